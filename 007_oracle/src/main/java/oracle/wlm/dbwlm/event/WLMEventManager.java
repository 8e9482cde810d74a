package oracle.wlm.dbwlm.event;

/**
 * Posts the workload manager's alert events to the clusterware's event
 * system, where their subscribers (the management console, say) get them.
 */
public interface WLMEventManager
{
  /** The entries of an alert event's data. */
  enum AlertEventKeys
  {
    EVENT_TYPE, NAME, KEY, STATE, SERVER_POOL, VERSION, TIMESTAMP;

    /**
     * @return the entry's name in the posted event
     */
    public String getKey()
    {
      return name();
    }
  }

  /** The kinds of alert event. */
  enum EventTypes
  {
    QOSM_STATE, QOSM_COMPLIANCE, QOSM_MPA_RISK, QOSM_CHECK_LOG
  }

  /** The states of the workload manager a state event tells of. */
  enum WLMState
  {
    ENABLED, USER_DISABLED, RESET
  }

  void post(AlertEvent event);

  /**
   * Ends the posting; nothing is posted after.
   */
  void destroy();
}
