/*
 * Holds one collection-type row as public fields, copied column by column from the current row of
 * a ResultSet when it is constructed. getProjectList names the same columns in the same order as
 * the fields and toString, so a query that selects those columns gives rows this constructor can
 * read.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A row of ALL_COLL_TYPES: a collection type (VARRAY or TABLE) and its element type.
 */
public class AllCollTypes extends ViewRowFactory implements ViewRow
{
  public String OWNER;
  public String TYPE_NAME;
  public String COLL_TYPE;
  public int UPPER_BOUND;
  public String ELEM_TYPE_MOD;
  public String ELEM_TYPE_OWNER;
  public String ELEM_TYPE_NAME;
  public int LENGTH;
  public int PRECISION;
  public int SCALE;
  public String CHARACTER_SET_NAME;

  /**
   * Reads the current row by column name without moving the cursor, so the query must select every
   * column named by getProjectList; an absent one makes the getter throw SQLException.
   */
  public AllCollTypes(ResultSet rset) throws SQLException
  {
    OWNER = rset.getString("OWNER");
    TYPE_NAME = rset.getString("TYPE_NAME");
    COLL_TYPE = rset.getString("COLL_TYPE");
    // getInt turns SQL NULL into 0, so UPPER_BOUND, LENGTH, PRECISION and SCALE read 0 for both
    // NULL and a real zero.
    UPPER_BOUND = rset.getInt("UPPER_BOUND");
    ELEM_TYPE_MOD = rset.getString("ELEM_TYPE_MOD");
    ELEM_TYPE_OWNER = rset.getString("ELEM_TYPE_OWNER");
    ELEM_TYPE_NAME = rset.getString("ELEM_TYPE_NAME");
    LENGTH = rset.getInt("LENGTH");
    PRECISION = rset.getInt("PRECISION");
    SCALE = rset.getInt("SCALE");
    CHARACTER_SET_NAME = rset.getString("CHARACTER_SET_NAME");
  }

  public String toString()
  {
    return OWNER + "," + TYPE_NAME + "," + COLL_TYPE + "," + UPPER_BOUND + "," + ELEM_TYPE_MOD + ","
           + ELEM_TYPE_OWNER + "," + ELEM_TYPE_NAME + "," + LENGTH + "," + PRECISION + "," + SCALE
           + "," + CHARACTER_SET_NAME;
  }

  public static String[] getProjectList()
  {
    return new String[] { "OWNER", "TYPE_NAME", "COLL_TYPE", "UPPER_BOUND", "ELEM_TYPE_MOD",
                          "ELEM_TYPE_OWNER", "ELEM_TYPE_NAME", "LENGTH", "PRECISION", "SCALE",
                          "CHARACTER_SET_NAME" };
  }
}
