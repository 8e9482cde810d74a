// Stand-in for the BI widgets' hyperlink combo: a Swing combo box whose choice is shown like a link.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class HyperLinkCombo extends JComboBox
{
    public HyperLinkCombo()
    {
        setForeground(Color.BLUE);
    }

    public HyperLinkCombo(Vector items)
    {
        super(items);
        setForeground(Color.BLUE);
    }

    public HyperLinkCombo(ComboBoxModel model)
    {
        super(model);
        setForeground(Color.BLUE);
    }

    /** The choices, in place of those there were. */
    public void setItems(Vector items)
    {
        setModel(new DefaultComboBoxModel(items));
    }
}
