package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.data.OperationDetails;

/**
 * Defines a verification operation.
 */
public class VerificationOperationJson extends CVUOperationJson
{
    /**
     * Holds a collection of operation verification check objects.
     */
    private Collection<VerificationCheckJson> m_checkList;
    
    /**
     * Operation details and summary.
     */
    private OperationDetails m_operationSummary;
    
    /**
     * Holds the type of checkUtility which this operation belongs.
     */
    private CheckUtilityType m_checkUtilityType = CheckUtilityType.CVU;

    /**
     * Default Constructor.
     * 
     * @param   opDetails   Represents the operation summary and details.
     * @param   opChecks    Represents an array of operation checks.
     */
    public VerificationOperationJson(JsonNode opDetails, JsonNode opChecks)
    {
        // The operation summary comes from opDetails. m_checkUtilityType is still CVU here, so
        // parse reads opChecks as a plain list of checks.
        super(opDetails);
        parse(opChecks);
    }
    
    /**
     * Constructor which will be used by other checkUtilities to parse the operation
     * and store the results.
     * 
     * @param opChecks  The list of operation checks Json node.
     * @param checkType The type of the checkUtility.
     */
    public VerificationOperationJson(JsonNode opChecks, CheckUtilityType checkType)
    {
        super((JsonNode) null);
        // This must be assigned before parse, which picks the JSON layout by this type. Without
        // it, the CVU value from the field initializer would apply.
        m_checkUtilityType = checkType;
        parse(opChecks);
    }
    
    /**
     * Initialization of operation checks.
     * 
     * @param checksList  Represents an collection of checks.
     * @param details     Represents operation summary.
     */
    public VerificationOperationJson(Collection<VerificationTask> checksList, OperationDetails details)
    {
        super(details);
        // A new list is built on each call, in the order of checksList. checksList must not be
        // null.
        m_checkList = new ArrayList<VerificationCheckJson>();
        
        for(VerificationTask vt : checksList)
            m_checkList.add(new VerificationCheckJson(vt));
    }
    
    /**
     * Returns the list of checks that were executed.
     * 
     * @return  A collection of check objects.
     */
    public Collection<VerificationCheckJson> getChecks()
    {
        // This can be null: when opChecks was null, for an unknown type, for AUTOUPGRADE without a
        // "jobs" field, or for DATAPATCH when opChecks has no fields.
        return m_checkList;
    }
    
