/*
 * Pairs each option constant with the name typed after the dash on the command line.
 * CommandOptions registers and looks up options by this string, so "b" and "B" are separate
 * options told apart by case.
 */
package oracle.aurora.server.tools.ojvmwcu.input;

public enum OptionStrings {

	INPUT_FILE("i"),
	OUT_DIRECTORY("out"),
	PACKAGE("p"),
	KEEPSRC("keepsrc"),
	VERBOSE("v"),
	AUTHFILE("Xauthfile"),
	WEBSERVICE_NAME("name"),
	LOG_FILE("log"),
	WSDL("wsdl"),
	WADL("wadl"),
	WADL_HOME("t"),
	TRUST_STORE("ts"),
	CLASS_PATH("cp"),

	AUTO("auto"),
	USER("user"),
	DBHOST("dbhost"),
	DBPORT("dbport"),
	ORASID("orasid"),
	ORASERV("oraserv"),

	b("b"),
	CATALOG("catalog"),
	TARGET("target"),
	HTTPPROXY("httpproxy"),
	B("B"),
	EXTENSION("extension"),
	AUTONAMERESOLUTION("B-XautoNameResolution"),
	
	MODULE("m");
	
	private String value;
	private OptionStrings(String optionString) {
		value = optionString;
	}

	public String getValue() {
		return value;
	}

}
