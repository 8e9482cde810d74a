package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class contains methods and data structures that check the 
 *  command line. It manages results as well.
 */
public class CmdOptVals {

	private static OptVal.ValNumEnum SINGLE = OptVal.ValNumEnum.SINGLE;
	private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

	private static MessageBundle msgBndl_Prko = null;
	private static MessageBundle msgBndl_Prkf = null;
	private static MessageBundle msgBndl_Prkz = null;

	static {
		// Each bundle reads its messages from the opsctl resources package and is shared by all
		// instances.
		msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
		msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
		msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
		msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
		msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
		msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
	}

	/**
	 * This variable is used to denote whether the current configuration is DB configuration
	 */
	private static boolean m_isDbHome = OPSCTLDriver.isDBHome();

	/**
	 * message bundle object, passed in to the constructor
	 */
	private MessageBundle m_msgBndl;

	/**
	 * This object holds a message for error, which is then displayed to the
	 * upper level code.
	 */
	private StringBuilder m_errMsg = new StringBuilder();

	private Boolean m_processFile = false;

	/**
	 * The defaults 0 and 100 are the same codes setVerb and setNoun give for "none".
	 */
	private int m_verb      =     0;
	private int m_noun      =   100;
	private String m_verbText;
	private String m_nounText;

	/**
	 * Whether this is a cluster
	 */
	private boolean m_isCluster = Cluster.isCluster();

	/**
	 * This data structure maps each option to its value holder
	 */
	private HashMap<OptEnum, OptVal> m_optionValues = null;

	/**
	 * This counter shows the number of elements in the input arrays
	 */
	private Integer m_entCount = null;

	/**
	 * This counter shows the indx element in the array
	 */
	private Integer m_indx = null;


	/**
	 * This list indicates combination (that is an AND type combination)
	 * of mandatory options exist in subcommand.
	 */
	private ArrayList<ArrayList<OptEnum>> m_mandCombOpts = null;

	/**
	 * This list indicates combination (that is an AND type combination)
	 * of optional options exist in subcommand.
	 */
	private ArrayList<ArrayList<OptEnum>> m_optionalCombOpts = null;

	/**
	 * This list indicates the mandatory option that involves in any
	 * subcommand.
	 */
	private ArrayList<OptEnum> m_mandOpts = null;

	/**
	 * This list indicates the mandatory options  that involve in any
	 * subcommand.  we need at least one of them present.
	 */
	private ArrayList<OptEnum> m_mandAnyOpt = null;

	/**
	 * This is a map of what other options it may consist
	 * it is used mainly for validation.
	 */
	private HashMap<ArrayList<OptEnum>, ArrayList<OptEnum>> m_mandFollowOpts = null;

	/**
	 * This variable indicates if the options defined are to be 
	 * displayed to the OEM client or not
	 */
	private boolean m_toDisplay = false;
	
	/**
	 * This variable stores any reference string values pre-checked
	 * for verifying reference options provided in time of init
	 */
	private HashMap<OptEnum, ArrayList<String>> m_refChoiceStrings = null;

	/**
	 * Class constructor.
	 */
	public CmdOptVals(MessageBundle msgBndl) {

		// create a hash table will store all possible combination of verb and options
		m_optionValues       =    new HashMap<OptEnum, OptVal>();

		m_mandCombOpts       =    new ArrayList<ArrayList<OptEnum>>();

		m_optionalCombOpts	= new ArrayList<ArrayList<OptEnum>>();

		m_mandOpts           =    new ArrayList<OptEnum> ();

		m_mandAnyOpt		=    new ArrayList<OptEnum> ();

		m_refChoiceStrings 	= 	 new HashMap<OptEnum, ArrayList<String>> ();

		// Define hash for all of the follow options entry
		m_mandFollowOpts     = new  HashMap<ArrayList<OptEnum>, ArrayList<OptEnum> >();

		m_msgBndl = msgBndl;

		// Help, compatibility, file and output options are registered for every noun before
		// initOptVals adds the noun-specific ones.
		SnBool(OptEnum.HELP, OptEnum.HELP_H, OptEnum.COMPATIBLE);

		SvFile(OptEnum.FILE, OptEnum.OUTPUT);
	}


