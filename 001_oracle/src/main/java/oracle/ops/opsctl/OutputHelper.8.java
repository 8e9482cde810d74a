package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Each public array below holds the messages for one command's usage text. The first two entries
 * are looked up with no option. The remaining entries pair a message key with the OptEnum option
 * it describes. These are instance field initializers, so Java runs them in declaration order on
 * every construction of an OutputHelper, after the Output constructor returns. m_output and the
 * three bundles must therefore already hold usable values by then, because every entry is resolved
 * eagerly here and not later. Each instance also repeats every getMsg lookup and gets its own copy
 * of every array. An array whose name carries SI sits beside the plain array for the same command
 * and leaves out the node option and some others that the plain one lists.
 */
class OutputHelper extends Output
{
    // Message files
    private static MessageBundle msgBndl_Prko;
    /**
     * A message key only means something together with its bundle. The same key string can name
     * different text in different bundles, and one option is described by different keys in
     * different bundles. For example, NODE_N uses "_062" from msgBndl_Prko but "_045" from
     * msgBndl_Prkz in syntax4DisableMOUNTFS. Moving an entry to another bundle therefore needs its
     * key changed as well.
     */
    private static MessageBundle msgBndl_Prkf;
    /**
     * msgBndl_Prkz is read by syntax4DisableHAVIP, syntax4DisableMOUNTFS, syntax4StartNodeapps and
     * syntax4StartVIP. Like the other two bundles, it has to be assigned before any OutputHelper
     * is constructed, or those lookups are passed a null bundle.
     */
    private static MessageBundle msgBndl_Prkz;
    
    /**
     * This array has no syntax line above it. It starts with two option-less entries from
     * msgBndl_Prkz, then mixes msgBndl_Prko and msgBndl_Prkz entries for ID, NODE_N, TRANSPORT and
     * HELP. As in every array of this class, the HELP entry stays last.
     */
    public MsgObj [] syntax4DisableHAVIP={
      m_output.getMsg(msgBndl_Prkz, "1014"),
      m_output.getMsg(msgBndl_Prkz, "1043"),
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkz, "_091", OptEnum.TRANSPORT), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
      
