package oracle.cluster.credentials;

/**
 * One member of a credential set, known by its member ID within the set.
 */
public interface Credentials
{
  /** the ID of the member within its set (0, 1, ...) */
  public int getMemberID();
}
