/*
 * Turns the mgmtca command-line arguments into calls on an Mgmtca instance, a CredHandler,
 * MgmtUtil lookups and MgmtClsCred. parse switches on the first argument as a verb. It walks the
 * remaining options with a local cursor that each option moves past its value, then checks that
 * the required options are present and that the command fits the kind of cluster (server or
 * client). Finally it builds MgmtServerCluster and MgmtClientCluster descriptors and delegates.
 * Arguments that match no verb fall through to parseUserCommands, which stores credentials for
 * database users; it and the configRepos setpasswd path both end in parseSetPasswd and
 * CredHandler.storeCredentialsAndUnlockUsers. Malformed input is reported by throwing
 * MgmtDBException with a message code, never by a return value, while isCreateGIMR, printHelp and
 * the is...Command predicates act on an argument array independently of parse.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCluster;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.clients.CHAHelper;
import oracle.cluster.mgmtcommon.cred.CredHandler;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;

/**
 * Keeps no parsing state between calls: every method holds its cursor in a local variable, so the
 * only members shared across calls are the Mgmtca and CredHandler set in the constructor.
 */
class MgmtcaCommandLineParser
{
    /**
     * Verbs have no leading dash and are matched against args[0]; options have a dash and are
     * matched against later elements. All matching in this class is case-sensitive except the user
     * name after resetRepos -user, which is compared ignoring case.
     */
    static final String CMDLINE_HELP1                     = "-help";
    static final String CMDLINE_HELP2                     = "-h";
    static final String CMDLINE_USER                      = "-user";
    static final String CMDLINE_GIUSER                    = "-gridhome";
    static final String CMDLINE_ALLUSERS                  = "-allusers";
    static final String CMDLINE_SPFILE                    = "-spfile";
    static final String CMDLINE_READWALLET                = "readWallet";
    static final String CMDLINE_SETPASSWORD               = "setpasswd";
    static final String CMDLINE_RESETREPOS                = "resetRepos";
    static final String CMDLINE_RECONFIGURE               = "reconfigure";
    static final int CMDLINE_RECONFIGURE_ARGS_COUNT       = 3;
    static final String CMDLINE_CONFIGREPOS               = "configRepos";
    static final String CMDLINE_DECONFIGREPOS             = "deconfigRepos";
    static final String CMDLINE_CREATEREPOS               = "createRepos";
    static final String CMDLINE_REMOVEREPOS               = "removeRepos";
    static final String CMDLINE_PLUGREPOS                 = "plugRepos";
    static final String CMDLINE_UNPLUGREPOS               = "unplugRepos";
    static final String CMDLINE_QUERYREPOS                = "queryRepos";
    static final String CMDLINE_IMPORTCRED                = "importCred";
    static final String CMDLINE_EXPORTCRED                = "exportCred";
    static final String CMDLINE_DEPLOYSCHEMA              = "deploySchema";
    /**
     * -client and -member are accepted interchangeably wherever a member cluster name is read, and
     * both take the name as the next element.
     */
    static final String CMDLINE_CLIENT_OPTION             = "-client";
    static final String CMDLINE_MEMBER_OPTION             = "-member";
    static final String CMDLINE_PDBBACKUPFILE_OPTION      = "-pdbBackupFile";
    static final String CMDLINE_PDBMETADATAFILE_OPTION    = "-pdbMetadataFile";
    static final String CMDLINE_VERSION_OPTION            = "-version";
    static final String CMDLINE_MIGRATERHPSCHEMA          = "migrateRHPSchema";
    static final String CMDLINE_FROMRHPSCHEMA_OPTION      = "-from";
    static final String CMDLINE_TORHPSCHEMA_OPTION        = "-to";
    static final String CMDLINE_FORCE_OPTION              = "-force";
    static final String CMDLINE_LOCAL_OPTION              = "-local";
    /**
     * parse has no case for this verb, so there it would reach the default branch and be rejected
     * by parseUserCommands; only isCreateGIMR acts on it.
     */
    static final String CMDLINE_CREATE_GIMR_OPTION        = "createGIMRContainer";
    static final String CMDLINE_STORAGE_DISK              = "-storageDiskGroup";
    final static String ROOT_CONTAINER                    = "CDB$ROOT";
    /**
     * Splits the value after setpasswd -user in parseSetPasswd, so "A,B" names two users.
     */
    final static String SEPARATOR_USER                    = ",";
    static final String CMDLINE_QUERYCLUSTERGUID          = "queryClusterGUID";
    static final String CMDLINE_VALIDATE                  = "validateClusterManifestFile";
    static final String CMDLINE_GENERATEPFILE             = "generatePfileFromSPfile";
    static final String CMDLINE_GENERATESPFILE            = "generateSPfileFromPFile";
    static final String CMDLINE_PFILE_OPTION              = "-pfile";
    static final String CMDLINE_UNLOCKRHP_OPTION          = "-unlockRHPSchema";
    static final String CMDLINE_APPLYSQL                  = "applysql";
    static final String CMDLINE_LEGACY_OPTION             = "-legacy";
    static final String CMDLINE_JSON_OPTION               = "-json";
    static final String CMDLINE_GUID_OPTION               = "-guid";
    static final String CMDLINE_INFODIR_OPTION            = "-clusterInfoDir";
    static final String CMDLINE_DSCVERSION_OPTION         = "-dscVersion";
    static final String CMDLINE_CLURENAME_OPTION          = "renameCluster";
    static final String CMDLINE_OLDCLUNAME_OPTION         = "-oldClusterName";
    static final String CMDLINE_NEWCLUNAME_OPTION         = "-newClusterName";

    /**
     * Receives every call that does real work; the parse methods only validate arguments and pick
     * which Mgmtca method to call with which descriptors.
     */
    private  Mgmtca mgmtcaObj                             = null;
    /**
     * Stores credentials and unlocks users for the -gridhome, -em, -allusers, no-argument and
     * setpasswd paths; it is created once per parser in the constructor.
     */
    private CredHandler credHandler;

    /**
     * The Mgmtca passed in is kept as-is and used by every later delegating call, so it must be
     * the instance that should carry out the commands.
     */
    MgmtcaCommandLineParser(Mgmtca mgmtca)
    {
        this.mgmtcaObj = mgmtca;
        credHandler = new CredHandler();
    }  // MgmtcaCommandLineParser ()

