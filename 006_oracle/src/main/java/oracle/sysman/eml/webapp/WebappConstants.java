package oracle.sysman.eml.webapp;

/**
 * The constants of the web application pages, which their classes take in by implementing it (none
 * of those in the build reads one yet).
 */
public interface WebappConstants
{
}
