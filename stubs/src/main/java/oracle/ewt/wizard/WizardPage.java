// Stand-in for the widget kit's wizard page: a Swing panel with the page's image (left), its label (top) and its
// interactive area (the page's own controls).
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.EwtComponent;

public class WizardPage extends JPanel
{
    private final JLabel m_image = new JLabel();
    private final JLabel m_label = new JLabel();
    private final EwtComponent m_interactiveArea = new EwtComponent();

    public WizardPage()
    {
        super(new BorderLayout(12, 12));
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        add(m_image, BorderLayout.WEST);
        add(m_label, BorderLayout.NORTH);
        add(m_interactiveArea, BorderLayout.CENTER);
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
}
