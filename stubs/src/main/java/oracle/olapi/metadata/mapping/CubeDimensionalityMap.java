// Stand-in for the OLAP API: the column a cube's dimension is loaded from, the dimension level it maps to and the join to the dimension's table.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;

public class CubeDimensionalityMap extends BaseMetadataObject
{
    public CubeDimensionalityMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmDimensionality getDimensionality()
    {
        return (MdmDimensionality)getProperty("Dimensionality");
    }

    public Expression getExpression()
    {
        return (Expression)getProperty("Expression");
    }

    public void setExpression(Expression expression)
    {
        setProperty("Expression", expression);
    }

    /** The dimension, level or hierarchy level the column's values are members of. */
    public MdmDimension getMappedDimension()
    {
        return (MdmDimension)getProperty("MappedDimension");
    }

    public void setMappedDimension(MdmDimension dimension)
    {
        setProperty("MappedDimension", dimension);
    }

    public Condition getJoinCondition()
    {
        return (Condition)getProperty("JoinCondition");
    }

    public void setJoinCondition(Condition condition)
    {
        setProperty("JoinCondition", condition);
    }
}
