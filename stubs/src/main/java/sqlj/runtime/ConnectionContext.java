// Stand-in for the SQLJ runtime's connection context (the runtime is not in the first commit): what generated SQLJ code runs its statements on.
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionContext
{
    /** Arguments of close: whether the connection is closed with the context. */
    boolean CLOSE_CONNECTION = true;
    boolean KEEP_CONNECTION = false;

    Connection getConnection();

    void close() throws SQLException;
}
