package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.cluster.gridhome.RHPPref;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Registers, per noun, the options each verb accepts. Each Init method switches on m_verb,
 * registers options and the rules that link them, and reports unknown verbs through setErrMsg.
 */
public class CmdOptVals {
    /**
     * Local alias of OptVal.ValNumEnum.SINGLE, passed to invalidOptForClientCluster and
     * deprecateOptVal below.
     */
    private static OptVal.ValNumEnum SINGLE   = OptVal.ValNumEnum.SINGLE;
    private static MessageBundle msgBndl_Prkf;
    private MessageBundle m_msgBndl = null;

    /**
     * Zero matches no case in any switch below, so if the verb is never set, every Init method
     * falls through to its default usage error.
     */
    private int         m_verb = 0;            // Verb value
    private String      m_verbText = null;     // The verb as parsed on the command line
    private String      m_nounText = null;     // The noun as parsed on the command line
    /**
     * Read once at construction. The verb 5 checks in the Init methods use this stored value, not
     * a fresh call.
     */
    private boolean     m_isCluster = Cluster.isCluster();  

    //----------------------------------------------------------------------
    // Initialize RHPS/GHS verbs
    //----------------------------------------------------------------------
    private void InitGHSOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;
        case 5:
            // Verb 5 is the only verb in this method checked against m_isCluster, which is read
            // once when the object is created.
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            break;

        case 7:
            SvStr(OptEnum.STORAGE);
            SvStr(OptEnum.DISKGROUP_A);
            SvStr(OptEnum.VAULT);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            // MAIL_SERVER_ADDRESS is tied to MAIL_SERVER_PORT in one direction only; there is no
            // reverse call.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_PORT)));
            // These two calls mirror each other, so P12_CERTHPATH and CERT_NAME are tied in both
            // directions. Dropping either call leaves a one-way rule.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            SvStr(OptEnum.PORT_RANGE);
            SvStr(OptEnum.TEMP_LOC);
            // The choices are set after the option is registered, as in every setOptionChoices
            // call in this file.
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");

            SnBool(OptEnum.VERBOSE, OptEnum.FORCE, OptEnum.LOCAL);

            SvInt(OptEnum.NUM_OF_NODES);

            SvStr(OptEnum.DB_TYPE);
            // The accepted values are the toString forms of RHPPref.RepositoryType constants, so
            // changing those constants changes what the command line accepts.
            setOptionChoices(OptEnum.DB_TYPE, RHPPref.RepositoryType.FPPDB.toString(), RHPPref.RepositoryType.EXTERNAL.toString());
            
            SvStr(OptEnum.CONN_STRING);
            SvStr(OptEnum.DB_USR_ADMIN);
            // With the next call this forms a one-way chain: DB_USR_ADMIN is tied to CONN_STRING,
            // and CONN_STRING to DB_TYPE. Neither link has a reverse call.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.DB_USR_ADMIN)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CONN_STRING)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CONN_STRING)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.DB_TYPE)));
            // STORAGE is made mandatory only for this verb; verb 9 does not register STORAGE at
            // all.
            mandatoryOpts(OptEnum.STORAGE);

            // Here EMAIL_ADDRESS is tied to both mail server options through mandFollowOptions.
            // The client method handles the same three options with optionalOptCombination
            // instead.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.EMAIL_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS, OptEnum.MAIL_SERVER_PORT)));

            optionalOptCombination(OptEnum.DISKGROUP_A);
            optionalOptCombination(OptEnum.VAULT);

            SvStr(OptEnum.RHPS_VIP);
            SvStr(OptEnum.MEMORY_SETTINGS);
            SvStr(OptEnum.SSH_PORT);
            break;

