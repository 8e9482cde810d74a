// Stand-in for the SQLJ translator's SQL checker interface: checks a SQL operation (offline, or online on a connection), reporting to the log (the translator is not in the first commit).
package sqlj.framework.checker;

import java.sql.Connection;

import sqlj.framework.error.ErrorLog;

public interface SimpleChecker
{
    void parse(ErrorLog errors, Connection conn, SQLOperation op, short[] paramModes);
}
