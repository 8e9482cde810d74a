package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of a fixup on one node: its status and the errors it met.
 */
public interface FixupResult
{
  /**
   * @return the node the fixup ran on
   */
  public String getNode();

  public FixupStatus getStatus();

  public List<VerificationError> getErrors();
}
