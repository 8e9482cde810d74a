package oracle.sysman.emx.ui;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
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
import oracle.sysman.emx.DeployMPOperation;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.MessageUtil;
import oracle.sysman.emx.StatusError;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

/**
 * The pages of a plug-in's deployment to agents: emx/deploy (choose the agents, event "next"),
 * emx/deployVerify (the agents whose deployment plan has errors, DeployVerificationBean; those
 * selected are deployed anyway, event "next"), emx/deploymentPlan (the plan's errors of an
 * agent), emx/deployReview (the agents to deploy to, event "finish" starts the deployment),
 * emx/deployProcessing (its progress, then the deployment status page with its outcome).
 */
public class DeployController extends PageHandler
{
    private static final Category m_log = Category.getInstance(DeployController.class);
    private static final String DEPLOY_BEAN = "emxDeployBean";
    private static final String VERIFY_BEAN = "emxDeployVerificationBean";

    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String page = pageInfo.getPath();
        String event = request.getParameter("event");
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
        try
        {
            if (page.equals("emx/deploy") && "next".equals(event))
            {
                DeployBean bean = (DeployBean)MPUtil.getCachedObject(pageInfo, DEPLOY_BEAN);
                if (bean == null)
                    return null;
                bean.handleSelection(request);
                List agents = bean.getSelectedAgents();
                if (agents.isEmpty())
                {
                    MPUtil.setErrorMessage(null, request.getSession(), bundle.getString("DEPLOY_NO_SELECTION"));
                    return null;
                }
                DeployVerificationBean vb = new DeployVerificationBean(pageInfo);
                vb.setAgents(new HashSet(agents));
                vb.populateTargets(agents, pageInfo);
                vb.redoTable();
                MPUtil.setCachedObject(pageInfo, VERIFY_BEAN, vb);
                return redirect(pageInfo, vb.needVerify() ? "deployVerify" : "deployReview", vb);
            }
            DeployVerificationBean vb = (DeployVerificationBean)MPUtil.getCachedObject(pageInfo, VERIFY_BEAN);
            if (page.equals("emx/deployVerify") && "next".equals(event) && vb != null)
            {
                vb.handleSelection(request);
                vb.parseSelectedTargets();
                return redirect(pageInfo, "deployReview", vb);
            }
            if (page.equals("emx/deployReview") && "finish".equals(event) && vb != null)
            {
                if (vb.getDeployTargets().isEmpty())
                {
                    MPUtil.setErrorMessage(null, request.getSession(), bundle.getString("DEPLOY_NO_TARGETS"));
                    return null;
                }
                ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                                   ConnectionService.class.getName());
                Connection conn = connSrv.getConnection(request);
                Set destinations = AgentDestination.getAgentDestinations(conn, new HashSet(vb.getDeployTargets()));
                vb.setAgents(new HashSet(vb.getDeployTargets()));
                WorkProcessingBean wp = new WorkProcessingBean(new DeployMPOperation(connSrv, request),
                                                               new ManagementPluginKey(vb.getType(), vb.getVersion()),
                                                               destinations);
                vb.setWorkProcessingBean(wp);
                wp.start();
                return redirect(pageInfo, "deployProcessing", vb);
            }
        }
        catch (Exception e)
        {
            m_log.error(e, e);
            MPUtil.setErrorMessage(null, request.getSession(),
                                   MPUtil.getNLSErrorMessage(request, e, MPMsg.class.getName(), "DEPLOY_ERROR"));
        }
        return super.handleEvent(pageInfo);
    }

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String page = pageInfo.getPath();
        DeployVerificationBean vb = (DeployVerificationBean)MPUtil.getCachedObject(pageInfo, VERIFY_BEAN);
        if (page.equals("emx/deploy"))
        {
            try
            {
                DeployBean bean = new DeployBean(pageInfo);
                MPUtil.setCachedObject(pageInfo, DEPLOY_BEAN, bean);
                request.setAttribute("deployBean", bean);
            }
            catch (SQLException e)
            {
                m_log.error(e, e);
                MPUtil.setErrorMessage(null, request.getSession(),
                                       MPUtil.getNLSErrorMessage(request, e, MPMsg.class.getName(), "DEPLOY_ERROR"));
            }
        }
        else if (vb != null && page.equals("emx/deploymentPlan"))
        {
            List messages = new ArrayList();
            for (Iterator it = vb.getPlanErrors(request.getParameter("agent")).iterator(); it.hasNext();)
                for (Iterator errors = ((StatusInfo)it.next()).getErrors().iterator(); errors.hasNext();)
                {
                    StatusError se = (StatusError)errors.next();
                    messages.add(MessageUtil.getMessage(NLSUtil.getClientLocale(request), se.getMessageBundle(),
                                                        se.getMessageId(), se.getSubstitutions()));
                }
            request.setAttribute("planErrors", messages);
        }
        else if (vb != null && page.equals("emx/deployProcessing") && vb.getWorkProcessingBean() != null)
        {
            WorkProcessingBean wp = vb.getWorkProcessingBean();
            if (wp.isDone())
            {
                ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
                MPUtil.setCachedObject(pageInfo, VERIFY_BEAN, null);
                String message = wp.getException() == null
                    ? MessageFormat.format(bundle.getString("DEPLOY_DONE"), new Object[] {vb.getType(), vb.getVersion()})
                    : MPUtil.getNLSErrorMessage(request, wp.getException(), MPMsg.class.getName(), "DEPLOY_ERROR");
                HttpSession session = request.getSession();
                MPUtil.setErrorMessage(null, session, message);
                if (wp.getException() == null)
                    session.setAttribute(MPUtil.MESSAGE_TYPE, "confirmation");
                return redirect(pageInfo, "deploymentStatus", vb);
            }
        }
        if (vb != null)
            request.setAttribute("deployVerificationBean", vb);
        MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);
        HelpUtil.setPageHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    /** Sends the browser to the Tool Center's page of the plug-in. */
    private static PageForward redirect(PageInfo pageInfo, String page, DeployVerificationBean vb)
    {
        PageForward forward = new PageForward(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
                                              + "/emx/" + page, true);
        Map params = new HashMap();
        params.put("type", vb.getType());
        params.put("version", vb.getVersion());
        forward.setForwardQueryParams(params);
        return forward;
    }
}
