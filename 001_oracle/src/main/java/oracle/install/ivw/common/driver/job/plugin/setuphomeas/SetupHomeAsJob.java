/*
 * Runs one step of the SetupHomeAs sequence, chosen by parsing the upper-cased job id into
 * SetupHomeAsJobs. The steps unzip the image into the target home, run the unpacked installer in
 * setupHomeAs mode against the source home, and either run root.sh or print a prompt to run it.
 * Every step reads the settings bean through getSetupBean, which InitializeJob fills. canRunJob
 * lets exactly one of the two root.sh steps run off Windows and neither on Windows. Commands go
 * through runCommandAsUser, which wraps them in su for the source home owner when running as root,
 * and through runCommand, which turns any failure into a ValidationException.
 */
package oracle.install.ivw.common.driver.job.plugin.setuphomeas;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.util.PathProvider;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.SetupHomeAsSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.PlatformInfo;

public class SetupHomeAsJob extends InstallDataDrivenJob<SetupHomeAsSettings, Boolean> {
    public static final Logger logger = Logger.getLogger(SetupHomeAsJob.class.getName());

    public SetupHomeAsJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    /**
     * Returns false only to skip a root.sh step that does not fit: RUN_ROOTSCRIPT needs
     * non-Windows and root, and PROMPT_USER_FOR_ROOTSCRIPT needs non-Windows and a non-root user.
     * Other steps and unrecognised ids return true. If the bean cannot be read, asLocalUser counts
     * as false, so off Windows the run step is allowed and the prompt is skipped.
     */
    public boolean canRunJob() {        
        boolean isWindows = PlatformInfo.getInstance().isWindows();        
        SetupHomeAsSettings setupBean = null;

        try {
            setupBean = getSetupBean();
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to retrieve the setup bean.", e);
        }

        boolean isAsLocalUser = false;
        if (setupBean != null) {
            isAsLocalUser = setupBean.isAsLocalUser();
        }

        String jobName = getId().toString().toUpperCase();
        SetupHomeAsJobs setupHomeAsJob = SetupHomeAsJobs.parse(jobName);

        if (setupHomeAsJob != null) {
            logger.log(Level.INFO, "Checking if can run job: " + jobName + ".");
            switch (setupHomeAsJob) {
            case RUN_ROOTSCRIPT:
                if (isWindows || isAsLocalUser)
                    return false;
                break;
            case PROMPT_USER_FOR_ROOTSCRIPT:
                if (isWindows || !isAsLocalUser)
                    return false;
                break;
            default:
                break;
            }
        }
        return true;
    }

    /**
     * Reruns without resetting any state; the step rereads the bean and repeats its full work.
     */
    public void retry() throws Exception {
        call();
    }

    @Override
    public Boolean execImpl() throws Exception {
        setStatus(Status.INPROGRESS);
        SetupHomeAsSettings setupBean = getSetupBean();
        String jobName = getId().toString().toUpperCase();
        SetupHomeAsJobs setupHomeAsJob = SetupHomeAsJobs.parse(jobName);
        
        logger.log(Level.INFO, String.format(PluginConstants.LOGGER_JOB_START_STRING, jobName));

        // An id that is not an enum constant parses to null, so the job does no work but still
        // reports SUCCEEDED.
        if (setupHomeAsJob != null) {
            logger.log(Level.INFO, "Processing job: " + jobName + ".");
            switch (setupHomeAsJob) {
            case RUN_ROOTSCRIPT:
                runRootscript(setupBean);
                break;
            case PROMPT_USER_FOR_ROOTSCRIPT:
                promptUserForRootscript(setupBean);
                break;
            case INSTALL_SOFTWARE:
                installSoftware(setupBean);
                break;
            case UNPACKAGE_IMAGE:
                unpackageImage(setupBean);
                break;
            }
        }

        logger.log(Level.INFO, String.format(PluginConstants.LOGGER_JOB_END_STRING, jobName));

        setStatus(Status.SUCCEEDED);

        return null;
    }

    /**
     * Requires the image to exist and the target home to be absent or an empty directory. It then
     * creates the target home and unzips the image into it as the source home owner.
     */
    private void unpackageImage(SetupHomeAsSettings setupBean) throws Exception {
        String imagePath = setupBean.getImagePath();
        String targetHome = setupBean.getTargetHome();
        String sourceHomeOwner = setupBean.getSourceHomeOwner();
        String sourceHomeGroup = setupBean.getSourceHomeGroup();
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        boolean isAsLocalUser = setupBean.isAsLocalUser();

        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            throw new ValidationException(CommonErrorCode.SETUP_HOME_AS_IMAGE_PATH_NOT_EXISTS,
                                          new Object[] { imagePath });
        }

