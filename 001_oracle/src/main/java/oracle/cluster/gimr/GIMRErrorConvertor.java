package oracle.cluster.gimr;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cluster.wallet.CLSWException;

/**
 * Turns a failure to reach or use the management database into an error
 * number and the action for it, in the locale given:
 * 1001 the database could not be reached, 1002 a statement failed,
 * 1003 the connection was lost, 1004 the credentials were refused or could
 * not be read from the clusterware's wallet.
 */
public class GIMRErrorConvertor
{
  /** what was being done when the failure came */
  public enum GIMROperation
  {
    CONNECT, RUNTIME
  }

  static final int UNREACHABLE = 1001;
  static final int STATEMENT_FAILED = 1002;
  static final int CONNECTION_LOST = 1003;
  static final int CREDENTIALS = 1004;

  /** ORA- numbers of a refused logon: invalid user or password, locked or expired account */
  private static final int[] LOGON_ERRORS = { 1005, 1017, 1045, 28000, 28001 };
  /** ORA- numbers of a lost connection: end-of-file on the channel, not connected, lost contact */
  private static final int[] LOST_ERRORS = { 3113, 3114, 3135 };

  private final ResourceBundle m_bundle;

  public GIMRErrorConvertor(Locale locale)
  {
    m_bundle = ResourceBundle.getBundle("oracle.cluster.gimr.resources.GIMRErrorMsg", locale);
  }

  public ErrorAction produceGIMRError(Exception e, GIMROperation operation)
  {
    int error = (operation == GIMROperation.CONNECT) ? UNREACHABLE : STATEMENT_FAILED;
    for (Throwable t = e; t != null; t = t.getCause())
    {
      if (t instanceof CLSWException)
      {
        error = CREDENTIALS;
        break;
      }
      if (t instanceof SQLException)
      {
        int code = ((SQLException) t).getErrorCode();
        if (contains(LOGON_ERRORS, code))
        {
          error = CREDENTIALS;
        }
        else if (contains(LOST_ERRORS, code))
        {
          error = CONNECTION_LOST;
        }
        break;
      }
    }
    return new ErrorAction(error, MessageFormat.format(m_bundle.getString(String.valueOf(error)),
                                                       e.getLocalizedMessage()));
  }

  private static boolean contains(int[] codes, int code)
  {
    for (int c : codes)
    {
      if (c == code)
      {
        return true;
      }
    }
    return false;
  }
}
