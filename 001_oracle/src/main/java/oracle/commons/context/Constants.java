package oracle.commons.context;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Values every utility shares: the machine, the sizes, the environment it started in.
 */
public final class Constants {
    private Constants() {
    }

    /** No bound: compared by identity with a check's version bounds. */
    public static final Version NONE = Version.newInstance("NONE");

    public static final String NEW_LINE = System.lineSeparator();
    public static final String FILE_SEP = File.separator;
    public static final String OS_NAME = System.getProperty("os.name");
    private static final String OS = OS_NAME.toLowerCase(Locale.ROOT);
    public static final boolean IS_WINDOWS = OS.startsWith("windows");
    public static final boolean IS_LINUX = OS.startsWith("linux");
    public static final boolean IS_SOLARIS = OS.startsWith("sunos") || OS.startsWith("solaris");
    public static final boolean IS_AIX = OS.startsWith("aix");
    public static final boolean IS_HPUX = OS.startsWith("hp-ux");
    public static final boolean IS_ZOS = OS.startsWith("z/os");
    public static final String OPTIONAL_WINDOWS_EXE_EXTENSION = IS_WINDOWS ? ".exe" : "";
    public static final String WINDOWS_CMD_PTH = System.getenv().getOrDefault("ComSpec", "cmd.exe");
    public static final String TMP_DIR = System.getProperty("java.io.tmpdir");
    public static final String USERNAME = System.getProperty("user.name");
    public static final int CPU_CORES = Runtime.getRuntime().availableProcessors();

    public static final String ORACLE_HOME_ENV = System.getenv("ORACLE_HOME");
    public static final String ORACLE_SID_ENV = System.getenv("ORACLE_SID");
    public static final String ORACLE_TARGET_HOME_ENV = System.getenv("ORACLE_TARGET_HOME");
    public static final String ORACLE_TARGET_VERSION_ENV = System.getenv("ORACLE_TARGET_VERSION");

    public static final oracle.commonx.pojos.Container CDBROOT_CONTAINER = oracle.commonx.pojos.Container.newRootInstance();
    /** Prefix of the guaranteed restore points the upgrade creates. */
    public static final String GRP_PREFIX = "AUTOUPGRADE_";
    /** Where the time zone upgrade pfile goes, under the target home. */
    public static final String pfileForTZUpgPath = FILE_SEP + "dbs" + FILE_SEP + "pfile_tz_upg.ora";
    /** An IFILE line of a parameter file. */
    public static final Pattern IFILES_PATTERN = Pattern.compile("^\\s*ifile\\s*=", Pattern.CASE_INSENSITIVE);

    public static final long c_kb = 1024L;
    public static final long c_mb = c_kb * 1024L;
    public static final long c_gb = c_mb * 1024L;
    public static final long c_tb = c_gb * 1024L;
}
