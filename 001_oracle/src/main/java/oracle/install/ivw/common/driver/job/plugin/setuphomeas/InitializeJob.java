/*
 * Builds the SetupHomeAsSettings bean that the later SetupHomeAs jobs read. execImpl starts from a
 * new bean, or from the last checkpointed bean when retry has set the resume flag. It then fills
 * the bean from the job context's global variables, the process user, the source home's POSIX
 * owner and group, and the parsed command line, and stores it with setSetupBean. The ARGS global
 * variable carries the whole command line as one whitespace-separated string, and SOURCE_HOME
 * names the existing home whose owner and group SetupHomeAsJob later gives to new directories.
 */
package oracle.install.ivw.common.driver.job.plugin.setuphomeas;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.UserPrincipal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.SetupHomeAsSettings;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.PluginHelper;

public class InitializeJob extends InstallDataDrivenJob<SetupHomeAsSettings, Boolean> {
    public static final Logger logger = Logger.getLogger(InitializeJob.class.getName());

    /**
     * Set only by retry, and read by execImpl to choose between restoring the checkpointed bean
     * and creating a new one.
     */
    private boolean isResume = false;

    public InitializeJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    @Override
    public Boolean execImpl() throws Exception {
        setStatus(Status.INPROGRESS);

        String jobName  = getId().toString().toUpperCase();
        logger.log(Level.INFO, String.format(PluginConstants.LOGGER_JOB_START_STRING, jobName));

        JobContext jobContext = getJobContext(); 
        SetupHomeAsSettings setupBean = null;
        // On retry the bean comes back from the last checkpoint, so values set before the failure
        // survive, and the null checks in initializeSettings keep its image path and target home.
        if (isResume) {
            setupBean =
                PluginHelper.getLastCheckpointSetupBeanObject(jobContext,
                                                              SetupHomeAsSettings.class);         
        } else {
            setupBean = new SetupHomeAsSettings();
        }

        // Filling happens before setSetupBean, so the bean is complete when it is stored for later
        // jobs.
        initializeSettings(setupBean);

        // Store the settings bean
        setSetupBean(setupBean);

        logger.log(Level.INFO, String.format(PluginConstants.LOGGER_JOB_END_STRING, jobName));

        setStatus(Status.SUCCEEDED);

        return null;
    }

