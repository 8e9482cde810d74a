/*
 * Defines, as constants on a single interface, the literal values shared by the
 * backup-administration code: bean and session attribute names, image paths, command-line tool
 * names, sub-command verbs and option flags, field labels, page identifiers and paths, event
 * names, punctuation tokens and status codes. There are no methods and no state beyond these
 * values. Every field except DS_TEMPLATE is a compile-time constant, so its value is copied into
 * each class that reads it when that class is compiled. DS_TEMPLATE is one mutable StringBuffer
 * object that every reader shares.
 */
package oracle.sysman.emo.ob;

/**
 * As an interface, all fields are implicitly public, static and final, so the explicit modifiers
 * change nothing, and "public static final" means the same as "public final static". A class
 * reaches the names unqualified either by implementing the interface or through a static import.
 * Because the String, char and int values are inlined at compile time, editing a literal here
 * leaves already-compiled callers using the old value until they are rebuilt.
 */
public interface ObConstants
{
    /**
     * OB_ADMIN holds the same text as PAGE_OB_HOME, so the two compare equal. A switch on strings
     * cannot list both as case labels, because Java rejects duplicate case constants; the same
     * holds for every pair of same-valued constants in this interface.
     */
    public static final String OB_ADMIN                         = "obAdmin";
    /**
     * JSP_ROOT has no trailing slash, unlike PAGE_PATH, so joining it to a page name needs a
     * separator added explicitly. For example, JSP_ROOT + "/" + PAGE_DEVICES gives "ob/obDevices",
     * while JSP_ROOT + PAGE_DEVICES gives "obobDevices".
     */
    public static final String JSP_ROOT                         = "ob";
    // Images
    public static final String IMAGE_IN_SERVICE                 = "/em/images/database/ob/inservice.gif";
    public static final String IMAGE_NOT_IN_SERVICE             = "/em/images/database/ob/notinservice.gif";
    public static final String IMAGE_AUTO_NOT_IN_SERVICE        = "/em/images/database/ob/autonotinservice.gif";
    public static final String IMAGE_GLOBAL_OCONF               = "/em/images/database/ob/globaloconf.gif";
    // Render beans
    public static final String OB_BEAN                          = "obBean";
    public static final String OB_CREDS_BEAN                    = "obCredsBean";
    public static final String OB_ADMINHOST_BEAN                = "adminhostDataSourceBean";
    public static final String OB_MS_BEAN                       = "mediaserverDataSourceBean";
    public final static String OB_MF_BEAN                       = "mediafamilyDataSourceBean";
    public final static String OB_VOLUMES_BEAN                  = "volumesDataSourceBean";
    public final static String OB_DEVICES_BEAN                  = "devicesDataSourceBean";
    public final static String OB_SECTIONS_BEAN                 = "sectionsDataSourceBean";
    public final static String OB_ATTACHMENTS_BEAN              = "attachmentsDataSourceBean";
    public final static String OB_VARS_BEAN                     = "varsDataSourceBean";
    public final static String OB_OCONF_BEAN                    = "oconfDataSourceBean";
    public static final String OB_BEAN_TYPE                     = "beanType";
    public static final String ORACLE_BACKUP_BEAN               = "oraclebackup_bean";
    public static final String OB_TARGETS_BEAN                  = "targetsDataSourceBean";
    // Unix obconfig absolute path
    public static final String UNIX_OBCONFIG_PATH               = "/etc/obconfig";
    // RB classes
    public static final String OB_RBTOOL                        = "obtool";
    public static final String OB_WIN_RBTOOL                    = "obtool.exe";
    /**
     * The class words are short exact tokens, some only one or two letters long: OB_POLICY is "p",
     * and OB_MEDIA_FAMILY is "mf". OB_HOST holds the same value as HOST, and OB_USERS the same
     * value as CLASS_USER. A value alone therefore cannot show which group it came from.
     */
    public static final String OB_HOST                          = "host";
    public static final String OB_DEVICE                        = "dev";
    public static final String OB_MEDIA_FAMILY                  = "mf";
    public static final String OB_OCONF                         = "ssel";
    public static final String OB_POLICY                        = "p";
    public static final String OB_VOLUME                        = "vol";
    public static final String OB_SECTION                       = "sec";
    public static final String OB_JOB                           = "job";
    public static final String OB_CHKNLS                        = "chknls";
    public static final String OB_DAEMON                        = "daemon";
    public static final String OB_CLASS                         = "class";    
    public static final String OB_USERS                         = "user";
    public static final String OB_SUMMARY                       = "summary";
    public static final String OB_BACKUP                        = "backup";
    public static final String OB_RESTORE                       = "restore";
    public static final String OB_DATASET                       = "ds";
    /**
     * OB_GUI and OB_USER begin with "--" like the option flags below, unlike the bare class words
     * around them. OB_USER and OB_USERS therefore differ by more than a trailing letter: "--user"
     * versus "user".
     */
    public static final String OB_GUI                           = "--gui";    
    public static final String OB_USER                          = "--user";
    // Commands 
    public static final String LIST_OBJECT                      = "ls";
    public static final String MAKE_OBJECT                      = "mk";
    public static final String CHANGE_OBJECT                    = "ch";
    public static final String REMOVE_OBJECT                    = "rm";
    public static final String SET_OBJECT                       = "set";
    public static final String RESET_OBJECT                     = "reset";
    public static final String DUMP_OBJECT                      = "dump";
    public static final String PING_OBJECT                      = "ping";
    public static final String UPDATE_OBJECT                    = "update";
    public static final String DISCOVER_OBJECT                  = "discover";
    public static final String CONTROL_OBJECT                   = "ctl";
    /**
     * CAT_OBJECT is a prefix of CATXCR_OBJECT, so startsWith(CAT_OBJECT) also accepts "catxcr".
     * Only an exact equals test tells the two apart.
     */
    public static final String CAT_OBJECT                       = "cat";
    public static final String CHECK_OBJECT                     = "chk";
    public static final String EDIT_OBJECT                      = "ed";
    public static final String CATXCR_OBJECT                    = "catxcr";
    // Command options 
    public static final String SHORT                            = "--short";
    public static final String LONG                             = "--long";
    public static final String NQ                               = "--nq";
    public static final String NOCHECK                          = "--nocheck";
    public static final String INPUT                            = "--input";
    public static final String SUSPEND                          = "suspend";
    public static final String RESUME                           = "resume";
    public static final String COMMAND                          = "--command";
    public static final String DIRECTORY                        = "--dir";
    public static final String RECURSIVE                        = "--recursive";
    public static final String MODSELF                          = "--modself";
    public static final String MODCONFIG                        = "--modconfig";
    public static final String BACKUPSELF                       = "--backupself";
    public static final String BACKUPPRIV                       = "--backuppriv";
    public static final String RESTSELF                         = "--restself";
    public static final String RESTPRIV                         = "--restpriv";
    public static final String LISTOWNJOBS                      = "--listownjobs";
    public static final String MODOWNJOBS                       = "--modownjobs";
    public static final String LISTANYJOB                       = "--listanyjob";
    public static final String MODANYJOB                        = "--modanyjob";
    public static final String MAILINPUT                        = "--mailinput";
    public static final String MAILERRORS                       = "--mailerrors";
    public static final String QUERYDEVS                        = "--querydevs";
    public static final String MANAGEDEVS                       = "--managedevs";
    public static final String LISTCONFIG                       = "--listconfig";
    public static final String BROWSE                           = "--browse";
    public static final String ORAUSER                          = "--orauser";
    public static final String ORARIGHTS                        = "--orarights";
    public static final String WRITE_WINDOW                     = "--writewindow";
    public static final String RETAIN                           = "--retain";
    public static final String VID_UNIQUE                       = "--vidunique";
    public static final String VID_FILE                         = "--vidfile";
    public static final String VID_MF                           = "--vidfamily";
    public static final String VID_DEFAULT                      = "--viddefault";
    public static final String INPUT_COMMENT                    = "--comment";
    public static final String CONENT_MANAGED                   = "--contentmanaged";
    public static final String PENDING                          = "--pending";
    public static final String INPUT_PENDING                    = "--inputrequest";
    public static final String VOLS                             = "--volume";
    public static final String APPEND                           = "--append";
    public static final String NOAPPEND                         = "--noappend";
    public static final String ALL                              = "--all";
    public static final String RESERVATIONS                     = "--reservations";
    public static final String DESCRIPTION                      = "--description";
    /**
     * DEVICE_NIS is "--notinservice" and INSERVICE is "--inservice". A contains("inservice") test
     * matches both, so telling them apart needs equals.
     */
    public static final String DEVICE_NIS                       = "--notinservice";
    public static final String GEO                              = "--geometry";
    /**
     * HIERARCHY holds "--nohierarchy", the same value as NO_HIER in the device group, despite what
     * its name suggests. The two are interchangeable wherever only the value matters.
     */
    public static final String HIERARCHY                        = "--nohierarchy";
    /**
     * DEVICE_ATT_TAPE and DEVICE_ATT_LIB are upper-case single letters, while FAMILY is the
     * lower-case "-f". String comparison is case-sensitive, so "-d" matches none of them.
     */
    public static final String DEVICE_ATT_TAPE                  = "-D";
    public static final String DEVICE_ATT_LIB                   = "-L";
    public static final String VERBOSE                          = "--verbose";
    public static final String DB_NAME                          = "--dbname";
    /**
     * DB_HOST, "--host", differs from OB_HOST and HOST, "host", only by its leading dashes.
     * Stripping dashes from DB_HOST yields a value equal to both.
     */
    public static final String DB_HOST                          = "--host";
    public static final String DB_ID                            = "--dbid";
    public static final String DB_CONTENT                       = "--content";
    public static final String RESTRICT                         = "--restrict";
    public static final String COPY_NUM                         = "--copynum";
    public static final String POS                              = "--position";
    public static final String FAMILY                           = "-f";
    public static final String EXPIRE_TIME                      = "--expiretime";
    public static final String WAIT_TIME                        = "--waittime";
    // Host command options
    public static final String ROLES                            = "--roles";
    public static final String IP                               = "--ip";
    public static final String ACCESS                           = "--access";
    public static final String NOCOMM                           = "--nocomm";
    public static final String INSERVICE                        = "--inservice";
    public static final String AUTHTYPE                         = "--ndmpauth";
    public static final String BACKUP_TYPE                      = "--ndmpbackuptype";
    public static final String NDMP_USER                        = "--ndmpuser";
    /**
     * NDMP_PASS and NDMP_DEFAULT_PASS are option flags only. Neither holds any password text.
     */
    public static final String NDMP_PASS                        = "--queryndmppass";
    public static final String NDMP_DEFAULT_PASS                = "--dftndmppass";
    public static final String PORT                             = "--ndmpport";
    public static final String PROTO_VER                        = "--ndmppver";
    /**
     * The add and remove options come in three matched pairs that differ only in "--add" versus
     * "--rm": ADD_ROLE with RM_ROLE, ADD_BACKUP_EV with RM_BACKUP_EV, and ADD_RESTORE_EV with
     * RM_RESTORE_EV. For example, "--addrole" and "--rmrole".
     */
    public static final String ADD_ROLE                         = "--addrole";
    public static final String RM_ROLE                          = "--rmrole";
    public static final String ADD_BACKUP_EV                    = "--addbackupev";
    public static final String ADD_RESTORE_EV                   = "--addrestoreev";
    public static final String RM_BACKUP_EV                     = "--rmbackupev";
    public static final String RM_RESTORE_EV                    = "--rmrestoreev";
    // Host Field names 
    public final static String FIELD_INSERVICE                  = "In service";
    public final static String COMMENT                          = "Comment";
    public final static String FIELD_NOTINSERVICE               = "Not in service";
    /**
     * OB_PASSWORD holds the lower-case identifier "mgmt_ob_admin_hosts", with underscores and no
     * spaces. OBSCHEDULED is likewise a single lower-case word.
     */
    public final static String OB_PASSWORD                      = "mgmt_ob_admin_hosts";
    public final static String OBSCHEDULED                      = "obscheduled";
    public final static String ACCESS_MODE                      = "Access mode";
    public final static String PNI                              = "PNI";
    /**
     * ROLE_ADMIN equals CLASS_ADMIN, and ROLE_DATABASE equals DATABASE. A matching string alone
     * therefore does not show whether it was meant as a role, a user class or a job right.
     */
    public final static String ROLE_ADMIN                       = "admin";
    public final static String ROLE_CLIENT                      = "client";
    public final static String ROLE_MEDIASERVER                 = "mediaserver";
    public final static String ROLE_DATABASE                    = "database";
    /**
     * RB and RB_LC differ only in case, "OB" and "ob", as do NDMP and NDMP_LC. equalsIgnoreCase
     * treats each pair as equal, but equals does not.
     */
    public final static String RB                               = "OB";
    /**
     * ONE is the one-character String "1", not the int 1. It equals ADMIN_STATUS and MS_PAGE, and
     * Integer.parseInt(ONE) gives 1.
     */
    public final static String ONE                              = "1";
    public final static String RB_LC                            = "ob";
    public final static String NDMP                             = "NDMP";
    public final static String NDMP_LC                          = "ndmp";
    // NDMP Host Field NAmes
    public final static String IP_NAMES                         = "IP names";
    public final static String NDMP_PORT                        = "NDMP port";
    public final static String NDMP_USERNAME                    = "NDMP user name";
    public final static String NDMP_PASSWORD                    = "NDMP password";
    public final static String NDMP_BACKUP_TYPE                 = "NDMP backup type";
    public final static String NDMP_PROTO_VER                   = "NDMP protocol version";
    public final static String NDMP_AUTH_TYPE                   = "NDMP authorization type";
    // OCONF Field Names
    public final static String DEFAULT                          = "default";
    public final static String SET                              = "(set)";
    public final static String IN_SET                           = "set";
    public final static String BACKUP_VARS                      = "Backup environment";
    public final static String RESTORE_VARS                     = "Restore environment";
    public final static String HOST_ROLES                       = "Roles";
    /**
     * CONTENT, "Content", is a prefix of CONTENTS, "Contents", so startsWith(CONTENT) accepts
     * both. Only equals separates them.
     */
    public final static String CONTENT                          = "Content";
    public final static String POSITION                         = "Position";
    /**
     * FORCE_OPT, "Force", is a display label, whereas FORCE, "--force", is the option flag. The
     * two never compare equal, even ignoring case, because of the dashes.
     */
    public final static String FORCE_OPT                        = "Force";
    public final static String COPY_NUM_OPT                     = "Copy number";
    // Global Words
    public final static String CONTENTS                         = "Contents";
    /**
     * The singular labels are prefixes of their plurals: DATABASE_ID of DATABASE_IDS, HOST_UC of
     * HOSTS_UC, RESTRICTION of RESTRICTIONS. DATABASE_UC is a prefix of DATABASES_UC, DATABASE_ID
     * and DATABASE_IDS. "Database IDs".startsWith(DATABASE_UC) is therefore true, so exact matches
     * need equals.
     */
    public final static String DATABASE_ID                      = "Database ID";
    public final static String DATABASE_IDS                     = "Database IDs";
    public final static String DATABASE_UC                      = "Database";
    public final static String DATABASES_UC                     = "Databases";
    /**
     * HOST_UC equals DEVICE_HOST, both "Host". HOST_UC and HOST differ only in case.
     */
    public final static String HOST_UC                          = "Host";
    public final static String HOSTS_UC                         = "Hosts";
    public final static String MF_FIELD                         = "Media family";
    public final static String RESTRICTION                      = "Restriction";
    public final static String RESTRICTIONS                     = "Restrictions";
    public final static String EXPIRE_TIME_OPT                  = "Expire time";
    public final static String RES_WAIT_TIME                    = "Resource wait time";
    /**
     * INCR, "incr", is the start of INCREMENTAL, "incremental", and equals CONTENT_INCR.
     * startsWith(INCR) accepts both INCR and INCREMENTAL.
     */
    public final static String INCR                             = "incr";
    public final static String INCREMENTAL                      = "incremental";
    /**
     * GLOBAL_ALL is bracketed, "[all]", like NONE_VAL and DEVICE_RESTRICT_NONE, "[none]". ALL_LC
     * is the unbracketed "all", and ALL is the flag "--all", so the three "all" forms never
     * compare equal.
     */
    public final static String GLOBAL_ALL                       = "[all]";
    // Media Family Options
    public final static String VIDU                             = "Volume ID used";
    public final static String APPENDABLE                       = "Appendable";
    public final static String WW                               = "Write window";
    public final static String KVS                              = "Keep volume set";
    /**
     * DEFAULT_MF is upper case with a hyphen. It therefore does not equal DEFAULT, "default", even
     * ignoring case.
     */
    public final static String DEFAULT_MF                       = "RMAN-DEFAULT";
    // Media Family Options values
        // Volume ID used
        public final static String CMR                          = "content manages reuse";
        public final static String U2TMF                        = "unique to this media family";
        // Writable window
        public final static String SYSTEM_DEFAULT               = "system default";
        // Keep volume set
        public final static String SAME                         = "same as for media family";
    // VID acceptable values
    public final static String FROM_FILE                        = "from file";
    // Volume table
    public final static String VOID                             = "Volume OID";
    public final static String VID                              = "Volume ID";
    public final static String BARCODE                          = "Barcode";
    public final static String SEQ                              = "Volume sequence";
    public final static String LABEL_HOST                       = "Label host";
    public final static String CREATED                          = "Created";
    public final static String CLOSES                           = "Closes";
    public final static String EXPIRES                          = "Expires";
    public final static String SPACE_REMAINING                  = "Space remaining";
    public final static String ORA_BACKUP                       = "orabackup";
    public final static String ORA_RESTORE                      = "orarestore";
    /**
     * The volume attributes form opposite pairs. "unexpired".contains(VOL_ATTR_EXPIRED) is true,
     * so only equals separates expired from unexpired. VOL_ATTR_CLOSED, "closed", differs from
     * CLOSED, "CLOSED", by case alone.
     */
    public final static String VOL_ATTR_EXPIRED                 = "expired";
    public final static String VOL_ATTR_UNEXPIRED               = "unexpired";
    public final static String VOL_ATTR_OPEN                    = "open";
    public final static String VOL_ATTR_CLOSED                  = "closed";
    
