/*
 * Unloads the node scaler driver, then clears the inventory pointer system property when a value
 * is found for it, undoing what DBAddNodeLoadJob set. An exception from unload propagates without
 * logging, and the status stays at in progress.
 */
package oracle.install.ivw.db.driver;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.util.PreferenceHelper;

class DBAddNodeUnLoadJob extends Job implements Callable<Void>
{
  private static final String CLASS_NAME = DBAddNodeUnLoadJob.class.getName();
  private static Logger logger = Logger.getLogger(CLASS_NAME);
  
  private DBNodeScalerDriver addNodeDriver = null;

  public DBAddNodeUnLoadJob(DBNodeScalerDriver nodeScalerDriver)
  {
    this.addNodeDriver = nodeScalerDriver;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Callable<?> getWork() 
  {
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Void call() throws Exception 
  {
    logger.entering(CLASS_NAME,"call");
    setStatus(Status.INPROGRESS);

    addNodeDriver.unload();

    // The property is cleared only when PreferenceHelper returns a non-null value for this key;
    // otherwise the system properties are left as they are.
    String invPtrLoc = PreferenceHelper.getProperty("oracle.installer.invPtrLoc");

    if (invPtrLoc != null) 
    {
      System.clearProperty("oracle.installer.invPtrLoc");
    }

    setStatus(Status.SUCCEEDED);
    logger.exiting(CLASS_NAME, "call");
    return null;
  }
}
