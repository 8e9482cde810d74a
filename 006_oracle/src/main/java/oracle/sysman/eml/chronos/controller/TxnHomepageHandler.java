/*
 * Serves the transaction home page and keeps a per-transaction TxnHomepageModel in a shared cache
 * that expires after one minute; the model is also stored as a request attribute so every step of
 * one request sees the same instance. handleEvent reads the "event" parameter and does one of
 * several things: it marks the model for reload, switches the page to the playback results view,
 * shows a pending inter-page message, or forwards to a test settings or config page using a
 * TestUIIntgMessage. prepareData reloads the model from the database only when the RefreshData
 * request attribute is Boolean TRUE. That flag lives only in the current request, so it affects
 * prepareData only if it was set earlier in the same request. populatePageSegmentBeans passes
 * beans between the model and the page segments, and getNavigatorPath builds the breadcrumb links.
 */
package oracle.sysman.eml.chronos.controller;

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

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.chronos.data.TxnAlertsViewBean;
import oracle.sysman.eml.chronos.data.TxnPerfChartBean;
import oracle.sysman.eml.chronos.data.TxnRecorderData;
import oracle.sysman.eml.gensvc.GenSvcHelp;
import oracle.sysman.eml.gensvc.GenSvcLinkFactory;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.gensvc.admin.data.TargetData;
import oracle.sysman.eml.gensvc.test.data.PerformanceData;
import oracle.sysman.eml.gensvc.test.data.ui.BeaconsSummaryBean;
import oracle.sysman.eml.gensvc.test.util.MetadataUtil;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.eml.gensvc.util.TestUIIntgUtil;
import oracle.sysman.eml.webapp.WebappLinkFactory;
import oracle.sysman.eml.webapp.WebappMsg;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.e2e.data.ShowResultsData;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.beacon.BeaconResourceBundle;
import oracle.sysman.resources.eml.gensvc.GensvcStr;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.chronos.ControllerUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

/**
 * TxnHomepageHandler is the page handler class for the transaction home page.
 * 
 */
public class TxnHomepageHandler extends PageHandler
{
    /**
     * Bundle class names used with ControllerUtil.getString: the beacon bundle supplies
     * INTERNAL_ERR, and the website bundle supplies TXN_NOT_SELECTED_MSG and ERROR_TEXT.
     */
    private static final String beaconBundleClassName = BeaconResourceBundle.class
            .getName();

    private static final String websiteBundleClassName = WebsiteResourceBundle
            .class.getName();

    /**
     * 1 * 60 * 1000 = 60000 milliseconds, so a cached model is kept for one minute; it is passed
     * as the timeout to CacheHelper.setCachedObject.
     */
    private static final long DEFAULT_HOME_DATA_CACHE_TIMEOUT = 1 * 60 * 1000;

    /**
     * Request attribute name for the reload flag; setRefreshTrue stores Boolean.TRUE under it, and
     * prepareData reads it.
     */
    private static final String REFRESHDATA = "RefreshData";

    /**
     * Formats TEST_HOME_PAGE_HEADER with two arguments: the localized test type from MetadataUtil,
     * and the raw txnName parameter, which may be null. The result is used both for the pageHeader
     * attribute and for the text of the current navigator link.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String[] args = new String[2];
        String targetType = request.getParameter("type");
        String txnType = getTxnType(request);

        args[0] = MetadataUtil.getNLSTestType(request, targetType, txnType);
        args[1] = request.getParameter("txnName");

        return GensvcStr.getMessage(request, "TEST_HOME_PAGE_HEADER", args);
    }

    /**
     * Hands the beans of the cached model to the matching page segments.
     * 
     * @param request
     *            The request for the current page.
     */
    protected void populatePageSegmentBeans(HttpServletRequest request,
            boolean allowPrivateCache)
    {
        // The superclass runs first; then the model's beans are assigned to the segments.
        super.populatePageSegmentBeans(request, allowPrivateCache);

        PageSegmentContext[] pscs = getPageSegmentContexts(request);
        // getCachedObject builds an empty model and flags a reload when none is cached, so on a
        // cold cache these segments get fresh, unpopulated beans.
        TxnHomepageModel md = getCachedObject(request);
        if (pscs != null && md != null)
        {
            for (int i = 0; i < pscs.length; i++)
            {
                PageSegmentContext psc = pscs[i];
                String psType = psc.getPageSegmentType();
                // The beacons summary and alerts segments receive beans from the model, but the
                // chart works the other way round: the segment's own bean is stored into the
                // model. The cast throws ClassCastException if that segment holds any other bean
                // type.
                if ("gensvc/test/segments/beaconsSummary".equals(psType))
                {
                    psc.setPageSegmentBean(md.getBeaconsSummaryBean());
                }
                else if ("monitoring/website/genericChart".equals(psType))
                {
                    md.setChartBean((TxnPerfChartBean) psc.getPageSegmentBean());
                }
                else if ("monitoring/website/txn/txnAlerts".equals(psType))
                {
                    psc.setPageSegmentBean(md.getTxnAlertsBean());
                }
            }
        }
    }

