package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of procedures.
 */
public class ProcedureDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "PROCEDURE";

  public ProcedureDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("PROCEDURE")},
          new String[] {
          referencing("PROCEDURE")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
