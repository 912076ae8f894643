package PelveTec;

import java.util.Locale;
import java.util.Set;

/**
 * Reads SQL statements from a token stream. Conditions are comparisons (=, <>, !=, <, <=, >, >=,
 * LIKE, [NOT] IN (...)) joined by AND and OR, with NOT and parentheses; AND binds before OR. Each
 * function call read goes through DateArithmeticFunction.
 */
public final class SqlParser {

	private static final FunctionRewriter DATE_ARITHMETIC = new DateArithmeticFunction();

	/** Words that end a name list, so they are never read as a table, column or alias name. */
	private static final Set<String> RESERVED = Set.of("SELECT", "FROM", "WHERE", "SET", "LIMIT", "OFFSET", "OPTION", "OUTPUT", "INTO", "VALUES", "AND", "OR", "NOT", "IN", "LIKE", "AS", "NULL", "INTERVAL");

	private SqlParser() {
	}

	/**
	 * Parses one SELECT (a QueryPlan), UPDATE or UPSERT statement; anything after it is an error.
	 */
	public static BaseStatement parse(String sql) throws Exception {
		DelegatingQuery input = new DelegatingQuery(sql);
		Token first = input.getFirstToken();
		BaseStatement statement;
		if (first.matches("SELECT")) {
			statement = parseQuery(input, null);
		} else if (first.matches("UPDATE")) {
			statement = new UpdateStatement(input, null);
		} else if (first.matches("UPSERT")) {
			statement = new UpsertCommand(input, null);
		} else {
			throw syntaxError(input, first);
		}
		if (input.isReady()) {
			throw syntaxError(input, input.peekToken());
		}
		return statement;
	}

	static boolean isSelect(DelegatingQuery input) throws Exception {
		return input.peekToken().matches("SELECT");
	}

	/**
	 * SELECT columns FROM tables [WHERE condition] [LIMIT n [OFFSET m]]
	 */
	static QueryPlan parseQuery(DelegatingQuery input, ConnectionContext context) throws Exception {
		input.expect("SELECT");
		QueryPlan plan = new QueryPlan(context);
		plan.setColumns(parseColumns(input, plan));
		input.expect("FROM");
		parseFrom(context, plan, input);
		plan.setWhere(parseWhere(input, plan));
		if (skip(input, "LIMIT")) {
			plan.setLimit(parseCount(input));
			if (skip(input, "OFFSET")) {
				plan.setOffset(parseCount(input));
			}
		}
		return plan;
	}

	/**
	 * Comma-separated tables, added to the plan's FROM items.
	 */
	static void parseFrom(ConnectionContext context, QueryPlan plan, DelegatingQuery input) throws Exception {
		do {
			plan.getFromItems().add(parseTable(input, context));
		} while (skip(input, ","));
	}

	/**
	 * [[catalog.]schema.]name [[AS] alias]. A name without schema takes the stream's schema, if it
	 * has one. When no name follows, the node's name is empty.
	 */
	static QueryNode parseTableReference(DelegatingQuery input, ConnectionContext context) throws Exception {
		if (!isName(input.peekToken())) {
			return QueryNode.builderOf(null, null, "").build();
		}
		String[] parts = { null, null, input.nextToken().text };
		while (parts[0] == null && skip(input, ".")) {
			parts[0] = parts[1];
			parts[1] = parts[2];
			parts[2] = readName(input);
		}
		if (parts[1] == null) {
			parts[1] = input.getSchemaName();
		}
		return QueryNode.builderOf(parts[0], parts[1], parts[2]).withAlias(parseAlias(input)).build();
	}

	/**
	 * A table reference that must be there.
	 */
	static QueryNode parseTable(DelegatingQuery input, ConnectionContext context) throws Exception {
		QueryNode table = parseTableReference(input, context);
		if (StringUtil.isNullOrEmpty(table.getName())) {
			throw input.getErrorFor(Messages.get("Expected table name but statement ended prematurely."));
		}
		return table;
	}

	/**
	 * OUTPUT INTO table; null when the statement has none.
	 */
	static TargetClause parseTarget(DelegatingQuery input, BaseStatement statement) throws Exception {
		if (!skip(input, "OUTPUT")) {
			return null;
		}
		input.expect("INTO");
		return new TargetClause(parseTable(input, statement.context));
	}

	/**
	 * WHERE condition; null when the statement has none.
	 */
	static FilterCondition parseWhere(DelegatingQuery input, BaseStatement statement) throws Exception {
		if (!skip(input, "WHERE")) {
			return null;
		}
		return filter(input, parseCondition(input, statement));
	}

