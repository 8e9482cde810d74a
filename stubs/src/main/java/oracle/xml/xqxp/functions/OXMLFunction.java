// Stand-in for the XML kit's XQuery functions: a function written in Java, with its argument and return types.
package oracle.xml.xqxp.functions;

import oracle.xml.xqxp.XQException;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

public abstract class OXMLFunction
{
    private final OXMLSequenceType[] m_argTypes;
    private final OXMLSequenceType m_returnType;

    protected OXMLFunction(OXMLSequenceType[] argTypes, OXMLSequenceType returnType)
    {
        m_argTypes = argTypes;
        m_returnType = returnType;
    }

    public OXMLSequenceType getArgType(int i)
    {
        return m_argTypes[i];
    }

    public int getNumberArgs()
    {
        return m_argTypes.length;
    }

    public OXMLSequenceType getReturnType()
    {
        return m_returnType;
    }

    public abstract OXMLSequence invoke(OXMLFunctionContext ctx, OXMLSequence[] args) throws XQException;
}
