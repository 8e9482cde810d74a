/*
 * Post-upgrade step that removes the credential file named in the upgrade configuration through
 * DispatcherHelperEngine. When the configured credential is N/A, the step returns at once and the
 * status stays PENDING. A successful removal records SUCCESS. An AutoUpgException records FAILURE
 * and the exception, then is rethrown. The message and detail methods return fixed texts from
 * their keys and do not depend on the recorded status.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelperEngine;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class WindowsCredentialsFileRemoval extends BackBone implements PostUpgradeStep {

    private final UpgradeConfig uc;
    private final Stage stage;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * Only executeStep changes this value, and only when removal is attempted.
     */
    private PostActions.PostStatus fileRemovalStatus = PostActions.PostStatus.PENDING;
    private Exception removeCredentialException;

    public WindowsCredentialsFileRemoval(UpgradeConfig uc, UpgradeJob job, UpgLogger logger) {
        this.uc = uc;
        this.stage = job.getStage();
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        try {
            // Only the exact, case-sensitive value N/A skips removal. Any other value leads to
            // removeCredentialFile being called with the whole configuration.
            if (uc.getWinCredential().equals("N/A")){
                return;
            }
            // SUCCESS is recorded only after this call returns without throwing.
            DispatcherHelperEngine.removeCredentialFile(uc);
            fileRemovalStatus = PostActions.PostStatus.SUCCESS;
        } catch (AutoUpgException e) {
            fileRemovalStatus = PostActions.PostStatus.FAILURE;
            removeCredentialException = e;
            throw e;
        }
    }

    @Override
    public String getMessage() {
        return lang.entxt("WCFR_1");
    }

    @Override
    public String getDetails() {
        String exceptionDetails = fileRemovalStatus == PostActions.PostStatus.FAILURE ? removeCredentialException.toString() : lang.txt("NONE");
        // The returned text is the same whatever fileRemovalStatus holds.
        return lang.txt("WCFR_DETAILS");
    }

    @Override
    public String getENDetails() {
        String exceptionDetails = fileRemovalStatus == PostActions.PostStatus.FAILURE ? removeCredentialException.toString() : lang.txt("NONE");
        return lang.entxt("WCFR_DETAILS");
    }
}
