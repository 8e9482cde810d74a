/*
 * Holds one named column value of an LCR as an Oracle Datum plus a numeric data type code and
 * flags for TDE encryption, 32K extended data, charset, BFILE and UROWID. The data type is either
 * stored explicitly, which is required whenever the datum is null, or left at 0 and worked out
 * lazily by getColumnDataType from the datum's class and then cached. RowID and BFILE type codes
 * are recorded as flags and their data kept as RAW, since isValidDataType accepts neither code.
 */
package oracle.streams;

import java.io.Serializable;

import oracle.sql.BINARY_DOUBLE;
import oracle.sql.BINARY_FLOAT;
import oracle.sql.BOOLEAN;
import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.INTERVALDS;
import oracle.sql.INTERVALYM;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.TIMESTAMP;
import oracle.sql.TIMESTAMPLTZ;
import oracle.sql.TIMESTAMPTZ;

public class DefaultColumnValue implements ColumnValue
{

  protected String columnName;
  /**
   * columnData may be null, in which case columnDataType must be given
   */
  protected Datum columnData;
  /**
   * columnDataType is 0 if not specified
   */
  protected int columnDataType;
  protected boolean tdeFlag; //Instance TDE encrypted
  protected boolean is32kData; //Oracle extended datatype 32K
  protected int charsetId;
  protected boolean isBFile;
  protected boolean isUrowid;

  /**
   * Requires both a name and a datum, leaving columnDataType at 0 so the type is later inferred
   * from the datum.
   */
  public DefaultColumnValue(String name, Datum column) throws StreamsException
  {
    columnName = null;
    columnData = null;
    columnDataType = 0;
    tdeFlag = false;
    is32kData = false;
    charsetId = 0;
    isBFile = false;
    isUrowid = false;

    if (null == name)
    {
      throw new StreamsException("columnName can not be null");
    }
    columnName = name;

    if (null == column)
    {
      throw new StreamsException("columnData can not be null");
    }
    columnData = column;
  }

  public DefaultColumnValue(String name, Datum column, int type) throws StreamsException
  {
    columnName = null;
    columnData = null;
    columnDataType = 0;
    tdeFlag = false;
    is32kData = false;
    charsetId = 0;
    isBFile = false;
    isUrowid = false;

    if (null == name)
    {
      throw new StreamsException("columnName can not be null");
    }
    setColumnName(name);

    // A RowID code is turned into RAW before the null check below, so a null datum passes
    // validation there; for example (name, null, 208) ends with isUrowid true and columnDataType
    // 23.
    if (type == ColumnValue.RowID)
    {
      setUrowid(true);

      // a RowID is stored as RAW
      type = ColumnValue.RAW;
      setColumnData(column, type);
    }

    if (type == ColumnValue.BFILE)
    {
      setBFile(true);

      // a BFILE is stored as RAW
      type = ColumnValue.RAW;
      setColumnData(column, type);
    }

    // For a non-null datum the passed type is not stored unless it came from the RowID or BFILE
    // branch, so columnDataType stays 0 and is inferred on first request.
    if (null == column)
    {
      // Datum.UNKNOWN
      if (0 == type)
      {
        throw new StreamsException("columnDataType must be specified if columnData is null");
      }
      if (!isValidDataType(type))
      {
        throw new StreamsException("specified columnDataType is invalid: " + type);
      }
      columnDataType = type;
    }
    columnData = column;
  }

  /**
   * Leaves every field at its default for subclasses that fill in name, data and type themselves.
   */
  protected DefaultColumnValue()
  {
    columnName = null;
    columnData = null;
    columnDataType = 0;
    tdeFlag = false;
    is32kData = false;
    charsetId = 0;
    isBFile = false;
    isUrowid = false;
  }

  /*
   * getColumnName method
   */
  public String getColumnName()
  {
    return columnName;
  }

  /*
   * setColumnName methods
   */
  public void setColumnName(String name)
  {
    columnName = name;
  }

  /*
   * getColumnData method
   */
  public Datum getColumnData()
  {
    return columnData;
  }

