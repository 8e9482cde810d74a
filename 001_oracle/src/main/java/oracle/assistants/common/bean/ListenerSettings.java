package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.net.ca.cx.backend.Listener;

/**
 * lsnrObject is excluded from JSON, so it is neither written nor read. After deserialization it is
 * null and must be set again.
 */
@BeanDef("ListenerSettings")
@JsonIgnoreProperties({"propertyChangeSupport", "lsnrObject"})
public class ListenerSettings extends Bean {

    private String listenerName;
    private Listener lsnrObject;
    // 0 until set, and no range check is made here.
    private int listenerPort;
    private String listenerHome;
    // The getter isMigrationNeeded and the setter setIsMigrationNeeded map to different bean
    // property names; the setter's JsonProperty makes Jackson read back the migrationNeeded that
    // the getter writes.
    private boolean isMigrationNeeded;

    /**
     * Returns the listener naem.
     *
     * @return
     */
    @PropertyDef("oracle_assistants_common_listenerName")
    public String getListenerName() {
        return listenerName;
    }

    /**
     * Sets the listener name.
     *
     * @param listenerName
     */
    public void setListenerName(String listenerName) {
        this.listenerName = listenerName;
    }

    /**
     * Returns the Listener object associated with the listener name.
     * @return
     */
    public Listener getLsnrObject() {
        // Returns the stored reference, so changes made to that Listener show up here.
        return lsnrObject;
    }

    /**
     * Sets the lsnrOjbect associated with the Listener name.
     */
    public void setLsnrObject(Listener lsnrObject) {
        this.lsnrObject = lsnrObject;
    }

    /**
     * Returns the Listener Port.
     *
     * @return
     */
    @PropertyDef("oracle_assistants_common_listenerPort")
    public int getListenerPort() {
        return listenerPort;
    }

    /**
     * Sets the listener port.
     *
     * @param listenerPort
     */
    public void setListenerPort(int listenerPort) {
        this.listenerPort = listenerPort;
    }

    /**
     * Returns the Listener Home.
     *
     * @return
     */
    @PropertyDef("oracle_assistants_common_listenerHome")
    public String getListenerHome() {
        return listenerHome;
    }

    /**
     * Sets the Listener Home.
     *
     * @param listenerHome
     */
    public void setListenerHome(String listenerHome) {
        this.listenerHome = listenerHome;
    }
    /**
     * Indicates if listener migration is needed. True indicates that listener
     * migration is needed.
     *
     * @return
     */
    public boolean isMigrationNeeded() {
        return isMigrationNeeded;
    }

    /**
     * Sets the listener settings for migration.
     *
     * @param migrationNeeded
     */
    @JsonProperty("migrationNeeded")
    public void setIsMigrationNeeded(boolean migrationNeeded) {
        this.isMigrationNeeded = migrationNeeded;
    }


}
