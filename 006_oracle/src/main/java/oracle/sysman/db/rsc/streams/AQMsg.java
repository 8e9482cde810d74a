package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the queue pages of Streams: the queue propagation errors (their list, the
 * details of one) and the message of a propagation made.
 */
public class AQMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "QUEUE_PROPAGATION_ERRORS", "Queue Propagation Errors" },
    { "ERROR_DETAILS", "Propagation Error Details" },
    { "ERROR_DETAILS_MESSAGE", "The last error of the propagation from queue {0} to {1}." },
    { "PROP_SUCC", "Propagation {0} has been created successfully." },
  };
}
