/*
 * Validation precheck that flags data mining models stored outside the SYSTEM and SYSAUX
 * tablespaces. checkCode only assembles a PL/SQL block. The SUCCESS or FAILURE line that block
 * prints through DBMS_OUTPUT is the result once the engine runs it in the container.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "DGREEN",
    fixable = false,
    lastModified = "05/13/17"
)

public class data_mining_object extends Check {

  
  public data_mining_object(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.INFO;
    this.isValidationCheck = true;
  }

  public Action checkCode(String oh, String conName) throws SQLException  {
    // The joins link each model's object to its tablespace number and then to the tablespace name.
    // rownum <= 1 stops at the first match, so rows is only ever 0 or 1.
    String checkCode= this.engine.assemble(new String[]{
          "DECLARE",
          "rows number;",
          "BEGIN",
          "  select count(1) into rows from sys.modeltab$ m, sys.ts$ t, sys.sys_objects s  ",
          "  where m.obj#=s.object_id and s.ts_number=t.ts#",
          "  and t.name not in ('SYSTEM','SYSAUX')",
          "  and rownum <=1;",
          "  ",
          "  IF rows=0 THEN",
          "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
          "  ELSE",
          "    -- There are data mining objects in the database",
          "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
          "  END IF;",
          "END;",
          "/"
        });

    return Action.newPlSqlAction(checkCode);
  }
}
