/*
 * Holds the shared strings for the SetupHomeAs jobs: the global-variable keys and argument names
 * that InitializeJob reads, the start and end log banners, and the executable and script names
 * that SetupHomeAsJob picks per platform.
 */
package oracle.install.ivw.common.driver.job.plugin.setuphomeas;

public class PluginConstants {
    public static final String TOOL_NAME = "SetupHomeAs";
    public static final String ARGS_VAR = "ARGS";
    public static final String SOURCE_HOME_VAR = "SOURCE_HOME";
    public static final String IMAGE_PATH_ARG = "imagePath";
    public static final String TARGET_HOME_ARG = "targetHome";

    /**
     * Each banner takes the upper-cased job id through its single %s.
     */
    public static final String LOGGER_JOB_START_STRING = "\n---------- START OF JOB %s ----------\n";
    public static final String LOGGER_JOB_END_STRING = "\n---------- END OF JOB %s ----------\n";

    public static final String UNZIP_UNIX = "unzip";
    public static final String UNZIP_WINDOWS = "unzip.exe";
    public static final String RUNINSTALLER_UNIX = "runInstaller";
    public static final String RUNINSTALLER_WINDOWS = "setup.exe";
    public static final String ROOT_SCRIPT = "root.sh";
}
