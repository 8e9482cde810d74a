package oracle.ops.verification.framework.config;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A segment of the verification data: the constraints of the constraint data file, by branch
 * (the product a branch holds the requirements of).
 */
public class ConstraintDataSegment
{
  private final String m_name;
  private final Hashtable<String, Vector> m_branches = new Hashtable<String, Vector>();

  public ConstraintDataSegment(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Adds the constraints of a branch; those of a branch of the same name are replaced.
   */
  public void addBranch(String branchName, Vector constraints)
  {
    m_branches.put(branchName, constraints);
  }

  /**
   * @return the constraints of the branch, or null when the segment has no such branch
   */
  public Vector getBranch(String branchName)
  {
    return (branchName == null) ? null : m_branches.get(branchName);
  }
}
