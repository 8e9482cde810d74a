// Stand-in for the OLAP API: a measure whose data is stored (loaded and solved) in its cube.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.syntax.ConsistentSolveSpecification;

public class MdmBaseMeasure extends MdmMeasure
{
    public MdmBaseMeasure(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The measure's own solve specification, or null when the cube's applies. */
    public ConsistentSolveSpecification getConsistentSolveSpecification()
    {
        return (ConsistentSolveSpecification)getProperty("ConsistentSolveSpecification");
    }

    public void setConsistentSolveSpecification(ConsistentSolveSpecification specification)
    {
        setProperty("ConsistentSolveSpecification", specification);
    }
}
