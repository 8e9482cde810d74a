/*
 * Informational precheck that, in the root of a CDB, reports how the PDBs will be cycled through
 * the upgrade; any other container, or a non-CDB, gets SUCCESS. The result joins four
 * '#'-separated fields: the PDB count, the number of PDBs upgraded in parallel, and two localized
 * texts picked by whether replay upgrade is configured.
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

@CheckInfo(contact = "CWHITE", fixable = false, lastModified = "05/13/17")
public class cycle_number extends Check
{

    public cycle_number(ChecksEngine engine)
    {
        super(engine);
        this.PDBCompatible = false;
        this.fixable = false;
        this.minIncVersion = Version.V12101;
        this.maxExcVersion = Constants.NONE;
        this.introducedInRelease = Version.V18;
        this.stage = Stage.PRECHECKS;
        this.severity = Check.Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException
    {

        boolean isCDB = this.engine.getUpgradeConfig()
                .isCdb();

        // Both conditions are needed: the configuration must describe a CDB and conName must be
        // its root, so runs against PDBs pass quietly.
        if (isCDB && this.engine.dbIsRoot(conName)) {
            // When replay is configured, both texts come from the REPLAY keys; otherwise both come
            // from the CLASSIC keys, so the two texts always describe the same method.
            return Action.newJavaResult(this.engine.val("DB_N_PDBS") + "#"
                    + this.engine.val("NUM_PDBS_UPG_IN_PARALLEL")
                    + "#" + lang.txt(this.engine.getUpgradeConfig()
                            .isReplay() ? "CYCLE_NUMBER_PARALLEL_REPLAY"
                                    : "CYCLE_NUMBER_PARALLEL_CLASSIC")
                    + "#" + lang.txt(this.engine.getUpgradeConfig()
                            .isReplay() ? "CYCLE_NUMBER_METHOD_REPLAY"
                                    : "CYCLE_NUMBER_METHOD_CLASSIC"));
        }

        return Action.newJavaResult("SUCCESS");
    }
}
