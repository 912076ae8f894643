/*
 * Reads the manifest text out of a zip or jar with ManifestAwareArchive, replaces it, and writes
 * every entry to a target given as a file path or an ArchiveStream. Each test builds a jar in
 * memory with jar(), calls readManifest before any set or write, and then checks the output by
 * reopening it with JarFile or scanning it with entry(). The cases cover a manifest name that
 * differs in case or has a leading slash, the conditions that leave the text as it was, a source
 * that is not a zip, and the busy check while write runs.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.jar.JarFile;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ManifestArchiveTest {
	/**
	 * The non-ASCII letter makes the round trip show whether the manifest bytes are decoded as
	 * UTF-8 rather than as one char per byte.
	 */
	private static final String MANIFEST = "Manifest-Version: 1.0\r\nCreated-By: test \u00e9\r\n\r\n";
	private static final byte[] CLASS_BYTES = { (byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE, 0, 0, 0, 61, 1, 2, 3 };

	@TempDir
	Path temp;

	/** A jar with a deflated manifest under the given name, a deflated binary and a stored text entry. */
	private static byte[] jar(String manifestName) throws Exception {
		// Entries go in a fixed order: the manifest first when a name is given, then a deflated
		// binary, then a stored text. A null name gives a jar with no manifest.
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(buf)) {
			if (manifestName != null) {
				out.putNextEntry(new ZipEntry(manifestName));
				out.write(MANIFEST.getBytes(StandardCharsets.UTF_8));
			}
			out.putNextEntry(new ZipEntry("a/B.class"));
			out.write(CLASS_BYTES);
			byte[] text = "stored".getBytes(StandardCharsets.UTF_8);
			ZipEntry stored = new ZipEntry("note.txt");
			// ZipOutputStream requires a STORED entry to have its size and CRC set before
			// putNextEntry. The copy must keep this method, which is checked after write.
			stored.setMethod(ZipEntry.STORED);
			stored.setSize(text.length);
			CRC32 crc = new CRC32();
			crc.update(text);
			stored.setCrc(crc.getValue());
			out.putNextEntry(stored);
			out.write(text);
		}
		return buf.toByteArray();
	}

	private static String entry(byte[] zip, String name) throws Exception {
		// Scans entries in order and returns the first whose name matches exactly, or null when
		// none does.
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;) {
				if (e.getName().equals(name)) {
					// ISO-8859-1 maps each byte to one char, so callers can turn the string back
					// into the exact bytes.
					return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
				}
			}
		}
		return null;
	}

	@Test
	void replacesManifestOfJarFile() throws Exception {
		Path source = temp.resolve("in.jar");
		Path target = temp.resolve("out.jar");
		try (FileOutputStream out = new FileOutputStream(source.toFile())) {
			out.write(jar("META-INF/MANIFEST.MF"));
		}
		// The path constructor reads from and writes to files.
		ManifestAwareArchive archive = new ManifestAwareArchive(source.toString(), target.toString());
		archive.readManifest();
		assertEquals(MANIFEST, archive.getManifestContent());

		archive.setManifestContent("Manifest-Version: 1.0\r\nMain-Class: a.B\r\n\r\n");
		archive.write();
		// JarFile finds the manifest only under its standard name, so the Main-Class value proves
		// the new text was written as the manifest while the other entries kept their data and
		// method.
		try (JarFile jar = new JarFile(target.toFile())) {
			assertEquals("a.B", jar.getManifest().getMainAttributes().getValue("Main-Class"));
			assertArrayEquals(CLASS_BYTES, jar.getInputStream(jar.getEntry("a/B.class")).readAllBytes());
			assertEquals("stored", new String(jar.getInputStream(jar.getEntry("note.txt")).readAllBytes()));
			assertEquals(ZipEntry.STORED, jar.getEntry("note.txt").getMethod());
		}
	}

	@Test
	void manifestNameRawModeAndEmptyText() throws Exception {
		// Any case, with a leading slash, read from an ArchiveStream and written into one.
		ArchiveStream target = new ArchiveStream(new byte[0]);
		// The jar is read from and written to ArchiveStream objects instead of files.
		ManifestAwareArchive archive = new ManifestAwareArchive(new ArchiveStream(jar("/meta-inf/Manifest.mf")), target);
		archive.readManifest();
		assertEquals(MANIFEST, archive.getManifestContent());

		// An empty text keeps the manifest as it was.
		archive.setManifestContent(null);
		archive.write();
		// The entry is read as ISO-8859-1, turned back into bytes and decoded as UTF-8 so it can
		// be compared with MANIFEST.
		assertEquals(MANIFEST, new String(entry(target.toByteArray(), "/meta-inf/Manifest.mf").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));

		// So does raw mode, whatever the text.
		archive.setManifestContent("Manifest-Version: 2.0\r\n");
		archive.setRawMode(true);
		archive.write();
		assertEquals(MANIFEST, new String(entry(target.toByteArray(), "/meta-inf/Manifest.mf").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		// The binary entry must come through byte for byte.
		assertEquals(new String(CLASS_BYTES, StandardCharsets.ISO_8859_1), entry(target.toByteArray(), "a/B.class"));

		// Without a manifest, or with a name that only contains it, the text is empty.
		for (String name : new String[] { null, "x/META-INF/MANIFEST.MF" }) {
			// No target is given, because these archives are only read.
			ManifestAwareArchive none = new ManifestAwareArchive(new ArchiveStream(jar(name)), null);
			none.readManifest();
			assertEquals("", none.getManifestContent());
		}

		// Thirty zero bytes do not form a zip archive, so readManifest throws this SqlException.
		SqlException notZip = assertThrows(SqlException.class, () -> new ManifestAwareArchive(new ArchiveStream(new byte[30]), null).readManifest());
		assertEquals("Not a zip archive.", notZip.getMessage());
	}

	@Test
	void busyWhileWritingAndReset() throws Exception {
		// Overriding writeEntry to change the text simulates a change made during write; the
		// archive then reports itself busy.
		ManifestAwareArchive archive = new ManifestAwareArchive(new ArchiveStream(jar("META-INF/MANIFEST.MF")), new ArchiveStream(new byte[0])) {
			@Override
			protected void writeEntry(int i) throws ArchiveException {
				setManifestContent("changed while writing");
			}
		};
		archive.readManifest();
		ArchiveException busy = assertThrows(ArchiveException.class, archive::write);
		assertEquals(String.valueOf(0x7d), busy.getCode());
		assertEquals("Component is busy.", busy.getMessage());
		// The failed write leaves the text that was read.
		assertEquals(MANIFEST, archive.getManifestContent());

		archive.setCharset("ISO-8859-1");
		// reset empties the text until readManifest runs again, and the text read afterwards still
		// equals MANIFEST although setCharset was called first.
		archive.reset();
		assertEquals("", archive.getManifestContent());
		archive.readManifest();
		assertEquals(MANIFEST, archive.getManifestContent());
	}
}
