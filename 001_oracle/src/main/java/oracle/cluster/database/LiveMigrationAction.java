package oracle.cluster.database;

import oracle.cluster.util.EnumConstNotFoundException;

/**
 * The step of a live migration of the databases: its beginning or its end.
 */
public enum LiveMigrationAction
{
  BEGIN, END;

  /**
   * @param action the step, in any case
   * @throws EnumConstNotFoundException if no step has the name
   */
  public static LiveMigrationAction getEnumMember(String action) throws EnumConstNotFoundException
  {
    for (LiveMigrationAction a : values())
    {
      if (a.name().equalsIgnoreCase(action))
      {
        return a;
      }
    }
    throw new EnumConstNotFoundException("unknown live migration action: " + action);
  }
}
