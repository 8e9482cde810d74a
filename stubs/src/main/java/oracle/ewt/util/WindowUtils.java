// Stand-in for the widget kit's window helpers.
package oracle.ewt.util;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowUtils
{
    /** Puts the window in the middle of the screen, at the size it has now. */
    public static void centerWindow(Window window)
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = window.getSize();
        window.setLocation((screen.width - size.width) / 2, (screen.height - size.height) / 2);
    }
}
