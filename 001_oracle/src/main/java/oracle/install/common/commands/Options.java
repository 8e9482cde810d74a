package oracle.install.common.commands;

import java.util.Map;

import oracle.install.common.I18NResource;

/**
 * Interface for JSON options objects 
 */
public interface Options {

		/**
		 * Build the help text for the named command using the given I18N resource.
		 */
		String getHelp(final I18NResource res, final String commandName);


	/**
	 * Get the flags
	 * @return a Map of Flag objects 
	 */
	Map<String, Option> getFlags();

	/**
	 * Get the value options
	 * @return a Map of ValueOption objects
	 */
	Map<String, ValueOption> getValueOptions();
	
	/**
	 * Get the path options
	 * @return a Map of PathOption objects
	 */
	Map<String, PathOption> getPathOptions();

}
