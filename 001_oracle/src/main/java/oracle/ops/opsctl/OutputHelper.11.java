package oracle.ops.opsctl;

import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the usage-syntax tables for the relocate, status and transfer commands. Each table is a
 * MsgObj array built when an instance is constructed. The bundles it reads from are set up once,
 * when the class is loaded.
 */
class OutputHelper extends Output {
    /**
     * These bundles are assigned in the static block below. Class initialization finishes before
     * any constructor runs, so the instance tables below never see them as null.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;
    /**
     * The static block overwrites this at class load. Any system that does not report itself as
     * Unix counts as Windows here.
     */
    private static boolean isWindows = false;

    public static OutputHelper m_outputHelper = null;

    /**
     * Every table follows the same layout. The first two entries carry no option. The entries
     * after them pair a message key with an OptEnum, and HELP comes last. A key only has meaning
     * inside its own bundle: "_054" from Prko and "_006" from Prkz are separate messages, even
     * though both are tagged HELP. Entries without an OptEnum can also appear mid-table, as "_097"
     * and "_072" do here.
     */
    public MsgObj[] syntax4RelocateService =
    {
        m_output.getMsg(msgBndl_Prko, "__485"),
        m_output.getMsg(msgBndl_Prko, "__020"),

        m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        m_output.getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
        m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
        m_output.getMsg(msgBndl_Prko, "_058", OptEnum.OLD_INST),
        m_output.getMsg(msgBndl_Prko, "_059", OptEnum.NEW_INST),
        m_output.getMsg(msgBndl_Prko, "_207", OptEnum.CURRENT_NODE),
        m_output.getMsg(msgBndl_Prko, "_208", OptEnum.TARGET_NODE),

        m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
        m_output.getMsg(msgBndl_Prkf, "_132", OptEnum.WAIT),
        m_output.getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O),
        m_output.getMsg(msgBndl_Prko, "_097"),
        m_output.getMsg(msgBndl_Prkf, "_072"),

