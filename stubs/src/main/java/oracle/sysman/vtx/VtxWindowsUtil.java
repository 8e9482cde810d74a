// Stand-in for the management client kit's window helpers: sets a window's cursor by its AWT cursor type (0 default, 3 wait).
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Cursor;

public class VtxWindowsUtil
{
    public static void setCursor(int cursorType, Component component)
    {
        if (component != null)
            component.setCursor(Cursor.getPredefinedCursor(cursorType));
    }
}
