package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of the server parameter file of a cluster database: its texts.
 */
public class SPFilePage extends DBMAWizardPageExt
{
  public SPFilePage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("SERVER_PARAMETER_FILE_PAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("SPFILE_PARA"));
  }
}
