// Stand-in for the XML kit's older XQuery engine: the state of a query being run (its messages and its frame of variables).
package oracle.xquery.exec;

import oracle.xml.xqxp.functions.OXMLFunctionContext;

public class QueryState implements OXMLFunctionContext
{
    private final XQMesg m_mesg;
    private RuntimeFrame m_frame = new RuntimeFrame();

    public QueryState(XQMesg mesg)
    {
        m_mesg = mesg;
    }

    public XQMesg getMesg()
    {
        return m_mesg;
    }

    public RuntimeFrame getRuntimeFrame()
    {
        return m_frame;
    }

    public void setRuntimeFrame(RuntimeFrame frame)
    {
        m_frame = frame;
    }

    /** A new frame for the variables of a function call. */
    public void initializeFunctionFrame()
    {
        m_frame = new RuntimeFrame();
    }
}
