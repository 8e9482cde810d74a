/*
 * Post-upgrade informational check for CDBs that reuses post_utlrp's invalid-object test, with an
 * extra rule after fixups. It only reports and has no fixup of its own.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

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
 *         <b>NAME: </b> post_recompile_in_cdb.java - Recompile in this CDB to
 *         start with <br>
 *         </p>
 *
 */
@CheckInfo(contact = "owner_five", fixable = false, lastModified = "01/07/21")
public class post_recompile_in_cdb extends Check {

    /**
     * Constructor.
     *
     * @param engine
     *            checks engine.
     */
    public post_recompile_in_cdb(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        stage = Stage.POSTCHECKS;
        severity = Severity.INFO;
        runScope = Check.RunScope.AUTOPATCH;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {

        // Non-CDB databases always pass.
        if (!uc.isCdb()) {
            return Action.newJavaResult("SUCCESS");
        }

        // In POSTFIXUPS, if post_utlrp's fixup already ran for this container, the check returns
        // FAILURE without querying. Otherwise the answer is whatever a fresh post_utlrp instance
        // returns for the same arguments.
        if (getJob().getStage() == Stage.POSTFIXUPS
                && engine.fixupWasRun(getJob(), post_utlrp.class, conName)) {
            return Action.newJavaResult("FAILURE");
        }

        return new post_utlrp(engine).checkCode(oh, conName);
    }
}
