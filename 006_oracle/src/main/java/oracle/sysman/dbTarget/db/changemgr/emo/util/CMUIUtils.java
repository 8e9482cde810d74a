package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * Helpers of the change-management pages: the request's parameters and the tables' form values
 * (a table T posts its selected row as "T:selected" and a row's form value V as "T:V:row", the row
 * counted within the rows shown), the names of baselines and comparisons with their versions
 * ("name[2]"; a version of 0 or less is relative: 0 the latest, -1 the one before), the kinds of
 * lists ("BASELINES", "COMPARISONS") and sources ("B" baseline, "D" database), and the messages a
 * page shows (request attributes).
 */
public class CMUIUtils
{
  /** The spec type of the baselines' pages. */
  public static final String BASELINES = "BASELINES";
  /** The spec type of the comparisons' pages. */
  public static final String COMPARISONS = "COMPARISONS";

  /** Request attributes of the page's message: its type (error, info, confirmation ...), header, detail and lines. */
  public static final String MESSAGE_TYPE = "messageType";
  public static final String MESSAGE_HEADER = "messageHeader";
  public static final String MESSAGE_DETAIL = "messageDetail";
  public static final String MESSAGES = "messages";

  /**
   * The text of a message of the bundle; the message's id itself when the bundle lacks it, so
   * that the page shows which text is missing.
   */
  public static String getDisplayString(ResourceBundle rb, String id)
  {
    try
    {
      return rb.getString(id);
    }
    catch (MissingResourceException e)
    {
      return id;
    }
  }

  /** The request's parameter; null when it has none or an empty one. */
  public static String getParameterValue(HttpServletRequest request, String name)
  {
    String value = request.getParameter(name);
    return value == null || value.length() == 0 ? null : value;
  }

  /** The target of the request: its name and type (parameters target and type), or null. */
  public static String[] getTargetInfo(HttpServletRequest request)
  {
    String target = getParameterValue(request, "target");
    String type = getParameterValue(request, "type");
    if (target == null || type == null)
      return null;
    return new String[] {target, type};
  }

  /** The title of the browser's window: the page's title and the request's target. */
  public static String getBrowserTitle(HttpServletRequest request, String title)
  {
    String target = getParameterValue(request, "target");
    return target == null ? title : title + " (" + target + ")";
  }

  public static boolean isBaselineType(String specType)
  {
    return BASELINES.equals(specType);
  }

  /** Whether the request's page lists baselines (its specType; the baselines when it names none). */
  public static boolean isBaselineType(HttpServletRequest request)
  {
    String specType = getParameterValue(request, "specType");
    return specType == null || isBaselineType(specType);
  }

  public static boolean isComparisonType(String specType)
  {
    return COMPARISONS.equals(specType);
  }

  public static boolean isSourceTypeBaseline(String sourceType)
  {
    return "B".equals(sourceType);
  }

  public static boolean isSourceTypeDatabase(String sourceType)
  {
    return "D".equals(sourceType);
  }

  /** Whether the version is relative: 0 the latest, -1 the one before and so on. */
  public static boolean isRelativeVersion(int version)
  {
    return version <= 0;
  }

