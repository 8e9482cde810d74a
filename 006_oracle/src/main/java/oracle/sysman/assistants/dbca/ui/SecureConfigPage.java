/*
 * Offers a radio choice between keeping the enhanced security settings and reverting to the
 * earlier releases' defaults, plus two independent checkboxes for auditing and the password
 * profile. validate writes the choice to the host's common attributes as three settings and always
 * lets the wizard move on.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The page of the database's security settings: the enhanced ones kept (auditing, the password
 * profile), or the earlier releases' defaults; Next makes the choice the session's.
 */
public class SecureConfigPage extends DBCAWizardPageExt
{
  private LWCheckbox m_keepEnhanced;
  private LWCheckbox m_audit;
  private LWCheckbox m_passwordProfile;

  public SecureConfigPage()
  {
    setLabel(UIResource.getUIResource().getResource().getString("SECURE_CONFIG_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("security_settings");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("SECURE_CONFIG_DESC"));
    // Only the keep and revert boxes share this group, so they exclude each other; the audit and
    // profile boxes stay outside it and both start checked.
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_keepEnhanced = new LWCheckbox(rbundle.getString("SECURE_KEEP_ENHANCED"), group, true);
    addLine(m_keepEnhanced);
    m_audit = new LWCheckbox(rbundle.getString("SECURE_AUDIT"));
    m_audit.setState(true);
    addLine(m_audit);
    m_passwordProfile = new LWCheckbox(rbundle.getString("SECURE_PASSWORD_PROFILE"));
    m_passwordProfile.setState(true);
    addLine(m_passwordProfile);
    addLine(new LWCheckbox(rbundle.getString("SECURE_REVERT"), group, false));
  }

  public boolean validate()
  {
    CommonAttributes attributes = getHost().getCommonAttributes();
    boolean keep = m_keepEnhanced.getState();
    attributes.setSecureSetting(true);
    attributes.setSecureSettingSelected(keep);
    // Bit 1 is auditing and bit 2 the password profile: both checked gives 3, only the profile
    // gives 2; reverting gives 0 whatever the two boxes show.
    attributes.setSecureModes(keep ? (m_audit.getState() ? 1 : 0) | (m_passwordProfile.getState() ? 2 : 0) : 0);
    return true;
  }
}
