package oracle.sysman.emSDK.intg;

import javax.servlet.ServletContext;

/**
 * A part of the console that plugs itself in when the web application starts: it registers its
 * page handlers, link factories and URL generators, and lets them go when it stops.
 */
public abstract class Integration
{
  public abstract void init(ServletContext context);

  public abstract void destroy(ServletContext context);
}
