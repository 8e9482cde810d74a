// Stand-in for the widget kit's lightweight check box (a radio button when it is in a group): a Swing check box.
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;

public class LWCheckbox extends JCheckBox
{
    public LWCheckbox(String label)
    {
        super(label);
    }

    /** a check box of the group (the group turns the others off when it is turned on), on or not */
    public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
    {
        super(label, state);
        group.add(this);
    }

    public boolean getState()
    {
        return isSelected();
    }

    public void setState(boolean state)
    {
        setSelected(state);
    }
}
