/*
 * Finds a zip archive's end record by scanning backward, then walks the central directory that
 * record points to. For each entry it copies the header and name bytes and decodes the flags,
 * method, CRC and both sizes. It also reads the entry's local header to find where its data
 * starts. Records keep directory order and are looked up by index.
 */
package PelveTec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Vector;
import java.util.zip.ZipException;

/**
 * The central directory of a zip archive: one record per entry, in archive order.
 */
class EntryTable
{
   static class Record
   {
      byte [] header;
      byte [] name;
      int flags;
      int mode;
      long crc;
      long length;
      long size;
      int dataOffset;

      int getMode()
      {
         return mode;
      }
   }

   private final Vector<Record> records = new Vector<>();

   /**
    * Reads the records of the archive's central directory.
    */
   void read(byte [] archive) throws ZipException
   {
      ByteBuffer buf = ByteBuffer.wrap(archive).order(ByteOrder.LITTLE_ENDIAN);
      // The end record is at least 22 bytes, so the scan starts at the last offset where a whole
      // record fits and moves back past any trailing comment.
      int end = archive.length - 22;
      while(end >= 0 && buf.getInt(end) != 0x06054b50)
         end--;
      if(end < 0)
         throw new ZipException("Not a zip archive.");
      // Offset 10 holds the total entry count and offset 16 the directory's starting position.
      int count = buf.getShort(end + 10) & 0xFFFF;
      int pos = buf.getInt(end + 16);
      for(int i = 0; i < count; i++)
      {
         Record record = new Record();
         int nameLength = buf.getShort(pos + 28) & 0xFFFF;
         // A directory header is 46 fixed bytes plus the name, extra-field and comment lengths
         // stored at 28, 30 and 32.
         int size = 46 + nameLength + (buf.getShort(pos + 30) & 0xFFFF) + (buf.getShort(pos + 32) & 0xFFFF);
         record.header = Arrays.copyOfRange(archive, pos, pos + size);
         record.name = Arrays.copyOfRange(archive, pos + 46, pos + 46 + nameLength);
         record.flags = buf.getShort(pos + 8) & 0xFFFF;
         record.mode = buf.getShort(pos + 10) & 0xFFFF;
         record.crc = buf.getInt(pos + 16) & 0xFFFFFFFFL;
         record.length = buf.getInt(pos + 20) & 0xFFFFFFFFL;
         record.size = buf.getInt(pos + 24) & 0xFFFFFFFFL;
         int local = buf.getInt(pos + 42);
         // The local header is 30 fixed bytes plus its own name and extra lengths, which can
         // differ from the directory's copies.
         record.dataOffset = local + 30 + (buf.getShort(local + 26) & 0xFFFF) + (buf.getShort(local + 28) & 0xFFFF);
         records.add(record);
         pos += size;
      }
   }

   Record getEntry(int i)
   {
      return records.elementAt(i);
   }

   /**
    * The stored (compressed) length of entry i.
    */
   long getLength(int i)
   {
      return records.elementAt(i).length;
   }

   int size()
   {
      return records.size();
   }

   void clear()
   {
      records.clear();
   }
}
