package oracle.sysman.assistants.dbma.ui;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The upgrade assistant's choice of the database to upgrade among the databases of this host's
 * oratab (ASM instances aside). Next: one must be chosen and have its home in the oratab; its
 * instance is read (version, status, files in ASM, name, the web application option) and it becomes the
 * session's database, and the wizard's pages are fitted to it.
 */
public class DatabasesPage extends DBMAWizardPageExt
{
  private JList<String> m_databases;

  public DatabasesPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("DATABASEPAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    List<String> sids = new ArrayList<String>();
    for (String sid : OsUtilsBase.getOsUtils().enumerateSIDs())
    {
      if (!sid.startsWith("+"))
      {
        sids.add(sid);
      }
    }
    addText(rbundle.getString("DATABASES_AVAILABLE"));
    addLine(new LWLabel(rbundle.getString("DATABASE_LABEL")));
    m_databases = new JList<String>(sids.toArray(new String[sids.size()]));
    m_databases.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_databases.setVisibleRowCount(6);
    addLine(new JScrollPane(m_databases));
    addText(MessageFormat.format(rbundle.getString("ORATAB_FILE_LOCATION"), OsUtilsBase.getOratab()));
  }

  /** chooses a database of the list, as the user does */
  public void setSelectedDatabase(String sid)
  {
    m_databases.setSelectedValue(sid, true);
  }

  public boolean doNext()
  {
    ResourceBundle messages = BackendResource.getBackendResource().getMessageResource();
    UICompManager session = getUICompManager();
    String sid = m_databases.getSelectedValue();
    if (sid == null)
    {
      session.getMessageHandler().showMessage(messages.getString("SELECT_A_DATABASE_MSG"), MessageHandler.ERROR);
      return false;
    }
    String home = OsUtilsBase.getOsUtils().getOracleHome(sid);
    if (home == null)
    {
      session.getMessageHandler().showMessage(MessageFormat.format(messages.getString("NO_ORACLE_HOME_FOR_SID"), sid),
                                              MessageHandler.ERROR);
      return false;
    }
    Database database = new Database(home, sid, session.isOPS());
    try
    {
      database.loadDatabaseInfo();
    }
    catch (IOException | InterruptedException | SQLFatalErrorException e)
    {
      Trace.out(e);
      database.resetStepSQLInterface();
      session.getMessageHandler().showMessage(e.getMessage(), MessageHandler.ERROR);
      return false;
    }
    if (session.getDatabase() != null)
    {
      session.getDatabase().resetStepSQLInterface();
    }
    session.setDatabase(database);
    ((DBMAWizard) getWizardObject()).enableDisableDBSpecificPages();
    return true;
  }
}
