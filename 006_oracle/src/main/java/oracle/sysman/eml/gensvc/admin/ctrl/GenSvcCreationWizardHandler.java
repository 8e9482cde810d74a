/*
 * Drives a multi-page service creation wizard. A WizardNavigationData object cached in the session
 * holds the page list, the per-page beans and the service data being built. Each request finds its
 * zero-based page from a one-based currentPageIndex. validate and handleEvent react to the
 * wizard's goto, review, finish and cancel events. gotoPage moves data from the page being left
 * into the service data and forwards to the next page. prepareData and
 * instantiatePageSegmentContexts render that page, and finish writes the service through one JDBC
 * connection that is committed or rolled back.
 */
package oracle.sysman.eml.gensvc.admin.ctrl;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.testMetadata.DefaultPromotion;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.GenSvcHelp;
import oracle.sysman.eml.gensvc.admin.data.Beacon;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Metric;
import oracle.sysman.eml.gensvc.admin.data.SystemServiceAssoc;
import oracle.sysman.eml.gensvc.admin.data.TargetData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.admin.data.TestMetricSource;
import oracle.sysman.eml.gensvc.admin.data.ui.FormsTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.GeneralPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.HTTPTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.MetricsPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.PageData;
import oracle.sysman.eml.gensvc.admin.data.ui.PageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.PerfPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SOAPTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SiebelTestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.SystemAssocPageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestGenUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestMetricsUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.TestPropUIBean;
import oracle.sysman.eml.gensvc.admin.data.ui.UsagePageViewBean;
import oracle.sysman.eml.gensvc.admin.data.ui.WizardNavigationData;
import oracle.sysman.eml.gensvc.admin.util.GenSvcDBUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.resources.eml.gensvc.GensvcStr;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

/**
 * Handle all the interaction with new service creation wizard. This class
 * prepares the wizard pages and their page segments, handles wizard
 * navigation and stores the new service when the wizard is finished.
 *
 * @see GenServiceTargetConfigData
 * @see GeneralPageViewBean
 */

public class GenSvcCreationWizardHandler extends PageHandler
{
    /**
     * Return page header message for generic services new service creation
     * wizard.
     * 
     * @param pageInfo
     *                The path information of the current page.
     * @return The page header for the new service page.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        // The header message takes two arguments: the localized label of the request's target type
        // and the localized title of the current wizard page.
        HttpServletRequest request = pageInfo.getServletRequest();
        String path = pageInfo.getPath();
        String targetType = GenSvcUtil.getTargetType(request);

        String[] args = new String[2];
        args[0] = TargetMetricUtil.getLocalizedTargetTypeLabel(request,
                targetType);

        // The index is zero-based; getCurrentPageIndex converts the one-based value carried by the
        // request.
        int pageIndex = getCurrentPageIndex(path, request);
        WizardNavigationData w = getWizardNavigationData(request);
        PageData pageData = w.getPageData(pageIndex);
        // When the wizard has no page at this index, args[1] stays null and only the target type
        // label is filled in.
        if (pageData != null)
        {
            // Each page names its own resource bundle, so titles may come from different bundles;
            // the bundle is resolved for the request's locale.
            ResourceBundle pageRb = NLSUtil.getBundle(pageData
                    .getResourceBundle(), request);
            args[1] = pageRb.getString(pageData.getTitleResId());
        }

        return GensvcStr.getMessage(request, "CREATE_SERVICE_PAGE_HEADER",
                args);
    }

    /**
     * Clear all metadata in session that relates to the wizard.
     *
     * @param request
     *                The servlet request object.
     */
    private static void clearWizardNavigationData(HttpServletRequest request)
    {
        // Uses the same session key that getWizardNavigationData reads, so the next call to that
        // method builds a fresh wizard.
        GenSvcUtil.clearPropertyFromSession(request,
                "WIZARD_NAVIGATION_CACHE");

        // Service data is cleared separately through GenSvcUtil, so the wizard object and the
        // service data are both dropped.
        GenSvcUtil.clearServiceData(request);
    }

    /**
     * Clear all metadata in session that relates to the wizard.
     *
     * @param request
     *                The servlet request object.
     * @param targetType
     *                target type of the wizard to be cleared.
     */
    public static void clearWizardNavigationData(HttpServletRequest request, String targetType)
    {
    	// This public overload works on the servlet context caches handled by CacheHelper, keyed
    	// by target type. It does not remove the plain "WIZARD_NAVIGATION_CACHE" session entry
    	// that the private overload clears.
    	ServletContext context = request.getSession().getServletContext();
    	// Cache names carry the target type as a suffix; for a target type T the names are
    	// "WIZARD_NAVIGATION_CACHE_T" and then "BACKEND_DATA_CACHE_NAME_T".
    	String cacheName = "WIZARD_NAVIGATION_CACHE_" + targetType;    	
    	CacheHelper.cleanCache(
    			context, 
    			request,
    			cacheName);

    	cacheName = "BACKEND_DATA_CACHE_NAME_" + targetType;    	
    	CacheHelper.cleanCache(
    			context, 
    			request,
    			cacheName);
    }
    
    /**
     * Read last wizard cache object from session. Create a new one if not exist.
     *
     * @param request
     *                The servlet request object.
     * @return WizardNavigationData object for new creation wizard.
     */
    private static WizardNavigationData getWizardNavigationData(HttpServletRequest request)
    {
        // Lazily creates the wizard: each request in the session reads the same stored object, so
        // beans and service data survive from page to page.
        WizardNavigationData w = (WizardNavigationData)GenSvcUtil.getPropertyFromSession(
                request, "WIZARD_NAVIGATION_CACHE");        

        // Null on the first request of a wizard run, or after clearWizardNavigationData. The new
        // wizard is stored back under the same key so later calls share it.
        if (w == null)
        {
            w = GenSvcUtil.createWizardNavigationData(request);
            GenSvcUtil.setPropertyFromSession(request,
                "WIZARD_NAVIGATION_CACHE", w);
        }

        return w;
    }

