package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 ** CLASS Output supports all output functionality, including interpretation
 ** of messages based on language selections, substitution of variable bits
 ** of information, and most importantly, the syntax help for the commands
 ** supported by srvctl.
 **
 **/

class Output implements Constants
{
    /**
     * Both bundles are static, so every Output instance and every syntax array reads the same two
     * bundles; the syntax arrays below read them when an instance is constructed.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;

    /**
     * Created on first use by any syntax* entry point and reused after that, so the syntax arrays
     * are built only once.
     */
    protected static Output m_output = null;
    /**
     * The print methods read most of their syntax arrays from this helper, so it has to be
     * non-null before any printSyntax* call.
     */
    protected static OutputHelper m_outputHelper = null;

    // SYNTAX USAGE ROUTINES

    static void syntaxSIDB(int verb)
    {

        if (m_output == null)
        {

        m_output = new Output();

        }

        // This must come before the print call below: every print method reads fields of
        // m_outputHelper, and all but one read it in almost every case.
        if (m_outputHelper == null)
        {

        m_outputHelper = new OutputHelper();

        }

        // The header argument is chosen inside printSyntaxSIDB, so the same verb code can print a
        // different header here than it does through syntaxSI.
        m_output.printSyntaxSIDB(verb);

    }

    /**
     * Same lazy setup as syntaxSIDB, but the headers use the argument from the Prko bundle instead
     * of the Prkf one.
     */
    static void syntaxSI(int verb)
    {

        if (m_output == null)
        {

        m_output = new Output();

        }

        if (m_outputHelper == null)
        {

        m_outputHelper = new OutputHelper();

        }

        m_output.printSyntaxSI(verb);

    }

   /**
    * Noun-level help: prints one syntax set for the verb and noun pair, with no header line.
    */
   static void syntaxSI(int verb, int noun)
    {

        if (m_output == null)
        {

        m_output = new Output();

        }

        if (m_outputHelper == null)
        {

        m_outputHelper = new OutputHelper();

        }

        m_output.printSyntaxSI(verb, noun);

    }

   /**
    * Sets up m_output and m_outputHelper the same way as the other entry points before calling
    * printSyntaxDB.
    */
   static void syntaxDB(int verb)
    {

        if (m_output == null)
        {

        m_output = new Output();

        }

        if (m_outputHelper == null)
        {

        m_outputHelper = new OutputHelper();

        }

        m_output.printSyntaxDB(verb);

    }

