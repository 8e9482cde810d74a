package oracle.wlm.dbwlm.event;

/**
 * Makes the event manager that fits the cluster's version.
 */
public interface WLMEventManagerFactory
{
  WLMEventManager getEventManager();
}