    // Section table
    public final static String CVID                             = "Containing volume";
    public final static String FILE                             = "File";
    public final static String SECTION                          = "Section";
    public final static String BACKUP_LEVEL                     = "Backup level";
    public final static String CLIENT                           = "Client";
    public final static String ATTRIBUTES                       = "Attributes";
    /**
     * CONTENT_INCR equals INCR, while CONTENT_FULL, CONTENT_ARCHIVELOGS and CONTENT_AUTOBACKUP are
     * lower-case single words. CONTENT_ARCHIVELOGS, "archivelog", matches ARCHIVELOG,
     * "ARCHIVELOG", only under equalsIgnoreCase.
     */
    public final static String CONTENT_ARCHIVELOGS              = "archivelog";
    public final static String CONTENT_AUTOBACKUP               = "autobackup";
    public final static String CONTENT_FULL                     = "full";
    public final static String CONTENT_INCR                     = "incr";
    // Device command options
    public static final String DEVICE_RESTRICT_NONE             = "[none]";
    public static final String CLEAR                            = "--clear";
    public static final String FORCE                            = "--force";
    public static final String TYPE                             = "--type";
    public static final String DEBUG                            = "--debug";
    public static final String WWN                              = "--wwn";
    public static final String BARCODE_READER                   = "--barcodereader";
    public static final String BARCODE_REQUIRED                 = "--barcodesrequired";
    public static final String AUTO_CLEAN                       = "--autoclean";
    public static final String CLEAN_EMPTIEST                   = "--cleanemptiest";
    public static final String CLEAN_INTERVAL                   = "--cleaninterval";
    public static final String UNLOAD_REQUIRED                  = "--unloadrequired";
    public static final String LIBARY                           = "--library";
    public static final String DTE_OPT                          = "--dte";
    /**
     * "--maxblockingfactor" contains "blockingfactor" but does not start with BLOCKING_FACTOR,
     * because of the "max" after the dashes. A startsWith test therefore keeps MAX_BLOCKING_FACTOR
     * and BLOCKING_FACTOR apart, while a contains test on the bare word does not.
     */
    public static final String MAX_BLOCKING_FACTOR              = "--maxblockingfactor";
    public static final String BLOCKING_FACTOR                  = "--blockingfactor";
    public static final String AUTOMOUNT                        = "--automount";
    public static final String ERROR_RATE                       = "--erate";
    public static final String CURRENT_TAPE                     = "--current";
    public static final String USE_LIST                         = "--uselist";
    public static final String USAGE                            = "--usage";
    public static final String ATTACHMENT_OPT                   = "--attach";
    /**
     * NO_HIER equals HIERARCHY, both "--nohierarchy".
     */
    public static final String NO_HIER                          = "--nohierarchy";
    public static final String OBTAR_OPT                        = "--obtaropt";
    /**
     * IMPORT, UNLABEL and IDENTIFY are flags. They differ from the device actions IMPORT_VOL,
     * UNLABEL_VOL and IDENTIFY_VOL, and from the import options IMPORT_OPT_*, which have no dashes
     * and different suffixes.
     */
    public static final String IMPORT                           = "--import";
    public static final String UNLABEL                          = "--unlabel";
    public static final String IDENTIFY                         = "--identify";
    public static final String READ                             = "--read";
    public static final String WRITE                            = "--write";
    public static final String OVER_WRITE                       = "--overwrite";
    public static final String UNLOAD                           = "--unload";
    /**
     * UNMOUNT, "--unmount", does not start with MOUNT_MODE, "--mount", because of the "un" after
     * the dashes. UNLOAD likewise does not start with any other flag here.
     */
    public static final String UNMOUNT                          = "--unmount";
    public static final String NO_REWIND                        = "--norewind";
    public static final String REQ                              = "--req";
    /**
     * USE, "--use", is a prefix of USES, "--uses", and of USE_LIST, "--uselist". startsWith(USE)
     * therefore accepts three flags, and MAXUSES is not among them.
     */
    public static final String USE                              = "--use";
    public static final String MOUNT_MODE                       = "--mount";
    public static final String USES                             = "--uses";
    public static final String MAXUSES                          = "--maxuses";
    // Device actions
    public static final String UNLABELED                        = "unlabeled";
    public static final String INVENTORY                        = "inventory";
    public static final String BORROW_DEV                       = "borrowdev";
    public static final String CLEAN_DRIVE                      = "clean";
    public static final String EXPORT_VOL                       = "exportvol";
    public static final String EXTRACT_VOL                      = "extractvol";
    public static final String IDENTIFY_VOL                     = "identifyvol";
    public static final String IMPORT_VOL                       = "importvol";
    public static final String INSERT_VOL                       = "insertvol";
    /**
     * LABEL_VOL, "labelvol", is a suffix of UNLABEL_VOL, "unlabelvol". endsWith(LABEL_VOL)
     * therefore matches both actions.
     */
    public static final String LABEL_VOL                        = "labelvol";
    public static final String LOAD_VOL                         = "loadvol";
    public static final String MOVE_VOL                         = "movevol";
    public static final String REUSE_VOL                        = "reusevol";
    public static final String RETURN_DEV                       = "returndev";
    public static final String UNLABEL_VOL                      = "unlabelvol";
    public static final String UNLOAD_VOL                       = "unloadvol";
    // Job and volume selection options
    public static final String PRIORITY                         = "--priority";
    public static final String EXPIREREQ                        = "--expirerequest";
    public static final String DATASET                          = "--dataset";
    public static final String LEVEL                            = "--level";
    public static final String PRIVILEGED                       = "--privileged";
    public static final String UNPRIVILEGED                     = "--unprivileged";
    /**
     * GO, "--go", is a prefix of GOCATALOG, "--gocatalog", so startsWith(GO) accepts both.
     */
    public static final String GO                               = "--go";
    public static final String GOCATALOG                        = "--gocatalog";
    /**
     * VIDS, "--vid", is a prefix of VID_UNIQUE, VID_FILE, VID_MF and VID_DEFAULT. startsWith(VIDS)
     * therefore accepts all five flags, and only equals isolates "--vid".
     */
    public static final String VIDS                             = "--vid";
    public static final String VSETS                            = "--vset";
    public static final String BARCODES                         = "--barcode";
    /**
     * MFS, "--family", and FAMILY, "-f", are different strings, and neither is a prefix of the
     * other. VID_MF, "--vidfamily", also contains "family".
     */
    public static final String MFS                              = "--family";
    public static final String ATTRS                            = "--attribute";
    // Device Field Names
    public final static String DEV_SCSI_DEVICE                  = "SCSI device";
    public final static String DEV_ST_DEVICE                    = "ST device";
    public final static String DEV_ST_CONTROLLER                = "ST controller";
    public final static String DEV_ST_TARGET                    = "ST target";
    public final static String DEV_ST_LUN                       = "ST lun";
    public final static String DEV_RAW_DEVICE                   = "Raw device";
    public final static String ENABLED                          = "enabled";
    public final static String UNKNOWN                          = "unknown";

