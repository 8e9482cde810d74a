package oracle.olap.awm.dataobject;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * The database that the workspace manager is connected to, as the user who signed in.
 */
public class DatabaseDO extends DataObject
{
    private final Connection m_connection;
    private String m_username;
    private final String m_url;
    private DataProvider m_dataProvider;
    private MdmMetadataProvider m_metadataProvider;

    /** The database of a connection whose metadata provider and user are set afterwards. */
    public DatabaseDO(Connection connection)
    {
        this(connection, null, null);
    }

    public DatabaseDO(Connection connection, String url, String username)
    {
        m_connection = connection;
        m_url = url;
        m_username = username;
        setDatabaseDO(this);
    }

    public String getName()
    {
        return m_username + "@" + m_url;
    }

    public Connection getConnection()
    {
        return m_connection;
    }

    public String getUsername()
    {
        return m_username;
    }

    public void setUsername(String username)
    {
        m_username = username;
    }

    /** The session's provider of OLAP metadata, made on the connection when first asked for. */
    public MdmMetadataProvider getMetadataProvider() throws SQLException
    {
        if (m_metadataProvider != null)
            return m_metadataProvider;
        if (m_dataProvider == null)
            m_dataProvider = new DataProvider(m_connection);
        return m_dataProvider.getMdmMetadataProvider();
    }

    /** The OLAP metadata of the user's schema; null when it cannot be read (the error is shown). */
    public MdmDatabaseSchema getSchema()
    {
        try
        {
            return getMetadataProvider().getDatabaseSchema(m_username.toUpperCase());
        }
        catch (SQLException e)
        {
            oracle.olap.awm.util.MiscUtils.showError(e);
            return null;
        }
    }

    /** Reads the OLAP metadata through the given provider (one that the session made). */
    public void setMetadataProvider(MdmMetadataProvider metadataProvider)
    {
        m_metadataProvider = metadataProvider;
    }

    /** Forgets the metadata read, so that it is read again from the database. */
    public void clearMetadata()
    {
        m_dataProvider = null;
        m_metadataProvider = null;
    }
}
