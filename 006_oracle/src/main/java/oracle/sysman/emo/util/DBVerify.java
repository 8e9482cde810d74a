package oracle.sysman.emo.util;

import org.apache.log4j.Category;

/**
 * Checks that the database tools run before they submit a job (on the repository, and on the
 * target's host through its agent), and their common output.
 */
public class DBVerify
{
  private static final Category s_log = Category.getInstance("em.db.verify");

  /** Prints a message of a tool run from the command line, and logs it. */
  public static void _printMesg(String msg)
  {
    System.out.println(msg);
    s_log.info(msg);
  }
}
