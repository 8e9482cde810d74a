/*
 * Informational pre-upgrade check that Block Change Tracking is disabled before upgrade. checkCode
 * builds a PL/SQL block that prints SUCCESS when the tracking status is DISABLED and FAILURE
 * otherwise. Unlike post_disable_bct_upg, it is PDB-compatible and reports at INFO severity, and
 * it has no fixup.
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
 * Check, Fix, Compare and parent write-up.
 * 
 *         <p>
 *         <b>NAME: </b> pre_disable_bct_upg - plugin to check that disabling
 *         Block Change Tracking feature is done before upgrade. <br>
 *         </p>
 * 
 */
@CheckInfo(contact = "owner_two", fixable = false, lastModified = "02/24/22")
public class pre_disable_bct_upg extends Check {

    /**
     * Constructor.
     *
     * @param engine
     *            checks engine.
     * 
     */
    public pre_disable_bct_upg(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        stage = Stage.PRECHECKS;
        severity = Check.Severity.INFO;
    }

    /**
     * The CDB and root flags are Java booleans written into the IF as literals. Only a non-CDB or
     * the root container queries sys.v$block_change_tracking through EXECUTE IMMEDIATE, and every
     * other container prints SUCCESS. The status variable starts as UNKNOWN, and any value other
     * than DISABLED prints FAILURE.
     */
    @Override
    public Action checkCode(String oh, String conName) {
        String checkCode = engine.assemble(
                "DECLARE",
                "  pre_ctwr_status VARCHAR2(10) := 'UNKNOWN';",
                "BEGIN",
                "  IF " + uc.isCdb() + " = FALSE OR " + engine.dbIsRoot(conName) + " THEN",
                "    EXECUTE IMMEDIATE",
                "    'SELECT status FROM sys.v$block_change_tracking' INTO pre_ctwr_status;",
                "    IF pre_ctwr_status = 'DISABLED' THEN",
                "      DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "      return;",
                "    ELSE",
                "      DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "      return;" ,
                "    END IF;",
                "  ELSE",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "    return;",
                "  END IF;",
                "",
                "  DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "END pre_disable_bct_upg_check;",
                "/"
        );
        return Action.newPlSqlAction(checkCode);
    }
}
