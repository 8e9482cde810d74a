/*
 * Warning check for sources from V122 onward that lists users whose PROXY_ONLY_CONNECT flag is Y.
 * The generated block counts them first. If there are none it prints SUCCESS. Otherwise it prints
 * their names, space-separated, followed by '#' and the version token.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_delta", fixable = false, lastModified = "06/08/21")
public class proxy_only_connect_user extends Check {
  public proxy_only_connect_user(ChecksEngine engine){
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Version.V122;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Version.V23;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.WARNING;
  }

  /**
   * REPORT is capped at VAR_SIZE, 10000 characters. The loop exits before appending a name that
   * would exceed the cap, so the list is cut short without any marker. For example, with 9995
   * characters already in REPORT, appending SCOTT plus a space gives 10001, so the loop stops
   * there.
   */
  public Action checkCode(String oh, String conName){
    final String checkCode = engine.assemble(
      "DECLARE",
      "    total_pxy_user NUMBER := 0;",
      "    CURSOR CURSOR_PXY IS",
      "      SELECT USERNAME FROM SYS.DBA_USERS",
      "      WHERE PROXY_ONLY_CONNECT = 'Y';",
      "    USERNAME SYS.DBA_USERS.USERNAME%TYPE;",
      "    VAR_SIZE constant number := 10000;",
      "    REPORT VARCHAR2(VAR_SIZE);",
      "  BEGIN",
      "    BEGIN",
      "      EXECUTE IMMEDIATE",
      "        'SELECT COUNT(USERNAME) FROM SYS.DBA_USERS WHERE PROXY_ONLY_CONNECT = ''Y'''",
      "        INTO total_pxy_user;",
      "    END;",
      "    if total_pxy_user > 0 THEN",
      "      REPORT :='';",
      "      OPEN CURSOR_PXY;",
      "      LOOP",
      "        FETCH CURSOR_PXY into USERNAME;",
      "          EXIT WHEN CURSOR_PXY%NOTFOUND;",
      "        EXIT WHEN (length(REPORT || USERNAME || ' ') > VAR_SIZE);",
      "        REPORT := REPORT || USERNAME || ' ';",
      "      END LOOP;",
      "      CLOSE CURSOR_PXY;",
      "      DBMS_OUTPUT.PUT_LINE(REPORT||'#'||'C_ORACLE_HIGH_VERSION_0_DOTS');",
      "    ELSE",
      "      DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "    END IF;",
      "  END;",
      "/"
    );
    return Action.newPlSqlAction(checkCode);
  }
}
