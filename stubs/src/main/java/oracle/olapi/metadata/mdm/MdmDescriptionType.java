// Stand-in for the OLAP API: a type of description that a metadata object has (the long, short and plain descriptions, and others the code names).
package oracle.olapi.metadata.mdm;

public class MdmDescriptionType
{
    private static final MdmDescriptionType LONG = new MdmDescriptionType("LongDescription");
    private static final MdmDescriptionType SHORT = new MdmDescriptionType("ShortDescription");
    private static final MdmDescriptionType PLAIN = new MdmDescriptionType("Description");

    private final String m_name;

    public MdmDescriptionType(String name)
    {
        m_name = name;
    }

    public static MdmDescriptionType getLongDescriptionDescriptionType()
    {
        return LONG;
    }

    public static MdmDescriptionType getShortDescriptionDescriptionType()
    {
        return SHORT;
    }

    public static MdmDescriptionType getDescriptionDescriptionType()
    {
        return PLAIN;
    }

    public String getName()
    {
        return m_name;
    }

    public boolean equals(Object other)
    {
        return other instanceof MdmDescriptionType && ((MdmDescriptionType)other).m_name.equals(m_name);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }
}
