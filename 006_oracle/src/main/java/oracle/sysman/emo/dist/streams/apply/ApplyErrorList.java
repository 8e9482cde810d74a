package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The error queue of an apply process (ApplyErrorObjects): local transaction id, the number of
 * the message that failed and the count of the transaction's messages (as Longs), commit SCN,
 * source database, error number and message. It is the list of the apply process of the
 * database target (name, type) that the page shows.
 */
public class ApplyErrorList extends UIXDataSource
{
  public final static int TXN_ID_INDEX = 0;
  public final static int MSG_NO_INDEX = 1;
  public final static int MSG_COUNT_INDEX = 2;
  public final static int COMMIT_SCN_INDEX = 3;
  public final static int SOURCE_DB_INDEX = 4;
  public final static int ERROR_NO_INDEX = 5;
  public final static int ERROR_MSG_INDEX = 6;

  private String m_dbName;
  private String m_dbType;
  private String m_applyName;

  public ApplyErrorList(String dbName, String dbType, String applyName)
  {
    super(7);
    setBlockSize(25);
    m_dbName = dbName;
    m_dbType = dbType;
    m_applyName = applyName;
  }

  public String getDbName()
  {
    return m_dbName;
  }

  public String getDbType()
  {
    return m_dbType;
  }

  public String getApplyName()
  {
    return m_applyName;
  }

  /** The number of errors in the queue. */
  public int getSize()
  {
    return getRowCount();
  }

  public void populate(Vector data)
  {
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      ApplyErrorObject obj = (ApplyErrorObject)data.elementAt(i);
      setDataAt(i, TXN_ID_INDEX, obj.getLocalTxnID());
      setDataAt(i, MSG_NO_INDEX, toLong(obj.getMsgNo()));
      setDataAt(i, MSG_COUNT_INDEX, toLong(obj.getMsgCnt()));
      setDataAt(i, COMMIT_SCN_INDEX, obj.getCommitSCN());
      setDataAt(i, SOURCE_DB_INDEX, obj.getSourceDB());
      setDataAt(i, ERROR_NO_INDEX, obj.getErrorNo());
      setDataAt(i, ERROR_MSG_INDEX, obj.getErrorMsg());
    }
  }

  private static Long toLong(String number)
  {
    return number == null ? null : Long.valueOf(number.trim());
  }
}
