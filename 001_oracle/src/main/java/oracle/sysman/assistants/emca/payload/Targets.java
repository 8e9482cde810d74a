/*
 * Holds one target's fields for a JSON request body, which Jackson writes through the public
 * getters. The class-level NON_NULL setting drops null scalar fields, and the list fields, marked
 * NON_EMPTY, are dropped when null or empty. Each list getter creates an empty ArrayList on its
 * first call, so callers can add to the returned list directly without a null check. A list that
 * nobody fills then produces no output.
 */
package oracle.sysman.assistants.emca.payload;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies to every property unless a field overrides it; a target with only name and typeName set
 * serializes to just those two keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

public class Targets {

    protected String name;
    protected String typeName;
    protected String displayName;
    /**
     * The field and its type share the name parentTarget; the JSON key comes from getParentTarget,
     * so it is "parentTarget".
     */
    protected parentTarget parentTarget;
    protected String hostName;
    protected String timezoneRegion;
    /**
     * NON_EMPTY overrides the class default here; it is needed because the getter never returns
     * null, so NON_NULL alone would emit "associates":[] for every target.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected List<EmAssociationInstance> associates;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected List<EmAssociationInstance> addAssociates;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected List<EmAssociationInstance> removeAssociates;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected List<NameValuePair> properties;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    protected List<EmMonitoringCredential> monitoringCredentials;


    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public parentTarget getParentTarget() {
        return parentTarget;
    }

    public void setParentTarget(final parentTarget parentTarget) {
        this.parentTarget = parentTarget;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getTimezoneRegion() {
        return timezoneRegion;
    }

    public void setTimezoneRegion(final String timezoneRegion) {
        this.timezoneRegion = timezoneRegion;
    }


    /**
     * The returned reference is live: items added to it are serialized. After setProperties(null),
     * the next call creates a fresh empty list.
     */
    public List<NameValuePair> getProperties() {
        if (properties == null) {
            properties = new ArrayList<NameValuePair>();
        }
        return this.properties;
    }

    /**
     * Stores the caller's list itself, so any later change the caller makes to that list shows up
     * in this target.
     */
    public void setProperties(final List<NameValuePair> properties) {
        this.properties = properties;
    }

    public List<EmMonitoringCredential> getMonitoringCredentials() {
        if (monitoringCredentials == null) {
            monitoringCredentials = new ArrayList<EmMonitoringCredential>();
        }
        return this.monitoringCredentials;
    }

    public void setMonitoringCredentials(final List<EmMonitoringCredential> monitoringCredentials) {
        this.monitoringCredentials = monitoringCredentials;
    }

    public List<EmAssociationInstance> getAssociates() {
        if (associates == null) {
            associates = new ArrayList<EmAssociationInstance>();
        }
        return associates;
    }

    public void setAssociates(final List<EmAssociationInstance> associates) {
        this.associates = associates;
    }

    public List<EmAssociationInstance> getAddAssociates() {
        if (addAssociates == null) {
            addAssociates = new ArrayList<EmAssociationInstance>();
        }
        return addAssociates;
    }

    public void setAddAssociates(final List<EmAssociationInstance> addAssociates) {
        this.addAssociates = addAssociates;
    }

    public List<EmAssociationInstance> getRemoveAssociates() {
        if (removeAssociates == null) {
            removeAssociates = new ArrayList<EmAssociationInstance>();
        }
        return removeAssociates;
    }

    public void setRemoveAssociates(final List<EmAssociationInstance> removeAssociates) {
        this.removeAssociates = removeAssociates;
    }

}
