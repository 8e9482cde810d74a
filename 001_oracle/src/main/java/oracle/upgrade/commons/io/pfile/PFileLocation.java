package oracle.upgrade.commons.io.pfile;

import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Where a job keeps the parameter files of its database: as it was before the upgrade, for the
 * upgrade, and for after it, in the job's temporary folder
 * (e.g. &lt;temp&gt;/during_upgrade_pfile_&lt;SID&gt;.ora).
 */
public final class PFileLocation {

    private PFileLocation() {
    }

    private static String location(UpgradeConfig uc, PFileScope scope) {
        return uc.path(UpgradeDirectory.TEMP_DIR.name()) + Constants.FILE_SEP + scope.getFileNamePrefix() + uc.getSID()
            + ".ora";
    }

    public static String getBeforePFileLocation(UpgradeConfig uc) {
        return location(uc, PFileScope.BEFORE_UPGRADE);
    }

    public static String getDuringPFileLocation(UpgradeConfig uc) {
        return location(uc, PFileScope.DURING_UPGRADE);
    }

    public static String getAfterPFileLocation(UpgradeConfig uc) {
        return location(uc, PFileScope.AFTER_UPGRADE);
    }
}
