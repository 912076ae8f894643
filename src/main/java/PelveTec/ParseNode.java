package PelveTec;

import java.util.Vector;

/**
 * One element of a parsed script. content is the element's inner text as written, child markup
 * included, and rule is the keyword made for the element's tag, or null for a plain element.
 */
public class ParseNode {
	public final Vector<NodeAttribute> attributes = new Vector<NodeAttribute>();
	public final int line;
	public final ScriptDocument document;
	public String content = null;
	public QueryVisitor rule = null;
	private final String name;
	private final ParseNode parent;
	private final Vector<ParseNode> children = new Vector<ParseNode>();

	ParseNode(String name, ParseNode parent, int line, ScriptDocument document) {
		this.name = name;
		this.parent = parent;
		this.line = line;
		this.document = document;
	}

	/** The tag as written, prefix included, such as rsb:match. */
	public String getName() {
		return name;
	}

	public ParseNode getParent() {
		return parent;
	}

	public Vector<ParseNode> getChildren() {
		return children;
	}

	public void removeChild(ParseNode child) {
		children.remove(child);
	}

	/** The value of the attribute with this name as written (xs:type, op), or null. */
	public String getAttribute(String qualifiedName) {
		for (NodeAttribute attr : attributes) {
			String prefix = attr.getPrefix();
			if ((prefix.length() == 0 ? attr.getName() : prefix + ":" + attr.getName()).equals(qualifiedName)) {
				return attr.getValue();
			}
		}
		return null;
	}
}
