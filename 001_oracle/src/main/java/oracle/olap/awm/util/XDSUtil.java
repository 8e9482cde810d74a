package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The XML documents that the database keeps of a schema's dimensions and cubes (the OLAP
 * catalog's definitions).
 */
public class XDSUtil
{
    /** Drops the document of the schema's dimension or cube of that name. */
    public static void deleteDimensionOrCubeDocument(Connection conn, String schemaName, String objectName) throws SQLException
    {
        PreparedStatement stmt = conn.prepareStatement(
            "delete from sys.standin$olap_objects where owner = ? and name = ? and object_type in ('DIMENSION', 'CUBE')");
        try
        {
            stmt.setString(1, schemaName);
            stmt.setString(2, objectName);
            stmt.executeUpdate();
        }
        finally
        {
            stmt.close();
        }
    }
}
