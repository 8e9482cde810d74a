/*
 * GroupMembership's constructor throws this, with message PRKH-1010 and the HASContextException as
 * cause, when CSS cannot be reached.
 */
package oracle.ops.mgmt.has;

public class GroupMembershipException extends Exception
{
  public GroupMembershipException(String msg)
  {
    super(msg);
  }

  public GroupMembershipException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public GroupMembershipException(Throwable cause)
  {
    super(cause);
  }
}
