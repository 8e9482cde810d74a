package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The data of a workbench page with tables: fetched and sorted for each table of the view.
 */
public interface ISwbTablePageModel extends ISwbPageModel
{
  /**
   * Fetches the table's data; viewData is what the view hands on.
   * @return false when the page's object is not found
   */
  boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException;

  /**
   * Sorts the table's data by the table's sort column.
   * @return false when the model leaves the sorting to the table
   */
  boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException;
}