    /**
     * Returns false with no side effects when args[0] is not createGIMRContainer, so a caller can
     * test this first and fall back to other handling. Otherwise it parses the options and returns
     * whatever Mgmtca.createGIMR returns. args must have at least one element, because args[0] is
     * read without a length check.
     */
    public boolean isCreateGIMR(String[] args)
        throws MgmtDBException
    {
        if (CMDLINE_CREATE_GIMR_OPTION.equals(args[0]))
        {
            // The list wraps args without copying and is only iterated, never changed.
            List<String> argList     = Arrays.asList(args);
            boolean unlockRHP        = false;
            boolean storageFlag      = false;
            String storagePath       = null;
            StorageTypeEnum storageType = null;

            // isVerb makes the loop skip the first element, which is the createGIMRContainer verb
            // itself.
            boolean isVerb = true;
            for (String arg: argList)
            {
                if (isVerb)
                {
                    isVerb = false;
                    continue;
                }

                // The disk-group option takes no action itself; it sets a pending flag so that the
                // next element is consumed as its value.
                if (CMDLINE_STORAGE_DISK.equals(arg))
                {
                    storageFlag = true;
                    continue;
                }

                // This test comes before the -unlockRHPSchema test, so the value is taken verbatim
                // even when it looks like an option. For example, [createGIMRContainer,
                // -storageDiskGroup, -unlockRHPSchema] sets storagePath to "-unlockRHPSchema" and
                // leaves unlockRHP false. A repeated -storageDiskGroup overwrites the earlier
                // path.
                if (storageFlag)
                {
                    storagePath = arg;
                    storageFlag = false;
                    // The storage type is set only together with a path; without a disk group both
                    // stay null, and createGIMR receives null for both.
                    storageType = StorageTypeEnum.ASM;
                    continue;
                }

                if (CMDLINE_UNLOCKRHP_OPTION.equals(arg))
                {
                    // The flag takes no value, and repeating it has no further effect.
                    unlockRHP = true;
                    continue;
                }

                // Arguments other than this is unexpected argument. Throw error.
                throw new MgmtDBException("1116");
            }

            // A flag still pending after the loop means -storageDiskGroup was the last element and
            // had no value, for example [createGIMRContainer, -storageDiskGroup].
            if (storageFlag == true)
            {
                throw new MgmtDBException("1116");
            }

            // Example: [createGIMRContainer, -storageDiskGroup, DATA, -unlockRHPSchema] arrives
            // here with storagePath DATA, storage type ASM and unlockRHP true.
            return mgmtcaObj.createGIMR(storagePath, storageType, unlockRHP);
        }

        return false;
    }

