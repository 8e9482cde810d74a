// Stand-in for the OLAP API: a cube or dimension to build, with the build specification to run (its defaults without one).
package oracle.olapi.syntax;

import oracle.olapi.metadata.mdm.MdmObject;

public class BuildItem extends SyntaxObject
{
    private final MdmObject m_object;
    private final BuildSpecification m_specification;

    public BuildItem(MdmObject object)
    {
        this(object, null);
    }

    public BuildItem(MdmObject object, BuildSpecification specification)
    {
        super(object.getID() + (specification == null ? "" : " USING " + specification.getUsingSyntax()));
        m_object = object;
        m_specification = specification;
    }

    public MdmObject getObject()
    {
        return m_object;
    }

    public BuildSpecification getBuildSpecification()
    {
        return m_specification;
    }
}
