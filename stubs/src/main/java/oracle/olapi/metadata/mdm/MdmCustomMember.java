// Stand-in for the OLAP API: a calculated member of a dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmCustomMember extends MdmObject
{
    public MdmCustomMember(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public oracle.olapi.syntax.Expression getMemberExpression()
    {
        return (oracle.olapi.syntax.Expression)getProperty("MemberExpression");
    }
}
