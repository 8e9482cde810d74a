/*
 * Reads a plug-in's deployment statuses over the request's database connection and keeps those of
 * agents, and turns a status number into its text from a bundle; ResultsController shows those
 * texts in its status column.
 */
package oracle.sysman.emx.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emx.EmxConstants;
import oracle.sysman.emx.MPOperation;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.OmsDestination;
import oracle.sysman.emx.StatusInfo;

/**
 * The deployments that the Tool Center's pages show.
 */
public class DeployUtil
{
    /** The statuses (StatusInfo) of the plug-in's deployments to agents (not the repository), by agent. */
    public static List getDeployedAgents(PageInfo pageInfo, ManagementPluginKey key) throws SQLException
    {
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                           ConnectionService.class.getName());
        Connection conn = connSrv.getConnection(pageInfo.getServletRequest());
        // The wildcard asks for every agent's status; the result maps the plug-in key to its set,
        // which is null when the plug-in has none.
        Set deployments = (Set)NewAPIUtil.getDeployment(key, MPOperation.AGENT_WILDCARD, null,
                                                        EmxConstants.DEPLOYMENT_STATUS_ALL, conn, false).get(key);
        List agents = new ArrayList();
        // A null set leaves the iterator null, so the loop is skipped and an empty list is
        // returned.
        for (Iterator it = deployments == null ? null : deployments.iterator(); it != null && it.hasNext();)
        {
            StatusInfo info = (StatusInfo)it.next();
            if (!OmsDestination.isRepositoryInfo(info))
                agents.add(info);
        }
        return agents;
    }

    /** The text of a deployment's status (EmxConstants.DEPLOYMENT_STATUS_*). */
    public static String getStatus(int status, ResourceBundle bundle)
    {
        // Status 1 gives the key DEPLOYMENT_STATUS_1, which is "Deployed" in MPMsg; that bundle
        // holds texts for 0, 1 and 3 only, and getString throws MissingResourceException for a key
        // no bundle has.
        return bundle.getString("DEPLOYMENT_STATUS_" + status);
    }
}
