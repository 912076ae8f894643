/*
 * Holds a select's exposed columns and expressions, copied element by element from the arrays into
 * new lists, together with the connection context. The getters return those lists themselves, not
 * copies.
 */
package PelveTec;

public final class SelectSpec {
    
    private ColumnList<ColumnDef> columns;
    
    private ColumnList<Condition> expressions;
    
    private ConnectionContext context; 
    
    public SelectSpec(Condition[] exps, ColumnDef[] exposedCols, ConnectionContext context) {
        columns = new ColumnList<ColumnDef>();
        expressions = new ColumnList<Condition>();
        for (ColumnDef e : exposedCols) {
            columns.add(e);
        }
        for (Condition exp : exps) {
            expressions.add(exp); 
        }
        this.context = context; 
    }
    
    public ColumnList<ColumnDef> getColumns() {
        return columns;
    }
    
    public ColumnList<Condition> getExpressions() { 
        return expressions;
    }
    
    public ConnectionContext getContext() { 
        return context; 
    }
}
