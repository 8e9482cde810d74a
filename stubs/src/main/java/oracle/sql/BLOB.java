// Stand-in for the database maker's BLOB: a binary large object of the stand-in database, handed on to the JDBC Blob of H2; one read with its row (SELECT ... FOR UPDATE) writes back into that row, as a LOB locator does.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB implements Blob
{
  /** A temporary BLOB lives as long as the session (the stand-in frees it with the JDBC Blob). */
  public static final int DURATION_SESSION = 10;

  private final Blob m_blob;
  /** For a BLOB of a row: its content, and where it is written back. */
  private byte[] m_data;
  private Connection m_conn;
  private String m_update;
  private Object m_rowid;

  public BLOB(Blob blob)
  {
    m_blob = blob;
  }

  /** A new empty BLOB of the connection, to be filled and bound. */
  public static BLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException
  {
    return new BLOB(conn.createBlob());
  }

  /**
   * The BLOB that a locator names: in the stand-in database a locator is the key of a row of the
   * table SYS.STANDIN$LOBS (LOCATOR, DATA), where the stand-in keeps the large objects it hands out.
   */
  public BLOB(Connection conn, byte[] locator) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT DATA FROM SYS.STANDIN$LOBS WHERE LOCATOR = ?"))
    {
      ps.setBytes(1, locator);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("no large object with this locator");
        m_blob = rs.getBlob(1);
      }
    }
  }

  /** The BLOB in a column of a row of a table (the row by H2's _ROWID_): what is written to it goes into the row. */
  public BLOB(Connection conn, String table, String column, Object rowid, byte[] data)
  {
    m_blob = null;
    m_conn = conn;
    m_update = "UPDATE " + table + " SET " + column + " = ? WHERE _ROWID_ = ?";
    m_rowid = rowid;
    m_data = data == null ? new byte[0] : data;
  }

  private void writeBack() throws SQLException
  {
    try (PreparedStatement ps = m_conn.prepareStatement(m_update))
    {
      ps.setBytes(1, m_data);
      ps.setObject(2, m_rowid);
      ps.executeUpdate();
    }
  }

  /** A stream that writes the BLOB from its start. */
  public OutputStream getBinaryOutputStream() throws SQLException
  {
    return setBinaryStream(1L);
  }

  /** Writes the first n bytes at position pos (1 is the first byte); returns how many. */
  public int putBytes(long pos, byte[] bytes, int n) throws SQLException
  {
    return setBytes(pos, bytes, 0, n);
  }

  public void trim(long length) throws SQLException
  {
    truncate(length);
  }

  public long length() throws SQLException
  {
    return m_data != null ? m_data.length : m_blob.length();
  }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    if (m_data == null)
      return m_blob.getBytes(pos, length);
    int from = (int)Math.min(pos - 1, m_data.length);
    return Arrays.copyOfRange(m_data, from, Math.min(from + length, m_data.length));
  }

  public InputStream getBinaryStream() throws SQLException
  {
    return m_data != null ? new ByteArrayInputStream(m_data) : m_blob.getBinaryStream();
  }

  public InputStream getBinaryStream(long pos, long length) throws SQLException
  {
    return m_data != null ? new ByteArrayInputStream(getBytes(pos, (int)length)) : m_blob.getBinaryStream(pos, length);
  }

  public long position(byte[] pattern, long start) throws SQLException
  {
    return new javax.sql.rowset.serial.SerialBlob(getBytes(1, (int)length())).position(pattern, start);
  }

  public long position(Blob pattern, long start) throws SQLException
  {
    return position(pattern.getBytes(1, (int)pattern.length()), start);
  }

  public int setBytes(long pos, byte[] bytes) throws SQLException
  {
    return setBytes(pos, bytes, 0, bytes.length);
  }

  public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
  {
    if (m_data == null)
      return m_blob.setBytes(pos, bytes, offset, len);
    int at = (int)pos - 1;
    if (at + len > m_data.length)
      m_data = Arrays.copyOf(m_data, at + len);
    System.arraycopy(bytes, offset, m_data, at, len);
    writeBack();
    return len;
  }

  public OutputStream setBinaryStream(long pos) throws SQLException
  {
    if (m_data == null)
      return m_blob.setBinaryStream(pos);
    // the maker's driver takes position 0 as the start, as 1
    long at = Math.max(pos, 1L);
    return new ByteArrayOutputStream()
    {
      public void close() throws java.io.IOException
      {
        try
        {
          BLOB.this.setBytes(at, toByteArray());
        }
        catch (SQLException e)
        {
          throw new java.io.IOException(e);
        }
      }
    };
  }

  public void truncate(long len) throws SQLException
  {
    if (m_data == null)
    {
      m_blob.truncate(len);
      return;
    }
    m_data = Arrays.copyOf(m_data, (int)Math.min(len, m_data.length));
    writeBack();
  }

  public void free() throws SQLException
  {
    if (m_blob != null)
      m_blob.free();
  }
}