    /**
     * DEVICE_USAGE is the label "Drive usage", while USAGE is the flag "--usage". The label does
     * not contain the word "Device".
     */
    public final static String DEVICE_USAGE                     = "Drive usage";
    public static final String INQUIRY_DATA                     = "Inquiry data";
    public static final String RESERVATION                      = "Reservation";
    public static final String ATTACHMENT                       = "Attachment";
    /**
     * DTE equals DEVICE_DTE, both "DTE". DRIVE_LIBRARY, "Library", differs from TYPE_LIB,
     * "library", only by case.
     */
    public static final String DTE                              = "DTE";
    public static final String DRIVE_LIBRARY                    = "Library";


    public static final String DEVICE_TYPE                      = "Device type";
    public static final String DEVICE_VENDOR                    = "Vendor";
    public static final String DEVICE_PRODUCT                   = "Product";
    public static final String DEVICE_FIRMWARE                  = "Firmware";
    public static final String DEVICE_COMPONENT                 = "Component";
    public static final String DEVICE_HOST                      = "Host";
    public static final String DEVICE_PROCESS                   = "Process";

    /**
     * CLEAN_REQUIRED and DEVICE_CLEAN_REQ hold the identical text "Cleaning required". Either one
     * matches the same label.
     */
    public static final String CLEAN_REQUIRED                   = "Cleaning required";
    public static final String DEBUG_MODE                       = "Debug mode";
    /**
     * DEVICE_WWN, "World Wide Name", does not contain DEVICE_WWN_SHORT, "WWN". A label search must
     * try each form separately to find both.
     */
    public static final String DEVICE_WWN                       = "World Wide Name";
    public static final String DEVICE_WWN_SHORT                 = "WWN";
    public static final String DEVICE_BC_READER                 = "Barcode reader";
    public static final String DEVICE_BC_REQURIED               = "Barcodes required";
    public static final String DEVICE_AUTO_CLEAN                = "Auto clean";
    public static final String DEVICE_CLEAN_INT                 = "Clean interval";
    public static final String DEVICE_CLEAN_EMPTIEST            = "Clean using emptiest";
    public static final String DEVICE_UNLOAD_REQUIRED           = "Unload required";
    public static final String DEVICE_DTE                       = "DTE";
    public static final String DEVICE_AUTOMOUNT                 = "Automount";
    public static final String DEVICE_ERROR_RATE                = "Error rate";
    public static final String DEVICE_QUERY_FREQUENCY           = "Query frequency";
    public static final String DEVICE_BF                        = "Blocking factor";
    public static final String DEVICE_MBF                       = "Max blocking factor";
    public static final String DEVICE_CURRENT_TAPE              = "Current tape";
    public static final String DEVICE_USE_LIST                  = "Use list";
    public static final String DEVICE_CLEAN_REQ                 = "Cleaning required";

    
    /**
     * TYPE_TAPE is "tape", while TAPE further down is "sbt". Only the former equals the word tape.
     * TYPE_DRIVE and TYPE_LIB are lower-case single words.
     */
    public static final String TYPE_TAPE                        = "tape";
    public static final String TYPE_LIB                         = "library";
    public static final String TYPE_DRIVE                       = "drive";
    public static final String INTERVAL                         = "interval";
    /**
     * Each of these lower-case values is the matching device label with spaces removed and
     * lower-cased. For example, DEV_ST_DEVICE.replace(" ", "").toLowerCase() gives "stdevice",
     * which equals ST_DEVICE. The same holds for ST_LUN, ST_CONTROLLER, ST_TARGET and SCSI_DEVICE
     * against their labels.
     */
    public static final String ST_DEVICE                        = "stdevice";
    public static final String ST_LUN                           = "stlun";
    public static final String ST_CONTROLLER                    = "stcontroller";
    public static final String ST_TARGET                        = "sttarget";
    public static final String SCSI_DEVICE                      = "scsidevice";
    // Dataset Keywords
    public final static String DS_TLDD                          = "Top level dataset directory";
    public final static String DS_INCLUDE_HOST                  = "include host";
    public final static String DS_INCLUDE_PATH                  = "include path";
    public final static String DS_EXCLUDE_PATH                  = "exclude path";
    /**
     * The DS_INCLUDE_HOST, DS_INCLUDE_PATH and DS_EXCLUDE_NAME phrases appear in DS_TEMPLATE only
     * after a "#". DS_TEMPLATE has fifteen lines: fourteen end in "\n" and the last does not;
     * three are blank and the other twelve start with "#". Its literals fold into one String at
     * compile time, copied into a single StringBuffer at class initialisation. An append or
     * setLength on it changes the text for every later reader, whereas toString() returns a
     * separate String.
     */
    public final static String DS_EXCLUDE_NAME                  = "exclude name";
    // Default dataset file template
    public final static StringBuffer DS_TEMPLATE = new StringBuffer(
        "###################\n" +
        "#  Begin dataset\n" +
        "#\n" +
        "# This is a dataset template for Oracle Secure Backup\n" +
        "# Uncomment the lines below and file in host tag to \n" +
        "# get started\n" +
        "\n" +
        "# include host <hostname>\n" +
        "\n" +
        "# include path / {\n" +
        "#   exclude name core\n" +
        "#   exclude name *~ }\n" +
        "\n" +
        "# End dataset\n" +
        "###################");

