package oracle.sysman.emSDK.svlt;

import java.util.HashSet;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.http.UserAgentUtil;

/**
 * Static helpers that read console mode flags, servlet paths and public-page rules from the
 * servlet context, its ConfigManager and the request.
 */
public class EMServletUtil
{

  private static final String PUBLIC_SERVLET_INDICATOR = "publicServletIndicator";
  private static final String PUBLIC_SERVLET_INDICATED = "publicServletIndicated";

  /**
   * Determines if the console is running in JMX Mode. <br>
   * The property is 'oracle.sysman.emSDK.svlt.ConsoleMode = JMXMode'
   * (compared ignoring case).
   * 
   * @param context -
   *          the servlet context to get to the correct config manager.
   * @return True, if the console is running in JMX Mode.
   */
  public static boolean isJMXConsoleMode(ServletContext context)
  {
    boolean isJMX = false;
    ConfigManager cm = ConfigManager.getInstance(context);
    // A context without a ConfigManager is never treated as JMX mode.
    if (cm == null)
    {
      return false;
    }
    String mode = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode");
    if ("JMXMode".equalsIgnoreCase(mode))
    {
      isJMX = true;
    }
    return isJMX;
  }

  /**
   * Determines if the console is running in single node mode. <br>
   * The property is 'oracle.sysman.emSDK.svlt.ConsoleMode = singleNode'
   * 
   * @param context -
   *          the servlet context.
   * @return True, if the console is running in single node mode.
   */
  public static boolean isSingleNodeMode(ServletContext context)
  {

    boolean isSN = false;

    ConfigManager cm = ConfigManager.getInstance(context);

    if (cm != null)
    {
      String mode = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode");
      // Case-sensitive match; "SingleNode" does not count.
      if (mode != null && mode.equals("singleNode"))
      {
        isSN = true;
      }
    }

    return isSN;
  }

  /**
   * Determines if the console is running in an enterprise mode.
   * 
   * @param context -
   *          the servlet context.
   * @return True, unless a console mode other than 'enterprise' is configured.
   */
  public static boolean isEnterpriseMode(ServletContext context)
  {
    // Enterprise is the default: true when there is no ConfigManager or no ConsoleMode property,
    // false only for a set value other than "enterprise".
    boolean isEM = true;
    ConfigManager cm = ConfigManager.getInstance(context);
    if (cm != null)
    {
      String mode = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode");
      if (mode != null && !mode.equals("enterprise"))
      {
        isEM = false;
      }
    }
    return isEM;
  }

  /**
   * Determines if the console is running in DBStandalone mode.
   * 
   * @param context -
   *          the servlet context.
   * @return True, if the console mode is 'dbStandalone'.
   */
  public static boolean isDBStandaloneMode(ServletContext context)
  {
    boolean bIsDBStandalone = false;
    ConfigManager cm = ConfigManager.getInstance(context);
    if (cm != null)
    {
      String mode = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode");
      if ((mode != null) && (mode.equals("dbStandalone")))
      {
        bIsDBStandalone = true;
      }
    }
    return bIsDBStandalone;
  }

  
  /**
   * Determines if the console is running in embeddedDBConsole mode
   * 
   * @param context -
   *          the servlet context.
   * @return True, if the console mode is 'standalone'.
   */
  public static boolean isEmbeddedDBConsoleMode(ServletContext context)
  {
    boolean bIsEmbeddedDBConsole = false;
    ConfigManager cm = ConfigManager.getInstance(context);
    if (cm != null)
    {
      String mode = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode");
      // The value checked is "standalone", which is not the same as the "dbStandalone" value used
      // by isDBStandaloneMode.
      if ((mode != null) && (mode.equals("standalone")))
      {
        bIsEmbeddedDBConsole = true;
      }
    }
    return bIsEmbeddedDBConsole;
  }

  
  /**
   * Determines if the console is running in OCS standalone mode. This will be
   * indicated if the console is running in singleNode mode and the
   * singleNodeType specific property is set to 'OCS'.
   * 
   * @param context -
   *          the servlet context.
   * @return True, if the console is running in OCS standalone mode.
   */
  public static boolean isOCSStandaloneMode(ServletContext context)
  {
    boolean bIsOCS = false;

    // The singleNodeType property only counts when ConsoleMode is "singleNode"; set alone it is
    // ignored.
    if (isSingleNodeMode(context))
    {
      ConfigManager cm = ConfigManager.getInstance(context);
      if (cm != null)
      {
        String type = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleMode.singleNodeType");
        if ((type != null) && (type.equals("OCS")))
        {
          bIsOCS = true;
        }
      }
    }

    return bIsOCS;
  }

  /**
   * Get the Console Servlet Path
   * 
   * @param context -
   *          the servlet context.
   */
  public static String getConsoleServletPath(ServletContext context)
  {
    String consoleServletPath = (String) context
        .getAttribute("oracle.sysman.emSDK.svlt.ConsoleServletPath");

    // With no attribute set this builds on the context path, e.g. "/em" + "/console" gives
    // "/em/console".
    if (consoleServletPath == null)
    {
      consoleServletPath = getContextPath(context) + "/console";
    }

    return consoleServletPath;
  }

  /**
   * Get the Public Servlet Path
   * 
   * @param context -
   *          the servlet context.
   */
  public static String getPublicServletPath(ServletContext context)
  {
    String publicServletPath = (String) context
        .getAttribute("oracle.sysman.emSDK.svlt.PublicServletPath");

    if (publicServletPath == null)
    {
      publicServletPath = getContextPath(context) + "/public";
    }

    return publicServletPath;
  }

