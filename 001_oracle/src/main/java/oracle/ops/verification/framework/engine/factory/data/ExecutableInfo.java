package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The executable of a task as the task's definition gives it: its name and its arguments, in
 * order.
 */
public class ExecutableInfo
{
  private String m_executableName;
  private List<ExecutableArgument> m_executableArgs = new ArrayList<ExecutableArgument>();

  public ExecutableInfo(String executableName)
  {
    m_executableName = executableName;
  }

  public String getExecutableName()
  {
    return m_executableName;
  }

  public void addExecutableArg(ExecutableArgument arg)
  {
    m_executableArgs.add(arg);
  }

  public List<ExecutableArgument> getExecutableArgs()
  {
    return m_executableArgs;
  }
}
