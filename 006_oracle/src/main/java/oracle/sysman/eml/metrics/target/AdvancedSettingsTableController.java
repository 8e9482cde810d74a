/*
 * Runs a servlet page that edits a per-metric table of threshold rows, one row per key value, for
 * either a target or a template, chosen by the page path. The editing state lives in a session
 * cache map whose name getCacheName builds from the path and page properties. That map holds a
 * Policy, table data wrapping a GenDataObjectList of rows, newKeyMap (added rows not yet keyed,
 * stored by eval order), and flags such as supportedAgent and isPush. handleEvent dispatches on
 * the event request parameter, and most handlers first call updateForm to copy the posted rows
 * into the cached rows and the policy. If updateForm returns 1, the handler stops and leaves
 * request-attribute flags, which prepareData turns into error data through getErrorData. Continue
 * commits the policy to the MonitoringSettings model and clears the cache; Cancel and Error only
 * clear it; Edit and Reorder redirect to other pages.
 */
package oracle.sysman.eml.metrics.target;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.page.msg.InformationMessage;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.emSDK.util.error.ErrorUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.metrics.template.Template;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.eml.metrics.template.TemplatesWizardController;
import oracle.sysman.eml.mntr.metrics.MetricColumnMetadata;
import oracle.sysman.eml.mntr.metrics.MetricDetailUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.util.MsgUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Serves both the target and the template advanced-settings table paths. Nearly every method
 * branches on the page path string to pick property names, cache names and destination pages.
 */
public class AdvancedSettingsTableController extends PageHandler
{
  private static final Category m_log = Category.getInstance(AdvancedSettingsTableController.class);

  /**
   * Adds the properties this page needs to the superclass result, skipping null values so that
   * absent keys stay absent. Template keys, and target in copyMode, are kept only for the template
   * path. metric, metricColumn, returnUrl and collName are kept for any path.
   */
  public Map filterPageProperties(String path, Map candidates)throws IllegalArgumentException
  {
    Map prop = super.filterPageProperties(path, candidates);

    if (path.equals("metrics/template/advancedSettingsTable"))
    {
      String templateName = (String)candidates.get("templateName");
      String templateTargetType = (String)candidates.get("templateTargetType");
      String mode = (String)candidates.get("mode");

      if (templateName != null)
        prop.put("templateName", templateName);
      if (templateTargetType != null)
        prop.put("templateTargetType", templateTargetType);
      if (mode != null)
      {
        prop.put("mode", mode);

        // getReturnUrl reads target back from the properties in copyMode, so it has to survive the
        // filter here.
        if (mode.equals("copyMode"))
        {
          String targetName = (String)candidates.get("target");
          if (targetName != null) {
            prop.put("target", targetName);
          }
        }

      }

    }

    // getCacheName uses metric and metricColumn, getReturnUrl uses returnUrl, and
    // handleContinueEvent uses collName, so these four are kept for both paths.
    String metricName = (String)candidates.get("metric");
    String metricColumn = (String)candidates.get("metricColumn");
    String returnUrl = (String)candidates.get("returnUrl");
    String collName = (String)candidates.get("collName");

    if (metricName != null)
      prop.put("metric", metricName);
    if (metricColumn != null)
      prop.put("metricColumn", metricColumn);
    if (returnUrl != null)
      prop.put("returnUrl", returnUrl);
    if (collName != null)
      prop.put("collName", collName);

    return prop;
  }

  /**
   * Dispatches on the event request parameter. When there is no event, the event is unrecognised,
   * or a handler returns null, the superclass handling runs. Handlers that only change the cached
   * state therefore return null and leave page flow to the superclass.
   */
  protected PageForward handleEvent(PageInfo pageInfo)throws ServletException, IOException
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getPath();
    Map prop = pageInfo.getProperties();
    String event = request.getParameter("event");
    if (event == null) {
      return super.handleEvent(pageInfo);
    }

    PageForward newPage = null;

    // Get the database version tip for this request
    request.setAttribute("dbVerTip", new AdvancedSettingsTableViewBean(pageInfo).checkDBVer());

    // updateForm, which most handlers below call, reads the dbVerTip attribute set just above, so
    // that attribute has to be stored before dispatch.
    if (event.equals("Add"))
    {
      newPage = handleAddEvent(context, request, fileName, prop);
    } else if (event.equals("Edit"))
    {
      newPage = handleEditEvent(context, request, fileName, prop);
    } else if (event.equals("Remove"))
    {
      newPage = handleRemoveEvent(context, request, fileName, prop);
    } else if (event.equals("Reorder"))
    {
      newPage = handleReorderEvent(context, request, fileName, prop);
    } else if (event.equals("Continue"))
    {
      newPage = handleContinueEvent(context, request, fileName, prop);
    } else if (event.equals("Cancel"))
    {
      newPage = handleCancelEvent(context, request, fileName, prop);
    } else if (event.equals("Error"))
    {
      newPage = handleErrorEvent(context, request, fileName, prop);
    } else if (event.equals("goto"))
    {
      newPage = handleGotoEvent(context, request, fileName, prop);
    } else if (event.equals("markForDelete"))
    {
      newPage = handleMarkForDelete(context, request, fileName, prop);
    }

