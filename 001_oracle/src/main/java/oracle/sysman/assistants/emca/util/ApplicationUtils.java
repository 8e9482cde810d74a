package oracle.sysman.assistants.emca.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.sdk.DatabaseKeyParam;
import oracle.sysman.assistants.emca.sdkimpl.DatabaseKeyParamImpl;
import oracle.sysman.assistants.emca.sdkimpl.ParamManagerImpl;
import oracle.sysman.assistants.util.InstallUtils;

/**
 * Helpers of the management service registration (DbTargetManagerImpl, EMCPDeconfig): its
 * messages, console input, lists of names, and what the clusterware knows of the nodes, database
 * and ASM instances and the ONS port of the management agent.
 */
public class ApplicationUtils
{
  private static final String BUNDLE = "oracle.sysman.assistants.emca.rsc.AddDbTargetMessageBundle";
  private static BufferedReader s_in;
  private static InputStream s_stream;

  public static ResourceBundle getResBundle()
  {
    return ResourceBundle.getBundle(BUNDLE);
  }

  /** the message with its {n} arguments filled in */
  public static String getString(String message, String[] args)
  {
    return MessageFormat.format(message, (Object[]) args);
  }

  /** "a, b,c" to {a, b, c}; none for a null or empty list */
  public static String[] convertStringToArray(String list)
  {
    if (list == null || list.trim().isEmpty())
    {
      return new String[0];
    }
    String[] names = list.split(",");
    for (int i = 0; i < names.length; i++)
    {
      names[i] = names[i].trim();
    }
    return names;
  }

  /** the names joined by commas, as convertStringToArray reads them */
  public static String convertListToString(List names)
  {
    StringBuilder list = new StringBuilder();
    for (Object name : names)
    {
      list.append(list.length() == 0 ? "" : ",").append(name);
    }
    return list.toString();
  }

  /**
   * Asks on the console.
   *
   * @param useDefault whether an empty answer takes the default (shown in brackets)
   */
  public static String getInput(String prompt, String defaultValue, boolean useDefault) throws IOException
  {
    System.out.print(prompt + (useDefault && defaultValue != null ? " [" + defaultValue + "]" : "") + ": ");
    System.out.flush();
    String answer = reader().readLine();
    if (answer == null)
    {
      throw new IOException(getResBundle().getString("ERROR_READING_INPUT") + prompt);
    }
    answer = answer.trim();
    return answer.isEmpty() && useDefault ? defaultValue : answer;
  }

  /** asks for a password on the console, not echoed where there is a terminal */
  public static String getPassword(String prompt) throws IOException
  {
    Console console = System.console();
    if (console != null)
    {
      char[] password = console.readPassword("%s: ", prompt);
      if (password == null)
      {
        throw new IOException(getResBundle().getString("ERROR_READING_INPUT") + prompt);
      }
      return new String(password);
    }
    return getInput(prompt, null, false);
  }

  private static synchronized BufferedReader reader()
  {
    if (s_in == null || s_stream != System.in)
    {
      s_stream = System.in;
      s_in = new BufferedReader(new InputStreamReader(System.in));
    }
    return s_in;
  }

  /** the folder under which a home's listener keeps network/admin: the home, or the base home of a read-only home */
  public static String getListenerHome(String oracleHome)
  {
    return InstallUtils.getOracleBaseHome(oracleHome);
  }

  /** the ONS port of the management agent (EM port) of the cluster's node applications; null when there is none */
  public static String getEonsPort(ParamManagerImpl params)
  {
    try
    {
      return String.valueOf(NodeAppsFactory.getInstance().getONS().getEMPort());
    }
    catch (Exception e)
    {
      Trace.out(getResBundle().getString("EONS_PORT_FAIL") + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * Sets the nodes of a cluster run: each node of the database's instances with the instance's
   * SID, or each node of the cluster when no database is named.
   *
   * @throws Exception when the database has no instance
   */
  public static void setDatabaseKeyParamObjects(String dbName, boolean isPolicyManaged, String crsHome,
                                                ParamManagerImpl params, String configType) throws Exception
  {
    List<DatabaseKeyParam> list = new ArrayList<DatabaseKeyParam>();
    if (dbName == null)
    {
      for (String node : new ClusterInfo(crsHome).getNodeNames())
      {
        list.add(keyParam(node, null));
      }
    }
    else
    {
      for (DatabaseInstance instance : DatabaseFactory.getInstance().getDatabase(dbName).instances())
      {
        list.add(keyParam(instance.node().getName(), instance.getName()));
      }
      if (list.isEmpty())
      {
        throw new Exception(getString(getResBundle().getString("NO_CONFIGURED_INSTANCE"), new String[] { dbName }));
      }
    }
    Trace.out(configType + ": " + list.size() + " nodes of " + (dbName == null ? "the cluster" : dbName)
              + (isPolicyManaged ? " (policy managed)" : ""));
    params.setDatabaseKeyParamList(list);
  }

  private static DatabaseKeyParamImpl keyParam(String node, String sid)
  {
    DatabaseKeyParamImpl keyParam = new DatabaseKeyParamImpl();
    keyParam.setNodeName(node);
    keyParam.setHostName(node);
    keyParam.setMachineName(node);
    keyParam.setDatabaseSid(sid);
    return keyParam;
  }

  /** gives each node of the run the SID of the cluster's ASM instance on it */
  public static void setASMInstances(ParamManagerImpl params)
  {
    try
    {
      setAsmSids(params, ASMFactory.getInstance().getASM(), false);
    }
    catch (Exception e)
    {
      Trace.out(getResBundle().getString("ERROR_ASM_INSTANCE") + ": " + e.getMessage());
    }
  }

  /** gives each node of the run the SID of the cluster's ASM proxy instance on it */
  public static void setASMProxyInstances(ParamManagerImpl params)
  {
    try
    {
      setAsmSids(params, ASMFactory.getInstance().getProxyASM(), true);
    }
    catch (Exception e)
    {
      Trace.out(getResBundle().getString("ERROR_PROXY_ASM_INSTANCE") + ": " + e.getMessage());
    }
  }

  private static void setAsmSids(ParamManagerImpl params, ASM asm, boolean proxy) throws Exception
  {
    List<ASMInstance> instances = asm.allInstances();
    if (instances.isEmpty())
    {
      Trace.out(getResBundle().getString(proxy ? "NO_PROXY_ASM_CONFIGURED_INSTANCE" : "NO_ASM_CONFIGURED_INSTANCE"));
    }
    for (ASMInstance instance : instances)
    {
      String node = instance.node().getName();
      for (DatabaseKeyParam keyParam : params.getDatabaseKeyParamList())
      {
        DatabaseKeyParamImpl nodeParam = (DatabaseKeyParamImpl) keyParam;
        if (node.equalsIgnoreCase(nodeParam.getNodeName()))
        {
          if (proxy)
          {
            nodeParam.setAsmProxySid(instance.getName());
          }
          else
          {
            nodeParam.setAsmSid(instance.getName());
          }
        }
      }
    }
  }
}
