// Stand-in for the OLAP API: conditions joined by one operator (AND), each on a dimension where it says which.
package oracle.olapi.syntax;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class SymmetricCondition extends Condition
{
    private final Condition[] m_conditions;
    private final List m_dimensions;

    public SymmetricCondition(List conditions, String operator)
    {
        super(join(conditions, operator));
        m_conditions = (Condition[])conditions.toArray(new Condition[conditions.size()]);
        m_dimensions = new ArrayList();
    }

    /** The conditions that all hold, the one at each place on the dimension at the same place. */
    public SymmetricCondition(List dimensions, List conditions)
    {
        this(conditions, "AND");
        m_dimensions.addAll(dimensions);
    }

    public Condition[] getConditions()
    {
        return m_conditions.clone();
    }

    /** The dimensions of the conditions (none when read from text). */
    public MdmPrimaryDimension[] getDimensions()
    {
        return (MdmPrimaryDimension[])m_dimensions.toArray(new MdmPrimaryDimension[m_dimensions.size()]);
    }

    private static String join(List conditions, String operator)
    {
        StringBuffer buf = new StringBuffer();
        for (Object c : conditions)
            buf.append(buf.length() == 0 ? "" : " " + operator + " ").append(((Condition)c).toSyntax());
        return buf.toString();
    }
}
