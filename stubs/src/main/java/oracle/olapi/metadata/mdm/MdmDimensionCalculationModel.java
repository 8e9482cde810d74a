// Stand-in for the OLAP API: a calculation model of a dimension.
package oracle.olapi.metadata.mdm;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmDimensionCalculationModel extends MdmObject
{
    public MdmDimensionCalculationModel(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public List getMdmAssignments()
    {
        return getOwned("Assignment");
    }

    /** The assignment of the member, or null. */
    public MdmAssignment findAssignment(String member)
    {
        return (MdmAssignment)findOwned("Assignment", member);
    }

    public MdmAssignment findOrCreateAssignment(String member)
    {
        MdmAssignment assignment = findAssignment(member);
        return assignment != null ? assignment : addOwned("Assignment", new MdmAssignment(member, this));
    }

    public void removeMdmAssignment(MdmAssignment assignment)
    {
        removeOwned("Assignment", assignment);
    }

    /** The dimension the model calculates members of. */
    public MdmPrimaryDimension getMdmDimension()
    {
        return (MdmPrimaryDimension)getOwnerObject();
    }

    /**
     * The dimensions other than the model's own that the assignments' expressions name
     * (OWNER.DIMENSION... in their text), each once.
     */
    public List getExplicitDimensions()
    {
        List dimensions = new java.util.ArrayList();
        MdmSchema schema = (MdmSchema)getMdmDimension().getOwnerObject();
        for (Iterator it = getMdmAssignments().iterator(); it.hasNext();)
        {
            oracle.olapi.syntax.Expression expression = ((MdmAssignment)it.next()).getMemberExpression();
            if (expression == null)
                continue;
            for (Iterator d = schema.getDimensions().iterator(); d.hasNext();)
            {
                MdmPrimaryDimension dimension = (MdmPrimaryDimension)d.next();
                if (dimension != getMdmDimension() && !dimensions.contains(dimension)
                    && expression.toSyntax().toUpperCase().contains("." + dimension.getName().toUpperCase()))
                    dimensions.add(dimension);
            }
        }
        return dimensions;
    }
}
