// Stand-in for the universal installer's cursor helper: sets a component's cursor.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Cursor;

public class OiifmCursorUtil
{
  public static void setCursor(int cursor, Component component)
  {
    setCursor(Cursor.getPredefinedCursor(cursor), component);
  }

  public static void setCursor(Cursor cursor, Component component)
  {
    if (component != null)
      component.setCursor(cursor);
  }
}
