/*
 * Describes a listener's endpoints in display and CRS forms, its TCP and TCPS ports, and its
 * per-protocol firewall status; the nested enum maps protocol names to constants.
 */
package oracle.cluster.nodeapps;

import java.util.Map;

import oracle.cluster.resources.PrCnMsgID;

public interface Endpoints {

    @Override
    public String toString();

    public String toCRSValue();

    /**
     * This overload takes an Endpoints and does not override Object.equals.
     */
    public boolean equals(Endpoints rhs);

    public String getTCPPortStr();

    public String getTCPPortCRSValue();
    
    public int[] getTCPPortArr();

    public int[] getTcpTcpsPortArr();
    
    public String getTCPSPortStr();

    public Map<LsnrProtocolType, Boolean> getFirewallStatus();

    public boolean isFirewallConfigured();
    
    public enum LsnrProtocolType {
        TCP_PROTOCOL("TCP"),
        IPC_PROTOCOL("IPC"),
        TCPS_PROTOCOL("TCPS"),
        NMP_PROTOCOL("NMP"),
        SDP_PROTOCOL("SDP"),
        EXADIRECT_PROTOCOL("EXADIRECT");
        
        
        private String m_lpt;        
        /**
         * Matches case-insensitively against the protocol string, so "tcps" gives TCPS_PROTOCOL;
         * an unknown name throws ListenerException with INVALID_LSNR_PROTOCOLTYPE.
         */
        public static LsnrProtocolType getEnumMember(String lpt) throws ListenerException {
            for (LsnrProtocolType g : values())
                if (g.m_lpt.equalsIgnoreCase(lpt)) {
                    return (g);
                }
            throw new ListenerException(PrCnMsgID.INVALID_LSNR_PROTOCOLTYPE, lpt);
        }
        private LsnrProtocolType (String lpt) { m_lpt = lpt; }
        public String toString() { return m_lpt; }
    }
}
