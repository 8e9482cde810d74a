package oracle.olap.app.db;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.util.jdbc.SQLParam;

/**
 * Runs SQL statements and OLAP DML commands on a connection.
 */
public class DatabaseUtils
{
    /** Runs the statement; a query gives its rows, each a list of its column values. */
    public static List ExecuteSQL(Connection conn, String sql) throws SQLException
    {
        return ExecuteSQL(conn, sql, (Object[])null);
    }

    /** Runs the statement with the values bound in order (a SQLParam binds its value). */
    public static List ExecuteSQL(Connection conn, String sql, Object[] params) throws SQLException
    {
        final List rows = new ArrayList();
        ExecuteSQL(conn, sql, new RowSetCallBack()
        {
            public void processRowSet(ResultSet rs) throws SQLException
            {
                List row = new ArrayList();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    row.add(rs.getObject(i));
                rows.add(row);
            }
        }, params, null);
        return rows;
    }

    /**
     * Runs the statement and hands each row of its result to the callback. The values bound are
     * the given values or, when there are none, the SQL parameters.
     */
    public static void ExecuteSQL(Connection conn, String sql, RowSetCallBack callback, Object[] sqlParams,
                                  Object[] values) throws SQLException
    {
        Object[] binds = values != null ? values : sqlParams;
        PreparedStatement stmt = conn.prepareStatement(sql);
        try
        {
            for (int i = 0; binds != null && i < binds.length; i++)
            {
                Object value = binds[i] instanceof SQLParam ? ((SQLParam)binds[i]).getValue() : binds[i];
                stmt.setObject(i + 1, value);
            }
            if (stmt.execute())
            {
                ResultSet rs = stmt.getResultSet();
                while (rs.next())
                {
                    if (callback != null)
                        callback.processRowSet(rs);
                }
                rs.close();
            }
        }
        finally
        {
            stmt.close();
        }
    }

    /**
     * Runs OLAP DML commands in the session's analytic engine and returns what they printed.
     */
    public static String ExecuteSPL(Connection conn, String command) throws SQLException
    {
        CallableStatement stmt = conn.prepareCall("{? = call dbms_aw.interp(?)}");
        try
        {
            stmt.registerOutParameter(1, Types.CLOB);
            stmt.setString(2, command);
            stmt.execute();
            Object out = stmt.getObject(1);
            if (out instanceof Clob)
                return ((Clob)out).getSubString(1, (int)((Clob)out).length());
            return out == null ? "" : out.toString();
        }
        finally
        {
            stmt.close();
        }
    }
}
