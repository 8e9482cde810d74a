/*
 * Builds a PL/SQL block that warns when Database Vault is both installed and configured in the
 * container. checkCode does not query the database itself; it returns the block as a PL/SQL
 * action, and the word the block prints through DBMS_OUTPUT, SUCCESS or FAILURE, is its answer.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
  contact = "CLEE",
  lastModified = "06/07/23",
  fixable = false)
public class dv_audit_used extends Check {

  public dv_audit_used(ChecksEngine engine) {
    super(engine);

/* ------------------------------------------------------------------ *
  * Defaults                                                           *
  * ------------------------------------------------------------------ */
    this.PDBCompatible = true;
    this.fixable = false;
    this.maxExcVersion = Version.V23;
    this.introducedInRelease = Version.V23;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.WARNING;
/* ------------------------------------------------------------------ */
  }

  /**
   * The configured status is read only after both counts equal exactly 1, so a database lacking
   * the DVSYS user or the DV registry row never reaches dba_dv_status; any other count, such as 2,
   * takes the SUCCESS branch as well.
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // Reports FAILURE only when Database Vault is installed and configured
    String plsqlDVEnabled = engine.assemble(
        "DECLARE",
        "  dvsys_exist number := 0;",
        "  dv_configured number := 0;",
        "  dv_installed number := 0;",
        "BEGIN",
        "  EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM sys.user$ WHERE name = ''DVSYS''' INTO dvsys_exist;",
        "  EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM sys.dba_registry WHERE comp_id = ''DV''' INTO dv_installed;",
        "  IF (dvsys_exist = 1 AND dv_installed = 1) THEN",
        "    EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM sys.dual WHERE (SELECT status FROM sys.dba_dv_status WHERE name = ''DV_CONFIGURE_STATUS'') = ''TRUE''' INTO dv_configured;",
        "    IF (dv_configured = 1) THEN",
        "      DBMS_OUTPUT.PUT_LINE('FAILURE');",
        "    ELSE",
        "      DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "    END IF;",
        "  ELSE",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "  END IF;",
        "END;",
        "/"
    );
    // The block is returned unexecuted and ends with '/' as the statement terminator.
    return Action.newPlSqlAction(plsqlDVEnabled);
  }
}
