// Stand-in for the widget kit: the button bar of its button package (the one of oracle.ewt.button), its buttons in a row or a column.
package oracle.bali.ewt.button;

import javax.swing.BoxLayout;

public class ButtonBar extends oracle.ewt.button.ButtonBar
{
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public ButtonBar()
    {
    }

    public ButtonBar(int orientation)
    {
        if (orientation == VERTICAL)
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }
}
