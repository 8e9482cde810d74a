package oracle.sysman.emx;

/**
 * A management plug-in that the repository (or an archive) doesn't hold.
 */
public class NoSuchMPException extends Exception
{
    private final ManagementPluginKey m_key;

    public NoSuchMPException(ManagementPluginKey key)
    {
        super("no management plug-in " + key);
        m_key = key;
    }

    public ManagementPluginKey getMPKey()
    {
        return m_key;
    }
}
