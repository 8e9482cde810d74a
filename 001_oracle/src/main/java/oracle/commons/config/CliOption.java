/*
 * Defines the command-line option constants as objects, each with the text used on the command
 * line and a name that matches its constant. The name is computed once in the constructor and
 * cached.
 */
package oracle.commons.config;

import java.util.Locale;

import oracle.commons.helpers.ConvertedEnum;

/**
 * Constants are instances built from their command-line text; the name is derived from that text,
 * not taken from the field.
 */
public class CliOption extends ConvertedEnum {
    public static final CliOption SETTINGS = new CliOption("settings");
    public static final CliOption CONFIG = new CliOption("config");
    public static final CliOption CONFIG_VALUES = new CliOption("config_values");
    public static final CliOption REGEN_HASH = new CliOption("regen_hash");
    public static final CliOption LISTCHECKS = new CliOption("listchecks");
    public static final CliOption HELP = new CliOption("help");
    public static final CliOption MODE = new CliOption("mode");
    public static final CliOption VERSION = new CliOption("version");
    public static final CliOption DEBUG = new CliOption("debug");
    public static final CliOption RESTORE_ON_FAIL = new CliOption("restore_on_fail");
    public static final CliOption NO_CONSOLE = new CliOption("noconsole");
    public static final CliOption SILENT = new CliOption("silent");
    public static final CliOption CONSOLE = new CliOption("console");
    public static final CliOption CREATE_SAMPLE = new CliOption("create_sample_file");
    public static final CliOption CLEAR_RECOVERY_DATA = new CliOption("clear_recovery_data");
    public static final CliOption ZIP = new CliOption("zip");
    public static final CliOption ZIP_EXCLUSION_LIST = new CliOption("zip_exclusion_list");
    public static final CliOption SID = new CliOption("sid");
    public static final CliOption ZIP_DESTINATION = new CliOption("d");
    public static final CliOption SYSTEM_RESTORE = new CliOption("restore");
    public static final CliOption JOBS = new CliOption("jobs");
    public static final CliOption ERROR_CODE = new CliOption("error_code");
    public static final CliOption LOAD_PASSWORD = new CliOption("load_password");

    private final String val;
    private final String name;

    public CliOption(final String val) {
        this.val = val;
        // this.name is still null while the constructor runs, so name() skips the cached branch,
        // computes the name from val, and the result is stored; later calls return the stored
        // value.
        this.name = this.name();
    }

    public String val() {
        return this.val;
    }

    @Override
    public String name() {
        if (this.name != null) {
            return this.name;
        }
        // These four cases cover the values whose upper-cased form does not match the constant
        // name, e.g. "d" would otherwise give "D" rather than "ZIP_DESTINATION". A null val throws
        // NullPointerException at the switch.
        switch (this.val) {
            case "d": {
                return "ZIP_DESTINATION";
            }
            case "restore": {
                return "SYSTEM_RESTORE";
            }
            case "noconsole": {
                return "NO_CONSOLE";
            }
            case "create_sample_file": {
                return "CREATE_SAMPLE";
            }
            default: {
                // Locale.ENGLISH keeps the mapping fixed whatever the default locale is, so
                // "listchecks" always becomes "LISTCHECKS" and never picks up a locale-specific
                // capital i.
                return this.val.toUpperCase(Locale.ENGLISH);
            }
        }
    }

}
