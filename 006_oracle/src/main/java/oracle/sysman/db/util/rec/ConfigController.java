/*
 * Runs the backup-settings pages of a servlet console. onEvent routes each request event to a
 * handler. Nearly every handler first copies the submitted form fields into session-cached beans
 * through onSubmitForm, then acts, and either returns the JSP to render or sets a page forward and
 * returns null. The shared state is a set of cached objects keyed by name: the backup bean, its
 * configuration bean, the tablespaces and storage-selector data sources, and the Oracle Backup
 * bean. getBean, getObBean and the get...DataSourceBean methods create these on first use, and the
 * reset... methods drop them. Storage-selector actions work against an admin host through
 * AdminhostObject, OconfObject, DeviceObject and MediafamilyObject, and only after the admin host
 * credentials pass validation. Apply and cancel either hand control back to the backup wizard or
 * save or revert the configuration, and both clear the cached beans before forwarding.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.ob.ObBean;
import oracle.sysman.db.ob.OconfDS;
import oracle.sysman.db.ob.RestrictionsDS;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.OconfItem;
import oracle.sysman.emo.ob.OconfObject;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * super.getBean returns the BackupBean held by the base controller, while this class overrides
 * getBean to return the BackupConfig taken from that bean. The two calls are not interchangeable:
 * methods that need wizard flags, validation or saving call super.getBean, and methods that edit
 * settings call getBean.
 */
public class ConfigController extends DBJobController
{
  /**
   * Shared by all instances; debug messages are guarded by isDebugEnabled so their string building
   * only happens when debug logging is on.
   */
  private static final Category m_logger = Category.getInstance(ConfigController.class);
  // Bean.
  private static final String DEFAULT_BEAN = "defaultBean";
  /**
   * Cache key for the BackupConfig taken from the backup bean; setRequestAttributes also uses it
   * as a request attribute name, so the JSPs read the same object under this name.
   */
  private static final String CONFIG_BEAN = "configBean";
  // Page names.
  private static final String VIEW_ERROR_PAGE = "/database/rec/config/errorDetails.jsp";
  private static final String OB_TAPE_MSG_PAGE = "database/rec/config/configDeviceMsg.jsp";
  private static final String OB_OCONF_PAGE = "database/rec/config/configObOconf.jsp";
  /**
   * setRequestAttributes compares the current file name with this path, ignoring case, to decide
   * whether the page gets admin host credentials or database host credentials.
   */
  private static final String OB_CRED_PAGE = "database/rec/config/configObAdminCredentials.jsp";
  private static final String OB_ADD_OCONF_PAGE = "database/rec/config/configObAddOconf.jsp";
  private static final String OB_CONFIRM_PAGE = "database/rec/config/configObConfirm.jsp";
  private static final String OB_RESTRICTIONS_PAGE = "database/rec/config/configObRestrictions.jsp";
  private static final String OB_OVERRIDE_OCONF_PAGE = "database/rec/config/configObOverrideOconf.jsp";

  /**
   * Device tab, page number 0 in getPage. It is also the fallback for unknown page numbers and for
   * several error paths. The cached lookup here does not affect the returned path.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_device_page");
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    return "database/rec/config/configDevice.jsp";
  }

  /**
   * Refills the cached tablespaces data source with showExcluded set to true before the policy
   * page renders. The excluded-tablespaces page passes false, so the one cached data source is
   * refilled for whichever table is about to be shown.
   */
  public String getPolicyPageAndPopulateTables(PageInfo pageInfo)
  {
    populateTablespacesDataSourceBean(pageInfo, true);
    return getPolicyPage(pageInfo);
  }

  public String getPolicyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_policy_page");

