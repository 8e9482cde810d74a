/*
 * Counts the fixup events of a stage per container and rebuilds additionalInfo after each counted
 * event. It uses the same scheme as the checks stage, but with three counters. The counts are not
 * read from JSON, so a reloaded stage counts again from zero.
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
 * Progress of a fixups stage: for each container, how many fixups started, ended and failed.
 * The counts are the stage's additional information.
 */
public class StageFixupProgress extends StageProgress {

    /**
     * Each array holds started, finished and errors at indexes 0, 1 and 2; the TreeMap keeps
     * container names in sorted order.
     */
    private final Map<String, int[]> counts = new TreeMap<>();

    public StageFixupProgress(UpgradeConfig config, Stage stage) {
        super(stage);
        this.isCDB = config.isCdb();
    }

    /**
     * Reads back a stage written to the progress file.
     */
    public StageFixupProgress(JsonObject json) {
        super(json);
    }

    @Override
    protected void consumeExtraEvents(ProgressEvent event) {
        final int idx;
        switch (event.getEventType()) {
            case FIXUPSTART:
                idx = 0;
                break;
            case FIXUPFINSH:
                idx = 1;
                break;
            case FIXUPEXECUTIONERROR:
                idx = 2;
                break;
            default:
                return;
        }
        synchronized (counts) {
            // Example: FIXUPSTART and then FIXUPEXECUTIONERROR for CDB$ROOT give "CDB$ROOT:
            // started 1, finished 0, errors 1".
            counts.computeIfAbsent(String.valueOf(event.getConName()), k -> new int[3])[idx]++;
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, int[]> e : counts.entrySet()) {
                int[] c = e.getValue();
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(e.getKey()).append(": started ").append(c[0]).append(", finished ").append(c[1])
                    .append(", errors ").append(c[2]);
            }
            this.additionalInfo = sb.toString();
        }
    }
}
