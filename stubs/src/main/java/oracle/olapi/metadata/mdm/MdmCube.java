// Stand-in for the OLAP API: a cube of a schema, with its dimensionality in order, its measures, maps, solve specification and organization.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.Query;

public class MdmCube extends MdmObject
{
    public MdmCube(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The cube's dimensions, in the order added. */
    public List getDimensions()
    {
        List list = new ArrayList();
        for (Iterator it = getDimensionality().iterator(); it.hasNext();)
            list.add(((MdmDimensionality)it.next()).getDimension());
        return list;
    }

    /** The cube's dimensionality: one object per dimension, in order. */
    public List getDimensionality()
    {
        return getOwned("Dimensionality");
    }

    /** Adds the dimension to the cube (once) and gives its dimensionality. */
    public MdmDimensionality addDimension(MdmDimension dimension)
    {
        for (Iterator it = getDimensionality().iterator(); it.hasNext();)
        {
            MdmDimensionality d = (MdmDimensionality)it.next();
            if (d.getDimension() == dimension)
                return d;
        }
        MdmDimensionality d = addOwned("Dimensionality", new MdmDimensionality(dimension.getName(), this));
        d.setProperty("Dimension", dimension);
        return d;
    }

    public List getMeasures()
    {
        return getOwned("Measure");
    }

    public MdmDerivedMeasure findOrCreateDerivedMeasure(String name)
    {
        BaseMetadataObject m = findOwned("Measure", name);
        return m instanceof MdmDerivedMeasure ? (MdmDerivedMeasure)m : addOwned("Measure", new MdmDerivedMeasure(name, this));
    }

    public void removeMeasure(MdmMeasure measure)
    {
        removeOwned("Measure", measure);
    }

    public ConsistentSolveSpecification getConsistentSolveSpecification()
    {
        return (ConsistentSolveSpecification)getProperty("ConsistentSolveSpecification");
    }

    public void setConsistentSolveSpecification(ConsistentSolveSpecification specification)
    {
        setProperty("ConsistentSolveSpecification", specification);
    }

    public List getCubeMaps()
    {
        return getOwned("CubeMap");
    }

    public CubeMap createCubeMap()
    {
        int n = getCubeMaps().size() + 1;
        while (findOwned("CubeMap", "MAP" + n) != null)
            n++;
        return addOwned("CubeMap", new CubeMap("MAP" + n, this));
    }

    public void removeCubeMap(CubeMap map)
    {
        removeOwned("CubeMap", map);
    }

    /** The schema (database user) the cube is in. */
    /** The schema that holds the cube. */
    public MdmDatabaseSchema getOwner()
    {
        return (MdmDatabaseSchema)getOwnerObject();
    }

    public String getOwnerName()
    {
        return getOwnerObject() == null ? null : getOwnerObject().getName();
    }

    /** The cube's view, OWNER.CUBE_VIEW. */
    public Query getQuery()
    {
        return new Query(getOwnerName(), getName() + "_VIEW");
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
