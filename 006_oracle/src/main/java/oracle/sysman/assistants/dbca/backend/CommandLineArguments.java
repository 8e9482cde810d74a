package oracle.sysman.assistants.dbca.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * The command line of the database configuration assistant: the home (a first argument
 * that is not an option), the operation and its settings. Each operation sets a bit of the
 * session's modes: -createDatabase CREATE_DATABASE, -createTemplateFromDB GENERATE_TEMPLATE,
 * -deleteInstance DELETE_INSTANCE, -addInstance ADD_INSTANCE, -deleteDatabase DELETE_DATABASE,
 * -configureASM CONFIGURE_ASM. Options the assistant does not know are kept as errors.
 */
public class CommandLineArguments
{
  public static final int CREATE_DATABASE = 1;
  public static final int GENERATE_TEMPLATE = 4;
  public static final int DELETE_INSTANCE = 2048;
  public static final int ADD_INSTANCE = 4096;
  public static final int DELETE_DATABASE = 8192;
  public static final int CONFIGURE_ASM = 65536;

  public boolean m_networkConfOnly = false;

  private boolean m_silent = false;
  private int m_modes = 0;
  private String m_oracleHome = null;
  private String m_gdbName = null;
  private String m_sid = null;
  private String m_instanceName = null;
  private String m_templateName = null;
  private String[] m_nodeList = new String[0];
  private final List<String> m_errors = new ArrayList<String>();

  public CommandLineArguments(String[] args)
  {
    if (args == null)
    {
      return;
    }
    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      if (i == 0 && !arg.startsWith("-"))
      {
        m_oracleHome = arg;
      }
      else if (arg.equalsIgnoreCase("-silent"))
      {
        m_silent = true;
      }
      else if (arg.equalsIgnoreCase("-networkConfOnly"))
      {
        m_networkConfOnly = true;
      }
      else if (arg.equalsIgnoreCase("-createDatabase"))
      {
        m_modes |= CREATE_DATABASE;
      }
      else if (arg.equalsIgnoreCase("-createTemplateFromDB"))
      {
        m_modes |= GENERATE_TEMPLATE;
      }
      else if (arg.equalsIgnoreCase("-deleteInstance"))
      {
        m_modes |= DELETE_INSTANCE;
      }
      else if (arg.equalsIgnoreCase("-addInstance"))
      {
        m_modes |= ADD_INSTANCE;
      }
      else if (arg.equalsIgnoreCase("-deleteDatabase"))
      {
        m_modes |= DELETE_DATABASE;
      }
      else if (arg.equalsIgnoreCase("-configureASM"))
      {
        m_modes |= CONFIGURE_ASM;
      }
      else if (arg.equalsIgnoreCase("-gdbName") || arg.equalsIgnoreCase("-sourceDB"))
      {
        m_gdbName = value(args, i + 1, arg);
        i += (m_gdbName == null) ? 0 : 1;
      }
      else if (arg.equalsIgnoreCase("-sid"))
      {
        m_sid = value(args, i + 1, arg);
        i += (m_sid == null) ? 0 : 1;
      }
      else if (arg.equalsIgnoreCase("-instanceName"))
      {
        m_instanceName = value(args, i + 1, arg);
        i += (m_instanceName == null) ? 0 : 1;
      }
      else if (arg.equalsIgnoreCase("-templateName"))
      {
        m_templateName = value(args, i + 1, arg);
        i += (m_templateName == null) ? 0 : 1;
      }
      else if (arg.equalsIgnoreCase("-nodelist"))
      {
        String list = value(args, i + 1, arg);
        if (list != null)
        {
          m_nodeList = list.split(",");
          i++;
        }
      }
      else
      {
        m_errors.add("Unknown argument: " + arg);
      }
    }
    Trace.out("dbca modes=" + m_modes + " errors=" + m_errors);
  }

  private String value(String[] args, int i, String option)
  {
    if (i >= args.length || args[i].startsWith("-"))
    {
      m_errors.add("The argument " + option + " needs a value");
      return null;
    }
    return args[i];
  }

  public boolean isSilent()
  {
    return m_silent;
  }

  public boolean isInteractive()
  {
    return !m_silent;
  }

  public int getModes()
  {
    return m_modes;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * @return the global database name given, else the SID (the database named by -sid alone)
   */
  public String getGDBName()
  {
    return (m_gdbName == null) ? m_sid : m_gdbName;
  }

  /**
   * @return the SID given, else the first part of the global database name
   */
  public String getSID()
  {
    if (m_sid == null && m_gdbName != null)
    {
      int dot = m_gdbName.indexOf('.');
      return (dot > 0) ? m_gdbName.substring(0, dot) : m_gdbName;
    }
    return m_sid;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public String getTemplateName()
  {
    return m_templateName;
  }

  public String[] getNodeList()
  {
    return m_nodeList;
  }

  /**
   * @return the arguments that could not be understood, one message each
   */
  public List<String> getErrors()
  {
    return m_errors;
  }
}
