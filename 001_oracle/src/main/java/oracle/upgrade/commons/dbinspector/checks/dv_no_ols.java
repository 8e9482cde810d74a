/*
 * Builds a PL/SQL block that reports Oracle Label Security as present but incomplete, meaning a
 * DVSYS user exists while the LBACSYS user does not. checkCode returns the block as a PL/SQL
 * action. The block prints SUCCESS when that pair is not found, and otherwise prints a
 * documentation reference naming the guide section to follow.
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
  contact = "egreen",
  fixable = false,
  lastModified = "09/12/2019")
public class dv_no_ols extends Check {

  public dv_no_ols(ChecksEngine engine) {
    super(engine);

    /* --------------------------------------------------------- *
     * Defaults                                                  *
     * --------------------------------------------------------- */
    this.PDBCompatible       = true;
    this.fixable             = false;
    this.minIncVersion       = Constants.NONE;
    this.maxExcVersion       = Constants.NONE;
    this.introducedInRelease = Version.V21;
    this.stage               = Stage.PRECHECKS;
    this.severity            = Severity.ERROR;

    /* --------------------------------------------------------- */
  }

  /**
   * The SELECT INTO returns a row only when both user conditions hold; otherwise it raises
   * NO_DATA_FOUND, which the WHEN OTHERS handler swallows. is_lbacsys_missing then stays 0, so the
   * block falls through to SUCCESS, and any other error in that query is swallowed the same way.
   */
  @Override
  public Action checkCode(String oh, String conName) {
    // Check to see whether Label Security is "present but not complete"
    // implies :
    // 0. DVSYS present (*as in user$, not in dba_dv_status)
    // 1. LBACSYS missing (*as in user$, not in dba_dv_status)
    String checkCode = engine.assemble(
      "DECLARE",
      "  is_lbacsys_missing NUMBER := 0;",
      "  doc_name           VARCHAR2(140) := ''; -- holds the name of the doc that",
      "                                          -- points to the section on",
      "                                          -- installing Oracle Label Security",
      "",
      "BEGIN",
      "  BEGIN",
      "      EXECUTE IMMEDIATE",
      "      'SELECT 1 FROM sys.dual WHERE",
      "         (SELECT COUNT(*) FROM sys.user$ where name = ''LBACSYS'') = 0 and",
      "         (SELECT COUNT(*) FROM sys.user$ where name = ''DVSYS'') = 1'",
      "       INTO is_lbacsys_missing;",
      "  EXCEPTION",
      "  WHEN OTHERS THEN NULL;",
      "  END;",
      "",
      "  IF (is_lbacsys_missing = 1) THEN",
      "    IF ('DB_VERSION_1_DOT'>='18.0') THEN",
      "      doc_name := 'DB_VERSION_1_DOT' ||",
      "            ' Oracle Label Security Administrator Guide,' ||",
      "            ' Section 15: Performing DBA Functions Under Oracle Label Security';",
      "    ELSE",
      "      doc_name := 'DB_VERSION_3_DOTS' ||",
      "            ' Oracle Label Security Administrator Guide,' ||",
      "            ' Section 12: Performing DBA Functions Under Oracle Label Security';",
      "    END IF;",
      "",
      "    DBMS_OUTPUT.PUT_LINE(doc_name);",
      "    return;",
      "  END IF;",
      "",
      "  DBMS_OUTPUT.PUT_LINE('SUCCESS');",
      "END dv_no_ols_check;",
      "/"
    );
    // The section wording is chosen by comparing the DB_VERSION_1_DOT text with '18.0' as strings:
    // section 15 when it holds, section 12 otherwise. Either text differs from SUCCESS, which is
    // what signals the problem, and the early return keeps SUCCESS from also being printed.
    return Action.newPlSqlAction(checkCode);
  }
}
