package oracle.sysman.pp.paf.api;

/**
 * How a step's commands run on its host: as the user given (NORMAL), through sudo, or through a
 * privilege delegation program (PAM).
 */
public final class ExecutionPrivilege
{
  public static final ExecutionPrivilege NORMAL = new ExecutionPrivilege("NORMAL");
  public static final ExecutionPrivilege SUDO = new ExecutionPrivilege("SUDO");
  public static final ExecutionPrivilege PAM = new ExecutionPrivilege("PAM");

  private final String m_name;

  private ExecutionPrivilege(String name)
  {
    m_name = name;
  }

  /** The privilege of the name (any case), or null for none. */
  public static ExecutionPrivilege valueOf(String name)
  {
    if (name == null)
      return null;
    if (name.equalsIgnoreCase(NORMAL.m_name))
      return NORMAL;
    if (name.equalsIgnoreCase(SUDO.m_name))
      return SUDO;
    if (name.equalsIgnoreCase(PAM.m_name))
      return PAM;
    return null;
  }

  public String toString()
  {
    return m_name;
  }
}
