// Stand-in for the OLAP API: conditions joined by one operator (AND).
package oracle.olapi.syntax;

import java.util.List;

public class SymmetricCondition extends Condition
{
    private final Condition[] m_conditions;

    public SymmetricCondition(List conditions, String operator)
    {
        super(join(conditions, operator));
        m_conditions = (Condition[])conditions.toArray(new Condition[conditions.size()]);
    }

    /** The conditions that all hold (the second list names nothing more here). */
    public SymmetricCondition(List conditions, List more)
    {
        this(concat(conditions, more), "AND");
    }

    public Condition[] getConditions()
    {
        return m_conditions.clone();
    }

    private static List concat(List a, List b)
    {
        java.util.List all = new java.util.ArrayList(a);
        all.addAll(b);
        return all;
    }

    private static String join(List conditions, String operator)
    {
        StringBuffer buf = new StringBuffer();
        for (Object c : conditions)
            buf.append(buf.length() == 0 ? "" : " " + operator + " ").append(((Condition)c).toSyntax());
        return buf.toString();
    }
}
