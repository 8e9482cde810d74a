package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of triggers (the table or view a trigger fires on is among its
 * dependencies).
 */
public class TriggerDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "TRIGGER";

  public TriggerDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("TRIGGER")},
          new String[] {
          referencing("TRIGGER")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
