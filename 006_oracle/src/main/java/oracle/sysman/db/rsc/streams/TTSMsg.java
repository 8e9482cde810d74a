package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the transportable tablespaces pages of Streams: the headers of the queue table.
 */
public class TTSMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "QUEUE_NAME", "Queue Name" },
    { "QUEUE_OWNER", "Queue Owner" },
  };
}
