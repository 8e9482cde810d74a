// Stand-in for the OLAP API: the map of an attribute to an expression.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.syntax.Expression;

/**
 * Only stores and returns the attribute and its expression.
 */
public class AttributeMap extends BaseMetadataObject
{
    public AttributeMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmBaseAttribute getAttribute()
    {
        return (MdmBaseAttribute)getProperty("Attribute");
    }

    public void setAttribute(MdmBaseAttribute attribute)
    {
        setProperty("Attribute", attribute);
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
