/*
 * Holds the help text for the command-line tool as arrays of Output.MsgObj. Each entry comes from
 * the inherited m_output.getMsg lookup against one of three message bundles. The bundles are
 * loaded once in the static block at the end of the class, and Java finishes that block before any
 * instance can exist. The arrays are then filled by instance field initializers each time an
 * OutputHelper is constructed. They fall into families: a command-level list per verb, cluster and
 * SI variants, DB subsets, and per-object detail arrays whose option entries carry an OptEnum
 * constant.
 */
package oracle.ops.opsctl;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Because the class extends Output, the nested type Output.MsgObj is inherited and can also be
 * written as plain MsgObj, which is why both spellings appear in the field declarations below;
 * m_output and getSupportedExportTypes are reached the same way.
 */
class OutputHelper extends Output
{	
	/**
	 * Assigned only in the static block, which runs during class initialization before any
	 * constructor can run, so no array initializer sees it unset. Keys used with it come in two
	 * distinct forms, so "__053" (in syntax4List) and "_053" (in syntax4Simple) are separate
	 * lookups.
	 */
	private static MessageBundle msgBndl_Prko;

	/**
	 * A key string means different things in different bundles, so a key copied between arrays
	 * must keep its bundle. For example, "__719" is used with Prko in syntax4Stop but with this
	 * Prkf bundle in syntax4ListDB and syntax4DBModify.
	 */
	private static MessageBundle msgBndl_Prkf;

	/**
	 * Keys used with this bundle are mostly bare digit strings such as "5012" or "1049", plus
	 * underscore forms such as "_005" and "_068". Prkz "_068" is the header of
	 * syntax4EnableRHPPLsnr, while Prko "_068" is bound to OptEnum.VERBOSE elsewhere, so the
	 * bundle decides which text is used.
	 */
	private static MessageBundle msgBndl_Prkz;
	
	/**
	 * Set once in the static block to the negation of isUnixSystem() on the system created through
	 * SystemFactory. It is true whenever that system does not report itself as Unix. Being static,
	 * it holds one value for the whole class, not one per instance.
	 */
	private static boolean	isWindows;
    
    /**
     * Static, so a single reference is shared by the whole class rather than held per instance.
     * Like any static reference field it starts as null until some code stores an OutputHelper in
     * it.
     */
    public static OutputHelper m_outputHelper;

    /**
     * The body is empty, but Java runs the implicit super() call into Output first and then every
     * instance field initializer below in textual order, from syntax4UsageCluster down to
     * syntax4TransferInstance. So every getMsg call in this class happens inside this constructor,
     * and an exception thrown by any one of them propagates out of new OutputHelper().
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

   /*
    * Builds syntax4List, a list of message objects, in each instance's field initializer. Java runs
    * that initializer only after the Output constructor returns, so any state it reads (m_output,
    * idAddFSsUsage(), getSupportedExportTypes()) must be ready by the end of Output's construction.
    * Entries are stored in the order they are written, grouped by blank lines and section comments.
    * Inserting or removing an entry shifts the index of every entry after it. The idAddFSsUsage()
    * entry is built by a method call rather than a bundle lookup, so it has no bundle or key pair to
    * keep in step.
    */
   // Syntax message list
   public MsgObj[] syntax4List = {
      m_output.getMsg(msgBndl_Prkf, "__502"),
      m_output.getMsg(msgBndl_Prkf, "__500"),

      m_output.getMsg(msgBndl_Prko, "__025"),        //__025
      m_output.getMsg(msgBndl_Prko, "__048"),        //__048
      m_output.getMsg(msgBndl_Prko, "__012"),        //__012
      m_output.getMsg(msgBndl_Prko, "__016"),        //__016
      m_output.getMsg(msgBndl_Prko, "__021"),        //__021
      m_output.getMsg(msgBndl_Prko, "__006"),        //__006
      m_output.getMsg(msgBndl_Prko, "__009"),        //__009
      m_output.getMsg(msgBndl_Prko, "__053"),        //__053
      m_output.getMsg(msgBndl_Prko, "__030"),        //__030
      m_output.getMsg(msgBndl_Prko, "__044"),        //__044
      m_output.getMsg(msgBndl_Prko, "__036"),        //__036
      m_output.getMsg(msgBndl_Prko, "__040"),        //__040
      m_output.getMsg(msgBndl_Prko, "__221"),        //__221
      m_output.getMsg(msgBndl_Prko, "__663"),        //__663
      m_output.getMsg(msgBndl_Prko, "__662"),        //__662
      m_output.getMsg(msgBndl_Prko, "__664"),        //__664
      m_output.getMsg(msgBndl_Prko, "__706"),        //__706
      m_output.getMsg(msgBndl_Prko, "__704"),        //__704
      m_output.getMsg(msgBndl_Prko, "__660"),        //__660

      m_output.getMsg(msgBndl_Prko, "__026"),        //__026
      m_output.getMsg(msgBndl_Prko, "__013"),        //__013
      m_output.getMsg(msgBndl_Prko, "__017"),        //__017
      m_output.getMsg(msgBndl_Prko, "__022"),        //__022
      m_output.getMsg(msgBndl_Prko, "__007"),        //__007
      m_output.getMsg(msgBndl_Prko, "__010"),        //__010
      m_output.getMsg(msgBndl_Prko, "__035"),        //__035
      m_output.getMsg(msgBndl_Prko, "__031"),        //__031
      m_output.getMsg(msgBndl_Prkf, "__118"),        //__118
      m_output.getMsg(msgBndl_Prkf, "__634"),        //__634

      m_output.getMsg(msgBndl_Prko, "__027"),        //__027
      m_output.getMsg(msgBndl_Prko, "__057"),        //__057
      m_output.getMsg(msgBndl_Prko, "__050"),        //__050
      m_output.getMsg(msgBndl_Prko, "__008"),        //__008
      m_output.getMsg(msgBndl_Prko, "__011"),        //__011
      m_output.getMsg(msgBndl_Prko, "__023"),        //__023
      m_output.getMsg(msgBndl_Prko, "__222"),        //__222
      m_output.getMsg(msgBndl_Prko, "__069"),        //__069

      m_output.getMsg(msgBndl_Prko, "__020"),        //__020
      m_output.getMsg(msgBndl_Prko, "__032"),        //__032
      m_output.getMsg(msgBndl_Prko, "__014"),        //__014
      m_output.getMsg(msgBndl_Prko, "__018"),        //__018
      m_output.getMsg(msgBndl_Prkf, "__061"),        //__061
      m_output.getMsg(msgBndl_Prko, "__051"),        // _051
      m_output.getMsg(msgBndl_Prkf, "__062"),        //__062
      m_output.getMsg(msgBndl_Prko, "__015"),        //__015
      m_output.getMsg(msgBndl_Prko, "__019"),        //__019

      m_output.getMsg(msgBndl_Prko, "__024"),        //__024
      m_output.getMsg(msgBndl_Prko, "__148"),        // 148
      m_output.getMsg(msgBndl_Prko, "__149"),        // 149

      m_output.getMsg(msgBndl_Prko, "__033"),        // 033
      m_output.getMsg(msgBndl_Prko, "__047"),        // 047
      m_output.getMsg(msgBndl_Prko, "__039"),        // 039
      m_output.getMsg(msgBndl_Prko, "__043"),        // 043
      m_output.getMsg(msgBndl_Prkf, "__063"),        // 063
      m_output.getMsg(msgBndl_Prkf, "__064"),        // 064
      m_output.getMsg(msgBndl_Prko, "__163"),        // 163
      m_output.getMsg(msgBndl_Prko, "__169"),        // 169
      m_output.getMsg(msgBndl_Prko, "__168"),        // 168
      m_output.getMsg(msgBndl_Prko, "__164"),        // 164
      m_output.getMsg(msgBndl_Prko, "__170"),        // 170
      m_output.getMsg(msgBndl_Prko, "__165"),        // 165
      m_output.getMsg(msgBndl_Prko, "__166"),        // 166
      m_output.getMsg(msgBndl_Prko, "__096"),        // 096
      m_output.getMsg(msgBndl_Prko, "__167"),        // 167
      m_output.getMsg(msgBndl_Prko, "__171"),        // 171
      m_output.getMsg(msgBndl_Prko, "__172"),        // 172
      m_output.getMsg(msgBndl_Prko, "__226"),        // 226
      m_output.getMsg(msgBndl_Prko, "__699"),        // 699
      m_output.getMsg(msgBndl_Prko, "__702"),        // 702
      m_output.getMsg(msgBndl_Prko, "__701"),        // 701
      m_output.getMsg(msgBndl_Prko, "__700"),        // 700
      m_output.getMsg(msgBndl_Prko, "__227"),        // 227

      m_output.getMsg(msgBndl_Prko, "__058"),        // 058
      m_output.getMsg(msgBndl_Prko, "__062"),        // 062
      m_output.getMsg(msgBndl_Prko, "__063"),        // 063
      m_output.getMsg(msgBndl_Prko, "__060"),        // 060

      m_output.getMsg(msgBndl_Prko, "__064"),        // 064
      m_output.getMsg(msgBndl_Prko, "__065"),        // 065
      m_output.getMsg(msgBndl_Prko, "__066"),        // 066
      m_output.getMsg(msgBndl_Prko, "__067"),        // 067
      m_output.getMsg(msgBndl_Prko, "__059"),        // 059
      m_output.getMsg(msgBndl_Prkf, "__055"),        // 055
      // Server pool stuff
      m_output.getMsg(msgBndl_Prko, "__159"),        // 159
      m_output.getMsg(msgBndl_Prko, "__160"),        // 160
      m_output.getMsg(msgBndl_Prko, "__161"),        // 161
      // Configure FUS stuff
      m_output.getMsg(msgBndl_Prko, "__223"),        // 223
      m_output.getMsg(msgBndl_Prko, "__763"),        // 763
      m_output.getMsg(msgBndl_Prko, "__766"),        // 766
      m_output.getMsg(msgBndl_Prko, "__767"),        // 767
      m_output.getMsg(msgBndl_Prko, "__765"),        // 765
      m_output.getMsg(msgBndl_Prko, "__768"),        // 768
      m_output.getMsg(msgBndl_Prko, "__769"),        // 769
      m_output.getMsg(msgBndl_Prko, "__770"),        // 770
      m_output.getMsg(msgBndl_Prko, "__771"),        // 771
      m_output.getMsg(msgBndl_Prko, "__764"),        // 764
      m_output.getMsg(msgBndl_Prkf, "__053"),        // 053
      m_output.getMsg(msgBndl_Prko, "__210"),        // 210
      // Add OCR
      m_output.getMsg(msgBndl_Prko, "__214"),        // 214
      m_output.getMsg(msgBndl_Prko, "__212"),        // 212
      m_output.getMsg(msgBndl_Prko, "__216"),        // 216
      m_output.getMsg(msgBndl_Prko, "__218"),        // 218
      m_output.getMsg(msgBndl_Prko, "__220"),        // 220
      m_output.getMsg(msgBndl_Prko, "__224"),        // 224
      // Database creation
      m_output.getMsg(msgBndl_Prko, "__074"),        // 074
      m_output.getMsg(msgBndl_Prko, "__070"),        // 070
      m_output.getMsg(msgBndl_Prko, "__071"),        // 071
      m_output.getMsg(msgBndl_Prko, "__072"),        // 072
      m_output.getMsg(msgBndl_Prko, "__108"),        // 108
      // Disk management
      m_output.getMsg(msgBndl_Prko, "__106"),        // 106
      m_output.getMsg(msgBndl_Prko, "__107"),        // 107
      m_output.getMsg(msgBndl_Prko, "__073"),        // 073
      m_output.getMsg(msgBndl_Prko, "__075"),        // 075
      m_output.getMsg(msgBndl_Prko, "__109"),        // 109
      m_output.getMsg(msgBndl_Prko, "__110"),        // 110
      m_output.getMsg(msgBndl_Prko, "__111"),        // 111
      m_output.getMsg(msgBndl_Prko, "__228"),        // 228
      // config Cluster
      m_output.getMsg(msgBndl_Prko, "__076"),        // 076
      m_output.getMsg(msgBndl_Prko, "__077"),        // 077
      m_output.getMsg(msgBndl_Prko, "__078"),        // 078
      m_output.getMsg(msgBndl_Prko, "__079"),        // 079
      m_output.getMsg(msgBndl_Prko, "__080"),        // 080
      m_output.getMsg(msgBndl_Prko, "__081"),        // 081
      m_output.getMsg(msgBndl_Prko, "__082"),        // 082
      m_output.getMsg(msgBndl_Prko, "__083"),        // 083
      m_output.getMsg(msgBndl_Prko, "__084"),        // 084
      m_output.getMsg(msgBndl_Prko, "__085"),        // 085
      m_output.getMsg(msgBndl_Prko, "__229"),        // 229
      m_output.getMsg(msgBndl_Prko, "__086"),        // 086
      m_output.getMsg(msgBndl_Prko, "__087"),        // 087
      m_output.getMsg(msgBndl_Prko, "__088"),        // 088
      m_output.getMsg(msgBndl_Prko, "__089"),        // 089
      m_output.getMsg(msgBndl_Prko, "__090"),        // 090
      m_output.getMsg(msgBndl_Prko, "__091"),        // 091
      m_output.getMsg(msgBndl_Prko, "__092"),        // 092
      m_output.getMsg(msgBndl_Prko, "__093"),        // 093
      m_output.getMsg(msgBndl_Prko, "__094"),        // 094
      m_output.getMsg(msgBndl_Prko, "__659"),        // 659
      m_output.getMsg(msgBndl_Prko, "__095"),        // 095
      m_output.getMsg(msgBndl_Prko, "__230"),        // 230

      m_output.getMsg(msgBndl_Prkf, "__428"),        // 428
      m_output.getMsg(msgBndl_Prkf, "__375"),        // 375
      m_output.getMsg(msgBndl_Prkf, "__389"),        // 389
      m_output.getMsg(msgBndl_Prkf, "__391"),        // 391
      m_output.getMsg(msgBndl_Prkf, "__383"),        // 383
      m_output.getMsg(msgBndl_Prkf, "__385"),        // 385
      m_output.getMsg(msgBndl_Prkf, "__379"),        // 379
      m_output.getMsg(msgBndl_Prkf, "__393"),        // 393
      m_output.getMsg(msgBndl_Prkf, "__377"),        // 377
      m_output.getMsg(msgBndl_Prkf, "__381"),        // 381
      m_output.getMsg(msgBndl_Prkf, "__702"),        // 702
      m_output.getMsg(msgBndl_Prkf, "__710"),        // 710
      m_output.getMsg(msgBndl_Prkf, "__387"),        // 387
      m_output.getMsg(msgBndl_Prko, "__103"),        // 103

      m_output.getMsg(msgBndl_Prko, "__733"),        // 733
      m_output.getMsg(msgBndl_Prko, "__735"),        // 735
      m_output.getMsg(msgBndl_Prko, "__738"),        // 738
      m_output.getMsg(msgBndl_Prko, "__739"),        // 739
      m_output.getMsg(msgBndl_Prko, "__734"),        // 734
      m_output.getMsg(msgBndl_Prko, "__740"),        // 740
      m_output.getMsg(msgBndl_Prko, "__736"),        // 736
      m_output.getMsg(msgBndl_Prko, "__737"),        // 737
      m_output.getMsg(msgBndl_Prko, "__742"),        // 742
      m_output.getMsg(msgBndl_Prko, "__741"),        // 741
      // Plugin DB creation 
      m_output.getMsg(msgBndl_Prkf, "__067"),        // 067
   
      // BR export/restore messages
      m_output.getMsg(msgBndl_Prkz, "1041"),         // 1041
      m_output.getMsg(msgBndl_Prkz, "1044"),         // 1044
      m_output.getMsg(msgBndl_Prkz, "1045"),         // 1045
      m_output.getMsg(msgBndl_Prkz, "1040"),         // 1040
      m_output.getMsg(msgBndl_Prkz, "1046"),         // 1046
      m_output.getMsg(msgBndl_Prkz, "1042"),         // 1042
      m_output.getMsg(msgBndl_Prkz, "1043"),         // 1043
      m_output.getMsg(msgBndl_Prkf, "__068"),        // 068

      m_output.getMsg(msgBndl_Prkz, "1047"),         // 1047
      m_output.getMsg(msgBndl_Prkz, "1049", 
         new String [] { m_output.getSupportedExportTypes() } ),  // 1049
      m_output.getMsg(msgBndl_Prkz, "1050"),         // 1050
      m_output.getMsg(msgBndl_Prkz, "1053"),         // 1053
      m_output.getMsg(msgBndl_Prkz, "1054",
         new String [] { m_output.getSupportedExportTypes() } ),  // 1054
      m_output.getMsg(msgBndl_Prkz, "1055"),         // 1055
 
      m_output.getMsg(msgBndl_Prkz, "1051"),         // 1051
      m_output.getMsg(msgBndl_Prkz, "1052"),         // 1052
      m_output.getMsg(msgBndl_Prkz, "1057"),         // 1057
      m_output.getMsg(msgBndl_Prkz, "1056"),         // 1056

      m_output.getMsg(msgBndl_Prko, "__753"),        // 753
      m_output.getMsg(msgBndl_Prko, "__755"),        // 755
      m_output.getMsg(msgBndl_Prko, "__758"),        // 758
      m_output.getMsg(msgBndl_Prko, "__759"),        // 759
      m_output.getMsg(msgBndl_Prko, "__754"),        // 754
      m_output.getMsg(msgBndl_Prko, "__760"),        // 760
      m_output.getMsg(msgBndl_Prko, "__756"),        // 756
      m_output.getMsg(msgBndl_Prko, "__757"),        // 757
      m_output.getMsg(msgBndl_Prko, "__762"),        // 762
      m_output.getMsg(msgBndl_Prko, "__761"),        // 761

      m_output.getMsg(msgBndl_Prko, "__183"),        // 183
      m_output.getMsg(msgBndl_Prko, "__184"),        // 184
      m_output.getMsg(msgBndl_Prko, "__185"),        // 185
      idAddFSsUsage(),
      m_output.getMsg(msgBndl_Prko, "__194"),        // 194
      m_output.getMsg(msgBndl_Prko, "__195"),        // 195
      m_output.getMsg(msgBndl_Prko, "__197"),        // 197
      m_output.getMsg(msgBndl_Prkf, "__106"),        // 106
      m_output.getMsg(msgBndl_Prko, "__196"),        // 196
      m_output.getMsg(msgBndl_Prko, "__200"),        // 200
      m_output.getMsg(msgBndl_Prko, "__201"),        // 201
      m_output.getMsg(msgBndl_Prko, "__198"),        // 198
      m_output.getMsg(msgBndl_Prko, "__199"),        // 199
      m_output.getMsg(msgBndl_Prko, "__225"),        // 225

      m_output.getMsg(msgBndl_Prko, "__716"),        // 716
      m_output.getMsg(msgBndl_Prko, "__717"),        // 717
      m_output.getMsg(msgBndl_Prko, "__719"),        // 719
      m_output.getMsg(msgBndl_Prko, "__718"),        // 718
      m_output.getMsg(msgBndl_Prko, "__721"),        // 721
      m_output.getMsg(msgBndl_Prko, "__722"),        // 722

      m_output.getMsg(msgBndl_Prko, "__363"),        // 363
      m_output.getMsg(msgBndl_Prko, "__364"),        // 364
      m_output.getMsg(msgBndl_Prko, "__369"),        // 369
      m_output.getMsg(msgBndl_Prko, "__366"),        // 366
      m_output.getMsg(msgBndl_Prko, "__361"),        // 361
      m_output.getMsg(msgBndl_Prko, "__362"),        // 362
      m_output.getMsg(msgBndl_Prko, "__365"),        // 365
      m_output.getMsg(msgBndl_Prkf, "__066"),        // 066
      m_output.getMsg(msgBndl_Prkf, "__065"),        // 065
      m_output.getMsg(msgBndl_Prko, "__367"),        // 367

      m_output.getMsg(msgBndl_Prko, "__790"),        // 790
      m_output.getMsg(msgBndl_Prko, "__794"),        // 794
      m_output.getMsg(msgBndl_Prko, "__792"),        // 792
      m_output.getMsg(msgBndl_Prko, "__679"),        // 679
      m_output.getMsg(msgBndl_Prko, "__675"),        // 675
      m_output.getMsg(msgBndl_Prko, "__676"),        // 676
      m_output.getMsg(msgBndl_Prko, "__677"),        // 677
      m_output.getMsg(msgBndl_Prko, "__684"),        // 684
      m_output.getMsg(msgBndl_Prko, "__678"),        // 678
      m_output.getMsg(msgBndl_Prko, "__681"),        // 681
      m_output.getMsg(msgBndl_Prko, "__682"),        // 682
      m_output.getMsg(msgBndl_Prko, "__683"),        // 683
      m_output.getMsg(msgBndl_Prko, "__680"),        // 680
      m_output.getMsg(msgBndl_Prkf, "__076"),        // 076
      m_output.getMsg(msgBndl_Prkf, "__079"),        // 079
      m_output.getMsg(msgBndl_Prkf, "__077"),        // 077
      m_output.getMsg(msgBndl_Prkf, "__078"),        // 078
      m_output.getMsg(msgBndl_Prkf, "__084"),        // 084
      m_output.getMsg(msgBndl_Prkf, "__080"),        // 080
      m_output.getMsg(msgBndl_Prkf, "__083"),        // 083
      m_output.getMsg(msgBndl_Prkf, "__081"),        // 081
      m_output.getMsg(msgBndl_Prkf, "__082"),        // 082
      m_output.getMsg(msgBndl_Prkz, "1095"),         // 1095
      m_output.getMsg(msgBndl_Prkz, "1098"),         // 1098
      m_output.getMsg(msgBndl_Prkz, "1099"),         // 1099
      m_output.getMsg(msgBndl_Prkz, "1100"),         // 1100
      m_output.getMsg(msgBndl_Prkz, "1101"),         // 1101
      m_output.getMsg(msgBndl_Prkz, "1102"),         // 1102
      m_output.getMsg(msgBndl_Prkz, "1103"),         // 1103
      m_output.getMsg(msgBndl_Prkz, "1096"),         // 1096
      m_output.getMsg(msgBndl_Prkz, "1097"),         // 1097
   
      // convert standalone
      m_output.getMsg(msgBndl_Prkf, "__515"),        // 515
      m_output.getMsg(msgBndl_Prkf, "__534"),        // 534
      m_output.getMsg(msgBndl_Prkf, "__519"),        // 519
      m_output.getMsg(msgBndl_Prkf, "__522"),        // 522
      m_output.getMsg(msgBndl_Prkf, "__536"),        // 536
      m_output.getMsg(msgBndl_Prkf, "__528"),        // 528
      m_output.getMsg(msgBndl_Prkf, "__530"),        // 530
      m_output.getMsg(msgBndl_Prkf, "__526"),        // 526

      m_output.getMsg(msgBndl_Prkf, "__258"),        // 258
      m_output.getMsg(msgBndl_Prkf, "__264"),        // 264
      m_output.getMsg(msgBndl_Prkf, "__274"),        // 274
      m_output.getMsg(msgBndl_Prkf, "__272"),        // 272
      m_output.getMsg(msgBndl_Prkf, "__260"),        // 260
      m_output.getMsg(msgBndl_Prkf, "__262"),        // 262
      m_output.getMsg(msgBndl_Prkf, "__266"),        // 266
      m_output.getMsg(msgBndl_Prkf, "__268"),        // 268
      m_output.getMsg(msgBndl_Prkf, "__270"),        // 270

      // db backup to nfs mount point and restore from nfs
      m_output.getMsg(msgBndl_Prkz, "1134"),         // 1134
      m_output.getMsg(msgBndl_Prkz, "1136"),         // 1136
      m_output.getMsg(msgBndl_Prkz, "1137"),         // 1137
      m_output.getMsg(msgBndl_Prkz, "1139"),         // 1139
      m_output.getMsg(msgBndl_Prkz, "1142"),         // 1142
      m_output.getMsg(msgBndl_Prkz, "1140"),         // 1140
      m_output.getMsg(msgBndl_Prkz, "1141"),         // 1141
      // callout upgrade asm
      m_output.getMsg(msgBndl_Prkf, "__400"),        // 400
      m_output.getMsg(msgBndl_Prkf, "__401"),        // 401
      m_output.getMsg(msgBndl_Prkf, "__403"),        // 403
      m_output.getMsg(msgBndl_Prkf, "__402"),        // 402
      m_output.getMsg(msgBndl_Prkf, "__404"),        // 404
      m_output.getMsg(msgBndl_Prkf, "__405"),        // 405
      m_output.getMsg(msgBndl_Prkf, "__406"),        // 406
      m_output.getMsg(msgBndl_Prkf, "__408"),        // 408
      m_output.getMsg(msgBndl_Prkf, "__407"),        // 407
      m_output.getMsg(msgBndl_Prkf, "__409"),        // 409
      // callout crs/tfa installasion:
      m_output.getMsg(msgBndl_Prkf, "__321"),        // 321
      m_output.getMsg(msgBndl_Prkf, "__322"),        // 322
      m_output.getMsg(msgBndl_Prkf, "__326"),        // 326
      m_output.getMsg(msgBndl_Prkf, "__328"),        // 328
      m_output.getMsg(msgBndl_Prkf, "__327"),        // 327
      m_output.getMsg(msgBndl_Prkf, "__323"),        // 323
      m_output.getMsg(msgBndl_Prkf, "__324"),        // 324
      m_output.getMsg(msgBndl_Prkf, "__325"),        // 325
      // change pdb placement
      m_output.getMsg(msgBndl_Prkz, "5052"),         // 5052
      m_output.getMsg(msgBndl_Prkz, "5017"),         // 5017
      m_output.getMsg(msgBndl_Prkz, "5012"),         // 5012
      m_output.getMsg(msgBndl_Prkz, "5013"),         // 5013
      m_output.getMsg(msgBndl_Prkz, "5056"),         // 5056
      m_output.getMsg(msgBndl_Prkz, "5054"),         // 5054
      m_output.getMsg(msgBndl_Prkz, "5005"),         // 5005
      m_output.getMsg(msgBndl_Prkz, "5008"),         // 5008
      m_output.getMsg(msgBndl_Prkz, "5058"),         // 5058
      m_output.getMsg(msgBndl_Prkz, "5009"),         // 5009
      m_output.getMsg(msgBndl_Prkf, "__503"),        // 503
      m_output.getMsg(msgBndl_Prkz, "1231"),         // 1231
      m_output.getMsg(msgBndl_Prkf, "__505"),        // 505
      m_output.getMsg(msgBndl_Prkz, "1224"),         // 1224
      m_output.getMsg(msgBndl_Prkz, "1228"),         // 1228
      m_output.getMsg(msgBndl_Prkz, "1220"),         // 1220
      m_output.getMsg(msgBndl_Prkz, "1223"),         // 1223
      m_output.getMsg(msgBndl_Prkf, "__580"),        // 580
      m_output.getMsg(msgBndl_Prkf, "__581"),        // 581
      m_output.getMsg(msgBndl_Prkf, "__582"),        // 582
      m_output.getMsg(msgBndl_Prkf, "__583"),        // 583
      m_output.getMsg(msgBndl_Prkf, "__584"),        // 584
      m_output.getMsg(msgBndl_Prkf, "__585"),        // 585
      m_output.getMsg(msgBndl_Prkf, "__586"),        // 586
      m_output.getMsg(msgBndl_Prkf, "__587"),        // 587
      m_output.getMsg(msgBndl_Prkf, "__588"),        // 588
      m_output.getMsg(msgBndl_Prkf, "__589"),        // 589
      m_output.getMsg(msgBndl_Prkf, "__547"),        // 547
      m_output.getMsg(msgBndl_Prkf, "__561"),        // 561
      m_output.getMsg(msgBndl_Prkf, "__563"),        // 563
      m_output.getMsg(msgBndl_Prkf, "__555"),        // 555
      m_output.getMsg(msgBndl_Prkf, "__557"),        // 557
      m_output.getMsg(msgBndl_Prkf, "__551"),        // 551
      m_output.getMsg(msgBndl_Prkf, "__565"),        // 565
      m_output.getMsg(msgBndl_Prkf, "__549"),        // 549
      m_output.getMsg(msgBndl_Prkf, "__553"),        // 553
      m_output.getMsg(msgBndl_Prkf, "__559"),        // 559

   };

