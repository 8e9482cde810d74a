package oracle.cluster.winsecurity;

/**
 * What a home holds, as its registry key records it.
 */
public enum OracleHomeType
{
  Database, GridInfraStructure, Client;

  /** the type of the given name (any case), null for none */
  public static OracleHomeType fromString(String value)
  {
    for (OracleHomeType t : values())
    {
      if (t.name().equalsIgnoreCase(value))
      {
        return t;
      }
    }
    return null;
  }
}