  public static boolean isRelativeVersion(String version)
  {
    if (version == null)
      return false;
    try
    {
      return isRelativeVersion(Integer.parseInt(version.trim()));
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  /** The name with its version: "name[version]". */
  public static String getNameWithVersion(String name, String version)
  {
    return version == null ? name : name + "[" + version + "]";
  }

  public static String getNameWithVersion(String name, int version)
  {
    return getNameWithVersion(name, String.valueOf(version));
  }

  /** The name with its version, a relative version by its text ("name[Latest]", "name[Latest - 1]"). */
  public static String getNameWithVersion(String name, int version, HttpServletRequest request)
  {
    if (!isRelativeVersion(version))
      return getNameWithVersion(name, version);
    return getNameWithVersion(name, getRelativeVersionText(version, request.getLocale()));
  }

  private static String getRelativeVersionText(int version, Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
    String latest = getDisplayString(rb, "LATEST");
    if (version == 0)
      return latest;
    if (version == -1)
      return getDisplayString(rb, "LATEST_MINUS_ONE");
    return latest + " - " + (-version);
  }

  /** The name of "name[version]"; the whole text when it has no version. */
  public static String getNameFromFullName(String fullName)
  {
    if (fullName == null)
      return null;
    int open = fullName.lastIndexOf('[');
    if (open < 0 || !fullName.trim().endsWith("]"))
      return fullName;
    return fullName.substring(0, open);
  }

  /**
   * The version of "name[version]": its number, or the relative version that its text names
   * (Latest is 0, "Latest - n" is -n); the latest (0) when the text names none.
   */
  public static int getVersionFromFullName(String fullName, HttpServletRequest request)
  {
    if (fullName == null)
      return 0;
    String name = getNameFromFullName(fullName);
    if (name.length() == fullName.length())
      return 0;
    String version = fullName.trim();
    version = version.substring(name.length() + 1, version.length() - 1).trim();
    try
    {
      return Integer.parseInt(version);
    }
    catch (NumberFormatException e)
    {
      for (int v = 0; v >= -1; v--)
        if (version.equalsIgnoreCase(getRelativeVersionText(v, request.getLocale())))
          return v;
      int dash = version.lastIndexOf('-');
      if (dash > 0)
      {
        try
        {
          return -Integer.parseInt(version.substring(dash + 1).trim());
        }
        catch (NumberFormatException e2)
        {
          return 0;
        }
      }
      return 0;
    }
  }

  /** The message id of the state of an object in a comparison (1 left only, 2 right only, 3 same, 4 different). */
  public static String getStateDisplayId(int state)
  {
    switch (state)
    {
      case 1: return "LEFT_ONLY";
      case 2: return "RIGHT_ONLY";
      case 3: return "SAME";
      case 4: return "DIFFERENT";
      default: return "ALL";
    }
  }

  public static String getYesNoString(Locale locale, boolean yes)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
    return getDisplayString(rb, yes ? "YES" : "NO");
  }

  /**
   * The time that the repository keeps in UTC, shown in the time zone region it was taken in (the
   * region named after it); the region of this server when it names none.
   */
  public static String getFormattedReposUTCWithTZ(Date utc, String tzRegion, Locale locale)
  {
    if (utc == null)
      return null;
    Calendar wall = Calendar.getInstance();
    wall.setTime(utc);
    Calendar inUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    inUtc.clear();
    inUtc.set(wall.get(Calendar.YEAR), wall.get(Calendar.MONTH), wall.get(Calendar.DAY_OF_MONTH),
              wall.get(Calendar.HOUR_OF_DAY), wall.get(Calendar.MINUTE), wall.get(Calendar.SECOND));
    TimeZone tz = tzRegion == null ? TimeZone.getDefault() : TimeZone.getTimeZone(tzRegion);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    df.setTimeZone(tz);
    return df.format(inUtc.getTime()) + " (" + tz.getID() + ")";
  }

  /** The value at the row and column of rows of values (Object[]); null outside them. */
  public static Object getSafeDataAt(List rows, int rowIndex, int columnIndex)
  {
    if (rows == null || rowIndex < 0 || rowIndex >= rows.size())
      return null;
    Object[] row = (Object[])rows.get(rowIndex);
    if (row == null || columnIndex < 0 || columnIndex >= row.length)
      return null;
    return row[columnIndex];
  }

  /** Breaks a long list at its delimiters: each delimiter is followed by a space. */
  public static String hyphenate(String text, String delimiter)
  {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer();
    int from = 0;
    int at;
    while ((at = text.indexOf(delimiter, from)) >= 0)
    {
      at += delimiter.length();
      sb.append(text, from, at);
      if (at < text.length() && !Character.isWhitespace(text.charAt(at)))
        sb.append(' ');
      from = at;
    }
    return sb.append(text.substring(from)).toString();
  }

  /**
   * A search text given in double quotes asks for exactly that name: the text between them;
   * null for any other text.
   */
  public static String getExactMatchBinding(String search)
  {
    if (search == null)
      return null;
    String s = search.trim();
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      return s.substring(1, s.length() - 1);
    return null;
  }

  /** The search text trimmed; upper case when asked, unless it asks for an exact name (in double quotes). */
  public static String getSecureString(String search, boolean upperCase)
  {
    if (search == null)
      return null;
    String s = search.trim();
    return upperCase && getExactMatchBinding(s) == null ? s.toUpperCase() : s;
  }

  /** The name patterns of a text that lists them separated by commas. */
  public static String[] getPrefixArray(String input)
  {
    if (input == null)
      return null;
    List l = new ArrayList();
    StringTokenizer st = new StringTokenizer(input, ",");
    while (st.hasMoreTokens())
    {
      String p = st.nextToken().trim();
      if (p.length() > 0)
        l.add(p);
    }
    return (String[])l.toArray(new String[l.size()]);
  }

  /** The name patterns as the text that lists them ("A%, B%"). */
  public static String getDelimitedPrefixes(String[] prefixes)
  {
    return getCSVString(prefixes, false, null);
  }

  /** The values separated by ", " (each in quotes when asked, as SQL text literals); null for none. */
  public static String getCSVString(String[] values, boolean quoted, String emptyText)
  {
    if (values == null || values.length == 0)
      return emptyText;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(quoted ? "'" + values[i].replace("'", "''") + "'" : values[i]);
    }
    return sb.toString();
  }

