package oracle.cluster.database;

import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * The cardinality of a pluggable database's resource: on all servers of its database (ALL), or
 * on a given number of them.
 */
public final class PDBCardinality
{
  /** the name of the cardinality of all servers */
  private static final String ALL_NAME = "ALL";

  /** all servers of the database */
  public static final PDBCardinality ALL = new PDBCardinality(-1);

  private final int m_count;

  private PDBCardinality(int count)
  {
    m_count = count;
  }

  /**
   * @return the number of servers (-1 for ALL)
   */
  public int getCount()
  {
    return m_count;
  }

  /**
   * @return the cardinality as the resource's CARDINALITY attribute holds it
   */
  @Override
  public String toString()
  {
    return (this == ALL) ? ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() : String.valueOf(m_count);
  }

  /**
   * @return the cardinality as a user gives it: ALL or the number
   */
  public String toRepresentString()
  {
    return (this == ALL) ? ALL_NAME : String.valueOf(m_count);
  }

  /**
   * @param value ALL (in any case), the attribute's value for all servers, or a number of
   *        servers greater than 0
   * @return the cardinality
   * @throws IllegalArgumentException for any other value
   */
  public static PDBCardinality getEnumMember(String value)
  {
    String v = (value == null) ? "" : value.trim();
    if (v.equalsIgnoreCase(ALL_NAME) || v.equals(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
    {
      return ALL;
    }
    try
    {
      int count = Integer.parseInt(v);
      if (count > 0)
      {
        return new PDBCardinality(count);
      }
    }
    catch (NumberFormatException e)
    {
      // not a number: no cardinality
    }
    throw new IllegalArgumentException("invalid PDB cardinality " + value);
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof PDBCardinality) && ((PDBCardinality) o).m_count == m_count;
  }

  @Override
  public int hashCode()
  {
    return m_count;
  }
}
