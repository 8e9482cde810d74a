package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * A dimension that qualifies a measure: the member it is fixed to (null when not fixed) and that
 * member's description.
 */
public class QualifyDimension
{
    private final MdmPrimaryDimension m_dimension;
    private String m_dimensionMember;
    private final String m_description;

    /** multiSelect tells whether several members may be chosen; a qualification keeps one. */
    public QualifyDimension(MdmPrimaryDimension dimension, String dimensionMember, String description,
                            boolean multiSelect)
    {
        m_dimension = dimension;
        m_dimensionMember = dimensionMember;
        m_description = description;
    }

    public MdmPrimaryDimension getDimension()
    {
        return m_dimension;
    }

    public String getDimensionMember()
    {
        return m_dimensionMember;
    }

    /** The member the dimension is held at; null for none. */
    public void setDimensionMember(String dimensionMember)
    {
        m_dimensionMember = dimensionMember;
    }

    public String getDescription()
    {
        return m_description;
    }
}
