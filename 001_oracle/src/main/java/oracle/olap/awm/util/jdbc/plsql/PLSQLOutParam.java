package oracle.olap.awm.util.jdbc.plsql;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * A value that a PL/SQL call gives back, of the given java.sql.Types type.
 */
public class PLSQLOutParam extends PLSQLParam
{
    private final int m_sqlType;
    private Object m_value;

    public PLSQLOutParam(int sqlType)
    {
        m_sqlType = sqlType;
    }

    public Object getValue()
    {
        return m_value;
    }

    void bind(CallableStatement stmt, int position) throws SQLException
    {
        stmt.registerOutParameter(position, m_sqlType);
    }

    void read(CallableStatement stmt, int position) throws SQLException
    {
        m_value = stmt.getObject(position);
    }
}
