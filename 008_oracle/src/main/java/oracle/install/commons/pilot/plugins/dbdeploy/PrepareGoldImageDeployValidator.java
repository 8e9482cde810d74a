/*
 * Checks a job's global variables before a gold image database deploy and collects every problem
 * as a validation message instead of stopping at the first one. validate reads each variable
 * through getVarStrValue. It then passes each value to validateVarValueSpecified, which records a
 * missing value and also returns whether the later checks for that value may run. The ORACLE_HOME
 * and ORACLE_BASE directories are checked only when the install node is the local node and the
 * install user is the pilot user. The gold image is always checked on the file system of the
 * running process.
 */
package oracle.install.commons.pilot.plugins.dbdeploy;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.NetworkUtility;
import oracle.install.commons.net.NetworkUtilityException;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.plugins.resource.PilotPluginErrorCode;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.StatusMessages;

public class PrepareGoldImageDeployValidator {
    private static final Logger logger = Logger.getLogger(PrepareGoldImageDeployValidator.class.getName());
    
    /**
     * Keys into the job's global variable map; the same strings appear as the variable name in
     * VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR messages.
     */
    private static final String VERSION      = "VERSION";  
    private static final String ORACLE_HOME  = "ORACLE_HOME";
    private static final String ORACLE_BASE  = "ORACLE_BASE";
    private static final String GOLD_IMAGE_PATH  = "GOLD_IMAGE_PATH";
    
    private static final String ORACLE_SID = "ORACLE_SID";
    
