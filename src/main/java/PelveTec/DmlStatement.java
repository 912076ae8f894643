/*
 * Parses a one-row write of the form keyword INTO table (columns) VALUES (values). Each named
 * column is paired with the value expression at the same position, and the pairs become the
 * statement's columns. accept hands a visitor the statement, then its table, then each column in
 * order. copyFrom also carries over the keyword.
 */
package PelveTec;

/**
 * A statement that writes one row: keyword INTO table (column, ...) VALUES (value, ...). Each
 * column carries its value; operation is the keyword, set by the subclass.
 */
public abstract class DmlStatement extends BaseStatement {

	protected String operation;

	protected DmlStatement(ConnectionContext context) {
		super(context);
	}

	protected DmlStatement(DelegatingQuery input, ConnectionContext context) throws Exception {
		super(context);
		input.nextToken(); // the statement keyword
		input.expect("INTO");
		table = SqlParser.parseTable(input, context);
		tableName = table.getName();
		input.expect(Token.OPEN_PAREN.text);
		ColumnList<ColumnDef> names = SqlParser.parseColumns(input, this);
		input.expect(Token.CLOSE_PAREN.text);
		input.expect("VALUES");
		input.expect(Token.OPEN_PAREN.text);
		ColumnList<Condition> values = SqlParser.parseExpressions(input);
		// The counts are checked before pairing because values.get(i) below would otherwise run
		// past the list; (a, b) VALUES (1) fails here.
		if (values.size() != names.size()) {
			throw input.getErrorFor(Messages.get("SQL column count does not match."));
		}
		input.expect(Token.CLOSE_PAREN.text);
		ColumnList<ColumnDef> columns = new ColumnList<>();
		for (int i = 0; i < names.size(); i++) {
			// Only a plain column reference can name a target, so a function call or * is rejected
			// and its name reported.
			if (!(names.get(i) instanceof ColumnReference) || names.get(i).getName().equals("*")) {
				throw input.getErrorFor(Messages.format("Expected column name but found '{0}'.", new Object[] { names.get(i).getName() }));
			}
			ColumnReference name = (ColumnReference) names.get(i);
			// The new reference keeps the parsed table qualifier and takes the value expression as
			// its own.
			columns.add(new ColumnReference(name.getTable(), name.getName(), values.get(i)));
		}
		setColumns(columns);
	}

	public String getOperation() {
		return operation;
	}

	@Override
	public void accept(StatementVisitor visitor) throws Exception {
		visitor.visitStatement(this);
		visitor.visitTable(table);
		for (ColumnDef column : getColumns()) {
			visitor.visitColumn(column);
		}
	}

	@Override
	protected void copyFrom(BaseStatement stmt) {
		super.copyFrom(stmt);
		this.operation = ((DmlStatement) stmt).operation;
	}
}
