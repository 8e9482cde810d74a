/*
 * Counts the check events of a stage per container and rebuilds the stage's additionalInfo text
 * after each counted event. The counts live only in memory. The JSON constructor starts with none,
 * so after a reload the next counted event replaces additionalInfo with counts from that point on.
 * Event types other than the four check events return before the lock is taken.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos.stages;

import java.util.Map;
import java.util.TreeMap;

import javax.json.JsonObject;

import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.progress.pojos.StageProgress;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Progress of a checks stage: for each container, how many checks started, passed, failed and
 * could not run. The counts are the stage's additional information.
 */
public class StageDBCheckProgress extends StageProgress {

    /**
     * Keyed by container name; the TreeMap puts the containers of the text in name order. Each
     * array holds started, passed, failed and errors at indexes 0 to 3.
     */
    private final Map<String, int[]> counts = new TreeMap<>();

    public StageDBCheckProgress(UpgradeConfig config, Stage stage) {
        super(stage);
        this.isCDB = config.isCdb();
    }

    /**
     * Reads back a stage written to the progress file.
     */
    public StageDBCheckProgress(JsonObject json) {
        super(json);
    }

    @Override
    protected void consumeExtraEvents(ProgressEvent event) {
        final int idx;
        switch (event.getEventType()) {
            case CHECKSTART:
                idx = 0;
                break;
            case CHECKFINSH:
                idx = 1;
                break;
            case CHECKFAILED:
                idx = 2;
                break;
            case CHECKEXECUTIONERROR:
                idx = 3;
                break;
            default:
                return;
        }
        synchronized (counts) {
            // A null container name is counted under the key "null". Example: two CHECKSTART
            // events and one CHECKFINSH event for PDB1 give "PDB1: started 2, passed 1, failed 0,
            // errors 0".
            counts.computeIfAbsent(String.valueOf(event.getConName()), k -> new int[4])[idx]++;
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, int[]> e : counts.entrySet()) {
                int[] c = e.getValue();
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(e.getKey()).append(": started ").append(c[0]).append(", passed ").append(c[1])
                    .append(", failed ").append(c[2]).append(", errors ").append(c[3]);
            }
            this.additionalInfo = sb.toString();
        }
    }
}