    private void setRefreshTrue(HttpServletRequest request)
    {
        request.setAttribute(REFRESHDATA, Boolean.TRUE);
    }

    /**
     * The key combines the target, type and txnId parameters with the model class, so each
     * transaction of each target gets its own cache entry.
     */
    private String getCachedObjectKey(HttpServletRequest request)
    {
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String txnId = request.getParameter("txnId");
        return CacheHelper.getCachedObjectKey(targetName, targetType, txnId,
                TxnHomepageModel.class);
    }

    /**
     * The model is stored through CacheHelper under the servlet context with the one-minute
     * timeout, so sessions that use the same key share it.
     */
    private void setCachedObject(HttpServletRequest request, Object md)
    {
        CacheHelper.setCachedObject(request.getSession().getServletContext(), request, getCachedObjectKey(request), 
                md, DEFAULT_HOME_DATA_CACHE_TIMEOUT);
    }

    /**
     * The request attribute is checked first, so repeated calls within one request skip
     * CacheHelper and return the same instance. A missing or expired entry, or any object that is
     * not a TxnHomepageModel, is replaced by a new model with empty beans. That new model is
     * flagged for reload and cached. The method never returns null.
     */
    private TxnHomepageModel getCachedObject(HttpServletRequest request)
    {
        TxnHomepageModel md = null;
        String cachedObjectKey = getCachedObjectKey(request);
        Object obj = request.getAttribute(cachedObjectKey);

        if (obj == null)
        {
            obj = CacheHelper.getCachedObject(request.getSession().getServletContext(), request,
                    cachedObjectKey);
        }

        if (obj instanceof TxnHomepageModel)
        {
            md = (TxnHomepageModel) obj;
        }
        else
        {
            md = new TxnHomepageModel();
            md.setBeaconsSummaryBean(new BeaconsSummaryBean());
            md.setTxnAlertsBean(new TxnAlertsViewBean());
            setRefreshTrue(request);
            setCachedObject(request, md);
        }

        request.setAttribute(cachedObjectKey, md);
        return md;
    }

    /**
     * Copies txnId and txnName from the candidates into the superclass's property map, but only
     * when they are present, so absent keys are not added with null values.
     */
    public Map filterPageProperties(String path, Map candidates)
            throws IllegalArgumentException
    {

        Map props = super.filterPageProperties(path, candidates);

        String key = "txnId";
        Object value = candidates.get(key);

        if (value != null)
        {
            props.put(key, value);
        }

        key = "txnName";
        value = candidates.get(key);

        if (value != null)
        {
            props.put(key, value);
        }

        return props;
    }

    /**
     * Additional validation of the data is done here.
     * 
     * @param pageInfo
     *            A PageInfo object which encapsulates relevant information.
     */
    protected PageForward validate(PageInfo pageInfo) throws ServletException,
            IOException
    {
        // Fetching the model here also creates and caches it if needed, so the model holds this
        // PageInfo before the superclass validates.
        HttpServletRequest request = pageInfo.getServletRequest();
        TxnHomepageModel md = getCachedObject(request);
        if (md != null)
        {
            md.setPageInfo(pageInfo);
        }

        return super.validate(pageInfo);
    }

