// Stand-in for the OLAP API: a column of a table or view.
package oracle.olapi.syntax;

public class ColumnExpression extends TypedExpression
{
    private final Query m_query;
    private final String m_columnName;

    public ColumnExpression(Query query, String columnName)
    {
        super(query.toSyntax() + "." + columnName);
        m_query = query;
        m_columnName = columnName;
    }

    public Query getQuery()
    {
        return m_query;
    }

    public String getColumnName()
    {
        return m_columnName;
    }
}
