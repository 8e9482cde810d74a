package oracle.sysman.assistants.dbca.ui;

import java.awt.Frame;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.dbca.backend.InstanceStep;

/**
 * The interactive session of the database configuration assistant: the operation and settings
 * given on the command line, the main window that owns the dialogs, and messages shown in dialogs.
 * A cluster database is one with a node list.
 */
public class InteractiveHost extends UIHost
{
  private final String m_oracleHome;
  private final CommandLineArguments m_args;
  private final ResourceBundle m_rbundle = UIResource.getUIResource().getResource();
  private BufferedFrame m_frame = null;
  private final MessageHandler m_messageHandler = new DialogMessageHandler();
  private int m_exitStatus = 0;
  private boolean m_bounceDatabase = false;

  public InteractiveHost(String oracleHome, CommandLineArguments args)
  {
    super(commonAttributes(oracleHome, args), operation(args.getModes()), Integer.lowestOneBit(args.getModes()));
    m_oracleHome = oracleHome;
    m_args = args;
    DBCAWizardPageExt.setHost(this);
    if (!args.getErrors().isEmpty())
    {
      StringBuilder sb = new StringBuilder();
      for (String error : args.getErrors())
      {
        sb.append(error).append('\n');
      }
      m_messageHandler.showMessage(sb.toString().trim(), MessageHandler.ERROR);
    }
  }

  public synchronized Frame getTopLevelFrame()
  {
    if (m_frame == null)
    {
      m_frame = new BufferedFrame();
      m_frame.setTitle(m_rbundle.getString("DBCA_TITLE"));
    }
    return m_frame;
  }

  public ResourceBundle getHelpProvider()
  {
    return m_rbundle;
  }

  public boolean isOPS()
  {
    return m_args.getNodeList().length > 0;
  }

  public String[] getNodeNames()
  {
    return m_args.getNodeList();
  }

  public MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

  /**
   * @return the database of the command line: the home, SID, the global database name's first
   *         part as its name and the rest as its domain, the nodes
   */
  private static CommonAttributes commonAttributes(String oracleHome, CommandLineArguments args)
  {
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(oracleHome);
    attributes.setSID(args.getSID());
    String gdbName = args.getGDBName();
    if (gdbName != null)
    {
      int dot = gdbName.indexOf('.');
      attributes.setDBName(dot < 0 ? gdbName : gdbName.substring(0, dot));
      attributes.setDBDomain(dot < 0 ? null : gdbName.substring(dot + 1));
    }
    attributes.setOPS(args.getNodeList().length > 0);
    return attributes;
  }

  /**
   * @return the steps' operation of the command line's first mode: 0 creation, 1 deletion of the
   *         database, 4 addition and 5 deletion of an instance, 2 any other configuration
   */
  private static int operation(int modes)
  {
    switch (Integer.lowestOneBit(modes))
    {
      case CommandLineArguments.CREATE_DATABASE:
        return 0;
      case CommandLineArguments.DELETE_DATABASE:
        return 1;
      case CommandLineArguments.ADD_INSTANCE:
        return 4;
      case CommandLineArguments.DELETE_INSTANCE:
        return 5;
      default:
        return 2;
    }
  }

  /** the operations of the session (create, add or delete instances, delete, templates) are on a primary database */
  public String getDatabaseRole()
  {
    return "PRIMARY";
  }

