/*
 * Reports FAILURE for a Standard Edition database whose CLUSTER_DATABASE parameter is TRUE, for
 * sources below V19. In a CDB only the root container runs the query, and every other container
 * returns SUCCESS at once, so the cluster setting is judged a single time.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * In 19c RAC DB on SE Edition is desupported. 
 * 
 * This check will flag that you need to upgrade RAC to EE 
 * 
 */

@CheckInfo(contact = "bjones", fixable = false, lastModified = "02/20/2019")
public class desupport_rac_on_se extends Check {

  public desupport_rac_on_se (ChecksEngine engine) {
    super(engine);

    PDBCompatible          = true;
    fixable                = false;

    minIncVersion          = Constants.NONE;
    maxExcVersion          = Version.V19;
    introducedInRelease    = Version.V193;

    stage                  = Stage.PRECHECKS;

    severity               = Severity.WARNING;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    boolean isCDB = this.engine.getUpgradeConfig().isCdb();
    if (isCDB && !engine.dbIsRoot(conName)) {
      // If CDB, then only run at CDB$ROOT
        return Action.newJavaResult("SUCCESS");
    }
    boolean isRacSEDB = false;
    // The query runs only for the SE edition. The database counts as RAC only when quickSQL
    // returns exactly one row; a null result, an empty result or more than one row leaves
    // isRacSEDB false.
    if(this.engine.getUpgradeConfig().getDbEdition() == DbEdition.SE) {
      final String cluster_enabled_sql  = "SELECT 1 FROM sys.v$parameter WHERE upper(name) = 'CLUSTER_DATABASE' AND upper(value) = 'TRUE';";
      List<String> tmp = sql.quickSQL(conName, cluster_enabled_sql, false);
      isRacSEDB =  (tmp != null && tmp.size() == 1);
    }
    if (isRacSEDB) {
      return Action.newJavaResult("FAILURE");
    }
    return Action.newJavaResult("SUCCESS");

  }

}
