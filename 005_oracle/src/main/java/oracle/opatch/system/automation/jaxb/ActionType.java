package oracle.opatch.system.automation.jaxb;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * An action of a patch's automation: its type, the kind of target it acts on, whether it acts on
 * the clone of a home, the stripe (hosts) it is limited to and the patching phase it belongs to.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ActionType implements Cloneable {
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "acts-on")
    protected String actsOn;
    @XmlAttribute(name = "acts-on-clone")
    protected Boolean actsOnClone;
    @XmlAttribute(name = "stripe")
    protected String stripe;
    @XmlAttribute(name = "phase")
    protected String phase;

    public String getType() {
        return type;
    }

    public String getActsOn() {
        return actsOn;
    }

    /**
     * @return false when not set
     */
    public boolean isActsOnClone() {
        return actsOnClone != null && actsOnClone.booleanValue();
    }

    public void setActsOnClone(Boolean actsOnClone) {
        this.actsOnClone = actsOnClone;
    }

    /**
     * @return the host names the action is limited to (separated by commas or spaces), or null
     *         for all hosts
     */
    public String getStripe() {
        return stripe;
    }

    /**
     * @return the patching phase, e.g. "offline" or "online", or null
     */
    public String getPhase() {
        return phase;
    }

    /**
     * @return a copy of this action, which a step may change on its own
     */
    public ActionType clone() {
        try {
            return (ActionType)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toString() {
        return getClass().getSimpleName() + " " + type + (actsOn == null ? "" : " on " + actsOn);
    }
}