	/**
	 * Sets noun and verb and initialises the option values for the noun.
	 * @param noun
	 * @param verb
	 */
	public void initOptVals(String noun, String verb) {
		// Both setters run even if the first one fails, so a bad noun and a bad verb are both
		// reported.
		setNoun(noun);
		setVerb(verb);

		m_verbText                           =      verb;
		m_nounText                           =      noun;

		// Noun
		if ( m_isCluster ) {
			// cluster only
			switch (m_noun)
			{
			case 138:
			case 132:
			case 114:
				// netstorageservice (138), mountfs (132) and filesystem (114) are accepted in a
				// cluster only on Unix systems.
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				break;
			case 125:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				// rhpclient also goes through validateGIhome, even after a non-Unix error was
				// recorded.
				validateGIhome(noun);
				break;
			case 123:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				} else if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				}
				break;

			case 139:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				validateGIhome(noun);
				break;

			case 124:
				// For rhpserver the order is reversed: the ASM client cluster is checked first,
				// and the Unix check only runs when that passes.
				if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				} else if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				validateGIhome(noun);
				break;
			case 116:
				Object[] objarr2 = { noun };
				Output.usage();
				setErrMsg("2013", true, objarr2);
				break;
			case 126:
			case 106:
			case 115:
				// ioserver, asm and diskgroup are refused on an ASM client cluster.
				if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				}
				break; 
			case 133:
				String osName = DeterminePlatform.getOSName();
				Trace.out("Get osname " + osName);

				// vm (133) is accepted only when the OS name is exactly "Linux".
				if (!osName.equals("Linux")) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkf, "1512", true, objarray);
				}
				break;
			default: 
				break; 
			} 

		} else {
			// non-clustered configuration

			switch (m_noun)
			{

			case 136:
				Trace.out( "SetErr 1 for qosmserver noun");
				setErrMsg(msgBndl_Prkf, "1546", true);
				break;

			// These nouns are refused outside a cluster, with a usage message and error 2012.
			case 124:
			case 128:
			case 114:
			case 118:
			case 127:
			case 123:
			case 125:
			case 126:
			case 138:    
			case 132:
			case 146:
			case 147:
			case 111:
			case 108:
			case 109:
			case 119:
			case 120:
			case 102:
			case 110:
			case 133:
			case 144:
			case 151:
			case 104:
			case 131:
			case 121:
			case 150:
			case 139:
			case 149:
				Output.usage();
				Object[] objarr = { noun };
				setErrMsg("2012", true, objarr); 
				break;

			default:
				break;
			}

		}

		// Option setup runs even when an error was recorded above. Errors are collected, not used
		// to stop processing.
		switch (m_noun)
		{
		case 113:
			InitHomeOptVals();
			break;

		case 101:
			InitDBOptVals();
			break;

		// With no noun (100), options are set up only for the config verb (10).
		case 100:
			switch (m_verb)
			{
			case 10:
				InitBCDBOptVals();
				break;
			default: 
				break;
			}
			break;

		case 102:
			InitInstOptVals();
			break;

		case 107:
			InitLsnrOptVals();
			break;

		case 103:
			InitServOptVals();
			break;

		case 104:
			InitNAOptVals();
			break; 

		case 111:
			InitVIPOptVals();
			break;

		case 139:
			InitRHPPLsnrOptVals();
			break;

		case 106:
			InitASMOptVals();
			break; 
		case 147:
			InitASMNetworkOptVals();
			break; 
		case 108:
			InitSCANOptVals();
			break;
		case 109:
			InitScanLsnrOptVals();
			break;
		case 142:
			InitCdpOptVals();
			break;
		case 144:
			InitCdpProxyOptVals();
			break;
		case 143:
			InitONSClusterOptVals();
			break;

		case 114:
			InitFSOptVals();
			break; 

		case 118:
			InitGNSOptVals();
			break; 

		case 127:
			InitHAVIPOptVals();
			break; 
		case 137:
			InitOHomeOptVals();
			break; 

		case 116:
			InitONSOptVals();
			break;

		case 138:
			InitNetStorageServices();
			break;
		case 115:
			InitDiskGroupOptVals();
			break;

		case 123:
			InitVolumeOptVals();
			break;
		case 128:
			InitEXPORTFSOptVals();
			break;
		case 132:
			InitMOUNTFSOptVals();
			break;
		case 133:
			InitKVMOptVals();
			break;
		case 136:
			Trace.out( "SetErr 2 for qosmserver noun");
			setErrMsg("1546", true);
			break;
		case 120:
			InitNWOptVals();
			break;
		case 121:
			InitCVUOptVals();
			break;
		case 150:
			InitCVUAdminOptVals();
			break;

		// eons (117) has no option setup and always produces error 3167.
		case 117:
			setErrMsg("3167", true);
			break;

		case 119:
			InitServerOptVals();
			break;

		case 126:
			InitIOServerOptVals();
			break;
		case 131:
			InitCHAOptVals();
			break;
		case 125:
			InitGHCOptVals();
			break;
		case 124:
			InitGHSOptVals();
			break;

		case 146:
			InitALLOptVals();
			break; 

		case 122:
			InitModelOptVals();
			break; 
		case 148:
			InitPDBOptVals();
			break;
		case 149:
			InitACFSAppsOptVals();
			break;
		case 151:
			InitHttpdOptVals();
			break;
		default: break;
		} 
	} // initOptVals 

	public String getVerbText() {

		return m_verbText;
	}

	public String getNounText() {
		return m_nounText;
	}

	public int getVerb() {
		return m_verb;
	}

	public int getNoun() {
		return m_noun;
	}

	/**
	 * Maps a verb name, ignoring case, to its code. null and "none" map to 0, and an unknown verb
	 * maps to -1 with error 2010.
	 */
	public int setVerb(String verb) {
		if ((verb == null) || verb.equalsIgnoreCase("none")) {
			m_verb      = 0;
		} else if (verb.equalsIgnoreCase("config")) {
			m_verb      = 10;
		} else if (verb.equalsIgnoreCase("enable")){
			m_verb      = 1;
		} else if (verb.equalsIgnoreCase("disable")) {
			m_verb      = 2;
		} else if ( verb.equalsIgnoreCase("start")) {
			m_verb       = 3;
		} else if (verb.equalsIgnoreCase("stop")) {
			m_verb     = 4;

		} else if (verb.equalsIgnoreCase("relocate")) {
			m_verb      = 5;
		} else if (verb.equalsIgnoreCase("status")) {
			m_verb      = 6;
		} else if (verb.equalsIgnoreCase("add")) {
			m_verb      = 7;
		} else if (verb.equalsIgnoreCase("remove")) {
			m_verb      = 8;
		} else if (verb.equalsIgnoreCase("modify")) {
			m_verb      = 9;
		} else if (verb.equalsIgnoreCase("setenv")) {
			m_verb     = 11;
		} else if (verb.equalsIgnoreCase("getenv")) {
			m_verb     = 13;
		} else if (verb.equalsIgnoreCase("unsetenv")) {
			m_verb     = 12;
		} else if (verb.equalsIgnoreCase("update")) {
			m_verb      = 15;
		} else if (verb.equalsIgnoreCase("upgrade")) {
			m_verb     = 14;
		} else if (verb.equalsIgnoreCase("transfer")) {
			m_verb      = 22;
		} else if (verb.equalsIgnoreCase("convert")) {
			m_verb      = 16;
		} else if (verb.equalsIgnoreCase("downgrade")) {
			m_verb      = 18;
		} else if (verb.equalsIgnoreCase("import")) {
			m_verb      = 19;
		} else if (verb.equalsIgnoreCase("export")) {
			m_verb      = 20;
		} else if (verb.equalsIgnoreCase("predict")) {
			m_verb      = 21;
		} else {
			m_verb      = -1;
			Object[] objarr = { verb };
			Output.usage();
			setErrMsg("2010", true, objarr);
		}

		// relocate, convert, import, export and predict are refused outside a cluster, with the
		// same -1 code and error 2010.
		if (!m_isCluster) {
			switch (m_verb) {
			case 5:
			case 16:
			case 19:
			case 20:
			case 21:
				m_verb = -1;
				Output.usage();
				Object[] objarr = { verb };
				setErrMsg("2010", true, objarr);
			}
		}

		return m_verb;
	}

	/**
	 * Maps a noun name, ignoring case, to its code. null and "none" map to 100, and an unknown
	 * noun maps to -101 with error 2011.
	 */
	public int setNoun(String noun) {
		if ((noun == null) || noun.equalsIgnoreCase("none")) {
			m_noun = 100;
		} else if (noun.equalsIgnoreCase("all")) {
			m_noun = 146;
		} else if (noun.equalsIgnoreCase("database") || noun.equalsIgnoreCase("db")) {
			m_noun  = 101;
		} else if (noun.equalsIgnoreCase("instance") || noun.equalsIgnoreCase("inst")) {
			m_noun  = 102;
		} else if (noun.equalsIgnoreCase("home")) {
			m_noun = 113; 
		} else if (noun.equalsIgnoreCase("listener") || noun.equalsIgnoreCase("lsnr")) {
			m_noun  = 107;
		} else if (noun.equalsIgnoreCase("model")) {
			m_noun  = 122;
		} else if (noun.equalsIgnoreCase("nodeapps")) { 
			m_noun  = 104; 
		} else if (noun.equalsIgnoreCase("vip")) { 
			m_noun  = 111;
		} else if (noun.equalsIgnoreCase("service") || noun.equalsIgnoreCase("serv")) {
			m_noun  = 103;
		} else if (noun.equalsIgnoreCase("asm")) {
			m_noun  = 106;
		} else if (noun.equalsIgnoreCase("scan")) {
			m_noun  = 108;
		} else if (noun.equalsIgnoreCase("cdp")) {
			m_noun  = 142;
		} else if (noun.equalsIgnoreCase("cdpproxy")) {
			m_noun  = 144;
		} else if (noun.equalsIgnoreCase("scan_listener")) {
			m_noun  = 109;
		} else if (noun.equalsIgnoreCase("rhpserver")) {
			m_noun  = 124;
		} else if (noun.equalsIgnoreCase("rhpclient")) {
			m_noun  = 125;
		} else if (noun.equalsIgnoreCase("havip")) {
			m_noun  = 127;
		} else if (noun.equalsIgnoreCase("exportfs")) {
			m_noun  = 128;
		} else if (noun.equalsIgnoreCase("filesystem")) {
			m_noun  = 114;
		} else if (noun.equalsIgnoreCase("volume")) {
			m_noun  = 123;
		} else if (noun.equalsIgnoreCase("diskgroup") || noun.equalsIgnoreCase("dg") ) {
			m_noun  = 115;
			// ons outside a cluster
		} else if (noun.equalsIgnoreCase("ons") && !m_isCluster ) {
			m_noun  = 116;
		} else if (noun.equalsIgnoreCase("gns")) {
			m_noun  = 118;
		} else if (noun.equalsIgnoreCase("cvu")) {
			m_noun  = 121;
		} else if (noun.equalsIgnoreCase("cvuadmin")) {
			m_noun  = 150;
		} else if (noun.equalsIgnoreCase("network")) {
			m_noun  = 120;
		} else if (noun.equalsIgnoreCase("asmnetwork")) {
			m_noun  = 147;
		} else if (noun.equalsIgnoreCase("eons")) {
			m_noun  = 117;
		} else if (noun.equalsIgnoreCase("srvpool") || noun.equalsIgnoreCase("sp")) {
			m_noun  = 110;
		} else if (noun.equalsIgnoreCase("server")) {
			m_noun  = 119;
		} else if (noun.equalsIgnoreCase("ioserver")) {
			m_noun  = 126;
		} else if (noun.equalsIgnoreCase("cha")) {
			m_noun  = 131;
		} else if (noun.equalsIgnoreCase("mountfs")) {
			m_noun  = 132;
		} else if (noun.equalsIgnoreCase("vm")) {
			m_noun  = 133;
		} else if (noun.equalsIgnoreCase("oraclehome")) {
			m_noun  = 137;
		} else if (noun.equalsIgnoreCase("netstorageservice")) {
			m_noun  = 138;
		} else if (noun.equalsIgnoreCase("rhpplsnr")) {
			m_noun  = 139;
		} else if (noun.equalsIgnoreCase("ons")) {
			m_noun  = 143;
		} else if (noun.equalsIgnoreCase("pdb")) {
			m_noun  = 148;
		} else if (noun.equalsIgnoreCase("acfsapps")) {
			m_noun  = 149;
		} else if (noun.equalsIgnoreCase("httpd")) {
			m_noun  = 151;
		} else if (noun.equalsIgnoreCase("qosmserver")) {
			Trace.out( "SetErr 3 for qosmserver noun");
			setErrMsg("1546", true);
		} else {
			m_noun = -101;
			Object[] objarr = { noun };
			Output.usage();
			setErrMsg("2011", true, objarr);
		}

		return m_noun;
	}

	/**
	 * Returns error message in case of any error
	 * @return Returns message string
	 */
	public String getErrMsg() {

		// Trimmed so leading or trailing separators and blanks are not shown.
		return m_errMsg.toString().trim();
	}

	/**
	 * This method sets the error message when a missing value option is parsed
	 * For example srvctl add db blah
	 * @param option option missing a value parameter in command line
	 */
	public void setMissingValueError(String option){

		setErrMsg("2388",true,option);

	}

	/**
	 * This method is used to set the invalid option error message.
	 * @param option The invalid option found
	 */
	public void setInvalidOptionError(String option){

		// Only the first %OPTVAL% marker is removed before the option name is reported.
		String optStr = option.replaceFirst("%OPTVAL%", "");

		setErrMsg("2002",true,optStr);	    

	}

	/**
	 * 
	 * This method sets the error message for a command
	 * @param errMsg Message string
	 */
	public void setErrMsg(String errMsg) {
		// Appends the raw text with no line separator, unlike the key-based overloads, which
		// insert one between messages.
		m_errMsg.append(errMsg);
	}

	/**
	 * 
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 */
	public void setErrMsg(String key, boolean errNum) {
		setErrMsg(m_msgBndl, key, errNum);
	}

	/**
	 * 
	 * @param msgBndl message bundle
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 */
	public void setErrMsg(MessageBundle msgBndl, String key, boolean errNum) {
		// A separator goes only between messages, so the first message has no leading newline.
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( msgBndl.getMessage(key, errNum) );
	}
	/**
	 * 
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 * @param args arguments
	 */
	public void setErrMsg(String key, boolean errNum, Object... args) {
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( m_msgBndl.getMessage(key, errNum, args) );
	}

	/**
	 * 
	 * @param mbndl message bundle
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 * @param args arguments
	 */
	public void setErrMsg(MessageBundle mbndl, String key, boolean errNum, Object... args) {
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( mbndl.getMessage(key, errNum, args) );
	}

	public void checkAndSet(String option, Boolean setByCmd) {
		// A bare option is passed on with a null value.
		checkAndSet(option, null, setByCmd);
	}

	/**
	 * Change some options from 'key=value' string to OptEnum, t
	 * his method must be called AFTER initOptVals() is being called
	 * @param optStr String, holding an 'key options' as a string
	 * @param value String, value for the 'key option' 
	 * @param setByCmd Boolean, this value is previous set by cmd or not
	 */
	public void checkAndSet(String optStr, String value, Boolean setByCmd) {
		// Uses the current m_indx. While it is null, an unmatched option is reported as invalid
		// instead of skipped.
		checkAndSet(optStr, value, setByCmd, m_indx);
	}

	/**
	 * Change some options from 'key=value' string to OptEnum, t
	 * his method must be called AFTER initOptVals() is being called
	 * @param optStr String, holding an 'key options' as a string
	 * @param value String, value for the 'key option' 
	 * @param setByCmd Boolean, this value is previous set by cmd or not
	 * @param indx The index number using for this kind of options
	 */
	public void checkAndSet(String optStr, String value, Boolean setByCmd, Integer indx) {
		Trace.out( "Calling checkAndSet for " + optStr + " = " + value + " for indx = " + indx);

		// Scans every registered option because a string may match a keyword, an alias or a config
		// key. HashMap order decides which match is taken first, since most matches stop at the
		// first hit.
		Iterator iter = m_optionValues.keySet().iterator();
		OptEnum opt = null;
		boolean isFound = false;

		while (iter.hasNext()) {
			opt = (OptEnum)iter.next();
			// With config (10) or status (6), "-S" counts as recognised and turns on OEM display
			// even when no registered option matches it.
			if ( optStr.equals("-S") && (getVerb() == 10 || getVerb() == 6) ) {
				isFound = true;
				m_toDisplay = true;
			}
			if (opt.getKeywordOpt().equals(optStr) 
					|| opt.getAliasOpt().equals(optStr) 
					|| opt.getCfgKey().equals(optStr) ) {
				isFound = true;

				// for 'modify service -available' we don't know
				// if caller use '-available' or '-a', therefore it may set wrong option.
				if ( getNoun() == 103 &&
						getVerb() == 9 &&
						(optStr.equals("-available") || optStr.equals("-t") || optStr.equals("-i")) ) {
					
					// For modify (9) service (103), "-available" goes to any option whose alias is
					// "-a", or "-i" while AVAILABLE_INST is unset. It is stored with setByCmd
					// false, and scanning continues so one string can set several options.
					if ( optStr.equals("-available") 
							&& (opt.getAliasOpt().equals("-a") || 
									opt.getAliasOpt().equals("-i") && !isOptionSet(OptEnum.AVAILABLE_INST)) ) {
						// for available instance
						checkAndSet(opt, value, false, indx);
						continue;
					}
					
					// Once AVAILABLE_INST is set, a later "-i" is stored with setByCmd true and
					// does not become the available instance again.
					if ( optStr.equals("-i") && isOptionSet(OptEnum.AVAILABLE_INST)) {
						// for duration
						checkAndSet(opt, value, true, indx);
						continue;
					}
					
					// A "-available" match that fits neither rule is skipped so the scan can still
					// reach the "-a" option.
					if ( optStr.equals("-available") ) {
						// ignore the '-available', find the '-a' later
						continue;
					}

					checkAndSet(opt, value, setByCmd, indx);
					continue;
				}

				checkAndSet(opt, value, setByCmd, indx);
				break;
			}
		}
		// An unmatched option is an error only when no index is active. Indexed entries with
		// unknown keys are traced and dropped.
		if (!isFound) {
			if (indx == null) {
				setInvalidOptionError(optStr);
			} else {
				Trace.out("Skip " + optStr + "=" + value);
			}
		}

	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param setByCmd Boolean, whether this option was set by cmd
	 */
	public void checkAndSet(OptEnum option, Boolean setByCmd) {
		checkAndSet(option, null, setByCmd, m_indx);
	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param optVal String, the option value, if any
	 * @param setByCmd Boolean, whether this option was set by cmd
	 */
	public void checkAndSet(OptEnum option, String optVal, Boolean setByCmd) {
		checkAndSet(option, optVal, setByCmd, m_indx);
	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param optVal String, the option value, if any
	 * @param setByCmd Boolean, whether this option was set by cmd
	 * @param indx The option index if any
	 */
	public void checkAndSet(OptEnum option, String optVal, Boolean setByCmd, Integer indx) {

		String value = null;

		if ( optVal != null ) {
			//remove "%OPTVAL%" from the String optVal
			value  = optVal.replaceFirst("%OPTVAL%", "").replaceAll("%SPACE%", " ");
		}
		Trace.out( "Calling checkAndSet for OptEnum " + option.getKeyword() + " = " + value );

		// server pool options are invalid once policy-managed databases are desupported
		if ( Cluster.desupportPolicyDB() && 
				(option == OptEnum.SERVERPOOLS_KEYWORD
				|| option == OptEnum.SERVERPOOL
				|| option == OptEnum.OVERRIDEPOOLS
				|| option == OptEnum.PQPOOL 
				|| option == OptEnum.RFPOOL)
				) {
			Trace.out( "Set invalid option error for " + option);
			setInvalidOptionError(option.getKeywordOpt());
		}

		OptVal val = m_optionValues.get(option);
		// An unregistered option appends its message without a line separator or error-number
		// prefix, unlike the other error paths.
		if (val == null) {
			Trace.out( "invalid option printed from here");
			m_errMsg.append( m_msgBndl.getMessage("2002", false, new Object[] { option.getKeyword() }) );
			return;
		} else {
			String valueStr = val.getValue(null);

			// A value already held by the option takes precedence over the newly supplied one.
			if ( valueStr != null ) {
				Trace.out( "Use setByCmd Value " + valueStr);
			} else {
				valueStr = value;
			}

			// A bare MAX_NUMBER with no value is stored as "-1".
			if ( value == null && option == OptEnum.MAX_NUMBER ) {
				// no value given for the -Max option, use -1
				valueStr = "-1";
			}	
			// The value is stored only if check passes. A CommandLineException is added to the
			// error text instead of being propagated.
			try {
				val.check(m_msgBndl, m_verb, m_noun, option, valueStr, setByCmd, m_indx);
				val.setValue(m_msgBndl, option, valueStr, setByCmd, m_indx);
			} catch (CommandLineException e) {
				if (m_errMsg.length() != 0) {
					m_errMsg.append(Constants.LINE_SEPARATOR);
				}
				m_errMsg.append(e.getMessage());
			}
		}	

		// Do not display the configuration for add and modify commands
		if ( option == OptEnum.INNER ) {
			if ( m_verb != 7 && m_verb != 9 ) {
				Trace.out( "Set m_toDisplay to true");
				m_toDisplay = true;
			}
		}
	}

	public boolean toDisplay2OEM()
	{
		return m_toDisplay;
	}

}
