/*
 * Lists the databases in the cluster registry by opening the registry tree whose layout fits the
 * given version. The names are wrapped in a ListParallelServersResult with status 0, or with
 * status 1 and the registry's error message.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.trace.Trace;

/**
 * Lists the databases registered in the cluster registry.
 */
public class ListParallelServersOperation extends Operation
{
  private final Version m_version;

  public ListParallelServersOperation(Version version)
  {
    m_version = version;
  }

  @Override
  public OperationResult run(NativeSystem system, String node)
  {
    try
    {
      String[] databases = OCRTree.init(m_version).listDatabases();
      // A null list from the tree becomes an empty array, so on success the result always holds an
      // array.
      return new ListParallelServersResult(0, null, (databases == null) ? new String[0] : databases);
    }
    catch (OCRException e)
    {
      Trace.out("ListParallelServersOperation: " + e.getMessage());
      // On failure the list is null, so callers must check the status before reading the result.
      return new ListParallelServersResult(1, e.getMessage(), null);
    }
  }
}
