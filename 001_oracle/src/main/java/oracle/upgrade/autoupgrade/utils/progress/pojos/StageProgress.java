/*
 * Collects the progress events of one stage and renders them as a JSON object. consumeEvents is
 * the single entry point. Each call stamps lastUpdateTime with the current UTC date. Percentage
 * events then set percentCompleted, common events are appended to an internal list (with ERROR or
 * ABORTED values setting hasError), and any other event type goes to consumeExtraEvents, a no-op
 * hook that subclasses may override. getJson reads the current fields and the event list, and the
 * list is accessed under the instance lock so serialization can run while events arrive.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressStatus;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Consumes the progress events of a stage and exposes them as json.
 */
public class StageProgress  {
    
    /**
     * getJson calls getStage().name(), so an instance built with the no-arg constructor needs a
     * stage before it is serialized, or getJson throws NullPointerException.
     */
    protected Stage stage;

    /**
     * Percent complete for this stage
     */
    protected int percentCompleted = 0;

    /**
     * True if this stage have to loop all containers
     */
    protected boolean isCDB = false;

    /**
     * Additional info for this event
     */
    protected String additionalInfo = "";

    /**
     * The time when last event was updated
     */
    protected String lastUpdateTime = UpgradeUtilities.getUtcDate();

    /**
     * Holds only COMMONEVENT events, in arrival order; every add and every read happens under the
     * instance lock.
     */
    private final List<Event> events = new ArrayList<>();
    
    /**
     * Within this class it only goes from false to true, once an ERROR or ABORTED common event is
     * consumed, and is never reset.
     */
    private boolean hasError = false;
    
    public StageProgress()
    {
        
    } 
    
    public StageProgress(Stage stage) {
        this.stage = stage;
    }
    
    /**
     * Restores only the four scalar fields that getJson writes; the event list starts empty.
     * percentCompleted is read as a string, matching getJson, so "42" parses back to 42, while a
     * missing key or an unknown stage name throws.
     */
    public StageProgress(JsonObject jsonObject) {
        this.stage = Stage.valueOf(jsonObject.getString("stage"));
        this.percentCompleted = Integer.parseInt(jsonObject.getString("percentCompleted"));
        this.additionalInfo = jsonObject.getString("additionalInfo");
        this.lastUpdateTime = jsonObject.getString("lastUpdateTime");
    }

    /**
     * @return the stage
     */
    public Stage getStage() {
        return stage;
    }

    /**
     * @return the percentCompleted
     */
    public String getPercentCompleted() {
        // Returned as text, so the JSON holds "42" rather than the number 42, which is the form
        // the JsonObject constructor parses.
        return (Integer.valueOf(percentCompleted)).toString();
    }

    /**
     * @return the additionalInfo
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * @return the lastUpdateTime
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void consumeEvents(ProgressEvent event) {

        // The timestamp moves on for every event, including ones only handed to the extension
        // hook.
        this.lastUpdateTime = UpgradeUtilities.getUtcDate();
        
        //consume common events
        if (event.getEventType() == ProgressEventType.UPDATEPERCENTAGE) {
            
            // No range check is made, so the value is stored as sent; a non-numeric value throws
            // NumberFormatException and the percentage keeps its old value.
            setPercentCompleted(Integer.parseInt(event.getEventValue()));
            
        } else if (event.getEventType() == ProgressEventType.COMMONEVENT) {
            
            // Consume all common event types
            if ( event.getEventValue().equalsIgnoreCase(ProgressStatus.ERROR.name())
                    || event.getEventValue().equalsIgnoreCase(ProgressStatus.ABORTED.name()))
                this.hasError = true;
            
            // Error and aborted events are still recorded in the list; the check above is
            // case-insensitive, so "error" or "Aborted" also sets the flag.
            addEvent(new StageProgress.Event(event));

        } else {

            consumeExtraEvents(event);
        }

    }

    /**
     * Receives every event type other than UPDATEPERCENTAGE and COMMONEVENT, after the timestamp
     * has been updated.
     */
    protected void consumeExtraEvents( ProgressEvent event) {
        //Override this method and consume extra information
    }

    private synchronized void setPercentCompleted(int percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    private void  addEvent(Event event) {
        synchronized(this) {
            this.events.add(event);
        }
    }
   
    /**
     * Return json for this stage
     * {
     *      "stage": <stage>,
     *      "percentCompleted": <percentage>,
     *      "additionalInfo": <any other info>,
     *      "lastUpdateTime": <UTC time>,
     *      "events": [
     *      {
     *               "Name": <event name>,
     *               "value": <event value>,
     *               "additionalInfo": <any other info>,
     *               "lastUpdateTime": <UTC time>
     *      }
     *      ]
     * }
     * 
     * @return the json of this stage
     */
    public JsonObject getJson()
    {
        // The scalar fields are read without the lock, so they may reflect a slightly different
        // moment than the event list copied below.
        JsonObjectBuilder builder = Json.createObjectBuilder();
        builder.add("stage", this.getStage().name());
        builder.add("percentCompleted", this.getPercentCompleted());
        builder.add("additionalInfo", this.getAdditionalInfo());
        builder.add("lastUpdateTime", this.getLastUpdateTime());

        // Add the recorded events
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
        
        // The lock is held only while the events are copied into the array builder, so addEvent
        // waits at most for that copy.
        synchronized(this) {
            for ( Event event : this.events )
                arrayBuilder.add(event.getJson());
        } 

        builder.add("events", arrayBuilder.build());
        
        return builder.build();
    }
    
    /**
     * An immutable snapshot of one common ProgressEvent taken when it is consumed.
     */
    class Event {
        
        private String eventName;
        private String eventValue;
        private String additionalInfo;
        private String lastUpdateTime;
        
        
        public Event(ProgressEvent event) {
            
            this.eventName = event.getEventName();
            this.eventValue = event.getEventValue();
            // The extra info items are joined with commas, e.g. items a and b become "a,b"; a null
            // value becomes an empty string.
            if ( event.getAditionalInfo() != null )
                this.additionalInfo = String.join(",",event.getAditionalInfo());
            else
                this.additionalInfo = "";
            
            // Uses the event's own update time, not the time the stage consumed it.
            this.lastUpdateTime = event.getUpdatedTime();
        }
        
        
        public JsonObject getJson() {
            
            JsonObjectBuilder builder = Json.createObjectBuilder();
            
            // Null name, value or info are written as "" because JsonObjectBuilder.add rejects
            // null; lastUpdateTime is added as is, so it must be non-null.
            builder.add("Name", (this.eventName == null) ? "" : this.eventName);
            builder.add("value", (this.eventValue == null) ? "" : this.eventValue);
            builder.add("additionalInfo", (this.additionalInfo == null) ? "" : this.additionalInfo);
            builder.add("lastUpdateTime", this.lastUpdateTime);
            
            return builder.build();
        }
        
    }
    
}
