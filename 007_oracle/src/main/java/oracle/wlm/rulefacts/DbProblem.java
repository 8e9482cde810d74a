package oracle.wlm.rulefacts;

/**
 * A notification that there is a problem with a particular database.
 */
public class DbProblem extends JtsImpl
{
  /** Safeguard against possible incompatible changes. */
  private static final long serialVersionUID = 1L;

  /** Database with the problem. */
  private final String m_dbName;

  /** () -> Explanation of the problem. */
  private final MsgPart m_cause;

  /** () -> Recommended action to fix the problem. */
  private final MsgPart m_action;
  
  /** true => this was a problem with the infrastructure checking RM (eg charts). If all members of a group have 
   * this issue then we do not want to conclude they are all "on the Blue list".
   */
  private final boolean m_checkRM;

  /**
   * Facts built here carry an empty db name and checkRM false; the other fields come from the
   * caller.
   */
  protected DbProblem(MsgPart cause, MsgPart action)
  {
    m_dbName = "";
    m_cause = cause;
    m_action = action;
    m_checkRM = false;
  }

  /**
   * Template without a db name; checkRM marks trouble with the RM-checking infrastructure rather
   * than with the database.
   */
  public DbProblem(MsgPart cause, MsgPart action, boolean checkRM)
  {
    m_dbName = "";
    m_cause = cause;
    m_action = action;
    m_checkRM = checkRM;
  }

  /**
   * Binds a template problem to a database and time point, keeping its cause, action and checkRM.
   * A null db name or template throws.
   */
  protected DbProblem(int time, String dbName, DbProblem dbProblem)
  {
    super(time);
    if (dbName == null) throw new NullPointerException();
    if (dbProblem == null) throw new NullPointerException();
    m_dbName = dbName;
    m_cause = dbProblem.m_cause;
    m_action = dbProblem.m_action;
    m_checkRM = dbProblem.m_checkRM;
  }

  /** Returns the name of the database with the problem. */
  public String getDbName()
  {
    return m_dbName;
  }

  /** Returns the description of the problem. */
  public MsgPart getCause()
  {
    return m_cause;
  }

  /** Returns any advice on what to do about it. */
  public MsgPart getAction()
  {
    return m_action;
  }

  /** Is this was a problem with the infrastructure checking RM (eg charts). If all members of a group have 
   * this issue then we do not want to conclude they are all "on the Blue list". */
  public boolean checkRM()
  {
    return m_checkRM;
  }

  @Override
  public String toString() {
    return "DbProblem(dbName: \"" + m_dbName + "\""
        + ", cause: \"" + m_cause + "\""
        + ", action: \"" + m_action + "\""
        + ", checkRM: " + m_checkRM
        + ")";
  }
}