  public CommandLineArguments getCommandLineArguments()
  {
    return m_args;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String[] getSummaryOperations()
  {
    List<String> ops = new ArrayList<String>();
    String gdbName = getCommonAttributes().getGDBName();
    String[] nodes = m_args.getNodeList();
    String nodeList = String.join(", ", nodes);
    if (isModeSet(CommandLineArguments.CREATE_DATABASE))
    {
      ops.add(isOPS() ? format("SUMMARY_OP_CREATE", gdbName, nodeList) : format("SUMMARY_OP_CREATE_SI", gdbName));
      for (int i = 0; i < nodes.length; i++)
      {
        ops.add(format("SUMMARY_OP_CREATE_INSTANCE", getCommonAttributes().getSID() + (i + 1), nodes[i]));
      }
    }
    if (isModeSet(CommandLineArguments.ADD_INSTANCE))
    {
      ops.add(format("SUMMARY_OP_ADD_INSTANCE", m_args.getInstanceName(),
                     (nodes.length > 0) ? nodes[0] : "", gdbName));
    }
    if (isModeSet(CommandLineArguments.DELETE_INSTANCE))
    {
      ops.add(format("SUMMARY_OP_DELETE_INSTANCE", m_args.getInstanceName(), gdbName));
    }
    if (isModeSet(CommandLineArguments.DELETE_DATABASE))
    {
      ops.add(format("SUMMARY_OP_DELETE_DATABASE", gdbName, nodeList));
    }
    if (isModeSet(CommandLineArguments.GENERATE_TEMPLATE))
    {
      ops.add(format("SUMMARY_OP_TEMPLATE", m_args.getTemplateName(), gdbName));
    }
    return ops.toArray(new String[ops.size()]);
  }

  /**
   * A database that is created, or a template generated from one, has details to show.
   */
  public boolean hasHtmlSummary()
  {
    return isModeSet(CommandLineArguments.CREATE_DATABASE)
        || isModeSet(CommandLineArguments.GENERATE_TEMPLATE);
  }

  /**
   * @return the database's settings as an HTML table (the same for both display modes)
   */
  public String getHtmlSummary(int displayMode)
  {
    ResourceBundle strings = BackendResource.getBackendResource().getStringResource();
    StringBuilder html = new StringBuilder("<html><body>");
    html.append("<h3>").append(escape(strings.getString("SUMMARY_DETAILS"))).append("</h3>");
    html.append("<table border=\"1\" cellpadding=\"3\"><tr><th>")
        .append(escape(strings.getString("SUMMARY_SETTING"))).append("</th><th>")
        .append(escape(strings.getString("SUMMARY_VALUE"))).append("</th></tr>");
    row(html, strings.getString("GLOBAL_DB_NAME"), getCommonAttributes().getGDBName());
    row(html, strings.getString("SID"), getCommonAttributes().getSID());
    row(html, strings.getString("NODES"), String.join(", ", m_args.getNodeList()));
    if (m_args.getTemplateName() != null)
    {
      row(html, strings.getString("TEMPLATE_NAME"), m_args.getTemplateName());
    }
    row(html, strings.getString("ORACLE_HOME"), m_oracleHome);
    html.append("</table>");
    return html.append("</body></html>").toString();
  }

  private String format(String key, Object... args)
  {
    return MessageFormat.format(m_rbundle.getString(key), args);
  }

  private static void row(StringBuilder html, String name, String value)
  {
    html.append("<tr><td>").append(escape(name)).append("</td><td>")
        .append(escape(value == null ? "" : value)).append("</td></tr>");
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;");
  }

  /**
   * whether the operation is the command line's, or, when it gave none, the one chosen in the
   * wizard (setModes)
   */
  public boolean isModeSet(int mode)
  {
    return super.isModeSet(mode) || (m_args.getModes() == 0 && (getCurrentMode() & mode) != 0);
  }

  /** the mode chosen; without one on the command line, the steps' operation is its */
  public void setModes(int mode)
  {
    super.setModes(mode);
    if (m_args.getModes() == 0)
    {
      setContextOperation(operation(mode));
    }
  }

  /** started for an operation given on the command line, the wizard starts at its pages */
  public boolean isCustomUI()
  {
    return m_args.getModes() != 0;
  }

  /** whether the home has a directory service configured (network/admin/ldap.ora) */
  public boolean isDirServiceInstalled()
  {
    return new File(m_oracleHome, "network" + File.separator + "admin" + File.separator + "ldap.ora").isFile();
  }

  /**
   * No restart is a must beyond those DBCAWizard.updateInitFile tests itself: the first commit's
   * only reasons for a restart (shared server mode changed, the one it makes a must; parameters
   * without an spfile; secure settings; secure mode 1) are all tested there, and no command-line
   * option, page, message text, step or other host of the first commit names another.
   */
  public boolean isMustBounce()
  {
    return false;
  }

  public void setBounceDatabase(boolean bounce)
  {
    m_bounceDatabase = bounce;
  }

  public boolean isBounceDatabase()
  {
    return m_bounceDatabase;
  }

  /**
   * @return whether an operation is chosen and, for a database to create, its SID is given (what
   *         is missing is told)
   */
  public boolean validate()
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    String missing = null;
    if (getCurrentMode() == 0)
    {
      missing = messages.getString("NO_OPERATION_SPECIFIED");
    }
    else if (isModeSet(CommandLineArguments.CREATE_DATABASE)
             && isEmpty(getCommonAttributes().getSID()))
    {
      missing = messages.getString("SID_EMPTY");
    }
    if (missing != null)
    {
      getMessageHandler().showMessage(missing, MessageHandler.ERROR);
      return false;
    }
    return true;
  }

