/*
 * Finds the Exascale xsh command and lists vault names with it. The first call to getInstance
 * creates and initializes the single instance. initialize checks that the host supports Exascale
 * and then picks the binary path from the XSH_BIN environment variable or the default path. The
 * system property oracle.install.isExascaleSupported turns those failures into warnings.
 * getVaultNames runs "xsh ls" through getVaultNameStringFromCLI and splits the first output line
 * into names.
 */
package oracle.install.ivw.common.util.es;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.MachineInfo;

public class ESUtils {

    private static Logger logger = Logger.getLogger(ESUtils.class.getName());

    private static ESUtils esUtilsInstance;

    /**
     * Path of the xsh binary chosen by initialize; it stays null when no candidate file exists.
     */
    private String XSH_BIN = null;
    /**
     * Set from the system property before any check runs, so it can excuse both the missing-wallet
     * and missing-binary failures.
     */
    private boolean exascaleCheckBypassed = false;
    
    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized ESUtils getInstance() {
    
        if (esUtilsInstance == null) {
        
            esUtilsInstance = new ESUtils();
        
            try {
        
                esUtilsInstance.initialize();
        
            } catch (ValidationException e) {
        
                // The instance is kept and returned even when initialization fails, so callers get
                // an object whose binary path may still be null.
                logger.log(Level.WARNING, "Cannot initialize the ESUtilsInstance", e);
            }
        }
    
        return esUtilsInstance;
    }

    private void initialize() throws ValidationException {
        logger.log(Level.INFO, "Initializing ESUtils...");

        String tstExascale = System.getProperty("oracle.install.isExascaleSupported");
        if( tstExascale != null && tstExascale.length()>0 && tstExascale.equalsIgnoreCase("true") ) {
            exascaleCheckBypassed = true;
        }

        // Without the bypass property this throws before the binary lookup, leaving XSH_BIN unset.
        if(! MachineInfo.getInstance().isExascaleSupported()) {
                logger.log(Level.WARNING, "Cannot find the wallet, this host does not have exascale properly configured.");
                if(! exascaleCheckBypassed ) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_STORAGE_OPTION_EXASCALE_WALLET_NOT_FOUND);
                }
                logger.log(Level.WARNING, "Wallet check bypassed using system property.");
        }

        String xshBin = System.getenv("XSH_BIN");
        logger.log(Level.INFO, "xsh:"+xshBin);
        if(xshBin == null || xshBin.length()<=0 ) {
            if(! new java.io.File(ESConstants.XSH_CMD_DEFAULT_PATH).exists() ) {
                logger.log(Level.WARNING, "Cannot find the binary, this host does not have exascale properly configured.");
                if(! exascaleCheckBypassed ) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_STORAGE_OPTION_EXASCALE_BIN_NOT_FOUND);
                }
                logger.log(Level.WARNING, "Exascale binary check bypassed using system property.");
            } else {
                XSH_BIN = ESConstants.XSH_CMD_DEFAULT_PATH;
                logger.log(Level.INFO, "Exascale binary found in default location "+XSH_BIN);
            }
        } else {
            // When XSH_BIN names a missing file, the default path is tried; if that is missing
            // too, XSH_BIN stays null and no exception is thrown, even without the bypass.
            if(! new java.io.File(xshBin).exists() ) {
                logger.log(Level.INFO, "Exascale binary not found with the environment variable in "+XSH_BIN+", looking in the default location.");
                if( new java.io.File(ESConstants.XSH_CMD_DEFAULT_PATH).exists() ) {
                    XSH_BIN = ESConstants.XSH_CMD_DEFAULT_PATH;
                    logger.log(Level.INFO, "Exascale binary found in default location "+XSH_BIN);
                }
            } else {
                XSH_BIN = xshBin;
                logger.log(Level.INFO, "Exascale binary found with the environment variable in "+XSH_BIN);
            }
        }
    }

    /**
     * Returns an empty list when the binary is missing under bypass, and null when the command
     * gives no usable output, so callers can tell those cases apart.
     */
    public ArrayList<String> getVaultNames(String oracleHome) {

        ArrayList<String> vaultList = new ArrayList<String>();
        
        if( XSH_BIN == null && exascaleCheckBypassed ) {
            logger.log(Level.INFO, "Cannot get the list of vaults, exascale binary not found.");
            return vaultList;
        }
        
        List<String> args = new ArrayList<String>();
        args.add(XSH_BIN);
        args.add(ESConstants.XSH_LS_COMMAND);        
        
        String xshString = getVaultNameStringFromCLI(args,oracleHome);

        if( xshString == null ) { 
            return null;
        }
        
        logger.log(Level.INFO, "Received: "+xshString);
        // Only the first stdout line is split, on runs of whitespace, so several names on one line
        // each become one entry.
        String[] xshVaultSplitted = xshString.trim().split("\\s+");

               if(xshVaultSplitted != null && xshVaultSplitted.length > 0 )
        {
                for (String vault: xshVaultSplitted )
                {
                if(vault != null && ! vault.isEmpty() ) {
                    logger.log(Level.INFO, "Vault found name="+vault);
                    // Drops each token's first character, so a 7-character token yields its last 6
                    // characters.
                    vaultList.add(vault.substring(1,vault.length()));
                }
               }
        }

        return vaultList;
    }

    private String getVaultNameStringFromCLI(List<String> args,String oracleHome) {

        ProcessBuilder pb = new ProcessBuilder(args);
        // JAVA_HOME for the child process points at the JRE inside the given Oracle home, for
        // example /u01/home/jdk/jre.
        pb.environment().put("JAVA_HOME", oracleHome + "/jdk/jre");

        // Both processors just collect lines, so stdout can be read afterwards and stderr logged
        // at WARNING.
        AbstractLineProcessor stdoutProcessor = new AbstractLineProcessor() {
            @Override
            public void processLine(String line, int lineNumber) {
                getLines().add(line);
            }
        };

        AbstractLineProcessor stderrProcessor = new AbstractLineProcessor() {
            @Override
            public void processLine(String line, int lineNumber) {
                getLines().add(line);
            }
        };
        
        ProcessLaunchInfo pli =
            new ProcessLaunchInfo(pb, stdoutProcessor, stderrProcessor);

        int exitCode = 0;

        ProcessLauncher pl = ProcessLauncher.getInstance();
        try {
            exitCode = pl.launchProcess(pli);
        } catch (Exception e) {
            // A launch exception is mapped to the common FAILURE status, which falls outside the
            // accepted exit codes, so the method returns null.
            exitCode = Application.CommonExitStatus.FAILURE.getIntValue();
            logger.log(Level.WARNING, "Error while executing xsh command", e);
        }

        if (stdoutProcessor.getLines() != null &&
            !stdoutProcessor.getLines().isEmpty()) {
            logger.log(Level.INFO,
                       stdoutProcessor.getLines().toString());
        }
        if (stderrProcessor.getLines() != null &&
            !stderrProcessor.getLines().isEmpty()) {
            logger.log(Level.WARNING,
                       stderrProcessor.getLines().toString());
        }
        
        // Exit codes 0 and 1 are both accepted, and only then is the first stdout line returned.
        if (exitCode == 0 || exitCode == 1 ) {
            List<String> outLines = stdoutProcessor.getLines();
            
            if( outLines != null && ! outLines.isEmpty() ) {
                return outLines.get(0);
            }
        }
        return null;
    }
}
