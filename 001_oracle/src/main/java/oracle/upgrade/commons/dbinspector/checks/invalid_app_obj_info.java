/*
 * Builds an informational table of invalid application user objects per owner for one container.
 * It reads the per-owner counts held in engine.getPdbInfo(conName).invalidObjectDetails, so no SQL
 * runs here. The rows are joined with "#" and go to engine.serializeTable under a two-column
 * header. Its version window starts at minIncVersion = V121.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.inv_objs_by_owner_t;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Reports the number of invalid application user objects per owner.
 */
@CheckInfo(contact = "cmlim"
 , fixable = false
 , lastModified = "03/29/21")
public class invalid_app_obj_info extends Check
{
  public invalid_app_obj_info(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Version.V121;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.INFO;
  }

  @Override
  public Action checkCode(String oh, String conName)
  {
    List<String> rows = new ArrayList<>();
    List<inv_objs_by_owner_t> inv_usr_objs_by_owners
            = engine.getPdbInfo(conName).invalidObjectDetails.inv_usr_objs_by_owners;
    // With no owners, a single NONE#NONE# row is added so the serialized table still has a body.
    if (inv_usr_objs_by_owners.size() == 0)
    {
      rows.add(lang.txt("NONE") + "#" + lang.txt("NONE") + "#");
    }
    else
    {
      for (inv_objs_by_owner_t invalid_owner : inv_usr_objs_by_owners)
      {
        // An owner with 7 invalid objects produces "owner#7#". The trailing "#" matches the
        // empty-case row.
        rows.add(invalid_owner.owner
                + "#" + invalid_owner.inv_obj_cnt + "#");
      }
    }
    String header = "Application User Name#Number of INVALID Objects";
    return Action.newJavaResult(engine.serializeTable(rows, "#", header));
  }

}