        File targetHomeFile = new File(targetHome);
        if (targetHomeFile.exists()) {
            // An existing empty directory is accepted. An existing target that is not a directory
            // also passes this check and goes straight to unzip.
            if (targetHomeFile.isDirectory() && targetHomeFile.list().length != 0) {
                    throw new ValidationException(CommonErrorCode.SETUP_HOME_AS_TARGET_HOME_NOT_EMPTY,
                                                  new Object[] { targetHome });
            }
        } else if (!isWindows && !isAsLocalUser) {
            UserPrincipalLookupService lookupService =
                FileSystems.getDefault().getUserPrincipalLookupService();

            UserPrincipal userPrincipal =
                lookupService.lookupPrincipalByName(sourceHomeOwner);
            GroupPrincipal groupPrincipal =
                lookupService.lookupPrincipalByGroupName(sourceHomeGroup);

            String lastExistingParent = FileInfo.getLastExistingParent(targetHome);
            logger.log(Level.INFO, "lastExistingParent: " + lastExistingParent);

            // For example, targetHome "/u01/app/home" with last existing parent "/u01" leaves
            // "/app/home", which splits into "", "app" and "home". The empty token from the
            // leading separator is skipped, so /u01/app is created first and then /u01/app/home.
            String missing = targetHome.substring(lastExistingParent.length());
            logger.log(Level.INFO, "missing: " + missing);
            
            String[] tokens = missing.split(File.separator);
            String auxPath = lastExistingParent;
            for (String token : tokens) {
                logger.log(Level.INFO, "token: " + token);
                if (token.isEmpty()) {
                    continue;
                }

                File nextDir = new File(auxPath, token);
                // If mkdir fails, the following setOwner throws, because the path does not exist.
                nextDir.mkdir();
                Files.setOwner(nextDir.toPath(), userPrincipal);
                // NOFOLLOW_LINKS sets the group on the new directory entry itself rather than on
                // any link target.
                Files.getFileAttributeView(
                     nextDir.toPath(), PosixFileAttributeView.class,
                     LinkOption.NOFOLLOW_LINKS).setGroup(groupPrincipal);

                auxPath = nextDir.getAbsolutePath();
            }
        } else {
            // In every other case the directory and its missing parents are created as the current
            // process user.
            targetHomeFile.mkdirs();
            targetHomeFile.mkdir();
        }

        String unzipPath = null;

        // On Windows unzip.exe is passed by bare name. Elsewhere its full path is resolved, and a
        // missing unzip stops the step with a ValidationException.
        if (isWindows) {
            unzipPath = PluginConstants.UNZIP_WINDOWS;
        } else {
            Path unzipFilePath = PathProvider.getCommandFullPath(PluginConstants.UNZIP_UNIX);
            if (unzipFilePath == null) {
                throw new ValidationException(CommonErrorCode.SETUP_HOME_AS_UNZIP_NOT_EXISTS,
                                              new Object[] {});
            } else {
                unzipPath = unzipFilePath.toString();
            }
        }

        // Builds, for instance, "/usr/bin/unzip -q /stage/db.zip -d /u01/app/home", which extracts
        // the image quietly into the target home.
        List<String> unzipCmd = new ArrayList<String>();

        unzipCmd.add(unzipPath);
        unzipCmd.add("-q");
        unzipCmd.add(imagePath);
        unzipCmd.add("-d");
        unzipCmd.add(targetHome);

