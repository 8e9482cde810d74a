package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;

import org.apache.log4j.Category;

/**
 * Serves the database pages ("database/...") with the controller that the page's path names
 * (see constructClassNameFromPath), made on the path's first request and kept for the later
 * ones.
 */
public class DBControllerResolver extends PageHandler
{
  /** The packages of the controllers by the first segment of the path after "database". */
  private static final String[][] s_packages =
  {
    { "instance", "oracle.sysman.db.adm.inst" },
    { "security", "oracle.sysman.db.adm.sec" },
    { "EntDBSec", "oracle.sysman.db.adm.sec" },
    { "storage", "oracle.sysman.db.adm.stg" },
    { "rec", "oracle.sysman.db.util.rec" },
    { "workload", "oracle.sysman.db.util.workload" },
    { "featurePatches", "oracle.sysman.db.featurePatches" },
  };

  private static final Category s_log = Category.getInstance(DBControllerResolver.class);

  private final Hashtable m_controllers = new Hashtable();

  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    return getController(path).handleRequest(path, properties, queryParams, context, request, response);
  }

  public Map filterPageProperties(String path, Map candidates) throws IllegalArgumentException
  {
    try
    {
      return getController(path).filterPageProperties(path, candidates);
    }
    catch (ServletException e)
    {
      return super.filterPageProperties(path, candidates);
    }
  }

  /** The controller of the page, made on the path's first request. */
  protected PageHandler getController(String path) throws ServletException
  {
    PageHandler controller = (PageHandler)m_controllers.get(path);
    if (controller != null)
      return controller;
    String className = constructClassNameFromPath(path);
    Object instance;
    try
    {
      instance = Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException("Invalid URL: No controller \"" + className + "\" exists corresponding to path \"" + path + "\"");
    }
    catch (Exception e)
    {
      throw new ServletException("cannot make controller " + className + ": " + e, e);
    }
    if (!(instance instanceof PageHandler))
      throw new ServletException(className + " is not an instance of PageHandler");
    s_log.debug("controller of " + path + ": " + className);
    m_controllers.put(path, instance);
    return (PageHandler)instance;
  }

  /**
   * The controller class of a page: "database", then the package of the first segment (its
   * own under oracle.sysman.db.adm unless s_packages names another, e.g. "instance" for
   * oracle.sysman.db.adm.inst), the middle segments in lower case as subpackages, and the last
   * segment capitalized with "Controller". So "database/security/tde/TDE" is
   * oracle.sysman.db.adm.sec.tde.TDEController. A page right under "database" has a package of
   * its own name under oracle.sysman.db: "database/ob" is oracle.sysman.db.ob.ObController. A page
   * under "database/em2go" (for handheld browsers) is the page of the rest of the path, of the
   * package's em2go subpackage, with "ControllerEm2go".
   */
  protected String constructClassNameFromPath(String path)
  {
    StringTokenizer st = new StringTokenizer(path, "/", false);
    int count = st.countTokens();
    if (count < 2)
      return null;
    st.nextToken();
    String first = st.nextToken();
    // a page for handheld browsers: "database/em2go/storage/controlfile" is
    // oracle.sysman.db.adm.stg.em2go.ControlfileControllerEm2go
    boolean em2go = "em2go".equals(first) && count > 3;
    if (em2go)
    {
      first = st.nextToken();
      count--;
    }
    if (count == 2)
      return "oracle.sysman.db." + first + "." + capitalize(first) + "Controller";
    StringBuffer className = new StringBuffer();
    for (int i = 0; i < s_packages.length && className.length() == 0; i++)
      if (s_packages[i][0].equals(first))
        className.append(s_packages[i][1]);
    if (className.length() == 0)
      className.append("oracle.sysman.db.adm.").append(first);
    for (int i = 2; i < count; i++)
    {
      String token = st.nextToken();
      if (i < count - 1)
        className.append('.').append(token.toLowerCase());
      else
        className.append(em2go ? ".em2go." : ".").append(capitalize(token)).append(em2go ? "ControllerEm2go" : "Controller");
    }
    return className.toString();
  }

  private static String capitalize(String token)
  {
    return token.substring(0, 1).toUpperCase() + token.substring(1);
  }
}
