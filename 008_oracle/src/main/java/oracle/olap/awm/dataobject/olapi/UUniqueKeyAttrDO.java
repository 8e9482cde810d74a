package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmAttribute;

/**
 * An attribute that is a unique key of a level of its dimension.
 */
public class UUniqueKeyAttrDO extends UAttributeDO
{
    public UUniqueKeyAttrDO(WorkspaceDO workspaceDO, UDimensionDO dimensionDO, MdmAttribute attribute)
    {
        super(workspaceDO, dimensionDO, attribute);
    }
}
