package oracle.aurora.util.tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OracleLog;

/**
 * A set of options for jdbc.
 */
public class JdbcOptions extends Options {

    public JdbcOptions (Options defaultOpt) {
	super(oneList, twoList, substList, expandList, defaultOpt);
    }

    public JdbcOptions () {
	this (null);
    }

    /**
     * Each option list ends with a null entry. substList holds pairs of a short form followed by
     * its full option name.
     */
    private static final String[] oneList = {
	"-thin", "-oci", "-kprb", 
	"-log", "-debug", null};

    private static final String[] twoList = {
	"-user", "-database", "-password", null};

    private static String[] substList = {
	"-u", "-user",
	"-d", "-database",
	"-t", "-thin",
	"-o", "-oci",
	"-oci8", "-oci",
	"-p", "-password", null};

    private static final Object[] expandList = {null};
    
    private static final int THIN  = 0;
    private static final int OCI   = 1;
    private static final int KPRB  = 2;

    private int driver;
    private String user;
    private String password;
    private String database;
    private String db;
    private boolean isDefault;
    private Connection conn;

    void init () throws ToolException {

// fill in flags.   The logic on it is get one, if there is one.
	if (getBoolean("-thin")) {
	    driver = THIN; isDefault = false;
	} else if (getBoolean("-oci")) {
	    driver = OCI; isDefault = false;
	} else if (getBoolean("-kprb")) {
	    driver = KPRB; isDefault = false;
	} else {
	    // With no driver flag, kprb is chosen when oracle.jserver.version is set and oci
	    // otherwise.
	    if (System.getProperty("oracle.jserver.version") != null) {
		driver = KPRB; isDefault = true;
	    } else {
		driver = OCI; isDefault = true;
	    }
	}
	
	user = getString("-user");
	/* set user, password & database through an option string */
	if (user != null) {
	    // A -user value may be a full "u/p@db" string. Parts found there take precedence over
	    // -password and -database.
	    tryFullDBString(user);
	}
	
	if (password == null) {
	    password = getString("-password");
	}
	
	if (database == null) {
	    database = getString("-database");
	}
	
	// isDefault stays true only when no driver flag, user, password or database was given.
	isDefault = isDefault && (user == null) && (password == null) && (database == null);
	
	/* if user supplied on command line, prompt for password */
	if ((user != null) && ( password == null ) )
	{
		// Inside the server VM there is no console to prompt on,
		// so use an empty password instead of hanging
		if (System.getProperty("oracle.jserver.version") == null)
		    promptForPassword();
		else
		    password = "";
	}
		
	// The single | evaluates both calls. Either flag turns on driver tracing and FINEST logging.
	if (getBoolean("-debug") | getBoolean("-log")) {
	    OracleLog.setTrace(true);
	    Logger.getLogger("global").setLevel(Level.FINEST);
	    Logger.getLogger("oracle.jdbc").setLevel(Level.FINEST);
	    Logger.getLogger("oracle.jdbc.driver").setLevel(Level.FINEST);
	}

	// set the tnsnames.ora location either to 
	// TNS_ADMIN or $ORACLE_HOME/network/admin
	String tnsadmin = System.getenv("TNS_ADMIN");
	if( tnsadmin == null) {
		tnsadmin=System.getenv("ORACLE_HOME")+"/network/admin";
	}
	// This is a JVM-wide system property, not scoped to this object.
	System.setProperty("oracle.net.tns_admin",tnsadmin);
		
    }

    /**
     * Create a jdbc connection, using the set options.
     */
	 
    public Connection getConnection () 
		throws SQLException, ToolException
    {
		// check conn before using init to set database.
		if(conn == null)
		{
			try {
				// Options are parsed only while no connection exists; once conn is set, later
				// calls return it unchanged.
				init();
				DriverManager.registerDriver(new OracleDriver());
				switch (driver) {
				case THIN:
					// For example, database "host:1521:orcl" gives
					// "jdbc:oracle:thin:@host:1521:orcl". Only an empty database string, such as
					// one from a trailing "@" in -user, is rejected here.
					String thinDB = (database == null) ? "" : "@"+database;
					db = "jdbc:oracle:thin:" + thinDB;
					if (thinDB.equals("@"))
						throw new ToolException("connection error: thin driver null database specification");
					break;
				case KPRB:
					db = "jdbc:oracle:kprb:@";
					break;
				default:
					// OCI is the default
					String oci8DB = (database == null) ? "@" : "@"+database;
					db = "jdbc:oracle:oci8:"  + oci8DB;
					break;
				}
			
				conn = getConnection (db, user, password);
				
				// disable autocommit
				conn.setAutoCommit (false);
			} catch (SQLException sqlex) {
				// SQL and tool exceptions pass through unchanged. Other runtime exceptions are
				// wrapped so that callers see only the declared types.
				throw sqlex;
			} catch (ToolException toolex) {
				throw toolex;
			} catch (RuntimeException ex) {
				throw new ToolException (ex+" while opening JDBC Connection", ex);
			}
		}
		return conn;
    }