    /**
     * This list has 77 entries. Its first 21 entries match the first 21 of syntax4List exactly.
     * After that it keeps a reduced set, for example omitting Prkf "__634" from the group that
     * ends with Prkf "__118", and it adds Prkf "__630" and Prkf "__719", neither of which appears
     * in syntax4List. Like syntax4List, it has no closing "__003"/"__004" pair, and it ends on
     * Prkz "5009".
     */
    public Output.MsgObj[] syntax4ListDB = {
            m_output.getMsg(msgBndl_Prkf, "__502"),
            m_output.getMsg(msgBndl_Prkf, "__500"),
            m_output.getMsg(msgBndl_Prko, "__025"),
            m_output.getMsg(msgBndl_Prko, "__048"),
            m_output.getMsg(msgBndl_Prko, "__012"),
            m_output.getMsg(msgBndl_Prko, "__016"),
            m_output.getMsg(msgBndl_Prko, "__021"),
            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prko, "__053"),
            m_output.getMsg(msgBndl_Prko, "__030"),
            m_output.getMsg(msgBndl_Prko, "__044"),
            m_output.getMsg(msgBndl_Prko, "__036"),
            m_output.getMsg(msgBndl_Prko, "__040"),
            m_output.getMsg(msgBndl_Prko, "__221"),
            m_output.getMsg(msgBndl_Prko, "__663"),
            m_output.getMsg(msgBndl_Prko, "__662"),
            m_output.getMsg(msgBndl_Prko, "__664"),

            m_output.getMsg(msgBndl_Prko, "__706"),
            m_output.getMsg(msgBndl_Prko, "__704"),
            m_output.getMsg(msgBndl_Prko, "__660"),

            m_output.getMsg(msgBndl_Prko, "__026"),
            m_output.getMsg(msgBndl_Prko, "__013"),
            m_output.getMsg(msgBndl_Prko, "__017"),
            m_output.getMsg(msgBndl_Prko, "__022"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__035"),
            m_output.getMsg(msgBndl_Prko, "__031"),
            m_output.getMsg(msgBndl_Prkf, "__118"),
            m_output.getMsg(msgBndl_Prko, "__027"),
            m_output.getMsg(msgBndl_Prko, "__057"),
            m_output.getMsg(msgBndl_Prko, "__050"),

            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__023"),
            m_output.getMsg(msgBndl_Prko, "__222"),

            m_output.getMsg(msgBndl_Prko, "__069"),
            m_output.getMsg(msgBndl_Prko, "__020"),
            m_output.getMsg(msgBndl_Prko, "__032"),
            m_output.getMsg(msgBndl_Prko, "__014"),
            m_output.getMsg(msgBndl_Prko, "__018"),
            m_output.getMsg(msgBndl_Prkf, "__630"),

            m_output.getMsg(msgBndl_Prko, "__070"),
            m_output.getMsg(msgBndl_Prko, "__071"),
            m_output.getMsg(msgBndl_Prko, "__072"),
            m_output.getMsg(msgBndl_Prko, "__108"),
            m_output.getMsg(msgBndl_Prko, "__106"),
            m_output.getMsg(msgBndl_Prko, "__107"),
            m_output.getMsg(msgBndl_Prkf, "__719"),
            m_output.getMsg(msgBndl_Prko, "__075"),
            m_output.getMsg(msgBndl_Prko, "__109"),
            m_output.getMsg(msgBndl_Prko, "__110"),
            m_output.getMsg(msgBndl_Prko, "__111"),
            m_output.getMsg(msgBndl_Prko, "__228"),

            m_output.getMsg(msgBndl_Prko, "__183"),
            m_output.getMsg(msgBndl_Prko, "__184"),
            m_output.getMsg(msgBndl_Prko, "__185"),

            m_output.getMsg(msgBndl_Prkf, "__258"),
            m_output.getMsg(msgBndl_Prkf, "__264"),
            m_output.getMsg(msgBndl_Prkf, "__274"),
            m_output.getMsg(msgBndl_Prkf, "__272"),
            m_output.getMsg(msgBndl_Prkf, "__260"),
            m_output.getMsg(msgBndl_Prkf, "__262"),
            m_output.getMsg(msgBndl_Prkf, "__266"),
            m_output.getMsg(msgBndl_Prkf, "__268"),
            m_output.getMsg(msgBndl_Prkf, "__270"),

            m_output.getMsg(msgBndl_Prkz, "5052"),
            m_output.getMsg(msgBndl_Prkz, "5017"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prkz, "5056"),
            m_output.getMsg(msgBndl_Prkz, "5054"),
            m_output.getMsg(msgBndl_Prkz, "5005"),
            m_output.getMsg(msgBndl_Prkz, "5008"),
            m_output.getMsg(msgBndl_Prkz, "5058"),
            m_output.getMsg(msgBndl_Prkz, "5009") };