    /**
     * Store all metadata from new service creation wizard.
     *
     * @param request
     *                The servlet request object.
     * @param wizard
     *                WizardNavigationData from the new creation wizard.
     */
    private static void storeData(HttpServletRequest request,
            WizardNavigationData wizard)
    {
        // A null wizard means there is nothing to store, and no connection is opened.
        if( wizard == null )
            return;
        
        // success decides in the finally block whether to commit or roll back. It becomes true
        // only after createService returns normally.
        OracleConnection conn = null;
        boolean success = false;
        try
        {
            GenServiceTargetConfigData serviceData = wizard.getServiceData();

            // Without service data nothing is written: conn stays null, success stays false and
            // the finally block still runs on that null connection.
            if (serviceData != null)
            {
                // Validation runs before a connection is taken, so a validation GenSvcException
                // never touches the database.
                serviceData.validate();
                conn = GenSvcUtil.getConnection(request);
                serviceData.createService(conn);
                success = true;
                // The wizard's session data is cleared inside the try, before the finally block
                // commits.
                clearWizardNavigationData(request);
            }
        }
        catch (GenSvcException ex)
        {
            // The error is logged and recorded on the request rather than rethrown. handleEvent
            // checks GenSvcUtil.hasError right after storeData to stay on the wizard instead of
            // showing the success message.
            m_log.error(ex.getMessage(), ex);
            GenSvcUtil.handleException(request, ex);
            return;        
        } 
        finally
        {
            // Unchecked exceptions from validate or createService also leave success false, so
            // they cause a rollback before they propagate.
            if (!success)
                JDBCUtil.forceTransactionRollback(conn);
            else
                GenSvcDBUtil.commit(conn);
            // The connection is closed on every path, after the commit or rollback.
            JDBCUtil.close(conn);
        }
    }

    /**
     * Return the current page index by reading currentPageIndex from request.
     *
     * @param path
     *                The dialog path.
     * @param request
     *                The servlet request.
     * @return The index of the current page.
     */
    private static int getCurrentPageIndex(String path,
            HttpServletRequest request)
    {
        // A request attribute set by gotoPage on a forward takes precedence over the submitted
        // parameter, so the forwarded page sees its new index. Both values are one-based: "3"
        // yields index 2.
        String value = (String) request.getAttribute("currentPageIndex");
        if (value != null && !"".equals(value))
            return Integer.parseInt(value) - 1;

        // A submitted parameter that is not a number is only logged at debug level, and control
        // falls through to the path lookup below.
        value = request.getParameter("currentPageIndex");
        if (value != null && !"".equals(value))
        {
            try
            {
                return Integer.parseInt(value) - 1;
            }
            catch (NumberFormatException ex)
            {
                if (m_log.isDebugEnabled())
                    m_log.debug(ex);
            }
        }

        // Fall back to the index of the page path in the wizard.
        WizardNavigationData w = getWizardNavigationData(request);
        // Covers the first entry into the wizard, where no index is carried: the page path is
        // mapped to its position in the wizard's page list.
        return w.getPageIndex(path);
    }

