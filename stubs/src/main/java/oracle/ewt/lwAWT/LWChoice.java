// Stand-in for the widget kit's lightweight choice (a drop-down list of texts): a Swing combo box.
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends JComboBox<String>
{
    /** takes all the items off */
    public void removeAll()
    {
        removeAllItems();
    }

    /** the item chosen, null when there is none */
    public String getSelectedItem()
    {
        return (String) super.getSelectedItem();
    }
}
