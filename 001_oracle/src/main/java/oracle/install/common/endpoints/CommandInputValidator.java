package oracle.install.common.endpoints;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.common.ErrorCode;
import oracle.install.common.I18NResource;
import oracle.install.common.Validator;
import oracle.install.common.commands.Command;
import oracle.install.common.commands.Option;
import oracle.install.common.commands.PathOption;
import oracle.install.common.commands.Rules;
import oracle.install.common.commands.ValueOption;
import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.InputUtil;
import oracle.install.common.util.ResourceUtil;

/**
 * Validator Implementation for CommandParser. Validates the user inputs for the 
 * input rules set on command and option level rules set on option.
 * 
 *
 */
public class CommandInputValidator implements Validator{

	private static Logger logger = Logger.getLogger(CommandInputValidator.class.getName());
	
	private Command command = null;
	private Map<String,String> optionValues = null;
	private List<String> messages = null;
	
	private I18NResource resource = ResourceUtil.getCommonI18NResource();
	
	protected CommandInputValidator(Command command, Map<String, String> optionValues){
		this.command = command;
		this.optionValues = optionValues;
	}
	
	@Override
	public boolean validate() throws ValidationException {
		
		logger.info("Processing rules and option level validation");

		// start with the command level validation
		messages = new ArrayList<String>();

		// A copy, because the rule and support checks remove entries and must not alter
		// optionValues.
		Set<String> options = new HashSet<String>(optionValues.keySet());

		// apply rules
		logger.fine("Applying rules");
		processRules(command.getRules(options), options);
		
		// now check for option level validations
		Map<String,Option> validOptions = command.getCommandOptions(options);
		// Unsupported options are reported along with any rule messages, and value validation is
		// then skipped. Value checks run only when rules and option support both pass.
		if( ! validOptions.keySet().containsAll(options)) {
		    // there are some unsupported options
		    options.removeAll(validOptions.keySet());
		    String msg = resource.getMessage("invalid.options",new Object[]{options});
		    logger.warning(msg);
		    messages.add(msg);
		}
		else if(! messages.isEmpty()){
		    // command or rule level validation failed
		    // so let's not go for the next levels of validation
		}
		else {
		    // start validation for options
		    logger.fine("Validating value against option level validation");
		    validateValues(optionValues, validOptions);
		}

		// Returns true only when there are no messages; otherwise every collected message goes
		// into one exception.
		if(messages.isEmpty())
			return true;
	
		throw new ValidationException(ErrorCode.INPUT_VALIDATION,messages);
	}

	/**
	 * Validate the value against the validations set for ValueOption. 
	 * 
	 * @param optionValues
	 * @param validOptions
	 */
	private void validateValues(Map<String, String> optionValues, Map<String, Option> validOptions) {

		for(String key : optionValues.keySet()) {
			Option option = validOptions.get(key);
			String value = optionValues.get(key);

			// check for the options that need some values to be provided
			if(option instanceof ValueOption) {
				// A null value means the option was given without a value, for example when the
				// next argument was another option.
				if(value == null){
					// value not provided
					messages.add(resource.getMessage("missing.value", new Object[]{key}));
				}
				else {
					// has some value. Let's try and get pass it through validations
					
					if(option instanceof PathOption) {
						PathOption pathOpt = (PathOption)option;

						File[] files = null;
						
						if(pathOpt.isMultiValue()){
							files = (File[])InputUtil.getValue(value, pathOpt.getDataType());
						}
						else {
							files = new File[]{(File)InputUtil.getValue(value, pathOpt.getDataType())};
						}
						
						for(File file : files) {
                            String errKey = null;
                            // Only the first failing check is reported for each file. A missing
                            // path that need not exist still fails the DIR check, because it is
                            // not a directory, but passes the FILE check.
                            if (pathOpt.mustExists() && !file.exists()) {
                                errKey = "invalid.path";
                            } else if (PathOption.PathType.DIR.equals(pathOpt.getPathType()) && !file.isDirectory()) {
                                errKey = "invalid.dir.path";
                            } else if (PathOption.PathType.FILE.equals(pathOpt.getPathType()) && file.isDirectory()) {
                                errKey = "invalid.file.path";
                            }

                            if(errKey != null) 

                                messages.add(resource.getMessage(errKey, new Object[]{file.getAbsolutePath()}));
						}
						
					} // end of path based validations of single and multi value options
				}
			}
		}
	}

	/**
	 * Validates the mandatory & mutually exclusive options in rules specified on the command.  
	 * 
	 * @param rules rules to be processed
	 * @param options list of options to be processed against the rules
	 */
	private void processRules(Rules rules, Set<String> options){
		
		// The code needs two separate lists here: one keeps the mandatory options that were given,
		// the other keeps those still missing.
		List<String> passedMandatory = rules.getMandatory();
		passedMandatory.retainAll(options);
		
		List<String> mandatory = rules.getMandatory();
		mandatory.removeAll(options);
		
		for(Set<String> mes : rules.getMutuallyExclusive()) {
			
			// remove mutually exclusive mandatory if mandatory options are specified
			for(String pmOpt : passedMandatory){
				// Giving one mandatory member of an exclusive group covers the group. Example:
				// mandatory [a,b], exclusive {a,b}, options {a}: b is dropped from the missing
				// list, and no conflict is reported because only a was given.
				if(mes.contains(pmOpt)){
					mandatory.removeAll(mes);
				}
			}
			
			// This narrows the rule's own set to the given options; more than one left means
			// conflicting options were given together.
			mes.retainAll(options);
			if(mes.size() > 1){
				messages.add(resource.getMessage("mutually.exclusive.options", new Object[]{mes}));
			}
		}
		
		if(!mandatory.isEmpty()) {
			messages.add(resource.getMessage("missing.mandatory.options",new Object[]{mandatory}));
		}
	}
}
