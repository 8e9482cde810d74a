/*
 * Defines a fixed catalogue of command-line options. Each option has a long keyword, an optional
 * short alias and an optional configuration key. The shorter constructors fill a missing alias or
 * configuration key with an empty string, so no getter returns null for any constant declared
 * here. The formatting getters add a leading dash and, when an alias exists, put it in parentheses
 * after the keyword. Many constants share a keyword or an alias and differ only in their other
 * values, so a keyword or alias on its own does not name exactly one constant.
 */
package oracle.ops.opsctl;

public enum OptEnum {
    /**
     * The alias "a" here is also used by ALIAS, ALL, ALLOW, AVAILABLE_LIST, DETAIL and VIPONLY.
     * Aliases repeat across constants, and nothing in this enum maps an alias back to a single
     * constant.
     */
    ABORT("abort", "a"),
    ACFSPATH("acfspath", "j", "acfs_path"),
    /**
     * An empty alias means the option has no short form. getKeywordAlias and getKeywordAliasOpt
     * then print only the keyword, so ACFSR prints as "-acfsr".
     */
    ACFSR("acfsr", ""),  //  ACFS Remote Option
    /**
     * The three-argument form sets a configuration key, which getCfgKey returns. Here the key is
     * spelled the same as the keyword, but constants such as CLBGOAL ("clbgoal" against "clbGoal")
     * show the two can differ.
     */
    TRUECACHE_SERVICE_NAME("true_cache_service", "", "true_cache_service"), // True Cache Service Name
    ADDRESS("address", "A"),
    ADDVM("addvm", ""),
    ADDKVM("addkvm", ""), // Add kvm
    ADDNODE("addnode", ""), // add node
    /**
     * The one-argument form leaves both the alias and the configuration key empty.
     */
    ADMHONLY("adminhelper"),
    ADVERTISE("advertise", "N"),
    ALIAS("alias", "a"),
    ALL("all", "a"),
    ALLOW("allow", "a"),
    APPLICATION_ID("appid", ""), // Application ID
    APPROOT("approot", "", "root_pdb"), // Application Root PDB
    ASM("asm", ""),
    ASMINST("asminstance", "s"),
    ASMLISTENER("asmlistener", ""),
    AUTO_CONNECTION_REBALANCE("auto_connection_rebalance", "", "auto_connection_rebalance"), // automatic connection rebalance
    AUTOSTART("autostart", ""),
    // the config key is "avail" rather than the keyword "available"
    AVAILABLE_LIST("available", "a", "avail"),
    /**
     * Shares the keyword "available" with AVAILABLE_LIST. It uses the alias "i" and has no
     * configuration key, so getCfgKey returns "".
     */
    AVAILABLE_INST("available", "i"),
    AUXVOLUMES("auxvolumes", ""),
    ACCELERATORVOLUMES("acceleratorvols", ""),
    ASMNET_NUM("netum", ""),
    BRIEF("brief", ""),
    CARDINALITY("cardinality", "c", "cardinality"),
    CATEGORY("category", ""),
    CDPNUMBER("cdpnumber", ""),
    CHECKEXISTENCE("checkexistence", ""),
    CHECKINTERVAL("checkinterval", "t"),
    CLBGOAL("clbgoal", "j", "clbGoal"),
    CLIENT("client", ""),
    CLIENT_NAME("clientname", ""),
    CLIENT_TYPE("clienttype", ""),
    CLIENTS("clients", ""),
    CLIENTCERT("clientcert", ""),
    CLIENTCLUSTER("clientcluster", ""),
    CLIENTDATA("clientdata", ""),
    CLUSTERCONFIG("clusterconfig"),
    CLUSTERGUID("clusterguid"),
    CLUSTERNAME("clustername"),
    CLUSTERNAME_ALIAS("clusternamealias"),
    CLUSTERTYPE("clustertype"),
    CPU_COUNT("cpucount", ""),
    CPU_CAP("cpucap", "", "cpu_cap"),
    COMMIT_OUTCOME("commit_outcome", "", "commit_outcome"),
    COMMIT_OUTCOME_FASTPATH("commit_outcome_fastpath", "", "commit_outcome_fastpath"),
    COMPATIBLE("compatible", ""),
    COUNT("count", ""),
    CREATE("create", ""),
    CREATEALIAS("createalias", "c"),
    CREATEPTR("createptr"),
    CREATESRV("createsrv"),
    CREATETXT("createtxt"),
    CREDENTIALS("credentials"),
    CSS_CRITICAL("css_critical", "", "css_critical"),
    CURRENT_NODE("currentnode", "c"),
    CV_DESTLOC("destloc", ""),
    CV_SKIP_CHECKS("skip", ""),
    CV_ALERT_INTERVAL("alertinterval", ""),
    /**
     * DATABASE_D and DATABASE_P have the same keyword. DATABASE_D prints as "-database" and
     * DATABASE_P as "-database(p)".
     */
    DATABASE_D("database", ""),
    DATABASE_P("database", "p"),
    DB_D("db", "d", "dbunique_name"),
    DBNAME("dbname", "n"),
    DB_POLICY("policy", "y", "mgmt_policy"),
    DB_ROLE("role", "r"),
    DB_TYPE("dbtype", "c", "db_category"),
    CONN_STRING("connstr"),
    DB_USR_ADMIN("dbadmin"),
    DBVM("dbvm", ""),
    DEFAULT_NETNUM("defaultnetnum", "", "default_netnum"),
    DELETE("delete", "D"),
    DELETEALIAS("deletealias", "u"),
    DELETEPTR("deleteptr"),
    DELETESRV("deletesrv"),
    DELETETXT("deletetxt"),
    DELETENODE("deletenode", ""), // delete Node
    DEPTYPE("deptype", ""),
    DESCRIPTION("description", ""),
    DETAIL("detail", "a"),
    DEVICE("device", "d", "volume_device"),
    DISABLEDREASON("disabledreason", "", "disable_reason"),
    DISKGROUP("diskgroup", "g", "diskgroup_name"),
    DISKGROUP_A("diskgroup", "a", "disk_groups"),
    VAULT("vault", "v"),
    DISKSTRING("diskstring", "d"),
    /**
     * DOMAIN and DOMAIN_DB share the keyword "domain" and the configuration key "db_domain". They
     * differ only in their aliases, "d" and "m".
     */
    DOMAIN("domain", "d", "db_domain"),
    DOMAIN_DB("domain", "m", "db_domain"),
    DRAIN_TIMEOUT("drain_timeout", "", "drain_timeout"),
    DTP("dtp", "x", "dtp"),
    DUALINST("localrolling", ""), // Dual Instance
    DUALINST_REVERT("localrolling_revert", ""),
    EDITION("edition", "t", "dfl_edition"),
    EMAIL_ADDRESS("email", ""), // email address
    EMPORT("emport", "e"),
    ENDPOINTS("endpoints", "p"),
    ENV("env", "T"),
    ENVS("envs", "t"),
    EONSPORT("eonsport", "e"),
    EXCLUDEDINTERFACES("excludedinterfaces", "X"),
    EXPORTFILE("exportfile", ""),
    EXPORTPATH("exportpath", ""),
    EXPORTSERVER("exportserver", ""),
    EVAL("eval"),
    EXC("exc", ""),
    EEUJS("eeujs"),
    EEUJS_DELAY("eeujs_delay"),
    FAILOVER("failover", ""),
    FAILBACK("failback", "", "failback_enabled"),
    FILE("file", "", "importfile"),
    FIXED("fixed", ""),
    FO_DELAY("failoverdelay", "w", "failoverDelay"),
    FO_RETRIES("failoverretry", "z", "failoverRetry"),
    FO_METHOD("failovermethod", "m", "failoverMethod"),
    FO_TYPE("failovertype", "e", "failoverType"),
    FO_RESTORE("failover_restore", "", "failover_restore"),
    FORCE("force", "f"),
    FORWARDDOMAINS("forwarddomains", "F"),
    FROMVERSION("sourceversion", "s"),
    FSOPTIONS("fsoptions", ""),
    FSTYPE("fstype", ""),
    FULLVERSION("fullversion", ""),
    GLOBAL("global", ""),
    GLOBAL_OVERRIDE("global_override", ""),
    GH_CREATED("gh", ""),
    GROUP("group", ""),
    GSDONLY("gsdonly", "g"),
    GSM_FLAGS("gsmflags", "", "gsm_flags"),
    GUID("guid"),
    RHPS_VIP("rhpsvip_address", ""),
    HELP("help", "h"),
    /**
     * The keyword and alias differ from HELP only in letter case, giving "-HELP(H)" against
     * "-help(h)".
     */
    HELP_H("HELP", "H"),
    HOST("host", ""),
    HOME("home", ""),
    HOME_NODE("homenode", ""),
    HTTP_PORT("httpport", ""),
    HTTPDNUMBER("httpdnumber", ""),
    HUBSVC("hubsvc", "", "hub_service"),
    ID("id", ""), // db id
    IMPORTANCE("importance", "i"),
    INNER("inner", "S"), // inner subnet
    INSTANCE("instance", "i"), // object instance
    /**
     * INSTANCE, INSTANCE_LIST and INSTPREFIX all print as "-instance(i)". Only INSTPREFIX carries
     * a configuration key, "inst_prefix". INSTANCES is a separate keyword.
     */
    INSTANCE_LIST("instance", "i"), // instance xml object 
    INSTANCES("instances", "", "instances"), // instance xml list
    INSTPREFIX("instance", "i", "inst_prefix"),  // instance prefix
    INVITED_NODES("invitednodes", ""),
    INVITED_SUBNETS("invitedsubnets", ""),
    IPTYPE("iptype", ""),
    IMPORTFILE("importfile", ""),
    JAVA_SERVICE_NAME("javaservice", ""),
    KVM("kvm"),
    LEGACY("standard", ""),
    LISTENER("listener", "l"),
    LIST("list", ""),
    LIVEMIGRATION("livemigration", ""),
    LOGLEVEL("loglevel", "l"),
    LOCAL("local", ""),
    MAIL_SERVER_ADDRESS("mailserver", ""), //Mail Server Address
    MAIL_SERVER_PORT("mailserverport", ""), //Mail Server Port 
    MAC_IP_MAPPING("macipmapping", ""), 
    MAX("max", "u"),  //maximum
    MAXCPU("maxcpu", "", "maximum_cpu"), // max cpu value
    MAX_LAG_TIME("maxlag", "", "max_lag_time"),  // max standby lag
    MAX_MEMORY("maxmemory", "", "max_memory"),
    /**
     * Holds the same keyword and alias as MAX, so both print as "-max(u)". MIN_NUMBER and MIN
     * match in the same way with "-min(l)".
     */
    MAX_NUMBER("max", "u"),
    MEMORY_TARGET("memorytarget", "", "memory_target"),
    MIN("min", "l"),
    MIN_NUMBER("min", "l"),
    MIN_CPUUNIT("mincpuunit", "", "minimum_cpu_unit"),
    MODEL("model", ""),
    MODIFYCONFIG("modifyconfig", "n"),
    /**
     * Uses the keyword "path" with the alias "m" and the key "mountpoint_path". PATH further down
     * uses the same keyword with neither an alias nor a key.
     */
    MOUNTPOINTPATH("path", "m", "mountpoint_path"), //common for mountpoint and volume
    MOUNTOPTIONS("mountoptions", "", "mount_options"),
    MOUNTOWNER("mountowner", "", "mountpoint_owner"),
    MOUNTGROUP("mountgroup", ""),
    MOUNTPERM("mountperm", "", "mountpoint_permission"),
    MULTICASTIPADDR("multicastipaddress", "m"),
    MULTICASTPORT("multicastport", "m"),
    MULTICASTPORTNUM("multicastportnum", "p"),
    NAME("name"),
    NAME_EXP("name", ""), // export name
    NAMETTL("namettl"),
    NATADDRESS("nataddress"),
    NETNUM("netnum", "k", "netnum"), 
    NETTYPE("nettype"),
    NETTYPE_U("nettype", "u"),
    NETTYPE_W("nettype", "w"),
    NETWORK("network", "k"),
    NEW_INST("newinst", "t"),
    NEW_INST_U("newinst", "u"),
    NOACFS("noacfs", "b"),
    NODE("node"),
    NODE_N("node", "n", "node_list"),
    NODE_X("node", "x", "configured_nodes"), // Node/Exclude node
    NODELIST("nodelist", ""),
    NODENAMES("nodenames", ""),
    NODISKGROUP("nodiskgroup", "z"),
    NONODE("nonode", "z"),
    NOPROMPT("noprompt", "y"),
    NOREPLAY("noreplay", ""),
    NOTIFICATION("notification", "q", "aqhaNotification"),
    OLD_INST("oldinst", "i"),
    ONSLOCALPORT("onslocalport", "l"),
    ONSONLY("onsonly", "s"),
    ONSREMOTEPORT("onsremoteport", "r"),
    OPTIONS("options", ""),
    OPTIONVALS("optionsvals", "e"),
    ORACLEHOME("oraclehome", "o", "oh"),
    OUTPUT("output", ""),
    OVMMHOST("ovmmhost", ""),
    OVMMPORT("ovmmport", ""),
    OVERRIDEPOOLS("overridepools", ""),
    PARAMETER("parameter", "p"),
    PASSFILE_ADMIN("passfile_admin", ""), //admin wallet passfile
    PASSFILE_READONLY("passfile_readonly", ""), //readonly wallet passfile
    PASSFILE_EVENTS("passfile_events", ""), // events wallet passfile
    PATH("path", ""),
    PDB("pdb", "", "pluggable_database"),
    /**
     * The keyword "policy" appears three times with different keys: "mgmt_policy" for DB_POLICY,
     * "management_policy" here, and "mgmtPolicy" for SERVICE_POLICY.
     */
    PDB_POLICY("policy", "", "management_policy"),
    /**
     * The keyword "role" also appears in DB_ROLE (alias "r", no key), ROLE_SERVICE (alias "l", key
     * "service_role") and ROLE (key "db_role"). Each one maps to a different configuration key.
     */
    PDB_ROLE("role", "", "role"),
    PHASE("phase", "p"),
    PING_TARGET("pingtarget", ""),
    PLACEMENT("placement", ""),
    PORT("port", "p"),
    PQ("pq", ""),
    PQPOOL("pqpool", "", "pdb_srvpool"),
    PQSERVICE("pqservice", ""),
    PREFERRED_LIST("preferred", "r", "pref"),
    PREFERRED_LIST_I("preferred", "i"),
    PRETB("pretb", ""),
    PRIORITY("priority"),
    PROTOCOL("protocol"),
    PROXY("proxy", ""),
    PWFILE("pwfile", "", "password_file"),
    PWFILEBACKUP("pwfilebackup", ""),
    PL_PORT("pl_port", ""), //Local Port
    SSH_PORT("ssh_port", ""), //Ssh Port
    CL_PORT("clport", ""), //Cluster port
    NUM_OF_NODES("noofnodes", ""),
    QUERY("query", "q"),
    QUERYCLUSTER("querycluster"),
    RANK("rank", "", "rank_value"),
    REFUSEDDOMAINS("refuseddomains", "R"),
    RELOCATE("relocate", "r"),
    REMOTE("flex", ""),
    REMOTESERVERS("remoteservers", "t"),
    REMOTE_START("remotestart", ""),
    REMOVE("remove", ""),
    REMOVEVM("removevm", ""),
    REMOVEKVM("removekvm", ""),
    REPLAY_INIT_TIME("replay_init_time", "", "replay_initiation_time"),
    REPOS("repos", ""),
    RESET_STATE("resetstate", "", "resetState"),
    RESOURCE("resource", ""),
    RESOLVE("resolve", "r"),
    RESTYPE("restype", ""),
    RETENTION("retention", "", "retention"), // snapshot retention
    REVERT("revert", "r"), // revert to snapshot
    RF("rf", ""),
    RINST("rinst", "r"),
    RLBGOAL("rlbgoal", "B", "rlbGoal"),
    RMIPORT("rmiport", "p"),
    RFPOOL("rfpool", ""),
    ROLE_SERVICE("role", "l", "service_role"), // Role of service
    ROLE("role", "", "db_role"), 
    ROLLBACK("rollback", ""),
    SCANCLIENT("scanclient"),
    SCANNAME("scanname", "n"),
    SCANNUMBER("scannumber", "i"),
    SERIALNUMBER("serialnumber", ""),  // serial number
    /**
     * Shares the keyword "serverpool" with SERVERPOOL but has no alias and no configuration key.
     * SERVERPOOL carries "g" and "srvpool".
     */
    SERVERPOOLS_KEYWORD("serverpool", ""), // server pool keyword
    SERVERPOOL("serverpool", "g", "srvpool"), // create serverpool
    SERVER_E("server", "e", "candidate_nodes"),
    SERVERIP("serverip", ""),
    SERVERNAMELIST("serverlist", "n"),
    SERVER_N("servers", "n"),
    SERVICE("service"),
    /**
     * Its configuration key is the generic "name", not a service-specific spelling.
     */
    SERVICE_NAME("service", "s", "name"),  // a pseudo-option
    SERVICE_POLICY("policy", "y", "mgmtPolicy"),
    SESSION_STATE("session_state", "", "session_state"),
    SID("sid", ""), 
    SKIP("skip", "s"),
    SKIP2("skip"),
    SKIPREACH("skipreach", ""),
    SOURCEVERSION("sourceversion", "s"),
    SPFILE("spfile", "p", "sp_file"),
    SQL_TRANSLATION_PROFILE("sql_translation_profile", "", "sql_translation_profile"),
    SRCNODE("srcnode"),
    STARTOPTION("startoption", "s", "start_option"),
    STARTOPTION_O("startoption", "o", "start_option"),
    STARTCONCURRENCY("startconcurrency", ""),
    STARTTIMEOUT("starttimeout", ""),
    STATEFILE("statefile", "s"),
    STATUS("status", "s"),
    STOPOPTION("stopoption", "t", "stop_option"),
    STOPOPTION_O("stopoption", "o", "stop_option"),
    STOPOPTION_SVC_O("stopsvcoption", ""),
    STOPCONCURRENCY("stopconcurrency", ""),
    STOPTIMEOUT("stoptimeout", ""),
    STORAGE("storage", ""),
    SUBDOMAIN("subdomain", "d"),
    SUBNET("subnet", "S"),
    TABLE_FAMILY_ID("tablefamilyid", "", "table_family_id"),
    TAFPOLICY("tafpolicy", "P", "tafpolicy"),
    TARGET_NODE("targetnode", "n"),
    TARGET("target"),        
    TARGETINSTANCE("targetinstance"),
    TARGETVERSION("targetversion", "t"),
    THISVERSION("thisversion", ""),
    THISHOME("thishome", ""),
    TEMPLATE_TIMEOUT("template_timeout", "", "template_timeout"),
    TIMEOUT("timeout", "w", "online_relocation_timeout"),
    TIMETOLIVE("timetolive"),
    TLS_ENABLED("secure"),
    ENABLE_TLS("enableTLS"),
    P12_CERTHPATH("p12certpath"),
    CERT_NAME("certname"),
    ENABLE_HTTP_TLS("enableHTTPS"),    
    TOPREFER("toprefer", "r"),
    TOVERSION("toversion", "d"),
    TRANSPORT("transport"),
    TYPE("type", ""),
    PORT_RANGE("port_range",""), // Port Range
    TEMP_LOC("tmploc", ""),
    UPDATE("update", "u"),
    UPGRADE("upgrade", "u"), // UPGRADE Option
    USER("user", "u", "mountpoint_users"),
    USERNAME("username", ""), // User Name
    USE_RHPPLSNR("use", ""), // Use rhp listener option
    VALUE("value"),
    VALIDITY("validity", ""),
    VERBOSE("verbose", "v"),
    VERIFY("verify", "V"),
    VERSION("version", "V"),
    VIP("vip", "i"),
    VIPLESS("vipless"),
    VIP_P("vip", "p"),
    VIPONLY("viponly", "a"),
    VM("vm"),
    VOLUME("volume", ""), // volume object
    VOLUME_V("volume", "v", "volume_name"), // this is common volume name for volume and mountpoint
    WAIT("wait", ""),
    WALLET("wallet", ""),
    WEIGHT("weight"),
    MEMORY_SETTINGS("memsettings"),
    /**
     * The semicolon ends the constant list. Each constant above must match one of the three
     * constructor signatures below.
     */
    XMLPATH("xmlpath"); // xml file path
    
