/*
 * Parses script text into a ParseNode tree with one forward cursor, pos, and then attaches keyword
 * objects. parse skips leading markup, reads the root with the recursive readElement, rejects any
 * trailing text, and then runs bind over the whole tree. Line numbers come from lineAt, which
 * counts newlines incrementally, so the offsets it is given must only grow. Each failure becomes a
 * ParseException built by error that carries the current line.
 */
package PelveTec;

import java.util.Vector;

/**
 * Reads a script into a ParseNode tree. Names are kept as written, so prefixes need no declaration,
 * and a '<' inside an attribute value is taken as text. Once the tree is read, each element whose
 * tag names a keyword gets that keyword, parents before children.
 */
public class ScriptParser {
	private final String text;
	private final ScriptDocument document;
	private int pos = 0;
	/**
	 * How far newlines have been counted; line is the 1-based line at that offset.
	 */
	private int counted = 0;
	private int line = 1;

	private ScriptParser(String text, ScriptDocument document) {
		this.text = text;
		this.document = document;
	}

	public static ParseNode parse(String scriptText) throws ParseException {
		return parse(scriptText, null);
	}

	/** location is where the script was read from, kept as the tree's document location. */
	public static ParseNode parse(String scriptText, String location) throws ParseException {
		ScriptParser parser = new ScriptParser(scriptText, new ScriptDocument(location));
		// Comments, processing instructions and declarations before the root are allowed, such as
		// a leading <?xml ...?>.
		parser.skipMarkup();
		if (!parser.text.startsWith("<", parser.pos)) {
			throw parser.error("The script has no root element.");
		}
		ParseNode root = parser.readElement(null);
		parser.skipMarkup();
		if (parser.pos < parser.text.length()) {
			throw parser.error("Unexpected text after the root element.");
		}
		bind(root);
		return root;
	}

	private static void bind(ParseNode node) throws ParseException {
		node.rule = keywordFor(node);
		// The node's rule is set before its children are bound, and each child is bound fully
		// before addChild sees it; looping over a copy keeps the loop steady even if addChild
		// changes the child list.
		for (ParseNode child : new Vector<ParseNode>(node.getChildren())) {
			bind(child);
			if (node.rule instanceof RuleContainer) {
				((RuleContainer) node.rule).addChild(child);
			}
		}
	}

	private static QueryVisitor keywordFor(ParseNode node) throws ParseException {
		// The first matching keyword wins, in this order; null leaves the element without a
		// keyword.
		if (MatchRule.MATCH_NAMES.resolve(node) != null) {
			return new MatchRule(node);
		} else if (MapElement.mapTypeName.resolve(node) != null) {
			return new MapElement(node);
		} else if (LastTag.LAST.resolve(node) != null) {
			return new LastTag(node);
		} else if (InfoScriptBuilder.tagNames.resolve(node) != null) {
			return new InfoScriptBuilder(node);
		} else if (ElseRule.ELSE.resolve(node) != null) {
			return new ElseRule(node);
		} else if (CallElement.CALL.resolve(node) != null) {
			return new CallElement(node);
		} else if (EnumElement.ENUM.resolve(node) != null) {
			return new EnumElement(node);
		}
		return null;
	}

