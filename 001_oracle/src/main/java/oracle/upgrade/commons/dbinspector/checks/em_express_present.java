package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The database's express management console configured on an HTTP or HTTPS port of XML DB.
 * The target release drops the Flash-based console, so the ports have to be reviewed.
 */
@CheckInfo(fixable = false)
public class em_express_present extends Check {
    public em_express_present(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String checkCode = engine.assemble(
            "DECLARE",
            "  http NUMBER := dbms_xdb_config.gethttpport;",
            "  https NUMBER := dbms_xdb_config.gethttpsport;",
            "BEGIN",
            "  IF NVL(http, 0) = 0 AND NVL(https, 0) = 0 THEN",
            "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
            "  ELSE",
            "    DBMS_OUTPUT.PUT_LINE(NVL(http, 0) || '#' || NVL(https, 0));",
            "  END IF;",
            "END;",
            "/");
        return Action.newPlSqlAction(checkCode);
    }
}
