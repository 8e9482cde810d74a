// Stand-in for the XML kit's older XQuery engine: what the optimizer knows of the query being optimized.
package oracle.xquery.exec;

public class OptimizeContext
{
    private boolean m_xqPushdown = true;

    /** Whether the query may be pushed down to the database as a whole. */
    public void setXqPushdown(boolean pushdown)
    {
        m_xqPushdown = pushdown;
    }
}
