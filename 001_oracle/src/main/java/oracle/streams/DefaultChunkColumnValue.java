/*
 * Represents one chunk of a large column value (LOB, LONG, XML or OSON data) in an LCR, adding
 * chunk offset, operation size, charset and status flags on top of DefaultColumnValue. The chunk
 * type chosen at construction drives the stored column data type: setChunkType maps it to CHAR or
 * RAW, and the two-argument setColumnData keeps that mapped type instead of the one passed in.
 * Offset and size stay null unless the five-argument constructor or their setters supply them.
 */
package oracle.streams;

import java.math.BigInteger;

import oracle.sql.Datum;

public class DefaultChunkColumnValue extends DefaultColumnValue implements ChunkColumnValue
{

  protected BigInteger chunkOffset;
  protected BigInteger chunkOperationSize;
  protected int chunkType;
  protected boolean emptyChunk;
  protected boolean xmlDiff;
  protected boolean jsonDiff;
  protected boolean lastChunk;
  protected boolean endOfRow;
  protected int charSetId;
  protected Datum updatedRowId;

  /**
   * Runs the protected no-argument DefaultColumnValue constructor implicitly, so unlike
   * DefaultColumnValue(name, column) a null column is accepted here; only a null name is rejected.
   */
  public DefaultChunkColumnValue(String name, Datum column, int type) throws StreamsException
  {
    chunkOffset = null;
    chunkOperationSize = null;
    chunkType = 0;
    emptyChunk = false;
    xmlDiff = false;
    jsonDiff = false;
    lastChunk = false;
    endOfRow = false;
    charSetId = 0;
    updatedRowId = null;

    if (null == name)
    {
      throw new StreamsException("columnName cannot be null");
    }
    columnName = name;
    columnData = column;

    // Must come after the fields are reset because it overwrites columnDataType; an unsupported
    // chunk type makes the whole constructor throw.
    setChunkType(type);
  }

  public DefaultChunkColumnValue(String name, Datum column, int type, BigInteger offset, BigInteger size) throws StreamsException
  {
    chunkOffset = null;
    chunkOperationSize = null;
    chunkType = 0;
    emptyChunk = false;
    xmlDiff = false;
    jsonDiff = false;
    lastChunk = false;
    endOfRow = false;
    charSetId = 0;
    updatedRowId = null;

    if (null == name)
    {
      throw new StreamsException("columnName cannot be null");
    }
    columnName = name;
    columnData = column;
    setChunkType(type);
    setChunkOffset(offset);
    setChunkOperationSize(size);
  }

  /*
   * Parameter getChunkType method
   */
  public int getChunkType()
  {
    return chunkType;
  }

  /**
   * setChunkType
   */
  public void setChunkType(int type) throws StreamsException
  {
    // Character-based chunk types (CLOB, NCLOB, LONG) become CHAR and binary ones (BLOB, OSON,
    // XMLTYPE, LONGRAW) become RAW; for example type 2 (BLOB) leaves columnDataType at 23. Any
    // value outside 1 to 7 throws.
    chunkType = type;
    switch (type)
    {
      case CLOB:
        columnDataType = DefaultColumnValue.CHAR;
        break;
      case BLOB:
      case OSON:
        columnDataType = DefaultColumnValue.RAW;
        break;
      case NCLOB:
        columnDataType = DefaultColumnValue.CHAR;
        break;
      case XMLTYPE:
        columnDataType = DefaultColumnValue.RAW;
        break;
      case LONG:
        columnDataType = DefaultColumnValue.CHAR;
        break;
      case LONGRAW:
        columnDataType = DefaultColumnValue.RAW;
        break;
      default:
        throw new StreamsException(String.format("XStream: unsupported chunk type %d", type));
    }
  }

  public Datum getUpdatedRowId()
  {
    return updatedRowId;
  }

  public void setUpdatedRowId(Datum updatedRowId)
  {
    this.updatedRowId = updatedRowId;
  }

  /*
   * setColumnData method
   */
  public void setColumnData(Datum data)
  {
    // Replaces only the data; the type derived from the chunk type stays as it was.
    columnData = data;
  }

  /**
   * The dataType argument is not used: the type derived from the chunk type is passed on, so a
   * BLOB chunk given CHAR still stores RAW. Because that type is CHAR or RAW, the parent accepts a
   * null data value.
   */
  public void setColumnData(Datum data, int dataType) throws StreamsException
  {
    super.setColumnData(data, columnDataType);
  }

  /*
   * getChunkOffset method
   */
  public BigInteger getChunkOffset()
  {
    return chunkOffset;
  }

  public int getCharSetId()
  {
    return charSetId;
  }

  public void setChunkOffset(BigInteger offset)
  {
    chunkOffset = offset;
  }

  /*
   * getChunkOperationSize method
   */
  public BigInteger getChunkOperationSize()
  {
    return chunkOperationSize;
  }

  public void setChunkOperationSize(BigInteger size)
  {
    chunkOperationSize = size;
  }

  /*
   * isLastChunk
   */
  public boolean isLastChunk()
  {
    return lastChunk;
  }

  public boolean isEmptyChunk()
  {
    return emptyChunk;
  }

  public boolean isXMLDiff()
  {
    return xmlDiff;
  }

  public boolean isJSONDiff()
  {
    return jsonDiff;
  }

  public boolean isEndOfRow()
  {
    return endOfRow;
  }

  public void setLastChunk(boolean isLast)
  {
    lastChunk = isLast;
  }

  public void setEmptyChunk(boolean isEmpty)
  {
    emptyChunk = isEmpty;
  }

  public void setXMLDiff(boolean isXMLDiff)
  {
    xmlDiff = isXMLDiff;
  }

  public void setJSONDiff(boolean isJSONDiff)
  {
    jsonDiff = isJSONDiff;
  }

  public void setEndOfRow(boolean isEnd)
  {
    endOfRow = isEnd;
  }

  public void setCharSetId(int charSetId)
  {
    this.charSetId = charSetId;
  }

  public String toString()
  {
    return "DefaultChunkColumnValue(offset:" + chunkOffset + ", size:" + chunkOperationSize + ", chunkType:" + chunkType + ", emptyChunk:" + emptyChunk
            + ", lastChunk:" + lastChunk + ", xmlDiff:" + xmlDiff + ", endOfRow:" + endOfRow + ", charSetId:" + charSetId + ", " + super.toString() + ")";
  }
}
