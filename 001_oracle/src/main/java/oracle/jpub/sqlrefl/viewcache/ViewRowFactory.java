package oracle.jpub.sqlrefl.viewcache;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Makes the row objects of the data dictionary views that jpub reads, and is the base of the row
 * classes: their public fields are the view's columns, under the same names.
 */
public abstract class ViewRowFactory
{
  /**
   * The row of view read at the current row of rs, which has the view's columns (getProject).
   */
  public static ViewRow createViewRow(String view, ResultSet rs) throws SQLException
  {
    if (view.equals("ALL_ARGUMENTS"))
      return new AllArguments(rs);
    if (view.equals("USER_ARGUMENTS"))
      return new UserArguments(rs);
    if (view.equals("ALL_TYPE_METHODS"))
      return new AllTypeMethods(rs);
    if (view.equals("ALL_METHOD_RESULTS"))
      return new AllMethodResults(rs);
    if (view.equals("ALL_COLL_TYPES"))
      return new AllCollTypes(rs);
    throw new SQLException("No rows of view " + view + " are read");
  }

  /**
   * The select list of the view's query.
   */
  public static String getProject(String view)
  {
    String[] columns;
    if (view.equals("ALL_ARGUMENTS"))
      columns = AllArguments.getProjectList();
    else if (view.equals("USER_ARGUMENTS"))
      columns = UserArguments.getProjectList();
    else if (view.equals("ALL_TYPE_METHODS"))
      columns = AllTypeMethods.getProjectList();
    else if (view.equals("ALL_METHOD_RESULTS"))
      columns = AllMethodResults.getProjectList();
    else if (view.equals("ALL_COLL_TYPES"))
      columns = AllCollTypes.getProjectList();
    else
      return "*";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < columns.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(columns[i]);
    }
    return sb.toString();
  }

  /**
   * Only the argument views have a SEQUENCE column.
   */
  public static boolean hasSequence(String view)
  {
    return view.equals("ALL_ARGUMENTS") || view.equals("USER_ARGUMENTS");
  }

  public static boolean hasPosition(String view)
  {
    return view.equals("ALL_ARGUMENTS") || view.equals("USER_ARGUMENTS");
  }

  /**
   * Compares the column's field with the value: a null or empty value matches SQL NULL, "NOT
   * NULL" any other value, a string with '%' as LIKE does, a number by its value.
   */
  public boolean equals(String column, Object value)
  {
    Object fieldValue;
    try
    {
      Field field = getClass().getField(column);
      fieldValue = field.get(this);
    }
    catch (Exception e)
    {
      return false;
    }
    if (value == null || "".equals(value))
      return fieldValue == null;
    if ("NOT NULL".equals(value))
      return fieldValue != null;
    if (fieldValue == null)
      return false;
    if (value instanceof String && fieldValue instanceof String && ((String) value).indexOf('%') >= 0)
      return like((String) fieldValue, (String) value);
    return fieldValue.toString().equals(value.toString());
  }

  private static boolean like(String s, String pattern)
  {
    StringBuffer regex = new StringBuffer();
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      if (c == '%')
        regex.append(".*");
      else if (c == '_')
        regex.append('.');
      else
        regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
    }
    return s.matches(regex.toString());
  }
}
