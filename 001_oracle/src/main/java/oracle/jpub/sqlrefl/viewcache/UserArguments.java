/*
 * Holds one argument-metadata row read from a JDBC ResultSet in public fields named after its
 * columns. The first constructor call looks each column up by name and caches its index in static
 * fields, so every later row, from any result set, is read through those same indexes. equals
 * matches rows by argument name, level, position and sequence, and two static selection sorts
 * order lists of rows in place.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class UserArguments extends ViewRowFactory implements ViewRow, Serializable
{
  public String PACKAGE_NAME;
  public String OBJECT_NAME;
  public String OVERLOAD;
  public String ARGUMENT_NAME;
  public int    POSITION;
  public int    SEQUENCE;
  public int    DATA_LEVEL;
  public String DATA_TYPE;
  public String IN_OUT;
  public int    DATA_LENGTH;
  public int    DATA_PRECISION;
  public int    DATA_SCALE;
  public String CHARACTER_SET_NAME;
  public String TYPE_OWNER;
  public String TYPE_NAME;
  public String TYPE_SUBNAME;
  public String PLS_TYPE;
  public int OBJECT_ID;
  public int SUBPROGRAM_ID;
  /**
   * Column indexes shared by all instances, filled once by the first ResultSet constructor, so
   * later result sets need the same column layout.
   */
  public static int iPACKAGE_NAME,iOBJECT_NAME,iOVERLOAD,iARGUMENT_NAME,iPOSITION, iSEQUENCE;
  public static int iDATA_LEVEL,iDATA_TYPE,iIN_OUT,iDATA_LENGTH,iDATA_PRECISION,iDATA_SCALE,iCHARACTER_SET_NAME;
  public static int iTYPE_OWNER,iTYPE_NAME,iTYPE_SUBNAME,iPLS_TYPE;
  public static int iOBJECT_ID,iSUBPROGRAM_ID;
  
  /**
   * Set before the lookups below; once true it stays true for the life of the class.
   */
  private static boolean m_indexed = false;

  /**
   * Leaves every field at its default: null strings and zero numbers.
   */
  protected UserArguments() {}

  /**
   * Reads the current row, so the caller must already have rset positioned on one.
   */
  public UserArguments(ResultSet rset) throws SQLException
  {
    if (!m_indexed)
    {
      m_indexed = true;
      //-- INITIALIZE FIELD POSITIONS 
      iPACKAGE_NAME = rset.findColumn("PACKAGE_NAME");
      iOBJECT_NAME = rset.findColumn("OBJECT_NAME");
      iOVERLOAD = rset.findColumn("OVERLOAD");
      iARGUMENT_NAME = rset.findColumn("ARGUMENT_NAME");
      iPOSITION = rset.findColumn("POSITION");
      iSEQUENCE = rset.findColumn("SEQUENCE");
      iDATA_TYPE = rset.findColumn("DATA_TYPE");
      iIN_OUT = rset.findColumn("IN_OUT");
      iDATA_LENGTH = rset.findColumn("DATA_LENGTH");
      iDATA_PRECISION = rset.findColumn("DATA_PRECISION");
      iDATA_SCALE = rset.findColumn("DATA_SCALE");
      iCHARACTER_SET_NAME = rset.findColumn("CHARACTER_SET_NAME");
      iTYPE_OWNER = rset.findColumn("TYPE_OWNER");
      iTYPE_NAME = rset.findColumn("TYPE_NAME");
      iTYPE_SUBNAME = rset.findColumn("TYPE_SUBNAME");
      iPLS_TYPE = rset.findColumn("PLS_TYPE");
      iDATA_LEVEL = rset.findColumn("DATA_LEVEL");
      iOBJECT_ID = rset.findColumn("OBJECT_ID");
      iSUBPROGRAM_ID = rset.findColumn("SUBPROGRAM_ID");
    }
     
    // getInt yields 0 for SQL NULL, so a missing position, length, precision or scale reads as 0,
    // while string columns keep null.
    PACKAGE_NAME=rset.getString(iPACKAGE_NAME);
    OBJECT_NAME = rset.getString(iOBJECT_NAME);
    OVERLOAD = rset.getString(iOVERLOAD);
    ARGUMENT_NAME = rset.getString(iARGUMENT_NAME);
    POSITION = rset.getInt(iPOSITION);
    SEQUENCE = rset.getInt(iSEQUENCE);
    DATA_TYPE = rset.getString(iDATA_TYPE);
    IN_OUT = rset.getString(iIN_OUT);
    DATA_LENGTH = rset.getInt(iDATA_LENGTH);
    DATA_PRECISION = rset.getInt(iDATA_PRECISION);
    DATA_SCALE = rset.getInt(iDATA_SCALE);
    CHARACTER_SET_NAME = rset.getString(iCHARACTER_SET_NAME);
    TYPE_OWNER = rset.getString(iTYPE_OWNER);
    TYPE_NAME = rset.getString(iTYPE_NAME);
    TYPE_SUBNAME = rset.getString(iTYPE_SUBNAME);
    PLS_TYPE = rset.getString(iPLS_TYPE);
    DATA_LEVEL = rset.getInt(iDATA_LEVEL);     
    OBJECT_ID=rset.getInt(iOBJECT_ID);     
    SUBPROGRAM_ID=rset.getInt(iSUBPROGRAM_ID);     
  } 

  public boolean equals(Object o)
  {
    // A row with a null ARGUMENT_NAME equals nothing, not even itself, because this check runs
    // before any field comparison.
    if ( o==null || ARGUMENT_NAME==null || !(o instanceof UserArguments) )
    {
      return false;
    }

    UserArguments arg = (UserArguments) o;
    // Package, object name, overload and type fields are not compared, so rows from different
    // subprograms with the same name, level, position and sequence count as equal.
    return ARGUMENT_NAME.equals(arg.ARGUMENT_NAME) &&
      DATA_LEVEL == arg.DATA_LEVEL &&
      POSITION == arg.POSITION &&
      SEQUENCE == arg.SEQUENCE;
  }

  public String toString()
  {
    // Comma-joined field values in a fixed order, with null fields shown as the text null.
    return
      OBJECT_NAME     + "," +
      PACKAGE_NAME    + "," +
      OVERLOAD        + "," +
      ARGUMENT_NAME   + "," +
      POSITION        + "," +
      SEQUENCE        + "," +
      DATA_LEVEL      + "," +
      DATA_TYPE       + "," +
      IN_OUT          + "," +
      DATA_LENGTH     + "," +
      DATA_PRECISION  + "," +
      DATA_SCALE      + "," +
      CHARACTER_SET_NAME + "," +
      TYPE_OWNER + "," + 
      TYPE_NAME + "," + 
      TYPE_SUBNAME +","+
      OBJECT_ID + ","+
      SUBPROGRAM_ID;
  }
  /**
   * Selection sort on ascending POSITION, done in place: each pass finds the first smallest
   * POSITION from index i onward and swaps it into i. Ties can change order, so positions 2a,2b,1
   * become 1,2b,2a.
   */
  public static void orderByPosition(ArrayList lst) {
    int i, j, minPos;
    Object temp;
    // For an empty list size()-1 is -1, so no pass runs; a one-element list needs none either.
    for (i=0;i<lst.size()-1;i++) {
      UserArguments arg = (UserArguments) lst.get(i);
      int pos = arg.POSITION;
      minPos = i;
      for (j=i;j<lst.size();j++) {
        arg = (UserArguments) lst.get(j);
        if (pos > arg.POSITION) {
          minPos = j;
          pos = arg.POSITION;
        }
      }
      if (i!= minPos) {
        temp = lst.get(i);
        lst.set(i,lst.get(minPos));
        lst.set(minPos,temp);
      }
    }
  }
 /**
  * Same selection sort as orderByPosition, keyed on SEQUENCE; any element that is not a
  * UserArguments raises ClassCastException.
  */
 public static void orderBySequence(ArrayList lst) {
    int i, j, minPos;
    Object temp;
    for (i=0;i<lst.size()-1;i++) {
      UserArguments arg = (UserArguments) lst.get(i);
      int sequence = arg.SEQUENCE;
      minPos = i;
      for (j=i;j<lst.size();j++) {
        arg = (UserArguments) lst.get(j);
        if (sequence > arg.SEQUENCE) {
          minPos = j;
          sequence = arg.SEQUENCE;
        }
      }
      if (i!= minPos) {
        temp = lst.get(i);
        lst.set(i,lst.get(minPos));
        lst.set(minPos,temp);
      }
    }
  }

  /**
   * Names the same 19 columns the ResultSet constructor looks up, since findColumn throws
   * SQLException for a column the result set lacks.
   */
  public static String[] getProjectList() {
    return new String[] {
      "PACKAGE_NAME",
      "TYPE_NAME",
      "TYPE_SUBNAME",
      "OBJECT_NAME",
      "OVERLOAD",
      "ARGUMENT_NAME",
      "IN_OUT",
      "DATA_TYPE",
      "PLS_TYPE",
      "DATA_LEVEL",
      "SEQUENCE",
      "POSITION",
      "TYPE_OWNER",
      "DATA_LENGTH",
      "DATA_PRECISION",
      "DATA_SCALE",
      "CHARACTER_SET_NAME",
      "OBJECT_ID",
      "SUBPROGRAM_ID"};
  }
};
