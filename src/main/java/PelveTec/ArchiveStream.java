package PelveTec;

import java.io.ByteArrayOutputStream;

/**
 * An archive held in memory: an archive component reads it, and writes into it when it is the target.
 */
public class ArchiveStream extends ByteArrayOutputStream
{
   public ArchiveStream(byte [] data)
   {
      writeBytes(data);
   }
}
