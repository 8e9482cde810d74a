package oracle.commonx.pojos.pojos;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * One row of a container's SQL patch registry: the patch, what was done with it (APPLY or
 * ROLLBACK), how it ended, when and its description.
 */
public class PatchRecord implements Serializable {

    private static final long serialVersionUID = 6795823046410394317L;

    private final String patchId;
    private final String action;
    private final String status;
    private final LocalDateTime action_time;
    private final String description;

    public PatchRecord(String patchId, String action, String status, LocalDateTime action_time, String description) {
        this.patchId = patchId;
        this.action = action;
        this.status = status;
        this.action_time = action_time;
        this.description = description;
    }

    public String getPatchId() {
        return patchId;
    }

    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public LocalDateTime getAction_time() {
        return action_time;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return patchId + " " + action + " " + status + " " + action_time + " " + description;
    }
}
