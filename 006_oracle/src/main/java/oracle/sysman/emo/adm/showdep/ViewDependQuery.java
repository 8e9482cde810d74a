package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of views.
 */
public class ViewDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "VIEW";

  public ViewDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("VIEW")},
          new String[] {
          referencing("VIEW")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
