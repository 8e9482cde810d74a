/*
 * Looks for a TDE keystore directory inside the source Oracle home. It lists the distinct non-null
 * WRL_PARAMETER values of v$encryption_wallet and returns the first one whose trimmed path begins
 * with the source home path. When no source home is known, or no path matches, the check passes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A TDE keystore kept inside the source home; the target home does not have it, so
 * it must be copied or WALLET_ROOT set outside the home.
 */
@CheckInfo(fixable = false)
public class oracle_home_keystore extends Check {
    public oracle_home_keystore(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String home = uc.getSourceHome();
        // Without a source home there is nothing to match the wallet paths against.
        if (home == null) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        List<String> rows = sql.quickSQL(conName, "SELECT DISTINCT wrl_parameter FROM sys.v$encryption_wallet WHERE wrl_parameter IS NOT NULL;");
        for (String dir : rows) {
            // This is a plain string prefix test: for home /u01/db and the wallet path
            // /u01/db/wallet, the path /u01/db/wallet is returned.
            if (dir.trim().startsWith(home)) {
                return Action.newJavaResult(dir.trim());
            }
        }
        return Action.newJavaResult(CHK_SUCCESS);
    }
}
