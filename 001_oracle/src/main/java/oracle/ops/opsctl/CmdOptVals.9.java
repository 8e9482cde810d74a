package oracle.ops.opsctl;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Return valid options and errnums for each verb and noun
 * in 'opsctl'.
 *
 */
public class CmdOptVals {

    private static MessageBundle msgBndl_Prkf;
    private int     m_verb = 0;
    private String  m_verbText;
    private String  m_nounText;
    /**
     * This is evaluated once, when the object is built. Options guarded by it are only registered
     * on a cluster, so on a single node they are not accepted.
     */
    private boolean m_isCluster = Cluster.isCluster();

    //*****************************************************************
    //** Private methods **********************************************
    //*****************************************************************

    private void InitKVMOptVals()
    {
        // Verb -1 registers no options and sets no error. Any verb without a case prints usage and
        // sets error 1085 with the verb and noun text.
        switch (m_verb) {

           case -1:
              break;
           case 1:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 2:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 3:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 4:
              SvNode   (OptEnum.NODE_N);
              SvStr    (OptEnum.NAME);
              SnBool   (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 5:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.SRCNODE, OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 6:
              SvStr    (OptEnum.NAME);
              SvNode   (OptEnum.NODE_N);
              SvInt    (OptEnum.INNER);
              mandatoryOpts (OptEnum.NAME);
              break;

           // Verbs 7 and 9 accept the same options, and only NAME is mandatory.
           case 7:
           case 9:
              SvStr(OptEnum.NAME);
              MvStr(OptEnum.NODE_N);
              SnStr(OptEnum.FAILOVER);
              SvStr(OptEnum.STARTTIMEOUT);
              SvStr(OptEnum.STOPTIMEOUT);
              SvStr(OptEnum.CHECKINTERVAL);
              SnStr(OptEnum.DBVM);
              SvStr(OptEnum.XMLPATH);
              MvStr(OptEnum.ACFSPATH);
              SvStr(OptEnum.AUTOSTART);
              SvStr(OptEnum.PLACEMENT);
              SvStr(OptEnum.DESCRIPTION);
              // Only the all-upper and all-lower spellings are listed, so a mixed-case value such
              // as "Yes" is not one of the choices.
              setOptionChoices(OptEnum.DBVM, "YES", "yes", "NO", "no");
              setOptionChoices (OptEnum.AUTOSTART, 
                                "always", "never", "restore",
                                "ALWAYS", "NEVER", "RESTORE");
              setOptionChoices (OptEnum.PLACEMENT,
                                "restricted", "favored", "balanced",
                                "RESTRICTED", "FAVORED", "BALANCED");
              setOptionChoices(OptEnum.FAILOVER, "YES", "yes", "NO", "no");
              mandatoryOpts(OptEnum.NAME);
              break;

           case 8:
              SvStr(OptEnum.NAME);
              mandatoryOpts(OptEnum.NAME);
              break;

           // Unlike the other verbs for this noun, NAME is optional here.
           case 10:
              SvStr(OptEnum.NAME);
              SvInt(OptEnum.INNER);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true,  m_verbText, m_nounText);
              break;
        }
    }

