package oracle.aurora.server.tools.ojvmwcu.input;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;
import java.util.stream.Stream;

import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.webservices.JAX;
import oracle.aurora.server.tools.ojvmwcu.webservices.JAXRS;
import oracle.aurora.server.tools.ojvmwcu.webservices.JAXWS;

/**
 * The settings of one OjvmWCU run: the declared options and the values given, the logger, the
 * temporary directory where the client classes are generated and compiled, and the lines of the
 * PL/SQL wrapper that the -auto step runs.
 */
public class Configuration extends CommandOptions {

	public Logger OWCULogger = Logger.getLogger("oracle.aurora.server.tools.ojvmwcu");
	public String tmpDirectory;
	/**
	 * The wrapper script: blocks each ended by a line starting with '/'.
	 */
	public ArrayList<String> webServiceWrapperContents = new ArrayList<String>();

	public Configuration()
	{
		addOption(OptionStrings.INPUT_FILE, true, "WSDL or WADL of the web service (file or URL)");
		addOption(OptionStrings.OUT_DIRECTORY, true, "Directory for the jar, the wrapper scripts and the help file", ".");
		addOption(OptionStrings.PACKAGE, true, "Package of the generated classes");
		addOption(OptionStrings.KEEPSRC, false, "Keep the generated Java sources in the output directory");
		addOption(OptionStrings.VERBOSE, false, "Verbose output");
		addOption(OptionStrings.AUTHFILE, true, "File of http://user:password@host/path lines authorizing the read of the WSDL or WADL");
		addOption(OptionStrings.WEBSERVICE_NAME, true, "Name of the web service: of the jar, the PL/SQL package and the scripts");
		addOption(OptionStrings.LOG_FILE, true, "Log file");
		addOption(OptionStrings.WSDL, false, "The input is a WSDL (JAX-WS)");
		addOption(OptionStrings.WADL, false, "The input is a WADL (JAX-RS)");
		addOption(OptionStrings.TRUST_STORE, true, "Trust store for reading the WSDL or WADL over https");
		addOption(OptionStrings.CLASS_PATH, true, "Additional class path, entries separated by ':'");
		addOption(OptionStrings.AUTO, false, "Load the jar and create the wrappers in the database");
		addOption(OptionStrings.USER, true, "Database user of the web service (asked for when missing)");
		addOption(OptionStrings.DBHOST, true, "Database host", "localhost");
		addOption(OptionStrings.DBPORT, true, "Database port", "1521");
		addOption(OptionStrings.ORASID, true, "Database SID");
		addOption(OptionStrings.ORASERV, true, "Database service name");
		addOption(OptionStrings.EXTENSION, false, "Let wsimport accept extensions of the WSDL");
		addOption(OptionStrings.b, true, "JAX-WS or JAXB binding file for wsimport (may repeat)");
		addOption(OptionStrings.B, true, "Option for the schema compiler of wsimport");
		addOption(OptionStrings.AUTONAMERESOLUTION, false, "Let the schema compiler resolve name clashes");
		addOption(OptionStrings.CATALOG, true, "Catalog resolving external entities of the WSDL");
		addOption(OptionStrings.TARGET, true, "JAX-WS version of the generated code");
		addOption(OptionStrings.HTTPPROXY, true, "HTTP proxy host[:port] for reading the WSDL");
	}

	/**
	 * Parses the arguments, sets up the logger and makes the temporary directory. False when the
	 * run cannot go on (an unknown option, a value missing, no -i, no temporary directory).
	 */
	public boolean setInputArguments(String[] args)
	{
		OWCULogger.setUseParentHandlers(false);
		Handler console = new StreamHandler(System.out, new MessageFormatter()) {
			public synchronized void publish(LogRecord record) {
				super.publish(record);
				flush();
			}
		};
		console.setLevel(Level.ALL);
		OWCULogger.addHandler(console);
		OWCULogger.setLevel(Level.INFO);

		if(args.length == 0 || !parse(args, OWCULogger))
		{
			if(args.length == 0)
				printOptions(OWCULogger);
			return false;
		}
		if(hasOption(OptionStrings.VERBOSE))
			OWCULogger.setLevel(Level.FINE);
		if(hasOption(OptionStrings.LOG_FILE))
		{
			try {
				FileHandler file = new FileHandler(optionValue(OptionStrings.LOG_FILE));
				file.setFormatter(new MessageFormatter());
				OWCULogger.addHandler(file);
			} catch (IOException e) {
				OWCULogger.info("Cannot open log file " + optionValue(OptionStrings.LOG_FILE) + ": " + e.getMessage());
				return false;
			}
		}
		if(!hasOption(OptionStrings.INPUT_FILE))
		{
			OWCULogger.info("Option -" + OptionStrings.INPUT_FILE.getValue() + " is required");
			printOptions(OWCULogger);
			return false;
		}
		if(!hasOption(OptionStrings.WEBSERVICE_NAME))
			put(OptionStrings.WEBSERVICE_NAME, nameOfInput());
		File out = new File(getOutputDirectory());
		if(!out.isDirectory() && !out.mkdirs())
		{
			OWCULogger.info("Cannot create the output directory " + out);
			return false;
		}
		if(hasOption(OptionStrings.TRUST_STORE))
			System.setProperty("javax.net.ssl.trustStore", optionValue(OptionStrings.TRUST_STORE));
		try {
			tmpDirectory = Files.createTempDirectory("ojvmwcu").toString();
		} catch (IOException e) {
			OWCULogger.info("Cannot create a temporary directory: " + e.getMessage());
			return false;
		}
		OWCULogger.fine("Temporary directory " + tmpDirectory);
		return true;
	}

