// Stand-in for the widget kit's window helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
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

    /** Puts the window in the middle of its owner, or of the screen when the owner is not showing. */
    public static void centerWindow(Window window, Component owner)
    {
        if (owner == null || !owner.isShowing())
        {
            centerWindow(window);
            return;
        }
        Point at = owner.getLocationOnScreen();
        Dimension ownerSize = owner.getSize();
        Dimension size = window.getSize();
        window.setLocation(at.x + (ownerSize.width - size.width) / 2,
                           at.y + (ownerSize.height - size.height) / 2);
    }
}
