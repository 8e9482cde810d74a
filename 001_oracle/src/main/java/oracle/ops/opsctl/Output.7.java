package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Each syntax table is an instance field initializer, so all of them are rebuilt in declaration
 * order every time an Output is constructed. They read the three static bundles as they stand at
 * that moment, so the bundles must hold their values before the first construction.
 */
class Output implements Constants {

	/**
	 * Every getMsg call names its bundle explicitly. A key only identifies a message together with
	 * its bundle, and the same key looked up in another bundle is a different message.
	 */
	private static MessageBundle msgBndl_Prkz;
	private static MessageBundle msgBndl_Prkf;
	private static MessageBundle msgBndl_Prko;

	// Syntax Table
	private MsgObj [] syntax4ModifyGNS =
								{getMsg(msgBndl_Prko, "__433"), 
	 							getMsg(msgBndl_Prkf, "__065"), 
	 							getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL),
								getMsg(msgBndl_Prko, "_194", OptEnum.RESOLVE), 
								getMsg(msgBndl_Prko, "_195", OptEnum.VERIFY), 
								getMsg(msgBndl_Prko, "_189", OptEnum.VIP),
								getMsg(msgBndl_Prko, "_222", OptEnum.PARAMETER), 
								getMsg(msgBndl_Prkf, "_023", OptEnum.CLIENTDATA), 
								getMsg(msgBndl_Prkz, "_021",OptEnum.SKIP),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * Every table follows one layout. The first two entries carry no option, and each later entry
	 * pairs a key with the option it describes. Most tables end with HELP.
	 */
	private MsgObj [] syntax4ModifyCVU =
								{getMsg(msgBndl_Prko, "__693"), 
	 							getMsg(msgBndl_Prko, "__683"), 
								getMsg(msgBndl_Prko, "_248", OptEnum.CHECKINTERVAL),
								getMsg(msgBndl_Prkz, "_123", OptEnum.CV_ALERT_INTERVAL), 
								getMsg(msgBndl_Prkz, "_052", OptEnum.CV_DESTLOC), 
								getMsg(msgBndl_Prkz, "_120", OptEnum.CV_SKIP_CHECKS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	private MsgObj [] syntax4ModifyMOUNTFS =
								{getMsg(msgBndl_Prkz, "1087"), 
	 							getMsg(msgBndl_Prkz, "1096"), 
								getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
								getMsg(msgBndl_Prkz, "_035", OptEnum.PATH), 
								getMsg(msgBndl_Prkz, "_036", OptEnum.EXPORTSERVER), 
								getMsg(msgBndl_Prkz, "_037", OptEnum.EXPORTPATH),
								getMsg(msgBndl_Prkz, "_038", OptEnum.MOUNTOPTIONS), 
								getMsg(msgBndl_Prkz, "_039", OptEnum.USER), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * The SI variant below keeps only NAME, PATH and HELP. NODE_N, ADDNODE and DELETENODE appear
	 * only in this table.
	 */
	private MsgObj [] syntax4ModifyOHOME =
								{getMsg(msgBndl_Prkf, "__261"), 
	 							getMsg(msgBndl_Prkf, "__260"), 
								getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
								getMsg(msgBndl_Prkf, "_145", OptEnum.PATH), 
								getMsg(msgBndl_Prkf, "_149", OptEnum.NODE_N), 
								getMsg(msgBndl_Prkf, "_150", OptEnum.ADDNODE),
								getMsg(msgBndl_Prkf, "_151", OptEnum.DELETENODE), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIModifyOHOME =
								{getMsg(msgBndl_Prkf, "__261"), 
	 							getMsg(msgBndl_Prkf, "__292"), 
								getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
								getMsg(msgBndl_Prkf, "_145", OptEnum.PATH), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * The message key is chosen per command, not per option. ENVS uses "_078" in the setenv tables
	 * and "_079" in the unsetenv and getenv tables, so copying an entry between tables can attach
	 * the wrong text.
	 */
	private MsgObj [] syntax4SetenvDatabase =
								{getMsg(msgBndl_Prko, "__458"), 
	 							getMsg(msgBndl_Prko, "__036"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SISetenvDatabase =
								{getMsg(msgBndl_Prko, "__470"), 
	 							getMsg(msgBndl_Prko, "__135"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SetenvNodeapps =
								{getMsg(msgBndl_Prko, "__293"), 
	 							getMsg(msgBndl_Prko, "__039"), 
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prkf, "_033", OptEnum.VIPONLY), 
								getMsg(msgBndl_Prkf, "_034", OptEnum.ONSONLY),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Unlike the other setenv tables, ENVS, ENV, VERBOSE and HELP here come from the Prkz bundle.
	 * HELP uses "_006" here, not the Prko "_054" used elsewhere.
	 */
	private MsgObj [] syntax4SetenvVIP =
								{getMsg(msgBndl_Prko, "__294"), 
	 							getMsg(msgBndl_Prko, "__171"), 
								getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_013", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_014", OptEnum.ENV), 
								getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	private MsgObj [] syntax4SetenvListener =
								{getMsg(msgBndl_Prko, "__620"), 
	 							getMsg(msgBndl_Prko, "__110"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SISetenvListener =
								{getMsg(msgBndl_Prko, "__650"), 
	 							getMsg(msgBndl_Prko, "__118"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SetenvASM =
								{getMsg(msgBndl_Prko, "__529"), 
	 							getMsg(msgBndl_Prko, "__160"), 
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * ENV and VERBOSE are absent; only ENVS and HELP follow the two leading entries.
	 */
	private MsgObj [] syntax4SetenvCHA =
								{getMsg(msgBndl_Prkf, "__092"), 
	 							getMsg(msgBndl_Prkf, "__081"), 
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * Unsetenv tables list ENVS but never ENV, unlike the matching setenv tables.
	 */
	private MsgObj [] syntax4UnsetenvDatabase =
								{getMsg(msgBndl_Prko, "__459"), 
	 							getMsg(msgBndl_Prko, "__040"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIUnsetenvDatabase =
								{getMsg(msgBndl_Prko, "__471"), 
	 							getMsg(msgBndl_Prko, "__136"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4UnsetenvNodeapps =
								{getMsg(msgBndl_Prko, "__296"), 
	 							getMsg(msgBndl_Prko, "__043"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
								getMsg(msgBndl_Prkf, "_035", OptEnum.VIPONLY), 
								getMsg(msgBndl_Prkf, "_036", OptEnum.ONSONLY),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * VIP uses "_157" here, while the setenv and getenv VIP tables use "_156".
	 */
	private MsgObj [] syntax4UnsetenvVIP =
								{getMsg(msgBndl_Prko, "__297"), 
	 							getMsg(msgBndl_Prko, "__172"), 
								getMsg(msgBndl_Prko, "_157", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	private MsgObj [] syntax4UnsetenvListener =
								{getMsg(msgBndl_Prko, "__621"), 
	 							getMsg(msgBndl_Prko, "__111"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIUnsetenvListener =
								{getMsg(msgBndl_Prko, "__651"), 
	 							getMsg(msgBndl_Prko, "__119"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4UnsetenvASM =
								{getMsg(msgBndl_Prko, "__530"), 
	 							getMsg(msgBndl_Prko, "__161"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4UnsetenvCHA =
								{getMsg(msgBndl_Prkf, "__093"), 
	 							getMsg(msgBndl_Prkf, "__082"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4GetenvDatabase =
								{getMsg(msgBndl_Prko, "__457"), 
	 							getMsg(msgBndl_Prko, "__044"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIGetenvDatabase =
								{getMsg(msgBndl_Prko, "__469"), 
	 							getMsg(msgBndl_Prko, "__137"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * VIPONLY and ONSONLY use Prko keys here. The setenv and unsetenv nodeapps tables take them
	 * from Prkf.
	 */
	private MsgObj [] syntax4GetenvNodeapps =
								{getMsg(msgBndl_Prko, "__299"), 
	 							getMsg(msgBndl_Prko, "__047"), 
								getMsg(msgBndl_Prko, "_147", OptEnum.VIPONLY),
								getMsg(msgBndl_Prko, "_149", OptEnum.ONSONLY), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4GetenvVIP =
								{getMsg(msgBndl_Prko, "__300"), 
	 							getMsg(msgBndl_Prko, "__170"), 
								getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	private MsgObj [] syntax4GetenvListener =
								{getMsg(msgBndl_Prko, "__619"), 
	 							getMsg(msgBndl_Prko, "__109"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIGetenvListener =
								{getMsg(msgBndl_Prko, "__649"), 
	 							getMsg(msgBndl_Prko, "__117"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4GetenvASM =
								{getMsg(msgBndl_Prko, "__528"), 
	 							getMsg(msgBndl_Prko, "__159"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4GetenvCHA =
								{getMsg(msgBndl_Prkf, "__094"), 
	 							getMsg(msgBndl_Prkf, "__083"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4UpdateListener =
								{getMsg(msgBndl_Prko, "__655"), 
	 							getMsg(msgBndl_Prko, "__658"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prkf, "_070", OptEnum.ASM),
								getMsg(msgBndl_Prkf, "_071", OptEnum.REMOVE),  
								getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),  
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * The first key matches the cluster table above. Only the second entry and the option list
	 * differ.
	 */
	private MsgObj [] syntax4SIUpdateListener =
								{getMsg(msgBndl_Prko, "__655"), 
	 							getMsg(msgBndl_Prkf, "__069"), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Only HELP is listed as an option.
	 */
	private MsgObj [] syntax4UpdateSCANListener =
								{getMsg(msgBndl_Prko, "__656"), 
	 							getMsg(msgBndl_Prko, "__659"),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4UpdateDatabase =
								{getMsg(msgBndl_Prko, "__657"), 
	 							getMsg(msgBndl_Prko, "__660"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
								getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	private MsgObj [] syntax4SIUpdateDatabase =
								{getMsg(msgBndl_Prkf, "__119"), 
	 							getMsg(msgBndl_Prkf, "__120"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * This table has three entries, none with an option and no HELP entry. Its first key is the
	 * same Prkf "__120" used second in the table above.
	 */
	private MsgObj [] syntax4SIUpdate =
								{getMsg(msgBndl_Prkf, "__120"), 
	 							getMsg(msgBndl_Prko, "__003"), 
	 							getMsg(msgBndl_Prko, "__004")};

	/**
	 * Option-less entries are not only at the front. "__721" sits between TARGETINSTANCE and
	 * TIMEOUT, and its position in the array is kept as written.
	 */
	private MsgObj [] syntax4UpdateInstance =
								{getMsg(msgBndl_Prkf, "__117"), 
	 							getMsg(msgBndl_Prkf, "__118"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
	 							getMsg(msgBndl_Prkf, "__161", OptEnum.NODE_N),
								getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
	 							getMsg(msgBndl_Prkf, "_133", OptEnum.TARGETINSTANCE),
	 							getMsg(msgBndl_Prkf, "__721"),
	 							getMsg(msgBndl_Prkf, "__722", OptEnum.TIMEOUT),
	 							getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Prkf "__161" describes NODE_N here, as in the instance and KVM tables, rather than a Prko
	 * key.
	 */
	private MsgObj [] syntax4UpdateIOServer =
								{getMsg(msgBndl_Prkf, "__201"), 
	 							getMsg(msgBndl_Prkf, "__202"), 
	 							getMsg(msgBndl_Prkf, "_159", OptEnum.INSTANCE),
	 							getMsg(msgBndl_Prkf, "__161", OptEnum.NODE_N),
	 							getMsg(msgBndl_Prkf, "_161", OptEnum.TARGETINSTANCE),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * CLUSTERCONFIG uses the same Prkf "__544" key as the start table below.
	 */
	private MsgObj [] syntax4AddModel =
								{getMsg(msgBndl_Prkf, "__542"), 
	 							getMsg(msgBndl_Prkf, "__543"), 
	 							getMsg(msgBndl_Prkf, "__544", OptEnum.CLUSTERCONFIG),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
	 							getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * This is the longest table. Option-less entries "__693", "__701" and "__688" are interleaved
	 * with option entries, so inserting an option means choosing a position relative to them.
	 */
	private MsgObj [] syntax4AddKVM =
								{getMsg(msgBndl_Prkf, "__590"), 
								getMsg(msgBndl_Prkf, "__580"), 
								getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
								getMsg(msgBndl_Prkf, "__161", OptEnum.NODE_N),
	 							getMsg(msgBndl_Prkf, "__693"),
	 							getMsg(msgBndl_Prkf, "__701"), 
	 							getMsg(msgBndl_Prkf, "__606", OptEnum.STOPTIMEOUT),
	 							getMsg(msgBndl_Prkf, "__605", OptEnum.CHECKINTERVAL),
	 							getMsg(msgBndl_Prkf, "__688"), 
	 							getMsg(msgBndl_Prkf, "__689", OptEnum.XMLPATH),
	 							getMsg(msgBndl_Prkf, "__690", OptEnum.ACFSPATH),
	 							getMsg(msgBndl_Prkf, "__698", OptEnum.AUTOSTART),
	 							getMsg(msgBndl_Prkf, "__691", OptEnum.PLACEMENT),
	 							getMsg(msgBndl_Prkf, "__695", OptEnum.DESCRIPTION),
	 							getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	private MsgObj [] syntax4StartModel =
								{getMsg(msgBndl_Prkf, "__545"), 
	 							getMsg(msgBndl_Prkf, "__546"), 
	 							getMsg(msgBndl_Prkf, "__544", OptEnum.CLUSTERCONFIG),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
}
