// Stand-in for the OLAP API: a comparison of an expression with another.
package oracle.olapi.syntax;

/**
 * Keeps the operands and the operator; its text joins their syntax with single spaces.
 */
public class ValueComparisonCondition extends Condition
{
    private final TypedExpression m_lhs;
    private final String m_operator;
    private final TypedExpression m_rhs;

    public ValueComparisonCondition(TypedExpression lhs, String operator, TypedExpression rhs)
    {
        super(lhs.toSyntax() + " " + operator + " " + rhs.toSyntax());
        m_lhs = lhs;
        m_operator = operator;
        m_rhs = rhs;
    }

    public TypedExpression getLhsArgument()
    {
        return m_lhs;
    }

    public String getOperator()
    {
        return m_operator;
    }

    public TypedExpression getRhsArgument()
    {
        return m_rhs;
    }
}
