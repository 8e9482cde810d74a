package oracle.sysman.emo.util.rec.idr;

/**
 * An error of the data recovery advisor: the number of the error (1: the SYSDBA role is needed,
 * 3: the database release is too old, 4: neither repository nor agent given, 5: a database error,
 * 7: the repair script could not be read, 8: no repair to submit; 0: other) and its message.
 */
public class IdrException extends Exception
{
  private int m_id = 0;

  public IdrException(String message)
  {
    super(message);
  }

  public IdrException(int id, String message)
  {
    super(message);
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }
}
