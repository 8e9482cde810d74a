package oracle.sysman.emo.trb.adap;

/**
 * A failed database access of the reorganization engine: the reason given by the database and the
 * statement that failed.
 */
public class TRDBAccessException extends Exception
{
  public TRDBAccessException (String reason, String sqlStatement, Throwable cause)
  {
    super (reason, cause);
    m_reason = reason;
    m_sqlStatement = sqlStatement;
  }

  public String getReason ()
  {
    return m_reason;
  }

  public String getSQLStatement ()
  {
    return m_sqlStatement;
  }

  private String m_reason;
  private String m_sqlStatement;
}
