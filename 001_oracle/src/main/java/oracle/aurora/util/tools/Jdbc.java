package oracle.aurora.util.tools;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;

/**
 * Provide convenience methods for calling jdbc
 */
public class Jdbc {
    
    /**
     * Create Jdbc object using options and log.
     */
    public Jdbc (JdbcOptions opts, ToolLog log) {
	// The connection is opened later, from the options, on the first getConnection call.
	this (null, opts, log);
    }

    /**
     * Create Jdbc using an existing connection, options and log.
     */
    public Jdbc (Connection conn, JdbcOptions opts, ToolLog log) {
	this.conn = conn;
	this.opts = opts;
	this.log = log;
    }

    /**
     * get the options
     */
    JdbcOptions getOpts () {
	if (opts == null) {
	    opts = new JdbcOptions();
	}
	return opts;
    }

    /**
     * get the log.
     */
    ToolLog getLog () {
	if (log == null) log = new ToolLog();
	return log;
    }

    /**
     * Get the connection associated with this object.  creating it as needed.
     */
    Connection getConnection () {
	// SQL and tool failures while opening are both rethrown as AbortException. A connection, once
	// opened, is reused by every later call.
	if (conn == null) {
	    try {
		conn = getOpts().getConnection();
	    } catch (SQLException ex) {
		throw new AbortException (ex, "opening jdbc connection");
	    } catch (ToolException ex) {
		throw new AbortException(ex, "opening jdbc connection");
	    }
	}
	return conn;
    }

    /**
     * Print a message to the log.
     */
    void err (String msg) {
	getLog().err (msg);
    }

    /**
     * Print the exception and a message to the log.
     */
    void err (SQLException ex, String msg) {
	getLog().err (ex, msg);
    }

    /**
     * Check that this table exists by trying to query it
     */
    boolean tableExists (String table) {
	boolean exists = false;
	Connection conn = getConnection();
	Statement stmt = null;
	String when = "testing for existence of " + table;
	try {
	    try {
		stmt = conn.createStatement();
		// Success of the query alone is the test; no rows are read.
		stmt.execute ("select * from " + table);
		exists = true;
	    } finally {
		if (stmt != null) stmt.close();
	    }
	} catch (SQLException sqlex) {
	    // Error 942 is treated as an absent table and not logged. Any other SQL error is logged,
	    // and false is returned either way.
	    if (!checkCode(sqlex, 942)) {
		getLog().err (sqlex, when);
	    }
	}
	return exists;
    }

    /**
     * Given any exception from the jdbc world, check that it's chain
     * has this code.   If it's not in the chain, does nothing.
     * @return true iff the code is in the chain.
     */
    public static boolean checkCode (Throwable ex, int code) {
	// ToolException and ToolError are searched through their getChain value; any other throwable
	// returns false.
	if (ex instanceof SQLException) {
	    return checkCode((SQLException)ex, code);
	} else if (ex instanceof ToolException) {
	    return checkCode(((ToolException)ex).getChain(), code);
	} else if (ex instanceof ToolError) {
	    return checkCode(((ToolError)ex).getChain(), code);
	} else {
	    return false;
	}
    }

    /**
     * Given an SQLException, check this code.  The code is encoded in the
     * ORA-##### message.   If it's not there, does nothing.
     * @return true iff the code was in the message
     */
    public static boolean checkCode (SQLException ex, int code) {
	boolean result = false;
	boolean found = false;
	int count = 0;
	// Walks the getNextException chain and stops at the first match or after 100 links, so a
	// cyclic chain cannot loop forever.
	for (SQLException next = ex;
	     next != null && !found && count < 100;
	     count++) {
	    found = next.getErrorCode() == code ||
		checkCode (next.getMessage(), code);
	    next = next.getNextException();
	}
	if (count > 100) {
	    // catch loops in the SQLException chain.   For debugging only
	    System.out.println("loop in SQLException next chain");
	    int x=0;
	    for (SQLException s=ex; x < 100 && s != null; s=s.getNextException(), x++) {
		System.out.println("    "+s);
	    }
	}
	return found;
    }

    /**
     * Given the message of an SQLException, check for a specific code.
     * Only messages which look like "ORA-#####" (with the right number)
     * @return true iff the code was in the message
     */
    static boolean checkCode (String msg, int code) {
	// The code is zero-padded to five digits: 942 gives "ORA-00942" and 3113 gives "ORA-03113".
	String pat = "ORA-" + new DecimalFormat("00000").format(code);
	return msg != null && msg.indexOf(pat) >= 0;
    }

    static boolean isUserInterrupt(SQLException sex) {
	return checkCode (sex, 1013);
    }

    /**
     * An error code of 0 also counts as a lost connection, whatever the message says.
     */
    static boolean isLostConnection(SQLException sex) {
	return
	    checkCode (sex, 3113) || // closed connection.
	    checkCode (sex, 3114) || // not connected
	    sex.getErrorCode() == 0;
    }

    private JdbcOptions opts;
    private Connection conn;
    private ToolLog log;
}
