// Stand-in for the widget kit's lightweight push button.
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
    public LWButton(String label)
    {
        super(label);
    }

    /**
     * The kit draws the first and the last button of a row with a rounded outer end; here the
     * place is kept as the button's segment position, which a look and feel may draw by.
     */
    public void setLeftmost(boolean leftmost)
    {
        putClientProperty("JButton.segmentPosition", leftmost ? "first" : null);
    }

    public void setRightmost(boolean rightmost)
    {
        putClientProperty("JButton.segmentPosition", rightmost ? "last" : null);
    }
}
