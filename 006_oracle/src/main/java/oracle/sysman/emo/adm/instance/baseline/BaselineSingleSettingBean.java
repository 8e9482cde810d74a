/*
 * Holds a single-period baseline's first and last snapshot ids, stored trimmed, with blank ids
 * filled in from the time picker's begin and end snapshots. validate checks those ids, and bind
 * passes them with the baseline's name to the CREATE_BASELINE call.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.emo.perf.bean.TimePickerImpl;

/**
 * A baseline over a single period: its first and last snapshots, as given on the page or, when
 * not given, as selected in the time picker.
 */
public class BaselineSingleSettingBean extends BaselineSettingBean
{
  /**
   * The placeholders take the start snapshot, end snapshot and baseline name, in the order bind
   * sets them.
   */
  private static final String CREATE = "BEGIN DBMS_WORKLOAD_REPOSITORY.CREATE_BASELINE(?, ?, ?); END;";

  private String m_startSnapId = "";
  private String m_endSnapId = "";

  public BaselineSingleSettingBean(BaselineBean baseline)
  {
    super(baseline);
  }

  public String getStartSnapId()
  {
    TimePickerImpl tp = getBaseline().getTimePickerBean();
    // A typed id always wins; an empty one falls back to the picker and stays "" when the picker
    // has none.
    return m_startSnapId.length() == 0 && tp != null && tp.getBeginSnapId() != null ? tp.getBeginSnapId() : m_startSnapId;
  }

  public void setStartSnapId(String startSnapId)
  {
    m_startSnapId = startSnapId == null ? "" : startSnapId.trim();
  }

  public String getEndSnapId()
  {
    TimePickerImpl tp = getBaseline().getTimePickerBean();
    return m_endSnapId.length() == 0 && tp != null && tp.getEndSnapId() != null ? tp.getEndSnapId() : m_endSnapId;
  }

  public void setEndSnapId(String endSnapId)
  {
    m_endSnapId = endSnapId == null ? "" : endSnapId.trim();
  }

  public String getCreateSQL()
  {
    return CREATE;
  }

  public void bind(CallableStatement stmt) throws SQLException
  {
    // A blank or non-numeric id makes parseLong throw NumberFormatException here, the same case
    // validate reports.
    stmt.setLong(1, Long.parseLong(getStartSnapId()));
    stmt.setLong(2, Long.parseLong(getEndSnapId()));
    stmt.setString(3, getBaseline().getBaselineName());
  }

  /** Both snapshots are numbers, the first before the last. */
  public void validate(Hashtable errors)
  {
    try
    {
      // Equal ids fail too: 100 and 100 puts the order error on endSnapId. A parse failure on
      // either id skips this check and flags startSnapId instead.
      if (Long.parseLong(getStartSnapId()) >= Long.parseLong(getEndSnapId()))
        errors.put("endSnapId", getBundle().getString("BSLN_SNAPSHOT_ORDER"));
    }
    catch (NumberFormatException e)
    {
      errors.put("startSnapId", getBundle().getString("BSLN_SNAPSHOTS_REQUIRED"));
    }
  }
}
