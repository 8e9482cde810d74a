/*
 * Holds the options the tool accepts, keyed by name without a leading dash, and the values parsed
 * from the command line. parse walks the arguments once. A known option that needs a value takes
 * the next token, the repeatable "b" option collects its values in a list, and a flag stores its
 * own token. An unknown option or a missing value logs the problem, prints the option help and
 * makes parse return false. valueOf then returns a parsed value or falls back to the registered
 * default.
 */
package oracle.aurora.server.tools.ojvmwcu.input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

public class CommandOptions {
	protected HashMap<String, Option> options = new HashMap<String, Option>();
	protected HashMap<String, String> arguments = new HashMap<String, String>();
	protected ArrayList<String> bindingFiles = new ArrayList<String>();

	public void addOption(Option option)
	{
		this.options.put(option.getOptionName(), option);
	}

	public void addOption(OptionStrings optionName,boolean argumentRequired,String description, String deafultValue)
	{
		addOption(new Option(optionName.getValue(), argumentRequired, description, deafultValue));
	}
	public void addOption(OptionStrings optionName,boolean argumentRequired,String description)
	{
		addOption(new Option(optionName.getValue(), argumentRequired, description, null));
	}

	public boolean parse(String[] args, Logger oWCULogger)
	{
		for(int i=0;i<args.length;i++)
		{
			// Removes only the first dash, so "-out" matches "out", while "--out" becomes "-out"
			// and is reported as unrecognised.
			String userInput = args[i].replaceFirst("-", "");

			if(options.containsKey(userInput))
			{
				if(options.get(userInput).isArgumentRequired())
				{
					// argument is required
					if( (i+1 < args.length) && (!args[i+1].startsWith("-")))
					{
						// Values for "b" accumulate, one per occurrence, while for any other
						// option a later occurrence overwrites the earlier one. After the loop a
						// "b" entry holding "-b" is added when any binding was seen, so hasOption
						// reports it.
						if(userInput.equals("b"))
							bindingFiles.add(args[++i]);
						else
							arguments.put(userInput, args[++i]);
					}
					else
					{
						oWCULogger.info("Value missing for Option " + args[i]);
						printOptions(oWCULogger);
						return false;
					}
				}
				else
				{
					// argument is not required
					arguments.put(userInput, args[i]);
				}
			} else // option name not found
			{
				oWCULogger.info("Unrecognised option " + args[i]);
				printOptions(oWCULogger);
				return false;
			}
		}

		// process bindings
		if(bindingFiles.size() > 0)
			arguments.put("b", "-b");
		return true;
	}

	public int size()
	{
		// Counts distinct parsed keys, so several -b values count as one.
		return arguments.size();
	}
	public boolean hasOption( OptionStrings option)
	{
		return arguments.containsKey(option.getValue());
	}

	public String valueOf(OptionStrings option)
	{
		// When the option was not parsed it must still be registered, because its default is read
		// from the Option entry.
		if(arguments.containsKey(option.getValue()))
			return arguments.get(option.getValue());
		else
			return options.get(option.getValue()).getDeafultValue();
	}

	public void printOptions(Logger oWCULogger)
	{

		String optionHelp = "";
		ArrayList<String> avoidDisplay = new ArrayList<String>();
		avoidDisplay.add(OptionStrings.AUTONAMERESOLUTION.getValue());
		avoidDisplay.add(OptionStrings.B.getValue());
		avoidDisplay.add(OptionStrings.b.getValue());
		avoidDisplay.add(OptionStrings.HTTPPROXY.getValue());
		avoidDisplay.add(OptionStrings.TARGET.getValue());
		avoidDisplay.add(OptionStrings.CATALOG.getValue());

		optionHelp = "WebService Options:\n" +
							"\t-i, -out, -p, -keepsrc, -v, -Xauthfile, -name, -log, -wsdl, -wadl, -t, -cp, -auto, -extension\n" +
							"Auto Mode Options:\n" +
							"    -user\n" +
							"Database Options:\n" +
							"    -dbhost, -dbport, -orasid, -oraserv\n" +
							"Usage:\n" +
							"    java -jar OjvmWCU";

		// HashMap order is unspecified, so options are listed in no fixed order; those in
		// avoidDisplay are skipped.
		for(Iterator<String> iterator = options.keySet().iterator(); iterator.hasNext();)
		{
			String key = iterator.next();
			Option value = options.get(key);
			if(!avoidDisplay.contains(value.getOptionName()))
			{
				String description;
				// A description containing ">" gets a line break and indent after each ">"; any
				// other description starts on a new indented line.
				if(value.getDescription().contains(">"))
					description = value.getDescription().replace(">", ">\n\t\t\t ");
				else
					description = "\n\t\t\t" + value.getDescription();

				if(value.isArgumentRequired())
					optionHelp += "\n\t\t-" + key + " " + description;
				else
					optionHelp += "\n\t\t-" + key + " " + description;
			}
		}

		oWCULogger.info(optionHelp);

	}

}
