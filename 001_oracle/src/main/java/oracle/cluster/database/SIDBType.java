/*
 * Single-instance database types, each carrying a label that differs from its constant name.
 * getEnumMember matches that label ignoring case, so "singlepolicy" returns POLICY. "POLICY"
 * throws EnumConstNotFoundException with INVALID_DBTYPE, as does null.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

public enum SIDBType {
    ADMIN("SingleAdmin"), 
    POLICY("SinglePolicy"), 
    FIXED("SingleFixed"), 
    INVALID("NotSIDB"); 
            
    private String m_singleType = null;

    SIDBType(String singleType) {
        m_singleType = singleType;
    }
    
    @Override
    public String toString() {
        return m_singleType;
    }
    
    /**
     * Matching goes through toString, so it compares labels, not constant names.
     */
    public static SIDBType getEnumMember (String singleType) throws EnumConstNotFoundException { 
        for (SIDBType embr : SIDBType.values()) {
            if (embr.toString().equalsIgnoreCase(singleType)) {
                return embr;
            }
        }
        throw new EnumConstNotFoundException(PrCdMsgID.INVALID_DBTYPE, singleType);
    }
}
