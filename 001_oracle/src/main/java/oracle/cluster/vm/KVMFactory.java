package oracle.cluster.vm;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.vm.KVMFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * Public singleton facade. Every call delegates to KVMFactoryImpl.
 */
public class KVMFactory {
    
    private static KVMFactory s_kvmFactory;
    
    /**
     * This is an instance field despite its s_ prefix. It is set once in the constructor.
     */
    private KVMFactoryImpl s_kvmFactoryImpl = null;
    
    private KVMFactory () throws SoftwareModuleException
    {
        // If this throws, s_kvmFactory stays null and the next getInstance call tries again.
        s_kvmFactoryImpl = KVMFactoryImpl.getInstance();
    }
    
    
    /**
     * Get singleton kvm factory
     * @return KVMFactory singleton instance
     */
    public static synchronized KVMFactory getInstance() throws SoftwareModuleException 
    {  
        // Lazy creation under the class lock gives one instance per class loader.
        if (null == s_kvmFactory)
            s_kvmFactory = new KVMFactory();
        
        return s_kvmFactory;
    }    

    /**
     * Add a New kvm to Manager
     * @param args
     * @return manageable KVM instance
     * @throws KVMException
     * @throws AlreadyExistsException
     */
    public KVM createKVM(KVMArgs args) throws KVMException,AlreadyExistsException,KVMWarningException
    {
        return s_kvmFactoryImpl.createKVM(args); 
    }    
    
    public KVM getKVM(String kvmName) throws NotExistsException,KVMException
    {
        return s_kvmFactoryImpl.getKVM(kvmName);
    }

    /**
     * Get the handle to all kvm resources
     */
    public static List<KVM> getKVMRes() throws KVMException
    {
        return KVMFactoryImpl.getKVMRes();
    }
    
    
    /**
     * Get the unique names of all kvm resources
     */
    public static List<String> getKVMUniqueNames() throws KVMException
    {
        return KVMFactoryImpl.getKVMUniqueNames();  
    }
    
    

    /**
     * Returns the kvm resource names
     * @returns String[] of kvm resource names
     */
    public static String[] getKVMResNames() throws KVMException 
    {
        return KVMFactoryImpl.getKVMResNames();            
    }
    
    /**
     * Return KVM Resource type
     * @return
     */
    
    public static String getResourceType() 
    {
        // Built as "ora." + KVM literal + "." + TYPE literal from ResourceLiterals.
        return "ora." + ResourceLiterals.KVM.toString() + "." + ResourceLiterals.TYPE.toString();
    }
    
    /**
     * Get the resource name for KVM 
     * @return  KVM Resource Name ora.<kvmName>.kvm
     */
    public static String getResourceName(String kvmName) 
    {
        // kvmName is used exactly as given. A null name yields "ora.null." followed by the KVM
        // literal.
        return "ora." + kvmName + "."
                + ResourceLiterals.KVM.toString();
    }
    
    /**
     * Helper method to validate list of registered KVM instances
     * @param kvmArgs
     * @return
     * @throws KVMException
     */
    public static Map<String,List<String>> validateKVMs(KVMArgs kvmArgs) throws KVMException
    {
        return KVMFactoryImpl.validateKVMs(kvmArgs);
    }  

}
