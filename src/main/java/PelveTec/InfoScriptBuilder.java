/*
 * Turns a parsed info element into a script template. The constructor runs everything at once. It
 * validates the node name and reads each attribute into a local value, keeping unknown names only
 * when their prefix is "other". It then writes an rsb:script wrapper that declares the namespaces,
 * followed by an opening element carrying every collected attribute. This markup, the node's text
 * content and the closing tags go to a new ScriptTemplate, which getScript returns. Visiting only
 * reports the node's line and enters and leaves it; there are no children to walk.
 */
package PelveTec;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * InfoScriptBuilder is a QueryVisitor that builds a standard rsb:script element
 * given a parsed info element.
 */
public class InfoScriptBuilder 
  implements QueryVisitor
{
  static final TagName tagNames = new TagName("info", "rsb:info", "api:info", "arc:info");


  /*
  ** The source node we've parsed the attributes from
  */
  private ParseNode source;

  /*
  ** The element name the rsb:script will be created as
  */
  private String elementName = null;
  

  /*
  ** This is the script we built
  */
  private ScriptTemplate script = null;

  /**
   * Constructs a new script builder using the given source ParseNode
   * source is the source ParseNode we will parse
   */
  public InfoScriptBuilder(ParseNode source) throws ParseException
  {
    this.source = source;
    
    // first we determine the target element type
    elementName = tagNames.resolve(source);
    // Every attribute except validate is always written out, so missing ones default to empty, and
    // treatas defaults to "list".
    String info_desc = "";
    String info_keywords = "";
    String info_title = "";
    String info_treatas = "list";
    String info_url = "";
    String info_properties = "";
    boolean info_validate = false;
    // Tracks whether validate appeared at all, so the validate attribute is emitted only when the
    // source gave one.
    boolean validate_defined = false;
    String info_compileoptions = "";
    String info_connection = "";
    String info_restrictuser = "";
    String info_restrictrole = "";
    Hashtable<String, String> info_other_attribs = new Hashtable<String, String>();

    ValidationUtil.validate(this.source.getName());
    
    for(Enumeration<NodeAttribute> e = this.source.attributes.elements(); e.hasMoreElements();)
    {
      NodeAttribute nodeattr = e.nextElement();
      String newname = nodeattr.getName();
      String newvalue = nodeattr.getValue();

      // desc, title and url are case-sensitive prefix matches, so "description" lands in info_desc
      // but "Desc" does not. The later checks compare lower-cased names.
      if (newname.startsWith("desc"))
        info_desc = newvalue;
      else if (newname.startsWith("title"))
        info_title = newvalue;
      else if (newname.startsWith("url"))
        info_url = newvalue;
      else if  (newname.toLowerCase().equals("treatas"))
        info_treatas = newvalue;
      else if  (newname.toLowerCase().equals("keywords"))
        info_keywords = newvalue;
      else if  (newname.toLowerCase().startsWith("prop"))  
        info_properties = newvalue;
      else if (newname.toLowerCase().equals("validate"))
      {
        // Only "true" in any letter case gives true; any other value, including an empty one,
        // gives false.
        if (newvalue.toLowerCase().equals("true"))
          info_validate = true;
        else
          info_validate = false;
        validate_defined = true;
      }
      else if (newname.toLowerCase().equals("compileoptions"))
        info_compileoptions = newvalue;
      else if (newname.toLowerCase().equals("connection"))
        info_connection = newvalue;
      else if (newname.toLowerCase().equals("restrictuser"))
        info_restrictuser = newvalue;
      else if (newname.toLowerCase().equals("restrictrole"))
        info_restrictrole = newvalue;
      else if (!(nodeattr.getPrefix().equals("other")))
      {
        throw new ParseException(getElementName(), "Attribute " + newname + " is not recognized by Info keyword.", this.source);
      }
      else
        info_other_attribs.put("other:"+newname, newvalue);
    }
    
    // now build the opening tag for the rsb:script from the parsed attributes
    StringBuilder sb = new StringBuilder();
    // The wrapper declares the default, api, rsb, other and xs namespaces so prefixed names inside
    // the built template resolve.
    sb.append("<rsb:script xmlns=\"").append("http://www.scriptops.example/ns?Ops/v2/").append("\" ");
    sb.append("xmlns:api=\"").append("http://www.scriptops.example/ns?Ops/v2/").append("\" ");
    sb.append("xmlns:rsb=\"").append("http://www.scriptops.example/ns?Ops/v2/").append("\" ");
    sb.append("xmlns:other=\"").append("http://scripting.example/ns?v1").append("\" xmlns:xs=\"").append("http://www.w3.org/2001/XMLSchema").append("\" ");
    sb.append(">");

    sb.append("<").append(getElementName()).append(" description=\"").append(info_desc);
    sb.append("\" keywords=\"").append(info_keywords);
    sb.append("\" title=\"").append(info_title);
    sb.append("\" treatas=\"").append(info_treatas);
    sb.append("\" url=\"").append(info_url);
    sb.append("\" properties=\"").append(info_properties);
    sb.append("\" compileoptions=\"").append(info_compileoptions);
    sb.append("\" connection=\"").append(info_connection);
    sb.append("\" restrictuser=\"").append(info_restrictuser);
    sb.append("\" restrictrole=\"").append(info_restrictrole);
    
    // Each entry first closes the previous attribute's quote, then opens its own value; the final
    // quote is written after the loop.
    for (Enumeration<String> e = info_other_attribs.keys(); e.hasMoreElements();)
    {
      String key = e.nextElement();
      sb.append("\" ").append(key).append("=\"").append(info_other_attribs.get(key));
    }
    sb.append("\" ");

    // The validate value is normalised to "true" or "false" whatever its spelling in the source.
    if (validate_defined)
      sb.append("validate=\"").append(info_validate ? "true" : "false").append("\" ");
    sb.append(">");

    // The template is tied to the element name and the normalised location of the source document.
    script = new ScriptTemplate(getElementName(), PathHelper.normalize(this.source.document.location));
    // Empty or absent content is passed as null. The last three arguments form the closing
    // "</name></rsb:script>".
    script.build( sb.toString(), this.source.content != null && this.source.content.length() > 0 ? this.source.content.toString() : null, 
              "</", getElementName(), "></rsb:script>");
  }

  /** Visits this ParseNode with the given ElementVisitor. */
  @Override
  public void visit(ElementVisitor visitor)
    throws SqlException
  {
    // The line is set before enter so anything the visitor reports refers to this node's position.
    visitor.setLine(source.line);
    visitor.enter(this);  
    visitor.leave(this);
  }

  public ScriptTemplate getScript()
  {
    return this.script;
  }

  /** Returns the node name */
  public String getElementName()
  {
    return elementName;
  }
}