    // Users Class values
    public final static String CLASS_ADMIN          = "admin";
    /**
     * The user-class words are lower-case single words. CLASS_ADMIN equals ROLE_ADMIN, and
     * CLASS_USER equals OB_USERS.
     */
    public final static String CLASS_OPERATOR       = "operator";
    public final static String CLASS_ORACLE         = "oracle";
    public final static String CLASS_READER         = "reader";
    public final static String CLASS_USER           = "user";
    // Users right values
    public final static String MOD_SELF             = "modify own name and password";
    /**
     * The rights texts are phrases with spaces. MOD_CONFIG and DISPLAY_CONF contain an apostrophe,
     * the same character as TB_QUOTE. LIST_ANY_JOB and MOD_ANY_JOB contain a comma, the same as
     * TB_COMMA. Splitting on TB_COMMA cuts each of those two into two pieces.
     */
    public final static String MOD_CONFIG           = "modify administrative domain's configuration";
    public final static String BROWSE_BACKUPS       = "browse backup catalogs with this access";
    public final static String ORA_RIGHTS           = "access Oracle backups";
    public final static String DISPLAY_CONF         = "display administrative domain's configuration";
    public final static String BACKUP_SELF          = "perform backups as self";
    public final static String BACKUP_PRIV          = "perform backups as privileged user";
    public final static String LIST_OWN_JOB         = "list any jobs owned by user";
    public final static String MOD_OWN_JOB          = "modify any jobs owned by user";
    public final static String RESTORE_SELF         = "perform restores as self";
    public final static String RESTORE_PRIV         = "perform restores as privileged user";
    public final static String MAIL_INPUT           = "receive email requesting operator assistance";
    public final static String MAIL_ERRORS          = "receive email describing internal errors";
    public final static String QUERY_DEVS           = "query and display information about devices";
    public final static String MANAGE_DEVS          = "manage devices and change device state";
    public final static String LIST_ANY_JOB         = "list any job, regardless of its owner";
    public final static String MOD_ANY_JOB          = "modify any job, regardless of its owner";
    public final static String ORA_USER             = "perform Oracle backups and restores";
    // Job rights values
    public final static String DATABASE             = "database";
    public final static String HOST                 = "host";
    // Oracle instace and database values
    public final static String OPEN                 = "OPEN";
    public final static String MOUNTED              = "MOUNTED";
    public final static String STARTED              = "STARTED";
    public final static String CLOSED               = "CLOSED";
    public final static String DOWN                 = "DOWN";
    public final static String ARCHIVELOG           = "ARCHIVELOG";
    public final static String NOARCHIVELOG         = "NOARCHIVELOG";
    public final static String COMMON               = "COMMON";
    public final static String NONE                 = "none";
    public final static String ALL_LC               = "all";
    public final static String NO                   = "NO";
    public final static String YES                  = "YES";
    public final static String ONLY                 = "ONLY";
    public final static String DISK                 = "disk";
    public final static String TAPE                 = "sbt";
    public final static String UNTIL                = "until";
    public final static String FOREVER              = "forever";
    /**
     * DISABLED equals TB_DISABLED, both "disabled". It also equals the word used as ENABLED's
     * opposite, differing from ENABLED in every letter but the trailing "abled".
     */
    public final static String DISABLED             = "disabled";
    
