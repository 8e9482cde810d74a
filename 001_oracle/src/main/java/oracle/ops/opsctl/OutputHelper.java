package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the usage and syntax message arrays, rebuilt with each new OutputHelper. The paired arrays
 * share most entries. Cluster and SIHA usage differ only in the second and third lines. Each DB
 * usage variant swaps its third line for a Prkf message. syntax4SIListDB repeats syntax4SIList
 * with some groups left out. A change to a shared entry must be made in every array that repeats
 * it.
 */
class OutputHelper extends Output
{	
	/**
	 * Every array entry is resolved from one of these three bundles when the instance is built.
	 * Each bundle must therefore be assigned before the first OutputHelper is created, because an
	 * array keeps whatever the bundle held at that moment. Keys into this bundle are written as
	 * "__" plus three digits.
	 */
	private static MessageBundle msgBndl_Prko;

	/**
	 * Keys into this bundle also use the "__" plus three digits form. Some of those numbers also
	 * appear as Prko keys, such as "__120", so the bundle chosen matters as much as the key.
	 */
	private static MessageBundle msgBndl_Prkf;

	/**
	 * Keys into this bundle are bare four-digit strings with no "__" prefix, unlike the other two
	 * bundles. Keep that form when adding entries.
	 */
	private static MessageBundle msgBndl_Prkz;
	
	private static boolean	isWindows;
    
    /**
     * Public static slot for a shared instance. It is not assigned in this class, so nothing here
     * guarantees it is non-null.
     */
    public static OutputHelper m_outputHelper;

    /**
     * The body is empty, but constructing still does real work. Java runs the field initializers
     * right after the Output constructor returns, so every array below is filled then, with one
     * getMsg call per entry. m_output and the bundles must be usable by that point. Building
     * several instances repeats all of those lookups.
     */
    public OutputHelper()
    {}

    // Set up for Usage messages
    // Cluster usage message
    public Output.MsgObj[] syntax4UsageCluster   = 
    {
    	m_output.getMsg(msgBndl_Prko, "__000"),
        m_output.getMsg(msgBndl_Prko, "__001"),
        m_output.getMsg(msgBndl_Prko, "__002"),
        m_output.getMsg(msgBndl_Prko, "__003"),
		m_output.getMsg(msgBndl_Prko, "__029"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };

    // SI Usage Message
    public Output.MsgObj[] syntax4UsageSIHA   = 
    {
    	m_output.getMsg(msgBndl_Prko, "__000"),
    	m_output.getMsg(msgBndl_Prko, "__041"),
    	m_output.getMsg(msgBndl_Prko, "__042"),
        m_output.getMsg(msgBndl_Prko, "__003"),
		m_output.getMsg(msgBndl_Prko, "__029"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };
   
    // Cluster Database Usage Message
    public Output.MsgObj[] syntax4UsageClusterDB   = 
    {
    	m_output.getMsg(msgBndl_Prko, "__000"),
        m_output.getMsg(msgBndl_Prko, "__001"),
        m_output.getMsg(msgBndl_Prkf, "__628"),
        m_output.getMsg(msgBndl_Prko, "__003"),
		m_output.getMsg(msgBndl_Prko, "__029"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };

    // SI Database Usage Message
    public Output.MsgObj[] syntax4UsageSIHADB   = 
    {
    	m_output.getMsg(msgBndl_Prko, "__000"),
    	m_output.getMsg(msgBndl_Prko, "__041"),
    	m_output.getMsg(msgBndl_Prkf, "__628"),
        m_output.getMsg(msgBndl_Prko, "__003"),
		m_output.getMsg(msgBndl_Prko, "__029"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };

    // SI list syntax message
    public Output.MsgObj[] syntax4SIList   = 
    {
        m_output.getMsg(msgBndl_Prkf, "__502"),
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__138"),
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prko, "__129"),
        m_output.getMsg(msgBndl_Prko, "__130"),
        m_output.getMsg(msgBndl_Prko, "__139"),
        m_output.getMsg(msgBndl_Prko, "__134"),
        m_output.getMsg(msgBndl_Prkf, "__120"),
        m_output.getMsg(msgBndl_Prko, "__137"),
        m_output.getMsg(msgBndl_Prko, "__135"),
        m_output.getMsg(msgBndl_Prko, "__136"),
        m_output.getMsg(msgBndl_Prko, "__706"),
        m_output.getMsg(msgBndl_Prko, "__704"),
        
        m_output.getMsg(msgBndl_Prko, "__186"),

        m_output.getMsg(msgBndl_Prkf, "__124"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__189"),

        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__191"),
        m_output.getMsg(msgBndl_Prko, "__190"),
        m_output.getMsg(msgBndl_Prko, "__187"),

        m_output.getMsg(msgBndl_Prko, "__192"),       

        m_output.getMsg(msgBndl_Prko, "__150"),
        m_output.getMsg(msgBndl_Prko, "__158"),
        
        m_output.getMsg(msgBndl_Prko, "__153"),
        m_output.getMsg(msgBndl_Prko, "__154"),
        m_output.getMsg(msgBndl_Prko, "__155"),

        m_output.getMsg(msgBndl_Prko, "__151"),
        m_output.getMsg(msgBndl_Prko, "__152"),

        m_output.getMsg(msgBndl_Prko, "__157"),
        m_output.getMsg(msgBndl_Prko, "__156"),
        
        m_output.getMsg(msgBndl_Prko, "__159"),
        m_output.getMsg(msgBndl_Prko, "__160"),
        m_output.getMsg(msgBndl_Prko, "__161"),

        m_output.getMsg(msgBndl_Prko, "__211"),
        m_output.getMsg(msgBndl_Prko, "__215"),
        m_output.getMsg(msgBndl_Prko, "__213"),
        m_output.getMsg(msgBndl_Prko, "__217"),
        
        m_output.getMsg(msgBndl_Prko, "__219"),
        m_output.getMsg(msgBndl_Prko, "__220"),

        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prko, "__113"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__120"),
        m_output.getMsg(msgBndl_Prko, "__121"),
        m_output.getMsg(msgBndl_Prko, "__116"),
        m_output.getMsg(msgBndl_Prko, "__122"),
        m_output.getMsg(msgBndl_Prko, "__117"),
        m_output.getMsg(msgBndl_Prko, "__118"),
        m_output.getMsg(msgBndl_Prko, "__119"),
        
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prko, "__422"),

        m_output.getMsg(msgBndl_Prko, "__335"),
        m_output.getMsg(msgBndl_Prko, "__337"),
        m_output.getMsg(msgBndl_Prko, "__325"),
        m_output.getMsg(msgBndl_Prko, "__327"),
        m_output.getMsg(msgBndl_Prko, "__339"),
        m_output.getMsg(msgBndl_Prko, "__341"),
        m_output.getMsg(msgBndl_Prko, "__333"),
        m_output.getMsg(msgBndl_Prko, "__329"),
        m_output.getMsg(msgBndl_Prko, "__331"),

        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkf, "__264"),        
 
        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prkf, "__294"),
       
        m_output.getMsg(msgBndl_Prkf, "__295"),
        m_output.getMsg(msgBndl_Prkf, "__296"),

        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkf, "__292"),

        m_output.getMsg(msgBndl_Prkf, "__262"),

        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prkz, "5074"),
        m_output.getMsg(msgBndl_Prkz, "5078"),
        m_output.getMsg(msgBndl_Prkz, "5079"),
        m_output.getMsg(msgBndl_Prkz, "5073"),
        m_output.getMsg(msgBndl_Prkz, "5082"),
        m_output.getMsg(msgBndl_Prkz, "5076"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prkz, "5077"),

