package oracle.sysman.assistants.rconfig.engine;

import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.asm.ASMInstanceRAC;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * This class provides attributes for ASMInstance on a cluster
 */
public class ASMInstance extends Instance implements Cloneable {
    /**
     * The dump destination fields stay null when initialize finds no row for their parameter.
     */
    private ASMInstanceRAC _asmInstanceRAC = null;
    private String _requestName = null;
    private String _asmUniqueName = null;
    private boolean _isSPFile = false;
    private String _aDump;
    private String _bDump;
    private String _cDump;
    private String _uDump;
    private String _diag = null;
    private String _asmVersion = null;

    public static final String ASM_SID = "+ASM";

    /**
     * Default ctor.
     *
     * @param name Name of the ASM instance
     * @param orahome OraHome on which this instance exists.
     */
    public ASMInstance(String name, OraHome orahome) {
        this(name, orahome, null);
    }

    /**
     * Ctor.
     *
     * @param name Name of the ASM instance
     * @param orahome OraHome on which this instance exists.
     * @param creds Credentials to access this instance.
     */
    public ASMInstance(String name, OraHome orahome, Credentials creds) {
        super(name, orahome, "ASMInstance", creds);
    }

    /**
     * Method to get the ASM home
     *
     * @return String: The Oracle home on which the instance is running
     */
    public String getASMHome() {
        return _orahome.getHome();
    }

    /**
     * This method is used to intialize the ASM Instance.
     *
     * @param localnode Name of the local node
     * @throws ASMInstanceNotExistException
     * @throws ASMConfigurationException
     * @throws InvalidConfigurationException
     */
    public void initialize(String localnode) throws ASMInstanceNotExistException,
        ASMConfigurationException, InvalidConfigurationException {
        // setRequestName must have been called first, or indexOf throws NullPointerException. Any
        // request name containing "ASM" forces the SID to "+ASM", overriding a SID already set.
        Version version = new Version();
        Trace.out("SID="+_sid);

        if(_requestName.indexOf("ASM") != -1)
            _sid = "+ASM";

        // With no SID, the first ASM instance reported on the local node is used. If none is
        // reported, the step fails with ASM_INSTANCE_NOT_EXIST naming the node.
        if(_sid == null) {
            String[] instances = ASM.getInstances(localnode, version);
            if (instances == null || instances.length == 0)
                throw new InvalidConfigurationException(RConfigResource.getString("ASM_INSTANCE_NOT_EXIST",
                                                                                  new String[] { localnode }));
            _sid = instances[0];
            Trace.out("All asm instances on this node="+instances.toString());            
        }
        Trace.out("_orahome=" + _orahome);
        // The home is looked up from the SID only when none is set. This covers clones, whose home
        // is cleared.
        if (_orahome == null)
            _orahome = new OraHome(ASM.getOracleHome(_sid, localnode, version));
        StepSQLInterface engine;
        try {
            engine = getSQLEngine();
            String[][] result;
            // The first column is the text 'true' or 'false'. _isSPFile is only ever set true
            // here, so an earlier setIsSPFile(true) is never reset.
            result =
                engine.getResultFromQuery("SELECT DECODE(VALUE,'', 'false', 'true') isSPFILE, VALUE FROM V$PARAMETER WHERE NAME = 'spfile'");
            if (result.length != 0 &&
                result[0][0].equalsIgnoreCase("true")) {
                _isSPFile = true;
            }
            Trace.out("_isSPFile=" + _isSPFile);
            result =
                    engine.getResultFromQuery("select value from v$parameter where name='db_unique_name'");
            Trace.out(3, "Number of records =" + result.length);
            Trace.out(3, "First record  =" + result[0]);
            // The unique name and, below, the version are taken from the first column of the first
            // row.
            _asmUniqueName=result[0][0];
            
            result =
                    engine.getResultFromQuery("select version from v$instance" );
                _asmVersion=result[0][0];

            // The five parameter names are quoted into an IN list. A NULL value comes back as two
            // spaces, which trim turns into an empty string. A parameter with no row at all leaves
            // its field null.
            result = engine.getResultFromQuery("select name, decode( value, null, '  ', value ) from v$parameter where name in (" + XMLHelper.getQuotedValue("audit_file_dest") + " , " +
                        XMLHelper.getQuotedValue("background_dump_dest") + " , " + XMLHelper.getQuotedValue("core_dump_dest") + " , " + XMLHelper.getQuotedValue("user_dump_dest") + " , " + 
                        XMLHelper.getQuotedValue("diagnostic_dest") + " )", 2 );
            Trace.out( 3, "Number of records =" + result.length );
            // Rows can arrive in any order, so each is matched by its trimmed name, ignoring case.
            // Rows with unknown names are ignored.
            for( int i=0; i<result.length; ++i )
            {
                if( result[i][0].trim().equalsIgnoreCase("audit_file_dest") )
                {
                    if( result[i].length > 1 && result[i][ 1 ] != null )
                        _aDump = result[i][ 1 ].trim();
                    Trace.out("aDump=" + _aDump );
                }
                else if( result[i][0].trim().equalsIgnoreCase("background_dump_dest") )
                {
                    if( result[i].length > 1 && result[i][ 1 ] != null )
                        _bDump = result[i][ 1 ].trim();
                    Trace.out("bDump=" + _bDump );
                }
                else if( result[i][0].trim().equalsIgnoreCase("core_dump_dest") )
                {
                    if( result[i].length > 1 && result[i][ 1 ] != null )
                        _cDump = result[i][ 1 ].trim();
                    Trace.out("bDump=" + _cDump );
                }
                else if( result[i][0].trim().equalsIgnoreCase("user_dump_dest") )
                {
                    if( result[i].length > 1 && result[i][ 1 ] != null )
                        _uDump = result[i][ 1 ].trim();
                    Trace.out("bDump=" + _uDump );
                }
                else if( result[i][0].trim().equalsIgnoreCase("diagnostic_dest") )
                {
                    if( result[i].length > 1 && result[i][ 1 ] != null )
                        _diag = result[i][ 1 ].trim();
                    Trace.out( "diagnostic_dest=" + _diag );
                }
            }
        } catch (InterruptedException iie) {
            throw new InvalidConfigurationException("Cannot get SQLEngine",
                                                    iie);
        } catch (SQLFatalErrorException iie) {
            throw new InvalidConfigurationException("Cannot get SQLEngine",
                                                    iie);
        }
    }

