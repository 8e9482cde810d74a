// Stand-in for the widget kit's lightweight label: a Swing label.
package oracle.ewt.lwAWT;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LWLabel extends JLabel
{
    public LWLabel()
    {
        super();
    }

    public LWLabel(String text)
    {
        super(text);
    }

    /**
     * @param alignment a Swing horizontal alignment; any other value centres the text
     */
    public LWLabel(String text, int alignment)
    {
        super(text, toSwing(alignment));
    }

    private static int toSwing(int alignment)
    {
        switch (alignment)
        {
        case SwingConstants.LEFT:
        case SwingConstants.CENTER:
        case SwingConstants.RIGHT:
        case SwingConstants.LEADING:
        case SwingConstants.TRAILING:
            return alignment;
        default:
            return SwingConstants.CENTER;
        }
    }
}
