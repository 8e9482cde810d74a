package oracle.upgrade.autoupgrade.noncdbtopdb.helper;

/**
 * Something that keeps (ERROR) or may keep (WARNING) a database from being plugged into a CDB,
 * and what it is about.
 */
public class PluginViolation {

    public enum PluginCause {
        COMPONENT, CHARACTER_SET, PARAMETER, OPTION, OTHER;

        /**
         * @return the cause a CAUSE column of the violations view names
         */
        public static PluginCause fromDbValue(String value) {
            String v = value == null ? "" : value.trim().toUpperCase();
            if (v.contains("COMPONENT") || v.contains("SQL PATCH") || v.contains("VERSION")) {
                return COMPONENT;
            }
            if (v.contains("CHARACTER SET")) {
                return CHARACTER_SET;
            }
            if (v.contains("PARAMETER")) {
                return PARAMETER;
            }
            if (v.contains("OPTION")) {
                return OPTION;
            }
            return OTHER;
        }
    }

    public enum Type {
        ERROR, WARNING
    }

    private final String name;
    private final PluginCause cause;
    private final Type type;
    private final String message;
    private final String action;

    public PluginViolation(String name, PluginCause cause, Type type, String message, String action) {
        this.name = name;
        this.cause = cause;
        this.type = type;
        this.message = message;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public PluginCause getCause() {
        return cause;
    }

    public Type getType() {
        return type;
    }

    public boolean hasCause(PluginCause c) {
        return cause == c;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    /**
     * @return the violation as the report shows it
     */
    public String getReportableString() {
        return type + " " + name + " (" + cause + "): " + message + (action == null || action.isEmpty() ? "" : " - " + action);
    }

    @Override
    public String toString() {
        return getReportableString();
    }
}
