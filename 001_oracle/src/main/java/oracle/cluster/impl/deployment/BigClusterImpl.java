package oracle.cluster.impl.deployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.BigClusterException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The placement of databases in a flex cluster, whose nodes are hubs or leaves (rims).
 */
public class BigClusterImpl
{
    /**
     * @param crsHome the clusterware home of the cluster
     * @return the nodes an administrator-managed database may run on: the active hub nodes, in
     *         the order of their names
     * @throws BigClusterException if the roles of the nodes cannot be had
     */
    public List<String> getNodesForAdminManagedDatabase(String crsHome) throws BigClusterException
    {
        try
        {
            List<String> hubs = new ArrayList<String>();
            for (Map.Entry<String, NodeRole> e : new ClusterwareInfo().getClusterNodeActiveRoles(crsHome).entrySet())
            {
                if (e.getValue() == NodeRole.HUB)
                {
                    hubs.add(e.getKey());
                }
            }
            Collections.sort(hubs);
            Trace.out("Nodes for an admin-managed database: " + hubs);
            return hubs;
        }
        catch (InstallException e)
        {
            throw new BigClusterException(e);
        }
    }
}
