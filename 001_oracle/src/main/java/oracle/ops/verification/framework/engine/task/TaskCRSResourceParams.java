package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the RESOURCE_USE_ENABLED server attribute on each node and fails any node where it is
 * "0". When a fixup is requested, the failing nodes are collected and the fixup marks CRS restart
 * as required.
 */
public class TaskCRSResourceParams extends Task
{
    public TaskCRSResourceParams(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    @Override
    public boolean performTask()
    {
        boolean retVal = true;

        FixupData fixupData = null;
        if (isFixupReqd())
        {
            // Fixup data will be populated only if there is one or more participating nodes
            fixupData = new FixupData(null /* no crs resource id */);
        }

        // Add this task as a result to the Result Set (1 = success)
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        Trace.out("Verifying the CRS resource params");
        
        final String resourceUseEnabled = "RESOURCE_USE_ENABLED";
        
        // The map is keyed by server name. A node with no matching server, or with an empty value,
        // gets null here, so it keeps the success status added above and has no actual value.
        HashMap <String, String> serverResParamMap = getResourceParamValue(resourceUseEnabled);
        
        for(final String node : m_nodeList)
        {
            final String resourceUseEnabledValue = serverResParamMap.get(node);
            
            Trace.out("Resource param " + resourceUseEnabled + " value on node " + node + 
                       " is : "+ resourceUseEnabledValue);

            Result result = m_resultSet.getResult(node);
            result.setHasResultValues(true);
            result.setExpectedValue(resourceUseEnabled + "=" + 1);
            if (resourceUseEnabledValue != null)
            {
                result.setActualValue(resourceUseEnabled + "=" + resourceUseEnabledValue.trim());          
            }
            
            // Only a value of exactly "0" after trimming fails. For example, " 0" fails but "2"
            // passes.
            if (VerificationUtil.isStringGood(resourceUseEnabledValue) && 
                resourceUseEnabledValue.trim().equals("0"))
            {
                Trace.out(resourceUseEnabled + " set to '0'" + " on node " + node +
                          "\n Resources can not be started on this node any more");
                
                final String errMsg = s_gMsgBundle.getMessage("13712", true,
                    new String [] {resourceUseEnabled, resourceUseEnabledValue, node, "1"});
                
                // Create a detailed error description and add to the node task result (4 = failure)
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node, errDesc);
                // Status 4 replaces the success status (1) set for every node at the start.
                m_resultSet.addResult(node, Result.WARNING);

                retVal = false;

                // This is non-null only when a fixup was requested.
                if (fixupData != null)
                {
                    // Add the node to the list of participating nodes
                    fixupData.addParticipatingNode(node);
                }
            }
        }
        
        // Fixup data is attached only if at least one node failed. A requested fixup with no
        // failing node attaches nothing.
        if (fixupData!= null && fixupData.getParticipatingNodes().size() > 0)
        {
            // Fixup needs to be done
            setCRSRestartRequiredForFixup(true);

            Trace.out("Generating fixup data to enable resource use in the cluster");
            
            //----- Start collecting the fix up data here -----
            final String crshome = VerificationUtil.getCRSHome();
            fixupData.addFixupInstruction("CRSHOME", crshome);
            //----- End collecting the fixup data -----

            // Set the fixup data
            setFixupData(fixupData);
        }
        
        return retVal;
    }
   
    /**
     * Returns a map from server name to the value of the given server attribute. On CRSException
     * every node is marked as an error (2), and whatever was collected so far, possibly nothing,
     * is returned.
     */
    private HashMap <String, String> getResourceParamValue(String resourceParam)
    {
        final HashMap <String, String> serverResParamMap = new HashMap <String, String>();
        
        try
        {
            Trace.out("Verifying the resource param " + resourceParam);

            CRSFactoryImpl  cf = CRSFactoryImpl.getInstance();
            Map<String, Map<String, String>> searchResults =
            cf.searchEntities(CRSEntity.Type.Server,
                              false,
                              null,                     // no resource id

                            // Specify the attribute names whose values are to be obtained
                            new String[]
                              { 
                                ResourceType.Server.NAME.name(), // NAME attribute must be specified
                                resourceParam // Specify other attributes to get the values required
                              });
            // Results are keyed by instance ID, so each entry is re-keyed here by its NAME
            // attribute.
            for (String instId: searchResults.keySet()) 
            {
                Trace.out("\nInstance ID : " + instId);
                Map<String, String> val = searchResults.get(instId);
                /*
                 * The server name is used as the key of the returned map.
                 */
                String serverName = null;
                String resourceParamValue    = null;
                for (String key : val.keySet()) 
                {
                    Trace.out("Attr name : "+ key);
                    if (key.equals(ResourceType.Server.NAME.name()))
                    {                        
                        serverName = val.get(key);
                        Trace.out("Server name : "+ serverName);
                    }
                    else if (key.equals(resourceParam))
                    {
                        resourceParamValue = val.get(key);
                        Trace.out("CRS server resource param " + resourceParam + 
                                  " Value : " + resourceParamValue);
                    }
                } // End for
                
                // Entries missing either the name or the value are dropped. If two entries share a
                // server name, the later one in iteration order overwrites the earlier one.
                if (VerificationUtil.isStringGood(serverName) && 
                    VerificationUtil.isStringGood(resourceParamValue))
                {
                    serverResParamMap.put(serverName, resourceParamValue);
                }
            } // End for
        }
        catch (CRSException crse)
        {
            final String errMsg = crse.getMessage();
            Trace.out("CRSException: " + errMsg);
            
            // Create a node level error description and add to the node task result (2 = error)
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            // The failure is not tied to any one node, so the error goes to all of them.
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        }
        
        return serverResParamMap;
    } // End of method
    
    @Override
    public String getDefaultElementName()
    {
       return s_gMsgBundle.getMessage("13710", false);
    }

    @Override
    public String getDefaultDescription()
    {
       return s_gMsgBundle.getMessage("13711", false);
    }
}
