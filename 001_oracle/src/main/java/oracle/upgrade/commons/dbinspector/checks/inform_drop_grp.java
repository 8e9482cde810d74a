/*
 * Lists guaranteed restore points that are still present after the upgrade as ready-made drop
 * statements. SUCCESS is returned for any work option that is not an in-place upgrade, and also
 * when dropping after upgrade is configured and this is not a restoration. Otherwise
 * v$restore_point is searched for names starting with Constants.GRP_PREFIX.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Reports the guaranteed restore points left after the upgrade.
 */
@CheckInfo(
  contact = "CSEDANO",
  fixable = false,
  lastModified = "03/25/20"
)
public class inform_drop_grp extends Check
{

  public inform_drop_grp(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Constants.NONE;
    stage = Stage.POSTCHECKS;
    severity = Severity.INFO;
    runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception
  {
    boolean isNcdb2PDB = (! uc.getWorkOption().isInPlaceUpgrade());
    StringBuilder dropQuery = new StringBuilder();
    String dropGRP = "drop restore point";
    if (isNcdb2PDB)
    {
      return Action.newJavaResult("SUCCESS");
    }
    // During a restoration the points are listed even when the drop is configured.
    if (uc.isDropGRPAfterUpgrade() && !uc.isRestoration())
    {
      return Action.newJavaResult("SUCCESS");
    }
    
    String checkCode = engine.assemble("select name from v$restore_point where "
      + "name like '" + Constants.GRP_PREFIX + "%';");
    List<String> grpResult = sql.quickSQL(conName, checkCode);
    // No matching restore point means nothing is left to drop.
    if (grpResult.size() == 0)
    {
      return Action.newJavaResult("SUCCESS");
    }
    // Each name adds " drop restore point NAME;" in query order, so rows A and B give " drop
    // restore point A; drop restore point B;".
    grpResult.forEach(grpName ->
    {
      dropQuery.append(" ").append(dropGRP).append(" ").append(grpName).append(";");
    });
    return Action.newJavaResult(dropQuery.toString());
  }  

}
