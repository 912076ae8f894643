package PelveTec;

import java.util.Enumeration;

/**
 * <code>LastTag</code> represents the following construct of a query
 * 
 * <pre>
 * {@code last
 * }
 * </pre>
 */
public class LastTag implements QueryVisitor {
 /**
  * One tag under a bare spelling and three prefixed ones. label keeps the spelling returned for
  * this node.
  */
 static final TagName LAST = new TagName("last", "rsb:last","api:last","arc:last");

    /**
     * The query node which has this tag.
     */
    private ParseNode node;

    /**
     * String representation of this tag
     */
    private String label = null;

    /**
     * @param tree
     *            the query node which has this tag
     * 
     * @throws ParseException
     *             the tag is not inside a call or enum, or attributes are
     *             specified in the query node
     */
    public LastTag(final ParseNode tree) throws ParseException {
        node = tree;
        label = LAST.labelFor(node);

        // checks the enclosing node before its rule is inspected
        ValidationUtil.validate(node.getParent());

        // Only a call or enum parent is accepted. Any other parent, including one whose rule is
        // null, fails here.
        if (!(node.getParent().rule instanceof CallElement
                || node.getParent().rule instanceof EnumElement)) {
            throw new ParseException(getLabel(), getLabel() + " can only be within "
                    + TagName.qualify(getLabel(), "call") + " or "
                    + TagName.qualify(getLabel(), "enum") + ".", node);
        }

        // A null attribute map and an empty one are both accepted.
        if (tree.attributes != null && tree.attributes.size() != 0) {
            throw new ParseException(
            		getLabel(),
                    getLabel() + " should not have any attributes.", node);
        }
    }

    @Override
    public void visit(ElementVisitor visitor) throws SqlException {

        // enter runs before the children and leave runs in finally, so every enter is paired with
        // a leave even when a child throws. The error goes to reportError and is then rethrown.
        visitor.setLine(node.line);
        visitor.enter(this);

        try {
            Enumeration<ParseNode> children = node.getChildren().elements();
            while (children.hasMoreElements()) {
                ParseNode child = children.nextElement();
                // Children whose rule is null are skipped.
                QueryVisitor exp = child.rule;
                if (exp != null) {
                    exp.visit(visitor);
                }
            }
        } catch (SqlException e) {
            visitor.reportError(this, e);
            throw e;
        } finally {
            visitor.leave(this);
        }
    }

    /**
     * Returns the label defined for this tag
     * 
     * @return label
     */
    public String getLabel() {
        return label;
    }
}
