package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.StopOptions;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Builds the set of options accepted for one noun and verb. m_verb picks the case, and an unknown
 * verb prints usage and records message 1085 with the verb and noun text.
 */
public class CmdOptVals {

    // SINGLE - single valued option
    private static OptVal.ValNumEnum SINGLE = OptVal.ValNumEnum.SINGLE;
    // MULTIPLE - multiple valued option
    private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;
    // msgBndl_Prkf - MessageBundle object needed to get the message from the message
    // MessageBundleKey
    private static MessageBundle msgBndl_Prkf;
    // m_msgBndl - MessageBundle object needed to get the message from the message
    // MessageBundleKey
    private MessageBundle m_msgBndl;
    // m_errMsg - the error message string from CmdOptVals
    private StringBuilder m_errMsg = new StringBuilder();
    // m_verb - verb flag
    private int m_verb = 0;
    // m_verbText - verb string
    private String m_verbText;
    // m_nounText - noun string
    private String m_nounText;
    // m_isCluster - True if env is cluster
    private boolean m_isCluster = Cluster.isCluster();

    /**
     * Registers the options each PDB verb accepts. The numeric m_verb values are specific to this
     * noun, so the same number means a different verb in InitServOptVals.
     */
    private void InitPDBOptVals() {
        switch (m_verb) {
            case 1:
                SvStr( OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvNode(OptEnum.NODE_N);
                break;
            case 2:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvNode(OptEnum.NODE_N);
                break;
            case 3:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.STARTOPTION_O);
                mandatoryOpts(OptEnum.DB_D);
                // The node list is accepted only on a cluster; otherwise no node option is
                // registered for this verb.
                if (this.m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                }
                break;
            case 4:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB); 
                SvStr(OptEnum.STOPOPTION_O);
                // The stop option is limited to the NORMAL and IMMEDIATE names from StopOptions.
                // The option is registered on the line above, before its choices are set.
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(),StopOptions.IMMEDIATE.toString());
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SvStr(OptEnum.STOPOPTION_SVC_O);
                SnBool(OptEnum.FORCE);
                mandatoryOpts(OptEnum.DB_D);
                if (this.m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                }
                break;
            case 5:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
                SvStr(OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SnBool(OptEnum.VERBOSE);
                SnBool (OptEnum.FORCE);
                mandatoryOpts(OptEnum.DB_D); //Atleast one db option must be given
                mandatoryOpts(OptEnum.CURRENT_NODE);
                // TARGET_NODE may only be given together with CURRENT_NODE
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.TARGET_NODE)), new ArrayList<>(Arrays.asList(OptEnum.CURRENT_NODE)));
                break;
            case 6:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SnBool(OptEnum.DETAIL, OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                mandatoryOpts(OptEnum.DB_D);
                break;
            case 7:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SvFile(OptEnum.IMPORTFILE);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvStr(OptEnum.PDB_ROLE);
                SvInt(OptEnum.MAXCPU, OptEnum.MIN_CPUUNIT);
                SvStr(OptEnum.APPROOT, OptEnum.CARDINALITY, OptEnum.PDB_POLICY);
                // The PDB policy accepts only the AUTOMATIC, MANUAL and RESTART names from
                // ManagementPolicy.
                setOptionChoices(OptEnum.PDB_POLICY, ManagementPolicy.AUTOMATIC.toString(),ManagementPolicy.MANUAL.toString(), ManagementPolicy.RESTART.toString());
                SvStr(OptEnum.STARTOPTION_O, OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                break;
            case 8:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                break;
            case 9:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvInt(OptEnum.MAXCPU, OptEnum.MIN_CPUUNIT);
                SvInt(OptEnum.RANK);
                SnStr(OptEnum.PDB_ROLE);
                SvStr(OptEnum.CARDINALITY, OptEnum.PDB_POLICY);
                SvStr(OptEnum.STARTOPTION_O, OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.PDB_POLICY, ManagementPolicy.AUTOMATIC.toString(),ManagementPolicy.MANUAL.toString(), ManagementPolicy.RESTART.toString());
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                break;
            case 10:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB, OptEnum.EXPORTFILE);
                SvInt(OptEnum.INNER);
                mandatoryOpts(OptEnum.DB_D);
                break;
            // Any verb number not listed above falls through to this usage error.
            default:
                // invalid verb, return error
                Output.usage();
                setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
                break;

        }
    }

    /**
     * Registers the options each service verb accepts, using the same helpers as InitPDBOptVals.
     */
    private void InitServOptVals() {
        switch (m_verb) {

            // A verb of -1 registers no options and records no error, unlike the default case.
            case -1:
                break;
            case 1:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.SERVICE_NAME);
                mandatoryOptCombination(OptEnum.PDB);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                    SvNode(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                }

                break;
            case 2:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.SERVICE_NAME);
                mandatoryOptCombination(OptEnum.PDB);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                    SvNode(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                }
                break;
            case 3:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.ROLE);
                SnBool(OptEnum.JAVA_SERVICE_NAME);
                SvInt(OptEnum.INNER);
                SvStr(OptEnum.STARTOPTION_O, OptEnum.PDB);
                SnBool(OptEnum.VERBOSE, OptEnum.GLOBAL_OVERRIDE);
                SnBool(OptEnum.EVAL);
                // On a cluster the database option is optional. Without a cluster, DB_D becomes
                // mandatory.
                if (m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                    SvStr(OptEnum.INSTANCE);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            case 4:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB, OptEnum.WAIT);
                MvStopOpt(OptEnum.STOPOPTION_O);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.NOREPLAY,OptEnum.GLOBAL_OVERRIDE, OptEnum.VERBOSE, OptEnum.EVAL);
                SvInt(OptEnum.DRAIN_TIMEOUT);
                // WAIT takes only the literal values YES or NO.
                setOptionChoices(OptEnum.WAIT, "YES", "NO");
                if (m_isCluster) {
                    SvStr(OptEnum.NODE_N, OptEnum.INSTANCE);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            case 5:
                // The message is appended to m_errMsg rather than returned, so the option table
                // below is still built.
                if (!m_isCluster) {
                    m_errMsg.append(m_msgBndl.getMessage("3251", true));
                }
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
                SvStr(OptEnum.OLD_INST, OptEnum.NEW_INST, OptEnum.PDB, OptEnum.WAIT);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.EVAL, OptEnum.NOREPLAY);
                SnBool(OptEnum.VERBOSE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.OLD_INST);
                mandatoryOptCombination(OptEnum.CURRENT_NODE);
                // Each first list may appear only together with the second list: NEW_INST needs
                // OLD_INST, TARGET_NODE needs CURRENT_NODE, and EVAL needs SERVICE_NAME.
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.NEW_INST)), new ArrayList<>(Arrays.asList(OptEnum.OLD_INST)));
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.TARGET_NODE)), new ArrayList<>(Arrays.asList(OptEnum.CURRENT_NODE)));
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.EVAL)), new ArrayList<>(Arrays.asList(OptEnum.SERVICE_NAME)));
                optionalOptCombination(OptEnum.PDB);
                optionalOptCombination(OptEnum.SERVICE_NAME);
                setOptionChoices(OptEnum.WAIT, "YES", "NO");
                break;
            case 6:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                if (m_isCluster) {
                    optionalOptCombination(OptEnum.SERVICE_NAME);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            case 7:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.IMPORTFILE,
                        OptEnum.EXPORTFILE);
                MvStr(OptEnum.SERVICE_NAME);
                MvStr(OptEnum.TRUECACHE_SERVICE_NAME);
                SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RESTORE,
                        OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL, OptEnum.AUTO_CONNECTION_REBALANCE,
                        OptEnum.SQL_TRANSLATION_PROFILE, OptEnum.RESET_STATE);
                // AUTO_CONNECTION_REBALANCE accepts only DEFAULT, NONE or ALL.
                setOptionChoices(OptEnum.AUTO_CONNECTION_REBALANCE, "DEFAULT", "NONE", "ALL");
                MvStr(OptEnum.ROLE_SERVICE);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvInt(OptEnum.FO_RETRIES, OptEnum.FO_DELAY, OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
                        OptEnum.GSM_FLAGS, OptEnum.TABLE_FAMILY_ID, OptEnum.DRAIN_TIMEOUT, OptEnum.TEMPLATE_TIMEOUT);
                SvStr(OptEnum.MAX_LAG_TIME, OptEnum.SESSION_STATE, OptEnum.PDB);
                SnStr(OptEnum.GLOBAL, OptEnum.NOTIFICATION, OptEnum.COMMIT_OUTCOME, OptEnum.EDITION,
                        OptEnum.COMMIT_OUTCOME_FASTPATH);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.VERBOSE);
                SnStr(OptEnum.FAILBACK);
                // Together with the next line, this makes SERVICE_NAME effectively required. DB_D
                // must be present, and DB_D may only be given with SERVICE_NAME.
                mandatoryOpts(OptEnum.DB_D);
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.DB_D)), new ArrayList<>(Arrays.asList(OptEnum.SERVICE_NAME)));
                // COMMIT_OUTCOME_FASTPATH is accepted only when COMMIT_OUTCOME is also given.
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.COMMIT_OUTCOME_FASTPATH)), new ArrayList<>(Arrays.asList(OptEnum.COMMIT_OUTCOME)));
                if (m_isCluster) {
                    SvInt(OptEnum.NETNUM);
                    MvStr(OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST);
                    SvStr(OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
                    SvStr(OptEnum.CSS_CRITICAL);
                    SnStr(OptEnum.DTP);
                    SnBool(OptEnum.UPDATE);
                    // Here TAFPOLICY accepts NONE, BASIC or PRECONNECT. Verb 9 allows only BASIC
                    // or NONE.
                    setOptionChoices(OptEnum.TAFPOLICY, "NONE", "BASIC", "PRECONNECT");
                    setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(),
                            CRSResource.CSSCritical.NO.toString());
                    // EVAL is marked deprecated as a single-valued boolean, and only when running
                    // on a cluster.
                    deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
                }
                setOptionChoices(OptEnum.FAILBACK, "YES", "NO");
                setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY", "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
                setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON", "DUPLEX");
                setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");
                setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");
                setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "SMART_CONN", "THROUGHPUT");
                setOptionChoices(OptEnum.FO_TYPE, "NONE", "SESSION", "SELECT", "TRANSACTION", "AUTO");
                break;
            case 8:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE, OptEnum.FORCE);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                }
                mandatoryOpts(OptEnum.DB_D);
                optionalOptCombination(OptEnum.PDB);
                optionalOptCombination(OptEnum.SERVICE_NAME);
                break;
            case 9:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SvInt(OptEnum.FO_DELAY, OptEnum.FO_RETRIES, OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
                        OptEnum.GSM_FLAGS,OptEnum.TABLE_FAMILY_ID);
                // In this verb DRAIN_TIMEOUT and TEMPLATE_TIMEOUT are registered through SnInt,
                // while verb 7 registers them through SvInt.
                SnInt(OptEnum.DRAIN_TIMEOUT, OptEnum.TEMPLATE_TIMEOUT);
                // Both the database and the service name must be given for this verb.
                mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
                SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RESTORE,
                        OptEnum.MAX_LAG_TIME, OptEnum.RESET_STATE);
                MvStr(OptEnum.ROLE_SERVICE);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvStr(OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL);
                SvStr(OptEnum.SESSION_STATE, OptEnum.AUTO_CONNECTION_REBALANCE);
                setOptionChoices(OptEnum.AUTO_CONNECTION_REBALANCE, "DEFAULT", "NONE", "ALL");
                SnStr(OptEnum.NOTIFICATION, OptEnum.EDITION, OptEnum.SQL_TRANSLATION_PROFILE,
                        OptEnum.COMMIT_OUTCOME, OptEnum.PDB, OptEnum.COMMIT_OUTCOME_FASTPATH);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.VERBOSE);
                SnStr(OptEnum.FAILBACK);
                SvStr(OptEnum.TRUECACHE_SERVICE_NAME);
                setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY", "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
                setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");
                setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");
                setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "SMART_CONN", "THROUGHPUT");
                setOptionChoices(OptEnum.FO_TYPE, "NONE", "SESSION", "SELECT", "TRANSACTION", "AUTO");
                setOptionChoices(OptEnum.FAILBACK, "YES", "NO");
                if (m_isCluster) {
                    SvStr(OptEnum.NEW_INST, OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
                    MvStr(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST, OptEnum.AVAILABLE_LIST,
                            OptEnum.PREFERRED_LIST_I);
                    SvStr(OptEnum.NEW_INST, OptEnum.CSS_CRITICAL);
                    SnStr(OptEnum.DTP);
                    SnBool(OptEnum.MODIFYCONFIG, OptEnum.TOPREFER);
                    // TAFPOLICY is narrower here than in verb 7: PRECONNECT is not among the
                    // choices.
                    setOptionChoices(OptEnum.TAFPOLICY, "BASIC", "NONE");
                    setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON", "DUPLEX");
                    setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(),
                            CRSResource.CSSCritical.NO.toString());
                    // EVAL is deprecated here as well, again only on a cluster.
                    deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
                }
                          break;
            case 10:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.EXPORTFILE);
                MvStr(OptEnum.SERVICE_NAME);
                SvStr(OptEnum.PDB);
                SnBool(OptEnum.BRIEF);
                SnBool(OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                // AVAILABLE_LIST is marked deprecated as a multi-valued string option.
                deprecateOptVal(OptEnum.AVAILABLE_LIST, MULTIPLE, OptVal.ValTypeEnum.STRING, true);
                // On a cluster the service name is an optional combination. Without a cluster,
                // DB_D is mandatory instead.
                if (m_isCluster) {
                    optionalOptCombination(OptEnum.SERVICE_NAME);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            // Verbs 11, 12 and 13 declare no mandatory options. Only verb 11 also accepts the
            // single-valued ENV alongside ENVS.
            case 11:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                SvStr(OptEnum.ENV);
                MvStr(OptEnum.ENVS);
                break;
            case 12:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                MvStr(OptEnum.ENVS);
                break;
            case 13:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                MvStr(OptEnum.ENVS);
                break;
            // Verb 21 needs both the database and the service name, and optionally FORCE and
            // VERBOSE.
            case 21:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
                break;
            default:
                // invalid verb, return error
                Output.usage();
                setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
                break;
        }
    }
}
