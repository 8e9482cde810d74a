package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The srvctl commands that give the clusterware registration of a database back to its source
 * home when the upgrade is restored: a downgrade of the registration to the source release, or
 * (after a patch, whose release does not change) a modify of its home.
 */
public class RacActionsLists {

    private final String srvctl;
    private final String dbOption;
    private final String dbName;
    private final String sourceHome;

    /**
     * @param srvctl     the srvctl to run
     * @param dbOption   the option that names the database to that srvctl (-db or -d)
     * @param dbName     the database's unique name in the clusterware
     * @param sourceHome the home the registration goes back to
     */
    public RacActionsLists(String srvctl, String dbOption, String dbName, String sourceHome) {
        this.srvctl = srvctl;
        this.dbOption = dbOption;
        this.dbName = dbName;
        this.sourceHome = sourceHome;
    }

    public List<String> downgrade(String sourceVersion) {
        return new ArrayList<>(Arrays.asList(srvctl, "downgrade", "database", dbOption, dbName,
                "-oraclehome", sourceHome, "-targetversion", sourceVersion));
    }

    public List<String> modifyRac() {
        return new ArrayList<>(Arrays.asList(srvctl, "modify", "database", dbOption, dbName,
                "-oraclehome", sourceHome));
    }
}
