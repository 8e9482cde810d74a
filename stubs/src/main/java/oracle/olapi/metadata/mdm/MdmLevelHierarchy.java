// Stand-in for the OLAP API: a hierarchy made of levels of its dimension.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmLevelHierarchy extends MdmHierarchy
{
    public MdmLevelHierarchy(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The hierarchy's levels, from the top down. */
    public List getHierarchyLevels()
    {
        return getOwned("HierarchyLevel");
    }

    public List getLevels()
    {
        return getHierarchyLevels();
    }

    /** The hierarchy's level of the dimension level, added at the bottom when it has none. */
    public MdmHierarchyLevel findOrCreateHierarchyLevel(MdmDimensionLevel level)
    {
        for (Iterator it = getHierarchyLevels().iterator(); it.hasNext();)
        {
            MdmHierarchyLevel hl = (MdmHierarchyLevel)it.next();
            if (hl.getDimensionLevel() == level)
                return hl;
        }
        MdmHierarchyLevel hl = addOwned("HierarchyLevel", new MdmHierarchyLevel(level.getName(), this));
        hl.setProperty("DimensionLevel", level);
        return hl;
    }

    public void removeHierarchyLevel(MdmHierarchyLevel level)
    {
        removeOwned("HierarchyLevel", level);
    }

    public boolean isRagged()
    {
        return getFlag("IsRagged");
    }

    public void setIsRagged(boolean ragged)
    {
        setProperty("IsRagged", Boolean.valueOf(ragged));
    }

    public boolean isSkipLevel()
    {
        return getFlag("IsSkipLevel");
    }

    public void setIsSkipLevel(boolean skipLevel)
    {
        setProperty("IsSkipLevel", Boolean.valueOf(skipLevel));
    }
}
