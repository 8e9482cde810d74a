package oracle.sysman.emx;

/**
 * A management plug-in that the repository (or an archive) already holds.
 */
public class DuplicateMPException extends Exception
{
    private final ManagementPluginKey m_key;

    public DuplicateMPException(ManagementPluginKey key)
    {
        super("the management plug-in " + key + " is there already");
        m_key = key;
    }

    public ManagementPluginKey getMPKey()
    {
        return m_key;
    }
}
