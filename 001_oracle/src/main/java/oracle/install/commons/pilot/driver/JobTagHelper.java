package oracle.install.commons.pilot.driver;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Helper class to manage the operations on the tags.
 * 
 */

public class JobTagHelper {
    
    private static JobTagHelper instance;

    private static final Logger logger = Logger.getLogger(JobTagHelper.class.getName());
    
    private JobTagHelper() {
    }

    public static JobTagHelper getInstance() {
        if (instance == null) {
            synchronized (JobTagHelper.class) {
                if (instance == null) {
                    instance = new JobTagHelper();
                }
            }
        }
        return instance;
    }
    
    /**
     * Method to get the job tags and their respective values.
     * 
     * @param genericVars
     * @param jobVars
     * @param tagsToCheck
     * 
     * @return jobTagMap for global and job tag variables.
     */
    
    public Map<String, Boolean> getJobTagMap(Map<String, Object> genericVars, 
                                             Map<String,Object> jobVars,
                                             List<String> tagsToCheck) {

        Map<String, Boolean> jobTagMap = new LinkedHashMap<String, Boolean>();

        if (tagsToCheck != null && !tagsToCheck.isEmpty()) {
            // Identify global variables and add them to the map first. 
            for (String tag : tagsToCheck) {    
                // For each tag, the job value is put after the global one, so it replaces the
                // global value while keeping that entry's position. Tags absent from both maps get
                // no entry.
                addTagsToMap(jobTagMap, genericVars, tag);
                addTagsToMap(jobTagMap, jobVars, tag);
            }
        }       
        return jobTagMap;
    }
    
    /**
     * Add tags and their values to the map.
     * 
     * @param tagMap
     * @param varMap
     * @param tag
     */
    private void addTagsToMap(Map<String, Boolean> tagMap, Map<String,Object> varMap, String tag) {
        
        JobVariableLoader variableLoader = JobVariableLoader.getInstance();
        
        if (varMap != null) {
            Object varValue = variableLoader.getValueByConsideringIgnoreCase(varMap, tag); 
            if (varValue != null){
                // Only "true" in any letter case yields true; any other value, such as "yes" or 1,
                // yields false.
                tagMap.put(tag, Boolean.valueOf(varValue.toString()));
            } 
        }
    }
    
    /**
     * Method to check for tag conflicts.
     * 
     * @param tagMap
     * 
     * @return true if conflicts found, false otherwise.
     */
 
    public boolean findTagConflicts(Map<String, Boolean> tagMap) {

        // A conflict means the map holds both true and false. Example: {a=true, b=false} gives
        // true; {a=true, b=true}, an empty map or null gives false.
        if (tagMap != null && !tagMap.isEmpty()) {
            Collection<Boolean> mapValues = tagMap.values();
            Set<Boolean> distinctMapValues = new HashSet<Boolean>(mapValues);
            if (distinctMapValues.size() > 1) {
               // Conflicts found in the tags. 
               return true;
            }
        }
        return false;
    }
    

}
