package oracle.cluster.winsecurity;

/**
 * A Windows group (of this computer or of its domain) and its members.
 */
public interface Group
{
  /** whether the group is known */
  public boolean isExists() throws WindowsSecurityException;

  /** whether the user is a member of the group (with recurse, also through groups that are members) */
  public boolean isMemberOf(String userName, boolean recurse) throws WindowsSecurityException;

  /** takes the member out of the group on this node */
  public void removeMember(String member) throws WindowsSecurityException;

  /** takes the member out of the group on the nodes (this node when none are given) */
  public void removeMember(String member, String localNodeName, String[] nodeNames) throws WindowsSecurityException;

  /** deletes the group on this node */
  public void delete() throws WindowsSecurityException;

  /** deletes the group on the nodes (this node when none are given) */
  public void delete(String localNodeName, String[] nodeNames) throws WindowsSecurityException;
}
