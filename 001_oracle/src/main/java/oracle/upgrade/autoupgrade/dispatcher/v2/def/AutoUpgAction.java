/*
 * Fixes the job stage action type to AutoUpgException and makes startThreads and stopThreads
 * optional, empty no-ops.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import oracle.commons.dispatcher.JobStageAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

public interface AutoUpgAction extends JobStageAction<AutoUpgException> {

    @Override
    default void startThreads() {
    }

    @Override
    default void stopThreads() {
    }

}
