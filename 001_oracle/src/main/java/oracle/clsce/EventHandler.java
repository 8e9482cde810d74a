package oracle.clsce;

/**
 * Main EventHandler interface
 */
public interface EventHandler
{
  /**
   * No error, success
   */
  public int clsceeventerrorNONE     = 0;

  /**
   * death of communications channel
   */
  public int clsceeventerrorPOST     = 1;

  /**
   * Timeout
   */
  public int clsceeventerrorTIMEOUT  = 2;

  /**
   * No connections left for processing events
   */
  public int clsceeventerrorCONN     = 3;

  /**
   * Internal Error
   */
  public int clsceeventerrorNOMEM    = 4;

  /**
   * Callback used for communicating events 
   * 
   * @param evt
   *          the event, can be null if error
   * @param err
   *          if no error has occured, set to NONE
   */
  public void handleEvent(Event evt,
                          int err);
}
