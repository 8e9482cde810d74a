package oracle.streams;

import oracle.sql.Datum;

/**
 * An LCR Column value
 */
public interface ColumnValue
{

  /*
   * Constants for Datum data types and OCI data types
   */
  public final static int CHAR = 1;
  /**
   * Codes reported by getColumnDataType. 0 is none of these and means the type is unspecified.
   */
  public final static int NUMBER = 2;
  public final static int DATE = 12;
  public final static int RAW = 23;
  public final static int TIMESTAMP = 180;
  public final static int TIMESTAMPTZ = 181;
  public final static int TIMESTAMPLTZ = 231;
  public final static int BINARY_FLOAT = 100;
  public final static int BINARY_DOUBLE = 101;
  public final static int INTERVALYM = 182;
  public final static int INTERVALDS = 183;
  /**
   * RowID and BFILE are not stored as such. DefaultColumnValue records them as RAW and sets a
   * flag.
   */
  public final static int RowID = 208;
  public final static int BFILE = 114;
  public final static int BOOLEAN = 252;

  /**
   * get the column name of the value
   *
   * @return the column name
   */

  public String getColumnName();

  /**
   * set the column name of the column value
   *
   * @param name the column name of the column value
   */

  public void setColumnName(String name);

  /**
   * Get the column data associated with the LCR column
   *
   * @return the column data
   */
  public Datum getColumnData();

  /**
   * set the column data of the column value
   *
   * @param data the column data of the column value
   * @param dataType
   */
  public void setColumnData(Datum data, int dataType) throws StreamsException;

  /**
   * get the column data type associated with the LCR column
   *
   * @return the column data type
   */
  public int getColumnDataType();

  public boolean getTDEFlag();

  public void setTDEFlag(boolean tdeFlag);

  public boolean is32kData();

  public void set32kData(boolean set32kFlag);

  public void setCharsetId(int charsetId);

  public int getCharsetId();
}