    /**
     * User events are handled in this method.
     * 
     * @param pageInfo
     *            A PageInfo object which encapsulates relevant information.
     */
    protected PageForward handleEvent(PageInfo pageInfo)
            throws ServletException, IOException
    {

        if (m_log.isDebugEnabled())
        {
            m_log.debug("Inside TxnHomepageHandler.handleEvent");
        }

        HttpServletRequest request = pageInfo.getServletRequest();

        ControllerUtil.traceParams(pageInfo);
        // The page's file name is stored before any event handling, because playback can change
        // the file name later.
        request.setAttribute("pageName", pageInfo.getFileName());

        String newPage = null;
        String event = request.getParameter("event");
        String source = request.getParameter("source");
        String path = pageInfo.getPath();

        if (m_log.isDebugEnabled())
        {
            m_log.debug("Path = " + path);
            m_log.debug("Event = " + event);
            m_log.debug("Source = " + source);
        }

        // A visit with no event, or an explicit refresh, reloads the data. Any other event that is
        // not matched here falls through to the superclass without setting the flag, so
        // prepareData uses the cached model as it is.
        if (event == null)
        {
            setRefreshTrue(request);
        }
        else if ("refresh".equals(event))
        {
            setRefreshTrue(request);
        }
        else if ("pbEvent".equals(event))
        {
            newPage = handlePlayRequest(pageInfo, false);
        }
        else if ("pbTraceEvent".equals(event))
        {
            newPage = handlePlayRequest(pageInfo, true);
        }
        else if (GenSvcUtil.isShowMessageEvent(request))
        {
            // The refresh flag is set before returning, but the superclass's handleEvent is
            // skipped on this path; handleShowMessage always returns null.
            setRefreshTrue(request);
            return handleShowMessage(request);
        }
        else if ("editMonSettingsEvent".equals(event))
        {
            // The settings, edit and view events return the forward directly and bypass the
            // superclass's handleEvent. A null result means the errors attribute has been set and
            // this page is shown again.
            return handleMonitoringSettingsEvent(pageInfo);
        }
        else if ("editTestEvent".equals(event))
        {
            return handleEditTestEvent(pageInfo);
        }
        else if ("viewTestEvent".equals(event))
        {
            return handleViewTestEvent(pageInfo);
        }

        if (m_log.isDebugEnabled())
        {
            m_log.debug("Handled the event ");
        }

        if (newPage != null)
        {
            if (m_log.isDebugEnabled())
            {
                m_log.debug("Setting the page name " + newPage);
            }

            // Only playback events produce newPage; the file name swap makes the results page
            // render in place of the home page.
            pageInfo.setFileName(newPage);

            if ("webapp/e2e/trace/showresults".equals(newPage))
            {
                Help.setHelpTopic(request, "wbsite_cs_transaction_playback");
            }
        }

        return super.handleEvent(pageInfo);
    }

