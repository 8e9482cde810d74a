package oracle.olap.app.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handed each row of a query, with the result set on that row.
 */
public interface RowSetCallBack
{
    void processRowSet(ResultSet rs) throws SQLException;
}
