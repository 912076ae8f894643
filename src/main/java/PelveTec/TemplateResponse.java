/*
 * Subclass of QueryResponse that passes connection and columns straight to its parent.
 */
package PelveTec;

public class TemplateResponse extends QueryResponse {
	public TemplateResponse(RestConnection connection, ColumnList<ColumnDef> columns) {
		super(connection, columns);
	}
}
