package oracle.sysman.assistants.dbma.ui;

import oracle.sysman.assistants.dbma.backend.BackendResource;

/**
 * The upgrade assistant's page of the database's recovery area: its text.
 */
public class DatabaseRecoveryAreaPage extends DBMAWizardPageExt
{
  public DatabaseRecoveryAreaPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("RECOVERY_AREA_TITLE"));
  }

  protected void onCreatePage()
  {
    addText(BackendResource.getBackendResource().getMessageResource().getString("RECOVERY_DEST_USAGE"));
  }
}
