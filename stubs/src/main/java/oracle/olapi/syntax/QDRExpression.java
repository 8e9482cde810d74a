// Stand-in for the OLAP API: a qualified data reference, an expression with some of its dimensions held at values (EXPR[DIM = VALUE, ...]).
package oracle.olapi.syntax;

import java.util.List;

public class QDRExpression extends TypedExpression
{
    private final TypedExpression m_baseExpression;
    private final Qualifier[] m_qualifiers;

    public QDRExpression(TypedExpression baseExpression, List qualifiers)
    {
        super(syntax(baseExpression, qualifiers));
        m_baseExpression = baseExpression;
        m_qualifiers = (Qualifier[])qualifiers.toArray(new Qualifier[qualifiers.size()]);
    }

    public TypedExpression getBaseExpression()
    {
        return m_baseExpression;
    }

    public Qualifier[] getQualifiers()
    {
        return m_qualifiers.clone();
    }

    private static String syntax(TypedExpression baseExpression, List qualifiers)
    {
        StringBuffer buf = new StringBuffer(baseExpression.toSyntax()).append("[");
        for (int i = 0; i < qualifiers.size(); i++)
            buf.append(i == 0 ? "" : ", ").append(((Qualifier)qualifiers.get(i)).toSyntax());
        return buf.append("]").toString();
    }
}
