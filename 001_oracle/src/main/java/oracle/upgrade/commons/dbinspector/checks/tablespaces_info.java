/*
 * Lists, for information only, tablespaces whose autoextend files will let them reach the upgrade
 * minimum on their own. checkCode reads the engine's tablespaces, keeps those that qualify, and
 * returns an '@'-separated table, or SUCCESS when none qualify; there is no fixup.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "asmith", fixable = false, lastModified = "08/08/18")
public class tablespaces_info extends Check {

  public tablespaces_info(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V18;
    stage = Stage.PRECHECKS;
    severity = Check.Severity.INFO;
    runScope = RunScope.ALL;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception {
    List<Tablespace> tbs = this.engine.tablespaces(conName);
    int inc_by_cnt = 0;
    List<String> tbsString = new ArrayList<>();
    for (Tablespace tb : tbs) {
      // Selected when the minimum exceeds the allocation yet stays below what is available, for
      // example allocated 100, minimum 150 and available 500. A minimum above available is the
      // case the tablespaces check reports for non-undo tablespaces.
      if (tb.isaFileHasAutoExtendOn() && tb.getMinReqForUpgrade() > tb.getAllocatedToTbs()
          && tb.getMinReqForUpgrade() < tb.getAvailable()) {

        inc_by_cnt++;

        // Four fields, one for each header column.
        tbsString.add(tb.getName()
            + "@" + this.engine.displayBytes( tb.getAllocatedToTbs()* Constants.c_mb)
            + "@" + this.engine.displayBytes( tb.getMinReqForUpgrade()*Constants.c_mb)
            + "@" + this.engine.displayBytes( tb.getAddAllocForUpgrade()*Constants.c_mb));
      }
    }

    if (inc_by_cnt == 0) {
      return Action.newJavaResult("SUCCESS");
    }

    // otherwise form a string for the detail table
    String header = "Tablespace Name@Allocated@Minimum Required for Upgrade@Additional Space to Allocate for Upgrade";
    String result = this.engine.serializeTable(tbsString, "@", header);
    this.engine.getAutoUpgLogger().info("Tablespaces table\n" + result);

    return Action.newJavaResult(result);
  }

  

}