	/**
	 * OPTION (hint, ...), each hint the words up to the next ',' or ')'. Sets nothing when the
	 * statement has none.
	 */
	static void parseOptions(BaseStatement statement, DelegatingQuery input) throws Exception {
		if (!skip(input, "OPTION")) {
			return;
		}
		input.expect(Token.OPEN_PAREN.text);
		ColumnList<String> options = new ColumnList<>();
		do {
			StringBuilder hint = new StringBuilder();
			while (input.isReady() && !input.peekToken().matches(",") && !input.peekToken().matches(")")) {
				hint.append(hint.length() == 0 ? "" : " ").append(input.nextToken().text);
			}
			if (hint.length() == 0) {
				throw syntaxError(input, input.peekToken());
			}
			options.add(hint.toString());
		} while (skip(input, ","));
		input.expect(Token.CLOSE_PAREN.text);
		statement.setOptions(options);
	}

	/**
	 * Comma-separated columns, each a column, table.column, *, table.* or function call with an
	 * optional [AS] alias.
	 */
	static ColumnList<ColumnDef> parseColumns(DelegatingQuery input, BaseStatement statement) throws Exception {
		ColumnList<ColumnDef> columns = new ColumnList<>();
		do {
			Token t = input.peekToken();
			Condition e = parseOperand(input);
			if (!(e instanceof ColumnDef)) {
				throw input.getErrorFor(Messages.format("Expected column name but found '{0}'.", new Object[] { t.text }));
			}
			ColumnDef column = (ColumnDef) e;
			String alias = parseAlias(input);
			if (alias != null && column instanceof FunctionCall) {
				column = new FunctionCall(column.getName(), alias, ((FunctionCall) column).getArguments());
			} else if (alias != null) {
				column = new ColumnReference(((ColumnReference) column).getTable(), column.getName(), alias, null);
			}
			columns.add((ColumnDef) rewrite(column));
		} while (skip(input, ","));
		return columns;
	}

	/**
	 * A condition; a lone expression, such as the column of "SET a WHERE", is returned as it is.
	 */
	static Condition parseCondition(DelegatingQuery input, BaseStatement statement) throws Exception {
		return parseJoined(input, LogicalOperator.Or);
	}

	/**
	 * Comma-separated expressions.
	 */
	static ColumnList<Condition> parseExpressions(DelegatingQuery input) throws Exception {
		ColumnList<Condition> list = new ColumnList<>();
		do {
			list.add(rewrite(parseOperand(input)));
		} while (skip(input, ","));
		return list;
	}

	/**
	 * Or joins And terms, And joins NOT terms.
	 */
	private static Condition parseJoined(DelegatingQuery input, LogicalOperator operator) throws Exception {
		Condition c = operator == LogicalOperator.Or ? parseJoined(input, LogicalOperator.And) : parseNot(input);
		while (input.peekToken().matches(operator.name())) {
			FilterCondition left = filter(input, c);
			input.nextToken();
			Condition right = operator == LogicalOperator.Or ? parseJoined(input, LogicalOperator.And) : parseNot(input);
			c = new CompoundFilter(left, operator, filter(input, right));
		}
		return c;
	}

	private static Condition parseNot(DelegatingQuery input) throws Exception {
		if (skip(input, "NOT")) {
			return new CompoundFilter(null, LogicalOperator.Not, filter(input, parseNot(input)));
		}
		if (skip(input, Token.OPEN_PAREN.text)) {
			Condition c = parseCondition(input, null);
			input.expect(Token.CLOSE_PAREN.text);
			return c;
		}
		Condition left = rewrite(parseOperand(input));
		Token t = input.peekToken();
		if (t.kind == Token.Kind.OPERATOR) {
			input.nextToken();
			return new ComparisonCondition(left, comparison(t.text), t.text, rewrite(parseOperand(input)));
		}
		if (skip(input, "LIKE")) {
			return new ComparisonCondition(left, ComparisonOperator.LIKE, t.text, rewrite(parseOperand(input)));
		}
		if (skip(input, "NOT")) {
			input.expect("IN");
			return parseIn(input, left, ComparisonOperator.NOT_IN);
		}
		if (skip(input, "IN")) {
			return parseIn(input, left, ComparisonOperator.IN);
		}
		return left;
	}

	private static ComparisonOperator comparison(String text) {
		switch (text) {
		case "=":
			return ComparisonOperator.EQUAL;
		case ">":
			return ComparisonOperator.BIGGER;
		case ">=":
			return ComparisonOperator.BIGGER_EQUAL;
		case "<":
			return ComparisonOperator.SMALLER;
		case "<=":
			return ComparisonOperator.SMALLER_EQUAL;
		default:
			return ComparisonOperator.NOT_EQUAL; // <> and !=, the only other operator tokens
		}
	}

