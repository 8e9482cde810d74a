package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of unique keys: as primary keys.
 */
public class UniqueDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "UNIQUE KEY";

  public UniqueDependQuery(EMConnection conn)
  {
    super(conn, true,
          PrimaryDependQuery.KEY_DEPENDENCIES,
          PrimaryDependQuery.KEY_DEPENDENTS);
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