    /**
     * Get properties for the current page. This method will get target type
     * from the request or the candidate.
     *
     * @param path
     *                The path of the current page.
     * @param candidates
     *                Candidate target type.
     * @return The properties for the current page.
     * @throws IllegalArgumentException
     *                 Target type is not found.
     */
    public Map filterPageProperties(String path, Map candidates)
            throws IllegalArgumentException
    {
        // The base class selects the properties for this path; only the "type" entry is patched
        // afterwards.
        Map props = super.filterPageProperties(path, candidates);

        Object targetTypeObj = props.get("type");
        // A type already chosen by the base class is never overwritten. If candidates also has no
        // type, the map is returned without one.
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
     * Create a list of page segment contexts. The order is as follows:
     *
     * 1. Page segments created by the base handler. 2. Page segments of the
     *    current wizard page.
     * @param path
     *                The page path that is segregated.
     * @param request
     *                The servlet request object.
     * @param response
     *                The servlet response object.
     * @return Array of page segment contexts.
     */
    protected PageSegmentContext[] instantiatePageSegmentContexts(String path,
            HttpServletRequest request, HttpServletResponse response)
    {
        // Segments from the base handler come first, and the current wizard page's segments are
        // appended after them.
        PageSegmentContext[] pgSegCtx = super.instantiatePageSegmentContexts(
                path, request, response);

        // create segments for wizard mode
        int pageIndex = getCurrentPageIndex(path, request);
        // Page data and mode are both looked up by the same zero-based index, so they describe the
        // same wizard page.
        WizardNavigationData w = getWizardNavigationData(request);
        PageData pageData = w.getPageData(pageIndex);
        String mode = w.getPageMode(pageIndex);

        // When there is no page data at this index, the base segments are returned unchanged.
        if (pageData != null)
        {
            PageSegmentContext[] pgSegCtxs = null;

            int extraSpace = pageData.getNumberOfPageSegments();

            int offset;
            // Example: 2 base segments and a page with 3 segments give an array of 5, and the
            // wizard segments fill indices 2 to 4 through offset.
            if (pgSegCtx != null)
            {
                pgSegCtxs = new PageSegmentContext[pgSegCtx.length + extraSpace];
                for (int i = 0; i < pgSegCtx.length; i++)
                    pgSegCtxs[i] = pgSegCtx[i];
                offset = pgSegCtx.length;
            }
            else
            {
                pgSegCtxs = new PageSegmentContext[extraSpace];
                offset = 0;
            }

            String psType = null;

            for (int i = 0; i < pageData.getNumberOfPageSegments(); i++)
            {
                PageViewBean bean;
                psType = pageData.getPageSegmentType(i);

                PageSegmentContext psc = null;
                // The generic test properties type is replaced by a test-type-specific segment
                // chosen in instantiateTestPropsSegmentPath.
                if ("gensvc/admin/segments/testProps"
                        .equals(psType))
                {
                    psc = instantiateTestPropsSegmentPath(request, response,
                            w, psType);

                    // save the test property bean for the service test page
                    if( psc != null ) 
                    {
                        bean = (PageViewBean) psc.getPageSegmentBean();
                        if (bean != null)
                        {
                            // Only in createMode is the freshly built bean saved into the wizard
                            // at this page and slot, so the getPageViewBean lookup below returns
                            // it.
                            if ("createMode".equals(mode))
                                w.setPageViewBean(pageIndex, i, bean);
                        }
                    }
                }
                else
                {
                    // Every other segment type gets a plain context; its bean is attached below
                    // from the wizard.
                    psc = new PageSegmentContext(request, response, psType,
                            null);
                }

                // Reference IDs are one-based per page: the first segment of a page gets
                // SERVICE_CONTENT_ID_1.
                psc.setRefID("SERVICE_CONTENT_ID_" + (i + 1));

                // The bean attached to every segment comes from this lookup, and it replaces
                // whatever bean psc already held when setPageSegmentBean runs below.
                bean = w.getPageViewBean(pageIndex, i);

                // Metrics page beans are resynchronised from the service data only when marked
                // dirty, for example after a test type change or after beacons are removed in
                // gotoPage.
                if (bean instanceof MetricsPageViewBean)
                {
                    GenServiceTargetConfigData data = w.getServiceData();
                    MetricsPageViewBean mBean = (MetricsPageViewBean) bean;

                    if (mBean.getDirty())
                    {
                        // populate default promotions when a (new)
                        // test is defined in the wizard
                        if( mBean instanceof PerfPageViewBean )
                        {
                            // Default promotions are added to the service before sync, so the
                            // synced performance page already shows them.
                            populateDefaultPromotions( request, data );
                        }
                        mBean.sync(data);
                    }
                    bean.setMode(mode);
                }
                else if( ( bean instanceof SystemAssocPageViewBean ) && 
                         ( "AVAILABILITY".equals( pageData.getTitleResId() ) ) )
                {
                    GenServiceTargetConfigData data = w.getServiceData();

                    // The availability choice submitted with this request wins over the stored
                    // flag.
                    String testOrSystem = request.getParameter( "avail" ); 
                    
                    // "basedOnSystem" shows the system association in view mode and any other
                    // submitted value hides it. Without a submitted choice, test-based
                    // availability hides it and system-based availability shows it.
                    if( testOrSystem != null )
                    {
                       if( "basedOnSystem".equals( testOrSystem ) )
                       {
                          bean.setMode( "viewMode" );
                       }
                       else
                       {   
                          bean.setMode( "hiddenMode" );
                       }
                    }
                    else if( data.getIsTestAvailability() )
                    {
                       bean.setMode( "hiddenMode" );
                    }
                    else
                    {
                       bean.setMode( "viewMode" );
                    }
                    
                }                    
                else if (bean != null)
                {
                    // All other beans simply take the wizard's mode for this page; a null bean is
                    // attached as is.
                    bean.setMode(mode);
                }
                psc.setPageSegmentBean(bean);
                // offset continues after the base segments, so each wizard segment lands in its
                // own slot.
                pgSegCtxs[offset++] = psc;
            }
            return pgSegCtxs;
        }
        return pgSegCtx;
    }

    /**
     * Instate page segment context for test generation and the corresponding
     * test type property viewing or editing. This is to be called by
     * instantiatePageSegmentContexts().
     *
     * @param request
     *                The servlet request object.
     * @param response
     *                The servlet response.
     * @param w
     *                The wizard navigation data.
     * @param psType
     *                Page segment type.
     * @return Page segment context.
     */
    private PageSegmentContext instantiateTestPropsSegmentPath(
            HttpServletRequest request, HttpServletResponse response,
            WizardNavigationData w, String psType)
    {
        PageSegmentContext psc = null;
        // Without a TestGenUIBean, the generic test properties segment without a bean is returned
        // at the end.
        TestGenUIBean testGenUIBean = w.getTestGenUIBean();

        if (testGenUIBean != null)
        {
            Test test = testGenUIBean.getTest();
            // A TestGenUIBean must always carry a test; every branch below builds beans from it.
            if (test == null)
                throw new NullPointerException("The test is null");

            String event = request.getParameter("event");

            // On a test type change, a new property bean is built for the submitted testType, not
            // for the type stored on the test.
            if ("testTypeChangedEvent".equals(event))
            {
                String testType = request.getParameter("testType");
                if( "HTTP".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/httpTestProps";
                    HTTPTestPropUIBean httpTestPropUIBean = 
                    new HTTPTestPropUIBean( w.getServiceData(), test );
                    psc = new PageSegmentContext(request, response, psType, null);    
                    psc.setPageSegmentBean( httpTestPropUIBean );    
                    
                }
                else if( "SOAP".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/soapTestProps";
                    SOAPTestPropUIBean soapTestPropUIBean = 
                    new SOAPTestPropUIBean( w.getServiceData(), test );
                    // The SOAP bean has its breadcrumbs cleared and its navigation mode set to the
                    // wizard mode. FORMS and SIEBEL only set the navigation mode, and HTTP and the
                    // generic bean set neither.
                    soapTestPropUIBean.setBreadCrumbs( null );
                    soapTestPropUIBean.setNavMode( "gensvcWizardMode" );
                    psc = new PageSegmentContext(request, response, psType, null);    
                    psc.setPageSegmentBean( soapTestPropUIBean );    
                }
                else if( "FORMS".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/formsTestProps";
                    FormsTestPropUIBean formsTestPropUIBean = 
                    new FormsTestPropUIBean( w.getServiceData(), test);
                    formsTestPropUIBean.setNavMode( "gensvcWizardMode" );
                    psc = new PageSegmentContext( request, response, psType, null );    
                    psc.setPageSegmentBean( formsTestPropUIBean );       
                }
                else if( "SIEBEL".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/siebelTestProps";
                    SiebelTestPropUIBean siebelTestPropUIBean = 
                    new SiebelTestPropUIBean( w.getServiceData(), test);
                    siebelTestPropUIBean.setNavMode( "gensvcWizardMode" );
                    psc = new PageSegmentContext( request, response, psType, null );    
                    psc.setPageSegmentBean( siebelTestPropUIBean );       
                }
                else
                {
                    // A missing or unrecognised testType falls back to the generic test properties
                    // segment and bean.
                    psType = "gensvc/admin/segments/testProps";
                    TestPropUIBean testPropUIBean = 
                    new TestPropUIBean( w.getServiceData(), test ); 
                    psc = new PageSegmentContext( request, response, psType, null );    
                    psc.setPageSegmentBean( testPropUIBean );                           
                }
            } 
            else
            {
                // For any other event, the type stored on the test decides the segment.
                String testType = test.getType();
                PageViewBean testPropUIBean = w.getTestPropUIBean();
                
                // No stored property bean means the page is being shown for the first time in this
                // run, so a default type is applied and a new bean built.
                if (testPropUIBean == null)
                {
                    TestMetadata[] testMetadatas = w.getTestMetadatas();

                    // Default to the first available test type.
                    if (testMetadatas != null && testMetadatas.length > 0)
                    {
                        // The first metadata entry becomes the default. If the metadata list is
                        // null or empty, testType keeps the test's own type.
                        testType = testMetadatas[0].getTestType();
                        testGenUIBean.setTestType(request, testType);
                        PerfPageViewBean pBean = w.getPerfPageViewBean();
                        // Changing the test type affects which metrics apply, so the performance
                        // page is marked for resync.
                        if (pBean != null)
                            pBean.setDirty();
                    }

                    // Show test property viewing segment.
                    if( "HTTP".equals(testType) )
                    {
                        psType = "gensvc/admin/segments/httpTestProps";
                        psc = new PageSegmentContext(request, response, psType, null);
                        HTTPTestPropUIBean httpTestPropUIBean =
                            new HTTPTestPropUIBean( w.getServiceData(), test );
                        psc.setPageSegmentBean( httpTestPropUIBean );                            
                    }
                    else if( "SOAP".equals( testType ) )
                    {
                        psType = "gensvc/admin/segments/soapTestProps";
                        psc = new PageSegmentContext(request, response, psType, null);
                        SOAPTestPropUIBean soapTestPropUIBean =
                            new SOAPTestPropUIBean( w.getServiceData(), test );
                        soapTestPropUIBean.setBreadCrumbs( null );
                        soapTestPropUIBean.setNavMode( "gensvcWizardMode" );
                        psc.setPageSegmentBean( soapTestPropUIBean );                            
                    }
                    else if( "FORMS".equals( testType ) )
                    {
                        psType = "gensvc/admin/segments/formsTestProps";
                        psc = new PageSegmentContext(request, response, psType, null);
                        FormsTestPropUIBean formsTestPropUIBean =
                            new FormsTestPropUIBean( w.getServiceData(), test );
                        formsTestPropUIBean.setNavMode( "gensvcWizardMode" );    
                        psc.setPageSegmentBean( formsTestPropUIBean );                            
                    }
                    else if( "SIEBEL".equals( testType ) )
                    {
                        psType = "gensvc/admin/segments/siebelTestProps";
                        psc = new PageSegmentContext(request, response, psType, null);
                        SiebelTestPropUIBean siebelTestPropUIBean =
                            new SiebelTestPropUIBean( w.getServiceData(), test );
                        siebelTestPropUIBean.setNavMode( "gensvcWizardMode" );    
                        psc.setPageSegmentBean( siebelTestPropUIBean );                            
                    }
                    else
                    {
                        psType = "gensvc/admin/segments/testProps";
                        psc = new PageSegmentContext(request, response, psType, null);
                        // Only this generic branch stores the bean in the local testPropUIBean;
                        // the specialised branches use their own locals.
                        testPropUIBean = new TestPropUIBean( w.getServiceData(), test );
                        psc.setPageSegmentBean( testPropUIBean );        
                                                         
                    }
                }
                else if( "HTTP".equals( testType ) )
                {
                    // With a stored bean, only the segment path is chosen here and no bean is
                    // attached. instantiatePageSegmentContexts then attaches the bean it reads
                    // from the wizard.
                    psType = "gensvc/admin/segments/httpTestProps";
                    psc = new PageSegmentContext(request, response, psType, null);
                }     
                else if( "SOAP".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/soapTestProps";
                    psc = new PageSegmentContext(request, response, psType, null);
                }
                else if( "FORMS".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/formsTestProps";
                    psc = new PageSegmentContext(request, response, psType, null);
                }             
                else if( "SIEBEL".equals( testType ) )
                {
                    psType = "gensvc/admin/segments/siebelTestProps";
                    psc = new PageSegmentContext(request, response, psType, null);
                }                        
                else
                {
                    psType = "gensvc/admin/segments/testProps";
                    psc = new PageSegmentContext(request, response, psType, null);
                }
            }

            // store the test type in the TestMetricsUIBean if the 
            // page gets forwarded to the metrics page before updating
            // the current page
            TestMetricsUIBean testMetricsUIBean = w.getTestMetricsUIBean();
            // Keeps the metrics bean's test type in step with the test whichever branch ran above.
            if (testMetricsUIBean != null)
                testMetricsUIBean.setTestType( test.getType() );
        }
        // Show test property viewing segment.
        if (psc == null)
        {
            // Reached only when no TestGenUIBean exists, since every branch above assigns psc.
            psType = "gensvc/admin/segments/testProps";
            psc = new PageSegmentContext(request, response, psType, null);
        }

        return psc;
    }

    /**
     * Validate the event. If the event is related to the current dialog, then
     * return null and let handleEvent continue processing. Otherwise return
     * forward page.
     *
     * @param pageInfo
     *                The path information of the current page.
     * @throws IOException
     * @throws ServletException
     * @return Forward page if the event cannot be handled on the current page.
     *         Otherwise, return null.
     */
    protected PageForward validate(PageInfo pageInfo) throws IOException,
            ServletException
    {
        // Returns null to let handleEvent proceed, or a forward page when base validation or an
        // expired session requires it.
        HttpServletRequest request = pageInfo.getServletRequest();
        String value = request.getParameter("value");
        String event = request.getParameter("event");
        String source = request.getParameter("source");

        WizardNavigationData w = getWizardNavigationData(request);
        String path = pageInfo.getPath();
        int currentIndex = getCurrentPageIndex(path, request);

        // Past the first page (index above 0), service data must exist. If the session lost it,
        // every event except cancel is sent to the cache-expired page; on index 0 this check is
        // skipped.
        if (currentIndex > 0 && w.getServiceData() == null
                && !"cancel".equals(event))
        {
            return GenSvcUtil.getCacheExpiredPage(request,
                    "targets");
        }

        // Review jumps to the last page, so the current page's input is always validated first.
        if ("review".equals(event))
        {
            return super.validate(pageInfo);
        }

        if ("goto".equals(event)
                && "wizard".equals(source)
                && value != null && !"".equals(value))
        {
            // Moving forward always runs base validation. For example, from page 2 (index 1) a
            // goto with value "3" gives newIndex 2, which is greater than 1.
            int newIndex = Integer.parseInt(value) - 1;
            if (newIndex > currentIndex)
            {
                return super.validate(pageInfo);
            }
            else if (newIndex < currentIndex)
            {
                // If a test page has been left blank, do not allow navigation
                // off this page.
                PageData currentPage = w.getPageData(currentIndex);
                GenServiceTargetConfigData service = w.getServiceData();
                // Moving back is validated only when leaving the SERVICE_TEST page while the
                // service has at least one test. Other backward moves skip validation, so a partly
                // filled page can be left going back.
                if (currentPage != null
                        && "SERVICE_TEST".equals(currentPage.getTitleResId())
                        && service != null && service.getTests().size() > 0)
                {
                    return super.validate(pageInfo);
                }
            }
        }

        // Also reached for a goto to the same page, a goto with an empty value, and events not
        // coming from the wizard.
        return null;
    }

    /**
     * Handle events
     *
     * @param pageInfo
     *                The path information of the current page.
     * @throws IOException
     * @throws ServletException
     * @return Forward page if any.
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws IOException,
            ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        WizardNavigationData wizard = getWizardNavigationData(request);
        String value = request.getParameter("value");
        String event = request.getParameter("event");
        String source = request.getParameter("source");

        // Returning null here also skips the base handleEvent, so nothing on the forwarded request
        // is processed twice.
        if (request.getAttribute("currentPageIndex") != null)
        {
            // NavigationProperties is set. Do nothing. This signifies page has
            // been forwarded.
            return null;
        }

        // In wizard mode, handle event generated from the wizard dialog:
        // goto, review, finish, cancel
        String currIndex = request.getParameter("currentPageIndex");

        // The wizard reference was read before clearing, so its return URL is still available
        // after the session entry is removed.
        if ("cancel".equals(event))
        {
            clearWizardNavigationData(request);
            return GenSvcUtil
                    .getReturnPage(request, wizard.getReturnURL());
        }
        else if ("goto".equals(event)
                && "wizard".equals(source)
                && value != null && value.length() != 0)
        {
            // If an error is already recorded on the request, navigation stops and the current
            // page is shown again.
            if (GenSvcUtil.hasError(request))
                return null;

            // Both indices are converted from one-based request values to zero-based wizard
            // indices.
            int oldIndex = Integer.parseInt(currIndex) - 1;
            int newIndex = Integer.parseInt(value) - 1;
            // Forward moves ignore the requested page and go to getNextPage(oldIndex). Backward
            // moves go straight to the requested page, and equal indices fall through to the base
            // handler below.
            if (oldIndex < newIndex)
            {
                newIndex = wizard.getNextPage(oldIndex);
                return gotoPage(request, wizard, oldIndex, newIndex);
            }
            else if (oldIndex > newIndex)
            {
                return gotoPage(request, wizard, oldIndex, newIndex);
            }
        }
        else if ("review".equals(event))
        {
            if (GenSvcUtil.hasError(request))
                return null;

            int oldIndex = Integer.parseInt(currIndex) - 1;
            // Review always targets the last page, which gotoPage treats as the review page.
            int newIndex = wizard.getLength() - 1;

            return gotoPage(request, wizard, oldIndex, newIndex);
        }
        else if ("finish".equals(event))
        {
            if (GenSvcUtil.hasError(request))
                return null;

            // store data and return to caller.
            storeData(request, wizard);

            // storeData records failures on the request instead of throwing, so this second check
            // keeps the user in the wizard when creation failed.
            if (GenSvcUtil.hasError(request))
                return null;

            // storeData clears the wizard only when service data existed; this call clears it
            // whenever no error was recorded.
            clearWizardNavigationData(request);
            String[] args = new String[2];
            // The success message takes the new service's name and its localized target type
            // label.
            args[0] = wizard.getServiceData().getTargetName();
            args[1] = TargetMetricUtil.getLocalizedTargetTypeLabel(request, 
                wizard.getServiceData().getTargetType() );    
            String successMessage = GensvcStr.getMessage(request,
                    "SVC_WIZARD_CREATION_SUCCESS_MESSAGE", args);
            // The outcome is placed in the session rather than on the request because the user is
            // forwarded to the return page.
            HttpSession session = request.getSession();
            session.setAttribute("updateResult", "updateSucceeded");
            session.setAttribute("updateSucceededMessage", successMessage);

            return GenSvcUtil
                    .getReturnPage(request, wizard.getReturnURL());
        }

        // Events not handled above, such as page-specific actions, are passed to the base handler.
        PageForward page = super.handleEvent(pageInfo);

        String backendChangedEvent = (String) request
                .getAttribute("updateBackEnd");
        // Whatever sets the updateBackEnd attribute on this request marks both metrics pages
        // dirty, so instantiatePageSegmentContexts resyncs them on their next display.
        if (backendChangedEvent != null)
        {
            // Set metrics page to be dirty
            PerfPageViewBean pBean = wizard.getPerfPageViewBean();
            UsagePageViewBean uBean = wizard.getUsagePageViewBean();

            if (pBean != null)
                pBean.setDirty();
            if (uBean != null)
                uBean.setDirty();
        }

        return page;
    }

    /**
     * gotoPage 1. Figure out the title of current page. 2. If the title is
     * GENERAL, check the system association and update the wizard. 3. If the
     * title is SERVICE_TEST, transfer the test from page view bean to service
     * data. 4. If the title is BEACONS and no beacons are left, remove the
     * test based metrics. 5. Forward to the new page.
     * 
     * @param request
     *                The servlet request object.
     * @param wizard
     *                WizardNavigationData to be used by this new creation
     *                wizard.
     * @param oldIndex
     *                Index of the current page.
     * @param newIndex
     *                Index of the new page.
     * @return PageForward object.
     */
    static private PageForward gotoPage(HttpServletRequest request,
            WizardNavigationData wizard, int oldIndex, int newIndex)
    {
        // Handles the page being left first; the page being entered is handled after that.
        PageData oldPage = wizard.getPageData(oldIndex);

        if (oldPage != null)
        {
            String title = oldPage.getTitleResId();
            String pageId = oldPage.getPageId();

            // Leaving the GENERAL page checks the system selection and then rebuilds the wizard's
            // navigation.
            if ("GENERAL".equals(title))
            {
                GeneralPageViewBean gBean = wizard.getGeneralPageViewBean();
                if (gBean != null)
                {
                    // The time zone value "useSystemTimeZone" means the chosen system's time zone
                    // is copied in. A missing system or empty system name records NO_SYSTEM and
                    // returns null, so the user stays on the page.
                    TargetData t = gBean.getTargetData();

                    // Load system service data.
                    if ("useSystemTimeZone"
                            .equals(t.getTimeZone()))
                    {
                        SystemAssocPageViewBean sBean = wizard
                                .getSystemAssocPageViewBean();
                        if (sBean != null)
                        {
                            SystemServiceAssoc system = sBean.getSystem();
                            if (system == null
                                    || system.getTargetName().length() == 0)
                            {
                                GenSvcUtil.handleException(request,
                                        new GenSvcException(GenSvcException.NO_SYSTEM));
                                return null;
                            }
                            else
                            {
                                // Replaces the marker value with the real time zone of the
                                // selected system.
                                t.setTimeZone(system.getTimeZone());
                            }
                        }
                    }

                    TestMetadata[] testMetadatas = wizard.getTestMetadatas();
                    // With no test metadata available, a system must be selected; otherwise
                    // SYSTEM_REQUIRED_FOR_AVAILABILITY is shown and navigation stops.
                    if (testMetadatas == null || testMetadatas.length == 0)
                    {
                        SystemAssocPageViewBean sBean = wizard
                                .getSystemAssocPageViewBean();
                        if (sBean != null)
                        {
                            SystemServiceAssoc system = sBean.getSystem();
                            if (system == null
                                    || system.getTargetName() == null
                                    || system.getTargetName().length() == 0)
                            {
                                GenSvcUtil.showError(request, GensvcStr
                                        .getMessage(request,
                                                "SYSTEM_REQUIRED_FOR_AVAILABILITY"));
                                return null;
                            }
                        }
                    }
                }
                // Runs whenever GENERAL is left without an error, even when no general bean
                // exists, so the wizard's pages can follow the choices made there.
                GenSvcUtil.updateWizardNavigationData(request, wizard);
            }
            else if ("SERVICE_TEST".equals(title))
            {
                TestGenUIBean testGenBean = wizard.getTestGenUIBean();

                if (testGenBean != null)
                {
                    // The test is moved into the service only when going forward; going back
                    // leaves the service's tests unchanged.
                    if (oldIndex < newIndex)
                    {
                        GenServiceTargetConfigData service = wizard
                                .getServiceData();
                        Test test = testGenBean.getTest();
                        ArrayList tests = service.getTests();

                        // The service keeps just the current test: the list is emptied and that
                        // one test is added.
                        if (tests != null && test != null)
                        {
                            tests.clear();
                            tests.add(test);
                        }
                        
                        String oldTestType = testGenBean.getOldTestType();
                        String newTestType = testGenBean.getNewTestType();
                        // A changed test type makes the existing test-based metrics invalid. They
                        // are removed, updateBackEnd is flagged on the request, and the
                        // performance page is marked dirty.
                        if(newTestType != null && !newTestType.equals(oldTestType) )
                        {
                            request.setAttribute("updateBackEnd",
                            "REMOVED_TEST_BASED_METRICS");
                            
                            service.removeTestBasedMetrics( );
                            
                            // Set metrics page to be dirty
                            PerfPageViewBean pBean = wizard.getPerfPageViewBean();
                            if (pBean != null)
                                pBean.setDirty();

                        }                      
                    }
                }
            }
            else if ("BEACONS".equals(title))
            {
                // If all beacons are removed, we want to remove all test based metrics
                // here.
                GenServiceTargetConfigData service = wizard.getServiceData();
                if (service != null)
                {
                    // Leaving the BEACONS page with no beacon, or with a null list, removes the
                    // test-based metrics in the same way a test type change does.
                    ArrayList beacons = service.getBeacons();
                    if (beacons == null || beacons.size() == 0)
                    {
                        request.setAttribute("updateBackEnd",
                                "REMOVED_TEST_BASED_METRICS");
                        service.removeTestBasedMetrics( );
                        
                        PerfPageViewBean pBean = wizard.getPerfPageViewBean();
                        if (pBean != null)
                            pBean.setDirty();
                    }
                }
            }
        }

        // The target page is looked up by the new index after any handling of the page being left.
        PageData newPageData = wizard.getPageData(newIndex);

        // Sort the system table for the general, availability selection and
        // review pages.
        if (newPageData != null)
        {
            String pageId = newPageData.getPageId();

            // The system table is sorted before the general page, the availability selection page
            // or the last (review) page is shown.
            if ("GENERAL_PAGE".equals(pageId)
                    || "AVAIL_SELECT_PAGE".equals(pageId)
                    || newIndex == (wizard.getLength() - 1))
            {
                SystemAssocPageViewBean sBean = wizard
                        .getSystemAssocPageViewBean();
                if (sBean != null)
                {
                    GenDataObjectList tableData = sBean.getTableData();
                    if (tableData != null)
                    {
                        // The sort arguments are passed as they stand to GenDataObjectList.sort.
                        tableData.sort(2, false);
                    }
                }
            }
        }

        // Any error recorded by the checks above cancels the forward, and the current page is
        // shown again.
        if (GenSvcUtil.hasError(request))
            return null;

        // Review page beans are prepared only when the move goes to the last page.
        if (newIndex == (wizard.getLength() - 1))
            wizard.prepareReviewPageSegmentBeans();

        PageForward newPage = new PageForward(wizard.getPagePath(newIndex));

        GenServiceTargetConfigData serviceData = wizard.getServiceData();

        if (serviceData != null)
        {
            // target and type travel with the forward, so filterPageProperties on the next request
            // finds the service's type.
            newPage.setForwardProperty("target", serviceData.getTargetName());
            newPage.setForwardProperty("type", serviceData.getTargetType());
        }

        // The request's context type is passed on unchanged.
        newPage.setForwardProperty("ctxType", GenSvcUtil.getCtxType(request));

        // Set the navigation properties
        request.setAttribute("currentPageIndex", (new Integer(newIndex + 1))
                .toString());
        // The one-based currentPageIndex stored just above (newIndex 2 becomes "3") is read back
        // by getCurrentPageIndex as 2. handleEvent also uses it to skip event handling on the
        // forwarded request.
        request.setAttribute("pageForwarded", Boolean.TRUE);
        return newPage;
    }

    /**
     * Prepare data for the current dialog. This means setting header, wizard
     * state and getting page segment views.
     *
     * @param pageInfo
     *                The path information of the current page.
     * @throws IOException
     * @throws ServletException
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException,
            ServletException
    {
        // Publishes the wizard's state as request and session attributes, then lets the base class
        // prepare the page.
        HttpServletRequest request = pageInfo.getServletRequest();
        String path = pageInfo.getPath();
        WizardNavigationData wizardNavigationData = getWizardNavigationData(request);
        int index = getCurrentPageIndex(path, request);

        // Set common attributes
        request.setAttribute("pageHeader", getPageHeader(pageInfo));

        // wizardState is one-based: index 0 is published as 1.
        request.setAttribute("wizardState", new Integer(index + 1));
        request.setAttribute("wizardLength", new Integer(
                wizardNavigationData.getLength()));
        request.setAttribute("wizardMode", "true");
        // Marks the session as being in creation mode for the segments rendered on this page.
        GenSvcUtil.setPropertyFromSession(request, "pageMode",
                "createMode");

        // Ensure that referring page is set
        GenSvcUtil.prepareReturnURL(pageInfo);

        ArrayList wizardNodes = new ArrayList();
        PageData pageData = wizardNavigationData.getPageData(index);

        // On the last (review) page, the response buffer is enlarged before any output and the
        // review headers are published.
        if (index == wizardNavigationData.getLength() - 1)
        {
            HttpServletResponse response = pageInfo.getServletResponse();
            response.setBufferSize(16372);
            String[] reviewHeaders = wizardNavigationData.getReviewHeaders(
                    request);
            request.setAttribute("reviewHeaders", reviewHeaders);
        }

        // Save all the nodes in wizard navigation tree
        for (int i = 0; i < wizardNavigationData.getLength(); i++)
        {
            // Each page becomes a navigation node and only the current one is enabled. For
            // example, at index 1 of 4 pages, nodes 0, 2 and 3 are disabled.
            pageData = wizardNavigationData.getPageData(i);
            DictionaryData node = new DictionaryData();
            ResourceBundle pageRb = NLSUtil.getBundle(pageData
                    .getResourceBundle(), request);
            node.put("name", pageRb.getString(pageData.getTitleResId()));
            node.put("disabled",
                    (i == index) ? Boolean.FALSE : Boolean.TRUE);
            wizardNodes.add(node);
        }
        request.setAttribute("wizardNodes", wizardNodes);
        // The nodes and state are also kept in the session, in addition to the request attributes.
        GenSvcUtil.setPropertyFromSession(request, "wizardNodes", wizardNodes);
        GenSvcUtil.setPropertyFromSession(request, "wizardState", new Integer(
                index + 1));

        // The rendered file becomes the wizard's page path for this index, whatever path the
        // request came in on.
        String pagePath = wizardNavigationData.getPagePath(index);
        pageInfo.setFileName(pagePath);

        // Set help topic
        pageData = wizardNavigationData.getPageData(index);
        if (pageData != null)
        {
            String pageId = pageData.getPageId();
            // The test page's help topic depends on the test type; every other page uses the help
            // topic for its path.
            if ("TEST_PAGE".equals(pageId))
            {
                TestGenUIBean testGenUIBean = wizardNavigationData
                        .getTestGenUIBean();
                if (testGenUIBean != null)
                {
                    String testType = testGenUIBean.getTest().getType();
                    GenSvcHelp.setTestHelpTopic(request, pagePath, testType);
                }
            }
            else
            {
                GenSvcHelp.setHelpTopic(request, pagePath);
            }
        }

        // The base class runs after all attributes are set, so it sees the wizard state prepared
        // here.
        return super.prepareData(pageInfo);
    }

    /**
     * Populate all default promotions associated with tests that are
     * associated with this service.
     * Only add if no default performance promotion exists yet. 
     * Only add if beacons are associated with the service
     * Add each default promotion for test bound to the target
     * @param request
     *                HTTP request object.
     * @param serviceData
     *                The service data.
     * @return always false.
     */
    private static boolean populateDefaultPromotions( 
            HttpServletRequest request, GenServiceTargetConfigData serviceData )
          { 
                boolean added = false;
                // Stays true unless the service already has a default promotion.
                boolean doCreateDefaultPromotions = true;
                
                try
                {
                    ArrayList svcLevelMetrics = serviceData.getServiceLevelMetrics(); 
                    if( svcLevelMetrics != null )
                    {
                        // Any existing metric of type 2 marked as a default promotion stops the
                        // method from adding more, so repeated calls do not duplicate promotions.
                        for( int i = 0; i < svcLevelMetrics.size(); ++i )
                        {
                           Metric metric = (Metric)svcLevelMetrics.get( i );
                           if( ( metric != null ) && 
                               ( metric.getMetricType() == 2 ) &&
                               ( metric.getIsDefaultPromotion() ) )
                           {
                               doCreateDefaultPromotions = false;
                               break;
                           }
                        }
                    }
                    
                    // A null metric list means there is nowhere to add promotions.
                    if( ( doCreateDefaultPromotions ) && ( svcLevelMetrics != null ) )
                    {
                      ArrayList assocBeacons = serviceData.getBeacons();
                      ArrayList tests = serviceData.getTests();
                      String tgtType = serviceData.getTargetType();
                      Version tgtVer = serviceData.getTypeMetaVer();
                      ServletContext context = request.getSession().getServletContext();
                      // Promotions are created only when the service has at least one beacon and
                      // at least one test.
                      if( ( assocBeacons.size() > 0 ) &&
                          ( tests.size() > 0 ) )
                      {
                        for( int i = 0; i < tests.size(); ++i )
                        {
                          // Metric metadata is read for each test from its test type plus the
                          // service's target type and metadata version.
                          Test test = (Test)tests.get( i );
                          TestTargetMetrics metricMetadata = 
                              TestMetadataUtil.readMetricColumns( test.getType(),
                                                                  tgtType,
                                                                  tgtVer,
                                                                  context, 
                                                                  request );
                          DefaultPromotion[] dps = metricMetadata.getDefaultPromotions( );
                          if( dps != null ) 
                          {
                             for( int j = 0; j < dps.length; ++j )
                             {
                                 DefaultPromotion dp = dps[ j ];
                                 // Null promotion entries are skipped; each remaining one produces
                                 // one new metric.
                                 if( dp != null ) 
                                 {
                                   // Add Default Promotion
                                   String srcMetric = dp.getSrcMetric();
                                   String srcMetricColumn = dp.getSrcMetricColumn();
                                   double crit = dp.getCritical();
                                   double warn = dp.getWarning();
                                   String optr = dp.getOperator();
                                   // Each promotion gets its own TestMetricSource bound to the
                                   // test, naming the source metric and column.
                                   TestMetricSource tms = new TestMetricSource( test );
                                   tms.setMetricName( srcMetric );
                                   tms.setMetricColumn( srcMetricColumn );
                                   tms.setMetricColumnLabel( dp.getShortNameResolved() );                                             
                                   tms.setMetricColumnNLSId( dp.getShortNameIdResolved() );    
                                   // The new metric is created in the "Performance" category for
                                   // this service.
                                   Metric metric = new Metric( serviceData, 
                                                               "Performance", tms );
                                   // Thresholds are stored as strings built from the doubles; for
                                   // example, a critical value of 80 becomes "80.0".
                                   metric.setCriticalThreshold( "" + crit );
                                   metric.setWarningThreshold( "" + warn );
                                   // The default promotion mark is what the check at the top of
                                   // this method looks for.
                                   metric.setIsDefaultPromotion();
                                   // set up metric operator based on the threshold operator string
                                   if( Condition.OPERATORS[1].equals( optr ) )
                                   {
                                       // Each branch sets the operator type to the index of the
                                       // Condition.OPERATORS entry that matches. An operator
                                       // matching none of entries 0 to 4 leaves the operator type
                                       // unset.
                                       metric.setOperatorType( 1 );              
                                   }
                                   else if( Condition.OPERATORS[4].equals( optr ) )
                                   {
                                       metric.setOperatorType( 4 );   
                                   }
                                   else if( Condition.OPERATORS[0].equals( optr ) )
                                   {
                                       metric.setOperatorType( 0 );   
                                   }
                                   else if( Condition.OPERATORS[3].equals( optr ) )
                                   {
                                       metric.setOperatorType( 3 );   
                                   }
                                   else if( Condition.OPERATORS[2].equals( optr ) ) 
                                   {
                                       metric.setOperatorType( 2 );   
                                   }
                                   // Every associated beacon becomes a dependency of the metric
                                   // source; null entries are skipped.
                                   for( int k = 0; k < assocBeacons.size(); ++k )
                                   {
                                     Beacon beacon = (Beacon)assocBeacons.get( k );
                                     if( beacon != null )
                                     {
                                        tms.addDep( beacon );                                                      
                                     }
                                   }
                                   // The key value shown for the metric is the localized column
                                   // label for the service's target type.
                                   String keyLabel = TargetMetricUtil.getLocalizedLabel( request, serviceData.getTargetType(), 
                                                tms.getMetricColumnLabel(), tms.getMetricColumnNLSId() );
                                   metric.setKeyValue( keyLabel );
                                   // Metrics added before a later failure stay in the list,
                                   // because the exceptions below are caught after the loop.
                                   svcLevelMetrics.add( metric );
                                 }
                                }
                             }
                          }
                        }
                     }
                    }
                    catch( SQLException e )
                    {
                        // Metadata or SQL failures are recorded on the request through
                        // handleException rather than thrown, so rendering continues and the error
                        // can be shown.
                        GenSvcUtil.handleException( request, e );
                    }
                    catch( TestMetadataException e )
                    {
                        GenSvcUtil.handleException( request, e );
                    }
                    return added;
                }
    
    
    /**
     * Shared static logger used by storeData and getCurrentPageIndex.
     */
    private static final Category m_log = Category.getInstance(
            "oms.core.gensvc.admin");
}
