// Stand-in for the widget kit's UI manager: hands colour look-ups on to Swing's UIManager.
package oracle.ewt;

import java.awt.Color;

public class UIManager
{
    public static Color getColor(Object key)
    {
        return javax.swing.UIManager.getColor(key);
    }

    /** the border of a group box with its title */
    public static javax.swing.border.Border createGroupBoxPainter(String title)
    {
        return javax.swing.BorderFactory.createTitledBorder(title);
    }
}
