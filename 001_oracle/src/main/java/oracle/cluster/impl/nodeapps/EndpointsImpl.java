/*
 * Parses and renders listener endpoint specifications: a separated list of entries, each a
 * protocol name followed by a colon, comma-separated values and an optional FIREWALL=ON or
 * FIREWALL=OFF part, where a bare entry counts as TCP ports. The constructor splits the text into
 * entries, picks or creates the single holder object for each protocol, and adds values through
 * that holder's addValue, which checks them as positive ports or as colon-free names. At most one
 * holder exists per protocol; later entries for the same protocol append to it. The
 * convertToString, port and firewall accessors only read these holders back.
 */
package oracle.cluster.impl.nodeapps;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.ops.mgmt.trace.Trace;

public class EndpointsImpl implements Endpoints
{

    /**
     * Holds the ordered values of one protocol plus an optional firewall flag. addValue is the
     * only entry point subclasses override; the base version validates as a port.
     */
    class LsnrProtocol 
    {
        /**
         * Fixed at construction; setFirewall switches on it to decide whether a firewall flag is
         * allowed.
         */
        LsnrProtocolType m_type;
        /**
         * Insertion order is kept, so toString and the port arrays list values in the order they
         * were parsed.
         */
        ArrayList<String> m_values;
        // this could be an Null object
        private Boolean m_isFirewall=null;

        LsnrProtocol(LsnrProtocolType type) 
        {
            m_type = type;
            m_values = new ArrayList();
        }

        LsnrProtocolType getType() 
        {
            return m_type;
        }

        ArrayList<String> getValues() 
        {
            return m_values;
        }
        
        /**
         * Accepts only text that Integer.parseInt reads as a value above zero: "1521" is stored,
         * while "0", "-1" and "abc" throw INVALID_LSNR_PORT. The original text, not the parsed
         * int, is what gets stored.
         */
        String addPortValue(String portStr) throws ListenerException 
        {
            Trace.out("Calling parseInt to check " + portStr);
            int portInt = 0;
            try {
                portInt = Integer.parseInt(portStr);
            } catch (NumberFormatException nfe) {
                throw new ListenerException(PrCnMsgID.INVALID_LSNR_PORT, portStr);
            }
            Trace.out("Get port number " + portInt);
            // Zero and negative numbers parse without error, so they need this separate check.
            if (portInt <= 0) {
                throw new ListenerException(PrCnMsgID.INVALID_LSNR_PORT, portStr);
            }
            return addStringValue(portStr);
        }
        /**
         * Shared final step for ports and names: it rejects a colon, because a colon separates the
         * protocol, values and firewall parts when the spec is rendered and parsed again.
         */
        String addStringValue(String val) throws ListenerException 
        {
            if (val.indexOf(":") != -1) {
                throw new ListenerException(PrCnMsgID.INVALID_LSNR_PROTOCOLVALUE, val);
            }
            // The duplicate check compares text exactly, so a value repeated across two entries
            // for the same protocol also throws here.
            for (String ival : m_values) {
                if (ival.equals(val)) {
                    throw new ListenerException(PrCnMsgID.DUPLICATED_LSNR_PROTOCOLVALUE, val);
                }
            }
            m_values.add(val);
            return val;
        }
        // firewallStatus is the optional extended parameter in listener endpoint spec.
        public void setFirewall(Boolean firewallStatus) throws ListenerException 
        {
            // Only the four port-based protocols accept a firewall flag; for IPC or NMP this
            // throws FIREWALL_ENDPOINT_ERROR.
            switch (m_type) {
              case TCP_PROTOCOL:
              case TCPS_PROTOCOL:
              case SDP_PROTOCOL:
              case EXADIRECT_PROTOCOL:
                m_isFirewall=firewallStatus;
                break;
              default:
                throw new ListenerException(PrCnMsgID.FIREWALL_ENDPOINT_ERROR, m_type.toString());
            }

        }
        public Boolean getFirewallStatus() 
        {
            // this coule return Null
            return m_isFirewall;
        }
        /**
         * Joins the values with commas and no spaces; for values 1521 and 1522 it gives
         * "1521,1522", and an empty list gives "".
         */
        public String valuesToString() 
        {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            ArrayList<String> values = getValues();
            for (String ival : values) {
                if (first) {
                    sb.append(ival.toString());
                    first = false;
                } else {
                    sb.append("," + ival.toString());
                }
            }
            return sb.toString();
        }
        /**
         * Produces the protocol's toString, a colon and the joined values, the same shape the
         * constructor parses, so output can be fed back in.
         */
        public String toString() 
        {
            StringBuilder sb = new StringBuilder();
            sb.append(getType().toString()).append(":").append(valuesToString());
            // if firewall is being defined, append it 
            if (m_isFirewall != null) { 
                // Written only when a flag was set explicitly, so an unset flag and OFF render
                // differently.
                sb.append(':').append("FIREWALL").append("=");
                if (m_isFirewall) {
                    sb.append("ON");
                } else {
                    sb.append("OFF");
                }
            }
            return sb.toString();
        }

