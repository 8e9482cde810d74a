// Stand-in for the widget kit's group of check boxes of which one is on at a time: a Swing button group.
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup
{
}
