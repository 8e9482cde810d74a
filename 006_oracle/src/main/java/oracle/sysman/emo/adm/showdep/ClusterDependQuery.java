package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of clusters: their tablespace; the tables stored in them and
 * their cluster indexes.
 */
public class ClusterDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "CLUSTER";

  public ClusterDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_clusters WHERE owner = ? AND " +
            "cluster_name = ?"},
          new String[] {
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_tables WHERE owner = ? AND cluster_name =" +
            " ?",
          "SELECT owner, index_name, 'INDEX' FROM sys.dba_indexes WHERE table_owner = ? AND " +
            "table_name = ? AND table_type = 'CLUSTER'"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
