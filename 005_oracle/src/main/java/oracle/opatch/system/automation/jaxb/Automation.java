/*
 * Binds the root automation element: a strategy attribute and one ordered list of actions, where
 * each child element's name picks the subclass it becomes. Callers get MANUAL when no strategy is
 * given.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * A patch's automation: the actions that patch a system, in order, and the strategy that runs
 * them.
 */
@XmlRootElement(name = "automation")
@XmlAccessorType(XmlAccessType.FIELD)
public class Automation {
    @XmlAttribute(name = "strategy")
    protected Strategy strategy;
    /**
     * All four element names feed one list, so lifecycle, command, opatch and apply-sql actions
     * keep their relative order from the XML. Each name maps to one class, so a new action kind
     * needs both a subclass and an entry here.
     */
    @XmlElements({ @XmlElement(name = "lifecycle-action", type = LifecycleAction.class),
                   @XmlElement(name = "command-action", type = CommandAction.class),
                   @XmlElement(name = "opatch-action", type = OpatchAction.class),
                   @XmlElement(name = "apply-sql-action", type = ApplySqlAction.class) })
    protected List<ActionType> actions = new ArrayList<ActionType>();

    public Strategy getStrategy() {
        return strategy == null ? Strategy.MANUAL : strategy;
    }

    public List<ActionType> getActions() {
        return actions;
    }
}
