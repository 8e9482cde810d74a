package oracle.sysman.emx;

import java.sql.Connection;

/**
 * The repository as the destination of a management plug-in's deployment (EM_REPOSITORY), with
 * the version of the plug-in deployed there last (its high water mark; null when none is).
 */
public class OmsDestination implements DeploymentDestination
{
    /** The destination's name in the deployments' statuses. */
    public static final String REPOSITORY = "EM_REPOSITORY";

    private final Connection m_repConn;
    private final ManagementPluginKey m_hwmKey;

    public OmsDestination(Connection repConn, ManagementPluginKey hwmKey)
    {
        m_repConn = repConn;
        m_hwmKey = hwmKey;
    }

    public String getName()
    {
        return REPOSITORY;
    }

    public Connection getConnection()
    {
        return m_repConn;
    }

    public ManagementPluginKey getHighWaterMark()
    {
        return m_hwmKey;
    }

    /** Whether the status is of a deployment to the repository. */
    public static boolean isRepositoryInfo(StatusInfo info)
    {
        return REPOSITORY.equals(info.getAgent());
    }
}
