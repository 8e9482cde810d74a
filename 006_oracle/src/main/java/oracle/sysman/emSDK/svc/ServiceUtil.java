package oracle.sysman.emSDK.svc;

import javax.servlet.ServletContext;

import org.apache.log4j.Category;

/**
 * Hands out the console's services. A service is kept in the servlet context under its class
 * name; the first request for it creates it from that name and initializes it.
 */
public class ServiceUtil
{
  private static final Category s_log = Category.getInstance(ServiceUtil.class);

  /**
   * Returns the service of the given class name, creating and initializing it on first use.
   *
   * @param context the servlet context that keeps the services
   * @param serviceName the class name of the service
   * @return the service, or null when no such service can be made
   */
  public static Object getService(ServletContext context, String serviceName)
  {
    if (context == null || serviceName == null)
      return null;
    synchronized (context)
    {
      Object service = context.getAttribute(serviceName);
      if (service != null)
        return service;
      try
      {
        service = Class.forName(serviceName).getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        s_log.error("cannot create service " + serviceName, e);
        return null;
      }
      if (service instanceof Service)
        ((Service)service).init(context);
      context.setAttribute(serviceName, service);
      return service;
    }
  }

  /** Returns the service of the given class name of the page flow's servlet context, as getService(ServletContext, String). */
  public static Object getService(oracle.cabo.servlet.BajaContext context, String serviceName)
  {
    return getService((ServletContext)context.getService(ServletContext.class, null), serviceName);
  }
}
