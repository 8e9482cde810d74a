package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of dimensions.
 */
public class DimensionDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "DIMENSION";

  public DimensionDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("DIMENSION")},
          new String[] {
          referencing("DIMENSION")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
