package oracle.streams;

import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * A logical change record: one change of a source database (its name, the command, the object
 * changed, the transaction and position), with extra attributes.
 */
public interface LCR
{
  public String getSourceDatabaseName();
  public void setSourceDatabaseName(String sourceDatabaseName);
  public String getCommandType();
  public void setCommandType(String commandType);
  public String getObjectOwner();
  public void setObjectOwner(String objectOwner);
  public String getObjectName();
  public void setObjectName(String objectName);
  public byte[] getTag();
  public void setTag(byte[] tag);
  public byte[] getPosition();
  public void setPosition(byte[] position);
  public String getTransactionId();
  public void setTransactionId(String transactionId);
  public DATE getSourceTime();
  public void setSourceTime(DATE sourceTime);
  public Object getAttribute(Object key);
  public void setAttribute(Object key, Object value);
  public int getNumAttributes();
  public NUMBER getSCN();
  public NUMBER getCommitSCN();
}
