// Stand-in for the XML kit's XQuery functions: the library of the built-in functions, by name and number of arguments (it holds none).
package oracle.xml.xqxp.functions.builtIns;

import oracle.xml.xqxp.functions.OXMLFunction;

public class FNFunctionLibrary
{
    private static final FNFunctionLibrary s_instance = new FNFunctionLibrary();

    public static FNFunctionLibrary getInstance()
    {
        return s_instance;
    }

    /** The function of the name and arity: the stand-in library has none. */
    public OXMLFunction getFunction(String name, int arity)
    {
        return null;
    }
}
