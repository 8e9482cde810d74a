package oracle.opatch.system.automation.jaxb;

/**
 * How the steps are run: each on its own host (MANUAL), or all from the local host through dcli
 * (DCLI).
 */
public enum Strategy {
    MANUAL,
    DCLI
}
