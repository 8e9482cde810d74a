package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The parameters of an apply process (DBA_APPLY_PARAMETERS: name, value, set by the user) and its
 * tag, as its parameters page edits them: the values changed are set on the database, the
 * defaults restored, or the values read reverted.
 */
public class ApplyParamsList extends UIXDataSource
{
  private static final int NUM_COLS = 3;

  public static final int PARAM_NAME_INDEX = 0;
  public static final int PARAM_VALUE_INDEX = 1;
  public static final int PARAM_SETBY_INDEX = 2;

  /** The parameters' defaults, as the database gives them to a new apply process. */
  private static final String[][] DEFAULTS = {
    { "ALLOW_DUPLICATE_ROWS", "N" }, { "COMMIT_SERIALIZATION", "FULL" }, { "DISABLE_ON_ERROR", "Y" },
    { "DISABLE_ON_LIMIT", "N" }, { "MAXIMUM_SCN", "INFINITE" }, { "PARALLELISM", "1" },
    { "PRESERVE_ENCRYPTION", "Y" }, { "STARTUP_SECONDS", "0" }, { "TIME_LIMIT", "INFINITE" },
    { "TRACE_LEVEL", "0" }, { "TRANSACTION_LIMIT", "INFINITE" }, { "TXN_LCR_SPILL_THRESHOLD", "10000" },
    { "WRITE_ALERT_LOG", "Y" } };

  private ApplyCommandHandler handler = null;
  private String applyName = null;
  private EMConnection conn = null;
  private Vector origData = new Vector();
  private String m_applyTag = null;
  private String m_applyTagOrig = null;

  public ApplyParamsList(EMConnection conn, String applyName, Locale locale)
  {
    super(NUM_COLS);
    setBlockSize(25);
    setLocale(locale);
    this.applyName = applyName;
    this.conn = conn;
    handler = ApplyCommandHandler.getInstance();
  }

  /** Reads the parameters and the tag of the apply process. */
  public void populateList() throws AdminObjectException
  {
    origData = handler.getParamsList(conn, applyName);
    populate(origData);
    m_applyTag = handler.getApplyTag(conn, applyName);
    m_applyTagOrig = m_applyTag;
  }

  private void populate(Vector data)
  {
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      String[] obj = (String[])data.elementAt(i);
      setDataAt(i, PARAM_NAME_INDEX, obj[0]);
      setDataAt(i, PARAM_VALUE_INDEX, obj[1]);
      setDataAt(i, PARAM_SETBY_INDEX, obj[2]);
    }
  }

  public void setData(int row, int col, Object obj)
  {
    setDataAt(row, col, obj);
  }

  public String getApplyName()
  {
    return applyName;
  }

  public String getApplyTag()
  {
    return m_applyTag;
  }

  public void setApplyTag(String applyTag)
  {
    m_applyTag = applyTag;
  }

  /** The values and the tag as read last. */
  public void revertToOriginal()
  {
    populate(origData);
    m_applyTag = m_applyTagOrig;
  }

  /** Gives the parameters their defaults and sets those that differ on the database. */
  public void restoreDefaultParams(Hashtable errors)
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      String paramName = (String)getDataAt(i, PARAM_NAME_INDEX);
      for (int d = 0; d < DEFAULTS.length; d++)
        if (DEFAULTS[d][0].equalsIgnoreCase(paramName))
          setData(i, PARAM_VALUE_INDEX, DEFAULTS[d][1]);
    }
    updateParamsList(errors);
  }

  /**
   * Sets the parameters whose values differ from those read on the database; returns how many
   * were set. Errors are recorded in the given table under "Exception".
   */
  public int updateParamsList(Hashtable errors)
  {
    int changes = 0;
    for (int i = 0; i < getRowCount() && i < origData.size(); i++)
    {
      String paramName = (String)getDataAt(i, PARAM_NAME_INDEX);
      String paramValue = (String)getDataAt(i, PARAM_VALUE_INDEX);
      String[] orig = (String[])origData.elementAt(i);
      if (orig[0].equals(paramName) && paramValue != null && !paramValue.equalsIgnoreCase(orig[1]))
      {
        try
        {
          handler.updateApplyParams(conn, applyName, paramName, paramValue);
          changes++;
        }
        catch (Exception ex)
        {
          errors.put("Exception", ex.toString());
        }
      }
    }
    return changes;
  }

  /** Sets the tag on the database when it was changed; returns 1 then, else 0. */
  public int updateApplyTag(Hashtable errors)
  {
    if (m_applyTag == null || m_applyTag.equals(m_applyTagOrig))
      return 0;
    try
    {
      handler.updateApplyTag(conn, applyName, m_applyTag);
      return 1;
    }
    catch (Exception ex)
    {
      errors.put("Exception", ex.toString());
      return 0;
    }
  }
}
