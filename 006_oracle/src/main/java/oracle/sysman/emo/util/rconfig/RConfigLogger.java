package oracle.sysman.emo.util.rconfig;

import org.apache.log4j.Category;

/**
 * The debug log of the conversion to a cluster database's steps.
 */
public class RConfigLogger
{
  private static final Category s_log = Category.getInstance("em.rconfig");

  public static void debug(String message)
  {
    s_log.debug(message);
  }

  public static void debug(String message, Throwable t)
  {
    s_log.debug(message, t);
  }
}
