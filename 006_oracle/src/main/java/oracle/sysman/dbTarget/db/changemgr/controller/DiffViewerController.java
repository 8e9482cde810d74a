/*
 * Serves the change-manager page that shows the differences between two versions of a database
 * object, built around a cached DiffViewer bean. getBean finds that bean in the controller cache
 * or builds it from request parameters, and every handler reads or changes it through getBean.
 * onEvent sends each event to its handler, posts a no-differences notice if needed, and always
 * ends in handleHgridEvent. That method picks or rebuilds the hierarchical-grid state and returns
 * the diff viewer page. getNavigatorPath and setRequestAttributes read the same bean to build
 * breadcrumb links and page attributes.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AddOneComment;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.DiffViewer;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;

import org.apache.log4j.Category;

public class DiffViewerController extends CMBaseController
{

    public DiffViewerController()
    {
    }

    /**
     * Joins seven request parameters with colons in a fixed order, so requests naming the same
     * object, versions and diff mode give the same key. For example guid G, version 3, objectName
     * EMP, objectType 2, objectSchema SCOTT, diffMode onDemand and previousVersion 2 give
     * "G:3:EMP:2:SCOTT:onDemand:2".
     */
    protected String getCMCompartmentKey(PageInfo pageinfo)
    {
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        return CMUIUtils.getParameterValue(httpservletrequest, "guid") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "version") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "objectName") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "objectType") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "objectSchema") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "diffMode") + ":" + CMUIUtils.getParameterValue(httpservletrequest, "previousVersion");
    }

    protected PageForward redirectIfNotLoggedIn(PageInfo pageinfo)
        throws ServletException, IOException
    {
        return null;
    }

    /**
     * Builds the breadcrumb trail: root, specification list and specification definition links
     * first, then a middle link chosen by the launchCtx parameter, then the diff title last.
     */
    public Link[] getNavigatorPath(PageInfo pageinfo)
    {
        Vector links = new Vector();
        CMLinkUtils.addCMRootLinks(pageinfo, links);
        CMLinkUtils.addSpecListLink(pageinfo, links);
        CMLinkUtils.addSpecDefLink(pageinfo, links);
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        // When opened from history, the middle link uses the CHANGES_SINCE message filled with the
        // name and version. If no bean can be had, the raw key "CHANGES_SINCE" is shown instead.
        if("history".equals(CMUIUtils.getParameterValue(httpservletrequest, "launchCtx")))
        {
            DiffViewer diffBean = (DiffViewer)getBean(pageinfo);
            String text = "CHANGES_SINCE";
            if(diffBean != null)
            {
                ResourceBundle resourcebundle = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), httpservletrequest.getLocale());
                String name = CMUIUtils.getParameterValue(httpservletrequest, "name");
                // String.valueOf turns a null version into the text "null" rather than failing.
                String version = String.valueOf(CMUIUtils.getParameterValue(httpservletrequest, "version"));
                text = MessageFormat.format(CMUIUtils.getDisplayString(resourcebundle, "CHANGES_SINCE"), CMUIUtils.getNameWithVersion(name, version));
            }
            Link historyLink = new Link();
            historyLink.setName("CHANGES_SINCE");
            historyLink.setText(text);
            historyLink.setDestination(CMObjectListController.getCMObjectListCancelURL(pageinfo));
            links.addElement(historyLink);
        } else
        if("blObjHistory".equals(CMUIUtils.getParameterValue(httpservletrequest, "launchCtx")))
        {
            CMLinkUtils.addCMObjectListLink(pageinfo, links);
            DiffViewer diffBean = (DiffViewer)getBean(pageinfo);
            String text = "VERSION_HISTORY";
            if(diffBean != null)
            {
                ResourceBundle resourcebundle = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), httpservletrequest.getLocale());
                CMUIUtils.getParameterValue(httpservletrequest, "name");
                String.valueOf(CMUIUtils.getParameterValue(httpservletrequest, "version"));
                text = MessageFormat.format(CMUIUtils.getDisplayString(resourcebundle, text), diffBean.getObjectName());
            }
            Link link1 = new Link();
            link1.setName("VERSION_HISTORY");
            link1.setText(text);
            link1.setDestination(CMObjectListController.getCMObjectListCancelURL(pageinfo));
            links.addElement(link1);
        } else
        {
            // Any other launch context gets only the object-list link.
            CMLinkUtils.addCMObjectListLink(pageinfo, links);
        }
        // The title link is added last and has no destination, so it marks the current page rather
        // than a place to go.
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer != null)
        {
            Link link = new Link();
            link.setName("VIEW_DIFF_FMT");
            link.setText(diffviewer.getTitleString());
            links.add(link);
        }
        // Copies the Vector into an array of exactly its size; copyInto keeps the order in which
        // the links were added.
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    protected String getDefaultPage(PageInfo pageinfo)
    {
        return "/database/changemgr/diffViewer";
    }

    /**
     * Reuses the cached bean when there is one and points it and its comment helper at the current
     * request and context. Otherwise it builds a new bean and caches it.
     */
    protected Object getBean(PageInfo pageinfo)
    {
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        ServletContext servletcontext = pageinfo.getServletContext();
        Object diffViewerBean = getCachedObject(pageinfo, getDefaultCMBeanName());
        if(diffViewerBean != null && (diffViewerBean instanceof DiffViewer))
        {
            ((DiffViewer)diffViewerBean).updateRequestContext(httpservletrequest, servletcontext);
            if(((DiffViewer)diffViewerBean).getAddOneComment() != null)
                ((DiffViewer)diffViewerBean).getAddOneComment().setRequestContext(httpservletrequest, servletcontext);
        } else
        {
            try
            {
                // The onDemand mode compares previousVersion with version and also uses "name".
                // Every other mode takes a single version. A missing or non-numeric number makes
                // Integer.parseInt throw.
                if("onDemand".equals(CMUIUtils.getParameterValue(httpservletrequest, "diffMode")))
                    diffViewerBean = new DiffViewer(httpservletrequest, servletcontext, CMUIUtils.getParameterValue(httpservletrequest, "guid"), Integer.parseInt(CMUIUtils.getParameterValue(httpservletrequest, "previousVersion")), Integer.parseInt(CMUIUtils.getParameterValue(httpservletrequest, "version")), CMUIUtils.getParameterValue(httpservletrequest, "name"), CMUIUtils.getParameterValue(httpservletrequest, "objectName"), Integer.parseInt(CMUIUtils.getParameterValue(httpservletrequest, "objectType")), CMUIUtils.getParameterValue(httpservletrequest, "objectSchema"));
                else
                    diffViewerBean = new DiffViewer(httpservletrequest, servletcontext, CMUIUtils.getParameterValue(httpservletrequest, "guid"), Integer.parseInt(CMUIUtils.getParameterValue(httpservletrequest, "version")), CMUIUtils.getParameterValue(httpservletrequest, "objectName"), Integer.parseInt(CMUIUtils.getParameterValue(httpservletrequest, "objectType")), CMUIUtils.getParameterValue(httpservletrequest, "objectSchema"));
            }
            catch(Throwable throwable) {
                if(s_log.isDebugEnabled())
                    throwable.printStackTrace();
            }
            // Only a bean that was built is cached, so after a failure the next request tries to
            // build it again.
            if(diffViewerBean != null)
                setCachedObject(pageinfo, getDefaultCMBeanName(), diffViewerBean);
        }
        return diffViewerBean;
    }

    /**
     * Unknown events run no handler but still reach the no-difference check and the grid step. The
     * strings returned by handleGoto and handleSort are dropped, so the page always comes from
     * handleHgridEvent.
     */
    protected String onEvent(String event, PageInfo pageinfo)
        throws ServletException, IOException
    {
        if(s_log.isDebugEnabled())
            s_log.debug("DiffViewerController.onEvent()=" + event);
        if("show".equals(event) || "hide".equals(event))
            handleHideShow(event, pageinfo);
        else
        if("goto".equals(event))
            handleGoto(pageinfo);
        else
        if("sort".equals(event))
            handleSort(pageinfo);
        else
        if("filterLines".equals(event))
            handleFilterLines(pageinfo);
        else
        if("initComment".equals(event))
            handleInitComment(pageinfo);
        else
        if("addOneComment".equals(event))
            handleAddOneComment(pageinfo);
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        // Adds an informational NO_DIFF message when the bean reports that the two versions do not
        // differ. This runs after any handler has changed the bean.
        if(diffviewer != null && !diffviewer.differencesExist())
        {
            HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
            ResourceBundle resourcebundle = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), httpservletrequest.getLocale());
            CMUIUtils.setupMessaging(httpservletrequest, resourcebundle, "info", null, "NO_DIFF");
        }
        return handleHgridEvent(pageinfo);
    }

    /**
     * Reloads the comment table of the bean's comment helper. A failed reload is logged at debug
     * level only, so the page still renders.
     */
    private void handleInitComment(PageInfo pageinfo)
    {
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer == null)
            return;
        AddOneComment addonecomment = diffviewer.getAddOneComment();
        if(addonecomment != null)
            try
            {
                addonecomment.refreshCommentTable();
            }
            catch(Exception exception)
            {
                if(s_log.isDebugEnabled())
                    s_log.debug("Can not refresh comment table:" + exception.getMessage());
            }
    }

    /**
     * Copies the request parameters onto the comment helper's properties, then asks it to add the
     * comment. A true result stores Boolean.TRUE under "cmObjListUpdated" in the cache.
     */
    private void handleAddOneComment(PageInfo pageinfo)
    {
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer == null)
            return;
        AddOneComment addonecomment = diffviewer.getAddOneComment();
        if(addonecomment != null)
            try
            {
                BeanUtil.setPropertiesFromRequest(addonecomment, pageinfo.getServletRequest(), new Hashtable(1, 1.0F));
                if(addonecomment.addOneComment(pageinfo.getServletRequest()))
                    saveIntoCache(pageinfo, "cmObjListUpdated", Boolean.TRUE);
            }
            catch(Exception exception)
            {
                if(s_log.isDebugEnabled())
                {
                    s_log.debug("Can not add one comment:" + exception.getMessage());
                    exception.printStackTrace();
                }
                // Any exception from binding or adding leaves an ERROR_OPERATION error message on
                // the request instead of failing the whole request.
                HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
                ResourceBundle resourcebundle = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), httpservletrequest.getLocale());
                CMUIUtils.setupMessaging(httpservletrequest, resourcebundle, "error", "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
            }
    }

    /**
     * Only goto events whose source is "diffNavBar" move within the SQL diff. All goto events then
     * still go through the base handling.
     */
    protected String handleGoto(PageInfo pageinfo)
        throws ServletException, IOException
    {
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        String source = CMUIUtils.getParameterValue(httpservletrequest, "source");
        if("diffNavBar".equals(source))
            handleDiffNav(pageinfo);
        return super.handleGoto(pageinfo);
    }

    protected String handleSort(PageInfo pageinfo)
        throws ServletException, IOException
    {
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        httpservletrequest.getParameter("source");
        return super.handleSort(pageinfo);
    }

    /**
     * The form is submitted before the SQL diff node is refreshed, so the refresh sees the newly
     * submitted filter values.
     */
    private void handleFilterLines(PageInfo pageinfo)
    {
        onSubmitForm(pageinfo);
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer != null)
            diffviewer.refreshSqlDiffNode();
    }

    /**
     * Reads the target position from the "value" parameter. If that parameter is missing or not a
     * number, Integer.parseInt throws NumberFormatException and the method returns without moving.
     */
    private void handleDiffNav(PageInfo pageinfo)
    {
        Object bean = getBean(pageinfo);
        if(bean == null || !(bean instanceof DiffViewer))
            return;
        DiffViewer diffviewer = (DiffViewer)bean;
        int value = -1;
        try
        {
            value = Integer.parseInt(pageinfo.getServletRequest().getParameter("value"));
        }
        catch(NumberFormatException numberformatexception)
        {
            if(s_log.isDebugEnabled())
                s_log.debug(numberformatexception.getMessage());
            return;
        }
        diffviewer.navigateSqlDiffNode(value);
    }

    /**
     * The "source" parameter names the section to open or close: the left DDL, the right DDL, the
     * source diff or the comments. A show event opens it and hide closes it, and any other source
     * is ignored.
     */
    private void handleHideShow(String event, PageInfo pageinfo)
    {
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer == null)
            return;
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        String id = CMUIUtils.getParameterValue(httpservletrequest, "source");
        boolean disclose = "show".equals(event);
        if("leftDDL".equals(id))
            diffviewer.discloseLeftDDL(disclose);
        else
        if("rightDDL".equals(id))
            diffviewer.discloseRightDDL(disclose);
        else
        if("srcDiff".equals(id))
            diffviewer.discloseSrcDiff(disclose);
        else
        if("viewComment".equals(id))
            diffviewer.discloseComment(disclose);
    }

    /**
     * Chooses the grid state. Expand opens one node, focus re-roots the grid, and expandAll or
     * collapseAll set every node open or closed. For any other event the proxy from the previous
     * request is reused.
     */
    private String handleHgridEvent(PageInfo pageinfo)
    {
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        String event = httpservletrequest.getParameter("event");
        String state = httpservletrequest.getParameter("state");
        String root = httpservletrequest.getParameter("root");
        String node = httpservletrequest.getParameter("node");
        // Falls back to the "_root" parameter when "root" is missing.
        if(root == null)
            root = httpservletrequest.getParameter("_root");
        HGridDataProxy proxy;
        if("expand".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, node);
        else
        if("focus".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root);
        else
        if("expandAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, true);
        else
        if("collapseAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, false);
        else
            proxy = (ClientStateHGridDataProxy)getCachedObject(pageinfo, "diffViewerProxy");
        // With no event-built proxy and nothing cached yet, for example on first display, an empty
        // proxy is used so the page always has one.
        if(proxy == null)
            proxy = new ClientStateHGridDataProxy();
        ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
        // The proxy is kept both in the cache, for later non-grid events, and on the request,
        // where the page reads it under the same name.
        setCachedObject(pageinfo, "diffViewerProxy", proxy);
        httpservletrequest.setAttribute("diffViewerProxy", proxy);
        return "/database/changemgr/diffViewer";
    }

    /**
     * Besides the base attributes, exposes the object-list cancel URL and, when there is one, the
     * comment helper under AddOneComment.s_beanKey for the page to use.
     */
    protected void setRequestAttributes(PageInfo pageinfo)
    {
        super.setRequestAttributes(pageinfo);
        HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
        httpservletrequest.setAttribute("cancelURL", CMObjectListController.getCMObjectListCancelURL(pageinfo));
        DiffViewer diffviewer = (DiffViewer)getBean(pageinfo);
        if(diffviewer != null)
        {
            AddOneComment addonecomment = diffviewer.getAddOneComment();
            if(addonecomment != null)
                httpservletrequest.setAttribute(AddOneComment.s_beanKey, addonecomment);
        }
    }

    protected String getDefaultCMBeanName()
    {
        return "diffViewerBean";
    }

    /**
     * Log4j category for this controller. Most logging and stack traces here happen only when
     * debug is enabled.
     */
    private static Category s_log = Category.getInstance(oracle.sysman.dbTarget.db.changemgr.controller.DiffViewerController.class);

}
