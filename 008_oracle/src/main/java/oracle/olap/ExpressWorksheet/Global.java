/*
 * Looks up a worksheet message by its numbered id and puts its one argument in the {0} place.
 */
package oracle.olap.ExpressWorksheet;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The worksheet's numbered messages, filled with their argument.
 */
class Global {
  public static class Messages extends ListResourceBundle {
    static final Object[][] contents = {
      { "00004", "OLAP Worksheet {0}" },
    };

    public Object[][] getContents() {
      return contents;
    }
  }

  public static String getMessage(String id, String arg) {
    String pattern = ResourceBundle.getBundle(Messages.class.getName()).getString(id);
    // For example, getMessage("00004", "x") gives "OLAP Worksheet x".
    return MessageFormat.format(pattern, new Object[] { arg });
  }
}
