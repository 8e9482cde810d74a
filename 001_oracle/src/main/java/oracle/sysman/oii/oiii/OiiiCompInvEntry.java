package oracle.sysman.oii.oiii;

/**
 * A component of a home's inventory: its internal name and version.
 */
public abstract class OiiiCompInvEntry
{
  public abstract String getName();

  public abstract String getVersion();
}
