/*
 * Carries out the automated mode. It asks on the console for the user when none was given, then
 * for the password, and, if neither a service nor a SID was given, which of the two to use,
 * storing the answers in the shared Configuration. It then loads the generated jar through
 * LoadJavaMain with a connection string built from those options, and runs the wrapper SQL over
 * JDBC one block per "/" line. The password is kept only in a field between the prompts and the
 * later steps, so questionnaire must run first, as doAutomatedProcedure does.
 */
package oracle.aurora.server.tools.ojvmwcu.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

import oracle.aurora.server.tools.loadjava.LoadJavaMain;
import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;

public class OjvmWCUAutoLoad {
	/**
	 * Leading loadjava flags; loadClientJar appends the user/password@host:port part.
	 */
	private String loadJavaStartStr = "";
	Configuration configuration = null;
	private String password="";

	public OjvmWCUAutoLoad(Configuration configuration)
	{
		this.configuration = configuration;
		this.loadJavaStartStr = "-t -r -u ";
		// Only an exact FINE level adds "-v", giving "-v -t -r -u "; FINER, FINEST or an unset
		// level do not.
		if(configuration.OWCULogger.getLevel() == Level.FINE)
			{
				loadJavaStartStr = "-v " +  loadJavaStartStr;
			}
	}

	public void doAutomatedProcedure() throws OjvmWCUException
	{

		questionnaire();
		loadClientJar(configuration.optionValue(OptionStrings.USER), password);
		createWrappers(configuration.optionValue(OptionStrings.USER), password);

	} // end of function

	private void questionnaire() throws OjvmWCUException
	{
		// Closing these readers at the end also closes System.in.
		InputStreamReader isr = new InputStreamReader(System.in);
		BufferedReader inputFromUser = new BufferedReader(isr);

		if(!configuration.hasOption(OptionStrings.USER))
		{
			System.out.println("Enter WebServiceUserName : ");
			configuration.put(OptionStrings.USER,getStringValue(inputFromUser, Boolean.TRUE, ""));
		}

		System.out.println("Enter Password for " + configuration.optionValue(OptionStrings.USER) + ": ");
		password  = promptForPassword(inputFromUser);

		getDBRelatedOptions(inputFromUser);

		try {
			inputFromUser.close();
			isr.close();
		} catch (Exception ex)
		{
			throw new OjvmWCUException(2,"Cannot Close Reader",configuration, ex);
		}
	}

	public void getDBRelatedOptions(BufferedReader inputFromUser) throws OjvmWCUException
	{
		int opt;

		// Prompts only when neither ORASERV nor ORASID was given on the command line.
		if( ! (configuration.hasOption(OptionStrings.ORASERV) || configuration.hasOption(OptionStrings.ORASID)) )
		{
			System.out.println("  1. Service " + "\n" +
							   "  2. SID " + "\n" +
							   " Enter Option [2] :");

			// With noDefaultVal true an empty answer re-prompts, so the 2 passed here is not
			// applied. Any number other than 1 selects SID, and non-numeric input throws
			// NumberFormatException.
			opt = getIntValue(inputFromUser,Boolean.TRUE,2);

			if(opt == 1){
				System.out.println("Enter Oracle Service : ");
				configuration.put(OptionStrings.ORASERV,getStringValue(inputFromUser, Boolean.TRUE, ""));
			}else{
				System.out.println("Enter Oracle SID : ");
				configuration.put(OptionStrings.ORASID,getStringValue(inputFromUser, Boolean.TRUE, ""));
			}
		}

	}

