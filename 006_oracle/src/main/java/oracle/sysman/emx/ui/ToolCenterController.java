/*
 * Drives the plugin list page and its delete-confirmation page. prepareData puts what the page
 * needs on the request: the cached table bean, search setup, resource bundles, related links and,
 * on the confirmation page, the plugin keys held in the session. handleEvent picks the work from
 * the page path and the "event" parameter: the confirmation page acts only on "confirmDelete",
 * while the list page passes sort, goto, delete, export, refresh and search events to the session
 * search bean and the cached table bean. State shared between requests is the table bean cached
 * under "emxTCTableBean" and the SelectedPluginsData kept in the session. That session data is
 * written by the delete and export handlers before the confirmation page reads it.
 */
package oracle.sysman.emx.ui;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.admin.rep.AdminData;
import oracle.sysman.eml.ecm.sc.SearchBean;
import oracle.sysman.eml.ecm.util.EcmUtil;
import oracle.sysman.eml.metrics.template.AdminSideNavData;
import oracle.sysman.emx.DeleteMPOperation;

import org.apache.log4j.Category;

public class ToolCenterController extends PageHandler {
  private static final String TABLE_BEAN_KEY = "toolCenterTableBean";

  private static final Category m_log = Category.getInstance(ToolCenterController.class);

  /**
   * One integrator per controller instance; it supplies the search type and version and is handed
   * to every SearchBean lookup made here.
   */
  private TCSearchIntegrator m_searchInteg = null;

  public ToolCenterController() {
    m_searchInteg = new TCSearchIntegrator();
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Built from the context path, so a context of "/em" gives "/em/images/refresh.gif".
    request.setAttribute("refreshIcon", (new StringBuilder()).append(request.getContextPath()).append("/").append("images/refresh.gif").toString());
    // SearchBean.getInstance is called here only when the request has no "eml_ecm_sc_uiNode"
    // attribute yet.
    if (null == request.getAttribute("eml_ecm_sc_uiNode"))
      SearchBean.getInstance(request, m_searchInteg.getSearchType(), m_searchInteg.getSearchVersion(), m_searchInteg);

    // generate=true and regenerate=false: reuse the cached table, or create and cache one, without
    // rebuilding rows that already exist.
    ToolCenterTableBean bean = getToolCenterTableBean(pageInfo, true, false);

    request.setAttribute("toolCenterTable", bean);
    request.setAttribute("toolCenter", new ToolCenterBean(pageInfo));
    AdminSideNavData adminSideNavData = new AdminSideNavData(pageInfo);
    request.setAttribute("adminSideNavBean", adminSideNavData);
    setRequestAttributes(pageInfo);

    MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);

    // getRelatedLinks as written returns a single link to the deployment status page, so the
    // attribute is set whenever the list is non-empty.
    ArrayList al = getRelatedLinks(pageInfo);
    if (al != null && al.size() > 0)
      pageInfo.getServletRequest().setAttribute("oracle.sysman.emSDK.svlt.RelatedLinks", al);

    String page = pageInfo.getPath();
    // The confirmation page lists the plugins stored by handleDeleteEvent. If that session entry
    // is gone or empty, the user is sent home with the timeout message rather than shown an empty
    // confirmation.
    if (page.equals("emx/confirmDelete")) {
      Link setupLinks[] = AdminData.getSetupTabs(request);
      request.setAttribute("setupLinks", setupLinks);
      DictionaryData dict = new DictionaryData();
      ServletContext ctx = pageInfo.getServletContext();
      HttpSession session = request.getSession();
      SelectedPluginsData pd = SelectedPluginsData.getSelectedData(ctx, session);
      if (pd == null || pd.getKeys().isEmpty()) {
        ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
        return MPUtil.returnToPage(ctx, session, "home", null, bundle.getString("DELETE_TIMED_OUT"));
      }


      // The stored keys are turned into one display string for the page.
      request.setAttribute("selectedPlugins", MPUtil.keysToString(pd.getKeys()));
    }

