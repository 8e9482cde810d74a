package oracle.install.library.util.cvu;

import java.io.File;

import oracle.install.lcm.managers.InstallManager;

/**
 * Cluster Verification Utility (CVU) reference data locations.
 */
public class CVUInfo
{
    public static final char sep = File.separatorChar; 
    public static String defaultRefDataLocation = null;

    public static String defaultRefDataFile = null;

    /**
     * @return default CVU reference data location
     */
    public static String getDefaultRefDataLocation()
    {
        // Looked up once and cached, so assigning the public field before the first call skips the
        // shiphome lookup.
        if (defaultRefDataLocation == null)
        {
            defaultRefDataLocation = InstallManager.getShiphome().getCVUPath();
        }
        return defaultRefDataLocation;
    }

    /**
     * @return default CVU reference data file
     */
    public static String getDefaultRefDataFile()
    {
        if (defaultRefDataFile == null)
        {
            // The file name is joined to the location with the platform separator, as
            // <location>/cvu_prereq.xml. The result is cached, so changing the location afterwards
            // has no effect on it.
            defaultRefDataFile = getDefaultRefDataLocation() + sep +
                "cvu_prereq.xml";
        }
        return defaultRefDataFile;
    }
}
