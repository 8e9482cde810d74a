package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.rulefacts.DbProblem;
import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * A database could not be measured or managed: carries the problem found (its
 * cause and action) and, where there was one, the exception behind it.
 */
public class DatabaseException extends WLMException
{
  private static final long serialVersionUID = 1L;

  private final DbProblem m_dbProblem;

  public DatabaseException(DbProblem dbProblem)
  {
    super();
    m_dbProblem = dbProblem;
  }

  public DatabaseException(DbProblem dbProblem, Exception cause)
  {
    super(cause);
    m_dbProblem = dbProblem;
  }

  public DbProblem getDbProblem()
  {
    return m_dbProblem;
  }

  @Override
  public String getMessage()
  {
    return String.valueOf(m_dbProblem);
  }
}
