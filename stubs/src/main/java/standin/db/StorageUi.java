// Stand-in database: the management repository's procedures of a host's storage pages (package STORAGE_UI_HOST_PKG), over the storage snapshot of the host that the agent's collection left in the stand-in database (MGMT_STORAGE_SNAPSHOT, MGMT_STORAGE_ENTITIES).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The procedures take the caller's session first (H2 hands it in); an array parameter is an OUT
 * parameter (see Plsql), a cursor one a ResultSet. The snapshot of a host (MGMT_STORAGE_SNAPSHOT:
 * its collection defined, when it was last collected, its time zone, its errors) and what it found
 * (MGMT_STORAGE_ENTITIES: disks, volumes, ASM disk groups, file systems and databases with their
 * vendor, product, resource type, sizes in GB and where they are allocated from) are rows that the
 * agent's upload, or a test, adds. Sizes are handed back in GB.
 */
public class StorageUi
{
  private static final String ENTITY = "SELECT COALESCE(SUM(%s), 0) FROM MGMT_STORAGE_ENTITIES WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND %s";

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_STORAGE_SUMMARY(target name, type, OUT time zone, OUT collection
   * info, OUT allocation summary, OUT usage summary, OUT utilization summary, OUT targets, OUT with
   * snapshots, OUT with collection defined, OUT with collection enabled, OUT history data exists,
   * OUT storage unit, OUT history metric defined): the host's storage summed from its snapshot.
   */
  public static void getHostStorageSummary(Connection conn, String target, String type, String[] tzRegion,
                                           ResultSet[] collectionInfo, ResultSet[] allocation, ResultSet[] usage,
                                           ResultSet[] utilization, Integer[] targets, Integer[] withSnapshots,
                                           Integer[] collectionDefined, Integer[] collectionEnabled,
                                           String[] historyDataExists, String[] unit, String[] historyMetricDefined)
    throws SQLException
  {
    int defined = 0, snapshots = 0;
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT TZ_REGION, COLLECTION_TIMESTAMP FROM MGMT_STORAGE_SNAPSHOT WHERE TARGET_NAME = ? AND TARGET_TYPE = ?"))
    {
      ps.setString(1, target);
      ps.setString(2, type);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
        {
          defined = 1;
          tzRegion[0] = rs.getString(1);
          snapshots = rs.getTimestamp(2) != null ? 1 : 0;
        }
      }
    }
    collectionInfo[0] = query(conn, "SELECT COLLECTION_ERRORS, MAPPING_ISSUES, COLLECTION_TIMESTAMP FROM MGMT_STORAGE_SNAPSHOT "
                                    + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ?", target, type);
    String volume = "ENTITY_KIND = 'VOLUME'", disk = "ENTITY_KIND = 'DISK'", asm = "ENTITY_KIND = 'ASM'";
    String nfs = "ENTITY_KIND = 'FS' AND RESOURCE_TYPE = 'nfs'", localFs = "ENTITY_KIND = 'FS' AND RESOURCE_TYPE <> 'nfs'";
    String db = "ENTITY_KIND = 'DB'";
    allocation[0] = sums(conn, target, type, new String[][] {
      {"ALLOCATED_GB", volume}, {"UNALLOCATED_GB", volume}, {"OVERHEAD_GB", volume}, {"ALLOCATED_GB", disk},
      {"UNALLOCATED_GB", disk}, {"SIZE_GB", nfs}, {"ALLOCATED_GB", asm}, {"UNALLOCATED_GB", asm}, {"OVERHEAD_GB", asm}});
    usage[0] = sums(conn, target, type, new String[][] {
      {"SIZE_GB", db + " AND STORAGE_SOURCE = 'DISK'"}, {"SIZE_GB", db + " AND STORAGE_SOURCE = 'VOLUME'"},
      {"SIZE_GB", db + " AND STORAGE_SOURCE = 'ASM'"}, {"SIZE_GB", db + " AND STORAGE_SOURCE = 'FS'"},
      {"SIZE_GB", db + " AND STORAGE_SOURCE = 'NFS'"}, {"SIZE_GB", localFs + " AND STORAGE_SOURCE = 'DISK'"},
      {"SIZE_GB", localFs + " AND STORAGE_SOURCE = 'VOLUME'"}, {"USED_GB", db}, {"FREE_GB", db}, {"USED_GB", localFs},
      {"FREE_GB", localFs}, {"USED_GB", nfs}, {"FREE_GB", nfs}});
    String used = "(" + db + ") OR (ENTITY_KIND = 'FS')";
    utilization[0] = sums(conn, target, type, new String[][] {
      {"USED_GB", used}, {"FREE_GB", used}, {"UNALLOCATED_GB", "ENTITY_KIND IN ('DISK', 'VOLUME', 'ASM')"},
      {"OVERHEAD_GB", "ENTITY_KIND IN ('VOLUME', 'ASM')"}});
    targets[0] = 1;
    withSnapshots[0] = snapshots;
    collectionDefined[0] = defined;
    collectionEnabled[0] = defined;
    historyDataExists[0] = "N";
    unit[0] = "GB";
    historyMetricDefined[0] = "N";
  }

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_DISKS_STORAGE and GET_HOST_VOLUMES_STORAGE(target name, type,
   * resource type (% all), OUT vendor and product combinations, OUT the combinations (vendor,
   * product), OUT the disks or volumes: with several combinations their vendor and product first,
   * then name, resource type, configuration, OS path, members, size, allocated, unallocated,
   * allocated to, host visible; OUT the resource types).
   */
  public static void getHostDisksStorage(Connection conn, String target, String type, String resourceType,
                                         Integer[] combinations, ResultSet[] vendorProducts, ResultSet[] rows,
                                         ResultSet[] resourceTypes)
    throws SQLException
  {
    entities(conn, "DISK", target, type, resourceType, combinations, vendorProducts, rows, resourceTypes);
  }

