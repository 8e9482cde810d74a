package oracle.sysman.emo.perf.bean.sql;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The bean of a SQL details page: a statement known by its SQL id.
 */
public abstract class SQLDetail extends DBMonitoringObject
{
  public abstract String getSqlId();

  /** "SQL Details: " and the SQL id. */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
    return MessageFormat.format(rb.getString("SQL_DETAILS_HDR"), new Object[] {getSqlId()});
  }
}
