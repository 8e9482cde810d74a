package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of object types (dictionary type TYPE, type code OBJECT).
 */
public class ObjectTypeDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "OBJECT TYPE";

  public ObjectTypeDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("TYPE")},
          new String[] {
          referencing("TYPE")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
