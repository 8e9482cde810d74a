package oracle.sysman.eml.host.admin;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * The host's operating system services pages' helpers that the run level page shares.
 */
public class HostOSServicesPageHandler
{
  /**
   * The run levels' manager of the page's host, kept in the session's cache: made for the host
   * user of the host administration pages, through the agent's discovery of the feature.
   */
  public static HostOSServicesManager getHostOSServicesObject(Page page, BajaContext bajaContext) throws Exception
  {
    ServletContext servletContext = (ServletContext)bajaContext.getService(ServletContext.class, null);
    HttpServletRequest request = bajaContext.getServletRequest();
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
    String cacheName = HostAdminUtils.getCacheName("monitoring/host/admin/hostOSServices", page, "_HostOSServices");
    HostOSServicesManager manager = (HostOSServicesManager)cacheMgr.getCachedObject(session, cacheName);
    if (manager != null)
      return manager;
    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");
    Object obj = HostAdminUtils.getIpmData(request, targetName, targetType, servletContext);
    if (obj == null)
      obj = HostAdminUtils.getIpm(request, targetName, targetType, servletContext, "HostAdmin");
    RfsMsgBean creds = obj instanceof RfsMsgBean ? (RfsMsgBean)obj : null;
    if (creds == null || creds.getHostUserName() == null)
      throw new AgentException("No host credentials are given for " + targetName + ".");
    AgentProxy proxy = HostAdminUtils.getAgentProxy(servletContext, request, targetName, targetType,
                                                    creds.getHostUserName(), creds.getHostPassword());
    proxy.discover();
    manager = new HostOSServicesManager(proxy);
    cacheMgr.setCachedObject(session, cacheName, manager);
    return manager;
  }

  /** The description of the run level among the run levels (rows of RunLevelNo, Description); "" when none. */
  public static String getRunLevelDescription(GenDataObjectList runLevels, String runLevel)
  {
    for (int i = 0; i < runLevels.getMax(); i++)
    {
      DictionaryData row = (DictionaryData)runLevels.getItem(i);
      if (runLevel.equals(row.selectValue(null, "RunLevelNo")))
        return (String)row.selectValue(null, "Description");
    }
    return "";
  }

  /** The pages' title: the host's type label and its name. */
  public static String getPageTitle(String hostTargetName, String typeName, HttpServletRequest request)
  {
    return HostAdminPageHandler.getPageTitle(hostTargetName, typeName, request);
  }
}
