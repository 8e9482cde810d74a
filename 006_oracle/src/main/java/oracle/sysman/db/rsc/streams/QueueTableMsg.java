package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the queue table pages. The virtual private database pages load it for their
 * delete confirmation and read none of its texts, so it has none yet.
 */
public class QueueTableMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {};
}
