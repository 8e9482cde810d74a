/*
 * A wizard page about the file locations a template keeps; it shows only its bundle title and
 * description, with help topic ofa_option.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the file locations a template keeps.
 */
public class OFAOptionPage extends DBCAWizardPageExt
{
  public OFAOptionPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("OFA_OPTION_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("ofa_option");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("OFA_OPTION_DESC"));
  }
}