    /**
     * This array has 31 entries, the same count as syntax4Disable. The two do not line up position
     * by position, though. Here "__561" follows "__583" before the closing "__003"/"__004" pair,
     * while syntax4Disable puts "__563" ahead of "__582" before that pair.
     */
    public Output.MsgObj[] syntax4Enable = {

            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__065"),
            m_output.getMsg(msgBndl_Prko, "__769"),
            m_output.getMsg(msgBndl_Prko, "__106"),
            m_output.getMsg(msgBndl_Prko, "__148"),
            m_output.getMsg(msgBndl_Prko, "__168"),
            m_output.getMsg(msgBndl_Prko, "__082"),
            m_output.getMsg(msgBndl_Prko, "__092"),
            m_output.getMsg(msgBndl_Prkf, "__389"),

            m_output.getMsg(msgBndl_Prko, "__736"),
            m_output.getMsg(msgBndl_Prko, "__756"),

            m_output.getMsg(msgBndl_Prko, "__200"),

            m_output.getMsg(msgBndl_Prko, "__721"),

            m_output.getMsg(msgBndl_Prko, "__216"),

            m_output.getMsg(msgBndl_Prko, "__361"),

            m_output.getMsg(msgBndl_Prko, "__681"),

            m_output.getMsg(msgBndl_Prkz, "1051"),
            m_output.getMsg(msgBndl_Prkz, "1042"),
            m_output.getMsg(msgBndl_Prkz, "1102"),
            m_output.getMsg(msgBndl_Prkf, "__528"),
            m_output.getMsg(msgBndl_Prkf, "__272"),
            m_output.getMsg(msgBndl_Prkz, "1137"),
            m_output.getMsg(msgBndl_Prkf, "__402"),
            m_output.getMsg(msgBndl_Prkf, "__323"),
            m_output.getMsg(msgBndl_Prkf, "__583"),
            m_output.getMsg(msgBndl_Prkf, "__561"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This array has 11 entries and is the SI counterpart of syntax4Enable. Its first nine keys
     * pair one for one with syntax4SIDisable, for example "__129" against "__130" and Prkz "5078"
     * against "5079", and it closes with the same "__003"/"__004" pair.
     */
    public Output.MsgObj[] syntax4SIEnable = {

            m_output.getMsg(msgBndl_Prko, "__129"),
            m_output.getMsg(msgBndl_Prko, "__191"),
            m_output.getMsg(msgBndl_Prko, "__151"),
            m_output.getMsg(msgBndl_Prko, "__120"),

            m_output.getMsg(msgBndl_Prko, "__217"),

            m_output.getMsg(msgBndl_Prko, "__325"),

            m_output.getMsg(msgBndl_Prkf, "__295"),

            m_output.getMsg(msgBndl_Prkz, "5078"),

            m_output.getMsg(msgBndl_Prkf, "__389"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This array keeps 5 of the first 9 entries of syntax4SIEnable in the same order, dropping
     * "__151", "__217", "__325" and Prkf "__389", plus the closing pair, for 7 entries. The
     * trailing comma after "__004" is legal Java and adds no element.
     */
    public Output.MsgObj[] syntax4SIDBEnable = {

            m_output.getMsg(msgBndl_Prko, "__129"),
            m_output.getMsg(msgBndl_Prko, "__191"),
            m_output.getMsg(msgBndl_Prko, "__120"),

            m_output.getMsg(msgBndl_Prkf, "__295"),

            m_output.getMsg(msgBndl_Prkz, "5078"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004"),

    };

    /**
     * This array has 8 entries. It keeps 6 of the first 29 entries of syntax4Enable in their
     * original relative order ("__006", "5012", "__007", "__008", "__106", Prkf "__272") and then
     * the closing "__003"/"__004" pair.
     */
    public Output.MsgObj[] syntax4DBEnable = {

            m_output.getMsg(msgBndl_Prko, "__006"),
            m_output.getMsg(msgBndl_Prkz, "5012"),
            m_output.getMsg(msgBndl_Prko, "__007"),
            m_output.getMsg(msgBndl_Prko, "__008"),
            m_output.getMsg(msgBndl_Prko, "__106"),

            m_output.getMsg(msgBndl_Prkf, "__272"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * The mirror of syntax4Enable. At each position the key is the disable counterpart, for
     * example "__006" becomes "__009", Prkz "5012" becomes "5013" and Prkf "__389" becomes
     * "__391". So an entry added to one of the two arrays usually needs its partner in the other,
     * or the two will no longer line up.
     */
    public Output.MsgObj[] syntax4Disable = {

            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__066"),
            m_output.getMsg(msgBndl_Prko, "__770"),
            m_output.getMsg(msgBndl_Prko, "__107"),
            m_output.getMsg(msgBndl_Prko, "__149"),
            m_output.getMsg(msgBndl_Prko, "__169"),
            m_output.getMsg(msgBndl_Prko, "__083"),
            m_output.getMsg(msgBndl_Prko, "__093"),
            m_output.getMsg(msgBndl_Prkf, "__391"),

            m_output.getMsg(msgBndl_Prko, "__737"),
            m_output.getMsg(msgBndl_Prko, "__757"),

            m_output.getMsg(msgBndl_Prko, "__201"),

            m_output.getMsg(msgBndl_Prko, "__722"),

            m_output.getMsg(msgBndl_Prko, "__218"),

            m_output.getMsg(msgBndl_Prko, "__362"),

            m_output.getMsg(msgBndl_Prko, "__682"),

            m_output.getMsg(msgBndl_Prkz, "1052"),
            m_output.getMsg(msgBndl_Prkz, "1043"),
            m_output.getMsg(msgBndl_Prkz, "1103"),
            m_output.getMsg(msgBndl_Prkf, "__530"),
            m_output.getMsg(msgBndl_Prkf, "__274"),
            m_output.getMsg(msgBndl_Prkz, "1136"),
            m_output.getMsg(msgBndl_Prkf, "__403"),
            m_output.getMsg(msgBndl_Prkf, "__324"),
            m_output.getMsg(msgBndl_Prkf, "__563"),
            m_output.getMsg(msgBndl_Prkf, "__582"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This array has 11 entries and pairs with syntax4SIEnable position by position, for example
     * "__191" against "__190", "__151" against "__152" and Prkf "__295" against "__296". It ends
     * with the same closing pair.
     */
    public Output.MsgObj[] syntax4SIDisable = {

            m_output.getMsg(msgBndl_Prko, "__130"),
            m_output.getMsg(msgBndl_Prko, "__190"),
            m_output.getMsg(msgBndl_Prko, "__152"),
            m_output.getMsg(msgBndl_Prko, "__121"),

            m_output.getMsg(msgBndl_Prko, "__219"),

            m_output.getMsg(msgBndl_Prko, "__327"),

            m_output.getMsg(msgBndl_Prkf, "__296"),

            m_output.getMsg(msgBndl_Prkz, "5079"),

            m_output.getMsg(msgBndl_Prkf, "__391"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };
    /**
     * Drops the same four positions that syntax4SIDBEnable drops from its SI list, here "__152",
     * "__219", "__327" and Prkf "__391". That leaves 7 entries, which line up one for one with
     * syntax4SIDBEnable.
     */
    public Output.MsgObj[] syntax4SIDBDisable = {

            m_output.getMsg(msgBndl_Prko, "__130"),
            m_output.getMsg(msgBndl_Prko, "__190"),
            m_output.getMsg(msgBndl_Prko, "__121"),

            m_output.getMsg(msgBndl_Prkf, "__296"),

            m_output.getMsg(msgBndl_Prkz, "5079"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };
    /**
     * This array has 8 entries and is the disable counterpart of syntax4DBEnable. The first six
     * keys follow the same pairing as syntax4Disable ("__009", "5013", "__010", "__011", "__107",
     * Prkf "__274"), then comes the closing pair.
     */
    public Output.MsgObj[] syntax4DBDisable = {

            m_output.getMsg(msgBndl_Prko, "__009"),
            m_output.getMsg(msgBndl_Prkz, "5013"),
            m_output.getMsg(msgBndl_Prko, "__010"),
            m_output.getMsg(msgBndl_Prko, "__011"),
            m_output.getMsg(msgBndl_Prko, "__107"),

            m_output.getMsg(msgBndl_Prkf, "__274"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

    /**
     * This array has 33 entries, the same count as syntax4Stop. Prkz "1053" is passed with no
     * argument array, while its stop-side partner "1054" gets the export types string. Position 18
     * here is "__717" and in syntax4Stop is "__719", so these two arrays also pair mostly by
     * position.
     */
    public Output.MsgObj[] syntax4Start = {

            m_output.getMsg(msgBndl_Prko, "__012"),
            m_output.getMsg(msgBndl_Prkz, "5008"),
            m_output.getMsg(msgBndl_Prko, "__013"),
            m_output.getMsg(msgBndl_Prko, "__014"),
            m_output.getMsg(msgBndl_Prko, "__015"),
            m_output.getMsg(msgBndl_Prko, "__165"),
            m_output.getMsg(msgBndl_Prko, "__062"),
            m_output.getMsg(msgBndl_Prko, "__766"),
            m_output.getMsg(msgBndl_Prko, "__071"),
            m_output.getMsg(msgBndl_Prko, "__078"),
            m_output.getMsg(msgBndl_Prko, "__088"),
            m_output.getMsg(msgBndl_Prkf, "__383"),

            m_output.getMsg(msgBndl_Prko, "__738"),
            m_output.getMsg(msgBndl_Prko, "__758"),

            m_output.getMsg(msgBndl_Prkz, "1044"),
            m_output.getMsg(msgBndl_Prkz, "1053"),
            m_output.getMsg(msgBndl_Prko, "__183"),

            m_output.getMsg(msgBndl_Prko, "__195"),

            m_output.getMsg(msgBndl_Prko, "__717"),

            m_output.getMsg(msgBndl_Prko, "__210"),

            m_output.getMsg(msgBndl_Prko, "__363"),

            m_output.getMsg(msgBndl_Prko, "__676"),

            m_output.getMsg(msgBndl_Prkf, "__077"),

            m_output.getMsg(msgBndl_Prkz, "1099"),
            m_output.getMsg(msgBndl_Prkf, "__519"),
            m_output.getMsg(msgBndl_Prkf, "__266"),
            m_output.getMsg(msgBndl_Prkz, "1142"),
            m_output.getMsg(msgBndl_Prkf, "__406"),
            m_output.getMsg(msgBndl_Prkf, "__326"),
            m_output.getMsg(msgBndl_Prkf, "__555"),
            m_output.getMsg(msgBndl_Prkf, "__587"),

            m_output.getMsg(msgBndl_Prko, "__003"),
            m_output.getMsg(msgBndl_Prko, "__004")

    };

  // Message arrays for the operation syntax help, picked from the resource
  // bundles through the shared output object.
  public Output.MsgObj[] syntax4SIStart =
      {
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__153"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__211"),
        m_output.getMsg(msgBndl_Prko, "__329"),
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prkf, "__383"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array keeps 5 of the first 9 entries of syntax4SIStart ("__131", "__188", "__114",
   * "__420", Prkf "__293"), dropping "__153", "__211", "__329" and Prkf "__383". With the closing
   * pair it has 7 entries.
   */
  public Output.MsgObj[] syntax4SIDBStart =
      {
        m_output.getMsg(msgBndl_Prko, "__131"),
        m_output.getMsg(msgBndl_Prko, "__188"),
        m_output.getMsg(msgBndl_Prko, "__114"),
        m_output.getMsg(msgBndl_Prko, "__420"),
        m_output.getMsg(msgBndl_Prkf, "__293"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 9 entries, which keep the order they have in syntax4Start: "__012", "5008",
   * "__013", "__014", "__071", "__183" and Prkf "__266", taken from positions 0, 1, 2, 3, 8, 16
   * and 25, then "__003" and "__004".
   */
  public Output.MsgObj[] syntax4DBStart =
      {
        m_output.getMsg(msgBndl_Prko, "__012"),
        m_output.getMsg(msgBndl_Prkz, "5008"),
        m_output.getMsg(msgBndl_Prko, "__013"),
        m_output.getMsg(msgBndl_Prko, "__014"),
        m_output.getMsg(msgBndl_Prko, "__071"),
        m_output.getMsg(msgBndl_Prko, "__183"),
        m_output.getMsg(msgBndl_Prkf, "__266"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 33 entries. For Prkz "1054", the argument array is built during construction
   * with a single element, the value getSupportedExportTypes() returns at that moment. Any later
   * change in the supported types is not reflected in an instance that already exists.
   */
  public Output.MsgObj[] syntax4Stop =  {
        m_output.getMsg(msgBndl_Prko, "__016"),
        m_output.getMsg(msgBndl_Prkz, "5009"),
        m_output.getMsg(msgBndl_Prko, "__017"),
        m_output.getMsg(msgBndl_Prko, "__018"),
        m_output.getMsg(msgBndl_Prko, "__019"),
        m_output.getMsg(msgBndl_Prko, "__166"),
        m_output.getMsg(msgBndl_Prko, "__063"),
        m_output.getMsg(msgBndl_Prko, "__767"),
        m_output.getMsg(msgBndl_Prko, "__072"),
        m_output.getMsg(msgBndl_Prko, "__079"),
        m_output.getMsg(msgBndl_Prko, "__089"),
        m_output.getMsg(msgBndl_Prkf, "__385"),
        m_output.getMsg(msgBndl_Prko, "__739"),
        m_output.getMsg(msgBndl_Prko, "__759"),
        m_output.getMsg(msgBndl_Prkz, "1045"),
        m_output.getMsg(msgBndl_Prkz, "1054",
                        new String[] { m_output.getSupportedExportTypes() }),
        m_output.getMsg(msgBndl_Prko, "__184"),
        m_output.getMsg(msgBndl_Prko, "__197"),
        m_output.getMsg(msgBndl_Prko, "__719"),
        m_output.getMsg(msgBndl_Prko, "__214"),
        m_output.getMsg(msgBndl_Prko, "__364"),
        m_output.getMsg(msgBndl_Prko, "__677"),
        m_output.getMsg(msgBndl_Prkf, "__078"),
        m_output.getMsg(msgBndl_Prkz, "1100"),
        m_output.getMsg(msgBndl_Prkf, "__522"),
        m_output.getMsg(msgBndl_Prkf, "__268"),
        m_output.getMsg(msgBndl_Prkz, "1140"),
        m_output.getMsg(msgBndl_Prkf, "__408"),
        m_output.getMsg(msgBndl_Prkf, "__328"),
        m_output.getMsg(msgBndl_Prkf, "__557"),
        m_output.getMsg(msgBndl_Prkf, "__588"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 11 entries and pairs with syntax4SIStart position by position, for example
   * "__131" against "__132", "__420" against "__421" and Prkf "__383" against "__385".
   */
  public Output.MsgObj[] syntax4SIStop =
      {
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__189"),
        m_output.getMsg(msgBndl_Prko, "__154"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__215"),
        m_output.getMsg(msgBndl_Prko, "__331"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prkf, "__294"),
        m_output.getMsg(msgBndl_Prkf, "__385"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 7 entries, the stop counterpart of syntax4SIDBStart. It keeps "__132", "__189",
   * "__115", "__421" and Prkf "__294" from syntax4SIStop, followed by the closing pair.
   */
  public Output.MsgObj[] syntax4SIDBStop =
      {
        m_output.getMsg(msgBndl_Prko, "__132"),
        m_output.getMsg(msgBndl_Prko, "__189"),
        m_output.getMsg(msgBndl_Prko, "__115"),
        m_output.getMsg(msgBndl_Prko, "__421"),
        m_output.getMsg(msgBndl_Prkf, "__294"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 9 entries. It keeps the syntax4Stop entries at positions 0, 1, 2, 3, 8, 16 and
   * 25 ("__016" through Prkf "__268"), which mirrors how syntax4DBStart picks from syntax4Start.
   */
  public Output.MsgObj[] syntax4DBStop =
      {
        m_output.getMsg(msgBndl_Prko, "__016"),
        m_output.getMsg(msgBndl_Prkz, "5009"),
        m_output.getMsg(msgBndl_Prko, "__017"),
        m_output.getMsg(msgBndl_Prko, "__018"),
        m_output.getMsg(msgBndl_Prko, "__072"),
        m_output.getMsg(msgBndl_Prko, "__184"),
        m_output.getMsg(msgBndl_Prkf, "__268"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 19 entries. It mixes all three bundles: Prkf supplies "__393", "__106",
   * "__055", "__053", "__565" and "__585", and Prkz supplies "1040" and "5054". The second entry,
   * "__020", is also the second entry of syntax4RelocateService.
   */
  public Output.MsgObj[] syntax4Relocate  =
      {
        m_output.getMsg(msgBndl_Prko, "__664"),
        m_output.getMsg(msgBndl_Prko, "__020"),
        m_output.getMsg(msgBndl_Prko, "__096"),
        m_output.getMsg(msgBndl_Prko, "__080"),
        m_output.getMsg(msgBndl_Prkf, "__393"),
        m_output.getMsg(msgBndl_Prko, "__090"),
        m_output.getMsg(msgBndl_Prko, "__734"),
        m_output.getMsg(msgBndl_Prko, "__754"),
        m_output.getMsg(msgBndl_Prko, "__365"),
        m_output.getMsg(msgBndl_Prko, "__684"),
        m_output.getMsg(msgBndl_Prkf, "__106"),
        m_output.getMsg(msgBndl_Prkf, "__055"),
        m_output.getMsg(msgBndl_Prkf, "__053"),
        m_output.getMsg(msgBndl_Prkz, "1040"),
        m_output.getMsg(msgBndl_Prkz, "5054"),
        m_output.getMsg(msgBndl_Prkf, "__565"),
        m_output.getMsg(msgBndl_Prkf, "__585"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array keeps only "__664", "__020" and Prkz "5054" from syntax4Relocate, in the same
   * order, plus the closing pair, for 5 entries.
   */
  public Output.MsgObj[] syntax4DBRelocate  =
      {
        m_output.getMsg(msgBndl_Prko, "__664"),
        m_output.getMsg(msgBndl_Prko, "__020"),
        m_output.getMsg(msgBndl_Prkz, "5054"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 33 entries. The Prko "__103" entry follows Prkf "__387" here just as it does in
   * syntax4List. Unlike the start and stop lists, no entry here carries arguments.
   */
  public Output.MsgObj[] syntax4Status  =
      {
        m_output.getMsg(msgBndl_Prko, "__021"),
        m_output.getMsg(msgBndl_Prkz, "5058"),
        m_output.getMsg(msgBndl_Prko, "__022"),
        m_output.getMsg(msgBndl_Prko, "__023"),
        m_output.getMsg(msgBndl_Prko, "__024"),
        m_output.getMsg(msgBndl_Prko, "__167"),
        m_output.getMsg(msgBndl_Prko, "__108"),
        m_output.getMsg(msgBndl_Prko, "__064"),
        m_output.getMsg(msgBndl_Prko, "__768"),
        m_output.getMsg(msgBndl_Prko, "__081"),
        m_output.getMsg(msgBndl_Prko, "__091"),
        m_output.getMsg(msgBndl_Prkf, "__387"),
        m_output.getMsg(msgBndl_Prko, "__103"),
        m_output.getMsg(msgBndl_Prko, "__740"),
        m_output.getMsg(msgBndl_Prko, "__760"),
        m_output.getMsg(msgBndl_Prko, "__185"),
        m_output.getMsg(msgBndl_Prko, "__196"),         
        m_output.getMsg(msgBndl_Prko, "__718"),         
        m_output.getMsg(msgBndl_Prko, "__212"),         
        m_output.getMsg(msgBndl_Prko, "__678"),        
        m_output.getMsg(msgBndl_Prko, "__366"),
        m_output.getMsg(msgBndl_Prkz, "1055"),
        m_output.getMsg(msgBndl_Prkz, "1046"), 
        m_output.getMsg(msgBndl_Prkf, "__084"),
        m_output.getMsg(msgBndl_Prkz, "1101"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "1141"),
        m_output.getMsg(msgBndl_Prkf, "__407"),
        m_output.getMsg(msgBndl_Prkf, "__327"),
        m_output.getMsg(msgBndl_Prkf, "__559"),
        m_output.getMsg(msgBndl_Prkf, "__589"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 12 entries, one more than syntax4SIStart or syntax4SIStop, because Prkz "5075"
   * comes before Prkf "__387". The second entry comes from Prkf ("__125"), not Prko.
   */
  public Output.MsgObj[] syntax4SIStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__155"),
        m_output.getMsg(msgBndl_Prko, "__128"),
        m_output.getMsg(msgBndl_Prko, "__213"),
        m_output.getMsg(msgBndl_Prko, "__333"),
        m_output.getMsg(msgBndl_Prko, "__422"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prkf, "__387"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array keeps 6 of the first 10 entries of syntax4SIStatus in order ("__133", Prkf "__125",
   * "__128", "__422", Prkf "__270", Prkz "5075"), plus the closing pair, for 8 entries.
   */
  public Output.MsgObj[] syntax4SIDBStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__133"),
        m_output.getMsg(msgBndl_Prkf, "__125"),
        m_output.getMsg(msgBndl_Prko, "__128"),
        m_output.getMsg(msgBndl_Prko, "__422"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prkz, "5075"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 9 entries. It keeps syntax4Status positions 0, 1, 2, 3, 6, 15 and 25, in order,
   * followed by the closing pair.
   */
  public Output.MsgObj[] syntax4DBStatus =
      {
        m_output.getMsg(msgBndl_Prko, "__021"),
        m_output.getMsg(msgBndl_Prkz, "5058"),
        m_output.getMsg(msgBndl_Prko, "__022"), 
        m_output.getMsg(msgBndl_Prko, "__023"),
        m_output.getMsg(msgBndl_Prko, "__108"),
        m_output.getMsg(msgBndl_Prko, "__185"),
        m_output.getMsg(msgBndl_Prkf, "__270"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

  /**
   * This array has 32 entries. The entry at index 18 is the result of idAddFSsUsage(), not a
   * bundle lookup. The entry at index 17, Prkz "1049", gets the export types string as its single
   * argument, computed during construction.
   */
  public Output.MsgObj[] syntax4Add =
      {
        m_output.getMsg(msgBndl_Prko, "__025"),
        m_output.getMsg(msgBndl_Prko, "__026"),
        m_output.getMsg(msgBndl_Prko, "__027"),
        m_output.getMsg(msgBndl_Prko, "__057"),
        m_output.getMsg(msgBndl_Prkf, "__061"),
        m_output.getMsg(msgBndl_Prkf, "__063"),
        m_output.getMsg(msgBndl_Prko, "__699"),
        m_output.getMsg(msgBndl_Prko, "__058"),
        m_output.getMsg(msgBndl_Prko, "__763"),
        m_output.getMsg(msgBndl_Prko, "__074"),
        m_output.getMsg(msgBndl_Prko, "__076"),
        m_output.getMsg(msgBndl_Prkf, "__375"),
        m_output.getMsg(msgBndl_Prko, "__086"),
        m_output.getMsg(msgBndl_Prko, "__733"),
        m_output.getMsg(msgBndl_Prko, "__753"),
        m_output.getMsg(msgBndl_Prkf, "__067"),
        m_output.getMsg(msgBndl_Prkf, "__503"),
        m_output.getMsg(msgBndl_Prkz, "1049",
                        new String[] { m_output.getSupportedExportTypes() }),
        idAddFSsUsage(),
        m_output.getMsg(msgBndl_Prkf, "__066"),
        m_output.getMsg(msgBndl_Prko, "__679"),
        m_output.getMsg(msgBndl_Prkf, "__076"),
        m_output.getMsg(msgBndl_Prkz, "1095"),
        m_output.getMsg(msgBndl_Prkf, "__515"),
        m_output.getMsg(msgBndl_Prkf, "__258"),
        m_output.getMsg(msgBndl_Prkf, "__400"),
        m_output.getMsg(msgBndl_Prkf, "__321"),
        m_output.getMsg(msgBndl_Prkz, "5052"),
        m_output.getMsg(msgBndl_Prkf, "__547"),
        m_output.getMsg(msgBndl_Prkf, "__580"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

    /**
     * This array has 10 entries. Prkz "5072" and Prkf "__375" come after Prkf "__291", matching
     * the order they have within syntax4SIList.
     */
    public Output.MsgObj[] syntax4SIAdd =
      {
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__186"),
        m_output.getMsg(msgBndl_Prko, "__150"),
        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prko, "__335"),
        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prkf, "__375"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

    /**
     * This array keeps "__140", "__186", "__112", Prkf "__291" and Prkz "5072" from syntax4SIAdd,
     * plus the closing pair, for 7 entries.
     */
    public Output.MsgObj[] syntax4SIDBAdd =
      {
        m_output.getMsg(msgBndl_Prko, "__140"),
        m_output.getMsg(msgBndl_Prko, "__186"),
        m_output.getMsg(msgBndl_Prko, "__112"),
        m_output.getMsg(msgBndl_Prkf, "__291"),
        m_output.getMsg(msgBndl_Prkz, "5072"),
        m_output.getMsg(msgBndl_Prko, "__003"),
        m_output.getMsg(msgBndl_Prko, "__004"),
      };

    /*
     * Every array below is an instance field, so all its getMsg lookups run each time an OutputHelper
     * is constructed, not when help is printed. Java runs these initializers after the Output
     * constructor returns, so m_output must already be usable by then.
     */
    // Message objects shown in the syntax help of each command
    public MsgObj[] syntax4DBAdd = {
    			m_output.getMsg (msgBndl_Prko, "__025"),
                m_output.getMsg (msgBndl_Prko, "__026"),
                m_output.getMsg (msgBndl_Prko, "__027"),
                m_output.getMsg (msgBndl_Prko, "__057"),
                m_output.getMsg (msgBndl_Prkf, "__630"),
                m_output.getMsg (msgBndl_Prkf, "__258"),
                m_output.getMsg (msgBndl_Prkz, "5052"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 31 entries. Prko "__220" appears both here and in syntax4SIRemove, so
     * changing that message affects both the cluster and SI remove help.
     */
    public MsgObj[] syntax4Remove = {
                m_output.getMsg (msgBndl_Prko, "__030"),
    			m_output.getMsg (msgBndl_Prkz, "5005"),
                m_output.getMsg (msgBndl_Prko, "__031"),
                m_output.getMsg (msgBndl_Prko, "__032"),
                m_output.getMsg (msgBndl_Prko, "__033"),
		m_output.getMsg (msgBndl_Prko, "__164"),
                m_output.getMsg (msgBndl_Prko, "__700"),
                m_output.getMsg (msgBndl_Prko, "__059"),
                m_output.getMsg (msgBndl_Prko, "__764"),
                m_output.getMsg (msgBndl_Prko, "__075"),
                m_output.getMsg (msgBndl_Prko, "__085"),
                m_output.getMsg (msgBndl_Prko, "__095"),
                m_output.getMsg (msgBndl_Prkf, "__377"),
                m_output.getMsg (msgBndl_Prko, "__741"),
                m_output.getMsg (msgBndl_Prko, "__761"),
                m_output.getMsg (msgBndl_Prkz, "1047"),
                m_output.getMsg (msgBndl_Prkz, "1056"),
                m_output.getMsg (msgBndl_Prko, "__199"),
                m_output.getMsg (msgBndl_Prko, "__220"),
                m_output.getMsg (msgBndl_Prko, "__367"),
                m_output.getMsg (msgBndl_Prko, "__680"),
                m_output.getMsg (msgBndl_Prkf, "__080"),
                m_output.getMsg (msgBndl_Prkz, "1097"),
                m_output.getMsg (msgBndl_Prkf, "__526"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkf, "__405"),
                m_output.getMsg (msgBndl_Prkf, "__325"),
                m_output.getMsg (msgBndl_Prkf, "__549"),
                m_output.getMsg (msgBndl_Prkf, "__586"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 11 entries. Its fifth entry, Prko "__220", is shared with syntax4Remove, and
     * Prkf "__377" comes just before the closing pair, in the same place Prkf "__375" sits in
     * syntax4SIAdd.
     */
    public MsgObj[] syntax4SIRemove = {
    			m_output.getMsg (msgBndl_Prko, "__134"),
    			m_output.getMsg (msgBndl_Prko, "__192"),
                m_output.getMsg (msgBndl_Prko, "__156"),
                m_output.getMsg (msgBndl_Prko, "__122"),
                m_output.getMsg (msgBndl_Prko, "__220"),
                m_output.getMsg (msgBndl_Prko, "__337"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkz, "5082"),
		m_output.getMsg (msgBndl_Prkf, "__377"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * This array keeps "__134", "__192", "__122", Prkf "__262" and Prkz "5082" from
     * syntax4SIRemove in order, plus the closing pair, for 7 entries.
     */
    public MsgObj[] syntax4SIDBRemove = {
    			m_output.getMsg (msgBndl_Prko, "__134"),
    			m_output.getMsg (msgBndl_Prko, "__192"),
                m_output.getMsg (msgBndl_Prko, "__122"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkz, "5082"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };    

    /**
     * This array has 8 entries: the first four of syntax4Remove, then "__075" and Prkf "__262",
     * then the closing pair.
     */
    public MsgObj[] syntax4DBRemove = {
                m_output.getMsg (msgBndl_Prko, "__030"),
                m_output.getMsg (msgBndl_Prkz, "5005"),
                m_output.getMsg (msgBndl_Prko, "__031"),
                m_output.getMsg (msgBndl_Prko, "__032"),
                m_output.getMsg (msgBndl_Prko, "__075"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 28 entries. Prkf "__062" here is a different lookup from Prko "__062" in
     * syntax4Start, and Prkf "__064" differs from Prko "__064" in syntax4Status, so each one's
     * bundle must be kept if it is moved.
     */
    public MsgObj[] syntax4Modify = {
                m_output.getMsg (msgBndl_Prko, "__053"),
                m_output.getMsg (msgBndl_Prko, "__035"),
                m_output.getMsg (msgBndl_Prko, "__069"),
                m_output.getMsg (msgBndl_Prko, "__067"),
                m_output.getMsg (msgBndl_Prko, "__771"),
                m_output.getMsg (msgBndl_Prkf, "__062"),
                m_output.getMsg (msgBndl_Prkf, "__064"),
                m_output.getMsg (msgBndl_Prko, "__073"),
                m_output.getMsg (msgBndl_Prko, "__701"),
                m_output.getMsg (msgBndl_Prko, "__084"),
                m_output.getMsg (msgBndl_Prko, "__094"),
                m_output.getMsg (msgBndl_Prkf, "__379"),
                m_output.getMsg (msgBndl_Prko, "__742"),
                m_output.getMsg (msgBndl_Prko, "__762"),
                m_output.getMsg (msgBndl_Prko, "__198"),
                m_output.getMsg (msgBndl_Prkf, "__065"),
                m_output.getMsg (msgBndl_Prko, "__683"),
                m_output.getMsg (msgBndl_Prkz, "1057"),
                m_output.getMsg (msgBndl_Prkf, "__068"),
                m_output.getMsg (msgBndl_Prkz, "1096"),
                m_output.getMsg (msgBndl_Prkf, "__260"),
                m_output.getMsg (msgBndl_Prkz, "1139"),
                m_output.getMsg (msgBndl_Prkf, "__404"),
                m_output.getMsg (msgBndl_Prkz, "5056"),
                m_output.getMsg (msgBndl_Prkf, "__551"),
                m_output.getMsg (msgBndl_Prkf, "__584"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * This array has 10 entries, the SI modify list. Its last two entries before the closing pair
     * are Prkz "5073" and Prkf "__379", the same pair used after Prkf "__292" in syntax4SIList.
     */
    public MsgObj[] syntax4SIModify = {	
    		m_output.getMsg (msgBndl_Prko, "__139"),
    		m_output.getMsg (msgBndl_Prko, "__187"),
    		m_output.getMsg (msgBndl_Prko, "__157"),
                m_output.getMsg (msgBndl_Prko, "__116"),
                m_output.getMsg (msgBndl_Prko, "__339"),
                m_output.getMsg (msgBndl_Prkf, "__292"),
                m_output.getMsg (msgBndl_Prkz, "5073"),
                m_output.getMsg (msgBndl_Prkf, "__379"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
        };
    
    /**
     * This array keeps "__139", "__187", "__116", Prkf "__292" and Prkz "5073" from
     * syntax4SIModify, plus the closing pair, for 7 entries.
     */
    public MsgObj[] syntax4SIDBModify = {
            m_output.getMsg (msgBndl_Prko, "__139"),
    		m_output.getMsg (msgBndl_Prko, "__187"),
                m_output.getMsg (msgBndl_Prko, "__116"),
                m_output.getMsg (msgBndl_Prkf, "__292"),
                m_output.getMsg (msgBndl_Prkz, "5073"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
        };    

    /**
     * This array has 8 entries. It starts with the first three entries of syntax4Modify, then uses
     * Prkf "__719", which is also used in syntax4ListDB and is not the Prko "__719" of
     * syntax4Stop.
     */
    public MsgObj[] syntax4DBModify = {
                m_output.getMsg (msgBndl_Prko, "__053"),
                m_output.getMsg (msgBndl_Prko, "__035"),
                m_output.getMsg (msgBndl_Prko, "__069"),
		m_output.getMsg (msgBndl_Prkf, "__719"),
                m_output.getMsg (msgBndl_Prkf, "__260"),
                m_output.getMsg (msgBndl_Prkz, "5056"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 8 entries. Prko "__160" also appears in syntax4SISetEnv and syntax4SIList, so
     * that one message is shared by the cluster and SI environment help.
     */
    public MsgObj[] syntax4SetEnv = {
                m_output.getMsg (msgBndl_Prko, "__036"),
                m_output.getMsg (msgBndl_Prko, "__039"),
                m_output.getMsg (msgBndl_Prko, "__171"),
                m_output.getMsg (msgBndl_Prko, "__110"),
		m_output.getMsg (msgBndl_Prko, "__160"),
                m_output.getMsg (msgBndl_Prkf, "__081"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * This array has 5 entries: "__135", the shared "__160", "__118", then the closing pair.
     */
    public MsgObj[] syntax4SISetEnv = {
    	m_output.getMsg (msgBndl_Prko, "__135"),
    	m_output.getMsg (msgBndl_Prko, "__160"),
    	m_output.getMsg (msgBndl_Prko, "__118"),
        m_output.getMsg (msgBndl_Prko, "__003"),
        m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * This array is syntax4SISetEnv without the shared "__160", for 4 entries.
     */
    public MsgObj[] syntax4SIDBSetEnv = {
    	m_output.getMsg (msgBndl_Prko, "__135"),
    	m_output.getMsg (msgBndl_Prko, "__118"),
        m_output.getMsg (msgBndl_Prko, "__003"),
        m_output.getMsg (msgBndl_Prko, "__004")
    };    

    /**
     * This array has 4 entries: the first key of syntax4SetEnv ("__036"), its "__110", and the
     * closing pair.
     */
    public MsgObj[] syntax4DBSetEnv = {
                m_output.getMsg (msgBndl_Prko, "__036"),
                m_output.getMsg (msgBndl_Prko, "__110"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 8 entries and follows the same shape as syntax4SetEnv. Prko "__161" sits in
     * the same fifth position and is shared with syntax4SIUnsetEnv.
     */
    public MsgObj[] syntax4UnsetEnv = {
                m_output.getMsg (msgBndl_Prko, "__040"),
                m_output.getMsg (msgBndl_Prko, "__043"),
                m_output.getMsg (msgBndl_Prko, "__172"),
                m_output.getMsg (msgBndl_Prko, "__111"),
		m_output.getMsg (msgBndl_Prko, "__161"),
                m_output.getMsg (msgBndl_Prkf, "__082"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 5 entries: "__136", the shared "__161", "__119", then the closing pair.
     */
    public MsgObj[] syntax4SIUnsetEnv = {
                m_output.getMsg (msgBndl_Prko, "__136"),
                m_output.getMsg (msgBndl_Prko, "__161"),
                m_output.getMsg (msgBndl_Prko, "__119"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array is syntax4SIUnsetEnv without "__161", for 4 entries.
     */
    public MsgObj[] syntax4SIDBUnsetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__136"),
                    m_output.getMsg (msgBndl_Prko, "__119"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 4 entries: "__040" and "__111" from syntax4UnsetEnv, then the closing pair.
     */
    public MsgObj[] syntax4DBUnsetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__040"),
                    m_output.getMsg (msgBndl_Prko, "__111"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 8 entries with the same shape as syntax4SetEnv. Here the shared fifth entry
     * is Prko "__159", which syntax4SIGetEnv also uses.
     */
    public MsgObj[] syntax4GetEnv = {
                m_output.getMsg (msgBndl_Prko, "__044"),
                m_output.getMsg (msgBndl_Prko, "__047"),
                m_output.getMsg (msgBndl_Prko, "__170"),
                m_output.getMsg (msgBndl_Prko, "__109"),
		m_output.getMsg (msgBndl_Prko, "__159"),
                m_output.getMsg (msgBndl_Prkf, "__083"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * This array has 5 entries: "__137", the shared "__159", "__117", then the closing pair.
     */
    public MsgObj[] syntax4SIGetEnv = {
    	    m_output.getMsg (msgBndl_Prko, "__137"),
    	    m_output.getMsg (msgBndl_Prko, "__159"),
    	    m_output.getMsg (msgBndl_Prko, "__117"),
    	    m_output.getMsg (msgBndl_Prko, "__003"),
            m_output.getMsg (msgBndl_Prko, "__004")
        };
    
    /**
     * This array is syntax4SIGetEnv without "__159", for 4 entries.
     */
    public MsgObj[] syntax4SIDBGetEnv = {
    	    m_output.getMsg (msgBndl_Prko, "__137"),
    	    m_output.getMsg (msgBndl_Prko, "__117"),
    	    m_output.getMsg (msgBndl_Prko, "__003"),
            m_output.getMsg (msgBndl_Prko, "__004")
        };    

    /**
     * This array has 4 entries: "__044" and "__109" from syntax4GetEnv, then the closing pair.
     */
    public MsgObj[] syntax4DBGetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__044"),
                    m_output.getMsg (msgBndl_Prko, "__109"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This array has 31 entries. Unlike syntax4List, which starts with Prkf "__502" and then
     * "__500", this one starts directly with Prkf "__500". Prkz "1050" and "1041" are looked up
     * without arguments.
     */
    public MsgObj[] syntax4ConfigNew = {
                m_output.getMsg (msgBndl_Prkf, "__500"),
                m_output.getMsg (msgBndl_Prko, "__048"),
                m_output.getMsg (msgBndl_Prko, "__050"),
                m_output.getMsg (msgBndl_Prko, "__051"),
                m_output.getMsg (msgBndl_Prko, "__163"),
                m_output.getMsg (msgBndl_Prko, "__702"),
                m_output.getMsg (msgBndl_Prko, "__060"),
                m_output.getMsg (msgBndl_Prko, "__765"),
                m_output.getMsg (msgBndl_Prko, "__070"),
                m_output.getMsg (msgBndl_Prko, "__077"),
                m_output.getMsg (msgBndl_Prko, "__087"),
                m_output.getMsg (msgBndl_Prkf, "__381"),
                m_output.getMsg (msgBndl_Prko, "__735"),
                m_output.getMsg (msgBndl_Prko, "__755"),
                m_output.getMsg (msgBndl_Prko, "__194"),
                m_output.getMsg (msgBndl_Prko, "__716"),
                m_output.getMsg (msgBndl_Prko, "__369"),
                m_output.getMsg (msgBndl_Prko, "__675"),
                m_output.getMsg (msgBndl_Prkz, "1050"),
                m_output.getMsg (msgBndl_Prkz, "1041"),
		m_output.getMsg (msgBndl_Prkf, "__079"),
                m_output.getMsg (msgBndl_Prkz, "1098"),
                m_output.getMsg (msgBndl_Prkf, "__534"),
		m_output.getMsg (msgBndl_Prkf, "__264"),
                m_output.getMsg (msgBndl_Prkz, "1134"),
                m_output.getMsg (msgBndl_Prkf, "__401"),
                m_output.getMsg (msgBndl_Prkf, "__322"),
                m_output.getMsg (msgBndl_Prkf, "__553"),
                m_output.getMsg (msgBndl_Prkf, "__581"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

  /* Each syntax4* array lists the help messages shown for one command, in display order. */

  public MsgObj[] syntax4SIConfig =
  {
    m_output.getMsg(msgBndl_Prko, "__138"),
m_output.getMsg(msgBndl_Prkf, "__124"),
m_output.getMsg(msgBndl_Prko, "__158"),
m_output.getMsg(msgBndl_Prko, "__113"),
m_output.getMsg(msgBndl_Prko, "__341"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prkz, "5074"),
m_output.getMsg(msgBndl_Prkf, "__381"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * This array keeps "__138", Prkf "__124", "__113", Prkf "__264" and Prkz "5074" from
   * syntax4SIConfig in order, dropping "__158", "__341" and Prkf "__381". With the closing pair it
   * has 7 entries.
   */
  public MsgObj[] syntax4SIDBConfig =
  {
    m_output.getMsg(msgBndl_Prko, "__138"),
m_output.getMsg(msgBndl_Prkf, "__124"),
m_output.getMsg(msgBndl_Prko, "__113"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prkz, "5074"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * This array has 7 entries, taken in order from syntax4ConfigNew: Prkf "__500", "__048",
   * "__050", "__070" and Prkf "__264", then the closing pair.
   */
  public MsgObj[] syntax4DBConfig =
  {
    m_output.getMsg(msgBndl_Prkf, "__500"),
m_output.getMsg(msgBndl_Prko, "__048"),
m_output.getMsg(msgBndl_Prko, "__050"),
m_output.getMsg(msgBndl_Prko, "__070"),
m_output.getMsg(msgBndl_Prkf, "__264"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * This array has 9 entries, mixing Prko and Prkf keys. Prko "__659" also sits in the config
   * cluster group of syntax4List, and Prko "__660" ends the first group of syntax4List.
   */
  public MsgObj[] syntax4Update =
  {
    m_output.getMsg(msgBndl_Prko, "__658"),
m_output.getMsg(msgBndl_Prko, "__659"),
m_output.getMsg(msgBndl_Prko, "__660"),
m_output.getMsg(msgBndl_Prkf, "__118"),
m_output.getMsg(msgBndl_Prko, "__792"),
m_output.getMsg(msgBndl_Prkf, "__710"),
m_output.getMsg(msgBndl_Prkf, "__202"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * This array keeps "__658", "__660" and Prkf "__118" from syntax4Update, plus the closing pair,
   * for 5 entries.
   */
  public MsgObj[] syntax4DBUpdate =
  {
    m_output.getMsg(msgBndl_Prko, "__658"),
m_output.getMsg(msgBndl_Prko, "__660"),
m_output.getMsg(msgBndl_Prkf, "__118"),
m_output.getMsg(msgBndl_Prko, "__003"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * This array has 5 entries. Unlike syntax4Update, it ends with Prko "_054" bound to OptEnum.HELP
   * instead of the "__003"/"__004" pair, the ending the per-object detail arrays below use.
   */
  public MsgObj[] syntax4UpdateCDP =
  {
    m_output.getMsg(msgBndl_Prkf, "__712"),
m_output.getMsg(msgBndl_Prkf, "__710"),
m_output.getMsg(msgBndl_Prkf, "__704"),
m_output.getMsg(msgBndl_Prkf, "__711"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  /**
   * This array has two entries: "__790" and then "__004", with no "__003" before it, unlike the
   * larger lists.
   */
  public MsgObj[] syntax4Import =
  {
    m_output.getMsg(msgBndl_Prko, "__790"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * This array has 5 entries. Three Prkf keys ("__409", "__428", "__702") sit between "__794" and
   * the final "__004"; all three also appear in syntax4List.
   */
  public MsgObj[] syntax4Export =
  {
    m_output.getMsg(msgBndl_Prko, "__794"),
m_output.getMsg(msgBndl_Prkf, "__409"),
m_output.getMsg(msgBndl_Prkf, "__428"),
m_output.getMsg(msgBndl_Prkf, "__702"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };

  /**
   * This array has two entries, "__706" followed by "__004". "__706" also appears in both
   * syntax4List and syntax4SIList.
   */
  public MsgObj[] syntax4Upgrade =
  {
    m_output.getMsg(msgBndl_Prko, "__706"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * This array has 3 entries. "__663" and "__662" appear in the same order in syntax4List, and
   * "__004" closes the array.
   */
  public MsgObj[] syntax4Convert =
  {
    m_output.getMsg(msgBndl_Prko, "__663"),
m_output.getMsg(msgBndl_Prko, "__662"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
  /**
   * This array has two entries, "__664" and "__004". "__664" is also the first entry of
   * syntax4Relocate and syntax4DBRelocate.
   */
  public MsgObj[] syntax4Omotion =
  {
    m_output.getMsg(msgBndl_Prko, "__664"),
m_output.getMsg(msgBndl_Prko, "__004"),
  };
    /**
     * This array has two entries. Prkf "__634" is also the second entry of
     * syntax4TransferInstance, so editing that message changes both help outputs.
     */
    public MsgObj[] syntax4Transfer =
    {
          m_output.getMsg(msgBndl_Prkf, "__634"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };
    /**
     * This array has two entries, "__704" and "__004". Prkf "__704" in syntax4UpdateCDP is a
     * separate lookup from this Prko one.
     */
    public MsgObj[] syntax4Downgrade =
    {
          m_output.getMsg(msgBndl_Prko, "__704"),
        m_output.getMsg(msgBndl_Prko, "__004"),
    };
  /**
   * This array has 3 entries: "__005", then the single-underscore key "_053" (not "__053"), then
   * "_054" bound to OptEnum.HELP.
   */
  public MsgObj[] syntax4Simple =
  {
    m_output.getMsg(msgBndl_Prko, "__005"),
m_output.getMsg(msgBndl_Prko, "_053"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 10 entries, the consecutive keys "__221" through "__230" in ascending order. It
   * has no closing pair, and its trailing comma adds no element.
   */
  public MsgObj[] syntax4Predict =
  {
    m_output.getMsg(msgBndl_Prko, "__221"),
m_output.getMsg(msgBndl_Prko, "__222"),
m_output.getMsg(msgBndl_Prko, "__223"),
m_output.getMsg(msgBndl_Prko, "__224"),
m_output.getMsg(msgBndl_Prko, "__225"),
m_output.getMsg(msgBndl_Prko, "__226"),
m_output.getMsg(msgBndl_Prko, "__227"),
m_output.getMsg(msgBndl_Prko, "__228"),
m_output.getMsg(msgBndl_Prko, "__229"),
m_output.getMsg(msgBndl_Prko, "__230"),
  };

  /**
   * This array has 3 entries, picking "__221", "__222" and "__228" from syntax4Predict in the same
   * order. The blank line before the brace does not change the array.
   */
  public MsgObj[] syntax4DBPredict =
  {
    m_output.getMsg(msgBndl_Prko, "__221"),
m_output.getMsg(msgBndl_Prko, "__222"),
m_output.getMsg(msgBndl_Prko, "__228"),

  };

  /**
   * Unlike the command-level lists, this detail array ends with the HELP option rather than
   * "__003"/"__004". Its second entry, "__006", is syntax4Enable[0]. DB_D is bound to "_055" and
   * NODE_N to "_062", both in Prko.
   */
  public MsgObj[] syntax4EnableDatabase =
  {
    m_output.getMsg(msgBndl_Prko, "__453"),
m_output.getMsg(msgBndl_Prko, "__006"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * The SI form of syntax4EnableDatabase, with 4 entries. "__129" is syntax4SIEnable[0], and there
   * is no NODE_N entry.
   */
  public MsgObj[] syntax4SIEnableDatabase =
  {
    m_output.getMsg(msgBndl_Prko, "__465"),
m_output.getMsg(msgBndl_Prko, "__129"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 5 entries. "__007" is syntax4Enable[2]. DB_D uses "_055" as elsewhere, and
   * INSTANCE is bound to "_056".
   */
  public MsgObj[] syntax4EnableInstance =
  {
    m_output.getMsg(msgBndl_Prko, "__476"),
m_output.getMsg(msgBndl_Prko, "__007"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__769" is syntax4Enable[5]. NODE_N is bound to "_278" here, while syntax4EnableDatabase binds
   * the same constant to "_062", so each command chooses its own text for the same option.
   */
  public MsgObj[] syntax4EnableIOServer =
  {
    m_output.getMsg(msgBndl_Prko, "__778"),
m_output.getMsg(msgBndl_Prko, "__769"),
m_output.getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__106" is syntax4Enable[6]. LISTENER is bound to "_139", and NODE_N to "_062".
   */
  public MsgObj[] syntax4EnableListener =
  {
    m_output.getMsg(msgBndl_Prko, "__615"),
m_output.getMsg(msgBndl_Prko, "__106"),
m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 4 entries. "__120" is syntax4SIEnable[3]. It keeps the LISTENER option but has
   * no NODE_N entry.
   */
  public MsgObj[] syntax4SIEnableListener =
  {
    m_output.getMsg(msgBndl_Prko, "__645"),
m_output.getMsg(msgBndl_Prko, "__120"),
m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 9 entries. "__008" is syntax4Enable[3]. INSTANCE is bound to "_057" here, not
   * the "_056" used by syntax4EnableInstance. GLOBAL_OVERRIDE comes from Prkf "_024" while the
   * other options come from Prko.
   */
  public MsgObj[] syntax4EnableService =
  {
    m_output.getMsg(msgBndl_Prko, "__482"),
m_output.getMsg(msgBndl_Prko, "__008"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 7 entries. "__191" is syntax4SIEnable[1]. It is syntax4EnableService without
   * the INSTANCE and NODE_N entries, and with its own header "__492".
   */
  public MsgObj[] syntax4SIEnableService =
  {
    m_output.getMsg(msgBndl_Prko, "__492"),
m_output.getMsg(msgBndl_Prko, "__191"),
m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__065" is syntax4Enable[4]. PROXY comes from Prkf "_016", and the same Prkf key is reused by
   * syntax4DisableASM and syntax4StartASM.
   */
  public MsgObj[] syntax4EnableASM =
  {
    m_output.getMsg(msgBndl_Prko, "__524"),
m_output.getMsg(msgBndl_Prko, "__065"),
m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has only 3 entries. "__151" is syntax4SIEnable[2], and the only option listed is
   * HELP.
   */
  public MsgObj[] syntax4SIEnableASM =
  {
    m_output.getMsg(msgBndl_Prko, "__536"),
m_output.getMsg(msgBndl_Prko, "__151"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__216" is syntax4Enable[16]. DISKGROUP is "_188" and NODE_N is "_101" here, not "_062".
   */
  public MsgObj[] syntax4EnableDiskGroup =
  {
    m_output.getMsg(msgBndl_Prko, "__564"),
m_output.getMsg(msgBndl_Prko, "__216"),
m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 4 entries. "__217" is syntax4SIEnable[4]. It keeps DISKGROUP "_188" but has no
   * node entry.
   */
  public MsgObj[] syntax4SIEnableDiskGroup =
  {
    m_output.getMsg(msgBndl_Prko, "__570"),
m_output.getMsg(msgBndl_Prko, "__217"),
m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__148" is syntax4Enable[7]. The third entry, Prkf "_014", uses the two-argument getMsg form
   * and so carries no OptEnum, unlike the VERBOSE and HELP entries that follow it.
   */
  public MsgObj[] syntax4EnableNodeapps =
  {
    m_output.getMsg(msgBndl_Prko, "__245"),
m_output.getMsg(msgBndl_Prko, "__148"),
m_output.getMsg(msgBndl_Prkf, "_014"),
m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__168" is syntax4Enable[8]. VERBOSE and HELP come from Prkz "_005" and "_006" rather than
   * Prko "_068" and "_054", so changing the common HELP text in Prko does not affect this array.
   */
  public MsgObj[] syntax4EnableVIP =
  {
    m_output.getMsg(msgBndl_Prko, "__246"),
m_output.getMsg(msgBndl_Prko, "__168"),
m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
  };
  /**
   * "__082" is syntax4Enable[9]. NETNUM is "_249" and SCANNUMBER is "_151"; the same pair is used
   * by the disable, start and stop SCAN arrays.
   */
  public MsgObj[] syntax4EnableSCAN =
  {
    m_output.getMsg(msgBndl_Prko, "__247"),
m_output.getMsg(msgBndl_Prko, "__082"),
m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__389" is syntax4Enable[11], from Prkf. CDPNUMBER is bound to the double-underscore Prkf key
   * "__395", which is shared with the disable, start, stop and relocate CDP arrays.
   */
  public MsgObj[] syntax4EnableCDP =
  {
    m_output.getMsg(msgBndl_Prkf, "__390"),
m_output.getMsg(msgBndl_Prkf, "__389"),
m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * This array has 6 entries. "__092" is syntax4Enable[10]. CLIENTCLUSTER uses Prkf "__420", a
   * separate lookup from Prko "__420", which appears in syntax4SIStart and syntax4SIList.
   */
  public MsgObj[] syntax4EnableSCANListener =
  {
    m_output.getMsg(msgBndl_Prko, "__248"),
m_output.getMsg(msgBndl_Prko, "__092"),
m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "__736" is syntax4Enable[12]. The "_278" entry here uses the two-argument form with no
   * OptEnum, while syntax4EnableIOServer passes the same key with OptEnum.NODE_N.
   */
  public MsgObj[] syntax4EnableGHS =
  {
    m_output.getMsg(msgBndl_Prko, "__726"),
m_output.getMsg(msgBndl_Prko, "__736"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
 };

  /**
   * This array has the same shape as syntax4EnableGHS, with header "__746" and "__756", which is
   * syntax4Enable[13].
   */
  public MsgObj[] syntax4EnableGHC =
  {
    m_output.getMsg(msgBndl_Prko, "__746"),
m_output.getMsg(msgBndl_Prko, "__756"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
 };
  /**
   * The header is Prkz "_068", not the Prko "_068" used for VERBOSE. "1137" is syntax4Enable[24].
   * It has the same "_278"-without-option entry as the GHS and GHC arrays.
   */
  public MsgObj[] syntax4EnableRHPPLsnr =
  {
    m_output.getMsg(msgBndl_Prkz, "_068"),
m_output.getMsg(msgBndl_Prkz, "1137"),
m_output.getMsg(msgBndl_Prko, "_278"),
m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

 /**
  * This array has 4 entries. Prkz "1051" is syntax4Enable[19], and NAME is bound to Prko "_288",
  * which the stop and start EXPORTFS arrays reuse.
  */
 public MsgObj[] syntax4EnableEXPORTFS = { 
      m_output.getMsg(msgBndl_Prkz, "1013"),
      m_output.getMsg(msgBndl_Prkz, "1051"),
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME),       
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

 /**
  * Both keys come from Prkf. "__323" is syntax4Enable[26], and NODE_N uses the common Prko "_062".
  */
 public MsgObj[] syntax4EnableNetStorageSrv = { 
      m_output.getMsg(msgBndl_Prkf, "__331"),
      m_output.getMsg(msgBndl_Prkf, "__323"),  
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),     
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

 /**
  * This array has 6 entries. "1042" is syntax4Enable[20]. TRANSPORT is Prkz "_090" here, while the
  * disable, start and stop HAVIP arrays use "_091", "_088" and "_089", so each verb has its own
  * transport text.
  */
 public MsgObj[] syntax4EnableHAVIP = { 
      m_output.getMsg(msgBndl_Prkz, "1012"),
      m_output.getMsg(msgBndl_Prkz, "1042"),
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkz, "_090", OptEnum.TRANSPORT),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
};

   /*
    * Syntax message arrays used to print help for the enable and disable commands.
    */
   public MsgObj[] syntax4EnableFileSystem = {
      m_output.getMsg(msgBndl_Prko, "__442"),
      m_output.getMsg(msgBndl_Prko, "__200"),
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)
   };
   /**
    * Both leading keys come from Prkf ("__085" and "__074"). NODE_N uses the common Prko "_062".
    */
   public MsgObj[] syntax4EnableCHA = {
      m_output.getMsg(msgBndl_Prkf, "__085"),
      m_output.getMsg(msgBndl_Prkf, "__074"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__721" is syntax4Enable[15]. It binds OptEnum.VOLUME, not the VOLUME_V used by
    * syntax4EnableFileSystem, and lists VOLUME, DISKGROUP and DEVICE in that order, while the file
    * system arrays put DEVICE first.
    */
   public MsgObj[] syntax4EnableVolume = {
      m_output.getMsg(msgBndl_Prko, "__711"),
      m_output.getMsg(msgBndl_Prko, "__721"),
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This array has 4 entries. "__325" also appears as syntax4SIEnable[5], not in syntax4Enable,
    * so it is shared with the SI enable list.
    */
   public MsgObj[] syntax4EnableONS = {
      m_output.getMsg(msgBndl_Prko, "__343"),
      m_output.getMsg(msgBndl_Prko, "__325"),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * All entries except HELP come from Prkf. "__402" is syntax4Enable[25], and CLIENTCLUSTER
    * reuses Prkf "__420".
    */
   public MsgObj[] syntax4EnableONSCluster = {
      m_output.getMsg(msgBndl_Prkf, "__412"),
      m_output.getMsg(msgBndl_Prkf, "__402"),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__361" is syntax4Enable[17]. NODE_N is listed before VERBOSE, and both use the common Prko
    * keys "_062" and "_068".
    */
   public MsgObj[] syntax4EnableGNS = {
      m_output.getMsg(msgBndl_Prko, "__432"),
      m_output.getMsg(msgBndl_Prko, "__361"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This array has 4 entries. "__681" is syntax4Enable[18], and NODE_N uses "_062".
    */
   public MsgObj[] syntax4EnableCVU = {
      m_output.getMsg(msgBndl_Prko, "__685"),
      m_output.getMsg(msgBndl_Prko, "__681"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "1102" is syntax4Enable[21]. NAME_EXP is Prkz "_034", shared with the disable, start and stop
    * MOUNTFS arrays. NODE_N is Prkz "_044" here, with "_045", "_042" and "_043" in the other
    * three.
    */
   public MsgObj[] syntax4EnableMOUNTFS = {
      m_output.getMsg(msgBndl_Prkz, "1093"),
      m_output.getMsg(msgBndl_Prkz, "1102"),
      m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      m_output.getMsg(msgBndl_Prkz, "_044", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * Keys come from Prkf. NODE_N is Prkf "_143" here, while the disable, start and stop CCMB
    * arrays use "_144", "_141" and "_142".
    */
   public MsgObj[] syntax4EnableCCMB = {
      m_output.getMsg(msgBndl_Prkf, "__229"),
      m_output.getMsg(msgBndl_Prkf, "__230"),
      m_output.getMsg(msgBndl_Prkf, "_143", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__272" is syntax4Enable[23]. NAME is Prkf "_146", the same key for every OHOME array. NODE_N
    * is Prkf "_156", a value specific to this verb.
    */
   public MsgObj[] syntax4EnableOHOME = {
      m_output.getMsg(msgBndl_Prkf, "__273"),
      m_output.getMsg(msgBndl_Prkf, "__272"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prkf, "_156", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This array has 5 entries, all but HELP from Prkf. "__704" and "__705" are passed without
    * OptEnum. "__702" and "__704" also appear in syntax4UpdateCDP and syntax4SIList.
    */
   public MsgObj[] syntax4ExportCDP = {
      m_output.getMsg(msgBndl_Prkf, "__703"),
      m_output.getMsg(msgBndl_Prkf, "__702"),
      m_output.getMsg(msgBndl_Prkf, "__704"),
      m_output.getMsg(msgBndl_Prkf, "__705"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Shares its header "__273" with syntax4EnableOHOME. The second entry switches to Prkf "__295",
    * which is syntax4SIEnable[6], and there is no node entry.
    */
   public MsgObj[] syntax4SIEnableOHOME = {
      m_output.getMsg(msgBndl_Prkf, "__273"),
      m_output.getMsg(msgBndl_Prkf, "__295"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__528" is syntax4Enable[22]. NODE_N is Prkf "_531", paired with "_532" in
    * syntax4DisableACFSApps.
    */
   public MsgObj[] syntax4EnableACFSApps = {
      m_output.getMsg(msgBndl_Prkf, "__527"),
      m_output.getMsg(msgBndl_Prkf, "__528"),
      m_output.getMsg(msgBndl_Prkf, "_531", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__561" is syntax4Enable[28]. HTTPDNUMBER is Prkf "__567", the key every HTTPD array in this
    * class uses for that option.
    */
   public MsgObj[] syntax4EnableHTTPD = {
      m_output.getMsg(msgBndl_Prkf, "__562"),
      m_output.getMsg(msgBndl_Prkf, "__561"),
      m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__583" is syntax4Enable[27]. The NAME entry Prkf "__600" is shared with the disable, start,
    * stop and relocate KVM arrays.
    */
   public MsgObj[] syntax4EnableKVM = {
      m_output.getMsg(msgBndl_Prkf, "__593"),
      m_output.getMsg(msgBndl_Prkf, "__583"),
      m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),                      //KVM name option
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

/****************************************
   Disable Command:
****************************************/
 
   public MsgObj[] syntax4DisableACFSApps = {
      m_output.getMsg(msgBndl_Prkf, "__529"),
      m_output.getMsg(msgBndl_Prkf, "__530"),
      m_output.getMsg(msgBndl_Prkf, "_532", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * The disable mirror of syntax4EnableDatabase: header "__454" against "__453", and "__009" is
    * syntax4Disable[0]. It uses the same option keys.
    */
   public MsgObj[] syntax4DisableDatabase = {
      m_output.getMsg(msgBndl_Prko, "__454"),
      m_output.getMsg(msgBndl_Prko, "__009"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * This array has 4 entries. "__130" is syntax4SIDisable[0], and it has no node entry, matching
    * syntax4SIEnableDatabase.
    */
   public MsgObj[] syntax4SIDisableDatabase = {
      m_output.getMsg(msgBndl_Prko, "__466"),
      m_output.getMsg(msgBndl_Prko, "__130"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__010" is syntax4Disable[2]. Its options match syntax4EnableInstance, with DB_D "_055" and
    * INSTANCE "_056".
    */
   public MsgObj[] syntax4DisableInstance = {
      m_output.getMsg(msgBndl_Prko, "__477"),
      m_output.getMsg(msgBndl_Prko, "__010"), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__770" is syntax4Disable[5]. NODE_N is "_278", as in syntax4EnableIOServer.
    */
   public MsgObj[] syntax4DisableIOServer = {
      m_output.getMsg(msgBndl_Prko, "__779"),
      m_output.getMsg(msgBndl_Prko, "__770"),
      m_output.getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__107" is syntax4Disable[6]. The LISTENER and NODE_N keys match syntax4EnableListener.
    */
   public MsgObj[] syntax4DisableListener = {
      m_output.getMsg(msgBndl_Prko, "__616"),
      m_output.getMsg(msgBndl_Prko, "__107"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__121" is syntax4SIDisable[3]. Like its enable partner, it has no node entry.
    */
   public MsgObj[] syntax4SIDisableListener = {
      m_output.getMsg(msgBndl_Prko, "__646"),
      m_output.getMsg(msgBndl_Prko, "__121"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * This array has 9 entries. "__011" is syntax4Disable[3]. Its option list and keys are the same
    * as syntax4EnableService, including INSTANCE "_057".
    */
   public MsgObj[] syntax4DisableService = {
      m_output.getMsg(msgBndl_Prko, "__483"),
      m_output.getMsg(msgBndl_Prko, "__011"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * This array has 7 entries. "__190" is syntax4SIDisable[1]. It drops INSTANCE and NODE_N, as
    * syntax4SIEnableService does.
    */
   public MsgObj[] syntax4SIDisableService = {
      m_output.getMsg(msgBndl_Prko, "__493"),
      m_output.getMsg(msgBndl_Prko, "__190"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__066" is syntax4Disable[4]. PROXY uses Prkf "_016", the same as the enable and start ASM
    * arrays.
    */
   public MsgObj[] syntax4DisableASM = {
      m_output.getMsg(msgBndl_Prko, "__525"),
      m_output.getMsg(msgBndl_Prko, "__066"),
      m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This array has 3 entries. "__152" is syntax4SIDisable[2], and HELP is the only option.
    */
   public MsgObj[] syntax4SIDisableASM = {
      m_output.getMsg(msgBndl_Prko, "__537"),
      m_output.getMsg(msgBndl_Prko, "__152"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * "__218" is syntax4Disable[16]. DISKGROUP is "_188" and NODE_N is "_101", as in the enable
    * form.
    */
   public MsgObj[] syntax4DisableDiskGroup = {
      m_output.getMsg(msgBndl_Prko, "__565"),
      m_output.getMsg(msgBndl_Prko, "__218"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This array has 4 entries. "__219" is syntax4SIDisable[4], and it has no node entry.
    */
   public MsgObj[] syntax4SIDisableDiskGroup = {
      m_output.getMsg(msgBndl_Prko, "__571"),
      m_output.getMsg(msgBndl_Prko, "__219"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__149" is syntax4Disable[7]. The unbound Prkf entry is "_015" here, while
    * syntax4EnableNodeapps uses "_014".
    */
   public MsgObj[] syntax4DisableNodeapps = {
      m_output.getMsg(msgBndl_Prko, "__250"),
      m_output.getMsg(msgBndl_Prko, "__149"),
      m_output.getMsg(msgBndl_Prkf, "_015"),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__169" is syntax4Disable[8]. As in syntax4EnableVIP, VERBOSE and HELP come from Prkz "_005"
    * and "_006".
    */
   public MsgObj[] syntax4DisableVIP = {
      m_output.getMsg(msgBndl_Prko, "__251"),
      m_output.getMsg(msgBndl_Prko, "__169"),
      m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
   };
   /**
    * "__083" is syntax4Disable[9]. It uses the same NETNUM "_249" and SCANNUMBER "_151" keys as
    * syntax4EnableSCAN.
    */
   public MsgObj[] syntax4DisableSCAN = {
      m_output.getMsg(msgBndl_Prko, "__252"),
      m_output.getMsg(msgBndl_Prko, "__083"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),  
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__391" is syntax4Disable[11]. CDPNUMBER keeps the shared Prkf "__395".
    */
   public MsgObj[] syntax4DisableCDP = {
      m_output.getMsg(msgBndl_Prkf, "__392"),
      m_output.getMsg(msgBndl_Prkf, "__391"),
      m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * This array has 6 entries. "__093" is syntax4Disable[10]. CLIENTCLUSTER is Prkf "__420", as in
    * the enable form.
    */
   public MsgObj[] syntax4DisableSCANListener = {
      m_output.getMsg(msgBndl_Prko, "__253"),
      m_output.getMsg(msgBndl_Prko, "__093"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__737" is syntax4Disable[12]. The "_278" entry has no OptEnum, the same as in
    * syntax4EnableGHS.
    */
   public MsgObj[] syntax4DisableGHS = {
      m_output.getMsg(msgBndl_Prko, "__727"),
      m_output.getMsg(msgBndl_Prko, "__737"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "__757" is syntax4Disable[13], and the array has the same shape as syntax4DisableGHS.
    */
   public MsgObj[] syntax4DisableGHC = {
      m_output.getMsg(msgBndl_Prko, "__747"),
      m_output.getMsg(msgBndl_Prko, "__757"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * The header is Prkz "_069", next to the "_068" of the enable form. "1136" is
    * syntax4Disable[24].
    */
   public MsgObj[] syntax4DisableRHPPLsnr = {
      m_output.getMsg(msgBndl_Prkz, "_069"),
      m_output.getMsg(msgBndl_Prkz, "1136"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * "1052" is syntax4Disable[19]. NAME reuses Prko "_288".
    */
   public MsgObj[] syntax4DisableEXPORTFS = {
      m_output.getMsg(msgBndl_Prkz, "1015"),
      m_output.getMsg(msgBndl_Prkz, "1052"),
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Prkf "__324" is syntax4Disable[26], and NODE_N is the common "_062".
    */
   public MsgObj[] syntax4DisableNetStorageSrv = {
      m_output.getMsg(msgBndl_Prkf, "__332"),
      m_output.getMsg(msgBndl_Prkf, "__324"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

    /**
     * This array has 6 entries. "1043" is syntax4Disable[20], and TRANSPORT is Prkz "_091".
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
     * "__738" is syntax4Start[12]. The "_278" entry is passed with no OptEnum, as in the enable
     * and disable GHS arrays.
     */
    public MsgObj [] syntax4StartGHS={
      m_output.getMsg(msgBndl_Prko, "__728"),
      m_output.getMsg(msgBndl_Prko, "__738"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * "__758" is syntax4Start[13], and the array has the same shape as syntax4StartGHS.
   */
  public Output.MsgObj[] syntax4StartGHC = { m_output.getMsg(msgBndl_Prko, "__748"), 
      m_output.getMsg(msgBndl_Prko, "__758"), 
      m_output.getMsg(msgBndl_Prko, "_278"), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The header is Prkz "_070", next to "_068" for enable and "_069" for disable. "1142" is
   * syntax4Start[26].
   */
  public Output.MsgObj[] syntax4StartRHPPlsnr =    { m_output.getMsg(msgBndl_Prkz, "_070"), 
      m_output.getMsg(msgBndl_Prkz, "1142"), 
      m_output.getMsg(msgBndl_Prko, "_278"), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "__195" is syntax4Start[17]. DEVICE, VOLUME_V and DISKGROUP use Prkf "_158", "_162" and "_163"
   * here, while the enable and disable file system arrays use Prko "_186", "_200" and "_188".
   */
  public Output.MsgObj[] syntax4StartFileSystem = { m_output.getMsg(msgBndl_Prko, "__445"), 
      m_output.getMsg(msgBndl_Prko, "__195"), 
      m_output.getMsg(msgBndl_Prkf, "_158", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prkf, "_162", OptEnum.VOLUME_V), 
      m_output.getMsg(msgBndl_Prkf, "_163", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP) };


  /**
   * This array has 5 entries. "1053" is syntax4Start[15] and takes no arguments here, unlike its
   * stop partner "1054". Both NAME "_288" and ID "_289" are listed.
   */
  public Output.MsgObj[] syntax4StartEXPORTFS = { m_output.getMsg(msgBndl_Prkz, "1005"), 
      m_output.getMsg(msgBndl_Prkz, "1053"), 
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME), 
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Prkf "__326" is syntax4Start[28], and NODE_N is the common "_062".
   */
  public Output.MsgObj[] syntax4StartNetStorageSrv= { m_output.getMsg(msgBndl_Prkf, "__334"), 
          m_output.getMsg(msgBndl_Prkf, "__326"),  
          m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
          m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  

  /**
   * "1044" is syntax4Start[14]. TRANSPORT is Prkz "_088", the start member of the "_088" to "_091"
   * set used across the HAVIP arrays.
   */
  public Output.MsgObj[] syntax4StartHAVIP =      { m_output.getMsg(msgBndl_Prkz, "1004"), 
      m_output.getMsg(msgBndl_Prkz, "1044"), 
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkz, "_088", OptEnum.TRANSPORT), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "__717" is syntax4Start[18]. NODE_N is "_101" here, while syntax4EnableVolume binds it to
   * "_062".
   */
  public Output.MsgObj[] syntax4StartVolume = {    m_output.getMsg(msgBndl_Prko, "__713"), 
         m_output.getMsg(msgBndl_Prko, "__717"), 
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME), 
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "__329" also appears as syntax4SIStart[5]. The ONS arrays take their second key from the SI
   * lists, not from syntax4Start.
   */
  public Output.MsgObj[] syntax4StartONS =        { m_output.getMsg(msgBndl_Prko, "__347"), 
      m_output.getMsg(msgBndl_Prko, "__329"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Prkf "__406" is syntax4Start[27]. CLIENTCLUSTER is the shared Prkf "__420".
   */
  public Output.MsgObj[] syntax4StartONSCluster = { m_output.getMsg(msgBndl_Prkf, "__416"), 
      m_output.getMsg(msgBndl_Prkf, "__406"), 
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 6 entries. "__183" is syntax4Start[16]. STATEFILE is "_203" here, while the
   * stop HOME arrays use "_202". ORACLEHOME is "_069" in both.
   */
  public Output.MsgObj[] syntax4StartHOME =       { m_output.getMsg(msgBndl_Prko, "__591"), 
      m_output.getMsg(msgBndl_Prko, "__183"), 
      m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME), 
      m_output.getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "__420" is syntax4SIStart[6]. The array keeps ORACLEHOME and STATEFILE from syntax4StartHOME
   * but drops NODE_N.
   */
  public Output.MsgObj[] syntax4SIStartHOME =       { m_output.getMsg(msgBndl_Prko, "__594"), 
      m_output.getMsg(msgBndl_Prko, "__420"), 
      m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME), 
      m_output.getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 6 entries. "__363" is syntax4Start[20]. It adds LOGLEVEL "_199" ahead of
   * NODE_N, which no other GNS array lists.
   */
  public Output.MsgObj[] syntax4StartGNS = { m_output.getMsg(msgBndl_Prko, "__436"), 
      m_output.getMsg(msgBndl_Prko, "__363"), 
      m_output.getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * This array has 4 entries. "__676" is syntax4Start[21], and NODE_N uses "_062".
   */
  public Output.MsgObj[] syntax4StartCVU = { m_output.getMsg(msgBndl_Prko, "__687"), 
      m_output.getMsg(msgBndl_Prko, "__676"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Both leading keys come from Prkf. Prkf "__088" is a separate lookup from Prko "__088" at
   * syntax4Start[10], while Prkf "__077" is syntax4Start[22].
   */
  public Output.MsgObj[] syntax4StartCHA = { m_output.getMsg(msgBndl_Prkf, "__088"), 
      m_output.getMsg(msgBndl_Prkf, "__077"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 

  /**
   * "1099" is syntax4Start[23]. NODE_N is Prkz "_042", the start member of the "_042" to "_045"
   * set used across the MOUNTFS arrays.
   */
  public Output.MsgObj[] syntax4StartMOUNTFS = {m_output.getMsg(msgBndl_Prkz, "1089"), 
        m_output.getMsg(msgBndl_Prkz, "1099"),
        m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
        m_output.getMsg(msgBndl_Prkz, "_042", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };  


 /**
  * Prkf "__223" and "__224" are distinct from the Prko "__223" and "__224" in syntax4Predict.
  * NODE_N is Prkf "_141".
  */
 public Output.MsgObj[] syntax4StartCCMB = { m_output.getMsg(msgBndl_Prkf, "__223"), 
        m_output.getMsg(msgBndl_Prkf, "__224"), 
        m_output.getMsg(msgBndl_Prkf, "_141", OptEnum.NODE_N), 
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };    


 /**
  * Prkf "__266" is syntax4Start[25]. NAME is the shared Prkf "_146", and NODE_N is Prkf "_154".
  */
 public Output.MsgObj[] syntax4StartOHOME   = { m_output.getMsg(msgBndl_Prkf, "__267"),
     m_output.getMsg(msgBndl_Prkf, "__266"),m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
     m_output.getMsg(msgBndl_Prkf, "_154", OptEnum.NODE_N),
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Shares header "__267" with syntax4StartOHOME. "__293" is syntax4SIStart[7], and there is no
   * node entry.
   */
  public Output.MsgObj[] syntax4SIStartOHOME   = { m_output.getMsg(msgBndl_Prkf, "__267"),
       m_output.getMsg(msgBndl_Prkf, "__293"),
       m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
       m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
   
 /**
  * Prkf "__519" is syntax4Start[24]. NODE_N is Prkf "_521".
  */
 public Output.MsgObj[] syntax4StartACFSApps = { m_output.getMsg(msgBndl_Prkf, "__520"),
       m_output.getMsg(msgBndl_Prkf, "__519"),
        m_output.getMsg(msgBndl_Prkf, "_521", OptEnum.NODE_N),
       m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 
 /**
  * This array has 6 entries. "__555" is syntax4Start[29]. The node entry binds OptEnum.NODE, not
  * NODE_N, to Prkf "_007", and FORCE is Prkf "__570". syntax4RelocateHTTPD uses the same two
  * bindings.
  */
 public Output.MsgObj[] syntax4StartHTTPD = { m_output.getMsg(msgBndl_Prkf, "__556"),
     m_output.getMsg(msgBndl_Prkf, "__555"),
     m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),   
	   m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE),
 	 m_output.getMsg(msgBndl_Prkf, "__570", OptEnum.FORCE),
    m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 
 /**
  * Prkf "__587" is syntax4Start[30]. It uses the shared NAME key "__600" and the common NODE_N
  * "_062".
  */
 public Output.MsgObj[] syntax4StartKVM = { m_output.getMsg(msgBndl_Prkf, "__597"),
	m_output.getMsg(msgBndl_Prkf, "__587"),
	m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),   
	m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
    m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 9 entries. "__016" is syntax4Stop[0]. STOPCONCURRENCY is Prkf "_038", paired
   * with the STARTCONCURRENCY "_037" of syntax4StartDatabase. Prko "_670" carries no option
   * constant.
   */
  public Output.MsgObj[] syntax4StopDatabase = { m_output.getMsg(msgBndl_Prko, "__451"), 
      m_output.getMsg(msgBndl_Prko, "__016"), m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL), 
      m_output.getMsg(msgBndl_Prko, "_670"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 8 entries. "__132" is syntax4SIStop[0]. It is syntax4StopDatabase without the
   * STOPCONCURRENCY and EVAL entries.
   */
  public Output.MsgObj[] syntax4SIStopDatabase = { m_output.getMsg(msgBndl_Prko, "__463"), 
      m_output.getMsg(msgBndl_Prko, "__132"), m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_670"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 13 entries. "__017" is syntax4Stop[2]. STOPOPTION_O is "_260" here, not the
   * "_064" of the database arrays. FAILOVER is Prkf "__129", a separate lookup from Prko "__129".
   * The two EEUJS options come from Prkz "_114" and "_115".
   */
  public Output.MsgObj[] syntax4StopInstance = { m_output.getMsg(msgBndl_Prko, "__474"), 
      m_output.getMsg(msgBndl_Prko, "__017"), 
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE), 
      m_output.getMsg(msgBndl_Prko, "_260", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_671"), 
      m_output.getMsg(msgBndl_Prkf, "__129", OptEnum.FAILOVER),
      m_output.getMsg(msgBndl_Prkz, "_114", OptEnum.EEUJS), 
      m_output.getMsg(msgBndl_Prkz, "_115", OptEnum.EEUJS_DELAY), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 5 entries. "__767" is syntax4Stop[7]. FORCE is "_138", the key most of the stop
   * detail arrays use for that option.
   */
  public Output.MsgObj[] syntax4StopIOServer = { m_output.getMsg(msgBndl_Prko, "__786"),
      m_output.getMsg(msgBndl_Prko, "__767"),m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 16 entries. "__018" is syntax4Stop[3]. STOPOPTION_O comes from Prkf "__197"
   * here rather than Prko "_064". Prko "_097" and Prkf "_072" are passed with no OptEnum.
   */
  public Output.MsgObj[] syntax4StopService = { m_output.getMsg(msgBndl_Prko, "__488"), 
      m_output.getMsg(msgBndl_Prko, "__018"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), 
      m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE), 
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL), 
      m_output.getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),    
      m_output.getMsg(msgBndl_Prkf, "_132", OptEnum.WAIT), 
      m_output.getMsg(msgBndl_Prko, "_097"), 
      m_output.getMsg(msgBndl_Prkf, "_072"), 
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 12 entries. "__189" is syntax4SIStop[1]. It keeps the unbound "_097" but not
   * Prkf "_072", and it has no INSTANCE, NODE_N or EVAL entries.
   */
  public Output.MsgObj[] syntax4SIStopService = { m_output.getMsg(msgBndl_Prko, "__497"), 
      m_output.getMsg(msgBndl_Prko, "__189"), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prkf, "_132", OptEnum.WAIT), 
      m_output.getMsg(msgBndl_Prko, "_097"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * This array has 9 entries. "__019" is syntax4Stop[4]. ONSONLY is Prkz "_028", next to the
   * "_027" of syntax4StartNodeapps, and Prkf "_013" is unbound.
   */
  public Output.MsgObj[] syntax4StopNodeapps = { m_output.getMsg(msgBndl_Prko, "__261"), 
      m_output.getMsg(msgBndl_Prko, "__019"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_105", OptEnum.RELOCATE),       
      m_output.getMsg(msgBndl_Prkf, "_013"), 
      m_output.getMsg(msgBndl_Prkz, "_028", OptEnum.ONSONLY), 
      m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

	/*
	 * Message-array fields that describe the syntax of the various stop commands.
	 */
	/**
	 * Syntax for stop vip command
	 */
	public MsgObj[] syntax4StopVIP = { 
		m_output.getMsg(msgBndl_Prko, "__262"),
		m_output.getMsg(msgBndl_Prko, "__166"),
		m_output.getMsg(msgBndl_Prko, "_259", OptEnum.NODE_N),
		m_output.getMsg(msgBndl_Prko, "_258", OptEnum.VIP),
		m_output.getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
		m_output.getMsg(msgBndl_Prko, "_105", OptEnum.RELOCATE),
		m_output.getMsg(msgBndl_Prkz, "_010", OptEnum.FORCE),
		m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
		m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
	};

	/**
	 * Syntax for stop asm command
	 */
	public MsgObj[] syntax4StopASM = { 
			m_output.getMsg(msgBndl_Prko, "__532"),
			m_output.getMsg(msgBndl_Prko, "__063"),
			m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop asm in SI command
	 */
	public MsgObj[] syntax4SIStopASM = { 
			m_output.getMsg(msgBndl_Prko, "__544"),
			m_output.getMsg(msgBndl_Prko, "__154"),		
			m_output.getMsg(msgBndl_Prko, "_064",  OptEnum.STOPOPTION),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop diskgroup command
	 */
	public MsgObj[] syntax4StopDiskGroup = { 
			m_output.getMsg(msgBndl_Prko, "__562"),
			m_output.getMsg(msgBndl_Prko, "__214"),
			m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
			m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop diskgroup in SI command
	 */
	public MsgObj[] syntax4SIStopDiskGroup = { 
			m_output.getMsg(msgBndl_Prko, "__568"),
			m_output.getMsg(msgBndl_Prko, "__215"),
			m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop listener command.
	 */
	public MsgObj[] syntax4StopListener = {
			m_output.getMsg(msgBndl_Prko, "__614"),
			m_output.getMsg(msgBndl_Prko, "__072"),
			m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop listener in SI command
	 */
	public MsgObj[] syntax4SIStopListener = { 
			m_output.getMsg(msgBndl_Prko, "__644"),
			m_output.getMsg(msgBndl_Prko, "__115"),
			m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop scan
	 */
	public MsgObj[] syntax4StopSCAN = {
			m_output.getMsg(msgBndl_Prko, "__264"),
			m_output.getMsg(msgBndl_Prko, "__079"),
			m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
			m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/** Syntax for stop cdp
	 */
	public MsgObj[] syntax4StopCDP = {
			m_output.getMsg(msgBndl_Prkf, "__386"),
			m_output.getMsg(msgBndl_Prkf, "__385"),
			m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};

	/**
	 * Syntax for stop scanlistener
	 */
	public MsgObj[] syntax4StopSCANListener = {
			m_output.getMsg(msgBndl_Prko, "__265"),
			m_output.getMsg(msgBndl_Prko, "__089"),
			m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
			m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
			m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop GHS 
	 */
	public MsgObj[] syntax4StopGHS = {
			m_output.getMsg(msgBndl_Prko, "__729"),
			m_output.getMsg(msgBndl_Prko, "__739"),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};
	
	/**
	 * Syntax for stop GHC
	 */
	public MsgObj[] syntax4StopGHC = {
			m_output.getMsg(msgBndl_Prko, "__749"),
			m_output.getMsg(msgBndl_Prko, "__759"),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};
	
	/**
	 * Syntax for stop RHPPlsnr command
	 */
	public MsgObj[] syntax4StopRHPPlsnr = {
			m_output.getMsg(msgBndl_Prkz, "_071"),
			m_output.getMsg(msgBndl_Prkz, "1140"),			
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};
	
	/**
	 * Syntax for stop FileSystem command
	 */
	public MsgObj[] syntax4StopFileSystem = { 
			m_output.getMsg(msgBndl_Prko, "__447"),
			m_output.getMsg(msgBndl_Prko, "__197"),
			m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
			m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
			m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
			m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop ExportFS command
	 */
	public MsgObj[] syntax4StopEXPORTFS = { 
			m_output.getMsg(msgBndl_Prkz, "1007"),
			m_output.getMsg(msgBndl_Prkz, "1054", new String[]{m_output.getSupportedExportTypes()}),			
			m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
			m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
			m_output.getMsg(msgBndl_Prkz, "_048", OptEnum.TYPE, new String[]{m_output.getSupportedExportTypes()}),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop NetStorageSrv command 
	 */
	public MsgObj[] syntax4StopNetStorageSrv = {
			m_output.getMsg(msgBndl_Prkf, "__336"),
			m_output.getMsg(msgBndl_Prkf, "__328"),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop HAVIP command
	 */
	public MsgObj[] syntax4StopHAVIP = {
			m_output.getMsg(msgBndl_Prkz, "1006"),
			m_output.getMsg(msgBndl_Prkz, "1045"),
			m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkz, "_089", OptEnum.TRANSPORT),
    		m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)			
	 };
	
	/**
	 * Syntax for stop Volume command
	 */
	public MsgObj[] syntax4StopVolume = {
			m_output.getMsg(msgBndl_Prko, "__715"),
			m_output.getMsg(msgBndl_Prko, "__719"),
			m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
			m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
			m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
			m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};

	/**
	 *  Syntax for stop ONS command
	 */
	public MsgObj[] syntax4StopONS = {
			m_output.getMsg(msgBndl_Prko, "__349"),
			m_output.getMsg(msgBndl_Prko, "__331"),			
			m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};
	
	/**
	 *  Syntax for stop cluster ONS command
	 */
	public MsgObj[] syntax4StopONSCluster = {
			m_output.getMsg(msgBndl_Prkf, "__418"),
			m_output.getMsg(msgBndl_Prkf, "__408"),			
			m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/** Syntax for stop home command 
	 */
	public MsgObj[] syntax4StopHOME = {
			m_output.getMsg(msgBndl_Prko, "__592"),
			m_output.getMsg(msgBndl_Prko, "__184"),
			m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
			m_output.getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/** Syntax for stop home command in SI
	 */
	public MsgObj[] syntax4SIStopHOME = {
			m_output.getMsg(msgBndl_Prko, "__595"),
			m_output.getMsg(msgBndl_Prko, "__421"),
			m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
			m_output.getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
			m_output.getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop GNS command
	 */
	public MsgObj[] syntax4StopGNS = {
			m_output.getMsg(msgBndl_Prko, "__438"),
			m_output.getMsg(msgBndl_Prko, "__364"),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
    		m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
    		m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
	};
	
	/**
	 * Syntax for stop CVU command
	 */
	public MsgObj[] syntax4StopCVU = {
			m_output.getMsg(msgBndl_Prko, "__688"),
			m_output.getMsg(msgBndl_Prko, "__677"),
    		m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop CHA  command
	 */
	public MsgObj[] syntax4StopCHA = {
			m_output.getMsg(msgBndl_Prkf, "__089"),
			m_output.getMsg(msgBndl_Prkf, "__078"),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop MountFS  command
	 */
	public MsgObj[] syntax4StopMOUNTFS  = {
			m_output.getMsg(msgBndl_Prkz, "1090"),
			m_output.getMsg(msgBndl_Prkz, "1100"),
			m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
			m_output.getMsg(msgBndl_Prkz, "_043", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkz, "_041", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop CCMB  command
	 */
	public MsgObj[] syntax4StopCCMB   = {
			m_output.getMsg(msgBndl_Prkf, "__225"),
			m_output.getMsg(msgBndl_Prkf, "__226"),
			m_output.getMsg(msgBndl_Prkf, "_142", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkf, "_140", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)    
	};
	
	/**
	 * Syntax for stop OracleHome  command
	 */
	public MsgObj[] syntax4StopOHOME  = {
			m_output.getMsg(msgBndl_Prkf, "__269"),
			m_output.getMsg(msgBndl_Prkf, "__268"),
			m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
			m_output.getMsg(msgBndl_Prkf, "_155", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkf, "_153", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)    
	};
	
	/** Syntax for stop OracleHome in SI  command
	 */
	public MsgObj[] syntax4SIStopOHOME  = {
			m_output.getMsg(msgBndl_Prkf, "__269"),
			m_output.getMsg(msgBndl_Prkf, "__294"),
			m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
			m_output.getMsg(msgBndl_Prkf, "_153", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Syntax for stop ACFSApps command
	 */
	public MsgObj[] syntax4StopACFSApps = {
			m_output.getMsg(msgBndl_Prkf, "__523"),
			m_output.getMsg(msgBndl_Prkf, "__522"),
			m_output.getMsg(msgBndl_Prkf, "_524", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	/**
	 * Syntax for stop HTTPD command
	 */
	public MsgObj[] syntax4StopHTTPD = {
			m_output.getMsg(msgBndl_Prkf, "__558"),
			m_output.getMsg(msgBndl_Prkf, "__557"),
			m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
			m_output.getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * Syntax for stop KVM  command
	 */
	public MsgObj[] syntax4StopKVM   = {
			m_output.getMsg(msgBndl_Prkf, "__598"),
			m_output.getMsg(msgBndl_Prkf, "__588"),
			m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
			m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
			m_output.getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
			m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)    
	};

    /**
     * This array has 17 entries. "__020" is syntax4Relocate[1]. SERVICE_NAME is "_061" here, while
     * the enable, start and stop service arrays use "_060". The drain, wait and stop option keys
     * match syntax4StopService.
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
     * "__096" is syntax4Relocate[2]. FORCE is "_140" here, not the "_138" of the stop arrays.
     * VERBOSE and HELP come from Prkz, as in the other VIP arrays.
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

    /**
     * Prkz "1040" is syntax4Relocate[13]. The options are ID "_289", NODE_N "_257" and FORCE
     * "_140".
     */
    public MsgObj[] syntax4RelocateHAVIP =
    {
        m_output.getMsg(msgBndl_Prkz, "1038"),
        m_output.getMsg(msgBndl_Prkz, "1040"),

        m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        m_output.getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * "__080" is syntax4Relocate[3]. SCANNUMBER comes before NETNUM here, the reverse of the start
     * and stop SCAN arrays, and NODE_N is "_114".
     */
    public MsgObj[] syntax4RelocateSCAN =
    {
        m_output.getMsg(msgBndl_Prko, "__267"),
        m_output.getMsg(msgBndl_Prko, "__080"),

        m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
        m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
        m_output.getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Prkf "__393" is syntax4Relocate[4]. FORCE is Prkf "_039" here, and NODE_N reuses Prkf
     * "__396" from syntax4StartCDP.
     */
    public MsgObj[] syntax4RelocateCDP =
    {
        m_output.getMsg(msgBndl_Prkf, "__394"),
        m_output.getMsg(msgBndl_Prkf, "__393"),

        m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
        m_output.getMsg(msgBndl_Prkf, "__396", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * "__090" is syntax4Relocate[5]. The options match syntax4RelocateSCAN, including NODE_N
     * "_114".
     */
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
     * "__734" is syntax4Relocate[6], and "_278" is again passed with no OptEnum.
     */
    public MsgObj[] syntax4RelocateGHS =
    {
        m_output.getMsg(msgBndl_Prko, "__724"),
        m_output.getMsg(msgBndl_Prko, "__734"),

        m_output.getMsg(msgBndl_Prko, "_278"),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * "__754" is syntax4Relocate[7], and the array has the same shape as syntax4RelocateGHS.
     */
    public MsgObj[] syntax4RelocateGHC =
    {
        m_output.getMsg(msgBndl_Prko, "__744"),
        m_output.getMsg(msgBndl_Prko, "__754"),

        m_output.getMsg(msgBndl_Prko, "_278"),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * "__365" is syntax4Relocate[8]. It has NODE_N and VERBOSE but no FORCE entry.
     */
    public MsgObj[] syntax4RelocateGNS =
    {
        m_output.getMsg(msgBndl_Prko, "__434"),
        m_output.getMsg(msgBndl_Prko, "__365"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * This array has 4 entries. "__684" is syntax4Relocate[9].
     */
    public MsgObj[] syntax4RelocateCVU =
    {
        m_output.getMsg(msgBndl_Prko, "__689"),
        m_output.getMsg(msgBndl_Prko, "__684"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Prkf "__055" is syntax4Relocate[11]. CURRENT_NODE and TARGET_NODE are Prkf "_031" and
     * "_032", distinct from the Prko "_207" and "_208" of syntax4RelocateService.
     */
    public MsgObj[] syntax4RelocateASM =
    {
        m_output.getMsg(msgBndl_Prkf, "__056"),
        m_output.getMsg(msgBndl_Prkf, "__055"),

        m_output.getMsg(msgBndl_Prkf, "_031", OptEnum.CURRENT_NODE),
        m_output.getMsg(msgBndl_Prkf, "_032", OptEnum.TARGET_NODE),
        m_output.getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Prkf "__053" is syntax4Relocate[12]. Its node options use Prkf "_029" and "_030", next to
     * the "_031" and "_032" of syntax4RelocateASM.
     */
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
     * This array has 9 entries. Prkf "__106" is syntax4Relocate[10], a separate lookup from the
     * Prko "__106" in syntax4Enable. The device, volume and disk group keys match the enable and
     * disable file system arrays.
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

    /**
     * This array has 10 entries. Prkz "5054" is syntax4Relocate[14]. CURRENT_NODE and TARGET_NODE
     * are Prkz "_106" and "_107", and STOPOPTION_O is Prkf "_539".
     */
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

    /**
     * Prkf "__565" is syntax4Relocate[15]. It binds NODE and FORCE to the same Prkf "_007" and
     * "__570" as syntax4StartHTTPD.
     */
    public MsgObj[] syntax4RelocateHTTPD =
    {
        m_output.getMsg(msgBndl_Prkf, "__566"),
        m_output.getMsg(msgBndl_Prkf, "__565"),

        m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
        m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE),
        m_output.getMsg(msgBndl_Prkf, "__570", OptEnum.FORCE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Prkf "__585" is syntax4Relocate[16]. SRCNODE and NODE_N are Prkf "__158" and "__188", with
     * no FORCE entry.
     */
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
     * This array has 12 entries. "__021" is syntax4Status[0]. SID, HOME, THISVERSION and THISHOME
     * come from Prkf keys. FORCE is Prko "_066" here, not the "_138" of the stop arrays.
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
     * This array has 11 entries. "__133" is syntax4SIStatus[0]. It matches syntax4StatusDatabase
     * except that it has no DETAIL entry.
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

    /**
     * This array has 9 entries. "__022" is syntax4Status[2]. NODE_N is "_101", and FORCE and
     * DETAIL are the same as in the database status array.
     */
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

    /**
     * "__768" is syntax4Status[8]. VERBOSE comes from Prkz "_122" here instead of Prko "_068".
     */
    public MsgObj[] syntax4StatusIOServer =
    {
        m_output.getMsg(msgBndl_Prko, "__777"),
        m_output.getMsg(msgBndl_Prko, "__768"),

        m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
        m_output.getMsg(msgBndl_Prkz, "_122", OptEnum.VERBOSE),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * This array has 8 entries. "__023" is syntax4Status[3]. Like syntax4StatusIOServer, it takes
     * VERBOSE from Prkz "_122".
     */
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
     * This array has 10 entries. Prkf "__634" is also syntax4Transfer[0], and it sits in
     * syntax4List too. ALL and ROLLBACK come from Prkf "_089" and "_192", and DRAIN_TIMEOUT reuses
     * Prkf "__196".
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
        // Runs once, during class initialization, before any constructor. So every instance
        // initializer above sees the three bundle fields already set, even though this block
        // appears after them in the source.
        msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
        // Sets the package that holds the resource for this bundle. All three bundles are pointed
        // at the same package, and this step comes right after each bundle is obtained and before
        // any getMsg lookup, all of which run at construction.
        msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
        // Same two-step setup as for Prko: obtain the bundle by name, then set its package on the
        // next line.
        msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
        // Uses the same package string as the other two bundles; if they ever need to differ, each
        // call has to be changed on its own.
        msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
        // The third and last bundle; after this line all three bundle fields are assigned.
        msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
        // Sets the package for Prkz, after which the bundle setup is complete.
        msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
        // Creates a system object through SystemFactory only for this check and stores the
        // inverted isUnixSystem() result. It is evaluated once per class load, not per instance.
        isWindows = !new SystemFactory().CreateSystem().isUnixSystem();
    }
    
}
