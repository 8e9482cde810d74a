package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ObController extends PageHandler
{

  private static final Category m_logger = Category.getInstance("em.ob");

  protected ObBean loadObBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObUtil obUtil = new ObUtil();

    ObBean obBean = (ObBean) getCachedObject(pageInfo, "obBean");
    if (obBean == null)
    {
      // could not find, create new Ob bean
      obBean = new ObBean();

      // Set the resource bundle
      // obBundle is used through out ObBean and jsp pages, cannot do setObBundle in constructor
      obBean.setObBundle(obUtil.getMsgBundle(pageInfo));

      // set locale
      obBean.setLocale(request.getLocale());
    }

    // Take the admin host from the request when none is set yet
    if ((obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
        && request.getParameter("adminName") != null)
    {
      obBean.setAdminHost(request.getParameter("adminName"));
    }

    // set repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    return obBean;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = loadObBean(pageInfo);

    // always put it back in case it is not in cache, it's OK to cache it again.
    setCachedObject(pageInfo, "obBean", obBean);

    return (obBean);
  }


  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String source = request.getParameter("source");
      Object DSObject = getSourceObject(pageInfo, source);
      Object UIObject = getSourceObject(pageInfo, source);

      if (UIObject != null && UIObject instanceof TableUIDataSource)
      {
        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // The 1st row on the page starts from 1 instead of 0
          int rowIndex = Integer.parseInt(value) - 1;
          ((TableUIDataSource) UIObject).setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      if (DSObject instanceof AdminhostUI)
        return getDefaultPage(pageInfo);
      if (DSObject instanceof TargetsUI)
        return getTargetsPage(pageInfo);
      if (DSObject instanceof AttachmentsUI)
        return getAttachmentsPage(pageInfo);
      if (DSObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);
      if (DSObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      if (DSObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      if (DSObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);
      if (DSObject instanceof DevicesUI)
        return getDevicesPage(pageInfo);
    }
    catch (Exception e)
    {
      m_logger.error("ObController.handleGoto() Exception: " + e);
      throw new ServletException(e.toString());
    }

    return getDefaultPage(pageInfo);
  }

  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Must create ObBean to enable processing of events
    request.getSession(true);
    String event;
    String pageName = null;

    pageName = request.getParameter("pageName");

    ObBean obBean = (ObBean) getBean(pageInfo);

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("ObController: handleEvent");
    }
    event = request.getParameter("event");
    if (event == null) event = "";

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("ObController: handleEvent: " + event);
    }

    String newPage = null;
    // Find and invoke method for this event
    newPage = onEvent(event, pageInfo);
    if ((obBean.getObType() != null) && (obBean.getObType().equals("2")))
    {
      if ((newPage != null) && (newPage.indexOf(".jsp") == -1))
      {
        obBean.setObType(null);
        // redirect to PHP URL
        return new PageForward(ObUtil.getPHPLink(pageInfo, newPage), true);
      }
    }

    if ((obBean.getObType() != null) && (obBean.getObType().equals("3")))
    {
      if ((newPage != null) && (newPage.indexOf(".jsp") == -1))
      {
        obBean.setObType(null);
        setRequestAttributes(pageInfo);
        if (!event.equals("cancelDBAH") && !event.equals("cancelAH"))
          return new PageForward(ObUtil.getDBHomePage(pageInfo), true);
        else
          // On cancel, redirect to the database availability tab
          return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo), true);
      }
    }

    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
      {
        // No forward path: go to sessionTimeout page
        return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
      }
      else
      {
        return pageFwd;
      }
    }

    if (newPage != null)
    {
      pageInfo.setFileName(newPage);
    }

    // Set application scope attribute in the request
    setRequestAttributes(pageInfo);

    return null;
  }


  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Default to blank
    String cancelurl = "";

    if (request.getParameter("cancelURL") != null && isLocalUrl(request.getParameter("cancelURL")))
    {
      cancelurl = request.getParameter("cancelURL");
    }

    setPageForward(pageInfo, new PageForward(cancelurl, true));

    return null;
  }

  /**
   * Returns true when the URL has neither a scheme nor a host, so that it stays within this site.
   */
  private static boolean isLocalUrl(String url)
  {
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < ' ' || c == 127 || c == '\\') return false;
    }
    String path = url.trim();
    if (path.startsWith("//")) return false;
    int colon = path.indexOf(':');
    if (colon == -1) return true;
    for (int i = 0; i < colon; i++)
    {
      char c = path.charAt(i);
      if (c == '/' || c == '?' || c == '#') return true;
    }
    return false;
  }

  /**
   * Sets various request attributes that are needed for processing the request.
   * 
   * @param pageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the Ob bean
    ObBean obBean = (ObBean) getBean(pageInfo);

    // Set the refresh time
    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath() + "/console" +
                                                 request.getPathInfo() + "?" +
                                                 request.getQueryString());

    request.setAttribute("obBean", getCachedObject(pageInfo, "obBean"));
    request.setAttribute("obBundle", new BundleDataObject(NLSUtil.getBundle(OBMsg.class.getName(),
                                                                           request)));

    request.setAttribute("credsBean", getHostCredsBean(pageInfo, obBean.getAdminHost()));

    setHGridProxy(pageInfo);
  }

  private void setHGridProxy(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    if (root == null)
    {
      root = request.getParameter("_root");
    }

    HGridDataProxy proxy;

    if (event != null && (event.equals("previous") || event.equals("next")))
    {
      if (event.equals("previous"))
        proxy = new ClientStateHGridDataProxy(state, root, node, true);
      else
        proxy = new ClientStateHGridDataProxy(state, root, node, false);
    }
    else if ("expand".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("focus".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if ("expandAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if ("collapseAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      proxy = new ClientStateHGridDataProxy();
    }

    ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
    request.setAttribute("proxy", proxy);
  }


  /*
   * Cache Handling Methods
   */
  protected void resetBeanForLocaleChange(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObUtil obUtil = new ObUtil();

    // Get the bean by calling getBean()
    // This would either get the bean from the cache, if it is
    // present, or it would create a new one in the cache
    // This bean object is essential or otherwise subsequent
    // request processing would result in error

    ObBean obBean = (ObBean) getBean(pageInfo);

    // store the objects that need to be preserved over a locale change
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");

    // keep the host credentials over the reset
    String admHost = request.getParameter("adminHostName");
    HostCredsBean hostCreds = obBean.getHostCredsBean(pageInfo, admHost);

    // clear the cached beans
    setCachedObject(pageInfo, "obBean", null);

    setCachedObject(pageInfo, "devicesDataSourceBean", null);

    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);

    setCachedObject(pageInfo, "varsDataSourceBean", null);

    setCachedObject(pageInfo, "sectionsDataSourceBean", null);

    setCachedObject(pageInfo, "volumesDataSourceBean", null);

    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);

    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);

    setCachedObject(pageInfo, "targetsDataSourceBean", null);

    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

    // create a new instance(s)
    obBean = (ObBean) getBean(pageInfo);

    // restore the host credentials
    obBean.setHostCredsBean(hostCreds);

    // set repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    setCachedObject(pageInfo, "processTable", processTable);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setPending(null);
    obBean.setUserInputPending(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    obBean.setCountMF(null);

	// admin host status should be recalculated
	obBean.setAdminStatus(null);
    // Replace bean into cache
    setCachedObject(pageInfo, "obBean", obBean);

    setCachedObject(pageInfo, "obBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

  }

  protected void setCachedObject(PageInfo pageInfo, String name, Object data)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    session.setAttribute(name, data);
  }

  protected Object getCachedObject(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Object obj = session.getAttribute(name);

    return obj;
  }


  /*****************
   * FORM SUBMISSION
   *****************/

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // create error hashtable
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    // get page specific bean
    ObBean obBean = (ObBean) getBean(pageInfo);

    if (errors != null && !errors.isEmpty()) return errors;

    return errors;
  }

  /**************
   * PAGE FORWARD
   **************/
  /**
   * Returns page forward bean stored in the request. This bean is used to pass information between two controllers to
   * make a decision on next page.
   * 
   * @param pageInfo
   * @return the page forward bean, or null if none is set
   */
  private PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward) request.getAttribute("fwdRqd");

    return pageFwd;
  }

  /**
   * Sets page forward bean in the request. This bean is used to pass information between two controllers to make a
   * decision on next page.
   * 
   * @param pageInfo
   * @param pageFwd
   */
  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("fwdRqd", pageFwd);
  }

  /************
   * Sort Table
   ************/
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {

    Object bean = null;
    String pageNum = (String) pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null) pageNum = "0";

    if (pageNum.equals("0"))
    {
      bean = getAdminhostDataSourceBean(pageInfo);
    }
    else
      if (pageNum.equals("1"))
      {
        bean = getMediaserverDataSourceBean(pageInfo);
      }
      else
        if (pageNum.equals("2"))
        {
          bean = getMediafamilyDataSourceBean(pageInfo);
        }
        else
          if (pageNum.equals("36"))
          {
            bean = getTargetsDataSourceBean(pageInfo);
          }
          else
            if (pageNum.equals("5"))
            {
              bean = getVolumesDataSourceBean(pageInfo);
            }
            else
              if (pageNum.equals("9"))
              {
                bean = getSectionsDataSourceBean(pageInfo);
              }
              else
                if (pageNum.equals("7"))
                {
                  bean = getDevicesDataSourceBean(pageInfo);
                }
                else
                  if (pageNum.equals("21"))
                  {
                    bean = getDevicesDataSourceBean(pageInfo);
                  }
                  else
                    if (pageNum.equals("37"))
                    {
                      bean = getTargetsDataSourceBean(pageInfo);
                    }
                    else
                      if (pageNum.equals("34"))
                      {
                        bean = getAttachmentsDataSourceBean(pageInfo);
                      }
                      else
                        if (pageNum.equals("44"))
                        {
                          bean = getVarsDataSourceBean(pageInfo);
                        }
                        else
                          if (pageNum.equals("37"))
                          {
                            bean = getTargetsDataSourceBean(pageInfo);
                          }


    if (bean == null) return null;
    return (Object) BeanUtil.readBeanProperty(bean, source);
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String defaultPage = getDisplayPage(pageInfo);
    onSubmitForm(pageInfo);
    int columnIndex;

    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals("")) return defaultPage;

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null) return defaultPage;
      if (!(sourceObject instanceof TwoDDataSource)) return defaultPage;

      TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;

      String value = request.getParameter("value");
      if (value == null || value.equals("")) return defaultPage;
      columnIndex = Integer.parseInt(value);

      String state = request.getParameter("state");

      twoDDataSource.sort(columnIndex, (state == null || (!state.equals("ascending"))));

      if (twoDDataSource instanceof TableUIDataSource)
        ((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);

      if (sourceObject instanceof DevicesUI)
      {
        DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
        // Reset tree data
        ds.resetTreeData();

        if (state != null && state.equals("ascending"))
          ds.setSortState(value, false);
        else
          ds.setSortState(value, true);

        // return to display page and not sort page
        return defaultPage;
      }
      if (sourceObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      if (sourceObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);
      if (sourceObject instanceof TargetsUI)
        return getTargetsPage(pageInfo);
      if (sourceObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);
      if (sourceObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      if (sourceObject instanceof AttachmentsUI)
        return getCreateDevicePage(pageInfo);
      if (sourceObject instanceof AdminhostUI)
        return getDefaultPage(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    return defaultPage;
  }

  /*************************
   * AdminHost Actions  
   *************************/
  private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean valid = true;
    String error;

    //get admin host credentials, return false if it was not initialized
    HostCredsBean hostCredsBean = (HostCredsBean) getHostCredsBean(pageInfo, target);
    if (hostCredsBean == null) return false;

    String hUser = hostCredsBean.getUserName();
    String hPass = hostCredsBean.getSecretPassword();

    String iUser = request.getParameter("userName");
    String iPass = request.getParameter("secretPassword");

    //if username and password are entered in form fields, use them instead of stored values
    if (iUser != null && iUser.length() > 0 && iPass != null && iPass.length() > 0)
    {
      hostCredsBean.setUserName(iUser);
      hostCredsBean.setSecretPassword(iPass);
    }
    else if (hUser == null || hUser.length() == 0 || hPass == null || hPass.length() == 0) //check if we have creds
      return false;

    // Validate creds
    if ((error = hostCredsBean.validateCreds(pageInfo)) != null)
    {
      errors.put(obBundle.getString("ERROR"), error);
      valid = false;
    }
    else
      // save the creds
      hostCredsBean.saveCreds(pageInfo);

    if (!valid)
    {
      errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", obBundle.getString("ERROR_VALIDATION_TEXT"));
      request.setAttribute("errors", errors);
    }
    else
    {
      // Keep the admin host OS credentials in the Ob bean
      ObBean obBean = (ObBean) getBean(pageInfo);

      obBean.setAdminHostOSUser(hostCredsBean.getUserName());
      obBean.setAdminHostOSPass(hostCredsBean.getPassword());
    }
    // set the form values
    BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);

    return valid;
  }

  private Object getHostCredsBean(PageInfo pageInfo, String target)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    HostCredsBean hostCredsBean = obBean.getHostCredsBean(pageInfo, target);
    return hostCredsBean;
  }

  private String onRemoveAdminHost(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    onSubmitForm(pageInfo);
    String ah = null;

    ah = (String) request.getParameter("oaction");

    if (ah != null)
    {
      removeAdminServer(pageInfo, ah);
    }

    // clear the admin host data source
    request.setAttribute("adminhostDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    obBean.setAdminhostDataSource(null);
	
	// after removing admin host, admin host status should be recalculated
	obBean.setAdminStatus(null);
	
    populateAdminhostDataSourceBean(pageInfo);
    obBean.setSelectedAH(0);

    return getDefaultPage(pageInfo);
  }

  private void removeAdminServer(PageInfo pageInfo, String ah)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    //delete from admin host table
    try
    {
      stmt = obBean.getRepConn()
                   .prepareStatement("DELETE FROM MGMT_OB_ADMIN_HOSTS WHERE ob_admin_host = ?");
      stmt.setString(1, ah);

      stmt.execute();
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("ObController.onRemoveAdminHost(deleteAdminHost) SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    //delete from admin client db table
    try
    {
      stmt = obBean.getRepConn()
                   .prepareStatement("DELETE FROM MGMT_OB_ADMIN_CLIENT_DB WHERE ob_admin_host = ?");
      stmt.setString(1, ah);

      stmt.execute();
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("ObController.onRemoveAdminHost(deleteAdminHostFromDBClient) SQLException: " +
                     e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

  } // end removeAdminServer

  public String getConfirmRemoveAdminhostPage(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    String confirmMsg = null;
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    AdminhostDS ds;
    ds = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_admin_host_page");

    // get selected admin host name from AdminHostDS
    String results = getSelectedAdminHost(pageInfo);

    if ((results != null) && (!results.equals("")))
    {
      Object[] args = { results };
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMAH"), args);

      obBean.setActionObject(results);
      obBean.setConfirmAction("removeAdminhost");
      obBean.setBaseAction("");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      return "database/ob/obConfirm.jsp";
    }

    // nothing selected..show error
    Hashtable errors = new Hashtable();
    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
    request.setAttribute("errors", errors);

    return getDefaultPage(pageInfo);
  }

  private String getSelectedAdminHost(PageInfo pageInfo)
  {
    String results;
    onSubmitForm(pageInfo);
    ObBean obBean = (ObBean) getBean(pageInfo);
    AdminhostDS ds;
    results = null;
    try
    {
      ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(), pageInfo);
      results = ds.getSelectedElements(pageInfo, "adminhostUI");
      obBean.setSelectedAH(ds.getSelectedAH());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return results;
  }

}
