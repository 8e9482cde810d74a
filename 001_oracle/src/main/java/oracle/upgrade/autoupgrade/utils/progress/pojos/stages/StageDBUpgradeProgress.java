package oracle.upgrade.autoupgrade.utils.progress.pojos.stages;

import javax.json.JsonObject;

import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.progress.pojos.StageProgress;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Progress of the database upgrade: its percentage, and the container last reported as its
 * additional information.
 */
public class StageDBUpgradeProgress extends StageProgress {

    public StageDBUpgradeProgress(UpgradeConfig config) {
        super(Stage.DBUPGRADE);
        this.isCDB = config.isCdb();
    }

    /**
     * Reads back a stage written to the progress file.
     */
    public StageDBUpgradeProgress(JsonObject json) {
        super(json);
    }

    @Override
    protected void consumeExtraEvents(ProgressEvent event) {
        if (event.getConName() != null && !event.getConName().isEmpty()) {
            this.additionalInfo = event.getConName();
        }
    }
}
