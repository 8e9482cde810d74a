// Stand-in for the XML kit's XQuery functions: the context a function is called in (the query being run).
package oracle.xml.xqxp.functions;

public interface OXMLFunctionContext
{
}
