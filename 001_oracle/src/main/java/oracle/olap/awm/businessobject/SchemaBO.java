package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Facts about the database and its schemas.
 */
public class SchemaBO
{
    /** The release the database is compatible with: its "compatible" parameter. */
    public static String getDatabaseCompatibleMode(Connection conn) throws SQLException
    {
        PreparedStatement stmt = conn.prepareStatement("select value from v$parameter where name = ?");
        try
        {
            stmt.setString(1, "compatible");
            ResultSet rs = stmt.executeQuery();
            if (!rs.next())
                throw new SQLException("the database has no compatible parameter");
            return rs.getString(1);
        }
        finally
        {
            stmt.close();
        }
    }
}
