/*
 * Fails with ERROR when an encrypted tablespace uses an algorithm whose name starts with SEED or
 * GOST, and lists each such tablespace with its algorithm; the check runs from 12.1 on and inside
 * PDBs.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Tablespaces encrypted with SEED or GOST, which the target release no longer supports.
 */
@CheckInfo(fixable = false)
public class tde_tsenc_seed_gost_in_use extends Check {
    public tde_tsenc_seed_gost_in_use(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V23;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Joins the encrypted tablespaces to V$TABLESPACE on ts# to get their names. LIKE with a
        // trailing % matches any algorithm beginning with those letters, and each row reads "NAME
        // (ALGORITHM)".
        List<String> rows = sql.quickSQL(conName, "SELECT ts.name || ' (' || e.encryptionalg || ')' FROM sys.v$encrypted_tablespaces e, sys.v$tablespace ts WHERE e.ts# = ts.ts# AND (e.encryptionalg LIKE 'SEED%' OR e.encryptionalg LIKE 'GOST%') ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
