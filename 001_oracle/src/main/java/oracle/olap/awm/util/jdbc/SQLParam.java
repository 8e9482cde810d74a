package oracle.olap.awm.util.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OracleResultSet;

/**
 * A value bound to a statement; SQLWrapper also hands back the result of a query in one.
 */
public class SQLParam
{
    private Object m_value;
    private OracleResultSet m_resultSet;

    public SQLParam(Object value)
    {
        m_value = value;
    }

    public Object getValue()
    {
        return m_value;
    }

    public OracleResultSet getResultSet()
    {
        return m_resultSet;
    }

    void setResultSet(OracleResultSet resultSet)
    {
        m_resultSet = resultSet;
    }

    /** Closes the result and its statement; a failure to close is logged. */
    public void closeResultSet()
    {
        if (m_resultSet == null)
            return;
        try
        {
            Statement stmt = m_resultSet.getStatement();
            m_resultSet.close();
            if (stmt != null)
                stmt.close();
        }
        catch (SQLException e)
        {
            oracle.olap.awm.util.Logger.logError("SQLParam.closeResultSet", e);
        }
        m_resultSet = null;
    }
}
