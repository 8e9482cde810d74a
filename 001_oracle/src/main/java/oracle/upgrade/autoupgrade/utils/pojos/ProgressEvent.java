/*
 * Holds one progress report of a job and turns it into JSON for the monitor. Instances come only
 * from the static factories. They fill in defaults (an empty value, no additional info, a false
 * job-id flag) and call the private constructor, which stamps the UTC time of creation. The stage
 * is the only field that can change after construction. getJson and toString read every field as
 * it stands at the time of the call.
 */
package oracle.upgrade.autoupgrade.utils.pojos;

import java.util.Arrays;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * One piece of progress a job reports: what happened (its type), to which database (SID) and
 * container, in which stage, the name and value of the event (a check's name, a percentage, a
 * status) and any further details.
 */
public class ProgressEvent {

    private final ProgressEventType eventType;
    private final String sid;
    private final String conName;
    /**
     * Not final, unlike the other fields, so the monitor can reassign the event to another stage
     * through setStage.
     */
    private Stage stage;
    private final String eventName;
    private final String eventValue;
    /**
     * May be null, in which case getJson writes an empty array.
     */
    private final String[] aditionalInfo;
    private final UpgLogger logger;
    /**
     * Set once, when the event is created, not when it is sent or written.
     */
    private final String updatedTime;
    /**
     * True only for events built by newJobIDEvent.
     */
    private final boolean jobIdEvent;

    private ProgressEvent(ProgressEventType eventType, String sid, String conName, Stage stage, String eventName,
                          String eventValue, String[] aditionalInfo, UpgLogger logger, boolean jobIdEvent) {
        this.eventType = eventType;
        this.sid = sid;
        this.conName = conName;
        this.stage = stage;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.aditionalInfo = aditionalInfo;
        this.logger = logger;
        // The timestamp is taken here, so two events built at different moments carry different
        // times even if their other fields are equal.
        this.updatedTime = UpgradeUtilities.getUtcDate();
        this.jobIdEvent = jobIdEvent;
    }

    /**
     * Tells the monitor the job number that runs the database of the SID.
     */
    public static ProgressEvent newJobIDEvent(String sid, String jobId, UpgLogger logger) {
        // The SID fills both the database and the container, the stage is null, and the job number
        // travels as the value of an event named JOB_ID.
        return new ProgressEvent(ProgressEventType.COMMONEVENT, sid, sid, null, "JOB_ID", jobId, null, logger, true);
    }

    public static ProgressEvent newProgressEvent(ProgressEventType eventType, String sid, String conName, Stage stage,
                                                 String eventName, UpgLogger logger) {
        // The value defaults to an empty string rather than null, and the additional info is left
        // null.
        return new ProgressEvent(eventType, sid, conName, stage, eventName, "", null, logger, false);
    }

    public static ProgressEvent newProgressEvent(ProgressEventType eventType, String sid, String conName, Stage stage,
                                                 String eventName, String eventValue, UpgLogger logger) {
        return new ProgressEvent(eventType, sid, conName, stage, eventName, eventValue, null, logger, false);
    }

    public static ProgressEvent newProgressEvent(ProgressEventType eventType, String sid, String conName, Stage stage,
                                                 String eventName, String eventValue, String[] aditionalInfo,
                                                 UpgLogger logger) {
        return new ProgressEvent(eventType, sid, conName, stage, eventName, eventValue, aditionalInfo, logger, false);
    }

    public boolean isJobIdEvent() {
        return jobIdEvent;
    }

    public ProgressEventType getEventType() {
        return eventType;
    }

    public String getSid() {
        return sid;
    }

    public String getConName() {
        return conName;
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * The stage an event is counted in; the monitor moves events of a combined stage to the stage
     * they belong to.
     */
    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    /**
     * Returns the held array itself, so changes the caller makes to it show in later getJson
     * output.
     */
    public String[] getAditionalInfo() {
        return aditionalInfo;
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Null text fields become empty strings, so each key is always present. The event type must
     * not be null, since its name is read directly.
     */
    public JsonObject getJson() {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        builder.add("type", eventType.name());
        builder.add("sid", sid == null ? "" : sid);
        builder.add("container", conName == null ? "" : conName);
        builder.add("stage", stage == null ? "" : stage.name());
        builder.add("name", eventName == null ? "" : eventName);
        builder.add("value", eventValue == null ? "" : eventValue);
        JsonArrayBuilder info = Json.createArrayBuilder();
        if (aditionalInfo != null) {
            // Null elements are written as empty strings, so the JSON array has the same length as
            // the info array.
            Arrays.stream(aditionalInfo).forEach(i -> info.add(i == null ? "" : i));
        }
        builder.add("additionalInfo", info.build());
        builder.add("lastUpdateTime", updatedTime);
        return builder.build();
    }

    @Override
    public String toString() {
        // Unlike getJson, null fields print as null here. For example, a percentage event gives
        // UPDATEPERCENTAGE[DB1/PDB1 null PCT=50].
        return eventType + "[" + sid + "/" + conName + " " + stage + " " + eventName + "=" + eventValue + "]";
    }
}
