// Stand-in for the SQLJ runtime's default connection context (the runtime is not in the first commit): a JDBC connection that generated code runs its statements on, and the one set for the whole program.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;

public class DefaultContext implements ConnectionContext
{
    private static DefaultContext defaultContext;

    private final Connection connection;

    public DefaultContext(Connection connection)
    {
        this.connection = connection;
    }

    public static DefaultContext getDefaultContext()
    {
        return defaultContext;
    }

    public static void setDefaultContext(DefaultContext context)
    {
        defaultContext = context;
    }

    public Connection getConnection()
    {
        return connection;
    }

    public void close() throws SQLException
    {
        close(CLOSE_CONNECTION);
    }

    /** Closes the connection too unless KEEP_CONNECTION is given. */
    public void close(boolean closeConnection) throws SQLException
    {
        if (closeConnection && connection != null)
            connection.close();
    }
}
