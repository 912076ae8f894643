/*
 * Declares a single visit call that receives an ElementVisitor and may throw SqlException.
 */
package PelveTec;

public interface QueryVisitor
{
    void visit(final ElementVisitor visitor) throws SqlException;
}
