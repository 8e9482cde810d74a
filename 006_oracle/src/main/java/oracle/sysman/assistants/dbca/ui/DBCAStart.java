package oracle.sysman.assistants.dbca.ui;

import java.io.File;

import javax.swing.SwingUtilities;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.util.NetAPIException;

/**
 * The database configuration assistant's start in its window (written: the first commit has
 * none): [-createDatabase|-deleteDatabase|-createTemplateFromDB|-configureASM|-addInstance|
 * -deleteInstance] [-gdbName NAME] [-sid SID] [-nodelist N1,N2]. The home is this program's
 * (ORACLE_HOME, else the property oracle.home). Without an operation the wizard starts at its
 * welcome page; with one, at the operation's pages. The exit status is the session's.
 */
public class DBCAStart
{
  public static void main(String[] args) throws Exception
  {
    String oracleHome = System.getenv("ORACLE_HOME") != null ? System.getenv("ORACLE_HOME") : System.getProperty("oracle.home");
    InteractiveHost host = new InteractiveHost(oracleHome, new CommandLineArguments(args));
    File logs = new File(oracleHome, "cfgtoollogs" + File.separator + "dbca");
    logs.mkdirs();
    host.setLoggingFolder(logs.getPath());
    try
    {
      host.setListenersToUpdate();
    }
    catch (NetAPIException | IllegalStateException nae)
    {
      Trace.out("the home's listeners: " + nae.getMessage());
    }
    SwingUtilities.invokeAndWait(() -> {
      DBCAWizard wizard = new DBCAWizard(host);
      wizard.addPages();
      if (host.isCustomUI())
      {
        String operationsPage = host.isOPS() ? "DatabaseOperationsOPSPage" : "DatabaseOperationsPage";
        ((DatabaseOperationsPage) wizard.get(operationsPage)).chooseOperation(host.getCurrentMode());
        wizard.disablePages(host.isOPS() ? DBCAWizard.OPS_CUSTOM_CREATE_EXCLUDE_PAGES : DBCAWizard.CUSTOM_CREATE_EXCLUDE_PAGES);
        if (host.isOPS())
        {
          wizard.disablePages(DBCAWizard.NON_OPS_PAGES);
        }
      }
      wizard.show();
    });
  }
}
