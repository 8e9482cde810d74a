/*
 * Informs, for sources from 12.1 up to but not including 21, that multimedia is installed in the
 * container while no column outside the listed system schemas has an ORDSYS type. It runs the same
 * count query as ordim_desupport, with the outcome reversed.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The multimedia option installed but not used by any user table: it is desupported in the
 * target release and is left unused.
 */
@CheckInfo(fixable = false)
public class ordim_info_desupport extends Check {
    public ordim_info_desupport(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Version.V21;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Without the ORDIM component there is nothing to report, so the check passes.
        if (!engine.hasComponent(conName, Component.CompId.ORDIM)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.dba_tab_columns WHERE data_type_owner = 'ORDSYS' AND owner NOT IN ('ORDSYS', 'ORDDATA', 'SI_INFORMTN_SCHEMA', 'MDSYS');");
        // The test is reversed here: a count of 0, or an empty result, fails, while any column
        // that uses ORDSYS types, for example a count of 5, passes.
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_FAILURE : CHK_SUCCESS);
    }
}
