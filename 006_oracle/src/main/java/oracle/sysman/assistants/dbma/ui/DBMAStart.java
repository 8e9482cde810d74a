package oracle.sysman.assistants.dbma.ui;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The upgrade assistant's start in its window (written: the first commit has none):
 * [-sid SID [-oracleHome HOME]] [-upgradeASM [-oracleHome HOME]] [-oracleBase PATH]
 * [-diagnosticDest PATH]. The home upgraded to is this program's (ORACLE_HOME, else the property
 * oracle.home); a database given (its home from the oratab when -oracleHome is not given) is read
 * from its instance before the wizard opens, else the session's instance is the home's ASM one. Messages are dialogs over the wizard's window; the
 * exit status is the session's.
 */
public class DBMAStart
{
  public static void main(String[] args) throws Exception
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    CmdLineArgs cmdLineArgs = new CmdLineArgs(args);
    String newOracleHome = System.getenv("ORACLE_HOME") != null ? System.getenv("ORACLE_HOME") : System.getProperty("oracle.home");
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(cmdLineArgs.m_oracleHome != null ? cmdLineArgs.m_oracleHome : newOracleHome);
    // without a database the session's instance is the home's ASM instance, if it has one
    String[] asmSIDs = OsUtilsBase.getOsUtils().enumerateASMSIDs(attributes.getOracleHome());
    if (cmdLineArgs.m_sid == null && asmSIDs.length > 0)
    {
      attributes.setSID(asmSIDs[0]);
    }
    DialogMessageHandler messageHandler = new DialogMessageHandler(UIResource.getUIResource().getResource().getString("DBMA_TITLE"));
    UICompManager session = new UICompManager(attributes, messageHandler, newOracleHome, 0, null, cmdLineArgs);
    File logs = new File(newOracleHome, "cfgtoollogs" + File.separator + "dbma");
    logs.mkdirs();
    session.setLoggingFolder(logs.getPath());
    if (cmdLineArgs.m_sid != null)
    {
      String home = (cmdLineArgs.m_oracleHome != null) ? cmdLineArgs.m_oracleHome : OsUtilsBase.getOsUtils().getOracleHome(cmdLineArgs.m_sid);
      if (home == null)
      {
        System.err.println(MessageFormat.format(messages.getString("NO_ORACLE_HOME_FOR_SID"), cmdLineArgs.m_sid));
        System.exit(1);
      }
      Database database = new Database(home, cmdLineArgs.m_sid, attributes.isOPS());
      try
      {
        database.loadDatabaseInfo();
      }
      catch (IOException | SQLFatalErrorException e)
      {
        System.err.println(e.getMessage());
        database.resetStepSQLInterface();
        System.exit(1);
      }
      session.setDatabase(database);
    }
    SwingUtilities.invokeAndWait(() -> {
      DBMAWizard wizard = new DBMAWizard(session);
      session.m_topFrame = wizard.getFrame();
      messageHandler.m_frame = wizard.getFrame();
      wizard.addPages();
      if (session.getDatabase() != null)
      {
        wizard.enableDisableDBSpecificPages();
      }
      wizard.show();
    });
  }

  /** Shows messages in dialogs over the wizard's window; the choice is the button pressed. */
  private static class DialogMessageHandler implements MessageHandler
  {
    private final String m_title;
    private Frame m_frame;

    DialogMessageHandler(String title)
    {
      m_title = title;
    }

    public int showMessage(String message)
    {
      return showMessage(message, INFORMATION);
    }

    public int showMessage(String message, int messageType)
    {
      return showMessage(message, m_title, messageType, 0, 0);
    }

    public int showMessage(String message, int messageType, int msgChoice, int defChoice)
    {
      return showMessage(message, m_title, messageType, msgChoice, defChoice);
    }

    public int showMessage(String message, String title, int messageType, int msgChoice, int defChoice)
    {
      int type = (messageType == WARNING) ? JOptionPane.WARNING_MESSAGE
          : (messageType == FATAL || messageType == ERROR) ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
      if (msgChoice == 0)
      {
        JOptionPane.showMessageDialog(m_frame, message, title, type);
        return defChoice;
      }
      int answer = JOptionPane.showConfirmDialog(m_frame, message, title, JOptionPane.YES_NO_OPTION, type);
      return (answer == JOptionPane.YES_OPTION) ? msgChoice : defChoice;
    }
  }
}
