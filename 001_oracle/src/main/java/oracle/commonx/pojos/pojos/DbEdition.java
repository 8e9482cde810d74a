package oracle.commonx.pojos.pojos;

import java.util.Arrays;
import java.util.Optional;

/**
 * Edition of a database or of a home. The prefix is the short form the database reports
 * and the configuration names; the value is the text that marks the edition in the home's
 * edition library, and also the message key naming it.
 */
public enum DbEdition {
    EE("EE", "Enterprise Edition"),
    CORE_EE("CORE_EE", "Core Enterprise Edition"),
    SE("SE", "Standard Edition"),
    XE("XE", "Express Edition"),
    FREE("FREE", "Free");

    private final String prefix;
    private final String val;

    DbEdition(String prefix, String val) {
        this.prefix = prefix;
        this.val = val;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getVal() {
        return val;
    }

    /**
     * @return the edition of the given prefix (any case)
     */
    public static Optional<DbEdition> getEdition(String prefix) {
        return Arrays.stream(values()).filter(e -> e.prefix.equalsIgnoreCase(prefix)).findFirst();
    }
}
