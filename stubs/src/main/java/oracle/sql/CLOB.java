// Stand-in for the database maker's CLOB: a character large object of the stand-in database, handed on to the JDBC Clob of H2.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

public class CLOB implements Clob
{
  /** A temporary CLOB lives as long as the session (the stand-in frees it with the JDBC Clob). */
  public static final int DURATION_SESSION = 10;
  public static final int DURATION_CALL = 12;

  private final Clob m_clob;

  public CLOB(Clob clob)
  {
    m_clob = clob;
  }

  /** A new empty CLOB of the connection, to be filled and bound. */
  public static CLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException
  {
    return new CLOB(conn.createClob());
  }

  public void freeTemporary() throws SQLException
  {
    m_clob.free();
  }

  /** The whole text, as a stream of characters. */
  public Reader characterStreamValue() throws SQLException
  {
    return m_clob.getCharacterStream();
  }

  /** The whole text. */
  public String stringValue() throws SQLException
  {
    return m_clob.getSubString(1, (int)m_clob.length());
  }

  public long length() throws SQLException
  {
    return m_clob.length();
  }

  public String getSubString(long pos, int length) throws SQLException
  {
    return m_clob.getSubString(pos, length);
  }

  public Reader getCharacterStream() throws SQLException
  {
    return m_clob.getCharacterStream();
  }

  public Reader getCharacterStream(long pos, long length) throws SQLException
  {
    return m_clob.getCharacterStream(pos, length);
  }

  public InputStream getAsciiStream() throws SQLException
  {
    return m_clob.getAsciiStream();
  }

  public long position(String searchstr, long start) throws SQLException
  {
    return m_clob.position(searchstr, start);
  }

  public long position(Clob searchstr, long start) throws SQLException
  {
    return m_clob.position(searchstr, start);
  }

  public int setString(long pos, String str) throws SQLException
  {
    return m_clob.setString(pos, str);
  }

  public int setString(long pos, String str, int offset, int len) throws SQLException
  {
    return m_clob.setString(pos, str, offset, len);
  }

  public OutputStream setAsciiStream(long pos) throws SQLException
  {
    return m_clob.setAsciiStream(pos);
  }

  public Writer setCharacterStream(long pos) throws SQLException
  {
    return m_clob.setCharacterStream(pos);
  }

  public void truncate(long len) throws SQLException
  {
    m_clob.truncate(len);
  }

  public void free() throws SQLException
  {
    m_clob.free();
  }

  /** The size of the buffer that reads or writes the CLOB best, in characters. */
  public int getBufferSize() throws SQLException
  {
    return 32768;
  }

  /** The size of the chunks in which the CLOB is best written, in characters. */
  public int getChunkSize() throws SQLException
  {
    return getBufferSize();
  }

  /** The JDBC Clob this one hands on to. */
  Clob getClob()
  {
    return m_clob;
  }
}