	public Boolean executeSqlStatementUpdate (String userName, String password, String plsqlCode) throws OjvmWCUException {
		try {
			// Loads the driver class by name; if it is absent the run fails with error 12.
			Class.forName("oracle.jdbc.driver.OracleDriver");

		} catch (ClassNotFoundException ex) {
			OjvmWCUException e = new OjvmWCUException(12, configuration,ex);
			throw e;
		}

		Connection con = null;
		String conStr = "jdbc:oracle:thin:@";

		// A SID gives "jdbc:oracle:thin:@dbhost:1521:ORCL"; otherwise the service form
		// "jdbc:oracle:thin:@//dbhost:1521/svc" is used. The SID form wins when both were given.
		if(configuration.hasOption(OptionStrings.ORASID))
			conStr +=  configuration.optionValue(OptionStrings.DBHOST) +
						":" + configuration.optionValue(OptionStrings.DBPORT) +
						":" + configuration.optionValue(OptionStrings.ORASID);
		else
			conStr +=  "//" + configuration.optionValue(OptionStrings.DBHOST) +
						":" + configuration.optionValue(OptionStrings.DBPORT) +
						"/" + configuration.optionValue(OptionStrings.ORASERV);

		try {
			con = DriverManager.getConnection(conStr, userName, password);

		} catch (SQLException ex) {
			OjvmWCUException e = new OjvmWCUException(13, configuration,ex);
			throw e;
		}

		try {
			Statement plsqlExecute =  con.createStatement();
			plsqlExecute.execute(plsqlCode);
			plsqlExecute.close();
			con.close();
		} catch (SQLException ex) {
			String mess = "";
			// Error code 2303 gets an explanatory message; other SQL errors raise error 13 with an
			// empty additional message.
			if(ex.getErrorCode() == 2303)
			{
				mess = "Cannot drop or replace a type with type or table dependents" +"\n"+
						"1. If you are running OjvmWCU for the second time" + "\n" +
						"	Please clean up the Database using the <web-service name>_cleanup_wrapper.sql and try again"+ "\n" +
						"2. Your Database already have some of the types which are being defined by OjvmWCU" + "\n" +
						"	Please change the web-service name so that OjvmWCU modifies the names accordingly";

			}
			OjvmWCUException e = new OjvmWCUException(13,mess, configuration,ex);
			throw e;
		} finally {
			// Closing the connection also releases any statement still open on it.
			try { con.close(); } catch (SQLException ignored) {}
		}
		// Returns TRUE on every success; each failure throws instead.
		return Boolean.TRUE;
	}

	private Boolean loadJavaClasses(String dbConnectionString) throws OjvmWCUException {

		// The jar name is appended after a space, giving for example "-t -r -u
		// user/pw@dbhost:1521:ORCL client.jar".
		String loadjavaCommand = dbConnectionString + " " + configuration.getJarFileName();

		try {
			// Any exception from loadjava is logged and turned into error 14.
			LoadJavaMain.serverMain(loadjavaCommand);
		} catch (Exception ex) {
			configuration.OWCULogger.info(ex.getMessage());
			throw new OjvmWCUException(14,configuration,ex);
         }
		return Boolean.TRUE;
	}

	private Boolean loadClientJar(String webserviceUser,
					String webserviceUserPassword) throws OjvmWCUException {

		String loadJavaDbConnectionString = loadJavaStartStr
				+ webserviceUser + "/" + webserviceUserPassword
				+ "@" + configuration.optionValue(OptionStrings.DBHOST) + ":"
				+ configuration.optionValue(OptionStrings.DBPORT);

		String verbosePrint ="";

		// Matches the JDBC URL choice: ":SID" when a SID is set, else "/service".
		if(configuration.hasOption(OptionStrings.ORASID))
		{
			loadJavaDbConnectionString += ":" + configuration.optionValue(OptionStrings.ORASID);
			verbosePrint = configuration.optionValue(OptionStrings.ORASID);
		} else {
			loadJavaDbConnectionString += "/" + configuration.optionValue(OptionStrings.ORASERV);
			verbosePrint = configuration.optionValue(OptionStrings.ORASERV);
		}

		configuration.OWCULogger.info("Loading Classes to " + verbosePrint +
				" @" + configuration.optionValue(OptionStrings.DBHOST) + ":"
				+ configuration.optionValue(OptionStrings.DBPORT));

		loadJavaClasses(loadJavaDbConnectionString);
		return Boolean.TRUE;

	} // end of function

	private Boolean createWrappers(String webserviceUser,
			String webserviceUserPassword) throws OjvmWCUException {

		configuration.OWCULogger.info("Creating Wrappers for Web Service " + configuration.optionValue(OptionStrings.WEBSERVICE_NAME));

		// Collect lines until a "/" line, then execute the collected block
		String plsqlCodeWrapper = "";
		// Each line not starting with "/" is added with a newline, and a "/" line executes the
		// block gathered so far and starts a new one. For the lines "BEGIN", "NULL;", "END;", "/",
		// one statement "BEGIN\nNULL;\nEND;\n" runs. Lines after the last "/" are not executed.
		for (int j = 0; j < configuration.webServiceWrapperContents.size(); j++)
		{
			if (!configuration.webServiceWrapperContents.get(j).startsWith("/"))
			{
				plsqlCodeWrapper += configuration.webServiceWrapperContents.get(j) + "\n";
			}
			else
			{
				executeSqlStatementUpdate(webserviceUser, webserviceUserPassword, plsqlCodeWrapper);
				plsqlCodeWrapper = "";
			}
		}

		// Logs the text left after the last "/", which is empty when the contents ended with one.
		configuration.OWCULogger.info(plsqlCodeWrapper);
		return Boolean.TRUE;
	}


