/*
 * Holds the settings for adding or changing a VM resource: its name, the instance names to add or
 * remove, stop timeout, check interval, server pool, server category and node list. Only the name
 * is checked, and only for null, which throws VMException; every other field is stored as given.
 */
package oracle.cluster.vm;

import java.util.List;

import oracle.cluster.resources.PrCcMsgID;

public class VMArgs {

    // VM name
    private String m_vmName = null;

    // vm instance names to be added to manager
    private List<String> m_vmList = null;    

    // vm instance names to be removed from manager
    private List<String> m_removeVMList = null;
    
    // Stop Timeout
    private int m_stopTimeout = -1;
    
    // CheckInterval
    private int m_checkInterval = -1;
    
    // ServerPool
    private String m_serverPool = null;
    
    // ServerCategory
    private String m_serverCategory = null;
    
    //Node list
    private List<String> m_nodes = null; 
    
    /**
     * Leaves the name null until setName is called; only code in this package can use this
     * constructor.
     */
    VMArgs() {}
    
    public VMArgs(String name) throws VMException
    {
        if (null == name)
            throw new VMException(PrCcMsgID.INVALID_PARAM_VALUE, "name");    
        // Unlike KVMArgs, the name is kept exactly as given, with no lower-casing.
        m_vmName = name;       
    }
    
    public void setName(String name)  throws VMException
    {
        if (null == name)
            throw new VMException(PrCcMsgID.INVALID_PARAM_VALUE, "name");    
        m_vmName = name;       
    }
    
    public String getName()
    {
        return m_vmName;
    }
    
    public List<String> getVM() 
    {
        return m_vmList;
    }
    public List<String> getRemoveVM() 
    {
        return m_removeVMList;
    }

    /**
     * Returns -1, the field's starting value, until setStopTimeout is called; the setter accepts
     * any int, negatives included, and getCheckInterval behaves the same way.
     */
    public int getStopTimeout() 
    {
        return m_stopTimeout; 
    }
    
    public int getCheckInterval() 
    {
        return m_checkInterval; 
    }

    public String getServerCategory() 
    {
        return m_serverCategory;
    }

    public String getServerPool() 
    {
        return m_serverPool;
    }
    
    public List<String> getNodes() 
    {
        return m_nodes; 
    }
    
    /**
     * Stores the caller's list itself, so later changes to that list show through getVM.
     */
    public void setVM(List<String> vm)
    {
        m_vmList = vm;
    }
    
    public void setRemoveVM(List<String> vm)
    {
        m_removeVMList = vm;
    }
    
    public void setStopTimeout(int stopTimeout) 
    {
         m_stopTimeout = stopTimeout; 
    }
    
    public void setCheckInterval(int checkInterval)
    {
        m_checkInterval = checkInterval;
    }
    
    public void setServerPool(String serverPool)
    {
        m_serverPool = serverPool;
    }    

    public void setServerCategory(String serverCategory)
    {
        m_serverCategory = serverCategory;
    }
    
    public void setNodes(List<String> nodes)
    {
        m_nodes = nodes;
    }
}