    // open a connection to db with the given credentials
    private Connection getConnection (String db, String user, String password) 
	throws SQLException {
	Properties up = new Properties();
	if (user != null)
	    up.put ("user", user);
	if (password != null)
	    up.put ("password", password);
	// SYS or INTERNAL, in any letter case, logs on with the sysdba role.
	if (user != null && (user.toUpperCase().equals("SYS") || user.toUpperCase().equals("INTERNAL")))
	    up.put ("internal_logon", "sysdba");
	
	// This login timeout is process-wide in DriverManager.
	DriverManager.setLoginTimeout (10);
	
	return DriverManager.getConnection (db, up);
    }

    /**
     * The first call opens and caches the shared connection. Later calls open an extra, uncached
     * connection with the same URL and credentials, which nothing here closes.
     */
    public Connection getNewConnection () 
	throws SQLException, ToolException
    {
	if(conn == null)
		return getConnection();
	else
	{
		Connection newconn = getConnection (db, user, password);
		// disable autocommit
		newconn.setAutoCommit (false);
		return newconn;
	}
    }

    public boolean optionsSupplied() {
	return !isDefault;
    }
	
	/* Set user, password, and database through a Stringified string. */
	void tryFullDBString(String dbString) throws ToolException
	{
		int user_start = 0;
		int user_end = 0;
		int password_start = 0;
		int password_end = 0;
		int database_start = 0;
		int database_end = 0;
		
		/* Let's be really nice and handle any option you feed us. */
		int slash_index = dbString.indexOf("/");
		int at_index = dbString.indexOf("@");
		// A slash after the at sign, as in "a@b/c", is rejected. For example, "u/p@db" gives user
		// u, password p and database db.
		if( (slash_index != -1) && (at_index != -1) && (slash_index > at_index) )
			throw new ToolException("@ comes after / in database option");

		// - get the user field

		user_start = 0;
		if(slash_index != -1) user_end = slash_index;
		else if(at_index != -1) user_end = at_index;
		else user_end = dbString.length();
		
		// - get the password field
		if(slash_index != -1) {	// they supplied us the user/password, don't prompt!
			password_start = slash_index+1;
			
			if(at_index == -1) password_end = dbString.length();
			else password_end = at_index;
		}

		// - get the databasename field
		if(at_index != -1) {	// they supplied us a database, so use it!
			database_start = at_index+1;
			database_end = dbString.length();
		}
		
		// Only fields present in the string are overwritten. With "u@db" the password keeps its
		// earlier value, so init may still prompt.
		user = dbString.substring(user_start, user_end);
		if(slash_index != -1)
		password = dbString.substring(password_start, password_end);
		if(at_index != -1)		
		database = dbString.substring(database_start, database_end);
	}
 
 	/* Print out all the args that may translate to database options to the user*/
    public String toString () {
	// The password is left out of this text.
	String driverName;
	switch(driver) {
		case THIN:
			driverName = "thin";
			break;
		case OCI:
			driverName = "oci";
			break;
		case KPRB:
			driverName = "kprb";
			break;
		default:
		 	driverName = "";
		 	break;
	}
	return "{driver=" + driverName +
	    ", user=" + user +
	    ", database=" + database +
	    "}";
    }
	
	/* Class to handle secretly editing the password.  The "secretly"
	** aspect is just to make sure they won't back up and read a password
	** from the command line.  Specifically, a thread is spawned while
	** input is read so that printed input characters can be erased back
	** through the prompt.  */
	class HidePasswordFromCommandLine extends Thread
	{
		boolean stopThread = false;
		boolean hideInput = false;
		boolean shortMomentGone = false;
		
		/**
		 * Waits half a second so the prompt is seen. Then, while hideInput is set, it prints a
		 * backspace and a star about every millisecond, overwriting each echoed character.
		 */
		public void run() {
		/* first let the user see the prompt, then erase for a good long time,
		** ensuring that he saw the prompt appear and disappear. */
		try { 
		sleep(500); 
		} catch (InterruptedException e) { };
		
		shortMomentGone = true;
		
		/* checks about once per millisecond to see if it's time to quit.
		** this thread, when allowed to run, will print * over any
		** characters the user enters.  Stopping has a race
		** condition which might be amusing, but shouldn't result
		** in any security flaws so it's unimportant. */
		while(!stopThread) 
			{
				if(hideInput) System.out.print("\b*");
				
				try {
				sleep(1);
				} catch (InterruptedException e) { };
				}
		}
	}
  
  void promptForPassword()
  {
	HidePasswordFromCommandLine hideThread = new HidePasswordFromCommandLine();
	hideThread.start();
	
	BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	
	/* Make space for the asterisks. */
	System.out.println("\nPassword:");
	// The space gives the first backspace and star a column to overwrite without touching the
	// prompt.
	System.out.print(" ");
		
	hideThread.hideInput = true;	 
	try {
	password = in.readLine();
	hideThread.stopThread = true;	// stop and kill the thread
	} catch (Exception e) { 
	} ;
	
	/* Erase the asterisk and the final newline character. */
	System.out.print("\b"+" "+"\b");
  }
	
	
}
