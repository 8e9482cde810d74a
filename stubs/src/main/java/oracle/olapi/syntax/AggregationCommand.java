// Stand-in for the OLAP API: the aggregation of a cube over hierarchies with an operator (a weighted one takes a measure as weight).
package oracle.olapi.syntax;

import java.util.List;

import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;

/** AGGREGATE USING operator [WEIGHTBY measure-ID] OVER (hierarchy-ID, ...). */
public class AggregationCommand extends ConsistentSolveCommand
{
    private final String m_operator;
    private final MdmHierarchy[] m_hierarchies;
    private final MdmMeasure m_weight;

    public AggregationCommand(String operator, List hierarchies, MdmMeasure weight)
    {
        super("AGGREGATE USING " + operator + (weight == null ? "" : " WEIGHTBY " + weight.getID())
              + " OVER (" + ids(hierarchies) + ")");
        m_operator = operator;
        m_hierarchies = (MdmHierarchy[])hierarchies.toArray(new MdmHierarchy[hierarchies.size()]);
        m_weight = weight;
    }

    public String getOperator()
    {
        return m_operator;
    }

    public MdmHierarchy[] getHierarchies()
    {
        return m_hierarchies.clone();
    }

    public MdmMeasure getWeightMeasure()
    {
        return m_weight;
    }

    private static String ids(List hierarchies)
    {
        StringBuffer buf = new StringBuffer();
        for (Object h : hierarchies)
            buf.append(buf.length() == 0 ? "" : ", ").append(((MdmHierarchy)h).getID());
        return buf.toString();
    }
}
