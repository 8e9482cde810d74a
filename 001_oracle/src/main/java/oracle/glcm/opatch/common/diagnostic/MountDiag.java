/*
 * Singleton whose first diag call runs lsof synchronously and schedules who; every call then
 * schedules an Lsof task for the path with that cached output.
 */
package oracle.glcm.opatch.common.diagnostic;

import java.nio.file.Path;

public class MountDiag
{
  private AsyncCall asyncCall = new AsyncCall();
  private SyncCall syncCall = new SyncCall();
  private String lsofOutput = null;

  public static MountDiag instance;
  public static MountDiag getInstance()
  {
    if (instance == null)
    {
      instance = new MountDiag();
    }
    return instance;
  }

  private MountDiag()
  {

  }

  public void diag(Path targetPath)
  {
    // A failed lsof caches an empty string, so it is not retried.
    if (lsofOutput == null)
    {
      lsofOutput = syncCall.lsof();
      asyncCall.who();
    }
    asyncCall.lsof(lsofOutput, targetPath);
  }
}
