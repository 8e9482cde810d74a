/*
 * Applies the SKIP entries of a fix-up list: one method removes the checks they name from a check
 * list, the other removes the skipped entries from the fix-up list itself. Both change the given
 * list in place, log the checklist file once when any SKIP exists, and return at once when none
 * does.
 */
package oracle.upgrade.commons.dbinspector.orchestration.factory;

import java.util.List;
import java.util.stream.Collectors;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.FxRun;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class Filters {
    private Filters(){}
    public static void checkSkipRules(List<FxEntry> skipRules, UpgLogger logger, UpgradeConfig uc, List<Check> checksToRun) {
        List<FxEntry> skips  = getSkips(skipRules);
        if (skips.size() == 0 ) {
            return;
        }
        logger.warnBoth("CRF_M2", uc.getCheckListFile());
        for (FxEntry fx : skips) {
            // Matching is by check name, and removeIf drops every check with that name, not just
            // the first.
            boolean checkIsPresentInFilteredChecks = checksToRun.stream().anyMatch(check -> check.getCheckName().equals(fx.getCheckName()));
            if (fx.getRunFix() == FxRun.SKIP && checkIsPresentInFilteredChecks) {
                logger.warnBoth("CRF_M1", fx.toString());
                checksToRun.removeIf(fc -> fc.getCheckName().equals(fx.getCheckName()));
            }
        }
    }

    public static void fixUpsSkipRules(List<FxEntry> fixUpsToRun, UpgLogger logger, UpgradeConfig uc) {
        //Remove the fix-up entries marked as SKIP.
        List<FxEntry> skipList = getSkips(fixUpsToRun);
        if (skipList.size() == 0 ) {
            return;
        }
        logger.warnBoth("CRF_M2", uc.getCheckListFile());
        for (FxEntry fx : skipList) {
            logger.warnBoth("CRF_M3", fx.toString());
            // List.remove(Object) removes only the first element equal to fx.
            fixUpsToRun.remove(fx);
        }
    }

    /**
     * Returns a separate list, so the callers can remove from the source list while looping over
     * the skips.
     */
    private static List<FxEntry> getSkips(List<FxEntry> checklist) {
        return checklist.stream().filter( entry -> entry.getRunFix()==FxRun.SKIP).collect(Collectors.toList());
    }
}
