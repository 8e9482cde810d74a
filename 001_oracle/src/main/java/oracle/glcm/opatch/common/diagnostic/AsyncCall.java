/*
 * Schedules diagnostic commands on the shared Executor pool; each method builds one command object
 * and returns without waiting for it to run.
 */
package oracle.glcm.opatch.common.diagnostic;

import java.nio.file.Path;

import oracle.glcm.opatch.common.diagnostic.command.Fuser;
import oracle.glcm.opatch.common.diagnostic.command.Lsof;
import oracle.glcm.opatch.common.diagnostic.command.Who;

public class AsyncCall
{
  private Executor executor = Executor.getInstance();

  public void who()
  {
    Who who = new Who();
    executor.execute(who);
  }

  public void lsof(String lsofOutput, Path path)
  {
    Lsof lsof = new Lsof(lsofOutput, path);
    executor.execute(lsof);
  }

  public void fuser(Path path)
  {
    Fuser fuser = new Fuser(path);
    executor.execute(fuser);
  }

}
