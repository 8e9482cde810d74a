package oracle.aurora.server.tools.ojvmwcu.input;

/**
 * A declared command-line option: its name (without the '-'), whether a value follows it, its
 * description for the help listing and the value used when it is not given (may be null).
 */
public class Option {
	private String optionName;
	private boolean argumentRequired;
	private String description;
	private String deafultValue;

	public Option(String optionName, boolean argumentRequired, String description, String deafultValue)
	{
		this.optionName = optionName;
		this.argumentRequired = argumentRequired;
		this.description = description;
		this.deafultValue = deafultValue;
	}

	public String getOptionName() {
		return optionName;
	}

	public boolean isArgumentRequired() {
		return argumentRequired;
	}

	public String getDescription() {
		return description;
	}

	public String getDeafultValue() {
		return deafultValue;
	}
}