    // srvctl disable filesystem -d <devicename> -v <volume-name> -g <diskgroup-name> [-n <node>] [-h]
    public MsgObj [] syntax4DisableFileSystem={
      m_output.getMsg(msgBndl_Prko, "__441"), 
      m_output.getMsg(msgBndl_Prko, "__201"),
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V), 
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP) };

    // srvctl disable volume -v <volume-name> -g <diskgroup-name> -d <devicename> [-n <node1>[, <node2> ...]] [-h]
    public MsgObj [] syntax4DisableVolume={
      m_output.getMsg(msgBndl_Prko, "__710"),
      m_output.getMsg(msgBndl_Prko, "__722"),
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME), 
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    // srvctl disable ons [-v] [-h]
    public MsgObj [] syntax4DisableONS={
      m_output.getMsg(msgBndl_Prko, "__345"),
      m_output.getMsg(msgBndl_Prko, "__327"),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    //  srvctl disable ons -clientcluster <client_cluster_name_list> [-h]
    public MsgObj [] syntax4DisableONSCluster={
      m_output.getMsg(msgBndl_Prkf, "__413"),
      m_output.getMsg(msgBndl_Prkf, "__403"),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };    
    
    // srvctl disable gns -n <node> [-v] [-h]
    public MsgObj [] syntax4DisableGNS={
      m_output.getMsg(msgBndl_Prko, "__431"),
      m_output.getMsg(msgBndl_Prko, "__362"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
                  
    // srvctl disable cvu -n <node_name> [-h]
    public MsgObj [] syntax4DisableCVU={
      m_output.getMsg(msgBndl_Prko, "__686"),
      m_output.getMsg(msgBndl_Prko, "__682"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
    // srvctl disable cha -n <node> [-h]
    public MsgObj [] syntax4DisableCHA={
      m_output.getMsg(msgBndl_Prkf, "__086"),
      m_output.getMsg(msgBndl_Prkf, "__075"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
      
      // srvctl disable mountfs -name name_expression [-n <node>][-h]
    public MsgObj [] syntax4DisableMOUNTFS={
      m_output.getMsg(msgBndl_Prkz, "1094"),
      m_output.getMsg(msgBndl_Prkz, "1103"),
      m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      m_output.getMsg(msgBndl_Prkz, "_045", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
      
    // srvctl disable ccmb <node> [-h]
    public MsgObj [] syntax4DisableCCMB={
      m_output.getMsg(msgBndl_Prkf, "__231"),
      m_output.getMsg(msgBndl_Prkf, "__232"),
      m_output.getMsg(msgBndl_Prkf, "_144", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
    // srvctl disable ohome -ohome path -n <node>
    public MsgObj [] syntax4DisableOHOME={
      m_output.getMsg(msgBndl_Prkf, "__275"),
      m_output.getMsg(msgBndl_Prkf, "__274"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prkf, "_157", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
      
      // srvctl disable ohome -ohome path
    public MsgObj [] syntax4SIDisableOHOME={
      m_output.getMsg(msgBndl_Prkf, "__275"),
      m_output.getMsg(msgBndl_Prkf, "__296"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    // srvctl disable httpd -httpdnumber <name> [-h]
    public MsgObj [] syntax4DisableHTTPD={
      m_output.getMsg(msgBndl_Prkf, "__564"),
      m_output.getMsg(msgBndl_Prkf, "__563"),
      m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) }; 
                     
    // srvctl disable kvm [-name <name>] -n <node> [-h]
    public MsgObj [] syntax4DisableKVM={
      m_output.getMsg(msgBndl_Prkf, "__592"),
      m_output.getMsg(msgBndl_Prkf, "__582"),
      m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    //srvctl start database -d db_name [-o start_options] [-c <concurrency>] [-n <node>] [-eval] [-v] [-h]
    public MsgObj [] syntax4StartDatabase={
      m_output.getMsg(msgBndl_Prko, "__450"),
      m_output.getMsg(msgBndl_Prko, "__012"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_063", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prkf, "_037", OptEnum.STARTCONCURRENCY),
      m_output.getMsg(msgBndl_Prko, "_237", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)};
      
    //  srvctl start database -d <domain_db_unique_name> [-o start_options] [-v] [-h]
    public MsgObj [] syntax4SIStartDatabase={
      m_output.getMsg(msgBndl_Prko, "__462"),
      m_output.getMsg(msgBndl_Prko, "__131"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_063", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)};

    //srvctl start instance -d <db_name> -i <inst_name_list> [-o start_options] [-h]
    //srvctl start instance -d <db_name> -n <node> [-o start_options] [-h]
    public MsgObj [] syntax4StartInstance={
      m_output.getMsg(msgBndl_Prko, "__473"),
      m_output.getMsg(msgBndl_Prko, "__013"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_063", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    // srvctl start ioserver -n <node> [-h]
    public MsgObj [] syntax4StartIOServer={
      m_output.getMsg(msgBndl_Prko, "__785"),
      m_output.getMsg(msgBndl_Prko, "__766"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    //srvctl start service -d <name> [-s "<serv_list>"][-i <inst_name>] [-o start_opt] [-globaloverride][-role <PRIMARY | PHYSICAL_STANDBY | LOGICAL_STANDBY | SNAPSHOT_STANDBY>][-eval] [-v] [-h]
    public MsgObj [] syntax4StartService={
      m_output.getMsg(msgBndl_Prko, "__487"),
      m_output.getMsg(msgBndl_Prko, "__014"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prko, "_063", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prkf, "_511", OptEnum.ROLE),
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start service -d <domain_db_unique_name> [-s "<service_name_list>"] 
    //[-o start_option] [-globaloverride][-role <PRIMARY | PHYSICAL_STANDBY | LOGICAL_STANDBY | SNAPSHOT_STANDBY>]
    //[-v] [-h]
    public MsgObj [] syntax4SIStartService={
      m_output.getMsg(msgBndl_Prko, "__496"),
      m_output.getMsg(msgBndl_Prko, "__188"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_063", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prkf, "_511", OptEnum.ROLE),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start nodeapps -n <node_name> [-v] [-h]
    //srvctl start nodeapps [-onsonly] [-v] [-h]
    public MsgObj [] syntax4StartNodeapps={
      m_output.getMsg(msgBndl_Prko, "__255"),
      m_output.getMsg(msgBndl_Prko, "__015"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_293"),
      m_output.getMsg(msgBndl_Prkz, "_027", OptEnum.ONSONLY),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    
    //srvctl start vip -n <node_name> [-i vip_name] [-k net_num]
    public MsgObj [] syntax4StartVIP={
      m_output.getMsg(msgBndl_Prko, "__256"),
      m_output.getMsg(msgBndl_Prko, "__165"),
      m_output.getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      m_output.getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
      m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};

    //srvctl start asm [-proxy] -n <node> [-startoptions <start_options>] [-h]
    public MsgObj [] syntax4StartASM={
      m_output.getMsg(msgBndl_Prko, "__531"),
      m_output.getMsg(msgBndl_Prko, "__062"),
      m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_080", OptEnum.STARTOPTION_O), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
      
    //srvctl start asm -startoptions <start_options> [-h]
    public MsgObj [] syntax4SIStartASM={
      m_output.getMsg(msgBndl_Prko, "__543"),
      m_output.getMsg(msgBndl_Prko, "__153"),
      m_output.getMsg(msgBndl_Prko, "_080", OptEnum.STARTOPTION_O),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start diskgroup -g <diskgroup_list> [-n <node_list>] [-h]
    public MsgObj [] syntax4StartDiskGroup={
      m_output.getMsg(msgBndl_Prko, "__561"),
      m_output.getMsg(msgBndl_Prko, "__210"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
      
    //srvctl start diskgroup -g <diskgroup_list> [-h]
    public MsgObj [] syntax4SIStartDiskGroup={
      m_output.getMsg(msgBndl_Prko, "__567"),
      m_output.getMsg(msgBndl_Prko, "__211"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start listener [-l <lsnr_name_list>] [-n <node>] [-h]
    public MsgObj [] syntax4StartListener={
      m_output.getMsg(msgBndl_Prko, "__613"),
      m_output.getMsg(msgBndl_Prko, "__071"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start listener [-l <lsnr_name_list>] [-h]
    public MsgObj [] syntax4SIStartListener={
      m_output.getMsg(msgBndl_Prko, "__643"),
      m_output.getMsg(msgBndl_Prko, "__114"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    //srvctl start scan -i <scan_number> [-n <node_name>] [-k <net_number>] [-h]
    public MsgObj [] syntax4StartSCAN={
      m_output.getMsg(msgBndl_Prko, "__258"),
      m_output.getMsg(msgBndl_Prko, "__078"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
    
    // srvctl start cdp | CrsDataPresentation [-i <instancenumber>] [-n <name_of_the_servernode>] [-h]
    public MsgObj [] syntax4StartCDP={
      m_output.getMsg(msgBndl_Prkf, "__384"),
      m_output.getMsg(msgBndl_Prkf, "__383"),
      m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
      m_output.getMsg(msgBndl_Prkf, "__396", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    
    // srvctl start scan_listener [-netnum <network_number>] [-scannumber <number>] [-n <node_name>] [-clientcluster <name>] [-h]
    public MsgObj [] syntax4StartSCANListener={
      m_output.getMsg(msgBndl_Prko, "__259"),
      m_output.getMsg(msgBndl_Prko, "__088"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Here HELP is the only entry tied to an option. "_278" is looked up without an OptEnum, the
     * same way "_293" is in syntax4StartNodeapps, so it is not bound to any option.
     */
    public MsgObj [] syntax4StartGHS={
      m_output.getMsg(msgBndl_Prko, "__728"),
      m_output.getMsg(msgBndl_Prko, "__738"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
}
