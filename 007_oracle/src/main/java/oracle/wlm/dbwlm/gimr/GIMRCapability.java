/*
 * Snapshot of the GIMR capability flags for one collection cycle, read from a map keyed by the
 * Capability enum names. The map constructor rejects input that lacks the version, compatibility,
 * CPU type or CPU usage keys. It also rejects CPU type or usage values other than "1", so every
 * instance that gets built reports both CPU flags as true. Metrics history is optional and
 * defaults to false. The second constructor carries an existing snapshot's values forward to a new
 * cycle id and time without reading any map.
 */
package oracle.wlm.dbwlm.gimr;

import java.util.Map;

import oracle.wlm.rulefacts.JtsImpl;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;

/**
 * Holder for the GIMR capability data.
 */
public class GIMRCapability extends JtsImpl implements SensorValue
{  
    public GIMRCapability(CycleId cycleId, Map<String,String> gimrCap)
    {
        m_cycleId = cycleId;
        m_GIMRVersion = getCapability(gimrCap, Capability.DB_VERSION, true);
        m_GIMRCompatibility = getCapability(gimrCap, Capability.DB_COMPATIBILITY, true);
        
        String chmosCpuTypeSupport = getCapability(gimrCap, Capability.CHMOS_CPU_TYPE, true);        
        // Only the exact string "1" counts as support, so "true" or " 1" fail, and a key present
        // with a null value raises NullPointerException here.
        m_chmosCpuType = (chmosCpuTypeSupport.equals("1")); 
        if(!m_chmosCpuType)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmf-3027");
        }
        
        String chmosCpuUsageSupport = getCapability(gimrCap, Capability.CHMOS_CPU_USAGE, true);        
        m_chmosCpuUsage = (chmosCpuUsageSupport.equals("1")); 
        if(!m_chmosCpuUsage)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmf-3027");
        }
                      
        String gimrMetricsHistorySupport = getCapability(gimrCap, Capability.METRICS_HISTORY, false);
        // An absent key, or any value other than "1", means no history support and raises no
        // exception.
        m_GIMRMetricsHistory = (gimrMetricsHistorySupport==null)?false:gimrMetricsHistorySupport.equals("1");
    }


    /**
     * Unlike the map constructor, this one sets m_time; the checks are not rerun because other
     * already passed them when it was built.
     */
    public GIMRCapability(int time, CycleId cycleId, GIMRCapability other)
    {
        m_cycleId = cycleId;
        m_time = time;
        m_GIMRVersion = other.m_GIMRVersion;
        m_GIMRCompatibility = other.m_GIMRCompatibility;
        m_chmosCpuType = other.m_chmosCpuType;
        m_chmosCpuUsage = other.m_chmosCpuUsage;
        m_GIMRMetricsHistory = other.m_GIMRMetricsHistory;
    }

    
    //
    // Accessors
    //
    public String getGIMRVersion()
    {
        return m_GIMRVersion;
    }
    public String getGIMRCompatibility()
    {
        return m_GIMRCompatibility;
    }
    public boolean getChmosCpuType()
    {
        return m_chmosCpuType;
    }
    public boolean getChmosCpuUsage()
    {
        return m_chmosCpuUsage;
    }
    public boolean getGIMRMetricsHistory()
    {
        return m_GIMRMetricsHistory;
    }
    public CycleId getCycleId()
    {
        return m_cycleId;
    }
    //
    // Internals
    //
    private enum Capability
    {
        DB_VERSION,
        DB_COMPATIBILITY,
        CHMOS_CPU_TYPE,
        CHMOS_CPU_USAGE,
        METRICS_HISTORY
    }
    private static String getCapability(Map<String,String> capabilityMap, Capability capability, boolean mandatory)
    {
        // Uses containsKey rather than a null check on get, so a key mapped to null counts as
        // present and null is returned even when the key is mandatory.
        if (capabilityMap.containsKey(capability.name()))
        {
            return capabilityMap.get(capability.name());
        }
        
        // Missing mandatory capabilities share one message id with the failed CPU checks in the
        // constructor.
        if(mandatory)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmf-3027");
        }
        
        return(null);
    }
     
    /**
     * Text form of the capability data
     */
    public String toString()
    {
        StringBuilder gimrCapStr = new StringBuilder();       
        
        gimrCapStr.append("GIMRCapability data (");
        gimrCapStr.append(" Cycle Id: " + m_cycleId);
        gimrCapStr.append(", GIMR_VERSION: "+ getGIMRVersion());
        gimrCapStr.append(", GIMR_COMPATIBILITY: "+ getGIMRCompatibility());
        gimrCapStr.append(", CHMOS_CPU_TYPE: "+ getChmosCpuType());
        gimrCapStr.append(", CHMOS_CPU_USAGE: "+ getChmosCpuUsage());
        gimrCapStr.append(", GIMR_METRICS_HISTORY: "+ getGIMRMetricsHistory());
        gimrCapStr.append(" )");         
        
        return gimrCapStr.toString();
    }
    private static final long serialVersionUID = 0;
    private String m_GIMRVersion;
    private String m_GIMRCompatibility;
    private boolean m_chmosCpuType;
    private boolean m_chmosCpuUsage;
    private final CycleId m_cycleId;
    private boolean m_GIMRMetricsHistory;
}
