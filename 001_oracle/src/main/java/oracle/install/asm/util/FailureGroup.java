package oracle.install.asm.util;

/**
 * A failure group of a disk group: its name, the site of an extended cluster that its disks are
 * at (null when the cluster has no sites), and whether it is a quorum failure group (one that
 * holds only the voting files).
 */
public class FailureGroup
{
  private final String failureGroupName;
  private final String site;
  private boolean quorum;

  public FailureGroup(String failureGroupName, String site)
  {
    this.failureGroupName = failureGroupName;
    this.site = site;
  }

  public String getFailureGroupName()
  {
    return failureGroupName;
  }

  public String getSite()
  {
    return site;
  }

  public boolean isQuorum()
  {
    return quorum;
  }

  public void setQuorum(boolean quorum)
  {
    this.quorum = quorum;
  }
}
