package oracle.aurora.compiler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleDriver;

/**
 * The database connection through which the compiler reads and keeps its options: the session's
 * own connection inside the server, or one opened on the URL given (user/password@database).
 * The connection is opened on first use.
 */
public class CompilerConnection {

    private String url;
    private Connection conn;

    /** The connection of the session that runs the compiler. */
    public CompilerConnection() {
	this(null);
    }

    public CompilerConnection(String url) {
	this.url = url;
    }

    public Connection getConnection() throws SQLException {
	if (conn == null) {
	    if (url == null) {
		conn = new OracleDriver().defaultConnection();
	    } else {
		DriverManager.registerDriver(new OracleDriver());
		conn = DriverManager.getConnection(url);
	    }
	    conn.setAutoCommit(false);
	}
	return conn;
    }

    public void commit() throws SQLException {
	if (conn != null) conn.commit();
    }
}
