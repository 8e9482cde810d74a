/*
 * Serves the page for creating, viewing and editing one service test, keeping its state in a
 * TestPageUIBean cached under a key built from the request's target name and type. When a request
 * carries a test-UI integration message, instantiatePageSegmentContexts builds a fresh bean and
 * caches it. It also appends a properties segment chosen by the test's type. The later hooks all
 * read that cached bean: segments receive its sub-beans, validate checks it exists and grants
 * privilege, prepareData sets button flags, and handleEvent routes the user's event. Saving,
 * cancelling or continuing clears the cached bean once the return URL has been read from it.
 */
package oracle.sysman.eml.gensvc.admin.ctrl;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.eml.chronos.admin.MetaDataException;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnPersistenceInterface;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.GenSvcHelp;
import oracle.sysman.eml.gensvc.GenSvcLinkFactory;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.admin.data.ui.FormsTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.InteractiveTestViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SOAPTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SiebelTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestGenUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestPageUIBean;
import oracle.sysman.eml.gensvc.admin.util.GenSvcDBUtil;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.eml.gensvc.util.TestUIIntgUtil;
import oracle.sysman.resources.eml.gensvc.GensvcResourceBundle;
import oracle.sysman.resources.eml.gensvc.GensvcStr;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class GenSvcManageTestHandler extends PageHandler
{
  private static final Category m_log = Category.getInstance(GenSvcManageTestHandler.class);

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#getPageHeader(oracle.sysman.emSDK.svlt.PageInfo)
   */
  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Builds the localized header from the cached bean's mode; prepareData and getNavigatorPath
    // both use it, so it also becomes the breadcrumb text.
    HttpServletRequest request = pageInfo.getServletRequest();
    TestPageUIBean testBean = getTestPageUIBean(request);
    if (testBean != null)
    {
      String mode = testBean.getMode();
      ResourceBundle rb = NLSUtil.getBundle(GensvcResourceBundle.class.getName(), request);
      if ("createMode".equals(mode))
      {
        return rb.getString("CREATE_SERVICE_TEST");
      }
      else if ("editMode".equals(mode))
      {
        // Edit and view headers append the test name, e.g. the edit header text followed by ": "
        // and the test's name.
        return rb.getString("EDIT_SERVICE_TEST") + ": " + testBean.getTest().getName();
      }
      else if ("viewMode".equals(mode))
      {
        return rb.getString("VIEW_SERVICE_TEST") + ": " + testBean.getTest().getName();
      }
    }
    // With no cached bean, or a mode other than the three handled, the header is empty.
    return "";
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#instantiatePageSegmentContexts(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  @Override
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path, HttpServletRequest request, HttpServletResponse response)
  {
    // The result is the base contexts plus one extra slot for a test-properties segment; a null
    // base array yields null and no properties segment.
    PageSegmentContext[] pgSegCtx = super.instantiatePageSegmentContexts(path, request, response);
    PageSegmentContext[] pgSegCtxs = null;

    // A new bean is built only when the request carries an integration message, replacing any bean
    // cached for the same target; this must happen before the lookup below so the chosen segment
    // matches the new test.
    TestUIIntgMessage intgMessage = TestUIIntgUtil.peekTestUIIntgMessageFromRequest(request);
    if(intgMessage != null)
    {
      TestPageUIBean bean = createTestPageUIBean(request);
      if(bean != null)
      {
        setTestPageUIBean(request, bean);
      }
    }
    
    if (pgSegCtx != null)
    {
      // Example: three base contexts give an array of four, and index 3 receives the properties
      // segment.
      pgSegCtxs = new PageSegmentContext[pgSegCtx.length + 1];
      for (int i = 0; i < pgSegCtx.length; i++)
      {
        pgSegCtxs[i] = pgSegCtx[i];
      }
      PageSegmentContext psc;
      TestPageUIBean bean = getTestPageUIBean(request);
      psc = null;
      // SOAP, FORMS and SIEBEL tests get their own properties segment; every segment added here
      // shares the ref ID GENSVC_TEST_PROPS.
      if (bean != null)
      {
        Test test = bean.getTest();
        if (test != null)
        {
          String testType = test.getType();
          m_log.debug("test Type=" + testType);
          if ("SOAP".equals(testType))
          {
            psc = new PageSegmentContext(request, response, "gensvc/admin/segments/soapTestProps", null);
            pgSegCtxs[pgSegCtx.length] = psc;
            psc.setRefID("GENSVC_TEST_PROPS");
          }
          else if ("FORMS".equals(testType))
          {
            psc = new PageSegmentContext(request, response, "gensvc/admin/segments/formsTestProps", null);
            pgSegCtxs[pgSegCtx.length] = psc;
            psc.setRefID("GENSVC_TEST_PROPS");
          }
          else if ("SIEBEL".equals(testType))
          {
            psc = new PageSegmentContext(request, response, "gensvc/admin/segments/siebelTestProps", null);
            pgSegCtxs[pgSegCtx.length] = psc;
            psc.setRefID("GENSVC_TEST_PROPS");
          }
        }
      }
      // Any other type, or no bean or test, falls back to the generic properties segment so the
      // extra slot is never left empty.
      if (psc == null)
      {
        psc = new PageSegmentContext(request, response, "gensvc/admin/segments/testProps", null);
        pgSegCtxs[pgSegCtx.length] = psc;
        psc.setRefID("GENSVC_TEST_PROPS");
      }
    }
    return pgSegCtxs;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.sysman.emSDK.svlt.PageHandler#populatePageSegmentBeans(javax.servlet.http.HttpServletRequest, boolean)
   */
  @Override
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    // See all the contexts and set the beans where it is necessary
    PageSegmentContext[] pscs = getPageSegmentContexts(request);
    // Beans are attached only when at least three contexts exist and a cached bean is found;
    // otherwise the segments keep whatever beans they already had.
    if (pscs.length >= 3)
    {
      TestPageUIBean bean = getTestPageUIBean(request);
      if (bean != null)
      {
        for (int i = 0; i < pscs.length; i++)
        {
          PageSegmentContext psc = pscs[i];
          if (psc != null)
          {
            String pscType = psc.getPageSegmentType();
            // Each segment type is matched to the sub-bean it renders, so a change to the types
            // chosen in instantiatePageSegmentContexts needs a matching branch here.
            if ("gensvc/admin/segments/testGeneral".equals(pscType))
            {
              psc.setPageSegmentBean(bean.getTestGenUIBean());
            }
            else if ("gensvc/admin/segments/testProps".equals(pscType))
            {
              psc.setPageSegmentBean(bean.getTestPropUIBean());
            }
            else if ("gensvc/admin/segments/testMetrics".equals(pscType))
            {
              psc.setPageSegmentBean(bean.getTestMetricsUIBean());
            }
            else if ("gensvc/admin/segments/soapTestProps".equals(pscType))
            {
              // The cast relies on the bean's property sub-bean being the SOAP kind whenever the
              // SOAP segment was chosen; the integration message's navigation mode and breadcrumbs
              // are copied onto it.
              SOAPTestPropUIBean soapTestPropUIBean = (SOAPTestPropUIBean) bean.getTestPropUIBean();
              psc.setPageSegmentBean(soapTestPropUIBean);
              TestUIIntgMessage testUIIntgMessage = bean.getTestUIIntgMessage();
              soapTestPropUIBean.setNavMode(testUIIntgMessage.getNavMode());
              soapTestPropUIBean.setBreadCrumbs(testUIIntgMessage.getBreadCrumbs());
            }
            else if ("gensvc/admin/segments/formsTestProps".equals(pscType))
            {
              // Forms and Siebel property beans receive only the navigation mode, not the
              // breadcrumbs.
              FormsTestPropUIBean formsTestPropUIBean = (FormsTestPropUIBean) bean.getTestPropUIBean();
              psc.setPageSegmentBean(formsTestPropUIBean);
              TestUIIntgMessage testUIIntgMessage = bean.getTestUIIntgMessage();
              formsTestPropUIBean.setNavMode(testUIIntgMessage.getNavMode());
            }
            else if ("gensvc/admin/segments/siebelTestProps".equals(pscType))
            {
              SiebelTestPropUIBean siebelTestPropUIBean = (SiebelTestPropUIBean) bean.getTestPropUIBean();
              psc.setPageSegmentBean(siebelTestPropUIBean);
              
              TestUIIntgMessage testUIIntgMessage = bean.getTestUIIntgMessage();
              siebelTestPropUIBean.setNavMode(testUIIntgMessage.getNavMode());
            }
          }
        }
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#validate(oracle.sysman.emSDK.svlt.PageInfo)
   */
  @Override
  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    TestPageUIBean bean = getTestPageUIBean(request);
    // A missing bean means the cached page state is gone, so any event but cancel goes to the
    // cache-expired page.
    if (bean == null && !"cancel".equals(event))
    {
      return GenSvcUtil.getCacheExpiredPage(request,"gensvc/admin/gensvcTestsBcns");      
    }
    if(bean != null)
    {
      // A bean built without privilege sends the user to an error page that returns to the
      // integration message's return URL.
      if(!bean.getHasPrivilege())
      {
        return GenSvcUtil.getErrorPage(request, bean.getTestUIIntgMessage().getReturnUrl(), null);
      }
    }

    // Only these three events run the base validation; cancel, Edit and the confirmation events
    // skip it, so missing required fields do not block them.
    if ("continue".equals(event) || 
        "ok".equals(event) ||
        "performTest".equals(event))
    {
      // dont validate when returning cancel button.
      // avoid validation errors for missing required fields
      return super.validate(pageInfo);
    }

    // Returning null lets handling continue to handleEvent.
    return null;
  }
  
  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#handleEvent(oracle.sysman.emSDK.svlt.PageInfo)
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    // Each branch that returns null falls through to the base handler at the end.
    PageForward newPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (m_log.isDebugEnabled())
    {
      m_log.debug("handleEvent " + event);
    }

    if ("cancel".equals(event))
    {
      newPage = handleCancel(pageInfo);
    }    
    else if ("Edit".equals(event))
    {
      TestPageUIBean testBean = getTestPageUIBean(request);
      // Switching to edit needs a cached bean in view mode with edit privilege; otherwise the
      // event changes nothing here.
      if(testBean != null && 
          "viewMode".equals(testBean.getMode()) &&
          testBean.getHasEditPrivilege())
      {
        Test test = testBean.getTest();
        if(test != null)
        {
          String type = test.getType();
          // For OS tests the password property is removed from the test before editing begins, so
          // the edit form starts without it.
          if("OS".equals(type))
          {
            test.removeProperty("password");
          }
        }
        testBean.setMode("editMode");
      }
    }    
    else if ("ok".equals(event))
    {
      newPage = handleUnconfirmedOK(pageInfo);
    }
    else if ("continue".equals(event))
    {
      newPage = handleContinue(pageInfo);
    }
    else if ("confirmationYes".equals(event))
    {
      newPage = handleConfirmationEvent(pageInfo, true);
    }
    else if ("confirmationNo".equals(event))
    {
      newPage = handleConfirmationEvent(pageInfo, false);
    }
    else if ("performTest".equals(event))
    {
      newPage = handleVerifyTestEvent(pageInfo.getServletRequest());
    }
    if (newPage != null)
    {
      return newPage;
    }
    else
    {
      return super.handleEvent(pageInfo);
    }
  }
  
  /**
   * Forwards to the interactive test page with the test's transaction data and the service's type
   * metadata version; returns null when there is no bean or test.
   */
  private PageForward handleVerifyTestEvent(HttpServletRequest request)
  {
    TestPageUIBean bean = getTestPageUIBean(request);
    if(bean == null)
    {
      return null;
    }
    Test test = bean.getTest();
    if(test != null)
    {
      TransactionData txnData = null;
      // Holds the default properties, the return URL and the two entries added after the
      // connection step.
      Map params = new HashMap(7);
      
      txnData = test.getTransactionData();
      GenServiceTargetConfigData serviceData = GenSvcUtil.getServiceData(request, true);
      //populate all default
      GenSvcUtil.prepareDefaultProperties(request, params);
      //populate return url.
      GenSvcUtil.prepareReturnURL(request, params);
      
      OracleConnection conn = null;
      try
      {
        conn = GenSvcUtil.getConnection(request);
        // With no connection the version is not populated, and the forwarded version is whatever
        // the service data already holds.
        if (conn != null)
        {
          serviceData.populateTypeMetaVer(conn);
        }
      }
      catch (GenSvcException e)
      {
        // On failure the error is recorded on the request and null lets the base handler redraw
        // the page; the finally block still closes the connection.
        GenSvcUtil.handleException(request, e);
        return null;
      }
      finally
      {
        JDBCUtil.close(conn);
      }
      params.put(InteractiveTestViewBean.TEST_DATA, txnData);
      params.put(InteractiveTestViewBean.TYPE_META_VER, serviceData.getTypeMetaVer());
      
      return GenSvcUtil.getPageForward(request, 
          "gensvc/admin/gensvcInteractiveTest", 
          params, 
          null, 
          false);
    }
    return null;
  }

  /**
   * Processes the answer to the confirmation page that handleUnconfirmedOK raised in edit mode,
   * reading back the map it stored there.
   */
  private PageForward handleConfirmationEvent(PageInfo pageInfo, boolean confirmed)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward newPage = null;
    String returnUrl;
    ConfirmationPageData cpData = ConfirmationPageUtils.getConfirmationPageData(request);
    if (cpData != null)
    {
      Object message = cpData.getObject();
      if (message instanceof Map)
      {
        Map map = (Map) message;
        String event = (String) map.get("event");
        returnUrl = (String) map.get("returnUrl");
        //save returnUrl in request attribute to be used in the returnPage
        request.setAttribute("returnUrl", returnUrl);
        // Only a confirmed "ok" saves; a "No" answer or any other stored event returns null and
        // the base handler takes over.
        if (event != null && "ok".equals(event))
        {
          // when confirmation page yes clicked
          if (confirmed)
          {
            newPage = handleOK(pageInfo);
          }
        }
      }
    }
    return newPage;
  }

  private PageForward handleUnconfirmedOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TestPageUIBean pageBean = getTestPageUIBean(request);
    // Errors already on the request stop the save and leave the page shown.
    if(GenSvcUtil.hasError(request))
    {
      return null;
    }
    TestGenUIBean bean = pageBean.getTestGenUIBean();
    // The mode is read from the general sub-bean, not from the page bean.
    String pageMode = bean.getMode();
    // When view mode and pressing ok, should goto cancel
    if ("viewMode".equals(pageMode))
    {
      // Page is in view mode so just navigate back to current return page
      return handleCancel(pageInfo);
    }
    else if ("editMode".equals(pageMode))
    {
      // This map is stored with the confirmation page and read back by handleConfirmationEvent
      // when the user answers.
      Map message = new HashMap(2);
      message.put("event", "ok");
      message.put("returnUrl", request.getParameter("returnUrl"));

      String text = GenSvcUtil.getLocalizedString(request, 
          "CONFIRM_CHANGE_TEST_MSG", 
          GensvcResourceBundle.class.getName(), null);

      return GenSvcUtil.getConfirmationPage(pageInfo, text, "", message);
    }
    else
    {
      // Create mode, or any other mode, saves at once without confirmation.
      return handleOK(pageInfo);
    }
  }

  private PageForward handleCancel(PageInfo pageInfo)
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("handleCancel");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    TestUIIntgMessage intgMessage = getTestUIIntgMessage(request);
    // The integration message's return URL takes priority over the request parameter; it must be
    // read before the bean is cleared, because the message lives in that bean.
    String returnUrl = (intgMessage != null) ? intgMessage.getReturnUrl() : request.getParameter("returnUrl");
    clearTestPageUIBean(request);
    return GenSvcUtil.getReturnPage(request, returnUrl);
  }

  /**
   * Hands the edited transaction data back to the page that opened this one, as named by the
   * integration message.
   */
  private PageForward handleContinue(PageInfo pageInfo)
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("handleContinue");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    if(GenSvcUtil.hasError(request))
    {
      return null;
    }
    TestPageUIBean bean = getTestPageUIBean(request);
    if (bean != null)
    {
      TestUIIntgMessage intgMessage = bean.getTestUIIntgMessage();
      if (intgMessage != null)
      {
        PageForward newPage = TestUIIntgUtil.getReturnPage(request, intgMessage,
            bean.getTest().getTransactionData());
        // The bean is cleared only when a return page exists, so a null result keeps the state for
        // another try.
        if (newPage != null)
        {
          clearTestPageUIBean(request);
        }
        return newPage;
      }
    }
    return null;
  }

  /**
   * Saves the test, commits or rolls back, then returns to the caller with a success message.
   */
  private PageForward handleOK(PageInfo pageInfo)
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("handleOK");
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String message = null;
    if(GenSvcUtil.hasError(request))
    {
      return null;
    }
    Hashtable result = null;      
    TestPageUIBean bean = getTestPageUIBean(request);
    // View mode skips the save and goes straight to the return step.
    if(bean != null && !"viewMode".equals(bean.getMode()))
    {
      Test test = bean.getTest();
      if (test != null)
      {
        OracleConnection conn = null;
        boolean saved = false;
        try
        {
          conn = GenSvcUtil.getConnection(request);
          // A non-null, non-empty result means the save reported something; a "mainText" entry is
          // shown as an error.
          result = test.saveTest(conn);
          saved = true;
          if (result != null && !result.isEmpty())
          {
            message = (String) result.get("mainText");
            if (message != null)
            {
              GenSvcUtil.showError(request, message);
              // This return happens inside the try, so the finally block still runs and rolls back
              // because the result is non-empty.
              return null;
            }
          }  
        }          
        catch (GenSvcException ex)
        {
          GenSvcUtil.handleException(request, ex);
          return null;
        }
        finally
        {
          // A save that threw, or a non-empty result from saveTest (the save reported a problem),
          // rolls the transaction back; otherwise it is committed. The connection is closed either way.
          if (!saved || (result != null && !result.isEmpty()))
          {
            JDBCUtil.forceTransactionRollback(conn);
          }
          else
          {
            GenSvcDBUtil.commit(conn);
          }        
          JDBCUtil.close(conn);
        }          
      }
    }
       
    // The integration message is read before clearTestPageUIBean, since clearing removes the bean
    // that holds it.
    TestUIIntgMessage intgMessage = getTestUIIntgMessage(request);
    String args[] = {bean.getTest().getName()};
    message = null;
    // The success message depends on the mode: create and edit each have their own text naming the
    // test, e.g. args holds just the test name; view mode leaves the message null.
    if ("createMode".equals(bean.getMode()))
    {
      message = GensvcStr.getMessage(request, "CREATE_TEST_SUCCESS_MSG", args);
    }
    else if ("editMode".equals(bean.getMode()))
    {    
      message = GensvcStr.getMessage(request, "CHANGE_TEST_SUCCESS_MSG", args);
    }
    String returnUrl = (intgMessage != null) ? intgMessage.getReturnUrl() : request.getParameter("returnUrl");
    clearTestPageUIBean(request);
    return GenSvcUtil.getReturnPage(request, "showConfirmation", message, returnUrl);
  }  

  /*
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#prepareData(oracle.sysman.emSDK.svlt.PageInfo)
   */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    PageForward forward;

    HttpServletRequest request = pageInfo.getServletRequest();
    // The header is stored as a request attribute for the page to display.
    request.setAttribute("pageHeader", getPageHeader(pageInfo));
    
    TestUIIntgMessage intgMessage = getTestUIIntgMessage(request);
    if(intgMessage != null )    
    {
      // When the caller supplied transaction data, the page offers Continue instead of OK, so the
      // test goes back to the caller through handleContinue rather than being saved here.
      if(intgMessage.getTransactionData() != null)
      {
        request.setAttribute("showContinueButton", Boolean.TRUE);
        request.setAttribute("showOKButton", Boolean.FALSE);
      }
      else
      {
        request.setAttribute("showContinueButton", Boolean.FALSE);
        request.setAttribute("showOKButton", Boolean.TRUE);        
      }
      request.setAttribute("returnUrl", intgMessage.getReturnUrl());
      // The verify button is hidden in both template navigation modes and whenever no integration
      // message exists.
      boolean isTemplateMode = "templateMode".equals(intgMessage.getNavMode())
                             || "templateApplyMode".equals(intgMessage.getNavMode());
      request.setAttribute("showVerifyTestButton", !isTemplateMode);
    }
    else
    {
      request.setAttribute("showContinueButton", Boolean.FALSE);
      request.setAttribute("showOKButton", Boolean.TRUE);
      request.setAttribute("showVerifyTestButton", Boolean.FALSE);
    }
    
    TestPageUIBean testBean = getTestPageUIBean(request);
    if(testBean != null)
    {
      // Cancel shows in create and edit modes; Edit shows only in view mode and only with edit
      // privilege.
      String pageMode = testBean.getMode();
      if("createMode".equals(pageMode))
      {
        request.setAttribute("showCancel", Boolean.TRUE);
        request.setAttribute("showEdit", Boolean.FALSE);
      }
      else if("editMode".equals(pageMode))
      {
        request.setAttribute("showCancel", Boolean.TRUE);
        request.setAttribute("showEdit", Boolean.FALSE);
      }
      else if("viewMode".equals(pageMode))
      {
        request.setAttribute("showCancel", Boolean.FALSE);
        if(testBean.getHasEditPrivilege())
        {
          request.setAttribute("showEdit", Boolean.TRUE);        
        }
        else
        {
          request.setAttribute("showEdit", Boolean.FALSE);        
        }
      }
      
     // The help topic depends on the page path and the test's type.
     GenSvcHelp.setTestHelpTopic(request, pageInfo.getPath(), testBean.getTest().getType());
    }
    
    // The base preparation runs last, after all attributes above are set.
    forward = super.prepareData(pageInfo);    
    return forward;
  }

  /* 
   * (non-Javadoc)
   * @see oracle.sysman.emSDK.svlt.PageHandler#filterPageProperties(java.lang.String, java.util.Map)
   */
  @Override
  public Map filterPageProperties(String path, Map candidates) throws IllegalArgumentException
  {
    Map props = super.filterPageProperties(path, candidates);
    // fall back to the candidate value when the filtered properties have no type
    Object targetTypeObj = props.get("type");
    if (targetTypeObj == null)
    {
      targetTypeObj = candidates.get("type");
      if (targetTypeObj != null)
      {
        props.put("type", targetTypeObj);
      }
    }
    return props;
  }


  /**
   * Reads the integration message from the cached bean; null when no bean is cached.
   */
  private TestUIIntgMessage getTestUIIntgMessage(HttpServletRequest request)
  {
    TestPageUIBean bean = getTestPageUIBean(request);
    if (bean != null)
    {
      return bean.getTestUIIntgMessage();
    }
    return null;
  }

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb path with this page's link always last.
    ServletContext context = pageInfo.getServletContext(); 
    HttpServletRequest request = pageInfo.getServletRequest();
    Link link = new Link();
    GenSvcUtil.prepareDefaultProperties(request, link);
    link.setText(getPageHeader(pageInfo));
    link.setName(pageInfo.getPath());
    TestUIIntgMessage intgMessage = getTestUIIntgMessage(request);
    Vector vect = new Vector();
    // Caller breadcrumbs come first; only when there are none does wizard navigation mode add the
    // target links instead. Example: breadcrumbs [A, B] give the path [A, B, this page], and with
    // no integration message the path is only this page.
    if(intgMessage != null)
    {
      Vector breadCrumbs = intgMessage.getBreadCrumbs();
      if(breadCrumbs != null)
      {
        vect.addAll(intgMessage.getBreadCrumbs());
      }
      else if("gensvcWizardMode".equals(intgMessage.getNavMode()) )
      {
        GenSvcLinkFactory.addJSPTargetLinks(context, request, link, vect, false, link.getName());
      }

    }
    vect.addElement(link);
    Link[] path = new Link[vect.size()];
    vect.copyInto(path);
    return path;   
    
  }
  
  /**
   * The key combines target name, target type and the bean class, so a bean cached for one target
   * is not found by a request naming another.
   */
  private String getTestPageUIBeanCacheKey(HttpServletRequest request)
  {
    String targetName = GenSvcUtil.getTargetName(request);
    String targetType = GenSvcUtil.getTargetType(request);
    return CacheHelper.getCachedObjectKey(targetName, targetType, TestPageUIBean.class);
  }
  
  /**
   * Returns null when no key can be built or the cached object is not a TestPageUIBean.
   */
  private TestPageUIBean getTestPageUIBean(HttpServletRequest request)
  {
    String cacheKey = getTestPageUIBeanCacheKey(request);
    if(cacheKey != null)
    {
    Object bean = CacheHelper.getCachedObject(request.getSession().getServletContext(), request, cacheKey);
    if(bean instanceof TestPageUIBean)
    {
      return (TestPageUIBean)bean;
    }
    }
    return null;
  }

  /**
   * Does nothing when either the key or the bean is null.
   */
  private void setTestPageUIBean(HttpServletRequest request, TestPageUIBean bean)
  {
    String cacheKey = getTestPageUIBeanCacheKey(request);
    if((cacheKey != null) && (bean != null))
    {
      CacheHelper.setCachedObject(request.getSession().getServletContext(), request, cacheKey, bean);
    }    
  }
    
  /**
   * Removes the cached bean; every path that leaves the page through cancel, save or continue
   * calls this so the next visit starts fresh.
   */
  private void clearTestPageUIBean(HttpServletRequest request)
  {
    String cacheKey = getTestPageUIBeanCacheKey(request);
    if(cacheKey != null)
    {      
      CacheHelper.cleanCache(request.getSession().getServletContext(), request, cacheKey);
    }
  }

  /**
   * Builds the page bean from the request's integration message; returns null with no message, or
   * when no branch below creates one.
   */
  private TestPageUIBean createTestPageUIBean(HttpServletRequest request)
  {
    TestUIIntgMessage intgMessage = TestUIIntgUtil.getTestUIIntgMessageFromRequest(request);
    TestPageUIBean testBean = null;
    String event = request.getParameter("event");
    String testType = null; 
    // Target and test values start from the request, are overridden by the transaction data, then
    // by the message's own fields, so the later source wins. Example: transaction data of type
    // SOAP with a message test type of FORMS leaves testType as FORMS.
    String targetName = GenSvcUtil.getTargetName(request);
    String targetType = GenSvcUtil.getTargetType(request);
    String testId = null;
    TransactionData txnData = null;
    m_log.debug("createTestPageUIBean ==intgMessage=="+intgMessage);
    if (intgMessage != null)
    {
      txnData = intgMessage.getTransactionData();
      m_log.debug("txnData  ="+txnData);
      if (txnData != null)
      {
        testType = txnData.getType();
        m_log.debug("testType="+testType);
        testId = txnData.getId();
      }
      if(intgMessage.getTargetName() != null)
      {
        targetName = intgMessage.getTargetName();
      }
      if(intgMessage.getTargetType() != null)
      {
        targetType = intgMessage.getTargetType();
      }
      if(intgMessage.getTestType() != null)
      {
        testType = intgMessage.getTestType();
      }
      if(intgMessage.getTestId() != null)
      {
        testId = intgMessage.getTestId();
      }            
    }
    
    if (intgMessage != null)
    {
      // Supplied transaction data is used as is, without a database check: privilege is granted
      // and edit privilege withheld.
      if (txnData != null)
      {
        testBean = new TestPageUIBean(new Test(txnData));
        testBean.setHasPrivilege(true);
        testBean.setHasEditPrivilege(false);
      }
      else
      { 
        // check privs
        try
        {
          // A missing type or an HTTP type throws here; the error is recorded on the request, and
          // the Create branch then never runs.
          if (testType == null)
          {
            throw new GenSvcException("Missing TestType");  
          }
          if ("HTTP".equals(testType))
          {
            throw new GenSvcException("Creating/Editing HTTP Test should not come to this page");
          }

          // A new transaction shell is built from the resolved target, type and ID; Edit and View
          // reuse it to load the stored details.
          txnData = new TransactionData(targetName, targetType);
          txnData.setLocaleFromRequest(request);
          txnData.setType(testType);
          txnData.setId(testId);

          if ("Create".equals(event))
          {
            OracleConnection conn = null;
            try
            {
              conn = GenSvcUtil.getConnection(request);
              String error = GenSvcUtil.checkUserPrivs(request, targetName, targetType,
                  3, conn);
              // On a failed privilege check the bean is still built, without defaults, and marked
              // as lacking privilege, so validate later routes to the error page.
              if (error != null)
              {
                GenSvcUtil.showError(request, error);
              }
              else
              {
                // set threshold values
                // set default properties
                MetadataUtil.populateDefaultThresholds(txnData, request);
                MetadataUtil.populateDefaultProperties(txnData, request);
              }
              testBean = new TestPageUIBean(new Test(txnData));
              testBean.setHasPrivilege(error == null);
            }
            catch (MetaDataException ex)
            {
              GenSvcUtil.handleException(request, ex);
            }
            catch (SQLException ex)
            {
              GenSvcUtil.handleException(request, new GenSvcException(ex));
            }
            catch (TestMetadataException ex)
            {
              GenSvcUtil.handleException(request, new GenSvcException(ex));
            }
            catch (GenSvcException ex)
            {
              GenSvcUtil.handleException(request, ex);
            }
            finally
            {
              JDBCUtil.close(conn);
            }
          }
        }
        catch (InvalidArgumentException ex)
        {
          GenSvcUtil.handleException(request, new GenSvcException(ex));
        }
        catch (GenSvcException ex)
        {
          GenSvcUtil.handleException(request, ex);
        } 
      
        // When edit/view is performed check that user has the right priv
        if ("Edit".equals(event) 
            || "View".equals(event))
        {
          OracleConnection conn = null;
          boolean hasEditPrivilege = false;
          try
          {
            conn = GenSvcUtil.getConnection(request);
            // The first check passes the value 4; for View, a failure is retried with the value 6.
            String privError = GenSvcUtil.checkUserPrivs(request, targetName, targetType,
                4, conn);
            if("View".equals(event))
            {
              if(privError != null)
              {
                privError = GenSvcUtil.checkUserPrivs(request, targetName, targetType,
                    6, conn);
              }
              else
              {
                // For View, passing the first check is what grants edit privilege; for an Edit
                // event the edit privilege flag stays false.
                hasEditPrivilege = true;
              }
            }
            if (privError != null)
            {
              GenSvcUtil.showError(request, privError);
            }
            else
            {
              txnData.setLocaleFromRequest(request);
              TxnPersistenceInterface txnPI = txnData.getPersistenceInterface();
              // Loads the stored test into the transaction data; a "mainText" entry is shown as an
              // error, but the bean is still built.
              Hashtable result = txnPI.retrieveTxnDetails(conn);
              if (result != null)
              {
                String message = (String) result.get("mainText");
                if (message != null)
                {
                  GenSvcUtil.showError(request, message);
                }  
              }
              // For OS tests opened for editing, the stored password is dropped from the loaded
              // data.
              if("OS".equals(txnData.getType()) && 
                  "Edit".equals(event))
              {
                txnData.removeProperty("password");
              }
            }
            testBean = new TestPageUIBean(new Test(txnData));
            testBean.setHasPrivilege(privError == null);
            testBean.setHasEditPrivilege(hasEditPrivilege);
          }
          catch (MetaDataException ex)
          {
            GenSvcUtil.handleException(request, ex);
          }
          catch (GenSvcException ex)
          {
            GenSvcUtil.handleException(request, ex);
          }
          finally
          {
            JDBCUtil.close(conn);
          }
        }
      }

      // Every bean built above gets the integration message, target type, test type and metric
      // columns, plus a mode taken from the event.
      if(testBean != null)
      {
        testBean.setTestUIIntgMessage(intgMessage);
        testBean.setTargetType(targetType);

        testBean.setTestType(request, testType);
        // Set test metrics
        try
        {
          // Metric columns are read for the test type, target type and the message's type metadata
          // version; a failure is recorded as an error but the bean is still returned.
          TestTargetMetrics testMetrics = TestMetadataUtil.readMetricColumns(testType, targetType,
              intgMessage.getTypeMetaVer(), request.getSession().getServletContext(),
              request);
          testBean.setTestTargetMetrics(testMetrics);
        }
        catch (SQLException e)
        {
          GenSvcUtil.handleException(request, new GenSvcException(e));
        }
        catch (TestMetadataException tme)
        {
          GenSvcUtil.handleException(request, new GenSvcException(tme));
        }
        // Events other than Create, Edit and View set no mode here.
        if ("Create".equals(event))
        {
          testBean.setMode("createMode");
        }
        else if ("Edit".equals(event))
        {
          testBean.setMode("editMode");
        }
        else if ("View".equals(event))
        {
          testBean.setMode("viewMode");
        }
      }
    }    
    
    return testBean;
  }


}