    /**
     * Method to return the ASM SID
     *
     * @return String asm sid
     */
    public String getSID() {
        return _sid;
    }

    /**
     * Method to create ASM instance RAC object
     *
     * @param nodeNames String array of node names
     */
    public void createUtilASMInstanceRAC(String[] nodeNames) {
        // The RAC object is built only once. Later calls reuse it even if they pass other node
        // names. getFreeDiskSpace and isDiskGroupMountedOnAllNodes need this to have run, since
        // both dereference _asmInstanceRAC.
        if (_asmInstanceRAC == null) {
            Trace.out("Create new ASMInstanceRAC object");
            _asmInstanceRAC = new ASMInstanceRAC(new Context(this, nodeNames));
            _asmInstanceRAC.initialize();
            Trace.out("Loading DiskGroups..");
            _asmInstanceRAC.loadDiskGroups();
            Trace.out("Diskgroups loaded");
        }
    }

    /**
     * Method to get the amount of free space on a disk group
     *
     * @param location The disk group on which to find the free space
     * @return long free space on disk group
     * @throws InvalidConfigurationException
     */
    public long getFreeDiskSpace(String location) throws InvalidConfigurationException {
        // The location is reduced to its disk group name, and that group's free size is returned
        // as a long.
        DiskGroup dg = _asmInstanceRAC.getDiskGroupByName(Storage.extractDiskGroup(location, false));
        return(dg.getFreeSize().longValue());
    }

    /**
     * Method to check if a disk is mounted on all nodes
     *
     * @param diskgroup Disk Group to check
     * @param nodeList All nodes to check
     * @return String If "TRUE" is successful
     * @throws ASMConfigurationException
     */
    public String isDiskGroupMountedOnAllNodes(String diskgroup,
                                               String[] nodeList) throws ASMConfigurationException {
        Trace.out("Checking isDiskGroupMountedOnAllNodes, diskgroup="+diskgroup);
        // Every ASM instance on every listed node must have the group mounted, and the first miss
        // returns a message. A null diskgroup or an empty node list yields "TRUE".
        for (int n = 0; n < nodeList.length; n++) {
            String[] asminstances = ASM.getInstances(nodeList[n], new Version());
            for (int i = 0; i < asminstances.length; i++) {
                if (diskgroup != null &&
                    !_asmInstanceRAC.isDiskGroupMounted(diskgroup,
                                        asminstances[i]))
                    return diskgroup + " " +
                        RConfigResource.getString("DISKGROUP_NOT_MOUNTED");
            }
        }
        // Success is the literal "TRUE", not SUCCESS, so callers must compare against this string.
        return "TRUE";
    }

    /**
     * Method to set the request name
     *
     * @param requestName String request name
     */
    public void setRequestName(String requestName) {
        _requestName = requestName;
    }

    /**
     * Method to get the request name
     *
     * @return String request name
     */
    public String getRequestName() {
        return _requestName;
    }

    /**
     * Method to get the ASM unique name
     *
     * @return String the asm unique name
     */
    public String getASMUniqueName() {
        return _asmUniqueName;
    }

    /**
     * Method to check if this is a spfile
     *
     * @return boolean return true if it is an spfile
     */
    public boolean isSPFile() {
        return _isSPFile;
    }

    /**
     * Method to return the audit_file_dest
     *
     * @return String audit_file_dest
     */
    public String getAuditFileDest()
    {
        return _aDump;
    }

    /**
     * Method to return the background_dump_dest
     *
     * @return String background_dump_dest
     */
    public String getBackgroundDumpDest()
    {
        return _bDump;
    }

    /**
     * Method to return the core_dump_dest
     *
     * @return String core_dump_dest
     */
    public String getCoreDumpDest()
    {
        return _cDump;
    }

    /**
     * Method to return the user_dump_dest
     *
     * @return String user_dump_dest
     */
    public String getUserDumpDest()
    {
        return _uDump;
    }
    
    /**
     * Method to return the diagnostic_dest
     *
     * @return String diagnostic_dest
     */
    public String getDiagnosticDest()
    {
        return _diag;
    }

    /**
     * Method to set if this is an spfile
     *
     * @param isSPFile boolean true if it is an spfile
     */
    public void setIsSPFile(boolean isSPFile) {
        _isSPFile=isSPFile;
    }

    /**
     * Returns the Version of the ASM Instance
     *
     * @return String asm version
     */
    public String getASMVersion() {
        return _asmVersion;
    }

    /**
     * Clones this object.
     *
     * @return Object Clone of this object.
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The clone clears SID, home and SQL engine. initialize then re-resolves the SID from the
        // request name or the local instances, and the home from the SID.
        ASMInstance clone_asminstance = (ASMInstance)super.clone();
        clone_asminstance._sid = null;
        clone_asminstance._orahome = null;
        clone_asminstance._engine = null;
        return clone_asminstance;
    }
}
