package oracle.sysman.assistants.dbca.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The first page of the assistant on a cluster: the database is a cluster database on the
 * cluster's nodes, or a single-instance one; Next leaves the operations page of that kind.
 */
public class WelcomeOPSNONOPSPage extends DBCAWizardPageExt
{
  private final CommonAttributes m_commonAttributes;
  private LWCheckbox m_clusterDatabase;

  public WelcomeOPSNONOPSPage(CommonAttributes commonAttributes)
  {
    m_commonAttributes = commonAttributes;
    setLabel(UIResource.getUIResource().getResource().getString("WELCOME_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("welcome_ops");
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("WELCOME_DESC"));
    addText(MessageFormat.format(rbundle.getString("WELCOME_OPS_DESC"), String.join(", ", getHost().getNodeNames())));
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_clusterDatabase = new LWCheckbox(rbundle.getString("OPS_DATABASE"), group, true);
    addLine(m_clusterDatabase);
    addLine(new LWCheckbox(rbundle.getString("NON_OPS_DATABASE"), group, false));
  }

  public boolean validate()
  {
    boolean ops = m_clusterDatabase.getState();
    m_commonAttributes.setOPS(ops);
    getWizard().disablePages(ops ? DBCAWizard.NON_OPS_PAGES : DBCAWizard.OPS_PAGES);
    getWizard().enablePages(ops ? DBCAWizard.OPS_PAGES : DBCAWizard.NON_OPS_PAGES);
    return true;
  }
}
