/*
 * Holds string constants for Windows registry keys and paths used during deinstall. As interface
 * fields, they are implicitly public, static and final.
 */
package oracle.install.db.deinstall.core;

/**
 * Name        : WindowsRegistry.java 
 * Description : This class contains the WindowsRegistry Keys.
 */

public interface WindowsRegistry {

    public static String PATH_SEP = "\\";
    public static String KEY = "KEY_";
    public static String INST_LOC = "inst_loc";
    public static String SOFTWARE_ORACLE = "Software\\Oracle";
    public static String ORACLE_DIR = "Oracle - ";
    public static String COMMON_PROGRAMS = "Common Programs";

    public static String HKLM = "HKEY_LOCAL_MACHINE";

    // Registry entries
    public static String SW_ORACLE_HOME_KEY_PREFIX = "SOFTWARE\\ORACLE\\" + KEY;

    public static String HOME_PREFIX = "SOFTWARE\\ORACLE";

    public static String OH_FOLDER_REG_KEY = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";

    public static String ENV_REG_SUBKEY = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

    /**
     * Full environment key: HKEY_LOCAL_MACHINE, one backslash, then ENV_REG_SUBKEY.
     */
    public static String ENV_REG_KEY = HKLM + PATH_SEP + ENV_REG_SUBKEY;
}
