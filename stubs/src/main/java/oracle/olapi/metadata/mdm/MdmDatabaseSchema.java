// Stand-in for the OLAP API: the OLAP metadata of one database schema: its analytic workspaces, dimensions and cubes.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AW;

/** The schema's ID is its name (the database user); its objects' IDs are SCHEMA.NAME. */
public class MdmDatabaseSchema extends MdmSchema
{
    public MdmDatabaseSchema(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public String getID()
    {
        return getName();
    }

    /** The database user whose schema this is. */
    public String getOwnerName()
    {
        return getName();
    }

    public AW findAW(String name)
    {
        return (AW)findOwned("AW", name);
    }

    public AW findOrCreateAW(String name)
    {
        AW aw = findAW(name);
        return aw != null ? aw : addOwned("AW", new AW(name, this));
    }

    public java.util.List getAWs()
    {
        return getOwned("AW");
    }

    public MdmStandardDimension findOrCreateStandardDimension(String name)
    {
        BaseMetadataObject dim = findOwned("Dimension", name);
        return dim instanceof MdmStandardDimension ? (MdmStandardDimension)dim
               : addOwned("Dimension", new MdmStandardDimension(name, this));
    }

    public MdmTimeDimension findOrCreateTimeDimension(String name)
    {
        BaseMetadataObject dim = findOwned("Dimension", name);
        return dim instanceof MdmTimeDimension ? (MdmTimeDimension)dim : addOwned("Dimension", new MdmTimeDimension(name, this));
    }

    public MdmCube findOrCreateCube(String name)
    {
        BaseMetadataObject cube = findOwned("Cube", name);
        return cube != null ? (MdmCube)cube : addOwned("Cube", new MdmCube(name, this));
    }

    public void removeDimension(MdmPrimaryDimension dimension)
    {
        removeOwned("Dimension", dimension);
    }

    public void removeCube(MdmCube cube)
    {
        removeOwned("Cube", cube);
    }
}
