package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The data of a workbench page, which its view fetches before the page is shown.
 */
public interface ISwbPageModel
{
  /**
   * Fetches the page's data; viewData is what the view hands on (its settings).
   * @return false when the page's object is not found
   */
  boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException;

  /** Drops the data fetched, so the next fetch reads it again. */
  void clear(PageInfo pageInfo) throws DiagException;
}
