/*
 * Discovers the local node's Oracle clusterware setup and reports it. discover() finds the CRS
 * home first and uses it for the Oracle base, active node list and active version. The parsed
 * Version object then drives the cluster name, OCR, voting disk and admin group lookups, so that
 * order must be kept. Other configuration objects read the CRS home and node list through getters,
 * so this discovery has to run before theirs. Discovery runs once, guarded by the result status.
 * toWellFormattedText() turns the fields into key/value report rows or JSON attributes, and the
 * OCR and voting disk getters convert the raw info into string lists.
 */
package oracle.cluster.impl.discover.data.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ORABASEUtil;
import oracle.cluster.cmdtools.OSDBAGRPUtil;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.ClusterType;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.OSDBAGroup;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Represents oracle clusterware configuration.
 */
public class ClusterwareConfigurationDataImpl extends ConfigurationDataImpl
    implements ClusterwareConfigurationData
{
    private String m_clusterName = null;
    /**
     * The defaults FLEX and STANDALONE_CLUSTER stay in place when discovery fails before the type
     * and class are read.
     */
    private ClusterType m_clusterType = ClusterType.FLEX;
    private ClusterClassification m_clusterClass = ClusterClassification.STANDALONE_CLUSTER;
    private OCRInfo m_ocrLocations = null;
    private VoteDiskInfo[] m_votingDiskLocations = null;
    private String m_localNodeCRSHome = null;
    private String m_osPlatform = null;
    private Version m_clusterwareVersionObj = null;
    private String m_clusterwareVersion = null;
    private String m_nodeListStr = null;
    private String[] m_nodeList = null;

    private String m_localNodeoracleBase = null;
    private Map<String,String> m_adminGroups;
    /**
     * Evaluated once, when the object is created; when it is false the ASM mode is never queried
     * and the active version comes from ClusterwareInfo.
     */
    boolean isCluster = Cluster.isCluster();

    /**
     * Creates a default cluster configuration data object, wherein all the data
     * will be discovered at runtime.
     */
    public ClusterwareConfigurationDataImpl()
    {
        super(m_msgBndl_PrCd.getMessage(PrCdMsgID.CLUSTER_BASIC_INFO_HEADER,false));
        // Starts as an empty map, so the groups row is skipped unless the Unix lookup below
        // replaces it.
        m_adminGroups = new HashMap<String,String>();

    } // end ClusterConfiguration constructor

    /**
     * Runs only while the status is UNKNOWN; any listed exception is traced, added to the errors
     * and marks the result FAILED.
     */
    public void discover()
    {
        if (m_discoveryResult.getStatus() == DiscoveryStatus.UNKNOWN)
        {
            // The OS name is read before the try block, so it is reported even when the rest of
            // discovery fails.
            m_osPlatform = DeterminePlatform.getOSName();
            try
            {
                ClusterwareInfo clusterWareInfo = new ClusterwareInfo();
                // The CRS home must come first, because nearly every later lookup takes it as
                // input.
                m_localNodeCRSHome = clusterWareInfo.getCRSHome(new Version());

                // ORABASE ClusterInfo
                ORABASEUtil obaseUtl = new ORABASEUtil(m_localNodeCRSHome);
                m_localNodeoracleBase = obaseUtl.getORABASE_LOC();

                // Nodes Info
                List<String> nodeList =  clusterWareInfo.getActiveClusterNodes(m_localNodeCRSHome);
                // toArray with an empty array returns a new array sized to the node list.
                m_nodeList = nodeList.toArray(new String[0]);
                                
                m_nodeListStr = Utils.strListToList(nodeList);
                // In CLIENT mode the active version is read through ClusterInfo. In any other
                // mode, or when this is not a cluster (mode null), it is read through
                // ClusterwareInfo.
                ASMMode asmMode = (isCluster)?ASMFactoryImpl.getInstance().getASMMode():null;
                if ((asmMode != null) && (asmMode == ASMMode.CLIENT))
                {
                    m_clusterwareVersion = (new ClusterInfo(m_localNodeCRSHome)).getCRSActiveVersionString();
                }
                else
                {
                    m_clusterwareVersion = clusterWareInfo.getCRSActiveVersionString(m_localNodeCRSHome);
                }
                // The Version parsed here is passed to the ClusterInfo, cluster name, OCR, voting
                // disk and admin group calls below, so it must be set before them.
                m_clusterwareVersionObj = Version.getVersion(m_clusterwareVersion);

                ClusterInfo clusterInfo = new ClusterInfo(m_localNodeCRSHome, m_clusterwareVersionObj);
                // ClusterName
                m_clusterName = clusterWareInfo.getClusterName(m_localNodeCRSHome, m_clusterwareVersionObj);

                // OCR Location
                m_ocrLocations = ClusterInfo.getOCRLocations(m_clusterwareVersionObj);

                // Voting Disk Location
                m_votingDiskLocations = clusterInfo.getVoteDiskLocations(m_clusterwareVersionObj);

                m_clusterType = clusterWareInfo.getClusterTypeEnum();
                m_clusterClass = clusterWareInfo.getClusterClassification();
                // Admin groups are read only when isStringGood accepts the CRS home and the system
                // is Unix; otherwise the empty map from the constructor stays.
                if (DiscoveryUtil.isStringGood(m_localNodeCRSHome) &&
                    (new SystemFactory().CreateSystem()).isUnixSystem())
                {
                    // For example, a CRS home of /u01/grid with a "/" separator gives
                    // /u01/grid/bin.
                    String crsHomeBinLoc = m_localNodeCRSHome + FILE_SEPARATOR + "bin";
                    OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(crsHomeBinLoc,m_clusterwareVersionObj);
                    m_adminGroups = grpUtil.getAdminGroups();
                }

                // Reached only when every lookup above succeeded; the fields set before an
                // exception keep their values.
                m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
            }
            catch (ClusterInfoException cie)
            {
                Trace.out("Caught ClusterInfoException " + cie.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(cie.getMessage());
            }
            catch (InstallException ie)
            {
                Trace.out("Caught InstallException " + ie.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(ie.getMessage());
            }
            catch (CmdToolUtilException ctue)
            {
                Trace.out("Caught CmdToolUtilException " + ctue.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(ctue.getMessage());
            }
            catch (ConfigurationException ce)
            {
                Trace.out("Caught ConfigurationException " + ce.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(ce.getMessage());
            }
            catch (ASMException ae)
            {
                Trace.out("Caugh ASMException " + ae.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(ae.getMessage());
            }
            catch (SoftwareModuleException sme)
            {
                Trace.out("Caught SoftwareModuleException " +sme.getMessage());
                m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
                m_discoveryResult.addError(sme.getMessage());
            }
        } // if
    } // discover

    public ClusterType getClusterType()
    {
        return m_clusterType;
    } // getClusterType

    public ClusterClassification getClusterClass()
    {
        return m_clusterClass;
    } // getClusterClass

    public String getClusterName()
    {
        return m_clusterName;
    } // getClusterName

    public String getClusterwareVersionString()
    {
        return m_clusterwareVersion;
    } // getClusterwareVersionString

    public Version getClusterwareVersion()
    {
        return m_clusterwareVersionObj;
    } // getClusterwareVersion

    public String getLocalNodeCRSHome()
    {
        return m_localNodeCRSHome;
    } // getLocalNodeCRSHome

    public String getLocalNodeOracleBase()
    {
        return m_localNodeoracleBase;
    } // getLocalNodeoracleBase

    /**
     * Builds a new list on each call, with each OCR path passed through
     * filterStorageLocationFromPath; it is empty when no OCR info was read.
     */
    public List<String> getOCRLocations()
    {
        List<String> ocrLocList = new ArrayList<String>();
        if (m_ocrLocations != null)
        {
            for (String loc : m_ocrLocations.getPaths())
            {
                ocrLocList.add(DiscoveryUtil.filterStorageLocationFromPath(loc));
            }
        }
        return ocrLocList;
    } // getOCRLocations
    /**
     * Returns the paths of the files on which Voting disks reside
     */
    public List<String> getVotingDiskFilePaths()
    {
        // A null path becomes "", so this list has one entry per voting disk and lines up by index
        // with getVotingDiskLocations().
        List<String> vdiskFilepathList = new ArrayList<String>();

        if (m_votingDiskLocations != null)
        {
            for (VoteDiskInfo voteDiskInfo : m_votingDiskLocations)
            {
                String filePath = voteDiskInfo.getPath();

                if (filePath != null)
                {
                    filePath = DiscoveryUtil.filterStorageLocationFromPath(filePath);
                }
                else
                {
                    filePath = "";
                }

                vdiskFilepathList.add(filePath);
            }
        }

        return vdiskFilepathList;
    } // getVotingDiskFilePaths

    public List<String> getVotingDiskLocations()
    {
        // Gives one group per voting disk, with "" for a null group, so it stays index-aligned
        // with the file path list.
        List<String> vdiskLocList = new ArrayList<String>();

        if (m_votingDiskLocations != null)
        {
            for (VoteDiskInfo voteDiskInfo : m_votingDiskLocations)
            {
                String vdGroup = voteDiskInfo.getGroup();

                if (vdGroup != null)
                {
                    vdiskLocList.add(vdGroup);
                }
                else
                {
                    vdiskLocList.add("");
                }
            }
        }
        return vdiskLocList;
    } // getVotingDiskLocations

    public String getOsPlatform()
    {
        return m_osPlatform;
    } // getOsPlatform

    public String getnodeListStr()
    {
        return m_nodeListStr;
    } // getnodeListStr

    public String[] getClusterNodes()
    {
        // Returns the array field itself; it is null until the active node list has been read.
        return m_nodeList;
    } // getClusterNodes

    public Map<String,String> getAdminGroups()
    {
        return m_adminGroups;
    } // getAdminGroups

    /**
     * Returns well formatted string "Key: Value" pairs
     */
    protected List<String> toWellFormattedText()
    {
        // Fills the fields first; this does nothing if discovery has already run.
        discover();
        String groupVal = null;

        List<String> textLines = new LinkedList<String>();

        // Construct (Key, Value) Pairs
        HashMap<String, String> keyValue = new LinkedHashMap<String, String>();

        // Each row is added only when its value is present, and the LinkedHashMap keeps the order
        // OS, name, class, nodes, version, groups, OCR, voting disks.
        if (DiscoveryUtil.isStringGood(m_osPlatform))
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_OS,false), m_osPlatform);
        }

        if (DiscoveryUtil.isStringGood(m_clusterName))
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_NAME,false), m_clusterName);
        }

        if (m_clusterClass != null)
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_CLASS,false), m_clusterClass.toString());
        }
        if (DiscoveryUtil.isStringGood(m_nodeListStr))
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.CLUSTER_NODES,false), m_nodeListStr);
        }
         // Clusterware Version
        if (DiscoveryUtil.isStringGood(m_clusterwareVersion))
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_VERSION,false), m_clusterwareVersion  );
        }

        // Joins every group except SYSKM, SYSDG and SYSBACKUP as "key:value" pairs separated by
        // spaces. For example, {g1=x, g2=y} gives "g1:x g2:y", in HashMap iteration order. If
        // every key is skipped, the row shows UNKNOWN.
        if (m_adminGroups != null && !m_adminGroups.isEmpty())
        {
            for (String g : m_adminGroups.keySet())
            {
                // Skip the SYSKM, SYSDG and SYSBACKUP groups
                if ( !(g.equals(OSDBAGroup.SYSKM.toString())) && !(g.equals(OSDBAGroup.SYSDG.toString())) && !(g.equals(OSDBAGroup.SYSBACKUP.toString())))
                {
                    if ( groupVal == null )
                    {
                        groupVal = g + ":" + m_adminGroups.get(g);
                    }
                    else
                    {
                        groupVal = groupVal + " " + g + ":" + m_adminGroups.get(g);
                    }
                }
            }
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_GROUPS,false), groupVal != null ? groupVal : UNKNOWN);
        }
        List<String> ocrLocs = getOCRLocations();
        if (!ocrLocs.isEmpty())
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.OCR_LOCATIONS,false), Utils.strListToList(ocrLocs));
        }

        List<String> vdLocs = getVotingDiskLocations();
        // The voting disk row is shown only if at least one entry is non-empty, so a list of ""
        // placeholders does not produce a row.
        boolean vdLocsExist = false;
        for (String vdLoc : vdLocs)
        {
            if ((vdLoc != null) && (!vdLoc.isEmpty()))
            {
                vdLocsExist = true;
                break;
            }
        }
        if (vdLocsExist)
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.VOTING_DISK_LOCATIONS,false), Utils.strListToList(vdLocs));
        }

        List<String> vdFilePaths = getVotingDiskFilePaths();
        // The same check for file paths: all-empty entries leave the row out.
        boolean filePathsExist = false;
        for (String vdFilePath : vdFilePaths)
        {
            if ((vdFilePath != null) && (!vdFilePath.isEmpty()))
            {
                filePathsExist = true;
                break;
            }
        }
        if (filePathsExist)
        {
            keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.VOTING_DISK_FILEPATHS,false), Utils.strListToList(vdFilePaths));
        }

        ConfigurationDiscovery discover = ConfigurationDiscovery.getInstance();
        // Text mode renders the map as a table. JSON mode builds its own key list and returns no
        // text lines.
        if (!discover.isJSONOutputSet())
        {
            textLines.addAll(DiscoveryUtil.mapToTextTable(keyValue, true));
        }
        else
        {
            // JSON always sends all nine keys, whether or not a value was found. groups is null
            // when there are no admin groups or all of them were skipped.
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            keys.add("operating_system");
            values.add(m_osPlatform);
            keys.add("name");
            values.add(m_clusterName);
            keys.add("class");
            values.add(m_clusterClass.toString());
            keys.add("cluster_node");
            values.add(m_nodeListStr);
            keys.add("version");
            values.add(m_clusterwareVersion);
            keys.add("groups");
            values.add(groupVal);
            keys.add("ocr_locations");
            values.add(Utils.strListToList(ocrLocs));
            keys.add("votingdisk_location");
            values.add(Utils.strListToList(vdLocs));
            keys.add("votingdisk_path");
            values.add(Utils.strListToList(vdFilePaths));
            discover.addResAttrMap("cluster_info", keys, values);

        }
        return textLines;

    } // toWellFormattedText

} // class ClusterwareConfigurationDataImpl
