/*
 * Lists the SIDs that OsUtilsBase enumerates in a six-row list, and stores the selected one as the
 * session's SID when the page is validated.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWList;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * The page of the database the operation is for: the instances this host's oratab lists; Next
 * makes the one chosen the session's SID.
 */
public class DatabasesPage extends DBCAWizardPageExt
{
  private LWList m_databases;

  public DatabasesPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATABASES_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("databases");
    addText(UIResource.getUIResource().getResource().getString("DATABASES_DESC"));
    m_databases = new LWList(6, false);
    addLine(m_databases);
  }

  protected void initializePage()
  {
    // The list is cleared first, so coming back to the page rebuilds it from the current SIDs
    // instead of adding duplicates.
    m_databases.removeAll();
    for (String sid : OsUtilsBase.getOsUtils().enumerateSIDs())
    {
      m_databases.addItem(sid);
    }
  }

  public boolean validate()
  {
    String[] chosen = m_databases.getSelectedItems();
    // With nothing selected the page stays and an error is shown; otherwise only the first
    // selected item is used.
    if (chosen.length == 0)
    {
      getHost().getMessageHandler().showMessage(
          BackendResource.getBackendResource().getMessageResource().getString("SID_EMPTY"), MessageHandler.ERROR);
      return false;
    }
    getHost().getCommonAttributes().setSID(chosen[0]);
    return true;
  }
}
