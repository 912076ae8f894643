package PelveTec;

/**
 * An entry of an archive as its component reads it: the name, the general purpose flags and the
 * content as text.
 */
public class ArchiveEntry
{
   String name;
   int flags;
   String text;

   public String getName()
   {
      return name;
   }

   public String getText()
   {
      return text;
   }

   public int getFlags()
   {
      return flags;
   }
}
