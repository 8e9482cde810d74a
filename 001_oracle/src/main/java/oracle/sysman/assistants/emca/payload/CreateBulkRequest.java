package oracle.sysman.assistants.emca.payload;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON body of a bulk create, modify or delete of targets: the targets, the transaction mode
 * (SINGLE_TRANSACTION) and whether the management server pushes the targets' plug-ins to the
 * agent.
 */
public class CreateBulkRequest {

    private List<Targets> targets;
    private String mode;
    private String pushPlugin;

    /** the targets (an empty list, made on first call, to which callers add) */
    public List<Targets> getTargets() {
        if (targets == null) {
            targets = new ArrayList<Targets>();
        }
        return targets;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPushPlugin() {
        return pushPlugin;
    }

    public void setPushPlugin(String pushPlugin) {
        this.pushPlugin = pushPlugin;
    }
}
