package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * The page of the location of the database's files (database-managed files): the parameter db_create_file_dest, which Next
 * sets (left as it is when the field is empty).
 */
public class DatabaseAreaPage extends DBCAWizardPageExt
{
  private final LWTextField m_location = new LWTextField();

  public DatabaseAreaPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("DATABASE_AREA_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("database_area");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("DATABASE_AREA_DESC"));
    addLine(new LWLabel("db_create_file_dest"));
    addLine(m_location);
  }

  protected void initializePage()
  {
    String location = getHost().getInitParamAttributes().getDBParameter("db_create_file_dest").getStringValue();
    m_location.setText((location == null) ? "" : location);
  }

  public boolean validate()
  {
    String location = m_location.getText().trim();
    if (!location.isEmpty())
    {
      getHost().getInitParamAttributes().getDBParameter("db_create_file_dest").setValue(location);
    }
    return true;
  }
}
