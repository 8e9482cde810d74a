package oracle.sysman.emSDK.nav;

import java.util.Map;

/**
 * The context of a console page that its links hand on to the next page: the properties of the
 * page's link (its target, type, ...).
 */
public class ContextUtil
{
  /** The context of the link's page: the link's properties. */
  public static Map getContext(Link link)
  {
    return link.getProperties();
  }

  /** The context of a page of the UI kit's page flow: its properties. */
  public static Map getContext(oracle.cabo.servlet.Page page)
  {
    return page.getProperties();
  }

  /** The context of a page of the given properties: its properties. */
  public static Map getContext(Map properties)
  {
    return properties;
  }

  /** Puts the context into the page parameters; those of the same name are replaced. */
  public static void setContext(Map params, Map context)
  {
    if (context != null)
      params.putAll(context);
  }
}
