package oracle.cluster.credentials;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * A domain of the cluster's credential store (e.g. "ons_wallet"): a path of names, an owner and
 * a primary group, and the credentials imported into it.
 */
public interface CredDomain
{
  /** the domain's path, e.g. "ons_wallet" or "a/b" */
  public String getPath();

  /** the top domain of this domain's path */
  public CredDomain getRootDomain() throws CredentialsException;

  /** whether the domain lives in the cluster's registry (true) or the local one */
  public boolean isOCR();

  public void setOwner(String owner) throws CredentialsException;

  public void setPGroup(String group) throws CredentialsException;

  /**
   * Imports the section of a wrap file (as written by an export, e.g. "ONS_WALLET") into the
   * domain, replacing what it held under that name when overwrite is set.
   */
  public void importFromWrapFile(String wrapFile, String section, boolean overwrite) throws CredentialsException;

  /** sets the access of the domain's primary group */
  public void setPGroupPerms(CredentialsACLPerm... perms) throws CredentialsException;

  /** the credential set of the given type, NotExistsException when the domain has none */
  public CredentialsSet getCredentialsSet(CredentialsType type) throws CredentialsException, NotExistsException;

  /** makes the domain's credential set of the given type, AlreadyExistsException when it has one */
  public CredentialsSet createCredentialSet(CredentialsType type) throws CredentialsException, AlreadyExistsException;

  /** removes the domain with its credentials and the domains below it */
  public void remove() throws CredentialsException;
}