   /**
    * Prints a header line and then the syntax set for one verb. Verb codes without a case, such as
    * 5, 16 and 17, print nothing and raise no error.
    */
   void printSyntaxSI(int verb)
    {

        Trace.out("Printing SIHA syntax for verb: " + verb);

        // One substitution argument serves every header in this method. Each case's header is
        // formatted from its own key with this argument.
        Object[] objargs = {msgBndl_Prko.getMessage("__309", false)};

        switch (verb)
        {

        // Verb 0 prints only the list syntax and no header. objargs is built anyway but is not
        // used on this path.
        case 0 :
            this.printSyntaxSet(m_outputHelper.syntax4SIList);
            break;

        case 1 :
            msg(msgBndl_Prko.getMessage("__232", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIEnable);
            break;

        case 2 :
            msg(msgBndl_Prko.getMessage("__233", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDisable);
            break;

        case 3 :
            msg(msgBndl_Prko.getMessage("__234", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIStart);
            break;

        case 4 :
            msg(msgBndl_Prko.getMessage("__235", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIStop);
            break;

        case 6 :
            msg(msgBndl_Prko.getMessage("__237", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIStatus);
            break;

        case 7 :
            msg(msgBndl_Prko.getMessage("__238", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIAdd);
            break;

        case 8 :
            msg(msgBndl_Prko.getMessage("__239", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIRemove);
            break;

        case 9 :
            msg(msgBndl_Prko.getMessage("__240", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIModify);
            break;

        // Config prints two sets: the helper's SI config syntax, then the shared syntax4Config
        // block appended after it.
        case 10 :
            msg(msgBndl_Prko.getMessage("__244", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIConfig);
            this.printSyntaxSet(syntax4Config);
            break;

        case 11 :
            msg(msgBndl_Prko.getMessage("__241", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SISetEnv);
            break;

        case 12 :
            msg(msgBndl_Prko.getMessage("__242", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIUnsetEnv);
            break;

        case 13 :
            msg(msgBndl_Prko.getMessage("__243", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIGetEnv);
            break;

        case 14 :
            msg(msgBndl_Prko.getMessage("__672", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4Upgrade);
            break;

        // The update syntax comes from this class's own syntax4SIUpdate array rather than the
        // helper. The SIDB variant uses the same array.
        case 15 :
            msg(msgBndl_Prko.getMessage("__661", false, objargs));
            this.printSyntaxSet(syntax4SIUpdate);
            break;


        case 18 :
            msg(msgBndl_Prko.getMessage("__703", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4Downgrade);
            break;

        }

    }

   /**
    * Uses the same header keys and verb codes as printSyntaxSI(int). Only the substituted argument
    * and most of the syntax arrays differ.
    */
   void printSyntaxSIDB(int verb)
    {

        Trace.out("Printing SIHA DB syntax for verb: " + verb);

        // The argument comes from the Prkf bundle, but the headers in the cases below are still
        // looked up in Prko.
        Object[] objargs = {msgBndl_Prkf.getMessage("__629", false)};

        switch (verb)
        {

        case 0 :
             this.printSyntaxSet(m_outputHelper.syntax4SIListDB);
            break;

        case 1 :
            msg(msgBndl_Prko.getMessage("__232", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBEnable);
            break;

        case 2 :
            msg(msgBndl_Prko.getMessage("__233", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBDisable);
            break;

        case 3 :
            msg(msgBndl_Prko.getMessage("__234", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBStart);
            break;

        case 4 :
            msg(msgBndl_Prko.getMessage("__235", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIStop);
            break;

        case 6 :
            msg(msgBndl_Prko.getMessage("__237", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBStatus);
            break;

        case 7 :
            msg(msgBndl_Prko.getMessage("__238", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBAdd);
            break;

        case 8 :
            msg(msgBndl_Prko.getMessage("__239", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBRemove);
            break;

        case 9 :
            msg(msgBndl_Prko.getMessage("__240", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBModify);
            break;

        // As in printSyntaxSI, the shared syntax4Config block follows the verb-specific config
        // syntax.
        case 10 :
            msg(msgBndl_Prko.getMessage("__244", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBConfig);
            this.printSyntaxSet(syntax4Config);
            break;

        case 11 :
            msg(msgBndl_Prko.getMessage("__241", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBSetEnv);
            break;

        case 12 :
            msg(msgBndl_Prko.getMessage("__242", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBUnsetEnv);
            break;

        case 13 :
            msg(msgBndl_Prko.getMessage("__243", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIDBGetEnv);
            break;

	case 14 :
            msg(msgBndl_Prko.getMessage("__672", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4Upgrade);
            break;

	case 15 :
            msg(msgBndl_Prko.getMessage("__661", false, objargs));
            this.printSyntaxSet(syntax4SIUpdate);
	    break;

        case 18 :
            msg(msgBndl_Prko.getMessage("__703", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4Downgrade);
            break;

        }

    }


   /**
    * The noun is checked only inside the verb's case. A noun the verb doesn't list, or a verb
    * without a case, produces no output.
    */
   void printSyntaxSI(int verb, int noun)
    {

        Trace.out("Printing SIHA syntax verb: " + verb + " noun: " + noun);

        switch (verb)
        {

        // The list syntax doesn't depend on the noun, so any noun value gives the same output
        // here.
        case 0 :
            this.printSyntaxSet(m_outputHelper.syntax4SIList);
            break;

        case 1 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(m_outputHelper.syntax4EnableCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(m_outputHelper.syntax4EnableONS);
                 break;

             case 101 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIEnablePDB);
                  break;

             case 103 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableService);
                 break;

             case 107 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
                 break;

             case 115 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableDiskGroup);
                 break;

             case 106 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableASM);
                 break;

             case 137 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);
                 break;

             }

             break;

        case 2 :

             switch (noun) {

             case 142 :
                 this.printSyntaxSet(m_outputHelper.syntax4DisableCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(m_outputHelper.syntax4DisableONS);
                 break;

             case 101 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIDisablePDB);
                  break;

             case 103 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableService);
                 break;

             case 107 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
                 break;

             case 115 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableDiskGroup);
                 break;

             case 106 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableASM);
                 break;

             case 137 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);
                 break;

             }

             break;

        case 3 :

             switch (noun) {

             case 142 :
                 this.printSyntaxSet(m_outputHelper.syntax4StartCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(m_outputHelper.syntax4StartONS);
                 break;

             case 101 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIStartPDB);
                  break;

             case 103 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartService);
                 break;

             case 107 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartListener);
                 break;

             case 113 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartHOME);
                 break;

             case 115 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartDiskGroup);
                 break;

             case 106 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartASM);
                 break;

             case 137 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);
                 break;

             }

             break;

        case 4 :

             switch (noun) {

             case 142 :
                 this.printSyntaxSet(m_outputHelper.syntax4StopCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(m_outputHelper.syntax4StopONS);
                 break;

             case 101 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIStopPDB);
                  break;

             case 103 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopService);
                 break;

             case 107 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopListener);
                 break;

             case 113 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopHOME);
                 break;

             case 115 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopDiskGroup);
                 break;

             case 106 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopASM);
                 break;

             case 137 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStopOHOME);
                 break;

             }

             break;

        case 6 :

             switch (noun) {

             case 142 :
                 this.printSyntaxSet(syntax4StatusCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(syntax4StatusONS);
                 break;

             case 101 :
                 this.printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIStatusPDB);
                  break;

             case 103:
                 this.printSyntaxSet(syntax4SIStatusService);
                 break;

             case 107:
                 this.printSyntaxSet(syntax4SIStatusListener);
                 break;

             case 113 :
                 this.printSyntaxSet(syntax4SIStatusHOME);
                 break;

             case 115:
                 this.printSyntaxSet(syntax4SIStatusDiskGroup);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4SIStatusASM);
                 break;

             case 137 :
                 this.printSyntaxSet(syntax4StatusOHOME);
                 break;

             }

             break;

        case 7 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(syntax4AddCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(syntax4AddONS);
                 break;

             case 101 :
                 this.printSyntaxSet(syntax4SIAddDatabase);
                 break;

             case 148:
                 this.printSyntaxSet(syntax4SIAddPDB);
                 break;

             case 103 :
                 this.printSyntaxSet(syntax4SIAddService);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIAddListener);
                 break;

             case 106 :
                 this.printSyntaxSet(syntax4SIAddASM);
                 break;

             case 137 :
                 this.printSyntaxSet(syntax4SIAddOHOME);
                 break;

             }

             break;

        case 8 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(syntax4RemoveCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(syntax4RemoveONS);
                 break;

             case 101 :
                 this.printSyntaxSet(syntax4SIRemoveDatabase);
                 break;

             case 148 :
                 this.printSyntaxSet(syntax4SIRemovePDB);
                 break;

             case 103 :
                 this.printSyntaxSet(syntax4SIRemoveService);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIRemoveListener);
                 break;

             case 115:
                 this.printSyntaxSet(syntax4RemoveDiskGroup);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4SIRemoveASM);
                 break;

             case 137 :
                 this.printSyntaxSet(syntax4RemoveOHOME);
                 break;
             }

             break;

        case 9 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(syntax4ModifyCDP);
                 break;

             case 116 :
                 this.printSyntaxSet(syntax4ModifyONS);
                 break;

             case 101 :
                 this.printSyntaxSet(syntax4SIModifyDatabase);
                 break;

  	     case 148 :
                  this.printSyntaxSet(syntax4SIModifyPDB);
                  break;

             case 103 :
                 this.printSyntaxSet(syntax4SIModifyService);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIModifyListener);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4SIModifyASM);
                 break;

             case 137 :
                 this.printSyntaxSet(syntax4SIModifyOHOME);
                 break;

             }

             break;

        case 10 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(syntax4ConfigPDB);
                 break;

             case 116 :
                 this.printSyntaxSet(syntax4ConfigONS);
                 break;

             case 101 :
                 this.printSyntaxSet(syntax4SIConfigDatabase);
                 break;

             case 148 :
                  this.printSyntaxSet(syntax4SIConfigPDB);
                  break;

             case 103 :
                 this.printSyntaxSet(syntax4SIConfigService);
                 break;

             case 107:
                 this.printSyntaxSet(syntax4SIConfigListener);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4SIConfigASM);
                 break;

             case 137 :
                 this.printSyntaxSet(syntax4ConfigOHOME);
                 break;

             }

