// Stand-in for the OLAP API: how a cube is loaded from a table or view: its measure maps and dimensionality maps.
package oracle.olapi.metadata.mapping;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.syntax.Query;

/**
 * Each findOrCreate method matches its measure or dimensionality by identity, else adds a map
 * named after it, so repeated calls with one object give one map.
 */
public class CubeMap extends BaseMetadataObject
{
    public CubeMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public Query getQuery()
    {
        return (Query)getProperty("Query");
    }

    public void setQuery(Query query)
    {
        setProperty("Query", query);
    }

    public List getMeasureMaps()
    {
        return getOwned("MeasureMap");
    }

    public MeasureMap findOrCreateMeasureMap(MdmBaseMeasure measure)
    {
        for (Iterator it = getMeasureMaps().iterator(); it.hasNext();)
        {
            MeasureMap map = (MeasureMap)it.next();
            if (map.getMeasure() == measure)
                return map;
        }
        MeasureMap map = addOwned("MeasureMap", new MeasureMap(measure.getName(), this));
        map.setProperty("Measure", measure);
        return map;
    }

    public void removeMeasureMap(MeasureMap map)
    {
        removeOwned("MeasureMap", map);
    }

    public List getDimensionalityMaps()
    {
        return getOwned("DimensionalityMap");
    }

    public CubeDimensionalityMap findOrCreateCubeDimensionalityMap(MdmDimensionality dimensionality)
    {
        for (Iterator it = getDimensionalityMaps().iterator(); it.hasNext();)
        {
            CubeDimensionalityMap map = (CubeDimensionalityMap)it.next();
            if (map.getDimensionality() == dimensionality)
                return map;
        }
        CubeDimensionalityMap map = addOwned("DimensionalityMap", new CubeDimensionalityMap(dimensionality.getName(), this));
        map.setProperty("Dimensionality", dimensionality);
        return map;
    }

    public void removeDimensionalityMap(CubeDimensionalityMap map)
    {
        removeOwned("DimensionalityMap", map);
    }
}
