/*
 * Prepares the process for the clone driver and then loads it, as a progress job whose work is the
 * job itself. call derives installer location properties from the ORACLE_HOME system property and
 * marks a fresh gold image as cloned. It then moves an existing, non-symlink JRE directory in the
 * home aside to JRE.bak. Only after that does it pass the inventory location to the clone driver
 * and call load. All settings are JVM-wide system properties, so later steps in the same process
 * see them, and a failed load is logged and rethrown with the status left at in progress.
 */
package oracle.install.ivw.db.driver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.install.library.util.GoldImageInfo;
import oracle.install.library.util.GoldImageUtil;

class CloneDriverLoadJob extends Job implements Callable<Void>
{
    private static final String CLASS_NAME = CloneDriverLoadJob.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);

    /**
     * Held until call, which hands it to the clone driver just before load.
     */
    private String inventoryLoc;
    private OracleCloneDriver cloneDelegate;
    
    public CloneDriverLoadJob(OracleCloneDriver cloneDriver, String inventoryLoc)
                                                        throws SetupDriverException
    {
        super("Load Clone Driver", "This job loads the clone driver");
        this.cloneDelegate   = cloneDriver;
        this.inventoryLoc    = inventoryLoc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Callable<?> getWork()
    {
        // The job framework runs this object's own call method as the work.
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Void call() throws Exception {
        logger.entering(CLASS_NAME, "call");
        setStatus(Status.INPROGRESS);

        //-------------------------------------------------------------------//
        // Derive the following properties from the "ORACLE_HOME" property:
        //   - oracle.installer.oui_loc
        //   - oracle.installer.paramFile
        //   - oracle.installer.startup_location
        //-------------------------------------------------------------------//
        String OH = System.getProperty("ORACLE_HOME");
        
        // With ORACLE_HOME set to /u01/home, these paths become /u01/home/oui,
        // /u01/home/clone/clone_oraparam.ini and /u01/home/oui/bin. A null parent makes File use
        // the child alone, which then resolves against the working directory.
        File fOUILoc    = new File(OH, "oui");
        File fParamFile = new File(OH, "clone" + File.separator + 
                                                 "clone_oraparam.ini");
        File fStartupLoc= new File(fOUILoc, "bin");
        
        System.setProperty("oracle.installer.oui_loc",
                                fOUILoc.getAbsolutePath());

        System.setProperty("oracle.installer.paramFile",
                                fParamFile.getAbsolutePath());

        System.setProperty("oracle.installer.startup_location",
                                fStartupLoc.getAbsolutePath());
                                
        //-------------------------------------------------------------------//
        // Set the following properties:
        //   - oracle.installer.cleanUpOnExit
        //   - oracle.installer.scratchPath
        //-------------------------------------------------------------------//
        System.setProperty("oracle.installer.cleanUpOnExit", 
                                                Boolean.toString(false));

        // Built by plain concatenation, so /u01/home gives /u01/home/inventory/Scripts.
        String scratchPath = OH + File.separator + "inventory" 
                                                  + File.separator + "Scripts" ;
        
        System.setProperty("oracle.installer.scratchPath", 
                                                scratchPath);         

        // a fresh gold image is marked as cloned
        GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();
        // Freshness is read once, and the image is marked only when it is fresh, so a second run
        // does not mark it again.
        boolean isImageFresh = goldImageInfo.isFresh();

        if (isImageFresh) {
            GoldImageUtil goldImageUtil = GoldImageUtil.getInstance();
            goldImageUtil.markAsCloned();
        }
        
        File jreFile = null;
        try {
          jreFile = new File(OH + File.separator + "JRE");
        }
        catch (NullPointerException e) {
           logger.log(Level.FINEST, "Could not check if the JRE location exists.", e);
        }
        
        // check if the $ORACLE_HOME/JRE exists and not a symlink.
        if (jreFile != null && jreFile.exists() && !Files.isSymbolicLink(jreFile.toPath())) {
          // check if the backup jre directory exists
          File jreFileBak = null;
          try {
            jreFileBak = new File(OH + File.separator + "JRE.bak");
          }
          catch (NullPointerException e) {
            logger.log(Level.FINEST, "Could not check if the JRE backup location exists.", e);
          }
          
          // The JRE directory is renamed only when a backup path object exists. Without one, JRE
          // stays in place and loading continues.
          if (jreFileBak != null) {
            // check if we already have a backup jre
            if (jreFileBak.exists()) {  
              logger.log(Level.INFO, "JRE.bak already exists.");
              // dispose the original contents of $ORACLE_HOME/JRE.bak
              File tmpFile = File.createTempFile("JRE_", ".bak", new File(OH));
              java.nio.file.Files.move(jreFileBak.toPath(), tmpFile.toPath(),
                                       StandardCopyOption.REPLACE_EXISTING);
              FileSystem.delete(tmpFile);
            }
            
            // rename $ORACLE_HOME/JRE to $ORACLE_HOME/JRE.bak
            logger.log(Level.INFO, String.format("Moving %s into %s", jreFile.getPath(), jreFileBak.getPath()));
            // After this move, ORACLE_HOME has no JRE directory; its contents live under JRE.bak.
            java.nio.file.Files.move(jreFile.toPath(), jreFileBak.toPath(),
                                     StandardCopyOption.REPLACE_EXISTING);
          }
        }
        
        //-------------------------------------------------------------------//
        // Inventory Loc is set on OracleCloneDriver before loading it.
        //-------------------------------------------------------------------//
        cloneDelegate.setInventoryLoc(inventoryLoc);
                                                
        // Load runs only after the inventory location has been set. On failure the status is never
        // set to succeeded, and the properties below are not set.
        try
        {
            // call to OracleCloneDriver, to load clone bits.
            cloneDelegate.load();
        }
        catch (SetupDriverException sdex)
        {
            logger.log(Level.SEVERE, "SetupDriverException occured in oracle clone driver load method.", sdex);
            throw sdex;
        }

        // Reached only when load returns normally.
        System.setProperty("oracle.installer.silentLogs", 
                                                    Boolean.FALSE.toString());
        
        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, "call");
        return null;
    }
}
