package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of where the database's files go: its texts.
 */
public class DatabaseAreaPage extends DBMAWizardPageExt
{
  public DatabaseAreaPage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("DATABASE_AREA_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATABASE_AREA_DESC"));
  }
}
