/*
 * Builds platform-dependent password file names and their directory: PWD<name>.ora under database
 * on Windows, orapw<name> under dbs elsewhere. For example, unique name orcl on Linux gives
 * orapworcl.
 */
package oracle.upgrade.autoupgrade.drain;

import oracle.commons.context.Constants;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DrainUtils {

    private DrainUtils() {
    }

    public static String getPasswordFileName(UpgradeConfig uc) {
        if (Constants.IS_WINDOWS) {
            return "PWD" + uc.getDbUniqueName() + ".ora";
        }
        return "orapw" + uc.getDbUniqueName();
    }

    /**
     * Same pattern as above, keyed by the instance name rather than the database unique name.
     */
    public static String getPasswordFileName(Instance instance) {
        if (Constants.IS_WINDOWS) {
            return "PWD" + instance.getInstanceName() + ".ora";
        }
        return "orapw" + instance.getInstanceName();
    }

    public static String getPasswordFileDirectorySuffix() {
        if (Constants.IS_WINDOWS) {
            return "database";
        }
        return "dbs";
    }
}
