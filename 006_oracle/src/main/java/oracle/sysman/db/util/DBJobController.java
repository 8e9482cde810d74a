package oracle.sysman.db.util;

import oracle.sysman.db.adm.DBController;

/**
 * The controller of a page of a database that submits jobs on it (backup, recovery, repair...):
 * a database page whose breadcrumbs lead to the tab of the database's home page that the page
 * belongs to (getSitemapPageNum).
 */
public abstract class DBJobController extends DBController
{
  /** The tab of the database's home page (site map) that the page belongs to. */
  protected abstract String getSitemapPageNum();
}
