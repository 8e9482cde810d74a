/*
 * Holds one method-result row as public string fields, copied by column name from the current row
 * of a ResultSet; getProjectList lists the same columns in field order.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A row of ALL_METHOD_RESULTS: the result of a function of an object type.
 */
public class AllMethodResults extends ViewRowFactory implements ViewRow
{
  public String OWNER;
  public String TYPE_NAME;
  public String METHOD_NAME;
  public String METHOD_NO;
  public String RESULT_TYPE_MOD;
  public String RESULT_TYPE_OWNER;
  public String RESULT_TYPE_NAME;
  public String CHARACTER_SET_NAME;

  /**
   * Every column, METHOD_NO included, is read with getString, so a SQL NULL stays null rather than
   * becoming 0; the query must select all of getProjectList's columns.
   */
  public AllMethodResults(ResultSet rset) throws SQLException
  {
    OWNER = rset.getString("OWNER");
    TYPE_NAME = rset.getString("TYPE_NAME");
    METHOD_NAME = rset.getString("METHOD_NAME");
    METHOD_NO = rset.getString("METHOD_NO");
    RESULT_TYPE_MOD = rset.getString("RESULT_TYPE_MOD");
    RESULT_TYPE_OWNER = rset.getString("RESULT_TYPE_OWNER");
    RESULT_TYPE_NAME = rset.getString("RESULT_TYPE_NAME");
    CHARACTER_SET_NAME = rset.getString("CHARACTER_SET_NAME");
  }

  public String toString()
  {
    // Fields are joined with commas in project-list order, and a null field prints as "null": a
    // row without a character set ends in ",null".
    return OWNER + "," + TYPE_NAME + "," + METHOD_NAME + "," + METHOD_NO + "," + RESULT_TYPE_MOD
           + "," + RESULT_TYPE_OWNER + "," + RESULT_TYPE_NAME + "," + CHARACTER_SET_NAME;
  }

  public static String[] getProjectList()
  {
    return new String[] { "OWNER", "TYPE_NAME", "METHOD_NAME", "METHOD_NO", "RESULT_TYPE_MOD",
                          "RESULT_TYPE_OWNER", "RESULT_TYPE_NAME", "CHARACTER_SET_NAME" };
  }
}
