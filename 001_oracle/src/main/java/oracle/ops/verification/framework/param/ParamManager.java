package oracle.ops.verification.framework.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.factory.data.OperationMode;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The arguments of a verification session. getInstance(mode, args) makes the session's manager
 * from the command line; validate(args) checks the command line against the syntax (CLSyntax),
 * gives each option's value to the CVU variable it stands for and sets the node list; the
 * checkArg* methods then tell whether a flag was given.
 */
public class ParamManager
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

  /** the marker the launcher script puts last on the command line */
  private static final String FROM_RUNCLUVFY = "_FROM_RUNCLUVFY";

  private static ParamManager s_instance = null;
  private static boolean s_fromRuncluvfy = false;

  /** options that take a value, with the CVU variable the value goes to */
  private static final Map<String, String> VALUE_OPTIONS = new LinkedHashMap<String, String>();
  /** options that take a value kept by the manager itself */
  private static final List<String> OWN_VALUE_OPTIONS =
      Arrays.asList("-n", "-o", "-method", "-savedir", "-collect");
  /** flags */
  private static final List<String> FLAGS = Arrays.asList(
      "-verbose", "-fixup", "-fixupnoexec", "-json", "-jsonfileonly", "-html", "-txt", "-save",
      "-bestpractice", "-mandatory", "-deviations", "-displaystatus", "-format", "-upgrade",
      "-homeshared", "-obshared", "-noctss", "-progress", "-allsoftware", "-asm", "-flex",
      "-rolling", "-local", "-orachk", "-multicast", "-nomulticast");

  static
  {
    VALUE_OPTIONS.put("-r", CVUVariableConstants.RELEASE);
    VALUE_OPTIONS.put("-p", CVUVariableConstants.PRODUCT);
    VALUE_OPTIONS.put("-osdba", CVUVariableConstants.DBA_GROUP);
    VALUE_OPTIONS.put("-osoper", CVUVariableConstants.OPER_GROUP);
    VALUE_OPTIONS.put("-asmoper", CVUVariableConstants.ASM_OPER_GROUP);
    VALUE_OPTIONS.put("-orainv", CVUVariableConstants.INSTALL_GROUP);
    VALUE_OPTIONS.put("-crshome", CVUVariableConstants.CRS_HOME);
    VALUE_OPTIONS.put("-d", CVUVariableConstants.ORACLE_HOME);
    VALUE_OPTIONS.put("-l", CVUVariableConstants.STORAGE_LOCATION);
    VALUE_OPTIONS.put("-z", CVUVariableConstants.DISK_SPACE);
    VALUE_OPTIONS.put("-s", CVUVariableConstants.STORAGE_ID_LIST);
    VALUE_OPTIONS.put("-networks", CVUVariableConstants.NETWORK_LIST);
    VALUE_OPTIONS.put("-refnode", CVUVariableConstants.REFERENCE_NODE);
    VALUE_OPTIONS.put("-srcnode", CVUVariableConstants.SOURCE_NODE);
    VALUE_OPTIONS.put("-dest_version", CVUVariableConstants.DEST_VERSION);
    VALUE_OPTIONS.put("-db", CVUVariableConstants.DB_NAME);
    VALUE_OPTIONS.put("-hub", CVUVariableConstants.HUB_LIST);
    VALUE_OPTIONS.put("-rim", CVUVariableConstants.RIM_LIST);
    VALUE_OPTIONS.put("-auto", CVUVariableConstants.AUTO_LIST);
    VALUE_OPTIONS.put("-orachkhome", CVUVariableConstants.CV_ORACHK_HOME);
    VALUE_OPTIONS.put("-interfaces", CVUVariableConstants.INTERFACE_LIST);
    VALUE_OPTIONS.put("-ips", CVUVariableConstants.IP_LIST);
  }

  private OperationMode m_mode;
  private String[] m_args;
  private boolean m_validated = false;

  private boolean m_isComp = false;
  private boolean m_isStage = false;
  private boolean m_isPre = false;
  private boolean m_isPost = false;
  private String m_compID = null;
  private String m_stageID = null;
  private String[] m_nodeList = null;
  private String m_adminPrivOperation = null;
  private String m_saveDir = null;
  private String m_collect = null;
  private String m_configMethod = null;
  private List<String> m_flags = new ArrayList<String>();
  private Map<String, String> m_values = new LinkedHashMap<String, String>();

  private ParamManager(OperationMode mode, String[] args)
  {
    m_mode = mode;
    m_args = (args == null) ? new String[0] : args;
  }

  /**
   * Makes the manager of the session from the arguments (in the given mode).
   */
  public static synchronized ParamManager getInstance(OperationMode mode, String[] args)
  {
    s_instance = new ParamManager(mode, args);
    s_fromRuncluvfy = args != null && args.length > 0
                      && FROM_RUNCLUVFY.equalsIgnoreCase(args[args.length - 1]);
    return s_instance;
  }

  /**
   * @return the manager of the session
   * @throws UninitializedParamManagerException if none was made yet
   */
  public static synchronized ParamManager getInstance() throws UninitializedParamManagerException
  {
    if (s_instance == null)
    {
      throw new UninitializedParamManagerException(s_msgBundle.getMessage("1001", true));
    }
    return s_instance;
  }

  /**
   * @return true if the session was started by the launcher script
   */
  public static boolean isRuncluvfy()
  {
    return s_fromRuncluvfy;
  }


  /**
   * Checks the command line and takes its values.
   *
   * @throws InvalidCommandlineException with the usage text when it does not follow the syntax
   */
  public void validate(String[] args) throws InvalidCommandlineException
  {
    List<String> tokens = new ArrayList<String>(Arrays.asList((args == null) ? new String[0] : args));
    if (!tokens.isEmpty() && FROM_RUNCLUVFY.equalsIgnoreCase(tokens.get(tokens.size() - 1)))
    {
      tokens.remove(tokens.size() - 1);
    }
    if (tokens.isEmpty())
    {
      throw new InvalidCommandlineException(CLSyntax.getUsageText());
    }
    String first = tokens.remove(0);
    if (CLSyntax.STR_COMPONENT.equals(first))
    {
      m_isComp = true;
      if (tokens.isEmpty() || CLSyntax.STR_LIST.equals(tokens.get(0))
          || CLSyntax.STR_HELP.equals(tokens.get(0)))
      {
        throw new InvalidCommandlineException(CLSyntax.getUsageText_comp_usage());
      }
      m_compID = tokens.remove(0);
      if (!Arrays.asList(CLSyntax.COMPONENTS).contains(m_compID))
      {
        throw new InvalidCommandlineException(
            s_msgBundle.getMessage("3509", true, new String[] {m_compID}) + CLSyntax.LSEP
            + CLSyntax.getUsageText_comp_usage());
      }
    }
    else if (CLSyntax.STR_STAGE.equals(first))
    {
      m_isStage = true;
      if (tokens.isEmpty() || CLSyntax.STR_LIST.equals(tokens.get(0))
          || CLSyntax.STR_HELP.equals(tokens.get(0)))
      {
        throw new InvalidCommandlineException(CLSyntax.getUsageText_stage_usage());
      }
      String prePost = tokens.remove(0);
      if (CLSyntax.STR_PRE.equals(prePost))
        m_isPre = true;
      else if (CLSyntax.STR_POST.equals(prePost))
        m_isPost = true;
      else
        throw new InvalidCommandlineException(
            s_msgBundle.getMessage("3509", true, new String[] {prePost}) + CLSyntax.LSEP
            + CLSyntax.getUsageText_stage_usage());
      if (tokens.isEmpty() || !Arrays.asList(CLSyntax.STAGES).contains(tokens.get(0)))
      {
        throw new InvalidCommandlineException(
            s_msgBundle.getMessage("3509", true,
                                   new String[] {tokens.isEmpty() ? prePost : tokens.get(0)})
            + CLSyntax.LSEP + CLSyntax.getUsageText_stage_usage());
      }
      m_stageID = tokens.remove(0);
    }
    else
    {
      throw new InvalidCommandlineException(
          s_msgBundle.getMessage("3509", true, new String[] {first}) + CLSyntax.LSEP
          + CLSyntax.getUsageText());
    }

    while (!tokens.isEmpty())
    {
      String opt = tokens.remove(0);
      if (FLAGS.contains(opt))
      {
        m_flags.add(opt);
        continue;
      }
      if (!VALUE_OPTIONS.containsKey(opt) && !OWN_VALUE_OPTIONS.contains(opt))
      {
        throw new InvalidCommandlineException(
            s_msgBundle.getMessage("3509", true, new String[] {opt}) + CLSyntax.LSEP
            + (m_isComp ? CLSyntax.getUsageText_comp_usage() : CLSyntax.getUsageText_stage_usage()));
      }
      if (tokens.isEmpty() || tokens.get(0).startsWith("-"))
      {
        throw new InvalidCommandlineException(
            s_msgBundle.getMessage("3510", true, new String[] {opt}));
      }
      String value = tokens.remove(0);
      m_values.put(opt, value);
      if (opt.equals("-n"))
      {
        m_nodeList = nodeList(value);
      }
      else if (opt.equals("-o"))
      {
        m_adminPrivOperation = value;
      }
      else if (opt.equals("-savedir"))
      {
        m_saveDir = value;
        CVUVariables.setValue(CVUVariableConstants.SAVE_DIR, value);
      }
      else if (opt.equals("-collect"))
      {
        m_collect = value;
      }
      else if (opt.equals("-method"))
      {
        m_configMethod = value;
        CVUVariables.setValue(CVUVariableConstants.CONFIG_METHOD_ROOT, value);
      }
      else
      {
        CVUVariables.setValue(VALUE_OPTIONS.get(opt), value);
      }
    }

    if (m_nodeList != null)
    {
      VerificationUtil.setNodelist(m_nodeList);
    }
    m_validated = true;
  }

  /**
   * "all" stands for the nodes of the cluster (none given); "local" for this host.
   */
  private static String[] nodeList(String value)
  {
    if ("all".equalsIgnoreCase(value))
    {
      return null;
    }
    String[] nodes = VerificationUtil.string2strArr(value, ",");
    for (int i = 0; i < nodes.length; i++)
    {
      if ("local".equalsIgnoreCase(nodes[i]))
      {
        nodes[i] = VerificationUtil.getLocalNode();
      }
    }
    return nodes;
  }

  private boolean flag(String f)
  {
    return m_flags.contains(f);
  }

  public String[] getCommandlineArgs()
  {
    return m_args;
  }

  public String getCompID()
  {
    return m_compID;
  }

  public String getStageID()
  {
    return m_stageID;
  }


  public String getAdminPrivOperation()
  {
    return m_adminPrivOperation;
  }

  /**
   * @return the comma separated parts of a multi-part value (null for null)
   */
  public String[] getMultiPartArgVal(String value)
  {
    if (value == null)
    {
      return null;
    }
    return VerificationUtil.string2strArr(value, ",");
  }

  public boolean checkArgComp()
  {
    return m_isComp;
  }

  public boolean checkArgStage()
  {
    return m_isStage;
  }

  public boolean checkArgPre()
  {
    return m_isPre;
  }

  public boolean checkArgPost()
  {
    return m_isPost;
  }

  public boolean checkArgVerbose()
  {
    return flag("-verbose");
  }

  public boolean checkArgFixup()
  {
    return flag("-fixup");
  }

  public boolean checkArgFixupNoExecute()
  {
    return flag("-fixupnoexec");
  }

  public boolean checkArgJSON()
  {
    return flag("-json");
  }

  public boolean checkArgOutputToJsonFileOnly()
  {
    return flag("-jsonfileonly");
  }

  public boolean checkArgHTML()
  {
    return flag("-html");
  }

  public boolean checkArgTXT()
  {
    return flag("-txt");
  }

  public boolean checkArgSave()
  {
    return flag("-save") || m_saveDir != null;
  }

  public boolean isSaveDirSpecified()
  {
    return m_saveDir != null;
  }

  public boolean checkArgBestPractice()
  {
    return flag("-bestpractice");
  }

  public boolean checkArgMandatory()
  {
    return flag("-mandatory");
  }

  public boolean checkArgDeviations()
  {
    return flag("-deviations");
  }

  public boolean checkArgDisplayStatus()
  {
    return flag("-displaystatus");
  }

  public boolean checkArgFormat()
  {
    return flag("-format");
  }

  public boolean checkArgGIUpgrade()
  {
    return flag("-upgrade");
  }

  public boolean checkArgHomeShared()
  {
    return flag("-homeshared");
  }

  public boolean checkArgOBShared()
  {
    return flag("-obshared");
  }

  public boolean checkArgNoCtss()
  {
    return flag("-noctss");
  }

  public boolean checkArgProgress()
  {
    return flag("-progress");
  }

  public boolean checkArgAllSoftware()
  {
    return flag("-allsoftware");
  }

  public boolean checkASM()
  {
    return flag("-asm");
  }

  public boolean checkFlex()
  {
    return flag("-flex");
  }

  /**
   * @return true for the node addition stage
   */
  public boolean isNodeAdd()
  {
    return m_isStage && VerificationConstants.STAGE_NODE_ADD.equals(m_stageID);
  }


  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("mode=").append(m_mode).append(", validated=").append(m_validated);
    if (m_isComp)
      sb.append(", comp=").append(m_compID);
    if (m_isStage)
      sb.append(", stage=").append(m_isPre ? "-pre " : "-post ").append(m_stageID);
    if (m_nodeList != null)
      sb.append(", nodes=").append(VerificationUtil.strArr2List(m_nodeList));
    if (m_adminPrivOperation != null)
      sb.append(", operation=").append(m_adminPrivOperation);
    if (m_configMethod != null)
      sb.append(", method=").append(m_configMethod);
    sb.append(", flags=").append(m_flags).append(", values=").append(m_values);
    return sb.toString();
  }
}
