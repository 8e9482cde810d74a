package oracle.olap.awm.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

/**
 * Runs one statement with its parameters. A query's result stays open in the returned SQLParam
 * until its closeResultSet(); any other statement is closed at once.
 */
public class SQLWrapper
{
    public static SQLParam execute(Connection conn, String sql, SQLParam... params) throws SQLException
    {
        PreparedStatement stmt = conn.prepareStatement(sql);
        SQLParam result = new SQLParam(null);
        try
        {
            for (int i = 0; i < params.length; i++)
                stmt.setObject(i + 1, params[i].getValue());
            if (stmt.execute())
            {
                result.setResultSet((OracleResultSet)stmt.getResultSet());
                return result;
            }
        }
        catch (SQLException e)
        {
            stmt.close();
            throw e;
        }
        stmt.close();
        return result;
    }
}
