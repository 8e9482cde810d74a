package oracle.cluster.impl.vm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCvMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMWarningException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton factory that wraps KernelVirtualMachine resources in KVMImpl objects. It also reads
 * their names and matches them from the cluster registry through CRSFactoryImpl.
 */
public class KVMFactoryImpl 
{

    /**
     * The singleton instances of KVMFactoryImpl
     */
    private static KVMFactoryImpl s_kvmFactoryImpl;

    /**
     * Initializes the SRVM context before any CRS call is made through this factory. A context
     * failure is rethrown as SoftwareModuleException, so no instance is kept.
     */
    private KVMFactoryImpl() throws SoftwareModuleException 
    {

        try 
        {
            SRVMContext ctx = SRVMContext.getInstance();
            ctx.init();
        } 
        catch (SRVMContextException sce) 
        {
            throw new SoftwareModuleException(sce);
        }

    }

    /**
     * Method to get a KVMFactoryImpl instance. This follows the singleton model
     * and so one instance of KVMFactoryImpl is returned for all invocations.
     *
     * @return an instance of KVMFactoryImpl.
     * @throws SoftwareModuleException 
     *            if the SRVM context cannot be initialized
     */
    public static synchronized KVMFactoryImpl getInstance() throws SoftwareModuleException 
    {

        // Creation is lazy and runs under the class lock. If the constructor throws, the field
        // stays null and the next call tries again.
        if (s_kvmFactoryImpl == null)
            s_kvmFactoryImpl = new KVMFactoryImpl();
        return s_kvmFactoryImpl;
    }

    /**
     * Creates a KVM based on the KVM arguments.
     *
     * @param args
     *            the KVM arguments. The name cannot be null or empty.
     * @return the KVM instance
     * @throws KVMException
     *             if KVM cannot be created
     * @throws AlreadyExistsException
     *             if entity with same name already exists in the repository
     */
    public KVM createKVM(KVMArgs args) throws KVMException, 
                                              AlreadyExistsException,
                                              KVMWarningException
    {

        // A null args and a null name both give INVALID_PARAM_VALUE. An empty name gets its own
        // KVM_CREATE_EMPTY_NAME message.
        if (null == args) 
        {
            throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "args");
        }
        String resName = args.getName();
        String kvmName = args.getKVMName();

        Trace.out("resName: '" + resName + "' kvmName: '" + kvmName +
                "'");

        try 
        {
            if (resName == null) 
            {
                throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "KVM Name");
            }
            if (resName.isEmpty()) 
            {
                throw new KVMException(PrCvMsgID.KVM_CREATE_EMPTY_NAME);
            }
            
            // The resource name is derived from the user-given name through
            // KVMImpl.getResourceName. The constructor here passes true, while modifyKVM passes
            // false for the same kind of resource.
            KVMImpl kvmImpl = new KVMImpl(CRSFactoryImpl.getInstance().create(ResourceType.KernelVirtualMachine.NAME.name(), KVMImpl.getResourceName(resName)), true, kvmName);

            /*
             * create the KVM in the cluster registry
             */
            kvmImpl.create(args);

            Trace.out("KVMImpl.create(...) completed");