  public static void getHostVolumesStorage(Connection conn, String target, String type, String resourceType,
                                           Integer[] combinations, ResultSet[] vendorProducts, ResultSet[] rows,
                                           ResultSet[] resourceTypes)
    throws SQLException
  {
    entities(conn, "VOLUME", target, type, resourceType, combinations, vendorProducts, rows, resourceTypes);
  }

  private static void entities(Connection conn, String kind, String target, String type, String resourceType,
                               Integer[] combinations, ResultSet[] vendorProducts, ResultSet[] rows,
                               ResultSet[] resourceTypes)
    throws SQLException
  {
    String where = " FROM MGMT_STORAGE_ENTITIES WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND ENTITY_KIND = '" + kind + "'";
    try (ResultSet rs = query(conn, "SELECT COUNT(DISTINCT COALESCE(VENDOR, '') || '/' || COALESCE(PRODUCT, ''))" + where,
                              target, type))
    {
      rs.next();
      combinations[0] = rs.getInt(1);
    }
    vendorProducts[0] = query(conn, "SELECT DISTINCT VENDOR, PRODUCT" + where + " ORDER BY 1, 2", target, type);
    String columns = "NAME, RESOURCE_TYPE, CONFIGURATION, OS_PATH, MEMBERS, SIZE_GB, ALLOCATED_GB, UNALLOCATED_GB, "
                     + "STORAGE_SOURCE, HOST_VISIBLE";
    PreparedStatement ps = conn.prepareStatement("SELECT " + (combinations[0] > 1 ? "VENDOR, PRODUCT, " : "") + columns
                                                 + where + " AND RESOURCE_TYPE LIKE ? ORDER BY NAME");
    ps.setString(1, target);
    ps.setString(2, type);
    ps.setString(3, resourceType == null ? "%" : resourceType);
    rows[0] = ps.executeQuery();
    resourceTypes[0] = query(conn, "SELECT DISTINCT RESOURCE_TYPE" + where + " ORDER BY 1", target, type);
  }

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_ASM_STORAGE(target name, type, unit, OUT the disk groups: name,
   * size, allocated, unallocated, overhead); sizes in GB, the only unit the stand-in keeps.
   */
  public static void getHostAsmStorage(Connection conn, String target, String type, String unit, ResultSet[] rows)
    throws SQLException
  {
    rows[0] = query(conn, "SELECT NAME, SIZE_GB, ALLOCATED_GB, UNALLOCATED_GB, OVERHEAD_GB FROM MGMT_STORAGE_ENTITIES "
                          + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND ENTITY_KIND = 'ASM' ORDER BY NAME", target, type);
  }

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_FS_STORAGE(target name, type, resource type (% all), OUT the file
   * systems: mount point, type, device, size, used, free, allocated from; OUT the types).
   */
  public static void getHostFsStorage(Connection conn, String target, String type, String resourceType,
                                      ResultSet[] rows, ResultSet[] resourceTypes)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT NAME, RESOURCE_TYPE, OS_PATH, SIZE_GB, USED_GB, FREE_GB, STORAGE_SOURCE FROM MGMT_STORAGE_ENTITIES "
      + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND ENTITY_KIND = 'FS' AND RESOURCE_TYPE LIKE ? ORDER BY NAME");
    ps.setString(1, target);
    ps.setString(2, type);
    ps.setString(3, resourceType == null ? "%" : resourceType);
    rows[0] = ps.executeQuery();
    resourceTypes[0] = query(conn, "SELECT DISTINCT RESOURCE_TYPE FROM MGMT_STORAGE_ENTITIES WHERE TARGET_NAME = ? "
                                   + "AND TARGET_TYPE = ? AND ENTITY_KIND = 'FS' ORDER BY 1", target, type);
  }

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_DB_STORAGE(target name, type, OUT the databases on the host: name,
   * size, used, free, allocated from).
   */
  public static void getHostDbStorage(Connection conn, String target, String type, ResultSet[] rows)
    throws SQLException
  {
    rows[0] = query(conn, "SELECT NAME, SIZE_GB, USED_GB, FREE_GB, STORAGE_SOURCE FROM MGMT_STORAGE_ENTITIES "
                          + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND ENTITY_KIND = 'DB' ORDER BY NAME", target, type);
  }

  /**
   * STORAGE_UI_HOST_PKG.GET_HOST_VENDOR_DISTRIBUTION(target name, type, OUT the host's disks summed
   * by vendor and product: vendor, product, size, allocated, unallocated).
   */
  public static void getHostVendorDistribution(Connection conn, String target, String type, ResultSet[] rows)
    throws SQLException
  {
    rows[0] = query(conn, "SELECT VENDOR, PRODUCT, SUM(SIZE_GB), SUM(ALLOCATED_GB), SUM(UNALLOCATED_GB) FROM MGMT_STORAGE_ENTITIES "
                          + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND ENTITY_KIND = 'DISK' GROUP BY VENDOR, PRODUCT "
                          + "ORDER BY 1, 2", target, type);
  }

  /**
   * STORAGE_UI_HOST_PKG.REFRESH_HOST_STORAGE(target name, type): the host's storage collected
   * again: its snapshot taken now from what the agent last reported (its entities); refused for a
   * host whose storage collection is not defined.
   */
  public static void refreshHostStorage(Connection conn, String target, String type) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE MGMT_STORAGE_SNAPSHOT SET COLLECTION_TIMESTAMP = CURRENT_TIMESTAMP WHERE TARGET_NAME = ? AND TARGET_TYPE = ?"))
    {
      ps.setString(1, target);
      ps.setString(2, type);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-20850: no storage collection is defined for " + target, "72000", 20850);
    }
  }

  private static ResultSet sums(Connection conn, String target, String type, String[][] sums) throws SQLException
  {
    StringBuilder sql = new StringBuilder("SELECT ");
    for (int i = 0; i < sums.length; i++)
      sql.append(i == 0 ? "" : ", ").append('(').append(String.format(ENTITY, sums[i][0], "(" + sums[i][1] + ")")).append(')');
    PreparedStatement ps = conn.prepareStatement(sql.toString());
    for (int i = 0; i < sums.length; i++)
    {
      ps.setString(2 * i + 1, target);
      ps.setString(2 * i + 2, type);
    }
    return ps.executeQuery();
  }

  private static ResultSet query(Connection conn, String sql, String target, String type) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    ps.setString(1, target);
    ps.setString(2, type);
    return ps.executeQuery();
  }
}
