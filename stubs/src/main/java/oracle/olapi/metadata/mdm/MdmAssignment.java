// Stand-in for the OLAP API: the assignment of a calculation model: a member of the dimension and the expression that computes it.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.syntax.Expression;

public class MdmAssignment extends MdmObject
{
    public MdmAssignment(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public Expression getMemberExpression()
    {
        return (Expression)getProperty("MemberExpression");
    }

    public void setMemberExpression(Expression expression)
    {
        setProperty("MemberExpression", expression);
    }
}
