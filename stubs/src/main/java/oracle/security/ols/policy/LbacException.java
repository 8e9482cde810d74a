// Stand-in for the maker's label security directory kit: a failed label security operation.
package oracle.security.ols.policy;

/**
 * A label security operation that the directory's policy data does not allow (an unknown policy,
 * component or profile, a name or tag already taken, a label of unknown parts).
 */
public class LbacException extends Exception
{
  public LbacException(String message)
  {
    super(message);
  }
}
