package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds the option table for one noun and verb: each Init method registers the options the verb
 * accepts and which are required. Verbs are compared as the numbers held in m_verb.
 */
public class CmdOptVals {
   /**
    * Shorthand for the single-value count passed to deprecateOptVal and
    * invalidOptForClientCluster.
    */
   private static OptVal.ValNumEnum SINGLE = OptVal.ValNumEnum.SINGLE;
   private static MessageBundle msgBndl_Prkf;
   /**
    * Evaluated once when the class loads, so all instances share it; the listener USER option is
    * only registered when this is false.
    */
   private static boolean m_isDbHome = OPSCTLDriver.isDBHome();
   /**
    * Left at 0, the verb matches no case in any Init method below and ends in the usage error.
    */
   private int m_verb = 0;
   private String m_verbText;
   private String m_nounText;
   /**
    * Taken per instance at construction; decides whether the listener verbs register NETNUM and
    * which option set verb 9 gets.
    */
   private boolean m_isCluster = Cluster.isCluster();

   /**
    * Registers the options for verb 6 of the server noun. Any verb other than 6 or -1 gets the
    * usage error.
    */
   private void InitServerOptVals() {
      switch(this.m_verb) {
         case 6:
            this.MvNode(OptEnum.SERVER_N);
            this.SnBool(OptEnum.DETAIL);
            this.mandatoryOpts(OptEnum.SERVER_N);
         // Case 6 has no break and falls into here. Verb -1 registers nothing and, unlike default,
         // sets no error. A case added between them would also receive verb 6's options.
         case -1:
            break;
         default:
            // Unknown verb for this noun: usage is printed first, then error 1085 is set with the
            // verb and noun text.
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the instance options per verb. Verbs 1 and 2 share one set, and so do 12 and 13.
    */
   private void InitInstOptVals() {
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.INSTANCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         case 2:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.INSTANCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         case 3:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvStr(OptEnum.STARTOPTION_O);
            break;
         case 4:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvStr(OptEnum.STOPOPTION_O);
            this.SvInt(OptEnum.DRAIN_TIMEOUT);
            this.SnBool(OptEnum.FORCE, OptEnum.FAILOVER, OptEnum.VERBOSE);
            this.SnBool(OptEnum.EEUJS);
            this.SvInt(OptEnum.EEUJS_DELAY);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.EEUJS_DELAY)), new ArrayList<>(Arrays.asList(OptEnum.EEUJS)));
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.INSTANCE);
            break;
         case 6:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvInt(OptEnum.INNER);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.DETAIL);
            this.mandatoryOpts(OptEnum.DB_D);
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.INSTANCE);
            break;
         case 7:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.SvStr(OptEnum.INSTANCE);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
            break;
         case 8:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         case 9:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.SvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
            this.deprecateOptVal(OptEnum.ASMINST, SINGLE, OptVal.ValTypeEnum.STRING);
            this.deprecateOptVal(OptEnum.RINST, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            this.deprecateOptVal(OptEnum.NONODE, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            break;
         case 11:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE, OptEnum.ENV);
            this.MvStr(OptEnum.ENVS);
            break;
         case 12:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.MvStr(OptEnum.ENVS);
            break;
         case 13:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.MvStr(OptEnum.ENVS);
            break;
         case 15:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SnStr(OptEnum.TARGETINSTANCE);
            this.SvStr(OptEnum.LIVEMIGRATION);
            this.SvStr(OptEnum.STARTOPTION);
            this.SvStr(OptEnum.TIMEOUT);
            this.optionalOptCombination(OptEnum.NODE_N);
            this.optionalOptCombination(OptEnum.INSTANCE);
            // LIVEMIGRATION accepts only BEGIN or END.
            this.setOptionChoices(OptEnum.LIVEMIGRATION, new String[]{"BEGIN", "END"});
            break;
         case 22:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.NODE_N);
            this.SnBool(OptEnum.ALL);
            this.SvStr(OptEnum.STOPOPTION);
            this.SnBool(OptEnum.ROLLBACK);
            this.SnBool(OptEnum.VERBOSE);
            this.SvStr(OptEnum.DRAIN_TIMEOUT);
            this.mandatoryOpts(OptEnum.DB_D);
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.ALL);
         // Case 22 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the listener options per verb. Verbs 7 and 9 vary with the cluster state, the DB
    * home and the ASM client mode.
    */
   private void InitLsnrOptVals() {
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 2:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 3:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 4:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            break;
         case 6:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.VERBOSE);
            this.SvInt(OptEnum.INNER);
            break;
         case 7:
            this.SvStr(OptEnum.LISTENER, OptEnum.GROUP);
            // USER is only accepted outside a DB home.
            if (!m_isDbHome) {
               this.SvStr(OptEnum.USER);
            }

            this.MvEndp(OptEnum.ENDPOINTS);
            this.SvAddr(OptEnum.ORACLEHOME);
            this.SvSubnet(OptEnum.SUBNET);
            this.SnBool(OptEnum.UPGRADE);
            this.SnBool(OptEnum.SKIP);
            // On an ASM client cluster the flag is declared through invalidOptForClientCluster
            // instead of as a plain flag. If the mode can't be read, it counts as non-client.
            if (!this.isASMClientCluster()) {
               this.SnBool(OptEnum.ASMLISTENER);
            } else {
               this.invalidOptForClientCluster(OptEnum.ASMLISTENER, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }

            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            // NETNUM is only accepted on a cluster; elsewhere it isn't registered for this verb.
            if (this.m_isCluster) {
               this.SvInt(OptEnum.NETNUM);
            }
            break;
         case 8:
            this.SvStr(OptEnum.LISTENER);
            this.SnBool(OptEnum.FORCE, OptEnum.ALL);
            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            break;
         case 9:
            // Off a cluster only LISTENER, ORACLEHOME and ENDPOINTS are registered, so GROUP,
            // USER, SKIP and NETNUM are not accepted.
            if (this.m_isCluster) {
               this.SvStr(OptEnum.LISTENER, OptEnum.GROUP);
               if (!m_isDbHome) {
                  this.SvStr(OptEnum.USER);
               }

               this.SnBool(OptEnum.SKIP);
               this.MvEndp(OptEnum.ENDPOINTS);
               this.SvInt(OptEnum.NETNUM);
               this.SvAddr(OptEnum.ORACLEHOME);
            } else {
               this.SvStr(OptEnum.LISTENER);
               this.SvAddr(OptEnum.ORACLEHOME);
               this.MvEndp(OptEnum.ENDPOINTS);
            }
            break;
         case 10:
            this.SvStr(OptEnum.LISTENER, OptEnum.EXPORTFILE);
            this.SnBool(OptEnum.ALL);
            this.SvInt(OptEnum.INNER);
            if (!this.isASMClientCluster()) {
               this.SnBool(OptEnum.ASMLISTENER);
            } else {
               this.invalidOptForClientCluster(OptEnum.ASMLISTENER, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }

            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            break;
         case 11:
            this.SvStr(OptEnum.LISTENER, OptEnum.ENV);
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOptCombination(OptEnum.ENVS);
            this.mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            this.SvStr(OptEnum.LISTENER);
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 13:
            this.SvStr(OptEnum.LISTENER);
            this.MvStr(OptEnum.ENVS);
            break;
         case 15:
            this.SvStr(OptEnum.LISTENER);
            this.SnBool(OptEnum.REMOVE, OptEnum.ASM, OptEnum.FORCE);
            this.optionalOptCombination(OptEnum.LISTENER, OptEnum.ASM, OptEnum.REMOVE);
            break;
         case 21:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
         // Case 21 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the HAVIP options per verb. Verbs 1 to 3 share one set and 4 adds FORCE; each ties
    * NODE_N to ID through mandFollowOptions.
    */
   private void InitHAVIPOptVals() {
      switch(this.m_verb) {
         case 1:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 2:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 3:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 4:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 5:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.HELP, OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         case 6:
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE);
            this.SnBool(OptEnum.TRANSPORT);
            this.optionalOptCombination(OptEnum.ID);
            this.optionalOptCombination(OptEnum.TRANSPORT);
            break;
         case 7:
            this.SvStr(OptEnum.ID);
            this.SvInt(OptEnum.NETNUM);
            this.SvAddr(OptEnum.ADDRESS);
            this.SnBool(OptEnum.VERBOSE, OptEnum.SKIP, OptEnum.TRANSPORT);
            this.SvStr(OptEnum.DESCRIPTION);
            this.SvStr(OptEnum.HOME_NODE);
            this.mandatoryOpts(OptEnum.ID, OptEnum.ADDRESS);
            break;
         case 8:
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         case 9:
            this.SvStr(OptEnum.ID);
            this.SvInt(OptEnum.NETNUM);
            this.SvAddr(OptEnum.ADDRESS);
            this.SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
            this.SvStr(OptEnum.DESCRIPTION);
            this.SvStr(OptEnum.HOME_NODE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         case 10:
            this.SvStr(OptEnum.ID, OptEnum.EXPORTFILE);
            this.SnBool(OptEnum.TRANSPORT);
            this.SvInt(OptEnum.INNER);
            this.optionalOptCombination(OptEnum.ID);
            this.optionalOptCombination(OptEnum.TRANSPORT);
         // Case 10 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the export file system options per verb. Verbs 1, 2 and 8 require NAME_EXP. Verbs 3
    * and 4 instead take NAME_EXP or ID as a required combination.
    */
   private void InitEXPORTFSOptVals() {
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.NAME_EXP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 2:
            this.SvStr(OptEnum.NAME_EXP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 3:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.NAME_EXP);
            this.mandatoryOptCombination(OptEnum.ID);
            break;
         case 4:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID, OptEnum.TYPE);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOptCombination(OptEnum.NAME_EXP);
            this.mandatoryOptCombination(OptEnum.ID);
            break;
         case 6:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE);
            break;
         case 7:
            this.SvStr(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP, OptEnum.TYPE);
            this.MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
            this.mandatoryOpts(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP);
            break;
         case 8:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 9:
            this.SvStr(OptEnum.PATH, OptEnum.NAME_EXP);
            this.MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
            this.SnBool(OptEnum.HELP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 10:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID, OptEnum.EXPORTFILE);
            this.SvInt(OptEnum.INNER);
         // Case 10 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the options per verb for this noun. Verbs 1, 2 and 5 have no case here, so they
    * reach the usage error.
    */
   private void InitCHAOptVals() {
      switch(this.m_verb) {
         case 3:
            this.SvNode(OptEnum.NODE_N);
            break;
         case 4:
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            break;
         case 6:
            this.SvNode(OptEnum.NODE_N);
            break;
         case 7:
            this.SnBool(OptEnum.FORCE);
            break;
         case 8:
            this.SnBool(OptEnum.FORCE);
            break;
         case 10:
            this.SvInt(OptEnum.INNER);
            this.SvStr(OptEnum.EXPORTFILE);
            break;
         case 11:
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 12:
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 13:
            this.MvStr(OptEnum.ENVS);
            this.SnBool(OptEnum.HELP);
         // Case 13 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Registers the mount file system options per verb. Verbs 7 and 9 take the same options, but
    * only 7 requires PATH, EXPORTSERVER and EXPORTPATH.
    */
   private void InitMOUNTFSOptVals() {
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 2:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 3:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 4:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 6:
            this.SvStr(OptEnum.NAME_EXP);
            break;
         case 7:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, OptEnum.USER);
            this.MvStr(OptEnum.MOUNTOPTIONS);
            this.mandatoryOpts(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH);
            break;
         case 8:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 9:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, OptEnum.USER);
            this.MvStr(OptEnum.MOUNTOPTIONS);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 10:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.EXPORTFILE);
            this.SvInt(OptEnum.INNER);
         // Case 10 falls through to here with no break; -1 adds nothing and raises no error.
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   /**
    * Asks ASMFactory on every call, with no caching, so listener verbs 7 and 10 each query it. An
    * ASMException is traced and answered with false, so a failed lookup registers ASMLISTENER as a
    * normal flag.
    */
   private boolean isASMClientCluster() {
      try {
         return ASMFactory.isClientMode();
      } catch (ASMException e) {
         Trace.out("Failed to get ASM Mode. Got error: " + e.getMessage());
         Trace.out("Default to non client cluster.");
         return false;
      }
   }
}
