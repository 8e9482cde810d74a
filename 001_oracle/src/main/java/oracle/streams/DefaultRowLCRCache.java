package oracle.streams;

import java.nio.charset.StandardCharsets;

import oracle.sql.DATE;

/**
 * One row LCR as the client library's native calls exchange it: its header fields as bytes
 * (headerField, with their lengths in headerFieldLength) and its old and new column values. The
 * outbound calls fill it and exportDefaultRowLCR makes the LCR; importRowLCR fills it from an
 * LCR for the inbound calls. headerFieldLength[13] is the length of the fetch low watermark
 * (lowWaterMark), headerFieldLength[14] the status of the batch.
 */
public class DefaultRowLCRCache
{
  static final int SOURCE_DATABASE = 0;
  static final int COMMAND_TYPE = 1;
  static final int OBJECT_OWNER = 2;
  static final int OBJECT_NAME = 3;
  static final int TRANSACTION_ID = 4;
  static final int TAG = 5;
  static final int POSITION = 6;
  static final int LOW_WATERMARK = 13;
  static final int BATCH_STATUS = 14;
  static final int FIELDS = 15;

  byte[][] headerField = new byte[FIELDS][];
  int[] headerFieldLength = new int[FIELDS];
  byte[] lowWaterMark = new byte[0];
  DATE sourceTime = null;
  ColumnValue[] oldValues = null;
  ColumnValue[] newValues = null;
  /** The service context and error handles of the last import. */
  long ocisvc;
  long ocierr;

  private void setField(int i, byte[] value)
  {
    headerField[i] = value;
    headerFieldLength[i] = value == null ? 0 : value.length;
  }

  private void setField(int i, String value)
  {
    setField(i, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
  }

  private byte[] bytes(int i)
  {
    if (headerField[i] == null)
      return null;
    byte[] b = new byte[headerFieldLength[i]];
    System.arraycopy(headerField[i], 0, b, 0, b.length);
    return b;
  }

  private String string(int i)
  {
    return headerField[i] == null ? null : new String(headerField[i], 0, headerFieldLength[i], StandardCharsets.UTF_8);
  }

  /** Fills the cache from a row LCR, for the inbound call made with these handles. */
  public void importRowLCR(RowLCR lcr, long ocisvc, long ocierr)
  {
    this.ocisvc = ocisvc;
    this.ocierr = ocierr;
    setField(SOURCE_DATABASE, lcr.getSourceDatabaseName());
    setField(COMMAND_TYPE, lcr.getCommandType());
    setField(OBJECT_OWNER, lcr.getObjectOwner());
    setField(OBJECT_NAME, lcr.getObjectName());
    setField(TRANSACTION_ID, lcr.getTransactionId());
    setField(TAG, lcr.getTag());
    setField(POSITION, lcr.getPosition());
    sourceTime = lcr.getSourceTime();
    oldValues = lcr.getOldValues();
    newValues = lcr.getNewValues();
  }

  /** The row LCR that the cache holds. */
  public DefaultRowLCR exportDefaultRowLCR()
  {
    DefaultRowLCR lcr = new DefaultRowLCR(string(SOURCE_DATABASE), string(COMMAND_TYPE), string(OBJECT_OWNER),
                                          string(OBJECT_NAME), string(TRANSACTION_ID), bytes(TAG), bytes(POSITION),
                                          sourceTime);
    lcr.setOldValues(oldValues);
    lcr.setNewValues(newValues);
    return lcr;
  }

  /** The bytes b[off] .. b[off + len - 1] in hexadecimal, two digits each. */
  public static String byteArrayToString(byte[] b, int off, int len)
  {
    StringBuilder sb = new StringBuilder(2 * len);
    for (int i = off; i < off + len; i++)
      sb.append(Character.forDigit((b[i] >> 4) & 0xf, 16)).append(Character.forDigit(b[i] & 0xf, 16));
    return sb.toString();
  }
}
