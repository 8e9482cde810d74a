// Stand-in for the database maker's JDBC driver: a principal (user or role) of an application session as the driver exchanges it with the database (name, database id, UUID, flag).
package oracle.jdbc.internal;

import java.sql.SQLException;

public class XSPrincipal
{
  /** How the database is to find the principal: by its database id, or as an external one by name. */
  public enum Flag
  {
    KPXS_PRIN_EXT(1), KPXS_PRIN_USEDBID(2);

    private final int code;

    Flag(int code)
    {
      this.code = code;
    }

    public int getCode()
    {
      return code;
    }
  }

  private String name;
  private long databaseId;
  private byte[] uuid;
  private Flag flag;

  public static XSPrincipal constructXSPrincipal() throws SQLException
  {
    return new XSPrincipal();
  }

  public void setName(String name) throws SQLException
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setDatabaseId(long databaseId) throws SQLException
  {
    this.databaseId = databaseId;
  }

  public long getDatabaseId()
  {
    return databaseId;
  }

  public void setUUID(byte[] uuid) throws SQLException
  {
    this.uuid = uuid;
  }

  public byte[] getUUID()
  {
    return uuid;
  }

  public void setFlag(Flag flag) throws SQLException
  {
    this.flag = flag;
  }

  public Flag getFlag()
  {
    return flag;
  }

  public String toString()
  {
    return name + " (" + databaseId + ", " + flag + ")";
  }
}
