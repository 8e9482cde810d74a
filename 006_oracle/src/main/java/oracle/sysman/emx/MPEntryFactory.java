package oracle.sysman.emx;

/**
 * Makes the entries of a management plug-in.
 */
public class MPEntryFactory
{
    private final ManagementPlugin m_plugin;

    private MPEntryFactory(ManagementPlugin plugin)
    {
        m_plugin = plugin;
    }

    /** The factory of the plug-in's entries. */
    public static MPEntryFactory getFactory(ManagementPlugin plugin)
    {
        return new MPEntryFactory(plugin);
    }

    /** A new entry of the type, of the factory's plug-in, to be initialised (MPEntry.init). */
    public MPEntry getInstance(String entryType)
    {
        MPEntry entry = new MPEntry();
        entry.init(m_plugin.getKey(), entryType, null, null);
        return entry;
    }
}
