/*
 * Declares the command-line options the tool accepts and checks an argument array against them.
 * The constructor builds every option with a localized description, groups the mutually exclusive
 * ones and registers them all in the protected options set, which subclasses may extend. isValid
 * then parses the stored arguments with the injected parser. It records either the parsed
 * CommandLine or the parse error text, and the two getters return these.
 */
package oracle.commonx.config;

import static oracle.commons.config.CliOption.*;

import java.util.Objects;
import java.util.function.Supplier;

import oracle.commons.boot.BootSettings;
import oracle.commonx.lang.Language;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public abstract class CLIParamsVerifier {

	/**
	 * Obtained once from the supplier at construction and reused by every isValid call.
	 */
	private final CommandLineParser cmdLineParser;
	private final Language lang = Language.getInstance();
	/**
	 * requireNonNull makes a null array fail at construction with a NullPointerException, not
	 * later during parsing.
	 */
	private final String[] args;
	/**
	 * Stays null until isValid succeeds; a later failed parse leaves the previous result in place.
	 */
	private CommandLine commandLine = null;
	/**
	 * Holds N/A until a parse fails, then the message of the latest ParseException.
	 */
	private String parseExceptionError = "N/A";
	protected final Options options = new Options();

	public CLIParamsVerifier(String[] args, Supplier<CommandLineParser> cmdLineParser) {
		this.cmdLineParser = cmdLineParser.get();
		this.args = Objects.requireNonNull(args);

		// Read once here and inserted into the descriptions of the options whose text names the
		// tool.
		String utilityName = BootSettings.utilityName.get();

		Option settings = Option.builder(SETTINGS.val())
				.argName(SETTINGS.val())
				.desc(lang.txt("OP_SETTINGS"))
				.hasArg(true)
				.required(false)
				.numberOfArgs(1)
				.build();

		Option config = Option.builder(CONFIG.val())
				.argName(CONFIG.val())
				.desc(lang.txt("OP_CONFIG"))
				.hasArg(true)
				.numberOfArgs(1)
				.build();

		// optionalArg lets this option appear either with its single value or without it.
		Option configValues = Option.builder(CONFIG_VALUES.val())
				.argName(CONFIG_VALUES.val())
				.desc(lang.txt("OP_CONFIG_VALUES"))
				.optionalArg(true)
				.numberOfArgs(1)
				.build();

		Option help = Option.builder(HELP.val())
				.argName(HELP.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_HELP"))
				.build();

		Option error_code = Option.builder(ERROR_CODE.val())
				.argName(ERROR_CODE.val())
				.required(false)
				.hasArg(true)
				.desc(lang.txt("OP_ERROR_CODE", utilityName))
				.optionalArg(true)
				.numberOfArgs(1)
				.build();

		Option zip = Option.builder(ZIP.val())
				.argName(ZIP.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_ZIP", utilityName))
				.build();

		Option zip_exclusion_list = Option.builder(ZIP_EXCLUSION_LIST.val())
				.argName(ZIP_EXCLUSION_LIST.val())
				.required(false)
				.hasArg(true)
				.desc(lang.txt("OP_ZIP_EXCLUSION_LIST"))
				.numberOfArgs(1)
				.build();

		Option zip_dest = Option.builder(ZIP_DESTINATION.val())
				.argName(ZIP_DESTINATION.val())
				.desc(lang.txt("OP_ZIP_DEST", utilityName))
				.hasArg(true)
				.numberOfArgs(1)
				.build();

		Option sid = Option.builder(SID.val())
				.argName(SID.val())
				.required(false)
				.hasArg(true)
				.desc(lang.txt("OP_SID"))
				.numberOfArgs(1)
				.build();

		Option mode = Option.builder(MODE.val())
				.argName(MODE.val())
				.desc(lang.txt("OP_MODE"))
				.hasArg(true)
				.numberOfArgs(1)
				.build();

		Option version = Option.builder(VERSION.val())
				.argName(VERSION.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_VERSION"))
				.build();

		Option lisChecks = Option.builder(LISTCHECKS.val())
				.argName(LISTCHECKS.val())
				.required(false)
				.hasArg(true)
				.desc(lang.txt("OP_LISTCHECKS"))
				.numberOfArgs(1)
				.optionalArg(true)
				.build();

		Option debug = Option.builder(DEBUG.val())
				.argName(DEBUG.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_DEBUG"))
				.build();

		Option silent = Option.builder(SILENT.val())
				.argName(SILENT.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_S_M1"))
				.build();

		Option regenHash = Option.builder(REGEN_HASH.val())
				.argName(REGEN_HASH.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_REGEN_HASH", utilityName))
				.build();

		Option restoreOnFail = Option.builder(RESTORE_ON_FAIL.val())
				.argName(RESTORE_ON_FAIL.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_RESTORE"))
				.build();

		Option noconsole = Option.builder(NO_CONSOLE.val())
				.argName(NO_CONSOLE.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_NOCONSOLE", utilityName))
				.build();

		Option console = Option.builder(CONSOLE.val())
				.argName(CONSOLE.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_CONSOLE", utilityName))
				.build();

		Option createSample = Option.builder(CREATE_SAMPLE.val())
				.argName(CREATE_SAMPLE.val())
				.required(false)
				.hasArg(true)
				.numberOfArgs(getCreateSampleArgCount())
				.optionalArg(true)
				.desc(lang.txt("OP_CREATE_SAMPLE"))
				.build();

		Option systemRestore = Option.builder(SYSTEM_RESTORE.val())
				.argName(SYSTEM_RESTORE.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_SYSTEM_RESTORE"))
				.build();

		Option jobsNo = Option.builder(JOBS.val())
				.argName(JOBS.val())
				.required(false)
				.hasArg(true)
				.valueSeparator(',')
				.desc(lang.txt("OP_JOBS"))
				.build();

		Option clearRecoveryData = Option.builder(CLEAR_RECOVERY_DATA.val())
				.argName(CLEAR_RECOVERY_DATA.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_CLEAR_REC_DATA"))
				.build();

		Option loadPassword = Option.builder(LOAD_PASSWORD.val())
				.argName(LOAD_PASSWORD.val())
				.required(false)
				.hasArg(false)
				.desc(lang.txt("OP_LOAD_PASSWORD", utilityName))
				.build();

		// Options in one group are mutually exclusive. Giving two of version, help, error code and
		// create sample makes the parser throw a ParseException, so isValid returns false.
		OptionGroup singleOptions = new OptionGroup()
				.addOption(version)
				.addOption(help)
				.addOption(error_code)
				.addOption(createSample);

		// In the same way, console and noconsole cannot be given together.
		OptionGroup consoleGrp = new OptionGroup()
				.addOption(console)
				.addOption(noconsole);

		options.addOptionGroup(singleOptions);
		options.addOption(settings);
		options.addOption(config);
		options.addOption(silent);
		options.addOption(configValues);
		options.addOption(jobsNo);
		options.addOption(lisChecks);
		options.addOption(clearRecoveryData);
		options.addOption(mode);
		options.addOptionGroup(consoleGrp);
		options.addOption(restoreOnFail);
		options.addOption(debug);
		options.addOption(zip);
		options.addOption(systemRestore);
		options.addOption(sid);
		options.addOption(zip_dest);
		options.addOption(zip_exclusion_list);
		options.addOption(regenHash);
		options.addOption(error_code);
		options.addOption(loadPassword);
	}

	/**
	 * Called from this class's constructor, so an override runs before the subclass's own fields
	 * are initialized and must not rely on them.
	 */
	protected abstract int getCreateSampleArgCount();

	public Options getOptions() {
		return options;
	}

	/**
	 * With stopAtNonOption true, the parser stops processing options at the first unrecognized
	 * token and keeps the rest as plain arguments instead of failing. Parsing goes through
	 * getOptions, so overriding it changes what is accepted.
	 */
	public boolean isValid() {
		try {
			// Returns true only when parse raises no ParseException; other runtime exceptions
			// propagate to the caller.
			commandLine = cmdLineParser.parse(getOptions(), args, true);
			return true;
		} catch (ParseException parseException) {
			parseExceptionError = parseException.getMessage();
			return false;
		}
	}

	/**
	 * Returns null unless isValid has succeeded at least once.
	 */
	public CommandLine getParsedCommandLineArgs() {
		return commandLine;
	}

	public String getParseExceptionError() {
		return parseExceptionError;
	}
}
