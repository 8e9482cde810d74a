package oracle.install.common.endpoints.cli;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.common.Handler;
import oracle.install.common.Result;
import oracle.install.common.commands.CommandHandler;
import oracle.install.common.commands.ConfigIni;
import oracle.install.common.endpoints.EndPointExecutor;
import oracle.install.common.exception.CommandParserException;
import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.ICCException;
import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.LoggingUtil;
import oracle.install.common.util.ResourceUtil;

/**
 * Cli End-Point Executor to execute handler and provide the result to the 
 * user on the command line.
 * 
 * 
 *
 */
public class CliExecutor extends EndPointExecutor{

	private static Logger logger = Logger.getLogger(CliExecutor.class.getName());
    
    private boolean displayLog = true;
	/**
	 * Loaded once when the class is loaded and shared by every call to handle.
	 */
	private static ConfigIni config  = CommandHandler.getCliCommandConfig();
	
	public static void main(String[] args){
		// The exit code goes to the process; on POSIX shells -1 is seen as 255.
		System.exit(handle(args));
	}
	
	/**
	 * Handles the command and returns the exit code on the completion of the 
	 * command execution.
	 * 
	 * @param args command arguments
	 * @return exit code
	 */
	public static int handle(String[] args){
		
		int exitCode = 0;
		CliExecutor executor = null;
		try {

			// If parsing throws, the executor already exists, so shutdown still runs and prints
			// the log location.
			executor = new CliExecutor(config);
			executor.init(new CliInputParser(config, args));
			exitCode = executor.execute();
			
		} catch (CommandParserException e) {
			displayError("command.parser.error", e);
			exitCode = -1;
		}
		finally{
			if(executor != null)
				executor.shutdown();
		}

		return exitCode;
	}
	
	protected CliExecutor(ConfigIni config) {
		super(config);
	}

	public int execute(){
		
		logger.info("Command line end-point executor ");

		// The version check comes before help, so passing both prints only the version. Neither
		// prints the log-file notice.
		if(inputs.isOptionSet(config.versionOption())){
			display(config.version());
			displayLog = false;
			return 0;			
		}
		// Help is also shown when no handler exists for the command.
		if(inputs.isOptionSet(config.helpOption()) || ! isHandlerExists()){
		    display(inputs.getHelp());
		    displayLog = false;
		    return 0;
		}
		else {
		    Handler handler = null;
		    
		    try {
		        // validate the user inputs
		        inputs.validate();

                logger.info("Creating handler ");
                // The handler is created only after input validation passes, then initialized,
                // validated and executed in that order.
                handler = createHandler();

                logger.info("Initializing Handler ");
                handler.initialize();

                logger.info("Validating Handler ");
                handler.validate();

                logger.info("Executing Handler ");
                int exitCode = handler.execute();
                logger.info("ExitCode of Handler : "+exitCode);

                logger.info("Handler Output ");
                displayResult(handler.result());

                return exitCode;
            } catch (ValidationException e) {
		        StringBuilder vMsgs = new StringBuilder();
		        for(String msg : e.getValidationMessages())
		            vMsgs.append(msg+"\n");
		        displayError("input.validation.error",vMsgs.toString());
		    } catch (EndpointHandlerException e) {
                displayError("handler.error",e);
            }

		    // Reached only after a validation or handler error has been displayed.
		    return -1;
		}
	}

	@Override
	public void shutdown() {
		super.shutdown();

		// The log path is shown only when a log file exists and the run was not a version or help
		// request.
		if(LoggingUtil.getLogFile() != null && displayLog){
			String logMsg = ResourceUtil.getCommonI18NResource().getMessage("display.log.file", new Object[]{LoggingUtil.getLogFile()});
			display("\n----------------------------------------------------------------\n"+ logMsg+"\n----------------------------------------------------------------\n");
		}
	}
	
	/**
	 * displays the result
	 * 
	 * @param result
	 */
	private static void displayResult(Result result){
		StringBuilder sb = new StringBuilder("\n");

		if(result != null){
			sb.append(result.header()).append("\n");
			sb.append(result.result()).append("\n");
			sb.append(result.footer());
		}
		
		display(sb.toString());
	}
	
	/**
	 * Displays the specified message on shell.
	 * 
	 * @param msg
	 */
	private static void display(String msg) {
		logger.finest(msg);
		System.out.println(msg);
	}

	/**
	 * Displays the instance of ICCException on shell with the specified error message 
	 * key.
	 * 
	 * @param headerKey message key in resource bundle
	 * @param e
	 */
	private static void displayError(String headerKey, ICCException e){
		displayError(headerKey, e.getErrorCode()+" : "+e.getMessage());
	}
	
	/**
	 * Display the specified message on shell with the error message key.
	 * 
	 * @param headerKey message key in resource bundle
	 * @param msg
	 */
	private static void displayError(String headerKey, String msg) {
		// The header goes to stdout and the detail to stderr, so redirecting one stream splits
		// them.
		System.out.println(ResourceUtil.getCommonI18NResource().getMessage(headerKey, new Object[0])+"\n----------------------------------------------------------------\n");
		logger.log(Level.SEVERE, msg);
		System.err.println(msg);
	}
}
