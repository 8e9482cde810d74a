// Stand-in for the OLAP API: a query that is a table or view, OWNER.NAME.
package oracle.olapi.syntax;

public class Query extends SyntaxObject
{
    private final String m_owner;
    private final String m_name;

    public Query(String owner, String name)
    {
        super(owner == null ? name : owner + "." + name);
        m_owner = owner;
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public ColumnExpression getColumnExpression(String column)
    {
        return new ColumnExpression(this, column);
    }
}
