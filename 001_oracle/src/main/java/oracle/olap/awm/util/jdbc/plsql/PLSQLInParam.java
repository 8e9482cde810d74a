/*
 * A value passed into a PLSQLWrapper call. It binds only its value, so the inherited read does
 * nothing after the call.
 */
package oracle.olap.awm.util.jdbc.plsql;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * A value passed into a PL/SQL call.
 */
public class PLSQLInParam extends PLSQLParam
{
    private final Object m_value;

    public PLSQLInParam(Object value)
    {
        m_value = value;
    }

    void bind(CallableStatement stmt, int position) throws SQLException
    {
        stmt.setObject(position, m_value);
    }
}
