package oracle.commonx.utils.pojos;

import oracle.commons.config.parser.FileParser;

/**
 * A parameter of a utility's configuration file, and how it is looked up:
 * <ul>
 * <li>global: only "global.&lt;name&gt;";</li>
 * <li>local: only "&lt;prefix&gt;.&lt;name&gt;" of a database entry;</li>
 * <li>local nested: like local, with further parts per container;</li>
 * <li>overridable: the entry's value, else the global one;</li>
 * <li>non-inherited: set globally and per entry, each on its own.</li>
 * </ul>
 * Values come from the configuration file the gear read; a parameter that is not set has its
 * default, or "N/A" when it has none.
 */
public final class ConfigParameter {

    private enum Scope {
        GLOBAL, LOCAL, LOCAL_NESTED, OVERRIDABLE, NON_INHERITED
    }

    private static volatile FileParser configFile = null;

    private final String name;
    private final Scope scope;
    private final boolean required;
    private final String defaultValue;
    /**
     * A required parameter that can be worked out from others (e.g. a version or base from the
     * home) may be left out.
     */
    private final boolean derivable;

    private ConfigParameter(String name, Scope scope, boolean required, String defaultValue, boolean derivable) {
        this.name = name;
        this.scope = scope;
        this.required = required;
        this.defaultValue = defaultValue;
        this.derivable = derivable;
    }

    /**
     * The configuration file the parameters read from now on.
     */
    public static void setConfigFileParser(FileParser parser) {
        configFile = parser;
    }

    public static ConfigParameter newRequiredGlobalParameter(String name) {
        return new ConfigParameter(name, Scope.GLOBAL, true, null, false);
    }

    public static ConfigParameter newOptionalGlobalParameter(String name, String defaultValue) {
        return new ConfigParameter(name, Scope.GLOBAL, false, defaultValue, false);
    }

    public static ConfigParameter newRequiredLocalParameter(String name, String defaultValue) {
        return new ConfigParameter(name, Scope.LOCAL, true, defaultValue, false);
    }

    public static ConfigParameter newOptionalLocalParameter(String name, String defaultValue) {
        return new ConfigParameter(name, Scope.LOCAL, false, defaultValue, false);
    }

    public static ConfigParameter newOptionalLocalNestedParameter(String name, String defaultValue) {
        return new ConfigParameter(name, Scope.LOCAL_NESTED, false, defaultValue, false);
    }

    public static ConfigParameter newRequiredOverridableParameter(String name) {
        return new ConfigParameter(name, Scope.OVERRIDABLE, true, null, false);
    }

    public static ConfigParameter newRequiredOverridableParameter(String name, boolean derivable) {
        return new ConfigParameter(name, Scope.OVERRIDABLE, true, null, derivable);
    }

    public static ConfigParameter newOptionalOverridableParameter(String name, String defaultValue) {
        return new ConfigParameter(name, Scope.OVERRIDABLE, false, defaultValue, false);
    }

    public static ConfigParameter newOptionalNonInheritedParameter(String name) {
        return new ConfigParameter(name, Scope.NON_INHERITED, false, null, false);
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isDerivable() {
        return derivable;
    }

    public boolean isGlobal() {
        return scope == Scope.GLOBAL;
    }

    /**
     * @return "N/A" when the parameter has no default
     */
    public String getDefaultValue() {
        return defaultValue == null ? "N/A" : defaultValue;
    }

    public String getGlobalKey() {
        return "global." + name;
    }

    public String getLocalKey(String prefix) {
        return prefix + "." + name;
    }

    private static String lookup(String key) {
        FileParser f = configFile;
        return f == null ? null : f.getPropertyValue(key);
    }

    public boolean isDefinedLocally(String prefix) {
        return lookup(getLocalKey(prefix)) != null;
    }

    public boolean isDefinedGlobally() {
        return lookup(getGlobalKey()) != null;
    }

    /**
     * @return the global value, else the default
     */
    public String getGlobalValue() {
        String v = lookup(getGlobalKey());
        return v != null ? v : getDefaultValue();
    }

    /**
     * @return the value that applies to the database entry of the prefix
     */
    public String getValue(String prefix) {
        String v;
        switch (scope) {
            case GLOBAL:
                return getGlobalValue();
            case OVERRIDABLE:
                v = lookup(getLocalKey(prefix));
                return v != null ? v : getGlobalValue();
            default:
                v = lookup(getLocalKey(prefix));
                return v != null ? v : getDefaultValue();
        }
    }

    /**
     * The value of a nested parameter for one part of the entry (e.g. upg1.target_pdb_name.PDB1),
     * else the entry's own value.
     */
    public String getNestedValue(String prefix, String part) {
        String v = lookup(getLocalKey(prefix) + "." + part);
        return v != null ? v : getValue(prefix);
    }

    @Override
    public String toString() {
        return name;
    }
}
