package oracle.cluster.verification;

/**
 * The results of the fixups of a task: the overall fixup status and the nodes fixed.
 */
public interface FixupResultSet
{
  public FixupOverallStatus getFixupOverallStatus();

  public java.util.List<String> getSuccessfulNodes();
}
