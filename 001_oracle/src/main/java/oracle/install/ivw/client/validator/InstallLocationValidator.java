/*
 * Checks the chosen client software location after the shared base location checks. It checks free
 * disk space for the install type and, on Windows, the home user and its ownership of the base
 * directory. For upgrades it checks whether the home is upgradable and free of running programs.
 * Space and upgradable-home problems are appended to the base class's message list so several can
 * be reported together. Home-user mismatches, base-directory ownership and running Windows
 * services throw a ValidationException at once. Any InstallException raised during these checks is
 * rethrown as a ValidationException.
 */
package oracle.install.ivw.client.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.resource.ClientErrorCode;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.processes.RunningProcessInfoUnix;
import oracle.install.library.util.FileParser;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.NTServiceInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.WinHelper;

public class InstallLocationValidator extends BaseInstallLocationValidator {

    public static Logger logger =
        Logger.getLogger(InstallLocationValidator.class.getName());

    public InstallLocationValidator() {
        super();        
    }

    @Override
    public void validate(FlowContext flowContext) 
    throws ValidationException {
    
        // Get installer settings
        ClientInstallSettings installSettings = 
            flowContext.getBean(ClientInstallSettings.class);

        String iType = 
            installSettings.getInstallType().name();
        // Boolean.getBoolean is true only when this system property is set to "true", ignoring
        // case. In setup-wizard mode the stage size lookup below is skipped and a fixed
        // requirement is used instead.
        boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
        boolean validateOracleBase = true;
        // Upgrades are validated as Custom installs and skip the base directory check, because the
        // base class receives this changed type and flag.
        if(installSettings.isUpgrading()){
            iType = ClientInstallSettings.InstallType.Custom.name();
            validateOracleBase = false;
        }
        // Set before the base validation call so that call already skips whitespace checks on
        // Windows paths.
        if (PlatformInfo.getInstance().isWindows()){
            setSkipWhiteSpacesCheck(true);
        }
        // Call Base class validation.
        super.validate(flowContext, iType, validateOracleBase);
       
        // Errors found below are added to this list, next to whatever the base validation
        // reported.
        StatusMessages<ValidationStatusMessage> errorMessages = 
            super.getValidationStatusMessages();
        
    
    
        String oracleHome = installSettings.getOracleHome();
        String oracleBase = installSettings.getOracleBase();

        // A null or empty home skips all checks in this method.
        if (oracleHome != null &&
            oracleHome.length() != 0 
            ) {
            
            try {
                long spaceRequired = 0;
                boolean considerOracleHomeOffset = false;
                if (!isSetupWizard) {
                    if (installSettings.getInstallType() == 
                            ClientInstallSettings.InstallType.Custom) {
                        // A Custom install has its size looked up under the Administrator type, so
                        // it needs as much free space as an Administrator install.
                        spaceRequired =
                            StageSizeInfo.getSize(ClientInstallSettings.InstallType.Administrator.toString(), considerOracleHomeOffset);
                    } else {
                        spaceRequired =
                            StageSizeInfo.getSize(installSettings.getInstallType().toString(), considerOracleHomeOffset);
                    }
                } else {
                    // Fixed requirement in the same units as the stage size, bypassing
                    // StageSizeInfo.
                    spaceRequired = 100L;
                }


                // A negative result means too little free space. The message gets the home path
                // and the requirement rendered by getReadableSize with the MB unit.
                if (GenericValidation.validateForFreeSpace(spaceRequired,
                                                           installSettings.getOracleHome()) <
                    0) {
                    errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
                                                                  installSettings.getOracleHome(),
                                                                  FunctionsUtil.getReadableSize(spaceRequired,
                                                                                                FunctionsUtil.Unit.MB)));
                }

                // Windows specific checks
                if (PlatformInfo.getInstance().isWindows()) {
                // Becomes true only when the home is already registered in the inventory, and is
                // handed to the base-directory ownership check below.
                boolean b_clientOnTopOfDB = false;
                    WindowsSecureOptionSettings secureBean = 
                        flowContext.getBean(WindowsSecureOptionSettings.class);
                    String userName = null;

                    if (InventoryInfo.getInstance().isHomeWithLocationExist(installSettings.getOracleHome())){
                        userName =
                                WinHelper.getOracleHomeUser(installSettings.getOracleHome());
                        b_clientOnTopOfDB = true;
                    }

                    // Only an already registered home yields a user to compare; for a new home
                    // userName stays null and these checks are skipped.
                    if (userName != null) {
                        // If WinHelper reports the existing home's user as a secure user, the
                        // install must also decline a user account. Otherwise the entered account
                        // must equal the existing user ignoring case, e.g. ORAUSER matches
                        // orauser.
                        if (WinHelper.isExistingHomeUserSecureUser(userName)) {
                            if (!secureBean.isDeclineOption()) {
                                throw new ValidationException(CommonErrorCode.INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                                              userName);
                            }
                        } else {
                            if (!userName.equalsIgnoreCase(secureBean.getUserName())) {
                                throw new ValidationException(CommonErrorCode.INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                                              userName);
                            }
                        }
                    }

                    // Chooses the account whose rights on the base directory are checked: the
                    // entered user, or the built-in LOCALSERVICE account when a user account is
                    // declined.
                    if (!secureBean.isDeclineOption()) {
                        userName = secureBean.getUserName();
                    } else {
                        userName =
                                Credentials.BuiltinUser.LOCALSERVICE.toString();
                    }

                    // Check for user privileges on Oracle Base dir
                    WinHelper winHelper = new WinHelper();
                    if (!WinHelper.userOwnsSpecifiedBase(userName,
                                                         installSettings.getOracleBase(),b_clientOnTopOfDB)){
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB);
                    }
                }
                    
