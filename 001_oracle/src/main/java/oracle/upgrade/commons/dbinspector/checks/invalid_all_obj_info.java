/*
 * Builds an informational table of invalid user objects per owner for one container. The per-owner
 * counts come from engine.getPdbInfo(conName), which already holds them, so no SQL runs here. Rows
 * use "#" as the column separator and go, with a two-column header, to engine.serializeTable. Its
 * version window is capped by maxExcVersion = V121.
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
 * Reports the number of invalid user objects per owner.
 */
@CheckInfo(contact = "cmlim"
 , fixable = false
 , lastModified = "03/29/21")
public class invalid_all_obj_info extends Check
{
  public invalid_all_obj_info(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Version.V121;
    stage = Stage.PRECHECKS;
    severity = Severity.INFO;
  }

  @Override
  public Action checkCode(String oh, String conName)
  {
    List<String> rows = new ArrayList<>();
    List<inv_objs_by_owner_t> inv_usr_objs_by_owners
            = engine.getPdbInfo(conName).invalidObjectDetails.inv_usr_objs_by_owners;
    // An empty list still yields one row, with the localized NONE text in both columns, so the
    // table is never empty.
    if (inv_usr_objs_by_owners.size() == 0)
    {
      rows.add(lang.txt("NONE") + "#" + lang.txt("NONE") + "#");
    }
    else
    {
      for (inv_objs_by_owner_t invalid_owner : inv_usr_objs_by_owners)
      {
        // Each row is owner#count#, for example owner APP1 with 3 invalid objects gives "APP1#3#".
        // Each row, including the NONE row, ends with the separator.
        rows.add(invalid_owner.owner
                + "#" + invalid_owner.inv_obj_cnt + "#");
      }
    }
    String header = "User Name#Number of INVALID Objects";
    return Action.newJavaResult(engine.serializeTable(rows, "#", header));
  }

}
