package oracle.sysman.emSDK.svc;

import javax.servlet.ServletContext;

/**
 * A service of the console: one instance per web application, kept in the servlet context under
 * its class name (see ServiceUtil).
 */
public interface Service
{
  /** Called once, before the service is handed out. */
  public void init(ServletContext context) throws IllegalStateException;

  /** Called when the web application goes down. */
  public void destroy();
}
