/*
 * Supplies the names of files needed for remote execution.
 */
package oracle.ops.verification.framework.util;

import java.util.List;

public interface CVURemoteExecData
{
  public List<String> getRemoteExecFiles();
}
