package oracle.sysman.emo.dist.streams.apply;

/**
 * A message of a transaction in the error queue: its number, its kind (DDL, DML, or the type of a
 * message that is no LCR), the object and its owner, the operation, the source database, and for
 * a row change the counts of old and new column values.
 */
public class LCRObject
{
  private int m_messageNumber = 0;
  private String m_lcrType = null;
  private String m_objectName = null;
  private String m_owner = null;
  private String m_operationType = null;
  private String m_srcDB = null;
  private int m_oldColCnt = 0;
  private int m_newColCnt = 0;

  public int getMessageNumber()
  {
    return m_messageNumber;
  }

  public void setMessageNumber(int messageNumber)
  {
    m_messageNumber = messageNumber;
  }

  public String getLcrType()
  {
    return m_lcrType;
  }

  public void setLcrType(String lcrType)
  {
    m_lcrType = lcrType;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public void setObjectName(String objectName)
  {
    m_objectName = objectName;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getOperationType()
  {
    return m_operationType;
  }

  public void setOperationType(String operationType)
  {
    m_operationType = operationType;
  }

  public String getSrcDB()
  {
    return m_srcDB;
  }

  public void setSrcDB(String srcDB)
  {
    m_srcDB = srcDB;
  }

  public int getOldColCnt()
  {
    return m_oldColCnt;
  }

  public void setOldColCnt(int oldColCnt)
  {
    m_oldColCnt = oldColCnt;
  }

  public int getNewColCnt()
  {
    return m_newColCnt;
  }

  public void setNewColCnt(int newColCnt)
  {
    m_newColCnt = newColCnt;
  }
}
