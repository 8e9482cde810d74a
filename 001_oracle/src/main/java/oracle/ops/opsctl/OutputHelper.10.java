package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/*
 * Message-array fields that describe the syntax of the various stop commands.
 */
class OutputHelper extends Output {

	// These are message bundle objects we'll use to obtain various strings.
	private static MessageBundle msgBndl_Prko;
	private static MessageBundle msgBndl_Prkf;
	/**
	 * Prkz supplies the force, verbose and help lines of stop vip, and the opening entries of stop
	 * RHPPlsnr, ExportFS, HAVIP and MountFS. It also supplies the transport option of HAVIP and
	 * the name, node and force options of MountFS. Two of the ExportFS entries pass
	 * getSupportedExportTypes() as a one-element substitution array. That call is made once per
	 * OutputHelper, at construction, so the listed export types are fixed for the life of the
	 * instance. Keys in this bundle use two forms, an underscore-padded number such as "_071" and
	 * a plain four-digit number such as "1140". Both forms are looked up as written.
	 */
	private static MessageBundle msgBndl_Prkz;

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

}
