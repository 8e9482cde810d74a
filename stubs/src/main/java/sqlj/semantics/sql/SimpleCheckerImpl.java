// Stand-in for the SQLJ translator's generic JDBC checker: describes a query by preparing it on the connection; its options (the translator is not in the first commit).
package sqlj.semantics.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import sqlj.framework.checker.SQLOperation;
import sqlj.framework.checker.SimpleChecker;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;
import sqlj.framework.options.InvalidOptionException;
import sqlj.framework.options.PropertyList;

public class SimpleCheckerImpl implements SimpleChecker
{
    private PropertyList options = new PropertyList();

    public ResultSetMetaData describeResultSet(ErrorLog errorLog, Connection conn, SQLOperation op)
    {
        try {
            PreparedStatement ps = conn.prepareStatement(op.getSQLString());
            return ps.getMetaData();
        }
        catch (SQLException e) {
            errorLog.addEntry(new JSError(e.getMessage()));
            return null;
        }
    }

    /** Checks the operation's SQL by preparing it on the connection. */
    public void parse(ErrorLog errors, Connection conn, SQLOperation op, short[] paramModes)
    {
        describeResultSet(errors, conn, op);
    }

    public void setOptions(PropertyList properties, ErrorLog log) throws InvalidOptionException
    {
        options = properties;
    }

    /** The options it takes: name, default, description of each (none here). */
    public String[][] getOptionInfo()
    {
        return new String[0][];
    }
}
