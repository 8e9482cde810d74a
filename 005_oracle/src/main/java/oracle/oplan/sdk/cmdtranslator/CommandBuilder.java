package oracle.oplan.sdk.cmdtranslator;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Makes the command of an automation action it recognizes.
 */
public interface CommandBuilder<T extends Command> {
    /**
     * @return the command, or null for an action this builder does not handle
     */
    T getCommand(ActionType action, Strategy strategy);
}
