package oracle.sysman.emo.adm.showdep;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dependencies and dependents of sequences.
 */
public class SequenceDependQuery extends DependQuery
{
  private static final String SOURCE_TYPE = "SEQUENCE";

  public SequenceDependQuery(EMConnection conn)
  {
    super(conn, true,
          new String[] {
          referenced("SEQUENCE")},
          new String[] {
          referencing("SEQUENCE")});
  }

  /** The type of the objects this query reads, as the dependency lists show it. */
  public static String getQuerySourceType()
  {
    return SOURCE_TYPE;
  }
}
