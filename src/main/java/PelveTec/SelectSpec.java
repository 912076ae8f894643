package PelveTec;

public final class SelectSpec {
    
    private ColumnList<ExposedColumn> columns;
    
    private ColumnList<Condition> expressions;
    
    private QueryContext context; 
    
    /**
     * Copies both arrays into new lists, keeping their order. A null array throws
     * NullPointerException.
     */
    public SelectSpec(Condition[] exps, ExposedColumn[] exposedCols, QueryContext context) {
        columns = new ColumnList<ExposedColumn>();
        expressions = new ColumnList<Condition>();
        for (ExposedColumn e : exposedCols) {
            columns.add(e);
        }
        for (Condition exp : exps) {
            expressions.add(exp); 
        }
        this.context = context; 
    }
    
    /**
     * Returns the internal list itself, so changes made by callers are seen here.
     */
    public ColumnList<ExposedColumn> getColumns() {
        return columns;
    }
    
    public ColumnList<Condition> getExpressions() { 
        return expressions;
    }
    
    public QueryContext getContext() { 
        return context; 
    }
}
