/*
 * Builds a PL/SQL block for the engine to run rather than computing the result in Java. The block
 * prints SUCCESS, or the comma-joined names of the archive-destination parameters that mention
 * MAX_CONNECTIONS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Warns about log_archive_dest_n parameters whose value uses the MAX_CONNECTIONS attribute,
 * which is desupported in 23.
 */
@CheckInfo(contact = "BETADEV", fixable = false, lastModified = "10/05/22")
public class max_connections_desupport extends Check {

  /**
   * Applies from V11204 inclusive up to V23 exclusive as a non-fixable, warning-level precheck
   * that is not PDB compatible.
   */
  public max_connections_desupport(final ChecksEngine engine) {
    super(engine);
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Version.V11204;
    maxExcVersion = Version.V23;
    introducedInRelease = Version.V19;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
  }

  @Override
  public Action checkCode(final String oh, final String conName) throws SQLException {
    // The cursor skips log_archive_dest_state parameters. Because instr is case-sensitive, only
    // the all-lowercase and all-uppercase spellings match. Names are comma-joined, so
    // log_archive_dest_1 and log_archive_dest_3 print as log_archive_dest_1,log_archive_dest_3,
    // and no match prints SUCCESS.
    final String checkCode = engine.assemble(
        "DECLARE",
        "  pname      VARCHAR2(1024) := '';",
        "  pnameL     VARCHAR2(1024) := '';",
        "  CURSOR cur",
        "    IS",
        "    select name from sys.v$parameter where name like ",
        "    'log_archive_dest_%' and name not like 'log_archive_dest_state%'",
        "    and ((instr(value, 'max_connections', 1) > 0) OR (instr(value, 'MAX_CONNECTIONS', 1) > 0));",
        "BEGIN",
        "OPEN cur;",
        "LOOP",
        "FETCH cur INTO pname;",
        "EXIT WHEN cur%NOTFOUND;",
        "    BEGIN",
        "       if (NVL(LENGTH(pnameL),0) = 0) then",
        "         pnameL := pname;",
        "       else ",
        "         pnameL := pnameL || ',' || pname;",
        "       end if;",
        "    END;",
        "END LOOP;",
        "CLOSE cur; ",
        "  IF (NVL(LENGTH(pnameL),0) = 0) THEN",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "  ELSE",
        "    DBMS_OUTPUT.PUT_LINE(pnameL);",
        "  END IF;",
        "END;",
        "/");
    // The trailing slash ends the anonymous block for the script runner.
    return Action.newPlSqlAction(checkCode);
  }
}
