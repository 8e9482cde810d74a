package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

/**
 * CoreDriver is the implementation of the IDiagAccess driver interface of the
 * generic core infrastructure library. CoreDriver provides access to diagnostic
 * access services through per-target connections.
 * As such obtaining a connection requires a target name.
 */

public class CoreDriver implements IDiagAccess 
{
    protected int         m_capability;

    private HashMap m_connections = null;
    private HashMap m_bconnections = null;
    protected String m_targetType ;
    protected IDiagFramework m_diagFramework;  

    /**
     * Sets capability bits 2, 4, 8, 0x10 and 0x20. Bit 1 is never set.
     */
    public CoreDriver() 
    {
        m_capability = 0;
        m_capability |= 2;
        m_capability |= 4;
        m_capability |= 8;
        m_capability |= 0x10;
        m_capability |= 0x20;
        m_capability |= 0x20;
        m_connections = new HashMap();
        m_bconnections = new HashMap();
    }
    
    
    /**
     * Connections are built with the type and framework current when they are first requested.
     * Calling this later does not change connections already cached.
     */
    public void setTargetType(String targetType , IDiagFramework diagf)
    {
        m_targetType = targetType ; 
        m_diagFramework = diagf ;
    }
    
    /**
     *  Returns if CA supporte the functionalities given by capabilityID
     */    
    public boolean hasCapability(int capabilityID) throws Exception 
    {
        // Only IDs 1 to CAP_END_MARK - 1 are accepted; anything else throws. The test is a bitwise
        // AND, so 2 and 4 give true, 1 gives false, and 3, 5 and 6 give true because they share a
        // set bit.
        if (capabilityID > 0 && capabilityID < CAP_END_MARK) 
            return (m_capability & capabilityID) != 0;
        else
           throw new Exception("Invalid capability ID");
    }

    /**
     * createSessionContext
     */
    public IDiagContext createSessionContext(HttpServletRequest request , String targetType, String targetName) 
    {              
        return new CoreContext(request, targetType, targetName);
    }

    /**
     * Get connection to the RDBMS ADR for the given target name.
     */
    public synchronized IDiagConnection getConnection(IDiagContext ctx , String targetName) 
    {
        // reuse the cached connection for this target if one exists
        CoreConnection conn = (CoreConnection) m_connections.get(targetName);
        // One connection is kept per target name and returned on every later call, whatever the
        // context. Synchronization stops two threads from creating two connections for one target.
        if (conn == null)
        {
            conn  = new CoreConnection(m_targetType,targetName , m_diagFramework);        
            m_connections.put(targetName,conn);
        }
        
        return conn;
    }
    
    
    /**
     * Batch connections are cached apart from plain ones, so a target can hold one of each.
     */
    public synchronized IDiagBatchConnection getBatchConnection(IDiagContext ctx , String targetName)
    {
        CoreBatchConnection conn = (CoreBatchConnection) m_bconnections.get(targetName);
        if (conn == null)
        {
            conn  = new CoreBatchConnection(m_targetType,targetName,m_diagFramework);        
            m_bconnections.put(targetName,conn);
        }
        
        return conn;
    }

    
}
