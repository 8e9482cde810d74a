package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Builds, per noun, the set of options each verb accepts, chosen by the integer m_verb. Verb and
 * noun text are used here only as arguments to error message 1085.
 */
public class CmdOptVals
{
   /**
    * Short aliases for the enum values that deprecateOptVal and invalidOptForClientCluster take as
    * their second argument.
    */
   private static OptVal.ValNumEnum SINGLE   = OptVal.ValNumEnum.SINGLE; 
   private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

   private static MessageBundle msgBndl_Prkf  = null;
   /**
    * Starts at 0, and no Init* switch has a case 0. If the verb is never set, each switch falls to
    * its default branch, which prints usage and sets message 1085.
    */
   private int m_verb                         = 0;
   private String m_verbText;
   private String m_nounText;
   /**
    * Read once, when the instance is created. Every later branch on cluster-only options uses this
    * cached answer, so a change in cluster state afterwards is not seen.
    */
   private boolean m_isCluster                = Cluster.isCluster();

   /****************************************************************************
   * InitASMOptVals
   ****************************************************************************/
   private void InitASMOptVals()
   {

      switch(m_verb)
      {
         case 1:
            // Node, instance and the REMOTE/PROXY flags are offered only on a cluster. Outside a
            // cluster this verb takes no options at all.
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvNode(OptEnum.INSTANCE);
                // REMOTE and PROXY are each given their own optionalOptCombination call, not one
                // call with both. This pattern repeats in every cluster branch of this method.
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
            }
            break;
         case 2:
           if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvStr(OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           break;
         case 3:
           if(m_isCluster) {
                SvStr(OptEnum.STARTOPTION_O, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                MvNode(OptEnum.NODE_N);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           else SvStr(OptEnum.STARTOPTION_O);
           break;
         case 4:
            // FORCE is registered whether or not this is a cluster. The node, instance and
            // REMOTE/PROXY options follow only on a cluster.
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                SvStr(OptEnum.INSTANCE, OptEnum.STOPOPTION_O);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           else SvStr(OptEnum.STOPOPTION_O);
           break;
         case 5:
            SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
            SnBool(OptEnum.FORCE);
            // CURRENT_NODE is mandatory, while TARGET_NODE is registered but may be left out. The
            // IO server table does the same for this verb.
            mandatoryOpts(OptEnum.CURRENT_NODE);
            break;
         case 6:
            SnBool(OptEnum.VERBOSE, OptEnum.DETAIL); 
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvInt(OptEnum.INNER);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY); 
            }
            else SvInt(OptEnum.INNER);
            break;
         case 7:
           if(m_isCluster) {
                SvStr(OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY, OptEnum.FORCE);
                SvPwfile(OptEnum.PWFILE);
                SvPwfilebackup(OptEnum.PWFILEBACKUP);
                SvStr(OptEnum.COUNT); 
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
              
                // NODE_N, ORACLEHOME and INSTANCE are passed to deprecateOptVal with SINGLE or
                // MULTIPLE and a value type. ORACLEHOME and INSTANCE were already registered by
                // the SvStr call above.
                deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
                deprecateOptVal(OptEnum.ORACLEHOME, 
                                                    SINGLE, OptVal.ValTypeEnum.STRING);
                deprecateOptVal(OptEnum.INSTANCE,
                                                    SINGLE, OptVal.ValTypeEnum.STRING);
                // Cluster.useASMGrp() is asked at each call, unlike m_isCluster. With it set,
                // LISTENER goes through MvStr rather than SvStr. Case 9 makes the same choice.
                if(Cluster.useASMGrp()) { 
                    MvStr(OptEnum.LISTENER); 
                }
                else { SvStr(OptEnum.LISTENER); }
            }
            else 
            {
                SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
                SvPwfile(OptEnum.PWFILE);
            }
            break;
         case 8:
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
               SnBool(OptEnum.REMOTE, OptEnum.PROXY);
               SvStr(OptEnum.INSTANCE);
               deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
               optionalOptCombination(OptEnum.REMOTE);
               optionalOptCombination(OptEnum.PROXY);
            }
            break;
         case 9:
           if(m_isCluster) { 
                SvStr(OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY, OptEnum.FORCE);
                // Unlike case 7, PWFILE and PWFILEBACKUP both go through SnPwfile, not SvPwfile
                // and SvPwfilebackup.
                SnPwfile(OptEnum.PWFILE);
                SnPwfile(OptEnum.PWFILEBACKUP);
                SvStr(OptEnum.COUNT);
                deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
                deprecateOptVal(OptEnum.ORACLEHOME,
                                          SINGLE, OptVal.ValTypeEnum.STRING);
                deprecateOptVal(OptEnum.INSTANCE, 
                                          SINGLE, OptVal.ValTypeEnum.STRING);
                if(Cluster.useASMGrp()) { 
              	    MvStr(OptEnum.LISTENER); 
                }
                else { SvStr(OptEnum.LISTENER); }
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
            }
            else 
            {
               SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
               SnPwfile(OptEnum.PWFILE);
            }
            break;
         case 10:
            SnBool(OptEnum.DETAIL);
            SvStr(OptEnum.EXPORTFILE);
            if(m_isCluster) {
               SvInt(OptEnum.INNER);
               SnBool(OptEnum.REMOTE, OptEnum.PROXY);
               optionalOptCombination(OptEnum.REMOTE);
               optionalOptCombination(OptEnum.PROXY);
               deprecateOptVal(OptEnum.NODE_N,
                                        MULTIPLE, OptVal.ValTypeEnum.NODE);
            }
            else SvInt(OptEnum.INNER);
           break;
         case 11:
            // ENVS goes through MvStr and ENV through SvStr. The IO server table registers both
            // with one MvStr call.
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
           MvStr(OptEnum.ENVS);
           // ENVS is mandatory here. The IO server table registers the same verb without
           // mandatoryOpts.
           mandatoryOpts(OptEnum.ENVS);
           break;
         case 13:
            MvStr(OptEnum.ENVS);
            break;
         case 21:
            MvNode(OptEnum.NODE_N);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         // -1 registers no options and, unlike the default branch, prints no usage and sets no
         // error.
         case -1:
            break;
        // Any verb number without a case reaches here. Usage is printed and PRKF message 1085 is
        // set with the verb and noun text.
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText });
            break;
      }
   }

   /****************************************************************************
   * InitIOServerOptVals
   ****************************************************************************/
   private void InitIOServerOptVals()
   {
      switch(m_verb)
      {
         case 1:
            SvNode(OptEnum.NODE_N);
            break;
         case 2:
            SvNode(OptEnum.NODE_N);
            break;
         case 3:
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.STARTOPTION_O); 
            break;
         case 4:
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.STOPOPTION_O);
            SnBool(OptEnum.FORCE);
            break;
         case 5:
            SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
            SnBool(OptEnum.FORCE);
            mandatoryOpts(OptEnum.CURRENT_NODE);
            break;
         case 6:
            SvNode(OptEnum.NODE_N);
            SnBool(OptEnum.DETAIL);
            SnBool(OptEnum.VERBOSE); 
            SvInt(OptEnum.INNER);
            break;
         case 7:
            SvStr(OptEnum.COUNT); 
            SvStr(OptEnum.SPFILE, OptEnum.LISTENER);
            break;
         case 8:
            SnBool(OptEnum.FORCE);
            break;
         case 9:
            SvStr(OptEnum.COUNT);
            SvStr(OptEnum.LISTENER);
            SnStr(OptEnum.SPFILE);
            SnBool(OptEnum.FORCE);
            break;
         case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
         case 11:
            MvStr(OptEnum.ENVS, OptEnum.ENV);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            MvStr(OptEnum.ENVS);
            break;
         case 13:
            MvStr(OptEnum.ENVS);
            break;
         case 15:
            // Node names here go through MvStr, not MvNode as in the other verbs.
            MvStr(OptEnum.NODE_N); // source node name
            MvStr(OptEnum.INSTANCE); // source io server instance
            SnStr(OptEnum.TARGETINSTANCE); // target io server instance
            optionalOptCombination(OptEnum.NODE_N); 
            optionalOptCombination(OptEnum.INSTANCE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText });
            break;
      }
   }

   /****************************************************************************
   * InitDiskGroupOptVals
   ****************************************************************************/
   private void InitDiskGroupOptVals()
   {
      switch(m_verb)
      {
         // On a cluster NODE_N is added. In every branch DISKGROUP is registered and then made
         // mandatory.
         case 1:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 2:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 3:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP); 
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 4:
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 6:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            SnBool(OptEnum.VERBOSE, OptEnum.DETAIL);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         // No NODE_N here, even on a cluster.
         case 8:
            SvStr(OptEnum.DISKGROUP);
            SnBool(OptEnum.FORCE);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 21:
            SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

   /****************************************************************************
   * InitFSOptVals
   ****************************************************************************/
   private void InitFSOptVals()
   {

      switch(m_verb)
      {
         case 1:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            MvNode(OptEnum.NODE_N);
            // The target is given either as VOLUME_V together with DISKGROUP, or as DEVICE. Each
            // form is a separate mandatoryOptCombination call.
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;
         case 2:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            MvNode(OptEnum.NODE_N);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 3:
            SvNode(OptEnum.NODE_N);
            MvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 4: 
            SvNode(OptEnum.NODE_N); 
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 5:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.VERBOSE);
            SnBool(OptEnum.FORCE);
            SvNode(OptEnum.NODE_N);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 6:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.VERBOSE);
            // The listing verbs, here and in case 10, declare the same two target groups as
            // optional rather than mandatory.
            optionalOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            optionalOptCombination(OptEnum.DEVICE);
            break;

         case 7:
            // On an ASM client cluster, VOLUME_V and DISKGROUP go through
            // invalidOptForClientCluster instead of SvStr. Everything registered after this
            // if/else is the same on both kinds of cluster.
            if (!isASMClientCluster()) {
                SvStr(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            }
            else {
                invalidOptForClientCluster(OptEnum.VOLUME_V, 
                                           SINGLE,
                                           OptVal.ValTypeEnum.STRING, 
                                           false);
                invalidOptForClientCluster(OptEnum.DISKGROUP, 
                                           SINGLE,
                                           OptVal.ValTypeEnum.STRING, 
                                           false);
            }

            SvStr(OptEnum.DEVICE);
            SvStr(OptEnum.MOUNTPOINTPATH, OptEnum.FSTYPE, OptEnum.DESCRIPTION, 
                  OptEnum.APPLICATION_ID, OptEnum.AUTOSTART, OptEnum.MOUNTOWNER, 
                  OptEnum.MOUNTGROUP, OptEnum.MOUNTPERM, OptEnum.IMPORTFILE);
            MvStr(OptEnum.NODE_N, OptEnum.FSOPTIONS, OptEnum.USER, OptEnum.AUXVOLUMES, 
                  OptEnum.ACCELERATORVOLUMES);
            SnBool(OptEnum.HELP, OptEnum.GH_CREATED);

            // AUTOSTART was registered by the SvStr call above before its accepted values are set
            // here. The list is YES, NO and RESTORE, and case 9 repeats the same three values.
            setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");

            // VOLUME_V is tied to DISKGROUP here and DISKGROUP to VOLUME_V in the next call. The
            // rule runs in both directions, so dropping either call makes it one-sided.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.VOLUME_V})), 
                             new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.DISKGROUP}))
                             );
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.DISKGROUP})), 
                             new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.VOLUME_V})) 
                             );
            mandatoryOpts(OptEnum.MOUNTPOINTPATH);
            // ACCELERATORVOLUMES and AUXVOLUMES are each passed to optionalOptCombination by
            // themselves.
            optionalOptCombination(OptEnum.ACCELERATORVOLUMES);
            optionalOptCombination(OptEnum.AUXVOLUMES);
            break;

         case 8:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 9:
            SvStr(OptEnum.DEVICE, OptEnum.DISKGROUP, OptEnum.VOLUME_V);
            SvStr(OptEnum.MOUNTPOINTPATH, OptEnum.DESCRIPTION, OptEnum.AUTOSTART,
                      OptEnum.MOUNTOWNER, OptEnum.MOUNTGROUP, OptEnum.MOUNTPERM);
            MvStr(OptEnum.NODE_N, OptEnum.FSOPTIONS, OptEnum.USER);
            SnBool(OptEnum.HELP, OptEnum.FORCE);

            setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 10:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP, OptEnum.EXPORTFILE); 
            SnBool(OptEnum.HELP);
            SvInt(OptEnum.INNER);
            optionalOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            optionalOptCombination(OptEnum.DEVICE);
            break; 

         case 21:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break; 
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

   /****************************************************************************
   * InitCVUOptVals
   ****************************************************************************/
   private void InitCVUOptVals()
   {
      switch(m_verb)
      {
         case 1:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 2:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 3:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 4:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case 5:
            SnBool(OptEnum.VERBOSE);
            // node specifies which node/instance to run the checks on 
            SvNode(OptEnum.NODE_N); 
            break;
         case 6:
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            // node specifies which node/instance to run the checks on 
            SvNode(OptEnum.NODE_N); 
            break;
         case 7:
             SnBool(OptEnum.VERBOSE);
             SvInt(OptEnum.CHECKINTERVAL);
             SvStr(OptEnum.CV_DESTLOC);
            break;
         case 8:
             SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case 9: 
             SnBool(OptEnum.VERBOSE);
             SvInt(OptEnum.CHECKINTERVAL);
             // CV_ALERT_INTERVAL and CV_SKIP_CHECKS appear only in this verb of the CVU table.
             SvInt(OptEnum.CV_ALERT_INTERVAL);
             SvStr(OptEnum.CV_DESTLOC);
             SvStr(OptEnum.CV_SKIP_CHECKS);
            break;

         case 10: 
             SvInt(OptEnum.INNER);
             SvStr(OptEnum.EXPORTFILE);
             SnBool(OptEnum.DETAIL);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

    /****************************************************************************
   * InitCVUAdminOptVals
   ****************************************************************************/
   private void InitCVUAdminOptVals()
   {
      switch(m_verb)
      {
         // Every verb that takes NODE_N here uses MvNode, whereas the CVU table above uses SvNode.
         case 1:
            MvNode(OptEnum.NODE_N);
            break;
         case 2:
            MvNode(OptEnum.NODE_N);
            break;
         case 3:
            SnBool(OptEnum.VERBOSE);
            MvNode(OptEnum.NODE_N);
            break;
         case 4:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            MvNode(OptEnum.NODE_N);
            break;
         case 6: 
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            MvNode(OptEnum.NODE_N);
            break;
         case 7:
            SnBool(OptEnum.VERBOSE);
            break;
         case 8:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

}
