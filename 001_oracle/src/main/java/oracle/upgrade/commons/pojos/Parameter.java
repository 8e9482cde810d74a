package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * An initialization parameter of a container: its value, whether it was left at its default,
 * and what the target release does with it (deprecates, obsoletes or renames it, or asks for a
 * minimum value), from the parameters resource of that release.
 */
public class Parameter implements Serializable {

    private static final long serialVersionUID = 1830225009384512337L;

    private final String name;
    private final String value;
    private final boolean isDefault;
    private final boolean deprecated;
    private final boolean obsoleted;
    private final String newName;
    private final String minValue;

    public Parameter(String name, String value, boolean isDefault, boolean deprecated, boolean obsoleted,
                     String newName, String minValue) {
        this.name = name;
        this.value = value;
        this.isDefault = isDefault;
        this.deprecated = deprecated;
        this.obsoleted = obsoleted;
        this.newName = newName;
        this.minValue = minValue;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * @return true when the user set the parameter
     */
    public boolean isSpecified() {
        return !isDefault;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public boolean isObsoleted() {
        return obsoleted;
    }

    public boolean isRenamed() {
        return newName != null;
    }

    /**
     * @return the name in the target release, or null when it keeps its name
     */
    public String getNewName() {
        return newName;
    }

    /**
     * @return the least value the target release needs, or null
     */
    public String getMinValue() {
        return minValue;
    }

    @Override
    public String toString() {
        return name + "=" + value + (isDefault ? " (default)" : "");
    }
}
