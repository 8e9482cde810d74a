/*
 * Drives the plug-in details page. prepareData builds a DetailsBean from the request, puts it on
 * the request and caches it in the session. Later header and event calls reuse that cached bean
 * through getDetailsBean, and build a new one only when the cache returns null. The export and
 * delete events record the single selected plug-in key and a page to return to, then forward to
 * the archive download or the delete confirmation page. Every other event goes to the superclass.
 */
package oracle.sysman.emx.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.admin.rep.AdminData;
import oracle.sysman.emx.ManagementPluginKey;

import org.apache.log4j.Category;

public class DetailsController extends PageHandler
{
  /**
   * The log4j category handle.
   */
  private static final Category m_log = Category.getInstance(DetailsController.class);

  protected String getPageHeader(PageInfo pageInfo)
  {

    // Get the i18 strings and instantiate the bean
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(MPMsg.class.getName(), request);
    // The title comes from the bean, which loads its own bundle and builds the header from the
    // query's type and version.
    DetailsBean bean = getDetailsBean(pageInfo);
    return bean.getHeader();
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    HttpSession session = request.getSession();
    DetailsBean bean = new DetailsBean(pageInfo);
    request.setAttribute("detailsBean",bean);
    // Caching under "emxDetailsBean" lets header and event calls reuse this bean instead of
    // repeating the repository lookup done in its constructor.
    MPUtil.setCachedObject(context, session, "emxDetailsBean", bean);
    // This runs after the bean is built, so any error message the bean's constructor stored for
    // this session already exists.
    MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);

    // Set the setup tab links
    Link[] links = AdminData.getSetupTabs(request);
    request.setAttribute("setupLinks", links);

    HelpUtil.setPageHelpTopic(pageInfo);

    return super.prepareData(pageInfo);
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {

    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    String event = request.getParameter("event");

    if(event != null)
    {
      // Export and delete differ only in the page recorded as the origin ("details" or "home") and
      // the forward target. Both select just the one key built from the bean's name and version.
      if(event.equals("export"))
      {
        DetailsBean bean = getDetailsBean(pageInfo);
        HashSet keys = new HashSet();
        keys.add(new ManagementPluginKey(bean.getName(), bean.getVersion()));
        HashMap parameters = new HashMap();
        parameters.put("type", bean.getName());
        parameters.put("version", bean.getVersion());
        SelectedPluginsData.setSelectedData(context, session, keys, "details", parameters);
        return MPUtil.returnToPage(context, session, "management_plugin_archive.jar", null);
      }
      else if(event.equals("delete"))
      {
        DetailsBean bean = getDetailsBean(pageInfo);
        HashSet keys = new HashSet();
        keys.add(new ManagementPluginKey(bean.getName(), bean.getVersion()));
        HashMap parameters = new HashMap();
        parameters.put("type", bean.getName());
        parameters.put("version", bean.getVersion());
        SelectedPluginsData.setSelectedData(context, session, keys, "home", parameters);
        return MPUtil.returnToPage(context, session, "confirmDelete", null);
      }
    }
    return super.handleEvent(pageInfo);
  }

  private DetailsBean getDetailsBean(PageInfo pageInfo)
  {
    // Use the cached bean, or instantiate a new one
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    HttpSession session = request.getSession();
    // A cache miss builds a fresh bean, which queries the repository again and may store its error
    // message again.
    DetailsBean bean = (DetailsBean)MPUtil.getCachedObject(context, session, "emxDetailsBean");
    if(bean==null)
    {
      bean = new DetailsBean(pageInfo);
    }
    return bean;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The array has a fixed length of 4. When the crumbs fit, toArray copies them into it, and
    // slots past the last crumb stay null.
    Link[] links = new Link[4];
    // Start with the breadcrumb base
    ArrayList crumbs = new ArrayList(Arrays.asList(MPUtil.getBreadcrumbBase(pageInfo)));

    // Then add this page
    Link dPage = new Link();
    // The crumb label is the same header that getPageHeader takes from the cached bean.
    dPage.setText(getPageHeader(pageInfo));
    crumbs.add(dPage);
    crumbs.toArray(links);

    return links;
  }

}
