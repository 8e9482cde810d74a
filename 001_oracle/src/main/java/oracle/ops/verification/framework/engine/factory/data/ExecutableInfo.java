/*
 * Describes the executable that a pluggable task runs: its name, its arguments in order, and
 * settings that each setter can change. The defaults are a binary, analyzed results, a database
 * instance and no root privilege. getExecutableNameWithPath resolves the name against the CVU
 * home, and getExecInfoKeyType maps the instance type to the key that results are stored under.
 * Each instance gets its own DataComparator to judge collected values.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The executable of a task as the task's definition gives it: its name and its arguments, in
 * order.
 */
public class ExecutableInfo
{
  private String m_executableName;
  /**
   * Arguments stay in the order they were added, and getExecutableArgs returns this list itself,
   * so a caller that adds to the returned list changes the executable's arguments.
   */
  private List<ExecutableArgument> m_executableArgs = new ArrayList<ExecutableArgument>();
  private ExecutableType m_executableType = ExecutableType.BINARY;
  private ExecutableResultType m_resultType = ExecutableResultType.ANALYZED;
  private InstanceType m_instanceType = InstanceType.DB;
  private String m_preferredUserRole;
  private boolean m_rootPrivRequired;
  /**
   * Each instance creates its own comparator, and no setter replaces it.
   */
  private DataComparator m_dataComparator = new DataComparator();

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

  /**
   * @return the executable's name, a name that is not absolute taken in the CVU home's data
   *         directory (CV_HOME/cv/cvdata)
   */
  public String getExecutableNameWithPath()
  {
    // A null name comes back as null and an absolute name comes back unchanged; a relative name
    // abc becomes <CV home>/cv/cvdata/abc, with the platform's separator.
    if (m_executableName == null || new File(m_executableName).isAbsolute())
    {
      return m_executableName;
    }
    return VerificationUtil.getCVHome() + File.separator + "cv" + File.separator + "cvdata"
           + File.separator + m_executableName;
  }

  public ExecutableType getExecutableType()
  {
    return m_executableType;
  }

  public void setExecutableType(ExecutableType executableType)
  {
    m_executableType = executableType;
  }

  public ExecutableResultType getResultType()
  {
    return m_resultType;
  }

  public void setResultType(ExecutableResultType resultType)
  {
    m_resultType = resultType;
  }

  public InstanceType getInstanceType()
  {
    return m_instanceType;
  }

  public void setInstanceType(InstanceType instanceType)
  {
    m_instanceType = instanceType;
  }

  /**
   * @return what the results of a query are keyed by: the ASM instance or the database
   */
  public ResultKeyType getExecInfoKeyType()
  {
    // Any instance type other than ASM, including a null set through setInstanceType, keys results
    // by database.
    return (m_instanceType == InstanceType.ASM) ? ResultKeyType.ASM : ResultKeyType.DB;
  }

  public String getPreferredUserRole()
  {
    return m_preferredUserRole;
  }

  public void setPreferredUserRole(String preferredUserRole)
  {
    m_preferredUserRole = preferredUserRole;
  }

  public boolean isRootPrivRequired()
  {
    return m_rootPrivRequired;
  }

  public void setRootPrivRequired(boolean rootPrivRequired)
  {
    m_rootPrivRequired = rootPrivRequired;
  }

  public DataComparator getDataComparator()
  {
    return m_dataComparator;
  }
}
