package PelveTec;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MapElement
  implements QueryVisitor
{
   private String name = null;

   private AttributeExpression from, to, map;

   Hashtable<String, String> mappings = null;

   String mapString = null;

   private ParseNode node;

   public MapElement(ParseNode node)
     throws ParseException
   {
      this.node = node;

      this.name = mapTypeName.resolve(node);

      for(Enumeration<NodeAttribute> e = this.node.attributes.elements(); e.hasMoreElements();)
      {
         NodeAttribute nodeattr = e.nextElement();
         String newname = nodeattr.getName();
         String newvalue = nodeattr.getValue();

         // from or any in* name sets the input item, and to or any out* name sets the output item.
         // map holds the mapping text. All three are required.
         if ((newname.equals("from")) || (newname.startsWith("in")))
            this.from = new AttributeExpression(newvalue, this.node);
         else if ((newname.equals("to")) || (newname.startsWith("out")))
            this.to = new AttributeExpression(newvalue, this.node);
         else if(newname.equals("map"))
            this.map = new AttributeExpression(newvalue, this.node);
         else
            throw new ParseException(getName(), "Unknown attribute \""
               + newname + "\".", this.node);
      }

      if ((this.from == null) || (this.to == null) || (this.map == null))
         throw new ParseException(getName(),
            "The \"from\", \"to\" and \"map\" attributes must be specified.",
             this.node);

   }

   /**
    * Each value of a repeated attribute gets a numbered name. Values a and b of x copied to y give
    * y#1=a and y#2=b. An absent attribute copies nothing.
    */
   private static void copyMappedValues(String attributeName,
      String newAttributeName, ItemData source, ItemData walkItem)
      throws SqlException
   {
      Vector<String> vval = source.getValues(attributeName, true);
      if(vval == null)
        return;

      //Copy each occurrence of the attribute, numbering the new names.
      for (int i = 0; i < vval.size(); i++)
         walkItem.setValue(newAttributeName + "#" + (i + 1), vval.elementAt(i));
   }

   @Override
   public void visit(ElementVisitor visitor)
      throws SqlException
   {
      // Errors are reported to the visitor and rethrown; leave runs either way.
      visitor.setLine(this.node.line);
      visitor.enter(this);
      try
      {
        applyMapping(this, visitor);
      }
      catch(SqlException snex)
      {
         visitor.reportError(this, snex);
         throw snex;
      }
      finally {
        visitor.leave(this);
      }
   }

   /** Applies this map to the named input and output items. */
   public static void applyMapping(MapElement mel,
      ElementVisitor visitor)
      throws SqlException
   {

      // A missing input item is an error.
      ItemData sourceitem = visitor.getInputItem(mel.from.evaluate(visitor));
      if(sourceitem == null)
         throw new ParseException(mel.getName(),
            "The input item " + mel.from.evaluate(visitor)
            + " could not be found.", mel.node);

      ItemData walkItem = visitor.getOutputItem(mel.to.evaluate(visitor));

      //The mappings are built on first use, or every time if the "map" attribute is dynamic.
      if((mel.mapString == null) || mel.map.isDynamic())
      {
         // Get the map statement.
         mel.mapString = mel.map.evaluate(visitor);

         //map will contain a mapping between source attributes and
         //output attributes.
         mel.mappings = new Hashtable<String, String>();

         //Transform the mel.mapString into an name/value pair usable
         //by this element.
         String key = null;
         // Letters, digits and : @ # _ * build a token, and so does '-' unless it is followed by
         // '>' or comes last. Any other character ends the token. Tokens alternate name and value,
         // so "out:a -> in:b, out:c -> in:d" maps out:a to in:b and out:c to in:d. A repeated name
         // keeps its last pair.
         String value = "";
         int parsingStringState = 1;
         int parsingValueState = 2;
         int stateParsingString = 1;
         char currentCr;
         for (int i = 0; i < mel.mapString.length(); i++ )
         {
            currentCr = mel.mapString.charAt(i);

            //We need to add valid chars
            if(((currentCr >= 'A' && currentCr <='Z') || (currentCr>='a' && currentCr <='z') || (currentCr >= '0' && currentCr <='9' ) || currentCr == ':' || currentCr == '@' || currentCr == '#' || currentCr == '_' || currentCr == '*') ||
               (currentCr == '-' && ((i + 1) < mel.mapString.length()) && mel.mapString.charAt(i + 1) != '>'))
               value = value + currentCr;
            //Strip any extra character that need to be ignored.
            else
            {
                if (!value.equals(""))
               {
                  if (stateParsingString == parsingStringState)
                  {
                     stateParsingString = parsingValueState;
                        key = value;
                        value = "";
                  }
                  else
                  {
                        stateParsingString = parsingStringState;
                        mel.mappings.put(key, value);
                        value = "";
                  }
               }
            }
         }

         // An odd number of tokens is rejected, whether or not the last name was terminated.
         if(value.equals(""))
         {
            //A name without a value is left over
            if(stateParsingString == parsingValueState)
               throw new ParseException(mel.getName(), "Invalid map string.", mel.node);
         }
         else
         {
            //If we reached the end of the mel.mapString while not in the parsingValueState...
            if( stateParsingString != parsingValueState )
               throw new ParseException(mel.getName(), "Invalid map string.", mel.node);
            //Save the last found name/value pair.
            mel.mappings.put(key, value);
         }
      }

      boolean containsAggregate = mel.mappings.size() > 1 && mel.mappings.values().toString().indexOf('*') != -1;
      // Each value names the source attribute read, and its key names the output attribute
      // written.
      Enumeration<String> fromEnum = mel.mappings.keys();
      while(fromEnum.hasMoreElements())
      {
         // An aggregate mapping next to any other mapping fails, whatever their order.
         if(containsAggregate)
            throw new ParseException(mel.getName(),
               "The map can have only one mapping if an aggregate "
               + "map (foo:* -> bar:*) is used.", mel.node);
         else
         {
            String keyName = fromEnum.nextElement();

            //Some string handling for the value
            String valName = mel.mappings.get(keyName);
            String fromStar = null;

            //check if the keyName or the valName contains a '*'
            int starKeyName = keyName.indexOf('*');
            int starValName = valName.indexOf('*');
            if(starValName != -1)
            {
               containsAggregate = true;
               //If the From is not an aggregate, we are in a from aggregate to single value.
               if(starKeyName == -1)
                  throw new ParseException(mel.getName(),
                     "If the source maps to more than one attribute, "
                     + "the destination cannot be a single attribute.", mel.node);

               // The output name is the key's text before '*' plus the source name from the
               // value's '*' position on. With out:* -> in:*, in:city becomes out:city. Text after
               // the key's '*' is ignored.
               Vector<String> names = sourceitem.getAttributeNames(valName);

               for (int i = 0; i < names.size(); i++)
               {
                  //The fromStar is the string value instead of the *
                  fromStar = keyName.substring(0, starKeyName);

                  String attributeName = names.elementAt(i);
                  copyMappedValues(attributeName, fromStar
                     + attributeName.substring(starValName), sourceitem, walkItem);
               }

            }
            else
            {//it was a single attribute to single attribute
               copyMappedValues(valName, keyName, sourceitem,
                  walkItem);
            }
         }
      }
   }

   static final TagName mapTypeName = new TagName("map", "rsb:map",
      "api:map", "arc:map");

   public String getName()
   {
      return name;
   }

}
