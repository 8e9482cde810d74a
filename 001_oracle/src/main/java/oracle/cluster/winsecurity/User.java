package oracle.cluster.winsecurity;

/**
 * A Windows user that the homes' services may run as.
 */
public interface User
{
  /** whether the user is a built-in account (LocalSystem, LocalService, NetworkService, ...) */
  public boolean isBuiltinAccount() throws WindowsSecurityException;

  /** whether the user belongs to a domain rather than to this computer */
  public boolean isUserDomainUser() throws WindowsSecurityException;

  /** the domain of a "DOMAIN\\name" or "name@domain" account, null for an account without one */
  public String getDomainname();

  /** whether the account is known, on this computer or in its domain */
  public boolean isExists() throws WindowsSecurityException;

  /** whether the user is a managed service account (its name ends with '$') */
  public boolean isUserMSA() throws WindowsSecurityException;

  /** whether the user is an account of this computer */
  public boolean isExistsLocalAccount() throws WindowsSecurityException;

  /** whether the password given with the user is the account's */
  public boolean isValidPassword() throws WindowsSecurityException;

  /** whether the account exists and the password given with it is its own */
  public boolean isValidUser() throws WindowsSecurityException;

  /** whether the user is a member of this computer's Administrators group */
  public boolean isAdministrator() throws WindowsSecurityException;

  /** whether the user is an administrator of each node (this node when none are given) */
  public java.util.Map<String, Boolean> isAdministrator(String localNodeName, String[] nodeNames)
    throws WindowsSecurityException, oracle.cluster.util.CompositeOperationException;

  /** whether the user is a group managed service account */
  public boolean isGroupMSA() throws WindowsSecurityException;

  /** whether the user is a group managed service account on each node (this node when none are given) */
  public java.util.Map<String, Boolean> isGroupMSA(String localNodeName, String[] nodeNames)
    throws WindowsSecurityException, oracle.cluster.util.CompositeOperationException;
}
