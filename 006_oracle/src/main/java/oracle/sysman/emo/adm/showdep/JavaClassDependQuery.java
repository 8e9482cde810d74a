package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of Java classes stored in the database.
 */
public class JavaClassDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "JAVA CLASS";

  public JavaClassDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("JAVA CLASS")},
          new String[] {
          referencing("JAVA CLASS")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