    /**
     * Messages come out in check order: VERSION, local node, ORACLE_HOME, ORACLE_BASE,
     * GOLD_IMAGE_PATH, then ORACLE_SID when createDatabase is set. An empty result means every
     * check passed.
     */
    public static StatusMessages<ValidationStatusMessage> validate(JobContext jobContext, boolean createDatabase,
    		boolean isInstallNodeLocalNode, boolean isInstallUserPilotUser) throws PilotException{
        
        StatusMessages<ValidationStatusMessage> messages = new
                StatusMessages<ValidationStatusMessage>();
        
        // The map must not be null, because getVarStrValue calls get on it directly.
        Map<String,VariableSettings> globalVarsMap = jobContext.getGlobalVariableMap();
        
        // Get all the required parameters
        String version     = getVarStrValue(globalVarsMap, VERSION);
        String oracleHome  = getVarStrValue(globalVarsMap, ORACLE_HOME);
        String oracleBase  = getVarStrValue(globalVarsMap, ORACLE_BASE);
        String goldImagePath  = getVarStrValue(globalVarsMap, GOLD_IMAGE_PATH);
        
        String oracleSID = getVarStrValue(globalVarsMap, ORACLE_SID);
        
        // Reused for both directory checks: ORACLE_HOME must be empty, while ORACLE_BASE may
        // already hold content.
        boolean validateEmptiness;
        
        // Validate the version
        validateVarValueSpecified(messages, VERSION, version);
        
        // Validate if installation is performed on local node
        messages.addAll(validateInstallNodeIsLocalNode(isInstallNodeLocalNode));
        
        // The ORACLE_HOME and ORACLE_BASE paths can only be checked on the local node
        // when the installation user is the pilot user.
        if(validateVarValueSpecified(messages, ORACLE_HOME, oracleHome) && isInstallNodeLocalNode && isInstallUserPilotUser){
            // An existing ORACLE_HOME with any entry in it adds DIRECTORY_NOT_EMPTY_ERR.
            validateEmptiness = true;
            messages.addAll(genericPathValidations(ORACLE_HOME, oracleHome, validateEmptiness));
        }
        
        if(validateVarValueSpecified(messages, ORACLE_BASE, oracleBase) && isInstallNodeLocalNode && isInstallUserPilotUser){
            validateEmptiness = false;
            messages.addAll(genericPathValidations(ORACLE_BASE, oracleBase, validateEmptiness));
        }
        
        // This check has no node or user condition, so it is always made against the file system
        // of the process running this code.
        if(validateVarValueSpecified(messages, GOLD_IMAGE_PATH, goldImagePath)){
            File goldImageFile = new File(goldImagePath);
            // Existence is tested first, so a missing image gets only PATH_DOESNOT_EXIST_ERR and
            // not also a readability error.
            if(goldImageFile == null || !goldImageFile.exists()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_DOESNOT_EXIST_ERR, new 
                        Object[] { goldImagePath }));
            }else if(!goldImageFile.canRead()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_READABLE_ERR, new 
                        Object[] { goldImagePath }));
            }
        }
           
        if(createDatabase){
            // Creating a database needs an ORACLE_SID
            validateVarValueSpecified(messages, ORACLE_SID, oracleSID);
        }
        
        return messages;
    }
    
    /**
     * Returns true only for a non-null, non-empty value. On failure it appends the message to the
     * caller's list as a side effect, so callers can both record the problem and gate their
     * follow-up checks with one call.
     */
    private static boolean validateVarValueSpecified(StatusMessages<ValidationStatusMessage> messages,
            String varName, String varValue){
        boolean isValid = false;
        
        if(varValue == null || varValue.isEmpty()){
            if(messages == null){
                messages = new StatusMessages<ValidationStatusMessage>();
            }
            
            messages.add(new ValidationStatusMessage(PilotPluginErrorCode.VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR, new
                    Object[] { varName }));
        }else{
            isValid = true;
        }
        
        return isValid;
    }
    
    /**
     * Returns either no message or exactly one. When the install node is not local, the message
     * carries this host's short name. For example, "db01.example.com" becomes "db01".
     */
    private static StatusMessages<ValidationStatusMessage> validateInstallNodeIsLocalNode(
    		boolean isInstallNodeLocalNode){
    	
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        
        if(!isInstallNodeLocalNode){
            String localHostname = null;
            try{
                // Get local hostname
                localHostname = NetworkUtility.getInstance().getLocalHostName();
            }catch(NetworkUtilityException e){
                // A lookup failure is only logged, and the code falls through to the "localhost"
                // fallback, so validation still produces a message.
                logger.log(Level.INFO, "Could not determine the local hostname.", e);
            }
            
            // If we were unable to determine the local hostname for whatever reasons, set it to localhost
            if(localHostname == null || localHostname.isEmpty()){
                localHostname = "localhost";
            }else{
                logger.log(Level.INFO, "Determined local hostname: " + localHostname);
                
                // If it is qualified then just take the hostname part
                int firstDot = localHostname.indexOf('.');
                // Only the part before the first dot is kept; the logged substring includes the
                // dot, for example ".example.com".
                if (firstDot != -1) {
                    logger.log(Level.INFO, "Removed domain: " + localHostname.substring(firstDot));
                    localHostname = localHostname.substring(0, firstDot);
                }
            }
            
            messages.add(new ValidationStatusMessage(PilotPluginErrorCode.DEPLOY_DB_INSTALL_NODE_NOT_LOCAL_NODE, new 
                    Object[] { localHostname }));
        }
        
        return messages;
    }
    
    /**
     * Works in two stages. If the path exists, it must be a directory and, when asked, must be
     * empty. Then the directory returned by FileSystem.getLastExistingDir for the path must be
     * readable, writable and executable. The permission checks are an else-if chain, so only the
     * first missing permission is reported. A path that does not exist skips stage one but still
     * gets the permission stage.
     */
    private static StatusMessages<ValidationStatusMessage> genericPathValidations(String varName, String path,
            boolean validateEmptiness){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

        File pathFile = new File(path);
        if(pathFile != null && pathFile.exists()){
            
            if(!pathFile.isDirectory()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_DIRECTORY_ERR, new 
                                    Object[] { path }));
            }
            
            if(validateEmptiness){
                // listFiles returns null when the path is not a directory or cannot be read, so
                // that case adds no emptiness error on top of PATH_NOT_DIRECTORY_ERR.
                File[] pathFiles = pathFile.listFiles();
                if(pathFiles != null && pathFiles.length > 0){
                    messages.add(new ValidationStatusMessage(PilotPluginErrorCode.DIRECTORY_NOT_EMPTY_ERR, new
                            Object[] { path }));
                }
            }
        }
        
        File pathLEPFile = FileSystem.getLastExistingDir(pathFile);
        if(pathLEPFile != null){
            if(!pathLEPFile.canRead()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_READABLE_ERR, new 
                        Object[] { pathLEPFile.getAbsolutePath() }));
            }else if(!pathLEPFile.canWrite()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_WRITABLE_ERR, new
                        Object[] { pathLEPFile.getAbsolutePath() }));
            }else if(!pathLEPFile.canExecute()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_EXECUTABLE_ERR, new
                        Object[] { pathLEPFile.getAbsolutePath() }));
            }
        }else{
            // A null result from getLastExistingDir is reported against the original path, since
            // there is no directory to name.
            messages.add(new ValidationStatusMessage(PilotPluginErrorCode.INVALID_PATH_ERR, new
                    Object[] { path }));
        }
        
        return messages;
    }

    /**
     * Folds an absent key, a null value and an empty string all into null, so the check in
     * validateVarValueSpecified treats them the same way.
     */
    private static String getVarStrValue(Map<String,VariableSettings> varsMap, String varName){
        String value = null;
        
        VariableSettings variable = varsMap.get(varName);
        if(variable != null && variable.getValue() != null && !variable.getValue().isEmpty()){
            value = variable.getValue();
        }
        
        return value;
    }
}
