package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;

/**
 * Builds the arguments of the inventory update after an upgrade (the internal plug-in
 * InvUpdateInternalPlugIn reads them): the new home, its nodes, the local node, whether the home
 * is shared (-cfs), the earlier home and whether it is shared, with a space-joined copy stored as
 * the transient parameter s_invUpdateArgs.
 */
public class InvUpdateHelper {
    public static final String INVUPDATE = "INVUPDATE";
    public static final String ORACLE_HOME_FLAG = "-oraclehome";
    public static final String NODES_FLAG = "-nodes";
    public static final String LOCAL_HOST_FLAG = "-localhost";
    public static final String ISSHARED_FLAG = "-cfs";
    public static final String OLD_ORACLE_HOME_FLAG = "-oldoraclehome";
    public static final String OLD_ORACLE_HOME_ISSHARED_FLAG = "-oldoraclehomecfs";
    public static final String INV_UPDATE_ARGS = "s_invUpdateArgs";

    /**
     * A standalone server's upgrade: the home on this node only.
     */
    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String oracleHome,
                                                              String localNode, String oldOracleHome) {
        return constructConfigParams(configJob, oracleHome, localNode, null, false, oldOracleHome, false);
    }

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String oracleHome,
                                                              String localNode, List<String> nodes, boolean isShared,
                                                              String oldOracleHome, boolean isOldHomeShared) {
        ConfigAssistantParams params = new ConfigAssistantParams(INVUPDATE);
        List<String> arguments = new LinkedList<String>();
        arguments.add(ORACLE_HOME_FLAG);
        arguments.add(oracleHome);
        if (nodes != null && !nodes.isEmpty()) {
            arguments.add(NODES_FLAG);
            arguments.add(String.join(",", nodes));
        }
        arguments.add(LOCAL_HOST_FLAG);
        arguments.add(localNode);
        if (isShared)
            arguments.add(ISSHARED_FLAG);
        if (oldOracleHome != null && oldOracleHome.length() > 0) {
            arguments.add(OLD_ORACLE_HOME_FLAG);
            arguments.add(oldOracleHome);
            if (isOldHomeShared)
                arguments.add(OLD_ORACLE_HOME_ISSHARED_FLAG);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", INV_UPDATE_ARGS, String.join(" ", arguments));
        return params;
    }
}
