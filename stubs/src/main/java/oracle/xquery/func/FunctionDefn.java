// Stand-in for the XML kit's older XQuery engine: the definition of a function (a Java one, or a user's with its body).
package oracle.xquery.func;

import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xml.xqxp.functions.OXMLFunction;
import oracle.xquery.exec.Expr;
import oracle.xquery.exec.Variable;

public class FunctionDefn
{
    private final String m_namespace;
    private final String m_name;
    private final Variable[] m_parameters;
    private final OXMLSequenceType m_returnType;
    private final OXMLFunction m_function;
    private final Expr m_body;
    private final boolean m_external;

    public FunctionDefn(String namespace, String name, Variable[] parameters, OXMLSequenceType returnType,
                        OXMLFunction function, Expr body, boolean external)
    {
        m_namespace = namespace;
        m_name = name;
        m_parameters = parameters;
        m_returnType = returnType;
        m_function = function;
        m_body = body;
        m_external = external;
    }

    public String getFunctionName()
    {
        return m_name;
    }

    public String getNamespace()
    {
        return m_namespace;
    }

    public Variable[] getParameters()
    {
        return m_parameters;
    }

    public OXMLSequenceType getReturnType()
    {
        return m_returnType;
    }

    /** The Java function, or null for a user's function. */
    public OXMLFunction getFunctionObj()
    {
        return m_function;
    }

    /** The body of a user's function. */
    public Expr getFunctionExpr()
    {
        return m_body;
    }

    public boolean isExternalFunction()
    {
        return m_external;
    }
}
