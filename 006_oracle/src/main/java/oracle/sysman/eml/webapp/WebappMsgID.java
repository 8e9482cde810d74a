package oracle.sysman.eml.webapp;

/**
 * The keys of the web application pages' messages (the WebappMsg bundles, which implement it).
 * The bundles name their keys as text, so there are no key constants yet.
 */
public interface WebappMsgID
{
}
