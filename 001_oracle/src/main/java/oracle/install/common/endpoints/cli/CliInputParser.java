package oracle.install.common.endpoints.cli;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.common.commands.ConfigIni;
import oracle.install.common.endpoints.CommandInputParser;
import oracle.install.common.exception.CommandParserException;
import oracle.install.common.util.InputUtil;

/**
 * Extends from CommandInputParser with specific processing of the command arguments.
 * This is specific for Cli end-point.
 * 
 *
 */
public class CliInputParser extends CommandInputParser{

	private static Logger logger = Logger.getLogger(CliInputParser.class.getName());
		
	/**
	 * Initialize with the specified array of arguments from the command line.
	 * 
	 * @param config
	 * @param args arguments from command line
	 * @throws CommandParserException when unable to parse options
	 */
	public CliInputParser(ConfigIni config, String[] args) throws CommandParserException {
		// process is static because nothing can run before the super call; arguments are grouped
		// before the base class maps aliases.
		super(config,CliInputParser.process(args,config.optionPrefix()));
	}
	
	/**
	 * Process the arguments and groups the options and its values.
	 * 
	 * @param args arguments from command line
	 * @param optionPrefix prefix used to identify the option.
	 * 
	 * @return Map<String,String> returns the option and its values from the passed 
	 * command line argument.
	 */
	private static Map<String, String> process(String[] args, String optionPrefix) {
		
		logger.info("Processing command line arguments");

		if(InputUtil.isNullOrEmpty(args)){
			return new LinkedHashMap<String,String>(0);
		}
		
		Map<String,String> passedOptions = new LinkedHashMap<String,String>();
		
		for (int i=0; i< args.length ; i++ ){
			String option = args[i];
			String nextArg = null;
			
			// Null arguments are ignored; an argument that is neither an option nor the value of the
			// option before it names the sub command (kept as an option without a value).
			if(option != null && option.startsWith(optionPrefix)) {
				
				option = option.substring(optionPrefix.length());
				
				if(args.length  > i+1){
					nextArg = args[i+1];
				}
				
				// A following argument that starts with the prefix counts as the next option, even
				// if it was meant as a value such as "-5" with prefix "-". Example: "-name x
				// -force" gives {name=x, force=null}.
				if(nextArg != null && !nextArg.startsWith(optionPrefix)){
					// nextArg is probably a value for option and 
					// hence more processing 
					
					passedOptions.put(option, nextArg);
					// Skips the argument just taken as the value.
					i++;
				}
				else {
					// nextArg is probably the next option
					passedOptions.put(option, null);
				}
			}
			else if(option != null) {
				passedOptions.put(option, null);
			}
		}
		
		return passedOptions;
	}
}
