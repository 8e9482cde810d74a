/*
 * Decides in Java whether Spatial still needs to be installed in the container, then builds a
 * PL/SQL block that prints either SUCCESS or a manual-install title and a guide title joined by
 * '#'.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.SteadyUtils;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "checkowner5", fixable = false, lastModified = "01/30/23")
public class lctr_sdo_check extends oracle.upgrade.commons.dbinspector.tools.Check
{
  public lctr_sdo_check(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible     = true;
    fixable           = false;
    minIncVersion     = Version.V19;
    maxExcVersion     = Version.V23;
    introducedInRelease = Version.V23;
    stage              = Stage.PRECHECKS;
    severity           = Check.Severity.RECOMMEND;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception
  {
    String install_19 = "Manually Installing Spatial and Graph";
    String install_21 = "Manually Installing Spatial";
    String guide_19 = "Oracle Spatial and Graph Developer''s Guide";
    String guide_21 = "Oracle Spatial Developer''s Guide";

    // Sources below V21 keep this 'Spatial and Graph' wording; the doubled apostrophe inside the
    // PL/SQL literal prints as one.
    String out_put = "    DBMS_OUTPUT.PUT_LINE('Manually Installing Spatial and Graph#Oracle Spatial and Graph Developer''s Guide');";
    if (Utilities.cmpVersions(uc.getSourceVersion(), Version.V21) >= 0)
    {
      out_put       = "    DBMS_OUTPUT.PUT_LINE('Manually Installing Spatial#Oracle Spatial Developer''s Guide');";
    }

    // The boolean becomes the text TRUE or FALSE and is spliced into the IF, so the block only
    // echoes a decision made here. For example, a V21 source that still needs Spatial prints
    // 'Manually Installing Spatial#Oracle Spatial Developer's Guide'.
    String SDOtoBeInstalled = SteadyUtils.isSDOtoBeInstalled(uc, sql, logger, conName) ? "TRUE" : "FALSE";

    String checkCode = engine.assemble(
        "BEGIN",
        "",
        "  IF (" + SDOtoBeInstalled + ")",
        "  THEN",
        out_put,
        "  ELSE",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "  END IF;",
        "END;",
        "/"
    );
    return Action.newPlSqlAction(checkCode);
  }
}