    /**
     * The keyword, without a dash, used by getKeyword and as the base of every formatted form. It
     * is assigned only in the constructors; no setter exists here.
     */
    private String m_keyword;
    /**
     * The short alias. An empty string means there is none, and the two combined getters test for
     * exactly that.
     */
    private String m_alias;
    /**
     * The configuration key. It is empty for every constant built with the one- or two-argument
     * constructor.
     */
    private String m_cfgkey;

    /**
     * Stores the three values as given, with no checks. Every constant passes string literals, so
     * none is null, and getKeywordAlias relies on that when it calls isEmpty on the alias.
     */
    OptEnum (String keyword, String alias, String cfgkey) {
        m_keyword = keyword;
        m_alias = alias;
        m_cfgkey = cfgkey;
    }

    /**
     * Used by constants that have an alias but no configuration key. m_cfgkey is set to "" rather
     * than left null.
     */
    OptEnum (String keyword, String alias) {
        m_keyword = keyword;
        m_alias = alias;
        m_cfgkey = "";
    }

    /**
     * Used by constants that have neither an alias nor a configuration key. For example, NAME ends
     * up with keyword "name", alias "" and key "".
     */
    OptEnum (String keyword) {
        m_keyword = keyword;
        m_alias = "";
        m_cfgkey = "";
    }

