package oracle.sysman.assistants.usmca.backend;

import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

/**
 * The ASM cluster file systems of an ASM instance (USMInstance), on its volumes.
 */
public class USMOFSManager
{
    protected USMInstance m_usmInstance;
    protected UsmcaModel  m_usmcaModel;
    protected SQLEngine   m_sqlEngine;

    public USMOFSManager(USMInstance usmInstance)
    {
        m_usmInstance = usmInstance;
        m_usmcaModel = usmInstance.getModel();
    }

    /** the instance's session */
    protected void initialize()
    {
        m_sqlEngine = m_usmInstance.m_sqlEngine;
    }
}
