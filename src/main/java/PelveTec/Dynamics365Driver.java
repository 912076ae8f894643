/*
 * A connector that loads its session settings and marks them active right after the base class
 * finishes connecting, and that recognizes its connection URLs by name.
 */
package PelveTec;

public class Dynamics365Driver extends ConnectorBase {
    public Dynamics365Driver(DriverOptions options) {
    super(options);
  }

  @Override
  public String getProductName() {
    return "Dynamics365";
  }
  
  @Override
  protected void postConnect(boolean connected)
    throws Exception
  {
    super.postConnect(connected);
    
    configureSession();
  }
  
  /**
   * Accepts, in any case, a URL containing "Dynamics365" or the driver class name; null or empty
   * is rejected.
   */
  public static boolean acceptsURL(String url) {
    if (StringUtil.isNullOrEmpty(url))
      return false;
    return (StringUtil.containsIgnoreCase(url, "Dynamics365")) || (StringUtil.containsIgnoreCase(url, "cdata.jdbc.dynamics365.Dynamics365Driver"));
  }
  
  private void configureSession()
  {
    settings = loadSettings();
    
    settings.active = true;
  }
}
