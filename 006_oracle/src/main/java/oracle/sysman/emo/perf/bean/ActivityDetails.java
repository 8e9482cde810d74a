package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The bean of an activity details page (a session's, statement's, service's or module's share of
 * the database's activity): a monitoring bean of the database target it shows, its connection,
 * and where its links lead. Its details (the tables of the period selected on its chart) are read
 * again at the page's next showing while the bean is in details update mode; a page turns the mode
 * off when only a table's order or rows shown change.
 */
public abstract class ActivityDetails extends DBMonitoringObject
{
  private boolean m_updateDetailsMode = true;

  /** The period of the details, selected on the page's chart: its start and length (milliseconds). */
  public abstract void setDetailPeriod(long start, long length);

  /** Reads the details of the period again. */
  public abstract void updateDetails() throws SQLException;

  public void setUpdateDetailsMode(boolean updateDetailsMode)
  {
    m_updateDetailsMode = updateDetailsMode;
  }

  public boolean isUpdateDetailsMode()
  {
    return m_updateDetailsMode;
  }
}
