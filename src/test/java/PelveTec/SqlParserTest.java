/*
 * Tests the SQL front end. DelegatingQuery splits text into tokens lazily and offers peek, next
 * and expect over them; SqlParser builds statement models such as UpdateStatement, UpsertCommand
 * and QueryPlan from it; and DelegatingQuery.buildQuery writes a model back as SQL using a
 * QueryDialect's quote characters. The tests compare rebuilt SQL, inspect parsed parts, check that
 * clones are independent, record the order of a StatementVisitor and check error messages with
 * their offsets.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SqlParserTest {

	/**
	 * Square brackets as open and close quote, so rebuilt names read [name].
	 */
	private static final QueryDialect BRACKETS = new QueryDialect('[', ']');

	private static String sql(QueryModel model) {
		// Every expected SQL string in these tests is produced by this call.
		return DelegatingQuery.buildQuery(model, BRACKETS);
	}

	private static String error(String sql) {
		return assertThrows(SqlException.class, () -> SqlParser.parse(sql)).getMessage();
	}

	private static String text(Token[] tokens) {
		StringBuilder s = new StringBuilder();
		for (Token t : tokens) {
			s.append(t.kind).append(':').append(t.text).append(' ');
		}
		// Tokens print as kind:text separated by spaces; trim drops the last space.
		return s.toString().trim();
	}

	@Test
	void tokenStream() throws Exception {
		// Doubled ]] inside brackets, doubled "" inside double quotes and doubled '' inside a
		// string each reduce to one quote char in the token text.
		DelegatingQuery q = new DelegatingQuery("SELECT [my ]]col], \"a\"\"b\" FROM t WHERE s = 'it''s' AND n >= 1.5 AND p != ? OR q <> @id");
		assertEquals("WORD:SELECT IDENTIFIER:my ]col PUNCTUATION:, IDENTIFIER:a\"b WORD:FROM WORD:t WORD:WHERE WORD:s OPERATOR:= STRING:it's",
				text(q.peekTokens(10)));
		// Repeated peeks return the same token object until it is consumed.
		assertSame(q.peekToken(), q.peekToken());
		assertNull(q.getLastToken());
		assertEquals("SELECT", q.nextToken().text);
		assertEquals("SELECT", q.getLastToken().text);
		assertEquals("my ]col", q.peekToken().text);
		// The 22 tokens run from SELECT to @id; ? and @id are the two parameters.
		assertEquals(22, q.getTokenCount());
		assertEquals(2, q.getParameterCount());
		assertEquals("SELECT", q.getFirstToken().text);

		// A quoted word is a name, never a keyword.
		assertFalse(q.peekToken().matches("my ]col"));
		q.nextToken();
		assertEquals(",", q.expect(",").text);
		// The offset is where the unexpected token starts: SELECT, a space, the 10-char bracketed
		// name, a comma and a space put the quoted a"b at 19.
		SqlException e = (SqlException) assertThrows(Exception.class, () -> q.expect("FROM"));
		assertEquals("Expected 'FROM' but found 'a\"b'. (at offset 19)", e.getMessage());
		assertEquals("SQL:393219", e.getCode());
		// getErrorFor adds the offset of the current token to any message.
		assertEquals("Bad. (at offset 19)", q.getErrorFor("Bad.").getMessage());

		// Asking for 100 returns only the tokens that remain; the last nine are checked.
		Token[] rest = q.peekTokens(100);
		assertEquals("NUMBER:1.5 WORD:AND WORD:p OPERATOR:!= PARAMETER:? WORD:OR WORD:q OPERATOR:<> PARAMETER:@id",
				text(java.util.Arrays.copyOfRange(rest, rest.length - 9, rest.length)));
		// After all of them are consumed the query is no longer ready, and a further nextToken
		// returns END.
		for (int i = 0; i < rest.length; i++) {
			q.nextToken();
		}
		assertFalse(q.isReady());
		assertEquals(Token.Kind.END, q.nextToken().kind);

		// Reading is lazy: a bad token fails when it is reached, or at once when prepared.
		q.setQueryText("a 'open");
		assertEquals("a", q.nextToken().text);
		assertEquals("Missing closing ' of the text that starts here. (at offset 2)",
				assertThrows(SqlException.class, q::peekToken).getMessage());
		assertEquals("Unexpected character '#'. (at offset 4)",
				assertThrows(SqlException.class, () -> q.prepareStatement("a = #")).getMessage());
		// close drops the text, so getSqlText is null.
		q.close();
		assertFalse(q.isReady());
		assertNull(q.getSqlText());
	}

	@Test
	void update() throws Exception {
		// Covers a three-part table name, a qualified column, OUTPUT INTO, a FROM list and an
		// OPTION clause.
		UpdateStatement u = new UpdateStatement(new DelegatingQuery("UPDATE [db].[dbo].[T] SET a = 1, x.b = 'it''s' OUTPUT INTO log FROM s, r WHERE c > 2 OPTION (MAXDOP 1, RECOMPILE)"), null);
		assertArrayEquals(new String[] { "db", "dbo", "T" }, u.getTable().getParts());
		assertEquals("[db].[dbo].[T]", u.getTable().toSqlName('[', ']'));
		// a node derived with another catalog leaves its source's name as it was
		assertEquals("[x].[dbo].[T]", QueryNode.builderFrom(u.getTable()).withCatalog("x").build().toSqlName('[', ']'));
		assertEquals("[db].[dbo].[T]", u.getTable().toSqlName('[', ']'));
		ColumnReference b = (ColumnReference) u.getColumns().get(1);
		assertEquals("x", b.getTable());
		assertEquals("it's", b.getValue().getLiteral().getText());
		assertEquals(ComparisonOperator.BIGGER, ((ComparisonCondition) u.getWhere()).getOperator());
		assertEquals(2, u.getFromItems().size());
		// On output every name is bracketed and the quote inside the string is doubled again.
		assertEquals("UPDATE [db].[dbo].[T] SET [a] = 1, [x].[b] = 'it''s' OUTPUT INTO [log] FROM [s], [r] WHERE [c] > 2 OPTION (MAXDOP 1, RECOMPILE)", sql(u));

		// The form SET (a, b) = SELECT is written as UPDATE t (a, b) SELECT; its WHERE belongs to
		// the inner select, so the statement has none.
		u = (UpdateStatement) SqlParser.parse("UPDATE t SET (a, b) = SELECT x, y FROM s WHERE k = 1");
		assertEquals("SELECT [x], [y] FROM [s] WHERE [k] = 1", sql(u.getSelect()));
		assertNull(u.getWhere());
		assertNull(u.getTarget());
		assertNull(u.getOptions());
		assertEquals("UPDATE [t] ([a], [b]) SELECT [x], [y] FROM [s] WHERE [k] = 1", sql(u));
		assertEquals("UPDATE [t] ([a]) SELECT [x] FROM [s]", sql(SqlParser.parse("UPDATE t (a) SELECT x FROM s")));
	}

	@Test
	void updateErrors() {
		assertEquals("Expected column=value expression but found 'a'. (at offset 15)", error("UPDATE t SET a WHERE b = 1"));
		assertEquals("Expected '=' but found '>'. (at offset 25)", error("UPDATE t SET a = 1, b > 2"));
		// Two columns are set but the select yields one.
		assertEquals("SQL column count does not match. (at offset 37)", error("UPDATE t SET (a, b) = SELECT x FROM s"));
		assertEquals("Column name '*' cannot be used for UPDATE-SELECT query.", error("UPDATE t (a) SELECT * FROM s"));
		assertEquals("Column name '*' cannot be used for UPDATE-SELECT query.", error("UPDATE t (*) SELECT x FROM s"));
		// The statement ends right after UPDATE, at offset 6, its length.
		assertEquals("Expected table name but statement ended prematurely. (at offset 6)", error("UPDATE"));
		assertEquals("Incorrect syntax near 'WHERE'. (at offset 9)", error("UPDATE t WHERE a = 1"));
	}

	@Test
	void updateAddWhereCloneAccept() throws Exception {
		UpdateStatement u = (UpdateStatement) SqlParser.parse("UPDATE t SET a = 1 FROM s WHERE b = 2");
		UpdateStatement copy = (UpdateStatement) u.clone();
		// addWhere joins the new condition to the existing WHERE with AND; the clone made before
		// keeps only the old one.
		u.addWhere((FilterCondition) SqlParser.parseCondition(new DelegatingQuery("c IN (3, 4)"), u));
		assertEquals("UPDATE [t] SET [a] = 1 FROM [s] WHERE [b] = 2 AND [c] IN (3, 4)", sql(u));
		assertEquals("[b] = 2", copy.getWhere().toSql(BRACKETS));
		// Clearing the clone's lists leaves the original's lists as they were.
		copy.getColumns().clear();
		copy.getFromItems().clear();
		assertEquals(1, u.getColumns().size());
		assertEquals(1, u.getFromItems().size());

		List<String> walk = new ArrayList<>();
		StatementVisitor visitor = new StatementVisitor() {
			public void visitStatement(BaseStatement s) { walk.add(s.getClass().getSimpleName()); }
			public void visitTable(QueryNode t) { walk.add("table " + t.getName()); }
			public void visitColumn(ColumnDef c) { walk.add("column " + c.getName()); }
			public void visitFilter(FilterCondition f) { walk.add("filter " + (f == null ? null : f.toSql(BRACKETS))); }
			public void visit(QueryNode n) { walk.add("node " + n.getName()); }
		};
		// The visitor sees the statement, target table, columns and filter (null when absent),
		// then FROM tables; for UPDATE ... SELECT the nested QueryPlan follows the filter with its
		// own table, columns and filter.
		u.accept(visitor);
		SqlParser.parse("UPDATE t (a) SELECT x FROM s").accept(visitor);
		assertEquals(List.of("UpdateStatement", "table t", "column a", "filter [b] = 2 AND [c] IN (3, 4)", "table s",
				"UpdateStatement", "table t", "column a", "filter null", "QueryPlan", "table s", "column x", "filter null"), walk);
	}

	@Test
	void upsert() throws Exception {
		UpsertCommand c = (UpsertCommand) SqlParser.parse("UPSERT INTO dbo.t (a, b) VALUES (1, 'x')");
		assertEquals("UPSERT", c.getOperation());
		assertEquals("[dbo].[t]", c.getTable().toSqlName('[', ']'));
		assertEquals("b", c.getColumns().get(1).getName());
		assertEquals("x", ((ColumnReference) c.getColumns().get(1)).getValue().getLiteral().getText());
		// The clone keeps the operation, and clearing its columns leaves the original's two, as
		// the rebuilt SQL shows.
		UpsertCommand copy = (UpsertCommand) c.clone();
		copy.getColumns().clear();
		assertEquals("UPSERT", copy.getOperation());
		assertEquals("UPSERT INTO [dbo].[t] ([a], [b]) VALUES (1, 'x')", sql(c));
		// Two columns but one value.
		assertEquals("SQL column count does not match. (at offset 30)", error("UPSERT INTO t (a, b) VALUES (1)"));
		assertEquals("Expected column name but found '*'. (at offset 28)", error("UPSERT INTO t (*) VALUES (1)"));
	}

	@Test
	void dateArithmetic() throws Exception {
		// DATE_SUB with INTERVAL 3 MONTH becomes DATEADD('MONTH', -1 * 3, [d]), and date_add
		// matches in any case. ADDDATE and SUBDATE default to DAY, SUBDATE with the literal
		// written as -5. DATE_ADD with three arguments stays a plain function, and DATE_SUB(e,
		// 1.5) becomes -1 * 1.5 days.
		QueryPlan p = (QueryPlan) SqlParser.parse("SELECT DATE_SUB(d, INTERVAL 3 MONTH) AS m, date_add(d, INTERVAL n HOUR), ADDDATE(d, 5), SUBDATE(d, 5), "
				+ "DATE_ADD(d, 1, 2) FROM t WHERE d > DATE_SUB(e, 1.5)");
		assertEquals("SELECT DATEADD('MONTH', -1 * 3, [d]) AS [m], DATEADD('HOUR', [n], [d]), DATEADD('DAY', 5, [d]), "
				+ "DATEADD('DAY', -5, [d]), DATE_ADD([d], 1, 2) FROM [t] WHERE [d] > DATEADD('DAY', -1 * 1.5, [e])", sql(p));
		assertEquals("m", p.getColumns().get(0).getAlias());
	}

	@Test
	void select() throws Exception {
		QueryPlan p = (QueryPlan) SqlParser.parse("SELECT * FROM Envelopes e WHERE (Status = 'sent' OR Status != 'voided') AND NOT Id IN (1, 2) "
				+ "AND Folder NOT IN ('a') AND Subject LIKE 'a%' LIMIT 10 OFFSET 5");
		assertEquals("*", p.getColumns().get(0).getName());
		assertEquals("Envelopes", p.getSourceNode().getName());
		assertEquals("e", p.getSourceNode().getAlias());
		assertEquals(10, p.getLimit());
		assertEquals(5, p.getOffset());
		CompoundFilter where = (CompoundFilter) p.getWhere();
		ComparisonCondition like = (ComparisonCondition) where.getRight();
		assertEquals(ComparisonOperator.LIKE, like.getOperator());
		assertEquals("Subject", ((ColumnReference) like.getLeft()).getName());
		ComparisonCondition notIn = (ComparisonCondition) ((CompoundFilter) where.getLeft()).getRight();
		assertEquals(ComparisonOperator.NOT_IN, notIn.getOperator());
		assertEquals("a", notIn.getValues().get(0).getLiteral().getText());
		assertEquals("SELECT * FROM [Envelopes] AS [e] WHERE ((([Status] = 'sent' OR [Status] <> 'voided') AND (NOT [Id] IN (1, 2))) "
				+ "AND [Folder] NOT IN ('a')) AND [Subject] LIKE 'a%' LIMIT 10 OFFSET 5", sql(p));

		QueryPlan q = (QueryPlan) SqlParser.parse("SELECT a, t.b x, COUNT(*) AS n FROM t");
		// -1 stands for no LIMIT or OFFSET.
		assertEquals(-1, q.getLimit());
		assertEquals(-1, q.getOffset());
		assertNull(q.getWhere());
		// An alias given without AS is written with AS.
		assertEquals("SELECT [a], [t].[b] AS [x], COUNT(*) AS [n] FROM [t]", sql(q));
		// a closing quote inside a name is written twice, as the reader expects
		assertEquals("SELECT [Odd]]Name] FROM [t]", sql(SqlParser.parse(sql(SqlParser.parse("SELECT [Odd]]Name] FROM t")))));
		// The clone's FROM list is its own, so clearing it leaves q's source node in place.
		QueryPlan r = (QueryPlan) q.clone();
		r.getFromItems().clear();
		assertEquals("t", q.getSourceNode().getName());
		// QueryOptions supplies dbo as the schema for a one-part table name.
		assertEquals("[dbo].[t]", SqlParser.parseTableReference(new DelegatingQuery("t", new QueryOptions("dbo")), null).toSqlName('[', ']'));

		// LIMIT accepts only a whole number.
		assertEquals("Incorrect syntax near '1.5'. (at offset 26)", error("SELECT a FROM t LIMIT 1.5 x"));
		assertEquals("Incorrect syntax near 'AND'. (at offset 24)", error("SELECT a FROM t WHERE b AND c = 1"));
		assertEquals("Expected column name but found '1'. (at offset 9)", error("SELECT 1 FROM t"));
		assertEquals("Incorrect syntax near 'x'. (at offset 22)", error("SELECT a FROM t extra x"));
		// A missing FROM is reported with empty text at offset 8, the end of the statement.
		assertEquals("Expected 'FROM' but found ''. (at offset 8)", error("SELECT a"));
	}
}
