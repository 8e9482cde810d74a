package oracle.install.common.endpoints;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.common.DataType;
import oracle.install.common.I18NResource;
import oracle.install.common.Inputs;
import oracle.install.common.Validator;
import oracle.install.common.commands.Command;
import oracle.install.common.commands.CommandHandler;
import oracle.install.common.commands.ConfigIni;
import oracle.install.common.commands.Option;
import oracle.install.common.commands.ValueOption;
import oracle.install.common.exception.CommandParserException;
import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.InputUtil;
import oracle.install.common.util.JsonUtil;

/**
 * Inputs implementation to get inputs from the user and provide the validated 
 * values to Handler.
 * 
 *
 */
public class CommandInputParser implements Inputs{

	private static Logger logger = Logger.getLogger(CommandInputParser.class.getName());
	
	private ConfigIni config = null;
	private Command command = null;
	
	private Map<String,String> optionAliases = null;
	
	private Map<String,Option> validOptions = null;
	private Map<String,String> inputValues = null;
	
	private Validator validator = null;
	
	/**
	 * Creates the inputs parser with command information and inputs.
	 * @param config configuration details of the target application.
	 * @param inputs user inputs.
	 * @throws CommandParserException if unable to parse the command options
	 */
	public CommandInputParser(ConfigIni config, Map<String,String> inputs) throws CommandParserException{
		this.config = config;
		
		// The aliases must be read before mapAliases runs, because getBaseOption looks them up.
		command = CommandHandler.getCommand(config);

		optionAliases = command.getAliases();
		inputValues = mapAliases(inputs);
		// Options are looked up with the keys as the user typed them, before alias mapping.
		validOptions = command.getCommandOptions(inputs.keySet());
	}
	
	
	@Override
	public boolean isOptionSet(String option) {
		return inputValues.containsKey(getBaseOption(option));
	}
	
	/**
	 * Only one level of lookup: an alias of an alias is returned as the first target, not resolved
	 * further.
	 */
	private String getBaseOption(String option){
		
		if(optionAliases.containsKey(option))
			return optionAliases.get(option);
		
		return option;
	}
	
	public Object getValue(String option) {
		
		String baseOption = getBaseOption(option);
		Option opt = validOptions.get(baseOption);
		
		// A flag option (not a ValueOption) has no value; its presence is reported as a Boolean.
		if(opt != null && !(opt instanceof ValueOption))
			return (Object)inputValues.containsKey(baseOption);
		
		if(opt == null)
			return null;
		
		return InputUtil.getValue(inputValues.get(baseOption), opt.getDataType());
	}

	public String getValueAsString(String option) {
		String baseOption = getBaseOption(option);
		Option opt = validOptions.get(baseOption);
		
		if(opt != null && !(opt instanceof ValueOption))
			return String.valueOf(inputValues.containsKey(baseOption));
		
		return inputValues.get(baseOption);
	}
	
	@Override
	public boolean validate() throws ValidationException {
		
		logger.info("Input validation for command configuration");
		
		// get the validator for the command configuration
		validator = new CommandInputValidator(command, inputValues);
		
		// invoke the validator for validations
		return validator.validate();
	}

	@Override
	public String getHelp() {
		String prefix = config.optionPrefix();
		I18NResource i18n = config.getI18NResource();
		
		// Without inputs the full help is shown; otherwise help is limited to the options the user
		// gave.
		if(inputValues == null || inputValues.isEmpty()) {
		    return command.getHelp(i18n, prefix);
		}
		else {
		    return command.getHelp(new ArrayList(inputValues.keySet()), i18n, prefix);
		}
	}
	
	/**
	 * Replace the option with its base option based on the aliases set on AliasOption.
	 *   
	 * @param inputs user provided inputs
	 * @return inputs after replacing aliases with base options.
	 */
	private Map<String,String> mapAliases(Map<String,String> inputs){
		if( optionAliases == null || inputs == null)
			return inputs;

		logger.fine("Processing alias for options");
		
		// LinkedHashMap keeps the command-line order. If both an alias and its base option are
		// given, both map to one key and the later value wins.
		Map<String,String> retVal = new LinkedHashMap<String,String>(inputs.size());
		
		for(String option : inputs.keySet()) {
            retVal.put(getBaseOption(option), inputs.get(option));
        }

        return retVal;
    }

    @Override
    public String toJson() {
        logger.fine("Getting inputs in JSON format ");

        Map<String,Object> jsonValues = new LinkedHashMap<String,Object>(inputValues.size());
        for(String option : inputValues.keySet()){
            Option opt = validOptions.get(option);

            // Multi-value options are emitted as a list of strings; single values stay as the raw
            // string.
            if(opt instanceof ValueOption){
                String value = inputValues.get(option);
                if(((ValueOption)opt).isMultiValue())
                    jsonValues.put(option, InputUtil.getValue(value, DataType.STRINGS));
                else
                    jsonValues.put(option, value);
            }
            else if(!(opt instanceof Command)) {
                // Only options the user set are in inputValues, so a flag here is always "true";
                // the sub command named is no value of its config bean.
                jsonValues.put(option, Boolean.TRUE.toString());
            }
        }

        String jsonInputs =  JsonUtil.getJsonString(jsonValues);

        logger.fine(jsonInputs);

        return jsonInputs;
    }

    @Override
    public Set<String> getUserSetOptions() {
        if(inputValues == null)
            return new HashSet<>(0);
        // This is the live key view, so removing from it also removes the inputs.
        return inputValues.keySet();
    }
}
