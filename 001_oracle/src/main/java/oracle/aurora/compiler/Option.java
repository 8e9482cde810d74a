package oracle.aurora.compiler;

/**
 * A compiler option: its name (id), whether a value set for a package holds for the classes in
 * it (inherited), whether it has one value or several joined by the separator (unique), its
 * default value, and which values it allows.
 */
public class Option {

    /** Decides whether a value is allowed for an option. */
    public interface Validator {
	boolean check(String value);
    }

    public final String id;
    public final boolean inherited;
    public final boolean unique;
    public final String separator;
    public final String defaultValue;
    private final Validator validator;

    public Option(String id, boolean inherited, boolean unique, String separator,
		  String defaultValue, Validator validator) {
	this.id = id;
	this.inherited = inherited;
	this.unique = unique;
	this.separator = separator;
	this.defaultValue = defaultValue;
	this.validator = validator;
    }

    public boolean isAllowed(String value) {
	return validator == null || validator.check(value);
    }

    public String toString() {
	return id;
    }
}
