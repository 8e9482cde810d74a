package oracle.cluster.helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The helper: a command line whose first word names one of the helper methods registered with
 * addCommandLineOption, and whose other words are that method's arguments. The method is run by
 * reflection; what it returns is printed between the lines HLP_OUT and /HLP_OUT, and an exception
 * it throws between HLP_EMSG and /HLP_EMSG (then the exit status is 1). With useTags off the
 * output is printed as it is. The helper methods of this class work on the nodes of the cluster
 * through the cluster commands.
 */
public class Helper implements HelperConstants
{
  /**
   * A registered option: its argument count (the option itself included; -1 for any number),
   * the method it runs and its usage.
   */
  private static class Option
  {
    final int m_argCount;
    final String m_methodName;
    final String m_usage;

    Option(int argCount, String methodName, String usage)
    {
      m_argCount = argCount;
      m_methodName = methodName;
      m_usage = usage;
    }
  }

  private final Map<String, Option> m_options = new LinkedHashMap<String, Option>();
  private boolean m_useTags = true;
  private boolean m_execError = false;

  public Helper()
  {
  }

  /**
   * @param option the option as it is typed
   * @param argCount the number of words of the command line, the option included; -1 for any
   * @param methodName the helper method it runs
   * @param usage its usage text
   */
  protected void addCommandLineOption(String option, int argCount, String methodName, String usage)
  {
    m_options.put(option, new Option(argCount, methodName, usage));
  }

  public void setUseTags(boolean useTags)
  {
    m_useTags = useTags;
  }

  /**
   * @return the method the command line names; NOT_SPECIFIED (after printing the usage) when it
   *         names none or gives it the wrong number of arguments
   */
  public String parseArguments(String[] args)
  {
    if (args == null || args.length == 0)
    {
      usage();
      return NOT_SPECIFIED;
    }
    Option option = m_options.get(args[0]);
    if (option == null)
    {
      displayError("Unknown option " + args[0]);
      usage();
      return NOT_SPECIFIED;
    }
    if (option.m_argCount >= 0 && args.length != option.m_argCount)
    {
      displayError(args[0] + ": " + option.m_usage);
      return NOT_SPECIFIED;
    }
    Trace.out("Helper: " + args[0] + " runs " + option.m_methodName);
    return option.m_methodName;
  }

  private void usage()
  {
    System.out.println("Usage: srvmhelper <option> [<arguments>], where <option> is one of:");
    for (Map.Entry<String, Option> e : m_options.entrySet())
    {
      System.out.println("  " + e.getKey() + ": " + e.getValue().m_usage);
    }
  }

