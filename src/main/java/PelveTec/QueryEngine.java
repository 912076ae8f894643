package PelveTec;

import java.util.ArrayList;

/**
 * Reads a statement text as tokens: words, [bracketed] and "quoted" identifiers, 'strings' (a
 * doubled quote stands for one), numbers, comparison operators, punctuation and the parameter
 * markers ? and @name. Tokens are read as they are asked for, at least fetchSize at a time; at the
 * end of the text the next token is an END token.
 */
final class QueryEngine {

	private static final String PUNCTUATION = "(),.*;+-/";

	private final QueryOptions options;
	private final ArrayList<Token> tokens = new ArrayList<>();
	private String text;
	/** Where reading goes on in the text. */
	private int position;
	/** Index of the next token to take. */
	private int cursor;
	private int fetchSize = 1;

	QueryEngine(String query) {
		this(query, null);
	}

	QueryEngine(String query, QueryOptions options) {
		this.options = options;
		setQueryText(query);
	}

	/**
	 * True while the text holds a token not yet taken.
	 */
	boolean isReady() {
		return cursor < tokens.size() || (text != null && !text.substring(position).isBlank());
	}

	/**
	 * The next token, left in the stream.
	 */
	Token peekToken() throws SqlException {
		readTo(cursor + 1);
		return cursor < tokens.size() ? tokens.get(cursor) : end();
	}

	/**
	 * Up to count next tokens, left in the stream; fewer near the end.
	 */
	Token[] peekTokens(int count) throws SqlException {
		int last = (int) Math.min((long) cursor + count, Integer.MAX_VALUE);
		readTo(last);
		return tokens.subList(cursor, Math.min(last, tokens.size())).toArray(new Token[0]);
	}

	/**
	 * Takes the next token from the stream.
	 */
	Token nextToken() throws SqlException {
		Token token = peekToken();
		if (token.kind != Token.Kind.END) {
			cursor++;
		}
		return token;
	}

	/**
	 * The statement's first token, such as its SELECT or UPDATE keyword.
	 */
	Token getFirstToken() throws SqlException {
		readTo(1);
		return tokens.isEmpty() ? end() : tokens.get(0);
	}

	/**
	 * An error with the message and the offset of the next token in the text.
	 */
	SqlException getErrorFor(String message) {
		if (cursor < tokens.size()) {
			return error(message, tokens.get(cursor).offset);
		}
		skipWhitespace();
		return error(message, position);
	}

	/**
	 * Takes the next token if it matches text; otherwise fails.
	 */
	Token expect(String text) throws SqlException {
		Token token = peekToken();
		if (!token.matches(text)) {
			throw getErrorFor(Messages.format("Expected '{0}' but found '{1}'.", new Object[] { text, token.text }));
		}
		cursor++;
		return token;
	}

	/**
	 * Starts over on a new text.
	 */
	void setQueryText(String text) {
		this.text = text;
		tokens.clear();
		position = 0;
		cursor = 0;
	}

	/**
	 * Starts over on a new text and reads it whole, so a bad token fails here.
	 */
	void prepareStatement(String text) throws SqlException {
		setQueryText(text);
		readTo(Integer.MAX_VALUE);
	}

	/**
	 * The number of tokens in the text.
	 */
	int getTokenCount() throws SqlException {
		readTo(Integer.MAX_VALUE);
		return tokens.size();
	}

	/**
	 * The number of parameter markers in the text.
	 */
	int getParameterCount() throws SqlException {
		readTo(Integer.MAX_VALUE);
		int count = 0;
		for (Token token : tokens) {
			if (token.kind == Token.Kind.PARAMETER) {
				count++;
			}
		}
		return count;
	}

	/**
	 * How many tokens to read ahead at once.
	 */
	void setFetchSize(int size) {
		this.fetchSize = size;
	}

	/**
	 * The token taken last; null before the first.
	 */
	Token getLastToken() {
		return cursor == 0 ? null : tokens.get(cursor - 1);
	}

	String getSqlText() {
		return text;
	}

	/**
	 * The schema of an unqualified table name, from the options; null without one.
	 */
	String getSchemaName() {
		return options == null ? null : options.getSchemaName();
	}

	/**
	 * Drops the text; the stream is then at its end.
	 */
	void close() {
		setQueryText(null);
	}

	private Token end() {
		return new Token(Token.Kind.END, "", text == null ? 0 : text.length());
	}

	private static SqlException error(String message, int offset) {
		return Messages.error(message + " (at offset " + offset + ")");
	}

	private void readTo(int count) throws SqlException {
		if (tokens.size() >= count) {
			return;
		}
		int target = Math.max(count, tokens.size() + fetchSize);
		while (tokens.size() < target && readToken()) {
		}
	}

