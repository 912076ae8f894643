/*
 * Rewrites two-argument ADDDATE, DATE_ADD, SUBDATE and DATE_SUB calls into DATEADD(unit, amount,
 * date) and keeps any alias. accepts admits only calls whose second argument is a literal or an
 * interval expression, and rewrite depends on that check. A literal is taken as a count of days,
 * an interval supplies its own unit, and the subtract forms negate the amount.
 */
package PelveTec;

final class DateArithmeticFunction
  implements FunctionRewriter
{
  private static final String[] ADD_NAMES = { "ADDDATE", "DATE_ADD" };
  private static final String[] SUB_NAMES = { "SUBDATE", "DATE_SUB" };
  private static final LiteralNode YEAR_ARG = new LiteralNode(new Literal(LiteralType.STRING, "YEAR"));
  private static final LiteralNode MONTH_ARG = new LiteralNode(new Literal(LiteralType.STRING, "MONTH"));
  private static final LiteralNode DAY_ARG = new LiteralNode(new Literal(LiteralType.STRING, "DAY"));
  private static final LiteralNode HOUR_ARG = new LiteralNode(new Literal(LiteralType.STRING, "HOUR"));
  private static final LiteralNode MINUTE_ARG = new LiteralNode(new Literal(LiteralType.STRING, "MINUTE"));
  private static final LiteralNode SECOND_ARG = new LiteralNode(new Literal(LiteralType.STRING, "SECOND"));
  /**
   * Multiplier for amounts that are not negated as plain integers.
   */
  private static final LiteralNode MINUS_ONE = new LiteralNode(new Literal(LiteralType.NUMBER, "-1"));

  @Override
  public Condition rewrite(ColumnDef def)
    throws Exception
  {
    FunctionCall call = (FunctionCall)def;
    ColumnList parms = new ColumnList();
    boolean isSub = StringUtil.indexOf(SUB_NAMES, def.getName()) != -1;
    if ((call.getArguments().get(1) instanceof LiteralNode))
    {
      // a plain number is a count of days
      parms.add(DAY_ARG);
      
      if (isSub) {
        // An integer is negated; another literal, such as 1.5, is multiplied by -1.
        int i = -call.getArguments().get(1).getLiteral().asInt(0);
        parms.add(i != 0 ? new LiteralNode(new Literal(LiteralType.NUMBER, i + "")) : new BinaryExpression(BinaryOperator.MULTIPLY, MINUS_ONE, call.getArguments().get(1)));
      }
      else {
        parms.add(call.getArguments().get(1));
      }
      parms.add(call.getArguments().get(0));

    }
    else
    {

      // This cast holds only because accepts admitted nothing but literals and interval
      // expressions here.
      IntervalExpression interval = (IntervalExpression)call.getArguments().get(1);
      IntervalUnit unit = interval.getUnit();
      if (unit.getField() == DateField.YEAR) {
        parms.add(YEAR_ARG);
      } else if (unit.getField() == DateField.MONTH) {
        parms.add(MONTH_ARG);
      } else if (unit.getField() == DateField.DAY) {
        parms.add(DAY_ARG);
      } else if (unit.getField() == DateField.HOUR) {
        parms.add(HOUR_ARG);
      } else if (unit.getField() == DateField.MINUTE) {
        parms.add(MINUTE_ARG);
      } else if (unit.getField() == DateField.SECOND) {
        parms.add(SECOND_ARG);
      }
      
      if (isSub) {
        // Example: DATE_SUB(d, INTERVAL 2 MONTH) becomes DATEADD('MONTH', -1 * 2, d).
        parms.add(new BinaryExpression(BinaryOperator.MULTIPLY, MINUS_ONE, interval.getValue()));

      }
      else
      {
        parms.add(interval.getValue());
      }
      
      parms.add(call.getArguments().get(0));
    }
    
    if (def.hasAlias())
    {
      // The alias is carried over so the result column keeps its name.
      return new FunctionCall("DATEADD", call.getAlias(), parms);
    }
    
    return new FunctionCall("DATEADD", parms);
  }

  @Override
  public boolean accepts(ColumnDef def)
  {
    if (!(def instanceof FunctionCall))
      return false;
    FunctionCall call = (FunctionCall)def;
    // Example: DATE_ADD(d, INTERVAL 1 DAY) is accepted; DATE_ADD(d, col) and three-argument calls
    // are not.
    return ((-1 != StringUtil.indexOf(ADD_NAMES, def.getName())) || (-1 != StringUtil.indexOf(SUB_NAMES, def.getName()))) && (2 == call.getArguments().size()) && ((call.getArguments().get(1) instanceof LiteralNode) || (call.getArguments().get(1) instanceof IntervalExpression));
  }
}
