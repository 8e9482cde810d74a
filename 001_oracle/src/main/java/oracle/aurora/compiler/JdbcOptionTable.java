/*
 * Holds compiler options as rows of level, option name and value, cached in a Vector and mirrored
 * in a JAVA$OPTIONS table reached over JDBC. The constructor loads the rows once through setRows.
 * getValues and resetValues walk that cache with SelectRows, and resetValues and addValue also
 * delete or insert the matching database rows. Whether the table exists is queried once and
 * remembered. A SQLException during reset, add or create is dropped after the cache has already
 * been changed.
 */
package oracle.aurora.compiler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class JdbcOptionTable extends OptionTable {
    String url;
    String what;
    Connection connection;
    /**
     * After construction this holds only the rows whose level is a prefix of the constructor's
     * what, or every row when what is null.
     */
    Vector rows;
    /**
     * Null until tableExists first queries the catalog; after that it holds the answer, so later
     * calls skip the query.
     */
    Boolean exists;

    class Row {
	String level;
	String option;
	String value;

	Row(String level, String option, String value) {
	    this.level = level;
	    // A NULL WHAT column becomes the empty level, so such rows match lookups at the outermost
	    // level "" and pass any prefix filter in setRows.
	    if (this.level == null) this.level = "";
	    this.option = option;
	    this.value = value;
	}

	public String toString() {
	    return "OptionRow(level " + level
		+ ", option " + option
		+ ", value " + value + ")";
	}
    }

    /** Initialize an OptionTable, from a database connection.
     */
    public JdbcOptionTable(Connection connection, String what) throws SQLException {
	this.connection = connection;
	setRows(what);
    }

    Connection getConnection() throws SQLException {
	// When no connection was given, one is obtained from CompilerConnection on first use and kept
	// for later calls.
	if (connection == null)
		connection = new CompilerConnection().getConnection();
	return connection;
    }

    public JdbcOptionTable(Connection connection) throws SQLException {
	this(connection, null);
    }

    boolean tableExists() throws SQLException {
	if (exists == null) {
	    Statement check = getConnection().createStatement();
	    ResultSet r = check.executeQuery("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME = 'JAVA$OPTIONS'");
	    exists = new Boolean(r.next());
	    check.close();
	}
	return exists.booleanValue();
    }

    void createTable() throws SQLException {
	// Make the table's name include "JAVA$", to follow the convention
	// for java data objects.
	if (!tableExists()) {
	    try {
	    Statement check = getConnection().createStatement();
	    try {
		check.execute("CREATE TABLE JAVA$OPTIONS ( WHAT VARCHAR2(128), OPT VARCHAR2(20), VALUE VARCHAR2(128))");
	    } finally {
		check.close();
	    }
	    exists = new Boolean(true);
	    } catch (SQLException e) {
	    }
	}
    }

    Vector setRows(String what) throws SQLException{
	rows = new Vector();
	if (tableExists()) {
	    String selectSQL = "SELECT WHAT, OPT, VALUE FROM JAVA$OPTIONS";
	    PreparedStatement select = getConnection().prepareStatement(selectSQL);
	    try {
		ResultSet results = select.executeQuery();
		while (results.next()) {
		    Row row = new Row(results.getString(1), results.getString(2), results.getString(3));
		    // Keeps only rows whose level is a prefix of what: for what "a.b.C", levels "", "a"
		    // and "a.b" stay while "a.x" is skipped, which covers each level the OptionTable
		    // lookup walks through.
		    if (what != null)
			if (! what.startsWith(row.level))
			    continue;
		    rows.addElement(row);
		}
	    } finally {
		select.close();
	    }
	}
	return rows;
    }

    Vector getRows() {
	// Loads every row unfiltered when nothing is cached yet; on a SQLException, rows is left empty
	// or partly filled by setRows.
	if (rows == null) {
	    try {
		setRows(null);
	    } catch (SQLException e) {
	    }
	}
	return rows;
    }

    class SelectRows implements Enumeration {
	Enumeration all = getRows().elements();
	Row nextRow = null;
	String level;
	String option;

	SelectRows(String level, String option) {
	    this.level = level;
	    this.option = option;
	}

	private void makeReady() {
	    // Scans forward until a row matches both level and option exactly, holding it in nextRow
	    // so hasMoreElements can be asked repeatedly without skipping rows.
	    while (nextRow == null && all.hasMoreElements()) {
		Row row = (Row) all.nextElement();
		if (row.level.equals(level) && row.option.equals(option))
		    nextRow = row;
	    }
	}

	public boolean hasMoreElements() {
	    makeReady();
	    return nextRow != null;
	}

	public Object nextElement() {
	    makeReady();
	    if (nextRow != null) {
		Row result = nextRow;
		nextRow = null;
		return result;
	    } else {
		throw new NoSuchElementException();
	    }
	}
    }

    class SelectValues extends SelectRows {
	SelectValues(String level, String option) {
	    super(level, option);
	}

	public Object nextElement() {
	    Row row = (Row) super.nextElement();
	    return row.value;
	}
    }

    /** Return an enumeration of option values from this table. 
     * @return an enumeration that enumerates the option values at the given level, named by the given option. If no values are found, then the enumeration is empty.
     */
    public Enumeration getValues(String level, String option) {
	return new SelectValues(level, option);
    }

    /** Reset any option values associated with the given level and
     * option name.
     */
    public void resetValues(String what, String option) {
	// Clean up the cache
	if (what == null) what = "";
	// Matching rows are gathered first and removed afterwards, so the Vector is not changed while
	// an enumeration over it is still running.
	Enumeration old = new SelectRows(what, option);
	Vector forDeletion = new Vector();
	while (old.hasMoreElements()) {
	    Row row = (Row)old.nextElement();
	    forDeletion.addElement(row);
	}
	Enumeration d = forDeletion.elements();
	while (d.hasMoreElements()) {
	    Row row = (Row)d.nextElement();
	    getRows().removeElement(row);
	}

	try {
	    if (tableExists()) {
		PreparedStatement del = getConnection().prepareStatement("DELETE FROM JAVA$OPTIONS WHERE WHAT = ? AND OPT = ?");
		try {
		    del.setString(1, what);
		    del.setString(2, option);
		    del.execute();
		} finally {
		    del.close();
		}
		// Rows stored with a NULL level are removed separately.
		if (what == null || what.equals("")) {
		    PreparedStatement delNull = getConnection().prepareStatement("DELETE FROM JAVA$OPTIONS WHERE WHAT IS NULL AND OPT = ?");
		    try {
			delNull.setString(1, option);
			delNull.execute();
		    } finally {
			delNull.close();
		    }
		}
	    }
	} catch (SQLException e) {
	}
    }

    /** Add an option value to this mutable option table.
     */
    public void addValue(String what, String option, String value) {
	Row row = new Row(what, option, value);
	rows.addElement(row);

	try {
	    // createTable makes sure JAVA$OPTIONS exists and ignores its own failure, which then
	    // surfaces here as a failed insert.
	    createTable();
	    PreparedStatement add = getConnection().prepareStatement("INSERT INTO JAVA$OPTIONS VALUES(?, ?, ? )");
	    try {
		add.setString(1, what);
		add.setString(2, option);
		add.setString(3, value);
		add.executeUpdate();
	    } finally {
		add.close();
	    }
	} catch (SQLException e) {
	    // The new value is still available in the cache of rows.
	}
    }
}
