package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Columns of users' tables typed with the multimedia option's (ORDSYS) types. Multimedia is
 * desupported from 19c and gone in 21c: the data must be moved to SecureFiles first.
 */
@CheckInfo(fixable = false)
public class ordim_desupport extends Check {
    public ordim_desupport(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (!engine.hasComponent(conName, Component.CompId.ORDIM)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.dba_tab_columns WHERE data_type_owner = 'ORDSYS' AND owner NOT IN ('ORDSYS', 'ORDDATA', 'SI_INFORMTN_SCHEMA', 'MDSYS');");
        // nothing counted passes; otherwise the count fills {1} of the messages
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_SUCCESS : n);
    }
}
