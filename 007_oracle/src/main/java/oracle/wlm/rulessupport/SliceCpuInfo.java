package oracle.wlm.rulessupport;

/**
 * This class is used to represent the CPU information for a SliceFact.
 * All fields are final as once assigned, they are not to be modified.
 */
public class SliceCpuInfo
{
    /**
     * Number of CPUs in the physical domain the slice runs on
     */
        private final int m_physCpus;
        
    /**
     * Number of CPUs assigned to the slice (i.e normally equal to the size of the sdpool, unless overridden via Broker function)
     */
        private final int m_configCpus;
        
    /**
     * True implies an inconsistency in the sdpool and spdirectives caused by an invalid broker function 
     * (example, setting a min size larger than the max size); false means there is no inconsistency
     */
        private final boolean m_inconsistent;
        
        /**
         * Values are stored as given, with no range or consistency check, so a caller must
         * validate counts before building one.
         */
        public SliceCpuInfo(int physCpus, int configCpus, boolean inconsistent)
    {
        m_physCpus = physCpus;
        m_configCpus = configCpus;
        m_inconsistent = inconsistent;
    }
    
    /**
     * @return the number of physical CPUs for this slice
     */
    public int getPhysCpus()
    {
        return m_physCpus;
    }
    
    /**
     * @return true if there is an inconsistency in the sdpool and spdirective caused by an invalid Broker function;
     *         false means there is no inconsistency
     */
    public boolean isInconsistent()
    {
        return m_inconsistent;
    }

    /**
     * @return the number of CPUs configured for this slice (either explicitly by Broker or defaulted to the size of the sdpool)
     */
    public int getConfigCpus()
    {
        return m_configCpus;
    }
    
    /**
     * All three fields are included, so two instances print the same only when every value
     * matches.
     */
    @Override
    public String toString()
    {
        // Labels are shortened from the getter names. For example, 8 physical and 4 configured
        // CPUs with no inconsistency print as "SliceCpuInfo [physCpu=8, configCpu=4,
        // inconsist=false]".
        return new StringBuilder("SliceCpuInfo [physCpu=").append(m_physCpus)
                                                          .append(", configCpu=").append(m_configCpus)
                                                          .append(", inconsist=").append(m_inconsistent)
                                                          .append(']')
                                                          .toString();
    }            
}
