/*
 * Single callback taking the walking visitor and one item's data.
 */
package PelveTec;

public interface NodeVisitor {
    public void visit(ElementVisitor visitor, ItemData item) throws SqlException;
}
