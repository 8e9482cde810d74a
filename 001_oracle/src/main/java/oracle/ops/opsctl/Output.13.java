package oracle.ops.opsctl;

/**
 * Holds the usage text for srvctl commands as arrays of MsgObj, one array per verb and resource
 * pair, each printed by printSyntaxSet. Every array is an instance field, so its getMsg calls run
 * when an Output is constructed, in declaration order, before any constructor body.
 */
class Output implements Constants
{
	/**
	 * Layout shared by the syntax arrays: the first two entries carry no option, the middle
	 * entries each pair a message with the OptEnum they describe, and the last entry is always the
	 * HELP option from msgBndl_Prko "_054". Keep HELP last when adding options so every command's
	 * usage ends the same way.
	 */
	private MsgObj[] syntax4StatusNodeapps =
	{
		getMsg(msgBndl_Prko, "__270"),
		getMsg(msgBndl_Prko, "__024"),
		getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * The first three lines come from msgBndl_Prkf, but the HELP line still comes from
	 * msgBndl_Prko. A line's message is chosen by its bundle and key together.
	 */
	private MsgObj[] syntax4StatusCDP =
	{
		getMsg(msgBndl_Prkf, "__388"),
		getMsg(msgBndl_Prkf, "__387"),
		getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusGHS =
	{
		getMsg(msgBndl_Prko, "__730"),
		getMsg(msgBndl_Prko, "__740"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusGHC =
	{
		getMsg(msgBndl_Prko, "__750"),
		getMsg(msgBndl_Prko, "__760"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusRHPPLsnr =
	{
		getMsg(msgBndl_Prkz, "_072"),
		getMsg(msgBndl_Prkz, "1141"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusNetStorageSrv =
	{
		getMsg(msgBndl_Prkf, "__335"),
		getMsg(msgBndl_Prkf, "__327"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusONSCluster =
	{
		getMsg(msgBndl_Prkf, "__417"),
		getMsg(msgBndl_Prkf, "__407"),
		getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	private MsgObj[] syntax4StatusCVU =
	{
		getMsg(msgBndl_Prko, "__690"),
		getMsg(msgBndl_Prko, "__678"),
		getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * The NODE_N line here uses msgBndl_Prkf "__110", not the msgBndl_Prko "_062" used for NODE_N
	 * in syntax4StatusNodeapps and syntax4StatusCVU. Changing the option alone does not change the
	 * text.
	 */
	private MsgObj[] syntax4StatusCHA =
	{
		getMsg(msgBndl_Prkf, "__095"),
		getMsg(msgBndl_Prkf, "__084"),
		getMsg(msgBndl_Prkf, "__110", OptEnum.NODE_N),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	/**
	 * The first three lines come from msgBndl_Prkz, the same bundle used for
	 * syntax4StatusRHPPLsnr.
	 */
	private MsgObj[] syntax4StatusMOUNTFS =
	{
		getMsg(msgBndl_Prkz, "1092"),
		getMsg(msgBndl_Prkz, "1101"),
		getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	private MsgObj[] syntax4StatusCCMB =
	{
		getMsg(msgBndl_Prkf, "__227"),
		getMsg(msgBndl_Prkf, "__228"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * The key "__270" also appears in syntax4StatusNodeapps, but there it is paired with
	 * msgBndl_Prko. Both the bundle and the key must be copied when moving a line between arrays.
	 */
	private MsgObj[] syntax4StatusOHOME =
	{
		getMsg(msgBndl_Prkf, "__271"),
		getMsg(msgBndl_Prkf, "__270"),
		getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Unlike the status form, the add form takes the DEVICE option, whose line comes from
	 * msgBndl_Prko.
	 */
	private MsgObj[] syntax4AddNetStorageSrv =
	{
		getMsg(msgBndl_Prkf, "__329"),
		getMsg(msgBndl_Prkf, "__321"),
		getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	
	private MsgObj[] syntax4AddCHA =
	{
		getMsg(msgBndl_Prkf, "__087"),
		getMsg(msgBndl_Prkf, "__076"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};
	
	private MsgObj[] syntax4AddCCMB =
	{
		getMsg(msgBndl_Prkf, "__217"),
		getMsg(msgBndl_Prkf, "__537"),
		getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	/**
	 * Static, so all Output instances share it. It stays null until something assigns it, and
	 * print_srvctl_syntax reads many sets through it, so it must be assigned before that call or a
	 * NullPointerException is thrown.
	 */
	protected static OutputHelper m_outputHelper = null;

	// Prints the syntax of every srvctl command, grouped by verb.
	void print_srvctl_syntax()
	{
		
		// The order of these calls is the printed order. Calls are grouped by verb (add, remove,
		// modify, import/export, config, enable, disable, start, stop, status, relocate, then the
		// rest), so a new set belongs in its verb's group.
		printSyntaxSet(syntax4AddDatabase);
		printSyntaxSet(syntax4AddInstance);
		printSyntaxSet(syntax4AddService);
		printSyntaxSet(syntax4AddNodeapps);
		printSyntaxSet(syntax4AddVIP);
		printSyntaxSet(syntax4AddASM);
		printSyntaxSet(syntax4AddListener);
		printSyntaxSet(syntax4AddSCAN);
		printSyntaxSet(syntax4AddCDP);
		printSyntaxSet(syntax4AddSCANListener);
		printSyntaxSet(syntax4AddGHS);
		printSyntaxSet(syntax4AddGHC);
		printSyntaxSet(syntax4AddFileSystem);
		printSyntaxSet(syntax4AddGNS);
		printSyntaxSet(syntax4AddCVU);
		printSyntaxSet(syntax4AddEXPORTFS);
		printSyntaxSet(syntax4AddHAVIP);
		printSyntaxSet(syntax4AddCHA);
		printSyntaxSet(syntax4AddMOUNTFS);
		printSyntaxSet(syntax4AddCCMB);
		printSyntaxSet(syntax4AddOHOME);
		printSyntaxSet(syntax4AddNetStorageSrv);
		printSyntaxSet(syntax4AddONSCluster);
		printSyntaxSet(syntax4AddPDB);
		printSyntaxSet(syntax4AddKVM);

		printSyntaxSet(syntax4RemoveDatabase);
		printSyntaxSet(syntax4RemoveInstance);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4RemoveNodeapps);
		printSyntaxSet(syntax4RemoveVIP);
		printSyntaxSet(syntax4RemoveDiskGroup);
		printSyntaxSet(syntax4RemoveASM);
		printSyntaxSet(syntax4RemoveListener);
		printSyntaxSet(syntax4RemoveSCAN);
		printSyntaxSet(syntax4RemoveCDP);
		printSyntaxSet(syntax4RemoveSCANListener);
		printSyntaxSet(syntax4RemoveGHS);
		printSyntaxSet(syntax4RemoveGHC);
		printSyntaxSet(syntax4RemoveFileSystem);
		printSyntaxSet(syntax4RemoveGNS);
		printSyntaxSet(syntax4RemoveCVU);
		printSyntaxSet(syntax4RemoveEXPORTFS);
		printSyntaxSet(syntax4RemoveHAVIP);
		printSyntaxSet(syntax4RemoveCHA);
		printSyntaxSet(syntax4RemoveMOUNTFS);
		printSyntaxSet(syntax4RemoveCCMB);
		printSyntaxSet(syntax4RemoveOHOME);
		printSyntaxSet(syntax4RemoveNetStorageSrv);
		printSyntaxSet(syntax4RemoveRHPPLsnr);
		printSyntaxSet(syntax4RemoveONSCluster);
		printSyntaxSet(syntax4RemoveKVM);

		printSyntaxSet(syntax4ModifyDatabase);
		printSyntaxSet(syntax4ModifyInstance);
		printSyntaxSet(syntax4ModifyService);
		printSyntaxSet(syntax4ModifyNodeapps);
		printSyntaxSet(syntax4ModifyListener);
		printSyntaxSet(syntax4ModifyASM);
		printSyntaxSet(syntax4ModifySCAN);
		printSyntaxSet(syntax4ModifyCDP);
		printSyntaxSet(syntax4ModifySCANListener);
		printSyntaxSet(syntax4ModifyGHS);
		printSyntaxSet(syntax4ModifyGHC);
		printSyntaxSet(syntax4ModifyFileSystem);
		printSyntaxSet(syntax4ModifyGNS);
		printSyntaxSet(syntax4ModifyCVU);
		printSyntaxSet(syntax4ModifyEXPORTFS);
		printSyntaxSet(syntax4ModifyHAVIP);
		printSyntaxSet(syntax4ModifyMOUNTFS);
		printSyntaxSet(syntax4ModifyOHOME);
		printSyntaxSet(syntax4ModifyRHPPLsnr);
		printSyntaxSet(syntax4ModifyONSCluster);
		printSyntaxSet(syntax4ModifyPDB);
		printSyntaxSet(syntax4ModifyKVM);

		printSyntaxSet(syntax4ImportGNS);
		// The import and export group mixes sets read through m_outputHelper with sets read
		// directly. Where a set is read from does not change where it is printed.
		printSyntaxSet(m_outputHelper.syntax4ExportCDP);
		printSyntaxSet(syntax4ExportGNS);
		printSyntaxSet(syntax4ExportONSCluster);
		printSyntaxSet(syntax4ExportScanListener);

		printSyntaxSet(syntax4ConfigDatabase);
		printSyntaxSet(syntax4ConfigService);
		printSyntaxSet(syntax4ConfigNodeapps);
		printSyntaxSet(syntax4ConfigVIP);
		printSyntaxSet(syntax4ConfigASM);
		printSyntaxSet(syntax4ConfigListener);
		printSyntaxSet(syntax4ConfigSCAN);
		printSyntaxSet(syntax4ConfigCDP);
		printSyntaxSet(syntax4ConfigSCANListener);
		printSyntaxSet(syntax4ConfigGHS);
		printSyntaxSet(syntax4ConfigGHC);
		printSyntaxSet(syntax4ConfigFileSystem);
		printSyntaxSet(syntax4ConfigGNS);
		printSyntaxSet(syntax4ConfigCVU);
		printSyntaxSet(syntax4ConfigEXPORTFS);
		printSyntaxSet(syntax4ConfigHAVIP);
		printSyntaxSet(syntax4ConfigCHA);
		printSyntaxSet(syntax4ConfigMOUNTFS);
		printSyntaxSet(syntax4ConfigKVM);
		printSyntaxSet(syntax4ConfigCCMB);
		printSyntaxSet(syntax4ConfigOHOME);
		printSyntaxSet(syntax4ConfigNetStorageSrv);
		printSyntaxSet(syntax4ModifyRHPPLsnr);
		printSyntaxSet(syntax4ConfigONSCluster);
			
		// From here through the stop group, nearly every set is read through m_outputHelper, so
		// these lines are the ones that depend on it being assigned.
		printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4EnableInstance);
		printSyntaxSet(m_outputHelper.syntax4EnableService);
		printSyntaxSet(m_outputHelper.syntax4EnableListener);
		printSyntaxSet(m_outputHelper.syntax4EnableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4EnableASM);
		printSyntaxSet(m_outputHelper.syntax4EnableNodeapps);
		printSyntaxSet(m_outputHelper.syntax4EnableVIP);
		printSyntaxSet(m_outputHelper.syntax4EnableSCAN);
		printSyntaxSet(m_outputHelper.syntax4EnableCDP);
		printSyntaxSet(m_outputHelper.syntax4EnableSCANListener);
		printSyntaxSet(m_outputHelper.syntax4EnableGHS);
		printSyntaxSet(m_outputHelper.syntax4EnableGHC);
		printSyntaxSet(m_outputHelper.syntax4EnableFileSystem);
		printSyntaxSet(m_outputHelper.syntax4EnableGNS);
		printSyntaxSet(m_outputHelper.syntax4EnableCVU);
		printSyntaxSet(m_outputHelper.syntax4EnableEXPORTFS);
		printSyntaxSet(m_outputHelper.syntax4EnableHAVIP);
		printSyntaxSet(m_outputHelper.syntax4EnableMOUNTFS);
		printSyntaxSet(m_outputHelper.syntax4EnableCCMB);
		printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
		printSyntaxSet(m_outputHelper.syntax4EnableNetStorageSrv);
		printSyntaxSet(m_outputHelper.syntax4EnableRHPPLsnr);
		printSyntaxSet(m_outputHelper.syntax4EnableONSCluster);
		// The PDB set is read directly rather than through m_outputHelper, unlike its neighbours.
		// The same holds for the PDB entries in the disable, start and stop groups.
		printSyntaxSet(syntax4EnablePDB);
		printSyntaxSet(m_outputHelper.syntax4EnableKVM);

		printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4DisableInstance);
		printSyntaxSet(m_outputHelper.syntax4DisableService);
		printSyntaxSet(m_outputHelper.syntax4DisableListener);
		printSyntaxSet(m_outputHelper.syntax4DisableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4DisableASM);
		printSyntaxSet(m_outputHelper.syntax4DisableNodeapps);
		printSyntaxSet(m_outputHelper.syntax4DisableVIP);
		printSyntaxSet(m_outputHelper.syntax4DisableSCAN);
		printSyntaxSet(m_outputHelper.syntax4DisableSCANListener);
		printSyntaxSet(m_outputHelper.syntax4DisableGHS);
		printSyntaxSet(m_outputHelper.syntax4DisableGHC);
		printSyntaxSet(m_outputHelper.syntax4DisableFileSystem);
		printSyntaxSet(m_outputHelper.syntax4DisableGNS);
		printSyntaxSet(m_outputHelper.syntax4DisableCVU);
		printSyntaxSet(m_outputHelper.syntax4DisableEXPORTFS);
		printSyntaxSet(m_outputHelper.syntax4DisableHAVIP);
		printSyntaxSet(m_outputHelper.syntax4DisableMOUNTFS);
		printSyntaxSet(m_outputHelper.syntax4DisableCCMB);
		printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
		printSyntaxSet(m_outputHelper.syntax4DisableNetStorageSrv);
		printSyntaxSet(m_outputHelper.syntax4DisableRHPPLsnr);
		printSyntaxSet(m_outputHelper.syntax4DisableONSCluster);
		printSyntaxSet(syntax4DisablePDB);
		printSyntaxSet(m_outputHelper.syntax4DisableKVM);
		
		printSyntaxSet(m_outputHelper.syntax4StartDatabase);
		printSyntaxSet(m_outputHelper.syntax4StartInstance);
		printSyntaxSet(m_outputHelper.syntax4StartService);
		printSyntaxSet(m_outputHelper.syntax4StartNodeapps);
		printSyntaxSet(m_outputHelper.syntax4StartVIP);
		printSyntaxSet(m_outputHelper.syntax4StartListener);
		printSyntaxSet(m_outputHelper.syntax4StartASM);
		printSyntaxSet(m_outputHelper.syntax4StartDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4StartSCAN);
		printSyntaxSet(m_outputHelper.syntax4StartCDP);
		printSyntaxSet(m_outputHelper.syntax4StartSCANListener);
		printSyntaxSet(m_outputHelper.syntax4StartGHS);
		printSyntaxSet(m_outputHelper.syntax4StartGHC);
		printSyntaxSet(m_outputHelper.syntax4StartFileSystem);
		printSyntaxSet(m_outputHelper.syntax4StartGNS);
		printSyntaxSet(m_outputHelper.syntax4StartCVU);
		printSyntaxSet(m_outputHelper.syntax4StartEXPORTFS);
		printSyntaxSet(m_outputHelper.syntax4StartHAVIP);
		printSyntaxSet(m_outputHelper.syntax4StartCHA);
		printSyntaxSet(m_outputHelper.syntax4StartMOUNTFS);
		printSyntaxSet(m_outputHelper.syntax4StartCCMB);
		printSyntaxSet(m_outputHelper.syntax4StartOHOME);
		printSyntaxSet(m_outputHelper.syntax4StartNetStorageSrv);
		printSyntaxSet(m_outputHelper.syntax4StartRHPPlsnr);
		printSyntaxSet(m_outputHelper.syntax4StartONSCluster);
		printSyntaxSet(syntax4StartPDB);
		printSyntaxSet(m_outputHelper.syntax4StartKVM);

		printSyntaxSet(m_outputHelper.syntax4StopDatabase);
		printSyntaxSet(m_outputHelper.syntax4StopInstance);
		printSyntaxSet(m_outputHelper.syntax4StopService);
		printSyntaxSet(m_outputHelper.syntax4StopNodeapps);
		printSyntaxSet(m_outputHelper.syntax4StopVIP);
		printSyntaxSet(m_outputHelper.syntax4StopListener);
		printSyntaxSet(m_outputHelper.syntax4StopDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4StopASM);
		printSyntaxSet(m_outputHelper.syntax4StopSCAN);
		printSyntaxSet(m_outputHelper.syntax4StopCDP);
		printSyntaxSet(m_outputHelper.syntax4StopSCANListener);
		printSyntaxSet(m_outputHelper.syntax4StopGHS);
		printSyntaxSet(m_outputHelper.syntax4StopGHC);
		printSyntaxSet(m_outputHelper.syntax4StopFileSystem);
		printSyntaxSet(m_outputHelper.syntax4StopGNS);
		printSyntaxSet(m_outputHelper.syntax4StopCVU);
		printSyntaxSet(m_outputHelper.syntax4StopEXPORTFS);
		printSyntaxSet(m_outputHelper.syntax4StopHAVIP);
		printSyntaxSet(m_outputHelper.syntax4StopCHA);
		printSyntaxSet(m_outputHelper.syntax4StopMOUNTFS);
		printSyntaxSet(m_outputHelper.syntax4StopCCMB);
		printSyntaxSet(m_outputHelper.syntax4StopOHOME);
		printSyntaxSet(m_outputHelper.syntax4StopNetStorageSrv);
		printSyntaxSet(m_outputHelper.syntax4StopRHPPlsnr);
		printSyntaxSet(m_outputHelper.syntax4StopONSCluster);
		printSyntaxSet(syntax4StopPDB);
		printSyntaxSet(m_outputHelper.syntax4StopKVM);

		printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
		printSyntaxSet(m_outputHelper.syntax4StatusInstance);
		printSyntaxSet(m_outputHelper.syntax4StatusService);
		// After the first three status entries, the status group switches to arrays declared in
		// this class, such as syntax4StatusNodeapps through syntax4StatusCCMB above.
		printSyntaxSet(syntax4StatusNodeapps);
		printSyntaxSet(syntax4StatusVIP);
		printSyntaxSet(syntax4StatusListener);
		printSyntaxSet(syntax4StatusASM);
		printSyntaxSet(syntax4StatusDiskGroup);
		printSyntaxSet(syntax4StatusSCAN);
		printSyntaxSet(syntax4StatusCDP);
		printSyntaxSet(syntax4StatusSCANListener);
		printSyntaxSet(syntax4StatusGHS);
		printSyntaxSet(syntax4StatusGHC);
		printSyntaxSet(syntax4StatusFileSystem);
		printSyntaxSet(syntax4StatusGNS);
		printSyntaxSet(syntax4StatusCVU);
		printSyntaxSet(syntax4StatusEXPORTFS);
		printSyntaxSet(syntax4StatusHAVIP);
		printSyntaxSet(syntax4StatusCHA);
		printSyntaxSet(syntax4StatusMOUNTFS);
		printSyntaxSet(syntax4StatusCCMB);
		printSyntaxSet(syntax4StatusOHOME);
		printSyntaxSet(syntax4StatusNetStorageSrv);
		printSyntaxSet(syntax4StatusRHPPLsnr);
		printSyntaxSet(syntax4StatusONSCluster);
		printSyntaxSet(syntax4StatusKVM);

		printSyntaxSet(m_outputHelper.syntax4RelocateService);
		printSyntaxSet(m_outputHelper.syntax4RelocateSCAN);
		printSyntaxSet(m_outputHelper.syntax4RelocateCDP);
		printSyntaxSet(m_outputHelper.syntax4RelocateSCANListener);
		printSyntaxSet(m_outputHelper.syntax4RelocateGHS);
		printSyntaxSet(m_outputHelper.syntax4RelocateGHC);
		printSyntaxSet(m_outputHelper.syntax4RelocateGNS);
		printSyntaxSet(m_outputHelper.syntax4RelocateCVU);
		printSyntaxSet(m_outputHelper.syntax4RelocateASM);
		printSyntaxSet(m_outputHelper.syntax4RelocateIOServer);
		printSyntaxSet(m_outputHelper.syntax4RelocateHAVIP);
		printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
		printSyntaxSet(m_outputHelper.syntax4RelocateKVM);

		// The transfer line is read through m_outputHelper, while convert, omotion, downgrade and
		// the environment verbs are read directly.
		printSyntaxSet(m_outputHelper.syntax4TransferInstance);
		printSyntaxSet(syntax4ConvertDatabase);
		printSyntaxSet(syntax4OmotionDatabase);
		printSyntaxSet(syntax4DowngradeDatabase);
		printSyntaxSet(syntax4SetenvDatabase);
		printSyntaxSet(syntax4SetenvNodeapps);
		printSyntaxSet(syntax4SetenvVIP);
		printSyntaxSet(syntax4SetenvListener);
		printSyntaxSet(syntax4SetenvASM);
		printSyntaxSet(syntax4SetenvCHA);
		
		printSyntaxSet(syntax4GetenvDatabase);
		printSyntaxSet(syntax4GetenvNodeapps);
		printSyntaxSet(syntax4GetenvVIP);
		printSyntaxSet(syntax4GetenvListener);
		printSyntaxSet(syntax4GetenvASM);
		printSyntaxSet(syntax4GetenvCHA);

		printSyntaxSet(syntax4UnsetenvDatabase);
		printSyntaxSet(syntax4UnsetenvNodeapps);
		printSyntaxSet(syntax4UnsetenvVIP);
		printSyntaxSet(syntax4UnsetenvListener);
		printSyntaxSet(syntax4UnsetenvASM);
		printSyntaxSet(syntax4UnsetenvCHA);

		// The update group starts with the one update set read through m_outputHelper. The others
		// are read directly.
		printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
		printSyntaxSet(syntax4UpdateDatabase);
		printSyntaxSet(syntax4UpdateInstance);
		printSyntaxSet(syntax4UpdateIOServer);
	}

}
