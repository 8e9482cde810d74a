package oracle.cluster.gridhome.apis.actions.workingcopy;

/**
 * A working copy: a home provisioned from a gold image.
 */
public interface WorkingCopy
{
  public String getWorkingCopyId() throws WorkingCopyException;

  public String getImageTypeName() throws WorkingCopyException;
}
