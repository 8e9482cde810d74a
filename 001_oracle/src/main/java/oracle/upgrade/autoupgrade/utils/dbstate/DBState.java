/*
 * Post-upgrade step that saves the state of some database items on the source before upgrade and
 * restores it on the target afterwards; its only item is a ConcurrentStat. fixStateOnSource runs
 * every item and throws UPG1708 if any fails. executeStep resets every item and keeps the status
 * and exception, so getDetails and getENDetails can report them. The status stays PENDING until
 * executeStep runs.
 */
package oracle.upgrade.autoupgrade.utils.dbstate;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1513;
import oracle.upgrade.autoupgrade.utils.errors.UPG1708;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DBState extends BackBone implements PostUpgradeStep {
    /**
     * Fix and reset calls visit these items in insertion order.
     */
    private final List<DBStateItem> dbStateItems = new ArrayList<>();
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * PENDING until resetStateOnTarget finishes, then SUCCESS or FAILURE; dbstateException is set
     * only together with FAILURE.
     */
    private PostActions.PostStatus dbstateStatus;
    private AutoUpgException dbstateException;
    
    public DBState(int jobid, UpgradeConfig upgcfg, UpgLogger logger) {
        super(jobid);
        this.logger = logger;
        this.dbstateStatus = PostActions.PostStatus.PENDING;
        this.dbstateException = null;
        dbStateItems.add(new ConcurrentStat(jobid, upgcfg, logger));
    }
    
    /**
     * Saves the state of the specific items on the source database. This should be done _before_
     * the upgrade begins.
     * @throws oracle.upgrade.autoupgrade.utils.errors.AutoUpgException
     */
    public void fixStateOnSource() throws AutoUpgException {
        logger.info(lang.entxt("DBS_SAVING_MSG"));
        boolean fixResult = true;
        for (DBStateItem item : dbStateItems) {
            // The item call comes before &&, so every item runs even after an earlier one failed;
            // the result is false if any item returned false.
            fixResult = item.fixStateOnSource() && fixResult;
        }
        if (!fixResult) {
            UPG1708 upg1708 = new UPG1708();
            upg1708.setStatusErrorMsg(upg1708.getCustomCause(false));
            throw upg1708;
        }
    }
    
    /**
     * Resets the state of the specific items on the target database. This should be done
     * _after_ the upgrade has completed.
     * @throws AutoUpgException If the data could not be resetted
     */
    private void resetStateOnTarget() throws AutoUpgException {
        logger.info(lang.entxt("DBS_RESETTING_MSG"));
        boolean resetResult = true;
        for (DBStateItem item : dbStateItems) {
            // Same order as on the source, so one failed reset does not skip the remaining items.
            resetResult = item.resetStateOnTarget() && resetResult;
        }
        if (!resetResult) {
            // Status and exception are stored before throwing, so the details methods can still
            // report the failure.
            this.dbstateStatus = PostActions.PostStatus.FAILURE;
            UPG1513 upg1513 = new UPG1513();
            upg1513.setStatusErrorMsg(upg1513.getCustomMsg());
            this.dbstateException = upg1513;
            throw upg1513;
        } else {
            this.dbstateStatus = PostActions.PostStatus.SUCCESS;
        }
    }

    @Override
    public void executeStep() throws AutoUpgException {
        resetStateOnTarget();
    }

    @Override
    public String getMessage() {
        return this.lang.txt("DBS_POSTUPGRADE_MSG");
    }

    @Override
    public String getDetails() {
        // Exception text is shown only for FAILURE, the one state in which dbstateException is
        // set; otherwise the NONE text. The status name is itself used as a text key.
        String tnsnamesExceptionDetails = dbstateStatus == PostActions.PostStatus.FAILURE ?
                dbstateException.toString() : lang.txt("NONE");

        return this.lang.txt("DBS_POSTUPGRADE_DETAILS",
                this.lang.txt(dbstateStatus.name()),
                tnsnamesExceptionDetails);
    }

    @Override
    public String getENDetails() {
        // English counterpart of getDetails, with the same FAILURE rule.
        String tnsnamesExceptionDetails = dbstateStatus == PostActions.PostStatus.FAILURE ?
                dbstateException.toString() : lang.entxt("NONE");

        return this.lang.entxt("DBS_POSTUPGRADE_DETAILS",
                this.lang.entxt(dbstateStatus.name()),
                tnsnamesExceptionDetails);
    }
}