    /**
     * Takes the pending inter-page message and shows it only if its body is a String.
     * showConfirmation stores it under "confirmation", showInfo under "info" and showWarning under
     * "warning", each with a localized title. Any other event consumes the message without
     * displaying it.
     */
    private PageForward handleShowMessage(HttpServletRequest request)
    {
        String event = request.getParameter("event");

        // The message is peeked first so that it is consumed only when one is actually queued.
        if (MessageManager.peekMessage(request) != null)
        {
            InterPageMessage ipm = MessageManager.consumeMessage(request);
            if (ipm != null)
            {
                Object body = ipm.getBody();
                if (body instanceof String)
                {
                    ResourceBundle rb = NLSUtil.getBundle(
                            CommonResourceBundle.class.getName(), request);

                    Hashtable errormsg = new Hashtable();
                    errormsg.put("mainText", body);

                    if ("showConfirmation".equals(event))
                    {
                        errormsg.put("titleText", rb
                                .getString("CONFIRMATION"));
                        request.setAttribute("confirmation", errormsg);

                    }
                    else if ("showInfo".equals(event))
                    {
                        errormsg.put("titleText", rb.getString("INFORMATION"));
                        request.setAttribute("info", errormsg);
                    }
                    else if ("showWarning".equals(event))
                    {
                        errormsg.put("titleText", rb.getString("WARNING"));
                        request.setAttribute("warning", errormsg);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds the message for the test pages in "gensvcMode", with this home page's URL as the
     * return address. The message carries the test id and type, the type metadata version and the
     * breadcrumbs. On SQLException it sets the errors attribute and returns null, and every caller
     * then returns null.
     */
    private TestUIIntgMessage createTestUIIntgMessage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String returnUrl = getTxnHomePage(pageInfo);
        String txnId = request.getParameter("txnId");
        String txnType = getTxnType(request);
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String txnName = request.getParameter("txnName");

        TestUIIntgMessage intgMessage = new TestUIIntgMessage("gensvcMode",
                returnUrl);

        intgMessage.setTestId(txnId);
        intgMessage.setTestType(txnType);

        OracleConnection conn = null;
        
        try
        {
            // Set typeMetaVer.
            Version typeMetaVer = null;
            TxnHomepageModel md = getCachedObject(request);
            
            if (md != null)
            {
                // The cached PerformanceData already knows the metadata version, so the database
                // is queried only when that data or its version is missing.
                PerformanceData pd = md.getPerformanceData();
                
                if (pd != null)
                {
                    typeMetaVer = pd.getTypeMetaVer();
                }
            }
            
            if (typeMetaVer == null)
            {
                conn = ControllerUtil.getConnection(request.getSession().getServletContext(), request);
                typeMetaVer = TargetData.readTypeMetaVer(targetName,
                        targetType, conn);
            }
            
            intgMessage.setTypeMetaVer(typeMetaVer);
        }
        catch (SQLException ex)
        {
            if (m_log.isDebugEnabled())
            {
                m_log.debug(ex);
            }
            request.setAttribute("errors", getErrors(pageInfo, ex.getMessage()));
            return null;
        }
        finally
        {
            // The connection is opened only on the fallback path, and this block closes it on
            // every exit, including the early return from the catch.
            JDBCUtil.close(conn);
        }

        // Build bread crumbs.
        Vector breadCrumbs = new Vector();
        Link link = new Link();

        String linkName = "gensvc/admin/gensvcTestsBcns";

        GenSvcUtil.prepareDefaultProperties(request, link);
        link.setName(linkName);

        GenSvcLinkFactory.addJSPTargetLinks(request.getSession().getServletContext(), request, link,
                breadCrumbs, true, linkName);

        GenSvcLinkFactory.addTestsBcnsPageLink(request, breadCrumbs);
        GenSvcLinkFactory.addTxnHomePageLink(request, breadCrumbs, txnName,
                txnId, txnType);

        intgMessage.setBreadCrumbs(breadCrumbs);

        return intgMessage;
    }

    private PageForward handleMonitoringSettingsEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A null message means the errors attribute is already set, so this page is redisplayed
        // with the error.
        TestUIIntgMessage intgMessage = createTestUIIntgMessage(pageInfo);
        if (intgMessage == null)
        {
            return null;
        }

        return TestUIIntgUtil.getTestMonitoringSettingsPage(request,
                intgMessage);
    }

    private PageForward handleEditTestEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A null message means the errors attribute is already set, so this page is redisplayed
        // with the error.
        TestUIIntgMessage intgMessage = createTestUIIntgMessage(pageInfo);
        if (intgMessage == null)
        {
            return null;
        }

        // The editing and viewing handlers differ only in this mode argument (EDIT_ACTION here,
        // VIEW_ACTION in the view handler).
        return TestUIIntgUtil.getTestConfigPage(request, intgMessage, TestUIIntgUtil.EDIT_ACTION);
    }

    private PageForward handleViewTestEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A null message means the errors attribute is already set, so this page is redisplayed
        // with the error.
        TestUIIntgMessage intgMessage = createTestUIIntgMessage(pageInfo);
        if (intgMessage == null)
        {
            return null;
        }

        return TestUIIntgUtil.getTestConfigPage(request, intgMessage, TestUIIntgUtil.VIEW_ACTION);
    }

    /**
     * Any needed data is processed here.
     * 
     * @param pageInfo
     *            A PageInfo object which encapsulates relevant information.
     */
    protected PageForward prepareData(PageInfo pageInfo)
            throws ServletException, IOException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        // This call can create the model on a cold cache, which also sets the reload flag read a
        // few lines below.
        TxnHomepageModel md = getCachedObject(request);
        if (md != null)
        {
            TxnHomepageModel.prepareTab(pageInfo, 0);
            Object refreshData = request.getAttribute(REFRESHDATA);
            boolean populateData = false;

            // A missing attribute counts as false. The data is reloaded when handleEvent flagged
            // it, or when the model was created new during this request.
            if (refreshData instanceof Boolean)
            {
                populateData = ((Boolean) refreshData).booleanValue();
            }

            if (populateData)
            {
                OracleConnection conn = null;

                try
                {
                    conn = ControllerUtil.getConnection(request.getSession().getServletContext(), request);
                    // If loading fails, the errors attribute is set and md.prepareData still runs
                    // on whatever data the model already holds.
                    md.populateData(pageInfo, conn);
                }
                catch (SQLException ex)
                {
                    request.setAttribute("errors", getErrors(pageInfo, ex
                            .getMessage()));
                    m_log.debug(ex);
                }
                finally
                {
                    JDBCUtil.close(conn);
                }
            }

            md.prepareData(pageInfo);
            // The view reads the model under the "viewModel" attribute.
            request.setAttribute("viewModel", md);
        }

        request.setAttribute("pageHeader", getPageHeader(pageInfo));

        // The playback results page had its help topic set in handleEvent; skipping it here keeps
        // that topic from being overwritten.
        if (!"webapp/e2e/trace/showresults".equals(pageInfo.getFileName()))
        {
            GenSvcHelp.setHelpTopic(request, pageInfo.getPath());
        }

        return super.prepareData(pageInfo);
    }

