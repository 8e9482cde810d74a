package oracle.sysman.db.util;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The controller of a database page that belongs to no one database, e.g. the recovery catalogs
 * that the repository keeps for all databases: it needs no login to a database, and a request
 * without an event starts the page (event start).
 */
public abstract class DBBaseController extends DBController
{
  protected boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }

  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    return onEvent("start", pageInfo);
  }
}
