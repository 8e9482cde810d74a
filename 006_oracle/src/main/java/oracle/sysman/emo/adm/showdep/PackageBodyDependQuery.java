package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of package bodies.
 */
public class PackageBodyDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "PACKAGE BODY";

  public PackageBodyDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("PACKAGE BODY")},
          new String[] {
          referencing("PACKAGE BODY")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
