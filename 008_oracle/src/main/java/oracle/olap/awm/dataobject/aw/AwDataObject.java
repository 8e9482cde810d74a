package oracle.olap.awm.dataobject.aw;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UModelDO;

/**
 * An object kept in an analytic workspace.
 */
public abstract class AwDataObject extends DataObject
{
    /** Whether the name may name an object of a workspace: the rules of the OLAP catalog's names. */
    public static boolean isNameValid(String name)
    {
        return UModelDO.IsNameValid(name);
    }
}
