/*
 * Configures and starts the installer from the command line: the constructor fixes the locale and
 * sets system properties for argument handling, and processArguments turns raw arguments into
 * installer fields and a rebuilt argument list. processArguments parses the arguments through the
 * CommandLineArgumentHandler singleton, sets inherited fields such as responseFile, ORACLE_HOME
 * and silent, and removes each option it consumes. The remaining arguments, prefixed by NAME=value
 * entries, go to SetupDriver and then to the superclass. matchesAnySupportedName only answers true
 * after the handler has processed the arguments, so processing must come before matching. The
 * static autoUpdatesMode links argument parsing to run, and shutdown cleans up CVU state and may
 * hold a Windows console open until Enter is pressed.
 */
package oracle.install.ivw.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.resource.StringResourceBundle;
import oracle.install.commons.base.util.cli.CommandLineArgErrorCode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.ProgressReportType;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.ProductInfo;
import oracle.install.library.util.cvu.CVUHelper;

public class OracleInstaller extends Installer {

    /**
     * Static, so every instance shares one mode; it stays null unless -downloadUpdates is seen in
     * processArguments, and run checks it to relabel the wizard pages.
     */
    public static InstallerMode autoUpdatesMode;
    /**
     * Classpath resource that describes the supported command-line options; init registers it with
     * CommandLineArgumentHandler before any arguments are parsed.
     */
    public static final String CLI_CONFIG_XML = "/oracle/install/driver/oui/resource/install_cli_args.xml"; //NOI18N
    private final static Logger logger = Logger.getLogger(OracleInstaller.class.getName());

    public OracleInstaller() {
        super();
        init();
    }

    /**
     * Runs from the constructor, so a subclass override runs before that subclass's own field
     * initializers. Sets both the JVM default locale and the installer locale to ProductInfo's
     * choice, then registers the argument definitions and sets the application.commandline system
     * properties that shape argument checking and usage output.
     */
    protected void init() {
        ProductInfo pi = ProductInfo.getInstance();
        Locale locale = pi.getSuitableLocale();
        Locale.setDefault(locale);
        super.setLocale(locale);
        CommandLineArgumentHandler.registerSupportedCommandtArgsXML(CLI_CONFIG_XML);
        System.setProperty("application.commandline.validateForMandatoryDependentArgs", "true"); //NOI18N
        System.setProperty("application.commandline.enableAssociatedObjectModel", "true"); //NOI18N
        System.setProperty("application.commandline.suppressUnassociatedArgException", "true"); //NOI18N
        System.setProperty("application.commandline.validateEnumValues", "true"); //NOI18N
        // The tool name is setup.exe on Windows and runInstaller elsewhere.
        if (PlatformInfo.getInstance().isWindows()) {
            System.setProperty("application.commandline.toolName", "setup.exe"); //NOI18N
        } else {
            System.setProperty("application.commandline.toolName", "runInstaller"); //NOI18N
        }
        System.setProperty("application.commandline.currentContextId", "Install"); //NOI18N
        System.setProperty("application.commandline.showCommandLineUsageSection", "true"); //NOI18N
        System.setProperty("application.commandline.showPlatformApplicableHelpArgs", "true"); //NOI18N
    }

    /**
     * Only one mode exists; a null autoUpdatesMode stands for the normal install flow.
     */
    public static enum InstallerMode {
        STANDALONE_DOWNLOAD_MODE
    }

    public InstallerMode getInstallerMode() {
        return autoUpdatesMode;
    }

    public void setInstallerMode(InstallerMode autoUpdatesMode) {
        OracleInstaller.autoUpdatesMode = autoUpdatesMode;
    }

