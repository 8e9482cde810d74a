package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the apply pages: the answers shown for an apply process's settings and the
 * headers of its table of apply servers.
 */
public class ApplyMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "YES", "Yes" },
    { "NO", "No" },
    { "SERVERID", "Server ID" },
    { "XIDUSN", "Transaction Undo Segment Number" },
    { "XIDSLT", "Transaction Slot Number" },
    { "XIDSQN", "Transaction Sequence Number" },
    { "TOT_TXN_ASSG", "Total Transactions Assigned" },
    { "TOT_TXN_APPL", "Total Transactions Applied" },
  };
}
