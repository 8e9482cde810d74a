// Stand-in for the XML kit's older XQuery engine: a visitor of the query tree.
package oracle.xquery.exec;

public interface Visitor
{
    void visitFunctionCall(FunctionCall call);
}
