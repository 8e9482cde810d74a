// Stand-in for the BI widgets' hyperlink combo: a Swing combo box whose choice is shown like a link.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.Color;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class HyperLinkCombo extends JComboBox
{
    public HyperLinkCombo()
    {
        setForeground(Color.BLUE);
    }

    public HyperLinkCombo(ComboBoxModel model)
    {
        super(model);
        setForeground(Color.BLUE);
    }
}
