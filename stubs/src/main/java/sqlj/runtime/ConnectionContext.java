// Stand-in for the SQLJ runtime's connection context (the runtime is not in the first commit): what generated SQLJ code runs its statements on.
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionContext
{
    Connection getConnection();

    void close() throws SQLException;
}
