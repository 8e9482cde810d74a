/*
 * Builds a JDBC escape call for the function, binds the result at position 1 and the parameters
 * from position 2, and runs the call. Each parameter then reads back its value.
 */
package oracle.olap.awm.util.jdbc.plsql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Calls a PL/SQL function with its parameters and puts its value in the result parameter.
 */
public class PLSQLWrapper
{
    public static void execute(Connection conn, PLSQLOutParam result, String function, PLSQLParam[] params)
        throws SQLException
    {
        // For function P.F with two parameters this gives {? = call P.F(?,?)}, and with none {? =
        // call P.F()}.
        StringBuffer call = new StringBuffer("{? = call ").append(function).append('(');
        for (int i = 0; i < params.length; i++)
            call.append(i == 0 ? "?" : ",?");
        call.append(")}");
        CallableStatement stmt = conn.prepareCall(call.toString());
        try
        {
            result.bind(stmt, 1);
            for (int i = 0; i < params.length; i++)
                params[i].bind(stmt, i + 2);
            stmt.execute();
            result.read(stmt, 1);
            for (int i = 0; i < params.length; i++)
                params[i].read(stmt, i + 2);
        }
        finally
        {
            // The statement is closed even if binding, running or reading fails.
            stmt.close();
        }
    }
}
