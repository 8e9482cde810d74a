// Stand-in for the widget kit's wizard page: not a component itself (its pages have their own validate()), it holds
// a Swing panel (getComponent) with the page's image (left), its label (top) and its interactive area (the page's own
// controls); a page made invisible is passed over by the wizard.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.EwtComponent;

public class WizardPage
{
    private final JPanel m_panel = new JPanel(new BorderLayout(12, 12));
    private final JLabel m_image = new JLabel();
    private final JLabel m_label = new JLabel();
    private final EwtComponent m_interactiveArea = new EwtComponent();
    private boolean m_visible = true;

    public WizardPage()
    {
        m_panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        m_panel.add(m_image, BorderLayout.WEST);
        m_panel.add(m_label, BorderLayout.NORTH);
        m_panel.add(m_interactiveArea, BorderLayout.CENTER);
    }

    public void setImage(Image image)
    {
        m_image.setIcon((image == null) ? null : new ImageIcon(image));
    }

    public void setLabel(String label)
    {
        m_label.setText(label);
    }

    public String getLabel()
    {
        return m_label.getText();
    }

    /** the panel of the page's own controls */
    public Component getInteractiveArea()
    {
        return m_interactiveArea;
    }

    /** the page as the wizard shows it */
    public Component getComponent()
    {
        return m_panel;
    }

    public void setVisible(boolean visible)
    {
        m_visible = visible;
    }

    public boolean isVisible()
    {
        return m_visible;
    }
}
