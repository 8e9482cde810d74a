/*
 * Checked exception carrying a numeric error code and optional extra text. A static table, filled
 * once when the class loads, maps codes to the descriptions used by the code-based constructor.
 * Each constructor logs the cause's stack-trace array at FINEST when both a configuration and a
 * cause are given.
 */
package oracle.aurora.server.tools.ojvmwcu.utils;

import java.util.HashMap;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;

public class OjvmWCUException extends Exception {

	private static final long serialVersionUID = 1L;
	public int errorCode = 0;
	public String additionalMessage = "";
	/**
	 * Public and mutable, so entries put here after loading change the messages of later
	 * exceptions.
	 */
	public static HashMap<Integer, String> OjvmWCUExceptionTable = new HashMap<Integer, String>();

	static {
		generateTable();
	}

	static void generateTable()
	{
		OjvmWCUExceptionTable.put(0,	"OJVM WCU Exception");
		OjvmWCUExceptionTable.put(1,	"Invalid Option");
		OjvmWCUExceptionTable.put(2,	"Generic Error ");

		OjvmWCUExceptionTable.put(3,	"Directory / File doesn't exist");

		OjvmWCUExceptionTable.put(4,	"Cannot Generate Client Stub classes ");
		OjvmWCUExceptionTable.put(5,	"Create Jar Generic Error ");
		OjvmWCUExceptionTable.put(6,	"Exception compiling file ");
		OjvmWCUExceptionTable.put(7,	"Class cannot be loaded ");
		OjvmWCUExceptionTable.put(8,	"Generate Class file not found ");
		OjvmWCUExceptionTable.put(9,	"Exception during Jar Creation ");
		OjvmWCUExceptionTable.put(10,   "Exception running Jax-WS utility wsimport ");
		OjvmWCUExceptionTable.put(11,   "Problem with the input from User");
		OjvmWCUExceptionTable.put(12,   "JDBC Driver not found");
		OjvmWCUExceptionTable.put(13,   "Problem with JDBC Connection or Execution");
		OjvmWCUExceptionTable.put(14,   "LoadJava Exception");
		OjvmWCUExceptionTable.put(15,   "OjvmWCU Cannot procced Further!!!");
		OjvmWCUExceptionTable.put(16,   "Required Class Not Found");
	}

	public OjvmWCUException (int errCode,Configuration configuration, Exception e)
	{
		// Code 13 gives "Exception : WCU-01300 Problem with JDBC Connection or Execution"; a code
		// missing from the table ends in "null".
		super("Exception : WCU-0" + errCode + "00 " + OjvmWCUExceptionTable.get(errCode));

		errorCode = errCode;
		if(configuration != null && e != null)
			configuration.OWCULogger.finest("" + e.getStackTrace());
	}

	public OjvmWCUException (int errCode,String addMess,Configuration configuration, Exception e)
	{
		// The message is only the supplied text, so an empty addMess gives "Exception : " with no
		// code.
		super("Exception : " + addMess);
		errorCode = errCode;
		additionalMessage = addMess;
		if(configuration != null && e != null)
			configuration.OWCULogger.finest("" + e.getStackTrace());
	}

	public OjvmWCUException (Configuration configuration, Exception e)
	{
		// Fixed text and code 0, whatever the cause.
		super("Exception : WCU-0000");
		errorCode = 0;
		if(configuration != null && e != null)
			configuration.OWCULogger.finest("" + e.getStackTrace());
	}
}
