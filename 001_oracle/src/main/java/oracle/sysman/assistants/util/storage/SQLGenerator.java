package oracle.sysman.assistants.util.storage;

/**
 * Builds the SQL of one storage object: its definition (the statement that makes it) and its file
 * specifications (the file, size and autoextend clauses).
 */
public abstract class SQLGenerator
{
  /** why the SQL could not be made, or null */
  private String m_errorMessage = null;

  protected void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  public abstract String getDefinitionText();

  public abstract String filespecsClause();

  /**
   * @param unit one of StorageEntity's units
   * @return its letter in a size clause: K, M or G
   */
  protected String getUnitForSQL(short unit)
  {
    if (unit == StorageEntity.KBYTES.intValue())
    {
      return "K";
    }
    if (unit == StorageEntity.GBYTES.intValue())
    {
      return "G";
    }
    if (unit == StorageEntity.MBYTES.intValue())
    {
      return "M";
    }
    throw new IllegalArgumentException("unknown size unit " + unit);
  }
}
