package oracle.sysman.emx;

/**
 * A management plug-in that is deployed to an agent (and so can't be deleted).
 */
public class DeployedMPException extends Exception
{
    private final ManagementPluginKey m_key;

    public DeployedMPException(ManagementPluginKey key)
    {
        super("management plug-in " + key + " is deployed to agents");
        m_key = key;
    }

    public ManagementPluginKey getMPKey()
    {
        return m_key;
    }
}
