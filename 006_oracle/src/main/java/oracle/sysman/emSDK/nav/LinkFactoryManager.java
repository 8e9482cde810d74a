package oracle.sysman.emSDK.nav;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * The link factories of the console (one a servlet context), by name, and the pages whose
 * breadcrumbs a factory gives (its integration: a page outside the console servlet's handlers,
 * e.g. "emx/import").
 */
public class LinkFactoryManager
{
  private static final String ATTR = LinkFactoryManager.class.getName();

  private final Map m_factories = new HashMap();
  private final Map m_integrated = new HashMap();

  public static LinkFactoryManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      LinkFactoryManager lfm = (LinkFactoryManager)context.getAttribute(ATTR);
      if (lfm == null)
      {
        lfm = new LinkFactoryManager();
        context.setAttribute(ATTR, lfm);
      }
      return lfm;
    }
  }

  public synchronized void addLinkFactory(LinkFactory factory)
  {
    m_factories.put(factory.getName(), factory);
  }

  /** The page's breadcrumbs are given by the factory of the name. */
  public synchronized void addIntegratedFactory(String page, String factoryName)
  {
    m_integrated.put(page, factoryName);
  }
}
