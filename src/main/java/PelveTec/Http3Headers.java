/*
 * Packet subtype whose number is set to 1 on construction. It exposes its raw data bytes and
 * reports their length and hex form from toString.
 */
package PelveTec;

class Http3Headers extends Packet
{
  public Http3Headers() 
  { 
    this.number = 1L; 
  } 

  public byte[] getBytes()
  {
    return this.data;
  }

  public void setBytes(byte d[])
  {
    this.setDataRaw(d);
  }


  // Override toString
  @Override
  public String toString()
    {
      StringBuilder sb = new StringBuilder();

      sb.append("[Http3.Headers]");
      sb.append(" Length(" + this.data.length + "), ");

      sb.append("EncodedFieldSection(" + ByteFormat.toHex(this.data) + ")");

      return sb.toString();
    }

}
