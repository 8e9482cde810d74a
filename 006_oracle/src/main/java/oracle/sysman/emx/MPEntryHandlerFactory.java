package oracle.sysman.emx;

/**
 * Where the entries of a management plug-in go, by their type: the agents' (the directory of
 * the plug-in's files on an agent) or the repository's.
 */
public class MPEntryHandlerFactory
{
    /** The handler of the entries that the repository takes. */
    public static final String REPOSITORY = "repository";

    /** The entry types: the directory on the agent, or REPOSITORY. */
    private static final String[][] HANDLERS = {
        { "TARGET_TYPE_METADATA", "metadata" },
        { "DEFAULT_COLLECTION", "default_collection" },
        { "AGENT_SCRIPT", "scripts" },
        { "JOB_DEFINITION", REPOSITORY },
        { "REPORT_DEFINITION", REPOSITORY },
    };

    private MPEntryHandlerFactory()
    {
    }

    /** The factory of the plug-in's entries' handlers. */
    public static MPEntryHandlerFactory getFactory(ManagementPlugin mp)
    {
        return new MPEntryHandlerFactory();
    }

    /** The handler of the entry type (an agent's directory, or REPOSITORY); null for a type that has none. */
    public String getHandler(String entryType)
    {
        for (int i = 0; i < HANDLERS.length; i++)
            if (HANDLERS[i][0].equals(entryType))
                return HANDLERS[i][1];
        return null;
    }
}