	private boolean readToken() throws SqlException {
		if (text == null) {
			return false;
		}
		skipWhitespace();
		if (position >= text.length()) {
			return false;
		}
		int start = position;
		char c = text.charAt(position);
		Token.Kind kind;
		String value;
		if (c == '\'' || c == '"' || c == '[') {
			kind = c == '\'' ? Token.Kind.STRING : Token.Kind.IDENTIFIER;
			value = readQuoted(c == '[' ? ']' : c);
		} else if (Character.isDigit(c)) {
			kind = Token.Kind.NUMBER;
			readWhile(true);
			if (position + 1 < text.length() && text.charAt(position) == '.' && Character.isDigit(text.charAt(position + 1))) {
				position++;
				readWhile(true);
			}
			value = text.substring(start, position);
		} else if (Character.isLetter(c) || c == '_') {
			kind = Token.Kind.WORD;
			readWhile(false);
			value = text.substring(start, position);
		} else if (c == '?' || c == '@') {
			kind = Token.Kind.PARAMETER;
			position++;
			if (c == '@') {
				readWhile(false);
				if (position == start + 1) {
					throw error(Messages.format("Expected a parameter name after '{0}'.", new Object[] { "@" }), start);
				}
			}
			value = text.substring(start, position);
		} else if (c == '=' || c == '<' || c == '>' || c == '!') {
			kind = Token.Kind.OPERATOR;
			position++;
			char next = position < text.length() ? text.charAt(position) : '\0';
			if (next == '=' && c != '=' || next == '>' && c == '<') {
				position++;
			} else if (c == '!') {
				throw error(Messages.format("Unexpected character '{0}'.", new Object[] { c }), start);
			}
			value = text.substring(start, position);
		} else if (PUNCTUATION.indexOf(c) >= 0) {
			kind = Token.Kind.PUNCTUATION;
			position++;
			value = String.valueOf(c);
		} else {
			throw error(Messages.format("Unexpected character '{0}'.", new Object[] { c }), start);
		}
		tokens.add(new Token(kind, value, start));
		return true;
	}

	private void skipWhitespace() {
		while (text != null && position < text.length() && Character.isWhitespace(text.charAt(position))) {
			position++;
		}
	}

	/**
	 * Reads digits, or letters, digits and '_' when digitsOnly is false.
	 */
	private void readWhile(boolean digitsOnly) {
		while (position < text.length()) {
			char c = text.charAt(position);
			if (!(digitsOnly ? Character.isDigit(c) : Character.isLetterOrDigit(c) || c == '_')) {
				return;
			}
			position++;
		}
	}

	/**
	 * Reads from the opening quote to the closing one; a doubled closing quote stands for one.
	 */
	private String readQuoted(char close) throws SqlException {
		int start = position;
		StringBuilder value = new StringBuilder();
		position++;
		while (position < text.length()) {
			char c = text.charAt(position++);
			if (c != close) {
				value.append(c);
			} else if (position < text.length() && text.charAt(position) == close) {
				value.append(c);
				position++;
			} else {
				return value.toString();
			}
		}
		throw error(Messages.format("Missing closing {0} of the text that starts here.", new Object[] { close }), start);
	}

	/**
	 * Writes a parsed SELECT, UPDATE or UPSERT back as SQL text, with identifiers in the dialect's
	 * quotes.
	 */
	static String buildQuery(QueryModel model, QueryDialect dialect) {
		StringBuilder sql = new StringBuilder();
		if (model instanceof QueryPlan) {
			QueryPlan plan = (QueryPlan) model;
			sql.append("SELECT ").append(Condition.toSql(plan.getColumns(), dialect));
			appendTables(sql, " FROM ", plan.getFromItems(), dialect);
			appendWhere(sql, plan, dialect);
			if (plan.getLimit() >= 0) {
				sql.append(" LIMIT ").append(plan.getLimit());
			}
			if (plan.getOffset() >= 0) {
				sql.append(" OFFSET ").append(plan.getOffset());
			}
		} else if (model instanceof UpdateStatement) {
			UpdateStatement update = (UpdateStatement) model;
			sql.append("UPDATE ").append(table(update.getTable(), dialect));
			if (update.getSelect() != null) {
				sql.append(" (").append(Condition.toSql(update.getColumns(), dialect)).append(") ");
				sql.append(buildQuery(update.getSelect(), dialect));
			} else {
				sql.append(" SET ").append(assignments(update.getColumns(), " = ", dialect));
				if (update.getTarget() != null) {
					sql.append(" OUTPUT INTO ").append(table(update.getTarget().getTable(), dialect));
				}
				appendTables(sql, " FROM ", update.getFromItems(), dialect);
				appendWhere(sql, update, dialect);
			}
		} else {
			DmlStatement dml = (DmlStatement) model;
			sql.append(dml.getOperation()).append(" INTO ").append(table(dml.getTable(), dialect));
			sql.append(" (").append(Condition.toSql(dml.getColumns(), dialect)).append(") VALUES (");
			sql.append(assignments(dml.getColumns(), null, dialect)).append(")");
		}
		return sql.toString();
	}

	/**
	 * column = value, ... or, with no separator, the values alone.
	 */
	private static String assignments(ColumnList<ColumnDef> columns, String separator, QueryDialect dialect) {
		StringBuilder sql = new StringBuilder();
		for (ColumnDef column : columns) {
			sql.append(sql.length() == 0 ? "" : ", ");
			if (separator != null) {
				sql.append(column.toSql(dialect)).append(separator);
			}
			sql.append(((ColumnReference) column).getValue().toSql(dialect));
		}
		return sql.toString();
	}

	private static void appendTables(StringBuilder sql, String keyword, ColumnList<QueryNode> tables, QueryDialect dialect) {
		for (int i = 0; i < tables.size(); i++) {
			sql.append(i == 0 ? keyword : ", ").append(table(tables.get(i), dialect));
		}
	}

	/**
	 * The WHERE filter and the OPTION hints, where the statement has them.
	 */
	private static void appendWhere(StringBuilder sql, BaseStatement statement, QueryDialect dialect) {
		if (statement.getWhere() != null) {
			sql.append(" WHERE ").append(statement.getWhere().toSql(dialect));
		}
		if (statement.getOptions() != null) {
			sql.append(" OPTION (").append(String.join(", ", statement.getOptions())).append(")");
		}
	}

	private static String table(QueryNode table, QueryDialect dialect) {
		return table.toSqlName(dialect.open, dialect.close) + (table.isChanged() ? dialect.alias(table.getAlias()) : "");
	}
}
