// Stand-in for the OLAP API: the condition that keeps all members of a dimension (or none).
package oracle.olapi.syntax;

/** expression IS ALL, or expression IS NONE. */
public class IsCondition extends Condition
{
    private final Expression m_expression;
    private final boolean m_all;

    public IsCondition(Expression expression, boolean all)
    {
        super(expression.toSyntax() + (all ? " IS ALL" : " IS NONE"));
        m_expression = expression;
        m_all = all;
    }

    public Expression getExpression()
    {
        return m_expression;
    }

    public boolean isAll()
    {
        return m_all;
    }
}
