package oracle.aurora.util;

/**
 * Formats and prints the messages of the tools and tracers: "where: who: message", leaving out
 * the parts that are null or empty.
 */
public class ErrorFormatter {

  public static String formatMessage(String where, String who, String msg) {
    StringBuffer buf = new StringBuffer();
    if (where != null && where.length() > 0)
      buf.append(where).append(": ");
    if (who != null && who.length() > 0)
      buf.append(who).append(": ");
    return buf.append(msg).toString();
  }

  public static void printMessage(String msg) {
    System.err.println(msg);
  }
}