    private void InitACFSAppsOptVals()
    {
        switch (m_verb) {

           // Verbs -1 and 6 accept no options for this noun.
           case -1:
           case 6:
              break;
           case 1:
              MvNode(OptEnum.NODE_N);
              break;
           case 2:
              MvNode(OptEnum.NODE_N);
              break;
           case 3:
              MvNode (OptEnum.NODE_N);
              break;
           case 4:
              SnBool(OptEnum.FORCE);
              MvNode(OptEnum.NODE_N);
              break;
           case 7:
              // EXC and ACFSR are each their own mandatory combination rather than one combination
              // of both.
              SnBool (OptEnum.EXC, OptEnum.ACFSR);
              mandatoryOptCombination( OptEnum.EXC);
              mandatoryOptCombination( OptEnum.ACFSR);
              break;
           case 8:
              SnBool(OptEnum.FORCE);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr(OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitOHomeOptVals()
    {
        switch (m_verb) {
           case -1:
              break;
            case 1:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 2:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 3:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  // Verbs 3 and 4 take a list of nodes, while verbs 1 and 2 take a single node.
                  MvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 4:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  MvNode  (OptEnum.NODE_N);
              }
              SnBool  (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 6:
              SvStr   (OptEnum.NAME);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 7:
              SvStr   (OptEnum.NAME, OptEnum.PATH);
              if (m_isCluster) {
                  MvStr  (OptEnum.NODE_N);
                  // On a cluster the node list is mandatory as well as NAME and PATH. Elsewhere
                  // only NAME and PATH are mandatory.
                  mandatoryOpts (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME, OptEnum.PATH);
              break;
           case 8:
              SvStr   (OptEnum.NAME);
              SnBool  (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 9:
              SvStr   (OptEnum.NAME, OptEnum.PATH);
              if (m_isCluster) {
                  // Adding or deleting nodes is only offered on a cluster.
                  SvStr   (OptEnum.ADDNODE, OptEnum.DELETENODE);
                  MvStr   (OptEnum.NODE_N);
              }

              // PATH is accepted but not required here, unlike verb 7.
              mandatoryOpts(OptEnum.NAME);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr (OptEnum.NAME, OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitNetStorageServices()
    {
        // There is no case -1 here, so unlike the other nouns, verb -1 falls to the default and
        // sets error 1085.
        switch (m_verb) {
            case 1:
              if (m_isCluster) {
                  SvNode (OptEnum.NODE_N);
              }
              break;
           case 2:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              break;
           case 3:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              break;
           case 4:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              SnBool  (OptEnum.FORCE);
              break;
           case 6:
           case 8:
              break;
           case 7:
            SvStr(OptEnum.DEVICE);
            mandatoryOpts (OptEnum.DEVICE);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr (OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitHttpdOptVals()
    {
        switch (m_verb) {
           case -1:
              break;
           case 1:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           case 2:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           case 3:
              SvInt   (OptEnum.HTTPDNUMBER);
              SvNode  (OptEnum.NODE_N);
              SnBool  (OptEnum.FORCE);
              // HTTPDNUMBER and NODE_N form separate optional combinations, so either one may be
              // given alone.
              optionalOptCombination (OptEnum.HTTPDNUMBER);
              optionalOptCombination (OptEnum.NODE_N);
              break;
           case 4:
              SvInt   (OptEnum.HTTPDNUMBER);
              SnBool  (OptEnum.FORCE);
              break;
           case 5:
              // only valid on a cluster
              if (!m_isCluster) {
                  // Only the error is recorded here; the options below are still registered, so
                  // the option table stays complete on a non-cluster.
                  setErrMsg("3251", true);
              }
              SvInt   (OptEnum.HTTPDNUMBER);
              SvNode  (OptEnum.NODE_N);
              SnBool  (OptEnum.FORCE);
              optionalOptCombination (OptEnum.HTTPDNUMBER);
              optionalOptCombination (OptEnum.NODE_N);
              break;
           case 6:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           case 7:
              SvInt   (OptEnum.PORT);
              break;
           case 8:
              SnBool  (OptEnum.FORCE);
              break;
           case 9:
              SvInt   (OptEnum.PORT);
              break;
           case 10:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    // Sets an error unless ORACLE_HOME is the Clusterware home
    // (skipped in a development environment).
    private void validateGIhome(String object)
    {
        // In a development environment the home check is skipped entirely and no error is set.
        if (!Utils.isDevelopmentEnv()) {
            try {
                String oHome = System.getProperty("ORACLE_HOME");
                String crsHome = new ClusterwareInfo().getCRSHome(new Version());
                Trace.out("crsHome: " + crsHome);
                Trace.out("oHome: " + oHome);
                // This is an exact string comparison, so a home spelled differently, such as with
                // a trailing separator, counts as a mismatch.
                if (!oHome.equals(crsHome)) {
                    setErrMsg(msgBndl_Prkf, "1418", true, object);
                }
            }
            catch (InstallException e) {
                Trace.out("Exception while fetching crshome from olr " + e.getMessage());
                // A failure to read the Clusterware home gives the same 1418 error as a mismatch,
                // so callers cannot tell the two apart.
                setErrMsg(msgBndl_Prkf, "1418", true, object);
            }
        }
    }
}