  private static boolean isEmpty(String s)
  {
    return s == null || s.trim().isEmpty();
  }

  /** the summary dialog of the operations: whether OK was pressed */
  public boolean showSummary()
  {
    OPSSummaryDialog summary = new OPSSummaryDialog(this, OPSSummaryDialog.SHOW_SUMMARY);
    summary.setVisible(true);
    return summary.getStatus();
  }

  /**
   * Runs the session's steps: for a database to create, its instance (parameter file with the
   * local listener's alias LISTENER_SID when there are listeners to update, listener alias,
   * oratab, password file); the end or the error is told. The other operations have no step here: that is
   * told.
   */
  public void doProgressOnly()
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    if (!isModeSet(CommandLineArguments.CREATE_DATABASE) || isOPS())
    {
      m_exitStatus = 1;
      getMessageHandler().showMessage(messages.getString("OPERATION_NOT_AVAILABLE"), MessageHandler.ERROR);
      return;
    }
    // the instance registers with the listeners to update through its local listener's alias
    oracle.sysman.assistants.util.attributes.DBParameter localListener = getInitParamAttributes().getDBParameter("local_listener");
    if (localListener.getStringValue() == null)
    {
      localListener.setValue((getListenersToUpdate().length > 0)
                             ? oracle.sysman.assistants.util.NetworkUtils.getLocalListenerEntryName(getCommonAttributes().getSID()) : "");
    }
    try
    {
      new Step(StepID.NETWORK_UPDATE, "create", 100)
      {
        protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
        {
          callStep(new InstanceStep(), context, 100);
        }

        public String getStepLogFileName()
        {
          return null;
        }
      }.execute(this);
    }
    catch (StepExecutionException | InterruptedException e)
    {
      m_exitStatus = 1;
      getMessageHandler().showMessage(e.getMessage(), MessageHandler.ERROR);
      return;
    }
    getMessageHandler().showMessage(MessageFormat.format(messages.getString("INSTANCE_SETUP_COMPLETE"),
                                                      getCommonAttributes().getSID(),
                                                      getCommonAttributes().getGDBName()));
  }

  public int getExitStatus()
  {
    return m_exitStatus;
  }

  public void setExitStatus(int exitStatus)
  {
    m_exitStatus = exitStatus;
  }

  /** the session's windows are closed */
  public void cleanup()
  {
    if (m_frame != null)
    {
      m_frame.dispose();
    }
  }

  /**
   * Shows messages in dialogs over the main window; the choice is the button pressed.
   */
  private class DialogMessageHandler implements MessageHandler
  {
    public int showMessage(String message)
    {
      return showMessage(message, INFORMATION);
    }

    public int showMessage(String message, int messageType)
    {
      return showMessage(message, m_rbundle.getString("DBCA_TITLE"), messageType, 0, 0);
    }

    public int showMessage(String message, int messageType, int msgChoice, int defChoice)
    {
      return showMessage(message, m_rbundle.getString("DBCA_TITLE"), messageType, msgChoice,
                         defChoice);
    }

    public int showMessage(String message, String title, int messageType, int msgChoice,
                           int defChoice)
    {
      int type;
      switch (messageType)
      {
      case WARNING:
        type = JOptionPane.WARNING_MESSAGE;
        break;
      case FATAL:
      case ERROR:
        type = JOptionPane.ERROR_MESSAGE;
        break;
      default:
        type = JOptionPane.INFORMATION_MESSAGE;
      }
      if (msgChoice == 0)
      {
        JOptionPane.showMessageDialog(m_frame, message, title, type);
        return defChoice;
      }
      int answer = JOptionPane.showConfirmDialog(m_frame, message, title,
                                                 JOptionPane.YES_NO_OPTION, type);
      return (answer == JOptionPane.YES_OPTION) ? msgChoice : defChoice;
    }
  }
}
