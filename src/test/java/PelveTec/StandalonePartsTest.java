/*
 * Checks several parts of the program one at a time, with no shared state between the tests: the
 * script catalog, debug log formatting, exact decimal sums, the character-code function, the
 * crypto schemes, the caching class loader and the Dynamics driver's connect step. Each test
 * builds what it needs itself, and only the class loader test uses the temporary folder.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StandalonePartsTest {
	/**
	 * JUnit injects a fresh empty folder before each test.
	 */
	@TempDir
	Path temp;

	@Test
	void catalogServesScriptsAndRows() throws Exception {
		DocuSignScriptRegistry registry = DocuSignScriptRegistry.getDefault();
		assertTrue(registry.getProperty("AccountBrands.rsd").contains("<rsb:info title=\"AccountBrands\""));
		assertTrue(registry.hasProperty("CREATEANDSENDENVELOPE.RSB"));
		// An empty name counts as absent, and a null name gives null instead of throwing.
		assertFalse(registry.hasProperty(""));
		assertNull(registry.getProperty(null));
		assertEquals(46, registry.getRows().size());
		// Asking for the "DocuSign" catalog by name yields as many names as the default registry,
		// and the lowercase spelling is accepted too.
		assertEquals(registry.getPropertyNames().length, DocuSignScriptRegistry.getCatalog("DocuSign").getPropertyNames().length);
		assertTrue(DocuSignScriptRegistry.hasCatalog("docusign"));

		// An unknown catalog name still returns a registry, but an empty one, while hasCatalog
		// reports false.
		DocuSignScriptRegistry unknown = DocuSignScriptRegistry.getCatalog("nothing");
		assertFalse(DocuSignScriptRegistry.hasCatalog("nothing"));
		assertEquals(0, unknown.getPropertyNames().length);
		assertTrue(unknown.getRows().isEmpty());
	}

	@Test
	void debugLogFormatsArgumentsAndStaysSilent() {
		assertEquals("null", DebugLog.formatArgs(null));
		assertEquals("[]", DebugLog.formatArgs(new Object[0]));
		assertEquals("[1, x]", DebugLog.formatArgs(new Object[] { 1, "x" }));

		// Standard output is swapped for a buffer so any printing by log can be counted; the
		// finally block puts the real stream back even if log throws.
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			DebugLog.log("event", new Object[] { "a" });
		} finally {
			System.setOut(out);
		}
		assertEquals(0, captured.size());
	}

	@Test
	void sumAddsExactly() throws Exception {
		SumFunction sum = new SumFunction();
		// Decimal addition gives exactly "0.3" where double addition would not; an empty argument
		// list sums to "0"; "abc" and null are skipped, so the third sum is just 2.
		assertEquals("0.3", sum.evaluate(new String[] { "0.1", "0.2" }, null));
		assertEquals("0", sum.evaluate(new String[0], null));
		assertEquals("2", sum.evaluate(new String[] { "2", "abc", null }, null));
		assertEquals(BigDecimal.ONE, NumberUtil.parseDecimal("x1", BigDecimal.ONE));
		// The result is written in plain notation, so 1E+3 comes out as "1000".
		assertEquals("1000", NumberUtil.format(new BigDecimal("1E+3")));
	}

	@Test
	void asciiGivesTheFirstCharacterCode() throws Exception {
		AsciiFunction ascii = new AsciiFunction();
		assertEquals("65", ascii.evaluate(new String[] { "AB" }));
		// An empty string or no argument at all gives "0" instead of an exception.
		assertEquals("0", ascii.evaluate(new String[] { "" }));
		assertEquals("0", ascii.evaluate(new String[0]));
	}

	@Test
	void schemesEncryptAndDecrypt() throws Exception {
		String[] names = { "AES256", "AES256PK", "AES256PKNEW", "PASSWORD" };
		String plain = "secret text \u00e9";
		for (String name : names) {
			CryptoScheme scheme = CryptoScheme.createScheme(name, "pw1");
			assertEquals(name, scheme.getName());
			String encrypted = scheme.encrypt(plain);
			assertNotEquals(plain, encrypted);
			assertEquals(plain, scheme.decrypt(encrypted));
			assertEquals(plain, CryptoScheme.createScheme(name, "pw1").decrypt(encrypted));
			assertNotEquals(plain, decryptOrNull(CryptoScheme.createScheme(name, "pw2"), encrypted));
			for (String other : names) {
				if (!other.equals(name)) {
					assertNotEquals(plain, decryptOrNull(CryptoScheme.createScheme(other, "pw1"), encrypted), name + " vs " + other);
				}
			}
			// Once clearKeys has run, the scheme refuses to encrypt.
			scheme.clearKeys();
			assertThrows(IllegalStateException.class, () -> scheme.encrypt(plain));
		}
		// An unlisted scheme name yields null rather than an exception.
		assertNull(CryptoScheme.createScheme("DES", "pw1"));
	}

	/**
	 * Any failure becomes null, so the callers' assertNotEquals covers both wrong output and a
	 * thrown exception.
	 */
	private static String decryptOrNull(CryptoScheme scheme, String encrypted) {
		try {
			return scheme.decrypt(encrypted);
		} catch (Exception e) {
			return null;
		}
	}

	@Test
	void classLoaderPrefersItsOwnClassesAndIsCachedPerPath() throws Exception {
		Path classes = temp.resolve("classes");
		Path target = classes.resolve("PelveTec/DebugLog.class");
		Files.createDirectories(target.getParent());
		// A copy of DebugLog's class file in the temporary folder lets the loader define its own
		// class, distinct from the one already loaded, while String still comes from the parent.
		Files.copy(Paths.get(DebugLog.class.getResource("DebugLog.class").toURI()), target);

		CachingUrlClassLoader loader = CachingUrlClassLoader.getLoaderFor(classes.toString());
		Class<?> loaded = loader.loadClass("PelveTec.DebugLog");
		assertSame(loader, loaded.getClassLoader());
		assertNotSame(DebugLog.class, loaded);
		assertSame(String.class, loader.loadClass("java.lang.String"));

		// A relative path and a path with a trailing separator must map to the same cached loader
		// instance.
		String relative = Paths.get("").toAbsolutePath().relativize(classes).toString();
		assertSame(loader, CachingUrlClassLoader.getLoaderFor(relative));
		assertSame(loader, CachingUrlClassLoader.getLoaderFor(classes + File.separator));
	}

	@Test
	void dynamicsDriverConnectsAndActivatesSettings() throws Exception {
		assertFalse(Dynamics365Driver.acceptsURL(null));
		assertFalse(Dynamics365Driver.acceptsURL("jdbc:other:x"));
		assertTrue(Dynamics365Driver.acceptsURL("jdbc:DYNAMICS365:Organization=x"));

		DriverOptions options = new DriverOptions();
		options.setProperty("Organization", "org1");
		Dynamics365Driver driver = new Dynamics365Driver(options);
		assertEquals("Dynamics365", driver.getProductName());
		// Settings stay null until connect runs, which activates them with the options given to
		// the constructor.
		assertNull(driver.settings);
		driver.connect();
		assertTrue(driver.settings.active);
		assertEquals("org1", driver.settings.values.getProperty("Organization"));
	}
}