    return newPage == null ? super.handleEvent(pageInfo) : newPage;
  }

  /**
   * Builds the view bean and stores it as the viewBean request attribute, which getPageHeader
   * casts back and uses directly. Errors are checked in a fixed order: the no-metric flag, then a
   * missing model bean, then the no-data flag. The no-data flag is read only after the model bean
   * is attached and init has run. Each of these errors sets errNode and returns early.
   */
  protected PageForward prepareData(PageInfo pageInfo)throws ServletException, IOException
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getPath();
    Map prop = pageInfo.getProperties();

    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

    Object modelBean = getModelBean(context, request, fileName, prop);

    AdvancedSettingsTableViewBean viewBean = new AdvancedSettingsTableViewBean(pageInfo);
    // Get the database version and set the tip
    viewBean.checkDBVer();
    request.setAttribute("viewBean", viewBean);

    if (((Boolean)request.getAttribute("noMetricErr") != null))
    {
      viewBean.setErrorMessage(mntrRB.getString("NO_METRIC_ERR"));
      viewBean.setNodeValue("errNode");

      return super.prepareData(pageInfo);
    }


    // A null model bean means no cached target or template model was returned, or the path is
    // unrecognised. The cache-expired message is shown in place of the table.
    if (modelBean == null)
    {
      viewBean.setErrorMessage(mntrRB.getString("CACHE_EXPIRE_MESSAGE"));
      viewBean.setNodeValue("errNode");

      return super.prepareData(pageInfo);
    }

    viewBean.setModelBean(modelBean);
    viewBean.init();

    if ((Boolean)request.getAttribute("noMetricDataErr") != null)
    {
      viewBean.setErrorMessage(mntrRB.getString("NO_METRIC_DATA_ERR"));
      viewBean.setNodeValue("errNode");

      return super.prepareData(pageInfo);
    }


    // getErrorData turns the flags that the event handlers set earlier in this request into table
    // error data. It returns null when none of the flags it checks is set.
    DictionaryData errorData = getErrorData(request);

    if (errorData != null) {
      viewBean.setErrData(errorData);
    }
    Help.setHelpTopic(request, "alert_cs_monitoring_settings_edit_adv_set_key");

    // okNode marks the normal outcome, in contrast to errNode in the three early returns above.
    viewBean.setNodeValue("okNode");

    return super.prepareData(pageInfo);
  }

  /**
   * Chooses the edit or the view title from the user's privilege and appends the metric column
   * label. In template copyMode it wraps the result in the breadcrumb message. The header is also
   * stored on the view bean.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getPath();
    Map prop = pageInfo.getProperties();

    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

    AdvancedSettingsTableViewBean viewBean = (AdvancedSettingsTableViewBean)request.getAttribute("viewBean");

    boolean hasPriv = false;

    // With a model bean, the view bean supplies the privilege. Without one, MonitoringSettingsUtil
    // recomputes it, passing context 1 for the template path and 0 for any other path.
    if (viewBean.getModelBean() != null)
    {
      hasPriv = viewBean.getHasPriv();
    }
    else
    {
      int theContext = 0;
      if (fileName.equals("metrics/template/advancedSettingsTable"))
      {
        theContext = 1;
      }

      hasPriv = MonitoringSettingsUtil.getHasPriv(context, request, prop, theContext);
    }

    String header = null;

    if (hasPriv) {
      header = mntrRB.getString("EDIT_ADVANCED_SETTINGS");
    }
    else
    {
      header = mntrRB.getString("VIEW_ADVANCED_SETTINGS");
    }

    String metricColumnLabel = viewBean.getMetricColumnLabel();
    // Only a non-blank label is appended: a label of spaces adds nothing, while a label X gives
    // the title followed by ": X".
    if ((metricColumnLabel != null) && (metricColumnLabel.trim().length() > 0)) {
      header = header + ": " + metricColumnLabel;
    }

    if (fileName.equals("metrics/template/advancedSettingsTable"))
    {
      String mode = (String)prop.get("mode");
      // In copyMode the header built so far becomes the only argument of the template bundle's
      // breadcrumb pattern.
      if (mode.equals("copyMode"))
      {
        ResourceBundle tmplRB = NLSUtil.getBundle(TemplateMsg.class.getName(), request);
        header = MessageFormat.format(tmplRB.getString("APPLY_OPERATION_DETAILS_BREADCRUMBS"), new Object[] { header });
      }

    }

    viewBean.setHeader(header);

    return header;
  }

  /**
   * Runs on the markForDelete event. updateForm checks for the markForDelete request parameter and
   * sets the policy's delete flag from it. Afterwards the table entry is dropped from the cache
   * map, and the map is stored again with Long.MAX_VALUE as its time argument.
   */
  private PageForward handleMarkForDelete(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    String cacheName = getCacheName(fileName, prop);
    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);
    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");
    PolicyConfig policyConfig = (PolicyConfig)cacheMap.get("policyConfig");
    DictionaryData data = (DictionaryData)cacheMap.get("data");

    int code = updateForm(request, policy, list, newKeyMap, supportedAgent);

    // A return of 1 means updateForm set error flags; the method stops before the cache map is
    // stored again.
    if (code == 1)
    {
      return null;
    }

    cacheMap.remove("table");
    cacheMap.put("policy", policy);

    cacheMgr.setCachedObject(request.getSession(), cacheName, cacheMap, Long.MAX_VALUE);

    return null;
  }

  /**
   * Moves the table to another block of rows or to show-all mode. Form values are saved first only
   * when the posted hasPriv is "true"; otherwise only the paging state changes.
   */
  private PageForward handleGotoEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    String hasPriv = request.getParameter("hasPriv");

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    if (hasPriv.equals("true"))
    {
      int code = updateForm(request, policy, list, newKeyMap, supportedAgent);

      if (code == 1)
      {
        return null;
      }

    }

    // value is either "all" or a one-based row number. Anything unparsable, including null,
    // becomes 0 and leaves paging unchanged, as does a negative number. For example, "11" sets
    // start to 10 and turns on piecemeal display.
    String value = request.getParameter("value");
    int start = 0;
    boolean showAll = false;

    if ((value != null) && (value.equals("all")))
    {
      showAll = true;
    } else {
      try
      {
        start = Integer.parseInt(value);
      }
      catch (NumberFormatException e)
      {
        start = 0;
      }
    }
    if (start > 0)
    {
      list.setStart(start - 1);
      list.setPieceMeal(true);
    }
    else if (showAll)
    {
      list.setShowAll(true);
    }

    // Pager values are one-based: minValue is 1, maxValue is the total row count from getMax, and
    // value is the current start plus one.
    tableData.put("blockSize", new Integer(list.getBlockSize()));
    tableData.put("minValue", new Integer(1));
    tableData.put("maxValue", new Integer(list.getMax()));

    tableData.put("value", new Integer(list.getStart() + 1));

    return null;
  }

  /**
   * Saves the posted form, then adds an empty row and registers a matching unkeyed PolicyConfig in
   * newKeyMap under the row's eval order. If the last row is the default row, whose key value is a
   * single space, the new row goes in front of it so that the default stays last.
   */
  private PageForward handleAddEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    int code = updateForm(request, policy, list, newKeyMap, supportedAgent);

    if (code == 1)
    {
      return null;
    }

    boolean hasDefaultRow = true;
    DictionaryData oneRow = null;
    DictionaryData lastRow = null;
    int evalOrder;

    // For an empty table lastIndex is -1, which takes the else branch with evalOrder -1, so the
    // first added row gets 0.
    int lastIndex = list.getMax() - 1;
    int newRowIndex;

    if (lastIndex >= 0) {
      lastRow = (DictionaryData)list.getActualItem(lastIndex);

      String keyValue = (String)lastRow.selectValue(null, "keyValue");

      evalOrder = Integer.parseInt((String)lastRow.selectValue(null, "evalOrder"));

      // Only a last row keyed by a single space counts as the default row; any other key means the
      // new row simply follows it.
      if (!keyValue.equals(" ")) {
        hasDefaultRow = false;
      }
    }
    else
    {
      evalOrder = -1;
      hasDefaultRow = false;
    }

    // Example: the default row has evalOrder 3 at index 4. Its row and its policy config move to
    // 4, and the new row with evalOrder 3 is inserted at index 4, which pushes the default to
    // index 5.
    if (hasDefaultRow)
    {
      // Keep the default row last by inserting the new row in front of it
      lastRow.put("evalOrder", evalOrder + 1 + "");
      policy.getPolicyConfig(" ").setEvalOrder(evalOrder + 1);
      oneRow = createEmptyRow(request, policy, evalOrder);

      list.insertActualItem(oneRow, lastIndex);

      newRowIndex = lastIndex;
    }
    else
    {
      // Otherwise the new row takes the eval order after the last row's, for example 5 after 4.
      ++evalOrder;

      oneRow = createEmptyRow(request, policy, evalOrder);

      list.addItem(oneRow);

      newRowIndex = list.getMax() - 1;
    }

    // isPush has to be in the cache map as an Integer; it is passed into the new config.
    int isPush = ((Integer)cacheMap.get("isPush")).intValue();

    // The new config has an empty key value, an unfilled five-slot key part array, this row's eval
    // order and the policy's condition operator. updateForm gives it a key later.
    PolicyConfig policyConfig = new PolicyConfig("", new String[5], 0, evalOrder, 0, isPush, null, null, null, null, 1, 0, 1, 0, 0, policy.getConditionOperator(), null, null, null, null);

    PolicyConfigParam policyConfigParam = new PolicyConfigParam();

    // Its single PolicyConfigParam sits under the " " parameter key, which is where updateForm
    // stores thresholds.
    policyConfig.setPolicyConfigParam(" ", policyConfigParam);

    // newKeyMap is keyed by the eval order string. updateForm finds pending configs through each
    // row's evalOrder field, and Reorder and Continue refuse to proceed while any entry remains.
    newKeyMap.put(evalOrder + "", policyConfig);

    int blockSize = list.getBlockSize();

    if (!list.getShowAll())
    {
      // Show the block that holds the new row
      int start = newRowIndex / blockSize * blockSize;
      // Integer division rounds down to the start of the block. With blockSize 10, newRowIndex 23
      // gives start 20, which is shown to the user as 21.
      list.setStart(start);
      list.setPieceMeal(true);
    }

    tableData.put("blockSize", new Integer(blockSize));
    tableData.put("minValue", new Integer(1));
    tableData.put("maxValue", new Integer(list.getMax()));

    tableData.put("value", new Integer(list.getStart() + 1));

    return null;
  }

  /**
   * Saves the form, then removes the selected row. An unkeyed row only loses its pending newKeyMap
   * entry. A keyed row loses its config, and the policy's key count drops by one. The default row
   * may be removed only on the template path, and a template may not lose its only row.
   */
  private PageForward handleRemoveEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    HttpSession session = request.getSession();

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(session, cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    if (updateForm(request, policy, list, newKeyMap, supportedAgent) == 1)
    {
      return null;
    }

    // table:selected is passed to getItem, the same accessor updateForm uses for posted rows,
    // rather than to getActualItem. A blank value means nothing was selected and nothing is
    // removed.
    String selected = request.getParameter("table:selected");

    if ((selected == null) || (selected.trim().length() == 0))
    {
      return null;
    }

    int index = Integer.parseInt(selected);

    DictionaryData theRow = (DictionaryData)list.getItem(index);

    String keyValue = (String)theRow.selectValue(null, "keyValue");

    String evalOrder = (String)theRow.selectValue(null, "evalOrder");

    // On the template path at least one row must remain, so removing the only row sets
    // removeLastErr instead.
    if ((list.getMax() == 1) && (fileName.equals("metrics/template/advancedSettingsTable")))
    {
      request.setAttribute("removeLastErr", Boolean.TRUE);
      return null;
    }

    // The default row cannot be removed on the target path. On the template path only its config
    // is removed, and the key count is left unchanged.
    if (keyValue.equals(" ")) {
      if (fileName.equals("metrics/target/advancedSettingsTable"))
      {
        request.setAttribute("removeDefaultErr", Boolean.TRUE);
        return null;
      }

      if (fileName.equals("metrics/template/advancedSettingsTable")) {
        policy.removePolicyConfig(keyValue);
      }
    }
    else if (keyValue.equals(""))
    {
      // An unkeyed row has no config in the policy yet, only its pending entry in newKeyMap under
      // its eval order.
      newKeyMap.remove(evalOrder);
    }
    else {
      policy.removePolicyConfig(keyValue);
      policy.setNumKeyValues(policy.getNumKeyValues() - 1);
    }

    list.removeItem(index);

    int start = list.getStart();
    int blockSize = list.getBlockSize();

    // If the displayed block is now empty and was not the first, the table steps back one block.
    // For example, start 20 with blockSize 10 becomes 10, shown as 11.
    if ((list.getLength() == 0) && (start > 0))
    {
      start -= blockSize;
      list.setStart(start);
    }
    tableData.put("blockSize", new Integer(blockSize));
    tableData.put("minValue", new Integer(1));
    tableData.put("maxValue", new Integer(list.getMax()));

    tableData.put("value", new Integer(start + 1));

    return null;
  }

  /**
   * Opens the single-row advanced settings page for the selected keyed row. The form is saved
   * first only when the posted hasPriv is "true".
   */
  private PageForward handleEditEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    String hasPriv = request.getParameter("hasPriv");
    HttpSession session = request.getSession();

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(session, cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    if (hasPriv.equals("true"))
    {
      int code = updateForm(request, policy, list, newKeyMap, supportedAgent);

      if (code == 1)
      {
        return null;
      }

    }

    String selected = request.getParameter("table:selected");

    if ((selected == null) || (selected.trim().length() == 0))
    {
      return null;
    }

    int index = Integer.parseInt(selected);

    DictionaryData theRow = (DictionaryData)list.getItem(index);

    String keyValue = (String)theRow.selectValue(null, "keyValue");

    // A row without a key cannot be edited, because the next page receives the key value;
    // editEmptyErr reports this case.
    if (keyValue.equals(""))
    {
      request.setAttribute("editEmptyErr", Boolean.TRUE);
      return null;
    }

    // The redirect carries this page's path as returnUrl and the selected row's key as keyValue,
    // along with the existing properties.
    prop.put("returnUrl", fileName);
    prop.put("keyValue", keyValue);

    String newPage = null;

    if (fileName.equals("metrics/target/advancedSettingsTable"))
      newPage = "metrics/target/advancedSettings";
    else if (fileName.equals("metrics/template/advancedSettingsTable")) {
      newPage = "metrics/template/advancedSettings";
    }

    String redirectURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, newPage), prop, null);

    return new PageForward(redirectURL, true);
  }

  /**
   * Redirects to the reorder page with the current properties. This happens only after the form
   * saves cleanly and every added row has a key; a non-empty newKeyMap sets hasEmptyRowsErr
   * instead.
   */
  private PageForward handleReorderEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    HttpSession session = request.getSession();

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(session, cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    if (updateForm(request, policy, list, newKeyMap, supportedAgent) == 1)
    {
      return null;
    }

    if (newKeyMap.size() > 0)
    {
      request.setAttribute("hasEmptyRowsErr", Boolean.TRUE);
      return null;
    }

    String newPage = null;

    if (fileName.equals("metrics/target/advancedSettingsTable"))
      newPage = "metrics/target/reorderObject";
    else if (fileName.equals("metrics/template/advancedSettingsTable")) {
      newPage = "metrics/template/reorderObject";
    }

    String redirectURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, newPage), prop, null);

    return new PageForward(redirectURL, true);
  }

  /**
   * Commits the edited policy. When the posted hasPriv is "false", it only clears the cache and
   * returns. Otherwise the form must save cleanly, every added row must be keyed, and no wildcard
   * error may be set. Then the policy is either removed from MonitoringSettings, if no configs
   * remain, or renumbered and stored under the metric column guid and the collection name.
   */
  private PageForward handleContinueEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    String hasPriv = request.getParameter("hasPriv");
    HttpSession session = request.getSession();

    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    if (hasPriv.equals("false"))
    {
      cacheMgr.resetCachedObject(session, cacheName);

      return getReturnUrl(request, fileName, prop, null);
    }

    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(session, cacheName);

    if (cacheMap == null)
    {
      return null;
    }

    Policy policy = (Policy)cacheMap.get("policy");
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    HashMap newKeyMap = (HashMap)cacheMap.get("map");
    Boolean supportedAgent = (Boolean)cacheMap.get("supportedAgent");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");

    int code = updateForm(request, policy, list, newKeyMap, supportedAgent);

    if (code == 1)
    {
      return null;
    }

    if (newKeyMap.size() > 0)
    {
      request.setAttribute("hasEmptyRowsErr", Boolean.TRUE);
      return null;
    }

    if ((Boolean)request.getAttribute("hasPerctStringErr") != null)
    {
      return null;
    }

    // MSBean is the MonitoringSettings of the cached target or template model. A null result (no
    // model, or a model of neither type) returns null and leaves this page's cache in place.
    MonitoringSettings MSBean = getMSBean(context, request, fileName, prop);

    if (MSBean == null)
    {
      return null;
    }

    // A policy with no configs left is removed by its guid rather than stored empty.
    if (policy.getPolicyConfigMap().size() == 0)
    {
      MSBean.removePolicy(policy.getPolicyGuid());
    } else {
      // resetEvalOrder renumbers the configs to follow the current row order. It runs only here,
      // after the empty-row check, so every non-default row already has a config.
      resetEvalOrder(policy, list);

      String metricName = (String)prop.get("metric");
      String metricColumn = (String)prop.get("metricColumn");

      String colName = (String)prop.get("collName");

      String targetType = null;

      // The metadata lookup uses type as the target type on the target path and templateTargetType
      // on the template path.
      if (fileName.equals("metrics/target/advancedSettingsTable"))
        targetType = (String)prop.get("type");
      else if (fileName.equals("metrics/template/advancedSettingsTable")) {
        targetType = (String)prop.get("templateTargetType");
      }
      MetricColumnMetadata metadata = MetricDetailUtil.getMetricColumnMetadata(context, request, null, targetType, metricName, metricColumn);

      // If no metadata is found, setPolicy receives the default guid assigned here.
      String metricColumnGuid = "";
      if (metadata != null) {
        metricColumnGuid = metadata.getGuid();
      }

      MSBean.setPolicy(metricColumnGuid, colName, policy);

      // Created and modified corrective actions are passed to the settings bean. The policy then
      // keeps its created map, but its modified map is replaced by a new empty HashMap.
      MSBean.updateCorrectiveActionMaps(policy.getCreatedCAs(), policy.getModifiedCAs());

      policy.updateCorrectiveActionMaps(policy.getCreatedCAs(), new HashMap());
    }

    String theCacheName = null;

    // The calling page's cache map, named by that controller's getCacheName, gets
    // metricThresholdsSegment set to null; if that map is absent, this step is skipped.
    if (fileName.equals("metrics/target/advancedSettingsTable"))
      theCacheName = MonitoringSettingsController.getCacheName(prop);
    else if (fileName.equals("metrics/template/advancedSettingsTable")) {
      theCacheName = TemplatesWizardController.getCacheName(prop);
    }
    HashMap theCacheMap = (HashMap)cacheMgr.getCachedObject(session, theCacheName);

    if (theCacheMap != null)
    {
      theCacheMap.put("metricThresholdsSegment", null);
    }

    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

    // The success text is wrapped as an inter-page message, which getReturnUrl appends to the
    // redirect URL.
    InformationMessage infoMsg = new InformationMessage();

    infoMsg.setText(mntrRB.getString("SETTINGS_CHANGE_MESSAGE"));

    InterPageMessage interPageMsg = new InterPageMessage();
    interPageMsg.setBody(infoMsg);

    // This page's cache is cleared only here and on the hasPriv "false" path. Every other return
    // above leaves the cached edits in place.
    cacheMgr.resetCachedObject(session, cacheName);

    return getReturnUrl(request, fileName, prop, interPageMsg);
  }

  /**
   * Discards this page's cached edits and returns to the calling page without a message.
   */
  private PageForward handleCancelEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    cacheMgr.resetCachedObject(request.getSession(), cacheName);

    return getReturnUrl(request, fileName, prop, null);
  }

  /**
   * Takes the same steps as handleCancelEvent: it clears this page's cache map and returns to the
   * calling page without a message.
   */
  private PageForward handleErrorEvent(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

    String cacheName = getCacheName(fileName, prop);

    cacheMgr.resetCachedObject(request.getSession(), cacheName);

    return getReturnUrl(request, fileName, prop, null);
  }

  /**
   * Builds a redirect to returnUrl, or to the path's metric thresholds page when returnUrl is
   * absent. The new properties hold only the context plus the identifying properties. On the
   * target path these are target and type. On the template path they are templateName when
   * present, templateTargetType, mode, and target in copyMode.
   */
  private PageForward getReturnUrl(HttpServletRequest request, String fileName, Map prop, InterPageMessage interPageMsg)
  {
    String returnUrl = (String)prop.get("returnUrl");

    HashMap newProp = new HashMap();
    ContextUtil.setContext(newProp, ContextUtil.getContext(prop));

    if (fileName.equals("metrics/target/advancedSettingsTable"))
    {
      if (returnUrl == null) returnUrl = "metrics/target/metricThresholds";
      newProp.put("target", (String)prop.get("target"));
      newProp.put("type", (String)prop.get("type"));
    }
    else if (fileName.equals("metrics/template/advancedSettingsTable"))
    {
      if (returnUrl == null) returnUrl = "metrics/template/metricThresholds";
      String templateName = (String)prop.get("templateName");
      if (templateName != null) {
        newProp.put("templateName", templateName);
      }

      newProp.put("templateTargetType", (String)prop.get("templateTargetType"));
      String mode = (String)prop.get("mode");
      newProp.put("mode", mode);

      if (mode.equals("copyMode"))
      {
        String targetName = (String)prop.get("target");
        if (targetName != null) {
          newProp.put("target", targetName);
        }
      }
    }

    String redirectURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, returnUrl), newProp, null);

    // When a message is given, the session's MessageManager appends it to the redirect URL.
    if (interPageMsg != null)
    {
      MessageManager messageManager = MessageManager.getInstance(request.getSession());
      redirectURL = messageManager.appendToURL(redirectURL, interPageMsg);
    }
    return new PageForward(redirectURL, true);
  }

  /**
   * Copies each posted row into the cached row at the same index and into the policy. It returns 1
   * if any row failed a check and 0 otherwise, and later rows are still processed after a failure.
   * Failures are reported through the formatErr, hasPerctStringErr and metricIndexExistErr request
   * attributes. Posted row i is matched with list.getItem(i). Keyed rows update the thresholds of
   * their existing config. Unkeyed rows whose key parts are now filled get a key, move from
   * newKeyMap into the policy, and become read-only.
   */
  private int updateForm(HttpServletRequest request, Policy policy, GenDataObjectList list, HashMap newKeyMap, Boolean supportedAgent)
  {
    DictionaryData oneRow;
    String evalOrder;
    String warnThreshold;
    String critThreshold;
    PolicyConfig policyConfig;
    PolicyConfigParam policyConfigParam;
    int code = 0;
    int metricType = policy.getMetricType();

    int pos = -1;
    int posAstr = -1;
    String tip = (String)request.getAttribute("dbVerTip");

    // The markForDelete parameter only needs to be present. Any value sets the delete flag to 1,
    // and its absence sets it to 0, so each call refreshes the flag.
    String markForDelete = request.getParameter("markForDelete");

    if (markForDelete == null)
    {
      policy.setToDelete(0);
    } else {
      policy.setToDelete(1);
    }
    // The posted rows are read from the request under the name table.
    ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "table");

    for (int i = 0; i < dataSet.getLength(); ++i)
    {
      DataObject dataSetRow = dataSet.getItem(i);

      String keyValue = (String)dataSetRow.selectValue(null, "keyValue");

      evalOrder = (String)dataSetRow.selectValue(null, "evalOrder");

      warnThreshold = (String)dataSetRow.selectValue(null, "warning");

      critThreshold = (String)dataSetRow.selectValue(null, "critical");

      // Only when metricType is 0 must thresholds parse as doubles. Blank values pass. A bad value
      // sets formatErr but is still copied into the row and the config below.
      if (metricType == 0)
      {
        try
        {
          if ((warnThreshold != null) && (warnThreshold.trim().length() > 0))
          {
            Double.parseDouble(warnThreshold);
          }

          if ((critThreshold != null) && (critThreshold.trim().length() > 0))
          {
            Double.parseDouble(critThreshold);
          }
        }
        catch (NumberFormatException e)
        {
          request.setAttribute("formatErr", Boolean.TRUE);
          code = 1;
        }
      }

      // The cached row keeps the raw posted text. A field that was not posted (null) leaves the
      // earlier value in place.
      oneRow = (DictionaryData)list.getItem(i);

      if (warnThreshold != null) {
        oneRow.put("warning", warnThreshold);
      }
      if (critThreshold != null) {
        oneRow.put("critical", critThreshold);
      }
      policyConfig = policy.getPolicyConfig(keyValue);

      // A row without a policy config is a new row whose key the user typed in
      if (policyConfig == null)
      {
        // isEmpty stays true until some rendered key column has text.
        boolean isEmpty = true;
        int numKeyColumns = policy.getNumKeyColumns();
        int[] keyColumnRenderPart = policy.getKeyColumnRenderPart();

        // All five slots start as a single space, so slots past numKeyColumns keep that value.
        String[] encodedKeyValuePart = new String[5];
        for (int j = 0; j < 5; ++j) {
          encodedKeyValuePart[j] = " ";
        }
        // Each key column is filled in one of three ways: the posted text, trimmed, when the
        // column is rendered; the collection name for a transposed policy with more than one key
        // column whose metric name contains UDM; or % otherwise.
        for (int j = 0; j < numKeyColumns; ++j)
        {
          if (keyColumnRenderPart[j] != 0)
          {
            encodedKeyValuePart[j] = ((String)dataSetRow.selectValue(null, "keyValuePart" + j)).trim();

            if (encodedKeyValuePart[j].length() > 0) {
              isEmpty = false;
            }
            // pos and posAstr are overwritten for each rendered column, so the check that follows
            // looks only at this column's text.
            pos = encodedKeyValuePart[j].indexOf("%");
            posAstr = encodedKeyValuePart[j].indexOf("*");
            // '%' and '*' wildcards are rejected when the tip is on
            if (("Y".equals(tip)) && ((pos != -1) || (posAstr != -1)))
            {
              request.setAttribute("hasPerctStringErr", Boolean.TRUE);
              code = 1;
            }
            if (!"".equals(encodedKeyValuePart[0]) && !"%".equals(encodedKeyValuePart[j]) && pos == -1 && posAstr == -1 && !("Y".equals(tip)))
            {
              isEmpty = false;
            }
          }
          else if ((numKeyColumns > 1) && (policy.getIsTransposed() == 1) && (policy.getMetricName().indexOf("UDM") >= 0))
          {
            encodedKeyValuePart[j] = policy.getCollName();
          }
          else
          {
            encodedKeyValuePart[j] = "%";
          }

          // The cached row stores the value actually used for this part of the key.
          oneRow.put("keyValuePart" + j, encodedKeyValuePart[j]);
        }

        // A row whose rendered key parts are all blank keeps its pending config in newKeyMap, so
        // it still counts as an empty row for Reorder and Continue.
        if (!isEmpty)
        {
          String key = null;
          String[] keyValuePart = null;

          // For supported agents the encoded parts are converted by MonitoringSettingsUtil, and a
          // key operator is derived from them. Otherwise the parts are used as typed and the key
          // operator is 0.
          if (supportedAgent.booleanValue())
          {
            keyValuePart = MonitoringSettingsUtil.getKeyValuePart(encodedKeyValuePart, numKeyColumns);
          }
          else
          {
            keyValuePart = encodedKeyValuePart;
          }

          // With several key columns the key is a composite guid built from all parts; with a
          // single key column it is keyValuePart[0] unchanged.
          if (numKeyColumns > 1)
          {
            key = MetricUtil.getCompositeKeyGuid(keyValuePart);
          }
          else
          {
            key = keyValuePart[0];
          }

          policyConfig = policy.getPolicyConfig(key);

          // A config already stored under this key makes the row a duplicate. The row is flagged
          // with its readable name and keeps its pending config from newKeyMap, so the thresholds
          // below still have a config to go to.
          if (policyConfig != null)
          {
            request.setAttribute("metricIndexExistErr", Boolean.TRUE);
            request.setAttribute("metricIndexExistName", MonitoringSettingsUtil.getEncodedKeyValueString(encodedKeyValuePart, keyColumnRenderPart, numKeyColumns));
            request.setAttribute("keyPartValue", key);
            code = 1;
            policyConfig = (PolicyConfig)newKeyMap.get(evalOrder);
          }
          else if (Boolean.TRUE.equals(request.getAttribute("hasPerctStringErr")))
          {
            // A wildcard error from this row or any earlier row also leaves the row unkeyed, with
            // its pending config.
            request.setAttribute("keyPartValue", key);
            code = 1;
            policyConfig = (PolicyConfig)newKeyMap.get(evalOrder);
          }
          else
          {
            // On success the pending config is removed from newKeyMap and stored in the policy
            // under its new key, and the key count goes up by one. The row then shows the key as
            // read-only.
            policyConfig = (PolicyConfig)newKeyMap.remove(evalOrder);

            policyConfig.setKeyValue(key);
            policyConfig.setKeyValuePart(keyValuePart);
            if (supportedAgent.booleanValue())
            {
              policyConfig.setKeyOperator(MonitoringSettingsUtil.getKeyOperator(encodedKeyValuePart, numKeyColumns));
            }
            else
            {
              policyConfig.setKeyOperator(0);
            }

            policy.setPolicyConfig(key, policyConfig);
            policy.setNumKeyValues(policy.getNumKeyValues() + 1);

            oneRow.put("keyValueReadOnly", Boolean.TRUE);
            oneRow.put("keyValue", policyConfig.getKeyValue());
          }
        }
        else
        {
          policyConfig = (PolicyConfig)newKeyMap.get(evalOrder);
        }
      }
      // Whichever config was chosen, keyed or pending, receives the posted thresholds in its
      // parameter entry under " ".
      policyConfigParam = policyConfig.getPolicyConfigParam(" ");

      if (warnThreshold != null)
      {
        policyConfigParam.setWarnThreshold(warnThreshold);
      }

      if (critThreshold != null)
      {
        policyConfigParam.setCritThreshold(critThreshold);
      }
    }

    return code;
  }

  /**
   * Format and duplicate-key errors from updateForm take precedence and are built by
   * getUpdateFormErrorData. Otherwise at most one other flag is reported, checked in this order:
   * remove-last, remove-default, edit-empty, empty-rows, wildcard.
   */
  private DictionaryData getErrorData(HttpServletRequest request)
  {
    ErrorData[] errorDataObj;
    if (((Boolean)request.getAttribute("formatErr") == null) && ((Boolean)request.getAttribute("metricIndexExistErr") == null))
    {
      ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

      errorDataObj = null;

      if ((Boolean)request.getAttribute("removeLastErr") != null)
      {
        errorDataObj = new ErrorData[1];
        errorDataObj[0] = new ErrorData(false, mntrRB.getString("LAST_OBJECT"), mntrRB.getString("REMOVE_LAST_OBJECT"), "tableAnchor", "table", "tableInlineMsg", mntrRB.getString("REMOVE_LAST_OBJECT_FROM"), "tableMsgType");
      }
      else if ((Boolean)request.getAttribute("removeDefaultErr") != null)
      {
        errorDataObj = new ErrorData[1];
        errorDataObj[0] = new ErrorData(false, mntrRB.getString("DEFAULT_OBJECT"), mntrRB.getString("REMOVE_DEFAULT_OBJECT"), "tableAnchor", "table", "tableInlineMsg", mntrRB.getString("CHOOSE_OBJECT_REMOVE"), "tableMsgType");
      }
      else if ((Boolean)request.getAttribute("editEmptyErr") != null)
      {
        errorDataObj = new ErrorData[1];
        errorDataObj[0] = new ErrorData(false, mntrRB.getString("EMPTY_OBJECT"), mntrRB.getString("EDIT_EMPTY_OBJECT"), "tableAnchor", "table", "tableInlineMsg", mntrRB.getString("CHOOSE_OBJECT_EDIT"), "tableMsgType");
      }
      else if ((Boolean)request.getAttribute("hasEmptyRowsErr") != null)
      {
        errorDataObj = new ErrorData[1];
        errorDataObj[0] = new ErrorData(false, mntrRB.getString("EMPTY_OBJECTS"), mntrRB.getString("HAS_EMPTY_OBJECTS"), "tableAnchor", "table", "tableInlineMsg", mntrRB.getString("REMOVE_SPECIFY_OBJECTS"), "tableMsgType");
      }
      else if ((Boolean)request.getAttribute("hasPerctStringErr") != null)
      {
        errorDataObj = new ErrorData[1];
        errorDataObj[0] = new ErrorData(false, mntrRB.getString("WILD_CARD_CHARACTER"), mntrRB.getString("HAS_WILD_CARD_STR"), "tableAnchor", "table", "tableInlineMsg", mntrRB.getString("REMOVE_WILD_CARD_STR"), "tableMsgType");
      }

      // When none of these flags is set the result is null, and prepareData then leaves the view
      // bean's error data unset.
      if (errorDataObj != null)
      {
        return MsgUtil.getErrorData(errorDataObj, "errorData", "errorOccurred");
      }

      return null;
    }
    return getUpdateFormErrorData(request);
  }

  /**
   * Prepares both possible error entries and passes the two attribute names to
   * ErrorUtil.getErrorData, in the same order as the two ErrorData entries.
   */
  private DictionaryData getUpdateFormErrorData(HttpServletRequest request)
  {
    DictionaryData errorData = new DictionaryData();
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    String[] errorPropertyKeyArray = { "formatErr", "metricIndexExistErr" };

    String msg1 = mntrRB.getString("ENTER_VALUES_CORRECT_FORMAT");
    String msg2 = mntrRB.getString("ENTER_OBJECT_NAME");

    // When both flags are set, both tip texts become the combined message, so each entry shows
    // both instructions.
    if (((Boolean)request.getAttribute("formatErr") != null) && ((Boolean)request.getAttribute("metricIndexExistErr") != null))
    {
      msg1 = MessageFormat.format(mntrRB.getString("COMBINED_MESSAGE"), new Object[] { msg1, msg2 });

      msg2 = msg1;
    }

    // metricIndexExistName is the readable duplicate key that updateForm records.
    String name = (String)request.getAttribute("metricIndexExistName");

    ErrorData[] errorDataObj = new ErrorData[2];
    errorDataObj[0] = new ErrorData(false, mntrRB.getString("THRESHOLD_VALUES"), mntrRB.getString("FORMAT_INCORRECT"), "tableAnchor", "table", "tableInlineMsg", msg1, "tableMsgType");

    errorDataObj[1] = new ErrorData(false, mntrRB.getString("OBJECT_NAMES"), MessageFormat.format(mntrRB.getString("OBJECT_NAME_EXIST"), new Object[] { name }), "tableAnchor", "table", "tableInlineMsg", msg2, "tableMsgType");

    ErrorUtil.getErrorData(errorData, request, errorPropertyKeyArray, errorDataObj, "errorData", "errorOccurred");

    return errorData;
  }

  /**
   * Builds the display row for a new object. The first key part is blank and the rest are %, so
   * numKeyColumns 3 gives "", "%", "%". The row also gets the policy's condition operator, the
   * corrective action text for no actions, an empty key value marking it as unkeyed, and an
   * editable key.
   */
  private DictionaryData createEmptyRow(HttpServletRequest request, Policy policy, int evalOrder)
  {
    int numKeyColumns = policy.getNumKeyColumns();

    DictionaryData oneRow = new DictionaryData();

    for (int i = 0; i < numKeyColumns; ++i) {
      if (i == 0)
        oneRow.put("keyValuePart" + i, "");
      else
      {
        oneRow.put("keyValuePart" + i, "%");
      }
    }
    oneRow.put("comparisionOp", MonitoringSettingsUtil.getConditionOperatorString(request, policy.getConditionOperator()));

    oneRow.put("correctiveAction", MonitoringSettingsUtil.getCorrectiveActionString(request, null, null, null));

    oneRow.put("keyValue", "");
    oneRow.put("evalOrder", evalOrder + "");
    oneRow.put("keyValueReadOnly", Boolean.FALSE);

    return oneRow;
  }

  /**
   * Numbers the configs of all non-default rows from 0 in row order, then gives the default row's
   * config the next number. Example: rows A, default, B give A 0, B 1 and the default 2.
   */
  private void resetEvalOrder(Policy policy, GenDataObjectList list)
  {
    int evalOrder = 0;

    for (int i = 0; i < list.getMax(); ++i)
    {
      DictionaryData oneRow = (DictionaryData)list.getActualItem(i);

      String keyValue = (String)oneRow.selectValue(null, "keyValue");

      if (keyValue.equals(" ")) continue;
      policy.getPolicyConfig(keyValue).setEvalOrder(evalOrder++);
    }

    // The default row is always evaluated last
    PolicyConfig defaultPolicyConfig = policy.getPolicyConfig(" ");
    if (defaultPolicyConfig != null)
      defaultPolicyConfig.setEvalOrder(evalOrder);
  }

  /**
   * Fetches the cached model. The target path uses target and type; the template path uses
   * templateName, templateTargetType and mode. Any other path gets null.
   */
  private Object getModelBean(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    Object modelBean = null;

    if (fileName.equals("metrics/target/advancedSettingsTable"))
    {
      String targetName = (String)prop.get("target");
      String targetType = (String)prop.get("type");

      modelBean = MonitoringSettingsUtil.getCachedTargetModelBean(context, request, targetName, targetType);
    }
    else if (fileName.equals("metrics/template/advancedSettingsTable"))
    {
      String templateName = (String)prop.get("templateName");
      String templateTargetType = (String)prop.get("templateTargetType");
      String mode = (String)prop.get("mode");
      modelBean = MonitoringSettingsUtil.getCachedTemplateModelBean(context, request, templateName, templateTargetType, mode);
    }

    return modelBean;
  }

  /**
   * Returns the MonitoringSettings of a TargetSettings or Template model, or null when there is no
   * model or it is neither type.
   */
  private MonitoringSettings getMSBean(ServletContext context, HttpServletRequest request, String fileName, Map prop)
  {
    MonitoringSettings MSBean = null;
    Object modelBean = getModelBean(context, request, fileName, prop);

    if (modelBean == null)
    {
      return MSBean;
    }

    if ((modelBean instanceof TargetSettings))
    {
      TargetSettings model = (TargetSettings)modelBean;

      MSBean = model.getMonitoringSettings(); } else {
      if (!(modelBean instanceof Template))
        return MSBean;
      Template model = (Template)modelBean;

      MSBean = model.getMonitoringSettings();
    }

    return MSBean;
  }

  /**
   * Refreshes the cached row whose key value matches the given config, copying in its thresholds
   * and corrective action text. A null threshold leaves the row's value in place. The loop stops
   * at the first match, and only the cached row is changed.
   */
  public static void updateTableRow(HttpServletRequest request, HashMap cacheMap, PolicyConfig policyConfig)
  {
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    GenDataObjectList list = (GenDataObjectList)tableData.selectValue(null, "row");
    PolicyConfigParam policyConfigParam;
    String warnThreshold;
    String critThreshold;
    int i;
    DictionaryData oneRow;
    String keyValue;
    String fixitJob;
    CorrectiveAction warnCA;
    CorrectiveAction critCA;
    String theKeyValue = policyConfig.getKeyValue();

    for (i = 0; i < list.getMax(); ++i)
    {
      oneRow = (DictionaryData)list.getActualItem(i);

      keyValue = (String)oneRow.selectValue(null, "keyValue");

      if (!keyValue.equals(theKeyValue)) continue;
      policyConfigParam = policyConfig.getPolicyConfigParam(" ");

      warnThreshold = policyConfigParam.getWarnThreshold();

      critThreshold = policyConfigParam.getCritThreshold();

      if (warnThreshold != null) {
        oneRow.put("warning", warnThreshold);
      }
      if (critThreshold != null) {
        oneRow.put("critical", critThreshold);
      }

      fixitJob = policyConfig.getFixitJob();
      warnCA = policyConfig.getWarnCA();
      critCA = policyConfig.getCritCA();

      oneRow.put("correctiveAction", MonitoringSettingsUtil.getCorrectiveActionString(request, fixitJob, warnCA, critCA));

      break;
    }
  }

  /**
   * Builds the cache name by joining the path, the identifying properties, then metric and
   * metricColumn. For template modes create and createLike, or when templateName is missing, the
   * template name is left out. Example: target db1 of type t with metric m and column c gives the
   * path followed by "db1tmc".
   */
  public static String getCacheName(String fileName, Map prop)
  {
    String cacheName = null;

    if (fileName.equals("metrics/target/advancedSettingsTable"))
    {
      String targetName = (String)prop.get("target");
      String targetType = (String)prop.get("type");

      cacheName = "metrics/target/advancedSettingsTable" + targetName + targetType;
    }
    else if (fileName.equals("metrics/template/advancedSettingsTable"))
    {
      String templateName = (String)prop.get("templateName");
      String templateTargetType = (String)prop.get("templateTargetType");
      String mode = (String)prop.get("mode");

      if ((templateName == null) || (mode.equals("create")) || (mode.equals("createLike")))
      {
        cacheName = "metrics/template/advancedSettingsTable" + templateTargetType + mode;
      }
      else
      {
        cacheName = "metrics/template/advancedSettingsTable" + templateName + templateTargetType + mode;
      }

    }

    String metricName = (String)prop.get("metric");
    String metricColumn = (String)prop.get("metricColumn");

    return cacheName + metricName + metricColumn;
  }
}
