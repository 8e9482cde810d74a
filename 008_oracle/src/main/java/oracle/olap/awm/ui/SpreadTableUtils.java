package oracle.olap.awm.ui;

import oracle.bali.ewt.table.SpreadTable;

/**
 * Helpers of the spreadsheet tables.
 */
public class SpreadTableUtils
{
  /** The row selected in the table, or -1. */
  public static int getTableSelectedRow(SpreadTable table)
  {
    return table.getSelectedRow();
  }
}
