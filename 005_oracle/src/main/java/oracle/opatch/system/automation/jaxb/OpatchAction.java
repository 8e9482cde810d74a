package oracle.opatch.system.automation.jaxb;

/**
 * An action that applies the patches to a home, or rolls them back (its type).
 */
public class OpatchAction extends ActionType {
}
