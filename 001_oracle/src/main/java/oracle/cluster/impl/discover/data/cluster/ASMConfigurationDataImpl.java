/*
 * Collects the ASM settings of the local node and finds which cluster nodes run ASM. discover()
 * reads the ASM mode first. Outside CLIENT mode it takes the local ASM and asks ASMCMDUtil, run
 * from the clusterware CRS home, for the password file, SPFILE and disk groups. If there is no
 * local ASM it uses the cluster ASM instead. It then checks every node named by the shared
 * clusterware data. Results stay in fields, and the discovery status lets discover() run only
 * once. toWellFormattedText() calls discover() and then either builds report lines or registers
 * JSON attributes.
 */
package oracle.cluster.impl.discover.data.cluster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.discover.data.cluster.ASMConfigurationData;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM Configuration data implementation.
 */
public class ASMConfigurationDataImpl extends ConfigurationDataImpl
    implements ASMConfigurationData
{
    // Cluster or Standalone configuration data of the cluster/node
    private ClusterwareConfigurationData m_clusterData;
    // ASM information
    private List<String> m_asmRunningNodes; 
    /**
     * Set from ASMCMDUtil first; the ASM or cluster ASM object's own value is used only while this
     * is still null.
     */
    private String m_spFileLocation;  // path of the ASM SPFile
    private String m_pwdFileLocation; // path of the Password file
    private String m_asmInstanceName; // name of the ASM Instance
    private ASMPresence m_presence; // ASM presence
    private ASMMode m_asmMode; // asm mode
    /**
     * Replaced by the ASMCMDUtil disk group result; it stays the empty list from the constructor
     * in CLIENT mode or when only the cluster ASM exists.
     */
    private List<ASMDGInfo> m_diskGroupList; // disk group list
    
    
    /**
     * Creates a default ASM configuration data object.
     * @param clusterwareData ClusterwareConfigurationData object
     * The cluster data object is used when needed, to get data about the
     * specific nodes running ASM configuration, other cluster configuration
     * data like version etc etc.                                          
     */
    public ASMConfigurationDataImpl(ClusterwareConfigurationData clusterwareData)
    {
        super(m_msgBndl_PrCd.getMessage(PrCdMsgID.ASM_INFO_HEADER,false));
        m_clusterData = clusterwareData;
        // Both lists start empty, so their getters return an empty list, not null, when discovery
        // is skipped or fails early.
        m_asmRunningNodes = new ArrayList<String>();
        m_diskGroupList = new ArrayList<ASMDGInfo>();
        
    } // end ASMConfiguration constructor
    
    /**
     * Fills the fields from ASM and from the clusterware data; on any listed exception it records
     * the message and marks the result FAILED.
     */
    public void discover()
    {

        // Discovery runs only while the status is UNKNOWN, so a second call does nothing and a
        // FAILED result is not retried.
        if (m_discoveryResult.getStatus() == DiscoveryStatus.UNKNOWN)
        {
            try
            {
                ASM asm = null;
                ClusterASM clustASM = null;

                ASMFactory asmfact = ASMFactory.getInstance();

                try 
                {
                    // In CLIENT mode every local ASM query is skipped, so name, presence and both
                    // paths stay null and no node is reported as running ASM.
                    m_asmMode = asmfact.getASMMode();
                    if (m_asmMode != ASMMode.CLIENT)
                    {
                        asm = asmfact.getASM();
                        m_asmInstanceName = asm.getUserAssignedName();
                        m_presence = asm.getPresence();
                        // ASMCMDUtil is built on the CRS home held by the clusterware data; that
                        // field is null until clusterware discovery has set it.
                        ASMCMDUtil m_asmcmd = new ASMCMDUtil(m_clusterData.getLocalNodeCRSHome());
                        new ClusterUtil();
                        
                        m_pwdFileLocation = m_asmcmd.getPWDFileLocation();
                        m_diskGroupList = m_asmcmd.getDGInfo();
                        m_spFileLocation = m_asmcmd.getSPFileLocation();
                        m_asmMode = asmfact.getASMMode();
                        m_asmInstanceName = asm.getUserAssignedName();
                        m_presence = asm.getPresence();
                       
                        // The ASM object's SPFILE and password file paths are used only when
                        // ASMCMDUtil returned null for them.
                        if (m_spFileLocation == null)
                            m_spFileLocation = asm.getSPFile();
                        if (m_pwdFileLocation == null)
                            m_pwdFileLocation = asm.getPWFile();
                    }

                }
                catch(oracle.cluster.util.NotExistsException e)
                {
                    // No local ASM; fall back to the cluster ASM
                    clustASM = asmfact.getClusterASM();
                    // This branch is reached when there is no local ASM. asm stays null here, so
                    // the node loop below only asks the cluster ASM. A NotExistsException thrown
                    // from this block goes to the outer catch and marks discovery FAILED.
                    m_asmInstanceName = clustASM.getUserAssignedName();
                    m_presence = clustASM.getPresence();
                    if(m_spFileLocation == null)
                            m_spFileLocation = clustASM.getSPFile();
                    if (m_pwdFileLocation == null)
                        m_pwdFileLocation = clustASM.getPWFile();
                }


                // The node array is null until clusterware discovery succeeds; in that case no
                // running nodes are recorded.
                String[] clusterNodes = m_clusterData.getClusterNodes();
                if ((clusterNodes != null) && (clusterNodes.length > 0))
                {
                    for (String nodename : clusterNodes)
                    {
                        Node node = ServerFactory.getInstance().getNode(nodename);
                        // The local ASM is asked first, and the cluster ASM only when the local
                        // one is absent or not running there, so each node is added at most once.
                        // For example, with nodes n1 and n2 and ASM up only on n1, the list
                        // becomes [n1].
                        if (asm != null && asm.isRunning(node))
                        {
                            m_asmRunningNodes.add(nodename);
                        }
                        else
                        {
                            if ((clustASM != null) && clustASM.isRunning(node))
                            {
                                m_asmRunningNodes.add(nodename);
                            }
                            
                        }
                    }
                }

                // SUCCESSFUL is set only after every step above completes; an exception skips this
                // and leaves already-read fields in place.
                m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
            }
            catch (CmdToolUtilException ctue)
            {
                // Each catch follows the same pattern: it traces the message, adds it to the
                // result's errors and sets FAILED.
                Trace.out("Caught CmdToolUtilException " + ctue.getMessage());
                m_discoveryResult.addError(ctue.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }  

            catch (ClusterUtilException cue)
            {
                Trace.out("Caught ClusterUtilException " + cue.getMessage());
                m_discoveryResult.addError(cue.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }
            catch (SoftwareModuleException sme)
            {
                Trace.out("Caught SoftwareModuleException " +sme.getMessage());
                m_discoveryResult.addError(sme.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }
            catch (NotExistsException nee)
            {
                Trace.out("Caught NotExistsException "+ nee.getMessage());
                m_discoveryResult.addError(nee.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }
            catch (ServerException se)
            {
                Trace.out("Caught ServerException "+ se.getMessage());
                m_discoveryResult.addError(se.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }
            catch (NodeException ne)
            {
                Trace.out("Caught NodeException "+ ne.getMessage());
                m_discoveryResult.addError(ne.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
            }
        } // if
    } // discover

    /**
     * Returns well formatted string "Key: Value" pairs
     */
    protected List<String> toWellFormattedText()
    {
        // Makes sure the fields are filled before formatting; this is a no-op after the first
        // discovery.
        discover();

        List<String> textLines = new ArrayList<String>();

        // Construct (Key, Value) Pairs
        HashMap<String, String> keyValue = new LinkedHashMap<String, String>();

        // The LinkedHashMap keeps insertion order, so the mode row always comes first and shows
        // UNKNOWN when the mode was never read.
        keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_MODE,false), (m_asmMode != null) ? m_asmMode.toString() : UNKNOWN);
        // Password file and SPFILE rows are left out only in CLIENT mode; a null mode still shows
        // them, as UNKNOWN when the path is missing or not accepted by isStringGood.
        if(m_asmMode != ASMMode.CLIENT)
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_PWDFILE,false), 
                         DiscoveryUtil.isStringGood(m_pwdFileLocation) ? DiscoveryUtil.filterStorageLocationFromPath(m_pwdFileLocation) : UNKNOWN);
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_SPFILE,false), 
                         DiscoveryUtil.isStringGood(m_spFileLocation) ? DiscoveryUtil.filterStorageLocationFromPath(m_spFileLocation) : UNKNOWN);
        }

        ConfigurationDiscovery discover = ConfigurationDiscovery.getInstance();
        // Text output builds report lines. JSON output instead registers the values under "asm"
        // and returns no lines.
        if (!discover.isJSONOutputSet())
        {

            textLines.addAll(DiscoveryUtil.mapToTextTable (keyValue, true));

            // The disk group table is added only when there is at least one disk group; JSON
            // output never includes disk groups.
            if ((m_diskGroupList != null) && (!m_diskGroupList.isEmpty()))
            {
                textLines.add(NEWLINE);
                String diskGrpHdr = m_msgBndl_PrCd.getMessage(PrCdMsgID.ASM_DISK_GROUPS,false);
                textLines.addAll(DiscoveryUtil.formatTextLine(diskGrpHdr, 1));
                textLines.addAll(DiscoveryUtil.formatTextLine(DiscoveryUtil.getUnderlineText(diskGrpHdr, '+'), 1));
                String[] columnHeaders = new String[2];
                columnHeaders[0] = m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_NAME,false);
                columnHeaders[1] = m_msgBndl_PrCd.getMessage(PrCdMsgID.REDUNDANCY_TYPE,false);
                List<List<String>>rows = new ArrayList<List<String>>();
                for (ASMDGInfo dg : m_diskGroupList)
                {
                    String []entry = new String[2];
                    // Each cell defaults to UNKNOWN and is replaced only by a name that passes
                    // isStringGood or a type that is not null.
                    entry[0] = UNKNOWN;
                    entry[1] = UNKNOWN;
                    if (DiscoveryUtil.isStringGood(dg.getName()))
                    {
                        entry[0] = dg.getName();
                    }
                    if (dg.getType() != null)
                    {
                        entry[1] = dg.getType().toString();
                    }
                    rows.add(Arrays.asList(entry));
                }
                textLines.addAll(DiscoveryUtil.createTextTable(Arrays.asList(columnHeaders), rows, true));
            }
        }

        else
        {
            // The JSON branch always sends all three keys; there is no CLIENT check, and a missing
            // mode is sent as null.
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            keys.add("asm_mode");
            values.add(m_asmMode != null ? m_asmMode.toString() : null);
            keys.add("password_file");
            values.add(DiscoveryUtil.filterStorageLocationFromPath(m_pwdFileLocation));
            keys.add("sp_file");
            values.add(DiscoveryUtil.filterStorageLocationFromPath(m_spFileLocation));
            discover.addResAttrMap("asm", keys, values);
        }

        return textLines;

    } // toWellFormattedText

    public ASMMode getASMMode()
    {
        return m_asmMode;
    }

   /**
      * Returns the list of ASM running nodes of cluster
      * @return the list of names of the running nodes.
      */
    public List<String> getAsmRunningNodes()
    {
        // Returns the field itself, so callers see and share the same list.
        return m_asmRunningNodes;
    } // getAsmRunningNodes

    /**
     * Returns the ASM's spfile location
     * @return a string representing the path of the spfile, or null 
     */
    public String getSPFileLocation()
    {
        return m_spFileLocation;
    } // getSPFileLocation

     /**
     * Returns the ASM's pwd file location
     * @return a string representing the path of the password file, or null 
     */
    public String getPWDFileLocation()
    {
        return m_pwdFileLocation;
    } // getPWDFileLocation
    
    /**
     * Returns the ASM's instance name
     * @return a string representing the instance name, or null 
     */
    public String getASMInstanceName()
    {
        return m_asmInstanceName;
    } // getASMInstanceName
    
    /**
     * Returns the ASM's presence
     * @return the ASM presence, or null 
     */
    public ASMPresence getASMPresence()
    {
        return m_presence;
    } // getASMPresence

    public List<ASMDGInfo> getASMdiskGroupList()
    {
        return m_diskGroupList;
    }
} // class ASMConfigurationDataImpl
