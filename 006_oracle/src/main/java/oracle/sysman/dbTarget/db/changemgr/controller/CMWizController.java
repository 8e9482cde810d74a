/*
 * Runs the shared request flow for change-management wizard controllers. handleEvent caches the
 * target when the console is not in a multi-instance environment. It checks login unless the
 * subclass waives it, and copies form fields into the wizard bean and its sub-beans. It then sends
 * the "event" parameter to cancel, sort or onEvent, which routes goto, add-items, remove-row and
 * hide/show actions. A CMWizBean holds the step value and the SpecifyScope, ScheduleBean and
 * CMCreds sub-beans that setRequestAttributes puts on the request. Subclasses supply the page
 * names, the navigation source name, the login rule and handleWizardNav, which picks the page for
 * a step change.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.capture.Capture;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AddScopeItems;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecifyScope;
import oracle.sysman.dbTarget.db.changemgr.emo.compare.Compare;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public abstract class CMWizController extends CMBaseController 
{

  /**
   * Return null for no default page
   */
  protected String getDefaultPage(PageInfo pInfo)
  {
    return null;
  }

  protected String getCompartmentKey(PageInfo pInfo) 
  {
    // Adding the concrete class name keeps two wizard subclasses on the same specGuid in separate
    // compartments; a null specGuid still gives a key, starting with the text null.
    return getCMCompartmentKey(pInfo) + "@@" + getClass().getName();   
  }  
  
  protected String getCMCompartmentKey(PageInfo pInfo)
  {
    return CMUIUtils.getParameterValue(pInfo.getServletRequest() , "specGuid");
  }  

  protected String getCMRefererUrl(HttpServletRequest request)
  {
    return CMLinkUtils.getReConstructedURL(request);
  }

  protected void setRequestAttributes (PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The login cancel URL is rebuilt on every request from the bean's current step; see
    // getLoginCancelURL.
    request.setAttribute("dbLoginCancelURL", getLoginCancelURL(pageInfo) );  
    Object bean = getBean(pageInfo);

    SpecifyScope specifyScopeBean = null;
    ScheduleBean scheduleBean = null;
    CMCreds cmCreds = null;
    // Only a CMWizBean carries sub-beans; for any other bean all three stay null and none of the
    // attributes below are set.
    if(bean != null && bean instanceof CMWizBean ) 
    {
      specifyScopeBean = ((CMWizBean)bean).getSpecifyScope();
      scheduleBean = ((CMWizBean)bean).getScheduleBean();
      cmCreds = ((CMWizBean)bean).getCMCreds();
    }
    if(specifyScopeBean != null) {
      request.setAttribute("specifyScopeBean", specifyScopeBean);
      // addItemsBean is exposed only when a scope bean exists and it already holds AddScopeItems.
      AddScopeItems addItemsBean = specifyScopeBean.getAddScopeItems();
      if (addItemsBean != null) {
         request.setAttribute("addItemsBean", addItemsBean);
      }
    }

    if(scheduleBean != null) {
      request.setAttribute("scheduleBean",scheduleBean);
    }

    if(cmCreds != null) {
      request.setAttribute("cmCredsBean",cmCreds);
    }

  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = CMUIUtils.getParameterValue(request, "event");
    String currentPage = CMUIUtils.getParameterValue(request , "pageName");

    // In single-instance mode the target and type are cached under a fixed class key so
    // getSATargetInfo can read them on later requests.
    if (!isMultipleInstancesEnv(pageInfo)) {
      saveSATargetInfo(pageInfo);
    }

    // Creates the HTTP session if it does not exist yet.
    request.getSession(true);
    String newPage = null;

    // The next if checks if we require a login
    if(!tgtLoginNotRequired(event, currentPage, pageInfo)) 
    {

      // Leaving a source, LHS or RHS page by goto with a selection that fails validation
      // redisplays the same page. The login check is then skipped, and the non-null newPage also
      // skips event dispatch below.
      if("goto".equals(event) &&
         ("/database/changemgr/capture/captureWizSource".equals(currentPage) || "/database/changemgr/compare/compareWizLHS".equals(currentPage) || "/database/changemgr/compare/compareWizRHS".equals(currentPage)) &&
         !sourceTargetValidated(pageInfo) ) 
      {
        // The source and target selected are not valid types and so we go
        // back to the same page, the error will be shown in the form. 
        newPage = currentPage;
      } 
      else 
      {
        PageForward loginPage;
        // A non-null forward means the user must log in first; it is returned at once and nothing
        // else in the request is handled.
        if((loginPage = redirectIfNotLoggedIn(pageInfo)) != null) 
        {
          return loginPage;
        }
      }
    }
    // Checkbox and property copying run for every request that gets past the login check,
    // including the redisplay case above.
    handleCMCheckBoxes(pageInfo, currentPage);
    handleSetSubBeanProperties(pageInfo, currentPage);

    if(newPage == null) 
    {
      // Cancel and sort are handled first. Any other event goes to onEvent unless
      // handleCacheMgrTimeout, given the otype parameter, returns true; then newPage stays null.
      if("cancel".equals(event)) 
        newPage = onCancel(pageInfo);
      else if("sort".equals(event)) {
        newPage = handleSort(pageInfo);
      }
      else 
        newPage = handleCacheMgrTimeout(pageInfo, request.getParameter("otype")) ? null : onEvent(event, pageInfo);
    }

    // A forward from getPageForward overrides the chosen page; one with no path becomes a redirect
    // to the session timeout page.
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null) {
      if (pageFwd.getPath() == null)
        return new PageForward(request.getContextPath()+"/console/database/sessionTimeout", true);
      else
        return pageFwd;
    }

    // When no handler chose a page, for example onEvent got an unknown event, getNewPage supplies
    // it.
    if(newPage == null) {
      newPage = getNewPage(pageInfo);
    }

    /* Go to the session timeout page if the file name state is not correct */
    if(!validateFileNameState(newPage, pageInfo)) 
    {
      // Before the redirect, the main error text from the "errors" table is cached under the
      // session-controller main error key.
      if (request.getAttribute("errors") != null)
      {
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        setCachedError(pageInfo, "sessionctrller_mainerrorkey", errors.get("mainText"));
      }
      // The target and type request parameters are appended to the timeout URL.
      return new PageForward(ParamUtil.appendParams(request.getContextPath() +
          "/console/database/sessionTimeout", "target,type", request), true); 
    }

    // Attributes are set after all handlers ran, so the page sees the updated bean; returning null
    // means no forward and the file name is rendered.
    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  protected String getLoginCancelURL(PageInfo pageInfo)
  { 
    HttpServletRequest request= pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    // Capacity 10 with load factor 1.0 holds the nine entries put below without rehashing.
    HashMap prop = new HashMap(10, (float)1.0);
    prop.put("type",request.getParameter("type"));
    prop.put("ctxType","Databases");
    prop.put("cmCtxType",request.getParameter("cmCtxType"));
    prop.put("pageName", "/database/login");
    prop.put("specGuid", request.getParameter("specGuid"));
    prop.put("guid", request.getParameter("guid"));
    prop.put("event", "goto");
    prop.put("source", getNavSourceName() );


    String base = null;
    
    Object bean = getBean(pageInfo);

    if(bean != null ) {
      // Any non-null bean is cast to CMWizBean; its step is passed as "value" so the cancel goto
      // returns to that step.
      int step = ((CMWizBean)bean).getStepValue();
      prop.put("value",String.valueOf(step));
      // A Capture bean returns to the source page. For other beans step 1 gives the LHS page and
      // any other step the RHS page.
      if( bean instanceof Capture ) 
        base = "/database/changemgr/capture/captureWizSource";
      else {
        // for compare bean
        if (step == 1) 
          base = "/database/changemgr/compare/compareWizLHS";
        else  
          base = "/database/changemgr/compare/compareWizRHS";
      }
    }

    return URLUtil.getURL((EMServletUtil.getConsoleServletPath(context) + base), prop);
  }

  protected boolean sourceTargetValidated(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = CMUIUtils.getParameterValue(request, "source");
    // Only requests from the wizard's own navigation source are validated; all other sources pass.
    if(!(getNavSourceName().equals(source)) )
      return true;
    String value = CMUIUtils.getParameterValue(request, "value");
    int toStep = 0;

    // A non-numeric or missing value leaves toStep at 0.
    try { 
      toStep = Integer.parseInt(value); 
    } catch(NumberFormatException nfe) {}

    // The form must be copied into the bean before validating, or the checks would see the
    // previous request's values.
    onSubmitForm(pageInfo); // To set the property of the bean 
    Object bean = getBean(pageInfo);

    if(bean == null || !(bean instanceof CMWizBean) )
      return false;

    int curStep = ((CMWizBean)bean).getStepValue(); 

    // Staying or moving back, e.g. current step 2 to step 1, needs no check; only forward moves
    // are validated by a Capture or Compare bean.
    if(curStep >= toStep) 
      return true; 
    if(bean != null && bean instanceof Capture) 
    {
      return ((Capture)bean).validated(request, pageInfo.getServletContext());
    }
    if(bean != null && bean instanceof Compare) 
    {
      return ((Compare)bean).validated(request, pageInfo.getServletContext());
    }

    // A CMWizBean that is neither Capture nor Compare passes.
    return true;

  }

  protected String handleSort (PageInfo pageInfo) 
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    // These four table names are UIX tables; any other source is sorted by the base controller.
    if("selectedItemsTable".equals(source) || 
       "itemsTable".equals(source) ||
       "selectBLVersionTable".equals(source) ||
       "listOfValuesTable".equals(source)) {

      // UIX table Sorting
      return handleUIXTableSort(pageInfo, source);
    } 
    else 
    {
      // Display tag table sorting
      return super.handleSort(pageInfo);
    }
  }

  protected String onEvent(String event , PageInfo pageInfo)
    throws ServletException, IOException 
  {

    String newPage = null;

    if("goto".equals(event)) {
      newPage = handleGoto(pageInfo);
    } else if("addScopeItems" .equals(event)) {
      newPage = handleAddScopeItems(pageInfo);  
    } else if("addItemsSearch".equals(event) ) {
      newPage = handleAddItemsSearch(pageInfo); 
    } else if("addItemsOk".equals(event)) {
      newPage = handleAddItemsOk(pageInfo);
    } else if("addItemsCancel".equals(event) ) {
      newPage = handleAddItemsCancel(pageInfo);
    } else if("changeSpecifyMethod".equals(event)) {
      newPage = handleChangeSpMethod(pageInfo);
    } else if("removeSelectedItemRow".equals(event) ) {
      newPage = handleRemoveSelectedItemRow(pageInfo);
    } else if("hide".equals(event) || "show".equals(event) )
    {
      String id = CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "source");
      if ("advancedOptions".equals(id)) {
         newPage = handleHideShow(event, pageInfo);
      } 
    }

    return newPage;
  }

  private String handleHideShow(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = CMUIUtils.getParameterValue(request, "pageName");
    CMWizBean bean = (CMWizBean) getBean(pageInfo);
    SpecifyScope ss = null;
    if (bean != null && (ss = bean.getSpecifyScope()) != null) 
    {
       ss.discloseAdvancedOptions("show".equals(event));
    }

    return pageName;
  }

  protected String handleUIXTableSort(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = CMUIUtils.getParameterValue(request, "pageName");
    // The source is trimmed before comparing, so surrounding blanks do not stop a match.
    source = source.trim();

    // selectBLVersionTable and listOfValuesTable are not sorted here; the current page is just
    // redisplayed.
    if(!("selectedItemsTable".equals(source) ||  "itemsTable".equals(source)) )
    {
      return page;
    }
    else 
    {
      Object bean = getBean(pageInfo);
      SpecifyScope ss = null;
      if(bean != null && bean instanceof CMWizBean && (ss = ((CMWizBean) bean).getSpecifyScope()) != null) 
      {
        GenDataObjectList dataSource = null;
        GenDataObjectList headers = null;

        if ("selectedItemsTable".equals(source)) 
        {
          dataSource = (GenDataObjectList)ss.getSelectedItems();
          headers = (GenDataObjectList)ss.getColumnHeaders();
          // After a sort the selected-items table goes back to its first page.
          ss.setValue(1); // go to first page
        } else if ("itemsTable".equals(source)) 
        {
          AddScopeItems asi = ss.getAddScopeItems();
          if (asi == null) 
            return page;
          // The add-items table is likewise reset to its first page before sorting.
          asi.setValue(1);
          dataSource = (GenDataObjectList)asi.getItems();
          headers = (GenDataObjectList)asi.getColumnHeaders();
        }

        if (dataSource != null) {
          // CMUIUtils.sort gets the list, its column headers and the request.
          CMUIUtils.sort(dataSource, headers, request);
        }
      } 

      return page;
    }
  }

  /**
   * Paging is delegated to the scope bean or its add-items bean; the other two table names do
   * nothing here.
   */
  protected void handleUIXTableNavigate(PageInfo pageInfo, String source)
  {
    Object bean = getBean(pageInfo);
    if( bean != null && bean instanceof CMWizBean)
    {
      CMWizBean wizBean = (CMWizBean)bean;
      SpecifyScope ss = wizBean.getSpecifyScope();
      if (ss == null) 
        return;
      
      if("selectedItemsTable".equals(source)) 
        ss.handleSelectedItemsTableNavigation(pageInfo);
      else if("itemsTable".equals(source))
      {
        AddScopeItems asi = ss.getAddScopeItems(); 
        if (asi == null)
          return;
        asi.handleItemsTableNavigation(pageInfo);
      }
    }

  }

  protected String handleGoto(PageInfo pageInfo) 
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = CMUIUtils.getParameterValue(request, "source");
    String pageName = CMUIUtils.getParameterValue(request, "pageName");
    String value = CMUIUtils.getParameterValue(request, "value");

    // A goto from the wizard's navigation source with a page and value is a step change;
    // handleWizardNav gets the current step and the parsed target step, 0 when unparsable.
    if(pageName != null && value != null && source != null &&
    (getNavSourceName().equals(source))) 
    {
      onSubmitForm(pageInfo); // To set the property of the bean 
      Object bean = getBean(pageInfo);
      if(bean != null && bean instanceof CMWizBean ) 
      {
        int step = -1;
        int toStep = 0;

        try { toStep = Integer.parseInt(value); } catch(NumberFormatException nfe) {}

        step = ((CMWizBean)bean).getStepValue();
        return handleWizardNav(pageInfo , bean, step, toStep);
      }
      else
        return null;

    }
    else if("selectedItemsTable".equals(source) ||  "itemsTable".equals(source) ||
            "selectBLVersionTable".equals(source) || "listOfValuesTable".equals(source)) {
      // Table paging runs first, then the base handleGoto still decides the page.
      handleUIXTableNavigate(pageInfo, source);
    }

    return super.handleGoto(pageInfo);

  }

  /**
   * Returns the page for moving from currentStep to targetStep; bean has already been filled from
   * the form.
   */
  protected abstract String handleWizardNav(PageInfo pageInfo, Object bean, int currentStep, int targetStep) ; 

  /**
   * Empty hook that subclasses may override; nothing in this class calls it.
   */
  protected void handleBack(PageInfo pageInfo, Object bean, int step) 
  {

  }

  protected abstract String getWizObjectPage();

  protected abstract String getWizAddItemPage();

  protected abstract String getWizJobOptPage();

  protected String handleRemoveSelectedItemRow(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = CMUIUtils.getParameterValue(request, "rowIndex");
    int index= -1;

    try {
      // A non-numeric rowIndex throws here, so nothing is removed and the object page is still
      // returned.
      index = Integer.parseInt(rowIndex);
      Object bean = getBean(pageInfo);
      if( bean != null && bean instanceof CMWizBean )
      {
        SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();     
        if (ss != null) {
          GenDataObjectList items = (GenDataObjectList) ss.getSelectedItems();
          if (items != null) {
            items.removeItem(index);
            // If the shown start row now lies past the list end, the view steps back ten rows.
            // Example: max 20 and value 21 give start 10 and value 11; max 5 gives start -5,
            // clamped to 0, value 1.
            if (items != null && ss.getValue() > items.getMax()) {
               int start = items.getMax() - 10;
               if (start < 0) start = 0;
               items.setStart( start );
               ss.setValue(start + 1);
            }
          }
        }  
      }
    }
    catch( NumberFormatException nfe ){};    

    return getWizObjectPage();
  }

  protected String handleAddScopeItems(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if( bean != null && bean instanceof CMWizBean )
    {
      SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
      if (ss == null)
        return null;
      try {
        // On failure the error is stored and null returned, so handleEvent uses getNewPage. On
        // success the branched-step flag marks the detour to the add-item page, and
        // handleAddItemsOk or handleAddItemsCancel clears it.
        ss.initAddItems (pageInfo.getServletRequest(), pageInfo.getServletContext(), 
          ((CMWizBean)bean).getSSConnection(), ((CMWizBean)bean).getGuid(), ((CMWizBean)bean).getVersion()); 
      }
      catch (Exception e)
      {
        setMainError(pageInfo.getServletRequest(), e);
        return null;
      }

      ((CMWizBean)bean).setIsBranchedStep(true);
      return getWizAddItemPage();

    }
    return null;
  }
  
  private void setMainError(HttpServletRequest request, Exception e)
  {
    // Replaces any existing "errors" attribute; the message is used when present, otherwise the
    // exception's toString.
    Hashtable errors = new Hashtable(1, (float)1.0);
    String msg = e.getMessage();
    errors.put("mainText", (msg != null) ? msg : e.toString());
    request.setAttribute("errors", errors);
  }

  /**
   * A failed search is printed and put into "errors", and the add-item page is still shown. When
   * the row limit is exceeded, the message goes into "messageTable".
   */
  protected String handleAddItemsSearch(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);

    if( bean != null && bean instanceof CMWizBean )
    {
      SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
      if (ss == null)
        return null;

      try {
         HttpServletRequest request = pageInfo.getServletRequest();
         request.getParameter("pageName");
         // Items are fetched through the bean's SS connection.
         ss.populateItems(((CMWizBean)bean).getSSConnection(), pageInfo);

         AddScopeItems asi = ss.getAddScopeItems();
         if (asi != null && asi.isMaxRowsExceeded()) 
         {
            String msg = SearchUtil.getMaxRowsExceededMsg(pageInfo.getServletContext(), request, null);
            // When no row-limit message is available, no notice is shown.
            if (msg != null)
            {
               Hashtable info = new Hashtable(1, (float)1.0);
               info.put(  "mainText", msg);
               request.setAttribute("messageTable", info);
            }
         }
      } catch (Exception e) {
        e.printStackTrace();
        setMainError(pageInfo.getServletRequest(), e);
      }

       return getWizAddItemPage();
    }
     return null;
      
  }

  protected String handleAddItemsOk(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if( bean != null && bean instanceof CMWizBean )
    {
      SpecifyScope specifyScopeBean = ((CMWizBean)bean).getSpecifyScope();
      if (specifyScopeBean != null) {
      // Copies the items chosen on the add-item page into the selected list before returning to
      // the object page.
      specifyScopeBean.populateSelectedItems(pageInfo.getServletRequest());
      }
      ((CMWizBean)bean).setIsBranchedStep(false);
      return getWizObjectPage();
    }
    return null;
  }

  protected String handleAddItemsCancel(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if( bean != null && bean instanceof CMWizBean )
    {
      ((CMWizBean)bean).setIsBranchedStep(false);
      return getWizObjectPage();
    }
    return null;
  }

  protected String handleChangeSpMethod(PageInfo pageInfo)
  {
    return getWizObjectPage();
  }

  protected void handleCMCheckBoxes(PageInfo pageInfo , String page)
  {
    if (pageInfo == null)
      return;
   
    // Checkbox state is read only when the submitted page is the object page.
    if( getWizObjectPage().equals(page) )
    {
      Object bean = getBean(pageInfo);
      if (bean != null && bean instanceof CMWizBean) 
      {
        SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
        if (ss != null) {
          // In object mode checkboxes are updated by row only; otherwise the scope bean's default
          // update is used.
          if (ss.getObjectMode()) {
            ss.updateCkBoxes( pageInfo.getServletRequest(), true /* byRow */, false /* byCol */);
          } else {
            ss.updateCkBoxes( pageInfo.getServletRequest() );
          }
          if (ss.getShowGrantsOption()) {
            // A missing or empty parameter means false; an unchecked HTML checkbox is not
            // submitted at all.
            String grant = pageInfo.getServletRequest().getParameter("grant");
            ((CMWizBean)bean).setGrant( !(grant == null || grant.equals("")) );
          }
          if (ss.getShowInitOraOption()) {
            String init = pageInfo.getServletRequest().getParameter("initOra");
            ((CMWizBean)bean).setInitOra( !(init == null || init.equals("")) );
          }
        }
      }
    } 
  }

  protected void handleSetSubBeanProperties(PageInfo pageInfo, String page)
  {
    if (pageInfo == null)
      return;
   
    Object bean = getBean(pageInfo);
    if( bean == null || !(bean instanceof CMWizBean ) )
      return;

    Hashtable errors = new Hashtable(1, (float)1.0);

    // The submitted page picks which sub-bean gets the request fields: job options fill creds and
    // schedule, the add-item page fills AddScopeItems, and the object page fills SpecifyScope.
    if( getWizJobOptPage().equals(page) )
    {
      CMCreds  cmCreds = ((CMWizBean)bean).getCMCreds();
      if (cmCreds != null) 
      {
        BeanUtil.setPropertiesFromRequest( cmCreds, pageInfo.getServletRequest(), errors);
      } 
      ScheduleBean sch = ((CMWizBean)bean).getScheduleBean();
      if (sch != null) {
        BeanUtil.setPropertiesFromRequest(sch,  pageInfo.getServletRequest(), errors);
      } 
    } 
    else if( getWizAddItemPage().equals(page) ) 
    {
      SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
      if (ss != null) {
        AddScopeItems addItems = ss.getAddScopeItems();
        if (addItems != null) {
          BeanUtil.setPropertiesFromRequest( addItems, pageInfo.getServletRequest(), errors);
        } 
      }
    }
    else if ( getWizObjectPage().equals(page) ) {
      SpecifyScope ss = ((CMWizBean)bean).getSpecifyScope();
      if (ss != null) {
        BeanUtil.setPropertiesFromRequest( ss, pageInfo.getServletRequest(), errors);
      }
    }
  }


  /** 
   *  Builds the navigator path from the database tabs information.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  { 

    Vector links = new Vector();
    DBObjectLinkFactory.addTabsInfo(pageInfo, links);

    // Copies the tab links gathered by DBObjectLinkFactory into an array of the same size, keeping
    // their order.
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  protected boolean isMultipleInstancesEnv( PageInfo pageInfo ) {
    // True in enterprise mode or when launched from a RAC instance; either one stops target
    // caching in handleEvent.
    return EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) || RacTargetUtil.isLaunchedFromRacInstance(pageInfo);
  }

  private void saveSATargetInfo(PageInfo pageInfo) {
    /* Store the target and type passed in the request in the cache */
    HttpServletRequest request = pageInfo.getServletRequest();
    String target  = request.getParameter("target");
    String type  = request.getParameter("type");
    // The key uses CMWizController, not the runtime class, so all wizard subclasses share the same
    // cached target and type.
    String keyPart = CMWizController.class.getName();
    // Blank values are skipped, so a request without them keeps the earlier cached values.
    if (target != null && !target.trim().equals("")) {
      saveIntoCache(pageInfo, keyPart + "target", target);      
    }
    if (type != null && !type.trim().equals("")) {
      saveIntoCache(pageInfo, keyPart + "type", type);      
    }
  }

  /**
   * Returns the target and type saved in the cache by saveSATargetInfo.
   */
  protected String[] getSATargetInfo(PageInfo pageInfo) {
    String keyPart = CMWizController.class.getName();
    String target = (String)getFromCache(pageInfo, keyPart + "target");
    String type = (String)getFromCache(pageInfo, keyPart + "type");
    // Either element is null if nothing was cached under its key.
    return new String[] { target, type };
  }

  /**
   * Value of the "source" parameter that marks a wizard step-navigation request.
   */
  protected abstract String getNavSourceName() ;

  /**
   * Returning true skips both the login check and the source/target validation in handleEvent.
   */
  protected abstract boolean tgtLoginNotRequired(String event, String currentPage, 
                                                 PageInfo pageInfo);


}
