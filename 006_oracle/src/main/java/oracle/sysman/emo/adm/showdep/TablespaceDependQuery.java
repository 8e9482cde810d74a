package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of tablespaces: their data and temporary files and the temporary
 * tablespace group they belong to; the tables, indexes and rollback segments stored in them and
 * the users they are the default or temporary tablespace of.
 */
public class TablespaceDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TABLESPACE";

  public TablespaceDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, file_name, 'DATAFILE' FROM sys.dba_data_files WHERE tablespace_name = ?",
          "SELECT NULL, file_name, 'DATAFILE' FROM sys.dba_temp_files WHERE tablespace_name = ?",
          "SELECT NULL, group_name, 'TEMPORARY TABLESPACE GROUP' FROM sys.dba_tablespace_groups " +
            "WHERE tablespace_name = ?"},
          new String[] {
          "SELECT owner, table_name, 'TABLE' FROM sys.dba_tables WHERE tablespace_name = ?",
          "SELECT owner, index_name, 'INDEX' FROM sys.dba_indexes WHERE tablespace_name = ?",
          "SELECT NULL, segment_name, 'ROLLBACK SEGMENT' FROM sys.dba_rollback_segs WHERE " +
            "tablespace_name = ?",
          "SELECT NULL, username, 'USER' FROM sys.dba_users WHERE default_tablespace = ? OR " +
            "temporary_tablespace = ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
