/*
 * Fills the deployment status table: it reads every plug-in key from the repository and keeps each
 * distinct name, or only the name given by the "type" parameter. For each name it then reads the
 * deployment statuses across all agents and adds one row per status, with the date in the client's
 * locale. A row whose status has errors gets a link on its status cell to emx/deploymentErrors,
 * the page ErrorsController serves. The table goes on the request as "deploymentStatusTable", and
 * a SQLException is logged and shown on this same page as a one-time message.
 */
package oracle.sysman.emx.ui;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emx.EmxConstants;
import oracle.sysman.emx.MPOperation;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.StatusInfo;

import org.apache.log4j.Category;

/**
 * The deployment status page (emx/deploymentStatus): a row for each deployment of the
 * repository's plug-ins (or of the plug-in "type") to an agent or the repository: plug-in,
 * version, destination, status, date; a deployment with errors links to its errors' page.
 */
public class ResultsController extends PageHandler
{
    private static final Category m_log = Category.getInstance(ResultsController.class);

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
        TableUIDataSourceImpl table = new TableUIDataSourceImpl(new int[] { 0, 0, 0, 100, 0 });
        // The names' order gives the columns 0 to 4 that setDataAt fills below: plug-in, version,
        // agent, status and date.
        table.setColumnNames(new String[] { bundle.getString("MP_NAME"), bundle.getString("MP_VERSION"),
                                            bundle.getString("DEPLOYED_AGENTS"), bundle.getString("DEPLOY_RESULTS_TITLE"),
                                            bundle.getString("DEPLOYMENT_DATE") });
        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
            Connection conn = connSrv.getConnection(request);
            String type = request.getParameter("type");
            List names = new ArrayList();
            // The condition 1=1 with an empty bind list matches every key in the repository.
            for (Iterator it = NewAPIUtil.getManagementPluginKeys("1=1", new ArrayList(), conn).iterator(); it.hasNext();)
            {
                String name = ((ManagementPluginKey)it.next()).getName();
                // A name appears once however many versions it has, and an absent or empty type
                // keeps all names; keys db 1.0, db 2.0 and host 1.0 give [db, host], or [host] for
                // type=host.
                if (!names.contains(name) && (type == null || type.length() == 0 || type.equals(name)))
                    names.add(name);
            }
            String errorsPage = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/emx/deploymentErrors";
            for (int n = 0; n < names.size(); n++)
            {
                // One query per name across all agents; the result maps the name to a map of
                // statuses by agent, which is null when the name has none and then adds no rows.
                Map byAgent = (Map)NewAPIUtil.getDeploymentStatus((String)names.get(n), MPOperation.AGENT_WILDCARD,
                                                                 EmxConstants.DEPLOYMENT_STATUS_ALL, conn).get(names.get(n));
                for (Iterator it = byAgent == null ? null : byAgent.values().iterator(); it != null && it.hasNext();)
                {
                    StatusInfo info = (StatusInfo)it.next();
                    // The count before addRows is the new row's index: with 4 rows, the new one is
                    // row 4.
                    int row = table.getRowCount();
                    table.addRows(1);
                    table.setDataAt(row, 0, info.getKey().getName());
                    table.setDataAt(row, 1, info.getKey().getVersion());
                    table.setDataAt(row, 2, info.getAgent());
                    table.setDataAt(row, 3, DeployUtil.getStatus(info.getStatus(), bundle));
                    table.setDataAt(row, 4, NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), info.getDate()));
                    if (!info.getErrors().isEmpty())
                    {
                        Map params = new HashMap();
                        params.put("type", info.getKey().getName());
                        params.put("agent", info.getAgent());
                        // The link sits on the status cell, and its type and agent parameters are
                        // the ones ErrorsController reads.
                        table.setUrlAt(URLUtil.getURL(errorsPage, params), row, 3);
                    }
                }
            }
        }
        catch (SQLException e)
        {
            m_log.error(e, e);
            // On failure the rows added so far stay; the error is kept in the session and shown on
            // this page by setupErrorHandling, which then clears it.
            MPUtil.setErrorMessage(null, request.getSession(),
                                   MPUtil.getNLSErrorMessage(request, e, MPMsg.class.getName(), "TOOL_CENTER_ERROR"));
        }
        request.setAttribute("deploymentStatusTable", table);
        MPUtil.setupErrorHandling(pageInfo.getServletContext(), request, true);
        HelpUtil.setPageHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    protected String getPageHeader(PageInfo pageInfo)
    {
        return NLSUtil.getBundle(MPMsg.class.getName(), pageInfo.getServletRequest()).getString("DEPLOY_RESULTS_TITLE");
    }
}
