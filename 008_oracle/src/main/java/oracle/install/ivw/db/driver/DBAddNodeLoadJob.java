/*
 * Loads the node scaler driver for adding nodes, then sets the system properties the installer
 * reads for a cluster-wide, non-local session. These cover the inventory pointer (not on Windows),
 * inventory location, custom node list, JRE location, and copy, cleanup and logging flags. They
 * are set only after a successful load; a SetupDriverException is logged and rethrown, so none are
 * set and the status stays at in progress. DBAddNodeUnLoadJob clears the inventory pointer set
 * here.
 */
package oracle.install.ivw.db.driver;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.library.util.PlatformInfo;

class DBAddNodeLoadJob extends Job implements Callable<Void> 
{
  private static final String CLASS_NAME = DBAddNodeLoadJob.class.getName();
  private static Logger logger = Logger.getLogger(CLASS_NAME);
  
  private DBNodeScalerDriver addNodeDriver = null;
  private String inventoryLoc;

  DBAddNodeLoadJob(DBNodeScalerDriver nodeScalerDriver, String inventoryLoc) 
  {
    this.addNodeDriver = nodeScalerDriver;
    this.inventoryLoc  = inventoryLoc;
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
    logger.entering(CLASS_NAME, "call");
    setStatus(Status.INPROGRESS);

    // load the node scaler driver
    try
    {
       addNodeDriver.load();
    }
    catch (SetupDriverException sdex)
    {
       logger.log(Level.SEVERE, "SetupDriverException occured in oracle crs node scaler driver load method.", sdex);
       throw sdex;
    }

    // With ORACLE_HOME /u01/home, the pointer on Unix becomes /u01/home/oraInst.loc. On Windows no
    // pointer property is set.
    String OhLoc    = System.getProperty("ORACLE_HOME");
    if (!PlatformInfo.getInstance().isWindows()) {
      File invPtrLoc = new File(OhLoc + File.separator + "oraInst.loc");
  
      System.setProperty("oracle.installer.invPtrLoc", 
                          invPtrLoc.getAbsolutePath());
    }

    // System.setProperty rejects a null value, so inventoryLoc must be non-null here.
    System.setProperty("oracle.installer.inventory_location", inventoryLoc);

    System.setProperty("oracle.installer.setCustomNodelist",
                        Boolean.TRUE.toString());

    // cluster enabled, non-local operation
    System.setProperty("oracle.installer.clusterEnabled",
                        Boolean.TRUE.toString());
    System.setProperty("oracle.installer.local" ,
                        Boolean.FALSE.toString());

    // passing the jre location to the installer
    File jreLoc     = new File(OhLoc + File.separator + "jdk" + 
                                                       File.separator + "jre");
    // With ORACLE_HOME /u01/home, this is /u01/home/jdk/jre.
    System.setProperty("oracle.installer.jre_loc", 
                        jreLoc.getAbsolutePath());

    // Boolean.getBoolean is true only when that system property equals "true", ignoring case. An
    // unset property leaves noCopy unset.
    if (Boolean.getBoolean("oracle.installer.remotecopy.standalone")) 
    {
      // standalone remote copy: skip copying
      System.setProperty("oracle.installer.noCopy", Boolean.TRUE.toString());
    }

    System.setProperty("oracle.installer.ignoreLogMsg", Boolean.TRUE.toString());

    // Keeps installer files on exit, as the clone load job also does.
    System.setProperty("oracle.installer.cleanUpOnExit", "false");

    System.setProperty("oracle.installer.silentLogs", 
                        Boolean.FALSE.toString());
    setStatus(Status.SUCCEEDED);
    logger.exiting(CLASS_NAME, "call");
    return null;
  }
}
