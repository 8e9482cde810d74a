package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of package specifications.
 */
public class PackageDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "PACKAGE";

  public PackageDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("PACKAGE")},
          new String[] {
          referencing("PACKAGE")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
