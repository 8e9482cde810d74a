package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of varying array types (dictionary type TYPE, collection VARYING
 * ARRAY).
 */
public class ArrayTypeDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "ARRAY TYPE";

  public ArrayTypeDependQuery(EMConnection conn)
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