        /**
         * Default path validates as a port; the IPC and NMP subclasses override it to skip the
         * numeric check.
         */
        String addValue(String val) throws ListenerException 
        {
            return addPortValue(val);
        }
    }

    
    class TCPLsnrProtocol extends LsnrProtocol 
    {

        TCPLsnrProtocol() 
        {
            super(LsnrProtocolType.TCP_PROTOCOL);
        }
        
        String addValue(String portStr) throws ListenerException 
        {
            return addPortValue(portStr);
        }
    }

    class TCPSLsnrProtocol extends LsnrProtocol 
    {
        TCPSLsnrProtocol() 
        {
            super(LsnrProtocolType.TCPS_PROTOCOL);
        }
        
        String addValue(String portStr) throws ListenerException 
        {
            return addPortValue(portStr);
        }
    }
    
    class SDPLsnrProtocol extends LsnrProtocol 
    {
        SDPLsnrProtocol() 
        {
            super(LsnrProtocolType.SDP_PROTOCOL);
        }
        
        String addValue(String portStr) throws ListenerException 
        {
            return addPortValue(portStr);
        }
    }
    /**
     * IPC values are keys, not ports, so only the colon and duplicate checks apply.
     */
    class IPCLsnrProtocol extends LsnrProtocol 
    {

        IPCLsnrProtocol() 
        {
            super(LsnrProtocolType.IPC_PROTOCOL);
        }

        String addValue(String keyStr) throws ListenerException 
        {
            return addStringValue(keyStr);
        }
    }
    
    class NMPLsnrProtocol extends LsnrProtocol 
    {
        NMPLsnrProtocol() 
        {
            super(LsnrProtocolType.NMP_PROTOCOL);
        }

        String addValue(String pipeName) throws ListenerException 
        {
            return addStringValue(pipeName);
        }
    }
    
    class EXADIRECTLsnrProtocol extends LsnrProtocol 
    {
        EXADIRECTLsnrProtocol() 
        {
            super(LsnrProtocolType.EXADIRECT_PROTOCOL);
        }
        
        String addValue(String portStr) throws ListenerException 
        {
            return addPortValue(portStr);
        }
    }


    /**
     * A null field means the protocol never appeared; convertToString and every accessor skip null
     * holders.
     */
    private TCPLsnrProtocol    m_tcplp  = null;
    private TCPSLsnrProtocol   m_tcpslp = null;
    private IPCLsnrProtocol    m_ipclp  = null;
    private NMPLsnrProtocol    m_nmplp  = null;
    private SDPLsnrProtocol    m_sdplp  = null;
    private EXADIRECTLsnrProtocol m_exalp = null;
    
    // default ctor
    public EndpointsImpl() 
    {
        // Delegates with false; the two no-argument paths both end up with only the default TCP
        // port.
        this(false);
    }
    // Default ctor of mgmt lsnr
    public EndpointsImpl(boolean isMgmtLsnr) 
    {
        // With no spec, the endpoint defaults to one TCP holder containing the default listener
        // port.
        m_tcplp = new TCPLsnrProtocol();
        try {
            // The default port is expected to pass addPortValue, so the exception is swallowed.
            m_tcplp.addValue(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString());
        } catch (ListenerException e) { // not chance
        }
    }

