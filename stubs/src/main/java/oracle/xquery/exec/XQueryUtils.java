// Stand-in for the XML kit's older XQuery engine: helpers of function calls (built-in functions, parameter values).
package oracle.xquery.exec;

import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

public class XQueryUtils
{
    /** The namespace of the built-in functions. */
    public static final String FN_NAMESPACE = "http://www.w3.org/2005/xpath-functions";

    public static boolean isBuiltIn(String namespace)
    {
        return FN_NAMESPACE.equals(namespace);
    }

    /** Whether the call is of the built-in function of the name. */
    public static boolean isBuiltInFunction(FunctionCall call, String name)
    {
        return call.getFunctionDefn() != null && isBuiltIn(call.getFunctionDefn().getNamespace())
            && name.equals(call.getFunctionDefn().getFunctionName());
    }

    /** The value as a value of the expected type: the stand-in converts none, it gives the type it is known by. */
    public static OXMLSequence normalizeParameter(QueryState ctx, OXMLSequenceType expected, OXMLSequence value,
                                                  int staticTypingStatus)
    {
        return value;
    }
}