                //To validate Upgrade home
                if (installSettings.isUpgrading()){
                    
                    String oraHome = installSettings.getOracleHome();    
                    String[] validHomes = installSettings.getUpgradableHomes();
                    boolean validHome = false;        
                    // Exact, case-sensitive string match, so a path that differs only by case or a
                    // trailing separator is not treated as upgradable.
                    for (int i = 0; i < validHomes.length; i++){        
                        if (validHomes[i].equals(oraHome)){
                            validHome = true;
                            break;
                        }        
                    }        
                    if (!validHome){
                        errorMessages.add(new ValidationStatusMessage(ClientErrorCode.INVALID_HOME_FOR_UPGRADE));
                    }     
                    // The processes file lists, under FILES_TO_CHECK, comma-separated paths that
                    // may contain the %ORACLE_HOME% placeholder.
                    String processesFilename = 
                        InstallManager.getShiphome().getProcessPropertiesFile();

                    File processesFile = new File(processesFilename);
                    String[] processesList = null;           
                    List<String> existingFileList = new ArrayList<String>();                                        
                    // If the file is missing or unreadable, processesList stays null and no paths
                    // are collected for the running checks.
                    if(processesFile.canRead() && processesFile.isFile()){           
                        String processesLine = 
                            FileParser.getPropertyFromTextFile(processesFile, "FILES_TO_CHECK");                                    
                        
                        // Doubles each backslash because the next replaceAll treats its
                        // replacement text as a pattern in which a backslash escapes the following
                        // character. Without it, a home of C:\app\client would be inserted as
                        // C:appclient.
                        String tmpOraHome = oraHome.replaceAll("\\\\", "\\\\\\\\");
                        String instantiatedLine = processesLine.replaceAll("%ORACLE_HOME%",tmpOraHome);
                        // Items are split on commas without trimming, so spaces around names stay
                        // part of the paths.
                        processesList = instantiatedLine.split(",");
                    }
                    
                    if(processesList != null){
                        for (int i = 0; i < processesList.length; i++) {
                            File file = new File(processesList[i]);
                            if(file.exists()){                                    
                                logger.log(Level.FINE, "File Name::" + processesList[i]);
                                existingFileList.add(processesList[i]);
                                // On Windows, an existing listener executable is also recorded
                                // without its .exe suffix, since its service name lacks it. For
                                // example, C:\h\bin\tnslsnr.exe adds C:\h\bin\tnslsnr as well.
                                if (processesList[i].contains("tnslsnr") && PlatformInfo.getInstance().isWindows()
                                    && processesList[i].indexOf(".exe") > -1) {
                                    // For windows service name doesn't have .exe
                                    processesList[i] = processesList[i].substring(0, processesList[i].indexOf(".exe"));
                                    existingFileList.add(processesList[i]);
                                }
                            }
                        }
                    }
                    // On Windows, any running service matched to the collected paths stops the
                    // upgrade with an exception naming them.
                    if (PlatformInfo.getInstance().isWindows()) {
                        String serviceList = new String();
                        serviceList = NTServiceInfo.getRunningServices(existingFileList.toArray(new String[0]));
                        if (serviceList.length() > 0) {
                            // Cuts the text from its last comma onward, so a returned list of A,B,
                            // is reported as A,B.
                            if (serviceList.contains(",")) {
                                serviceList =
                                        serviceList.substring(0, serviceList.lastIndexOf(","));
                            }
                            throw new ValidationException(oracle.install.library.resource.CommonErrorCode.RUNNING_PROCESSES_SERVICES_FOUND,
                                                          serviceList);
                        }
                    } else {
                        //Need to check the process based on file on linux platform looks for file name to identify the process is running or not
                        RunningProcessInfoUnix.getInstance().getRunningProcesses(processesList);
                    }
                }    
            } catch (InstallException e) {
                // Keeps the original exception as cause and carries its error info, so install
                // errors surface through the normal validation path.
                throw new ValidationException(e, e.getErrorInfo());
            }
            

        }
    }
    /**
     * Gives the base class the client settings bean as the InstallSettings it works on.
     */
    @Override
    public InstallSettings getInstallSettings(FlowContext flowContext) {
        return flowContext.getBean(ClientInstallSettings.class);
    }
}