    // JSF keys
    public final static String EM_OB 	                  = "em.ob";
    public final static String TEXT_KEY					          = "textKey";
    public final static String VALUE_KEY					        = "valueKey";   
        
    //Boolean
    public final static String FALSE                      = "false";
    public final static String TRUE                       = "true";
    // Table values
    public final static String NAME					        		= "name";
    public final static String VALUE					        	= "value";
    public final static String TEXT                       = "text";
    public final static String TIP                        = "tip";
    public final static String NONE_VAL                   = "[none]";
    /**
     * EMPTY_STR is two double-quote characters, so its length is 2 and isEmpty() returns false. ""
     * + TB_DQ + TB_DQ equals it, because a String first operand makes each char append as text.
     */
    public final static String EMPTY_STR                  = "\"\"";

    // Commonly used values
    public final static String TB_SELECTED                = "selected";
    /**
     * TB_LENGTH begins with TB_COLON, so TB_LENGTH.startsWith(TB_COLON) is true. Splitting a key
     * on TB_COLON leaves "length" as one piece.
     */
    public final static String TB_LENGTH                  = ":length";
    public final static String TB_COLON                   = ":";
    public final static String TB_SEMI_COLON              = ";";
    public final static String TB_AT                      = "@";
    public final static String TB_COMMA                   = ",";
    public final static String TB_EQUALS                  = "=";
    public final static String TB_PLUS                    = "+";
    /**
     * These four are chars, not Strings, and char + char is int addition. TB_FS + TB_BS evaluates
     * to 47 + 92 = 139. To get the two-character text, start with a String, as in "" + TB_FS +
     * TB_BS. TB_BS is a single backslash, written escaped in the literal.
     */
    public final static char TB_SPACE                     = ' ';
    public final static char TB_DQ                        = '"';
    public final static char TB_FS                        = '/';
    public final static char TB_BS                        = '\\';
    public final static String TB_DISABLED                = "disabled";   
    /**
     * TB_ETC is three TB_DOT characters in a row. TB_PERCENT inside a String.format pattern begins
     * a conversion, so a literal percent sign there must be written as "%%".
     */
    public final static String TB_ETC                     = "...";
    public final static String TB_DOT                     = ".";
    public final static String TB_PERCENT                 = "%";
    /**
     * TB_QUOTE is a one-character String, while TB_DQ above is a char. Concatenating TB_QUOTE with
     * another String always gives text, whatever the order.
     */
    public final static String TB_QUOTE                   = "'";
    /**
     * TB_DS_OPEN and TB_DS_CLOSE are the same "{" and "}" characters that open and close the
     * commented include-path block in DS_TEMPLATE.
     */
    public final static String TB_DS_OPEN                 = "{";
    public final static String TB_DS_CLOSE                = "}";