        m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
        m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * VERBOSE and HELP come from Prkz in this table, not from Prko as in most others. Changing the
     * bundle changes the text even if the key is kept.
     */
    public MsgObj[] syntax4RelocateVIP =
    {
        m_output.getMsg(msgBndl_Prko, "__371"),
        m_output.getMsg(msgBndl_Prko, "__096"),

        m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
        m_output.getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateHAVIP =
    {
        m_output.getMsg(msgBndl_Prkz, "1038"),
        m_output.getMsg(msgBndl_Prkz, "1040"),

        m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        m_output.getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateSCAN =
    {
        m_output.getMsg(msgBndl_Prko, "__267"),
        m_output.getMsg(msgBndl_Prko, "__080"),

        m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
        m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
        m_output.getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateCDP =
    {
        m_output.getMsg(msgBndl_Prkf, "__394"),
        m_output.getMsg(msgBndl_Prkf, "__393"),

        m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
        m_output.getMsg(msgBndl_Prkf, "__396", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateSCANListener =
    {
        m_output.getMsg(msgBndl_Prko, "__268"),
        m_output.getMsg(msgBndl_Prko, "__090"),

        m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
        m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
        m_output.getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Apart from its first two keys, this table is identical to syntax4RelocateGHC. Both use the
     * option-less "_278" entry before HELP.
     */
    public MsgObj[] syntax4RelocateGHS =
    {
        m_output.getMsg(msgBndl_Prko, "__724"),
        m_output.getMsg(msgBndl_Prko, "__734"),

        m_output.getMsg(msgBndl_Prko, "_278"),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateGHC =
    {
        m_output.getMsg(msgBndl_Prko, "__744"),
        m_output.getMsg(msgBndl_Prko, "__754"),

        m_output.getMsg(msgBndl_Prko, "_278"),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateGNS =
    {
        m_output.getMsg(msgBndl_Prko, "__434"),
        m_output.getMsg(msgBndl_Prko, "__365"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateCVU =
    {
        m_output.getMsg(msgBndl_Prko, "__689"),
        m_output.getMsg(msgBndl_Prko, "__684"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateASM =
    {
        m_output.getMsg(msgBndl_Prkf, "__056"),
        m_output.getMsg(msgBndl_Prkf, "__055"),

        m_output.getMsg(msgBndl_Prkf, "_031", OptEnum.CURRENT_NODE),
        m_output.getMsg(msgBndl_Prkf, "_032", OptEnum.TARGET_NODE),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateIOServer =
    {
        m_output.getMsg(msgBndl_Prkf, "__054"),
        m_output.getMsg(msgBndl_Prkf, "__053"),

        m_output.getMsg(msgBndl_Prkf, "_029", OptEnum.CURRENT_NODE),
        m_output.getMsg(msgBndl_Prkf, "_030", OptEnum.TARGET_NODE),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * The same option can be described by different keys in different tables. NODE_N uses "_007"
     * from Prkf here, but Prko keys elsewhere.
     */
    public MsgObj[] syntax4RelocateFileSystem =
    {
        m_output.getMsg(msgBndl_Prkf, "__107"),
        m_output.getMsg(msgBndl_Prkf, "__106"),

	m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
        m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
        m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
        m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocatePDB =
    {
        m_output.getMsg(msgBndl_Prkz, "5055"),
        m_output.getMsg(msgBndl_Prkz, "5054"),

        m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        m_output.getMsg(msgBndl_Prkz, "_106", OptEnum.CURRENT_NODE),
        m_output.getMsg(msgBndl_Prkz, "_107", OptEnum.TARGET_NODE),
        m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
        m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
        m_output.getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateHTTPD =
    {
        m_output.getMsg(msgBndl_Prkf, "__566"),
        m_output.getMsg(msgBndl_Prkf, "__565"),

        m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
        m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE),
        m_output.getMsg(msgBndl_Prkf, "__570", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4RelocateKVM =
    {
        m_output.getMsg(msgBndl_Prkf, "__595"),
        m_output.getMsg(msgBndl_Prkf, "__585"),

        m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
        m_output.getMsg(msgBndl_Prkf, "__158", OptEnum.SRCNODE),
        m_output.getMsg(msgBndl_Prkf, "__188", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * syntax4SIStatusDatabase has the same entries except for the leading pair and the DETAIL
     * entry ("_134"). Keep both in step when an option is added to one.
     */
    public MsgObj[] syntax4StatusDatabase =
        {
           m_output.getMsg(msgBndl_Prko, "__452"),
            m_output.getMsg(msgBndl_Prko, "__021"),
           
            m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            m_output.getMsg(msgBndl_Prkf, "__195", OptEnum.SID),
            m_output.getMsg(msgBndl_Prkf, "__194", OptEnum.HOME),
            m_output.getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
            m_output.getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
            m_output.getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
            m_output.getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
            m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Unlike syntax4StatusDatabase, this table has no DETAIL entry.
     */
    public MsgObj[] syntax4SIStatusDatabase =
        {
           m_output.getMsg(msgBndl_Prko, "__464"),
           m_output.getMsg(msgBndl_Prko, "__133"),
           
            m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            m_output.getMsg(msgBndl_Prkf, "__195", OptEnum.SID),
            m_output.getMsg(msgBndl_Prkf, "__194", OptEnum.HOME),
            m_output.getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
            m_output.getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
            m_output.getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
            m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4StatusInstance =
        {
           m_output.getMsg(msgBndl_Prko, "__475"),
            m_output.getMsg(msgBndl_Prko, "__022"),
           
            m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
            m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
            m_output.getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
            m_output.getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
            m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4StatusIOServer =
    {
        m_output.getMsg(msgBndl_Prko, "__777"),
        m_output.getMsg(msgBndl_Prko, "__768"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
        m_output.getMsg(msgBndl_Prkz, "_122", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    public MsgObj[] syntax4StatusService =
    {
        m_output.getMsg(msgBndl_Prko, "__489"),
        m_output.getMsg(msgBndl_Prko, "__023"),

        m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
        m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
        m_output.getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prkz, "_122", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    
    /**
     * The two leading entries come from Prkf, while the DB_D and NODE_N entries come from Prko.
     * Entries can mix bundles within one table.
     */
    public MsgObj[] syntax4TransferInstance =
        {
           m_output.getMsg(msgBndl_Prkf, "__633"),
            m_output.getMsg(msgBndl_Prkf, "__634"),

            m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
            m_output.getMsg(msgBndl_Prkf, "_089", OptEnum.ALL),
            m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION_O),
            m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
            m_output.getMsg(msgBndl_Prkf, "_192", OptEnum.ROLLBACK),
            m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    static {
        // Each bundle is bound to the resources package right after it is fetched, before any
        // table lookup can use it. Moving a setPackage call after first use would resolve keys
        // against the wrong package.
        msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
        msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
        msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
        msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
        msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
        msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
        // A SystemFactory is created once here. The platform check is not repeated per instance.
        isWindows = !new SystemFactory().CreateSystem().isUnixSystem();
    }
}
