/*
 * Lets a caller block until a node-down event arrives, through a HAS context acquired in the
 * constructor. The constructor obtains the context with a private token object, and finalize
 * (which destroy calls directly) releases it using that same token. Context failures are rethrown
 * as CLSREventException, so callers handle a single exception type.
 */
package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * CLSR Event
 *
 */
public class CLSREvent {

    private HASContext m_ctx;
    /**
     * Per-instance token passed to both getInstance and releaseInstance, so the release pairs with
     * this object's acquisition.
     */
    private Object     m_ref = new Object( );

    public CLSREvent ()
        throws CLSREventException {

        int moduleInit = 32;

        // Allocation ref to underlying OHAS resource
        try {
            m_ctx = HASContext.getInstance( moduleInit, m_ref);

        } catch (HASContextException he) {
            throw new CLSREventException(
                NLSMessage.getHASInitFailed( ), he
            );
        }

        Trace.out("\n CLSREvent Instance Created");
    }

    protected void destroy()
        throws CLSREventException
    {
        try {
            finalize();
        } catch (Throwable t) {
            // Only the text of the Throwable is kept, not the original exception as a cause.
            throw new CLSREventException (t.toString());
        }
    }

    private void handleUnexpectedException( HASContextException hce )
        throws CLSREventException
    {
        throw new CLSREventException( hce.getMessage( ), hce );
    }

    protected void finalize ()
        throws Throwable
    {
        Trace.out(
            "Util: finalized called for "+
            this
        );
        //
        // Releases handles to underlying OHAS context resources. This object
        // should not access OHAS resource anymore.
        //
        if ( m_ctx != null ) {
            m_ctx.releaseInstance( m_ref );
        }

        // Nulling the context means a later finalize, for example by the collector after destroy,
        // skips the release.
        m_ctx = null;
    }

    public void waitForNodeDownEvent ()
        throws CLSREventException
    {
        try
        {
            // Blocks in the context.
            m_ctx.waitForNodeDownEvent();
        }
        catch(HASContextException he)
        {
            handleUnexpectedException( he );
        }
    }

    public void postNodeDownEvent ()
        throws CLSREventException
    {
        // Always throws.
        throw new CLSREventException( "postNodeDownEvent() is obseleted" );
    }

}
