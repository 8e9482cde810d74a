// Stand-in for the OLAP API: a qualifier of a measure, a dimension held at the value of an expression.
package oracle.olapi.syntax;

import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class Qualifier
{
    private final MdmPrimaryDimension m_dimension;
    private final TypedExpression m_expression;

    public Qualifier(MdmPrimaryDimension dimension, TypedExpression expression)
    {
        m_dimension = dimension;
        m_expression = expression;
    }

    public MdmPrimaryDimension getDimension()
    {
        return m_dimension;
    }

    public TypedExpression getExpression()
    {
        return m_expression;
    }

    public String toSyntax()
    {
        return m_dimension.getName() + " = " + m_expression.toSyntax();
    }
}
