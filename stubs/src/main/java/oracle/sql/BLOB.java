// Stand-in for the database maker's BLOB: a binary large object of the stand-in database, handed on to the JDBC Blob of H2.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class BLOB implements Blob
{
  private final Blob m_blob;

  public BLOB(Blob blob)
  {
    m_blob = blob;
  }

  /**
   * The BLOB that a locator names: in the stand-in database a locator is the key of a row of the
   * table STANDIN$LOBS (LOCATOR, DATA), where the stand-in keeps the large objects it hands out.
   */
  public BLOB(java.sql.Connection conn, byte[] locator) throws SQLException
  {
    try (java.sql.PreparedStatement ps = conn.prepareStatement("SELECT DATA FROM STANDIN$LOBS WHERE LOCATOR = ?"))
    {
      ps.setBytes(1, locator);
      try (java.sql.ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("no large object with this locator");
        m_blob = rs.getBlob(1);
      }
    }
  }

  /** A stream that writes the BLOB from its start. */
  public OutputStream getBinaryOutputStream() throws SQLException
  {
    return m_blob.setBinaryStream(1L);
  }

  /** Writes the first n bytes at position pos (1 is the first byte); returns how many. */
  public int putBytes(long pos, byte[] bytes, int n) throws SQLException
  {
    return m_blob.setBytes(pos, bytes, 0, n);
  }

  public void trim(long length) throws SQLException
  {
    m_blob.truncate(length);
  }

  public long length() throws SQLException { return m_blob.length(); }
  public byte[] getBytes(long pos, int length) throws SQLException { return m_blob.getBytes(pos, length); }
  public InputStream getBinaryStream() throws SQLException { return m_blob.getBinaryStream(); }
  public InputStream getBinaryStream(long pos, long length) throws SQLException { return m_blob.getBinaryStream(pos, length); }
  public long position(byte[] pattern, long start) throws SQLException { return m_blob.position(pattern, start); }
  public long position(Blob pattern, long start) throws SQLException { return m_blob.position(pattern, start); }
  public int setBytes(long pos, byte[] bytes) throws SQLException { return m_blob.setBytes(pos, bytes); }
  public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException { return m_blob.setBytes(pos, bytes, offset, len); }
  public OutputStream setBinaryStream(long pos) throws SQLException { return m_blob.setBinaryStream(pos); }
  public void truncate(long len) throws SQLException { m_blob.truncate(len); }
  public void free() throws SQLException { m_blob.free(); }
}
