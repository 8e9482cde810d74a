/*
 * Warns, for in-place upgrades of databases that use TDE, when the keystore is not supplied
 * through WALLET_ROOT. The check returns SUCCESS early on the first of three conditions: the
 * upgrade is not in place, TDE is not in use in the container, or ChecksUtils.tdeWalletRootOk
 * passes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.ChecksUtils;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "devuser3",
        fixable = false,
        lastModified = "03/25/21")
public class wallet_root_keystore extends Check {

    /**
     * A warning-level precheck introduced in V19 and removed in V23, with no minimum or maximum
     * database version.
     */
    public wallet_root_keystore(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V19;
        removedInRelease = Version.V23;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    /**
     * When none of the early exits apply, the result is the during-upgrade and after-upgrade pfile
     * locations separated by #, for example duringPath#afterPath.
     */
    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        WorkOption workOption = uc.getWorkOption();

        /* Execute only for in-place upgrades */
        if (!workOption.isInPlaceUpgrade()) {
            return Action.newJavaResult("SUCCESS");
        }

        /* Execute only if TDE is in use */
        if (!engine.isTdeInUse(conName)) {
            return Action.newJavaResult("SUCCESS");
        }

        /* Check passes if the keystore is already supplied through the WALLET_ROOT parameter */
        if (ChecksUtils.tdeWalletRootOk(engine)) {
            return Action.newJavaResult("SUCCESS");
        }

        /* Report the pfile locations used during and after the upgrade */
        return Action.newJavaResult(PFileLocation.getDuringPFileLocation(uc) + "#"
                + PFileLocation.getAfterPFileLocation(uc));
    }
}