  /** The named value of each row of the list, separated by ", ". */
  public static String getCSVString(GenDataObjectList list, String key)
  {
    String[] values = new String[list.getMax()];
    for (int i = 0; i < values.length; i++)
      values[i] = String.valueOf(list.getActualItem(i).selectValue(null, key));
    return getCSVString(values, false, null);
  }

  /**
   * The object types by their names in the bundles (the database pages' first, then change
   * management's), separated by ", "; with "Grants" when the flags include the grants.
   */
  public static String getCSVString(String[] typeIds, ResourceBundle rb, ResourceBundle cmrb, int flags)
  {
    List names = new ArrayList();
    for (int i = 0; i < typeIds.length; i++)
    {
      String text = getDisplayString(rb, typeIds[i]);
      names.add(text.equals(typeIds[i]) ? getDisplayString(cmrb, typeIds[i]) : text);
    }
    if ((flags & (1 << SpecListDescriptors.BIT_POS_GRANTS)) != 0)
      names.add(getDisplayString(cmrb, "GRANTS"));
    return getCSVString((String[])names.toArray(new String[names.size()]), false, null);
  }

  /** The message id of an error of the repository: its own message where the bundle has one. */
  public static String getSQLExceptionMessage(SQLException e, ResourceBundle rb)
  {
    String id = "CM_SQLERR_" + e.getErrorCode();
    return getDisplayString(rb, id).equals(id) ? "ERROR_OPERATION_MAIN" : id;
  }

  /** The row that the table's selection names (within the rows shown), or -1. */
  public static int getSelectedIndex(HttpServletRequest request, String table)
  {
    String value = request.getParameter(table + ":selected");
    if (value == null)
      return -1;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** The rows that the table's selections name (each a parameter "T:selected..."), in no order; null for none. */
  public static int[] getSelectedIndicesFor(HttpServletRequest request, String table)
  {
    List l = new ArrayList();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      if (!name.equals(table + ":selected") && !name.startsWith(table + ":selected:"))
        continue;
      String[] values = request.getParameterValues(name);
      for (int i = 0; values != null && i < values.length; i++)
      {
        try
        {
          l.add(Integer.valueOf(values[i].trim()));
        }
        catch (NumberFormatException ex)
        {
          // not a row
        }
      }
    }
    if (l.isEmpty())
      return null;
    int[] rows = new int[l.size()];
    for (int i = 0; i < rows.length; i++)
      rows[i] = ((Integer)l.get(i)).intValue();
    return rows;
  }

  /** The form value of the table's selected row; null when no row is selected. */
  public static String getFormValueAt(HttpServletRequest request, String table, String name)
  {
    int row = getSelectedIndex(request, table);
    return row < 0 ? null : request.getParameter(table + ":" + name + ":" + row);
  }

  public static String getFromValueAtSelectedIndex(HttpServletRequest request, String table, String name)
  {
    return getFormValueAt(request, table, name);
  }

