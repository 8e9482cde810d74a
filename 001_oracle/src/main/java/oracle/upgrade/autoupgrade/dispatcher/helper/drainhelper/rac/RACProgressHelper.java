/*
 * Progress reporting for RAC steps on top of BackBone, keyed by job id. updateRACProgress forwards
 * only the percentage, and writeStatusSuccess only marks success. writeStatusError records the
 * exception message as both message and detail, with the NONE text in the two remaining slots.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;

public class RACProgressHelper extends BackBone {

    private final Language lang = Language.getInstance();

    /**
     * Package-private, so only classes in this package can create one.
     */
    RACProgressHelper(int jobId) {
        super(jobId);
    }

    public void updateRACProgress(int percentage, String message) {
        updateProgressPercentage(percentage);
    }

    public void writeStatusSuccess(String action) {
        updateProgressStatusSuccess();
    }


    public void writeStatusError(Exception ex, String reason) {
        updateProgressStatusError(ex.getMessage(), reason, lang.txt("NONE"), lang.txt("NONE"), true,
                ex.getMessage());
    }
}