    // ctor with separator specified by input parameter
    public EndpointsImpl(String pStr, String separator) throws ListenerException 
    {
        this(pStr, separator, false);
    }
    /**
     * pStr may be null; separator must not be null when pStr is not null, because separator.equals
     * is called on it.
     */
    public EndpointsImpl(String pStr, String separator, boolean isMgmtLsnr) throws ListenerException 
    {
        Trace.out("Get listener endpoints from " + pStr);

        int count = 0;

        StringTokenizer fields = null;
        // A null spec, and also one that is empty or consists only of separators (zero tokens),
        // falls into the default-TCP-port branch below.
        if (pStr == null) {
            count = 0;
        } else {
            // The "/" form and the " " form must not be mixed. A spec with the other form's
            // separator throws rather than producing a malformed entry.
            if (separator.equals("/") && pStr.indexOf(" ") != -1) {
                throw new ListenerException(PrCnMsgID.INVALID_LSNR_ENDPOINTS, pStr, separator, " ");
            }
            if (separator.equals(" ") && pStr.indexOf("/") != -1) {
                throw new ListenerException(PrCnMsgID.INVALID_LSNR_ENDPOINTS, pStr, separator, "/");
            }
            // StringTokenizer treats each separator character as a delimiter and drops empty
            // tokens, so "1521//1522" yields two entries.
            fields = new StringTokenizer(pStr, separator);
            count = fields.countTokens();
        }
        Trace.out("Token count is " + count);
        String pSubStr = null;
        LsnrProtocolType type = null;
        String values = null;
        Boolean firewallParam=null;

        // Same default as the no-argument constructor, so a blank spec and no spec render
        // identically.
        if (count == 0) {
            // set TCP default enpoint
            m_tcplp = new TCPLsnrProtocol();
            m_tcplp.addValue(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString());
        } else {
            int idx = 0;
            for (int i = 0 ; i < count; ++i) {
                pSubStr = fields.nextToken();
                // Reset for each entry so a flag from one entry never carries over to the next.
                firewallParam = null;
                // For example, "TCPS:2484:FIREWALL=ON" splits into three parts, protocol, values
                // and extra parameter, while "1521" stays one part.
                String[] pStrArr = pSubStr.split(Pattern.quote(String.valueOf(':'))); // split values delimiter is ':'
                // With a single part the whole token is treated as TCP values in the else branch.
                if (pStrArr.length > 1) { // protocol with multiple values separated by ','
                    type = LsnrProtocolType.getEnumMember(pStrArr[0]);
                    values = pStrArr[1];
                    Trace.out("LsnrProtocol type = " + type + ", values = " +values);
                    // Only a third part is taken as the firewall parameter; more parts are
                    // rejected just after.
                    if(pStrArr.length == 3) {
                       Trace.out("Protocol extra parameter is " + pStrArr[2]);
                        // a protocol may carry the extended parameter FIREWALL=[ON/OFF]
                        String fwStrArr[] = pStrArr[2].split("=");
                        // A missing "=", a blank value or a name other than FIREWALL (case
                        // ignored) makes this check fail. For example, "FIREWALL=" splits into a
                        // single element, so the length check throws.
                        if(!fwStrArr[0].equalsIgnoreCase("FIREWALL") || fwStrArr.length != 2) {
                            throw new ListenerException(PrCnMsgID.INVALID_LSNR_PROTOCOLVALUE,pStrArr[2]);
                        }
                        // now fwStr[1] has 'ON' or 'OFF'
                        if(fwStrArr[1].equalsIgnoreCase("ON") )  {
                            // Values other than ON or OFF (case ignored) throw
                            // FIREWALL_INVALID_VALUE.
                            firewallParam=true;
                        } else if (fwStrArr[1].equalsIgnoreCase("OFF") ) {
                            firewallParam=false;
                        } else {
                         // = is not followed buy 'ON' or 'OFF'
                            throw new ListenerException(PrCnMsgID.FIREWALL_INVALID_VALUE,fwStrArr[1]);
                        }
                    }
                    // Four or more colon-separated parts, as in "TCP:1521:FIREWALL=ON:X", are
                    // rejected as an invalid protocol.
                    if(pStrArr.length > 3) 
                       throw new ListenerException(PrCnMsgID.INVALID_LSNR_PROTOCOLTYPE, pSubStr);
                } else {
                    // A bare entry such as "1521,1522" is read as TCP ports.
                    type = LsnrProtocolType.TCP_PROTOCOL;
                    values = pSubStr;
                }
                StringTokenizer vfields = null;
                // Values are always comma-separated, whatever the outer separator is.
                vfields = new StringTokenizer(values, ",");
                int vcount = vfields.countTokens();
                LsnrProtocol lp = null;
                // A value part made only of commas, such as ",", gives zero tokens, so no holder
                // is created and no firewall flag is applied.
                if (vcount > 0) {
                    // Reuses an existing holder, so "1521/TCP:1522" merges both ports into one TCP
                    // holder.
                    switch (type) { 
                      case TCP_PROTOCOL :
                        if (m_tcplp == null) {
                            m_tcplp = new TCPLsnrProtocol();
                        }
                        lp = m_tcplp;
                        break;
                      case TCPS_PROTOCOL:
                        if (m_tcpslp == null) {
                            m_tcpslp = new TCPSLsnrProtocol();
                        }
                        lp = m_tcpslp;
                        break;
                      case SDP_PROTOCOL:
                        if (m_sdplp == null) {
                            m_sdplp  = new SDPLsnrProtocol();
                        }
                        lp = m_sdplp;
                        break;
                      case EXADIRECT_PROTOCOL:
                         if (m_exalp == null) {
                            m_exalp = new EXADIRECTLsnrProtocol();
                        }
                        lp = m_exalp;
                        break;
                      case IPC_PROTOCOL:
                        if (m_ipclp == null) {
                            m_ipclp  = new IPCLsnrProtocol();
                        }
                        lp = m_ipclp;
                        
                        break;
                      case NMP_PROTOCOL:
                        if (m_nmplp == null) {
                            m_nmplp  = new NMPLsnrProtocol();
                        }
                        lp = m_nmplp;
                        break;
                    default:
                        break;
                    }
                    // The default branch leaves lp null, so a type without a case here is skipped
                    // silently.
                    if (lp != null) {
                        for (int j = 0 ; j < vcount ; ++j) {
                            lp.addValue(vfields.nextToken());
                        }
                        // if we have optional fw parameter it will be set here
                        if( firewallParam != null) {
                            // Applied after the values, and only when given; an entry without the
                            // flag leaves a flag set by an earlier entry for the same protocol
                            // unchanged, while a later flag overwrites it.
                            lp.setFirewall(firewallParam);
                        } 
                        
                    }
                }
            }
        }
    }
    /**
     * Renders with "/", the form accepted by the "/" constructor.
     */
    public String toString() 
    {
        return convertToString("/");
    }
    /**
     * Renders with a space between protocols, the other form the constructor accepts.
     */
    public String toCRSValue() 
    {
        return convertToString(" ");
    }
    // joins the configured protocols with the given separator
    private String convertToString(String separator) 
    {
        // Protocols appear in the fixed order TCP, IPC, TCPS, NMP, SDP, EXADIRECT, not in input
        // order, and a separator is added only before entries after the first.
        StringBuilder endpoints = new StringBuilder();
        boolean first = true;
        // For tcp
        if (m_tcplp != null) {
             endpoints.append(m_tcplp.toString());
             first = false;
        }
        // For local instance
        if (m_ipclp != null) {
            if (!first) { endpoints.append(separator); }
            endpoints.append(m_ipclp.toString());
            first = false;
        }
        // For tcps
        if (m_tcpslp != null) {
            if (!first) { endpoints.append(separator); }
            endpoints.append(m_tcpslp.toString());
            first = false;
        }
        // For NMP
        if (m_nmplp != null) {
            if (!first) { endpoints.append(separator); }
            endpoints.append(m_nmplp.toString());
            first = false;
        }
        // For SDP
        if (m_sdplp != null) {
            if (!first) { endpoints.append(separator); }
            endpoints.append(m_sdplp.toString());
            first = false;
        }
	 // for EXA
        if (m_exalp != null) {
            if (!first) { endpoints.append(separator); }
            endpoints.append(m_exalp.toString());
            first = false;
        }

        return endpoints.toString();
    }
    
