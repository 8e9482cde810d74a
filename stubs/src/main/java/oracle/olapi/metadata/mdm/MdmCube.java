// Stand-in for the OLAP API: a cube of a schema, with its dimensions in order and its organization.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;

public class MdmCube extends MdmObject
{
    public MdmCube(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The cube's dimensions, in the order added. */
    public List getDimensions()
    {
        List list = (List)getProperty("Dimensions");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void addDimension(MdmPrimaryDimension dimension)
    {
        List list = getDimensions();
        if (!list.contains(dimension))
            list.add(dimension);
        setProperty("Dimensions", list);
    }

    public CubeOrganization getOrganization()
    {
        List list = getOwned("Organization");
        return list.isEmpty() ? null : (CubeOrganization)list.get(0);
    }

    /** Makes the cube's organization in the workspace, replacing one it had. */
    public AWCubeOrganization createAWOrganization(AW aw, boolean isCompressed)
    {
        for (Iterator it = getOwned("Organization").iterator(); it.hasNext();)
            removeOwned("Organization", (BaseMetadataObject)it.next());
        AWCubeOrganization o = addOwned("Organization", new AWCubeOrganization(getName(), this));
        o.setProperty("AW", aw);
        o.setProperty("IsCompressed", Boolean.valueOf(isCompressed));
        return o;
    }
}
