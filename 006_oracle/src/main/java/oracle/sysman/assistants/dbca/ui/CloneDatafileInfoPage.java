/*
 * A wizard page that sets its title when it is constructed, and adds its description text and help
 * topic only when onCreatePage runs.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the seed database's data files.
 */
public class CloneDatafileInfoPage extends DBCAWizardPageExt
{
  public CloneDatafileInfoPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("CLONE_DATAFILE_INFO_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("clone_datafile_info");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("CLONE_DATAFILE_INFO_DESC"));
  }
}
