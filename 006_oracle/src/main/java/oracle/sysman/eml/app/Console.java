package oracle.sysman.eml.app;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * The console application: where it runs. Its host and port are the settings
 * oracle.sysman.emSDK.svlt.ConsoleServerHost and ConsoleServerPort (the host defaults to this
 * machine's name).
 */
public class Console
{
  public static final String HOST_PROPERTY = "oracle.sysman.emSDK.svlt.ConsoleServerHost";
  public static final String PORT_PROPERTY = "oracle.sysman.emSDK.svlt.ConsoleServerPort";

  /** The console's URL, http://host:port/context; without a port, http://host/context. */
  public static String getHostUrl(ServletContext context)
  {
    String port = setting(context, PORT_PROPERTY);
    return "http://" + getHost(context) + (port != null ? ":" + port : "") + context.getContextPath();
  }

  /** The name of this management server: host:port_Management_Service. */
  public static String getOmsName(ServletContext context)
  {
    String port = setting(context, PORT_PROPERTY);
    return getHost(context) + (port != null ? ":" + port : "") + "_Management_Service";
  }

  private static String getHost(ServletContext context)
  {
    String host = setting(context, HOST_PROPERTY);
    if (host != null)
      return host;
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      return "localhost";
    }
  }

  private static String setting(ServletContext context, String name)
  {
    ConfigManager cm = ConfigManager.getInstance(context);
    String value = cm != null ? cm.getProperty(name) : context.getInitParameter(name);
    return value == null || value.trim().length() == 0 ? null : value.trim();
  }
}
