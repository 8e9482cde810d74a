// Stand-in for the widget kit's button bar: a row of buttons (or of other button bars), laid out left to right.
package oracle.ewt.button;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
    public ButtonBar()
    {
        super(new FlowLayout(FlowLayout.LEADING, 5, 0));
        setOpaque(false);
    }
}