	private static ComparisonCondition parseIn(DelegatingQuery input, Condition left, ComparisonOperator operator) throws Exception {
		input.expect(Token.OPEN_PAREN.text);
		ColumnList<Condition> values = parseExpressions(input);
		input.expect(Token.CLOSE_PAREN.text);
		return new ComparisonCondition(left, operator, values);
	}

	/**
	 * A constant, parameter marker, NULL, INTERVAL value unit, *, column, table.column, table.* or
	 * function call. A function call is returned as read, before any rewrite.
	 */
	private static Condition parseOperand(DelegatingQuery input) throws Exception {
		Token t = input.nextToken();
		if (t.kind == Token.Kind.STRING || t.kind == Token.Kind.NUMBER || t.kind == Token.Kind.PARAMETER) {
			LiteralType type = t.kind == Token.Kind.STRING ? LiteralType.STRING : t.kind == Token.Kind.NUMBER ? LiteralType.NUMBER : LiteralType.PARAMETER;
			return new LiteralNode(new Literal(type, t.text));
		}
		if (t.matches("NULL")) {
			return new LiteralNode(new Literal(LiteralType.NULL, "NULL"));
		}
		if (t.matches("*")) {
			return new ColumnReference(null, "*", null);
		}
		if (t.matches("INTERVAL")) {
			Condition value = rewrite(parseOperand(input));
			Token unit = input.nextToken();
			for (DateField field : DateField.values()) {
				if (unit.matches(field.name())) {
					return new IntervalExpression(value, new IntervalUnit(field));
				}
			}
			throw syntaxError(input, unit);
		}
		if (!isName(t)) {
			throw syntaxError(input, t);
		}
		if (t.kind == Token.Kind.WORD && skip(input, Token.OPEN_PAREN.text)) {
			ColumnList<Condition> arguments = input.peekToken().matches(")") ? new ColumnList<>() : parseExpressions(input);
			input.expect(Token.CLOSE_PAREN.text);
			return new FunctionCall(t.text, arguments);
		}
		if (skip(input, ".")) {
			Token column = input.nextToken();
			if (!column.matches("*") && !isName(column)) {
				throw syntaxError(input, column);
			}
			return new ColumnReference(t.text, column.text, null);
		}
		return new ColumnReference(null, t.text, null);
	}

	private static Condition rewrite(Condition e) throws Exception {
		if (e instanceof ColumnDef && DATE_ARITHMETIC.accepts((ColumnDef) e)) {
			return DATE_ARITHMETIC.rewrite((ColumnDef) e);
		}
		return e;
	}

	/**
	 * [AS] alias; null when none follows.
	 */
	private static String parseAlias(DelegatingQuery input) throws Exception {
		if (skip(input, "AS")) {
			return readName(input);
		}
		return isName(input.peekToken()) ? input.nextToken().text : null;
	}

	private static String readName(DelegatingQuery input) throws Exception {
		Token t = input.nextToken();
		if (!isName(t)) {
			throw syntaxError(input, t);
		}
		return t.text;
	}

	private static boolean isName(Token t) {
		return t.kind == Token.Kind.IDENTIFIER || (t.kind == Token.Kind.WORD && !RESERVED.contains(t.text.toUpperCase(Locale.ROOT)));
	}

	private static int parseCount(DelegatingQuery input) throws Exception {
		Token t = input.nextToken();
		int count = t.kind == Token.Kind.NUMBER ? new Literal(LiteralType.NUMBER, t.text).asInt(-1) : -1;
		if (count < 0) {
			throw syntaxError(input, t);
		}
		return count;
	}

	/**
	 * The condition as a filter; an expression that is no condition fails at the token after it.
	 */
	private static FilterCondition filter(DelegatingQuery input, Condition c) throws Exception {
		if (!(c instanceof FilterCondition)) {
			throw syntaxError(input, input.peekToken());
		}
		return (FilterCondition) c;
	}

	/**
	 * Takes the next token if it matches text.
	 */
	private static boolean skip(DelegatingQuery input, String text) throws Exception {
		if (!input.peekToken().matches(text)) {
			return false;
		}
		input.nextToken();
		return true;
	}

	private static Exception syntaxError(DelegatingQuery input, Token t) throws Exception {
		return input.getErrorFor(Messages.format("Incorrect syntax near '{0}'.", new Object[] { t.text }));
	}
}
