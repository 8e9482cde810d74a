/*
 * Holds one verification target's identity (ID, cluster, database, home path, description)
 * together with the checks run against it. A target is built either from a JSON node, which parse
 * reads once in the constructor, or from a bare ID that is then filled in through the setters and
 * addCheck. The check list is the only mutable collection and is handed out directly by getChecks.
 * getDescription resolves the description from the ID on first use and caches it in m_description.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Target specific node/value extractor/parser.
 */

public class VerificationTargetJson implements VerificationJsonConstants
{
    /**
     * Holds all the information of the target.
     */
    private String                     m_targetID   = null;
    private String                     m_clusterName = null;
    private String                     m_databaseName = null;
    private String                     m_homePath = null;
    private String                     m_description = null;
    
    /**
     * Verification checks of a target summary.
     */
    private List<VerificationCheckJson> m_checks     = new ArrayList<VerificationCheckJson>();

    /**
     * targetNode must not be null, because parse dereferences it directly to read the checks node.
     */
    public VerificationTargetJson(JsonNode targetNode)
    {
        parse(targetNode);
    }
    
    /**
     * Only the ID is set here; the other fields stay null until their setters are called, and the
     * check list starts empty.
     */
    public VerificationTargetJson(String targetID)
    {
        m_targetID = targetID;
    }
    
    public void setClusterName(String clusterName)
    {
        m_clusterName = clusterName;
    }
    
    public void setHomeLocation(String home)
    {
        m_homePath = home;
    }
    
    public void setDatabaseName(String dbName)
    {
        m_databaseName = dbName;
    }
    
    /**
     * Null tasks are ignored; each other task is wrapped in a new VerificationCheckJson and
     * appended to the list.
     */
    public void addCheck(VerificationTask task)
    {
        if(task != null)
            m_checks.add(new VerificationCheckJson(task));
    }
    
    public void removeCheck(VerificationCheckJson vCheckJson)
    {
        if(vCheckJson != null)
            m_checks.remove(vCheckJson);
    }
    
    /**
     * A null argument returns false without consulting the list.
     */
    public boolean contains(VerificationCheckJson vCheckJson)
    {
        if(vCheckJson != null && m_checks.contains(vCheckJson))
            return true;
        
        return false;
    }
    
    public String getDescription()
    {
    	// A description already parsed or resolved earlier is returned at once, so the lookup
    	// below runs only while none is held.
    	if(VerificationUtil.isStringGood(m_description))
    		return m_description;
    	
    	if(VerificationUtil.isStringGood(m_targetID))
    	{
    		// Get the collection group for this target.
            CollectionGroup cgType = CollectionGroup.getById(m_targetID);
            // The collection group lookup takes precedence, so an ID known to both enumerations
            // gets the collection group's description.
            if(cgType != null)
            {
                m_description = cgType.getDescription();
            }
            else
            {
                // Get the verification type
                VerificationType tType = VerificationType.getType(m_targetID);
                
                if(tType != null)
                    m_description = tType.getDescription();
            }
    	}
    	
    	// If the ID is unusable or matches neither lookup, the field is returned unchanged, with
    	// no cached value.
    	return m_description;
    }

    public String getID()
    {
        return m_targetID;
    }
    
    public String getDatabaseName()
    {
        return m_databaseName;
    }
    
    public String getHomePath()
    {
        return m_homePath;
    }
    
    public String getClusterName()
    {
        return m_clusterName;
    }

    /**
     * To get list of verification check specific objects.
     * @return the checks of this target
     */
    public Collection<VerificationCheckJson> getChecks()
    {
        // The live list is returned, so a caller's additions or removals change this target's
        // checks.
        return m_checks;
    }
    
    private void parse(JsonNode tagetNode)
    {
        this.m_targetID = VerificationJsonParserUtil.parseStringValue(tagetNode,
                "id");
        this.m_databaseName = VerificationJsonParserUtil.parseStringValue(tagetNode,
                "databaseName");
        this.m_homePath = VerificationJsonParserUtil.parseStringValue(tagetNode,
                "homePath");
        this.m_clusterName = VerificationJsonParserUtil.parseStringValue(tagetNode,
                "clusterName");
        this.m_description = VerificationJsonParserUtil.parseStringValue(tagetNode,
                "description");
        
        // Get the check node.
        JsonNode opChecks = tagetNode.path("checks");
        // Jackson's path returns a missing node rather than null, so this branch always runs, and
        // an absent "checks" field leaves an empty list.
        if (opChecks != null)
        {
            // Get the checks from this node and parse them.
            m_checks = new ArrayList<VerificationCheckJson>();
            Iterator<JsonNode> checks = opChecks.elements();

            while (checks.hasNext())
            {
                JsonNode check = checks.next();
                m_checks.add(new VerificationCheckJson(check));
            }
        }
    }
}
