package oracle.olap.awm.dataobject.aw;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.dataobject.DataObject;

/**
 * An OLAP DML program of an analytic workspace: its name and its body, the lines of the program.
 */
public class ProgramDO extends DataObject
{
    private WorkspaceDO m_workspaceDO;
    private Connection m_connection;
    private String m_name;
    private String m_body = "";

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getBody()
    {
        return m_body;
    }

    public void setBody(String body)
    {
        m_body = body == null ? "" : body;
    }

    public WorkspaceDO getWorkspaceDO()
    {
        return m_workspaceDO;
    }

    public void setWorkspaceDO(WorkspaceDO workspaceDO)
    {
        m_workspaceDO = workspaceDO;
    }

    public Connection getConnection()
    {
        return m_connection != null ? m_connection : m_workspaceDO.getConnection();
    }

    public void setConnection(Connection connection)
    {
        m_connection = connection;
    }

    /**
     * Defines the program with its body in the workspace and saves the workspace. When that
     * fails, the workspace is attached again without the changes and the error is thrown.
     */
    public void create(Connection connection) throws SQLException
    {
        String aw = m_workspaceDO.getQualifiedName();
        String body = m_body.endsWith("\n") || m_body.length() == 0 ? m_body : m_body + "\n";
        try
        {
            DatabaseUtils.ExecuteSPL(connection, "aw attach " + aw + " rw first\n"
                                     + "define " + m_name + " program\n"
                                     + "program\n" + body + "end\n"
                                     + "update " + aw + "\ncommit");
        }
        catch (SQLException e)
        {
            DatabaseUtils.ExecuteSPL(connection, "aw detach " + aw + ";aw attach " + aw + " rw first");
            throw e;
        }
    }
}