    /**
     * Compute the navigator path for the JSP.
     * 
     * @param pageInfo
     *            Encapsulates the current page request info.
     * @return An array of links used by the navigator on the JSP.
     * @see Link
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {

        // Builds the navigator path, with the page header as the text of the current link. On the
        // home page path a normal view yields the target links, the tests link, then the current
        // link. The results view adds a destination back to the home page on the current link and
        // appends an empty Link after it. Any other path yields only the current link.
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        Link[] path = null;
        Vector vect = new Vector();
        String linkName = pageInfo.getFileName();

        Link curLink = new Link();

        curLink.setText(getPageHeader(pageInfo));
        curLink.setName(linkName);
        GenSvcUtil.prepareDefaultProperties(request, curLink);

        if (pageInfo.getPath().equals("monitoring/website/txn/txnHomepage"))
        {
            WebappLinkFactory.addJSPTargetLinks(context, request, curLink, vect, true, linkName);
            GenSvcLinkFactory.addTestsBcnsPageLink(request, vect);

            if (pageInfo.getFileName()
                    .equals("webapp/e2e/trace/showresults"))
            {
                // For example, a console path "/em/console" gives "/em/console/" followed by the
                // home page URL built by getTxnHomePage.
                String destination = EMServletUtil
                        .getConsoleServletPath(context)
                        + "/"
                        + getTxnHomePage(pageInfo);

                curLink.setDestination(destination);
                vect.addElement(curLink);
                vect.addElement(new Link());
            }
            else
            {
                vect.addElement(curLink);
            }
        }
        else
        {
            vect.addElement(curLink);
        }

        path = new Link[vect.size()];
        vect.copyInto(path);

        return path;
    }

    /**
     * Returns the results page name when playback can be set up. On a missing txnId, or on any
     * exception, it sets the errors attribute and returns null, so the home page stays current.
     * With isServerTrcOn true, playback runs with server tracing and gets its own header.
     */
    private String handlePlayRequest(PageInfo pageInfo, boolean isServerTrcOn)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext context = pageInfo.getServletContext();
        Hashtable errors = null;
        String id = null;

