package oracle.olap.awm.util.jdbc.plsql;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * A parameter of a PL/SQL call.
 */
public abstract class PLSQLParam
{
    /** Binds the parameter at its position in the call. */
    abstract void bind(CallableStatement stmt, int position) throws SQLException;

    /** Reads the parameter back after the call; only out parameters have anything to read. */
    void read(CallableStatement stmt, int position) throws SQLException
    {
    }
}
