package oracle.sysman.emo.dist.streams.apply;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The messages of a transaction in an apply process's error queue (LCRObjects): message number
 * (a Long), kind, object, owner, operation, source database, and the counts of old and new
 * column values of a row change (as text).
 */
public class LCRList extends UIXDataSource
{
  public final static int MSG_NO_INDEX = 0;
  public final static int LCR_TYPE_INDEX = 1;
  public final static int OBJECT_INDEX = 2;
  public final static int OWNER_INDEX = 3;
  public final static int OPERATION_INDEX = 4;
  public final static int SOURCE_DB_INDEX = 5;
  public final static int OLD_COLS_INDEX = 6;
  public final static int NEW_COLS_INDEX = 7;

  private String m_localTxnID = null;
  private int m_messageNumber = 0;

  public LCRList()
  {
    super(8);
    setBlockSize(25);
  }

  /** The transaction whose messages these are. */
  public String getLocalTxnID()
  {
    return m_localTxnID;
  }

  public void setLocalTxnID(String localTxnID)
  {
    m_localTxnID = localTxnID;
  }

  /** The count of the transaction's messages. */
  public int getMessageNumber()
  {
    return m_messageNumber;
  }

  public void setMessageNumber(int messageNumber)
  {
    m_messageNumber = messageNumber;
  }

  public void populate(Vector data)
  {
    reset();
    addRows(data.size());
    for (int i = 0; i < data.size(); i++)
    {
      LCRObject obj = (LCRObject)data.elementAt(i);
      setDataAt(i, MSG_NO_INDEX, Long.valueOf(obj.getMessageNumber()));
      setDataAt(i, LCR_TYPE_INDEX, obj.getLcrType());
      setDataAt(i, OBJECT_INDEX, obj.getObjectName());
      setDataAt(i, OWNER_INDEX, obj.getOwner());
      setDataAt(i, OPERATION_INDEX, obj.getOperationType());
      setDataAt(i, SOURCE_DB_INDEX, obj.getSrcDB());
      setDataAt(i, OLD_COLS_INDEX, String.valueOf(obj.getOldColCnt()));
      setDataAt(i, NEW_COLS_INDEX, String.valueOf(obj.getNewColCnt()));
    }
  }
}
