package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The base of the workbench pages' models: a model that has no data of its own for the page or a
 * table of it finds it all (true), and sorting is left to the table.
 */
public class SwbModelBase implements ISwbPageModel
{
  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    return true;
  }

  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {
    return true;
  }

  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return false;
  }

  public void clear(PageInfo pageInfo) throws DiagException
  {
  }
}