        m_output.getMsg(msgBndl_Prkf, "__375"),

        m_output.getMsg(msgBndl_Prkf, "__389"),
        m_output.getMsg(msgBndl_Prkf, "__391"),
        
        m_output.getMsg(msgBndl_Prkf, "__383"),
        m_output.getMsg(msgBndl_Prkf, "__385"),
        
        m_output.getMsg(msgBndl_Prkf, "__379"),

        m_output.getMsg(msgBndl_Prkf, "__377"),
        m_output.getMsg(msgBndl_Prkf, "__381"),
        
        m_output.getMsg(msgBndl_Prkf, "__702"),
        m_output.getMsg(msgBndl_Prkf, "__710"),

        m_output.getMsg(msgBndl_Prkf, "__387")
    };

    // SI list database syntax message
    public Output.MsgObj[] syntax4SIListDB   = 
    {
        m_output.getMsg(msgBndl_Prkf, "__502"),
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__138"),
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prko, "__129"),
        m_output.getMsg(msgBndl_Prko, "__130"),
        m_output.getMsg(msgBndl_Prko, "__139"),
        m_output.getMsg(msgBndl_Prko, "__134"),
        m_output.getMsg(msgBndl_Prkf, "__120"),
        m_output.getMsg(msgBndl_Prko, "__137"),
        m_output.getMsg(msgBndl_Prko, "__135"),
        m_output.getMsg(msgBndl_Prko, "__136"),
        m_output.getMsg(msgBndl_Prko, "__706"),
        m_output.getMsg(msgBndl_Prko, "__704"),
        m_output.getMsg(msgBndl_Prko, "__186"),

        m_output.getMsg(msgBndl_Prkf, "__124"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__189"),

        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__191"),
        m_output.getMsg(msgBndl_Prko, "__190"),
        m_output.getMsg(msgBndl_Prko, "__187"),

        m_output.getMsg(msgBndl_Prko, "__192"),

        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prko, "__113"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__120"),
        m_output.getMsg(msgBndl_Prko, "__121"),
        m_output.getMsg(msgBndl_Prko, "__116"),
        m_output.getMsg(msgBndl_Prko, "__122"),
        m_output.getMsg(msgBndl_Prko, "__117"),
        m_output.getMsg(msgBndl_Prko, "__118"),
        m_output.getMsg(msgBndl_Prko, "__119"),
        
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prko, "__422"),


        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkf, "__264"),

        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prkf, "__294"),

        m_output.getMsg(msgBndl_Prkf, "__295"),
        m_output.getMsg(msgBndl_Prkf, "__296"),

        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkf, "__292"),

        m_output.getMsg(msgBndl_Prkf, "__262"),

        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prkz, "5074"),
        m_output.getMsg(msgBndl_Prkz, "5078"),
        m_output.getMsg(msgBndl_Prkz, "5079"),
        m_output.getMsg(msgBndl_Prkz, "5073"),
        m_output.getMsg(msgBndl_Prkz, "5082"),
        m_output.getMsg(msgBndl_Prkz, "5076"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prkz, "5077")

    };
    
}
