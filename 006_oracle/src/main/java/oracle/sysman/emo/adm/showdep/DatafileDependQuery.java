package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of data and temporary files, named by their file name: the
 * tablespace they belong to.
 */
public class DatafileDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "DATAFILE";

  public DatafileDependQuery(EMConnection conn)
  {
    super(conn, false,
          new String[] {
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_data_files WHERE file_name = ?",
          "SELECT NULL, tablespace_name, 'TABLESPACE' FROM sys.dba_temp_files WHERE file_name = ?"},
          new String[0]);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