    /**
     * Handles the argument forms that are not verbs of parse: one option choosing which users get
     * credentials, help, resetRepos, setpasswd, -local deployment, or no arguments at all. count
     * is a cursor into args. Each branch moves it past what it consumed and then requires it to
     * equal args.length, so trailing extra arguments are rejected. isServer gates the branches
     * that run only on a server cluster, and serverCluster and clientCluster are passed unchanged
     * to CredHandler or Mgmtca.
     */
    void parseUserCommands (String[] args, boolean isServer, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtDBException
    {
        Trace.out (8, "Command Line Parsing");

        int count = 0;
        // Non-empty input is dispatched on its first element; empty input takes the default-users
        // path at the end.
        if (args.length > 0)
        {
            // -gridhome stores credentials for the GI user alone, built from its database user
            // name only, and only on a server cluster.
            if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_GIUSER))
            {
                // Here one of the clients in server cluster
                if (isServer)
                {
                    Trace.out (8, "Adding GI user");
                    List <MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
                    userList.add (new MgmtCredentials (MgmtUser.GI_USER.getDatabaseUsername()));

                    // -gridhome must be the only argument; [-gridhome, x] is rejected before
                    // anything is stored.
                    count ++;

                    if (count != args.length)
                    {
                        Trace.out (8, "Invalid command provided");
                        throw new MgmtDBException ("1116");
                    }

                    // One call both stores the credentials and unlocks the listed users, for the
                    // server and client descriptors given.
                    credHandler.storeCredentialsAndUnlockUsers (userList, serverCluster, clientCluster);
                }
                else
                {
                    // A client cluster gets 1120 instead of the 1116 used for malformed arguments.
                    Trace.out (15, "Command not supported on Client Cluster");
                    throw new MgmtDBException ("1120");
                }
            }
            else if (args[count].equals("-em"))
            {
                // Reads the EM user password from standard input
                if (isServer)
                {
                    // -em must also be the only argument; the EM user's password comes from the
                    // first line of standard input, not from args.
                    count ++;

                    if (count != args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }

                    // The 30 is only the reader's buffer size; readLine still returns a longer
                    // line whole, without its line terminator.
                    BufferedReader br = new BufferedReader(new InputStreamReader(System.in), 30);
                    try
                    {
                        String emLine = br.readLine();
                        // If input ends before any line is read, for example with an empty
                        // redirected stdin, readLine returns null. That is turned into an
                        // IOException so it leaves through the same catch as a read failure and
                        // surfaces as MgmtDBException.
                        if (emLine == null)
                        {
                            throw new IOException ("No password was read from standard input");
                        }
                        // The password is passed on as a char array built from the line; an empty
                        // line gives a zero-length array, not an error.
                        char [] empass = emLine.toCharArray();
                        List <MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
                        userList.add (new MgmtCredentials (MgmtUser.EM_USER.getDatabaseUsername(), empass));

                        credHandler.storeCredentialsAndUnlockUsers (userList, serverCluster, clientCluster);
                    }
                    catch (IOException ie)
                    {
                        Trace.out (15, "An error occurred while taking input from the user");
                        // Read failures are wrapped rather than coded, so the caller sees the
                        // IOException as the cause.
                        throw new MgmtDBException (ie);
                    }
                }
                else
                {
                    Trace.out (15, "Command not supported on Client Cluster");
                    throw new MgmtDBException ("1120");
                }
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_HELP1) || args[0].equals (MgmtcaCommandLineParser.CMDLINE_HELP2))
            {
                // Usage is printed before the argument count is checked, so [-h, extra] prints the
                // general help text and then throws 1116.
                print_usage ("1100");
                count ++;

                if (count != args.length)
                {
                    throw new MgmtDBException ("1116");
                }
            }
            else if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_RESETREPOS))
            {
                // Here its a USM node or client of server cluster
                if (!isServer)
                {
                    Trace.out (15, "Command not supported on Client Cluster");
                    throw new MgmtDBException ("1120");
                }

                // resetRepos accepts exactly one shape, [resetRepos, -user, <name>], where the
                // name must equal MgmtUser.GI_USER.toString() ignoring case; any other shape or
                // name is rejected with 1116.
                count ++;

                if (count == args.length)
                {
                    throw new MgmtDBException ("1116");
                }

                if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_USER))
                {
                    count ++;

                    if (count == args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }

                    // Case-insensitive, so any capitalisation of the GI user name is accepted.
                    if (args[count].equalsIgnoreCase(MgmtUser.GI_USER.toString()))
                    {
                        count ++;

                        // Nothing may follow the user name.
                        if (count != args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }

                        // The reset acts on the grid home repository and takes neither cluster
                        // descriptor.
                        mgmtcaObj.resetGridHomeRepos ();
                    }
                    else
                    {
                        throw new MgmtDBException ("1116");
                    }
                }
                else
                {
                    throw new MgmtDBException ("1116");
                }
            }
            else if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_SETPASSWORD))
            {
                // setpasswd needs at least one more argument, because parseSetPasswd reads its
                // args[0] without a length check.
                count ++;

                if (count == args.length)
                {
                    throw new MgmtDBException ("1116");
                }

                // Copies everything after the verb, so [setpasswd, -user, "A,B"] becomes [-user,
                // "A,B"], the shape parseSetPasswd expects.
                String[] setPasswdArgs = new String[args.length - count];
                int setPasswdIndex = 0;

                for (int index = count ; index < args.length; index ++)
                {
                    setPasswdArgs[setPasswdIndex++] = args[index];
                }

                // isServer is passed through; parseSetPasswd uses it only to choose the default
                // users list for -allusers.
                parseSetPasswd (setPasswdArgs, serverCluster, clientCluster, isServer);
            }
            else if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_ALLUSERS))
            {
                // Here its a client of the server cluster
                if (!isServer)
                {
                    Trace.out (15, "Command not supported on Client Cluster");
                    throw new MgmtDBException ("1120");
                }

                // -allusers must be the only argument.
                count ++;

                if (count != args.length)
                {
                    throw new MgmtDBException ("1116");
                }

                // The default list depends on isServer, which is true here because the non-server
                // case has already thrown.
                List <MgmtCredentials> userList = MgmtUtil.getDefaultUsersList (isServer);
                credHandler.storeCredentialsAndUnlockUsers (userList, serverCluster, clientCluster);
            }
            else if (args[count].equals(MgmtcaCommandLineParser.CMDLINE_LOCAL_OPTION))
            {
                // Here its a server cluster or standalone cluster
                if (!isServer)
                {
                    Trace.out (15, "Command not supported on Client Cluster");
                    throw new MgmtDBException ("1120");
                }

                // -local takes at most one flag, -unlockRHPSchema: [-local] deploys without
                // unlocking, [-local, -unlockRHPSchema] deploys with it, and any other trailing
                // element is rejected.
                boolean unlockRHP = false;
                count ++;

                if (count != args.length)
                {
                    if (!args[count].equals(MgmtcaCommandLineParser.CMDLINE_UNLOCKRHP_OPTION))
                    {
                        throw new MgmtDBException ("1116");
                    }

                    count ++;

                    if (count != args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }

                    unlockRHP = true;
                }

                // Deployment goes to Mgmtca.deploySchemaLocal with both descriptors; no
                // credentials are stored on this path.
                mgmtcaObj.deploySchemaLocal (serverCluster, clientCluster, unlockRHP);
            }
            else
            {
                // Any other first argument is rejected.
                throw new MgmtDBException ("1116");
            }
        }
        else if (args.length == 0)
        {
            // Default users case
            List <MgmtCredentials> userList = MgmtUtil.getDefaultUsersList (isServer);
            // With no arguments, the default users for this kind of cluster get credentials. Only
            // this path also calls CHAHelper.configureCHA, and it runs after the credentials are
            // stored, so a failure in storing skips it.
            credHandler.storeCredentialsAndUnlockUsers (userList, serverCluster, clientCluster);
            CHAHelper.configureCHA();
        }
    } // parseUserCommands

    /**
     * Builds the list of users whose credentials should be stored from one of two exact shapes,
     * [-user, "A,B,..."] or [-allusers], and hands that list to CredHandler with both cluster
     * descriptors. args must be non-empty because args[0] is read first. Every name in a -user
     * list must be known to MgmtUser.getMgmtUser, or the whole call fails before anything is
     * stored.
     */
    void parseSetPasswd (String[] args, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean isServer)
        throws MgmtDBException
    {
        String cmdOption = args[0];
        List <MgmtCredentials> userList = new ArrayList <MgmtCredentials> ();

        // Traces the whole argument array, so the trace shows what the caller forwarded after
        // stripping its own options.
        Trace.out(8, "Parsing setPasswd with args:" + Arrays.toString(args));

        if (CMDLINE_USER.equals(cmdOption) && args.length == 2)
        {
            // String.split drops trailing empty parts, so "A,B," yields two names, while "A,,B"
            // yields an empty middle name that goes to getMgmtUser like any other. "A,A" adds the
            // same user twice.
            String[] users = args[1].split(MgmtcaCommandLineParser.SEPARATOR_USER);
            for (String user : users)
            {
                try
                {
                    // Each name is resolved to a MgmtUser, and only its database user name goes
                    // into the credentials.
                    MgmtUser mgmtUser = MgmtUser.getMgmtUser(user);
                    userList.add(new MgmtCredentials (mgmtUser.getDatabaseUsername()));
                }
                catch (IllegalArgumentException e)
                {
                    // An unknown name stops parsing with 1117 rather than the generic 1116, and
                    // nothing is stored for names resolved earlier.
                    throw new MgmtDBException("1117");
                }
            }
        }
        else if (CMDLINE_ALLUSERS.equals(cmdOption) && args.length == 1)
        {
            // Replaces the empty list with the default users for a server or client cluster, as
            // isServer selects.
            userList = MgmtUtil.getDefaultUsersList (isServer);
        }
        else
        {
            // Any other option or argument count, such as [-user] alone or [-allusers, X], is
            // rejected.
            throw new MgmtDBException("1116");
        }

        // Reached only with a filled list from one of the two accepted shapes.
        credHandler.storeCredentialsAndUnlockUsers (userList, serverCluster, clientCluster);
    }

    /**
     * Method to parse the mgmtca command line and run the requested command
     *
     * @param args
     *            String array containing the commandline arguments to be parsed
     * @param cluster
     *            MgmtCluster on which the command is being executed
     * @throws MgmtDBException
     */
    void parse (String[] args, MgmtCluster cluster)
        throws MgmtDBException
    {
        // count is the cursor every branch uses: a verb or a valueless option moves it by one, and
        // an option with a value moves it by two. Checks of count against args.length guard every
        // read of args[count].
        int count = 0;
        // Non-empty input is dispatched on args[0]; empty input falls to the final else and is
        // treated as the user-credentials default.
        if (args.length > 0)
        {
            // A string switch compares with String.equals, so verbs are case-sensitive. An
            // unmatched verb goes to the default branch, where parseUserCommands reinterprets it
            // on a server cluster.
            switch (args[count])
            {
                case MgmtcaCommandLineParser.CMDLINE_CLURENAME_OPTION:
                {
                    // Rename is allowed only when the current cluster is classified as standalone,
                    // and this is checked before any option is read.
                    if (!MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER))
                    {
                        Trace.out (15, "Rename command is currently supported in Standalone Cluster only.");
                        throw new MgmtDBException ("1116");
                    }

                    String oldCluName = "";
                    String newCluName = "";

                    count++;
                    // The two options may come in either order, and a repeated option overwrites
                    // its earlier value. An option that is the last element and so has no value is
                    // rejected.
                    while (count < args.length)
                    {
                        if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_OLDCLUNAME_OPTION))
                        {
                            count++;
                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }
                            oldCluName = args[count];
                        }
                        else if (args[count].equals (MgmtcaCommandLineParser.CMDLINE_NEWCLUNAME_OPTION))
                        {
                            count++;
                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }
                            newCluName = args[count];
                        }
                        count++;
                    }

                    // Both names must be non-empty after the loop, so [renameCluster,
                    // -oldClusterName, a] fails here.
                    if (oldCluName.isEmpty() || newCluName.isEmpty())
                    {
                        Trace.out (15, "Missing values for command renameCluster");
                        throw new MgmtDBException ("1116");
                    }

                    MgmtServerCluster serverCluster;
                    MgmtClientCluster clientCluster;

                    // Mgmtca.renameCluster needs both descriptors. On a server cluster the client
                    // descriptor is built from the server's own name, GUID and version; on a
                    // client cluster the server descriptor is fetched from MgmtUtil.
                    if (cluster instanceof MgmtServerCluster)
                    {
                        serverCluster = (MgmtServerCluster) cluster;
                        clientCluster = new MgmtClientCluster(serverCluster.getClusterName(),
                                                              serverCluster.getClusterGUID(),
                                                              serverCluster.getVersion());
                    }
                    else
                    {
                        serverCluster = MgmtUtil.getServerCluster();
                        clientCluster = (MgmtClientCluster) cluster;
                    }

                    // Both names are passed exactly as given; apart from being non-empty they are
                    // not validated here.
                    mgmtcaObj.renameCluster (serverCluster, clientCluster, oldCluName, newCluName);
                    break;
                }
                case MgmtcaCommandLineParser.CMDLINE_CREATEREPOS:
                    // createRepos needs at least one option on either kind of cluster. This check
                    // also guards the args[count] read in the client-cluster branch below.
                    count++;
                    // clientArg, like force further down, is declared at switch level without
                    // braces, so later cases of this switch reuse the same local. Each case
                    // assigns it before reading it.
                    boolean clientArg;
                    if (count == args.length)
                    {
                        if (cluster instanceof MgmtServerCluster)
                        {
                            Trace.out (
                                    8,
                                    "Create Repos command should have -wrap option followed by the location of the wrap file and -client option specifying the name of the client cluster");
                        }
                        throw new MgmtDBException ("1116");
                    }
                    if (cluster instanceof MgmtServerCluster)
                    {
                        String wrapFileLoc = "";
                        String clientClusterName = "";
                        String pdbBackupFilePath = "";
                        String pdbMetadataFilePath = "";
                        String mcGUID = "";
                        // Defaults to a newly constructed ClusterVersion when -version is absent;
                        // only an explicit -version goes through the isPre122 check below.
                        Version mcVersion = new ClusterVersion();
                        String clusterInfoDir = "";

                        boolean wrapFileArg = false;
                        clientArg = false;

                        // Every option here takes a value. -wrap and -manifest are synonyms,
                        // -client and -member are synonyms, and a repeated option overwrites its
                        // earlier value.
                        while (count != args.length)
                        {
                            switch (args[count])
                            {
                                case "-wrap":
                                case "-manifest":
                                    count++;

                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    wrapFileLoc = args[count];
                                    count++;
                                    wrapFileArg = true;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    // TODO Verify that the cluster name matches the name of the cluster fetched from the wrap file.
                                    clientClusterName = args[count];
                                    // The member name is validated as soon as it is read, so an
                                    // invalid name fails with 1190 even if later options are also
                                    // wrong.
                                    if (!MgmtUtil.isValidClusterName(clientClusterName))
                                    {
                                        Trace.out(8, "Invalid cluster name " + clientClusterName);
                                        throw new MgmtDBException ("1190");
                                    }
                                    count++;
                                    clientArg = true;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBBACKUPFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbBackupFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBMETADATAFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbMetadataFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_GUID_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    mcGUID = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_INFODIR_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    clusterInfoDir = args[count];
                                    count++;
                                    break;

                                    // Version of the client cluster
                                case MgmtcaCommandLineParser.CMDLINE_VERSION_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    String sVersion = args[count];
                                    // The string is parsed by ClusterVersion.getClusterVersion and
                                    // rejected with 1198 when Version.isPre122 holds for the
                                    // result.
                                    mcVersion = ClusterVersion.getClusterVersion(sVersion);
                                    if (Version.isPre122(mcVersion))
                                    {
                                        Trace.out(8, "Invalid version " + sVersion);
                                        throw new MgmtDBException ("1198");
                                    }
                                    count++;
                                    break;
                                // Any unknown element, including a stray extra value after an
                                // option's value, ends parsing.
                                default:
                                    throw new MgmtDBException ("1116");
                            } // switch
                        } // while

                        // If there is no wrap file or name of the client cluster specified, throw wrong command line argument exception
                        if (!(wrapFileArg && clientArg))
                        {
                            // A wrap file and a member name are both mandatory; each of the other
                            // options may be omitted.
                            throw new MgmtDBException ("1116");
                        }
                        // Throws when exactly one of -guid and -clusterInfoDir is present: both
                        // present or both absent passes, while -guid g without a directory, or a
                        // directory without a GUID, is rejected.
                        if(!mcGUID.isEmpty() == clusterInfoDir.isEmpty())
                        {
                            throw new MgmtDBException("1116");
                        }

                        // Runs even when no info directory was given, so createRepos on a server
                        // always fails with 1007 unless MgmtUtil.isMgmtdbOnCurrentNode is true.
                        validateClusterInfoDir(clusterInfoDir);
                        // The GUID is empty here when neither -guid nor -clusterInfoDir was given.
                        // The descriptor is built from command-line values rather than looked up
                        // by name, unlike in removeRepos and plugRepos.
                        MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, mcGUID, mcVersion);

                        // The full args array is forwarded alongside the parsed values; unset file
                        // paths and the info directory arrive as empty strings, not null.
                        mgmtcaObj.createReposForClient(args, clientCluster, (MgmtServerCluster) cluster, wrapFileLoc,
                                          pdbBackupFilePath, pdbMetadataFilePath, clusterInfoDir);
                        Trace.out (8, "Created a PDB for cluster ");
                    }
                    else
                    {
                        Trace.out (15, "Importing Credentials for cluster " + cluster.getClusterName());
                        String wrapFileLoc = "";
                        boolean wrapFileArg = false;

                        switch (args[count])
                        {
                            case "-wrap":
                            case "-manifest":
                                count++;

                                if (count == args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }
                                wrapFileLoc = args[count];
                                count++;
                                // Nothing may follow the file path.
                                if (count != args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }
                                File wrapFile = new File (wrapFileLoc);
                                if (!wrapFile.exists ())
                                {
                                    // Existence is checked here, before deploySchema runs, and
                                    // reported as 1131.
                                    throw new MgmtDBException ("1131");
                                }
                                wrapFileArg = true;
                                break;
                            default:
                                Trace.out (15, "Command not supported on Client Cluster");
                                // Throw unsupported command exception
                                throw new MgmtDBException ("1120");
                        }

                        if (wrapFileArg)
                        {
                            Trace.out (8, "Importing credentials from wrap file");
                            // Passes null as the server cluster, the same call shape as
                            // configRepos deploySchema on a client cluster.
                            mgmtcaObj.deploySchema (null, (MgmtClientCluster) cluster, wrapFileLoc);
                        }
                    }

                    break;
                case MgmtcaCommandLineParser.CMDLINE_REMOVEREPOS:
                    // removeRepos runs only on a server cluster and takes -client/-member <name>
                    // plus an optional -force, which has no value.
                    boolean force = false;
                    clientArg = false;
                    count ++;
                    if (cluster instanceof MgmtServerCluster)
                    {
                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }
                        String clientClusterName = "";

                        while (count != args.length)
                        {
                            switch (args[count])
                            {
                                case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    clientClusterName = args[count];
                                    clientArg = true;
                                    count++;
                                    break;
                                // -force has no value, so it moves the cursor by one;
                                // [removeRepos, -force, -client, c] and [removeRepos, -client, c,
                                // -force] parse the same way.
                                case MgmtcaCommandLineParser.CMDLINE_FORCE_OPTION:
                                    count++;
                                    force = true;
                                    break;
                                default:
                                    throw new MgmtDBException ("1116");
                            } // switch
                        } // while

                        // The member name is mandatory, even though -force alone gets through the
                        // loop.
                        if (clientClusterName.isEmpty())
                        {
                            throw new MgmtDBException ("1116");
                        }

                        // Unlike createRepos, the GUID and version are looked up by cluster name
                        // through MgmtUtil instead of being taken from arguments.
                        MgmtCluster clientCluster = new MgmtClientCluster(clientClusterName,
                                                       MgmtUtil.getClusterGUID(clientClusterName),
                                                       MgmtUtil.getClusterVersion(clientClusterName));

                        // The server cluster is passed as a plain MgmtCluster, with no cast.
                        mgmtcaObj.removeReposForClient(args, clientCluster, cluster, force);
                        Trace.out (8, "Removed a PDB for cluster ");
                    }
                    else
                    {
                        Trace.out (15, "Command not supported on Client Cluster");
                        // Throw unsupported command exception
                        throw new MgmtDBException ("1120");
                    }

                    break;
                case MgmtcaCommandLineParser.CMDLINE_PLUGREPOS:
                    // plugRepos runs only on a server cluster. -wrap/-manifest, -client/-member,
                    // the two PDB file options and -clusterInfoDir take values; -local takes none.
                    count ++;
                    if (cluster instanceof MgmtServerCluster)
                    {
                        String wrapFileLoc = "";
                        String clientClusterName = "";
                        String pdbBackupFilePath = "";
                        String pdbMetadataFilePath = "";
                        String clusterInfoDirLoc = "";
                        boolean isRollback = false;
                        boolean isClusterConversion = false;

                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }
                        while (count != args.length)
                        {
                            switch (args[count])
                            {
                                case "-wrap":
                                case "-manifest":
                                    count++;
                                    if (count == args.length)
                                        throw new MgmtDBException ("1116");
                                    wrapFileLoc = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if (count == args.length)
                                        throw new MgmtDBException ("1116");
                                    clientClusterName = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBBACKUPFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbBackupFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBMETADATAFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbMetadataFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_INFODIR_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    clusterInfoDirLoc = args[count];
                                    count++;
                                    break;
                               // -local marks the run as isRollback. After the loop it also turns
                               // on cluster conversion and replaces any member name with this
                               // cluster's own.
                               case MgmtcaCommandLineParser.CMDLINE_LOCAL_OPTION:
                                    count++;
                                    isRollback = true;
                                    break;
                                default:
                                    throw new MgmtDBException ("1116");
                            } // switch
                        } // while

                        if (isRollback)
                        {
                            // -local is accepted only on a standalone cluster, and this check
                            // happens before the info directory is validated.
                            if (!MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER))
                            {
                                throw new MgmtDBException ("1116");
                            }
                            // Any name given with -client is discarded in favour of this cluster's
                            // own name.
                            clientClusterName = cluster.getClusterName();
                            isClusterConversion = true;
                        }

                        // Validate the infodir arg as it is an optional field
                        validateClusterInfoDir(clusterInfoDirLoc);

                        // If there is no wrap file or name of the client cluster specified, throw wrong command line argument exception
                        if ( !isClusterConversion
                             && (wrapFileLoc.isEmpty() || clientClusterName.isEmpty() ||
                                 (clusterInfoDirLoc.isEmpty() && (pdbBackupFilePath.isEmpty() || pdbMetadataFilePath.isEmpty()) ) )
                        )
                        {
                            // Without -local, a plug needs a wrap file, a member name, and either
                            // -clusterInfoDir or both PDB files. [-wrap w, -client c,
                            // -pdbBackupFile b] fails; adding -pdbMetadataFile m or
                            // -clusterInfoDir d makes it pass. With -local none of these is
                            // required. Because the info directory is validated first, a node or
                            // directory failure surfaces before this one.
                            throw new MgmtDBException ("1116");
                        }

                        // The member cluster's GUID and version come from MgmtUtil lookups by
                        // name; with -local that name is this cluster's own.
                        MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName,
                                                               MgmtUtil.getClusterGUID(clientClusterName),
                                                               MgmtUtil.getClusterVersion(clientClusterName));

                        // isRollback and isClusterConversion are both true with -local and both
                        // false without it, yet they are passed as separate arguments.
                        mgmtcaObj.plugReposForClient(args, clientCluster, (MgmtServerCluster) cluster, wrapFileLoc, pdbBackupFilePath,
                                                     pdbMetadataFilePath, isClusterConversion, isRollback, clusterInfoDirLoc);
                        Trace.out (8, "Plugged a PDB for cluster ");
                    }
                    else
                    {
                        Trace.out (15, "Command not supported on Client Cluster");
                        // Throw unsupported command exception
                        throw new MgmtDBException ("1120");
                    }

                    break;
                case MgmtcaCommandLineParser.CMDLINE_UNPLUGREPOS:
                    // unplugRepos runs only on a server cluster. It has the same value options as
                    // plugRepos except -wrap, adds -dscVersion <value>, and accepts -force and
                    // -local, which take no value.
                    count++;
                    if (cluster instanceof MgmtServerCluster)
                    {
                        String clientClusterName = "";
                        String pdbBackupFilePath = "";
                        String pdbMetadataFilePath = "";
                        String clusterInfoDirLoc = "";
                        String dscVersion = "" ;
                        // Uses the force local declared in the removeRepos case; it is assigned
                        // here because entering this case directly skips that declaration's
                        // initializer.
                        force = false;
                        boolean isClusterConversion = false;

                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }
                        while (count != args.length)
                        {
                            switch (args[count])
                            {
                                case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if (count == args.length)
                                        throw new MgmtDBException ("1116");
                                    clientClusterName = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBBACKUPFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbBackupFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_PDBMETADATAFILE_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    pdbMetadataFilePath = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_FORCE_OPTION:
                                    count++;
                                    force = true;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_INFODIR_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    clusterInfoDirLoc = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_DSCVERSION_OPTION:
                                    count++;
                                    if (count == args.length)
                                    {
                                        throw new MgmtDBException ("1116");
                                    }
                                    dscVersion = args[count];
                                    count++;
                                    break;
                                case MgmtcaCommandLineParser.CMDLINE_LOCAL_OPTION:
                                    count++;
                                    isClusterConversion = true;
                                    break;
                                default:
                                    throw new MgmtDBException ("1116");
                            } // switch
                        } // while

                        // Validate the infodir arg as it is an optional field
                        validateClusterInfoDir(clusterInfoDirLoc);

                        // -local requires a standalone cluster, forces the unplug, and targets
                        // this cluster's own name regardless of any -client.
                        if (isClusterConversion)
                        {
                            if (!MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER))
                            {
                                throw new MgmtDBException ("1116");
                            }
                            // In case it is a local unplug we let's force this
                            force = true;
                            clientClusterName = cluster.getClusterName();
                        }

                        // If the name of the client cluster is not specified, throw wrong command line argument exception
                        if ((clientClusterName.isEmpty() ||
                             (clusterInfoDirLoc.isEmpty() && (pdbBackupFilePath.isEmpty() || pdbMetadataFilePath.isEmpty())) )
                           )
                        {
                            // Unlike in plugRepos, -local does not lift this check: a member name
                            // (supplied by -local when needed) and either -clusterInfoDir or both
                            // PDB files are required. So [unplugRepos, -local] alone fails unless
                            // an info directory or the two files are also given.
                            throw new MgmtDBException ("1116");
                        }

                        MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName,
                                                               MgmtUtil.getClusterGUID(clientClusterName),
                                                               MgmtUtil.getClusterVersion(clientClusterName));

                        // -dscVersion is forwarded as the raw string, and is empty when absent.
                        mgmtcaObj.unplugReposForClient(args, clientCluster, (MgmtServerCluster) cluster, pdbBackupFilePath,
                                                       pdbMetadataFilePath, force, isClusterConversion, dscVersion,
                                                       clusterInfoDirLoc);
                        Trace.out (8, "Unplugged the PDB for cluster " + clientClusterName);
                    }
                    else
                    {
                        Trace.out (15, "Command not supported on Client Cluster");
                        // Throw unsupported command exception
                        throw new MgmtDBException ("1120");
                    }

                    break;
                // configRepos takes a sub-verb as its second argument and dispatches on it with a
                // nested switch; a missing sub-verb is rejected.
                case MgmtcaCommandLineParser.CMDLINE_CONFIGREPOS:
                    Trace.out (8, "ConfigRepos");
                    count++;

                    if (count == args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }
                    switch (args[count])
                    {
                        case MgmtcaCommandLineParser.CMDLINE_EXPORTCRED:
                            if (cluster instanceof MgmtServerCluster)
                            {
                                count++;

                                if (count == args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                String wrapFileLoc = "";
                                String clientClusterName = "";
                                boolean wrapFileArg = false;
                                clientArg = false;

                                while (count != args.length)
                                {
                                    switch (args[count])
                                    {
                                        case "-wrap":
                                        case "-manifest":
                                            count++;
                                            if (count == args.length)
                                            {
                                                throw new MgmtDBException ("1116");
                                            }
                                            wrapFileLoc = args[count];
                                            count++;
                                            wrapFileArg = true;
                                            break;
                                        case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                        case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                            count++;
                                            if (count == args.length)
                                            {
                                                throw new MgmtDBException ("1116");
                                            }
                                            clientClusterName = args[count];
                                            count++;
                                            clientArg = true;
                                            break;
                                        default:
                                            throw new MgmtDBException ("1116");
                                    } // switch
                                } // while

                                // Both options are required; a repeated option simply overwrites
                                // its earlier value.
                                if (!(clientArg && wrapFileArg))
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                // The member cluster's GUID and version are looked up by name, as
                                // in removeRepos.
                                MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName,
                                        MgmtUtil.getClusterGUID(clientClusterName),
                                        MgmtUtil.getClusterVersion(clientClusterName));
                                mgmtcaObj.exportCredentials (clientCluster, (MgmtServerCluster) cluster, wrapFileLoc);
                            }
                            else
                            {
                                Trace.out (15, "Command not supported on Client Cluster");
                                throw new MgmtDBException ("1120");
                            }
                            break;
                        case MgmtcaCommandLineParser.CMDLINE_IMPORTCRED:
                            count++;

                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }
                            if ((args[count].equals ("-wrap")) || (args[count].equals ("-manifest")))
                            {
                                count ++;

                                if (count == args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                String manifestFileLoc = args[count];
                                count ++;

                                if (count != args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                File wrapFile = new File (manifestFileLoc);

                                if (!wrapFile.exists ())
                                {
                                    throw new MgmtDBException ("1131");
                                }

                                // On a server cluster, credentials are imported for a client
                                // descriptor copied from the server's own name, GUID and version;
                                // a client cluster imports into itself. Both paths call the static
                                // MgmtClsCred.importCredentials directly rather than going through
                                // Mgmtca.
                                if (cluster instanceof MgmtServerCluster)
                                {
                                    MgmtClientCluster clientCluster = new MgmtClientCluster (cluster.getClusterName(),
                                                                                             cluster.getClusterGUID(),
                                                                                             cluster.getVersion());
                                    MgmtClsCred.importCredentials (clientCluster, manifestFileLoc);
                                }
                                else if (cluster instanceof MgmtClientCluster)
                                {
                                    MgmtClsCred.importCredentials ( (MgmtClientCluster) cluster, manifestFileLoc);
                                }
                            }
                            break;
                        // setpasswd under configRepos: on a server cluster, -client/-member <name>
                        // is taken out of the arguments, and every other element is forwarded in
                        // order to parseSetPasswd.
                        case MgmtcaCommandLineParser.CMDLINE_SETPASSWORD:
                            String clientClusterName = "";
                            count++;
                            if (cluster instanceof MgmtServerCluster)
                            {
                                clientArg = false;
                                int setPasswdIndex = 0;
                                List<String> setPasswdArgs = new ArrayList<String>();

                                if (count == args.length)
                                {
                                    throw new MgmtDBException("1116");
                                }

                                // Example: [configRepos, setpasswd, -user, A, -client, c] collects
                                // [-user, A] and targets member c; without -client, the target is
                                // this node's own cluster.
                                while (count != args.length)
                                {
                                    switch (args[count])
                                    {
                                        case MgmtcaCommandLineParser.CMDLINE_CLIENT_OPTION:
                                        case MgmtcaCommandLineParser.CMDLINE_MEMBER_OPTION:
                                            count++;
                                            if (count == args.length)
                                                throw new MgmtDBException("1116");
                                            clientClusterName = args[count];
                                            count++;
                                            clientArg = true;
                                            break;

                                        default:
                                            // Anything that is not a member option is collected
                                            // unchecked; parseSetPasswd decides whether the
                                            // collected shape is valid.
                                            setPasswdArgs.add (args[count]);
                                            count++;
                                            break;
                                    } // switch
                                } // while
                                if (clientArg)
                                {
                                    MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName,
                                            MgmtUtil.getClusterGUID(clientClusterName),
                                            MgmtUtil.getClusterVersion(clientClusterName));
                                    // Arrays.copyOf with String[].class turns the list's Object[]
                                    // into a String[] of the same length.
                                    String[] stringArray = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                                    parseSetPasswd (stringArray, (MgmtServerCluster) cluster, clientCluster, true);
                                }
                                else
                                {
                                    // Without a member option, the descriptor is built for
                                    // MgmtUtil.getClusterName(), with its GUID and version looked
                                    // up.
                                    String clusterName = MgmtUtil.getClusterName();
                                    MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName,
                                            MgmtUtil.getClusterGUID(clusterName),
                                            MgmtUtil.getClusterVersion(clusterName));
                                    String[] stringArray = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                                    parseSetPasswd (stringArray, (MgmtServerCluster) cluster, clientCluster, true);
                                }
                            }
                            else
                            {
                                // On a client cluster every remaining argument is forwarded as-is,
                                // so a -client option reaches parseSetPasswd and fails its shape
                                // check. The server descriptor comes from MgmtUtil, and isServer
                                // is passed as false.
                                List<String> setPasswdArgs = new ArrayList<String>();
                                if (count == args.length)
                                    throw new MgmtDBException("1116");

                                while (count != args.length)
                                {
                                    setPasswdArgs.add(args[count]);
                                    count++;
                                }

                                String clusterName = MgmtUtil.getClusterName();
                                MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName,
                                        MgmtUtil.getClusterGUID(clusterName),
                                        MgmtUtil.getClusterVersion(clusterName));
                                MgmtServerCluster serverCluster = MgmtUtil.getServerCluster();
                                String[] stringArray = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                                parseSetPasswd (stringArray, serverCluster, clientCluster, false);
                            }
                            break;
                        case MgmtcaCommandLineParser.CMDLINE_DEPLOYSCHEMA:
                            count++;

                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }

                            if ((args[count].equals ("-wrap")) || (args[count].equals ("-manifest")))
                            {
                                count++;

                                if (count == args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                String wrapFileLoc = args[count];
                                count++;

                                if (count != args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                File wrapFile = new File (wrapFileLoc);

                                if (!wrapFile.exists ())
                                {
                                    throw new MgmtDBException ("1131");
                                }

                                // On a server cluster, the server deploys for a client descriptor
                                // copied from its own identity; on a client cluster the server
                                // argument is null.
                                if (cluster instanceof MgmtServerCluster)
                                {
                                    MgmtClientCluster clientCluster = new MgmtClientCluster (cluster.getClusterName(),
                                                                                             cluster.getClusterGUID(),
                                                                                             cluster.getVersion());
                                    mgmtcaObj.deploySchema ( (MgmtServerCluster) cluster, clientCluster, wrapFileLoc);
                                }
                                else if (cluster instanceof MgmtClientCluster)
                                {
                                    mgmtcaObj.deploySchema (null, (MgmtClientCluster) cluster, wrapFileLoc);
                                }
                            }

                            break;

                        case MgmtcaCommandLineParser.CMDLINE_GENERATEPFILE:
                            // generatePfileFromSPfile accepts only [-pfile, <path>] at the end,
                            // and only on a server cluster. A client cluster gets 1120, and any
                            // other MgmtCluster type gets 1116.
                            count++;

                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }
                            if (args[count].equals (CMDLINE_PFILE_OPTION))
                            {
                                count++;

                                if (count == args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                String pFileLoc = args[count];
                                count++;

                                if (count != args.length)
                                {
                                    throw new MgmtDBException ("1116");
                                }

                                File pFile = new File (pFileLoc);

                                if (cluster instanceof MgmtServerCluster)
                                {
                                    MgmtClientCluster clientCluster = new MgmtClientCluster (cluster.getClusterName(),
                                                                                             cluster.getClusterGUID(),
                                                                                             cluster.getVersion());
                                    // The path string is passed through to Mgmtca.generatePFile
                                    // unchanged.
                                    mgmtcaObj.generatePFile ( (MgmtServerCluster) cluster, clientCluster, pFileLoc);
                                }
                                else if (cluster instanceof MgmtClientCluster)
                                {
                                    throw new MgmtDBException ("1120");
                                }
                                else
                                {
                                    throw new MgmtDBException ("1116");
                                }
                            }
                            else
                            {
                                throw new MgmtDBException ("1116");
                            }

                            break;
                        // Unknown sub-verbs are rejected.
                        default:
                            throw new MgmtDBException("1116");
                    } // switch

                    break;
                case MgmtcaCommandLineParser.CMDLINE_DECONFIGREPOS:
                    // deconfigRepos takes no options and runs only on a client cluster; a server
                    // cluster gets 1156.
                    Trace.out (8, "DeconfigRepos");
                    count ++;

                    if (count != args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }

                    if (cluster instanceof MgmtServerCluster)
                    {
                        Trace.out (15, "Command not supported on Client Cluster");
                        throw new MgmtDBException ("1156");
                    }
                    else
                    {
                        // The server descriptor is fetched from MgmtUtil, because this branch has
                        // only the client cluster.
                        MgmtServerCluster serverCluster = MgmtUtil.getServerCluster();

                        mgmtcaObj.deconfigRepos (serverCluster, (MgmtClientCluster) cluster);
                    }

                    break;
                case MgmtcaCommandLineParser.CMDLINE_QUERYREPOS:
                {
                    // queryRepos options are positional: an optional -legacy, then an optional
                    // -json, then an optional -client/-member <name> as the last two elements.
                    String clientClusterName = "";
                    boolean isLegacy = false;
                    boolean isJson = false;
                    // Server or client is decided by MgmtUtil.isServerCluster(), not by the type
                    // of cluster; the casts below rely on the two agreeing.
                    boolean isServer = MgmtUtil.isServerCluster();
                    count++;

                    if (count != args.length)
                    {
                        if (args[count].equals (CMDLINE_LEGACY_OPTION))
                        {
                            isLegacy = true;
                            count++;
                        }
                    }

                    // Order matters: [queryRepos, -json, -legacy] consumes -json here, and then
                    // -legacy reaches the member test below and is rejected.
                    if (count != args.length)
                    {
                        if (args[count].equals(CMDLINE_JSON_OPTION))
                        {
                            isJson = true;
                            count++;
                        }
                    }

                    if (count != args.length)
                    {
                        if (args[count].equals(CMDLINE_CLIENT_OPTION) || args[count].equals(CMDLINE_MEMBER_OPTION))
                        {
                            count++;
                            // A member name is allowed only on a server cluster, and nothing may
                            // follow it.
                            if ((count == args.length) || (!isServer))
                            {
                                throw new MgmtDBException("1116");
                            }
                            clientClusterName = args[count];
                            count++;
                            if (count != args.length)
                            {
                                throw new MgmtDBException("1116");
                            }
                        }
                        else
                        {
                            throw new MgmtDBException("1116");
                        }
                    }
                    else if (isLegacy && isJson)
                    {
                        // When nothing follows the flags, -legacy and -json together are rejected.
                        throw new MgmtDBException("1116");
                    }
                    MgmtClientCluster clientCluster = null;
                    MgmtServerCluster serverCluster = null;

                    if (isServer)
                    {
                        serverCluster = (MgmtServerCluster)cluster;
                        // Without a member name, clientCluster stays null and queryRepos receives
                        // null for it.
                        if (!clientClusterName.equals(""))
                        {
                            clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName),
                                                                  MgmtUtil.getClusterVersion(clientClusterName));
                        }
                    }
                    else
                    {
                        // When mgmtca queryRepos command is invoked from client cluster's node (e.g., ./mgmtca queryRepos)
                        serverCluster = MgmtUtil.getServerCluster();
                        clientCluster = (MgmtClientCluster)cluster;
                    }

                    // isServer is passed on, so queryRepos gets the same classification that chose
                    // the descriptors.
                    mgmtcaObj.queryRepos(serverCluster, clientCluster, isLegacy, isJson, isServer);

                    break;
                }
                case MgmtcaCommandLineParser.CMDLINE_MIGRATERHPSCHEMA:
                    // migrateRHPSchema runs only on a server cluster and accepts exactly [-from,
                    // <old>, -to, <new>] in that order; swapped options or extra arguments are
                    // rejected.
                    if (cluster instanceof MgmtServerCluster)
                    {
                        Trace.out (8, "Migrating RHP Schema");
                        count ++;

                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }

                        if (args[count].equals(CMDLINE_FROMRHPSCHEMA_OPTION))
                        {
                            count++;
                            if (count == args.length)
                            {
                                throw new MgmtDBException("1116");
                            }

                            String fromRHPSchema = args[count];
                            Trace.out(8,"Old User: " + fromRHPSchema);
                            count++;

                            if (count == args.length)
                            {
                                throw new MgmtDBException ("1116");
                            }

                            if (args[count].equals(CMDLINE_TORHPSCHEMA_OPTION))
                            {
                                count++;
                                if (count == args.length)
                                {
                                    throw new MgmtDBException("1116");
                                }

                                String toRHPSchema = args[count];
                                Trace.out(8,"New User: " + toRHPSchema);
                                count++;

                                if (count != args.length)
                                {
                                    throw new MgmtDBException("1116");
                                }
                                // Both schema names are passed exactly as given, after being
                                // traced.
                                mgmtcaObj.migrateRHPSchema(fromRHPSchema, toRHPSchema, (MgmtServerCluster)cluster);
                                Trace.out(8,"Migrated RHP Schema");
                            }
                            else
                            {
                                throw new MgmtDBException("1116");
                            }
                        }
                        else
                        {
                            throw new MgmtDBException("1116");
                        }
                    }
                    else
                    {
                        Trace.out (15, "Command not supported on Client Cluster");
                        // Throw unsupported command exception
                        throw new MgmtDBException ("1120");
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_QUERYCLUSTERGUID:
                    count++;

                    if (count == args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }
                    if (args[count].equals ("-wrap") || args[count].equals ("-manifest"))
                    {
                        count ++;

                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }

                        String wrapFileLoc = args[count];
                        count ++;

                        if (count != args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }
                        File wrapFile = new File (wrapFileLoc);

                        if (!wrapFile.exists ())
                        {
                            throw new MgmtDBException ("1131");
                        }

                        Mgmtca.queryClusterGUID (wrapFile);
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_VALIDATE:
                    count++;

                    if (count == args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }
                    if (args[count].equals ("-wrap") || args[count].equals ("-manifest"))
                    {
                        count++;

                        if (count == args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }
                        String wrapFileLoc = args[count];
                        count++;

                        if (count != args.length)
                        {
                            throw new MgmtDBException ("1116");
                        }

                        File wrapFile = new File (wrapFileLoc);

                        if (!wrapFile.exists ())
                        {
                            throw new MgmtDBException ("1131");
                        }
                        mgmtcaObj.validateManifestFile (wrapFile, cluster.getClusterName());
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_APPLYSQL:
                    // applysql takes no further arguments and hands the cluster, whatever its
                    // kind, to Mgmtca.applyPatch.
                    count++;

                    if (count != args.length)
                    {
                        throw new MgmtDBException ("1116");
                    }
                    mgmtcaObj.applyPatch (cluster);
                    break;
                default:
                   // Unknown verbs are handed whole, verb included, to parseUserCommands on a
                   // server cluster, with a client descriptor copied from the server's own
                   // identity. There args[0] is matched again, for example as -gridhome, -allusers
                   // or setpasswd. On a client cluster they fail with 1120.
                   if (cluster instanceof MgmtServerCluster)
                   {
                        MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(),
                                                  cluster.getClusterGUID(),
                                                  cluster.getVersion());

                        parseUserCommands(args, true, (MgmtServerCluster) cluster, clientCluster);
                    }
                   else
                   {
                        Trace.out (15, "Command not supported on Client Cluster");
                        // Throw unsupported command exception
                        throw new MgmtDBException ("1120");
                   }
            }
        }
        else
        {
            // Here its a USM node or client of server cluster
            if (cluster instanceof MgmtServerCluster)
            {
                // With no arguments on a server cluster, parseUserCommands takes its empty-args
                // path: the default users get credentials and CHA is configured.
                MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(),
                                                                    cluster.getClusterGUID(),
                                                                    cluster.getVersion());
                parseUserCommands(args, true, (MgmtServerCluster) cluster, clientCluster);
            }
            else
            {
                Trace.out (15, "Command not supported on Client Cluster");
                // A client cluster cannot run the default setup.
                throw new MgmtDBException ("1120");
            }
        }
    } // parse (String[], MgmtCluster)

    /*
     * This method prints the usage for the given command
     */
    void printHelp (String[] args)
    {
        // Prints at most one usage message. A lone -help or -h prints the general text (1100).
        // With two or more arguments the message is chosen by args[0] alone, so [plugRepos, -h]
        // and [plugRepos, x] both print 1144. A single argument that is not a help flag prints
        // nothing.
        if ((args.length == 1) && (isHelpCommand (args[0])))
        {
            print_usage ("1100");
        }
        else if (args.length >= 2)
        {
            if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_CREATEREPOS))
            {
                print_usage ("1142");
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_REMOVEREPOS))
            {
                print_usage ("1143");
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_PLUGREPOS))
            {
                print_usage ("1144");
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_UNPLUGREPOS))
            {
                print_usage ("1145");
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_CONFIGREPOS))
            {
                print_usage ("1146");
            }
            else if (args[0].equals (MgmtcaCommandLineParser.CMDLINE_SETPASSWORD))
            {
                print_usage ("1147");
            }
            else if (args[0].equals(MgmtcaCommandLineParser.CMDLINE_QUERYREPOS))
            {
                print_usage("1154");
            }
            else
            {
                // Unrecognised verbs get the general text, including createGIMRContainer and a
                // leading help flag followed by more arguments, such as [-h, x].
                print_usage ("1100");
            }
        }
    }

    boolean isHelpCommand (String argument)
    {
        // Exact, case-sensitive match against -help and -h, so -HELP and --help do not count.
        if (argument.equals (MgmtcaCommandLineParser.CMDLINE_HELP1) || argument.equals (MgmtcaCommandLineParser.CMDLINE_HELP2))
        {
            return true;
        }
        return false;

    }

    boolean isHelpCommand (String[] arguments)
    {
        // True if a help flag appears in any position, not only first, so [createRepos, -client,
        // -h] counts as a help request even though -h sits where a value belongs.
        for (String argument : arguments)
        {
            if (argument.equals (MgmtcaCommandLineParser.CMDLINE_HELP1) || argument.equals (MgmtcaCommandLineParser.CMDLINE_HELP2))
            {
                return true;
            }
        }
        return false;
    }

    void print_usage (String msg)
    {
        String msg_facility = "Mgtca";
        // The message is looked up by the given key in the "Mgtca" bundle for the default locale.
        String help_text = MessageBundle.getMessageBundle(msg_facility, Locale.getDefault()).getMessage(msg, false);
        // Usage text goes to standard output, not to the trace.
        System.out.println (help_text);
    }

    boolean isCommandLocal (String[] args)
    {
        // Compares whole elements with equals, so a marker matches in any position, including as
        // an option value; for example, any createRepos line containing -clusterInfoDir counts as
        // local.
        List<String> cmd = Arrays.asList(args);
        return ((args == null) || cmd.contains(CMDLINE_IMPORTCRED) || cmd.contains(CMDLINE_VALIDATE) || cmd.contains(CMDLINE_QUERYCLUSTERGUID) || cmd.contains(CMDLINE_INFODIR_OPTION) );
    }

    boolean isCredFileCommand (String[] args)
    {
        if (args == null)
        {
            return true;
        }
        // Matches against the text joined by Arrays.toString, so substrings count. unplugRepos
        // contains plugRepos and is reported as a credential-file command, as is any argument,
        // such as a path, that contains either verb. A null array is treated as a match.
        String commandline = Arrays.toString (args);

        if ( (commandline.contains (CMDLINE_CREATEREPOS)) || (commandline.contains (CMDLINE_PLUGREPOS)))
        {
            return true;
        }

        return false;
    }

    boolean isQueryCommand (String[] args)
    {
        if (args == null)
        {
            return true;
        }
        // Uses the same substring matching as isCredFileCommand: queryRepos inside any argument,
        // such as a file path, makes this true, and a null array also returns true.
        String commandline = Arrays.toString (args);

        if ( (commandline.contains (CMDLINE_QUERYREPOS)))
        {
            return true;
        }

        return false;
    }

    /**
     * Shared by createRepos, plugRepos and unplugRepos. The node check runs first and regardless
     * of the argument, so it fails with 1007 even when no directory was given. A given directory
     * must then exist as a directory and be writable, or the call fails with 1208 and the absolute
     * path.
     */
    private void validateClusterInfoDir(String clusterInfoDir)
        throws MgmtDBException
    {
        // Validate the infodir arg as it is an optional field
        if (!MgmtUtil.isMgmtdbOnCurrentNode())
        {
            throw new MgmtDBException("1007");
        }

        if (!clusterInfoDir.isEmpty())
        {
            // File resolves a relative path against the process working directory, and that
            // resolved form is what appears in the 1208 message.
            File f = new File(clusterInfoDir);

            if (!f.isDirectory() || !f.canWrite())
            {
                throw new MgmtDBException("1208", f.getAbsolutePath());
            }
        }
    }
} // end class MgmtcaCommandLineParser
