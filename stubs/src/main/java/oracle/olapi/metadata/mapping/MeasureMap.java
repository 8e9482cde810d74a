// Stand-in for the OLAP API: the column (expression) a base measure is loaded from.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.syntax.Expression;

public class MeasureMap extends BaseMetadataObject
{
    public MeasureMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmBaseMeasure getMeasure()
    {
        return (MdmBaseMeasure)getProperty("Measure");
    }

    public Expression getExpression()
    {
        return (Expression)getProperty("Expression");
    }

    public void setExpression(Expression expression)
    {
        setProperty("Expression", expression);
    }
}
