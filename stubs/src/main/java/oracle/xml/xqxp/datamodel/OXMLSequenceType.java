// Stand-in for the XML kit's XQuery data model: a sequence type (an item type and how many items), by name.
package oracle.xml.xqxp.datamodel;

public class OXMLSequenceType
{
    public static final OXMLSequenceType NUMERIC_ZERO_OR_ONE = new OXMLSequenceType("numeric?", null);
    public static final OXMLSequenceType TSTRING_ZERO_OR_ONE = new OXMLSequenceType("xs:string?", null);
    public static final OXMLSequenceType TDATETIME = new OXMLSequenceType("xs:dateTime", null);

    private final String m_name;
    private final OXMLSequenceType m_superType;

    /** A type, and the type it is a kind of (or null). */
    public OXMLSequenceType(String name, OXMLSequenceType superType)
    {
        m_name = name;
        m_superType = superType;
    }

    /** Whether this type is the type given or a kind of it. */
    public boolean isOfType(OXMLSequenceType type)
    {
        for (OXMLSequenceType t = this; t != null; t = t.m_superType)
            if (t == type)
                return true;
        return false;
    }

    public String toString()
    {
        return m_name;
    }
}