        try
        {
            id = request.getParameter("txnId");

            // Without a transaction id there is nothing to play, so a localized "not selected"
            // error is shown instead.
            if (id == null)
            {
                String msg = ControllerUtil.getString("TXN_NOT_SELECTED_MSG",
                        websiteBundleClassName, pageInfo);

                errors = getErrors(pageInfo, msg);

                if (errors != null)
                {
                    request.setAttribute("errors", errors);
                }
                return null;
            }

            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");
            String txnName = request.getParameter("txnName");

            // The type is read from the parameter only, unlike getTxnType, which also falls back
            // to the request attribute.
            String txnType = request.getParameter("txnType");
            TxnRecorderData txnRecorderData = null;

            // These parameters go into TxnRecorderData, which also receives the client locale, the
            // request URL, the console servlet path (fetched once through PageInfo and once
            // through the session's context) and the trace flag.
            HashMap params = new HashMap();
            params.put("event", "playback");
            params.put("target", targetName);
            params.put("type", targetType);

            String url = request.getRequestURL().toString();

            txnRecorderData = new TxnRecorderData(NLSUtil
                    .getClientLocale(request), url,
                    getConsoleServletPath(pageInfo), EMServletUtil
                            .getConsoleServletPath(request.getSession().getServletContext()),
                    params, isServerTrcOn);

            ShowResultsData showResults = new ShowResultsData(request, id,
                    txnRecorderData, EMServletUtil
                            .getConsoleServletPath(context)
                            + "/");

            showResults.setTargetName(targetName);
            showResults.setTargetType(targetType);
            showResults.setTxnName(txnName);
            showResults.setTxnType(txnType);

            if (isServerTrcOn)
            {
                showResults.setHeader(WebappStr.getMessage(request,
                        "PLAY_WITH_TRC_TXT"));
            }
            else
            {
                showResults.setHeader(WebappStr.getMessage(request,
                        "PLAY_BTN_TXT"));
            }

            request.setAttribute("showResults", showResults);
            // The results page reads the show results data and this message bundle from these
            // request attributes.
            request.setAttribute("WebappMsgBundle", new BundleDataObject(
                    NLSUtil.getBundle(WebappMsg.class.getName(), request)));

            return "webapp/e2e/trace/showresults";
        }
        catch (Exception e)
        {
            // Any failure while building the recorder or results data is logged and falls through
            // to the generic INTERNAL_ERR message below.
            m_log.error("Caught exception!", e);
        }

        String msg = ControllerUtil.getString("INTERNAL_ERR",
                beaconBundleClassName, pageInfo);

        errors = getErrors(pageInfo, msg);

        if (errors != null)
        {
            request.setAttribute("errors", errors);
        }

        return null;
    }

    /**
     * Returns the table that the page renders as an error, with a localized ERROR_TEXT title and
     * msg as the main text. msg must not be null, because Hashtable.put throws
     * NullPointerException on a null value.
     */
    private Hashtable getErrors(PageInfo pageInfo, String msg)
    {

        Hashtable errors = new Hashtable();

        // get localized error title and push everything to client
        errors.put("titleText", ControllerUtil.getString("ERROR_TEXT",
                websiteBundleClassName, pageInfo));
        errors.put("mainText", msg);

        return errors;
    }

    /**
     * returns full path to current console servlet mapping
     * 
     * @return the console servlet path
     */
    private static String getConsoleServletPath(PageInfo pageInfo)
    {
        return EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
    }

    /**
     * Rebuilds the home page URL from the default properties plus the txnName and txnId
     * parameters. It serves as the return URL for the test pages and as the breadcrumb destination
     * from the results view.
     */
    private String getTxnHomePage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Map props = new HashMap();

        GenSvcUtil.prepareDefaultProperties(request, props);

        String txnName = request.getParameter("txnName");
        String id = request.getParameter("txnId");

        props.put("txnName", txnName);
        props.put("txnId", id);

        return URLUtil.getURL("monitoring/website/txn/txnHomepage", props);
    }

    /**
     * Prefers the txnType parameter and otherwise uses a request attribute of the same name; it
     * returns null if neither is set. getPageHeader and createTestUIIntgMessage use it.
     */
    public static String getTxnType(HttpServletRequest request)
    {
        String txnType = request.getParameter("txnType");

        if (txnType == null)
        {
            txnType = (String) request.getAttribute("txnType");
        }

        return txnType;
    }

    /**
     * Shared log category; each debug call in handleEvent is guarded by isDebugEnabled so its
     * message string is built only when debugging is on.
     */
    private static final Category m_log = Category
            .getInstance("console.csm.target");

}
