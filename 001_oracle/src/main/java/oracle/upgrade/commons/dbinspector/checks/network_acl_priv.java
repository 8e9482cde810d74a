/*
 * Warns when legacy network or wallet ACL entries exist, by returning a PL/SQL block that checks
 * net$_acl and wallet$_acl and prints SUCCESS only when both are empty.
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

@CheckInfo(contact = "rpang", fixable = false, lastModified = "08/08/18")
public class network_acl_priv extends Check {
    public network_acl_priv(ChecksEngine engine) {
        super(engine);
        this.PDBCompatible = true;
        this.fixable = false;
        this.minIncVersion = Constants.NONE;
        // Applies only to sources below 12.1, the exclusive upper bound.
        this.maxExcVersion = Version.V121;
        this.stage = Stage.PRECHECKS;
        this.severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // The rownum <= 1 filter caps each count at 1, making it a plain existence test. An error
        // on either query leaves that count at 0, so an unreadable table counts as empty.
        String checkCode = engine.assemble(
                "DECLARE",
                "  net_acl_count    NUMBER := 0;",
                "  wallet_acl_count NUMBER := 0;",
                "BEGIN",
                "  BEGIN",
                "    EXECUTE IMMEDIATE 'select count(*) from sys.net$_acl " +
                   "where rownum <= 1'",
                "       INTO net_acl_count;",
                "  EXCEPTION",
                "    WHEN OTHERS THEN NULL;",
                "  END;",
                "  ",
                "  BEGIN",
                "    EXECUTE IMMEDIATE 'select count(*) from sys.wallet$_acl " +
                   "where rownum <= 1'",
                "       INTO wallet_acl_count;",
                "  EXCEPTION",
                "    WHEN OTHERS THEN NULL;",
                "  END;",
                "  ",
                "  IF (net_acl_count = 0 AND wallet_acl_count = 0)",
                "  THEN",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  ELSE",
                "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "  END IF;",
                "END;",
                "/");
        // The check only builds the block; its printed SUCCESS or FAILURE decides the outcome when
        // the action is executed.
        return Action.newPlSqlAction(checkCode);
    }
}
