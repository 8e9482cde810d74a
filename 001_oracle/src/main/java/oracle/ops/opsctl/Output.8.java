package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * There is one syntax table per command. The tables are instance fields, not static ones, so every
 * new Output builds all of them again from the bundles.
 */
class Output implements Constants {
    /**
     * These bundles are read only by the field initializers below, and those run each time an
     * Output is constructed. All three must be assigned before the first construction, because
     * each getMsg call receives the bundle value held at that moment. Reassigning a bundle later
     * does not rebuild tables that already exist.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;

    // Syntax help for each command: usage and description messages first,
    // then one message per option, each tied to the option it describes.
    private MsgObj[] syntax4UpgradeModel = { getMsg(msgBndl_Prko, "__673"),
            getMsg(msgBndl_Prko, "__674"),
            getMsg(msgBndl_Prko, "_296", OptEnum.RESTYPE), getMsg(msgBndl_Prko, "_243", OptEnum.SOURCEVERSION),
            getMsg(msgBndl_Prko, "_244", OptEnum.TOVERSION), getMsg(msgBndl_Prko, "_245", OptEnum.PHASE),
            getMsg(msgBndl_Prko, "_246", OptEnum.OPTIONVALS), getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * This table holds two forms of the command. Each entry without an option starts a new
     * usage/description pair, and the options after it belong to that form. DB_D and HELP appear
     * in both forms, but DB_TYPE gets a different message in each (_230 in the first form, _231 in
     * the second).
     */
    private MsgObj[] syntax4ConvertDatabase = { getMsg(msgBndl_Prko, "__667"),
            getMsg(msgBndl_Prko, "__663"),
            getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_230", OptEnum.DB_TYPE),
            getMsg(msgBndl_Prko, "_232", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
            getMsg(msgBndl_Prko, "__668"),
            getMsg(msgBndl_Prko, "__662"),
            getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_231", OptEnum.DB_TYPE),
            getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
            getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * This table draws on two bundles. STOPOPTION_O and DRAIN_TIMEOUT take keys from Prkf, while
     * the other entries use Prko. A key only has meaning together with the bundle it is passed
     * with, so move or copy the two as a pair.
     */
    private MsgObj[] syntax4OmotionDatabase = { getMsg(msgBndl_Prko, "__669"),
            getMsg(msgBndl_Prko, "__664"),
            getMsg(msgBndl_Prko, "_233", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_234", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_236", OptEnum.TIMEOUT),
            getMsg(msgBndl_Prko, "_235", OptEnum.ABORT),
            getMsg(msgBndl_Prko, "_247", OptEnum.REVERT),
            getMsg(msgBndl_Prkf, "_080", OptEnum.STOPOPTION_O),
            getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
            getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4UpgradeDatabase = { getMsg(msgBndl_Prko, "__707"),
            getMsg(msgBndl_Prko, "__706"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4DowngradeDatabase = { getMsg(msgBndl_Prko, "__705"),
            getMsg(msgBndl_Prko, "__704"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
            getMsg(msgBndl_Prko, "_253", OptEnum.TARGETVERSION),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * This table shares its usage key (__449) and its whole option list with
     * syntax4SIConfigDatabase; only the description key differs. An option added here does not
     * show up in the other table unless it is added there too.
     */
    private MsgObj[] syntax4ConfigDatabase = { getMsg(msgBndl_Prko, "__449"),
            getMsg(msgBndl_Prko, "__048"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__193", OptEnum.HOME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4SIConfigDatabase = { getMsg(msgBndl_Prko, "__449"),
            getMsg(msgBndl_Prko, "__138"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__193", OptEnum.HOME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * syntax4SIConfigService uses the same usage key (__481), but it leaves out PDB and BRIEF and
     * takes its description from Prkf.
     */
    private MsgObj[] syntax4ConfigService = { getMsg(msgBndl_Prko, "__481"),
            getMsg(msgBndl_Prko, "__050"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
            getMsg(msgBndl_Prkf, "_183", OptEnum.BRIEF),
            getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4SIConfigService = { getMsg(msgBndl_Prko, "__481"),
            getMsg(msgBndl_Prkf, "__124"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    private MsgObj[] syntax4ConfigNodeapps = { getMsg(msgBndl_Prko, "__302"),
            getMsg(msgBndl_Prko, "__051"),
            getMsg(msgBndl_Prko, "_081", OptEnum.VIPONLY),
            getMsg(msgBndl_Prko, "_095", OptEnum.ONSONLY),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * In this table NODE_N and HELP use Prkz keys rather than the Prko _054 that most tables use
     * for HELP. Changing the common help entry therefore does not change this one.
     */
    private MsgObj[] syntax4ConfigVIP = { getMsg(msgBndl_Prko, "__303"),
            getMsg(msgBndl_Prko, "__163"),
            getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkz, "_006", OptEnum.HELP) };

    /**
     * HELP here also comes from Prkz (_002), not from Prko _054.
     */
    private MsgObj[] syntax4ConfigNetwork = { getMsg(msgBndl_Prko, "__698"),
            getMsg(msgBndl_Prko, "__702"),
            getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkz, "_002", OptEnum.HELP) };

    /**
     * The same key can serve different options. _143 is paired with DETAIL here and in the GNS
     * table, but with ALL in the database tables. The option an entry describes comes from the
     * third argument, not from the key.
     */
    private MsgObj[] syntax4ConfigASM = { getMsg(msgBndl_Prko, "__522"),
            getMsg(msgBndl_Prko, "__060"),
            getMsg(msgBndl_Prkf, "_111", OptEnum.PROXY),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4SIConfigASM = { getMsg(msgBndl_Prko, "__534"),
            getMsg(msgBndl_Prko, "__158"),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigListener = { getMsg(msgBndl_Prko, "__612"),
            getMsg(msgBndl_Prko, "__070"),
            getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
            getMsg(msgBndl_Prkf, "_026", OptEnum.ASMLISTENER),
            getMsg(msgBndl_Prkf, "_079", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4SIConfigListener = { getMsg(msgBndl_Prko, "__642"),
            getMsg(msgBndl_Prko, "__113"),
            getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * This table shares the NETNUM (_249) and SCANNUMBER (_151) messages with
     * syntax4ConfigSCANListener. ALL, however, uses _016 here and _017 in the listener table.
     */
    private MsgObj[] syntax4ConfigSCAN = { getMsg(msgBndl_Prko, "__305"),
            getMsg(msgBndl_Prko, "__077"),
            getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
            getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
            getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigCDP = { getMsg(msgBndl_Prkf, "__382"),
            getMsg(msgBndl_Prkf, "__381"),
            getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigGHS = { getMsg(msgBndl_Prko, "__725"),
            getMsg(msgBndl_Prko, "__735"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigGHC = { getMsg(msgBndl_Prko, "__745"),
            getMsg(msgBndl_Prko, "__755"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigRHPPLsnr = { getMsg(msgBndl_Prkz, "_074"),
            getMsg(msgBndl_Prkz, "1134"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigEXPORTFS = { getMsg(msgBndl_Prkz, "1009"),
            getMsg(msgBndl_Prkz, "1050"),
            getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
            getMsg(msgBndl_Prko, "_289", OptEnum.ID),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigNetStorageSrv = { getMsg(msgBndl_Prkf, "__330"),
            getMsg(msgBndl_Prkf, "__322"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigHAVIP = { getMsg(msgBndl_Prkz, "1008"),
            getMsg(msgBndl_Prkz, "1041"),
            getMsg(msgBndl_Prko, "_289", OptEnum.ID),
            getMsg(msgBndl_Prkz, "_087", OptEnum.TRANSPORT),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigIOServer = {
            getMsg(msgBndl_Prko, "__776"),
            getMsg(msgBndl_Prko, "__765"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigSCANListener = { getMsg(msgBndl_Prko, "__307"),
            getMsg(msgBndl_Prko, "__087"),
            getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
            getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
            getMsg(msgBndl_Prkz, "_017", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * The same _200 key is paired with VOLUME_V here and with VOLUME in syntax4ConfigVolume. HELP
     * in this table comes from Prkf _006.
     */
    private MsgObj[] syntax4ConfigFileSystem = { getMsg(msgBndl_Prko, "__440"),
            getMsg(msgBndl_Prko, "__194"),
            getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
            getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
            getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)  };

    private MsgObj[] syntax4ConfigVolume = { getMsg(msgBndl_Prko, "__709"),
            getMsg(msgBndl_Prko, "__716"),
            getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
            getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
            getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigONS  = { getMsg(msgBndl_Prko, "__359"),
            getMsg(msgBndl_Prko, "__341"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    /**
     * CLIENTCLUSTER uses the same Prkf __420 entry as syntax4ConfigSCANListener.
     */
    private MsgObj[] syntax4ConfigONSCluster =  { getMsg(msgBndl_Prkf, "__411"),
            getMsg(msgBndl_Prkf, "__401"),
            getMsg(msgBndl_Prkf, "__423", OptEnum.ALL),
             getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
                getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Only the entries listed here get help lines for this command. The blank lines inside the
     * initializer group entries for reading and do not change the array.
     */
    private MsgObj[] syntax4ConfigGNS = { getMsg(msgBndl_Prko, "__376"),
            getMsg(msgBndl_Prko, "__369"),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prko, "_390", OptEnum.SUBDOMAIN),
            getMsg(msgBndl_Prko, "_392", OptEnum.MULTICASTPORT),
            getMsg(msgBndl_Prko, "_393", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_394", OptEnum.PORT),
            getMsg(msgBndl_Prko, "_391", OptEnum.NETWORK),
            getMsg(msgBndl_Prkf, "_164", OptEnum.ROLE),
            getMsg(msgBndl_Prkf, "_169", OptEnum.SERIALNUMBER),
            getMsg(msgBndl_Prko, "_395", OptEnum.STATUS),
            getMsg(msgBndl_Prko, "_396", OptEnum.VERSION),
            getMsg(msgBndl_Prko, "_398", OptEnum.QUERY),

            getMsg(msgBndl_Prko, "_399", OptEnum.LIST),

            getMsg(msgBndl_Prko, "_813", OptEnum.CLUSTERGUID),
            getMsg(msgBndl_Prko, "_814", OptEnum.CLUSTERNAME),
            getMsg(msgBndl_Prko, "_820", OptEnum.CLUSTERTYPE),
            getMsg(msgBndl_Prko, "_815", OptEnum.LOGLEVEL),

            getMsg(msgBndl_Prkf, "__298", OptEnum.INSTANCES),
            getMsg(msgBndl_Prkf, "__507", OptEnum.QUERYCLUSTER),
            getMsg(msgBndl_Prkf, "__508", OptEnum.NAME),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigCVU = { getMsg(msgBndl_Prko, "__694"),
            getMsg(msgBndl_Prko, "__675"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigALL  = { getMsg(msgBndl_Prkf, "__501"),
            getMsg(msgBndl_Prkf, "__500"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    private MsgObj[] syntax4ConfigCHA  = { getMsg(msgBndl_Prkf, "__090"),
            getMsg(msgBndl_Prkf, "__079"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    private MsgObj[] syntax4ConfigMOUNTFS = { getMsg(msgBndl_Prkz, "1091"),
            getMsg(msgBndl_Prkz, "1098"),
            getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    private MsgObj[] syntax4ConfigCCMB = { getMsg(msgBndl_Prkf, "__219"),
            getMsg(msgBndl_Prkf, "__220"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


}
