/*
 * Describes one checker by id, name, description, class string and parameter list, plus an int
 * availability code read through getAvailability.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.List;

public interface IDiagChecker
{
    static final int OFFLINE_CAPABLE = 0;
    static final int OFFLINE_NOT_CAPABLE = 1;
    
    public List<IDiagCheckerParam> getParameters();
    
    public String getName();
    
    public String getDescription();
    
    public String getCheckerClass();
    
    public int getAvailability();
    
    public long getId();
}
