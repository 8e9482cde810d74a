// Stand-in for the OLAP API: a cube stored in an analytic workspace: its storage (sparsity, data type, partitioning), precomputation, materialized view option and build specifications.
package oracle.olapi.metadata.deployment;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.SymmetricCondition;

public class AWCubeOrganization extends CubeOrganization
{
    public AWCubeOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public AW getAW()
    {
        return (AW)getProperty("AW");
    }

    /** DENSE, COMPRESSED or SPARSE_GLOBAL; a compressed organization is COMPRESSED unless set. */
    public String getSparseType()
    {
        Object type = getProperty("SparseType");
        return type != null ? (String)type : getFlag("IsCompressed") ? "COMPRESSED" : "DENSE";
    }

    public void setSparseType(String type)
    {
        setProperty("SparseType", type);
    }

    /** The SQL data type the cube's values are stored as, NUMBER unless set. */
    public String getCubeStorageType()
    {
        Object type = getProperty("CubeStorageType");
        return type == null ? "NUMBER" : (String)type;
    }

    public void setCubeStorageType(String type)
    {
        setProperty("CubeStorageType", type);
    }

    public String getMeasureStorage()
    {
        return (String)getProperty("MeasureStorage");
    }

    public void setMeasureStorage(String storage)
    {
        setProperty("MeasureStorage", storage);
    }

    public String getNullStorage()
    {
        return (String)getProperty("NullStorage");
    }

    public void setNullStorage(String storage)
    {
        setProperty("NullStorage", storage);
    }

    /** The level the cube is partitioned on, or null. */
    public MdmHierarchyLevel getPartitionLevel()
    {
        return (MdmHierarchyLevel)getProperty("PartitionLevel");
    }

    public void setPartitionLevel(MdmHierarchyLevel level)
    {
        setProperty("PartitionLevel", level);
    }

    /** The cube's dimensionality of its sparse dimensions, in the order added. */
    public List getSparseDimensions()
    {
        List list = (List)getProperty("SparseDimensions");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void addSparseDimension(MdmDimensionality dimensionality)
    {
        List list = getSparseDimensions();
        if (!list.contains(dimensionality))
            list.add(dimensionality);
        setProperty("SparseDimensions", list);
    }

    public int getPrecomputePercent()
    {
        Object percent = getProperty("PrecomputePercent");
        return percent == null ? 0 : ((Integer)percent).intValue();
    }

    public void setPrecomputePercent(int percent)
    {
        setProperty("PrecomputePercent", Integer.valueOf(percent));
    }

    public int getPrecomputePercentTop()
    {
        Object percent = getProperty("PrecomputePercentTop");
        return percent == null ? 0 : ((Integer)percent).intValue();
    }

    public void setPrecomputePercentTop(int percent)
    {
        setProperty("PrecomputePercentTop", Integer.valueOf(percent));
    }

    /** The members whose aggregates are precomputed (level-based aggregation), or null. */
    public SymmetricCondition getPrecomputeCondition()
    {
        return (SymmetricCondition)getProperty("PrecomputeCondition");
    }

    public void setPrecomputeCondition(SymmetricCondition condition)
    {
        setProperty("PrecomputeCondition", condition);
    }

    /** NONE unless set: no materialized view of the cube. */
    public String getMVOption()
    {
        Object option = getProperty("MVOption");
        return option == null ? "NONE" : (String)option;
    }

    public void setMVOption(String option)
    {
        setProperty("MVOption", option);
    }

    public MVCreationOptions findOrCreateMVCreationOptions()
    {
        List list = getOwned("MVCreationOptions");
        return list.isEmpty() ? addOwned("MVCreationOptions", new MVCreationOptions(getName(), this)) : (MVCreationOptions)list.get(0);
    }

    /** The cube's build specifications (its cube scripts), in the order added. */
    public List getBuildSpecifications()
    {
        List list = (List)getProperty("BuildSpecifications");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void addBuildSpecification(BuildSpecification specification)
    {
        List list = getBuildSpecifications();
        if (!list.contains(specification))
            list.add(specification);
        setProperty("BuildSpecifications", list);
    }

    public void removeBuildSpecification(BuildSpecification specification)
    {
        List list = getBuildSpecifications();
        list.remove(specification);
        setProperty("BuildSpecifications", list.isEmpty() ? null : list);
    }

    /** The build specification the cube builds with when none is named, or null. */
    public BuildSpecification getDefaultBuildSpecification()
    {
        return (BuildSpecification)getProperty("DefaultBuildSpecification");
    }

    public void setDefaultBuildSpecification(BuildSpecification specification)
    {
        setProperty("DefaultBuildSpecification", specification);
    }
}
