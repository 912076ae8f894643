/*
 * Parses and holds an UPDATE statement. The parsing constructor reads the table name first, then
 * one of two forms. The SET column=value form may be followed by a target, FROM items, WHERE and
 * options. The parenthesised "(columns) = SELECT" form may appear with or without SET. accept
 * walks the statement, table, columns, filter, FROM tables and subquery, in that order. clone
 * builds an empty node and deep-copies each part through copyFrom.
 */
package PelveTec;

/**
 * A node representing an SQL command.
 *
 */
public class UpdateStatement extends BaseStatement
{
  /**
   * Only set by the parenthesised form when a SELECT follows the column list.
   */
  private QueryPlan select;
  private ColumnList<ColumnDef> columns;
  private FilterCondition where;
  /**
   * Starts as an empty list so a statement without FROM still has something to visit and to clone.
   */
  private ColumnList<QueryNode> fromItems = new ColumnList<>();
  private TargetClause target;

  /** Creates an empty node. */
  public UpdateStatement(ConnectionContext connContext)
  {
    super(connContext);
  }

   public TargetClause getTarget()
  {
    return target;
  }

  /**
   * Constructs a new instance of UpdateStatement represented by
   * the given data.
   */
  public UpdateStatement(DelegatingQuery input, ConnectionContext connContext)
    throws Exception
  {
    super(connContext);

    input.nextToken(); // pop off the UPDATE keyword

    // Sets tableName and table before the SET clause is examined.
    parseTable(input);

    Token t = input.peekToken();

    if (t.matches("SET"))
    {
      input.nextToken(); // pop off the SET keyword
      t = input.peekToken();
      // "SET (a, b) = ..." takes the column-list path, while "SET a = 1" reads assignments.
      if (t.matches(Token.OPEN_PAREN.text))
        parseSetRhs(input, connContext);
      else
      {
        parseAssignments(input);

        this.target = SqlParser.parseTarget(input, this);

        if (input.peekToken().matches("FROM"))
        {
          input.nextToken(); // pop the FROM token
          // A scratch plan is used only to collect the FROM items; the plan itself is discarded.
          QueryPlan from = new QueryPlan(null);
          SqlParser.parseFrom(connContext, from, input);
          this.fromItems = from.getFromItems();
        }

        // WHERE and options are read only after the optional FROM.
        this.where = SqlParser.parseWhere(input, this);
        SqlParser.parseOptions(this, input);
      }
    }
    else if (t.matches(Token.OPEN_PAREN.text))
      parseSetRhs(input, connContext);
    else
      throw input.getErrorFor(Messages.format("Incorrect syntax near '{0}'.", new Object[] { t.text }));

  }

  private void parseSetRhs(DelegatingQuery input, ConnectionContext connContext)
    throws Exception
  {
    input.nextToken(); // pop off the ( token

    columns = SqlParser.parseColumns(input, this);

    input.expect(Token.CLOSE_PAREN.text);
    // The "=" is optional, so "(a, b) SELECT ..." is accepted as well.
    if (input.peekToken().matches("="))
      input.nextToken();

    if (SqlParser.isSelect(input))
    {
      select = SqlParser.parseQuery(input, connContext);

      // Each listed column needs one selected column, e.g. "(a, b) = SELECT x FROM t" fails here.
      if (select.getColumns().size() != columns.size())
        throw input.getErrorFor(Messages.get("SQL column count does not match."));

      // "*" is refused on either side, since it would break the one-to-one pairing by position.
      for (int x = 0; x < columns.size(); x++)
        if ((columns.get(x).getName().equals("*")) || (select.getColumns().get(x).getName().equals("*")))
        {
          throw Messages.error("Column name '*' cannot be used for UPDATE-SELECT query.");
        }

    }

  }

  /** Accepts a statement visitor */
  @Override
  public void accept(StatementVisitor visitor)
    throws Exception
  {
    visitor.visitStatement(this);
    visitor.visitTable(table);

    for (ColumnDef c : columns)
      visitor.visitColumn(c);

    // The filter is visited even when no WHERE was given.
    visitor.visitFilter(this.where);

    if (fromItems != null)
      for (QueryNode qn : fromItems)
        visitor.visitTable(qn);

    if (select != null)
      select.accept(visitor);
  }

