/*
 * Receives attribute values by string type or integer id, optionally with an int flag.
 */
package PelveTec;

public abstract interface AttributeSink
{
  public abstract void setValueWithFlag( String type, String value, int flag );
  public abstract void setIntValue( int id, String value );
  public abstract void setValue( String type, String value );
}
