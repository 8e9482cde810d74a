package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of Java sources stored in the database.
 */
public class JavaSourceDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "JAVA SOURCE";

  public JavaSourceDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("JAVA SOURCE")},
          new String[] {
          referencing("JAVA SOURCE")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
