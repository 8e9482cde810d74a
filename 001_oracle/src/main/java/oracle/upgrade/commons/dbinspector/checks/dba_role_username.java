/*
 * Error precheck, introduced in V21, that counts grantees of the DBA role whose names contain a
 * character from the regular-expression class [-_\.@]. The count is printed in every case; when it
 * is 0, SUCCESS is printed before it.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "hking",
    fixable = false,
    lastModified = "01/17/20"
)

public class dba_role_username extends Check {
  /**
   * Runs in PDBs as well as in the root, with no version bounds.
   */
  public dba_role_username(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Version.V21;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.ERROR;
  }

  public Action checkCode(String oh, String conName) {
    // REGEXP_INSTR returns 0 when no character of the class occurs, so only names with at least
    // one match add to the count. For example, three matching grantees print just 3.
    String checkCode = this.engine
       .assemble(new String[] {"DECLARE",
                               "  users_with_special_char           number := 0;",
                               "BEGIN",
                               "  select count(*) into users_with_special_char from sys.dba_role_privs",
                               "    where granted_role = 'DBA' and REGEXP_INSTR(grantee, '[-_\\.@]') <> 0;",
                               "  if (users_with_special_char = 0) then",
                               "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                               "  end if;",
                               "",
                               "  DBMS_OUTPUT.PUT_LINE(users_with_special_char);",
                               "END;",
                               "/"});
    return Action.newPlSqlAction(checkCode);
  }
}
