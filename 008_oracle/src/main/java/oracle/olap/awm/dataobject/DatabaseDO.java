package oracle.olap.awm.dataobject;

import java.sql.Connection;

/**
 * The database that the workspace manager is connected to, as the user who signed in.
 */
public class DatabaseDO extends DataObject
{
    private final Connection m_connection;
    private final String m_username;
    private final String m_url;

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
}
