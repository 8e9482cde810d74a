package oracle.cluster.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tagged output of the helper (srvmhelper): the blocks between HLP_OUT tags and the
 * values between named tags.
 */
public class HelperUtil implements HelperConstants
{
  /**
   * @return the text between the first start tag and the end tag after it, or null if the text
   *         does not hold both
   */
  public static String fetchTextByTags(String text, String startTag, String endTag)
  {
    if (text == null)
    {
      return null;
    }
    int start = text.indexOf(startTag);
    if (start < 0)
    {
      return null;
    }
    start += startTag.length();
    int end = text.indexOf(endTag, start);
    if (end < 0)
    {
      return null;
    }
    return text.substring(start, end);
  }

  /**
   * @param lines the output lines of the helper
   * @return the texts of its output blocks (between HLP_OUT tags), in order; a block may span
   *         lines, which are joined with the line separator
   */
  public static String[] fetchOutput(String[] lines)
  {
    List<String> blocks = new ArrayList<String>();
    if (lines == null)
    {
      return new String[0];
    }
    StringBuilder all = new StringBuilder();
    for (int i = 0; i < lines.length; i++)
    {
      if (i > 0)
      {
        all.append(LSEP);
      }
      all.append(lines[i]);
    }
    String text = all.toString();
    int from = 0;
    while (true)
    {
      int start = text.indexOf(HELPER_OUTPUT_TAG_START, from);
      if (start < 0)
      {
        break;
      }
      start += HELPER_OUTPUT_TAG_START.length();
      int end = text.indexOf(HELPER_OUTPUT_TAG_END, start);
      if (end < 0)
      {
        break;
      }
      blocks.add(text.substring(start, end));
      from = end + HELPER_OUTPUT_TAG_END.length();
    }
    return blocks.toArray(new String[blocks.size()]);
  }

  /**
   * @return the message on one line (its lines joined by blanks), for use as an argument of
   *         another message
   */
  public static String formatExceptionMessage(String msg)
  {
    if (msg == null)
    {
      return "";
    }
    return msg.trim().replaceAll("\\s*[\\r\\n]+\\s*", " ");
  }
}
