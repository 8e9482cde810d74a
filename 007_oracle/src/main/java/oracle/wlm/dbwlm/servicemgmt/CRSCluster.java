package oracle.wlm.dbwlm.servicemgmt;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.topology.PhysDomainImpl;

/**
 * A {@code PhysDomain} representing a CRS cluster.
 */
public class CRSCluster
  extends PhysDomainImpl
{
  static final long serialVersionUID = 0L;
  static final String GENERIC_SPNAME = "Generic";
  private static int GENERIC_POOL_MIN = 0;
  private static int GENERIC_POOL_MAX = -1;
  private static int GENERIC_POOL_IMPORTANCE = 0;

  private static final String POOL_ID = "Pool";
  private static final String DB_ID = "Db";

  /**
   * @param clusterName the underlying cluster unique name
   * @param connectString the connect string prefix to connect for database
   */
  public CRSCluster(String clusterName, String connectString)
  {
    super(clusterName, connectString);
  }

  /**
   * @param clusterName the underlying cluster unique name
   * @param displayName the cluster name on display
   * @param connectString the connect string prefix to connect for database
   */
  public CRSCluster(String clusterName, String connectString, String displayName)
  {
    super(clusterName, connectString, displayName);
  }

  private CRSCluster(int time, CRSCluster other)
  {
    super(time, other);
  }

  public PhysDomain getTimeStampedCopy(int time)
  {
    // Copies through the private constructor so the time-stamped copy is still a CRSCluster.
    return new CRSCluster(time, this);
  }

  public String getSpPolicyId(ServerPoolFound spf)
  {
    // All generic pools share one policy id, <cluster id>/Pool/Generic, whatever their own ids
    // are.
    if (spf instanceof GenericSpFound)
      return getId() + "/" + POOL_ID + "/" + GENERIC_SPNAME;
    else
      return spf.getId();
  }

  /**
   * @param spName the server pool name
   * @return a pool unique id within a cluster
   */
  @Override
  public String getSpId(String spName)
  {
    return getId() + "/" + POOL_ID + "/" + spName;
  }

  /**
   * @param spId an identifier from {@link #getSpId(String)}
   * @return a pool name, else an empty string if no "/" delimiters present.
   */
  @Override
  public String getSpName(String spId)
  {
    String spName = "";
    // Takes the fifth '/' field, e.g. "a/b/c/Pool/sp1" gives "sp1". This is the pool name only
    // when the cluster id holds exactly two '/'. Fewer than five fields throws
    // ArrayIndexOutOfBoundsException.
    if (spId.contains("/"))
      spName = spId.split("/")[4];
    return spName;
  }

  /**
   * @param spId an identifier from {@link #getSpId(String)}
   * @return a short-hand display name
   */
  @Override
  public String getSpDisplayName(String spId)
  {
    String name = getSpName(spId);
    // Any name starting with "Generic", e.g. "Generic_2", displays as just "Generic".
    if (name.startsWith(GENERIC_SPNAME))
      return GENERIC_SPNAME;
    else
      return name;
  }

  /**
   * Provides a cluster unique id for a database instance.
   *
   * @param dbName the parent database unique name.
   * @param instanceName the unique within cluster name of a parent database instance.
   * @return an id that is unique across clusters.
   */
  public String getInstId(String dbName, String instanceName)
  {
    return getId() + "/" + dbName + "/" + instanceName;
  }

  /**
  * Provides the trailing part of a database instance id.
  *
  * @param instId an id, returned by {@link #getInstId(String dbName, String instanceName)}.
  * @return a database name, unique within the cluster context.
  */
  public String getInstName(String instId)
  {
    final int limit = 4;
    // With a limit of 4 the last field keeps any further '/', e.g. "a/b/c/d/e" gives "d/e". Fewer
    // than four fields throws.
    return instId.split("/", limit)[limit - 1];
  }

  /**
   * Provides a display cluster name for a database instance.
   *
   * @param instId an id, returned by {@link #getInstId(String dbName, String instanceName)}.
   * @return the instance name taken from the id
   */
  public String getInstDisplayName(String instId)
  {
    return getInstName(instId); // By convention, just return the id value
  }

  /**
   * Keeps the pools of this cluster and merges all its {@link GenericSpFound} pools into a single
   * generic pool, which is also added when {@code addEmptyGeneric} is true.
   *
   * @param inputPools collection of {@link ServerPoolFound} objects
   * @param addEmptyGeneric true adds an empty GenericSpFound to the output set
   * @return an unmodifiable set of ServerPoolFound objects
   */
  @Override
  public Set<ServerPoolFound> getDisplayPools(Set<ServerPoolFound> inputPools, boolean addEmptyGeneric)
  {
    // Filter out the passed set and possibly add Generic
    Set<ServerPoolFound> outPools = new HashSet<>();
    Set<ServerPoolFound> fakePools = new HashSet<>();
    for (ServerPoolFound spf : inputPools)
    {
      // Pools of other clusters are dropped by comparing physical domain ids.
      if (spf.getPhysDomain().getId().equals(getId()))
      {
        if (spf instanceof GenericSpFound)
          fakePools.add(spf);
        else
          outPools.add(spf);
      }
    }
    int fakePoolSize = fakePools.size();
    // Several generic pools collapse into one GenericSpFound that is given their count. With none
    // found and addEmptyGeneric true, it is built with a count of 0 and no services.
    if (fakePoolSize > 0 || addEmptyGeneric)
    {
      Map<String, Boolean> aggregatedServiceMap = new HashMap<>();

      for (ServerPoolFound spf : fakePools)
      {
        for (String serviceName : spf.getServices().keySet())
        {
          // When a service appears in several generic pools, the first pool visited wins. HashSet
          // order is unspecified, so which value is kept is not defined.
          if (!aggregatedServiceMap.keySet().contains(serviceName))
            aggregatedServiceMap.put(serviceName, spf.getServices().get(serviceName));
        }
      }
      ServerPoolFound genericSPFound = new GenericSpFound(this,
        GENERIC_SPNAME, GENERIC_POOL_MAX, GENERIC_POOL_MIN,
        fakePoolSize, GENERIC_POOL_IMPORTANCE, Collections.unmodifiableMap(aggregatedServiceMap) );

      outPools.add(genericSPFound);
    }
    return Collections.unmodifiableSet(outPools);
  }

  public String getDatabaseId(String databaseUniqueName)
  {
    return getId() + "/" + DB_ID + "/" + databaseUniqueName;
  }

  public String getDatabaseName(String databaseId)
  {
    String dbName = "";
    if (databaseId.contains("/"))
      dbName = databaseId.split("/", 5)[4];

    return dbName;
  }

  /**
   * Formats a slice PDB id from a server pool id, a slice name and a PDB name.
   *
   */
  public String createSlicePdbId(String spId, String sliceName, String pdbName)
  {
    return createSlicePdbId(spId + ":" + sliceName, pdbName);
  }

  public String createSlicePdbId(String sliceId, String pdbName)
  {
    return sliceId + ":" +pdbName;
  }

  public String getPdbId(String dbName, String pdbName)
  {
    return getDatabaseId(dbName) + ":" + pdbName;
  }

  public String getPdbName(String pdbIdentifier)
  {
    String[] names = pdbIdentifier.split(":");
    // Two ':' fields, as from getPdbId, give the second. Otherwise the third is taken, as from
    // "sp:slice:pdb". An id without ':' throws.
    if ((names.length-1) == 1)
    {
      return names[1];
    }
    else
      return names[2];
  }

  public String getDbIdForPdb(String pdbId)
  {
    // Returns everything before the first ':'. getDbNameForPdb expects this to be a getDatabaseId
    // result.
    return pdbId.split(":", 2)[0];
  }

  public String getDbNameForPdb(String pdbId)
  {
    return getDatabaseName(getDbIdForPdb(pdbId));
  }

  public String createPdbResId(String slicePdbId, String resName)
  {
    // getSlicePdbIdFromPdbResId splits at the last '.', so resName must not contain '.'.
    return slicePdbId + "." + resName;
  }

/**
   * Extracts the slice id from a PDB resource id.
   *
   */
  public String getSliceIdFromPdbResId(String resId)
  {
    String slicePdbId = getSlicePdbIdFromPdbResId(resId);
    // Keeps the first two ':' fields, e.g. "sp:s1:pdb1.cpu" gives "sp:s1". This matches the slice
    // id only when the pool id has no ':'.
    return slicePdbId.split(":", 3)[0]+":"+slicePdbId.split(":", 3)[1];
  }

  public String getSlicePdbIdFromPdbResId(String resId)
  {
    // A resId without '.' makes lastIndexOf return -1, and substring then throws.
    return resId.substring(0, resId.lastIndexOf("."));
  }

}
