package oracle.cluster.database;

/**
 * The database role a pluggable database's resource is started in (none: any role).
 */
public enum PDBRole
{
  NONE,
  PRIMARY,
  PHYSICAL_STANDBY,
  LOGICAL_STANDBY,
  SNAPSHOT_STANDBY;

  /**
   * @param name the name of a role, in any case (an empty name is NONE)
   * @return the role of that name
   * @throws EnumConstantNotPresentException if no role has that name
   */
  public static PDBRole getEnumMember(String name)
  {
    if (name == null || name.trim().isEmpty())
    {
      return NONE;
    }
    for (PDBRole r : values())
    {
      if (r.name().equalsIgnoreCase(name.trim()))
      {
        return r;
      }
    }
    throw new EnumConstantNotPresentException(PDBRole.class, name);
  }
}
