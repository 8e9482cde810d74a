package oracle.olap.awm.ui.wizard;

import javax.swing.JPanel;

/**
 * The content of a wizard page, with the help page it shows.
 */
public class WizardPanel extends JPanel
{
    private String m_helpPage;

    public WizardPanel(String helpPage)
    {
        m_helpPage = helpPage;
    }

    public String getWizardHelpPage()
    {
        return m_helpPage;
    }

    public void setWizardHelpPage(String helpPage)
    {
        m_helpPage = helpPage;
    }
}
