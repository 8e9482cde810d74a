package oracle.install.common.commands;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.common.ErrorCode;
import oracle.install.common.endpoints.cli.CliConfigIni;
import oracle.install.common.exception.CommandParserException;
import oracle.install.common.util.InputUtil;
import oracle.install.common.util.JsonUtil;
import oracle.install.common.util.ResourceUtil;

/**
 * CommandHandler is used to create the command object based on the configuration 
 * file and JSON meta-data. 
 * 
 */
public class CommandHandler {
	
	private static Logger logger = Logger.getLogger(CommandHandler.class.getName());
	
	private static Map<String, ConfigIni> configs = new HashMap<String, ConfigIni>();
	
	private static Map<String, Command> commands = new HashMap<String, Command>();
		
	/**
	 * Get the CLI command configuration.
	 * @return CLI configuration
	 */
	public static ConfigIni getCliCommandConfig(){
		// The system property oracle.command.config overrides the configuration file path, which
		// defaults to "config.ini".
		return getCommandConfig(System.getProperty("oracle.command.config", "config.ini"));
	}
	
	/**
	 * Get ConfigIni object
	 * @param configIni - Path of the configuration file
	 * @return ConfigIni
	 */
	public static ConfigIni getCommandConfig(String configIni){
		// A null or empty path returns null and adds nothing to the cache.
		if(InputUtil.isNullOrEmpty(configIni)){return null;}
		// One ConfigIni is kept per path for the life of the class; clear() does not empty this
		// cache.
		if(!configs.containsKey(configIni)){
			configs.put(configIni, new CliConfigIni(configIni));
		}
		return configs.get(configIni);
	}
	
	/**
	 * Create the command object
	 * @param config - Configuration file
	 * @return Command 
	 * @throws CommandParserException - Error while parsing JSON input
	 */
	public static Command getCommand(ConfigIni config) throws CommandParserException{		
		return getJsonCommand(config.schemaFile(), config.commandClass());
	}
	
	/**
	 * Clear the command handler cache
	 */
	public static void clear(){
		logger.info("Clear command handler cache ");
		// Only the command cache is reset; cached ConfigIni objects are kept.
		commands = new HashMap<String, Command>();
	}
	
	private static Command getJsonCommand(String jsonCmdFile, String jsonClass) 
			throws CommandParserException{
		// Commands are cached by schema file path alone, so a later call with the same path but
		// another class returns the first cached command.
		if(!commands.containsKey(jsonCmdFile)){	
			try{
				InputStream jsonCmdIs = ResourceUtil.getResourceFile(jsonCmdFile);				
				if(jsonCmdIs == null){
					throw new CommandParserException(ErrorCode.FILE_NOT_FOUND,
							jsonCmdFile);
				}
				logger.info("Reading command meta-data " + jsonCmdFile);
				commands.put(jsonCmdFile, JsonUtil.readJson(jsonCmdIs, getCommandClass(jsonClass)));				
			}catch(Exception e){
				// The FILE_NOT_FOUND exception thrown above is caught here too and rethrown as
				// JSON_PARSER_ERROR.
				throw new CommandParserException(e, ErrorCode.JSON_PARSER_ERROR);
			}
		}
		return commands.get(jsonCmdFile);
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Command> Class<T> getCommandClass(String commandClass) 
			throws CommandParserException{
		try {
			@SuppressWarnings("rawtypes")
			Class cl = Class.forName(commandClass);
		    Constructor<?> cons = cl.getConstructor();
			// The class must have a public no-arg constructor, because one instance is built only
			// to obtain its runtime class.
			return (Class<T>) cons.newInstance().getClass();
		} catch (Exception e) {
			throw new CommandParserException(e, ErrorCode.COMMAND_HANDLER, commandClass);
		}
	}
}
