package PelveTec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * Base of the archive components. The first constructor argument is the zip archive read (a file
 * path; a subclass may keep an ArchiveStream as stream), the second is where write() puts it (a
 * file path or an ArchiveStream). State is 0 before reading, 1 after, 2 while busy.
 */
public abstract class ArchiveComponent
{
   private static final int IO_ERROR = 0x12c;

   protected int state;
   protected ArchiveStream stream;
   protected Vector<ArchiveEntry> entries = new Vector<>();
   protected EntryTable entryTable = new EntryTable();
   protected boolean rawMode;

   private final String path;
   private final Object target;
   private Charset charset = Charset.defaultCharset();
   private byte [] archive;
   private ByteArrayOutputStream output;
   private ByteArrayOutputStream directory;

   public ArchiveComponent(Object first, Object second)
   {
      path = first instanceof String ? (String)first : null;
      target = second;
   }

   /**
    * Sets the charset of entry names and texts.
    */
   public void setCharset(String name)
   {
      charset = Charset.forName(name);
   }

   /**
    * In raw mode entries are written as they were read.
    */
   public void setRawMode(boolean value)
   {
      rawMode = value;
   }

   protected String convertValue(String value)
   {
      return value == null ? "" : value;
   }

   protected void fail(int code, String message) throws ArchiveException
   {
      throw new ArchiveException(code, message, null);
   }

   protected void handleIOException(IOException e) throws ArchiveException
   {
      throw new ArchiveException(IO_ERROR, e.getMessage(), e);
   }

   /**
    * Adds the entry that reading fills next.
    */
   protected abstract void newEntry();

   /**
    * Returns the bytes of the archive read.
    */
   protected byte [] open() throws IOException
   {
      return stream != null ? stream.toByteArray() : Files.readAllBytes(Paths.get(path));
   }

   /**
    * Reads the archive's entries.
    */
   public void readManifest() throws ArchiveException
   {
      state = 2;
      try
      {
         archive = open();
         entries.clear();
         entryTable.clear();
         entryTable.read(archive);
         for(int i = 0; i < entryTable.size(); i++)
         {
            EntryTable.Record record = entryTable.getEntry(i);
            newEntry();
            ArchiveEntry entry = entries.lastElement();
            entry.name = new String(record.name, charset);
            entry.flags = record.flags;
            entry.text = new String(content(record), charset);
         }
      }
      catch(IOException e)
      {
         handleIOException(e);
      }
      finally
      {
         state = 1;
      }
   }

   private byte [] content(EntryTable.Record record) throws IOException
   {
      if(record.mode == ZipEntry.STORED)
         return Arrays.copyOfRange(archive, record.dataOffset, (int)(record.dataOffset + record.length));
      if(record.mode != ZipEntry.DEFLATED)
         throw new ZipException("Unsupported compression method " + record.mode + ".");
      ByteArrayInputStream in = new ByteArrayInputStream(archive, record.dataOffset, (int)record.length);
      return new InflaterInputStream(in, new Inflater(true)).readAllBytes();
   }

   /**
    * Writes the entries read, as a zip archive, to the target.
    */
   public void write() throws ArchiveException
   {
      state = 2;
      try
      {
         output = target instanceof ArchiveStream ? (ArchiveStream)target : new ByteArrayOutputStream();
         output.reset();
         directory = new ByteArrayOutputStream();
         for(int i = 0; i < entries.size(); i++)
            writeEntry(i);
         ByteBuffer end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
         end.putInt(0x06054b50).putInt(0).putShort((short)entries.size()).putShort((short)entries.size())
            .putInt(directory.size()).putInt(output.size());
         directory.writeTo(output);
         output.write(end.array());
         if(!(target instanceof ArchiveStream))
            Files.write(Paths.get((String)target), output.toByteArray());
      }
      catch(IOException e)
      {
         handleIOException(e);
      }
      finally
      {
         state = 1;
      }
   }

   protected void writeEntry(int i) throws ArchiveException
   {
      ArchiveEntry entry = entries.elementAt(i);
      try
      {
         writeContent(entry.getText(), entry.getText(), entryTable.getLength(i), entryTable.getEntry(i).getMode(), i, entry.getFlags());
      }
      catch(IOException e)
      {
         handleIOException(e);
      }
   }

   /**
    * Writes entry index holding content in place of its text: when content is the text, the length
    * stored bytes are kept as they are; otherwise content is encoded and compressed by mode.
    */
   protected void writeContent(String text, String content, long length, int mode, int index, int flags) throws IOException
   {
      EntryTable.Record record = entryTable.getEntry(index);
      byte [] stored;
      long crc = record.crc;
      long size = record.size;
      if(content.equals(text))
         stored = Arrays.copyOfRange(archive, record.dataOffset, (int)(record.dataOffset + length));
      else
      {
         byte [] data = content.getBytes(charset);
         CRC32 check = new CRC32();
         check.update(data);
         crc = check.getValue();
         size = data.length;
         stored = data;
         if(mode != ZipEntry.STORED)
         {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try(DeflaterOutputStream out = new DeflaterOutputStream(buf, new Deflater(Deflater.DEFAULT_COMPRESSION, true)))
            {
               out.write(data);
            }
            stored = buf.toByteArray();
         }
      }
      // The sizes go into the local header, so no data descriptor follows (flag bit 3 cleared).
      ByteBuffer central = ByteBuffer.wrap(record.header.clone()).order(ByteOrder.LITTLE_ENDIAN);
      central.putShort(8, (short)(flags & ~8)).putShort(10, (short)mode).putInt(16, (int)crc)
         .putInt(20, stored.length).putInt(24, (int)size).putInt(42, output.size());
      ByteBuffer local = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
      local.putInt(0x04034b50).putShort(central.getShort(6)).putShort((short)(flags & ~8)).putShort((short)mode)
         .putInt(central.getInt(12)).putInt((int)crc).putInt(stored.length).putInt((int)size)
         .putShort((short)record.name.length).putShort((short)0);
      output.write(local.array());
      output.write(record.name);
      output.write(stored);
      directory.write(central.array());
   }

   /**
    * Drops what was read and restores the defaults.
    */
   public void reset() throws ArchiveException
   {
      state = 0;
      rawMode = false;
      archive = null;
      entries.clear();
      entryTable.clear();
      charset = Charset.defaultCharset();
   }
}
