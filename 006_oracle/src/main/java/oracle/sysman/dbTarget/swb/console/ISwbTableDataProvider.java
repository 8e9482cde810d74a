package oracle.sysman.dbTarget.swb.console;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Gives the rows of a workbench table (usually from the page's model).
 */
public interface ISwbTableDataProvider
{
  /** The number of rows the table has in all. */
  int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException;

  /** The rows from startIdx on, at most numRows of them. */
  List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException;
}
