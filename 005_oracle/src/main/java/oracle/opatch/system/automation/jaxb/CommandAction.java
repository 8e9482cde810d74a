package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * An action that runs shell commands, or a command the planner knows by its type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CommandAction extends ActionType {
    @XmlElement(name = "command")
    protected List<Command> command = new ArrayList<Command>();

    public List<Command> getCommand() {
        return command;
    }
}
