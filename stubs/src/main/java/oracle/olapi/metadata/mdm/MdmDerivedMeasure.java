// Stand-in for the OLAP API: a measure calculated from an expression over other measures.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.syntax.Expression;

public class MdmDerivedMeasure extends MdmMeasure
{
    public MdmDerivedMeasure(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public Expression getMeasureExpression()
    {
        return (Expression)getProperty("MeasureExpression");
    }

    public void setMeasureExpression(Expression expression)
    {
        setProperty("MeasureExpression", expression);
    }
}
