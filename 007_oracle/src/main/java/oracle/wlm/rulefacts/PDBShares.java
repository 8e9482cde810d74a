package oracle.wlm.rulefacts;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The CPU shares of the pluggable databases of one container database (its
 * CDB resource plan's directives), as read from it or to be set in it.
 */
public class PDBShares implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String m_dbName;
  private final Map<String, Integer> m_sharesMap;

  private PDBShares(String dbName, Map<String, Integer> sharesMap)
  {
    m_dbName = dbName;
    m_sharesMap = (sharesMap == null) ? null
                  : Collections.unmodifiableMap(new HashMap<String, Integer>(sharesMap));
  }

  /**
   * @param sharesMap the shares by PDB name, or null where they are not known
   */
  public static PDBShares of(String dbName, Map<String, Integer> sharesMap)
  {
    return new PDBShares(dbName, sharesMap);
  }

  /**
   * The shares of a database whose shares are not known.
   */
  public static PDBShares ofMissingShares(String dbName)
  {
    return new PDBShares(dbName, null);
  }

  public String getDbName()
  {
    return m_dbName;
  }

  /**
   * @return whether the shares of the database are known
   */
  public boolean getKnownShares()
  {
    return m_sharesMap != null;
  }

  /**
   * @return the shares by PDB name (empty where they are not known)
   */
  public Map<String, Integer> getSharesMap()
  {
    return (m_sharesMap == null) ? Collections.<String, Integer>emptyMap() : m_sharesMap;
  }

  @Override
  public String toString()
  {
    return "PDBShares [db=" + m_dbName + ", shares=" + m_sharesMap + "]";
  }
}