             break;

        // Setenv, getenv and unsetenv each accept only the three noun codes 101, 107 and 106. The
        // order of the cases has no effect on which one matches.
        case 11 :

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4SISetenvDatabase);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SISetenvListener);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4SetenvASM);
                 break;

             }

             break;

        case 13 :

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4SIGetenvDatabase);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIGetenvListener);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4GetenvASM);
                 break;

             }

             break;

        case 12 :

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4SIUnsetenvDatabase);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIUnsetenvListener);
                 break;

             case 106:

                 this.printSyntaxSet(syntax4UnsetenvASM);
                 break;

             }

             break;

        // Upgrade is the only verb here that accepts noun 122.
        case 14 :

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4UpgradeDatabase);
                 break;

             case 122 :
                 this.printSyntaxSet(syntax4UpgradeModel);
                 break;

             }

             break;



        // Noun 118 is accepted only for update.
        case 15 :

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4SIUpdateDatabase);
                 break;

             case 107 :
                 this.printSyntaxSet(syntax4SIUpdateListener);
                 break;

             case 118 :
                 this.printSyntaxSet(syntax4UpdateGNS);
                 break;

             }

        break;

        // Downgrade accepts only noun 101. Other nouns print nothing.
        case 18:

             switch (noun)
             {

             case 101 :
                 this.printSyntaxSet(syntax4DowngradeDatabase);
                 break;

             }

        break;

        }

    }

    // ROLE BASED & NOUN BASED SYNTAX USAGE COMPONENTS

    private MsgObj[] syntax4StatusCDP =
    {
    getMsg(msgBndl_Prkf, "__388"),
    getMsg(msgBndl_Prkf, "__387"),
    getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * These arrays are instance fields. Their getMsg calls run in declaration order when m_output
     * is first constructed, and they use whatever the bundle fields hold at that moment. Later
     * changes to a bundle field don't alter arrays that are already built.
     */
    private MsgObj[] syntax4StatusONS =
    {
    getMsg(msgBndl_Prko, "__351"),
    getMsg(msgBndl_Prko, "__333"),
    getMsg(msgBndl_Prkz, "_122", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Typical layout: two entries without an option, then one entry per option tied to its
     * OptEnum, with HELP last.
     */
    private MsgObj[] syntax4StatusOHOME =
    {
    getMsg(msgBndl_Prkf, "__271"),
    getMsg(msgBndl_Prkf, "__270"),
    getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

    /**
     * Each getMsg names the bundle that looks up its key. A key is matched only inside that
     * bundle, so the same key string in another bundle is a separate entry.
     */
    private MsgObj[] syntax4SIRemoveASM =
    {
    getMsg(msgBndl_Prko, "__539"),
    getMsg(msgBndl_Prko, "__156"),
    getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * The HELP line in every array uses Prko "_054", while the option lines around it may come
     * from another bundle.
     */
    private MsgObj[] syntax4RemoveCDP =
    {
    getMsg(msgBndl_Prkf, "__378"),
    getMsg(msgBndl_Prkf, "__377"),
    getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

    private MsgObj[] syntax4UnsetenvASM =
	{
    getMsg(msgBndl_Prko, "__530"),
    getMsg(msgBndl_Prko, "__161"),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

    private MsgObj[] syntax4GetenvASM =
    {
    getMsg(msgBndl_Prko, "__528"),
    getMsg(msgBndl_Prko, "__159"),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
	};

	 /**
	  * This array takes entries from both Prko and Prkf. Moving an entry to another array means
	  * keeping the bundle it is paired with.
	  */
	 private MsgObj[] syntax4SIUpdateListener =
    {
    getMsg(msgBndl_Prko, "__655"),
    getMsg(msgBndl_Prkf, "__069"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * This array has no option entries and no HELP line. It serves verb 15 in both
     * printSyntaxSI(int) and printSyntaxSIDB.
     */
    private MsgObj[] syntax4SIUpdate =
	{
    getMsg(msgBndl_Prkf, "__120"),
    getMsg(msgBndl_Prko, "__003"),
    getMsg(msgBndl_Prko, "__004")
	};

    /**
     * The option here is tied to OptEnum.EXPORTFILE, and its message comes from Prkf, not Prko.
     */
    private MsgObj[] syntax4ConfigONS =
    {
    getMsg(msgBndl_Prko, "__359"),
    getMsg(msgBndl_Prko, "__341"),
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * This trailer is printed after the verb-specific config syntax in both single-argument print
     * methods. Editing it changes the config help for both paths.
     */
    private MsgObj[] syntax4Config  =
   {
    getMsg(msgBndl_Prkf, "__058"),
    getMsg(msgBndl_Prkf, "__059"),
    getMsg(msgBndl_Prkf, "__060")
   };

}
