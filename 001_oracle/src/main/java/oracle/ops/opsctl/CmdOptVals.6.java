package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CmdOptVals
{
   /**
    * Shorthand for the value-count kinds passed to deprecateOptVal and invalidOptForClientCluster.
    */
   private static OptVal.ValNumEnum SINGLE = OptVal.ValNumEnum.SINGLE;
   private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

   private static MessageBundle msgBndl_Prkf;

   private MessageBundle m_msgBndl;
   /**
    * Errors are appended, so several checks can add messages to the same builder.
    */
   private StringBuilder m_errMsg = new StringBuilder();
   private int m_verb = 0;
   /**
    * Default noun code; InitBCDBOptVals overwrites it with -101 when the verb is unknown.
    */
   private int m_noun = 100;
   private String m_verbText;
   private String m_nounText;

   /**
    * Read once when the object is built; every Init method below branches on this value, so a
    * host's mode cannot change between registrations.
    */
   private boolean m_isCluster = Cluster.isCluster();

   private void InitModelOptVals()
   {
      switch (m_verb)
      {
         case 3:
            SvFile(OptEnum.CLUSTERCONFIG);
            SnBool(OptEnum.VERBOSE);
            break;
         case 14:
            SvStr(OptEnum.SOURCEVERSION, OptEnum.TOVERSION, OptEnum.PHASE,
                  OptEnum.OPTIONVALS);
            SnBool(OptEnum.RESTYPE, OptEnum.PRETB);
            // Three separate combinations: RESTYPE alone, PRETB alone, or SOURCEVERSION, TOVERSION
            // and PHASE together.
            mandatoryOptCombination(OptEnum.RESTYPE);
            mandatoryOptCombination(OptEnum.PRETB);
            mandatoryOptCombination(OptEnum.SOURCEVERSION, OptEnum.TOVERSION,
                  OptEnum.PHASE);
            break;
         case 7:
            SvFile(OptEnum.CLUSTERCONFIG);
            mandatoryOpts(OptEnum.CLUSTERCONFIG);
            SnBool(OptEnum.VERBOSE);
            break;
         case 6:
            SvStr(OptEnum.QUERY);
            MvStr(OptEnum.PARAMETER);
            mandatoryOpts(OptEnum.QUERY);
            break;
         // Verb -1 registers nothing and also skips the usage output and error 1085 of the default
         // branch.
         case -1:
            break;
         // Any unlisted verb prints usage and records PRKF message 1085 with the verb and noun
         // text.
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }
   }

   private void InitBCDBOptVals()
   {
      // Only verb 10 is handled; every other verb except -1 falls through to the top-level help.
      Trace.out("Init optvals for srvctl config");

      switch (m_verb)
      {
         case 10:
            SvStr(OptEnum.DATABASE_P);
            SvStr(OptEnum.NODE_N);
            SnBool(OptEnum.VERSION);
            break;
         case -1:
            break;
         default:
            // Display all top level help.
            m_noun = -101;
            Object[] objarr =
            {m_noun};
            Output.usage();

            break;
      }
   }

   private void InitDBOptVals()
   {
      switch (m_verb)
      {
         case 1:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);         
            mandatoryOpts(OptEnum.DB_D);

            if (m_isCluster)
            {
               SvNode(OptEnum.NODE_N);               
            }

            break;
         case 2:            
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);            
            mandatoryOpts(OptEnum.DB_D);

            if (m_isCluster)
            {
               SvNode(OptEnum.NODE_N);               
            }
            break;
         case 3:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.STARTOPTION_O);            
            SnBool(OptEnum.EVAL);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);

            // Start concurrency and node selection apply only in cluster mode.
            if (m_isCluster)
            {
               SvInt(OptEnum.STARTCONCURRENCY);               
               SvNode(OptEnum.NODE_N);
               optionalOptCombination(OptEnum.NODE_N);
            }
            break;
         case 4:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvStr(OptEnum.STOPOPTION_O);
            SvInt(OptEnum.STOPCONCURRENCY, OptEnum.DRAIN_TIMEOUT);
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.EVAL);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);
            break;
         case 5:
            // On a non-cluster host the error is appended but not returned, so the options below
            // are still registered and the caller sees both the message and the option set.
            if (!m_isCluster)
            {
               m_errMsg.append(m_msgBndl.getMessage("3251", true));
            }
            // the command continues as verb 17
            m_verb = 17;
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.STOPOPTION_O);
            SvNode(OptEnum.NODE_N);
            SvInt(OptEnum.TIMEOUT, OptEnum.DRAIN_TIMEOUT);
            SnBool(OptEnum.ABORT, OptEnum.VERBOSE, OptEnum.REVERT);
            SnBool(OptEnum.EVAL);
            mandatoryOpts(OptEnum.DB_D);
            setOptionChoices(OptEnum.STOPOPTION_O,
                  "NORMAL");
            break;
         case 6:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
          
            if(m_isCluster)
            {
               SnBool(OptEnum.DETAIL);
            }  
         
            SnBool(OptEnum.THISVERSION, OptEnum.THISHOME, OptEnum.FORCE,
                  OptEnum.VERBOSE, OptEnum.SID, OptEnum.HOME);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            // Each of these four options may appear on its own, so none of them is mandatory for
            // this verb.
            optionalOptCombination(OptEnum.DB_D);
            optionalOptCombination(OptEnum.DATABASE_D);
            optionalOptCombination(OptEnum.THISVERSION);
            optionalOptCombination(OptEnum.THISHOME);
            break;

         case 7:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.IMPORTFILE);
            SvAddr(OptEnum.ORACLEHOME);            
            SvStr(OptEnum.DOMAIN_DB, OptEnum.DB_ROLE, OptEnum.STARTOPTION,
                        OptEnum.STOPOPTION, OptEnum.DBNAME, OptEnum.DB_POLICY,
                  OptEnum.INSTANCE);
            MvStr(OptEnum.INSTANCES);
            SnStr(OptEnum.SPFILE);
            SvPwfile(OptEnum.PWFILE);                        
            SvInt(OptEnum.DEFAULT_NETNUM);
            SnBool(OptEnum.VERBOSE);
            // This role list includes FAR_SYNC; the list for verb 9 does not, so that value is
            // accepted only here.
            setOptionChoices(OptEnum.DB_ROLE,
                  "PRIMARY",
                  "PHYSICAL_STANDBY",
                  "LOGICAL_STANDBY",
                  "SNAPSHOT_STANDBY",
                  "FAR_SYNC");
            setOptionChoices(OptEnum.DB_POLICY,
                  ManagementPolicy.AUTOMATIC.toString(),
                  ManagementPolicy.MANUAL.toString(),
                  ManagementPolicy.NORESTART.toString(),
                  ManagementPolicy.USERONLY.toString(),
                  ManagementPolicy.RANK.toString());

            if (m_isCluster)
            {
               SvStr(OptEnum.DB_TYPE, OptEnum.CSS_CRITICAL);
               setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(), CRSResource.CSSCritical.NO.toString());
              
               // On an ASM client cluster the disk group and ACFS path go through
               // invalidOptForClientCluster with the same multi-valued string type they would
               // otherwise get.
               if (!isASMClientCluster())
               {
                  MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
               }
               else
               {
                  invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, OptVal.ValTypeEnum.STRING, false);
                  invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, OptVal.ValTypeEnum.STRING, false);
               }
               setOptionChoices(OptEnum.DB_TYPE,
                     DatabaseType.RACOneNode.toString(),
                     DatabaseType.RAC.toString(),
                     DatabaseType.SIDB.toString());
               MvNode(OptEnum.SERVER_E);              
               SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, OptEnum.STOPCONCURRENCY);
               SvInt(OptEnum.CPU_COUNT, OptEnum.CPU_CAP, OptEnum.MAX_MEMORY, OptEnum.MEMORY_TARGET);
               MvNode(OptEnum.NODE_X);
               SnBool(OptEnum.VERBOSE, OptEnum.FIXED);
               // ADDRESS and EVAL are deprecated only in cluster mode; on a standalone host
               // neither is registered by this case.
               deprecateOptVal(OptEnum.ADDRESS, SINGLE, OptVal.ValTypeEnum.ADDRESS);
               deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }
            else
            {
               // On a standalone host only the disk group list is taken; ACFSPATH is registered
               // only on a cluster that is not an ASM client.
               MvStr(OptEnum.DISKGROUP_A);   
            }
            break;

         case 8:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);
            break;

         case 9:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);            
            SvStr(OptEnum.DOMAIN_DB,
                  OptEnum.DB_ROLE, OptEnum.STARTOPTION, OptEnum.STOPOPTION,
                  OptEnum.DBNAME, OptEnum.DB_POLICY, OptEnum.INSTANCE, OptEnum.USER);
            MvStr(OptEnum.INSTANCES);
            SnPwfile(OptEnum.PWFILE);
            SnStr(OptEnum.SPFILE);            
            
            setOptionChoices(OptEnum.DB_ROLE,
                  "PRIMARY",
                  "PHYSICAL_STANDBY",
                  "LOGICAL_STANDBY",
                  "SNAPSHOT_STANDBY");
            setOptionChoices(OptEnum.DB_POLICY,
                  ManagementPolicy.AUTOMATIC.toString(),
                  ManagementPolicy.MANUAL.toString(),
                  ManagementPolicy.NORESTART.toString(),
                  ManagementPolicy.USERONLY.toString(),
                  ManagementPolicy.RANK.toString());

            SnBool(OptEnum.FORCE, OptEnum.NODISKGROUP);
            MvStr(OptEnum.INSTANCES);
            
            SvInt(OptEnum.DEFAULT_NETNUM);
            SnBool(OptEnum.VERBOSE);
            
            SnBool(OptEnum.DUALINST);
            SnBool(OptEnum.DUALINST_REVERT);
            mandatoryOpts(OptEnum.DB_D);
            // DUALINST is tied to ORACLEHOME as a follow-on option, and REVERT to DUALINST.
            mandFollowOptions( new ArrayList< OptEnum >(Arrays
                  .asList(OptEnum.DUALINST)), new ArrayList< OptEnum >(Arrays
                  .asList(OptEnum.ORACLEHOME)));
            mandFollowOptions( new ArrayList< OptEnum >(Arrays.asList(OptEnum.REVERT)),
                  new ArrayList< OptEnum >(Arrays.asList(OptEnum.DUALINST)));
            
            if (m_isCluster)
            {
               SvStr(OptEnum.CSS_CRITICAL);
               setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(), CRSResource.CSSCritical.NO.toString());
                     
               MvNode(OptEnum.NODE_X);                 
               if (!isASMClientCluster()) 
               {
                  MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
               }
               else
               {
                  invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, OptVal.ValTypeEnum.STRING, false);      
                  invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, OptVal.ValTypeEnum.STRING, false);     
               }
               MvStr(OptEnum.DISABLEDREASON);
               MvNode(OptEnum.SERVER_E);
               SnBool(OptEnum.NOACFS);               
               SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, OptEnum.STOPCONCURRENCY);
               SvInt(OptEnum.CPU_CAP, OptEnum.MAX_MEMORY, OptEnum.MEMORY_TARGET);
               // CPU_COUNT takes a string value for this verb, while verb 7 registers it as an
               // integer.
               SvStr(OptEnum.CPU_COUNT);
               deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }
            else
            {
               MvStr(OptEnum.DISKGROUP_A); 
            }
            break;

         case 10:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE, OptEnum.HOME);
            SvInt(OptEnum.INNER);
            optionalOptCombination(OptEnum.DATABASE_D);
            optionalOptCombination(OptEnum.DB_D);
            optionalOptCombination(OptEnum.HOME);

            // In cluster mode STOPOPTION is deprecated; on a standalone host DATABASE_P is
            // accepted instead.
            if (m_isCluster)
            {
               deprecateOptVal(OptEnum.STOPOPTION, SINGLE, OptVal.ValTypeEnum.STRING);
            }
            else
            {
               SvStr(OptEnum.DATABASE_P);
               optionalOptCombination(OptEnum.DATABASE_P);
            }
            break;

         case 11:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            mandatoryOpts(OptEnum.DB_D);
            // Either ENVS or ENV must be given, each as its own combination.
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            // Unlike verbs 11 and 13, ENVS is mandatory here.
            mandatoryOpts(OptEnum.DB_D, OptEnum.ENVS);
            break;
         case 13:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            mandatoryOpts(OptEnum.DB_D);
            break;
         case 14:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);            
            mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME);
            break;
         case 15:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvStr(OptEnum.STARTOPTION);
            
            // In cluster mode only the database is required and the node is optional; on a
            // standalone host STARTOPTION must also be given.
            if (m_isCluster)
            {
               SvStr(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.DB_D);
               optionalOptCombination(OptEnum.NODE_N);
            }
            else
            {
               mandatoryOpts(OptEnum.DB_D, OptEnum.STARTOPTION);
            }
            break;
         case 16:
            // As with verb 5, the message is only appended and option registration goes on for a
            // non-cluster host.
            if (!m_isCluster)
            {
               m_errMsg.append(m_msgBndl.getMessage("3252", true));
            }
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.DB_TYPE);
            SvNode(OptEnum.NODE_N);            
            SvStr(OptEnum.INSTANCE);
            SvInt(OptEnum.TIMEOUT);
            mandatoryOpts(OptEnum.DB_D, OptEnum.DB_TYPE);
            // Only RAC One Node and RAC are valid targets for this verb; the single-instance type
            // accepted by verb 7 is left out.
            setOptionChoices(OptEnum.DB_TYPE,
                  DatabaseType.RACOneNode.toString(),
                  DatabaseType.RAC.toString());
            break;
         case 18:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);
            SvStr(OptEnum.TARGETVERSION);
            mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME,
                  OptEnum.TARGETVERSION);
            break;
         case 21:           
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            mandatoryOpts(OptEnum.DB_D);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);                        
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }
   }

   private void InitHomeOptVals()
   {
      switch (m_verb)
      {
         case 3:
            // Both branches require ORACLEHOME and STATEFILE; the cluster branch also requires
            // NODE_N.
            if (m_isCluster)
            {
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         case 4:
            // FORCE is registered before the mode check so it is accepted in both cluster and
            // standalone mode.
            SnBool(OptEnum.FORCE);
            if (m_isCluster)
            {
               Trace.out("cluster mode");
               // In cluster mode STOPOPTION accepts several values; the standalone branch takes a
               // single string.
               MvStopOpt(OptEnum.STOPOPTION);
               SvOraHome(OptEnum.ORACLEHOME);
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               Trace.out("siha mode");
               SvOraHome(OptEnum.ORACLEHOME);
               SvStr(OptEnum.STOPOPTION);
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         case 6:
            if (m_isCluster)
            {
               Trace.out("cluster mode");
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               Trace.out("siha mode");
               SvOraHome(OptEnum.ORACLEHOME);
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }

   }

}
