package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the usage-text tables for the command line tool. In each table, the first two entries name
 * no option. Each later entry pairs a message key with the OptEnum option it describes. Entries
 * stand in array order, so moving one changes its position for every reader of the table.
 */
class Output implements Constants {
    
    /**
     * The three bundles are static but are read by instance field initializers. They must
     * therefore be assigned before any Output is constructed. An instance built earlier keeps
     * entries made from whatever the fields held then, and assigning a bundle later does not
     * rebuild them.
     */
    private static MessageBundle msgBndl_Prko;
    /**
     * A key is resolved only within its own bundle. "_007" is taken from here for NODE_N in the
     * ASM network start and stop tables, while the VIP table takes "_007" from msgBndl_Prkz. Copy
     * a key together with its bundle, never alone.
     */
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;
    
    /**
     * This array holds two usage forms: the block before the LINE_SEPARATOR entry and the block
     * starting at "__057" after it. The second block repeats DB_D and SERVICE_NAME, so the
     * separator entry is the only thing splitting the forms. The separator goes through the
     * one-argument getMsg as literal text, not as a bundle key.
     */
    private MsgObj[] syntax4AddService = {
        getMsg(msgBndl_Prko,"__480"),
        getMsg(msgBndl_Prko,"__027"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_075", OptEnum.PREFERRED_LIST),
        getMsg(msgBndl_Prko,"_076", OptEnum.AVAILABLE_LIST),
        getMsg(msgBndl_Prko,"_121", OptEnum.CARDINALITY),
        getMsg(msgBndl_Prkf,"__631", OptEnum.TRUECACHE_SERVICE_NAME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_122", OptEnum.TAFPOLICY),
        getMsg(msgBndl_Prko,"_168", OptEnum.ROLE_SERVICE),
        getMsg(msgBndl_Prko,"_169", OptEnum.SERVICE_POLICY),
        getMsg(msgBndl_Prkf,"_182", OptEnum.RESET_STATE),
        getMsg(msgBndl_Prko,"_174", OptEnum.FO_TYPE),
        getMsg(msgBndl_Prko,"_176", OptEnum.FO_DELAY),
        getMsg(msgBndl_Prko,"_175", OptEnum.FO_RETRIES),
        getMsg(msgBndl_Prkf,"__342", OptEnum.FO_RESTORE),
        getMsg(msgBndl_Prkz,"_094", OptEnum.FAILBACK),
        getMsg(msgBndl_Prko,"_238", OptEnum.EDITION),
        getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
        getMsg(msgBndl_Prko,"_264", OptEnum.MAX_LAG_TIME),
        getMsg(msgBndl_Prko,"_171", OptEnum.CLBGOAL),
        getMsg(msgBndl_Prko,"_172", OptEnum.RLBGOAL),
        getMsg(msgBndl_Prko,"_173", OptEnum.DTP),
        getMsg(msgBndl_Prko,"_170", OptEnum.NOTIFICATION),
        getMsg(msgBndl_Prko,"_263", OptEnum.GLOBAL),
        getMsg(msgBndl_Prko,"_269", OptEnum.SQL_TRANSLATION_PROFILE),
        getMsg(msgBndl_Prko,"_270", OptEnum.COMMIT_OUTCOME),
        getMsg(msgBndl_Prkf,"_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
        getMsg(msgBndl_Prko,"_271", OptEnum.RETENTION),
        getMsg(msgBndl_Prko,"_272", OptEnum.REPLAY_INIT_TIME),
        getMsg(msgBndl_Prko,"_273", OptEnum.SESSION_STATE),
        getMsg(msgBndl_Prkf,"_193", OptEnum.AUTO_CONNECTION_REBALANCE),
        getMsg(msgBndl_Prkf,"_076", OptEnum.GSM_FLAGS),
        getMsg(msgBndl_Prkf,"_513", OptEnum.TABLE_FAMILY_ID),
        getMsg(msgBndl_Prkf,"__196", OptEnum.DRAIN_TIMEOUT),
        getMsg(msgBndl_Prkf,"__672", OptEnum.TEMPLATE_TIMEOUT),
        getMsg(msgBndl_Prkf,"__197", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prkf,"__306", OptEnum.CSS_CRITICAL),
        getMsg(Output.LINE_SEPARATOR.toString()),
        getMsg(msgBndl_Prko,"__057"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_091", OptEnum.UPDATE),
        getMsg(msgBndl_Prko,"_092", OptEnum.PREFERRED_LIST),
        getMsg(msgBndl_Prko,"_093", OptEnum.AVAILABLE_LIST),
        getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
        getMsg(msgBndl_Prko,"_220", OptEnum.FORCE),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };

    /**
     * This is a single-form table with no LINE_SEPARATOR entry. It has no PREFERRED_LIST,
     * AVAILABLE_LIST, CARDINALITY, NETNUM, TAFPOLICY or UPDATE entries, so options added to
     * syntax4AddService are not mirrored here automatically.
     */
    private MsgObj[] syntax4SIAddService = {
        getMsg(msgBndl_Prko,"__490"),
        getMsg(msgBndl_Prko,"__186"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_168", OptEnum.ROLE_SERVICE),
        getMsg(msgBndl_Prko,"_169", OptEnum.SERVICE_POLICY),
        getMsg(msgBndl_Prkf,"__631", OptEnum.TRUECACHE_SERVICE_NAME),
        getMsg(msgBndl_Prko,"_174", OptEnum.FO_TYPE),
        getMsg(msgBndl_Prko,"_176", OptEnum.FO_DELAY),
        getMsg(msgBndl_Prko,"_175", OptEnum.FO_RETRIES),
        getMsg(msgBndl_Prkf,"__342", OptEnum.FO_RESTORE),
        getMsg(msgBndl_Prko,"_238", OptEnum.EDITION),
        getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
        getMsg(msgBndl_Prko,"_264", OptEnum.MAX_LAG_TIME),
        getMsg(msgBndl_Prko,"_171", OptEnum.CLBGOAL),
        getMsg(msgBndl_Prko,"_172", OptEnum.RLBGOAL),
        getMsg(msgBndl_Prko,"_170", OptEnum.NOTIFICATION),
        getMsg(msgBndl_Prko,"_263", OptEnum.GLOBAL),
        getMsg(msgBndl_Prko,"_269", OptEnum.SQL_TRANSLATION_PROFILE),
        getMsg(msgBndl_Prko,"_270", OptEnum.COMMIT_OUTCOME),
        getMsg(msgBndl_Prkf,"_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
        getMsg(msgBndl_Prko,"_271", OptEnum.RETENTION),
        getMsg(msgBndl_Prko,"_272", OptEnum.REPLAY_INIT_TIME),
        getMsg(msgBndl_Prko,"_273", OptEnum.SESSION_STATE),
        getMsg(msgBndl_Prkf,"_513", OptEnum.TABLE_FAMILY_ID),
        getMsg(msgBndl_Prkf,"__196", OptEnum.DRAIN_TIMEOUT),
        getMsg(msgBndl_Prkf,"__197", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
        getMsg(msgBndl_Prko,"_220", OptEnum.FORCE),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    // table containing individual nodeapps elements to be displayed along with 'nodeapps'
    private MsgObj[] syntax4AddNodeapps = {
        getMsg(msgBndl_Prko,"__276"), 
        getMsg(msgBndl_Prkf,"__061"), 
        getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_152", OptEnum.ADDRESS),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),
        getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
        getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
        getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
        getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
        getMsg(msgBndl_Prkz,"_033", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_025"),
        getMsg(msgBndl_Prkf,"__421", OptEnum.SCANCLIENT),
        getMsg(msgBndl_Prkz,"_032", OptEnum.PING_TARGET),
        getMsg(msgBndl_Prkz,"_085", OptEnum.VIPLESS), 
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    }; 
    
    /**
     * NODE_N, SKIP, VERBOSE and HELP here come from msgBndl_Prkz. The nodeapps table describes the
     * same options with msgBndl_Prko keys, so the two tables cannot share entries.
     */
    private MsgObj[] syntax4AddVIP = {
        getMsg(msgBndl_Prko,"__277"), 
        getMsg(msgBndl_Prkf,"__063"), 
        getMsg(msgBndl_Prkz,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_152", OptEnum.ADDRESS),  
        getMsg(msgBndl_Prko,"_252", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz,"_021", OptEnum.SKIP),    
        getMsg(msgBndl_Prkz,"_005", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_006", OptEnum.HELP)
    };         
    
    private MsgObj[] syntax4AddNetwork = {
        getMsg(msgBndl_Prko,"__695"),
        getMsg(msgBndl_Prko,"__699"), 
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prko,"_250", OptEnum.NETTYPE_W),
        getMsg(msgBndl_Prkz,"_032", OptEnum.PING_TARGET),
        getMsg(msgBndl_Prkz,"_103", OptEnum.SKIP2),    
        getMsg(msgBndl_Prkz,"_001", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    private MsgObj[] syntax4AddASMNetwork = {
        getMsg(msgBndl_Prkf,"__504"),
        getMsg(msgBndl_Prkf,"__503"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prkf,"_177", OptEnum.DEPTYPE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    /**
     * This table and the next ASM network tables use keys spelled with digits only, such as
     * "1229", with no leading underscores. Keep the spelling exact when copying.
     */
    private MsgObj[] syntax4StatusASMNetwork = {
        getMsg(msgBndl_Prkz,"1229"),
        getMsg(msgBndl_Prkz,"1228"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };

    private MsgObj[] syntax4ModifyASMNetwork = {
        getMsg(msgBndl_Prkz,"1232"),
        getMsg(msgBndl_Prkz,"1231"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prkf,"_177", OptEnum.DEPTYPE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    private MsgObj[] syntax4ModifyHTTPD = {
        getMsg(msgBndl_Prkf,"__552"),
        getMsg(msgBndl_Prkf,"__551"), 
        getMsg(msgBndl_Prkf,"__569", OptEnum.PORT),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };

    
    private MsgObj[] syntax4StartASMNetwork = {
        getMsg(msgBndl_Prkz,"1221"),
        getMsg(msgBndl_Prkz,"1220"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };

    /**
     * FORCE uses "_205" here, while the service tables use "_220" for the same option. The text is
     * chosen per table, not per option.
     */
    private MsgObj[] syntax4StopASMNetwork = {
        getMsg(msgBndl_Prkz,"1222"),
        getMsg(msgBndl_Prkz,"1223"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_205", OptEnum.FORCE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    private MsgObj[] syntax4ConfigASMNetwork = {
        getMsg(msgBndl_Prkz,"1225"),
        getMsg(msgBndl_Prkz,"1224"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_720", OptEnum.EXPORTFILE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)        
    };

    private MsgObj[] syntax4ConfigHTTPD = {
        getMsg(msgBndl_Prkf,"__554"),
        getMsg(msgBndl_Prkf,"__553"), 
        getMsg(msgBndl_Prkf,"__567", OptEnum.HTTPDNUMBER),
        getMsg(msgBndl_Prkf,"_720", OptEnum.EXPORTFILE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)        
    };
    
    private MsgObj[] syntax4AddIOServer = {
        getMsg(msgBndl_Prko,"__775"),
        getMsg(msgBndl_Prko,"__763"), 
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prko,"_279", OptEnum.COUNT),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Entries "_266" and "_174" have no option attached. They are text lines placed between the
     * LISTENER and REMOTE entries, so their position matters.
     */
    private MsgObj[] syntax4AddASM = {
        getMsg(msgBndl_Prko,"__521"),
        getMsg(msgBndl_Prko,"__058"), 
        getMsg(msgBndl_Prkf,"_016", OptEnum.PROXY),
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prkz,"_111", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_266"),
        getMsg(msgBndl_Prkf,"_174"),
        getMsg(msgBndl_Prko,"_280", OptEnum.REMOTE),
        getMsg(msgBndl_Prko,"_279", OptEnum.COUNT),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * "_266" again appears without an option, here between SPFILE and DISKSTRING.
     */
    private MsgObj[] syntax4SIAddASM = {
        getMsg(msgBndl_Prko,"__533"),
        getMsg(msgBndl_Prko,"__150"), 
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prko,"_266"),
        getMsg(msgBndl_Prko,"_204", OptEnum.DISKSTRING),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    private MsgObj[] syntax4AddListener = {
        getMsg(msgBndl_Prko,"__611"),
        getMsg(msgBndl_Prko,"__074"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_155", OptEnum.USER),
        getMsg(msgBndl_Prkf,"_026", OptEnum.ASMLISTENER),
        getMsg(msgBndl_Prkf,"_028", OptEnum.SUBNET),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_053", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prkz,"_054", OptEnum.GROUP),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * This table shares the "__611" first entry with syntax4AddListener but has a different second
     * entry. It has no USER, ASMLISTENER or SUBNET entries.
     */
    private MsgObj[] syntax4AddListenerDB = {
        getMsg(msgBndl_Prko,"__611"),
        getMsg(msgBndl_Prkf,"__630"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_053", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prkz,"_054", OptEnum.GROUP),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };

    /**
     * ENDPOINTS uses "_141" from msgBndl_Prko here, unlike the msgBndl_Prkz "_053" key in the
     * other listener tables.
     */
    private MsgObj[] syntax4SIAddListener = {
        getMsg(msgBndl_Prko,"__641"),
        getMsg(msgBndl_Prko,"__112"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prko,"_141", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };    
    
    private MsgObj[] syntax4AddSCAN = {
        getMsg(msgBndl_Prko,"__279"),
        getMsg(msgBndl_Prko,"__076"), 
        getMsg(msgBndl_Prko,"_107", OptEnum.SCANNAME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    private MsgObj[] syntax4AddCDP = {
        getMsg(msgBndl_Prkf,"__376"),
        getMsg(msgBndl_Prkf,"__375"), 
        getMsg(msgBndl_Prkf,"__397", OptEnum.PORT),
        getMsg(msgBndl_Prkf,"__398", OptEnum.PASSFILE_ADMIN),
        getMsg(msgBndl_Prkf,"__399", OptEnum.PASSFILE_READONLY),
        getMsg(msgBndl_Prkf,"__456", OptEnum.PASSFILE_EVENTS),
        getMsg(msgBndl_Prkf,"__454", OptEnum.ALLOW),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * "_267" and "_268" carry no option and sit between the ENDPOINTS and CLIENTCLUSTER entries.
     */
    private MsgObj[] syntax4AddSCANListener = {
        getMsg(msgBndl_Prko,"__280"),
        getMsg(msgBndl_Prko,"__086"), 
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_116", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prko,"_115", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prko,"_267"),
        getMsg(msgBndl_Prko,"_268"),
        getMsg(msgBndl_Prkf,"__420", OptEnum.CLIENTCLUSTER),
        getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };   
}
