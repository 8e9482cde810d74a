// Stand-in for the OLAP API: the session's provider of data and metadata, on a connection to the (stand-in) database.
package oracle.olapi.data.source;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.express.idl.util.OlapiException;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.BuildProcess;

public class DataProvider
{
    private final Connection m_connection;
    private final MdmMetadataProvider m_metadataProvider;

    public DataProvider(Connection connection)
    {
        m_connection = connection;
        m_metadataProvider = new MdmMetadataProvider(this);
    }

    public Connection getConnection()
    {
        return m_connection;
    }

    public MdmMetadataProvider getMdmMetadataProvider()
    {
        return m_metadataProvider;
    }

    /**
     * Runs the build in the session through the cube build (DBMS_CUBE.BUILD) with the given
     * parallelism; when the session has a build log (its CUBE_BUILD_ID sequence) the build takes
     * the next id, which the result gives. A build the engine refuses is an OlapiException.
     */
    public void executeBuild(BuildProcess process, int parallelism, BuildResult result) throws SQLException, OlapiException
    {
        int id = 0;
        try (PreparedStatement ps = m_connection.prepareStatement("SELECT COUNT(*) FROM USER_SEQUENCES WHERE SEQUENCE_NAME = ?"))
        {
            ps.setString(1, "CUBE_BUILD_ID");
            try (ResultSet rs = ps.executeQuery())
            {
                rs.next();
                if (rs.getInt(1) > 0)
                {
                    try (PreparedStatement next = m_connection.prepareStatement("SELECT CUBE_BUILD_ID.NEXTVAL FROM DUAL");
                         ResultSet n = next.executeQuery())
                    {
                        n.next();
                        id = n.getInt(1);
                    }
                }
            }
        }
        try (PreparedStatement ps = m_connection.prepareStatement(
               "CALL DBMS_CUBE.BUILD(?, NULL, FALSE, ?, FALSE, TRUE, TRUE, NULL, ?)"))
        {
            ps.setString(1, process.toSyntax().substring("BUILD ".length()));
            ps.setInt(2, parallelism);
            ps.setInt(3, id);
            ps.execute();
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() == 37162)
                throw new OlapiException(e.getMessage(), e);
            throw e;
        }
        result.setBuildID(id);
    }

    /** The transactions of the session's base (the metadata's: there is no other here). */
    public oracle.olapi.transaction.TransactionProvider getBaseTransactionProvider()
    {
        return getTransactionProvider();
    }

    /** The session's transactions of metadata. */
    public oracle.olapi.transaction.TransactionProvider getTransactionProvider()
    {
        return new oracle.olapi.transaction.TransactionProvider(this);
    }
}
