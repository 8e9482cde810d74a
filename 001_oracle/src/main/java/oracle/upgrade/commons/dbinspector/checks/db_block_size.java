/*
 * Warning precheck, removed from V18 on, that reports the db_block_size parameter when it is below
 * 8192. The assembled PL/SQL prints either SUCCESS or the size itself; for example, a value of
 * 4096 is printed as 4096.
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
    contact = "glee",
    fixable = false,
    lastModified = "12/07/18"
)

public class db_block_size extends Check {

  public db_block_size(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.removedInRelease = Version.V18;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.WARNING;
  }

  public Action checkCode(String oh, String conName) throws SQLException {
    // Doubled single quotes inside the dynamic SQL string become single quotes when it executes.
    // The inner block catches NO_DATA_FOUND so control still reaches the IF. blocksize is then
    // NULL, the comparison is not true, and the ELSE branch runs.
    String checkCode= this.engine.assemble(new String[]{"DECLARE",
      "    blocksize       SYS.V$PARAMETER.VALUE%TYPE;",
      "BEGIN",
      "    BEGIN",
      "      EXECUTE IMMEDIATE 'select value from sys.v$parameter",
      "                         where name = ''db_block_size'''",
      "      INTO blocksize;",
      "     EXCEPTION WHEN NO_DATA_FOUND THEN DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "    END;",
      "",
      "    IF TO_NUMBER(blocksize) < 8192 THEN", 
      "      DBMS_OUTPUT.PUT_LINE(blocksize);",
      "    ELSE",
      "      DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "    END IF;",
      "END;",
      "/"});

    return Action.newPlSqlAction(checkCode);
  }
}
