package oracle.cluster.discover;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Text helpers of the configuration discovery's report: "Key: Value" tables, column tables,
 * indented and underlined lines, and the storage location of a file's path.
 */
public class DiscoveryUtil
{
  /** the indentation of one level of the report */
  private static final String INDENT = "   ";

  /** whether a value was found: not null and not blank */
  public static boolean isStringGood(String value)
  {
    return value != null && value.trim().length() > 0;
  }

  /**
   * The storage location of a path: the disk group ("+DATA") of a path in ASM
   * ("+DATA/cluster/OCRFILE/registry.255.1"); any other path is its own location.
   */
  public static String filterStorageLocationFromPath(String path)
  {
    if (path == null)
    {
      return null;
    }
    String location = path.trim();
    if (location.startsWith("+"))
    {
      int slash = location.indexOf('/');
      if (slash > 0)
      {
        location = location.substring(0, slash);
      }
    }
    return location;
  }

  /** a line of the given character as long as the text */
  public static String getUnderlineText(String text, char underline)
  {
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      line.append(underline);
    }
    return line.toString();
  }

  /** the text's lines, each indented by the given number of levels */
  public static List<String> formatTextLine(String text, int level)
  {
    StringBuilder prefix = new StringBuilder();
    for (int i = 0; i < level; i++)
    {
      prefix.append(INDENT);
    }
    List<String> lines = new ArrayList<String>();
    for (String line : text.split("\n", -1))
    {
      lines.add(prefix + line);
    }
    return lines;
  }

  /** one "Key: Value" line per entry, the values lined up after the longest key, indented one level when asked */
  public static List<String> mapToTextTable(Map<String, String> keyValues, boolean indent)
  {
    int width = 0;
    for (String key : keyValues.keySet())
    {
      width = Math.max(width, key.length());
    }
    List<String> lines = new ArrayList<String>();
    for (Map.Entry<String, String> entry : keyValues.entrySet())
    {
      StringBuilder line = new StringBuilder(indent ? INDENT : "");
      line.append(entry.getKey()).append(':');
      for (int i = entry.getKey().length(); i < width; i++)
      {
        line.append(' ');
      }
      line.append(' ').append(entry.getValue());
      lines.add(line.toString());
    }
    return lines;
  }

  /**
   * A table: the column headers, a line of dashes under each, then one line per row, each column
   * as wide as its widest cell, indented one level when asked.
   */
  public static List<String> createTextTable(List<String> headers, List<List<String>> rows, boolean indent)
  {
    int[] widths = new int[headers.size()];
    for (int c = 0; c < headers.size(); c++)
    {
      widths[c] = headers.get(c).length();
      for (List<String> row : rows)
      {
        if (c < row.size() && row.get(c) != null)
        {
          widths[c] = Math.max(widths[c], row.get(c).length());
        }
      }
    }
    List<String> lines = new ArrayList<String>();
    lines.add(tableLine(headers, widths, indent));
    List<String> dashes = new ArrayList<String>();
    for (int c = 0; c < headers.size(); c++)
    {
      dashes.add(getUnderlineText(headers.get(c), '-'));
    }
    lines.add(tableLine(dashes, widths, indent));
    for (List<String> row : rows)
    {
      lines.add(tableLine(row, widths, indent));
    }
    return lines;
  }

  private static String tableLine(List<String> cells, int[] widths, boolean indent)
  {
    StringBuilder line = new StringBuilder(indent ? INDENT : "");
    for (int c = 0; c < widths.length; c++)
    {
      String cell = (c < cells.size() && cells.get(c) != null) ? cells.get(c) : "";
      line.append(cell);
      if (c < widths.length - 1)
      {
        for (int i = cell.length(); i < widths[c] + 2; i++)
        {
          line.append(' ');
        }
      }
    }
    return line.toString();
  }
}
