package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

/**
 * The page of the database a template is made from.
 */
public class TemplateSourceDBPage extends DBCAWizardPageExt
{
  public TemplateSourceDBPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("TEMPLATE_SOURCE_DB_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("template_source_db");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("TEMPLATE_SOURCE_DB_DESC"));
  }
}
