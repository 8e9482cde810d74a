package oracle.sysman.assistants.dbma.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The upgrade assistant's page of the new name of an Express Edition database: its texts, with
 * the database's present name.
 */
public class DatabaseNamePage extends DBMAWizardPageExt
{
  public DatabaseNamePage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("DB_NAME_PAGE_TITLE"));
  }

  protected void initializePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(MessageFormat.format(rbundle.getString("DB_NAME_PAGE_DESC"), getUICompManager().getDatabase().getSID()));
    addText(rbundle.getString("GDB_NAME_DESC"));
    addText(rbundle.getString("SID_DESC"));
  }
}
