package oracle.cluster.database;

/**
 * The state of a database whose instance is moved from one node to another while both run
 * (the database resource's DUAL_INST_STATE): none, the transfer under way, or its reversal.
 */
public enum DualInstState
{
  NONE,
  TRANSFER,
  REVERT;

  /**
   * @param name the name of a state as the attribute holds it, in any case
   * @return the state of that name (NONE for an empty value)
   * @throws EnumConstantNotPresentException if no state has that name
   */
  public static DualInstState getEnumMember(String name)
  {
    if (name == null || name.trim().isEmpty())
    {
      return NONE;
    }
    for (DualInstState s : values())
    {
      if (s.name().equalsIgnoreCase(name.trim()))
      {
        return s;
      }
    }
    throw new EnumConstantNotPresentException(DualInstState.class, name);
  }
}
