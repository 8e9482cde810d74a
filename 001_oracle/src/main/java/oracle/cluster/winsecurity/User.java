package oracle.cluster.winsecurity;

/**
 * A Windows user that Oracle services may run as.
 */
public interface User
{
  /** whether the user is a built-in account (LocalSystem, LocalService, NetworkService, ...) */
  public boolean isBuiltinAccount() throws WindowsSecurityException;

  /** whether the user belongs to a domain rather than to this computer */
  public boolean isUserDomainUser() throws WindowsSecurityException;
}
