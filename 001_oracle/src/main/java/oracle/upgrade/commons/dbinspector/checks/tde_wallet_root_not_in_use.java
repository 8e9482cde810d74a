/*
 * Warns, for 19 and later, when TDE is in use and the WALLET_ROOT parameter is empty. The engine's
 * TDE test runs first and decides whether the parameter is queried at all.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * TDE in use with the keystore named by SQLNET.ORA (ENCRYPTION_WALLET_LOCATION) instead of
 * WALLET_ROOT, which the target release requires.
 */
@CheckInfo(fixable = false)
public class tde_wallet_root_not_in_use extends Check {
    public tde_wallet_root_not_in_use(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V19;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V23;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Without TDE the parameter does not matter, so the check passes without reading it.
        if (!engine.isTdeInUse(conName)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String root = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'wallet_root';").trim();
        // Only an empty value fails, and it carries no detail; any path that is set passes,
        // whatever it names.
        return Action.newJavaResult(root.isEmpty() ? CHK_FAILURE : CHK_SUCCESS);
    }
}