  /** Returns the results returned by the command. */
  @Override
  public ColumnList<ColumnDef> getColumns()
  {
    // Assigned columns take precedence; otherwise the base class supplies the columns.
    if (this.columns != null)
      return this.columns;

    return super.getColumns();
  }

  /** Sets the result columns for the node */
  @Override
  public void setColumns(ColumnList<ColumnDef> columns)
  {
    this.columns = columns;
  }

  @Override
  public FilterCondition getWhere()
  {
    return this.where;
  }

  @Override
  public void setWhere(FilterCondition where)
  {
    this.where = where;
  }

  @Override
  public void addWhere(FilterCondition where)
  {
    // A second filter is ANDed onto the first, e.g. a=1 then b=2 becomes a=1 AND b=2.
    if (this.where == null)
    {
      this.where = where;
    }
    else {
      this.where = new CompoundFilter(this.where, LogicalOperator.And, where);
    }
  }

  public QueryPlan getSelect()
  {
    return select;
  }

  public ColumnList<QueryNode> getFromItems()
  {
    return fromItems;
  }

  public void setFromItems(ColumnList<QueryNode> fromItems)
  {
    this.fromItems = fromItems;
  }

  @Override
  public Object clone()
  {
    // A null connection context is enough here because copyFrom fills in the state.
    UpdateStatement copy = new UpdateStatement(null);
    copy.copyFrom(this);
    return copy;
  }

  @Override
  protected void copyFrom(BaseStatement stmt)
  {
    super.copyFrom(stmt);
    UpdateStatement from = (UpdateStatement)stmt;
    this.select = (from.select == null ? null : (QueryPlan)from.select.clone());
    this.columns = (from.columns == null ? null : (ColumnList<ColumnDef>)from.columns.clone());
    this.where = (from.where == null ? null : (FilterCondition)from.where.clone());
    // fromItems is cloned without a null test, since it starts as an empty list.
    this.fromItems = ((ColumnList<QueryNode>)from.fromItems.clone());
    this.target = (from.target == null ? null : (TargetClause)from.target.clone());
  }

  private void parseTable(DelegatingQuery input)
    throws Exception
  {
    QueryNode t = SqlParser.parseTableReference(input, context);
    // An empty name means no table name was read.
    if (StringUtil.isEmpty(t.getName())) {
      throw input.getErrorFor(Messages.get("Expected table name but statement ended prematurely."));
    }
    tableName = t.getName();

    // The stored table keeps only the catalog, schema and name.
    table = QueryNode.builderOf(t.getCatalog(), t.getSchema(), tableName).build();
  }

  private void parseAssignments(DelegatingQuery input)
    throws Exception
  {
    // A fresh list each time, so the assignments replace any earlier columns.
    columns = new ColumnList<>();

    while (true)
    {
      // The first token is kept so the error can quote where the bad expression started.
      Token t = input.peekToken();
      Condition c = SqlParser.parseCondition(input, this);
      // Each assignment must parse as a comparison with a column reference on its left.
      if ((!(c instanceof ComparisonCondition)) || (!(((ComparisonCondition)c).getLeft() instanceof ColumnReference))) {
        throw input.getErrorFor(Messages.format("Expected column=value expression but found '{0}'.", new Object[] { t.text }));
      }

      if (((ComparisonCondition)c).getOperator() != ComparisonOperator.EQUAL) {
        throw input.getErrorFor(Messages.format("Expected '=' but found '{0}'.", new Object[] { ((ComparisonCondition)c).getOperatorText() }));
      }

      ComparisonCondition eq = (ComparisonCondition)c;
      ColumnReference lhs = (ColumnReference)eq.getLeft();
      // The new reference carries the right-hand expression as its value, so "SET a = 1, t.b = c"
      // yields two columns.
      ColumnReference column = new ColumnReference(lhs.getTable(), lhs.getName(), eq.getRight());

      columns.add(column);
      // A comma means another assignment follows; anything else ends the list.
      if (!input.peekToken().matches(","))
        break;
      input.nextToken(); /* pop off the , token */
    }
  }
}
