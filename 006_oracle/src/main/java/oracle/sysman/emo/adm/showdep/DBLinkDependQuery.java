package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of database links (a public link's schema is PUBLIC): the
 * synonyms and materialized views that reach a remote database through the link.
 */
public class DBLinkDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "DATABASE LINK";

  public DBLinkDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[0],
          new String[] {
          "SELECT owner, synonym_name, 'SYNONYM' FROM sys.dba_synonyms WHERE ? IN (owner, 'PUBLIC')" +
            " AND db_link = ?",
          "SELECT owner, mview_name, 'MATERIALIZED VIEW' FROM sys.dba_mviews WHERE ? IN (owner, " +
            "'PUBLIC') AND master_link = '@' || ?"});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
