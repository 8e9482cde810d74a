package oracle.opatch.system.automation.jaxb;

/**
 * An action that stops or starts (its type) what runs out of the homes it acts on.
 */
public class LifecycleAction extends ActionType {
}
