package oracle.ops.mgmt.has;

import oracle.cluster.common.CSSMode;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts of the cluster as the high-availability services know them: its name, its active nodes,
 * its hub nodes, the name of the local node and the mode of its synchronization services.
 */
public class ClusterUtil
{
    private HASContext m_ctx;
    private Object     m_ref = new Object();

    /**
     * @throws ClusterUtilException if the services cannot be reached
     */
    public ClusterUtil()
        throws ClusterUtilException
    {
        try
        {
            m_ctx = HASContext.getInstance(HASContext.PRSR_INIT_CLSS, m_ref);
        }
        catch (HASContextException he)
        {
            throw new ClusterUtilException(NLSMessage.getHASInitFailed(), he);
        }
        Trace.out("ClusterUtil Instance Created");
    }

    public String getClusterName()
        throws ClusterUtilException
    {
        try
        {
            return m_ctx.getClusterName();
        }
        catch (HASContextException he)
        {
            throw new ClusterUtilException(he.getMessage(), he);
        }
    }

    /**
     * @return the nodes that are members of the cluster now
     */
    public String[] getActiveNodes()
        throws ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        String[] nodes;
        synchronized(HASContext.srvmlibSync)
        {
            nodes = ClusterUtilNative.getActiveNodes(result);
        }
        check(result);
        return (nodes == null) ? new String[0] : nodes;
    }

    /**
     * @return the nodes of the cluster that run with the role hub
     */
    public String[] getHUBNodes()
        throws ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        String[] nodes;
        synchronized(HASContext.srvmlibSync)
        {
            nodes = ClusterUtilNative.getHUBNodes(result);
        }
        check(result);
        return (nodes == null) ? new String[0] : nodes;
    }

    public String getLocalNodeName()
        throws ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        String node;
        synchronized(HASContext.srvmlibSync)
        {
            node = ClusterUtilNative.getLocalNodeName(result);
        }
        check(result);
        return node;
    }

    /**
     * @return the host name of a node of the cluster (its fully qualified name where the name
     *         service knows one)
     * @throws ClusterUtilException if the node is not a member of the cluster
     */
    public String getHostName(String node)
        throws ClusterUtilException
    {
        for (String member : getActiveNodes())
        {
            if (member.equalsIgnoreCase(node))
            {
                try
                {
                    return java.net.InetAddress.getByName(member).getCanonicalHostName();
                }
                catch (java.net.UnknownHostException e)
                {
                    return member;
                }
            }
        }
        throw new ClusterUtilException("node " + node + " is not a member of cluster " + getClusterName());
    }

    /**
     * @return true if the member is in the group of the cluster synchronization services (e.g.
     *         an instance in the critical standby group "DM" + its database's name)
     * @param wait whether to wait for the group's membership to settle
     */
    public boolean checkInstance(String groupName, String memberName, boolean wait)
        throws ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        boolean member;
        synchronized(HASContext.srvmlibSync)
        {
            member = ClusterUtilNative.checkInstance(result, groupName, memberName, wait);
        }
        check(result);
        return member;
    }

    /**
     * @return the mode of the cluster synchronization services: local, standard or clustered
     * @throws ClusterUtilException (PRKH-1016) if it cannot be had
     */
    public CSSMode getCSSMode()
        throws ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        int mode;
        synchronized(HASContext.srvmlibSync)
        {
            mode = ClusterUtilNative.getCSSMode(result);
        }
        try
        {
            check(result);
            return CSSMode.getEnumMember(mode);
        }
        catch (ClusterUtilException | EnumConstantNotPresentException e)
        {
            throw new ClusterUtilException(NLSMessage.getNLSMessage("1016"), e);
        }
    }

    private void check(HASNativeResult result)
        throws ClusterUtilException
    {
        try
        {
            m_ctx.checkResult(result);
        }
        catch (HASContextException he)
        {
            throw new ClusterUtilException(he.getMessage(), he);
        }
    }
}
