package oracle.sysman.pp.paf.api;

/**
 * What a procedure does when a step fails: stop, go on with the next step, or leave out the
 * target the step failed for.
 */
public final class ErrorMode
{
  public static final ErrorMode STOP_ON_ERROR = new ErrorMode("stopOnError");
  public static final ErrorMode CONTINUE_ON_ERROR = new ErrorMode("continueOnError");
  public static final ErrorMode SKIP_TARGET = new ErrorMode("skipTarget");

  private final String m_name;

  private ErrorMode(String name)
  {
    m_name = name;
  }

  /** The mode of the name (as toString gives it), or null. */
  public static ErrorMode valueOf(String name)
  {
    if (STOP_ON_ERROR.m_name.equals(name))
      return STOP_ON_ERROR;
    if (CONTINUE_ON_ERROR.m_name.equals(name))
      return CONTINUE_ON_ERROR;
    if (SKIP_TARGET.m_name.equals(name))
      return SKIP_TARGET;
    return null;
  }

  public String toString()
  {
    return m_name;
  }
}