  /*
   * setColumnData method
   */
  public void setColumnData(Datum column, int type) throws StreamsException
  {
    // A non-null datum is stored with any type, including 0, which lets getColumnDataType infer it
    // later; a null datum needs one of the codes isValidDataType accepts.
    if ((null == column) && !isValidDataType(type))
    {
      // Datum.UNKNOWN
      throw new StreamsException("when columnData is null, a valid column data type must be specified");
    }
    columnData = column;
    columnDataType = type;
  }

  public int getColumnDataType()
  {
    // The first nonzero result is cached in the field, so later calls return it without repeating
    // the instanceof checks.
    if (0 != columnDataType)
    {
      return columnDataType;
    }

    // columnDataType is not specified

    if (null == columnData)
    {
      // Datum.UNKNOWN
      return columnDataType;
    }

    // we figure out the data type from the column data

    if (columnData instanceof CHAR)
    {
      columnDataType = CHAR;
    }
    else if (columnData instanceof NUMBER)
    {
      columnDataType = NUMBER;
    }
    else if (columnData instanceof DATE)
    {
      columnDataType = DATE;
    }
    else if (columnData instanceof RAW)
    {
      columnDataType = RAW;
    }
    else if (columnData instanceof TIMESTAMP)
    {
      columnDataType = TIMESTAMP;
    }
    else if (columnData instanceof TIMESTAMPTZ)
    {
      columnDataType = TIMESTAMPTZ;
    }
    else if (columnData instanceof TIMESTAMPLTZ)
    {
      columnDataType = TIMESTAMPLTZ;
    }
    else if (columnData instanceof INTERVALYM)
    {
      columnDataType = INTERVALYM;
    }
    else if (columnData instanceof INTERVALDS)
    {
      columnDataType = INTERVALDS;
    }
    else if (columnData instanceof BINARY_FLOAT)
    {
      columnDataType = BINARY_FLOAT;
    }
    else if (columnData instanceof BINARY_DOUBLE)
    {
      columnDataType = BINARY_DOUBLE;
    }
    else if (columnData instanceof BOOLEAN)
    {
      columnDataType = BOOLEAN;
    }
    // If the datum is of none of the listed classes the field stays 0, 0 is returned, and the
    // checks run again on the next call.
    return columnDataType;
  }

  public boolean getTDEFlag()
  {
    return tdeFlag;
  }

  public void setTDEFlag(boolean tdeFlag)
  {
    this.tdeFlag = tdeFlag;
  }

  public boolean is32kData()
  {
    return is32kData;
  }

  public void set32kData(boolean value)
  {
    is32kData = value;
  }

  public void setCharsetId(int id)
  {
    charsetId = id;
  }

  public int getCharsetId()
  {
    return charsetId;
  }

  public void setUrowid(boolean urowid)
  {
    isUrowid = urowid;
  }

  public boolean isUrowid()
  {
    return isUrowid;
  }

  public void setBFile(boolean isBfile)
  {
    isBFile = isBfile;
  }

  public boolean isBFile()
  {
    return isBFile;
  }

  /**
   * check if the specified type is a valid data type
   *
   * @param type the type to check
   * @return true if the type is valid, false otherwise
   */
  private boolean isValidDataType(int type)
  {
    // true, if type is one of the supported data types
    // false, otherwise
    if (CHAR != type &&
            NUMBER != type &&
            DATE != type &&
            RAW != type &&
            TIMESTAMP != type &&
            TIMESTAMPTZ != type &&
            TIMESTAMPLTZ != type &&
            BINARY_FLOAT != type &&
            BINARY_DOUBLE != type &&
            INTERVALYM != type &&
            INTERVALDS != type &&
            BOOLEAN != type)
    {
      // Any other code, including 0, RowID 208 and BFILE 114, is rejected.
      return false;
    }
    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    String ret = "DefaultColumnValue(";
    // The type printed is the raw field, so it can read 0 until getColumnDataType has inferred it;
    // NUMBER data is printed through doubleValue rather than its own toString.
    ret += "csid:" + charsetId
            + ", tde:" + tdeFlag
            + ", type:" + columnDataType
            + ", name:" + columnName
            + ", data:" + (columnData instanceof NUMBER ? (Serializable) Double.valueOf(((NUMBER) columnData).doubleValue()) : (Serializable) columnData)
            + ")";
    return ret;
  }
}