    /**
     * Compares rendered text, so specs with the same protocols and values in the same per-protocol
     * order are equal even if the input listed the protocols in a different order; value order
     * still matters.
     */
    public boolean equals(Endpoints ep) 
    {
        return this.toString().equals(ep.toString());
    }

    public String getTCPPortStr() 
    {
        if (m_tcplp != null) {
            return m_tcplp.valuesToString();
        }
        return null;
    }
    /**
     * Like getTCPPortStr but space-separated, for example "1521 1522"; it returns null rather than
     * "" when TCP is absent.
     */
    public String getTCPPortCRSValue() 
    {
        if (m_tcplp != null) {
            ArrayList<String> values = m_tcplp.getValues();
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (String ival : values) {
                if (first) {
                    sb.append(ival.toString());
                    first = false;
                } else {
                    sb.append(" " + ival.toString());
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Returns an empty array, not null, when no TCP holder exists.
     */
    public int[] getTCPPortArr() 
    {
        if (m_tcplp == null)
            return new int[0];

        ArrayList<String> portList = m_tcplp.getValues();
        int len = portList.size();
        int[] ports = new int[len];
        
        int i = 0;
        for (String port : portList) {
            // TCP values only enter through addPortValue, which already parsed them, so this parse
            // does not fail.
            ports[i++] = Integer.parseInt(port);
        }
        return ports;
    }

    // Returns the TCP and TCPS ports together
    public int[] getTcpTcpsPortArr()
    {
        // An empty array means neither TCP nor TCPS is configured.
        if (m_tcplp == null && m_tcpslp == null)
            return new int[0];

        List<String> portList = new ArrayList<>();
        
        if ( m_tcplp != null )
        {
            portList.addAll(m_tcplp.getValues());
        }

        if ( m_tcpslp != null )
        {
            portList.addAll(m_tcpslp.getValues());
        }

        // TCP ports come first and TCPS ports after them; a port listed under both appears twice.
        int retPorts[] = new int[portList.size()];

        int i=0;
        for (String port : portList) {
            try {
                retPorts[i++] = Integer.parseInt(port);
            } catch (NumberFormatException nfe) {
                //impossible to get here            
                Trace.out("Error while converting " + port + " to an integer");
            }
        }

        return retPorts;
    }

    public String getTCPSPortStr() {
        if (m_tcpslp != null) {
            return m_tcpslp.valuesToString();
        }
        return null;
    }

    public String getEXADIRECTPortStr() 
    {
        if (m_exalp != null) {
            return m_exalp.valuesToString();
        }
        return null;
    }
    //
    // Return map with firewall configuration details of TCP, TCPS, SDP and EXADIRECT
    //
    public Map<LsnrProtocolType, Boolean>  getFirewallStatus() 
    {
        // The map always has these four keys; a value is null when the protocol is absent or has
        // no flag, true for ON and false for OFF.
        Map<LsnrProtocolType, Boolean> resMap = new EnumMap<LsnrProtocolType, Boolean>(LsnrProtocolType.class);
        // this could return NULL
        Boolean tmpStatus=null;
        // look at all 4 firewall possible parameters 
        tmpStatus= m_tcplp == null ?  null : m_tcplp.getFirewallStatus(); 
        resMap.put(LsnrProtocolType.TCP_PROTOCOL, tmpStatus);
        tmpStatus= m_tcpslp == null ? null : m_tcpslp.getFirewallStatus();
        resMap.put(LsnrProtocolType.TCPS_PROTOCOL, tmpStatus);
        tmpStatus= m_sdplp == null ? null : m_sdplp.getFirewallStatus();
        resMap.put(LsnrProtocolType.SDP_PROTOCOL, tmpStatus);
        tmpStatus= m_exalp == null ? null : m_exalp.getFirewallStatus();
        resMap.put(LsnrProtocolType.EXADIRECT_PROTOCOL, tmpStatus);
        Trace.out("Return map with size " + resMap.size());
        return resMap;
    }
    public boolean isFirewallConfigured() 
    {
        // true if firewall configuration was set for at least one protocol
        Map<LsnrProtocolType, Boolean>  pMap= getFirewallStatus();
        // Any non-null value counts, so an explicit FIREWALL=OFF also makes this return true.
        for (LsnrProtocolType lp:pMap.keySet()) {
            Boolean fwStat = pMap.get(lp);
            if(fwStat != null ) {
              Trace.out("Firewall is " + fwStat.toString().toLowerCase() + " for protocol " + lp.toString());
              return true;
            }
        }
        return false;
    }



} // EndpointsImpl