  /**
   * Fills the list with a row per message id: its text ("text", from change management's bundle)
   * and its value ("value": the given value, or the id).
   */
  public static void populateGenList(Locale locale, GenDataObjectList list, String[] ids, String[] values)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
    for (int i = 0; i < ids.length; i++)
    {
      DictionaryData d = new DictionaryData();
      d.put("text", getDisplayString(rb, ids[i]));
      d.put("value", values == null ? ids[i] : values[i]);
      list.addItem(d);
    }
  }

  /**
   * The table's "goto" event: shows the rows from the one that the request's "value" names
   * (counted from 1). Gives that value, or -1 when the request names none.
   */
  public static int navigate(GenDataObjectList list, HttpServletRequest request)
  {
    String value = request.getParameter("value");
    if (list == null || value == null)
      return -1;
    try
    {
      int v = Integer.parseInt(value.trim());
      list.setStart(Math.max(0, v - 1));
      return v;
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * The table's "sort" event: orders the rows by the column that the request's "value" names, the
   * other way round from the column's order so far ("state": ascending turns descending), shows
   * them from the first, and marks the headers.
   */
  public static void sort(GenDataObjectList list, GenDataObjectList headers, HttpServletRequest request)
  {
    String value = request.getParameter("value");
    if (list == null || value == null)
      return;
    int column = Integer.parseInt(value.trim());
    boolean ascending = !"ascending".equals(request.getParameter("state"));
    list.sort(column, ascending);
    list.setSortState(column, ascending);
    list.setStart(0);
    if (headers == null)
      return;
    for (int i = 0; i < headers.getMax(); i++)
    {
      DataObject h = headers.getActualItem(i);
      if (h instanceof DictionaryData && h.selectValue(null, "sort") != null)
        ((DictionaryData)h).put("sort", i == column ? (ascending ? "ascending" : "descending") : "yes");
    }
  }

  /** Marks the headers of the columns as the list is sorted: its sorted column by its order, the others sortable. */
  public static void updateHeaderSortable(GenDataObjectList list, GenDataObjectList headers)
  {
    if (headers == null)
      return;
    for (int i = 0; i < headers.getMax(); i++)
    {
      DataObject h = headers.getActualItem(i);
      if (h instanceof DictionaryData && h.selectValue(null, "sort") != null)
        ((DictionaryData)h).put("sort", i == list.getSortColumn() ? (list.isSortAscending() ? "ascending" : "descending")
                                                                  : "yes");
    }
  }

  /**
   * Sets up the page's message: its type (error, warning, info, confirmation), the header and the
   * detail (message ids of the bundle; the detail formatted with the arguments). Gives the
   * message's lines (header text to detail text), which the caller may add to.
   */
  public static Hashtable setupMessaging(HttpServletRequest request, ResourceBundle rb, String type, String headerId,
                                         String detailId, String[] args)
  {
    Hashtable messages = new Hashtable();
    String header = headerId == null ? null : getDisplayString(rb, headerId);
    String detail = detailId == null ? null : getDisplayString(rb, detailId);
    if (detail != null && args != null)
      detail = java.text.MessageFormat.format(detail, (Object[])args);
    if (detail != null)
      messages.put(header == null ? detail : header, header == null ? "" : detail);
    setMessage(request, type, header, detail, messages);
    return messages;
  }

  public static Hashtable setupMessaging(HttpServletRequest request, ResourceBundle rb, String type, String headerId,
                                         String detailId)
  {
    return setupMessaging(request, rb, type, headerId, detailId, null);
  }

  /** Sets up the page's message of several lines (e.g. a field's label to its error) under the header and detail. */
  public static Hashtable setupMessaging(HttpServletRequest request, ResourceBundle rb, Hashtable messages, String type,
                                         String headerId, String detailId)
  {
    String header = headerId == null ? null : getDisplayString(rb, headerId);
    String detail = detailId == null ? null : getDisplayString(rb, detailId);
    setMessage(request, type, header, detail, messages);
    return messages;
  }

  private static void setMessage(HttpServletRequest request, String type, String header, String detail,
                                 Hashtable messages)
  {
    request.setAttribute(MESSAGE_TYPE, type);
    if (header != null)
      request.setAttribute(MESSAGE_HEADER, header);
    if (detail != null)
      request.setAttribute(MESSAGE_DETAIL, detail);
    request.setAttribute(MESSAGES, messages);
  }
}
