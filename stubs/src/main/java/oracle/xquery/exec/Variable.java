// Stand-in for the XML kit's older XQuery engine: a variable (a function's parameter) with its declared type.
package oracle.xquery.exec;

import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

public class Variable
{
    private final String m_name;
    private final OXMLSequenceType m_definedType;

    public Variable(String name, OXMLSequenceType definedType)
    {
        m_name = name;
        m_definedType = definedType;
    }

    /** The declared type, or null. */
    public OXMLSequenceType getDefinedType()
    {
        return m_definedType;
    }

    /** Binds the value in the query's current frame. */
    public void setValue(boolean unknownStaticType, OXMLSequence value, QueryState ctx)
    {
        ctx.getRuntimeFrame().setValue(this, value);
    }
}