    /**
     * Reads its inputs in a fixed order: global variables first, then the owner data (only off
     * Windows), and then the command line, which is parsed with validation enabled.
     */
    private void initializeSettings(SetupHomeAsSettings setupBean) throws Exception {
        logger.log(Level.INFO, "in initializeSettings");
        JobContext jobContext = getJobContext(); 
        Map<String, VariableSettings> globalVariables = jobContext.getGlobalVariableMap();
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        
        String argsStr = null;

        VariableSettings argsVar = globalVariables.get(PluginConstants.ARGS_VAR);
        if (argsVar != null) {
            argsStr = argsVar.getValue();
        }
        
        List<String> args = new ArrayList<String>();

        if (argsStr != null) {
            logger.log(Level.INFO, String.format("Args: %s", argsStr));
            // Splits on runs of whitespace, so "a b  c" gives three tokens even with the double
            // space.
            String[] token = argsStr.split("\\s+");
            for (String arg : token) {
                args.add(arg);
            }
        }

        String sourceHome = null;        
        VariableSettings sourceHomeVar = globalVariables.get(PluginConstants.SOURCE_HOME_VAR);
        if (sourceHomeVar != null) {
            sourceHome = sourceHomeVar.getValue();
            logger.log(Level.INFO, String.format("Source home: %s", sourceHome));
            setupBean.setSourceHome(sourceHome);
        }

        // Owner data is gathered only off Windows, because it relies on POSIX attributes and the
        // root check. On Windows the bean's asLocalUser, owner and group are left untouched.
        if (!isWindows) {
            boolean asLocalUser = true;
            String currentUser = System.getProperty("user.name");
            // Only the user named root gets asLocalUser false. Any other name, or a missing
            // user.name, keeps it true, and SetupHomeAsJob then runs commands directly and prompts
            // for root.sh instead of running it.
            if (currentUser != null && !currentUser.isEmpty() &&
                currentUser.equals("root")) {
                    asLocalUser = false;
            }
            setupBean.setAsLocalUser(asLocalUser);

            File sourceHomeFile = sourceHome != null ? new File(sourceHome) : null;
            // Owner and group are recorded only when SOURCE_HOME was given and the path exists;
            // otherwise they stay unset on the bean.
            if (sourceHomeFile != null && sourceHomeFile.exists()) {
                // Files.getOwner and the group read below both follow symbolic links by default.
                UserPrincipal sourceHomeOwnerUP =
                    Files.getOwner(sourceHomeFile.toPath());
                String sourceHomeOwner = sourceHomeOwnerUP.getName();
                sourceHome = sourceHomeVar.getValue();
                logger.log(Level.INFO,
                           String.format("Source home owner: %s", sourceHomeOwner));
                setupBean.setSourceHomeOwner(sourceHomeOwner);

                // Files.readAttributes throws UnsupportedOperationException on a file system
                // without POSIX attributes, and that exception leaves initializeSettings and
                // execImpl.
                GroupPrincipal group =
                    Files.readAttributes(sourceHomeFile.toPath(),
                                         PosixFileAttributes.class).group();
                setupBean.setSourceHomeGroup(group.getName());
            }
        }

        // The context id and mandatory-dependency validation are set before the handler for the
        // SetupHomeAs context is registered and then fetched under that same name.
        System.setProperty("application.commandline.currentContextId", "SetupHomeAs");
        System.setProperty("application.commandline.validateForMandatoryDependentArgs",
                           Boolean.TRUE.toString());
        CommandLineArgumentHandler.registerSupportedCommandtArgsXML("SetupHomeAs",
                                                                    "/oracle/install/driver/oui/resource/install_cli_args.xml");
        CommandLineArgumentHandler cmdLineArgHandler =
            CommandLineArgumentHandler.getInstance("SetupHomeAs");

        logger.log(Level.INFO, String.format("Args: %s", args));                                           
        boolean skipCLIValidation = false;
        // Validation stays on, so the arguments are checked against the definitions registered
        // from install_cli_args.xml.
        cmdLineArgHandler.processCommandLineArguments(args, skipCLIValidation);

        // Command-line values fill only fields that are still null, so on retry a checkpointed
        // image path wins over the arguments.
        if (setupBean.getImagePath() == null) {
            String imagePath = cmdLineArgHandler.getArgumentValue(PluginConstants.IMAGE_PATH_ARG);
            if (imagePath != null) {
                logger.log(Level.INFO, String.format("Image path: %s", imagePath));
                setupBean.setImagePath(imagePath);
            }
        }

        if (setupBean.getTargetHome() == null) {
            String targetHome = cmdLineArgHandler.getArgumentValue(PluginConstants.TARGET_HOME_ARG);
            if (targetHome != null) {
                //Remove trailing separators, keeping a lone root separator.
                while (targetHome.length() > 1 &&
                       targetHome.charAt(targetHome.length() - 1) ==
                       File.separatorChar) {
                    // For example, "/u01/home//" loses both slashes and becomes "/u01/home", while
                    // "/" stays "/" because the loop stops at length one.
                    targetHome = targetHome.substring(0, targetHome.length() - 1);
                }
                logger.log(Level.INFO, String.format("Target home: %s", targetHome));
                setupBean.setTargetHome(targetHome);
            }
        }
    }

    /**
     * Marks the job as resumed before calling call(), so execImpl starts from the last checkpoint
     * bean instead of a new one.
     */
    public void retry() throws Exception {
        isResume = true;
        call();
    }
}
