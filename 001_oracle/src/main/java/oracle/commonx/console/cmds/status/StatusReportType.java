package oracle.commonx.console.cmds.status;

import java.util.regex.Pattern;

/**
 * What a status command asks for, by its form: the jobs of the run (status), the settings
 * (status -config), one job (status -job N), or one container of a job (status -job N -c NAME).
 */
public enum StatusReportType {
    GENERAL("^\\s*status\\s*$"),
    CONFIG("^\\s*status\\s+-config\\s*$"),
    JOB("^\\s*status\\s+-job\\s+(\\d+)\\s*$"),
    CONTAINER("^\\s*status\\s+-job\\s+(\\d+)\\s+-c(?:on)?\\s+(\\S+)\\s*$");

    private final Pattern pattern;

    StatusReportType(String regex) {
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public Pattern getPattern() {
        return pattern;
    }
}
