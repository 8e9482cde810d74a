package oracle.sysman.db.dg.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the Data Guard (standby database) pages.
 */
public class StandbyUtil
{
  /** The log of the Data Guard pages and tools. */
  public static final Category logger = Category.getInstance("em.db.dg");

  /** The Data Guard pages' place in the console. */
  public static final String DG_PAGE_PREFIX = "database/dataguard/";

  /** The address of the Data Guard page of the request's database (its target and type). */
  public static String buildURL(HttpServletRequest request, String page)
  {
    return buildURL(request, page, new HashMap());
  }

  /** The same, with the parameter in the query. */
  public static String buildURL(HttpServletRequest request, String page, String name, String value)
  {
    Map query = new HashMap();
    query.put(name, value);
    return buildURL(request, page, query);
  }

  /** The same, with the two parameters in the query. */
  public static String buildURL(HttpServletRequest request, String page, String name1, String value1, String name2,
                                String value2)
  {
    Map query = new HashMap();
    query.put(name1, value1);
    query.put(name2, value2);
    return buildURL(request, page, query);
  }

  private static String buildURL(HttpServletRequest request, String page, Map query)
  {
    Map props = new HashMap();
    if (request.getParameter("target") != null)
      props.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      props.put("type", request.getParameter("type"));
    return URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + DG_PAGE_PREFIX + page, props,
                          query);
  }
}
