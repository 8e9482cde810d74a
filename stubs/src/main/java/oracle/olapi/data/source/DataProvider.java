// Stand-in for the OLAP API: the session's provider of data and metadata, on a connection to the (stand-in) database.
package oracle.olapi.data.source;

import java.sql.Connection;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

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
}
