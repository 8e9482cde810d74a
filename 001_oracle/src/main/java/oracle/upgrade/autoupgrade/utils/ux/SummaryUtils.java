/*
 * Prints one localized line before execution that summarises how many non-CDB, root and PDB
 * databases will be analyzed or processed.
 */
package oracle.upgrade.autoupgrade.utils.ux;

import oracle.commons.config.CommonSettings;
import oracle.commonx.io.StdUtil;
import oracle.commonx.jobManager.JobsReporter;
import oracle.commonx.lang.Language;
import oracle.commonx.pojos.DeployMode;

public class SummaryUtils {
  private static final Language lang = Language.getInstance();

  private SummaryUtils() {
  }

  public static void printSummaryPreExecution(CommonSettings<?, ?, ?> settings, final JobsReporter<?, ?, ?> reporter) {
    final int totalNonCDBs = reporter.totalNonCDBDatabases();
    final int totalRoots = reporter.totalRootDatabases();
    final int totalPDBs = reporter.totalPDBs();
    String processTerm;
    // Any mode other than ANALYZE uses the second term.
    if (settings.getDepMode() == DeployMode.ANALYZE) {
      processTerm = lang.txt("SU_MX_M3");
    } else {
      processTerm = lang.txt("SU_MX_M4");
    }
    
    // Non-CDBs with no PDBs picks M1 whatever the root count; only PDBs picks M6 with no roots or
    // M2 with roots; any other mix, including all zero, falls through to M5.
    if (totalNonCDBs > 0 && totalPDBs == 0) {
      StdUtil.println(lang.txt("SU_MX_M1", totalNonCDBs, processTerm));
      return;
    }

    if (totalNonCDBs == 0 && totalPDBs > 0) {
      if (totalRoots == 0) {
        StdUtil.println(lang.txt("SU_MX_M6", totalPDBs, processTerm));
        return;
      }
      StdUtil.println(lang.txt("SU_MX_M2", totalRoots, totalPDBs, processTerm));
      return;
    }

    StdUtil.println(lang.txt("SU_MX_M5", totalRoots, totalPDBs, totalNonCDBs, processTerm));
  }
}