    // Events
    public final static String EVENT				        		= "event";
    public final static String EVENT_APPLY				        = "apply";
    public final static String EVENT_CANCEL				        = "cancel";
    public final static String EVENT_FINISH				        = "finish";
    public final static String EVENT_GOTO                 = "goto";
    public final static String EVENT_OK			              = "ok";
    public final static String EVENT_START				        = "start";
    public final static String EVENT_DOLOAD				        = "doLoad";
    public final static String EVENT_SUBMIT			        	= "submit";
    public final static String EVENT_MANAGE_VOLS	        = "manageVolumes";

    // Boolean values
    public final static String LC_YES                     = "yes";
    public final static String LC_NO                      = "no";

    // Session variable names
    public final static String PAGE_NUM                   = "pageNum";
    public final static String PAGE_FORWARD_ATTR          = "fwdRqd";
    public final static String CANCEL_URL                 = "cancelURL";

    // Misc
    public final static String LF                         = "\n";
    public final static String AUTO_NIS                   = "auto not in service";
    public final static String S_NIS                      = "nis";
    public final static String S_IS                       = "is";
    public final static String BIN                        = "bin";
    public final static String PROPERTY_NAME_OS           = "OS";
    public final static String PROPERTY_OS_NT             = "Windows";
    // OB Admin pages
    public final static String AH_PAGE                    = "0";
    public final static String MS_PAGE                    = "1";
    public final static String MF_PAGE                    = "2";
    public final static String AH_ADMIN_PAGE              = "3";
    public final static String CREATE_MS_PAGE             = "44";
    public final static String CREATE_MF_PAGE             = "4";
    public final static String MAN_VOLUMES_PAGE           = "5";
    public final static String CONFIG_POLICY              = "6";
    public final static String MAN_DEVICES_PAGE           = "7";
    public final static String MAINTANENCE_PAGE           = "8";
    public final static String CREATE_DEVICES             = "34";
    public final static String MAN_SECTIONS_PAGE          = "9";
    public final static String DEVICE_LOG_PAGE            = "18";
    public final static String DEVICE_LIST_PAGE           = "19";
    public final static String ADMIN_OBJECT_PAGE          = "21";
    public final static String ADMIN_SETTINGS_PAGE        = "22";
    public final static String DEVICE_ATT_PAGE            = "35";
    public final static String DISCOVERED_HOSTS_PAGE      = "36";
    public final static String TARGET_PAGE                = "37";
    // Page paths
    public final static String PAGE_PATH                  = "database/ob/";
    public final static String PAGE_OB_HOME               = "obAdmin";
    public final static String PAGE_MEDIASERVERS          = "obMediaserver";
    public final static String PAGE_DEVICES               = "obDevices";
    public final static String PAGE_MAN_VOLUMES           = "obManageVolumes";
    public final static String PAGE_MAN_SECTIONS          = "obManageSections";
    public final static String PAGE_MAN_DEVICES           = "obManageDevcies";
    public final static String PAGE_MEDIAFAMILIES         = "obMediafamily";
    public final static String PAGE_CREATE_MS             = "obCreateMediaserver";
    public final static String PAGE_CREATE_MF             = "obCreateMediafamily";
    public final static String PAGE_CREATE_DEV            = "obCreateDevice";
    public final static String PAGE_DEVICE_OUTPUT         = "obViewDeviceLog";
    public final static String PAGE_DISCOVER_DEVICES      = "obDiscoverDevices";
    public final static String PAGE_DEVICE_VOLUMES        = "obViewDeviceVolumes";
    public final static String PAGE_DEVICE_LIST           = "obViewDeviceList";
    public final static String PAGE_TODO                  = "obTodo";
    public final static String PAGE_ADMIN_OBJECT          = "obAdminObject";
    public final static String PAGE_ADMIN_SETTINGS        = "obAdminSettings";
    public final static String PAGE_DEVICE_ACTION         = "obDeviceActions";
    /**
     * PAGE_CREATE_DEVICE holds the same value as PAGE_CREATE_DEV, so either name leads to
     * "obCreateDevice".
     */
    public final static String PAGE_CREATE_DEVICE         = "obCreateDevice";
    public final static String PAGE_ATTACHMENTS           = "obAttachments";
    public final static String PAGE_CREDS                 = "obAdminCredentials";
    public final static String PAGE_CONFIG_DISC_DEV       = "obDiscDeviceConf";
    public final static String PAGE_DISCOVERED_HOSTS      = "obTargets";
    public final static String PAGE_DB_AS_SELECT          = "obAdminDBCreds";
    public final static String PAGE_ADMINISTRATION        = "obAdministration";
    public final static String PAGE_MAINTENANCE           = "obMaintenance";
    // rbtool output title text
    public final static String RBTOOL_ERROR         	    = "Error";
    public final static String RBTOOL_SUCCESS       	    = "Success";
    public final static String RBTOOL_INFO			          = "Info";
    public final static String RBTOOL_NOTE			          = "Note";
    public final static String RBTOOL_RBTAR			          = "Obtar";
    public final static String RBTOOL_RBTOOL			        = "Obtool";
    public final static String RBTOOL_RBTAR_LC			      = "obtar";
    public final static String RBTOOL_RBTOOL_LC			      = "obtool";    
    public final static String RBTOOL_WARNING			        = "Warning";

