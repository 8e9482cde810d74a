/*
 * Runs a multi-step comparison wizard inside a servlet controller. A Compare bean is kept in a
 * per-page cache: getBean creates it on first use and hands later calls the current request and
 * context. onEvent gives the superclass the first chance at each event, then dispatches to
 * handlers here. Each handler reads request parameters, changes the Compare bean or one of two
 * cached picker beans (baseline version and schema), and returns either the next page path or null
 * after setting a page forward. Wizard navigation covers steps 1 to 6, from left side to review,
 * and validates before any forward move. A picker's choice is saved to cache by a "lovSelect"
 * event and copied into the Compare bean only by a later "lovUpdate" event, so select must come
 * before update.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.compare;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.controller.CMWizController;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMListOfValuesBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.compare.Compare;
import oracle.sysman.dbTarget.db.changemgr.emo.compare.SelectBLVersionUI;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

import org.apache.log4j.Category;

// ===============================================================================
// CompareController
public class CompareController extends CMWizController
{
  // _________________________________________________________________
  // Abstract method implementations

  protected String getDefaultCMBeanName()
  {
    // Cache key for the Compare bean; getBean stores it under this name, and both launch handlers
    // remove it so the next getBean builds a fresh bean from the current request.
    return "compareBean";
  }

  /**
   * Constructs or retrieves the bean for the controller from the cache.
   * @param pageInfo the pageinfo that the controller is using
   * @return the bean
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // locals
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    // Retrieve from cache first
    Object compareBean =
        getCachedObject(pageInfo, getDefaultCMBeanName());

    // If not in cache (or cache was corrupt), construct
    if (compareBean == null || !(compareBean instanceof Compare))
    {
      // A SQLException from the constructor is only logged at debug level; compareBean then keeps
      // the value read from cache, which is null when nothing was cached.
      try
      {
        // The constructor reads the current request and context, so a bean built during a launch
        // event takes that launch request's parameters.
        compareBean = new Compare(request, context);

        // set current mode info
        ((Compare)compareBean)
            .setEnterpriseMode(isMultipleInstancesEnv(pageInfo));

        // set ctx
        String target = CMUIUtils.getParameterValue(request, "target");
        // target, type and cmCtxType come from the launching request and are used only to build
        // the cancel URL, which points to the COMPARISONS spec list for that context.
        String type = CMUIUtils.getParameterValue(request, "type");
        String ctx = 
          CMUIUtils.getParameterValue(request, "cmCtxType");
  
        // set cancel url
        ((Compare)compareBean).setLaunchCancelURL(
          CMLinkUtils.getSpecListURL(context, target, type, ctx, "COMPARISONS",
                                     null));
      }
      catch (SQLException sqle)
      {
        // Swallow
        if (s_log.isDebugEnabled())
          s_log.debug("~~ Unable to instantiate compareBean, encountering "
              + "SQLException:" + sqle.getMessage());
      }

      // Put in cache
      if (compareBean != null)
      {
        // A null bean is never cached, so the next call tries construction again.
        setCachedObject(pageInfo, getDefaultCMBeanName(), compareBean);
      }
    }
    else  // Do the updates
    {
      ((Compare)compareBean).updateRequest(request);
      ((Compare)compareBean).updateContext(context);
    }

    // Return that item
    return compareBean;
  }

  // _________________________________________________________________
  // Overrides

  /**
   * Overriden, the method handles all the events that need to be handled for
   * cm objects. 
   * @param event the event name
   * @param pageInfo the pageInfo object that the controller instance is using
   * @return the "next" page that the controller should display
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Try super
    String newPage = super.onEvent(event, pageInfo);
    // Any page returned by the superclass wins, so an event it handles never reaches the handlers
    // below.
    if (newPage != null)
      return newPage;
 
    // Handle here
    if ("launchCompare".equals(event)) // Start
    {
      // Starts a new wizard; the old cached bean is discarded.
      newPage = handleLaunchCompare(pageInfo);
    }
    else if ("launchCompareLike".equals(event)) // Start (like)
    {
      // Starts a wizard prefilled from an existing comparison identified by guid and specGuid.
      newPage = handleLaunchCompareLike(pageInfo);
    }
    else if ("cancelCompare".equals(event)) // Cancel
    {
      // Cancel and the redirect handlers return null and navigate through a page forward.
      newPage = handleCancelCompare(pageInfo);
    }
    else if ("finishCompare".equals(event)) // Finish
    {
      // Submits the job, then redirects either to the comparisons list or to the cancel URL.
      newPage = handleFinish(pageInfo);
    }
    else if ("addScopeItemsRedirect".equals(event)) // Redirect to add items
    {
      // Sends the browser back to this controller with event addScopeItems and the ticked type
      // checkboxes.
      newPage = handleAddItemsRedirect(pageInfo);
    }
    else if ("lovFilter".equals(event)) // Filter event
    {
      // lovFilter, lovSelect and lovUpdate each serve both pickers; the handlers choose the picker
      // from source, pageName or the wizard step.
      newPage = handleLovFilter(pageInfo);
    }
    else if ("lovSelect".equals(event)) // Select event
    {
      newPage = handleLovSelect(pageInfo);
    }
    else if ("lovUpdate".equals(event)) // Update event
    {
      newPage = handleLovUpdate(pageInfo);
    }
    else if ("removeSchmMapRow".equals(event)) // Delete selected
    {
      // Removes one row from the mapped schemas table; the row is named by the rowIndex parameter.
      newPage = handleRemoveSchmMapRow(pageInfo);
    }
    else if ("show".equals(event) || "hide".equals(event)) // Disclose
    {
      // "show" discloses the schema map and "hide" collapses it.
      newPage = handleHideShow(event, pageInfo);
    }
    else if ("addRows".equals(event)) // Add mapped schemas rows
    {
      // Adds rows to the mapped schemas table through the bean.
      newPage = handleAddRows(pageInfo);
    }
    else
    {
      // An unknown event falls through, and null is returned.
      if(s_log.isDebugEnabled())
        s_log.debug("~ Unexpected event: " + event);
    }
    // Null is also what redirect handlers return after they set a page forward.
    return newPage;
  }

  // Ui action: removes a row from mapped schema table.
  protected String handleRemoveSchmMapRow(PageInfo pageInfo)
  {
    // locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // pageName is the page that posted the event, and the handler returns it so that same page is
    // shown again.
    String pageName = CMUIUtils.getParameterValue(request, "pageName");
    String rowIndex = CMUIUtils.getParameterValue(request, "rowIndex");
    int index = -1;
    try
    {
      // A missing or non-numeric rowIndex throws here, so nothing is removed and the page is still
      // returned.
      index = Integer.parseInt(rowIndex);

      // Fetched only after the index parses.
      Compare bean = (Compare)getBean(pageInfo);

      if (bean != null)
      {
        // get table
        GenDataObjectList items =
          (GenDataObjectList)bean.getSchemaMap();

        if (items != null)
        {
          // The index is used as posted; it is not checked against the list size here.
          items.removeItem(index);

          // fix the start
          if (bean.getMapSchemasTableValue() > items.getMax())
          {
            // The table position can end up past the list's max after a removal, so the view goes
            // back to its first range: start 0, value 1.
            items.setStart(0);
            // setValue(1) is called on the Compare bean, not on the list.
            bean.setValue(1);
          }

        }
      }
    }
    catch (NumberFormatException nfe)
    {
      // Swallow
    }

    // Returned whether or not the removal happened.
    return pageName;
  }

  private String handleAddRows(PageInfo pageInfo)
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = CMUIUtils.getParameterValue(request, "pageName");

    // Retrieve bean
    Compare compareBean = (Compare)getBean(pageInfo);

    // Add rows
    if (compareBean != null)
    {
      // Row creation is left to the bean; a null bean adds nothing.
      compareBean.addRows();
    }

    // Stays on the posting page.
    return pageName;
  }

  private String handleHideShow(String event, PageInfo pageInfo)
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = CMUIUtils.getParameterValue(request, "pageName");

    // Retrieve bean
    Compare compareBean = (Compare)getBean(pageInfo);

    // Switch 
    if (compareBean != null)
    {
      // Any event other than "show" (here only "hide") passes false.
      compareBean.discloseSchemaMap("show".equals(event));
    }

    // Stays on the posting page.
    return pageName;
  }

  // Convenience
  private SelectBLVersionUI getNewSelectBLVersionBean(PageInfo pageInfo)
  {
    // A new baseline picker is built from the current request and replaces any cached one.
    SelectBLVersionUI lovBean =
      new SelectBLVersionUI(pageInfo.getServletRequest(),
                            pageInfo.getServletContext());
    // Same key that getExistingBLVersionBean and the JSP attribute use.
    setCachedObject(pageInfo, "selectBLVersionBean", lovBean);
    return lovBean;
  }
  /**
   * Returns the cached baseline picker, or null if none was cached.
   */
  private SelectBLVersionUI getExistingBLVersionBean(PageInfo pageInfo)
  {
    // The cached picker still holds an earlier request, so it is given the current request and
    // context before use.
    SelectBLVersionUI lovBean = (SelectBLVersionUI)
      getCachedObject(pageInfo, "selectBLVersionBean");
    if (lovBean != null)
    {
      // Only done when a picker is cached.
      lovBean.updateRequestNContext(pageInfo.getServletRequest(),
                                    pageInfo.getServletContext());
    }
    return lovBean;
  }
  /**
   * Builds a schema picker tied to the row being edited and caches it.
   */
  private CMListOfValuesBean getNewListOfValuesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    // source names the field that opened the picker, for example "lschema" or "rschema".
    String source = CMUIUtils.getParameterValue(request, "source");
    // Stays -1 when the row index parameter is missing or not a number.
    int rowIndex = -1;
    try
    {
      // The parameter name is prefixed with source; source "lschema" reads "lschema:rowIndex".
      rowIndex =
        Integer.parseInt(CMUIUtils.getParameterValue(request,
            source + ":" + "rowIndex"));
    }
    catch (Throwable t)
    {
      // Swallow
    }
    // The picker keeps source and row index; handleSelectSchemaLovUpdate reads them back to find
    // which schema map cell to write.
    CMListOfValuesBean lovBean =
      new CMListOfValuesBean(request, context, source, rowIndex,
                             (Compare)getBean(pageInfo));
    // Replaces any earlier schema picker.
    setCachedObject(pageInfo, "cmListOfValuesBean", lovBean);
    return lovBean;
  }
  /**
   * Returns the cached schema picker, or null if none was cached.
   */
  private CMListOfValuesBean getExistingListOfValuesBean(PageInfo pageInfo)
  {
    CMListOfValuesBean lovBean = (CMListOfValuesBean)
      getCachedObject(pageInfo, "cmListOfValuesBean");
    if (lovBean != null)
    {
      // Given the current request and context, as with the baseline picker.
      lovBean.updateRequestNContext(pageInfo.getServletRequest(),
                                    pageInfo.getServletContext());
    }
    return lovBean;
  }

  /**
   * Chooses a picker by source or page and runs that picker's filter handler.
   */
  private String handleLovFilter(PageInfo pageInfo)
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // Read with request.getParameter, as in handleLovSelect.
    String page = request.getParameter("pageName");
    String source = request.getParameter("source");

    // The baseline test runs first, so a request that matches both tests goes to the baseline
    // picker.
    if (isSelectBLEvent(source, page))
      return handleSelectBLLovFilter(pageInfo);

    // Matches a schema field source or the schema picker page.
    if (isListOfValueEvent(source , page))
      return handleSelectSchemaLovFilter(pageInfo);

    // Null when neither picker matches.
    return null;
  }

  /**
   * Opens the schema picker or searches inside it.
   */
  private String handleSelectSchemaLovFilter(PageInfo pageInfo)
  {
    // Locals
    CMListOfValuesBean lovBean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // The search text is trimmed, and a null value becomes "" before the search.
    String searchValue = CMUIUtils.getParameterValue(request, "searchText");
    // pageName tells whether the request came from inside the picker or from the wizard.
    String pageName = CMUIUtils.getParameterValue(request, "pageName");

    // Retrieve
    if ("/database/changemgr/cmListOfValues".equals(pageName)) // Local data
    {
      // Already on the picker page, so the cached picker is searched; if none is cached, null is
      // put on the request.
      lovBean = getExistingListOfValuesBean(pageInfo);
      if (lovBean != null)
      {
        lovBean.setSearchFieldValue(searchValue == null ?
            "" : searchValue.trim());
        lovBean.doSearch();
      }
    }
    else  // Retrieve from ctx
    {
      // Coming from the wizard page opens a new picker for the field and row named in the request.
      lovBean = getNewListOfValuesBean(pageInfo);
    }

    // Set it to request
    request.setAttribute("cmListOfValuesBean", lovBean);

    // Both branches show the schema picker page.
    return "/database/changemgr/cmListOfValues";
  }

  /**
   * Opens the baseline version picker or searches inside it.
   */
  private String handleSelectBLLovFilter(PageInfo pageInfo)
  {
    // Locals
    SelectBLVersionUI lovBean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // Trimmed or turned into "" below, as in the schema filter.
    String searchValue = CMUIUtils.getParameterValue(request, "searchText");
    // Unlike the schema filter, this one tests for a null pageName, not for a particular page.
    String pageName = CMUIUtils.getParameterValue(request, "pageName");

    // Retrieve
    if (pageName == null) // Then pop it
    {
      // No posting page means the picker is being opened, so a new one is built.
      lovBean = getNewSelectBLVersionBean(pageInfo);
    }
    else  // Construct and do a set
    {
      // A posting page means the picker is already showing, so the cached one is searched.
      lovBean = getExistingBLVersionBean(pageInfo);
      if (lovBean != null)
      {
        lovBean.setSearchFieldValue(searchValue == null ?
            "" : searchValue.trim());
        // Searches using the field value set just before.
        lovBean.doSearch();
      }
    }

    // Set it to request
    request.setAttribute("selectBLVersionBean", lovBean);

    // Both branches show the baseline picker page.
    return "/database/changemgr/selectBLVersion";
  }

  // For sort
  protected String handleUIXTableSort(PageInfo pageInfo, String source)
  {
    // Trimmed before comparing; the same value is passed to the superclass.
    source = source.trim();
    // Only the two picker tables are sorted here; any other table goes to the superclass.
    if ("selectBLVersionTable".equals(source) || "listOfValuesTable".equals(source))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Returned after sorting so the picker page is shown again.
      String page = CMUIUtils.getParameterValue(request, "pageName");
      if ("selectBLVersionTable".equals(source)) // Its for BL
      {
        // Retrieve from cache
        SelectBLVersionUI lovBean = getExistingBLVersionBean(pageInfo);
        // No cached picker means nothing to sort.
        if (lovBean == null) // Return page itself
          return page;
  
        // Get table and header
        GenDataObjectList dataSource = (GenDataObjectList)
          lovBean.getSelectBLVersionTable();
        // Both data and headers are needed, because CMUIUtils.sort takes the sort column from the
        // headers and the request.
        GenDataObjectList headers = (GenDataObjectList)
          lovBean.getColumnHeaders();
  
        // Perform check and sort
        if (dataSource != null && headers != null)
        {
          // Reset the start and value
          lovBean.setValue(1);
          // setValue(1) runs just before this so the sorted list is shown from its first range.
          CMUIUtils.sort(dataSource, headers, request);
          // Put back
          request.setAttribute("selectBLVersionBean", lovBean);
        }
      }
      else if ("listOfValuesTable".equals(source)) // Its for Schema
      {
        // Retrieve from cache
        CMListOfValuesBean lovBean = getExistingListOfValuesBean(pageInfo);
        // Same guard as for the baseline picker.
        if (lovBean == null) // Return page itself
          return page;
  
        // Get table and header
        GenDataObjectList dataSource = (GenDataObjectList)
          lovBean.getListOfValuesTable();
        // Same lookup and sort as for the baseline picker, on the schema table.
        GenDataObjectList headers = (GenDataObjectList)
          lovBean.getColumnHeaders();
  
        // Perform check and sort
        if (dataSource != null && headers != null)
        {
          // Reset the start and value
          lovBean.setValue(1);
          // Sorts the list held by the cached picker, so later requests see the new order.
          CMUIUtils.sort(dataSource, headers, request);
          // Put back
          request.setAttribute("cmListOfValuesBean", lovBean);
        }
      }
      // Returned for both picker tables, even when headers or data were missing and nothing was
      // sorted.
      return page;
    }
    // Tables that are not pickers, such as the wizard's own tables, are handled here.
    return super.handleUIXTableSort(pageInfo, source);
  }

  // For navigation
  protected void handleUIXTableNavigate(PageInfo pageInfo, String source)
  {
    // source is compared as given here; the sort handler trims it first.
    if ("selectBLVersionTable".equals(source))
    {
      // Retrieve from cache
      SelectBLVersionUI lovBean = getExistingBLVersionBean(pageInfo);
      if (lovBean != null)
      {
        // Paging is done by the picker bean, which reads its own parameters from pageInfo.
        lovBean.handleSelectBLVersionTableNavigate(pageInfo);
        // The page reads the picker from this request attribute.
        pageInfo.getServletRequest().setAttribute("selectBLVersionBean", lovBean);
      }
    }
    else if ("listOfValuesTable".equals(source))
    {
      // Retrieve from cache
      CMListOfValuesBean lovBean = getExistingListOfValuesBean(pageInfo);
      if (lovBean != null)
      {
        lovBean.handleListOfValuesTableNavigate(pageInfo);
        // Same as the baseline case, under the schema picker's attribute name.
        pageInfo.getServletRequest().setAttribute("cmListOfValuesBean", lovBean);
      }
    }
    else
    {
      // Anything else goes to the superclass.
      super.handleUIXTableNavigate(pageInfo, source);
    }
  }

  /**
   * Uses the same picker choice as handleLovFilter.
   */
  private String handleLovSelect(PageInfo pageInfo)
  {
    // get parameters
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");

    // The baseline test runs first here too.
    if (isSelectBLEvent(source, page))
      return handleSelectBLLovSelect(pageInfo);

    if (isListOfValueEvent(source, page))
      return handleSelectSchemaLovSelect(pageInfo);

    // Null when neither picker matches.
    return null;
  }

  /**
   * Saves the chosen schema name; the bean is changed only by the later lovUpdate.
   */
  private String handleSelectSchemaLovSelect(PageInfo pageInfo)
  {
    // locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // Reads the sname column of the selected row in listOfValuesTable.
    String sname = CMUIUtils.getFromValueAtSelectedIndex(request,
                                   "listOfValuesTable", "sname");
    // Stored under "selectedValue" for handleSelectSchemaLovUpdate.
    saveIntoCache(pageInfo, s_cachedSelectedListOfValuesKey, sname);

    // Go back to wizard page
    return getWizObjectPage();
  }

  /**
   * Saves the chosen baseline name and owner; the bean is changed only by the later lovUpdate.
   */
  private String handleSelectBLLovSelect(PageInfo pageInfo)
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // Name, owner and version all come from the same selected row.
    String blname =
      CMUIUtils.getFromValueAtSelectedIndex(request, "selectBLVersionTable", "blname");
    String blowner =
      CMUIUtils.getFromValueAtSelectedIndex(request, "selectBLVersionTable", "blowner");
    String version =
      CMUIUtils.getFromValueAtSelectedIndex(request, "selectBLVersionTable", "selversion");

    // set the bean field
    Compare bean = (Compare)getBean(pageInfo);

    if (bean != null)
    {
      // The name and version are joined into one string, and only that string is saved.
      String fullName = CMUIUtils.getNameWithVersion(blname, version);

      // Read back by handleSelectBLLovUpdate.
      saveIntoCache(pageInfo,
        s_cachedSelectedBLKey, fullName);
      saveIntoCache(pageInfo,
        s_cachedSelectedBLOwnerKey, blowner);

      // Return corresponding page depending on wiz step
      if (bean.getStepValue() == Compare.LHS_STEP) // Left
      {
        // Step LHS goes back to the left page.
        return "/database/changemgr/compare/compareWizLHS";
      }
      else // Right
      {
        // Any other step goes to the right page.
        return "/database/changemgr/compare/compareWizRHS";
      }
    }

    // Null when there is no bean.
    return null;
  }

  /**
   * Chooses an update handler from the wizard step, not from request parameters.
   */
  private String handleLovUpdate(PageInfo pageInfo)
  {
    // gets parameters
    Compare bean = (Compare)getBean(pageInfo);

    if (bean != null)
    {
      // The baseline picker serves only the left and right steps.
      if (bean.getStepValue() == Compare.LHS_STEP || bean.getStepValue() == Compare.RHS_STEP)
        return handleSelectBLLovUpdate(bean, pageInfo);
      // The schema picker serves only the object step.
      if (bean.getStepValue() == Compare.OBJECTS_STEP)
        return handleSelectSchemaLovUpdate(bean, pageInfo);
    }

    // Any other step, or a null bean, gives null.
    return null;
  }

  /**
   * Writes the schema saved by lovSelect into the chosen schema map cell.
   */
  private String handleSelectSchemaLovUpdate(Compare bean, PageInfo pageInfo)
  {
    // Null if no lovSelect saved a value first.
    String schemaName =
      (String)getFromCache(pageInfo, s_cachedSelectedListOfValuesKey);

    // Since not returning  to the same page, this may not be needed anyway..
    onSubmitForm(pageInfo);

    // Retrieve bean
    CMListOfValuesBean lovBean = getExistingListOfValuesBean(pageInfo);

    // employ
    if (bean != null && lovBean != null)
    {
      // The cell is named by the picker's source and row index; with row index -1 the parameter
      // was missing when the picker opened.
      bean.updateSchemaMapAt(lovBean.getSource(), lovBean.getRowIndex(),
                             schemaName);
    }

    // Go back to wizard page
    return getWizObjectPage();
  }

  /**
   * Copies the baseline name and owner saved by lovSelect into the side given by the step.
   */
  private String handleSelectBLLovUpdate(Compare bean, PageInfo pageInfo)
  {
    // Both values are null if no lovSelect came first.
    String fullName =
      (String)getFromCache(pageInfo, s_cachedSelectedBLKey);
    String blOwner =
      (String)getFromCache(pageInfo, s_cachedSelectedBLOwnerKey);

    // See handleSelectSchemaLovUpdate
    onSubmitForm(pageInfo);

    // Return corresponding page depending on wiz step
    if (bean.getStepValue() == Compare.LHS_STEP) // Left
    {
      // Owner and name are set together so they always describe the same baseline.
      bean.setLeftBLOwner(blOwner);
      bean.setLeftBLName(fullName);
      // Goes back to the left page.
      return "/database/changemgr/compare/compareWizLHS";
    }

    // else, it is Right
    bean.setRightBLOwner(blOwner);
    bean.setRightBLName(fullName);
    // Goes back to the right page.
    return "/database/changemgr/compare/compareWizRHS";
  }

  /**
   * The add-items redirect always uses the left side's database and type.
   */
  private String handleAddItemsRedirect(PageInfo pageInfo)
  {
    // locals
    String target = "";
    String type = "";

    // Take target from the left side
    Compare bean = (Compare)getBean(pageInfo);
    if (bean != null)
    {
      // The left database and its source type.
      target = bean.getLeftDBName();
      type = bean.getLeftSourceTargetType();
    }

    // Set redirect
    String url = getRedirectURL(pageInfo, target, type);
    // Sets a PageForward to the built URL; the controller then follows it.
    setPageForward(pageInfo, new PageForward(url, true));

    // Null because the page forward does the navigation.
    return null;
  }

  /**
   * Builds the URL that sends this controller the "addScopeItems" event, carrying the wizard
   * context and checkbox states.
   */
  private static String getRedirectURL(PageInfo pageInfo, String target, String type)
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    // The console servlet path plus this controller's path, so the redirect comes back here.
    String controllerURL = EMServletUtil.getConsoleServletPath(context) +
        "/database/changemgr/compare/compare";
    String cmCtxType = CMUIUtils.getParameterValue(request, "cmCtxType");
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    String pageName = CMUIUtils.getParameterValue(request, "pageName");

    // Capacity 20 and load factor 1.0 hold every entry added below without a resize in usual use.
    HashMap props = new HashMap(20, 1.0f);
    // Context parameters are copied only when present in the request, so a missing one is left out
    // of the URL.
    if (cmCtxType != null)
      props.put("cmCtxType", cmCtxType);

    if (guid != null)
      props.put("guid", guid);

    if (specGuid != null)
      props.put("specGuid", specGuid);

    if (pageName != null)
      props.put("pageName", pageName);

    // target and type are "" rather than null when the bean was missing, so they are then sent
    // empty.
    if (target != null)
      props.put("target", target);

    if (type != null)
      props.put("type", type);

    // Set event
    props.put("event", "addScopeItems");

    // Now checked ones
    String ckboxName = null;
    String ckboxValue = null;

    // non schema
    for (int i = 0; i < SpecListDescriptors.S_NONSCHEMA_TYPE_IDS.length; i++)
    {
      // Each schema-less type id is also a checkbox name; a present value is copied even if empty.
      ckboxName = SpecListDescriptors.S_NONSCHEMA_TYPE_IDS[i];
      if ((ckboxValue = request.getParameter(ckboxName)) != null)
        props.put(ckboxName, ckboxValue);
    }

    // non schema - grant
    ckboxValue = request.getParameter("grant");
    // grant, PUBLIC_SYNONYM and initOra are copied only when non-empty, unlike the type id loops.
    if (ckboxValue != null && !ckboxValue.equals(""))
      props.put("grant", ckboxValue);

    // schema
    for (int i = 0; i < SpecListDescriptors.S_SCHEMA_TYPE_IDS.length; i++)
    {
      // Same copy rule for each schema type id checkbox.
      ckboxName = SpecListDescriptors.S_SCHEMA_TYPE_IDS[i];
      if ((ckboxValue = request.getParameter(ckboxName)) != null)
        props.put(ckboxName, ckboxValue);
    }

    // schema - public synonym
    ckboxValue = request.getParameter("PUBLIC_SYNONYM");
    if (ckboxValue != null && !ckboxValue.equals(""))
      props.put("PUBLIC_SYNONYM", ckboxValue);

    // schema - init ora
    ckboxValue = request.getParameter("initOra");
    // After the checkboxes, the global database context is added before the URL is built.
    if (ckboxValue != null && !ckboxValue.equals(""))
      props.put("initOra", ckboxValue);

    // Put in the domain information
    CMLinkUtils.putDBGblCtx(props);

    // set the controller as the url
    return URLUtil.getURL(controllerURL, props);
  }

  /**
   * Lets the bean page the mapped schemas table, then lets the superclass handle the goto.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException,
    IOException
  {
    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = CMUIUtils.getParameterValue(request, "source");

    // Only the mapped schemas table is paged by the bean.
    if ("mapSchemasTable".equals(source))
    {
      Compare bean = (Compare)getBean(pageInfo);
      if (bean != null)
        bean.handleMapSchemasTableNav(pageInfo, source);
    }
    // The superclass still runs for every source.
    return super.handleGoto(pageInfo);
  }

  /**
   * Moves the wizard between steps 1 and 6; returns the page for toStep, or null for a bad bean or
   * step.
   */
  protected String handleWizardNav(PageInfo pageInfo, Object bean,
                                   int curStep, int toStep)
  {
    // assert bean
    if (bean == null || !(bean instanceof Compare) ||
        toStep > 6 || toStep < 1)
      return null;

    // locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // Here the bean is a Compare and toStep is between 1 and 6; the guard above returns null
    // otherwise.
    Compare compareBean = (Compare)bean;

    // Validate first
    if (curStep < toStep) // going forward
    {
      // Validate
      if (!compareBean.validated(request, pageInfo.getServletContext()))
        return CMUIUtils.getParameterValue(request, "pageName");

      // handle forward
      handleForward(pageInfo, compareBean, toStep);
    }
    else if (curStep > toStep) // going backward
    {
      // Going back skips validation; if curStep equals toStep, neither branch runs.
      handleBack(pageInfo, compareBean, toStep);
    }

    // Set it to controller
    compareBean.setStepValue(toStep);

    // forward to wiz page
    if (toStep == 1) // launch compare 
    {
      // Step 1 is the left side.
      return "/database/changemgr/compare/compareWizLHS";
    }
    else if (toStep == 2) // set target db
    {
      // Step 2 is the right side.
      return "/database/changemgr/compare/compareWizRHS";
    }
    else if (toStep == 3) // set scope
    {
      // Step 3 is the object scope page.
      return getWizObjectPage();
    }
    else if (toStep == 4) // set compare options
    {
      // Step 4 is the compare options page.
      return "/database/changemgr/compare/compareWizOption";
    }
    else if (toStep == 5) // set job options
    {
      // Step 5 is the job options page.
      return getWizJobOptPage();
    }
    else if (toStep == 6) // set review
    {
      // Step 6 is the review page.
      return "/database/changemgr/compare/compareWizReview";
    }
  
    // Cannot be reached with toStep between 1 and 6.
    return null;
  }

  // Prepares the bean for the step being moved forward to
  private void handleForward(PageInfo pageInfo, Compare bean, int toStep)
  {
    if (bean == null)
      return;

    // Case 2 has no break, so moving to step 2 sets the left connection and then also runs case 3.
    switch (toStep)
    {
      case 2: 
        // Both connections come from the same getEMConnection call.
        bean.setLeftTgtConnection(getEMConnection(pageInfo));
      case 3: // Must have 2 connections at this stage
        // Moving to step 3 sets only the right connection and the scope.
        bean.setRightTgtConnection(getEMConnection(pageInfo));

        // set specify scope instance
        bean.setSpecifyScope();
        break;
      case 5: // Set credentials
        // Moving to step 5 sets credentials and then the schedule bean used by the job options
        // page.
        bean.setCMCreds();

        // set schedule bean
        bean.setScheduleBean();
        break;
      // Steps 1, 4 and 6 need nothing prepared.
      default:
        break;
    }
  }

  /**
   * Starts a fresh wizard, filling both database names from the request or the single target where
   * that applies.
   */
  private String handleLaunchCompare(PageInfo pageInfo)
  {
    // Regardless of mode, remove existing
    removeCachedObject(pageInfo, getDefaultCMBeanName());

    // Locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // cmCtxType "instance" means the wizard was opened from one database.
    String ctx = 
      CMUIUtils.getParameterValue(request, "cmCtxType");
    String target = null;
    String type = null;

    // Target and type are read only in the instance context or when the environment is not
    // multi-instance.
    if ("instance".equals(ctx) || !isMultipleInstancesEnv(pageInfo))
    {
      // Attempt to set it 
      target = CMUIUtils.getParameterValue(request, "target");
      // Type decides below whether the target is used.
      type = CMUIUtils.getParameterValue(request, "type");
  
      // If single ora instance mode, then derive target and type
      if (!isMultipleInstancesEnv(pageInfo) && 
        (target == null || type == null || 
          target.equals("") || type.equals("")))
      {
        // getSATargetInfo must give exactly two values, target then type, or they are ignored.
        String info[] = getSATargetInfo(pageInfo);
        if (info != null && info.length == 2)
        {
          // Fallback used only when the request gave a blank target or type.
          target = info[0];
          type = info[1];
        }
      }
  
      // Set info to bean
      if (target != null && ("oracle_database".equals(type)))
      {
        // Remove cached
        removeCachedObject(pageInfo, getDefaultCMBeanName());
  
        // Because not cached, it will be remade from request with
        // target and type
        Object bean = getBean(pageInfo);
        // Both sides start with the same database; the user changes the right side later.
        if (bean != null && bean instanceof Compare)
        {
          ((Compare)bean).setLeftDBName(target);
          ((Compare)bean).setRightDBName(target);
        }
      }
    } // Only retrive from request if single instance or instance ctx

    // The left side page is shown whether or not a target was set.
    return "/database/changemgr/compare/compareWizLHS";
  }

  /**
   * Starts a wizard prefilled from an existing comparison.
   */
  private String handleLaunchCompareLike(PageInfo pageInfo)
  {
    // locals
    HttpServletRequest request = pageInfo.getServletRequest();
    // Passed to initCreateLike with the request.
    ServletContext context = pageInfo.getServletContext();

    // Remove cached
    removeCachedObject(pageInfo, getDefaultCMBeanName());

    // get parameters
    String guid = 
      CMUIUtils.getParameterValue(request, "guid");
    String specGuid = 
      CMUIUtils.getParameterValue(request, "specGuid");

    // The cache entry was just removed, so this builds a new bean from the current request.
    Object bean = getBean(pageInfo);
    String target = null;
    String type = null;

    // A failed construction leaves bean null, and the plain left page is returned.
    if (bean != null && bean instanceof Compare)
    {
        // Without both ids, the bean stays as freshly built.
        if ((guid != null) && (specGuid != null))
        {
          try
          {
            ((Compare)bean).initCreateLike(request, context, guid, specGuid);

            // Set target db_name
            // If single ora instance mode, then derive target and type
            if (!isMultipleInstancesEnv(pageInfo)) 
            {
              // Pull it from request first
              target = 
                CMUIUtils.getParameterValue(request, "target");
              // Read from the request first, falling back below.
              type = 
                CMUIUtils.getParameterValue(request, "type");
              
              // The same fallback as in handleLaunchCompare.
              if (target == null || type == null || 
                target.equals("") || type.equals(""))
              {
                // Expected to hold target then type.
                String[] info = getSATargetInfo(pageInfo);
                if (info != null && info.length == 2)
                {
                  target = info[0];
                  type = info[1];
                }
              }

              // Unlike handleLaunchCompare, type is only checked for null here, not for
              // "oracle_database".
              if (target != null && type != null)
              {
                ((Compare)bean).setLeftDBName(target);
                ((Compare)bean).setRightDBName(target);
              }
            }
          }
          catch (SQLException sqle)
          {
            // The stack trace is printed only when debug logging is on; otherwise the error is
            // silent.
            if (s_log.isDebugEnabled())
            sqle.printStackTrace();
          }
        }
      }

    // Always shows the left side page.
    return "/database/changemgr/compare/compareWizLHS";
  }

  /**
   * Leaves the wizard by redirecting to the bean's launch cancel URL and clearing the bean.
   */
  private String handleCancelCompare(PageInfo pageInfo)
  {
    // Locals
    Compare bean = (Compare)getBean(pageInfo);
    // Stays null when there is no bean.
    String cancelURL = null;

    if (bean != null)
    {
      // Set when getBean first built the bean.
      cancelURL = bean.getLaunchCancelURL();
    }

    // Reset bean
    resetBean(pageInfo);

    // Set URL
    setPageForward(pageInfo, new PageForward(cancelURL, true));
    // Null because the page forward does the navigation.
    return null;
  }

  /**
   * Submits the comparison job, then routes by outcome.
   */
  private String handleFinish(PageInfo pageInfo)
  {
    // Locals
    pageInfo.getServletRequest();

    // Any non-empty value means the submission failed.
    String errors = null;

    // Submit
    Object bean = getBean(pageInfo);
    if (bean != null && bean instanceof Compare)
    {
      // Every Throwable from submission is caught and becomes one message key.
      try
      {
        ((Compare)bean).doSubmitCompareJob();
      }
      catch (Throwable t)
      {
        // This key is saved to cache so the list page can show it.
        errors = "COMPARE_JOB_ERROR";
      }

      // errors
      if (!(errors == null) && !(errors.equals("")))
      {
        // Put it into cache for CMController to view
        saveInfoIntoCache(pageInfo, errors);
        // On failure, the wizard is cancelled, which also clears the bean.
        return handleCancelCompare(pageInfo);
      }
   
      // Here I am assuming submitted without flaw
      return onCompareCompleted(pageInfo);
    }
    else
    {
      // A missing or wrong-type bean is logged at debug level and also cancels.
      if (s_log.isDebugEnabled())
        s_log.debug("Invalid compare bean on finish.");
      // Same cancel path as a failed submission.
      return handleCancelCompare(pageInfo);
    }
  } 

  // Convenience : On Compare completed
  private String onCompareCompleted(PageInfo pageInfo)
  {
    // Locals
    Compare bean = (Compare)getBean(pageInfo);

    if (bean != null)
    {
      // Retrieve job name
      String jobName = bean.getJobName();
      // Set the jobname for cm controller to display
      String execId = bean.getExecId();
      // The job link is built from the bean's execution id and job name.
      String url =
        CMLinkUtils.getCMJobNameURL(pageInfo.getServletContext(), execId,
            jobName);
      // Success message key, read by the list page from cache.
      saveInfoIntoCache(pageInfo, "SUBMIT_JOB_SUCC");
      // The job link is stored under a fully qualified key for the list controller to show.
      saveIntoCache(pageInfo,
          "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", url);

      // Redirect to spec list
      HttpServletRequest request = pageInfo.getServletRequest();
      // The context decides which spec list the user returns to.
      String ctx = CMUIUtils.getParameterValue(request, "cmCtxType");
      // From the central context, target and type stay null so the list is not tied to one
      // database.
      boolean fromCentral = "central".equals(ctx);
      String tgt = null;
      String tgtType = null;
      // Otherwise the list is filtered to the request's target and type.
      if (!fromCentral)
      {
        tgt = CMUIUtils.getParameterValue(request, "target");
        tgtType = CMUIUtils.getParameterValue(request, "type");
      }
      // The "refreshSpec" argument is added so the list shows the new comparison.
      String specListUrl =
          CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), tgt,
              tgtType, ctx, "COMPARISONS",
              "refreshSpec");
      // Redirects to the spec list built above.
      setPageForward(pageInfo, new PageForward(specListUrl, true));

    }

    // Remove the cached object
    resetBean(pageInfo);
    // Null because the page forward does the navigation.
    return null;
  }

  /**
   * Returns false, meaning a target login is needed, only on a forward goto from a left or right
   * page naming a real database that is not a baseline.
   */
  protected boolean tgtLoginNotRequired(String event, String page, PageInfo pageInfo)
  {
    // Tentative, if event == goto, and page == null or wizPage
    if ("goto".equals(event)) // goto
    {
      // With no bean there is nothing to check, so no login is needed.
      Compare bean = (Compare)getBean(pageInfo);
      if (bean == null)
        return true;
      // Compared with the requested step to tell back from forward.
      int step = bean.getStepValue();
      // Stays -1 when "value" is missing or not a number, and -1 is at most any step, so no login
      // is required.
      int toStep = -1;
      try
      {
        // The "value" parameter holds the step being moved to.
        toStep = Integer.parseInt(CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "value"));
      }
      catch (NumberFormatException nfe)
      {
        // swallow
      }

      // going backward
      if (toStep <= step)
        return true;

      // going forward, check page :
      // (page can only be one of lhs or rhs)
      if ("/database/changemgr/compare/compareWizLHS".equals(page))
      {
        // The left fields are posted into the bean first, so the check below sees what the user
        // just entered.
        onSubmitForm(pageInfo);
        // Target login required iff not baseline and a db is given
        if (!bean.isLeftSourceBaseline() &&
            bean.getLeftDBName() != null &&
            !bean.getLeftDBName().equals(""))
          return false;
      }
      else if ("/database/changemgr/compare/compareWizRHS".equals(page))
      {
        // Same rule for the right side.
        onSubmitForm(pageInfo);
        // Target login required iff not baseline and a db is given
        if (!bean.isRightSourceBaseline() &&
            bean.getRightDBName() != null &&
            !bean.getRightDBName().equals(""))
          return false;
      }
    }

    // super
    return true;
  }

  // Handles all the checkboxes

  protected void handleCMCheckBoxes(PageInfo pageInfo, String page)
  {
    // The superclass runs its checkbox handling first.
    super.handleCMCheckBoxes(pageInfo, page);
    // get the bean
    Object bean = getBean(pageInfo);
    // Only a Compare bean is updated.
    if (bean != null && bean instanceof Compare)
    {
      // Make a vector for the ones we want
      Vector v = null;
      // The options page covers every compare option checkbox name.
      if ("/database/changemgr/compare/compareWizOption".equals(page))
      {
        int l = Compare.S_COMPARE_OPTION_CKBOXNAMES.length;
        // Sized to the option count, so it does not grow.
        v = new Vector(l);
        for (int i = 0; i < l; i++)
          v.add(Compare.S_COMPARE_OPTION_CKBOXNAMES[i]);
      }
      else if ("/database/changemgr/compare/compareWizLHS".equals(page))
      {
        // Each side page has a single "capture first" checkbox.
        v = new Vector(1);
        v.add("leftCaptureFirst");
      }
      else if ("/database/changemgr/compare/compareWizRHS".equals(page))
      {
        v = new Vector(1);
        v.add("rightCaptureFirst");
      }

      // apply the vector
      if (v != null)
      {
        // Only the names in v are passed, so checkboxes on other pages are not touched.
        BeanUtil.setPropertiesFromRequest((Compare)bean,
            pageInfo.getServletRequest(),
            new Hashtable(1,1.0f),
            v);
      }
    }
  }
  // Convenience : get source name
  private static boolean isSelectBLEvent(String source, String page)
  {
    // True for a left or right baseline field, or when the request came from the baseline picker
    // page.
    return "leftBLName".equals(source) || "rightBLName".equals(source) ||
           "/database/changemgr/selectBLVersion".equals(page);
  }
  private static boolean isListOfValueEvent(String source, String page)
  {
    // True for a left or right schema field, or when the request came from the schema picker page.
    return "lschema".equals(source) || "rschema".equals(source) ||
           "/database/changemgr/cmListOfValues".equals(page);
  }

  /**
   * Adds a schema map refresh from the request for the object page.
   */
  protected void handleSetSubBeanProperties(PageInfo pageInfo, String page)
  {
    // Runs before the schema map update here.
    super.handleSetSubBeanProperties(pageInfo, page);
    // Only the object scope page posts the mapped schemas table.
    if (getWizObjectPage().equals(page))
    {
      Compare bean = (Compare)getBean(pageInfo);
      if (bean != null)
        bean.updateSchemaMap(pageInfo.getServletRequest());
    }
  }

  // _________________________________________________________________
  // Abstract implementations

  protected String getNavSourceName()
  {
    // Name of the wizard navigation source for this controller.
    return "compareNav";
  }

  protected String getWizObjectPage()
  {
    // Used by the schema picker handlers and by wizard step 3.
    return "/database/changemgr/compare/compareWizObject";
  }

  protected String getWizAddItemPage()
  {
    // Scope item page path for this wizard.
    return "/database/changemgr/compare/compareWizAddScopeItems";
  }

  protected String getWizJobOptPage()
  {
    // Wizard step 5 page.
    return "/database/changemgr/compare/compareWizJobOpt";
  }

  // _________________________________________________________________
  // Fields

  private static final Category s_log =
      Category.getInstance(CompareController.class);

  /**
   * Cache key shared by handleSelectBLLovSelect, which writes it, and handleSelectBLLovUpdate,
   * which reads it.
   */
  private static final String s_cachedSelectedBLKey = "selectedBLVersionFullName";
  /**
   * Schema picker choice, written by the select handler and read by the update handler.
   */
  private static final String s_cachedSelectedListOfValuesKey = "selectedValue";
  /**
   * Baseline owner, saved alongside the name under its own key.
   */
  private static final String s_cachedSelectedBLOwnerKey = "selectedBLVersionOwner";

} // end class
