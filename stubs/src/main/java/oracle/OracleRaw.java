// Stand-in for the database maker's RAW parameter type of Java stored procedures: the bytes of a SQL RAW value.
package oracle;

public class OracleRaw
{
  private final byte[] m_bytes;

  public OracleRaw(byte[] bytes)
  {
    m_bytes = bytes;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public byte[] getOracleBytes()
  {
    return m_bytes;
  }

  public java.io.InputStream getOracleStream()
  {
    return new java.io.ByteArrayInputStream(m_bytes);
  }
}
