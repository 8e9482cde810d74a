/*
 * Gathers the GPnP profile of every node and turns it into per-node collection elements. A single
 * ClusterwareUtil.getGPnPProfile call fetches all profiles. Each returned node's status goes into
 * m_resultSet. For nodes that succeeded, the network, CSS and ASM sections become small
 * parent/child element trees attached to that node's result. performTask returns true in every
 * case, so a failure shows up only in the per-node statuses.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.gpnp.GPnPASMProfile;
import oracle.cluster.verification.gpnp.GPnPCSSProfile;
import oracle.cluster.verification.gpnp.GPnPHostNetwork;
import oracle.cluster.verification.gpnp.GPnPNetwork;
import oracle.cluster.verification.gpnp.GPnPNetworkProfile;
import oracle.cluster.verification.gpnp.GPnPProfile;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskGPnPProfileCollection extends Task
{
    /**
     * A constructor that takes a task context as a parameter.
     * 
     * @param ctx the task context
     */
    public TaskGPnPProfileCollection(VerificationTaskContext ctx)
    {
        super(ctx);
    }//TaskGPnPProfileCollection()
    
    
    /**
     * Only the homes stored in the global context are checked, not the node count, so a
     * single-node list still runs the collection.
     */
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Proceed if either the CRS or HAS is installed
        return (VerificationUtil.isStringGood(m_globalContext.getCRSHome()) ||
                    VerificationUtil.isStringGood(m_globalContext.getHAHome()));
    }
    
    
    /**
     * A constructor that takes a nodeList as a parameter.
     * 
     * @param nodeList the list of nodes
     */
    public TaskGPnPProfileCollection(String[] nodeList)
    { 
        super(nodeList);
    }//TaskGPnPProfileCollection

    
    
    /**
     * Collects the network, CSS and ASM settings of the GPnP profile on each node
     * and adds them as collection elements to the node results.
     * 
     * @return always true
     */
    public boolean performTask() 
    {
        boolean retVal = true;

        Trace.out("Performing GPnP Collection");
        // Profiles for all nodes are fetched in one call and come back keyed by node name, not in
        // m_nodeList order.
        CollectionResultSet<GPnPProfile> gpnpProfileRS = ClusterwareUtil.getGPnPProfile(m_nodeList);
        
        HashMap<String, CollectionResult<GPnPProfile>>  nodeResults = gpnpProfileRS.getNodeCollectionResults();
        
        Set<String> nodes = nodeResults.keySet();
        
        // A HashMap key set has no defined order, so elements are added node by node in an
        // arbitrary sequence. Nodes missing from the map get no result at all.
        for(String node : nodes)
        {
            CollectionResult<GPnPProfile> nodeResult = nodeResults.get(node);
            // The status is recorded before any elements are built. This guarantees that
            // m_resultSet.getResult(node) further down finds an entry for this node.
            m_resultSet.addResult(node, nodeResult.getNodeResultStatus().getResultStatus());
            
            // Only a successful node carries a collected value. Every other node keeps just the
            // status recorded above.
            if(NodeResultStatus.SUCCESSFUL.equals(nodeResult.getNodeResultStatus()))
            {
                try
                {   
                    // The list collects every element for this node and is attached once, after
                    // all three profile sections are read.
                    List<CollectionElement> nodeCollectionElementList = new ArrayList<CollectionElement>();
                    
                    GPnPProfile nodeProfile = nodeResult.getCollectedValue();                    
                    
                    GPnPNetworkProfile networkProfile = nodeProfile.getNetworkProfile();
                    // With no network profile or no host network list, the network section is
                    // skipped and the CSS and ASM sections are still read.
                    if(networkProfile != null && networkProfile.getHostNetworks() != null)
                    {
                        for( GPnPHostNetwork hostNetwork : networkProfile.getHostNetworks())
                        {
                            for(GPnPNetwork network : hostNetwork.getNetworks())
                            {
                                // Each network becomes one parent named after its id, with IP,
                                // Adapter and Use as children. For example, a network with id 1
                                // produces the parent "Network:1" holding three leaves.
                                CollectionElement hostNetworkCE = new CollectionElement("Network:"+network.getId(),null,null,null,"Network:"+network.getId(),1);
                                CollectionElement ipCE = new CollectionElement("IP",String.valueOf(network.getIpAddress()),null,null,"IP",1);
                                CollectionElement adapterCE = new CollectionElement("Adapter",network.getAdapter(),null,null,"Adapter",1);
                                CollectionElement useCE = new CollectionElement("Use",network.getUse(),null,null,"Use",1);
                                
                                hostNetworkCE.addChild(ipCE);
                                hostNetworkCE.addChild(adapterCE);
                                hostNetworkCE.addChild(useCE);
                                nodeCollectionElementList.add(hostNetworkCE);
                            }
                        }
                    }
                    
                    GPnPCSSProfile cssProfile = nodeProfile.getCssProfile();
                    if(cssProfile != null)
                    {
                        // CSS settings are grouped under "CSS-Profile:<id>" with the discovery
                        // string and lease duration as children.
                        CollectionElement cssProfileCE = new CollectionElement("CSS-Profile:"+cssProfile.getId(),null,null,null,"CSS-Profile:"+cssProfile.getId(),1);
                        CollectionElement cssDSCE = new CollectionElement("DiscoveryString",cssProfile.getDiscoveryString(),null,null,"DiscoveryString",1);
                        // The lease duration is boxed as a Long so it can be stored as an element
                        // value.
                        CollectionElement cssLDCE = new CollectionElement("LeaseDuration",Long.valueOf(cssProfile.getLeaseDuration()),null,null,"LeaseDuration",1);
                        
                        cssProfileCE.addChild(cssDSCE);
                        cssProfileCE.addChild(cssLDCE);
                        nodeCollectionElementList.add(cssProfileCE);                    
                    }
                    
                    GPnPASMProfile asmProfile = nodeProfile.getAsmProfile();
                    if(asmProfile != null)
                    {
                        // ASM settings follow the same pattern as CSS, with discovery string,
                        // SPFile and mode under "ASM-Profile:<id>".
                        CollectionElement asmProfileCE = new CollectionElement("ASM-Profile:"+asmProfile.getId(),null,null,null,"ASM-Profile:"+asmProfile.getId(),1);                        
                        CollectionElement asmDSCE = new CollectionElement("DiscoveryString",asmProfile.getDiscoveryString(),null,null,"DiscoveryString",1);                    
                        CollectionElement asmSPFileCE = new CollectionElement("SPFile",asmProfile.getSpFile(),null,null,"SPFile",1);
                        CollectionElement asmModeCE = new CollectionElement("Mode",asmProfile.getMode(),null,null,"Mode",1);
                        
                        asmProfileCE.addChild(asmDSCE);
                        asmProfileCE.addChild(asmSPFileCE);
                        asmProfileCE.addChild(asmModeCE);
                        nodeCollectionElementList.add(asmProfileCE);
                    }
                    // This is reached only if no exception occurred, so a node gets either all of
                    // its built elements or none.
                    m_resultSet.getResult(node).addCollectionElements(nodeCollectionElementList);
                }
                catch (CollectionValueUnavailableException ex)
                {
                    // When the collected value is unavailable, nothing is attached for this node
                    // and its recorded status stays as set above. The loop then moves on to the
                    // next node.
                    Trace.out(nodes);
                }
            }
        }
        return retVal;
    }//performTask()

    @Override
    public CollectionGroup getCollectionGroup()
    {
        // The fixed group returned here ties this task's results to the GPnP collection.
        return CollectionGroup.GPNP_COLLECTION;
    }
    
    @Override
    public String getTaskID()
    {
        // The constant identifier returned here stays the same whatever the node list.
        return "GPNPPROFILE_COLLECTION";
    }
    
    /**
     * Gets the task name
     * 
     * @return the name of this verification task
     * 
     * */
    public String getDefaultElementName()
    {
        // The name and description both come from s_gMsgBundle, unlike tasks that read s_msgBundle
        // or s_hMsgBundle.
        return s_gMsgBundle.getMessage("11185", false);
    }//getDefaultElementName()
    
    /**
     * Gets the description of this task.
     * 
     * @return the description string of this task
     */
    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("11186", false);
    }//getDefaultDescription()
}
