package oracle.install.common;

/**
 * Localized messages of a tool, by key, with their {n} places filled from the arguments.
 */
public interface I18NResource {
	String getMessage(String key, Object... args);
}
