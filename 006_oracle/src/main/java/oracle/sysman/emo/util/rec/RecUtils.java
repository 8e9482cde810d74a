package oracle.sysman.emo.util.rec;

import java.io.IOException;
import java.util.ArrayList;

import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * Text helpers of the backup and recovery beans: scripts sent to the agent in Perl strings, sizes,
 * file names and search filters.
 */
public class RecUtils
{
  private static final Category m_logger = Category.getInstance(RecUtils.class);

  /**
   * The text as the body of a double-quoted Perl string: backslashes, double quotes and the
   * sigils $ and @ are escaped, so that Perl gives back the text as it is.
   */
  public static String getEscapedOutputForPerl(String text)
  {
    if (text == null)
      return "";
    StringBuffer out = new StringBuffer(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\\' || c == '"' || c == '$' || c == '@')
        out.append('\\');
      out.append(c);
    }
    return out.toString();
  }

  /** The texts of the files (paths) one after the other; a file that cannot be read is left out. */
  public static String concatScripts(ArrayList paths)
  {
    StringBuffer scripts = new StringBuffer();
    for (int i = 0; paths != null && i < paths.size(); i++)
    {
      String path = (String)paths.get(i);
      try
      {
        scripts.append(DBVerify.getFileContent(path));
      }
      catch (IOException e)
      {
        m_logger.error("RecUtils.concatScripts(): cannot read " + path + ": " + e.getMessage());
      }
    }
    return scripts.toString();
  }

  /** The index of the last / or \ of a path, -1 when it has none. */
  public static int findLastSeparator(String path)
  {
    if (path == null)
      return -1;
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }

  /** The file name of a path (what follows its last / or \). */
  public static String getFileNameFromPath(String path)
  {
    return path.substring(findLastSeparator(path) + 1);
  }

  /**
   * A size given in a unit (K, M or G) in kilobytes, e.g. "2", "M" gives "2048"; a size that is
   * no number is given back as it is.
   */
  public static String getSizeInKbytes(String size, String unit)
  {
    long value;
    try
    {
      value = Long.parseLong(size.trim());
    }
    catch (NumberFormatException e)
    {
      return size;
    }
    if ("G".equalsIgnoreCase(unit))
      value *= 1024L * 1024L;
    else if ("M".equalsIgnoreCase(unit))
      value *= 1024L;
    return Long.toString(value);
  }

  /** The search text without its wildcards (% and *) and surrounding blanks; "" for none. */
  public static String getCleanedSearchFilter(String filter)
  {
    if (filter == null)
      return "";
    return filter.replace("%", "").replace("*", "").trim();
  }
}
