package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of synonyms.
 */
public class SynonymDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "SYNONYM";

  public SynonymDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("SYNONYM")},
          new String[] {
          referencing("SYNONYM")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
