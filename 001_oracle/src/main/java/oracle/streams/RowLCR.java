package oracle.streams;

/**
 * The LCR of a DML change to one row: the column values before and after it, and the SQL
 * statement that makes it.
 */
public interface RowLCR extends LCR
{
  public ColumnValue[] getOldValues();
  public void setOldValues(ColumnValue[] oldValues);
  public ColumnValue[] getNewValues();
  public void setNewValues(ColumnValue[] newValues);
  public boolean hasChunkData();
  public void setChunkDataFlag(boolean flag);
  public String getStatement(boolean usingBinds) throws StreamsException;
  public ColumnValue[] getBinds();
  public String getWhereClause(boolean usingBinds) throws StreamsException;
  public ColumnValue[] getWhereClauseBinds();
}
