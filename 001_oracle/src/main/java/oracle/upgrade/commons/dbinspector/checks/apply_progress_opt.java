/*
 * Precheck that fails when any apply milestone row has flag bit 1 set and bit 2 clear. It looks
 * first in sys.streams$_apply_milestone and, only if that finds none, in
 * system.logstdby$apply_milestone; the PL/SQL block prints SUCCESS or FAILURE.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo
(
  contact = "hwells",
  fixable = false,
  lastModified = "12/09/20"
)
public class apply_progress_opt extends Check
{
  public apply_progress_opt(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;                           /* PDBCompatible */
    fixable = false;                                /* Fix-up available */
    minIncVersion = Version.V12101;                 /* Min. Code inclusive */
    maxExcVersion = Version.V211;                   /* Max. Code exclusive */
    introducedInRelease = Version.V21;
    stage = Stage.PRECHECKS;                        /* Precheck */
    severity = Severity.WARNING;                    /* Severity */
  }

  // With bitand, flags values 1 and 5 are counted (bit 1 on, bit 2 off), while 3 and 2 are not.
  // The second table is queried only when the first count is 0. The block has no exception
  // handler, so an error in either SELECT ends it without printing SUCCESS or FAILURE.
  @Override
  public Action checkCode(String oh, String conName)
  {
    // Fails if apply progress optimization is enabled
    String checkCode = engine.assemble("DECLARE",
                                       "  cnt     NUMBER := 0;",
                                       "  status  NUMBER;",
                                       "BEGIN",
                                       "  SELECT COUNT(*) INTO cnt FROM sys.streams$_apply_milestone",
                                       "    WHERE (bitand(flags, 1) = 1) AND (bitand(flags, 2) != 2);",
                                       "",
                                       "  IF (cnt = 0) THEN",
                                       "    SELECT COUNT(*) INTO cnt FROM system.logstdby$apply_milestone",
                                       "      WHERE (bitand(flags, 1) = 1) AND (bitand(flags, 2) != 2);",
                                       "  END IF;",
                                       "",
                                       "  IF (cnt = 0) THEN",
                                       "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                                       "  ELSE",
                                       "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                                       "   END IF;",
                                       "END;",
                                       "/");

    // Only the assembled text leaves this method; no query runs here.
    return Action.newPlSqlAction(checkCode);
  }
}
