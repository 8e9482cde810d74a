/*
 * Holds the settings for adding or changing a KVM resource: its name, the instance names to add or
 * remove, the VM XML path, timeouts, check interval, nodes, ACFS paths, and policy values such as
 * auto start, placement and cardinality. Only the name is checked, in the constructor or in
 * setName, which throw KVMException on null. Every other field is set and read back with no checks
 * and stays null until its setter runs. KVMFactory.createKVM and KVMFactory.validateKVMs take an
 * instance of this class.
 */
package oracle.cluster.vm;

import java.util.List;

import oracle.cluster.resources.PrCcMsgID;

public class KVMArgs {

    // KVM name (lower case)
    private String m_name = null;
    
    // KVM name
    private String m_kvmName = null;

    // kvm instance names to be added to manager
    private List<String> m_kvmList = null;    

   // kvm instance names to be removed from manager
    private List<String> m_removeKVMList = null;
    
    // XML Path for VM XML
    private String m_kvmXmlPath = null;

    // Start Timeout
    private String m_startTimeout = null;
   
    // Stop Timeout
    private String m_stopTimeout = null;
    
    // CheckInterval
    private String m_checkInterval = null;
    
    //Node list
    private List<String> m_nodes = null; 
    
    // KVM Acfs Paths
    private List<String> m_kvmAcfsPaths = null;    
    
    // Database VM
    private String m_DBVM = null; 
       
    // AutoStart
    private String m_autostart = null;
    
    // Instance Failover
    private String m_instanceFailover = null;
    
    // Placement
    private String m_placement = null;
    
    // Cardinality
    private String m_cardinality = null;
    
    // description
    private String m_description = null;
    
    
    /**
     * Leaves both name fields null, so callers in this package must call setName before getName or
     * getKVMName return anything.
     */
    KVMArgs() {}
    
    /**
     * Rejects a null name with INVALID_PARAM_VALUE before any field is set, so a failed
     * construction never yields a half-filled object.
     */
    public KVMArgs(String name) throws KVMException
    {
        if (null == name)
            throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "name");   
            // The name is kept twice, lower-cased here and as given in m_kvmName, so "MyKVM" gives
            // getName "mykvm" and getKVMName "MyKVM".
            m_name = name.toLowerCase(); 
            m_kvmName = name;
    }
    
    /**
     * Same null check and two-field update as the constructor; on null, both names keep their
     * previous values.
     */
    public void setName(String name)  throws KVMException
    {
        if (null == name)
            throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "name");    
        m_name = name.toLowerCase();    
        m_kvmName = name;
    }
    
    public String getName()
    {
        return m_name;
    }
    
    public String getKVMName()
    {
        return m_kvmName;
    }
    
    /**
     * Returns the very list passed to setKVM, so later changes the caller makes to that list show
     * through here.
     */
    public List<String> getKVM() 
    {
        return m_kvmList;
    }
    public List<String> getRemoveKVM() 
    {
        return m_removeKVMList;
    }
    /**
     * Timeouts and the check interval are held as the caller's strings; nothing here parses them
     * or checks their range.
     */
    public String getStartTimeout() 
    {
        return m_startTimeout; 
    }
     
    public String getStopTimeout() 
    {
        return m_stopTimeout; 
    }
    
    public String getCheckInterval() 
    {
        return m_checkInterval; 
    }
    
    public List<String> getNodes() 
    {
        return m_nodes; 
    }
    
    public List<String> getAcfsPaths() 
    {
        return m_kvmAcfsPaths;
    }
    
    public String getDBVM()
    {
        return m_DBVM;
    }    
    
    public String getXmlPath()
    {
        return m_kvmXmlPath;
    }
    
    public String getAutoStart()
    {
        return m_autostart;
    }
    
    public String getInstanceFailover()
    {
        return m_instanceFailover;
    }
    
    public String getPlacement()
    {
        return m_placement;
    }
    
    public String getCardinality()
    {
        return m_cardinality;
    }
    
    public String getDescription()
    {
        return m_description;
    }
    
    public void setXmlPath(String xmlPath) 
    {
        m_kvmXmlPath = xmlPath;
    }
    
     
    /**
     * Stores the caller's list reference; null is accepted and is simply read back as null.
     */
    public void setKVM(List<String> kvm)
    {
        m_kvmList = kvm;
    }
    
    public void setRemoveKVM(List<String> kvm)
    {
        m_removeKVMList = kvm;
    }
    
    public void setStartTimeout(String startTimeout) 
    {
        m_startTimeout = startTimeout;
    }
    public void setStopTimeout(String stopTimeout) 
    {
         m_stopTimeout = stopTimeout; 
    }
    
    public void setCheckInterval(String checkInterval)
    {
        m_checkInterval = checkInterval;
    }
    
    public void setNodes(List<String> nodes)
    {
        m_nodes = nodes;
    }
    
    public void setAcfsPaths(List<String> acfsPaths)
    {
        m_kvmAcfsPaths = acfsPaths;
    }
    
    public void setDBVM(String dbvm)
    {
        m_DBVM = dbvm;
    }     

    /**
     * Auto start, instance failover, placement and cardinality are free strings; no set of allowed
     * values is checked in this class.
     */
    public void setAutoStart(String autoStart)
    {
        m_autostart = autoStart;
    }

    public void setInstanceFailover(String instanceFailover)
    {
        m_instanceFailover = instanceFailover;
    }
    
    public void setPlacement(String placement)
    {
        m_placement = placement;
    }
    
    public void setCardinality(String cardinality)
    {
        m_cardinality = cardinality;
    }
    
    /**
     * The description is held as given; null or empty text is accepted.
     */
    public void setDescription(String description)
    {
        m_description = description;
    }
}