            return kvmImpl;
        }
        catch (CRSException e) 
        {
            Trace.out("CRSException caught for createKVM: " +
                    e.getMessage());
            throw new KVMException(PrCvMsgID.KVM_CREATE_FAILED, e, new Object[] {args.getName()} );
        }
        catch (NotExistsException e) 
        {
            Trace.out("NotExistsException caught for createKVM: " +
                    e.getMessage());
            throw new KVMException(PrCvMsgID.KVM_CREATE_FAILED, e, new Object[] {args.getName()} );
        }

    }

    /**
     * Modifies a KVM based on the KVM arguments.
     *
     * @param args
     *            the KVM arguments. The name cannot be null or empty.
     * @return the KVM instance
     * @throws KVMException
     *             if KVM cannot be modified
     */
    public KVM modifyKVM(KVMArgs args) throws KVMException , AlreadyExistsException, KVMWarningException
    {
    

        // Uses the same argument checks as createKVM, but an empty name reports
        // KVM_MODIFY_EMPTY_NAME.
        if (null == args) 
        {
            throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "args");
        }
        String resName = args.getName();
        String kvmName = args.getKVMName();

        Trace.out("resName: '" + resName + "' kvmName: '" + kvmName +
                "'");

        try 
        {
            if (resName == null) 
            {
                throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "KVM Name");
            }
            if (resName.isEmpty()) 
            {
                throw new KVMException(PrCvMsgID.KVM_MODIFY_EMPTY_NAME);
            }
            
            KVMImpl kvmImpl = new KVMImpl(CRSFactoryImpl.getInstance().create(ResourceType.KernelVirtualMachine.NAME.name(), KVMImpl.getResourceName(resName)), false, kvmName);

            kvmImpl.modify(args);

            Trace.out("KVMImpl.modify(...) completed");

            return kvmImpl;
        } 
        catch (CRSException e) 
        {
            Trace.out("CRSException caught for modifyKVM: " +
                    e.getMessage());
            throw new KVMException(PrCvMsgID.KVM_MODIFY_FAILED, e, new Object [] {args.getName()} );
        } 
        catch (NotExistsException e) 
        {
            Trace.out("NotExistsException caught for modifyKVM: " +
                    e.getMessage());
            throw new KVMException(PrCvMsgID.KVM_MODIFY_FAILED, e, new Object[] {args.getName()} );
        } catch (AlreadyNotPresentException e) 
        {
            Trace.out("AlreadyNotPresent Exception caught for modifyKVM: " +
                    e.getMessage());
            throw new KVMException(PrCvMsgID.KVM_MODIFY_FAILED, e, new Object[] {args.getName()} );
        } catch (AlreadyPresentException ae) 
        {
            Trace.out("AlreadyPresent Exception caught for modifyKVM: " +
                    ae.getMessage());
            throw new KVMException(PrCvMsgID.KVM_MODIFY_FAILED, ae, new Object[] {args.getName()} );
        }

    }


    /**
     * Returns a KVMImpl for the KVM resource with the given name.
     *
     * @param kvmName
     *            the name of the KVM
     * @return kvm the KVM with the specified name
     * @throws KVMException
     */

    public KVM getKVM(String kvmName) throws KVMException, 
                                             NotExistsException
    {

        try 
        {
            // Only null is rejected here, and an empty name goes on to the resource lookup. This
            // KVMException is not caught below, so it reaches the caller as is.
            if (null == kvmName) 
            {
                throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "kvmName");
            }

            // create and return the kvm
            KVMImpl kvmImpl = new KVMImpl(CRSFactoryImpl.getInstance().create(ResourceType.KernelVirtualMachine.NAME.name(), KVMImpl.getResourceName(kvmName)), kvmName );
            return kvmImpl;
        } 
        catch (CRSException e) 
        {
            Trace.out("CRSException caught for getKVM(): " +
                    e.getMessage());
            throw new KVMException(e);
        } 
        catch (SoftwareModuleException e) 
        {
            Trace.out("SoftwareModuleException: " + e.getMessage());
            throw new KVMException(e);
        }
    }
    

    /**
     * Returns the list of KVM resource in cluster
     *
     * @return List of all the KVMs in cluster
     * @throws KVMException
     *             if something goes wrong
     */
         
    public static List<KVM> getKVMRes() throws KVMException
    {
        // getInstance must run first. It initializes the SRVM context and sets s_kvmFactoryImpl,
        // which the loop below dereferences.
        try { 

            //Read the KVMs from the cluster registry
            getInstance();
            // Each name returned by the registry search produces one getKVM call. The result list
            // keeps the search order, and an empty search gives an empty list.
            List<String> kvmNameList = new ArrayList<String>(Arrays
                        .asList(getKVMResNames()));

                    List<KVM> kvmList = new ArrayList<KVM>(kvmNameList.size());

                    for (String kvmName : kvmNameList) 
                    {
                        Trace.out("Adding kvmName: '" + kvmName +
                                "' to list.");

                        kvmList.add(s_kvmFactoryImpl.getKVM(kvmName));
                    }

                   return kvmList;
               }
        
               catch (SoftwareModuleException e) 
               {
                   Trace.out("SoftwareModuleException: " + e.getMessage());
                   throw new KVMException(e);
               }
               catch (NotExistsException e) 
               {
                   Trace.out("NotExistsException: " + e.getMessage());
                   throw new KVMException(e);
               }
    }



    public static List<String> getKVMUniqueNames() throws KVMException 
    {        
        try {                       

                    // getKVMRes calls getInstance itself, so this call only makes sure the context
                    // is ready before the trace.
                    getInstance();  
                    Trace.out("Getting KVM unique names.");
                    List<KVM> kvmList = getKVMRes();
                    List <String> nameList = new ArrayList<String>(kvmList.size());

                    for (KVM kvm : kvmList) 
                    {
                        // Each KVM is asked for its unique name twice, once for the trace and once
                        // for the list.
                        Trace.out("Adding kvmName: '" + kvm.getKVMUniqueName() + "' to list.");
                        nameList.add(kvm.getKVMUniqueName());
                    }

                    return nameList;
            }
            catch (SoftwareModuleException e) 
            {
                Trace.out("SoftwareModuleException: " + e.getMessage());
                throw new KVMException(e);
            }

    }

    /**
     * Get a list of KVM resources in the form of string array.
     *
     * @return String[] a string array of KVM resources in the form of string array
     * @throws KVMException if something goes wrong
     */
    public static String[] getKVMResNames() throws KVMException  // This method returns only KVM resource names
    {
        try{
                // The search runs on the static CRS factory and does not need a KVMFactoryImpl
                // instance.
                CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

                // Set the filter to only return KVM resources
                Filter kvmTypeFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                                            ResourceLiterals.TYPE.name(),
                                                            ResourceType.KernelVirtualMachine.NAME.toString());
                
                // Only the KernelVirtualMachine NAME attribute is requested, so each value map is
                // expected to hold at most that one entry.
                Map<String, Map<String, String>> resultData = crsFactory.searchEntities(CRSEntity.Type.Resource,
                                                                                        false,
                                                                                        kvmTypeFilter,
                                                                                        new String[] { ResourceType.KernelVirtualMachine.NAME.name() });    

                List <String> kvmList = new ArrayList<String>();                                           
                Trace.out("Retrieving list of KVM resources");
                // now iterate through each resource and look for KVM specific attributes 
                // and add them to the list        
                for (String riID : resultData.keySet()) 
                {

                    Map<String, String> valueMap = resultData.get(riID);

                    for (String attrName : valueMap.keySet()) 
                    {
                        String attrValue = valueMap.get(attrName);


                        // The attribute name is matched case-insensitively. A resource without a
                        // NAME attribute adds nothing, so the array can be shorter than the number
                        // of resources found.
                        if (attrName.equalsIgnoreCase(ResourceType.KernelVirtualMachine.NAME.name() )) 
                        { 
                            Trace.out("Adding '" + attrValue + "' to kvmList");
                            kvmList.add(attrValue);                
                        }

                    }
                }        
                return kvmList.toArray(new String[0]);

        }
        catch(CRSException e)
        {
            Trace.out("CRSException: " + e.getMessage());
            // The search error message gets a single null argument.
            throw new KVMException(PrCvMsgID.ERROR_KVM_SEARCH, e, new Object [] {null});
        }
    }

    //Call this method for validating KVMs.
    //Returns, per existing KVM resource, the KVM resource names that match the new KVM name
    //and the KVM entries that match the new KVM entries.
    public static Map<String,List<String>> validateKVMs(KVMArgs kvmArgs ) throws KVMException
    {
        // Returns a map from each existing KVM resource name to the KVM resource names in it that
        // match the new name, or its KVM entries that match the new ones. An empty map means no
        // clash was found.
        if (null == kvmArgs) 
        {
            throw new KVMException(PrCcMsgID.INVALID_PARAM_VALUE, "kvmArgs");
        }

        Map<String, List<String>> kvmMap = new HashMap<String, List<String>>();
 
        String newKvmName = kvmArgs.getName();

        Trace.out("newKvmName: '" + newKvmName + "'");
 
        List<String> kvmInstList = kvmArgs.getKVM();        
        if (kvmInstList == null)        
        {
            kvmInstList = new ArrayList<String>();                 
        }

        // List of all OCR KVMs        
        List<KVM> kvmList = getKVMRes();    
        
        for (KVM kvm : kvmList)        
        {             
            List<KVMDetail> kvmDetailList = kvm.getKVMDetail();
       
            // Same names from each resource                                        
            List<String> kvmNames = new ArrayList<String>();    

            // Compare each KVM name from one resource with 
            // new kvm names
            for (int i=0; i<kvmDetailList.size(); i++)        
            {                     
                String kvmName = kvmDetailList.get(i).getKVMResourceName();
                String userProvidedName = kvmDetailList.get(i).getUserProvidedName();
      
                Trace.out("Comparing new KVM name: '" + newKvmName + "' to existing KVM name: '" + kvmName + "'");
                // kvm name from OCR = new kvm name
                if (kvmName.equalsIgnoreCase(newKvmName))                
                {           
                    kvmNames.add(kvmName);  
                    Trace.out("KVM name: '" + newKvmName + "' matches existing KVM name: '" + kvmName + "'");
                }          
                // kvm entry from OCR = one of the new kvm entries
                else if (containsIgnoreCase(kvmInstList, userProvidedName))
                {
                    kvmNames.add(userProvidedName);
                    Trace.out("New KVM entries: " + kvmInstList + " hold existing KVM entry: '" + userProvidedName + "'");
                }
            }         
         
            // if there are common elements in list of existing kvm names with new kvm              
            if (!kvmNames.isEmpty())            
            {
                // remove any duplicates                      
                Set<String> combinedSet = new HashSet<String>(kvmNames);
                List<String> combined = new ArrayList<String>(combinedSet);

                String traceOutput = new String();

                traceOutput = "Following KVMs are present in Resource " + kvm.getName() + ": ";
                for(String common : combined)
                {
                    traceOutput += common + " ";
                }

                Trace.out(traceOutput);
                // A resource appears as a key only when it has at least one match, and it is keyed
                // by kvm.getName().
                kvmMap.put(kvm.getName(), combined);
            }        
        }
 
        return kvmMap;     

    }

    private static boolean containsIgnoreCase(List<String> names, String name)
    {
        for (String n : names)
        {
            if (n.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    private static String[] convertStringListToStringArray(List<String> strList)
    {
        String strArray[] = new String[strList.size()];
        strArray = strList.toArray(strArray);
        return strArray;
    }
     
    private static List<String> convertStringArrayToStringList(String strArray[])
    {
        return new ArrayList<String>(Arrays.asList(strArray));
    }

}