        case 8:
            SnBool(OptEnum.REPOS);
            SnBool(OptEnum.RESOURCE);
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.VERBOSE);
            break;

        case 9:
            SvInt(OptEnum.PORT);
            SnBool(OptEnum.FORCE, OptEnum.HELP);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);

            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            // Same two-way pairing of P12_CERTHPATH and CERT_NAME as for verb 7; keep both calls.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            SvStr(OptEnum.PORT_RANGE);
            SvStr(OptEnum.TEMP_LOC);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_PORT)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");
            SvStr(OptEnum.RHPS_VIP);

            SvStr(OptEnum.HTTP_PORT);
            SvStr(OptEnum.MEMORY_SETTINGS);
            SvStr(OptEnum.SSH_PORT);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        // Unknown verbs print usage and then report error 1085 with the verb and noun text as
        // parsed.
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Client implementation
    //----------------------------------------------------------------------
    private void InitGHCOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            break;

        case 7:
            SvStr(OptEnum.CLIENTDATA);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.CLIENTDATA);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.CLUSTERNAME_ALIAS);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");
            // One call covers all three mail options, unlike the server method, which links them
            // with mandFollowOptions.
            optionalOptCombination(OptEnum.EMAIL_ADDRESS,OptEnum.MAIL_SERVER_ADDRESS,OptEnum.MAIL_SERVER_PORT);

            // Disk group and storage are only accepted when this is not an ASM client cluster
            if (!isASMClientCluster())
            {
                SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
                // This break makes the two invalidOptForClientCluster calls below run only for an
                // ASM client cluster. It does the work of an else; without it, both options would
                // go through both paths.
                break;
            }
            invalidOptForClientCluster(OptEnum.DISKGROUP, SINGLE, 
                                  OptVal.ValTypeEnum.STRING, false);
            invalidOptForClientCluster(OptEnum.STORAGE, SINGLE, 
                                  OptVal.ValTypeEnum.STRING, false);
            break;

        case 8:
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.VERBOSE);
            break;

        case 9:
            SvStr(OptEnum.CLIENTDATA);
            SvInt(OptEnum.PORT);
            // Same split as verb 7. DISKGROUP and STORAGE go to SvStr unless this is an ASM client
            // cluster, where they go to invalidOptForClientCluster instead.
            if (!isASMClientCluster())
            {
                SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
            }
            else 
            {
                invalidOptForClientCluster(OptEnum.DISKGROUP, SINGLE, 
                                      OptVal.ValTypeEnum.STRING, false);
                invalidOptForClientCluster(OptEnum.STORAGE, SINGLE, 
                                      OptVal.ValTypeEnum.STRING, false);

            }
            SnBool(OptEnum.HELP);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");

            SvStr(OptEnum.HTTP_PORT);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }
    
    //----------------------------------------------------------------------
    // Initialize RHPPlsnr verbs
    //----------------------------------------------------------------------
    private void InitRHPPLsnrOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;

        // This noun has no cases for verbs 5, 7 or 8; those verbs end in the default error.
        case 9:
            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.USE_RHPPLSNR);
            setOptionChoices(OptEnum.USE_RHPPLSNR, "YES", "NO");

            SnBool(OptEnum.FORCE);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // SCAN
    //----------------------------------------------------------------------
    private void InitSCANOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
            break;
        case 1:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            break;
        case 2:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            break;
        case 3:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            break;
        case 4:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SnBool(OptEnum.FORCE);
            break;
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            break;
        case 6:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE);
            break;
        case 7:
            SvStr(OptEnum.SCANNAME);
            SvFile(OptEnum.CLIENTDATA);
            SvInt(OptEnum.NETNUM);
            MvEndp(OptEnum.ENDPOINTS);
            MvEndp(OptEnum.NODENAMES);
            // SCANNAME and CLIENTDATA each get their own mandatoryOptCombination call.
            mandatoryOptCombination(OptEnum.SCANNAME);
            mandatoryOptCombination(OptEnum.CLIENTDATA);
            // SUBNET is not registered with SvStr here; it is handled only through
            // deprecateOptVal.
            deprecateOptVal(OptEnum.SUBNET, SINGLE, OptVal.ValTypeEnum.SUBNET);
            break;
        case 8:
            SvInt(OptEnum.NETNUM);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            break;
        case 9:
            SvStr(OptEnum.SCANNAME);
            SvInt(OptEnum.NETNUM);
            MvEndp(OptEnum.ENDPOINTS);
            mandatoryOpts(OptEnum.SCANNAME);
            break;
        case 10:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER, OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL);
            break;
        case 21:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Scan Listener
    //----------------------------------------------------------------------
    private void InitScanLsnrOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        // Verb 15 takes no options for scan listeners. The SCAN method has no case 15, so there it
        // ends in the default error.
        case 15:
            break;
        case 1:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 2:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 3:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 4:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            SnBool(OptEnum.FORCE);
            break;
        case 5:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            mandatoryOpts(OptEnum.SCANNUMBER);
            break;
        case 6:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 7:
            SvInt(OptEnum.NETNUM);
            SvStr(OptEnum.LISTENER, OptEnum.CLIENTCLUSTER);
            SvFile(OptEnum.CLIENTDATA);
            MvNode(OptEnum.INVITED_NODES);
            MvStr(OptEnum.INVITED_SUBNETS);
            MvEndp(OptEnum.ENDPOINTS);
            SnBool(OptEnum.SKIP);
            optionalOptCombination(OptEnum.CLIENTCLUSTER);
            optionalOptCombination(OptEnum.CLIENTDATA);
            break;
        case 8:
            SvInt(OptEnum.NETNUM);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 9:
            MvEndp(OptEnum.ENDPOINTS);
            SvInt(OptEnum.NETNUM);
            SvStr(OptEnum.CLIENTCLUSTER);
            MvNode(OptEnum.INVITED_NODES);
            MvStr(OptEnum.INVITED_SUBNETS);
            SnBool(OptEnum.UPDATE);
            // ENDPOINTS and UPDATE each get their own mandatoryOptCombination call, not one call
            // with both.
            mandatoryOptCombination(OptEnum.ENDPOINTS);
            mandatoryOptCombination(OptEnum.UPDATE);
            break;
        case 10:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SvStr(OptEnum.CLIENTCLUSTER, OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL);
            break;
        case 20:
            SvFile(OptEnum.CLIENTDATA);
            SvStr(OptEnum.CLIENTCLUSTER);
            // Both options are passed to one mandatoryOpts call for this verb.
            mandatoryOpts(OptEnum.CLIENTDATA, OptEnum.CLIENTCLUSTER);
            break;
        case 21:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            SnBool(OptEnum.VERBOSE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Initialize with CDP
    //----------------------------------------------------------------------
    private void InitCdpOptVals()
    {
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
            break;
        case 1:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 2:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 3:
            SvInt(OptEnum.CDPNUMBER);
            SvNode(OptEnum.NODE_N);
            break;
        case 4:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvInt(OptEnum.CDPNUMBER);
            // CDPNUMBER goes through mandatoryOpts only for verb 5. The other verbs register it
            // without that call.
            mandatoryOpts(OptEnum.CDPNUMBER);
            SvNode(OptEnum.NODE_N);
            SnBool(OptEnum.FORCE);
            break;
        case 6:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 7:
            SvInt(OptEnum.PORT);
            SvStr(OptEnum.PASSFILE_ADMIN);
            SvStr(OptEnum.PASSFILE_READONLY);
            SvStr(OptEnum.PASSFILE_EVENTS);
            MvStr(OptEnum.ALLOW);
            break;
        case 8:
            SnBool(OptEnum.FORCE);
            break;
        case 9:
            SvInt(OptEnum.PORT);
            SvStr(OptEnum.PASSFILE_ADMIN);
            SvStr(OptEnum.PASSFILE_READONLY);
            SvStr(OptEnum.PASSFILE_EVENTS);
            MvStr(OptEnum.ALLOW);
            break;
        case 10:
            SvInt(OptEnum.CDPNUMBER);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
        case 15:
            SnBool(OptEnum.CLIENTCERT);
            SvStr(OptEnum.VALIDITY);
            break;
        case 20:
            SnBool(OptEnum.CLIENTCERT);
            SvStr(OptEnum.PATH);
            mandatoryOpts(OptEnum.PATH);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }
    //----------------------------------------------------------------------
    // Initialize with CDPProxy
    //----------------------------------------------------------------------
    private void InitCdpProxyOptVals()
    {
        // This ignores m_verb. Every verb for this noun ends in error 2216 and no options are
        // registered. The message comes from m_msgBndl, not from msgBndl_Prkf as in the default
        // branches.
        String errMsg = m_msgBndl.getMessage("2216", true /* interpolate */);
        setErrMsg(errMsg);
    }
    
    //----------------------------------------------------------------------
    // Initialize with all verbs
    //----------------------------------------------------------------------
    private void InitALLOptVals()
    {
        // Verbs 5 and 9 have no case here, so for this noun they reach the default branch and
        // report error 1085 like any unknown verb.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 1:
        case 2:
        case 3:
        case 4:
        case 6:
        case 7:
        case 8:
            break;
        case 10:
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }
}
