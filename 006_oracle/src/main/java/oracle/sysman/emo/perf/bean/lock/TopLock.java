package oracle.sysman.emo.perf.bean.lock;

import java.util.ResourceBundle;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;

import org.apache.log4j.Category;

/**
 * The bean of a database's locks page: its page context (the request, locale and target of
 * DBMonitoringObject), its header and the logging of what fails while its locks are read.
 */
public abstract class TopLock extends DBMonitoringObject
{
  private static final Category s_log = Category.getInstance("em.db.perf.locks");

  /** The page flow's context of the bean's request. */
  public BajaContext getBajaContext()
  {
    return new BajaContext(getServletRequest(), null);
  }

  /** "Locks" in the page's language. */
  public String getHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("LOCKS_HDR");
  }

  protected void logStackTrace(Exception e)
  {
    s_log.error(e.getMessage(), e);
  }
}
