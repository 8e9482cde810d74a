package oracle.sysman.emx;

import java.util.Set;

/**
 * A management plug-in of the repository with the statuses of its deployments (StatusInfo).
 */
public class ManagementPluginInfo
{
    private final ManagementPlugin m_mp;
    private final Set m_deployments;

    public ManagementPluginInfo(ManagementPlugin mp, Set deployments)
    {
        m_mp = mp;
        m_deployments = deployments;
    }

    public ManagementPlugin getManagementPlugin()
    {
        return m_mp;
    }

    /** The statuses of the plug-in's deployments (StatusInfo), to the agents and the repository. */
    public Set getDeployments()
    {
        return m_deployments;
    }
}
