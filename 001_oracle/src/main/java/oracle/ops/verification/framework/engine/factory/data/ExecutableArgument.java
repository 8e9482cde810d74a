package oracle.ops.verification.framework.engine.factory.data;

import oracle.ops.verification.framework.util.CVUVariables;

/**
 * An argument of the executable of a task, as the task's definition gives it: its name and its
 * value, or, for a DERIVED argument, the name of the CVU variable that holds its value.
 */
public class ExecutableArgument
{
  private String m_argName;
  private String m_argVal;
  private ArgType m_argType;

  public ExecutableArgument(String argName, String argVal, ArgType argType)
  {
    m_argName = argName;
    m_argVal = argVal;
    m_argType = (argType == null) ? ArgType.LITERAL : argType;
  }

  public String getArgName()
  {
    return m_argName;
  }

  /**
   * @param resolve true to give a DERIVED argument the value of its CVU variable (null when the
   *          session has none)
   * @return the value of the argument
   */
  public String getArgVal(boolean resolve)
  {
    if (resolve && m_argType == ArgType.DERIVED)
    {
      return CVUVariables.getValue(m_argVal);
    }
    return m_argVal;
  }

  public ArgType getArgType()
  {
    return m_argType;
  }
}