    @Override
    protected void processArguments(List<String> args) throws IllegalArgumentException {
        boolean skipCLIValidator;
        CommandLineArgumentHandler instance = CommandLineArgumentHandler.getInstance();
        if (args != null) {
            // Keeps the whole command line as one space-separated string before any option is
            // removed.
            commandLinePassed = String.join(" ", args);
            for (String arg : args) {
                // Compared case-insensitively; on the first -downloadUpdates the Finish button
                // takes the Download button's text if that text exists, and the loop stops.
                if (arg.equalsIgnoreCase("-downloadUpdates")) {
                    setInstallerMode(InstallerMode.STANDALONE_DOWNLOAD_MODE);
                    Application app = Application.getInstance();
                    Resource res = app.getResource(StringResourceBundle.class.getName());
                    String str = res.getString("wizard.btnDownload.text", null, new Object[0]);
                    if (str != null) {
                        res.setProperty("wizard.btnFinish.text", str);
                    }
                    break;
                }
            }
        }
        boolean noBootStrap = false;
        boolean isSilentMode = false;
        boolean isSetDraftVersion = false;
        // The first pass skips validation, so usage, deinstall and silent handling can happen even
        // when the full argument set would not validate.
        boolean skipCliValidation = true;
        instance.processCommandLineArguments(args, skipCliValidation);
        if (instance.isArgumentPassed("help")) {
            showUsage();
            shutdown();
        }
        // -deinstall is rejected with deinstall usage only when the setupWizard or gridConfig JVM
        // flag is true; Boolean.getBoolean is false when the property is unset.
        if (instance.isArgumentPassed("deinstall") && (Boolean.getBoolean("oracle.installer.setupWizard") || Boolean.getBoolean("oracle.installer.gridConfig"))) {
            showDeinstallUsage();
            shutdown();
        }
        if (instance.isArgumentPassed("nowait")) {
            // Clearing waitMode stops shutdown from adding the Windows Enter-to-exit prompt.
            waitMode = false;
        }
        if (instance.isArgumentPassed("silent")) {
            silent = true;
            setUIType(UIType.NONE);
            // -rest only affects the progress report type when -silent is also given.
            if (instance.isArgumentPassed("rest")) {
                setProgressReportType(ProgressReportType.REST);
            }
        }
        if (instance.isArgumentPassed("statusBackURI")) {
            System.setProperty("application.commandline.statusbackuri", instance.getArgumentValue("statusBackURI"));
        }
        try {
            skipCLIValidator = Boolean.getBoolean("application.commandline.skipCLIValidator");
            // This pass must come before the loop below, because matchesAnySupportedName asks the
            // handler whether an option was passed.
            instance.processCommandLineArguments(args, skipCLIValidator);
            List<String> cliArgsToBeanValue = new ArrayList<>();
            // Walks args with an explicit iterator so matched options can be removed during the
            // walk. For options that take a value, the flag is removed, next() reads the value and
            // a second remove drops it too, leaving only arguments this method did not consume.
            for (Iterator<String> argsIter = args.iterator(); argsIter.hasNext();) {
                String arg = argsIter.next();
                if (matchesAnySupportedName(CommandLineOption.TEXTUAL, arg)) {
                    setUIType(UIType.TEXTUAL);
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.EXECUTE_PREREQS, arg)) {
                    executePrereqs = true;
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.RESTART_COMMAND, arg)) {
                    System.setProperty("oracle.install.restartSession", "true");
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.RESPONSE_FILE, arg)) {
                    argsIter.remove();
                    String tmpResponseFile = argsIter.next();
                    responseFile = new File(tmpResponseFile);
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.DOWNLOAD_UPDATES, arg)) {
                    downloadUpdates = true;
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.SHOW_PROGRESS, arg)) {
                    showProgress = true;
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.APPLY_PATCH, arg)) {
                    argsIter.remove();
                    psuDownLoadLoc = argsIter.next();
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.APPLY_ONEOFFS, arg)) {
                    argsIter.remove();
                    oneOffDownLoadLoc = argsIter.next();
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.APPLY_INSTALL_UPDATES, arg)) {
                    isSetDraftVersion = true;
                    argsIter.remove();
                    arg = argsIter.next();
                    argsIter.remove();
                } else if (matchesAnySupportedName(CommandLineOption.SILENT, arg)) {
                    // -silent is noted but kept in args, so it still reaches SetupDriver; it also
                    // stops a second -silent from being added below.
                    isSilentMode = true;
                } else if (matchesAnySupportedName(CommandLineOption.OPATCH_LOCATION, arg)) {
                    argsIter.remove();
                    opatchLocation = argsIter.next();
                    argsIter.remove();
                } else if ("-ORACLE_HOME".equalsIgnoreCase(arg)) { //NOI18
                    argsIter.remove();
                    ORACLE_HOME = argsIter.next();
                    argsIter.remove();
                } else if ("-ORACLE_BASE".equalsIgnoreCase(arg)) { //NOI18
                    argsIter.remove();
                    ORACLE_BASE = argsIter.next();
                    argsIter.remove();
                    cliArgsToBeanValue.add("ORACLE_BASE=" + ORACLE_BASE);
                } else if ("-INVENTORY_LOCATION".equalsIgnoreCase(arg)) { //NOI18
                    argsIter.remove();
                    INVENTORY_LOCATION = argsIter.next();
                    argsIter.remove();
                    cliArgsToBeanValue.add("INVENTORY_LOCATION=" + INVENTORY_LOCATION);
                }
            }
            // Removes each value-less switch found and, if the handler holds a value for it,
            // records it as NAME=value; a switch is removed only when the argument itself starts
            // with a dash.
            for (String argNoValue : CommandLineOption.argConstantsValueNoExpectedList) {
                for (Iterator<String> argsIter = args.iterator(); argsIter.hasNext();) {
                    String arg = argsIter.next();
                    if (matchesAnySupportedName(argNoValue, arg) && arg.startsWith("-")) {
                        argsIter.remove();
                        cliArgsToBeanValue = getCliArgsToBeanProperties(cliArgsToBeanValue, argNoValue);
                    }
                }
            }
            // Same as above for options that take a value, except that the value after the flag is
            // removed too. For example, -gdbName db1 leaves args, and gdbName=db1 is added when
            // the handler reports db1.
            for (String argValue : CommandLineOption.argConstantsValueExpectedList) {
                for (Iterator<String> argsIter = args.iterator(); argsIter.hasNext();) {
                    String arg = argsIter.next();
                    if (matchesAnySupportedName(argValue, arg) && arg.startsWith("-")) {
                        argsIter.remove();
                        argsIter.next();
                        argsIter.remove();
                        cliArgsToBeanValue = getCliArgsToBeanProperties(cliArgsToBeanValue, argValue);
                    }
                }
            }
            // Rebuilt order: an optional -silent first, then the NAME=value entries, then whatever
            // args still holds.
            List<String> tmpArgs = new ArrayList<>();
            // -applyInstallerUpdates without -silent forces silent mode, both through a system
            // property and by adding -silent.
            if (isSetDraftVersion && !isSilentMode) {
                System.setProperty("oracle.install.silentModeForInstallUpdates", "true");
                tmpArgs.add("-silent");
            }
            tmpArgs.addAll(cliArgsToBeanValue);
            tmpArgs.addAll(args);
            SetupDriver driver = SetupDriver.getInstance();
            driver.processCommandLine(tmpArgs.toArray(new String[0]));
            Properties cliArguments = driver.getCommandLineArgs();
            // True when SetupDriver parsed no command-line properties, either null or empty.
            noVariblesPassedAtCmdLine = (cliArguments == null || cliArguments.isEmpty());
            // -logLevel is in neither removal list, so it survives into tmpArgs and is checked
            // here. Its value is upper-cased with Locale.ROOT because the default locale was
            // changed in init. For example, fine becomes FINE and passes; debug, or a -logLevel
            // with nothing after it (reported as an empty value), prints the error and exits with
            // FAILURE.
            for (int i = 0; i < tmpArgs.size(); i++) {
                if (!tmpArgs.get(i).equalsIgnoreCase("-logLevel") || (i + 1 < tmpArgs.size() && CommandLineOption.LOG_LEVEL_VALUES.contains(tmpArgs.get(i + 1).toUpperCase(Locale.ROOT)))) {
                    continue;
                }
                String givenLevel = i + 1 < tmpArgs.size() ? tmpArgs.get(i + 1) : "";
                ErrorMessage errMessage = new DefaultErrorMessage(InstallerErrorCode.INSTALLER_INVALID_ARGUMENT_VALUE, "-logLevel", givenLevel, CommandLineOption.LOG_LEVEL_VALUES);
                System.out.println(errMessage.getErrorInfo().getDetailedMessage());
                Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
            }
            // A silent run with -showProgress gets a new ProgressModel on the driver's progress UI
            // before the superclass continues.
            if (silent && showProgress) {
                driver.getProgressUI().setProgressModel(new ProgressModel());
            }
            // The superclass gets the rebuilt list, not the original args.
            super.processArguments(tmpArgs);
        } catch (IllegalArgumentException ia) {
            String currentCtxtID = System.getProperty("application.commandline.currentContextId", "Install");
            boolean isInstallCtxt = currentCtxtID.equalsIgnoreCase("Install");
            if (PlatformInfo.getInstance().isWindows() && !silent && isInstallCtxt) {
                // If the advice is neither ABORT nor WITHDRAW, the exception is dropped and
                // processing returns normally.
                Advice userAdvice = ExceptionManager.advise(new DefaultErrorMessage(ia));
                if (userAdvice == Advice.ABORT || userAdvice == Advice.WITHDRAW) {
                    Application application = Application.getInstance();
                    application.shutdown(Application.CommonExitStatus.FAILURE);
                }
            } else {
                throw ia;
            }
        }
    }

    @Override
    protected void run() {
        if (getInstallerMode() != null && getInstallerMode() == InstallerMode.STANDALONE_DOWNLOAD_MODE) {
            Application app = Application.getInstance();
            Resource labelResource = app.getResource(AutoUpdatesDialogLabelResID.class.getName());
            String provideOptionDialogTitle = labelResource.getString("standAloneAutoUpdatesProvideMOSDetails.name", "Provide My Oracle Support credentials", new Object[0]);
            String standaloneDowloadOption = labelResource.getString("standAloneAutoUpdatesDownload.name", "Download software updates", new Object[0]);
            Resource res = app.getDefaultResource();
            res.setProperty("AutoUpdatesOptionsUI.name", provideOptionDialogTitle);
            res.setProperty("UpdatesListUI.name", standaloneDowloadOption);
        }
        super.run();
    }

    /**
     * Copies ORACLE_HOME and ORACLE_BASE from the handler into the settings only when passed and
     * non-empty. The inherited fields are overwritten whenever the option was passed, even if the
     * value is empty or null.
     */
    protected void loadCmdLineVarsToBean(InstallSettings installSettings) {
        CommandLineArgumentHandler instance = CommandLineArgumentHandler.getInstance();
        if (instance.isArgumentPassed("ORACLE_HOME")) {
            ORACLE_HOME = instance.getArgumentValue("ORACLE_HOME");
            if (ORACLE_HOME != null && ORACLE_HOME.length() > 0) {
                installSettings.setOracleHome(ORACLE_HOME);
            }
        }
        if (instance.isArgumentPassed("ORACLE_BASE")) {
            ORACLE_BASE = instance.getArgumentValue("ORACLE_BASE");
            if (ORACLE_BASE != null && ORACLE_BASE.length() > 0) {
                installSettings.setOracleBase(ORACLE_BASE);
            }
        }
    }

    @Override
    public synchronized void shutdown() {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        cvuHelper.cleanup();
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        String currentCtxtID = System.getProperty("application.commandline.currentContextId", "Install");
        boolean isInstallCtxt = currentCtxtID.equalsIgnoreCase("Install");
        if (platformInfo.isWindows() && isInstallCtxt && (showUsageMode || isCommandLineSwitchEnabled("-silent"))
                && (Boolean.getBoolean("oracle.installer.wait") || waitMode)) {
            super.addApplicationListener(new ApplicationListener() {
                @Override
                public void update(ApplicationEvent e) {
                    String prompt = "\nPlease press Enter to exit...";
                    Application application = Application.getInstance();
                    Resource resource = application.getResource(StringResourceBundle.class.getName());
                    // The prompt comes from the string bundle, with the English text as fallback.
                    String temp = resource.getString("installer.exit.prompt", prompt, new Object[0]);
                    System.out.println(temp);
                    try {
                        // Returns after one byte is read or at end of stream; any exception is
                        // ignored, so shutdown goes on.
                        System.in.read();
                    } catch (Exception ex) {
                        // Do no damage
                    }
                }
            });
        }
        super.shutdown();

    }

    /**
     * Strips one leading dash from both names, then returns true only if the handler saw the
     * option and one of its supported names equals the command, ignoring case. For example,
     * -textual against -TEXTUAL compares textual with TEXTUAL and matches when textual was passed.
     * Null or empty input is left as is, and the result is false if the option was not passed.
     */
    public boolean matchesAnySupportedName(String contantCommandArg, String command) {
        boolean contains = false;
        CommandLineArgumentHandler commandLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        if (contantCommandArg != null && !contantCommandArg.isEmpty() && contantCommandArg.charAt(0) == '-') {
            contantCommandArg = contantCommandArg.substring(1, contantCommandArg.length());
        }
        if (command != null && !command.isEmpty() && command.charAt(0) == '-') {
            command = command.substring(1, command.length());
        }
        if (commandLineArgumentHandler.isArgumentPassed(contantCommandArg)) {
            List<String> supportedNamesForArg = commandLineArgumentHandler.getSupportedNamesForArg(contantCommandArg);
            if (supportedNamesForArg != null) {
                contains = supportedNamesForArg.stream().anyMatch(command::equalsIgnoreCase);
            }
        }
        return contains;
    }

    /**
     * Drops the first character of command, which is assumed to be a dash, and adds name=value to
     * the given list when the handler has a non-null value. The same list is changed and returned,
     * so reassigning the result changes nothing.
     */
    private List<String> getCliArgsToBeanProperties(List<String> refArgList, String command) {
        CommandLineArgumentHandler commandLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        String value = commandLineArgumentHandler.getArgumentValue(command.substring(1));
        if (value != null) {
            refArgList.add(command.substring(1) + "=" + value);
        }
        return refArgList;
    }

    /**
     * Builds the deinstall tool path from the ORACLE_HOME system property, or from "." when it is
     * unset; on Unix that gives ./deinstall/deinstall. The path goes into the printed error.
     */
    private void showDeinstallUsage() {
        String oracleHome = System.getProperty("ORACLE_HOME");
        oracleHome = ((oracleHome == null) ? "." : oracleHome) + File.separator + "deinstall" + File.separator + "deinstall";
        ErrorInfo errorMsg = ErrorInfo.getInstance(CommandLineArgErrorCode.INVALID_DEINSTALL_ARGUMENT_ERROR, oracleHome);
        System.out.println(errorMsg.getMessage());
    }

    /**
     * With -executeConfigTools and no -responseFile, the last session's response file from
     * ConfigToolsManager is used; otherwise the responseFile field, which stays null when no
     * response file was given. A null handler makes both tests false.
     */
    protected File determineResponseFile() {
        CommandLineArgumentHandler commandLineArgHandler = CommandLineArgumentHandler.getInstance();
        boolean include = commandLineArgHandler != null && commandLineArgHandler.isArgumentPassed("executeConfigTools");
        boolean exclude = commandLineArgHandler != null && !commandLineArgHandler.isArgumentPassed("responseFile");
        if (include && exclude) {
            ConfigToolsManager configToolsManager = ConfigToolsManager.getInstance();
            return configToolsManager.getLastSessionResponseFile();
        }
        return this.responseFile;
    }

    /**
     * Option names used when matching and stripping arguments. The names are kept with a leading
     * dash, because matchesAnySupportedName strips it and getCliArgsToBeanProperties drops the
     * first character.
     */
    public static class CommandLineOption {
        public static final String EXECUTE_PREREQS = "-executePrereqs";
        public static final String IGNORE_PREREQ_FAILURE_ARG = "ignorePrereqFailure";
        public static final String TEXTUAL = "-textual";
        /**
         * Accepted -logLevel values, matched after upper-casing; they are the java.util.logging
         * level names.
         */
        public static final List<String> LOG_LEVEL_VALUES = Arrays
                .asList("SEVERE", "WARNING", "INFO", "CONFIG", "FINE", "FINER", "FINEST");
        public static final String RESTART_COMMAND = "-restart";
        public static final String RESPONSE_FILE = "-responseFile";
        public static final String DOWNLOAD_UPDATES = "-downloadUpdates";
        public static final String SHOW_PROGRESS = "-showProgress";
        public static final String LENIENT_INSTALL_MODE = "-lenientInstallMode";
        public static final String APPLY_INSTALL_UPDATES = "-applyInstallerUpdates";
        public static final String SILENT = "-silent";
        public static final String SILENT_ARG = "silent";
        public static final String APPLY_ONEOFFS = "-applyOneOffs";
        public static final String OPATCH_LOCATION = "-opatchLocation";
        public static final String LOG_LEVEL = "-logLevel";
        public static final String APPLY_RUR = "-applyRUR";
        public static final String APPLY_PATCH = "-applyRU";
        public static final String APPLY_PSU = "-applyPSU";
        public static final String SKIP_OH_COMPATIBILITY_CHECK = "-skipOHCompatibilityCheck";
        public static final String SKIP_OPATCH_VER_CHECK = "-skipOpatchVersionCheck";
        /**
         * Options followed by one value; processArguments removes each such flag together with the
         * argument after it. The list is unmodifiable, so adding to it at runtime throws
         * UnsupportedOperationException.
         */
        public final static List<String> argConstantsValueExpectedList = Collections.unmodifiableList(Arrays.asList("-setupHomeAs", "-setupDBHomeAs",
                "-nodesToDelete", "-ouifromLocation", "-ouiResponseFile", "-applyPSU", "-applyRUR",
                "-applyRU", "-nApplyOneOffs", "-omsHost", "-omsPort", "-emAdminUser",
                "-sudoPath", "-sudoUserName", "-sourceHome", "-destinationLocation",
                "-exclFiles", "-format", "-tarLocation", "-gzipLocation", "-nodes", "-oldHome", "-configMethod",
                "-asmdiskgroupname", "-statusBackURI", "-postpatchSql", "-drainTimeoutInSeconds",
                "-clusterName", "-clusterUsage", "-scanName", "-scanClientDataFile", "-scanPort",
                "-gnsType", "-gnsSubDomain", "-gnsVIPAddress",
                "-sites", "-networkInterfaceList", "-storageOption", "-vaultName",
                "-votingFilesLocations", "-ocrLocations", "-clientDataFile",
                "-bmcBinpath", "-bmcUsername",
                //diskPropList
                "-diskGroupName", "-dbDiskGroupName", "-redundancy", "-auSize", "-failureGroups", "-disksWithFailureGroupNames",
                "-diskList", "-quorumFailureGroupNames", "-diskString",
                //backUpDiskProp
                "-backupDGName", "-backupDGRedundancy", "-backupDGAUSize", "-backupDGFailureGroups", "-backupDGDiskList",
                "-backupDGQuorumFailureGroups", "-backupDGDisksWithFailureGroupNames",
                "-managementOption", "-batchInfo",

                "-OSDBA", "-OSOPER", "-OSASM",
                "-clusterNodes", "-name", "-scanType", "-oracleHomeUserName",
                "-OSBACKUPDBA", "-OSDGDBA", "-OSKMDBA", "-OSRACDBA",
                /*Database Configuration*/
                "-dbType", "-installEdition", "-gdbName", "-dbSID", "-pdbName", "-charSet",
                "-memoryLimit", "-dataLocation", "-recoveryLocation",
                "-diskGroup"

        ));
        /**
         * Switches that take no separate value; processArguments removes only the switch itself
         * and forwards NAME=value when the handler reports a value for it.
         */
        public static final List<String> argConstantsValueNoExpectedList = Collections.unmodifiableList(Arrays.asList("-setupDBHome", "-createDatabase",
                "-setupHome", "-configureCluster", "-configureStandaloneServer", "-addNode",
                "-deleteNode", "-upgrade", "-switchGridHome", "-ignorePrereq", "-oPatchUpdate", "-isVirtualAccount",
                "oracle_install_IsVirtualAccount",
                "-lenientInstallMode", "-skipPrereq", "-skipPrereqs", "-ignorePrereqFailure", "-IgnoreInternalDriverError",

                "-deinstall", "-promptForPassword", "-executeConfigTools", "-createGoldImage", "-force", "-all",
                "-recreateFilesList", "-recreateFilesListInternal", "-noTarCompression", //Flex
                "-keepHomePath", "-zeroOutLinkedFiles", "-zeroOutCustomFiles", "-skipZeroOutLinkedFiles", //Flex
                "-removeRPATH", "-replaceReservedWords", //Flex
                "-skipStackCheck", "-suppressRootMessage", "-rollback", "-downgrade", "-auto", "-manual", "-skipOHCompatibilityCheck",

                //-- grid --//
                "-stdinPasswords", "-immutablePasswordPrompts", "-rest", "-dryRun", "-zeroDowntimeGIPatching",
                "-skipDriverUpdate", "-moveDB", "-skipDatapatch",
                "-configureCluster", "-configureAsExtendedCluster", "-setupHome", "-configureStandaloneServer",
                "-configureGNS", "-configureDHCPAssignedVIPs", "-useIPMI", "-configureAFD", "-ignoreDownNodes",
                "-resume", "-executeRootScript", "-enableAutoFixup", "-isBuiltInAccount", "-enableAutoMemoryManagement",

                //--DB --//
                "-enableRecovery",

                //-- Double Args, without value expected--//
                "-staticPasswordPrompt", "-consolePasswordPrompt",
                "-useSamePasswordForAllSchemas",
                "-enableCloud"

        ));
    }
}
