/*
 * A precheck that fails when TDE is in use for the container but the database reports a keystore
 * status of NO_FILES. The failure result carries the TNS_ADMIN directory (or N/A when unset) and
 * the wallet location, separated by '#'.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.wallet.KeyStoreStatus;
import oracle.upgrade.autoupgrade.utils.wallet.Wallet;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check if tde is enabled and there is no keystore.
 */

@CheckInfo(contact = "bspeckha", fixable = false, lastModified = "06/29/22")
public class no_keystore_files extends Check {

    /**
     * Instantiates a new no_keystore_files check.
     *
     * @param engine the checks engine
     */
    public no_keystore_files(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
        runScope = RunScope.AUTOPATCH;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        WorkOption workOption = uc.getWorkOption();
        // Runs that are not in-place and plug in before upgrading pass without the keystore being
        // inspected.
        if (! workOption.isInPlaceUpgrade() && workOption.pluginBeforeUpgrade()) {
            return Action.newJavaResult("SUCCESS");
        }
        if (! engine.isTdeInUse(conName)) {
            return Action.newJavaResult("SUCCESS");
        }
        // The status is derived from keystore details read through the check's SQL session; any
        // status other than NO_FILES passes.
        KeyStoreStatus status = KeyStoreUtils.getKeyStoreDetailsForDb(sql, logger).getDerivedStatus();
        if (statusFailure(status)) {
            String ksDir = getKeyStoreLocation(sql, logger, getJob().getJobId());
            return Action.newJavaResult(sql.getEnv().getTNSAdmin().orElse("N/A") + "#" + ksDir);
        } else {
            return Action.newJavaResult("SUCCESS");
        }
    }

    // package-private access for testing
    static boolean statusFailure(KeyStoreStatus status) {
        // Only NO_FILES counts as a failure; every other status, including null, returns false.
        return status == KeyStoreStatus.NO_FILES;
    }

    private String getKeyStoreLocation(ExecuteSql sql, UpgLogger logger, int jobid) {
        // Builds a Wallet for this job, resolves the directory from the SQL environment and logs
        // it before returning.
        Wallet wallet =  new Wallet(uc,logger,jobid);
        String ksDir = wallet.getWalletLocation(sql.getEnv());
        logger.info(lang.entxt("KS_DIR",ksDir));
        return ksDir;
    }
}
