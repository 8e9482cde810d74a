package oracle.clsce;

/**
 * Main ClusterEvents interface
 */
public interface ClusterEvents
{
  /**
   * Success
   */
  public static final int CLSCERET_SUCCESS = 0;

  /**
   * Fail
   */
  public static final int CLSCERET_FAIL = 1;

  /**
   * Bad argument
   */
  public static final int CLSCERET_BADARG = 2;

  /**
   * Could not allocate memory
   */
  public static final int CLSCERET_NOMEM = 3;

  /**
   * Connection issues
   */
  public static final int CLSCERET_CONNISSUE = 4;

  /**
   * ClusterEvent is already subscribed
   */
  public static final int CLSCERET_ISSUB = 5;

  /**
   * ClusterEvent is not subscribed
   */
  public static final int CLSCERET_NOTSUB = 6;

  /**
   * Do not use any special flags
   */
  public static final int CLSCE_FLAG_NONE = 0x0;

  /**
   * Event are delivered as callbacks
   */
  public static final int CLSCE_FLAG_CALLBACK = 0x1;

  /**
   * Allows to subscribe only to customer events
   */
  public static final int CLSCE_FLAG_CUSTOMEREVTS = 0x10;
  
  /**
   * Message used when no more specific text is available. Event appends a location tag to it, for
   * example "Internal error(loc 3)" for a null key or value in setProperty. ClusterEventsNative
   * resets its pending message to this value after every error it throws.
   */
  public static final String DEFAULT_ERR_STR = "Internal error";
  /**
   * Extended message that pairs with DEFAULT_ERR_STR. Event always passes this one, and
   * ClusterEventsNative resets its pending extended message to it after each thrown error.
   */
  public static final String DEFAULT_ERR_EXT_STR = "No extended error message";

  /**
   * Return the subscription state of the
   * ClusterEvent instance
   *
   * @return subscription state of the instance
   */
  public boolean isSubscribed();

  /**
   * Return the connection state of the
   * ClusterEvent instance
   *
   * @return connection state of the instance
   */
  public boolean isConnected();

  /**
   * Publishes an event
   *
   * @param event {@link Event} to publish
   * @param priority priority of the event
   *
   * @throws ClusterEventsException
   */
  public void publish(
             Event      event,
             int        priority)
         throws ClusterEventsException ;

  /**
   * Publishes an event locally
   *
   * @param event {@link Event} to publish
   * @param priority priority of the event
   *
   * @throws ClusterEventsException
   */
  public void publishLocal(
             Event      event,
             int        priority)
         throws ClusterEventsException;

  /**
   * Subscribes a handler to events
   *
   * @param filter filter string for selecting event
   * @param handler {@link EventHandler} handler. Callbacks will be given
   *                the {@link Event} as well as any issues
   *                found with the handling.
   * @param flags flags to filter for subscription
   *
   * @throws ClusterEventsException
   */
  public void subscribe(
             String      filter,
             EventHandler handler,
             int          flags)
         throws ClusterEventsException ;

  /**
   * Waits for an event to be delivered to the subscribed handler.
   *
   * @param waitMs An integer of the time in milliseconds
   *                  to wait for a message
   * @return the event error code of the wait
   *
   * @throws ClusterEventsException
   */
  public int waitEvent(
            int        waitMs)
       throws ClusterEventsException ;

  /**
   * Wakes up the event thread waiting for event
   *
   * @throws ClusterEventsException
   */
  public void post()
       throws ClusterEventsException;

  /**
   * Unsubscribes the subscription
   *
   * @throws ClusterEventsException
   */
  public void unsubscribe()
       throws ClusterEventsException ;
}
