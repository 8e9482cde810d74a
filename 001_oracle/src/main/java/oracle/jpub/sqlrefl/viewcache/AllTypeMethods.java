/*
 * Holds one row of ALL_TYPE_METHODS, read column by column from a result set's current row.
 * ViewRowFactory.createViewRow builds it, and getProject joins getProjectList into the query's
 * select list, so the two must name the same columns.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A row of ALL_TYPE_METHODS: a method of an object type.
 */
public class AllTypeMethods extends ViewRowFactory implements ViewRow
{
  /**
   * Each field name must equal its column name, since ViewRowFactory.equals finds the field by
   * reflection and a missing one never matches.
   */
  public String OWNER;
  public String TYPE_NAME;
  public String METHOD_NAME;
  public String METHOD_NO;
  public String METHOD_TYPE;
  public int PARAMETERS;
  public int RESULTS;
  public String FINAL;
  public String INSTANTIABLE;
  public String OVERRIDING;
  public String INHERITED;

  public AllTypeMethods(ResultSet rset) throws SQLException
  {
    OWNER = rset.getString("OWNER");
    TYPE_NAME = rset.getString("TYPE_NAME");
    METHOD_NAME = rset.getString("METHOD_NAME");
    METHOD_NO = rset.getString("METHOD_NO");
    METHOD_TYPE = rset.getString("METHOD_TYPE");
    // getInt gives 0 for SQL NULL, so a null count reads as zero.
    PARAMETERS = rset.getInt("PARAMETERS");
    RESULTS = rset.getInt("RESULTS");
    FINAL = rset.getString("FINAL");
    INSTANTIABLE = rset.getString("INSTANTIABLE");
    OVERRIDING = rset.getString("OVERRIDING");
    INHERITED = rset.getString("INHERITED");
  }

  public String toString()
  {
    return OWNER + "," + TYPE_NAME + "," + METHOD_NAME + "," + METHOD_NO + "," + METHOD_TYPE + ","
           + PARAMETERS + "," + RESULTS + "," + FINAL + "," + INSTANTIABLE + "," + OVERRIDING + ","
           + INHERITED;
  }

  public static String[] getProjectList()
  {
    return new String[] { "OWNER", "TYPE_NAME", "METHOD_NAME", "METHOD_NO", "METHOD_TYPE",
                          "PARAMETERS", "RESULTS", "FINAL", "INSTANTIABLE", "OVERRIDING",
                          "INHERITED" };
  }
}