    // Admin status values
    public final static String ADMIN_STATUS		           	=	"1";
    public final static String ADMIN_COUNT_MS	          	=	"3";
    public final static String ADMIN_COUNT_MF           	=	"4";
    public final static String ADMIN_COUNT_VOLUMES       	=	"5";
    public final static String ADMIN_COUNT_NIS_MS    	=	"6";
    // Create host session variable
    public final static String CREATE_ADMIN          =  "submitAdminHost";
    public final static String UPDATE_ADMIN          =  "updateAdminHost";
    // Other
    public final static String SSEL_NAME_PREFIX		  = "sel";
    // Import options
    public final static String IMPORT_OPT_IMPORT      = "importdevice";
    public final static String IMPORT_OPT_IDENTIFY    = "identifydevice";
    public final static String IMPORT_OPT_UNLABEL     = "unlabeldevice";
    // Time Spans
    public final static String SECONDS          = "seconds";
    public final static String SECOND           = "second";
    public final static String MINUTES          = "minutes";
    public final static String MINUTE           = "minute";
    public final static String HOURS            = "hours";
    public final static String HOUR             = "hour";
    public final static String DAYS             = "days";
    public final static String DAY              = "day";
    public final static String WEEKS            = "weeks";
    public final static String WEEK             = "week";
    public final static String MONTHS           = "months";
    public final static String MONTH            = "month";
    public final static String YEARS            = "years";
    public final static String YEAR             = "year";
    // RAC Status
    public final static int RAC_UNKNOWN         = 0;
    public final static int IS_NOT_RAC          = 1;
    public final static int IS_RAC              = 2;
    public final static int IS_GC               = 3;
}
