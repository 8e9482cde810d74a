package oracle.olap.awm.connection;

/**
 * The workspace manager's connection to the database: the user who signed in.
 */
public class ConnectionManager
{
    private static final ConnectionManager s_instance = new ConnectionManager();

    private String m_username;

    public static ConnectionManager getInstance()
    {
        return s_instance;
    }

    public String getUsername()
    {
        return m_username;
    }

    public void setUsername(String username)
    {
        m_username = username;
    }
}
