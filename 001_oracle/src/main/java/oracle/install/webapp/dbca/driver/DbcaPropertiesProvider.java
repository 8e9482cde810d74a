/*
 * Builds and holds one shared Properties set for the DBCA web app, which the job executor, the job
 * manager and the tool-path lookup read. getInstance lazily creates the single instance, and
 * initialize must run before getProperties or getDbcaToolPath. initialize takes ORACLE_HOME and
 * ORACLE_BASE from ServletPropertiesProvider, derives a job storage folder, and sets the
 * secret-argument prompt options.
 */
package oracle.install.webapp.dbca.driver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Singleton;
import javax.servlet.ServletContext;

import oracle.install.webapp.common.driver.ServletPropertiesProvider;
import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.util.PlatformInfo;
import oracle.install.webapp.dbca.mesg.DbcaWebAppErrorCode;
import oracle.install.webapp.dbca.resources.DbPayloadIn;

/**
 * 
 * Class that provides properties related to the DBCA installation either by the command line or by a 
 * file.
 * 
 */
public class DbcaPropertiesProvider {

    private static DbcaPropertiesProvider instance = null;
    private static final Logger logger =
        Logger.getLogger(DbcaPropertiesProvider.class.getName());



    private Properties properties = null;

    @Singleton
    public static DbcaPropertiesProvider getInstance() {
        // The outer check skips locking once the instance is set, and the inner check under the
        // class lock stops two racing first calls from each creating an instance.
        if (instance == null) {
            synchronized (DbcaPropertiesProvider.class) {
                if (instance == null) {
                    instance = new DbcaPropertiesProvider();
                }
            }

        }
        return instance;
    }
    
   

    private DbcaPropertiesProvider() {
    }

    // Read properties from the deployed war and populate the installer information.
    public synchronized void initialize(ServletContext servletContext) throws WebAppCheckedException {
        logger.log(Level.INFO, "Initializing properties");
        if (properties == null) {
            properties = new Properties();
        }

        //read properties/command line/environment variable and populate properties.
        String oracleHome =
            ServletPropertiesProvider.getInstance().readProperty("ORACLE_HOME");
        String oracleBase =
            ServletPropertiesProvider.getInstance().readProperty("ORACLE_BASE");

        // A missing or empty base falls back to home, e.g. home /u01/db with no base gives base
        // /u01/db.
        oracleBase = (oracleBase == null || oracleBase.isEmpty()?oracleHome:oracleBase);
        // A missing or empty home fails here, before any of these keys are stored.
        if (oracleHome == null || oracleHome.isEmpty())
            throw new WebAppCheckedException(DbcaWebAppErrorCode.ORACLE_HOME_NOT_SPECIFIED_ERR);
        else {
            //Till oracleBase is detected populate the ORACLE_HOME under orcale_base also.
            properties.put("ORACLE_HOME", oracleHome);
            properties.put("ORACLE_BASE", oracleBase);
            // For example, base /u01/db with no inventory pointer on a Unix host gives
            // /u01/db/logs/restJobs.
            properties.put("oracle.install.webapp.commons.job.filePersistentStorageFolder",constructLogDir(oracleBase)+File.separator+"restJobs");
        }
        
        properties.put("oracle.install.webapp.commons.job.flushSecretArgsInputAlways", "true");
        
        logger.log(Level.INFO, "Set Secret arg promptREST_SECRET_ARGS_INPUT_READ_PROMPT");
        // DbcaJobExecutor reads this key and discards process output lines until one equals it,
        // then writes the secret arguments.
        properties.put("oracle.install.webapp.commons.job.secretArgsPromptString", "REST_SECRET_ARGS_INPUT_READ_PROMPT");
        
    }
    
    /**
     * On non-Windows hosts this returns inventory_loc/logs, read from /etc/oraInst.loc or from
     * /var/opt/oracle/oraInst.loc when the first is absent; otherwise, or when the key is missing
     * or a read error occurs, it returns base/logs.
     */
    private File constructLogDir(String base) {

        if (!PlatformInfo.isWindows()) {
            File invPtrFile = new File("/etc/oraInst.loc");
            if (!invPtrFile.exists())
                invPtrFile = new File("/var/opt/oracle/oraInst.loc");
            if (invPtrFile.exists()) {
                Properties properties = new Properties();
                try (FileInputStream invPtrStream = new FileInputStream(invPtrFile)) {
                    properties.load(invPtrStream);
                    if (properties.get("inventory_loc") != null) {
                        String inventoryLocation = (String)properties.get("inventory_loc");
                        return new File(inventoryLocation, "logs");
                    }
                } catch (FileNotFoundException ex) {
                } catch (IOException ioex) {}
            }
        }
        return new File(base, "logs");
    }
    
    public Properties getProperties() {
        return properties;
    }

    //Utility for fetching DBCA tool path
    public String getDbcaToolPath(DbPayloadIn jobInput) {
        // A non-empty home in the job input wins over the configured ORACLE_HOME.
        String oracleHome =
            jobInput.getOracleHome() == null || jobInput.getOracleHome().isEmpty() ?
            properties.get("ORACLE_HOME").toString() :
            jobInput.getOracleHome();

        // The path is always joined with forward slashes, e.g. /u01/db gives /u01/db/bin/dbca.
        return oracleHome.concat("/bin/dbca");
    }

}
