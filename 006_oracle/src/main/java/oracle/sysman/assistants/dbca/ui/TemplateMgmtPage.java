/*
 * A page for template operations that carries just the bundle's title and description text and the
 * template_management help topic.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the template operations.
 */
public class TemplateMgmtPage extends DBCAWizardPageExt
{
  public TemplateMgmtPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("TEMPLATE_MGMT_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("template_management");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("TEMPLATE_MGMT_DESC"));
  }
}
