package oracle.olap.awm.dataobject;

import java.sql.Connection;

/**
 * An object that the workspace manager shows and edits: it has a name and belongs to the
 * database it was read from.
 */
public abstract class DataObject
{
    private DatabaseDO m_databaseDO;

    public abstract String getName();

    public DatabaseDO getDatabaseDO()
    {
        return m_databaseDO;
    }

    public void setDatabaseDO(DatabaseDO databaseDO)
    {
        m_databaseDO = databaseDO;
    }

    public Connection getConnection()
    {
        return m_databaseDO == null ? null : m_databaseDO.getConnection();
    }

    public String toString()
    {
        return getName();
    }
}
