package oracle.streams;

import java.math.BigInteger;

import oracle.sql.Datum;

/**
 * A column value that carries one chunk of a large column value. The chunk type codes below decide
 * the stored data type.
 */
public interface ChunkColumnValue extends ColumnValue
{

  /**
   * These codes are a separate numbering from the ColumnValue data types. DefaultChunkColumnValue
   * accepts only 1 to 7 and rejects 0.
   */
  public final static int CLOB = 1;
  public final static int BLOB = 2;
  public final static int NCLOB = 3;
  public final static int XMLTYPE = 4;
  public final static int LONG = 5;
  public final static int LONGRAW = 6;
  public final static int OSON = 7;

  /**
   * Chunk Type represents the type of this chunk
   *
   * @return the type
   */
  public int getChunkType();

  /**
   * Chunk Offset represents the Chunk Offset in lob represented by this chunk
   *
   * @return the offset
   */
  public BigInteger getChunkOffset();

  public BigInteger getChunkOperationSize();

  public int getCharSetId();

  public Datum getUpdatedRowId();

  public void setUpdatedRowId(Datum updatedRowId);

  /**
   * setChunkType
   */
  public void setChunkType(int type) throws StreamsException;

  /**
   * setChunkOffset
   */
  public void setChunkOffset(BigInteger chunkOffset);

  /**
   * setChunkOperationSize
   */
  public void setChunkOperationSize(BigInteger chunkOperationSize);

  public boolean isLastChunk();

  public boolean isEmptyChunk();

  public boolean isXMLDiff();

  public boolean isJSONDiff();

  public boolean isEndOfRow();

  public void setEmptyChunk(boolean isEmpty);

  public void setXMLDiff(boolean isXMLDiff);

  public void setJSONDiff(boolean isJSONDiff);

  public void setLastChunk(boolean isLast);

  public void setEndOfRow(boolean isEnd);

  public void setCharSetId(int charSetId);

}
