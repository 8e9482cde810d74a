/*
 * Holds how one stage of a job ended and turns it into JSON and back. The job's code builds it
 * with a status or reads it back with the JsonObject constructor, changes it with setStatus,
 * addError and clearError, and writes it with getJson. The setters and getJson are synchronized on
 * the instance, so getJson does not see an addError half done; the plain getters are not
 * synchronized.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.upgrade.commons.helpers.UpgradeUtilities;

/**
 * How one stage (module) of a job ended: 0 for success, else the error it reported (its cause,
 * reason, the action to take, further information, whether it was an execution error, and the
 * error text).
 */
public class ModuleStatus {

    private final String sid;
    private final String moduleName;
    private int status;
    private String cause = "";
    private String reason = "";
    private String action = "";
    private String info = "";
    private boolean executionError = false;
    private String errorMsg = "";
    /**
     * Set when the object is made. The JSON constructor keeps this value when the stored object
     * has no lastUpdateTime.
     */
    private String lastUpdateTime = UpgradeUtilities.getUtcDate();

    public ModuleStatus(String sid, String moduleName, int status) {
        this.sid = sid;
        this.moduleName = moduleName;
        this.status = status;
    }

    /**
     * Reads back the shape getJson writes.
     */
    public ModuleStatus(JsonObject json) {
        this.sid = json.getString("sid", "");
        // No default here: javax.json throws when the key is absent, so a stored status without
        // moduleName cannot be read back.
        this.moduleName = json.getString("moduleName");
        this.status = json.getInt("status", 0);
        this.cause = json.getString("cause", "");
        this.reason = json.getString("reason", "");
        this.action = json.getString("action", "");
        this.info = json.getString("info", "");
        // The key is isExecutionError, not executionError, to match what getJson writes.
        this.executionError = json.getBoolean("isExecutionError", false);
        this.errorMsg = json.getString("errorMsg", "");
        this.lastUpdateTime = json.getString("lastUpdateTime", lastUpdateTime);
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getStatus() {
        return status;
    }

    public synchronized void setStatus(int status) {
        this.status = status;
        this.lastUpdateTime = UpgradeUtilities.getUtcDate();
    }

    /**
     * Only setStatus refreshes lastUpdateTime; recording or clearing an error leaves it as it was.
     */
    public synchronized void addError(String cause, String reason, String action, String info,
                                      boolean isExecutionError, String errorMsg) {
        // Null arguments become empty strings, so getJson has a non-null value to add for each
        // error field.
        this.cause = cause == null ? "" : cause;
        this.reason = reason == null ? "" : reason;
        this.action = action == null ? "" : action;
        this.info = info == null ? "" : info;
        this.executionError = isExecutionError;
        this.errorMsg = errorMsg == null ? "" : errorMsg;
    }

    public synchronized void clearError() {
        addError("", "", "", "", false, "");
    }

    public synchronized JsonObject getJson() {
        JsonObjectBuilder b = Json.createObjectBuilder();
        b.add("sid", sid == null ? "" : sid);
        b.add("moduleName", moduleName);
        b.add("status", status);
        b.add("cause", cause);
        b.add("reason", reason);
        b.add("action", action);
        b.add("info", info);
        b.add("isExecutionError", executionError);
        b.add("errorMsg", errorMsg);
        b.add("lastUpdateTime", lastUpdateTime);
        return b.build();
    }
}
