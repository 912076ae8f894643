/*
 * Handles a match element, or one of its prefixed variants, in a script. On each visit it
 * evaluates the element's value and pattern attributes and, on a match, visits its children's
 * rules in order; on a miss it visits an attached else rule, if any. The constructor checks the
 * attributes and fixes the match mode. addChild detaches an else child from the element, so that
 * child runs only on a miss.
 */
package PelveTec;

import java.util.Enumeration;
import java.util.regex.Pattern;

public class MatchRule
  implements RuleContainer, QueryVisitor
{
  static final TagName MATCH_NAMES = new TagName(new String[] { "match", "rsb:match", "api:match", "arc:match" });
  private String tagName = null;
  /**
   * 0 for exact, 1 for glob, 2 for regex, set from the type attribute.
   */
  private int matchMode = 0;
  private AttributeExpression patternExpr;
  private AttributeExpression valueExpr;
  private ParseNode element;
  private QueryVisitor childRule;
  /**
   * Compiled regex kept across visits unless the pattern expression is dynamic.
   */
  private Pattern compiledPattern;
  
  public MatchRule(ParseNode node)
    throws ParseException
  {
    element = node;
    tagName = MATCH_NAMES.resolve(element);
    childRule = null;

    Enumeration<NodeAttribute> attribs = element.attributes.elements();

    // Default mode when no type attribute is given.
    String matchType = "exact";
    while (attribs.hasMoreElements())
    {
      Attribute attr = attribs.nextElement();
      String key = attr.getName();
      String value = attr.getValue();
      
      if (key.equalsIgnoreCase("pattern")) {
        patternExpr = new AttributeExpression(value, element);
      } else if (key.equalsIgnoreCase("type")) {
        matchType = value;
      } else if (key.equalsIgnoreCase("value")) {
        valueExpr = new AttributeExpression(value, element);
      } else {
        // Any attribute other than pattern, type and value is rejected.
        throw new ParseException(getTagName(), "Unknown attribute " + key + ".", element);
      }
    }

    if ((valueExpr == null) || (patternExpr == null)) {
      throw new ParseException(getTagName(), "The attribute 'value' & 'pattern' must be specified for a " + getTagName() + ".", element);
    }

    // Type values are compared case-sensitively, so "Regex" is rejected.
    if (matchType.equals("exact")) {
      matchMode = 0;
    } else if (matchType.equals("glob")) {
      matchMode = 1;
    } else if (matchType.equals("regex")) {
      matchMode = 2;
    } else {
      throw new ParseException(getTagName(), "The attribute 'type' can only be 'exact', 'glob' or 'regex'.", element);
    }
  }

  @Override
  public void visit(ElementVisitor ev)
    throws SqlException
  {
    // leave runs in finally, so enter and leave stay paired; errors are reported to the visitor
    // and then rethrown.
    ev.setLine(element.line);
    ev.enter(this);
    try
    {
      if (matches(this, ev)) {
        for (Enumeration<ParseNode> c = element.getChildren().elements(); c.hasMoreElements();) {
          ParseNode e = c.nextElement();
          QueryVisitor v = e.rule;
          if (v != null) {
            v.visit(ev);
          }
        }
      } else if (childRule != null) {
        childRule.visit(ev);
      }
    } catch (SqlException e) {
      ev.reportError(this, e);
      throw e;
    } finally {
      ev.leave(this);
    }
  }
  
  public static boolean matches(MatchRule r, ElementVisitor ev) throws SqlException
  {
    boolean doesMatch = false;
    
    String value = r.valueExpr.evaluate(ev);
    
    String pattern = r.patternExpr.evaluate(ev);
    
    switch (r.matchMode) {
    case 0: 
      // Exact mode compares with equals, so case matters.
      if (pattern.equals(value)) {
        doesMatch = true;
      }
      break;
    case 1: 
      if (GlobMatcher.matches(value, pattern)) {
        doesMatch = true;
      }
      break;
    case 2: 
      // recompile when the pattern is evaluated dynamically
      if ((r.compiledPattern == null) || (r.patternExpr.isDynamic())) {
        r.compiledPattern = Pattern.compile(pattern);
      }
      // find() succeeds on a match anywhere in the value; anchors ^ and $ are needed to match the
      // whole value.
      if (r.compiledPattern.matcher(value).find()) {
        doesMatch = true;
      }
      break;
    }
    
    return doesMatch;
  }

  @Override
  public void addChild(ParseNode e)
  {
    // Other children stay in the element and are visited on a match.
    if ((e.rule instanceof ElseRule))
    {
      element.removeChild(e);
      childRule = e.rule;
    }
  }
  
  public String getTagName() {
    return tagName;
  }
}
