package oracle.sysman.emo.perf.bean.spia;

/**
 * Helpers of the SQL Performance Analyzer's beans.
 */
public class SPIAUtil
{
  /**
   * A name entered (task, tuning set, trial, owner) as the dictionary keeps it: in capitals,
   * unless in double quotes, which it keeps; null stays null.
   */
  public static String stringToUpperStringKeepQuote(String name)
  {
    if (name == null)
      return null;
    String trimmed = name.trim();
    if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\""))
      return trimmed;
    return trimmed.toUpperCase();
  }

  /**
   * The image, under the console's context path, of a task's status (as the advisor's views give
   * it); null for a status that has none.
   */
  public static String getImage(String value, String contextPath)
  {
    for (int i = 0; i < STATUS_IMAGES.length; i++)
      if (STATUS_IMAGES[i][0].equals(value))
        return contextPath + STATUS_IMAGES[i][1];
    return null;
  }

  /** The statuses of a task that have an image, with their images. */
  static final String[][] STATUS_IMAGES = {
    {"INITIAL", "/images/blank.gif"},
    {"EXECUTING", "/images/task.gif"},
    {"COMPLETED", "/images/true.gif"},
    {"INTERRUPTED", "/images/partially_up.gif"},
    {"CANCELLED", "/images/unknown.gif"},
    {"FATAL ERROR", "/images/error.gif"},
    // the icons of a checklist step's detail and execute cells (StepTableUIDataSource)
    {"View Detail", "/images/viewdetails.gif"},
    {"Execute Enabled", "/images/execute.gif"},
    {"Execute Disabled", "/images/executeDisabled.gif"}};
}
