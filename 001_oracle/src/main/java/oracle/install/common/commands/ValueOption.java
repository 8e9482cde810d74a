package oracle.install.common.commands;

/**
 * An option that takes a value; a multi-value option takes a comma separated list.
 */
public interface ValueOption extends Option {
	boolean isMultiValue();
}