  /**
   * Runs the helper method of the class with the arguments that follow the option.
   *
   * @return the exit status: 0 when the method succeeded, 1 otherwise
   */
  public int processCommandLine(String className, String methodName, String[] args)
  {
    String[] methodArgs = new String[args.length - 1];
    System.arraycopy(args, 1, methodArgs, 0, methodArgs.length);
    Object result;
    try
    {
      Object helper = Class.forName(className).getDeclaredConstructor().newInstance();
      Method method = findMethod(helper.getClass(), methodName, methodArgs.length);
      if (method == null)
      {
        displayExecutionError(MessageBundle.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,
          "srvmhelper-" + methodName + "-not_supported"));
        return HELPER_EXEC_ERROR_VALUE;
      }
      boolean varArgs = method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == String[].class;
      result = varArgs ? method.invoke(helper, (Object)methodArgs) : method.invoke(helper, (Object[])methodArgs);
    }
    catch (InvocationTargetException ite)
    {
      Throwable cause = ite.getCause();
      Trace.out("Helper: " + methodName + " failed: " + cause);
      displayError(cause.getMessage());
      return HELPER_EXEC_ERROR_VALUE;
    }
    catch (ReflectiveOperationException roe)
    {
      Trace.out(roe);
      displayExecutionError(MessageBundle.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true,
        "srvmhelper-" + methodName));
      return HELPER_EXEC_ERROR_VALUE;
    }
    displayOutput((result == null) ? null : String.valueOf(result));
    return HELPER_EXEC_PASS_VALUE;
  }

  /**
   * @return the public method of the name that takes count strings, or one array of strings
   */
  private static Method findMethod(Class<?> cls, String name, int count)
  {
    for (Method m : cls.getMethods())
    {
      if (!m.getName().equals(name))
        continue;
      Class<?>[] types = m.getParameterTypes();
      if (types.length == 1 && types[0] == String[].class)
        return m;
      if (types.length != count)
        continue;
      boolean allStrings = true;
      for (Class<?> t : types)
        allStrings &= (t == String.class);
      if (allStrings)
        return m;
    }
    return null;
  }

  private void displayOutput(String output)
  {
    if (output == null)
      return;
    if (m_useTags)
      System.out.println(HELPER_OUTPUT_TAG_START);
    System.out.println(output);
    if (m_useTags)
      System.out.println(HELPER_OUTPUT_TAG_END);
  }

  private void displayError(String msg)
  {
    if (m_useTags)
      System.out.println(HELPER_ERROR_TAG_START);
    System.out.println(msg);
    if (m_useTags)
      System.out.println(HELPER_ERROR_TAG_END);
  }

  /**
   * Reports that the helper itself ran (its method's own outcome is in its output and status),
   * unless it has already reported that it could not run the method.
   */
  public void displayExecutionSuccess()
  {
    if (m_useTags && !m_execError)
      System.out.println(HELPER_ERES_TAG_START + HELPER_EXEC_PASS_VALUE + HELPER_ERES_TAG_END);
  }

  /**
   * Reports that the helper could not run the method.
   */
  public void displayExecutionError(String msg)
  {
    m_execError = true;
    if (m_useTags)
    {
      System.out.println(HELPER_EXEC_ERROR_TAG_START);
      System.out.println(msg);
      System.out.println(HELPER_EXEC_ERROR_TAG_END);
      System.out.println(HELPER_ERES_TAG_START + HELPER_EXEC_ERROR_VALUE + HELPER_ERES_TAG_END);
    }
    else
    {
      System.out.println(msg);
    }
  }

  private static String[] nodes(String nodeList)
  {
    StringTokenizer st = new StringTokenizer(nodeList, ",");
    String[] nodes = new String[st.countTokens()];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = st.nextToken().trim();
    return nodes;
  }

  // ---------------------------------------------------------------- helper methods

  /**
   * Makes the directory (and those above it) on the nodes.
   *
   * @param nodeList the nodes, separated by commas
   * @throws ClusterException if it cannot be made on a node
   */
  public String makeDir(String nodeList, String dirPath) throws ClusterException
  {
    new ClusterCmd().createDirInNodes(nodes(nodeList), dirPath);
    return null;
  }

  /**
   * Removes the directory, which must be empty, from the nodes; its parents stay.
   *
   * @throws ClusterException if it cannot be removed from a node
   */
  public String deleteDir(String nodeList, String dirPath) throws ClusterException
  {
    new ClusterCmd().removeDirectory(nodes(nodeList), dirPath);
    return null;
  }

  /**
   * @return "true" when the directory can be written on every node, otherwise "false"
   */
  public String isDirWritable(String nodeList, String dirPath) throws ClusterException
  {
    try
    {
      return String.valueOf(new ClusterCmd().isDirWritable(nodes(nodeList), dirPath));
    }
    catch (oracle.ops.mgmt.cluster.ClusterOperationException coe)
    {
      return "false";
    }
  }

  /**
   * @return "0" when the operating system group exists on this node, "1" when it does not
   */
  public String isGroupValid(String group)
  {
    try
    {
      java.nio.file.FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByGroupName(group);
      Trace.out("isGroupValid: " + group + " exists");
      return "0";
    }
    catch (java.io.IOException e)
    {
      Trace.out("isGroupValid: " + group + ": " + e.getMessage());
      return "1";
    }
  }
}
