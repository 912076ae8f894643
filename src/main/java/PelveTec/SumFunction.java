package PelveTec;

import java.math.BigDecimal;

/**
 * The sum of values in a list
 *
 */
public class SumFunction implements ScriptFunction {
  @Override
  public String evaluate(String[] args, String[] columnList )
    throws SqlException
  {
    // No arguments gives formatted zero. BigDecimal keeps the sum exact, so 0.1 and 0.2 give 0.3.
    BigDecimal sum = BigDecimal.ZERO;
    for( int i = 0; i < args.length; i++ ) 
    {
      // First convert the String to a decimal
      BigDecimal value = NumberUtil.parseDecimal( args[i], BigDecimal.ZERO );
      // Now add it to the prior sum
      sum = sum.add( value );
    }
    // Lastly, convert the BigDecimal back to a string
    return NumberUtil.format( sum );
  }
}