    /**
     * Returns "" for constants with no key, never null. For example, ABORT gives "" and DB_D gives
     * "dbunique_name".
     */
    public String getCfgKey() {
        return m_cfgkey;
    }
    
    public String getKeyword() {
        return m_keyword;
    }

    /**
     * Adds a single dash to the keyword. FORCE gives "-force" and HELP_H gives "-HELP".
     */
    public String getKeywordOpt() {
        return ("-" + m_keyword);
    }

    public String getAlias() {
        return m_alias;
    }

    /**
     * Adds a dash without checking for an empty alias. ASM has alias "", so it gives just "-",
     * while FORCE gives "-f".
     */
    public String getAliasOpt() {
        return ("-" + m_alias);
    }

    /**
     * Combines the keyword and alias for display without dashes. FORCE gives "force(f)", and ASM,
     * which has an empty alias, falls back to "asm".
     */
    public String getKeywordAlias() {
        // isEmpty would throw on a null alias. No constant has one, because every constructor
        // stores either a literal or "".
        if (m_alias.isEmpty()) {
            return (getKeyword());
        }
        else {
            return (m_keyword + "(" + m_alias + ")");
        }
    }

    /**
     * The dashed form of getKeywordAlias. Only the keyword gets a dash, not the alias inside the
     * parentheses. FORCE gives "-force(f)" and BRIEF gives "-brief".
     */
    public String getKeywordAliasOpt() {
        if (m_alias.isEmpty()) {
            return (getKeywordOpt());
        }
        else {
            // Builds the string directly rather than calling getKeywordOpt, with the same result
            // for the keyword part. VERIFY gives "-verify(V)".
            return ("-" + m_keyword + "(" + m_alias + ")");
        }
    }
}