    /**
     * This will parse the Json check node, which is nothing but the result of the checks
     * as seen by caller.
     * 
     * @param opChecks  The Json node that holds checks result.
     */
    private void parse(JsonNode opChecks)
    {
        // When opChecks is null nothing is built, and m_checkList keeps its null value.
        Iterator<JsonNode> checks = null;
        Iterator<JsonNode> jobList;
        Iterator<JsonNode> containerList;
        JsonNode checkNode;
        JsonNode resultRootNode;
        
        // Get the list of check nodes from the result.
        if(opChecks != null)
        {
            // Parse the checks according to the check utility type.
            switch(m_checkUtilityType)
            {
                case CVU:
                case ORACHK:
                
                    // For CVU and ORACHK, each element of the array, or each field value of an
                    // object, becomes one check, in node order.
                    checks = opChecks.elements();
                    m_checkList = new ArrayList<VerificationCheckJson>();
                    
                    if(checks != null)
                    {
                        while (checks.hasNext())
                        {
                            JsonNode check = checks.next();
                            m_checkList.add(new VerificationCheckJson(check, m_checkUtilityType));
                        }
                    }
                break;

                case AUTOUPGRADE:
                    // Obtain the "jobs" array from the opCheks.
                    // We know from the checklist json that we expect jobs and moduleName fields.
                    JsonNode jobs = opChecks.get("jobs");
                    // Without a "jobs" field the list is never created.
                    if (jobs != null) {
                        // Since we are looking for jobs array, we want to get each of the elements inside jobs.
                        jobList = jobs.elements();
                        m_checkList = new ArrayList<VerificationCheckJson>();
                        
                        // Now iterate through the "jobs" array.
                        while (jobList.hasNext()) {
                            JsonNode job = jobList.next();
                            // Each job needs a "sid". The first job without one ends the loop, so
                            // later jobs are not read, but checks from earlier jobs stay in the
                            // list.
                            JsonNode sidNode = job.get("sid");
                            if(sidNode != null)
                            {
                                sidNode.asText();
                            }
                            else
                            {
                                // If there is no sidNode, we cannot continue.
                                break;
                            }
                            
                            JsonNode logDirNode = job.get("logDirectory");
                            // findValue searches the whole job subtree, so "moduleName" may sit in
                            // a nested object; the first match is used.
                            JsonNode moduleNameNode = job.findValue("moduleName");
                            if (logDirNode != null && moduleNameNode != null) {
                                String logDir = logDirNode.asText();
                                Trace.out("Log Directory path name: " +  logDir);
                                // The module name is lowercased because it forms a directory level
                                // in the checklist path below.
                                String moduleName = moduleNameNode.asText().toLowerCase();
                                Trace.out("Module name is : " +  moduleName);
                                
                                JsonNode dbNameNode = job.get("dbName");
                                String db = dbNameNode.asText();
                                
                                // For example, logDirectory "/u01/log", moduleName "Upgrade" and
                                // dbName "orcl" give "/u01/log", "upgrade" and
                                // "orcl_checklist.json", joined with FSEP.
                                String checkListJsonPath = logDir + VerificationConstants.FSEP + moduleName
                                        + VerificationConstants.FSEP + db + "_checklist.json";
                                
                                // We have extracted the file path as a String, now pass it on for JSON processing.
                                ObjectMapper mapper = new ObjectMapper();
                                // This is reset for every job, so a failed read adds no checks for
                                // that job and never reuses the previous job's tree.
                                resultRootNode = null;
                                try 
                                {
                                    // Read all the data from file into an array of bytes.
                                    byte[] jsonData = Files.readAllBytes(Paths.get(checkListJsonPath));
                                    
                                    // Read the result tree from the array.
                                    resultRootNode = mapper.readTree(jsonData);
                                } 
                                catch(JsonProcessingException jpe)
                                {
                                    // This catch comes before IOException, which it extends; the
                                    // other order would not compile. Read or parse errors are only
                                    // traced, the job adds nothing and the loop goes on.
                                    Trace.out("Caught JsonProcessingException " + jpe.getMessage());
                                } 
                                catch (IOException ioe)
                                {
                                    Trace.out("Caught IOException " + ioe.getMessage());
                                }

                                if(resultRootNode != null)
                                {
                                    JsonNode containers = resultRootNode.get("containers");
                                    if(containers != null)
                                    {
                                        containerList = containers.elements();
                                        
                                        while(containerList.hasNext())
                                        {
                                            JsonNode container = containerList.next();
                                            JsonNode containerNameNode = container.get("containername");
                                            String containerName = containerNameNode.asText();
                                            // Checks of the seed container are left out of the
                                            // list.
                                            if("PDB$SEED".equals(containerName))
                                                continue;
                                        
                                            checkNode = container.findValue("checks");
                                        
                                            checks = checkNode.elements();
                                            while (checks.hasNext()) {
                                                // Each check must be a JSON object, since it is cast
                                                // to ObjectNode and changed in place. Any existing
                                                // "sid" is overwritten; for example, db "orcl" and
                                                // container "PDB1" give "orcl(PDB1)".
                                                JsonNode chk = checks.next();
                                                
                                                ((ObjectNode)chk).put("sid", db + "(" + containerName + ")");
	
                                                // Add the parsed check to the list.
                                                m_checkList.add(new VerificationCheckJson(chk, m_checkUtilityType));
                                            }
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // A job missing logDirectory or moduleName also ends the loop over
                                // jobs.
                                break;
                            }
                        }
                    }
                break;
                
                case DATAPATCH:
                // opChecks will have the list of check objects for each database target.
                // Use this format : {“product”: {"Datapatch" : {…check object…}}}.
                    
                // Get the type of target. 
                // get the first element which will most likely be "product" and store the field name. 
                Iterator<Map.Entry<String, JsonNode>> fieldsMap = opChecks.fields();
                // "DB" is kept only when opChecks has no fields. Otherwise the first field name,
                // such as "product", is stored as dbname on every check.
                String dbName = "DB"; // Default name of the database field.
                if (fieldsMap.hasNext())
                {
                    Map.Entry<String, JsonNode> fieldEntry = fieldsMap.next();
                    dbName = fieldEntry.getKey();
                }
                // Only the value of the first field is read; checks under any later fields are
                // ignored.
                Iterator<JsonNode> elements = opChecks.elements();
                if(elements != null)
                {
                    Trace.out("Attempting to get the first field");
                    if(elements.hasNext())
                    {
                        JsonNode dpChecks = elements.next();
                        
                        // Iterate through the checks that were run for this dataPatch object.
                        Trace.out("Looping through the checks performed for the database");
                        // Each field of that value is one check. Its key is written in as "check",
                        // and the value must be a JSON object because the input tree is modified
                        // in place.
                        Iterator<Map.Entry<String, JsonNode>> checksMap = dpChecks.fields();
                        m_checkList = new ArrayList<VerificationCheckJson>();
                        while(checksMap.hasNext())
                        {
                            Map.Entry<String, JsonNode> entry = checksMap.next();
                            JsonNode dpCheck = entry.getValue();
                            
                            Trace.out("Adding check name to json object " + entry.getKey());
                            ((ObjectNode)dpCheck).put("check", entry.getKey());

                            // Add the database name to the json object.
                            ((ObjectNode)dpCheck).put("dbname", dbName);
                        
                            // Add the parsed check to the list.
                            m_checkList.add(new VerificationCheckJson(dpCheck, m_checkUtilityType));
                        }
                    }
                }
                
                break;
                
                default:
                    // Unknown checkUtility type, nothing to parse.
                    break;
            }
        }
    }
}
