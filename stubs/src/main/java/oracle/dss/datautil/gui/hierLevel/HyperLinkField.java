// Stand-in for the BI widgets' hyperlink field: a Swing label showing, like a link, the text of the field it edits.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class HyperLinkField extends JLabel
{
    private final JTextField m_field;

    public HyperLinkField(JTextField field)
    {
        m_field = field;
        setForeground(Color.BLUE);
        setText(field.getText());
    }

    /** Shows the text and puts it in the field. */
    public void setText(String text)
    {
        super.setText(text);
        if (m_field != null)
            m_field.setText(text);
    }
}