        runCommandAsUser(unzipCmd, sourceHomeOwner, isAsLocalUser);
    }

    /**
     * Runs the installer found inside the target home, so it depends on the image having been
     * unpacked there. It passes -silent, -setupHomeAs and the source home, and runs as the source
     * home owner.
     */
    private void installSoftware(SetupHomeAsSettings setupBean) throws Exception {
        String targetHome = setupBean.getTargetHome();
        String sourceHome = setupBean.getSourceHome();
        String sourceHomeOwner = setupBean.getSourceHomeOwner();
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        boolean isAsLocalUser = setupBean.isAsLocalUser();

        String runInstallerName = PluginConstants.RUNINSTALLER_UNIX;
        if (isWindows) {
            runInstallerName = PluginConstants.RUNINSTALLER_WINDOWS;
        }

        File runInstallerFile =
            new File(targetHome, runInstallerName);

        List<String> setupHomeAsCmd = new ArrayList<String>();
        setupHomeAsCmd.add(runInstallerFile.getAbsolutePath());
        setupHomeAsCmd.add("-silent");
        setupHomeAsCmd.add("-setupHomeAs");
        setupHomeAsCmd.add(sourceHome);

        runCommandAsUser(setupHomeAsCmd, sourceHomeOwner, isAsLocalUser);
    }

    /**
     * Runs <targetHome>/root.sh directly, without su; canRunJob lets this step run only when the
     * process user is root.
     */
    private void runRootscript(SetupHomeAsSettings setupBean) throws Exception {
        String targetHome = setupBean.getTargetHome();
        
        File rootScriptFile = new File(targetHome, PluginConstants.ROOT_SCRIPT);
        String rootscriptCmd = rootScriptFile.getAbsolutePath();

        List<String> command = new ArrayList<String>();
        command.add(rootscriptCmd);
        runCommand(command);
    }

    /**
     * Prints the command for a root user to run, using the RunRootscript.prompt resource with the
     * built-in English text as fallback. It does not wait for the script to be run.
     */
    private void promptUserForRootscript(SetupHomeAsSettings setupBean) throws Exception {
        String targetHome = setupBean.getTargetHome();
        File rootScriptFile = new File(targetHome, PluginConstants.ROOT_SCRIPT); 
        String rootscriptCmd = rootScriptFile.getAbsolutePath();

        Resource resource =
            Application.getInstance().getResource(StringResourceBundle.class.getName());

        String prompt =
            resource.getString("RunRootscript.prompt",
                               "As the root OS user, run the following command: {0}",
                               new Object[] { rootscriptCmd });
        System.out.println(prompt);
    }

    private void runCommandAsUser(List<String> cmd, String asUser,
                                  boolean isAsLocalUser) throws Exception {

        List<String> command = new ArrayList<String>();

        boolean isWindows = PlatformInfo.getInstance().isWindows();

        // On Windows, or for a non-root user, the command runs as given; as root it is handed to
        // su so that it runs as asUser.
        if (isWindows || isAsLocalUser) {
            command = cmd;
        } else {
            Path suPath = PathProvider.getCommandFullPath("su");
            if (suPath != null) {
                command.add(suPath.toString());
                command.add(asUser);
                command.add("-c");
                // For example, the unzip list becomes "su owner -c ''/usr/bin/unzip' '-q' ...'",
                // so the whole command reaches the shell as a single argument.
                command.add(joinShellQuoted(cmd));
            }
        }

        runCommand(command);
    }

    /**
     * Joins the arguments into one string for su -c, wrapping each in single quotes and turning
     * each embedded quote into '\''. For example, it's becomes 'it'\''s', so spaces and shell
     * characters stay inside one argument.
     */
    private static String joinShellQuoted(List<String> args) {
        StringBuilder sb = new StringBuilder();
        for (String arg : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append('\'').append(arg.replace("'", "'\\''")).append('\'');
        }
        return sb.toString();
    }

    /**
     * A thrown exception and a false result both become FILE_SYSTEM_COMMAND_FAILED, carrying the
     * command and whatever output was collected, so callers see one error type.
     */
    private void runCommand(List<String> command) throws Exception {
        FileSystemInfo fsInfo = FileSystemInfo.getInstance();
        List<String> output = new ArrayList<String>();
        boolean succeeded = true;

        try {
            logger.log(Level.INFO, String.format("Start run command %s", command));
            succeeded = fsInfo.runCommand(command.toArray(new String[0]),
                                          output);
            logger.log(Level.INFO,
                       String.format("Completed command %s: %s", command, output));
        } catch (Exception e) {
            throw new ValidationException(e,
                                          CommonErrorCode.FILE_SYSTEM_COMMAND_FAILED,
                                          new Object[] { command, output });
        }

        if (!succeeded)
            throw new ValidationException(CommonErrorCode.FILE_SYSTEM_COMMAND_FAILED,
                                          new Object[] { command, output });
    }

    public enum SetupHomeAsJobs {
        UNPACKAGE_IMAGE,
        INSTALL_SOFTWARE,
        RUN_ROOTSCRIPT,
        PROMPT_USER_FOR_ROOTSCRIPT;

        /**
         * Matches case-insensitively by upper-casing first. An unknown name is logged at INFO and
         * returns null instead of throwing.
         */
        public static SetupHomeAsJobs parse(String job) {
            SetupHomeAsJobs setupHomeAsJobs = null;
            String jobName = null;
            jobName = job.toUpperCase();
            if (jobName != null) {
                try {
                    setupHomeAsJobs = SetupHomeAsJobs.valueOf(jobName);
                } catch (Exception e) {
                    logger.log(Level.INFO,
                               "Job " + job +
                               " definition not found at SetupHomeAsJobs.",
                               e);
                }
            }
            return setupHomeAsJobs;
        }
    };
}
