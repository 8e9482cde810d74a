/*
 * Error check for sources from V18 onward that fails when at least one user has a profile whose
 * PASSWORD_VERIFY_FUNCTION limit is VERIFY_FUNCTION or VERIFY_FUNCTION_11G. Only SUCCESS or
 * FAILURE is printed; no user or profile names are reported.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_foxtrot", fixable = false,lastModified = "09/12/2019")
public class pwd_vfn_func extends Check {
  public pwd_vfn_func(ChecksEngine engine){
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Version.V18;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Version.V21;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.ERROR;
  }

  public Action checkCode(String oh, String conName){
    // ROWNUM = 1 stops after the first matching user, so the count is only ever 0 or 1. That makes
    // the query a test for existence, not a real total.
    final String checkCode = engine.assemble(
        "DECLARE",
        "  users_with_invalid_pwd_vfn_fn           number := 0;",
        "BEGIN",
        "  --",
        "  -- Get users with profiles using a deprecated value",
        "  -- for the PASSWORD_VERIFY_FUNCTION clause.",
        "  --",
        "  select count(*) into users_with_invalid_pwd_vfn_fn from sys.dba_users",
        "    where profile in ( select profile from sys.dba_profiles",
        "                       where resource_name = 'PASSWORD_VERIFY_FUNCTION'",
        "                       and (LIMIT = 'VERIFY_FUNCTION'",
        "                         OR LIMIT = 'VERIFY_FUNCTION_11G'))",
        "    and ROWNUM = 1;",
        "",
        "  if (users_with_invalid_pwd_vfn_fn = 0) then",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "    return;",
        "  end if;",
        "",
        "  DBMS_OUTPUT.PUT_LINE('FAILURE');",
        "END pwd_vfn_func_check;",
        "/");
    return Action.newPlSqlAction(checkCode);
  }

}
