/*
 * Error-severity validation check, with weight 127 and run scope ALL, that fails when
 * sys.recyclebin$ has any rows. It is paired with a fix that purges the DBA recycle bin.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_echo", fixable = true, lastModified = "08/08/18")
public class purge_recyclebin extends Check {
  public purge_recyclebin(ChecksEngine engine){
    super(engine);
    this.PDBCompatible = true;
    this.fixable = true;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.ERROR;
    this.weight = 127;
    this.isValidationCheck = true;
    this.runScope = RunScope.ALL;
  }

  /**
   * Check Method to detect recyclebin objects.
   * @return Action Object
   */
  public Action checkCode(String oh, String conName){
    // The count is read through EXECUTE IMMEDIATE. A count of 0 prints SUCCESS. Any other count is
    // printed bare, so 42 objects make the result text 42.
    String checkCode = engine.assemble(
      "DECLARE",
      "  obj_count NUMBER;",
      "BEGIN",
      "   EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM sys.recyclebin$'",
      "     INTO obj_count;",
      "  IF (obj_count = 0) THEN",
      "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "  ELSE",
      "    DBMS_OUTPUT.PUT_LINE(obj_count);",
      "  END IF;",
      "END;",
      "/"
    );
    return Action.newPlSqlAction(checkCode);
  }

  /**
   * Method to purge the recyclebin.
   * @return Action Object
   */
  @Override
  public Action fixUpCode(String oh, String conName, boolean run){
    // A plain PURGE statement rather than a BEGIN/END block, still wrapped as a PL/SQL action. The
    // run flag is not read.
    String fixUpCode = engine.assemble(
      "PURGE DBA_RECYCLEBIN",
      "/"
    );
    return Action.newPlSqlAction(fixUpCode);
  }
}
