// Stand-in for the BI widgets' hyperlink field: a Swing label showing, like a link, the text of the field it edits.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class HyperLinkField extends JLabel
{
    private final JTextField m_field;

    public HyperLinkField(JTextField field)
    {
        m_field = field;
        setForeground(Color.BLUE);
        setText(field.getText());
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // a click edits the field's text
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                String text = JOptionPane.showInputDialog(HyperLinkField.this, null, m_field.getText());
                if (text != null)
                    setText(text);
            }
        });
    }

    /** Puts the text in the field and shows what the field took (a number field keeps its number for other text). */
    public void setText(String text)
    {
        if (m_field != null)
        {
            m_field.setText(text);
            text = m_field.getText();
        }
        super.setText(text);
    }
}