    HelpUtil.setPageHelpTopic(pageInfo);
    // The base class runs last, after every attribute above is on the request.
    return super.prepareData(pageInfo);
  }

  /**
   * Each bundle is looked up for the request and wrapped in a BundleDataObject so the page can
   * read its strings.
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String file = pageInfo.getPath();
    request.setAttribute("mntrResourceBundle", new BundleDataObject(NLSUtil.getBundle(oracle.sysman.resources.MntrResourceBundle.class.getName(), request)));
    request.setAttribute("commonResourceBundle", new BundleDataObject(NLSUtil.getBundle(oracle.sysman.resources.CommonResourceBundle.class.getName(), request)));
    request.setAttribute("adminResourceBundle", new BundleDataObject(NLSUtil.getBundle(oracle.sysman.eml.admin.rep.AdminResourceBundle.class.getName(), request)));
    request.setAttribute("licenseResourceBundle", new BundleDataObject(NLSUtil.getBundle(oracle.sysman.eml.license.LicenseMsg.class.getName(), request)));
  }

  /**
   * Two selection links, an empty one first and then "setup".
   */
  public Link[] getNavigatorPath(PageInfo pi)
  {
    Link[] path = new Link[2];

    path[0] = new SelectionLink("");
    path[1] = new SelectionLink("setup");
    return path;
  }

  /**
   * Only one link is built: its destination is "deploymentStatus" and its text is the localized
   * DEPLOY_RESULTS_TITLE.
   */
  private ArrayList getRelatedLinks(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
    ArrayList al = new ArrayList();
    Link l = new Link();
    l.setDestination("deploymentStatus");
    l.setText(rb.getString("DEPLOY_RESULTS_TITLE"));
    al.add(l);
    return al;
  }

  /**
   * The title follows the page path: CONFIRM_DELETE_TITLE for "emx/confirmDelete" and
   * TOOL_CENTER_TITLE for any other path.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
    String page = pageInfo.getPath();
    if (page.equals("emx/confirmDelete"))
      return bundle.getString("CONFIRM_DELETE_TITLE");
    else
      return bundle.getString("TOOL_CENTER_TITLE");
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    ServletContext ctx = pageInfo.getServletContext();
    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession ses = req.getSession();
    String evt = req.getParameter("event");
    String page = pageInfo.getPath();
    // On the confirmation page, only the "confirmDelete" event does anything here. Any other
    // event, or no event, goes straight to the base handler.
    if (page.equals("emx/confirmDelete")) {
      if (evt != null && evt.equals("confirmDelete"))
        return handleConfirmDeleteEvent(pageInfo);
      return super.handleEvent(pageInfo);
    }
    // generate=false, so this is null when no table is cached; the two branches below deal with
    // that case.
    ToolCenterTableBean tb = getToolCenterTableBean(pageInfo, false, false);
    Hashtable updateErrors = new Hashtable();

    // A null result means no search state is left in the session, which the else branch handles by
    // rebuilding it.
    SearchBean sb = SearchBean.getFromSession(pageInfo, m_searchInteg);
    if (sb != null) {
      PageForward FwdToPage = null;
      sb.updateForm(pageInfo, updateErrors);
      // Form errors stop all event handling. FwdToPage is still null here, so the base handler
      // always runs.
      if (!updateErrors.isEmpty()) {
        EcmUtil.addErrorsToRequest(pageInfo, updateErrors);
        if (FwdToPage != null)
          return FwdToPage;
        else
          return super.handleEvent(pageInfo);
      }

      //table not defined in session, go to the home page and display message about why
      if (tb == null) {
        // Rebuilds the cached table first, so the home page the user is sent to has data, then
        // reports CACHE_TIMED_OUT.
        tb = getToolCenterTableBean(pageInfo, true, true);
        ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), req);
        String msg = bundle.getString("CACHE_TIMED_OUT");
        return MPUtil.returnToPage(ctx, ses, "home", null, msg);
      }

      //handle non search related events
      if (evt != null) {
        // Sort, goto and refresh return null, so processing goes on. Delete and export return a
        // forward that is used only after the search events below have run.
        if (evt.equals("sort"))
          FwdToPage = handleSortEvent(pageInfo);
        else if (evt.equals("goto"))
          FwdToPage = handleGotoEvent(pageInfo);
        else if (evt.equals("delete"))
          FwdToPage = handleDeleteEvent(pageInfo);
        else if (evt.equals("export"))
          FwdToPage = handleExportEvent(pageInfo);
        else if (evt.equals("refreshTable"))
          FwdToPage = handleRefreshTableEvent(pageInfo);
      }

      //handle search related events
      Hashtable errorsFromHandleEvent = sb.handleEvent(pageInfo);
      // The search bean handles its own events even after a list event. Only "SCPES" with no
      // errors reruns the table query with the bean's SQL.
      if (errorsFromHandleEvent != null && !errorsFromHandleEvent.isEmpty())
        EcmUtil.addErrorsToRequest(pageInfo, errorsFromHandleEvent);
      else
      if ("SCPES".equals(evt))
        tb.handleSearch(pageInfo, sb.getSqlStatement());

      if (FwdToPage != null)
        return FwdToPage;
    } else {
      //session expired
      sb = SearchBean.getInstance(pageInfo, m_searchInteg.getSearchType(), m_searchInteg.getSearchVersion(), m_searchInteg, false, false);
      sb.updateForm(pageInfo, updateErrors);
      if (!updateErrors.isEmpty())
        EcmUtil.addErrorsToRequest(pageInfo, updateErrors);
      SearchBean.getInstance(pageInfo, true, sb.getId());
      if (tb == null)
        tb = getToolCenterTableBean(pageInfo, true, true);
      tb.handleSearch(pageInfo, sb.getSqlStatement());
      handleGotoEvent(pageInfo);
    }
    return super.handleEvent(pageInfo);
  }

  /**
   * Records the checked rows, then saves their keys in the session with "home" as the return page.
   * The keys are saved even when empty; the confirmation page treats an empty set the same as a
   * timeout.
   */
  private PageForward handleDeleteEvent(PageInfo pageInfo)
  {
    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // The two-argument form always generates, so the bean is never null here.
    ToolCenterTableBean bean = getToolCenterTableBean(pageInfo, false);
    bean.handleSelection(request);
    Set selectedMPs = bean.getSelectedManagementPluginKeys();
    SelectedPluginsData.setSelectedData(servletContext, session, selectedMPs, "home", null);
    if (selectedMPs != null && selectedMPs.size() != 0)
    {

      return MPUtil.returnToPage(servletContext, session, "confirmDelete", null);
    }
    else
    {
      ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
      String msg = bundle.getString("DELETE_NO_SELECTION");
      return MPUtil.returnToPage(servletContext, session, "home", null, msg);
    }
  }

  /**
   * Works like the delete handler, but a non-empty selection goes to the archive page, which
   * ToolCenterIntg maps to the export controller.
   */
  private PageForward handleExportEvent(PageInfo pageInfo)
  {
    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ToolCenterTableBean bean = getToolCenterTableBean(pageInfo, false);
    bean.handleSelection(request);
    Set selectedMPs = bean.getSelectedManagementPluginKeys();
    SelectedPluginsData.setSelectedData(servletContext, session, selectedMPs, "home", null);
    if (selectedMPs != null && selectedMPs.size() != 0)
    {

      return MPUtil.returnToPage(servletContext, session, "management_plugin_archive.jar", null);
    }
    else
    {
      ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
      String msg = bundle.getString("EXPORT_NO_SELECTION");
      return MPUtil.returnToPage(servletContext, session, "home", null, msg);
    }
  }

  /**
   * Rebuilds the search from the current form and reruns it on the cached table. It returns null
   * so handleEvent carries on with the search events.
   */
  private PageForward handleRefreshTableEvent(PageInfo pageInfo)
  {
    Hashtable updateErrors = new Hashtable();

    SearchBean sb = SearchBean.getInstance(pageInfo, m_searchInteg.getSearchType(), m_searchInteg.getSearchVersion(), m_searchInteg, false, false);
    sb.updateForm(pageInfo, updateErrors);
    if (!updateErrors.isEmpty())
      EcmUtil.addErrorsToRequest(pageInfo, updateErrors);

    SearchBean.getInstance(pageInfo, true, sb.getId());
    ToolCenterTableBean tb = getToolCenterTableBean(pageInfo, false);
    tb.handleSearch(pageInfo, sb.getSqlStatement());

    return null;
  }

  /**
   * Deletes the plugins stored by handleDeleteEvent. A null or empty entry means the session data
   * is gone, and the user gets the timeout message.
   */
  private PageForward handleConfirmDeleteEvent(PageInfo pageInfo)
  {
    // The message is built as DELETE_ERROR_MESSAGE, then the deployed-error part, then the
    // failed-error part, each joined by a space.
    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.emx.ui.MPMsg.class.getName(), request);
    String errorMessage = null;
    SelectedPluginsData deleteData = SelectedPluginsData.getSelectedData(servletContext, session);
    if (deleteData == null || deleteData.getKeys().isEmpty())
    {
      errorMessage = bundle.getString("DELETE_TIMED_OUT");
    }
    else
    {
      String serviceName = ConnectionService.class.getName();
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(servletContext, serviceName);
      // Two sets come back: keys in errors[0] are reported with DELETE_DEPLOYED_ERROR_MESSAGE and
      // keys in errors[1] with DELETE_FAILED_ERROR_MESSAGE.
      Set errors[] = DeleteMPOperation.deleteManagementPlugin(deleteData.getKeys(), connSrv, request);
      if (errors[0].size() > 0 || errors[1].size() > 0)
      {
        errorMessage = bundle.getString("DELETE_ERROR_MESSAGE");
        if (errors[0].size() > 0)
          errorMessage = (new StringBuilder()).append(errorMessage).append(" ").append(MessageFormat.format(bundle.getString("DELETE_DEPLOYED_ERROR_MESSAGE"), new Object[] {
            MPUtil.keysToString(errors[0])
          })).toString();
        if (errors[1].size() > 0)
          errorMessage = (new StringBuilder()).append(errorMessage).append(" ").append(MessageFormat.format(bundle.getString("DELETE_FAILED_ERROR_MESSAGE"), new Object[] {
            MPUtil.keysToString(errors[1])
          })).toString();
      }
      // Called with regenerate=true so the cached list is rebuilt after the deletion, whether or
      // not errors came back.
      ToolCenterTableBean toolTableBean = getToolCenterTableBean(pageInfo, true);
    }
    String msg;
    // A null deleteData always sets errorMessage, so deleteData is non-null past this return.
    if (errorMessage != null)
      return MPUtil.returnToPage(servletContext, session, "home", null, errorMessage);
    // The count is the number of keys requested, and this point is reached only when both error
    // sets are empty. One key gives DELETE_SUCCESS_ONE_MESSAGE; three give DELETE_SUCCESS_MESSAGE
    // formatted with 3.
    int num_deleted = deleteData.getKeys().size();
    if (num_deleted == 1)
      msg = bundle.getString("DELETE_SUCCESS_ONE_MESSAGE");
    else
      msg = MessageFormat.format(bundle.getString("DELETE_SUCCESS_MESSAGE"), new Object[] {
        new Integer(deleteData.getKeys().size())
      });
    return MPUtil.returnToPage(servletContext, session, "home", null, "confirmation", msg);
  }

  /**
   * The request's checkbox state is applied to the bean before the rows are re-sorted.
   */
  private PageForward handleSortEvent(PageInfo pageInfo)
  {
    ToolCenterTableBean bean = getToolCenterTableBean(pageInfo, false);
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.handleSelection(request);
    bean.handleSort(request);
    return null;
  }

  private PageForward handleGotoEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ToolCenterTableBean bean = getToolCenterTableBean(pageInfo, false);
    bean.handleGoto(request);
    return null;
  }

  /**
   * With nothing cached and generate=false, the result is null. With nothing cached and
   * generate=true, a new bean is created and cached, and with regenerate=true it is also rebuilt.
   * A bean that is already cached is rebuilt only when regenerate is true. Any non-null bean is
   * written back to the cache before it is returned.
   */
  private ToolCenterTableBean getToolCenterTableBean(PageInfo pageInfo, boolean generate, boolean regenerate)
  {
    ToolCenterTableBean bean = (ToolCenterTableBean)MPUtil.getCachedObject(pageInfo, "emxTCTableBean");
    if (bean == null && generate) {
      bean = new ToolCenterTableBean(pageInfo);
      MPUtil.setCachedObject(pageInfo, "emxTCTableBean", bean);
    }
    if (bean != null && regenerate) {
      bean.generateTable(pageInfo);
      MPUtil.setCachedObject(pageInfo, "emxTCTableBean", bean);
    }
    //store the existing bean in the cache again
    else if (bean != null)
      MPUtil.setCachedObject(pageInfo, "emxTCTableBean", bean);
    return bean;
  }

  /**
   * Always generates, so callers of this overload get a non-null bean.
   */
  private ToolCenterTableBean getToolCenterTableBean(PageInfo pageInfo, boolean regenerate)
  {
    return getToolCenterTableBean(pageInfo, true, regenerate);
  }
}
