package oracle.sysman.pp.paf.dal;

import java.sql.SQLException;

/**
 * A failure of the data access layer, reported as an SQLException (with the cause's error code).
 */
public class DALException extends SQLException
{
  public DALException(String message)
  {
    super(message);
  }

  public DALException(Throwable cause)
  {
    super(cause.toString(), cause instanceof SQLException ? ((SQLException)cause).getSQLState() : null,
          cause instanceof SQLException ? ((SQLException)cause).getErrorCode() : 0, cause);
  }
}
