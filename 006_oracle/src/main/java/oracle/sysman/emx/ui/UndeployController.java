package oracle.sysman.emx.ui;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emx.AgentDestination;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.UndeployMPOperation;

import org.apache.log4j.Category;

/**
 * The pages of a plug-in's undeployment: emx/undeploy?type=..&version=.. (the agents it is
 * deployed to, UndeployBean; event "undeploy" with the rows "selected" starts it) and
 * emx/undeployProcessing (its progress, then the deployment status page with its outcome).
 */
public class UndeployController extends PageHandler
{
    private static final Category m_log = Category.getInstance(UndeployController.class);
    private static final String UNDEPLOY_BEAN = "emxUndeployBean";

    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        UndeployBean bean = (UndeployBean)MPUtil.getCachedObject(pageInfo, UNDEPLOY_BEAN);
        if (!pageInfo.getPath().equals("emx/undeploy") || !"undeploy".equals(request.getParameter("event")) || bean == null)
            return super.handleEvent(pageInfo);
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
        bean.handleSelection(request);
        bean.parseSelectedTargets();
        if (bean.getTargets().isEmpty())
        {
            MPUtil.setErrorMessage(null, request.getSession(), bundle.getString("UNDEPLOY_NO_SELECTION"));
            return null;
        }
        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
            Connection conn = connSrv.getConnection(request);
            Set destinations = AgentDestination.getAgentDestinations(conn, new HashSet(bean.getTargets()));
            bean.setAgents(new HashSet(bean.getTargets()));
            WorkProcessingBean wp = new WorkProcessingBean(new UndeployMPOperation(connSrv, request),
                                                           new ManagementPluginKey(bean.getType(), bean.getVersion()),
                                                           destinations);
            bean.setWorkProcessingBean(wp);
            wp.start();
            return redirect(pageInfo, "undeployProcessing", bean);
        }
        catch (Exception e)
        {
            m_log.error(e, e);
            MPUtil.setErrorMessage(null, request.getSession(),
                                   MPUtil.getNLSErrorMessage(request, e, MPMsg.class.getName(), "UNDEPLOY_ERROR"));
            return null;
        }
    }

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        UndeployBean bean = (UndeployBean)MPUtil.getCachedObject(pageInfo, UNDEPLOY_BEAN);
        if (pageInfo.getPath().equals("emx/undeploy") && (bean == null || bean.getWorkProcessingBean() == null
                                                          || request.getParameter("event") == null))
        {
            bean = new UndeployBean(pageInfo);
            MPUtil.setCachedObject(pageInfo, UNDEPLOY_BEAN, bean);
        }
        else if (bean != null && bean.getWorkProcessingBean() != null && bean.getWorkProcessingBean().isDone())
        {
            WorkProcessingBean wp = bean.getWorkProcessingBean();
            ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
            HttpSession session = request.getSession();
            MPUtil.setCachedObject(pageInfo, UNDEPLOY_BEAN, null);
            MPUtil.setErrorMessage(null, session, wp.getException() == null
                ? MessageFormat.format(bundle.getString("UNDEPLOY_DONE"), new Object[] {bean.getType(), bean.getVersion()})
                : MPUtil.getNLSErrorMessage(request, wp.getException(), MPMsg.class.getName(), "UNDEPLOY_ERROR"));
            if (wp.getException() == null)
                session.setAttribute(MPUtil.MESSAGE_TYPE, "confirmation");
            return redirect(pageInfo, "deploymentStatus", bean);
        }
        if (bean != null)
        {
            request.setAttribute("undeployBean", bean);
        }
        MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);
        HelpUtil.setPageHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    /** Sends the browser to the Tool Center's page of the plug-in. */
    private static PageForward redirect(PageInfo pageInfo, String page, UndeployBean bean)
    {
        PageForward forward = new PageForward(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
                                              + "/emx/" + page, true);
        Map params = new HashMap();
        params.put("type", bean.getType());
        params.put("version", bean.getVersion());
        forward.setForwardQueryParams(params);
        return forward;
    }
}
