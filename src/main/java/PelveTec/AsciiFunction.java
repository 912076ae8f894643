/*
 * Returns the UTF-16 code of the first argument's first character as a decimal string, else "0".
 */
package PelveTec;

public class AsciiFunction extends FunctionBase implements ScalarFunction
{
  @Override
  public String evaluate(String[] parms) throws SqlException
  {
    if ((parms.length > 0) && (parms[0] != null) && !parms[0].isEmpty()) {
      char c = parms[0].charAt(0);
      return (int)c + "";
    }
    
    return "0";
  }
}
