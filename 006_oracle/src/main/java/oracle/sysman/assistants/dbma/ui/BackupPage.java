package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of the backup of the database before the upgrade (not for a database in ASM): its texts.
 */
public class BackupPage extends DBMAWizardPageExt
{
  public BackupPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("BACKUP_PAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("BACKUP_PARA1"));
    addText(rbundle.getString("BACKUP_PARA2"));
    addText(rbundle.getString("BACKUP_PARA3"));
  }
}
