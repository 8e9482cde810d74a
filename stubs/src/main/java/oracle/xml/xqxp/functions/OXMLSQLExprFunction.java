// Stand-in for the XML kit's XQuery functions: a function whose value is a SQL query's, which a query may push down to the database.
package oracle.xml.xqxp.functions;

import java.sql.Connection;
import java.util.List;

import oracle.xml.xqxp.datamodel.OXMLSequenceType;

/**
 * The SQL text, its connection and result columns; the first argument may be the SQL itself.
 * invoke stays with the function that holds the SQL.
 */
public abstract class OXMLSQLExprFunction extends OXMLFunction
{
    private final Connection m_conn;
    private final String m_sql;
    private final List<String> m_columns;
    private final boolean m_xmlType;
    private final boolean m_firstArgSQLExpr;

    protected OXMLSQLExprFunction(OXMLSequenceType[] argTypes, OXMLSequenceType returnType, Connection conn,
                                  String sql, List<String> columns, boolean xmlType, boolean firstArgSQLExpr)
    {
        super(argTypes, returnType);
        m_conn = conn;
        m_sql = sql;
        m_columns = columns;
        m_xmlType = xmlType;
        m_firstArgSQLExpr = firstArgSQLExpr;
    }

    /** Whether the SQL may be run by the database in place of the function. */
    public boolean willDelegateSQL()
    {
        return m_sql != null && m_conn != null;
    }

    public String getSQLExprString()
    {
        return m_sql;
    }

    public Connection getDBConnection()
    {
        return m_conn;
    }

    /** Whether the query's column is of XMLType. */
    public boolean isXMLType()
    {
        return m_xmlType;
    }

    public int getSQLExprColumnCount()
    {
        return m_columns.size();
    }

    /** The name of the column (from 1). */
    public String getSQLExprColumnName(int i)
    {
        return m_columns.get(i - 1);
    }

    public boolean isFirstArgSQLExpr()
    {
        return m_firstArgSQLExpr;
    }
}