	/** Reads the element starting at pos, its children and its end tag. */
	private ParseNode readElement(ParseNode parent) throws ParseException {
		// pos is on the '<'; step past it so the name starts at pos.
		pos++;
		ParseNode node = new ParseNode(readName(), parent, lineAt(pos), document);
		while (true) {
			skipSpace();
			if (text.startsWith("/>", pos)) {
				pos += 2;
				return node;
			} else if (text.startsWith(">", pos)) {
				pos++;
				break;
			}
			String name = readName();
			skipSpace();
			if (!text.startsWith("=", pos)) {
				throw error("The attribute " + name + " of " + node.getName() + " has no value.");
			}
			pos++;
			skipSpace();
			char quote = pos < text.length() ? text.charAt(pos) : ' ';
			// The value runs to the next matching quote, so a '<' or the other quote inside it is
			// plain text.
			int end = text.indexOf(quote, pos + 1);
			if ((quote != '"' && quote != '\'') || end < 0) {
				throw error("The value of attribute " + name + " of " + node.getName() + " is not quoted.");
			}
			node.attributes.add(new NodeAttribute(name, unescape(text.substring(pos + 1, end))));
			pos = end + 1;
		}
		// Text between tags is skipped by searching for '<', but content keeps the raw text from
		// here to the end tag: for <a>x<b/>y</a> it is "x<b/>y". A self-closing element never sets
		// content.
		int contentStart = pos;
		while (true) {
			int next = text.indexOf('<', pos);
			if (next < 0) {
				pos = text.length();
				throw error("The element " + node.getName() + " from line " + node.line + " is not closed.");
			}
			pos = next;
			if (text.startsWith("</", pos)) {
				node.content = text.substring(contentStart, pos);
				pos += 2;
				String name = readName();
				skipSpace();
				if (!name.equals(node.getName()) || !text.startsWith(">", pos)) {
					throw error("The end tag " + name + " does not close " + node.getName() + " from line " + node.line + ".");
				}
				pos++;
				return node;
			} else if (!skipOther()) {
				node.getChildren().add(readElement(node));
			}
		}
	}

	/** Skips a comment, CDATA section, declaration or processing instruction at pos, if there is one. */
	private boolean skipOther() throws ParseException {
		// "<!--" and "<![CDATA[" must come before "<!", which matches them too and would stop at
		// the first '>', cutting a comment such as <!-- a > b --> short.
		String[][] kinds = { { "<!--", "-->" }, { "<![CDATA[", "]]>" }, { "<?", "?>" }, { "<!", ">" } };
		for (String[] kind : kinds) {
			if (text.startsWith(kind[0], pos)) {
				int end = text.indexOf(kind[1], pos + kind[0].length());
				if (end < 0) {
					throw error("Unexpected end of the script in " + kind[0] + ".");
				}
				pos = end + kind[1].length();
				return true;
			}
		}
		return false;
	}

	/** Skips space and markup other than elements before or after the root. */
	private void skipMarkup() throws ParseException {
		do {
			skipSpace();
		} while (skipOther());
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private String readName() throws ParseException {
		int start = pos;
		// A name stops at any of = / > " ' < or whitespace; an empty name is an error.
		while (pos < text.length() && "=/>\"'<".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		if (pos == start) {
			throw error(pos < text.length() ? "Unexpected character '" + text.charAt(pos) + "'." : "Unexpected end of the script.");
		}
		return text.substring(start, pos);
	}

	private static String unescape(String value) {
		int amp = value.indexOf('&');
		if (amp < 0) {
			return value;
		}
		StringBuilder sb = new StringBuilder(value.substring(0, amp));
		for (int i = amp; i < value.length(); i++) {
			char c = value.charAt(i);
			// The entity is the text up to the next ';' anywhere after the '&', so "&x y;" is
			// unknown and its '&' is kept.
			int semi = c == '&' ? value.indexOf(';', i) : -1;
			String entity = semi < 0 ? "" : value.substring(i + 1, semi);
			String replaced = null;
			if (entity.equals("lt")) {
				replaced = "<";
			} else if (entity.equals("gt")) {
				replaced = ">";
			} else if (entity.equals("amp")) {
				replaced = "&";
			} else if (entity.equals("quot")) {
				replaced = "\"";
			} else if (entity.equals("apos")) {
				replaced = "'";
			} else if (entity.matches("#[0-9]{1,7}|#x[0-9a-fA-F]{1,6}")) {
				int code = entity.charAt(1) == 'x' ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1));
				replaced = Character.isValidCodePoint(code) ? new String(Character.toChars(code)) : null;
			}
			if (replaced == null) {
				// an unknown entity stays as written
				sb.append(c);
			} else {
				sb.append(replaced);
				// Jump to the ';' so the loop's increment moves past the whole entity.
				i = semi;
			}
		}
		return sb.toString();
	}

	private int lineAt(int offset) {
		// Resumes from where the last call stopped; a smaller offset than before returns the line
		// already reached.
		for (; counted < offset && counted < text.length(); counted++) {
			if (text.charAt(counted) == '\n') {
				line++;
			}
		}
		return line;
	}

	private ParseException error(String message) {
		return new ParseException("script", message + " (line " + lineAt(pos) + ")", null);
	}
}