  /**
   * Get the servlet path for the passed in servlet request.
   * 
   * @param context -
   *          the servlet context
   * @param request -
   *          the servlet request
   */
  public static String getServletPath(ServletContext context, ServletRequest request)
  {
    // The request must be an HttpServletRequest or this cast throws ClassCastException.
    HttpServletRequest rqst = (HttpServletRequest) request;
    String currentServlet = rqst.getServletPath();
    // For example, context path "/em" and servlet path "/console" give "/em/console".
    return getContextPath(context) + currentServlet;
  }

  /**
   * Gets the context path from the context.
   * 
   * @param context -
   *          the servlet context.
   */
  public static String getContextPath(ServletContext context)
  {
    String contextPath = (String) context.getAttribute("oracle.sysman.emSDK.svlt.ContextPath");
    // Defaults to "/em" when no context path attribute has been stored.
    if (contextPath == null)
    {
      contextPath = "/em";
    }
    return contextPath;
  }

  /**
   * Determines if the request is coming from an EM2Go device. <br>
   * It is determined by a Windows CE user agent.
   * 
   * @param request -
   *          the servlet request.
   * @return True, if the request is coming from an EM2Go device
   */
  public static boolean isEm2goApp(HttpServletRequest request)
  {
    // Check for Windows CE
    return UserAgentUtil.isUserAgentWindowsCE(request);
  }

  /**
   * Checks if the request is accessing a public page and that page is valid.
   * Returns the pathinfo of the valid public page if request is for one; null
   * if the request is not for a public page.
   * 
   * @param context -
   *          the servlet context
   * @param request -
   *          the servlet request
   */
  public static String isPublicPage(ServletContext context, HttpServletRequest request)
  {
    @SuppressWarnings("unchecked")
    HashSet<String> validPublicPages = (HashSet<String>) context
        .getAttribute("oracle.sysman.eml.app.publicPages");
    // The literal "/public" is matched here, not the value from getPublicServletPath.
    String publicServletPath = "/public";
    String pathInfo = request.getPathInfo();
    if (pathInfo == null)
    {
      return null;
    }

    String uixPathInfo = null;
    // Everything from the first '$' on is treated as UIX parameters, so "/login$x=1" is also
    // looked up as "/login".
    int uixParamStart = pathInfo.indexOf('$');
    if (uixParamStart != -1)
    {
      uixPathInfo = pathInfo.substring(0, uixParamStart);
    }

    // Without a registered set of public pages, no request counts as public.
    if (request.getServletPath().equals(publicServletPath) && (validPublicPages != null))
    {
      // The full path info wins over the trimmed one when both are registered.
      if ((pathInfo != null) && validPublicPages.contains(pathInfo))
      {
        return pathInfo;
      }
      else
      {
        if ((uixPathInfo != null) && validPublicPages.contains(uixPathInfo))
        {
          return uixPathInfo;
        }
      }
    }
    return null;
  }

  /**
   * Marks this request only; the attribute lasts as long as the request does.
   */
  public static void setAttributePublicServletIndicated(HttpServletRequest request)
  {
    request.setAttribute(PUBLIC_SERVLET_INDICATOR, PUBLIC_SERVLET_INDICATED);
  }

  public static boolean getAttributePublicServletIndicated(HttpServletRequest request)
  {
    String indicator = (String) request.getAttribute(PUBLIC_SERVLET_INDICATOR);
    // Only the exact marker value set by setAttributePublicServletIndicated counts.
    if ((indicator != null) && indicator.equals(PUBLIC_SERVLET_INDICATED))
      return true;
    return false;
  }

  /**
   * Determines whether the current servlet is the public servlet.
   * 
   * @param request -
   *          the servlet request
   * @return True, if the servlet path is the public servlet path.
   */
  public static boolean isPublicServlet(HttpServletRequest request)
  {
    String publicServletPath = "/public";
    String servletPath = request.getServletPath();

    return servletPath.equals(publicServletPath);
  }

  /**
   * Gets the ISQL+ application's URL so it can be launched from the console
   * 
   * @param context -
   *          the servlet context.
   */
  public static String getIsqlplusURL(ServletContext context)
  {
    
    ConfigManager cm = ConfigManager.getInstance(context);
    if (cm == null)
    {
      return null;
    }
    
    return  cm.getProperty("oracle.sysman.db.isqlplusUrl");
  }
  
  /**
   * Gets the Web DBA application's URL so it can be launched from the console
   * 
   * @param context -
   *          the servlet context.
   */
  public static String getIsqlplusDBAURL(ServletContext context)
  {
    
    ConfigManager cm = ConfigManager.getInstance(context);
    if (cm == null)
    {
      return null;
    }
    
    return  cm.getProperty("oracle.sysman.db.isqlplusWebDBAUrl");
  }

  /**
   * Used to determine whether accessibility is on.
   * 
   * @param request
   *          ServletRequest
   * @return boolean
   */
  public static boolean isAccessibilityOn(ServletRequest request)
  {
    HttpServletRequest httpSvltReq = (HttpServletRequest) request;
    // getSession() creates a session if the request has none.
    ServletContext context = httpSvltReq.getSession().getServletContext();

    Configuration config = Configuration.getConfiguration(context, null);
    // Accessibility counts as on in every mode except the inaccessible one.
    return !AccessibilityMode.isInaccessibleMode(config);
  }

}
