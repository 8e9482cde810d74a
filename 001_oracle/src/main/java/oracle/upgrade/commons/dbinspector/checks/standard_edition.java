package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A Standard Edition database: the target home must be a Standard Edition 2 home, which
 * allows at most two sockets (and, in RAC, two instances).
 */
@CheckInfo(fixable = false)
public class standard_edition extends Check {
    public standard_edition(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        DbEdition edition = uc.getDbEdition();
        return Action.newJavaResult(edition == DbEdition.SE ? CHK_FAILURE : CHK_SUCCESS);
    }
}
