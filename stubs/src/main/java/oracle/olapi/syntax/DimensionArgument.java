// Stand-in for the OLAP API: a dimension (or hierarchy, level) as an argument of a function.
package oracle.olapi.syntax;

import oracle.olapi.metadata.mdm.MdmDimension;

public class DimensionArgument implements FunctionArgument
{
    private final MdmDimension m_dimension;

    public DimensionArgument(MdmDimension dimension)
    {
        m_dimension = dimension;
    }

    public MdmDimension getDimension()
    {
        return m_dimension;
    }

    public String toSyntax()
    {
        return m_dimension.getID();
    }
}
