/*
 * Collects the error messages of one plug-in type's deployment to one agent, named by the
 * request's "type" and "agent" parameters, and puts them on the request as "deploymentErrors" for
 * the page. A missing parameter or a missing status leaves the list empty. A SQLException is
 * logged and kept in the session as the page's error, which setupErrorHandling then moves onto
 * this same request and clears.
 */
package oracle.sysman.emx.ui;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emx.EmxConstants;
import oracle.sysman.emx.MessageUtil;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.StatusError;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

/**
 * The errors of a plug-in's deployment to an agent (emx/deploymentErrors?type=..&agent=..): the
 * messages of its status, in the request's language.
 */
public class ErrorsController extends PageHandler
{
    private static final Category m_log = Category.getInstance(ErrorsController.class);

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        List messages = new ArrayList();
        String type = request.getParameter("type");
        String agent = request.getParameter("agent");
        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
            Connection conn = connSrv.getConnection(request);
            // The status map is keyed by type, then by agent; without both parameters no query is
            // made.
            Map byAgent = type == null || agent == null ? null
                : (Map)NewAPIUtil.getDeploymentStatus(type, agent, EmxConstants.DEPLOYMENT_STATUS_ALL, conn).get(type);
            StatusInfo info = byAgent == null ? null : (StatusInfo)byAgent.get(agent);
            for (Iterator it = info == null ? null : info.getErrors().iterator(); it != null && it.hasNext();)
            {
                StatusError se = (StatusError)it.next();
                // Each error's text comes from its own bundle and message id, in the client's
                // locale, with its substitutions filled in.
                messages.add(MessageUtil.getMessage(NLSUtil.getClientLocale(request), se.getMessageBundle(),
                                                    se.getMessageId(), se.getSubstitutions()));
            }
        }
        catch (SQLException e)
        {
            m_log.error(e, e);
            // The text is TOOL_CENTER_ERROR followed by ": " and the exception's message; it must
            // be set before setupErrorHandling below so that this page shows it.
            MPUtil.setErrorMessage(null, request.getSession(),
                                   MPUtil.getNLSErrorMessage(request, e, MPMsg.class.getName(), "TOOL_CENTER_ERROR"));
        }
        // Set even after a failure, so the page always has a list, whether empty or partly filled.
        request.setAttribute("deploymentErrors", messages);
        MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);
        HelpUtil.setPageHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    protected String getPageHeader(PageInfo pageInfo)
    {
        return NLSUtil.getBundle(MPMsg.class.getName(), pageInfo.getServletRequest()).getString("DEPLOYMENT_ERRORS_TITLE");
    }
}
