package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of functions.
 */
public class FunctionDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "FUNCTION";

  public FunctionDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("FUNCTION")},
          new String[] {
          referencing("FUNCTION")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
