package oracle.install.common.commands;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.install.common.I18NResource;

/**
 * Interface for JSON Command objects 
 */
public interface Command extends Option{

	/**
	 * Get the command path
	 * @return a string
	 */
	public String getCommand();
	
	/**
	 * Get the command path based on the user input options
	 * @param userOpts - A set of user input options
	 * @return a string
	 */
	public String getCommand(Set<String> userOpts);
	
	/**
	 * Get the command handler
	 * @param userOpts - A set of user input options
	 * @return a string
	 */
	public String getHandler(Set<String> userOpts);
	
	
	/**
	 * Get the command config bean
	 * @param userOpts - A set of user input options
	 * @return a string
	 */
	public String getConfigBean(Set<String> userOpts);
		
	/**
	 * Get all sub commands
	 * @return a list of Commands
	 */
	public List<Command> getSubCommands();
	
	/**
	 * Get the help file for the command
	 * @param res - I18N Resource
	 * @param commandName - Name of the command
	 * @return a string
	 */
	public String getHelp(I18NResource res, String commandName);
	
	
	/**
	 * Get the help file for the command
	 * @param commands List of command names
	 * @param res - I18N Resource
	 * @param commandName - Name of the command
	 * @return a string
	 */
	public String getHelp(List<String> commands, I18NResource res, String commandName);
	
	/**
	 * Get the command options object
	 * @return options for the command
	 */
	public Options getOptions();
	
	/**
	 * Get all options defined in the JSON command meta data including 
	 * options defined in the sub commands
	 * @return a Map of Option objects
	 */
	public Map<String, Option> getAllOptions();
	
	/**
	 * Get option aliases
	 * @return a map of aliases with option name as key and option name as value 
	 */
	public Map<String, String> getAliases();
	
	/**
	 * Get sub command options relevant to the user input.
	 * <p> Following ordered factors are used to determine the sub command for a user
	 * input command:
	 * <ol>
	 * <li>User input options</li>
	 * <li>System properties: Java system properties set during start-up</li>
	 * <li>Size of the use options: Useful if no input option is relevant to sub command. 
	 * Command with lowest number of options wins</li>
     * </ol>
     * 
     * The method returns the options support by the selected sub command.  
	 * 
	 * @param userOpts - A set of user input options
	 * @return the command line options for the given set of user input options
	 * */ 
	public Map<String, Option> getCommandOptions(Set<String> userOpts);
	
	/**
	 * Get rules applicable for the command
	 * @return 
	 */
	public Rules getRules();
	
	/**
	 * Get rules relevant to the user options
	 * <p> Following ordered factors are used to determine the rules base on sub commands: 
	 * <ol>
     * <li>User input options</li>
     * <li>System properties: Java system properties set during start-up</li>
     * <li>Size of the use options: Useful if no input option is relevant to sub command. 
     * Command with lowest number of options wins</li>
     * </ol>
	 * @param userOpts - User options
	 * @return
	 */
	public Rules getRules(Set<String> userOpts);
	

}
