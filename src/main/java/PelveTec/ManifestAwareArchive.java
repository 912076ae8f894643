/*
 * ArchiveComponent subtype that keeps the text of the archive's manifest entry. readManifest runs
 * the base read and then copies the manifest's text into manifestContent. writeEntry writes
 * manifestContent in place of that entry's stored text when content is set and raw mode is off.
 * reset clears the manifest text and restores UTF-8.
 */
package PelveTec;

import java.io.IOException;

public class ManifestAwareArchive extends ArchiveComponent
{

   private byte [] bom;
   private String manifestContent = "";
   
   private void initBom()
   {
      bom = new byte[4];
      bom[0] = (byte)0xFE;
      bom[1] = (byte)0xCA;
      bom[2] = (byte)0x00;
      bom[3] = (byte)0x00;
   }
   
   public ManifestAwareArchive(Object first, Object second)
   {
      // After the base setup, the charset is forced to UTF-8; an ArchiveStream passed as the first
      // argument is also kept as the stream.
      super(first, second);
      initBom();
      setCharset("UTF-8");
      
      if(first instanceof ArchiveStream)
          stream= (ArchiveStream)first;
   }
   
   /**
    * Returns the META-INF/MANIFEST content.
    */
   public String getManifestContent()
   {
      return manifestContent;
   }
   
   /**
    * Sets the META-INF/MANIFEST content
    */
   public void setManifestContent(String value) throws ArchiveException
   {
      // Changes are refused through fail while state equals 2.
      if (state == 2) 
         fail(0x7d, "Component is busy."); 
      manifestContent = convertValue(value);
   }
   
   /**
    * Adds an entry the underlying structure for dynamic entry population
    */
   @Override
   protected void newEntry()
   {
      entries.add(new ArchiveEntry());
   }
   
   /**
    * Extracts the content of the manifest and saves it in the manifestcontent variable.
    */
   @Override
   public void readManifest() throws ArchiveException
   {
      super.readManifest();
      //End of Reading, extract the content of the manifest
      manifestContent = "";
      for(int i = 0; i < entries.size(); i++)
      {
         // Upper-casing makes the match case-insensitive, so "meta-inf/manifest.mf" and
         // "/META-INF/Manifest.MF" both count.
         String upperName = entries.elementAt(i).getName().toUpperCase();
         if(upperName.equals("META-INF/MANIFEST.MF") || upperName.equals("/META-INF/MANIFEST.MF"))
         {
            manifestContent = entries.elementAt(i).getText();
            break;
         }
      }
   }


   @Override
   protected void writeEntry(int i) throws ArchiveException
   {
      String upperName = entries.elementAt(i).getName().toUpperCase();
      // An empty manifestContent or raw mode leaves the entry to the base writer unchanged.
      if((upperName.equals("META-INF/MANIFEST.MF") || upperName.equals("/META-INF/MANIFEST.MF")) && !manifestContent.equals("") && !rawMode)
      {
         try
         {
             // The entry's existing text and the replacement are passed together with its table
             // length, mode, index and flags.
             writeContent(entries.elementAt(i).getText(), manifestContent,
                   entryTable.getLength(i),
                   entryTable.getEntry(i).getMode(),
                   i,
                   entries.elementAt(i).getFlags());
         }
         catch(IOException e)
         {
            handleIOException(e);
         }
      }
      else
      {
         super.writeEntry(i);
      }
   }

   @Override
   public void reset() throws ArchiveException
   {
      super.reset();
      // Cleared through the setter after the base reset, so the busy-state check still applies.
      setManifestContent("");
      setCharset("UTF-8");
   }
}
