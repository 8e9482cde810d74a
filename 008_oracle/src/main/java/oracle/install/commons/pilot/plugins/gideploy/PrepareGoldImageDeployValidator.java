/*
 * Checks a job's global variables before a gold image deploy and gathers every problem into one
 * StatusMessages list. It follows the same flow as the database deploy check: read each variable,
 * record missing ones through validateVarValueSpecified, and check paths only when a value exists.
 * Here, however, ORACLE_HOME and ORACLE_BASE are always checked on the file system of the running
 * process, and there is no ORACLE_SID check. When configuration jobs are to run,
 * validateStorageOption also rejects file system storage for versions starting with "12.2".
 */
package oracle.install.commons.pilot.plugins.gideploy;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.plugins.resource.PilotPluginErrorCode;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.StatusMessages;

public class PrepareGoldImageDeployValidator {
    private static final Logger logger = Logger.getLogger(PrepareGoldImageDeployValidator.class.getName());
    
    private static final String VERSION         = "VERSION";  
    private static final String ORACLE_HOME     = "ORACLE_HOME";
    private static final String ORACLE_BASE     = "ORACLE_BASE";
    private static final String GOLD_IMAGE_PATH = "GOLD_IMAGE_PATH";
    
    /**
     * STORAGE_OPTION is looked up in the global variable map, and its value is compared to
     * FILE_SYSTEM_STORAGE ignoring case.
     */
    private static final String STORAGE_OPTION = "STORAGE_OPTION";
    private static final String FILE_SYSTEM_STORAGE = "FILE_SYSTEM_STORAGE";
    

    
    /**
     * The result lists messages in check order, and an empty list means the job passed. The
     * jobContext map must be non-null, because it is read directly both here and in
     * validateStorageOption.
     */
    public static StatusMessages<ValidationStatusMessage> validate(JobContext jobContext, 
                                                                   boolean executeConfigJobs) throws PilotException{
        
        StatusMessages<ValidationStatusMessage> messages = new
                StatusMessages<ValidationStatusMessage>();
        
        Map<String,VariableSettings> globalVarsMap = jobContext.getGlobalVariableMap();
        
        // Get all the required parameters
        String version     = getVarStrValue(globalVarsMap, VERSION);
        String oracleHome  = getVarStrValue(globalVarsMap, ORACLE_HOME);
        String oracleBase  = getVarStrValue(globalVarsMap, ORACLE_BASE);
        String goldImagePath  = getVarStrValue(globalVarsMap, GOLD_IMAGE_PATH);
        
        boolean validateEmptiness;
        
        // Validate the version
        validateVarValueSpecified(messages, VERSION, version);
        
        // These path checks have no node or user condition.
        if(validateVarValueSpecified(messages, ORACLE_HOME, oracleHome)){
            validateEmptiness = true;
            messages.addAll(genericPathValidations(ORACLE_HOME, oracleHome, validateEmptiness));
        }
        
        if(validateVarValueSpecified(messages, ORACLE_BASE, oracleBase)){
            validateEmptiness = false;
            messages.addAll(genericPathValidations(ORACLE_BASE, oracleBase, validateEmptiness));
        }
        
        if(validateVarValueSpecified(messages, GOLD_IMAGE_PATH, goldImagePath)){
            File goldImageFile = new File(goldImagePath);
            if(goldImageFile == null || !goldImageFile.exists()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_DOESNOT_EXIST_ERR, new 
                        Object[] { goldImagePath }));
            }else if(!goldImageFile.canRead()){
                messages.add(new ValidationStatusMessage(PilotPluginErrorCode.PATH_NOT_READABLE_ERR, new 
                        Object[] { goldImagePath }));
            }
        }
        
        // When VERSION is missing, version is null and the storage check adds nothing, so only the
        // earlier VERSION message reports the problem.
        if(executeConfigJobs){
            // Check and validate the storage option variable
            messages.addAll(validateStorageOption(jobContext, version));
        }
        
        return messages;
    }
    
    /**
     * Returns true only for a non-null, non-empty value, and otherwise appends
     * VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR to the caller's list.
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
     * The existing path must be a directory, and must also be empty when validateEmptiness is set.
     * Then the directory from FileSystem.getLastExistingDir is checked for read, write and execute
     * access in that order, and only the first missing permission is reported.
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
                // A null array from listFiles, as for a plain file, skips the emptiness error.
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
            // Reached when getLastExistingDir returns null, and reports the path as given.
            messages.add(new ValidationStatusMessage(PilotPluginErrorCode.INVALID_PATH_ERR, new
                    Object[] { path }));
        }
        
        return messages;
    }
    
    private static StatusMessages<ValidationStatusMessage> validateStorageOption(JobContext jobContext, String version){
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        
        if(version != null && version.startsWith("12.2")){
            VariableSettings storageOption = jobContext.getGlobalVariableMap().get(STORAGE_OPTION);
             if(storageOption != null && storageOption.getValue() != null && !storageOption.getValue().isEmpty()){
                 if(storageOption.getValue().equalsIgnoreCase(FILE_SYSTEM_STORAGE)){
                     messages.add(new ValidationStatusMessage(PilotPluginErrorCode.DEPLOY_GI_INVALID_STORAGE_OPTION, new 
                             Object[] { storageOption.getValue(), version}));
                 }
             }
        }
        
        
        return messages;
    }

    /**
     * Returns null for an absent key, a null value or an empty string.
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
