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
import oracle.ops.verification.framework.param.parser.CLCommand;
import oracle.ops.verification.framework.param.parser.CLOption;
import oracle.ops.verification.framework.param.parser.CLSyntaxParser;
import oracle.ops.verification.framework.param.parser.InvalidCLException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The arguments of a verification session. getInstance(mode, args) makes the session's manager
 * from the command line; validate(args) matches the command line against the syntax of its command
 * (comp or stage, read by CLSyntaxParser), gives each option's value to the CVU variable the
 * syntax names for it and sets the node list; the checkArg* methods then tell whether a flag was
 * given.
 */
public class ParamManager
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

  /** the marker the launcher script puts last on the command line */
  private static final String FROM_RUNCLUVFY = "_FROM_RUNCLUVFY";

  /** the symbol of the node list option (-n) */
  private static final String SYM_NODE_LIST = "NODE_LIST";

  private static ParamManager s_instance = null;
  private static boolean s_fromRuncluvfy = false;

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
  /** the symbols the command line gave (CLCommand.getDiscoveredSymbols): TRUE for a flag */
  private Map<String, String> m_symbols = new LinkedHashMap<String, String>();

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
      throw new UninitializedParamManagerException(s_msgBundle.getMessage("1000", true));
    }
    return s_instance;
  }

  /**
   * @return the mode the session was started in
   */
  public OperationMode getOperationMode()
  {
    return m_mode;
  }

  /**
   * @return true if the session was started by the launcher script
   */
  public static boolean isRuncluvfy()
  {
    return s_fromRuncluvfy;
  }


  /**
   * Checks the command line against the syntax of its command and takes its values.
   *
   * @throws InvalidCommandlineException with the usage text when it does not follow the syntax,
   *         or the help or list text that -help or -list asked for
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
    String first = tokens.get(0);
    CLCommand command = readCommand(first);
    if (command == null)
    {
      throw new InvalidCommandlineException(
          s_msgBundle.getMessage("3509", true, new String[] {first}) + CLSyntax.LSEP
          + CLSyntax.getUsageText());
    }
    String[] tokenArr = tokens.toArray(new String[0]);
    if (tokens.size() == 1)
    {
      throw new InvalidCommandlineException(command.getHelpText());
    }
    if (tokens.contains(CLSyntax.STR_HELP) || CLSyntax.STR_LIST.equals(tokens.get(1)))
    {
      throw new InvalidCommandlineException(command.getUsageText(tokenArr));
    }

    List<String> clTokens = new ArrayList<String>(tokens);
    try
    {
      command.isValid(clTokens);
    }
    catch (InvalidCLException e)
    {
      Trace.out("Command line not valid: " + e.getMessage());
      throw new InvalidCommandlineException(e.getMessage() + CLSyntax.LSEP + usage(first, tokenArr));
    }

    m_symbols = command.getDiscoveredSymbols();
    String[] key = command.getUniqueKey().split("\\.");
    Trace.out("Command " + command.getUniqueKey() + " with " + m_symbols);
    if (CLSyntax.STR_COMPONENT.equals(key[0]))
    {
      m_isComp = true;
      m_compID = key[key.length - 1];
    }
    else
    {
      m_isStage = true;
      m_isPre = CLSyntax.STR_PRE.equals(key[1]);
      m_isPost = CLSyntax.STR_POST.equals(key[1]);
      m_stageID = key[key.length - 1];
    }
    for (Map.Entry<String, String> sym : m_symbols.entrySet())
    {
      if (SYM_NODE_LIST.equals(sym.getKey()))
      {
        m_nodeList = nodeList(sym.getValue());
      }
      else
      {
        CVUVariables.setValue(sym.getKey(), sym.getValue());
      }
    }

    try
    {
      command.isSemanticsValid(clTokens);
    }
    catch (InvalidCLException e)
    {
      Trace.out("Command line values not valid: " + e.getMessage());
      throw new InvalidCommandlineException(e.getMessage());
    }

    if (m_nodeList != null)
    {
      VerificationUtil.setNodelist(m_nodeList);
    }
    m_validated = true;
  }

  private static CLCommand readCommand(String name) throws InvalidCommandlineException
  {
    try
    {
      return CLSyntaxParser.getCommand(name);
    }
    catch (InvalidCLException e)
    {
      throw new InvalidCommandlineException(e.getMessage());
    }
  }

  /**
   * @return the syntax of the component or stage the tokens name, else that of the command
   */
  private static String usage(String name, String[] tokens) throws InvalidCommandlineException
  {
    CLCommand command = readCommand(name);
    CLOption option = command.getTopLevelOption(new ArrayList<String>(Arrays.asList(tokens)));
    return (option != null) ? command.getHelpText(option) : command.getHelpText();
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

  private boolean flag(String symbol)
  {
    return m_symbols.containsKey(symbol);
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
    return m_symbols.get("ADMIN_OPERATION");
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

  /**
   * @return true for comp gns -preCRSInst (the checks before the clusterware is installed)
   */
  public boolean checkArgGnsPreCrsinst()
  {
    return flag("GNS_PRE_CRSINST");
  }

  public boolean checkArgVerbose()
  {
    return flag("VERBOSE");
  }

  public boolean checkArgFixup()
  {
    return flag("FIXUP");
  }

  public boolean checkArgFixupNoExecute()
  {
    return flag("FIXUP_NO_EXECUTE");
  }

  public boolean checkArgJSON()
  {
    return flag("JSON");
  }

  public boolean checkArgOutputToJsonFileOnly()
  {
    return flag("JSON_FILE_ONLY");
  }

  public boolean checkArgHTML()
  {
    return flag("HTML");
  }

  public boolean checkArgTXT()
  {
    return flag("TXT");
  }

  public boolean checkArgSave()
  {
    return flag("SAVE") || isSaveDirSpecified();
  }

  public boolean isSaveDirSpecified()
  {
    return flag(CVUVariableConstants.SAVE_DIR.name());
  }

  public boolean checkArgBestPractice()
  {
    return flag("BEST_PRACTICE");
  }

  public boolean checkArgMandatory()
  {
    return flag("MANDATORY");
  }

  public boolean checkArgDeviations()
  {
    return flag("DEVIATIONS");
  }

  public boolean checkArgDisplayStatus()
  {
    return flag("DISPLAY_STATUS");
  }

  public boolean checkArgFormat()
  {
    return flag("FORMAT");
  }

  public boolean checkArgGIUpgrade()
  {
    return flag("UPGRADE");
  }

  public boolean checkArgHomeShared()
  {
    return flag("HOME_SHARED");
  }

  public boolean checkArgOBShared()
  {
    return flag("OB_SHARED");
  }

  public boolean checkArgNoCtss()
  {
    return flag("NO_CTSS");
  }

  public boolean checkArgProgress()
  {
    return flag("PROGRESS");
  }

  public boolean checkArgAllSoftware()
  {
    return flag("ALL_SOFTWARE");
  }

  public boolean checkASM()
  {
    return flag("ASM");
  }

  public boolean checkFlex()
  {
    return flag("FLEX");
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
    sb.append(", symbols=").append(m_symbols);
    return sb.toString();
  }
}