	public String optionValue(OptionStrings option)
	{
		return valueOf(option);
	}

	public void put(OptionStrings option, String value)
	{
		arguments.put(option.getValue(), value);
	}

	public String getWebServiceName()
	{
		return optionValue(OptionStrings.WEBSERVICE_NAME);
	}

	/**
	 * The web service name when -name is not given: the input's file name without its extension.
	 */
	private String nameOfInput()
	{
		String input = optionValue(OptionStrings.INPUT_FILE);
		String name = input.substring(input.lastIndexOf('/') + 1);
		if(name.indexOf('?') >= 0)
			name = name.substring(0, name.indexOf('?'));
		if(name.indexOf('.') > 0)
			name = name.substring(0, name.indexOf('.'));
		name = name.replaceAll("[^A-Za-z0-9_]", "");
		return name.length() == 0 || Character.isDigit(name.charAt(0)) ? "WS" + name : name;
	}

	/**
	 * The package of the generated classes: -p, else the web service name in lower case.
	 */
	public String getPackageName()
	{
		if(hasOption(OptionStrings.PACKAGE))
			return optionValue(OptionStrings.PACKAGE);
		return getWebServiceName().toLowerCase();
	}

	public String getOutputDirectory()
	{
		return optionValue(OptionStrings.OUT_DIRECTORY);
	}

	public String getJarFileName()
	{
		return new File(getOutputDirectory(), getWebServiceName() + ".jar").getPath();
	}

	public String getJdkHome()
	{
		return System.getProperty("java.home");
	}

	/**
	 * The tool for the input: JAX-RS for a WADL (-wadl, or an input ending in .wadl or
	 * ?_wadl), JAX-WS for a WSDL.
	 */
	public JAX getJAXImpl() throws OjvmWCUException
	{
		String input = optionValue(OptionStrings.INPUT_FILE).toLowerCase();
		boolean wadl = hasOption(OptionStrings.WADL) || (!hasOption(OptionStrings.WSDL) && input.endsWith("wadl"));
		if(wadl)
			return new JAXRS(this);
		return new JAXWS(this);
	}

	/**
	 * The binding files given with -b, in order.
	 */
	public ArrayList<String> getBindingFiles()
	{
		return bindingFiles;
	}

	/**
	 * Removes the temporary directory; with -keepsrc its Java sources are first copied to the
	 * output directory.
	 */
	public void cleanupTmpDir()
	{
		if(tmpDirectory == null)
			return;
		Path tmp = new File(tmpDirectory).toPath();
		try (Stream<Path> walk = Files.walk(tmp)) {
			for(Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator)
			{
				if(hasOption(OptionStrings.KEEPSRC) && p.toString().endsWith(".java"))
				{
					Path kept = new File(getOutputDirectory()).toPath().resolve(tmp.relativize(p));
					Files.createDirectories(kept.getParent());
					Files.copy(p, kept, StandardCopyOption.REPLACE_EXISTING);
					OWCULogger.fine("Kept source " + kept);
				}
				Files.delete(p);
			}
		} catch (IOException e) {
			OWCULogger.info("Cannot remove " + tmpDirectory + ": " + e.getMessage());
		}
		tmpDirectory = null;
	}

	/** Writes a record as its message alone. */
	static class MessageFormatter extends Formatter {
		public String format(LogRecord record) {
			return formatMessage(record) + System.lineSeparator();
		}
	}
}
