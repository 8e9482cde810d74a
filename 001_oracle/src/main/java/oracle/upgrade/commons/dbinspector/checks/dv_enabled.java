/*
 * Builds a PL/SQL block that fails when Database Vault is enabled and SYS lacks the DV_PATCH_ADMIN
 * role in the form the container needs. checkCode returns the block as a PL/SQL action. The block
 * prints SUCCESS when the Vault option is FALSE, when the DVSYS row with the given user# is
 * absent, or when the grant exists. Otherwise it prints the target version from uc instead.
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

@CheckInfo(
  contact = "DPARK",
  lastModified = "11/08/20",
  fixable = false)
public class dv_enabled extends Check {

  public dv_enabled(ChecksEngine engine) {
    super(engine);
    
    /* ------------------------------------------------------------------ *
     * Defaults                                                           *
     * ------------------------------------------------------------------ */
    this.PDBCompatible       = true;
    this.fixable             = false;
    this.minIncVersion       = Constants.NONE;
    this.maxExcVersion       = Constants.NONE;
    this.introducedInRelease = Version.V122;
    this.stage               = Stage.PRECHECKS;
    this.severity            = Severity.ERROR;
    this.runScope            = RunScope.ALL;
    /* ------------------------------------------------------------------ */
  }
  
  /**
   * The CON_ID lookup is spliced into the block only when uc.isCdb() is true; otherwise
   * container_id keeps its default of 0, and any grant of the role to SYS is accepted.
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // When Database Vault is enabled, SYS must have been granted the
    // DV_PATCH_ADMIN role (commonly, inside a PDB)
    String containerID = "     EXECUTE IMMEDIATE 'select sys_context(''USERENV'',''CON_ID'') from sys.dual' into container_id;";
    
    // When the lookup runs, any non-zero CON_ID requires the grant to be common (common = 'YES').
    // The dv_user default of 1 is overwritten by the count query, and the printed target version,
    // rather than SUCCESS, is what marks the failure.
    String checkCode = engine.assemble(
      "DECLARE",
      "dv_state varchar2(32);",
      "dv_patch_granted number := 0;",
      "container_id number := 0;",
      "dv_user number := 1;",
      "BEGIN",
      "  EXECUTE IMMEDIATE 'select value from sys.v$option where parameter = ''Oracle Database Vault''' into dv_state;",
      "  EXECUTE IMMEDIATE 'select count(*) from sys.user$ where user# = 1279990 and name = ''DVSYS''' into dv_user;",
      "  IF dv_state = 'FALSE' or  dv_user = 0 THEN",
      "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "  ELSE",
      (uc.isCdb() ? containerID : ""),
      "     IF container_id = 0 THEN",
      "         EXECUTE IMMEDIATE 'select count(*) from sys.dba_role_privs where grantee = ''SYS'' and granted_role = ''DV_PATCH_ADMIN''' into dv_patch_granted;",
      "     ELSE ",
      "         EXECUTE IMMEDIATE 'select count(*) from sys.dba_role_privs where grantee = ''SYS'' and granted_role = ''DV_PATCH_ADMIN'' and common = ''YES''' into dv_patch_granted;",
      "     END IF;",
      "     IF dv_patch_granted <> 0 THEN",
      "         DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "     ELSE",
      "         DBMS_OUTPUT.PUT_LINE('" + uc.getTargetVersion() + "');",
      "     END IF;",
      "  END IF;",
      "END;",
      "/"
    );
      

    return Action.newPlSqlAction(checkCode);
  }
}
