package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * The page of the location of the database's recovery area (backups, archived logs): the parameter db_recovery_file_dest, which Next
 * sets (left as it is when the field is empty).
 */
public class DatabaseRecoveryAreaPage extends DBCAWizardPageExt
{
  private final LWTextField m_location = new LWTextField();

  public DatabaseRecoveryAreaPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("RECOVERY_AREA_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("recovery_area");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("RECOVERY_AREA_DESC"));
    addLine(new LWLabel("db_recovery_file_dest"));
    addLine(m_location);
  }

  protected void initializePage()
  {
    String location = getHost().getInitParamAttributes().getDBParameter("db_recovery_file_dest").getStringValue();
    m_location.setText((location == null) ? "" : location);
  }

  public boolean validate()
  {
    String location = m_location.getText().trim();
    if (!location.isEmpty())
    {
      getHost().getInitParamAttributes().getDBParameter("db_recovery_file_dest").setValue(location);
    }
    return true;
  }
}
