package oracle.cluster.mgmtcommon;

import java.io.File;

/**
 * Locations in a home that the management repository's tools use.
 */
public class MgmtCommonConstants
{
    /**
     * The database assistant's templates of a home, appended to the home: the templates of the
     * repository's database and its data files.
     */
    public static final String MGMTDB_DBCA_TEMPLATE_PATH = File.separator + "assistants" + File.separator
            + "dbca" + File.separator + "templates";

    private MgmtCommonConstants()
    {
    }
}
