/*
 * Gives one shared factory for VM resources and OVMM registrations, builds resource type and
 * resource name strings from ResourceLiterals, and checks OVMMArgs before a create or a modify.
 * getInstance creates the factory lazily under the class lock, so concurrent first calls still
 * share one object. The create check demands a user name and a host, while the modify check lets
 * either be null and tests only the values present.
 */
package oracle.cluster.vm;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class VMFactory {
    
    private static VMFactory s_vmFactory;
    
    private VMFactory () throws SoftwareModuleException
    {
    }
    
    
    /**
     * Get singleton vm factory
     * @return VMFactory singleton instance
     */
    public static synchronized VMFactory getInstance() throws SoftwareModuleException 
    {  
        if (null == s_vmFactory)
            s_vmFactory = new VMFactory();
        
        return s_vmFactory;
    }    

    /**
     * Add a New vm to Manager
     * @param args
     * @return manageable VM instance
     * @throws VMException
     * @throws AlreadyExistsException
     */
    public VM createVM(VMArgs args) throws VMException,AlreadyExistsException,VMWarningException
    {
        return null; 
    }    
    
    public VM getVM(String vmName) throws NotExistsException,VMException
    {
        return null;
    }

    /**
     * Get the handle to all vm resources
     */
    public static List<VM> getVMRes() throws VMException
    {
        return null;
    }
    
    /**
     * Returns the vm resource names
     * @returns String[] of vm resource names
     */
    public static String[] getVMResNames() throws VMException 
    {
        return null;            
    }
    
    /**
     * Return VM Resource type
     * @return
     */
    
    public static String getResourceType() 
    {
        // Builds "ora." plus the VM literal, a dot and the TYPE literal; the result depends only
        // on ResourceLiterals, never on a registered VM.
        return "ora." + ResourceLiterals.VM.toString() + "." + ResourceLiterals.TYPE.toString();
    }
    
    /**
     * Get the resource name for VM 
     * @return  VM Resource Name ora.<vmName>.vm
     */
    public static String getResourceName(String vmName) 
    {
        // vmName is not checked: a null name yields "ora.null." followed by the VM literal, since
        // string concatenation prints null as "null".
        return "ora." + vmName + "."
                + ResourceLiterals.VM.toString();
    }
    
    /**
     * Helper method to validate list of registered VM instances
     * @param vmInstArr
     * @return
     * @throws VMException
     */
    public static Map<String,List<String>> validateVMs(String[] vmInstArr) throws VMException
    {
        return null;
    }
    
    
    public OVMM createOVMM(OVMMArgs ovmmArgs) throws AlreadyExistsException,OVMMException
    {
        return null;
    }
    
    public OVMM getOVMM() throws NotExistsException,OVMMException
    {
        return null;
    }    

    
    /**
     * Only the user name and host are checked; password, wallet path, wallet password and port
     * pass through untouched.
     */
    public static void validateOVMMArgs4Create(OVMMArgs ovmmArgs) throws OVMMException
    {
        if (null == ovmmArgs)
            throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmArgs");
        
        String username = ovmmArgs.getUsername();
        
        // A missing user name and a blank one fail with different keys: null reports the parameter
        // name, while "  " reports the value itself through OVMM_USERNAME_INVALID.
        if (null == username)
            throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "username");
       
        if (username.trim().isEmpty())
            throw new OVMMException(PrCzMsgID.OVMM_USERNAME_INVALID, username); 
        
        String ovmmhost = ovmmArgs.getOVMMHost();
        // A null or whitespace-only host fails first with INVALID_PARAMETER_VALUE, so the
        // IPAddressUtil checks below only see non-blank text.
        if ( (null == ovmmhost) || (ovmmhost.trim().isEmpty()) )
            throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmhost");

        // The host fails only when both IPAddressUtil tests reject it; passing either one is
        // enough.
        if ((!IPAddressUtil.isValidHostName(ovmmhost)) && (!IPAddressUtil.isValidHostNameOrIPAddress(ovmmhost)))
            throw new OVMMException(PrCzMsgID.OVMM_HOST_INVALID, ovmmhost);      
     
    }
    
    public static void validateOVMMArgs4Modify(OVMMArgs ovmmArgs) throws OVMMException
    {
        if (null == ovmmArgs)
            throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmArgs");
        
        String username = ovmmArgs.getUsername();
                                               
        // For a modify, a null user name passes with no error; only a non-null value that trims to
        // empty is rejected.
        if (null != username && username.trim().isEmpty())
            throw new OVMMException(PrCzMsgID.OVMM_USERNAME_INVALID, username); 
        
        String ovmmhost = ovmmArgs.getOVMMHost();
        // A null host skips the check; a non-null host, blank or not, goes straight to the two
        // IPAddressUtil tests and fails only if both reject it.
        if ( null != ovmmhost && !IPAddressUtil.isValidHostName(ovmmhost)  &&   !IPAddressUtil.isValidHostNameOrIPAddress(ovmmhost))
            throw new OVMMException(PrCzMsgID.OVMM_HOST_INVALID, ovmmhost);
     
    }    
    
    
    
}
