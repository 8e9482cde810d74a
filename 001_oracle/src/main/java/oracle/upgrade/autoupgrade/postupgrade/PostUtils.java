package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commons.context.Constants;

/**
 * The mark lines around the entries a job adds to a file of the target home (after the upgrade)
 * or of the source home (during the drain), one pair an instance: a restore removes what stands
 * between them, and the home references are changed only there.
 */
public final class PostUtils {

    private PostUtils() {
    }

    public static String getStartMark(String instanceName) {
        return Constants.NEW_LINE + "# Start of the entries AutoUpgrade added for " + instanceName + Constants.NEW_LINE;
    }

    public static String getEndMark(String instanceName) {
        return "# End of the entries AutoUpgrade added for " + instanceName + Constants.NEW_LINE;
    }

    public static String getDrainStartMark(String instanceName) {
        return Constants.NEW_LINE + "# Start of the entries AutoUpgrade changed in the drain for " + instanceName
                + Constants.NEW_LINE;
    }

    public static String getDrainEndMark(String instanceName) {
        return "# End of the entries AutoUpgrade changed in the drain for " + instanceName + Constants.NEW_LINE;
    }
}
