package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of the SYSAUX tablespace that a database of a release before 10 gets: its texts.
 */
public class SysauxTablespacePage extends DBMAWizardPageExt
{
  public SysauxTablespacePage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("SYSAUX_TABLESPACE_NAME_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("SYSAUX_PARA"));
  }
}