    return "database/rec/config/configPolicy.jsp";
  }

  public String getBackupSetPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_backup_set_page");

    return "database/rec/config/configBackupSet.jsp";
  }

  public String getOverridePolicyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_override_policy_page");

    return "database/rec/config/configOverridePolicy.jsp";
  }

  public String getExcludedTSPageAndPopulateTables(PageInfo pageInfo)
  {
    populateTablespacesDataSourceBean(pageInfo, false);
    return getExcludedTSPage(pageInfo);
  }

  public String getExcludedTSPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_available_tablespaces_page");

    return "database/rec/config/excludedTS.jsp";
  }

  public String getDeviceMsgPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_clear_mmv_library_parameters_page");
    return OB_TAPE_MSG_PAGE;
  }


  public String getObOconfPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_storage_selectors_page");
    return OB_OCONF_PAGE;
  }

  /**
   * Rebuilds the admin host choice list on every visit, using the admin name and host login
   * already held in the ObBean and passing the localized NONE label to adminHostList.
   */
  public String getObCredPage(PageInfo pageInfo)
  {
    EMConnection repConn = getRepositoryConnection(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_configure_admin_server_page");
    ObBean obBean = getObBean(pageInfo);

    AdminhostObject adminHost = new AdminhostObject(repConn, obBundle, obBean.getAdminName(),
      obBean.getHostUserName(), obBean.getHostPassword(), pageInfo);
    // The list is stored on the ObBean rather than on the request, so it persists in the cached
    // bean for later requests.
    obBean.setObAdminHosts(adminHost.adminHostList(obBundle.getString("NONE"), repConn));

    return OB_CRED_PAGE;
  }

  public String getObConfirmPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_oconf_page");
    return OB_CONFIRM_PAGE;
  }

  /**
   * Storage-selector creation refills the restrictions data source with showRestrictions true, as
   * the override page does, while the restrictions page passes false.
   */
  public String getObAddOconfPageAndPopulateTables(PageInfo pageInfo)
  {
    populateRestrictionsDS(pageInfo, true);
    return getObAddOconfPage(pageInfo);
  }

  public String getObAddOconfPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_oracle_backup_storage_selector_page");
    return OB_ADD_OCONF_PAGE;
  }

  public String getObRestrictionsPageAndPopulateTables(PageInfo pageInfo)
  {
    populateRestrictionsDS(pageInfo, false);
    return getObRestrictionsPage(pageInfo);
  }

  public String getObRestrictionsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_devices_page");
    return OB_RESTRICTIONS_PAGE;
  }

  public String getObOverrideOconfPageAndPopulateTables(PageInfo pageInfo)
  {
    populateRestrictionsDS(pageInfo, true);
    return getObOverrideOconfPage(pageInfo);
  }

  public String getObOverrideOconfPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_override_storage_selectors_page");
    return OB_OVERRIDE_OCONF_PAGE;
  }

  /**
   * Returns the cached BackupConfig, building it on the first call. The lookup order is: this
   * controller's CONFIG_BEAN; then the base controller's bean; then a BackupBean cached by
   * BackupController; and only if none of these is a BackupBean, a new BackupBean. Whichever
   * BackupBean is used is cached under DEFAULT_BEAN, and its configuration under CONFIG_BEAN.
   */
  protected Object getBean(PageInfo pageInfo)
  {

    Object configBean = getCachedObject(pageInfo, CONFIG_BEAN);

    if (configBean == null)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("configbean null. Retrieve the backup (default) bean");
      }

      // The base controller may hold a bean of another type, so the instanceof test below decides
      // whether it can be used.
      Object obj = super.getBean(pageInfo);

      if (obj == null || !(obj instanceof BackupBean))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("See if the BackupController has one cached");
        }

        // Reuses the backup bean from BackupController's cache, which lets the settings pages edit
        // the same configuration object as that controller.
        obj = getCachedObject(pageInfo, BackupController.class.getName(), DEFAULT_BEAN);
      }

      if (obj != null && obj instanceof BackupBean)
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("else: set cached default bean ");
        }

        // Caching under this controller's own DEFAULT_BEAN key is what lets the many
        // getCachedObject(pageInfo, DEFAULT_BEAN) calls elsewhere in this class find the bean.
        setCachedObject(pageInfo, DEFAULT_BEAN, obj);

        // set configbean to the cached backup bean's configuration
        configBean = ((BackupBean)obj).getBackupConfiguration();
      }
      else
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("no cached obj, new backupbean");
        }

        // create new.
        BackupBean backupBean = new BackupBean(pageInfo);
        // The new bean is initialised by the base controller and then registered with it through
        // setBean, so later super.getBean calls return this same instance.
        super.initializeBean(backupBean, pageInfo);

        setBean(pageInfo, backupBean);
        setCachedObject(pageInfo, DEFAULT_BEAN, backupBean);
        configBean = backupBean.getBackupConfiguration();
      }

      // Once cached, later calls skip this whole block until resetConfigBean removes the key.
      setCachedObject(pageInfo, CONFIG_BEAN, configBean);

    } // configBean null

    if (m_logger.isDebugEnabled())
    {
      // Debug output casts to BackupConfig, so the cached object is assumed to be of that type
      // even when logging is on.
      m_logger.debug("configbean:" + ((BackupConfig)configBean).getExcludedTSList());
    }

    return configBean;
  }

  /**
   * Adds to the base attributes the refresh timestamp, three message bundles, the cached beans,
   * the tablespaces data source and a credentials bean. The refresh URL rebuilds the current
   * request, for example path info "/database/rec/config" and query "event=doLoad" give context
   * path + "/console/database/rec/config?event=doLoad"; with no query string nothing after the
   * path is added.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath()
      + "/console" + request.getPathInfo()
      + (request.getQueryString() != null ? "?" + request.getQueryString() : ""));

    request.setAttribute("configBundle", new BundleDataObject(NLSUtil.getBundle(ConfigMsg.class.getName(), request)));
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
    request.setAttribute("obBundle", new BundleDataObject(NLSUtil.getBundle(OBMsg.class.getName(), request)));
    // May be null if getObBean has not run this session; it is stored on the request as is.
    ObBean obBean = (ObBean)getCachedObject(pageInfo, "obBean");

    request.setAttribute("obBean", obBean);
    request.setAttribute(CONFIG_BEAN, getCachedObject(pageInfo, CONFIG_BEAN));
    request.setAttribute(DEFAULT_BEAN, getCachedObject(pageInfo, DEFAULT_BEAN));
    // Called for its side effects: the data source is put on the request and re-cached, and the
    // return value is not needed.
    getTablespacesDataSourceBean(pageInfo);

    // set the host credentials bean
    String fileName = pageInfo.getFileName();

    // On the admin credentials page the credentials target is the Oracle Backup admin name, so the
    // ObBean must already be cached there; every other page gets the database host credentials.
    if ((fileName != null) && (fileName.equalsIgnoreCase(OB_CRED_PAGE)))
    {
      request.setAttribute("credsBean", getHostCredsBean(pageInfo, obBean.getAdminName()));
    }
    else
    {
      request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    }
  }

  /**
   * Binds the submitted form to the cached beans in a fixed order: the backup bean, then the
   * ObBean, then one credentials bean. All binding errors collect into a single table. With no
   * errors the base controller's result is returned; otherwise the table gets localized title and
   * main text and is returned without being put on the request.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = new Hashtable();
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    // When nothing is cached yet, getBean finds or creates the backup bean and caches it under
    // DEFAULT_BEAN, so the second lookup succeeds.
    if (obj == null)
    {
      getBean(pageInfo);
      obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    }

    // 11g stuff
    if (obj.isDB111orHigher()) {
        obj.setIsDB11(true);
    }
    
    String currentPage = request.getParameter("currentPage");
    // The checkboxes for the Policy tab.
    if (currentPage != null && currentPage.equals("2"))
    {
      BackupConfig bean = (BackupConfig)getCachedObject(pageInfo, CONFIG_BEAN);

      bean.setAutoBackup((request.getParameter("autoBackup") != null));
      bean.setOptimize((request.getParameter("optimize") != null));
      bean.setBlockChangeTracking((request.getParameter("blockChangeTracking") != null));

      bean.setNoExclude((request.getParameter("noExclude") != null));
      //  When None-reflected from the GUI check the radio button back accordingly
      if (request.getParameter("archiveLogPolicyForNone") != null)
      {
        bean.setArchiveLogPolicyForNone(true);
      }
      else
      {
        bean.setArchiveLogPolicyForNone(false);
        bean.setArchiveLogPolicyType("NA");
      }
      bean.setArchiveLogPolicyForStandbyall((request.getParameter("standbyall") != null));
      bean.setArchiveLogPolicyForEnoughBackups((request.getParameter("enoughbackups") != null));
    }

    // Generic binding runs after the explicit checkbox handling and uses the same errors table.
    BeanUtils.setPropertiesFromRequest(obj, request, errors);

    ObBean obBean = getObBean(pageInfo);
    // The Oracle Backup console URL is exposed to the JSP as obURL on every submit.
    String obURL = pageInfo.getServletRequest().getContextPath() + "/console/database/ob";
    request.setAttribute("obURL", obURL);

    String pageNum = request.getParameter("pageNum");

    // Page 5 is the create-storage-selector page. The four content checkboxes follow the same
    // presence rule, and the wait time, wait units, copy number and media family are copied as
    // submitted, even when null.
    if (pageNum != null && pageNum.equals("5"))
    {
      obBean.getOconfBean().setAlContentType(request.getParameter("alContentType") != null);
      obBean.getOconfBean().setAbContentType(request.getParameter("abContentType") != null);
      obBean.getOconfBean().setFullContentType(request.getParameter("fullContentType") != null);
      obBean.getOconfBean().setIncrContentType(request.getParameter("incrContentType") != null);
      obBean.getOconfBean().setRwt(request.getParameter("rwt"));
      obBean.getOconfBean().setCrwt(request.getParameter("crwt"));
      obBean.getOconfBean().setCopynum(request.getParameter("copynum"));
      obBean.getMediafamilyBean().setMfn(request.getParameter("mf"));  
    }

    BeanUtils.setPropertiesFromRequest(obBean, request, errors);

    // Page 7 is the admin credentials page, so it binds the admin host credentials. Every other
    // page binds the database host credentials; a null bean is skipped silently.
    if (pageNum != null && pageNum.equals("7"))
    {
      HostCredsBean hostCredsBean = (HostCredsBean)getHostCredsBean(pageInfo, obBean.getAdminName());

      if (hostCredsBean != null)
      {
        BeanUtils.setPropertiesFromRequest(hostCredsBean, request, errors);
      }
    }
    else
    {
      DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);

      if (dbHostCredsBean != null)
      {
        BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
      }
    }

    // Callers such as validateHostCredentials keep adding to the returned table, so its identity
    // matters when it is non-empty.
    if (errors.isEmpty())
    {
      return super.onSubmitForm(pageInfo);
    }
    else
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

      return errors;
    }

  }

  /**
   * get dBHhostCredsBean.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
    // ** Request parameter
    HttpServletRequest request = pageInfo.getServletRequest();
    // The credentials come from the base controller's BackupBean, not from the cached
    // configuration bean.
    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
    return dbHostCredsBean;
  }

  /**
   * get HostCredsBean.
   */
  private Object getHostCredsBean(PageInfo pageInfo, String target )
  {
    // ** Request parameter
    HttpServletRequest request = pageInfo.getServletRequest();
    // Builds admin host credentials for the given target through the cached ObBean; getObBean
    // creates that bean if needed.
    ObBean obj = getObBean(pageInfo);
    HostCredsBean hostCredsBean = obj.getHostCredsBean(pageInfo, target);
    return hostCredsBean;
  }

  /**
   * Returns the cached tablespaces data source or takes a new one from the backup bean. It
   * re-caches the result and puts it on the request as tablespacesDataSourceBean on every call, so
   * the JSP and later requests share one object.
   */
  protected Object getTablespacesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
    TablespacesDS ds = (TablespacesDS)bean;

    if (bean == null)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("bean null: create tablepspacedatasource cached object");
      }

      BackupBean obj = (BackupBean)super.getBean(pageInfo);
      ds = obj.getTablespacesDataSource();
    }
    else
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("has cached data: TABLESPACES_DS_BEAN");
      }
    }

    request.setAttribute("tablespacesDataSourceBean", ds);
    setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);

    return ds;
  }

  /**
   * Refills the data source for the requested view and scrolls its table back to the first row.
   * Any exception is logged and swallowed, so the page still renders with the data source's
   * previous contents.
   */
  protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showExcluded)
  {
    try
    {
      TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

      if (m_logger.isDebugEnabled())
      {
        ds.printTablespacesForDebug();
        ds.printSelectedTSForDebug();
      }
      ds.populateForExclusion(showExcluded);
      ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.populateTablespacesDataSourceBean() Exception: " + e);
    }
  }

  /**
   * Delegates to the base controller's resetBean; this class's own cache entries are handled by
   * resetConfigBean and resetObBean.
   */
  protected void resetDefaultBean(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("Remove ConfigController's copy of the DEFAULT_BEAN");
    }
    super.resetBean(pageInfo);
  }

  /**
   * Both keys are removed together so the next getBean and getTablespacesDataSourceBean calls
   * rebuild them from the same backup bean.
   */
  protected void resetConfigBean(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("remove cached config bean and cached tablespace datasource bean");
    }

    removeCachedObject(pageInfo, CONFIG_BEAN);
    removeCachedObject(pageInfo, "tablespacesDataSourceBean");
  }

  /**
   * Dropping the ObBean forces getObBean to look up the admin host again from the repository.
   */
  protected void resetObBean(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("remove cached OB_BEAN");
    }
    removeCachedObject(pageInfo, "obBean");
  }

  /**
   * Clears every cached bean and rebuilds them. getBean must run before getObBean, because
   * creating the ObBean reads the target GUID from the bean cached under DEFAULT_BEAN.
   */
  protected String handleStart(PageInfo pageInfo)
    throws ServletException, IOException
  {
    resetConfigBean(pageInfo);
    resetDefaultBean(pageInfo);
    resetObBean(pageInfo);

    getBean(pageInfo);
    getObBean(pageInfo);

    return getDefaultPage(pageInfo);
  }

  /**
   * Handles table paging. source names the table, and "tableNav" skips all of it. The current row
   * selections are saved before the visible window moves, so checked rows survive paging. Any
   * exception, including a non-numeric value, is logged and rethrown as ServletException.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // Process the table navigation.
      String source = request.getParameter("source");

      // Selections are saved per data-source type; the ObBean case only applies to the
      // restrictions table, whose rows live in the bean's RestrictionsDS.
      if ((source != null) && (!source.equals("tableNav")))
      {
        Object DSObject = getDSObject(pageInfo, source);

        if (DSObject != null)
        {
          if (DSObject instanceof TablespacesDS)
          {
            ((TablespacesDS)DSObject).setSelectedRows(request, source);
          }
          else if (DSObject instanceof OconfDS)
          {
            ((OconfDS)DSObject).setSelectedRows(request, source);
          }
          else if ( (DSObject instanceof ObBean) && (source.equals("restrictionsDS")) )
          {
            ((ObBean)DSObject).getRestrictionsDS().saveSelectedRows(request, source);
          }
        }

        Object UIObject = getUIObject(pageInfo, source);

        if ((UIObject != null) && (UIObject instanceof TableUIDataSource))
        {
          String value = request.getParameter("value");

          // value is a 1-based row number, so "11" makes row index 10 the first visible row.
          if ((value != null) && (!value.equals("")))
          {
            int rowIndex = Integer.parseInt(value) - 1;
            ((TableUIDataSource)UIObject).setIndexOfFirstVisibleRow(rowIndex);
          }
        }

        // Repopulate the table since we have an alt-tab change on this table.
        if (request.getParameter("pageSource") != null)
        {
          String pageSource = request.getParameter("pageSource");
          if (pageSource.equals("excludedTS"))
          {
            return getExcludedTSPage(pageInfo);
          }
          else if (pageSource.equals("configPolicy"))
          {
            return getPolicyPage(pageInfo);
          }
          else if (pageSource.equals("oconf"))
          {
            return getObOconfPage(pageInfo);
          }
          else if (pageSource.equals("configObAddOconf"))
          {
            return getObAddOconfPage(pageInfo);
          }
          else if (pageSource.equals("restrictedDevices"))
          {
            return getObRestrictionsPage(pageInfo);
          }
        }
      }
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.handleGoto() Exception: " + e);
      throw new ServletException(e.toString());
    }

    return super.handleGoto(pageInfo);
  }

  /**
   * Handles column sorting. The form is bound first so unsaved edits survive the redraw. A missing
   * source, or one that maps to no table, gives the device page. Any exception is rethrown as
   * ServletException.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String defaultPage = getDefaultPage(pageInfo);

    try
    {
      String source = request.getParameter("source");

      if ((source != null) && (!source.equals("")))
      {
        Object UIObject = getUIObject(pageInfo, source);

        if (UIObject == null)
        {
          return defaultPage;
        }

        if (UIObject instanceof TwoDDataSource)
        {
          TwoDDataSource twoDDataSource = (TwoDDataSource)UIObject;
          // The second sort argument is true unless state is exactly "ascending", so a missing
          // state passes true. A sorted table is scrolled back to its first row.
          String value = request.getParameter("value");

          if ((value != null) && (!value.equals("")))
          {
            int columnIndex = Integer.parseInt(value);
            String state = request.getParameter("state");
            twoDDataSource.sort(columnIndex, (state == null || !state.equals("ascending")));

            if (twoDDataSource instanceof TableUIDataSource)
            {
              ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
            }
          }
        }
      }


      // Repopulate the screen since we have a sort change on this table.
      if (request.getParameter("pageSource") == null)
      {
        return defaultPage;
      }

      String pageSource = request.getParameter("pageSource");

      if (pageSource.equals("excludedTS"))
      {
        return getExcludedTSPage(pageInfo);
      }
      else if (pageSource.equals("configPolicy"))
      {
        return getPolicyPage(pageInfo);
      }
      else if (pageSource.equals("oconf"))
      {
        return getObOconfPage(pageInfo);
      }
      else if (pageSource.equals("configObAddOconf"))
      {
        return getObAddOconfPage(pageInfo);
      }
      else if (pageSource.equals("restrictedDevices"))
      {
        return getObRestrictionsPage(pageInfo);
      }

      return defaultPage;
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.handleSort() Exception: " + e);
      throw new ServletException(e.toString());
    }
  }

  /**
   * Maps a table name to the object that holds it: "tablespacesUI" gives the tablespaces data
   * source, "oconfUI" the storage-selector data source, and "restrictionsDS" the ObBean. Any other
   * name, or null, gives null.
   */
  protected Object getDSObject(PageInfo pageInfo, String source)
    throws IntrospectionException,
    InvocationTargetException,
    IllegalAccessException
  {
    Object bean = null;

    if (source != null)
    {
      if (source.equals("tablespacesUI"))
      {
        bean = getTablespacesDataSourceBean(pageInfo);
      }
      else if (source.equals("oconfUI"))
      {
        bean = getOconfDataSourceBean(pageInfo);
      }
      else if (source.equals("restrictionsDS"))
      {
        bean = getObBean(pageInfo);
      }
    }

    return bean;
  }

  /**
   * Reads the bean property named by source from the holder returned by getDSObject, for example
   * property "oconfUI" of the OconfDS; null when there is no holder.
   */
  protected Object getUIObject(PageInfo pageInfo, String source)
    throws IntrospectionException,
    InvocationTargetException,
    IllegalAccessException
  {
    Object bean = getDSObject(pageInfo, source);

    if (bean == null)
    {
      return bean;
    }

    return (BeanUtils.readBeanProperty(bean, source));
  }

  /**
   * Routes an event to its handler. An empty or missing event reloads the current page. An
   * unrecognised event returns the pageName request parameter, which may be null.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    DBJobParams.initPageNames();

    String pageName = request.getParameter("pageName");

    // The substitutions run in order: a "confirmYes" event is replaced by the caction parameter,
    // and if that value is "redisplay" it is replaced again by baction.
    if (event != null && event.equals("confirmYes"))
    {
      event = request.getParameter("caction");
    }

    if (event != null && event.equals("redisplay"))
    {
      event = request.getParameter("baction");
    }

    if (event == null || event.equals(""))
    {
      return onDoLoad(pageInfo);
    }
    else if (event.equals("doLoad"))
    {
      return onDoLoad(pageInfo);
    }
    else if (event.equals("testDiskConnection"))
    {
      return onTestConnection(pageInfo, "disk");
    }
    else if (event.equals("testTapeConnection"))
    {
      return onTestConnection(pageInfo, "tape");
    }
    else if (event.equals("refreshTestDiskConnection"))
    {
      return onRefreshTestConnection(pageInfo, "disk");
    }
    else if (event.equals("refreshTestTapeConnection"))
    {
      return onRefreshTestConnection(pageInfo, "tape");
    }
    else if (event.equals("addTablespaces"))
    {
      return onAddTablespaces(pageInfo);
    }
    else if (event.equals("removeTablespaces"))
    {
      return onRemoveTablespaces(pageInfo);
    }
    else if (event.equals("selectTablespaces"))
    {
      return onSelectTablespaces(pageInfo);
    }
    else if (event.equals("cancelSelect"))
    {
      return onCancelSelect(pageInfo);
    }
    else if (event.equals("redisplayWithError"))
    {
      return onRedisplayWithError(pageInfo);
    }
    else if (event.equals("viewError"))
    {
      return onViewError(pageInfo);
    }
    else if (event.equals("clearTapeParams"))
    {
      return onClearTapeParams(pageInfo);
    }
    else if (event.equals("adminHostCredsCheck"))
    {
      return onObAdminHostCreds(pageInfo, true);
    }
    else if (event.equals("adminHostCredsNoCheck"))
    {
      return onObAdminHostCreds(pageInfo, false);
    }
    else if (event.equals("addAdminHost"))
    {
      return onObAddAdminHost(pageInfo);
    }
    else if (event.equals("oconfSettings") || event.equals("cancelAddOconf"))
    {
      return onObOconf(pageInfo);
    }
    else if (event.equals("submitOconf"))
    {
      return onSubmitOconf(pageInfo);
    }
    else if (event.equals("addOconf") || event.equals("editOconf"))
    {
      return onObAddOconf(pageInfo);
    }
    else if (event.equals("addRestrictions"))
    {
      return onAddRestrictions(pageInfo);
    }
    else if (event.equals("removeRestrictions"))
    {
      return onRemoveRestrictions(pageInfo);
    }
    else if (event.equals("selectRestrictions"))
    {
      return onSelectRestrictions(pageInfo);
    }
    else if (event.equals("cancelSelectRestrictions"))
    {
      return onCancelSelectRestrictions(pageInfo);
    }
    else if (event.equals("confirmRemoveOC"))
    {
      return getConfirmRemoveOCPage(pageInfo);
    }
    else if (event.equals("removeOconf"))
    {
      return onObRemoveOconf(pageInfo);
    }
    else if (event.equals("cancelObCred"))
    {
      return getDefaultPage(pageInfo);
    }
    else if (event.equals("overrideOconf"))
    {
      return onObOverrideOconf(pageInfo);
    }
    else if (event.equals("submitOverrideOconf"))
    {
      return onSubmitOverrideOconf(pageInfo);
    }
    else if (event.equals("cancelOverrideOconf"))
    {
      return getDefaultPage(pageInfo);
    }
    else if (event.equals("switchEnableOrDisableStandbyOptions"))
    {
      return switchEnableOrDisableStandbyOptions(pageInfo);
    }

    return pageName;
  }

  /**
   * Binds the form, then sets the archive-log policy from the None checkbox. The browser's default
   * checkbox value "on" (matched ignoring case) selects type "none"; otherwise the type becomes
   * "NA". The current page is then redrawn.
   */
  protected String switchEnableOrDisableStandbyOptions(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String none = request.getParameter("archiveLogPolicyForNone");
    BackupConfig obj = (BackupConfig)getBean(pageInfo);
    if (none != null && none.equalsIgnoreCase("on"))
    {
      obj.setArchiveLogPolicyForNone(true);
      obj.setArchiveLogPolicyType("none");
    }
    else
    {
      obj.setArchiveLogPolicyForNone(false);
      obj.setArchiveLogPolicyType("NA");
    }
    return getPage(pageInfo);
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return getPage(pageInfo);
  }

  /**
   * Chooses the page from pageNum: -1 is the tape message page, 0 or missing is the device page, 1
   * backup set, 2 policy or override policy, 3 excluded tablespaces, 4 storage selectors, 5 create
   * selector, 6 device restrictions, 7 admin credentials, and 8 override selector. Any other value
   * gives the device page.
   */
  private String getPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pagenum = request.getParameter("pageNum");
    // validateBackupSettings sets these request attributes when the disk backup location check
    // fails, forcing the policy tab so the error shows where the location is edited.
    if ("RA_NOT_SAME_AS_DISK_BKP_LOC".equals((String)request.getAttribute("RA_NOT_SAME_AS_DISK_BKP_LOC")) ||
        "DISK_BKP_LOC_REQ".equals((String)request.getAttribute("DISK_BKP_LOC_REQ")))
    {
      pagenum = "2";
    }

    if (pagenum == null)
      pagenum = "0";

    if (pagenum.equals("-1"))
    {
      return getDeviceMsgPage(pageInfo);
    }

    if (pagenum.equals("0"))
    {
      return getDefaultPage(pageInfo);
    }
    else if (pagenum.equals("1"))
    {
      return getBackupSetPage(pageInfo);
    }
    else if (pagenum.equals("2"))
    {
      // Page 2 shows the override policy page instead of the normal policy page while the backup
      // bean is in override mode.
      BackupBean obj = (BackupBean)super.getBean(pageInfo);

      if (obj.getOverrideConfig() == true)
      {
        return getOverridePolicyPage(pageInfo);
      }
      else
      {
        return getPolicyPageAndPopulateTables(pageInfo);
      }
    }
    else if (pagenum.equals("3"))
    {
      return getExcludedTSPageAndPopulateTables(pageInfo);
    }
    else if (pagenum.equals("4"))
    {
      return onObOconf(pageInfo);
    }
    else if (pagenum.equals("5"))
    {
      return getObAddOconfPageAndPopulateTables(pageInfo);
    }
    else if (pagenum.equals("6"))
    {
      return getObRestrictionsPageAndPopulateTables(pageInfo);
    }
    else if (pagenum.equals("7"))
    {
      return getObCredPage(pageInfo);
    }
    else if (pagenum.equals("8"))
    {
      return getObOverrideOconfPage(pageInfo);
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Binds the form, forwards either to the backup wizard or to the cancel URL, puts back any
   * discarded edits, and clears the cached beans. It returns null because the page forward has
   * already been set.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter onCancel:");
    }

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String url;
    BackupBean obj = (BackupBean)super.getBean(pageInfo);

    if (obj.getLaunchedFromWizard())
    {
      // CaB wizard.
      url = ParamUtil.appendParams(request.getContextPath() + "/console/database/rec/backup",
        "target,type", request);
    }
    else
    {
      url = getCancelURL(pageInfo);
    }

    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);

    // An "NA" policy type from onSubmitForm is turned back into "none" before the beans are reset.
    BackupConfig configBean = (BackupConfig)getBean(pageInfo);
    if (configBean.getArchiveLogPolicyType().equalsIgnoreCase("NA"))
      configBean.setArchiveLogPolicyType("none");


    // Reset the cached backupbean's configBean.
    if (obj.getLaunchedFromWizard())
    {
      if (obj.getConfigReadOnly())
      {
        obj.setConfigReadOnly(false);
      }
      else if (obj.getOverrideConfig())
      {
        obj.revertTempToCurr();
        obj.setOverrideConfig(false);
      }
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
      resetObBean(pageInfo);
    }
    else
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("launched from maintenance page: revert config and reset beans");
      }

      // From the maintenance page the current settings are reverted to the original ones,
      // discarding every unsaved edit.
      obj.revertCurrToOrig();
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
      resetObBean(pageInfo);
    }

    return null;
  }

  /**
   * Applies the settings. Host credentials are checked first, and that check is skipped in the
   * wizard. In the wizard the temporary settings are copied into the current ones before
   * validation, so validateBackupSettings sees the edits; nothing is saved, and control forwards
   * back to the wizard. From the maintenance page the configuration is saved to the repository,
   * and on success the original settings are updated and the user returns to the cancel URL.
   */
  protected String handleApply(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter onApply:");
    }
    Hashtable errors = onSubmitForm(pageInfo);

    if (!validateHostCredentials(pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean)super.getBean(pageInfo);

    if (obj.getLaunchedFromWizard())
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("getlauncedfromwizard true");
      }
      obj.updateCurrWithTemp();
    }

    if (!validateBackupSettings(obj, pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    // Save the configuration.
    String url;

    if (obj.getLaunchedFromWizard())
    {
      // CaB Wizard.
      url = ParamUtil.appendParams(request.getContextPath() + "/console/database/rec/backup",
        "target,type", request);

      // Reset the cached beans.
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
      resetObBean(pageInfo);
    }

    else
    {

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("came from maintain page. the exlude list shoud be right:");
        obj.printTablespacesForDebug();
      }

      // The excluded-tablespaces list is reset just before saving; the debug print above shows the
      // list as it stands before that reset.
      obj.resetExcludedTSList();

      ArrayList result = obj.saveConfiguration(getRepositoryConnection(pageInfo));

      // saveConfiguration returns an exit code string at index 0 and a message at index 1. Any
      // code other than "0" shows a View Error link and redraws the current page.
      String exitVal = (String)result.get(0);
      String errMsg = (String)result.get(1);

      int errCode = Integer.parseInt(exitVal);
      errors = new Hashtable();

      if (errCode != 0)
      {
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
        return onDoLoad(pageInfo);
      }

      url = getCancelURL(pageInfo);

      // Copying the current settings into the originals means a later cancel reverts to what was
      // just saved.
      obj.updateOrigWithCurr();
      // Reset the cached backupbean's configBean.
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
      resetObBean(pageInfo);
    }

    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);

    return null;
  }

  protected String getSitemapPageNum()
  {
    return SitemapConstants.AVAILABILITY_STR;
  }

  /**
   * Starts a disk or tape connection test on the progress page. After the credentials and device
   * settings pass validation, a ProcessBean is built with a single step that names a method on the
   * backup bean, "testDiskConnection" or "testTapeConnection". The progress page runs that step
   * and then returns to this controller with the matching refresh event.
   */
  protected String onTestConnection(PageInfo pageInfo, String deviceType)
  {
    String title;
    String event;
    String methodName;
    String progressPageMessage;
    String progressPageHeader;
    String progressPageMethodTitle;

    ResourceBundle configBundle = getMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);

    if (!validateHostCredentials(pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = getDefaultPage(pageInfo);
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    if (!validateDeviceSettings(obj, pageInfo, errors, deviceType))
    {
      return onDoLoad(pageInfo);
    }

    if (deviceType.equals("disk"))
    {
      title = configBundle.getString("DISK_BACKUP_FAILURE");
      event = "refreshTestDiskConnection";
      methodName = "testDiskConnection";
      progressPageMessage = configBundle.getString("PROGRESS_PAGE_MESSAGE_DISK");
      progressPageHeader = configBundle.getString("PROGRESS_PAGE_HEADER_DISK");
      progressPageMethodTitle = configBundle.getString("PROGRESS_PAGE_TITLE_DISK");
    }
    else
    {
      title = configBundle.getString("TAPE_BACKUP_FAILURE");
      event = "refreshTestTapeConnection";
      methodName = "testTapeConnection";
      progressPageMessage = configBundle.getString("PROGRESS_PAGE_MESSAGE_TAPE");
      progressPageHeader = configBundle.getString("PROGRESS_PAGE_HEADER_TAPE");
      progressPageMethodTitle = configBundle.getString("PROGRESS_PAGE_TITLE_TAPE");
    }

    // The missing-bean and missing-connection cases put an errors table on the request and return
    // the device page without starting the test.
    if (obj == null)
    {
      errors = new Hashtable();
      errors.put("titleText", title);
      errors.put("mainText", configBundle.getString("NO_DEFAULT_BEAN"));
      request.setAttribute("errors", errors);

      return pageName;
    }


    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors = new Hashtable();
      errors.put("titleText", title);
      errors.put("mainText", configBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);

      return pageName;
    }

    // The backup bean is given a connection from getPrivateRepConnection, separate from the shared
    // repository connection checked above, for the processing step to use.
    obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));

    // Setup the processing bean.
    ProcessBean pb = null;
    pb = new ProcessBean();
    pb.setProcessingObject(obj);
    pb.addStep(methodName, progressPageMessage);
    pb.setPageHeader(progressPageHeader);
    pb.setPrimaryMessage(progressPageMethodTitle);
    pb.setSecondaryMessage("");

    // For a tape test the return URL is controller URI +
    // "?event=refreshTestTapeConnection&ignoreRelogin=true", followed by the target and type
    // parameters, so onEvent routes back to onRefreshTestConnection.
    String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=" + event + "&ignoreRelogin=true",
      "target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);

    // The forward to the progress page takes effect even though the device page name is also
    // returned.
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

    return pageName;
  }

  /**
   * Shows the result of a finished connection test from the backup bean's remote operation result,
   * a list with an exit code string at index 0 and a message at index 1. Codes 0 and 1 both show a
   * success title with empty main text under the info attribute; any other code shows the failure
   * title with a View Error link.
   */
  protected String onRefreshTestConnection(PageInfo pageInfo, String deviceType)
  {
    String title;

    ResourceBundle configBundle = getMsgBundle(pageInfo);
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = getDefaultPage(pageInfo);
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    if (deviceType.equals("disk"))
    {
      title = configBundle.getString("DISK_BACKUP_FAILURE");
    }
    else
    {
      title = configBundle.getString("TAPE_BACKUP_FAILURE");
    }

    ArrayList result = obj.getRemoteOpResult();

    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);

    int errCode = Integer.parseInt(exitVal);

    if ((errCode == 0) || (errCode == 1))
    {
      if (deviceType.equals("disk"))
      {
        title = configBundle.getString("DISK_BACKUP_SUCCESS");
      }
      else
      {
        title = configBundle.getString("TAPE_BACKUP_SUCCESS");
      }

      errors = new Hashtable();
      errors.put("titleText", title);
      errors.put("mainText", "");
      request.setAttribute("info", errors);
    }
    else
    {
      prepareViewError(pageInfo, title, errMsg);
    }

    return pageName;
  }

  protected String onAddTablespaces(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter ADD: no action here");
    }

    onSubmitForm(pageInfo);

    return getExcludedTSPageAndPopulateTables(pageInfo);
  }

  /**
   * Clears the excluded flag on the checked rows of tablespacesUI, pushes the change into the
   * backup bean, and returns to the policy page. onSubmitForm must run first, as
   * updateCachedTablespaces requires.
   */
  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter REMOVE: ");
    }

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    ds.setSelectedRows(request, "tablespacesUI");
    ds.setExcludedTablespaces(false);

    // Update excluded tsList.
    updateCachedTablespaces(pageInfo, ds);
    ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    return getPolicyPageAndPopulateTables(pageInfo);
  }

  /**
   * Same flow as removal but marks the checked tablespaces as excluded.
   */
  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter onselecttablespace");
    }

    onSubmitForm(pageInfo);

    TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    ds.setSelectedRows(request, "tablespacesUI");
    ds.setExcludedTablespaces(true);

    // Update excluded tsList.
    updateCachedTablespaces(pageInfo, ds);

    ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);

    return getPolicyPageAndPopulateTables(pageInfo);
  }

  /**
   * Drops nothing explicitly; the rows checked on the selection page are never written back, so
   * returning to the policy page shows the previous exclusions.
   */
  protected String onCancelSelect(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("enter: no action here ");
    }
    onSubmitForm(pageInfo);
    return getPolicyPageAndPopulateTables(pageInfo);
  }

  /**
   * Builds the breadcrumb trail: the target links from DBJobObjectLinkFactory, then a Backup
   * Settings crumb, then crumbs for the storage-selector pages. The last crumb has an empty
   * destination. For example, the device restrictions page ends with Backup Settings, storage
   * selectors, create selector and device restrictions.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    ResourceBundle configBundle = getMsgBundle(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    String fileName = pageInfo.getFileName();
    Link tmpLink = new Link();
    tmpLink.setName("backupConfig");

    // On the error details page the Backup Settings crumb uses the redisplayWithError event, so
    // going back restores the cached error messages; a View Error crumb with no destination is
    // appended after it.
    if (fileName.equals(VIEW_ERROR_PAGE))
    {
      tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "redisplayWithError"));
      tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
    }
    else if (fileName.equals(OB_RESTRICTIONS_PAGE))
    {
      tmpLink.setDestination(getControllerURI(pageInfo, "start"));
      tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("configOconf");
      tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "oconfSettings"));
      tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("configAddOconf");
      tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "addOconf"));
      tmpLink.setText(obBundle.getString("CREATE_OC"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("addRestrictions");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("DEVICE_RES"));
    }
    else if (fileName.equals(OB_ADD_OCONF_PAGE))
    {
      tmpLink.setDestination(getControllerURI(pageInfo, "start"));
      tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("configOconf");
      tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "oconfSettings"));
      tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("configAddOconf");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("CREATE_OC"));

    }
    else if (fileName.equals(OB_OCONF_PAGE))
    {
      tmpLink.setDestination(getControllerURI(pageInfo, "start"));
      tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("configObOconf");
      tmpLink.setDestination("");
      tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));
    }
    else
    {
      tmpLink.setDestination(getControllerURI(pageInfo, "start"));
      tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
    }

    // Adds the final crumb built by whichever branch ran; the earlier crumbs were already added
    // inside the branches.
    links.addElement(tmpLink);

    if (fileName.equals(VIEW_ERROR_PAGE))
    {
      tmpLink = new Link();
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      tmpLink.setText(commonBundle.getString("VIEW_ERROR"));
      links.addElement(tmpLink);
    }

    // Convert the links to an array and return.
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Keeps the current pageNum, or "0" when absent, in the link so getPage comes back to the same
   * tab. For example, event viewError on page 5 gives controller URI +
   * "?event=viewError&pageNum=5", followed by the target and type parameters added by
   * ParamUtil.appendParams.
   */
  private String getControllerURIWithPageNum(PageInfo pageInfo, String eventName)
  {
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

    if (pageNum == null)
    {
      pageNum = "0";
    }

    return ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=" + eventName + "&pageNum=" + pageNum,
      "target,type", pageInfo.getServletRequest());
  }

  private String getControllerURIWithPageNum(PageInfo pageInfo, String eventName,
                                            String pageNum)
  {
    if (pageNum == null)
    {
      pageNum = "0";
    }

    return ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=" + eventName + "&pageNum=" + pageNum,
      "target,type", pageInfo.getServletRequest());
  }

  /**
   * Builds an event link without a pageNum; getPage treats the missing value as page 0.
   */
  private String getControllerURI(PageInfo pageInfo, String eventName)
  {
    return ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=" + eventName, "target,type",
      pageInfo.getServletRequest());
  }

  /**
   * Base path of this controller under the servlet context; every link built here starts from it.
   */
  protected String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + "/console/database/rec/config";
  }

  /**
   * Validates and stores the database host credentials, except in the wizard, which returns true
   * without checking. If validateCreds passes and the target connection's role is not exactly
   * "sysdba", the credentials must also belong to a DBA. Valid credentials are saved immediately.
   */
  private boolean validateHostCredentials(PageInfo pageInfo, Hashtable errors)
  {
    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    boolean valid = true;

    if (obj.getLaunchedFromWizard())
    {
      // CaB wizard.
      return valid;
    }

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    // Host Credentials.
    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
    if (dbHostCredsBean != null)
    {
      String error = dbHostCredsBean.validateCreds(pageInfo);

      if (error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba"))
        error = dbHostCredsBean.verifyIsDBA();

      if (error != null)
      {
        errors.put(commonBundle.getString("ERROR"), error);
        valid = false;
      }
      else
      {
        dbHostCredsBean.saveCreds(pageInfo);
      }
    }

    // On failure the validation title and text are added to the caller's errors table, and the
    // table is put on the request for the page to display.
    if (!valid)
    {
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }

    return valid;
  }

  /**
   * Runs the backup bean's own validation; its result list holds an exit code at index 0 and a
   * message at index 1. Wizard disk backups get extra checks. A failing check adds its message
   * plus the validation title and text to errors, puts the table on the request, and returns
   * false.
   */
  private boolean validateBackupSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors)
  {
    boolean valid = true;
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ArrayList result = obj.validateBackupSettings();

    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0)
    {
      String errMsg = (String)result.get(1);
      errors.put(commonBundle.getString("ERROR"), errMsg);
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
      return false;
    }

    // From the wizard, image copies cannot be combined with incremental backups.
    if (obj.getLaunchedFromWizard())
    {
      BackupConfig currentConfig = obj.getCurrentConfig();
      if (obj.getDeviceType().equals("disk"))
      {
        String diskBackupType = currentConfig.getDiskBackupType();
        // An image copy (disk backup type "COPY") cannot be combined with an incremental level 0
        // backup or with backup type "inc1".
        if (diskBackupType.equals("COPY") && (obj.getInc0() || obj.getBackupType().equals("inc1")))
        {
          String errMsg = commonBundle.getString("COPY_INCR_ERR");
          errors.put(commonBundle.getString("ERROR"), errMsg);
          errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

          HttpServletRequest request = pageInfo.getServletRequest();
          request.setAttribute("errors", errors);
          return false;
        }
        
        // Report an error when the disk backup location is not specified or
        // is the same as the recovery area. The displayed disk location is
        // the value entered by the user.
        String recoveryLocation = currentConfig.getRecoveryArea(); 
        String backupLocation = obj.getDiskLocationDisplay();
              
        // The location checks apply only when the keep type is not "none" and a recovery area is
        // set. Leaving the location as the localized DEFAULT text fails with DISK_BKP_LOC_REQ. A
        // location equal to the recovery area after trimming fails too, for example "/fra " and
        // "/fra".
        if (obj.getLaunchedFromWizard() && !currentConfig.getKeepType().equals("none") && recoveryLocation.length() > 0)
        {
          if ( backupLocation.equals(commonBundle.getString("DEFAULT")))
          {
            String errMsg = commonBundle.getString("DISK_BKP_LOC_REQ");
            errors.put(commonBundle.getString("ERROR"), errMsg);
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);
            // This marker attribute makes getPage show the policy tab on the redraw that follows.
            request.setAttribute("DISK_BKP_LOC_REQ","DISK_BKP_LOC_REQ");
            return false;
          }
          else if (recoveryLocation.trim().equals(backupLocation.trim()))
          {
            String errMsg = commonBundle.getString("RA_NOT_SAME_AS_DISK_BKP_LOC");
            errors.put(commonBundle.getString("ERROR"), errMsg);
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);
            request.setAttribute("RA_NOT_SAME_AS_DISK_BKP_LOC","RA_NOT_SAME_AS_DISK_BKP_LOC");
            return false;
          }
        }
      }
    }

    return valid;
  }

  /**
   * Passes the device type to the backup bean's check; a non-zero exit code adds the returned
   * message plus the validation title and text to errors and puts the table on the request.
   */
  private boolean validateDeviceSettings(BackupBean obj, PageInfo pageInfo,
                                         Hashtable errors, String deviceType)
  {
    boolean valid = true;

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ArrayList result = obj.validateDeviceSettings(deviceType);

    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);

    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0)
    {
      valid = false;
      errors.put(commonBundle.getString("ERROR"), errMsg);
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }

    return valid;
  }

  /**
   * Sets up an error with a View Error link. Both tables use the localized VIEW_ERROR text as a
   * key: the errors table with an empty value, and the URL table with the viewError link. Both
   * tables are also cached under configErrors and configErrorURLs so later requests can show them
   * again.
   */
  private void prepareViewError(PageInfo pageInfo, String title, String errMsg)
  {
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle configBundle = getMsgBundle(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put(commonBundle.getString("VIEW_ERROR"), "");
    errors.put("mainText", configBundle.getString("UPDATE_ERR"));
    request.setAttribute("errors", errors);
    setCachedObject(pageInfo, "configErrors", errors);

    Hashtable errUrls = new Hashtable();
    errUrls.put(commonBundle.getString("VIEW_ERROR"), getControllerURIWithPageNum(pageInfo, "viewError"));
    errUrls.put("errorMsg", errMsg);
    request.setAttribute("errorUrls", errUrls);
    setCachedObject(pageInfo, "configErrorURLs", errUrls);
  }

  public String onViewError(PageInfo pageInfo)
  {
    // Relies on prepareViewError having cached the URL table earlier in the session; the error
    // text and an OK link back to the same page come from that cache.
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "configErrorURLs");

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errorMsg", errorUrls.get("errorMsg"));
    String okURL = getControllerURIWithPageNum(pageInfo, "redisplayWithError");
    request.setAttribute("okURL", okURL);
    Help.setHelpTopic(request, "oembkup_cs_backup_settings_device_page");

    return VIEW_ERROR_PAGE;
  }

  /**
   * Restores the cached errors and links onto the request when present, then redraws the tab named
   * by the pageNum kept in the link.
   */
  public String onRedisplayWithError(PageInfo pageInfo)
  {
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "configErrors");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "configErrorURLs");

    if (errors != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
      request.setAttribute("errorUrls", errorUrls);
    }

    return getPage(pageInfo);
  }

  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return NLSUtil.getBundle(ConfigMsg.class.getName(), request);
  }

  /**
   * Unlike the other two bundles, the common bundle comes from the backup bean rather than from
   * NLSUtil.
   */
  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    return obj.getCommonMsgBundle();
  }

  private ResourceBundle getObMsgBundle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return NLSUtil.getBundle(OBMsg.class.getName(), request);
  }
  /**
   * Clears the tape parameters when they are non-empty and saves the configuration at once,
   * whether or not the wizard is active. On failure it shows the device page with a View Error
   * link. On success the originals are updated and the flow continues to the admin credentials
   * page without the tape check.
   */
  private String onClearTapeParams(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    BackupConfig configBean = (BackupConfig) getBean(pageInfo);

    if (configBean.getTapeParms() != null && configBean.getTapeParms().length() > 0)
    {
      configBean.setTapeParms("");
    }

    // Save the updated configuration.
    BackupBean obj = (BackupBean) super.getBean(pageInfo);
    ArrayList result = obj.saveConfiguration(getRepositoryConnection(pageInfo));

    String exitVal = (String) result.get(0);
    String errMsg = (String) result.get(1);

    int errCode = Integer.parseInt(exitVal);
    errors = new Hashtable();

    if (errCode != 0)
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
      return getDefaultPage(pageInfo);
    }

    obj.updateOrigWithCurr();
    return onObAdminHostCreds(pageInfo, false);

  }

  /**
   * OnObAdminHostCreds
   */
  protected String onObAdminHostCreds(PageInfo pageInfo, boolean checkTapeParms)
  {
    // With checkTapeParms set and the backup bean asking for the tape warning, the database host
    // credentials are validated and the tape message page is shown instead. Otherwise, including
    // when no bean is cached, the admin credentials page is shown.
    Hashtable errors = onSubmitForm(pageInfo);
    if ( checkTapeParms )
    {
      BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
      if (obj != null)
      {
        if (obj.getShowTapeWarning())
        {
          // validate host creds first.
          if (!validateHostCredentials(pageInfo, errors))
          {
            return onDoLoad(pageInfo);
          }
          return getDeviceMsgPage(pageInfo);
        }
      }
    }

    return getObCredPage(pageInfo);
  }

  /**
   * Forwards to the Oracle Backup pages with event=addAdmin and a return URL that uses
   * adminHostCredsNoCheck, so coming back skips the tape warning. It returns null because the
   * forward is already set.
   */
  protected String onObAddAdminHost(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();
    props.put("event", "addAdmin");
    String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=adminHostCredsNoCheck",
      "target,type", pageInfo.getServletRequest());
    props.put("returnUrl", returnUrl);
    String url = request.getContextPath() + "/console/" + "database/ob/";
    url = ParamUtil.appendParams(url, props);
    PageForward newPage = new PageForward(url, true);
    this.setPageForward(pageInfo, newPage);
    return null;
  }

  /**
   * Shows the storage selectors for this database. The admin host must be known and its
   * credentials valid, otherwise the credentials page is shown. The admin database is then
   * registered for the target GUID, the database host is registered as a client, and the selector
   * table is filled for the DBID.
   */
  protected String onObOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection repConn = getRepositoryConnection(pageInfo);
    String pageName = getObOconfPage(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    ObBean obBean = getObBean(pageInfo);
    String refresh = request.getParameter("refreshButton");

    // With refreshButton "yes" the data source is cleared from the request, the cache and the
    // ObBean, so getOconfDataSourceBean builds a new one.
    if (refresh != null && request.getParameter("refreshButton").equals("yes"))
    {
      request.setAttribute("oconfDataSourceBean", null);
      setCachedObject(pageInfo, "oconfDataSourceBean", null);
      obBean.getOconfBean().setOconfsDataSource(null);
    }

    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    Long l_dbid = new Long(obj.getDbid());
    String dbid = l_dbid.toString();

    if (obBean.getAdminName() == null)
    {
      // host has no adminDB, provide a way for user to enter this.
      return getObCredPage(pageInfo);
    }
    else
    {
      if (!validateAdminHostCredentials(pageInfo, obBean.getAdminName(), errors))
      {
        return getObCredPage(pageInfo);
      }
    }

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    AdminhostObject adminHost = new AdminhostObject(repConn, obBundle,
      obBean.getAdminName(), obBean.getHostUserName(), obBean.getHostPassword(), pageInfo);
    adminHost.registerHostAdminDB(repConn, obBean.getAdminName(), obj.getTargetGUID());
    registerClientHost(adminHost, obj);
    populateOconfDataSourceBean(pageInfo, repConn, dbid);
    return pageName;
  } // onObOconf

  /**
   * Creates or updates a storage selector. The oldEvent parameter tells edit from create, since
   * onObAddOconf records "editOconf" or "add" on the ObBean. The selector list is then rebuilt,
   * and the OconfObject's messages, or a success message, are put on the request. The method ends
   * in onObOconf, which repopulates once more and may replace those attributes if the data source
   * reports its own messages.
   */
  protected String onSubmitOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = getObOconfPage(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    String event = request.getParameter("oldEvent");
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    ObBean obBean = getObBean(pageInfo);
    String obAdmin = obBean.getAdminName();

    if (obAdmin == null || !validateAdminHostCredentials(pageInfo, obAdmin, errors))
    {
      return getObCredPage(pageInfo);
    }

    if (obAdmin == null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    AdminhostObject adminHost = new AdminhostObject(repConn, obBundle,
      obBean.getAdminName(), obBean.getHostUserName(), obBean.getHostPassword(), pageInfo);
    obBean.setObConf(adminHost.isObConfigured());

    Long db_id = new Long(obj.getDbid());

    OconfObject oConf = new OconfObject(repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                 obBean.getHostPassword(),pageInfo);

    String contentList = obBean.getOconfBean().getContentSelected();
    String ocn = request.getParameter("ocn");

    // With no name entered, one is generated as "sel", the DASH text, the DBID, the DASH text and
    // a number from 0 to 998; for DBID 1234 and Math.random() 0.5 the suffix is 499.
    if (ocn == null || ocn.length() == 0)
    {
      int count = (int)(Math.random() * 999.0);
      String uniqueId = Integer.toString(count);
      if (uniqueId.length() > 6)
      {
        uniqueId = uniqueId.substring(0, 6);
      }
      ocn = "sel" + obBundle.getString("DASH") + db_id.toString() + obBundle.getString("DASH") + uniqueId;
    }

    String rwt = request.getParameter("rwt");
    String cwrt = request.getParameter("crwt");
    // The units option is turned into a word and appended to the number: rwt "30" with option "2"
    // gives "30minutes". Option "0", a missing option or an unknown option gives "forever" alone.
    cwrt = mapRWTUnitsOptionToString(cwrt);

    if (cwrt != null && !cwrt.equals("forever"))
    {
      rwt = rwt+cwrt;
    }
    else
    {
      rwt = cwrt;
    }

    String devicesList = obBean.getDevicesBean().getRestrictedDevicesSelected();
    oConf.registerOconf(event, ocn, db_id.toString(), contentList,
                        devicesList, request.getParameter("mf"),
                        request.getParameter("copynum"),rwt);

    request.setAttribute("oconfDataSourceBean", null);
    setCachedObject(pageInfo, "oconfDataSourceBean", null);
    obBean.getOconfBean().setOconfsDataSource(null);
    populateOconfDataSourceBean(pageInfo, repConn, db_id.toString());

    if (oConf.getErrors() != null && oConf.getErrors().size() > 0)
    {
      request.setAttribute("errors", oConf.getErrors());
    }
    if (oConf.getWarnings() != null && oConf.getWarnings().size() > 0)
    {
      request.setAttribute("warnings", oConf.getWarnings());
    }
    if (oConf.getInfo() != null && oConf.getInfo().size() > 0)
    {
      request.setAttribute("info", oConf.getInfo());
    }
    else
    if (oConf.getErrors() == null || oConf.getErrors().size() == 0)
    {
      errors.put("titleText", obBundle.getString("SUCCESS"));
      if (event.equals("editOconf"))
      {
        errors.put("mainText", obBundle.getString("OCONF_UPDATED"));
      }
      else
      {
        errors.put("mainText", obBundle.getString("OCONF_ADDED"));
      }
      request.setAttribute("info", errors);
    }

    return onObOconf(pageInfo);
  }

  /**
   * Prepares the create or edit selector page. An edit is named by the event, or by oldEvent when
   * present. It needs a selector checked in the list that is not global, and it loads that
   * selector's settings into the ObBean. A create clears those settings. Both then fill in the
   * database details, the media family names and the restrictable devices.
   */
  protected String onObAddOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    ObBean obBean = getObBean(pageInfo);
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    String obAdmin = obBean.getAdminName();

    if ( obAdmin == null )
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    else
    {
      if (!validateAdminHostCredentials(pageInfo, obAdmin, errors))
      {
        return getObCredPage(pageInfo);
      }
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return onObOconf(pageInfo);
    }

    String event = request.getParameter("event");

    if (request.getParameter("oldEvent") != null)
    {
      event = request.getParameter("oldEvent");
    }

    DeviceObject dev = new DeviceObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                        obBean.getHostPassword(),pageInfo);

    MediafamilyObject mfo = new MediafamilyObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                         obBean.getHostPassword(), pageInfo);

    OconfObject oco = new OconfObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                        obBean.getHostPassword(), pageInfo);

    if (event.equals("editOconf"))
    {
      OconfDS ds = null;
      String oc = null;
      OconfItem oconfItem = null;
      obBean.setOldEvent("editOconf");
      obBean.setText(obBundle.getString("EDIT_OC"));

      try
      {
        // Any failure while reading the selection is logged and leaves oc null, which leads to the
        // "select a selector" error below.
        ds = (OconfDS)getOconfDataSourceBean(pageInfo);
        ds.populate(repConn, request.getParameter("target"),obBean.getAdminName(), obBean.getHostUserName(),
                    obBean.getHostPassword(),pageInfo);
        ds.getOconfUI().setIndexOfFirstVisibleRow(0);
        oc = ds.getSelectedElements(pageInfo, "oconfUI");
        oconfItem = ds.getSelectedItem(pageInfo, "oconfUI");
      }
      catch (Exception e)
      {
        m_logger.error("ConfigController.onObAddOconf() Exception: " + e);
      }


      if (ds != null && oc != null && oc.length() != 0)
      {
        if (oconfItem != null && oconfItem.getGlobal() == true)
        {
          errors.put("titleText", obBundle.getString("ERROR"));
          errors.put("mainText", obBundle.getString("ERR_OPERATION_GLOBAL_OCONF"));
          request.setAttribute("errors", errors);
          return onObOconf(pageInfo);
        }
      }
      else
      {
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_OC"));
        request.setAttribute("errors", errors);
        return onObOconf(pageInfo);
      }

      // reset ob bean for new oconf pages
      obBean.getOconfBean().resetContentTypes();
      obBean.getDevicesBean().resetRestrictedDevices();

      // getObOconf returns text lines of the form "Name: value". The name is the text before the
      // first colon and the value is everything after it, both trimmed; each non-empty line is
      // expected to contain a colon.
      ArrayList commandOutput = oco.getObOconf(null, oc);
      for (int i = 0; i < commandOutput.size(); i++)
      {
        String eachLine = (String) commandOutput.get(i);

        if ((eachLine != null) && (!eachLine.equals("")))
        {
          String sName = eachLine.substring(0, eachLine.indexOf(":")).trim();
          String sValue = eachLine.substring(eachLine.indexOf(":") + 1).trim();

          obBean.getOconfBean().setOcn(oc);

          if (sName.equals("Content") || sName.equals("Contents"))
          {
            // The value "incremental" is stored as content type "incr"; other content values are
            // stored unchanged.
            if (sValue.equals("incremental"))
            {
              obBean.getOconfBean().setContentTypes("incr");
            }
            else
            {
              obBean.getOconfBean().setContentTypes(sValue);
            }
          }
          else if (sName.equals("Media family"))
          {
            obBean.getMediafamilyBean().setMfn(sValue);
          }
          else if (sName.equals("Copy number"))
          {
            obBean.getOconfBean().setCopynum(sValue);
          }
          else if (sName.equals("Restrictions") || (sName.equals("Restriction")))
          {
            obBean.getDevicesBean().setRestrictedDevices(sValue);
          }
          else if (sName.equals("Resource wait time"))
          {
            // "5 minutes" splits at the first space into value "5" and units "minutes", which maps
            // to option "2". A value with no space, such as "forever", leaves the number empty and
            // maps the whole value, here to "0".
            String val = "", units = "";
            if (sValue.indexOf(' ') != -1)
            {
              val = sValue.substring(0, sValue.indexOf(' ')).trim();
              units = sValue.substring(sValue.indexOf(' ') + 1).trim();
            }
            else
            {
              units = sValue;
            }
            units = mapRWTUnitsStringToOption(units);
            obBean.getOconfBean().setRwt(val);
            obBean.getOconfBean().setCrwt(units);
          }
        }
      }

    } // "editOconf"
    else
    {
      obBean.setText(obBundle.getString("CREATE_OC"));
      obBean.getOconfBean().resetContentTypes();
      obBean.getOconfBean().setOcn(null);
      obBean.getMediafamilyBean().setMfn(null);
      obBean.getDevicesBean().resetRestrictedDevices();
      obBean.getOconfBean().setCopynum(null);
      obBean.getOconfBean().setRwt(null);
      obBean.getOconfBean().setCrwt(null);
      obBean.setOldEvent("add");
    }

    Long db_id = new Long(obj.getDbid());
    obBean.getOconfBean().setDatabaseName(request.getParameter("target"));
    obBean.getOconfBean().setDatabaseID(db_id.toString());
    obBean.getOconfBean().setHostName(obj.getHost());

    // The media family names are copied from the list into an array for the bean; the same number
    // of entries, in the same order.
    ArrayList lTmp = mfo.getObMFNames();
    String []aTmp = new String[lTmp.size()];
    for (int i = 0; i < lTmp.size(); i++)
    {
      aTmp[i] = (String)lTmp.get(i);
    }

    obBean.getMediafamilyBean().setMediaFamilies(aTmp);

    ArrayList dTmp = dev.getObResDev();
    obBean.getDevicesBean().setObResDev(dTmp);

    return getObAddOconfPageAndPopulateTables(pageInfo);
  }

  /**
   * Redraws the device restrictions page with the restrictions data source refilled in its
   * non-restricted view.
   */
  protected String onAddRestrictions(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return getObRestrictionsPageAndPopulateTables(pageInfo);
  }

  /**
   * Saves the checked rows, clears their restricted flag and scrolls to the top. It then returns
   * to the override page in the wizard, or to the create selector page otherwise; the next three
   * handlers choose their page the same way.
   */
  protected String onRemoveRestrictions(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    RestrictionsDS ds = getRestrictionsDS(pageInfo);
    ds.saveSelectedRows(request, "restrictionsDS");
    ds.setRestrictedDevices(false);
    ds.setIndexOfFirstVisibleRow(0);
    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    if (obj.getLaunchedFromWizard())
    {
      return getObOverrideOconfPageAndPopulateTables(pageInfo);
    }
    else
    {
      return getObAddOconfPageAndPopulateTables(pageInfo);
    }
  }

  protected String onSelectRestrictions(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RestrictionsDS ds = getRestrictionsDS(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    ds.saveSelectedRows(request, "restrictionsDS");
    ds.setRestrictedDevices(true);
    ds.setIndexOfFirstVisibleRow(0);

    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    if (obj.getLaunchedFromWizard())
    {
      return getObOverrideOconfPageAndPopulateTables(pageInfo);
    }
    else
    {
      return getObAddOconfPageAndPopulateTables(pageInfo);
    }
  }

  protected String onCancelSelectRestrictions(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    if (obj.getLaunchedFromWizard())
    {
      return getObOverrideOconfPageAndPopulateTables(pageInfo);
    }
    else
    {
      return getObAddOconfPageAndPopulateTables(pageInfo);
    }
  }

  /**
   * Asks for confirmation before a selector is removed. After the admin credentials check, the
   * selector list is reloaded and the checked selector is read. A global selector, or no
   * selection, returns the list with an error. Otherwise the ObBean records the selector, the
   * confirm action "removeOconf", the base action "oconfSettings" and the message CONFIRM_RMOC
   * with {0} replaced by the selector name.
   */
  public String getConfirmRemoveOCPage(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = getObOconfPage(pageInfo);
    OconfDS ds = null;
    String oc = null;
    String confirmMsg = null;
    OconfItem oconfItem = null;
    Hashtable errors = onSubmitForm(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    String db = request.getParameter("target");
    ObBean obBean = getObBean(pageInfo);
    String obAdmin = obBean.getAdminName();

    if ( obAdmin == null || !validateAdminHostCredentials( pageInfo, obAdmin, errors))
    {
      return getObCredPage(pageInfo);
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    try
    {
      ds = (OconfDS)getOconfDataSourceBean(pageInfo);
      ds.populate( repConn, db, obBean.getAdminName(), obBean.getHostUserName(),
                   obBean.getHostPassword(),pageInfo);
      ds.getOconfUI().setIndexOfFirstVisibleRow(0);
      oc = ds.getSelectedElements(pageInfo, "oconfUI");
      oconfItem = ds.getSelectedItem(pageInfo, "oconfUI");
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.getConfirmRemoveOCPage() Exception: " + e);
    }


    if (ds != null && oc != null && oc.length() != 0)
    {
      if (oconfItem != null && oconfItem.getGlobal() == true)
      {
        errors.put("titleText", obBundle.getString("ERROR"));
        errors.put("mainText", obBundle.getString("ERR_OPERATION_GLOBAL_OCONF"));
        request.setAttribute("errors", errors);
        return pageName;
      }
      Object[] args =
      { oc };
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMOC"), args);
      obBean.setActionObject(oc);
      obBean.setConfirmAction("removeOconf");
      obBean.setBaseAction("oconfSettings");
      obBean.setConfirmMsg(confirmMsg);
      return getObConfirmPage(pageInfo);
    }
    else
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_OC"));
      request.setAttribute("errors", errors);
      return pageName;
    }
  } // getConfirmRemoveOCPage

  /**
   * Removes the selector named by the oaction parameter. It clears the cached selector data source
   * and reports the OconfObject's errors, warnings and info, or a removal success message when
   * there is no info and no errors, then rebuilds the list through onObOconf.
   */
  protected String onObRemoveOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String db = request.getParameter("target");
    String pageName = getObConfirmPage(pageInfo);
    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    String oc = request.getParameter("oaction");
    ObBean obBean = getObBean(pageInfo);
    String obAdmin = obBean.getAdminName();

    if ( obAdmin == null || !validateAdminHostCredentials(pageInfo, obAdmin, errors))
    {
      return getObCredPage(pageInfo);
    }

    if (obAdmin == null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    OconfObject oConf = new OconfObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                         obBean.getHostPassword(),pageInfo);

    oConf.removeOC(oc);

    request.setAttribute("oconfDataSourceBean", null);
    setCachedObject(pageInfo, "oconfDataSourceBean", null);
    obBean.getOconfBean().setOconfsDataSource(null);

    if (oConf.getErrors() != null && oConf.getErrors().size() > 0)
    {
      request.setAttribute("errors", oConf.getErrors());
    }
    if (oConf.getWarnings() != null && oConf.getWarnings().size() > 0)
    {
      request.setAttribute("warnings", oConf.getWarnings());
    }
    if (oConf.getInfo() != null && oConf.getInfo().size() > 0)
    {
      request.setAttribute("info", oConf.getInfo());
    }
    else
    if (oConf.getErrors() == null || oConf.getErrors().size() == 0)
    {
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("OCONF_REMOVED"));
      request.setAttribute("info", errors);
    }

    return onObOconf(pageInfo);
  } // onObRemoveOconf

  /**
   * Prepares the override selector page used from the wizard: it checks the admin credentials,
   * registers the admin database and the client host as onObOconf does, and loads the media
   * families and restrictable devices.
   */
  protected String onObOverrideOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle obBundle = getObMsgBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    ObBean obBean = getObBean(pageInfo);
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    if (obBean.getAdminName() == null)
    {
      return getObCredPage(pageInfo);
    }

    if (!validateAdminHostCredentials(pageInfo, obBean.getAdminName(), errors))
    {
      return getObCredPage(pageInfo);
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
      errors.put("mainText", obBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    AdminhostObject adminHost = new AdminhostObject(repConn, obBundle,
      obBean.getAdminName(), obBean.getHostUserName(), obBean.getHostPassword(),pageInfo);
    adminHost.registerHostAdminDB(repConn, obBean.getAdminName(), obj.getTargetGUID());
    registerClientHost(adminHost, obj);

    DeviceObject dev = new DeviceObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                        obBean.getHostPassword(),pageInfo);

    MediafamilyObject mfo = new MediafamilyObject( repConn, obBundle,obBean.getAdminName(), obBean.getHostUserName(),
                                         obBean.getHostPassword(),pageInfo);

    ArrayList lTmp = mfo.getObMFNames();
    String []aTmp = new  String[lTmp.size()+1];
    // A localized no-override choice is put first, so two media families give a three-entry array
    // with the real names at indexes 1 and 2.
    aTmp[0] = obBundle.getString("NO_OVERRIDE_MEDIA_FAMILY");
    for (int i = 0; i < lTmp.size(); i++)
    {
      aTmp[i+1] = (String)lTmp.get(i);
    }
    obBean.getMediafamilyBean().setMediaFamilies(aTmp);

    ArrayList dTmp = dev.getObResDev();
    obBean.getDevicesBean().setObResDev(dTmp);

    return getObOverrideOconfPage(pageInfo);
  }

  /**
   * Copies the chosen media family and restricted devices into the cached configuration when they
   * are non-null; nothing is saved here.
   */
  protected String onSubmitOverrideOconf(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    ObBean obBean = getObBean(pageInfo);
    BackupConfig configBean = (BackupConfig)getBean(pageInfo);

    String mediaFamilyName = obBean.getMediafamilyBean().getMfn();
    if (mediaFamilyName != null)
    {
      configBean.setMediaFamilyName(mediaFamilyName);
    }
    ArrayList devicesList = obBean.getDevicesBean().getRestrictedDevices();
    if (devicesList != null)
    {
      configBean.setRestrictedDevices(devicesList);
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Returns the cached storage-selector data source or takes one from the ObBean. It re-caches the
   * result and puts it on the request on every call; a null cache entry, as set by the refresh and
   * submit paths, leads to a new one.
   */
  protected Object getOconfDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "oconfDataSourceBean");
    OconfDS ds = (OconfDS)bean;

    if (bean == null)
    {
      ObBean obj = getObBean(pageInfo);
      ds = obj.getOconfBean().getOconfsDataSource(request);
    }

    request.setAttribute("oconfDataSourceBean", ds);
    setCachedObject(pageInfo, "oconfDataSourceBean", ds);

    return ds;
  }

  /**
   * Fills the selector table from the admin host for the given database. It scrolls the table to
   * the top, marks the configuration as using Oracle Backup, and copies the data source's messages
   * onto the request. Exceptions are logged and swallowed.
   */
  protected void populateOconfDataSourceBean(PageInfo pageInfo, EMConnection repConn, String dbid)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      ObBean obBean = getObBean(pageInfo);
      OconfDS ds = (OconfDS)getOconfDataSourceBean(pageInfo);
      ds.populate(repConn, dbid,obBean.getAdminName(), obBean.getHostUserName(),
                  obBean.getHostPassword(),pageInfo);
      ds.getOconfUI().setIndexOfFirstVisibleRow(0);
      BackupConfig configBean = (BackupConfig) getBean(pageInfo);
      configBean.setUsingOracleBackup(true);


      // Report any OconfObject errors, warnings or info.
      OconfObject oConfObject = ds.getOconfObject();
      if (oConfObject != null) {
          if (oConfObject.getErrors() != null && oConfObject.getErrors().size() > 0) {
              request.setAttribute("errors", oConfObject.getErrors());
          }
          if (oConfObject.getWarnings() != null && oConfObject.getWarnings().size() > 0) {
              request.setAttribute("warnings", oConfObject.getWarnings());
          }
          if (oConfObject.getInfo() != null && oConfObject.getInfo().size() > 0) {
              request.setAttribute("info", oConfObject.getInfo());
          }
      }
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.populateOconfDataSourceBean() Exception: " + e);
    }
  }

  /**
   * Creates the ObBean once per session cache. The admin host database is looked up from the
   * repository only when the new bean has no admin name, using the target GUID of the bean cached
   * under DEFAULT_BEAN, so that bean must already be cached. The bundle is set on every call so it
   * follows the current request's locale.
   */
  protected ObBean getObBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getCachedObject(pageInfo, "obBean");
    ResourceBundle obBundle = getObMsgBundle(pageInfo);

    if (obBean == null)
    {
      obBean = new ObBean();
      setCachedObject(pageInfo, "obBean", obBean);
      String adminName = obBean.getAdminName();

      if (adminName == null)
      {

        // Look up the repository only the first time.
        EMConnection repConn = getRepositoryConnection(pageInfo);
        BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

        adminName = AdminhostObject.lookupHostAdminDBFromRep(repConn, obj.getTargetGUID());
        obBean.setAdminName(adminName);
      }
    }

    obBean.setObBundle(obBundle);

    return obBean;
  }

  /**
   * Checks the admin host credentials for target. A null target or a missing credentials bean
   * returns false without adding any message. Otherwise a management agent URL must exist for the
   * credential target and type, and the credentials must pass validateCreds; valid credentials are
   * saved at once.
   */
  private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    boolean valid = true;

    // If no admin host is selected, no need for verification.
    if (target == null)
      return false;

    // Admin host credentials.
    HostCredsBean hostCredsBean = (HostCredsBean)getHostCredsBean(pageInfo, target);

    if (hostCredsBean == null)
    {
      return false;
    }

    if (hostCredsBean != null)
    {
      // Check that an EM agent URL is known for the credential target.
      String url = null;
      String error = "";

      try
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        url = DBVerify.getEmdURL( repConn,
              hostCredsBean.getCredTarget(), hostCredsBean.getCredType() );
      }
      catch (SQLException e)
      {
        m_logger.error("ConfigController.validateAdminHostCredentials() SQLException: " + e);
      }

      if (url == null)
      {
        Object[] args = { hostCredsBean.getCredTarget(), hostCredsBean.getCredType() };
        error = MessageFormat.format(commonBundle.getString("NO_EMD_ERROR"), args);
      }
      else
        error = hostCredsBean.validateCreds(pageInfo);

      if (error != null)
      {
        errors.put(commonBundle.getString("ERROR"), error);
            valid = false;
      }
      else
      {
        // Credentials valid. Changes will be saved by page.
        hostCredsBean.saveCreds(pageInfo);
      }

    }

    if (!valid)
    {
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      request.setAttribute("errors", errors);
    }

    return valid;
  }

  /**
   * Uses the short host name, the part before the first dot after trimming, so "node1.lab" becomes
   * "node1"; a name without a dot is used as is. The host is registered as a client only when
   * pingHost returns an empty list.
   */
  private void registerClientHost(AdminhostObject adminHost, BackupBean obj)
  {
    String db_host = obj.getHost();
    String the_db_host;

    if (db_host.indexOf('.') != -1)
      the_db_host = db_host.substring(0, db_host.indexOf('.')).trim();
    else
      the_db_host = db_host;

    if (the_db_host != null && db_host.indexOf('.') >= 0)
    {
      db_host = the_db_host;
    }

    ArrayList results = adminHost.pingHost(db_host);

    if (results.size() == 0)
    {
      adminHost.registerClientHost(db_host);
    }
  }

  /**
   * A submitted searchFilter is stored on the devices bean before the ObBean's restrictions data
   * source is returned, so the filter applies to the table about to be filled.
   */
  protected RestrictionsDS getRestrictionsDS(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = getObBean(pageInfo);

    if (request.getParameter("searchFilter") != null)
    {
      obBean.getDevicesBean().setSearchFilter(request.getParameter("searchFilter"));
    }

    RestrictionsDS ds = obBean.getRestrictionsDS();

    return ds;
  }

  /**
   * Refills the restrictions data source for the requested view and scrolls it to the top; any
   * exception is logged and the page renders with the previous contents.
   */
  protected void populateRestrictionsDS(PageInfo pageInfo, boolean showRestrictions)
  {
    try
    {
      RestrictionsDS ds = getRestrictionsDS(pageInfo);
      ds.populateForRestrictions(showRestrictions);
      ds.setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      m_logger.error("ConfigController.populateRestrictionsDS() Exception: " + e);
    }
  }

  /**
   * Maps a unit word, singular or plural and ignoring case, to the option value used by the units
   * list: "forever" gives "0", seconds "1" through years "7". For example "Hours" gives "3"; null
   * or an unknown word gives "0".
   */
  private String mapRWTUnitsStringToOption(String unitsString)
  {

    String unitsOption = "0";

    if (unitsString == null)
    {
      return unitsOption;
    }

    if (unitsString.equalsIgnoreCase("forever"))
    {
      unitsOption = "0";
    }
    else if (unitsString.equalsIgnoreCase("seconds") ||
             unitsString.equalsIgnoreCase("second"))
    {
      unitsOption = "1";
    }
    else if (unitsString.equalsIgnoreCase("minutes") ||
           unitsString.equalsIgnoreCase("minute"))
    {
      unitsOption = "2";
    }
    else if (unitsString.equalsIgnoreCase("hours") ||
           unitsString.equalsIgnoreCase("hour"))
    {
      unitsOption = "3";
    }
    else if (unitsString.equalsIgnoreCase("days") ||
           unitsString.equalsIgnoreCase("day"))
    {
      unitsOption = "4";
    }
    else if (unitsString.equalsIgnoreCase("weeks") ||
           unitsString.equalsIgnoreCase("week"))
    {
      unitsOption = "5";
    }
    else if (unitsString.equalsIgnoreCase("months") ||
           unitsString.equalsIgnoreCase("month"))
    {
    unitsOption = "6";
    }
    else if (unitsString.equalsIgnoreCase("years") ||
           unitsString.equalsIgnoreCase("year"))
    {
      unitsOption = "7";
    }

    return unitsOption;
  }

  /**
   * The reverse mapping always yields a plural word: "4" gives "days", and null or an unknown
   * option gives "forever", so the result is never null.
   */
  private String mapRWTUnitsOptionToString(String unitsOption)
  {
    String unitsString = "forever";

    if (unitsOption == null)
    {
      return unitsString;
    }


    if (unitsOption.equals("0"))
    {
      unitsString = "forever";
    }
    else if (unitsOption.equals("1"))
    {
      unitsString = "seconds";
    }
    else if (unitsOption.equals("2"))
    {
      unitsString = "minutes";
    }
    else if (unitsOption.equals("3"))
    {
      unitsString = "hours";
    }
    else if (unitsOption.equals("4"))
    {
      unitsString = "days";
    }
    else if (unitsOption.equals("5"))
    {
      unitsString = "weeks";
    }
    else if (unitsOption.equals("6"))
    {
      unitsString = "months";
    }
    else if (unitsOption.equals("7"))
    {
      unitsString = "years";
    }

    return unitsString;
  }

  /**
   * This method must be called AFTER backupBean has
   * called onSubmitForm().
   */
  private void updateCachedTablespaces(PageInfo pageInfo, TablespacesDS ds)
  {
    // Note: must run onSubmitForm() prior to calling this
    // method so we can get the temp bean for updating.
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);

    // Re-caches the data source, passes all of its items to the backup bean's
    // updateTablespaceExcluded, and caches the bean again. Any exception is logged, and a missing
    // bean is only logged at debug level.
    if (obj != null)
    {
      try
      {
        // update ds tablespace
        setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);

        // update backupBean excludedTS
        ArrayList tbs = ds.getAllItems();
        obj.updateTablespaceExcluded(tbs);

        setCachedObject(pageInfo, DEFAULT_BEAN, obj);
      }
      catch (Exception e)
      {
        m_logger.error("updatetablespaceexcluded exception", e);
      }
    }
    else
    {
      m_logger.debug("obj null --- shouldn't be here");
    }
  }

} // ConfigController
