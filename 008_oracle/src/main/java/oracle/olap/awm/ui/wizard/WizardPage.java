package oracle.olap.awm.ui.wizard;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.WizardEvent;

/**
 * A page of a wizard: a title over its panel. When the user leaves it forwards (Next or Finish)
 * the wizard asks the page to validate it (wizardValidatePage): a page whose fields are not
 * valid shows the error and cancels the event, else it takes the fields (onLeavePage).
 */
public class WizardPage extends JPanel
{
    private Wizard m_wizard;
    private String m_title;
    private String m_image;

    public WizardPage()
    {
        super(new BorderLayout(0, 10));
    }

    /** Sets the page's panel, image and title. */
    protected void initialise(JPanel panel, String image, String title)
    {
        m_image = image;
        m_title = title;
        removeAll();
        JLabel heading = new JLabel(title);
        heading.setFont(heading.getFont().deriveFont(heading.getFont().getSize2D() + 2f));
        add(heading, BorderLayout.NORTH);
        add(panel, BorderLayout.CENTER);
    }

    public String getTitle()
    {
        return m_title;
    }

    public String getImage()
    {
        return m_image;
    }

    public Wizard getWizard()
    {
        return m_wizard;
    }

    void setWizard(Wizard wizard)
    {
        m_wizard = wizard;
    }

    /** Called when the page is shown. */
    protected void onEnterPage()
    {
    }

    /** Called when the page is left with valid fields. */
    protected void onLeavePage()
    {
    }

    /** The error of the page's fields, or null when they are valid. */
    protected String validateFields()
    {
        return null;
    }

    public void wizardValidatePage(WizardEvent evt)
    {
        String errorMessage = validateFields();
        if (errorMessage != null && errorMessage.length() > 0)
        {
            getWizard().showErrorMessage(errorMessage, null);
            evt.cancel();
            return;
        }
        onLeavePage();
    }
}