	/**
	 * With noDefaultVal true, reads until it gets a non-empty line and parses it; otherwise reads
	 * one line and returns defaultVal if it is empty. A read error becomes a code-0
	 * OjvmWCUException, and at end of input readLine returns null, so the equalsIgnoreCase call
	 * throws NullPointerException.
	 */
	private int getIntValue(BufferedReader in, Boolean noDefaultVal, int defaultVal) throws OjvmWCUException
	{
		String inpFromUser = "";
		int intInpFromUser = 0;

		if(noDefaultVal)
		{
			do {
				try {
					inpFromUser = in.readLine();
				} catch( IOException ex) {
					OjvmWCUException e = new OjvmWCUException(configuration,ex);
					throw e;
				}

				if(inpFromUser.equalsIgnoreCase("") == true)
				{
					System.out.println("There is no default Value for this Option");
					System.out.println("Please enter any option");
				}
			} while (inpFromUser.equalsIgnoreCase("") == true);

			intInpFromUser = Integer.parseInt(inpFromUser);
			return intInpFromUser ;
		}

		try {
			inpFromUser = in.readLine();
		} catch(IOException ex) {
			OjvmWCUException e = new OjvmWCUException(configuration,ex);
			throw e;
		}

		if(!inpFromUser.equalsIgnoreCase(""))
		{
			return Integer.parseInt(inpFromUser);
		}
		return defaultVal;
	}

	/**
	 * Follows the same reading rules as getIntValue but returns the text unparsed.
	 */
	private String getStringValue(BufferedReader in, Boolean noDefaultVal, String defaultVal) throws OjvmWCUException
	{
		String inpFromUser = "";

		if(noDefaultVal)
		{
			do {
				try {
					inpFromUser = in.readLine();
				} catch( IOException ex) {
					OjvmWCUException e = new OjvmWCUException(configuration,ex);
					throw e;
				}

				if(inpFromUser.equalsIgnoreCase("") == true)
				{
					System.out.println("There is no default Value for this Option");
					System.out.println("Please enter any option");
				}
			} while (inpFromUser.equalsIgnoreCase("") == true);
			return inpFromUser;
		}

		try {
			inpFromUser = in.readLine();
		} catch(IOException ex) {
			OjvmWCUException e = new OjvmWCUException(configuration,ex);
			throw e;
		}

		if(!inpFromUser.equalsIgnoreCase(""))
		{
			return inpFromUser;
		}
		return defaultVal;
	}

	/**
	 * Starts the masking thread, reads one line, then stops the thread; a failed read is swallowed
	 * and leaves the empty string as the result.
	 */
	private String promptForPassword(BufferedReader in)
	{
		String password = "";
		HidePasswordFromCommandLine hideThread = new HidePasswordFromCommandLine();

		hideThread.start();
		System.out.println("\nPassword:");
		System.out.print(" ");

		// Masking starts only once this flag is set, after the prompt lines are printed.
		hideThread.hideInput = true;
		try
		{
			password = in.readLine();
		}
		catch(Exception e){}
		hideThread.stopThread = true;

		// Backspace, space, backspace erases the last character printed on the line.
		System.out.print("\b \b");
		return password;
	}

	// Masks typed characters by repeatedly overwriting them with '*'
	class HidePasswordFromCommandLine extends Thread
	{
		/**
		 * Both flags are written by the reading thread and polled by run, so they are volatile to
		 * make those writes visible.
		 */
		volatile boolean stopThread = false;
		volatile boolean hideInput = false;

		boolean shortMomentGone = false;

		/**
		 * After a 500 ms pause, prints a backspace and an asterisk about every millisecond while
		 * hideInput is set, overwriting the character just echoed, until stopThread is set.
		 */
		public void run()
		{
			try { sleep(500); } catch(InterruptedException e){}
			shortMomentGone = true;

			while (!stopThread)
			{
				if (hideInput) System.out.print("\b*");

				try { sleep(1); } catch(InterruptedException e){}
			}
		}
	}
}
