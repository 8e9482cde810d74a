/*
 * Builds and prints the command-line tool's usage help, and also prints key/value and JSON result
 * output. Static entry points such as usage, syntax, syntaxSI, syntaxDB, syntaxSIDB and
 * srvctl_syntax create one shared Output and one shared OutputHelper on first use. A print method
 * then switches on an integer verb code, often with a noun code, to pick a MsgObj array and prints
 * it line by line. Each MsgObj fetches its text from one of three message bundles on its first
 * toString, aligns option lines into columns and caches the result. The static block must load the
 * bundles before any Output is built, because construction builds every table from them.
 */
package oracle.ops.opsctl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.Platform;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.FullVersionException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Static members hold the shared state: the bundles, the output stream, the JSON nodes, and the
 * lazily created m_output and m_outputHelper. Instance members are the syntax tables and the
 * platform type caches, and all of them are rebuilt whenever a new Output is constructed. Output
 * declares no LINE_SEPARATOR field, so the LINE_SEPARATOR used in syntax4AddService is reached
 * through the Constants interface.
 */
class Output implements Constants
{
    // Message bundles the syntax tables read from
    private static MessageBundle msgBndl_Prko;
    /**
     * Assigned once in the static block and not reassigned anywhere else in this class. A key only
     * has meaning together with its bundle: "_006", for example, is read from Prkz in some tables
     * and from Prkf in others.
     */
    private static MessageBundle msgBndl_Prkf;
    /**
     * Third bundle. Its keys include four-digit ones such as "1011" or "5053". Because those start
     * with a digit, toString prints them exactly as returned and never splits them into option and
     * description columns.
     */
    private static MessageBundle msgBndl_Prkz;

    /**
     * Platform line separator, read once when the class loads. msg(String, boolean) compares
     * against it to decide whether to print a bare separator without a trailing newline.
     */
    private static final String LSEP = System.getProperty("line.separator");

    // This is the output stream we wish to write to
    private static PrintStream m_ps = System.out;
    /**
     * The stream msg2File wrote to last: either a stream on the named file, closed right after the
     * write, or System.out after a failure. msg and the other printers never read it.
     */
    private static PrintStream fileStream = null;


    // Instance of this class
    protected static Output m_output = null;
    /**
     * Holds the verb-level tables, the usage tables and many per-noun tables, which the print
     * methods read as m_outputHelper.syntax4.... Every static entry point creates it when null,
     * next to m_output. The instance print methods dereference it, so it must be set before they
     * run.
     */
    protected static OutputHelper m_outputHelper = null;

    /**
     * Has no body because the field initializers do the work. Constructing an Output builds every
     * syntax table in declaration order, and through idAddFSsUsage, idFSTypesDef and
     * getSupportedExportTypes it asks the platform for its file system and export types.
     */
    protected Output() {}


    /**
     * Read when a MsgObj first builds its text. When true, an option with a non-empty alias shows
     * as "keyword(alias)"; when false, only the keyword shows. Changing the flag afterwards has no
     * effect on a MsgObj that has already cached its text.
     */
    private static boolean m_compatible = false;

    /**
     * Sets the alias mode and throws away cached help text. Each MsgObj keeps its text after the
     * first toString, so an existing m_output or m_outputHelper is replaced by a fresh instance
     * with nothing cached. Instances that are still null stay null and are built later, already
     * under the new flag.
     */
    public static void setCompatible(boolean compatible)
    {
        m_compatible = compatible;
        if(m_output != null)
        {
            // A new Output reruns every table initializer. It also reruns the platform queries
            // behind the file system and export type lists, since those caches are instance fields
            // as well.
            m_output = new Output();
        }
        if(m_outputHelper != null)
        {
            // Replaced for the same reason, so the MsgObj arrays read through m_outputHelper come
            // from a new instance rather than from one whose lines were built under the old flag.
            m_outputHelper = new OutputHelper();
        }
    }

    /**
     * One printable help line. As an inner class, each instance is tied to the Output whose getMsg
     * created it. It holds either a ready string, or a bundle, a key, an optional option and
     * optional arguments. Nothing is looked up until toString, which builds the text once, stores
     * it in m_msgStr and returns the stored text on every later call.
     */
    class MsgObj
    {

        /**
         * Bundle the key is looked up in. The plain-string constructor leaves it null and never
         * needs it.
         */
        MessageBundle m_msgBndl;
        /**
         * Message key. Its first two characters choose the layout in toString. A '_' followed by
         * anything but '_' marks an option line, which is split and aligned. Keys starting with
         * "__" or with a digit are printed exactly as the bundle returns them.
         */
        String        m_key;
        /**
         * Option whose keyword becomes message argument 0, ahead of any m_msgArg values. In
         * compatible mode the alias is appended to the keyword.
         */
        OptEnum       m_opt   = null;
        /**
         * Holds the plain-string content and also serves as the cache. Once it is non-null,
         * toString returns it without touching the bundle.
         */
        String        m_msgStr = null;
        /**
         * Extra message arguments, appended after the option keyword. The file system and export
         * type lists reach their lines through this field.
         */
        String        m_msgArg[] = null;

        /**
         * Used for lines that need both an option keyword and extra text, such as the TYPE line of
         * syntax4AddEXPORTFS. There the keyword is argument 0 and the supported export types are
         * argument 1.
         */
        MsgObj(MessageBundle msgBndl, String key, OptEnum opt, String[] args)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_opt      = opt;
            m_msgArg   = args;
        }

        /**
         * Used for lines that take arguments but name no option, such as the usage lines filled
         * with the platform's type list. The argument list then starts with these values.
         */
        MsgObj(MessageBundle msgBndl, String key, String args[])
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_msgArg   = args;
        }
        /**
         * The form most option lines use: the option's keyword becomes the only message argument.
         */
        MsgObj(MessageBundle msgBndl, String key, OptEnum opt)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_opt      = opt;
        }
        /**
         * For usage lines, description lines and fixed option lines with no placeholder. With no
         * option and no arguments, the bundle is asked for the message without an argument array.
         */
        public MsgObj(MessageBundle msgBndl, String key)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
        }
        /**
         * Wraps text that needs no lookup, such as the LINE_SEPARATOR entry of syntax4AddService.
         * Bundle and key stay null, which is fine because toString returns m_msgStr before it
         * reaches them.
         */
        public MsgObj(String msgStr)
        {
            m_msgStr   = msgStr;
        }

        /**
         * Builds the line on the first call. It collects the arguments, fetches the bundle text,
         * and for option keys splits that text into an option part and a description laid out in
         * columns, then caches the result. Every later call returns the cached text, whatever the
         * compatibility flag says by then.
         */
        public String toString()
        {
            if (m_msgStr != null)
            {
                return m_msgStr;
            }

            // A null list selects the getMessage call without arguments. Otherwise the list
            // receives the option keyword first and then the extra arguments, in array order.
            ArrayList<Object> args = (m_opt == null) && (m_msgArg == null) ? null : new ArrayList<Object>();
            StringBuilder msgBuf = new StringBuilder();
            String msg;

            if(m_opt != null)
            {
                // Example: an option with keyword K and alias A contributes "K(A)" when
                // m_compatible is true and "K" when it is false. An empty alias always gives plain
                // "K".
                if((m_opt.getAlias().length() != 0) && m_compatible)
                {
                    args.add(m_opt.getKeyword()+"("+m_opt.getAlias()+")");
                }
                else
                {
                    args.add(m_opt.getKeyword());
                }
            }

            // An empty array adds nothing. An object with no option and an empty array therefore
            // ends with an empty list, which the lookup below treats like null.
            if( (m_msgArg != null) && (m_msgArg.length > 0) )
            {
                for(String input : m_msgArg)
                {
                    args.add(input);
                }
            }
            // false is passed as the second getMessage argument everywhere in this file. A null or
            // empty list leads to the call without arguments; any other list is passed as an
            // Object array.
            msg  = ( (args == null) || (args.size() <= 0) ) ? m_msgBndl.getMessage(m_key, false) : m_msgBndl.getMessage(m_key, false, args.toArray());
            // Option lines ("_" keys) are split into option and description and aligned in columns
            if ( (m_key.charAt(0) == '_') && (m_key.charAt(1) != '_') )
            {
                // The option part ends at optIndex, and the description starts after the spaces
                // that follow it. The output is four spaces, then the option part padded with
                // spaces to spacelen characters, then the description. Descriptions of short
                // options therefore all start at column 4 + spacelen.
                int optIndex=-1;
                String optMsg, desMsg, msgStr=null;
                // Indent placed before every option line.
                String beginSpaceStr="    ";
                // Its length, spacelen, is the width of the option column. Only the padding slice
                // from optlen up to spacelen is ever appended.
                String spaceStr="                               ";
                int spacelen = spaceStr.length();
                int msglen = msg.length();
                boolean found = false;

                // Drops leading spaces, so msgStr starts at the first non-space character. A
                // message that is empty or all spaces leaves msgStr null.
                for(int i=0; i<msglen; i++)
                {
                   if(msg.charAt(i)!=' ')
                   {
                      msgStr = msg.substring(i);
                      break;
                   }
                }

                // Such a message is kept whole and goes on to the separator search unchanged.
                if(msgStr == null)
                {
                   msgStr=msg;
                }
                // Separators are tried in a fixed order, and each indexOf searches the whole text,
                // so "> " wins even when a later pattern would match earlier in the line. optIndex
                // lands on the space after '>', which keeps '>' in the option part. Example: "-x
                // <name>  text" has '>' at 8, so optIndex becomes 9 and the option part is "-x
                // <name>".
                if( (optIndex=msgStr.indexOf("> ")) != -1)
                {
                    optIndex++;
                    found=true;
                }
                if(!found)
                {
                    // Handles a quoted option value: '>' then '"' then a space. Adding 2 moves
                    // optIndex from '>' to the space, so the closing quote stays in the option
                    // part.
                    if((optIndex=msgStr.indexOf(">\" ")) != -1)
                    {
                        optIndex+=2;
                        found=true;
                    }
                }
                if(!found)
                {
                    // Handles a quoted repeatable value, '>[,...]"' followed by a space. The
                    // pattern is nine characters long, so adding 8 lands on the trailing space,
                    // and the option part ends with '"'.
                    if((optIndex=msgStr.indexOf(">[,...]\" ")) != -1)
                    {
                        optIndex+=8;
                        found=true;
                    }
                }
                if(!found)
                {
                    // Fallback: the option part is the first word. optIndex already points at the
                    // space, so adding 0 keeps it there. The text must contain one of these
                    // separators, because the substring below assumes optIndex is no longer -1.
                    if((optIndex=msgStr.indexOf(" ")) != -1)
                    {
                        optIndex+=0;
                        found=true;
                    }
                }
                // Everything before the separating space, for example "-x <name>" in the example
                // above.
                optMsg = msgStr.substring(0, optIndex);
                // Steps past the separating space and any spaces after it. In the example,
                // optIndex goes from 9 to 10 (a space) to 11 ('t'), so the description starts at
                // 11. A description must follow the spaces, because charAt is read at each new
                // index.
                do
                {
                    optIndex++;
                }while(msgStr.charAt(optIndex) == ' ');
                // The description as written in the bundle, up to the end of the text: "text" in
                // the example.
                desMsg = msgStr.substring(optIndex);
                msgBuf.append(beginSpaceStr).append(optMsg);
                int optlen = optMsg.length();
                // Option parts shorter than spacelen are padded so that descriptions line up. A
                // part of spacelen or more characters gets a single space instead, and its
                // description starts further right. Example: a 9-character part is followed by
                // spacelen − 9 spaces.
                if(optlen < spacelen)
                {
                    msgBuf.append(spaceStr, optlen, spacelen);
                }
                else
                {
                    msgBuf.append(" ");
                }
                msgBuf.append(desMsg);
                
                // Caches the aligned line. This cache is the reason setCompatible builds new
                // instances rather than relying on the flag alone.
                m_msgStr = msgBuf.toString();
            }
            else
            {
                // Usage, description and digit-key lines keep the bundle text exactly, leading
                // spaces included, because only option lines are stripped and re-indented.
                m_msgStr = msg;
            }

            return(m_msgStr);
        }
    }

    
    /**
     * True when the system is not Unix. Set once by the static block and read by
     * fsoptionDefinePltfrm during construction, which always happens after the static block.
     */
    private static boolean isWindows;
    // Cached lists of supported types, computed on first use
    private String m_supportedFSTypes = null;
    /**
     * Both caches are declared before the tables that fill them. Instance initializers run in
     * textual order, so these "= null" assignments run first, and the values computed while
     * building syntax4AddFileSystem and syntax4AddEXPORTFS survive. If the caches were declared
     * below those tables, the assignments would clear them again after construction had filled
     * them.
     */
    private String m_supportedExportTypes = null;
    
    
    /**
     * Factory methods used by the table initializers. Each creates a new, unresolved MsgObj bound
     * to this Output and performs no bundle lookup, so building the tables reads nothing from the
     * bundles until a line is printed.
     */
    public MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt, String[] args)
    {
        return( new MsgObj(msgBndl, key, opt, args) );
    }
    /**
     * Option line whose text takes only the option keyword.
     */
    public MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt)
    {
        return( new MsgObj(msgBndl, key, opt) );
    }

    /**
     * Line with arguments and no option, such as the file system usage line built by
     * idAddFSsUsage.
     */
    public MsgObj getMsg(MessageBundle msgBndl, String key, String args[])
    {
        return( new MsgObj(msgBndl, key, args) );
    }

    /**
     * Line with neither option nor arguments, such as a usage header or a description line.
     */
    public MsgObj getMsg(MessageBundle msgBndl, String key)
    {
        return( new MsgObj(msgBndl, key) );
    }

    /**
     * Literal text, printed as given without any bundle lookup or alignment.
     */
    public MsgObj getMsg(String msgStr)
    {
        return( new MsgObj(msgStr) );
    }

    /**
     * Redirects all later m_ps output to the named file. Nothing is written here; the file
     * receives text as msg, the key/value msg forms, version and getVersionString print.
     */
    public static void setOutputFile(String filename) throws IOException
    {
       // FileOutputStream opens the file for writing from the start, so an existing file is
       // truncated. If the path cannot be opened, it throws FileNotFoundException, a kind of
       // IOException, before m_ps changes.
       FileOutputStream outStream = new FileOutputStream(filename);
       // A PrintStream built this way does not flush on its own. The msg methods flush after every
       // println; version and getVersionString's failure message call println without a flush.
       m_ps = new PrintStream(outStream); 
    }

    /**
     * Takes its usage line from Prko and its description from Prkf. The six option lines pass
     * their keyword as the argument. Printed for verb 6 noun 103 by printSyntaxSI and
     * printSyntaxSIDB, and in both single-instance full listings.
     */
    private MsgObj syntax4SIStatusService[] = {
        getMsg(msgBndl_Prko,"__489"),
        getMsg(msgBndl_Prkf,"__125"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
        getMsg(msgBndl_Prko,"_066", OptEnum.FORCE),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };

    /**
     * Two "__" header lines, printed as they are, followed by aligned option lines for NODE_N and
     * HELP. Printed for verb 6 noun 104 by printSyntax and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusNodeapps[] = {
        getMsg(msgBndl_Prko,"__270"),
        getMsg(msgBndl_Prko,"__024"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Reads NODE_N, VERBOSE and HELP from Prkz and VIP from Prko, so editing a description means
     * finding its key in the right bundle. Printed for verb 6 noun 111 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusVIP[] = {
        getMsg(msgBndl_Prko,"__271"),
        getMsg(msgBndl_Prko,"__167"),
        getMsg(msgBndl_Prkz,"_007",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_006",OptEnum.HELP) };

    /**
     * Printed for verb 6 noun 107 by printSyntax and printSyntaxDB, and in the cluster and
     * database listings. The single-instance paths print syntax4SIStatusListener for the same
     * pair.
     */
    private MsgObj syntax4StatusListener[] = {
        getMsg(msgBndl_Prko,"__622"),
        getMsg(msgBndl_Prko,"__108"),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Lacks the NODE_N line of syntax4StatusListener. Printed for verb 6 noun 107 by printSyntaxSI
     * and printSyntaxSIDB, and in both single-instance listings.
     */
    private MsgObj syntax4SIStatusListener[] = {
        getMsg(msgBndl_Prko,"__652"),
        getMsg(msgBndl_Prko,"__128"),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * The PROXY line reads "_016" from Prkf; the other lines read Prko or Prkz. Printed for verb 6
     * noun 106 by printSyntax and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusASM[] = {
        getMsg(msgBndl_Prko,"__523"),
        getMsg(msgBndl_Prko,"__064"),
        getMsg(msgBndl_Prkf,"_016",OptEnum.PROXY),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Has no PROXY or NODE_N line. Printed for verb 6 noun 106 by printSyntaxSI and in
     * print_srvctl_syntaxSI.
     */
    private MsgObj syntax4SIStatusASM[] = {
        getMsg(msgBndl_Prko,"__535"),
        getMsg(msgBndl_Prko,"__155"),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * NODE_N reads Prko "_101" here, where most other status tables read "_062". Printed for verb
     * 6 noun 115 by printSyntax and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusDiskGroup[] = {
        getMsg(msgBndl_Prko,"__563"),
        getMsg(msgBndl_Prko,"__212"),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Single-instance variant without the NODE_N line; its VERBOSE line comes from Prkz. Printed
     * for verb 6 noun 115 by printSyntaxSI and in print_srvctl_syntaxSI.
     */
    private MsgObj syntax4SIStatusDiskGroup[] = {
        getMsg(msgBndl_Prko,"__569"),
        getMsg(msgBndl_Prko,"__213"),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * ALL and VERBOSE come from Prkz. Printed for verb 6 noun 108 by printSyntax and in
     * print_srvctl_syntax.
     */
    private MsgObj syntax4StatusSCAN[] = {
        getMsg(msgBndl_Prko,"__273"),
        getMsg(msgBndl_Prko,"__081"),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkz,"_016",OptEnum.ALL),        
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

    /**
     * The CDPNUMBER line uses key "__395". It receives the keyword as an argument, but because it
     * starts with two underscores it is printed as the bundle returns it and is not
     * column-aligned. Printed for verb 6 noun 142 by printSyntax and printSyntaxSI, and in
     * print_srvctl_syntax.
     */
    private MsgObj syntax4StatusCDP[] = {
        getMsg(msgBndl_Prkf,"__388"),
        getMsg(msgBndl_Prkf,"__387"),
        getMsg(msgBndl_Prkf,"__395",OptEnum.CDPNUMBER),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };     

    /**
     * The CLIENTCLUSTER line ("__420") passes its keyword but skips alignment because of the
     * double underscore. Printed for verb 6 noun 109 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusSCANListener[] = {
        getMsg(msgBndl_Prko,"__274"),
        getMsg(msgBndl_Prko,"__091"),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkf,"__420",OptEnum.CLIENTCLUSTER),        
        getMsg(msgBndl_Prkz,"_017",OptEnum.ALL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };         

    //**********************************ghs  Syntax**************************************
    private MsgObj syntax4StatusGHS[] = {
        getMsg(msgBndl_Prko,"__730"),
        getMsg(msgBndl_Prko,"__740"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    //**********************************ghc  Syntax**************************************
    private MsgObj syntax4StatusGHC[] = {
        getMsg(msgBndl_Prko,"__750"),
        getMsg(msgBndl_Prko,"__760"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    //**********************************rhp pls nr  Syntax**************************************
    private MsgObj syntax4StatusRHPPLsnr[] = {
        getMsg(msgBndl_Prkz,"_072"),
        getMsg(msgBndl_Prkz,"1141"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Both header keys are four-digit Prkz keys, which toString never splits. Printed for verb 6
     * noun 128 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusEXPORTFS[] = {
        getMsg(msgBndl_Prkz,"1011"),
        getMsg(msgBndl_Prkz,"1055"),
        getMsg(msgBndl_Prko,"_288",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_289",OptEnum.ID),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    //********************************** net storage servers  Syntax**************************************
    private MsgObj syntax4StatusNetStorageSrv[] = {
        getMsg(msgBndl_Prkf,"__335"),
        getMsg(msgBndl_Prkf,"__327"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Header lines use digit keys from Prkz, and TRANSPORT reads Prkz "_087". Printed for verb 6
     * noun 127 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusHAVIP[] = {
        getMsg(msgBndl_Prkz,"1010"),
        getMsg(msgBndl_Prkz,"1046"),
        getMsg(msgBndl_Prko,"_289",OptEnum.ID),
        getMsg(msgBndl_Prkz,"_087",OptEnum.TRANSPORT),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Printed for verb 6 noun 119 by printSyntax. print_srvctl_syntax does not include it.
     */
    private MsgObj syntax4StatusServer[] = {
        getMsg(msgBndl_Prko,"__653"),
        getMsg(msgBndl_Prko,"__103"),
        getMsg(msgBndl_Prko,"_217",OptEnum.SERVER_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Its HELP line comes from Prkf "_006" rather than Prko "_054". Printed for verb 6 noun 114
     * and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusFileSystem[] = {
        getMsg(msgBndl_Prko,"__446"),
        getMsg(msgBndl_Prko,"__196"),
        getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
        getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME_V),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prkf,"_006",OptEnum.HELP) };

    /**
     * Uses VOLUME where the file system tables use VOLUME_V, and reads ALL from Prkz. Printed for
     * verb 6 noun 123 by printSyntax.
     */
    private MsgObj syntax4StatusVolume[] = {
        getMsg(msgBndl_Prko,"__714"),
        getMsg(msgBndl_Prko,"__718"),
        getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),        
        getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_015",OptEnum.ALL),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Printed for verb 6 noun 116 by printSyntaxSI and in print_srvctl_syntaxSI. The cluster
     * status switch has no case for noun 116.
     */
    private MsgObj syntax4StatusONS[] = {
        getMsg(msgBndl_Prko,"__351"),
        getMsg(msgBndl_Prko,"__333"),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    //**********************************ONS cluster  Syntax**************************************
    private MsgObj syntax4StatusONSCluster[] = {
        getMsg(msgBndl_Prkf,"__417"),
        getMsg(msgBndl_Prkf,"__407"),
        getMsg(msgBndl_Prkf,"__420",OptEnum.CLIENTCLUSTER),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

    /**
     * Printed for verb 6 noun 113 by printSyntax and printSyntaxDB, and in print_srvctl_syntax_db.
     */
    private MsgObj syntax4StatusHOME[] = {
        getMsg(msgBndl_Prko,"__593"),
        getMsg(msgBndl_Prko,"__185"),
        getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),   
        getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),  
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

        
    /**
     * Same as syntax4StatusHOME without the NODE_N line. Printed for verb 6 noun 113 by
     * printSyntaxSI and printSyntaxSIDB.
     */
    private MsgObj syntax4SIStatusHOME[] = {
        getMsg(msgBndl_Prko,"__596"),
        getMsg(msgBndl_Prko,"__422"),
        getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),   
        getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE), 
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 
 
    
    /**
     * Printed for verb 6 noun 118 by printSyntax and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusGNS[] = {
        getMsg(msgBndl_Prko,"__437"),
        getMsg(msgBndl_Prko,"__366"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    //**********************************cvu status syntax**************************************
    private MsgObj syntax4StatusCVU[] = {
        getMsg(msgBndl_Prko,"__690"),
        getMsg(msgBndl_Prko,"__678"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * NODE_N reads "__110" from Prkf, a double-underscore key, so that line keeps its bundle
     * layout. Printed for verb 6 noun 131 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusCHA[] = {
        getMsg(msgBndl_Prkf,"__095"),
        getMsg(msgBndl_Prkf,"__084"),
        getMsg(msgBndl_Prkf,"__110",OptEnum.NODE_N),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * NAME_EXP reads Prkz "_034", the key the other mount tables share. Printed for verb 6 noun
     * 132 and in print_srvctl_syntax.
     */
    private MsgObj syntax4StatusMOUNTFS[] = {
        getMsg(msgBndl_Prkz,"1092"),
        getMsg(msgBndl_Prkz,"1101"),
        getMsg(msgBndl_Prkz,"_034",OptEnum.NAME_EXP),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };
        
    /**
     * No noun case selects this table; print_srvctl_syntax prints it. Its two header lines come
     * from Prkf and its HELP line from Prko.
     */
    private MsgObj syntax4StatusCCMB[] = {
        getMsg(msgBndl_Prkf,"__227"),
        getMsg(msgBndl_Prkf,"__228"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Printed for verb 6 noun 137 on all four per-noun paths (cluster, database, single-instance
     * and single-instance database) and in each of the four full listings.
     */
    private MsgObj syntax4StatusOHOME[] = {
        getMsg(msgBndl_Prkf,"__271"),
        getMsg(msgBndl_Prkf,"__270"),
        getMsg(msgBndl_Prkf,"_146",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * NAME uses "__600", so that line is not aligned. Printed for verb 6 noun 133 and in
     * print_srvctl_syntax.
     */
    private MsgObj syntax4StatusKVM[] = {
        getMsg(msgBndl_Prkf,"__599"),
        getMsg(msgBndl_Prkf,"__589"),
        getMsg(msgBndl_Prkf,"__600",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),      
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    /**
     * Fourteen entries: two Prkz header lines with digit keys, then twelve aligned option lines.
     * Printed for verb 7 noun 148 by printSyntax and printSyntaxDB, and in the cluster and
     * database listings. The single-instance paths use syntax4SIAddPDB instead.
     */
    private MsgObj syntax4AddPDB[] = {
        getMsg(msgBndl_Prkz,"5053"),
        getMsg(msgBndl_Prkz,"5052"),
        getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_262",OptEnum.PDB),
        getMsg(msgBndl_Prkz,"_096",OptEnum.MAXCPU),   
        getMsg(msgBndl_Prkz,"_097",OptEnum.MIN_CPUUNIT), 
        getMsg(msgBndl_Prkz,"_098",OptEnum.APPROOT),
        getMsg(msgBndl_Prkz,"_119",OptEnum.PDB_ROLE),
        getMsg(msgBndl_Prkz,"_100",OptEnum.CARDINALITY),
        getMsg(msgBndl_Prkz,"_109",OptEnum.PDB_POLICY),
        getMsg(msgBndl_Prkf,"_538",OptEnum.STARTOPTION),  
        getMsg(msgBndl_Prkf,"_539",OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prkf,"_721",OptEnum.IMPORTFILE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };
        
    /**
     * JSON output fields.
     */
    private static ObjectNode jsonNode;
    /**
     * Array of the objects added by output2JSONArray; flushJsonArrayNode prints it and then
     * replaces it. Its companion jsonNode collects one object per output2OEM JSON call and is
     * replaced after each print. Both start as empty nodes created in the static block and are
     * reassigned only inside static synchronized methods.
     */
    private static ArrayNode arrayNode;

  /*
   * Every help array below is an instance field built from the static bundles, so the arrays are
   * rebuilt for each new instance. The bundles must already be assigned when an instance is created.
   */
  //  ---------------- local. --------------------------

  // help texts.
  private MsgObj[]  syntax4SIAddPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5083"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5072"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      // application root of the PDB.
      getMsg(msgBndl_Prkz, "_098", OptEnum.APPROOT),
      // Management Policy of the PDB.
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      // Start options of the PDB.
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      // Stop options of the PDB.
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
      // Import file.
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Matches syntax4SIRemovePDB except for the two header lines with digit keys. Printed for verb 8
   * noun 148 by printSyntax and printSyntaxDB, and in print_srvctl_syntax_db.
   */
  private MsgObj[]  syntax4RemovePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5006"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5005"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Printed for verb 8 noun 148 by printSyntaxSI and printSyntaxSIDB.
   */
  private MsgObj[] syntax4SIRemovePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5069"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5082"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Differs from syntax4SIConfigPDB only in its header keys. Printed for verb 10 noun 148 by
   * printSyntax and printSyntaxDB, and in print_srvctl_syntax_db.
   */
  private MsgObj[]  syntax4ConfigPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5016"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5017"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Printed for verb 10 noun 148 by printSyntaxSI and printSyntaxSIDB, and in both single-instance
   * listings.
   */
  private MsgObj[]  syntax4SIConfigPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5086"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5074"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Has a NODE_N line that the single-instance variant lacks. Printed for verb 1 noun 148 by
   * printSyntax and printSyntaxDB, and in the cluster and database listings.
   */
  private MsgObj[]  syntax4EnablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5014"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5012"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Printed for verb 1 noun 148 by printSyntaxSI and printSyntaxSIDB, and in both single-instance
   * listings.
   */
  private MsgObj[]  syntax4SIEnablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5080"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5078"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Printed for verb 2 noun 148 by printSyntax and printSyntaxDB, and in the cluster and database
   * listings.
   */
  private MsgObj[]  syntax4DisablePDB =
    { 
      // description.
      getMsg(msgBndl_Prkz, "5015"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5013"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Printed for verb 2 noun 148 by printSyntaxSI and printSyntaxSIDB, and in both single-instance
   * listings.
   */
  private MsgObj[]  syntax4SIDisablePDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5081"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5079"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * NODE_N reads Prkz "_108" here instead of the Prko "_062" used by many other tables. Printed
   * for verb 3 noun 148 by printSyntax and printSyntaxDB.
   */
  private MsgObj[]  syntax4StartPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5010"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5008"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkz, "_108", OptEnum.NODE_N),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Has no NODE_N line. Printed for verb 3 noun 148 by printSyntaxSI and printSyntaxSIDB.
   */
  private MsgObj[]  syntax4SIStartPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5070"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5076"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * DRAIN_TIMEOUT reads "__196", so it prints unaligned between aligned neighbours. FORCE reads
   * Prko "_138". Printed for verb 4 noun 148 by printSyntax and printSyntaxDB.
   */
  private MsgObj[]  syntax4StopPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5011"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5009"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prkz, "_112", OptEnum.NODE_N),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
      getMsg(msgBndl_Prkz, "_101", OptEnum.STOPOPTION_SVC_O),
      getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * syntax4StopPDB without the NODE_N line. Printed for verb 4 noun 148 by printSyntaxSI and
   * printSyntaxSIDB.
   */
  private MsgObj[]  syntax4SIStopPDB =
  {
    // description.
    getMsg(msgBndl_Prkz, "5071"),
    // description for sub actions.
    getMsg(msgBndl_Prkz, "5077"),

    // sub options.
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),
    getMsg(msgBndl_Prkz, "_101", OptEnum.STOPOPTION_SVC_O),
    getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
    getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),

    // help.
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
  };
  /**
   * Printed for verb 6 noun 148 by printSyntax and printSyntaxDB, and in print_srvctl_syntax_db.
   */
  private MsgObj[]  syntax4StatusPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5059"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5058"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),

      // verbose mode.
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * HTTPDNUMBER uses "__567", so that line is not aligned. Printed for verb 6 noun 151 by
   * printSyntax.
   */
  private MsgObj[]  syntax4StatusHTTPD =
      {
        // description.
        getMsg(msgBndl_Prkf, "__560"),
        // description for sub actions.
        getMsg(msgBndl_Prkf, "__559"),

        // sub options.
        getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),

        // help.
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
      };
  /**
   * Like syntax4StatusPDB without the VERBOSE line. Printed for verb 6 noun 148 by printSyntaxSI
   * and printSyntaxSIDB.
   */
  private MsgObj[]  syntax4SIStatusPDB =
  {
    // description.
    getMsg(msgBndl_Prkz, "5085"),
    // description for sub actions.
    getMsg(msgBndl_Prkz, "5075"),

    // sub options.
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),

    getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
  };
  /**
   * RANK reads Prkf "_541". Printed for verb 9 noun 148 by printSyntax and printSyntaxDB, and in
   * the cluster and database listings.
   */
  private MsgObj[]  syntax4ModifyPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5057"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5056"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // min. CPU unit.
      getMsg(msgBndl_Prkz, "_097", OptEnum.MIN_CPUUNIT),
      // max. CPU.
      getMsg(msgBndl_Prkz, "_096", OptEnum.MAXCPU),

      // rank, cardinality, role, policy and start/stop options.
      getMsg(msgBndl_Prkf, "_541", OptEnum.RANK),
      getMsg(msgBndl_Prkz, "_100", OptEnum.CARDINALITY),
      getMsg(msgBndl_Prkz, "_119", OptEnum.PDB_ROLE),
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
  /**
   * Lacks the CPU, cardinality and role lines of syntax4ModifyPDB. Printed for verb 9 noun 148 by
   * printSyntaxSI and printSyntaxSIDB.
   */
  private MsgObj[]  syntax4SIModifyPDB =
    {
      // description.
      getMsg(msgBndl_Prkz, "5084"),
      // description for sub actions.
      getMsg(msgBndl_Prkz, "5073"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDB),

      // rank, policy and start/stop options.
      getMsg(msgBndl_Prkf, "_541", OptEnum.RANK),
      getMsg(msgBndl_Prkz, "_109", OptEnum.PDB_POLICY),
      getMsg(msgBndl_Prkf, "_538", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prkf, "_539", OptEnum.STOPOPTION_O),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
 
  // ACFS App status.
  private MsgObj[]  syntax4StatusACFSApps =
    {
      // description.
      getMsg(msgBndl_Prkf, "__535"),
      // description for sub actions.
      getMsg(msgBndl_Prkf, "__536"),

      // help.
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  // addDatabaseOP.
  private MsgObj[]  syntax4AddDatabase =
    {
      // description.
      getMsg(msgBndl_Prko, "__448"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__025"),
  
      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_225", OptEnum.DB_TYPE),
      getMsg(msgBndl_Prko, "_226", OptEnum.SERVER_E),
      getMsg(msgBndl_Prko, "_227", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
      getMsg(msgBndl_Prko, "_158", OptEnum.NODE_X),
      getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
      getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),
      getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
      getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
      getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
      getMsg(msgBndl_Prko, "_255", OptEnum.ACFSPATH),
      getMsg(msgBndl_Prkf, "_037", OptEnum.STARTCONCURRENCY),
      getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
      getMsg(msgBndl_Prkf, "1234", OptEnum.FIXED),
      getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
      getMsg(msgBndl_Prkf, "__317", OptEnum.MEMORY_TARGET),
      getMsg(msgBndl_Prkf, "__319", OptEnum.MAX_MEMORY),
      getMsg(msgBndl_Prkf, "__339", OptEnum.DEFAULT_NETNUM),
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE), 
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };
    
  // addDatabaseOP.
  private MsgObj[]  syntax4SIAddDatabase =
    {
      // description.
      getMsg(msgBndl_Prko, "__460"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__140"),
  
      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
      getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),
      getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
      getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
      getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
      getMsg(msgBndl_Prkf, "_721", OptEnum.IMPORTFILE), 
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  /**
   * The "_209" entry has no option. Its key still marks it as an option line, so it is split and
   * aligned with no argument passed. Printed for verb 7 noun 102 by printSyntax and printSyntaxDB.
   */
  private MsgObj[]  syntax4AddInstance =
    {
      // description.
      getMsg(msgBndl_Prko, "__472"),
      // description for sub actions.
      getMsg(msgBndl_Prko, "__026"),

      // sub options.
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_209"),

      getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * Holds two usage blocks. The first ends at CSS_CRITICAL; a LINE_SEPARATOR entry follows, then
     * a second usage line "__057" with its own option lines. The separator goes through
     * msg(String), which drops text that trims to nothing, so it prints only if its text has
     * visible characters. Printed for verb 7 noun 103 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4AddService = {
        getMsg(msgBndl_Prko,"__480"),
        getMsg(msgBndl_Prko,"__027"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_075", OptEnum.PREFERRED_LIST),
        getMsg(msgBndl_Prko,"_076", OptEnum.AVAILABLE_LIST),
        getMsg(msgBndl_Prko,"_121", OptEnum.CARDINALITY),
        getMsg(msgBndl_Prkf,"__631", OptEnum.TRUECACHE_SERVICE_NAME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_122", OptEnum.TAFPOLICY),
        getMsg(msgBndl_Prko,"_168", OptEnum.ROLE_SERVICE),
        getMsg(msgBndl_Prko,"_169", OptEnum.SERVICE_POLICY),
        getMsg(msgBndl_Prkf,"_182", OptEnum.RESET_STATE),
        getMsg(msgBndl_Prko,"_174", OptEnum.FO_TYPE),
        getMsg(msgBndl_Prko,"_176", OptEnum.FO_DELAY),
        getMsg(msgBndl_Prko,"_175", OptEnum.FO_RETRIES),
        getMsg(msgBndl_Prkf,"__342", OptEnum.FO_RESTORE),
        getMsg(msgBndl_Prkz,"_094", OptEnum.FAILBACK),
        getMsg(msgBndl_Prko,"_238", OptEnum.EDITION),
        getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
        getMsg(msgBndl_Prko,"_264", OptEnum.MAX_LAG_TIME),
        getMsg(msgBndl_Prko,"_171", OptEnum.CLBGOAL),
        getMsg(msgBndl_Prko,"_172", OptEnum.RLBGOAL),
        getMsg(msgBndl_Prko,"_173", OptEnum.DTP),
        getMsg(msgBndl_Prko,"_170", OptEnum.NOTIFICATION),
        getMsg(msgBndl_Prko,"_263", OptEnum.GLOBAL),
        getMsg(msgBndl_Prko,"_269", OptEnum.SQL_TRANSLATION_PROFILE),
        getMsg(msgBndl_Prko,"_270", OptEnum.COMMIT_OUTCOME),
        getMsg(msgBndl_Prkf,"_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
        getMsg(msgBndl_Prko,"_271", OptEnum.RETENTION),
        getMsg(msgBndl_Prko,"_272", OptEnum.REPLAY_INIT_TIME),
        getMsg(msgBndl_Prko,"_273", OptEnum.SESSION_STATE),
        getMsg(msgBndl_Prkf,"_193", OptEnum.AUTO_CONNECTION_REBALANCE),
        getMsg(msgBndl_Prkf,"_076", OptEnum.GSM_FLAGS),
        getMsg(msgBndl_Prkf,"_513", OptEnum.TABLE_FAMILY_ID),
        getMsg(msgBndl_Prkf,"__196", OptEnum.DRAIN_TIMEOUT),
        getMsg(msgBndl_Prkf,"__672", OptEnum.TEMPLATE_TIMEOUT),
        getMsg(msgBndl_Prkf,"__197", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prkf,"__306", OptEnum.CSS_CRITICAL),
        getMsg(Output.LINE_SEPARATOR.toString()),
        getMsg(msgBndl_Prko,"__057"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_091", OptEnum.UPDATE),
        getMsg(msgBndl_Prko,"_092", OptEnum.PREFERRED_LIST),
        getMsg(msgBndl_Prko,"_093", OptEnum.AVAILABLE_LIST),
        getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
        getMsg(msgBndl_Prko,"_220", OptEnum.FORCE),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };

    /**
     * Unlike syntax4AddService, it has a single usage block. Printed for verb 7 noun 103 by
     * printSyntaxSI and printSyntaxSIDB.
     */
    private MsgObj[] syntax4SIAddService = {
        getMsg(msgBndl_Prko,"__490"),
        getMsg(msgBndl_Prko,"__186"),
        getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko,"_060", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko,"_168", OptEnum.ROLE_SERVICE),
        getMsg(msgBndl_Prko,"_169", OptEnum.SERVICE_POLICY),
        getMsg(msgBndl_Prkf,"__631", OptEnum.TRUECACHE_SERVICE_NAME),
        getMsg(msgBndl_Prko,"_174", OptEnum.FO_TYPE),
        getMsg(msgBndl_Prko,"_176", OptEnum.FO_DELAY),
        getMsg(msgBndl_Prko,"_175", OptEnum.FO_RETRIES),
        getMsg(msgBndl_Prkf,"__342", OptEnum.FO_RESTORE),
        getMsg(msgBndl_Prko,"_238", OptEnum.EDITION),
        getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
        getMsg(msgBndl_Prko,"_264", OptEnum.MAX_LAG_TIME),
        getMsg(msgBndl_Prko,"_171", OptEnum.CLBGOAL),
        getMsg(msgBndl_Prko,"_172", OptEnum.RLBGOAL),
        getMsg(msgBndl_Prko,"_170", OptEnum.NOTIFICATION),
        getMsg(msgBndl_Prko,"_263", OptEnum.GLOBAL),
        getMsg(msgBndl_Prko,"_269", OptEnum.SQL_TRANSLATION_PROFILE),
        getMsg(msgBndl_Prko,"_270", OptEnum.COMMIT_OUTCOME),
        getMsg(msgBndl_Prkf,"_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
        getMsg(msgBndl_Prko,"_271", OptEnum.RETENTION),
        getMsg(msgBndl_Prko,"_272", OptEnum.REPLAY_INIT_TIME),
        getMsg(msgBndl_Prko,"_273", OptEnum.SESSION_STATE),
        getMsg(msgBndl_Prkf,"_513", OptEnum.TABLE_FAMILY_ID),
        getMsg(msgBndl_Prkf,"__196", OptEnum.DRAIN_TIMEOUT),
        getMsg(msgBndl_Prkf,"__197", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
        getMsg(msgBndl_Prko,"_220", OptEnum.FORCE),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    // table containing individual nodeapps elements to be displayed along with 'nodeapps'
    private MsgObj[] syntax4AddNodeapps = {
        getMsg(msgBndl_Prko,"__276"), 
        getMsg(msgBndl_Prkf,"__061"), 
        getMsg(msgBndl_Prko,"_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_152", OptEnum.ADDRESS),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),
        getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
        getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
        getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
        getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
        getMsg(msgBndl_Prkz,"_033", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_025"),
        getMsg(msgBndl_Prkf,"__421", OptEnum.SCANCLIENT),
        getMsg(msgBndl_Prkz,"_032", OptEnum.PING_TARGET),
        getMsg(msgBndl_Prkz,"_085", OptEnum.VIPLESS), 
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    }; 
    
    /**
     * Reads NODE_N, SKIP, VERBOSE and HELP from Prkz. Printed for verb 7 noun 111 by printSyntax
     * and in print_srvctl_syntax.
     */
    private MsgObj[] syntax4AddVIP = {
        getMsg(msgBndl_Prko,"__277"), 
        getMsg(msgBndl_Prkf,"__063"), 
        getMsg(msgBndl_Prkz,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_152", OptEnum.ADDRESS),  
        getMsg(msgBndl_Prko,"_252", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz,"_021", OptEnum.SKIP),    
        getMsg(msgBndl_Prkz,"_005", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_006", OptEnum.HELP)
    };         
    
    /**
     * SKIP2 reads Prkz "_103", and VERBOSE and HELP read Prkz "_001" and "_002". Printed for verb
     * 7 noun 120.
     */
    private MsgObj[] syntax4AddNetwork = {
        getMsg(msgBndl_Prko,"__695"),
        getMsg(msgBndl_Prko,"__699"), 
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prko,"_250", OptEnum.NETTYPE_W),
        getMsg(msgBndl_Prkz,"_032", OptEnum.PING_TARGET),
        getMsg(msgBndl_Prkz,"_103", OptEnum.SKIP2),    
        getMsg(msgBndl_Prkz,"_001", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    /**
     * Headers come from Prkf, NETNUM from Prkz "_095", DEPTYPE from Prkf "_177". Printed for verb
     * 7 noun 147.
     */
    private MsgObj[] syntax4AddASMNetwork = {
        getMsg(msgBndl_Prkf,"__504"),
        getMsg(msgBndl_Prkf,"__503"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prkf,"_177", OptEnum.DEPTYPE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    /**
     * Both header keys have four digits, so they are printed unsplit. Printed for verb 6 noun 147.
     */
    private MsgObj[] syntax4StatusASMNetwork = {
        getMsg(msgBndl_Prkz,"1229"),
        getMsg(msgBndl_Prkz,"1228"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };

    /**
     * Same option lines as syntax4AddASMNetwork, under different headers. Printed for verb 9 noun
     * 147.
     */
    private MsgObj[] syntax4ModifyASMNetwork = {
        getMsg(msgBndl_Prkz,"1232"),
        getMsg(msgBndl_Prkz,"1231"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_167", OptEnum.SUBNET),  
        getMsg(msgBndl_Prkf,"_177", OptEnum.DEPTYPE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    //**********************************ModifyHTTPD  Syntax**************************************
    private MsgObj[] syntax4ModifyHTTPD = {
        getMsg(msgBndl_Prkf,"__552"),
        getMsg(msgBndl_Prkf,"__551"), 
        getMsg(msgBndl_Prkf,"__569", OptEnum.PORT),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };

    
    /**
     * NODE_N reads Prkf "_007". Printed for verb 3 noun 147.
     */
    private MsgObj[] syntax4StartASMNetwork = {
        getMsg(msgBndl_Prkz,"1221"),
        getMsg(msgBndl_Prkz,"1220"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };

    /**
     * Adds a FORCE line ("_205") to the options of the start variant. Printed for verb 4 noun 147.
     */
    private MsgObj[] syntax4StopASMNetwork = {
        getMsg(msgBndl_Prkz,"1222"),
        getMsg(msgBndl_Prkz,"1223"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_205", OptEnum.FORCE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)
    };
    
    /**
     * Printed for verb 10 noun 147.
     */
    private MsgObj[] syntax4ConfigASMNetwork = {
        getMsg(msgBndl_Prkz,"1225"),
        getMsg(msgBndl_Prkz,"1224"), 
        getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"_720", OptEnum.EXPORTFILE),
        getMsg(msgBndl_Prkz,"_002", OptEnum.HELP)        
    };

    /**
     * HTTPDNUMBER reads "__567", so that line is not aligned. Printed for verb 10 noun 151.
     */
    private MsgObj[] syntax4ConfigHTTPD = {
        getMsg(msgBndl_Prkf,"__554"),
        getMsg(msgBndl_Prkf,"__553"), 
        getMsg(msgBndl_Prkf,"__567", OptEnum.HTTPDNUMBER),
        getMsg(msgBndl_Prkf,"_720", OptEnum.EXPORTFILE),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)        
    };
    
    /**
     * Printed for verb 7 noun 126.
     */
    private MsgObj[] syntax4AddIOServer = {
        getMsg(msgBndl_Prko,"__775"),
        getMsg(msgBndl_Prko,"__763"), 
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prko,"_279", OptEnum.COUNT),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Two entries ("_266" and Prkf "_174") carry no option and are aligned without an argument.
     * Printed for verb 7 noun 106 by printSyntax and in print_srvctl_syntax.
     */
    private MsgObj[] syntax4AddASM = {
        getMsg(msgBndl_Prko,"__521"),
        getMsg(msgBndl_Prko,"__058"), 
        getMsg(msgBndl_Prkf,"_016", OptEnum.PROXY),
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prkz,"_111", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_266"),
        getMsg(msgBndl_Prkf,"_174"),
        getMsg(msgBndl_Prko,"_280", OptEnum.REMOTE),
        getMsg(msgBndl_Prko,"_279", OptEnum.COUNT),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Printed for verb 7 noun 106 by printSyntaxSI and printSyntaxSIDB, and in
     * print_srvctl_syntaxSI.
     */
    private MsgObj[] syntax4SIAddASM = {
        getMsg(msgBndl_Prko,"__533"),
        getMsg(msgBndl_Prko,"__150"), 
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_071", OptEnum.SPFILE),
        getMsg(msgBndl_Prko,"_266"),
        getMsg(msgBndl_Prko,"_204", OptEnum.DISKSTRING),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Printed for verb 7 noun 107 by printSyntax, and in the cluster and database listings.
     * printSyntaxDB prints syntax4AddListenerDB for the same pair.
     */
    private MsgObj[] syntax4AddListener = {
        getMsg(msgBndl_Prko,"__611"),
        getMsg(msgBndl_Prko,"__074"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_155", OptEnum.USER),
        getMsg(msgBndl_Prkf,"_026", OptEnum.ASMLISTENER),
        getMsg(msgBndl_Prkf,"_028", OptEnum.SUBNET),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_053", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prkz,"_054", OptEnum.GROUP),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Drops the USER, ASMLISTENER and SUBNET lines and takes its description from Prkf "__630".
     * Printed for verb 7 noun 107 by printSyntaxDB.
     */
    private MsgObj[] syntax4AddListenerDB = {
        getMsg(msgBndl_Prko,"__611"),
        getMsg(msgBndl_Prkf,"__630"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prkz,"_053", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prkz,"_054", OptEnum.GROUP),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };

    /**
     * Printed for verb 7 noun 107 by printSyntaxSI and printSyntaxSIDB, and in both
     * single-instance listings.
     */
    private MsgObj[] syntax4SIAddListener = {
        getMsg(msgBndl_Prko,"__641"),
        getMsg(msgBndl_Prko,"__112"), 
        getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_212", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prko,"_141", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };    
    
    /**
     * CLIENTDATA reads "__422", so that line is not aligned. Printed for verb 7 noun 108.
     */
    private MsgObj[] syntax4AddSCAN = {
        getMsg(msgBndl_Prko,"__279"),
        getMsg(msgBndl_Prko,"__076"), 
        getMsg(msgBndl_Prko,"_107", OptEnum.SCANNAME),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * Every option key except HELP starts with "__", so HELP is the only column-aligned line.
     * Printed for verb 7 noun 142 by printSyntax and printSyntaxSI.
     */
    private MsgObj[] syntax4AddCDP = {
        getMsg(msgBndl_Prkf,"__376"),
        getMsg(msgBndl_Prkf,"__375"), 
        getMsg(msgBndl_Prkf,"__397", OptEnum.PORT),
        getMsg(msgBndl_Prkf,"__398", OptEnum.PASSFILE_ADMIN),
        getMsg(msgBndl_Prkf,"__399", OptEnum.PASSFILE_READONLY),
        getMsg(msgBndl_Prkf,"__456", OptEnum.PASSFILE_EVENTS),
        getMsg(msgBndl_Prkf,"__454", OptEnum.ALLOW),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)
    };
    
    /**
     * "_267" and "_268" have no option and are aligned without arguments. Printed for verb 7 noun
     * 109.
     */
    private MsgObj[] syntax4AddSCANListener = {
        getMsg(msgBndl_Prko,"__280"),
        getMsg(msgBndl_Prko,"__086"), 
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_116", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_201", OptEnum.SKIP),
        getMsg(msgBndl_Prko,"_115", OptEnum.ENDPOINTS),
        getMsg(msgBndl_Prko,"_267"),
        getMsg(msgBndl_Prko,"_268"),
        getMsg(msgBndl_Prkf,"__420", OptEnum.CLIENTCLUSTER),
        getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
        getMsg(msgBndl_Prko,"_054", OptEnum.HELP)               
    };

   /**
    * Twenty-four entries mixing aligned "_" lines, unaligned "__" lines and lines without options.
    * The array order is the print order. Printed for verb 7 noun 124 and in print_srvctl_syntax.
    */
   private MsgObj[] syntax4AddGHS
      = { getMsg(msgBndl_Prko,"__723"),
          getMsg(msgBndl_Prko,"__733"),
          getMsg(msgBndl_Prko,"_274"),
          getMsg(msgBndl_Prko,"_275"),
          getMsg(msgBndl_Prkz,"_110"),
          getMsg(msgBndl_Prkf,"__198"),
          getMsg(msgBndl_Prkf,"__199"),
          getMsg(msgBndl_Prkf,"__200"),
          getMsg(msgBndl_Prkz,"_077"),
          getMsg(msgBndl_Prkz,"_092"),
          getMsg(msgBndl_Prkf,"__343", OptEnum.ENABLE_TLS),
          getMsg(msgBndl_Prkf,"__716"),
          getMsg(msgBndl_Prkf,"__717"),
          getMsg(msgBndl_Prkf,"__490", OptEnum.ENABLE_HTTP_TLS),
          getMsg(msgBndl_Prkf,"__713", OptEnum.DB_TYPE),
          getMsg(msgBndl_Prkf,"__714"),
          getMsg(msgBndl_Prkf,"__715"),
          getMsg(msgBndl_Prkz,"_086"),
          getMsg(msgBndl_Prkz,"_093", OptEnum.TEMP_LOC),
          getMsg(msgBndl_Prkz,"_118", OptEnum.RHPS_VIP),
          getMsg(msgBndl_Prkz,"_117", OptEnum.MEMORY_SETTINGS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_121"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Sixteen entries. It shares the TLS lines, "__343" through "__490", with syntax4AddGHS.
    * Printed for verb 7 noun 125 and in print_srvctl_syntax.
    */
   private MsgObj[] syntax4AddGHC
      = { getMsg(msgBndl_Prko,"__743"),
          getMsg(msgBndl_Prko,"__753"),
          getMsg(msgBndl_Prko,"_276"),
          getMsg(msgBndl_Prko,"_275"),
          getMsg(msgBndl_Prkf,"_075"),
          getMsg(msgBndl_Prkf,"__198"),
          getMsg(msgBndl_Prkf,"__199"),
          getMsg(msgBndl_Prkf,"__200"),
          getMsg(msgBndl_Prkz,"_092"),
          getMsg(msgBndl_Prkz,"_113"),
          getMsg(msgBndl_Prkf,"__343", OptEnum.ENABLE_TLS),
          getMsg(msgBndl_Prkf,"__716"),
          getMsg(msgBndl_Prkf,"__717"),
          getMsg(msgBndl_Prkf,"__490", OptEnum.ENABLE_HTTP_TLS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 118 and in print_srvctl_syntax.
    */
   private MsgObj[] syntax4AddGNS
      = { getMsg(msgBndl_Prko,"__429"),
          getMsg(msgBndl_Prkf,"__066"),
          getMsg(msgBndl_Prko,"_190", OptEnum.DOMAIN),
          getMsg(msgBndl_Prko,"_189", OptEnum.VIP),
          getMsg(msgBndl_Prko,"_295", OptEnum.CLIENTDATA),
          getMsg(msgBndl_Prkz,"_021", OptEnum.SKIP),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Five entries ending at DEVICE, with no HELP line. Printed for verb 7 noun 123.
    */
   private MsgObj[] syntax4AddVolume
      = { getMsg(msgBndl_Prko,"__851"),
          getMsg(msgBndl_Prko,"__850"),
          getMsg(msgBndl_Prko,"_200", OptEnum.VOLUME),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE) };
   /**
    * A single MsgObj chosen by isWindows at construction and placed in both syntax4AddFileSystem
    * and syntax4ModifyFileSystem, so the two tables share one object and one cached text. It is
    * declared before both tables, as Java requires when an instance initializer uses a field by
    * its simple name.
    */
   private MsgObj fsoptionDefinePltfrm = isWindows ? 
       getMsg(msgBndl_Prkf,"_073", OptEnum.FSOPTIONS) : 
       getMsg(msgBndl_Prkf,"_002", OptEnum.FSOPTIONS);
   /**
    * The description line comes from idAddFSsUsage. It is built first, so its call to
    * getPlatformFSTypes runs the platform query and fills the cache; idFSTypesDef, later in the
    * same array, reuses the cached string. Printed for verb 7 noun 114.
    */
   private MsgObj[] syntax4AddFileSystem
      = { 
          getMsg(msgBndl_Prko,"__439"),
          idAddFSsUsage(),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE),
          getMsg(msgBndl_Prko,"_200", OptEnum.VOLUME_V),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_187", OptEnum.MOUNTPOINTPATH),
          getMsg(msgBndl_Prko,"_185", OptEnum.USER),
          getMsg(msgBndl_Prkf,"__310", OptEnum.MOUNTOWNER),
          getMsg(msgBndl_Prkf,"__432", OptEnum.MOUNTGROUP),
          getMsg(msgBndl_Prkf,"__434", OptEnum.MOUNTPERM),
          getMsg(msgBndl_Prko,"_101", OptEnum.NODE_N),
          idFSTypesDef(),
          fsoptionDefinePltfrm,
          getMsg(msgBndl_Prkf,"_003", OptEnum.DESCRIPTION),
          getMsg(msgBndl_Prkf,"_004", OptEnum.APPLICATION_ID),
          getMsg(msgBndl_Prkf,"_005", OptEnum.AUTOSTART),
          getMsg(msgBndl_Prkf,"_077", OptEnum.ACCELERATORVOLUMES),
          getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
          getMsg(msgBndl_Prkf,"_006", OptEnum.HELP) };
   /**
    * getSupportedExportTypes runs twice while this array is built: the first call queries the
    * platform and caches the result, the second returns the cache. The TYPE line receives the
    * keyword as argument 0 and the types as argument 1. Printed for verb 7 noun 128.
    */
   private MsgObj[] syntax4AddEXPORTFS
      = { getMsg(msgBndl_Prkz,"1000"),
          getMsg(msgBndl_Prkz,"1049",new String[] {getSupportedExportTypes()}),
          getMsg(msgBndl_Prko,"_288", OptEnum.NAME),
          getMsg(msgBndl_Prko,"_287", OptEnum.PATH),
          getMsg(msgBndl_Prko,"_289", OptEnum.ID),
          getMsg(msgBndl_Prko,"_290", OptEnum.OPTIONS),
          getMsg(msgBndl_Prkz,"_049", OptEnum.CLIENTS),
          getMsg(msgBndl_Prkz,"_046", OptEnum.TYPE, new String[]{getSupportedExportTypes()}),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 138.
    */
   private MsgObj[] syntax4AddNetStorageSrv
      = { getMsg(msgBndl_Prkf,"__329"),
          getMsg(msgBndl_Prkf,"__321"),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Header "1001" starts with a digit and is printed unsplit; the description comes from Prkf
    * "__067". Printed for verb 7 noun 127.
    */
   private MsgObj[] syntax4AddHAVIP
      = { getMsg(msgBndl_Prkz,"1001"),
          getMsg(msgBndl_Prkf,"__067"),
          getMsg(msgBndl_Prko,"_289", OptEnum.ID),
          getMsg(msgBndl_Prko,"_292", OptEnum.ADDRESS),
          getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
          getMsg(msgBndl_Prkf,"_057", OptEnum.DESCRIPTION),
          getMsg(msgBndl_Prkz,"_022", OptEnum.SKIP),
          getMsg(msgBndl_Prkz,"_031", OptEnum.HOME_NODE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 116 by printSyntaxSI and printSyntaxSIDB, and in
    * print_srvctl_syntaxSI. The cluster add switch has no case for noun 116.
    */
   private MsgObj[] syntax4AddONS
      = { getMsg(msgBndl_Prko,"__353"),
          getMsg(msgBndl_Prko,"__335"),
          getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
          getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
          getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
          getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 143.
    */
   private MsgObj[] syntax4AddONSCluster
      = { getMsg(msgBndl_Prkf,"__410"),
          getMsg(msgBndl_Prkf,"__400"),
          getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
          getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
          getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
          getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
          getMsg(msgBndl_Prkf,"__420", OptEnum.CLIENTCLUSTER),
          getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 121.
    */
   private MsgObj[] syntax4AddCVU
      = { getMsg(msgBndl_Prko,"__691"),
          getMsg(msgBndl_Prko,"__679"),
          getMsg(msgBndl_Prko,"_248", OptEnum.CHECKINTERVAL),
          getMsg(msgBndl_Prkz,"_052", OptEnum.CV_DESTLOC),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Three entries; HELP is the only option line. Printed for verb 7 noun 131.
    */
   private MsgObj[] syntax4AddCHA
      = { getMsg(msgBndl_Prkf,"__087"),
          getMsg(msgBndl_Prkf,"__076"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Every line except HELP reads Prkz. Printed for verb 7 noun 132.
    */
   private MsgObj[] syntax4AddMOUNTFS
      = { getMsg(msgBndl_Prkz,"1086"),
          getMsg(msgBndl_Prkz,"1095"),
          getMsg(msgBndl_Prkz,"_034", OptEnum.NAME_EXP),
          getMsg(msgBndl_Prkz,"_035", OptEnum.PATH),
          getMsg(msgBndl_Prkz,"_036", OptEnum.EXPORTSERVER),
          getMsg(msgBndl_Prkz,"_037", OptEnum.EXPORTPATH),
          getMsg(msgBndl_Prkz,"_038", OptEnum.MOUNTOPTIONS),
          getMsg(msgBndl_Prkz,"_039", OptEnum.USER),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * No noun case selects this table; print_srvctl_syntax prints it.
    */
   private MsgObj[] syntax4AddCCMB
      = { getMsg(msgBndl_Prkf,"__217"),
          getMsg(msgBndl_Prkf,"__537"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * NODE_N reads Prkf "_148". Printed for verb 7 noun 137 by printSyntax and printSyntaxDB.
    */
   private MsgObj[] syntax4AddOHOME
      = { getMsg(msgBndl_Prkf,"__259"),
          getMsg(msgBndl_Prkf,"__258"),
          getMsg(msgBndl_Prkf,"_146", OptEnum.NAME),
          getMsg(msgBndl_Prkf,"_145", OptEnum.PATH),
          getMsg(msgBndl_Prkf,"_148", OptEnum.NODE_N),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Shares the "__259" usage line with syntax4AddOHOME but not its description, and has no NODE_N
    * line. Printed for verb 7 noun 137 by printSyntaxSI and printSyntaxSIDB.
    */
   private MsgObj[] syntax4SIAddOHOME
      = { getMsg(msgBndl_Prkf,"__259"),
          getMsg(msgBndl_Prkf,"__291"),
          getMsg(msgBndl_Prkf,"_146", OptEnum.NAME),
          getMsg(msgBndl_Prkf,"_145", OptEnum.PATH),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * HELP reads Prkf "_006". Printed for verb 7 noun 149.
    */
   private MsgObj[] syntax4AddACFSApps
      = { getMsg(msgBndl_Prkf,"__516"),
          getMsg(msgBndl_Prkf,"__515"),
          getMsg(msgBndl_Prkf,"_517", OptEnum.EXC),
          getMsg(msgBndl_Prkf,"_518", OptEnum.ACFSR),
          getMsg(msgBndl_Prkf,"_006", OptEnum.HELP) };
   /**
    * Printed for verb 7 noun 151, after a trace line.
    */
   private MsgObj[] syntax4AddHTTPD
      = { getMsg(msgBndl_Prkf,"__548"),
          getMsg(msgBndl_Prkf,"__547"),
          getMsg(msgBndl_Prkf,"__569", OptEnum.PORT),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 101 by printSyntax and printSyntaxDB.
    */
   private MsgObj[] syntax4RemoveDatabase
      = { getMsg(msgBndl_Prko,"__456"),
          getMsg(msgBndl_Prko,"__030"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 101 by printSyntaxSI and printSyntaxSIDB.
    */
   private MsgObj[] syntax4SIRemoveDatabase
      = { getMsg(msgBndl_Prko,"__468"),
          getMsg(msgBndl_Prko,"__134"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 102 by printSyntax and printSyntaxDB.
    */
   private MsgObj[] syntax4RemoveInstance
      = { getMsg(msgBndl_Prko,"__479"),
          getMsg(msgBndl_Prko,"__031"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_057", OptEnum.INSTANCE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 126.
    */
   private MsgObj[] syntax4RemoveIOServer
      = { getMsg(msgBndl_Prko,"__781"),
          getMsg(msgBndl_Prko,"__764"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * SERVICE_NAME reads "_061" here, where the add tables read "_060". Printed for verb 8 noun 103
    * by printSyntax and printSyntaxDB. It also appears in both single-instance listings, although
    * their switches use syntax4SIRemoveService.
    */
   private MsgObj[] syntax4RemoveService
      = { getMsg(msgBndl_Prko,"__486"),
          getMsg(msgBndl_Prko,"__032"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_061", OptEnum.SERVICE_NAME),
          getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
          getMsg(msgBndl_Prkf,"_024", OptEnum.GLOBAL_OVERRIDE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 103 by printSyntaxSI and printSyntaxSIDB.
    */
   private MsgObj[] syntax4SIRemoveService
      = { getMsg(msgBndl_Prko,"__495"),
          getMsg(msgBndl_Prko,"__192"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_061", OptEnum.SERVICE_NAME),
          getMsg(msgBndl_Prkf,"_024", OptEnum.GLOBAL_OVERRIDE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 104.
    */
   private MsgObj[] syntax4RemoveNodeapps
      = { getMsg(msgBndl_Prko,"__282"),
          getMsg(msgBndl_Prko,"__033"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * FORCE, NOPROMPT, VERBOSE and HELP come from Prkz. Printed for verb 8 noun 111.
    */
   private MsgObj[] syntax4RemoveVIP
      = { getMsg(msgBndl_Prko,"__283"),
          getMsg(msgBndl_Prko,"__164"),
          getMsg(msgBndl_Prko,"_157", OptEnum.VIP),
          getMsg(msgBndl_Prkz,"_009", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_011", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prkz,"_005", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_006", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 120.
    */
   private MsgObj[] syntax4RemoveNetwork
      = { getMsg(msgBndl_Prko,"__696"),
          getMsg(msgBndl_Prko,"__700"),
          getMsg(msgBndl_Prko,"_252", OptEnum.NETNUM),
          getMsg(msgBndl_Prko,"_251", OptEnum.ALL),
          getMsg(msgBndl_Prkz,"_003", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_001", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_002", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 147.
    */
   private MsgObj[] syntax4RemoveASMNetwork
      = { getMsg(msgBndl_Prkf,"__506"),
          getMsg(msgBndl_Prkf,"__505"),
          getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
          getMsg(msgBndl_Prko,"_251", OptEnum.ALL),
          getMsg(msgBndl_Prkz,"_003", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_002", OptEnum.HELP) };
   /**
    * Used by both the cluster and the single-instance paths: printed for verb 8 noun 115 by
    * printSyntax and printSyntaxSI, and in the cluster and single-instance listings.
    */
   private MsgObj[] syntax4RemoveDiskGroup
      = { getMsg(msgBndl_Prko,"__566"),
          getMsg(msgBndl_Prko,"__220"),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 106 by printSyntax.
    */
   private MsgObj[] syntax4RemoveASM
      = { getMsg(msgBndl_Prko,"__527"),
          getMsg(msgBndl_Prko,"__059"),
          getMsg(msgBndl_Prkf,"_016", OptEnum.PROXY),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 106 by printSyntaxSI.
    */
   private MsgObj[] syntax4SIRemoveASM
      = { getMsg(msgBndl_Prko,"__539"),
          getMsg(msgBndl_Prko,"__156"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 107 by printSyntax and printSyntaxDB.
    */
   private MsgObj[] syntax4RemoveListener
      = { getMsg(msgBndl_Prko,"__618"),
          getMsg(msgBndl_Prko,"__075"),
          getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
          getMsg(msgBndl_Prko,"_218", OptEnum.ALL),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Printed for verb 8 noun 107 by printSyntaxSI and printSyntaxSIDB.
    */
   private MsgObj[] syntax4SIRemoveListener
      = { getMsg(msgBndl_Prko,"__648"),
          getMsg(msgBndl_Prko,"__122"),
          getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
          getMsg(msgBndl_Prko,"_218", OptEnum.ALL),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };

  /**
   * Java allows the trailing comma after the last element and it adds no element, so the array has
   * the six entries shown by the index comments. Printed for verb 8 noun 108.
   */
  private MsgObj[] syntax4RemoveSCAN =
  { /* 0  */  getMsg(msgBndl_Prko, "__285"),
    /* 1  */  getMsg(msgBndl_Prko, "__085"),
    /* 2  */  getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 142 by printSyntax and printSyntaxSI.
   */
  private MsgObj[] syntax4RemoveCDP =
  {
    /* 0  */  getMsg(msgBndl_Prkf, "__378"),
    /* 1  */  getMsg(msgBndl_Prkf, "__377"),
    /* 2  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 109.
   */
  private MsgObj[] syntax4RemoveSCANListener =
  { /* 0  */  getMsg(msgBndl_Prko, "__286"),
    /* 1  */  getMsg(msgBndl_Prko, "__095"), 
    /* 2  */  getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    /* 3  */  getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
    /* 4  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 5  */  getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),
    /* 6  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * RESOURCE reads "__312", so that line is not aligned. Printed for verb 8 noun 124.
   */
  private MsgObj[] syntax4RemoveGHS =
  { /* 0  */  getMsg(msgBndl_Prko, "__731"),
    /* 1  */  getMsg(msgBndl_Prko, "__741"),
    /* 2  */  getMsg(msgBndl_Prkf, "__312", OptEnum.RESOURCE),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 125.
   */
  private MsgObj[] syntax4RemoveGHC =
  { /* 0  */  getMsg(msgBndl_Prko, "__751"),
    /* 1  */  getMsg(msgBndl_Prko, "__761"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * The remove switch has no case for noun 139, so print_srvctl_syntax is the only place that
   * prints this table. Its first entry "_076" has no option but is still aligned as an option
   * line.
   */
  private MsgObj[] syntax4RemoveRHPPLsnr =
  { /* 0  */  getMsg(msgBndl_Prkz, "_076"),
    /* 1  */  getMsg(msgBndl_Prkz, "1138"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * HELP reads Prkf "_006". Printed for verb 8 noun 114.
   */
  private MsgObj[] syntax4RemoveFileSystem =
  { /* 0  */  getMsg(msgBndl_Prko, "__444"),
    /* 1  */  getMsg(msgBndl_Prko, "__199"),
    /* 2  */  getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    /* 3  */  getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
    /* 4  */  getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    /* 5  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 6  */  getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)
  };
  
  /**
   * Printed for verb 8 noun 128.
   */
  private MsgObj[] syntax4RemoveEXPORTFS =
  { /* 0  */  getMsg(msgBndl_Prkz, "1003"),
    /* 1  */  getMsg(msgBndl_Prkz, "1056"),
    /* 2  */  getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 138.
   */
  private MsgObj[] syntax4RemoveNetStorageSrv =
  { /* 0  */  getMsg(msgBndl_Prkf, "__333"),
    /* 1  */  getMsg(msgBndl_Prkf, "__325"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Printed for verb 8 noun 127.
   */
  private MsgObj[] syntax4RemoveHAVIP =
  { /* 0  */  getMsg(msgBndl_Prkz, "1002"),
    /* 1  */  getMsg(msgBndl_Prkz, "1047"),
    /* 2  */  getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * "_284" has no option and is aligned without arguments. Printed for verb 8 noun 123.
   */
  private MsgObj[] syntax4RemoveVolume =
  { /* 0  */  getMsg(msgBndl_Prko, "__712"),
    /* 1  */  getMsg(msgBndl_Prko, "__720"),
    /* 2  */  getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
    /* 3  */  getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    /* 4  */  getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    /* 5  */  getMsg(msgBndl_Prko, "_284"),
    /* 6  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Printed for verb 8 noun 116 by printSyntaxSI and in print_srvctl_syntaxSI.
   */
  private MsgObj[] syntax4RemoveONS =
  { /* 0  */  getMsg(msgBndl_Prko, "__355"),
    /* 1  */  getMsg(msgBndl_Prko, "__337"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 143.
   */
  private MsgObj[] syntax4RemoveONSCluster =
  { /* 0  */  getMsg(msgBndl_Prkf, "__415"),
    /* 1  */  getMsg(msgBndl_Prkf, "__405"),
    /* 2  */  getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * CLUSTERNAME reads "__509", so that line is not aligned. Printed for verb 8 noun 118.
   */
  private MsgObj[] syntax4RemoveGNS =
  { /* 0  */  getMsg(msgBndl_Prko, "__435"),
    /* 1  */  getMsg(msgBndl_Prko, "__367"),
    /* 2  */  getMsg(msgBndl_Prkf, "__509", OptEnum.CLUSTERNAME),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 121.
   */
  private MsgObj[] syntax4RemoveCVU =
  { /* 0  */  getMsg(msgBndl_Prko, "__692"),
    /* 1  */  getMsg(msgBndl_Prko, "__680"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 131.
   */
  private MsgObj[] syntax4RemoveCHA = 
  { /* 0  */  getMsg(msgBndl_Prkf, "__091"),
    /* 1  */  getMsg(msgBndl_Prkf, "__080"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 132.
   */
  private MsgObj[] syntax4RemoveMOUNTFS =
  { /* 0  */  getMsg(msgBndl_Prkz, "1088"),
    /* 1  */  getMsg(msgBndl_Prkz, "1097"),
    /* 2  */  getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
    /* 3  */  getMsg(msgBndl_Prkz, "_040", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * No noun case selects this table; print_srvctl_syntax prints it.
   */
  private MsgObj[] syntax4RemoveCCMB =
  { /* 0  */  getMsg(msgBndl_Prkf, "__221"),
    /* 1  */  getMsg(msgBndl_Prkf, "__222"),
    /* 2  */  getMsg(msgBndl_Prkf, "_139", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 137 on all four per-noun paths.
   */
  private MsgObj[] syntax4RemoveOHOME =
  { /* 0  */  getMsg(msgBndl_Prkf, "__263"),
    /* 1  */  getMsg(msgBndl_Prkf, "__262"),
    /* 2  */  getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prkf, "_152", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 149.
   */
  private MsgObj[] syntax4RemoveACFSApps =
  { /* 0  */  getMsg(msgBndl_Prkf, "__525"),
    /* 1  */  getMsg(msgBndl_Prkf, "__526"),
    /* 2  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Printed for verb 8 noun 133.
   */
  private MsgObj[] syntax4RemoveKVM =
  { /* 0  */  getMsg(msgBndl_Prkf, "__596"),
    /* 1  */  getMsg(msgBndl_Prkf, "__586"),
    /* 2  */  getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Three entries; HELP is the only option line. Printed for verb 8 noun 151.
   */
  private MsgObj[] syntax4RemoveHTTPD =
  { /* 0  */  getMsg(msgBndl_Prkf, "__550"),
    /* 1  */  getMsg(msgBndl_Prkf, "__549"),
    /* 2  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Thirty-two entries, numbered in the comments. Entries 12 ("_266") and 29 ("_224") carry no
   * option and are aligned without an argument; the single-instance table attaches FORCE to
   * "_224". Printed for verb 9 noun 101 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4ModifyDatabase =
  { /* 0  */  getMsg(msgBndl_Prko, "__455"),
    /* 1  */  getMsg(msgBndl_Prko, "__053"),
    /* 2  */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3  */  getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    /* 4  */  getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
    /* 5  */  getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    /* 6  */  getMsg(msgBndl_Prkf, "_185", OptEnum.DUALINST),
    /* 7  */  getMsg(msgBndl_Prko, "_155", OptEnum.USER),
    /* 8  */  getMsg(msgBndl_Prko, "_226", OptEnum.SERVER_E),
    /* 9  */  getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
    /* 10 */  getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    /* 11 */  getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    /* 12 */  getMsg(msgBndl_Prko, "_266"),
    /* 13 */  getMsg(msgBndl_Prko, "_087", OptEnum.DB_ROLE),
    /* 14 */  getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    /* 15 */  getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    /* 16 */  getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    /* 17 */  getMsg(msgBndl_Prko, "_219", OptEnum.NODE_X),
    /* 18 */  getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
    /* 19 */  getMsg(msgBndl_Prko, "_161", OptEnum.NODISKGROUP),
    /* 20 */  getMsg(msgBndl_Prkf, "__627", OptEnum.ACFSPATH),
    /* 21 */  getMsg(msgBndl_Prkf, "_037", OptEnum.STARTCONCURRENCY),
    /* 22 */  getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
    /* 23 */  getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
    /* 24 */  getMsg(msgBndl_Prkf, "__317", OptEnum.MEMORY_TARGET),
    /* 25 */  getMsg(msgBndl_Prkf, "__319", OptEnum.MAX_MEMORY),
    /* 26 */  getMsg(msgBndl_Prkf, "__339", OptEnum.DEFAULT_NETNUM),
    /* 27 */  getMsg(msgBndl_Prkf, "__431", OptEnum.DISABLEDREASON),
    /* 28 */  getMsg(msgBndl_Prkf, "_186", OptEnum.DUALINST_REVERT),
    /* 29 */  getMsg(msgBndl_Prko, "_224"),
    /* 30 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 31 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Here "_224" carries FORCE, so its text receives the keyword as argument 0, unlike entry 29 of
   * syntax4ModifyDatabase. Printed for verb 9 noun 101 by printSyntaxSI and printSyntaxSIDB.
   */
  private MsgObj[] syntax4SIModifyDatabase =
  { /* 0 */  getMsg(msgBndl_Prko, "__467"), 
    /* 1 */  getMsg(msgBndl_Prko, "__139"),
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    /* 4 */  getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
    /* 5 */  getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    /* 6 */  getMsg(msgBndl_Prko, "_155", OptEnum.USER),
    /* 7 */  getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    /* 8 */  getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    /* 9 */  getMsg(msgBndl_Prko, "_266"),
    /* 10 */  getMsg(msgBndl_Prko, "_087", OptEnum.DB_ROLE),
    /* 11 */  getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    /* 12 */  getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    /* 13 */  getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    /* 14 */  getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
    /* 15 */  getMsg(msgBndl_Prko, "_161", OptEnum.NODISKGROUP),
    /* 16 */  getMsg(msgBndl_Prko, "_224", OptEnum.FORCE),
    /* 17 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 18 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * NODE_N reads Prkf "_019". Printed for verb 9 noun 102 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4ModifyInstance =
  { /* 0 */  getMsg(msgBndl_Prko, "__478"),
    /* 1 */  getMsg(msgBndl_Prko, "__035"), 
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
    /* 4 */  getMsg(msgBndl_Prkf, "_019", OptEnum.NODE_N),
    /* 5 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Forty-six entries, numbered in the comments. Several option lines use "__" keys, such as
   * "__342", "__196", "__672", "__197", "__306" and "__632", and so keep their bundle layout.
   * Printed for verb 9 noun 103 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4ModifyService =
  { /* 0 */  getMsg(msgBndl_Prko, "__484"),
    /* 1 */  getMsg(msgBndl_Prko, "__069"),
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    /* 4 */  getMsg(msgBndl_Prko, "_058", OptEnum.OLD_INST),
    /* 5 */  getMsg(msgBndl_Prko, "_059", OptEnum.NEW_INST),
    /* 6 */  getMsg(msgBndl_Prko, "_163", OptEnum.AVAILABLE_INST),
    /* 7 */  getMsg(msgBndl_Prko, "_090", OptEnum.TOPREFER),
    /* 8 */  getMsg(msgBndl_Prko, "_102", OptEnum.MODIFYCONFIG),
    /* 9 */  getMsg(msgBndl_Prko, "_106", OptEnum.PREFERRED_LIST_I),
    /* 10 */  getMsg(msgBndl_Prko, "_076", OptEnum.AVAILABLE_LIST),
    /* 11 */  getMsg(msgBndl_Prko, "_121", OptEnum.CARDINALITY),
    /* 12 */  getMsg(msgBndl_Prko, "_223", OptEnum.TAFPOLICY),
    /* 13 */  getMsg(msgBndl_Prkf, "__632", OptEnum.TRUECACHE_SERVICE_NAME),
    /* 14 */  getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    /* 15 */  getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    /* 16 */  getMsg(msgBndl_Prkf, "_182", OptEnum.RESET_STATE),
    /* 17 */  getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    /* 18 */  getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    /* 19 */  getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    /* 20 */  getMsg(msgBndl_Prkf, "__342", OptEnum.FO_RESTORE),
    /* 21 */  getMsg(msgBndl_Prkz, "_094", OptEnum.FAILBACK),
    /* 22 */  getMsg(msgBndl_Prko, "_238", OptEnum.EDITION),
    /* 23 */  getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    /* 24 */  getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    /* 25 */  getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    /* 26 */  getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    /* 27 */  getMsg(msgBndl_Prko, "_173", OptEnum.DTP),
    /* 28 */  getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    /* 29 */  getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    /* 30 */  getMsg(msgBndl_Prkf, "_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
    /* 31 */  getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    /* 32 */  getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    /* 33 */  getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    /* 34 */  getMsg(msgBndl_Prkf, "_193", OptEnum.AUTO_CONNECTION_REBALANCE),
    /* 35 */  getMsg(msgBndl_Prko, "_264", OptEnum.MAX_LAG_TIME),
    /* 36 */  getMsg(msgBndl_Prkf, "_076", OptEnum.GSM_FLAGS),
    /* 37 */  getMsg(msgBndl_Prkf, "_513", OptEnum.TABLE_FAMILY_ID),
    /* 38 */  getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
    /* 39 */  getMsg(msgBndl_Prkf, "__672",OptEnum.TEMPLATE_TIMEOUT),
    /* 40 */  getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O),
    /* 41 */  getMsg(msgBndl_Prko, "_265", OptEnum.GLOBAL_OVERRIDE),
    /* 42 */  getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
    /* 43 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 44 */  getMsg(msgBndl_Prkf, "_025", OptEnum.FORCE),
    /* 45 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /*
   * Forms command outputs and other messages. Implements the Constants interface so that the
   * formatting parameters can be accessed centrally.
   */
  private MsgObj[] syntax4SIModifyService =
    { getMsg (msgBndl_Prko, "__494"),
     getMsg (msgBndl_Prko, "__187"),
     getMsg (msgBndl_Prko, "_055", OptEnum.DB_D),
     getMsg (msgBndl_Prko, "_061",
                                 OptEnum.SERVICE_NAME),
     getMsg (msgBndl_Prko, "_168",
                                 OptEnum.ROLE_SERVICE),
     getMsg (msgBndl_Prkf, "__632", OptEnum.TRUECACHE_SERVICE_NAME),
     getMsg (msgBndl_Prko, "_169",
                                 OptEnum.SERVICE_POLICY),
     getMsg (msgBndl_Prko, "_174",
                                 OptEnum.FO_TYPE), getMsg (msgBndl_Prko, "_176",
                                                           OptEnum.FO_DELAY),
     getMsg (msgBndl_Prko, "_175",
                                 OptEnum.FO_RETRIES),
     getMsg (msgBndl_Prkf, "__342", OptEnum.FO_RESTORE),
     getMsg (msgBndl_Prko, "_238", OptEnum.EDITION),
     getMsg (msgBndl_Prko, "_262",
                                 OptEnum.PDB), getMsg (msgBndl_Prko, "_171",
                                                       OptEnum.CLBGOAL),
     getMsg (msgBndl_Prko, "_172",
                                 OptEnum.RLBGOAL),
     getMsg (msgBndl_Prko, "_265",
                                 OptEnum.GLOBAL_OVERRIDE),
     getMsg (msgBndl_Prko, "_170",
                                 OptEnum.NOTIFICATION),
     getMsg (msgBndl_Prko, "_269",
                                 OptEnum.SQL_TRANSLATION_PROFILE),
     getMsg (msgBndl_Prko, "_270",
                                 OptEnum.COMMIT_OUTCOME),
     getMsg (msgBndl_Prkf, "_184",
                                 OptEnum.COMMIT_OUTCOME_FASTPATH),
     getMsg (msgBndl_Prko, "_271",
                                 OptEnum.RETENTION),
     getMsg (msgBndl_Prko, "_272",
                                 OptEnum.REPLAY_INIT_TIME),
     getMsg (msgBndl_Prko, "_273",
                                 OptEnum.SESSION_STATE),
     getMsg (msgBndl_Prkf, "_513",
                                 OptEnum.TABLE_FAMILY_ID),
     getMsg (msgBndl_Prkf, "__196",
                                 OptEnum.DRAIN_TIMEOUT),
     getMsg (msgBndl_Prkf, "__197",
                                 OptEnum.STOPOPTION_O),
     getMsg (msgBndl_Prko, "_068",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prko, "_054",
                                                           OptEnum.HELP) };

  /**
   * "_026" from Prkz has no option and is aligned without an argument. Printed for verb 9 noun
   * 104.
   */
  private MsgObj[] syntax4ModifyNodeapps =
    { getMsg (msgBndl_Prko, "__288"),
     getMsg (msgBndl_Prkf, "__062"),
     getMsg (msgBndl_Prko, "_278",
                                 OptEnum.NODE_N),
     getMsg (msgBndl_Prko, "_152",
                                 OptEnum.ADDRESS),
     getMsg (msgBndl_Prko, "_167",
                                 OptEnum.SUBNET),
     getMsg (msgBndl_Prko, "_221",
                                 OptEnum.NETTYPE_U),
     getMsg (msgBndl_Prko, "_065",
                                 OptEnum.EMPORT), getMsg (msgBndl_Prko, "_179",
                                                          OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181",
                                 OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkz, "_033",
                                 OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_026"), getMsg (msgBndl_Prkz, "_032",
                                             OptEnum.PING_TARGET),
     getMsg (msgBndl_Prko, "_068",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prko, "_054",
                                                           OptEnum.HELP) };

  /**
   * IPTYPE reads "_281". Printed for verb 9 noun 120.
   */
  private MsgObj[] syntax4ModifyNetwork =
    { getMsg (msgBndl_Prko, "__697"),
     getMsg (msgBndl_Prko, "__701"),
     getMsg (msgBndl_Prko, "_249",
                                 OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_167",
                                 OptEnum.SUBNET),
     getMsg (msgBndl_Prko, "_250",
                                 OptEnum.NETTYPE_W), getMsg (msgBndl_Prko, "_281",
                                                             OptEnum.IPTYPE),
     getMsg (msgBndl_Prkz, "_032",
                                 OptEnum.PING_TARGET),
     getMsg (msgBndl_Prkz, "_001",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prkz, "_002",
                                                           OptEnum.HELP) };

  /**
   * HELP comes before VERBOSE here, so the verbose line prints last. Printed for verb 9 noun 111.
   */
  private MsgObj[] syntax4ModifyVIP =
    { getMsg (msgBndl_Prko, "__788"),
     getMsg (msgBndl_Prkf, "__064"),
     getMsg (msgBndl_Prkz, "_007",
                                 OptEnum.NODE_N), getMsg (msgBndl_Prko, "_152",
                                                          OptEnum.ADDRESS),
     getMsg (msgBndl_Prkz, "_008",
                                 OptEnum.NETNUM), getMsg (msgBndl_Prkz, "_021",
                                                          OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_006",
                                 OptEnum.HELP),
     getMsg (msgBndl_Prkz, "_005", OptEnum.VERBOSE) };

  /**
   * Printed for verb 9 noun 128.
   */
  private MsgObj[] syntax4ModifyEXPORTFS =
    { getMsg (msgBndl_Prkz, "1037"),
     getMsg (msgBndl_Prkz, "1057"),
     getMsg (msgBndl_Prko, "_288", OptEnum.NAME),
     getMsg (msgBndl_Prko, "_287", OptEnum.PATH),
     getMsg (msgBndl_Prko, "_290", OptEnum.OPTIONS),
     getMsg (msgBndl_Prko, "_291", OptEnum.CLIENTS),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 127.
   */
  private MsgObj[] syntax4ModifyHAVIP =
    { getMsg (msgBndl_Prkz, "1036"),
     getMsg (msgBndl_Prkf, "__068"),
     getMsg (msgBndl_Prko, "_289", OptEnum.ID), getMsg (msgBndl_Prko, "_292", OptEnum.ADDRESS),
     getMsg (msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg (msgBndl_Prkf, "_057", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prkz, "_022", OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_031", OptEnum.HOME_NODE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Most entries use "__" keys that keep their bundle layout; "__693", "__701" and "__688" carry
   * no option. Its keys match syntax4AddKVM. Printed for verb 9 noun 133.
   */
  private MsgObj[] syntax4ModifyKVM =
    { getMsg (msgBndl_Prkf, "__594"),
     getMsg (msgBndl_Prkf, "__584"),
     getMsg (msgBndl_Prkf, "__600", OptEnum.NAME),
     getMsg (msgBndl_Prkf, "__161", OptEnum.NODE_N),
     getMsg (msgBndl_Prkf, "__693"),
     getMsg (msgBndl_Prkf, "__701"),
     getMsg (msgBndl_Prkf, "__606", OptEnum.STOPTIMEOUT),
     getMsg (msgBndl_Prkf, "__605", OptEnum.CHECKINTERVAL),
     getMsg (msgBndl_Prkf, "__688"),
     getMsg (msgBndl_Prkf, "__689",
                                 OptEnum.XMLPATH),
     getMsg (msgBndl_Prkf, "__690", OptEnum.ACFSPATH),
     getMsg (msgBndl_Prkf, "__698", OptEnum.AUTOSTART),
     getMsg (msgBndl_Prkf, "__691", OptEnum.PLACEMENT),
     getMsg (msgBndl_Prkf, "__695", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 107 by printSyntax and in print_srvctl_syntax.
   */
  private MsgObj[] syntax4ModifyListener =
    { getMsg (msgBndl_Prko, "__617"),
     getMsg (msgBndl_Prko, "__073"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prkz, "_053",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_054", OptEnum.GROUP),
     getMsg (msgBndl_Prko, "_155",
                                 OptEnum.USER), getMsg (msgBndl_Prko, "_249",
                                                        OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Lacks the USER line of syntax4ModifyListener. Printed for verb 9 noun 107 by printSyntaxDB and
   * in print_srvctl_syntax_db.
   */
  private MsgObj[] syntax4ModifyListenerDB =
    { getMsg (msgBndl_Prko, "__617"),
     getMsg (msgBndl_Prkf, "__719"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prkz, "_053",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_054", OptEnum.GROUP),
     getMsg (msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 107 by printSyntaxSI and printSyntaxSIDB.
   */
  private MsgObj[] syntax4SIModifyListener =
    { getMsg (msgBndl_Prko, "__647"),
     getMsg (msgBndl_Prko, "__116"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prko, "_141",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 126.
   */
  private MsgObj[] syntax4ModifyIOServer =
    { getMsg (msgBndl_Prko, "__780"),
     getMsg (msgBndl_Prko, "__771"),
     getMsg (msgBndl_Prko, "_071",
                                 OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_279",
                                 OptEnum.COUNT),
     getMsg (msgBndl_Prko, "_139", OptEnum.LISTENER),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Three entries without options (Prkz "_067", "_266" and Prkf "_174") are aligned with no
   * arguments. Printed for verb 9 noun 106 by printSyntax.
   */
  private MsgObj[] syntax4ModifyASM =
    { getMsg (msgBndl_Prko, "__526"),
     getMsg (msgBndl_Prko, "__067"),
     getMsg (msgBndl_Prkz, "_067"), getMsg (msgBndl_Prko, "_071",
                                             OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_266"),
     getMsg (msgBndl_Prkf, "_174"),
     getMsg (msgBndl_Prkz, "_111", OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_279", OptEnum.COUNT),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 106 by printSyntaxSI.
   */
  private MsgObj[] syntax4SIModifyASM =
    { getMsg (msgBndl_Prko, "__538"),
     getMsg (msgBndl_Prko, "__157"),
     getMsg (msgBndl_Prko, "_139", OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_071", OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_266"),
     getMsg (msgBndl_Prko, "_204",
                                OptEnum.DISKSTRING),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * NETNUM reads Prkz "_018". Printed for verb 9 noun 108.
   */
  private MsgObj[] syntax4ModifySCAN =
    { getMsg (msgBndl_Prko, "__290"),
     getMsg (msgBndl_Prko, "__084"),
     getMsg (msgBndl_Prko, "_107", OptEnum.SCANNAME),
     getMsg (msgBndl_Prkz, "_018", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * As in syntax4AddCDP, the option lines use "__" keys and are not aligned. Printed for verb 9
   * noun 142 by printSyntax and printSyntaxSI.
   */
  private MsgObj[] syntax4ModifyCDP =
    { getMsg (msgBndl_Prkf, "__380"),
     getMsg (msgBndl_Prkf, "__379"),
     getMsg (msgBndl_Prkf, "__397", OptEnum.PORT),
     getMsg (msgBndl_Prkf, "__398", OptEnum.PASSFILE_ADMIN),
     getMsg (msgBndl_Prkf, "__399", OptEnum.PASSFILE_READONLY),
     getMsg (msgBndl_Prkf, "__456", OptEnum.PASSFILE_EVENTS),
     getMsg (msgBndl_Prkf, "__454", OptEnum.ALLOW),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 109.
   */
  private MsgObj[] syntax4ModifySCANListener =
    { getMsg (msgBndl_Prko, "__291"),
     getMsg (msgBndl_Prko, "__094"),
     getMsg (msgBndl_Prko, "_184", OptEnum.UPDATE),
     getMsg (msgBndl_Prko, "_115",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_019", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_267"),
     getMsg (msgBndl_Prko, "_268"),
     getMsg (msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * HTTP_PORT reads Prkf "_120". Printed for verb 9 noun 124.
   */
  private MsgObj[] syntax4ModifyGHS =
    { getMsg (msgBndl_Prko, "__732"),
     getMsg (msgBndl_Prko, "__742"),
     getMsg (msgBndl_Prkf, "_176"),
     getMsg (msgBndl_Prkf, "_011"),
     getMsg (msgBndl_Prkf, "__198"),
     getMsg (msgBndl_Prkf, "__199"),
     getMsg (msgBndl_Prkf, "__200"),
     getMsg (msgBndl_Prkz, "_086"),
     getMsg (msgBndl_Prkz, "_077"),
     getMsg (msgBndl_Prkz, "_092"),
     getMsg (msgBndl_Prkf, "__343", OptEnum.ENABLE_TLS),
     getMsg (msgBndl_Prkf, "__716"),
     getMsg (msgBndl_Prkf, "__717"),
     getMsg (msgBndl_Prkf, "__490", OptEnum.ENABLE_HTTP_TLS),
     getMsg (msgBndl_Prkz, "_093", OptEnum.TEMP_LOC),
     getMsg (msgBndl_Prkz, "_118", OptEnum.RHPS_VIP),
     getMsg (msgBndl_Prkf, "_120", OptEnum.HTTP_PORT),
     getMsg (msgBndl_Prkz, "_117", OptEnum.MEMORY_SETTINGS),
     getMsg (msgBndl_Prkz, "_121"),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Every entry except HELP carries no option. Printed for verb 9 noun 139.
   */
  private MsgObj[] syntax4ModifyRHPPLsnr =
    { getMsg (msgBndl_Prkz, "_073"),
     getMsg (msgBndl_Prkz, "1139"),
     getMsg (msgBndl_Prkz, "_077"),
     getMsg (msgBndl_Prkz, "_084"),
     getMsg (msgBndl_Prkf, "_011"),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 125.
   */
  private MsgObj[] syntax4ModifyGHC =
    { getMsg (msgBndl_Prko, "__752"),
     getMsg (msgBndl_Prko, "__762"),
     getMsg (msgBndl_Prko, "_277"),
     getMsg (msgBndl_Prkf, "_176"),
     getMsg (msgBndl_Prko, "_275"),
     getMsg (msgBndl_Prkf, "_075"),
     getMsg (msgBndl_Prkf, "__198"),
     getMsg (msgBndl_Prkf, "__199"),
     getMsg (msgBndl_Prkf, "__200"),
     getMsg (msgBndl_Prkz, "_092"),
     getMsg (msgBndl_Prkf, "__343", OptEnum.ENABLE_TLS),
     getMsg (msgBndl_Prkf, "__716"),
     getMsg (msgBndl_Prkf, "__717"),
     getMsg (msgBndl_Prkf, "__490", OptEnum.ENABLE_HTTP_TLS),
     getMsg (msgBndl_Prkf, "_120", OptEnum.HTTP_PORT),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Shares the fsoptionDefinePltfrm object with syntax4AddFileSystem and has no FSTYPE line.
   * Printed for verb 9 noun 114.
   */
  private MsgObj[] syntax4ModifyFileSystem =
    { getMsg (msgBndl_Prko, "__443"),
     getMsg (msgBndl_Prko, "__198"),
     getMsg (msgBndl_Prko, "_186",
                                 OptEnum.DEVICE),
     getMsg (msgBndl_Prko, "_200", OptEnum.VOLUME_V),
     getMsg (msgBndl_Prko, "_188",
                                 OptEnum.DISKGROUP),
     getMsg (msgBndl_Prkf, "_088", OptEnum.USER),
     getMsg (msgBndl_Prkf, "__311",
                                 OptEnum.MOUNTOWNER),
     getMsg (msgBndl_Prkf, "__433",
                                 OptEnum.MOUNTGROUP),
     getMsg (msgBndl_Prkf, "__435",
                                 OptEnum.MOUNTPERM),
     getMsg (msgBndl_Prko, "_187",
                                 OptEnum.MOUNTPOINTPATH),
     getMsg (msgBndl_Prko, "_101",
                                 OptEnum.NODE_N),
     fsoptionDefinePltfrm,
     getMsg (msgBndl_Prkf, "_003", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prkf, "_005", OptEnum.AUTOSTART),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prkf, "_006", OptEnum.HELP) };

  /**
   * SKIPREACH reads Prkf "_626". Printed for verb 9 noun 116 by printSyntaxSI and in
   * print_srvctl_syntaxSI.
   */
  private MsgObj[] syntax4ModifyONS =
    { getMsg (msgBndl_Prko, "__357"),
     getMsg (msgBndl_Prko, "__339"),
     getMsg (msgBndl_Prko, "_065", OptEnum.EMPORT),
     getMsg (msgBndl_Prko, "_179",
                                 OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181",
                                 OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkf, "_626", OptEnum.SKIPREACH),
     getMsg (msgBndl_Prko, "_068", OptEnum.VERBOSE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Printed for verb 9 noun 143.
   */
  private MsgObj[] syntax4ModifyONSCluster =
    { getMsg (msgBndl_Prkf, "__414"),
     getMsg (msgBndl_Prkf, "__404"),
     getMsg (msgBndl_Prko, "_065",
                                 OptEnum.EMPORT),
     getMsg (msgBndl_Prko, "_179",
                                 OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

	/*
	 * Each syntax table is an instance field initializer, so all of them are rebuilt in declaration
	 * order every time an Output is constructed. They read the three static bundles as they stand at
	 * that moment, so the bundles must hold their values before the first construction.
	 */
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
	 * CV_ALERT_INTERVAL and CV_SKIP_CHECKS read Prkz. Printed for verb 9 noun 121.
	 */
	private MsgObj [] syntax4ModifyCVU =
								{getMsg(msgBndl_Prko, "__693"), 
	 							getMsg(msgBndl_Prko, "__683"), 
								getMsg(msgBndl_Prko, "_248", OptEnum.CHECKINTERVAL),
								getMsg(msgBndl_Prkz, "_123", OptEnum.CV_ALERT_INTERVAL), 
								getMsg(msgBndl_Prkz, "_052", OptEnum.CV_DESTLOC), 
								getMsg(msgBndl_Prkz, "_120", OptEnum.CV_SKIP_CHECKS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * Printed for verb 9 noun 132.
	 */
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
	 * Printed for verb 9 noun 137 by printSyntax and printSyntaxDB.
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

	/**
	 * Same usage key as syntax4ModifyOHOME, without the node lines. Printed for verb 9 noun 137 by
	 * printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIModifyOHOME =
								{getMsg(msgBndl_Prkf, "__261"), 
	 							getMsg(msgBndl_Prkf, "__292"), 
								getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
								getMsg(msgBndl_Prkf, "_145", OptEnum.PATH), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 11 noun 101 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4SetenvDatabase =
								{getMsg(msgBndl_Prko, "__458"), 
	 							getMsg(msgBndl_Prko, "__036"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 11 noun 101 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SISetenvDatabase =
								{getMsg(msgBndl_Prko, "__470"), 
	 							getMsg(msgBndl_Prko, "__135"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * VIPONLY and ONSONLY read Prkf "_033" and "_034". Printed for verb 11 noun 104.
	 */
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
	 * Printed for verb 11 noun 111.
	 */
	private MsgObj [] syntax4SetenvVIP =
								{getMsg(msgBndl_Prko, "__294"), 
	 							getMsg(msgBndl_Prko, "__171"), 
								getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_013", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_014", OptEnum.ENV), 
								getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	/**
	 * Printed for verb 11 noun 107 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4SetenvListener =
								{getMsg(msgBndl_Prko, "__620"), 
	 							getMsg(msgBndl_Prko, "__110"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 11 noun 107 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SISetenvListener =
								{getMsg(msgBndl_Prko, "__650"), 
	 							getMsg(msgBndl_Prko, "__118"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 11 noun 106 by both printSyntax and printSyntaxSI, and in the cluster and
	 * single-instance listings.
	 */
	private MsgObj [] syntax4SetenvASM =
								{getMsg(msgBndl_Prko, "__529"), 
	 							getMsg(msgBndl_Prko, "__160"), 
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_096", OptEnum.ENV), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 11 noun 131.
	 */
	private MsgObj [] syntax4SetenvCHA =
								{getMsg(msgBndl_Prkf, "__092"), 
	 							getMsg(msgBndl_Prkf, "__081"), 
								getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * Printed for verb 12 noun 101 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4UnsetenvDatabase =
								{getMsg(msgBndl_Prko, "__459"), 
	 							getMsg(msgBndl_Prko, "__040"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 12 noun 101 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIUnsetenvDatabase =
								{getMsg(msgBndl_Prko, "__471"), 
	 							getMsg(msgBndl_Prko, "__136"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * VIPONLY and ONSONLY read Prkf "_035" and "_036". Printed for verb 12 noun 104.
	 */
	private MsgObj [] syntax4UnsetenvNodeapps =
								{getMsg(msgBndl_Prko, "__296"), 
	 							getMsg(msgBndl_Prko, "__043"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
								getMsg(msgBndl_Prkf, "_035", OptEnum.VIPONLY), 
								getMsg(msgBndl_Prkf, "_036", OptEnum.ONSONLY),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 12 noun 111.
	 */
	private MsgObj [] syntax4UnsetenvVIP =
								{getMsg(msgBndl_Prko, "__297"), 
	 							getMsg(msgBndl_Prko, "__172"), 
								getMsg(msgBndl_Prko, "_157", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE), 
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	/**
	 * Printed for verb 12 noun 107 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4UnsetenvListener =
								{getMsg(msgBndl_Prko, "__621"), 
	 							getMsg(msgBndl_Prko, "__111"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 12 noun 107 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIUnsetenvListener =
								{getMsg(msgBndl_Prko, "__651"), 
	 							getMsg(msgBndl_Prko, "__119"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 12 noun 106 by printSyntax and printSyntaxSI.
	 */
	private MsgObj [] syntax4UnsetenvASM =
								{getMsg(msgBndl_Prko, "__530"), 
	 							getMsg(msgBndl_Prko, "__161"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 12 noun 131.
	 */
	private MsgObj [] syntax4UnsetenvCHA =
								{getMsg(msgBndl_Prkf, "__093"), 
	 							getMsg(msgBndl_Prkf, "__082"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * ENVS reads "_079", the same key the unsetenv tables use. Printed for verb 13 noun 101 by
	 * printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4GetenvDatabase =
								{getMsg(msgBndl_Prko, "__457"), 
	 							getMsg(msgBndl_Prko, "__044"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 101 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIGetenvDatabase =
								{getMsg(msgBndl_Prko, "__469"), 
	 							getMsg(msgBndl_Prko, "__137"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 104.
	 */
	private MsgObj [] syntax4GetenvNodeapps =
								{getMsg(msgBndl_Prko, "__299"), 
	 							getMsg(msgBndl_Prko, "__047"), 
								getMsg(msgBndl_Prko, "_147", OptEnum.VIPONLY),
								getMsg(msgBndl_Prko, "_149", OptEnum.ONSONLY), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 111.
	 */
	private MsgObj [] syntax4GetenvVIP =
								{getMsg(msgBndl_Prko, "__300"), 
	 							getMsg(msgBndl_Prko, "__170"), 
								getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
								getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS), 
								getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)};
	
	/**
	 * Printed for verb 13 noun 107 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4GetenvListener =
								{getMsg(msgBndl_Prko, "__619"), 
	 							getMsg(msgBndl_Prko, "__109"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 107 by printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIGetenvListener =
								{getMsg(msgBndl_Prko, "__649"), 
	 							getMsg(msgBndl_Prko, "__117"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 106 by printSyntax and printSyntaxSI.
	 */
	private MsgObj [] syntax4GetenvASM =
								{getMsg(msgBndl_Prko, "__528"), 
	 							getMsg(msgBndl_Prko, "__159"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 13 noun 131.
	 */
	private MsgObj [] syntax4GetenvCHA =
								{getMsg(msgBndl_Prkf, "__094"), 
	 							getMsg(msgBndl_Prkf, "__083"), 
								getMsg(msgBndl_Prko, "_079", OptEnum.ENVS), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * ASM and REMOVE read Prkf. Printed for verb 15 noun 107 by printSyntax and printSyntaxDB.
	 */
	private MsgObj [] syntax4UpdateListener =
								{getMsg(msgBndl_Prko, "__655"), 
	 							getMsg(msgBndl_Prko, "__658"), 
								getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
								getMsg(msgBndl_Prkf, "_070", OptEnum.ASM),
								getMsg(msgBndl_Prkf, "_071", OptEnum.REMOVE),  
								getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),  
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Shares the "__655" usage line with syntax4UpdateListener. Printed for verb 15 noun 107 by
	 * printSyntaxSI and printSyntaxSIDB.
	 */
	private MsgObj [] syntax4SIUpdateListener =
								{getMsg(msgBndl_Prko, "__655"), 
	 							getMsg(msgBndl_Prkf, "__069"), 
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 15 noun 109.
	 */
	private MsgObj [] syntax4UpdateSCANListener =
								{getMsg(msgBndl_Prko, "__656"), 
	 							getMsg(msgBndl_Prko, "__659"),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 15 noun 101 by printSyntax and printSyntaxDB, and in the cluster and
	 * database listings.
	 */
	private MsgObj [] syntax4UpdateDatabase =
								{getMsg(msgBndl_Prko, "__657"), 
	 							getMsg(msgBndl_Prko, "__660"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
								getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 15 noun 101 by printSyntaxSI and printSyntaxSIDB, and in both
	 * single-instance listings.
	 */
	private MsgObj [] syntax4SIUpdateDatabase =
								{getMsg(msgBndl_Prkf, "__119"), 
	 							getMsg(msgBndl_Prkf, "__120"), 
								getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
								getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Three header lines with no options. printSyntaxSI(int) and printSyntaxSIDB(int) print them
	 * after the verb header for verb 15. Its first key, "__120", is also the description key of
	 * syntax4SIUpdateDatabase.
	 */
	private MsgObj [] syntax4SIUpdate =
								{getMsg(msgBndl_Prkf, "__120"), 
	 							getMsg(msgBndl_Prko, "__003"), 
	 							getMsg(msgBndl_Prko, "__004")};

	/**
	 * "__721" has no option and keeps its bundle layout. Printed for verb 15 noun 102 by
	 * printSyntax, and in the cluster and database listings.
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
	 * Printed for verb 15 noun 126 and in print_srvctl_syntax.
	 */
	private MsgObj [] syntax4UpdateIOServer =
								{getMsg(msgBndl_Prkf, "__201"), 
	 							getMsg(msgBndl_Prkf, "__202"), 
	 							getMsg(msgBndl_Prkf, "_159", OptEnum.INSTANCE),
	 							getMsg(msgBndl_Prkf, "__161", OptEnum.NODE_N),
	 							getMsg(msgBndl_Prkf, "_161", OptEnum.TARGETINSTANCE),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

	/**
	 * Printed for verb 7 noun 122.
	 */
	private MsgObj [] syntax4AddModel =
								{getMsg(msgBndl_Prkf, "__542"), 
	 							getMsg(msgBndl_Prkf, "__543"), 
	 							getMsg(msgBndl_Prkf, "__544", OptEnum.CLUSTERCONFIG),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
	 							getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};
	
	/**
	 * Printed for verb 7 noun 133 and in print_srvctl_syntax. It shares its option keys with
	 * syntax4ModifyKVM.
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
	
	/**
	 * Printed for verb 3 noun 122.
	 */
	private MsgObj [] syntax4StartModel =
								{getMsg(msgBndl_Prkf, "__545"), 
	 							getMsg(msgBndl_Prkf, "__546"), 
	 							getMsg(msgBndl_Prkf, "__544", OptEnum.CLUSTERCONFIG),
								getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
								getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /*
     * There is one syntax table per command. The tables are instance fields, not static ones, so every
     * new Output builds all of them again from the bundles.
     */
    // Syntax help for each command: usage and description messages first,
    // then one message per option, each tied to the option it describes.
    private MsgObj[] syntax4UpgradeModel = { getMsg(msgBndl_Prko, "__673"),
            getMsg(msgBndl_Prko, "__674"),
            getMsg(msgBndl_Prko, "_296", OptEnum.RESTYPE), getMsg(msgBndl_Prko, "_243", OptEnum.SOURCEVERSION),
            getMsg(msgBndl_Prko, "_244", OptEnum.TOVERSION), getMsg(msgBndl_Prko, "_245", OptEnum.PHASE),
            getMsg(msgBndl_Prko, "_246", OptEnum.OPTIONVALS), getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Two usage blocks in one array, each ending with its own HELP line. The second block takes
     * DB_TYPE from "_231" and adds INSTANCE and TIMEOUT. Printed for verb 16 noun 101 by
     * printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4ConvertDatabase = { getMsg(msgBndl_Prko, "__667"),
            getMsg(msgBndl_Prko, "__663"),
            getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_230", OptEnum.DB_TYPE),
            getMsg(msgBndl_Prko, "_232", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
            getMsg(msgBndl_Prko, "__668"),
            getMsg(msgBndl_Prko, "__662"),
            getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_231", OptEnum.DB_TYPE),
            getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
            getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 17 noun 101 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4OmotionDatabase = { getMsg(msgBndl_Prko, "__669"),
            getMsg(msgBndl_Prko, "__664"),
            getMsg(msgBndl_Prko, "_233", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_234", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_236", OptEnum.TIMEOUT),
            getMsg(msgBndl_Prko, "_235", OptEnum.ABORT),
            getMsg(msgBndl_Prko, "_247", OptEnum.REVERT),
            getMsg(msgBndl_Prkf, "_080", OptEnum.STOPOPTION_O),
            getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
            getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 14 noun 101 on all four per-noun paths.
     */
    private MsgObj[] syntax4UpgradeDatabase = { getMsg(msgBndl_Prko, "__707"),
            getMsg(msgBndl_Prko, "__706"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 18 noun 101 on all four per-noun paths and in each of the four full
     * listings.
     */
    private MsgObj[] syntax4DowngradeDatabase = { getMsg(msgBndl_Prko, "__705"),
            getMsg(msgBndl_Prko, "__704"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
            getMsg(msgBndl_Prko, "_253", OptEnum.TARGETVERSION),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 101 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4ConfigDatabase = { getMsg(msgBndl_Prko, "__449"),
            getMsg(msgBndl_Prko, "__048"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__193", OptEnum.HOME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Same usage key "__449" as syntax4ConfigDatabase, with a different description. Printed for
     * verb 10 noun 101 by printSyntaxSI and printSyntaxSIDB.
     */
    private MsgObj[] syntax4SIConfigDatabase = { getMsg(msgBndl_Prko, "__449"),
            getMsg(msgBndl_Prko, "__138"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__193", OptEnum.HOME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 103 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4ConfigService = { getMsg(msgBndl_Prko, "__481"),
            getMsg(msgBndl_Prko, "__050"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
            getMsg(msgBndl_Prkf, "_183", OptEnum.BRIEF),
            getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Same usage key "__481" as syntax4ConfigService. Printed for verb 10 noun 103 by
     * printSyntaxSI and printSyntaxSIDB.
     */
    private MsgObj[] syntax4SIConfigService = { getMsg(msgBndl_Prko, "__481"),
            getMsg(msgBndl_Prkf, "__124"),
            getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
            getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
    /**
     * Printed for verb 10 noun 104.
     */
    private MsgObj[] syntax4ConfigNodeapps = { getMsg(msgBndl_Prko, "__302"),
            getMsg(msgBndl_Prko, "__051"),
            getMsg(msgBndl_Prko, "_081", OptEnum.VIPONLY),
            getMsg(msgBndl_Prko, "_095", OptEnum.ONSONLY),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 111.
     */
    private MsgObj[] syntax4ConfigVIP = { getMsg(msgBndl_Prko, "__303"),
            getMsg(msgBndl_Prko, "__163"),
            getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkz, "_006", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 120.
     */
    private MsgObj[] syntax4ConfigNetwork = { getMsg(msgBndl_Prko, "__698"),
            getMsg(msgBndl_Prko, "__702"),
            getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkz, "_002", OptEnum.HELP) };

    /**
     * PROXY reads Prkf "_111". Printed for verb 10 noun 106 by printSyntax.
     */
    private MsgObj[] syntax4ConfigASM = { getMsg(msgBndl_Prko, "__522"),
            getMsg(msgBndl_Prko, "__060"),
            getMsg(msgBndl_Prkf, "_111", OptEnum.PROXY),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 106 by printSyntaxSI.
     */
    private MsgObj[] syntax4SIConfigASM = { getMsg(msgBndl_Prko, "__534"),
            getMsg(msgBndl_Prko, "__158"),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 107 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4ConfigListener = { getMsg(msgBndl_Prko, "__612"),
            getMsg(msgBndl_Prko, "__070"),
            getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
            getMsg(msgBndl_Prkf, "_026", OptEnum.ASMLISTENER),
            getMsg(msgBndl_Prkf, "_079", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 107 by printSyntaxSI and printSyntaxSIDB.
     */
    private MsgObj[] syntax4SIConfigListener = { getMsg(msgBndl_Prko, "__642"),
            getMsg(msgBndl_Prko, "__113"),
            getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 108.
     */
    private MsgObj[] syntax4ConfigSCAN = { getMsg(msgBndl_Prko, "__305"),
            getMsg(msgBndl_Prko, "__077"),
            getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
            getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
            getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 142 by printSyntax and printSyntaxSI.
     */
    private MsgObj[] syntax4ConfigCDP = { getMsg(msgBndl_Prkf, "__382"),
            getMsg(msgBndl_Prkf, "__381"),
            getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 124.
     */
    private MsgObj[] syntax4ConfigGHS = { getMsg(msgBndl_Prko, "__725"),
            getMsg(msgBndl_Prko, "__735"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 125.
     */
    private MsgObj[] syntax4ConfigGHC = { getMsg(msgBndl_Prko, "__745"),
            getMsg(msgBndl_Prko, "__755"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * "_074" has no option and is aligned without an argument. Printed for verb 10 noun 139.
     */
    private MsgObj[] syntax4ConfigRHPPLsnr = { getMsg(msgBndl_Prkz, "_074"),
            getMsg(msgBndl_Prkz, "1134"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 128.
     */
    private MsgObj[] syntax4ConfigEXPORTFS = { getMsg(msgBndl_Prkz, "1009"),
            getMsg(msgBndl_Prkz, "1050"),
            getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
            getMsg(msgBndl_Prko, "_289", OptEnum.ID),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 138.
     */
    private MsgObj[] syntax4ConfigNetStorageSrv = { getMsg(msgBndl_Prkf, "__330"),
            getMsg(msgBndl_Prkf, "__322"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 127.
     */
    private MsgObj[] syntax4ConfigHAVIP = { getMsg(msgBndl_Prkz, "1008"),
            getMsg(msgBndl_Prkz, "1041"),
            getMsg(msgBndl_Prko, "_289", OptEnum.ID),
            getMsg(msgBndl_Prkz, "_087", OptEnum.TRANSPORT),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 126.
     */
    private MsgObj[] syntax4ConfigIOServer = {
            getMsg(msgBndl_Prko, "__776"),
            getMsg(msgBndl_Prko, "__765"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 109.
     */
    private MsgObj[] syntax4ConfigSCANListener = { getMsg(msgBndl_Prko, "__307"),
            getMsg(msgBndl_Prko, "__087"),
            getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
            getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
            getMsg(msgBndl_Prkz, "_017", OptEnum.ALL),
            getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 114.
     */
    private MsgObj[] syntax4ConfigFileSystem = { getMsg(msgBndl_Prko, "__440"),
            getMsg(msgBndl_Prko, "__194"),
            getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
            getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
            getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)  };

    /**
     * Printed for verb 10 noun 123.
     */
    private MsgObj[] syntax4ConfigVolume = { getMsg(msgBndl_Prko, "__709"),
            getMsg(msgBndl_Prko, "__716"),
            getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
            getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
            getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 116 by printSyntaxSI and in print_srvctl_syntaxSI.
     */
    private MsgObj[] syntax4ConfigONS  = { getMsg(msgBndl_Prko, "__359"),
            getMsg(msgBndl_Prko, "__341"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    /**
     * ALL reads "__423", so that line is not aligned. Printed for verb 10 noun 143.
     */
    private MsgObj[] syntax4ConfigONSCluster =  { getMsg(msgBndl_Prkf, "__411"),
            getMsg(msgBndl_Prkf, "__401"),
            getMsg(msgBndl_Prkf, "__423", OptEnum.ALL),
             getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
                getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * The longest config table. Several options read Prko keys in the 390s and 800s, and Prkf
     * "_164" and "_169". Printed for verb 10 noun 118.
     */
    private MsgObj[] syntax4ConfigGNS = { getMsg(msgBndl_Prko, "__376"),
            getMsg(msgBndl_Prko, "__369"),
            getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
            getMsg(msgBndl_Prko, "_390", OptEnum.SUBDOMAIN),
            getMsg(msgBndl_Prko, "_392", OptEnum.MULTICASTPORT),
            getMsg(msgBndl_Prko, "_393", OptEnum.NODE_N),
            getMsg(msgBndl_Prko, "_394", OptEnum.PORT),
            getMsg(msgBndl_Prko, "_391", OptEnum.NETWORK),
            getMsg(msgBndl_Prkf, "_164", OptEnum.ROLE),
            getMsg(msgBndl_Prkf, "_169", OptEnum.SERIALNUMBER),
            getMsg(msgBndl_Prko, "_395", OptEnum.STATUS),
            getMsg(msgBndl_Prko, "_396", OptEnum.VERSION),
            getMsg(msgBndl_Prko, "_398", OptEnum.QUERY),

            getMsg(msgBndl_Prko, "_399", OptEnum.LIST),

            getMsg(msgBndl_Prko, "_813", OptEnum.CLUSTERGUID),
            getMsg(msgBndl_Prko, "_814", OptEnum.CLUSTERNAME),
            getMsg(msgBndl_Prko, "_820", OptEnum.CLUSTERTYPE),
            getMsg(msgBndl_Prko, "_815", OptEnum.LOGLEVEL),

            getMsg(msgBndl_Prkf, "__298", OptEnum.INSTANCES),
            getMsg(msgBndl_Prkf, "__507", OptEnum.QUERYCLUSTER),
            getMsg(msgBndl_Prkf, "__508", OptEnum.NAME),
            getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 121.
     */
    private MsgObj[] syntax4ConfigCVU = { getMsg(msgBndl_Prko, "__694"),
            getMsg(msgBndl_Prko, "__675"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 146 by printSyntax and printSyntaxDB.
     */
    private MsgObj[] syntax4ConfigALL  = { getMsg(msgBndl_Prkf, "__501"),
            getMsg(msgBndl_Prkf, "__500"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    /**
     * Printed for verb 10 noun 131.
     */
    private MsgObj[] syntax4ConfigCHA  = { getMsg(msgBndl_Prkf, "__090"),
            getMsg(msgBndl_Prkf, "__079"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

    /**
     * Printed for verb 10 noun 132.
     */
    private MsgObj[] syntax4ConfigMOUNTFS = { getMsg(msgBndl_Prkz, "1091"),
            getMsg(msgBndl_Prkz, "1098"),
            getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


    /**
     * No noun case selects this table; print_srvctl_syntax prints it.
     */
    private MsgObj[] syntax4ConfigCCMB = { getMsg(msgBndl_Prkf, "__219"),
            getMsg(msgBndl_Prkf, "__220"),
            getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE),
            getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * Runs once when the class is initialized. It runs after the static field initializers above it
   * and before any Output exists, because instance initializers run only at construction. That
   * order lets every table read non-null bundles and the final isWindows value.
   */
  static
  {
    // Explicit default; the real value is assigned at the end of this block.
    isWindows = false;
    
    // Starts both JSON accumulators empty; the output methods replace them after each print.
    jsonNode = JsonNodeFactory.instance.objectNode();
    arrayNode = JsonNodeFactory.instance.arrayNode();
    
    // Each bundle is fetched by name and then pointed at the resources package. Both steps finish
    // before any getMessage call, since lookups wait until a MsgObj is printed.
    msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
    msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
    
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
    
    // True when SystemFactory reports a system that is not Unix.
    isWindows = !new SystemFactory().CreateSystem().isUnixSystem();
  }
  
  /**
   * Prints each entry's text on its own line through msg, in array order. The text is built and
   * cached on first print. msg skips blank text, so an entry whose message is empty disappears
   * from the output without an error.
   */
  static void printSyntaxSet(MsgObj[] msgNo)
  {
    for (int i = 0; i < msgNo.length; i++) {
      msg(msgNo[i].toString());
    }
  }
  
  /**
   * Prints the top-level usage after making sure both shared instances exist. It picks one of four
   * OutputHelper tables from Cluster.isCluster and OPSCTLDriver.isDBHome: cluster with a database
   * home, cluster, and the two non-cluster counterparts.
   */
  static void usage()
  {
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    if (Cluster.isCluster()) {
      if (OPSCTLDriver.isDBHome()) {
        printSyntaxSet(m_outputHelper.syntax4UsageClusterDB);
      } else {
        printSyntaxSet(m_outputHelper.syntax4UsageCluster);
      }
    } else if (OPSCTLDriver.isDBHome()) {
      printSyntaxSet(m_outputHelper.syntax4UsageSIHADB);
    } else {
      printSyntaxSet(m_outputHelper.syntax4UsageSIHA);
    }
  }
  
  /**
   * Prints verb-level help for the cluster layout, first creating the shared instances when they
   * are missing.
   */
  static void syntax(int verb)
  {
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntax(verb);
  }
  
  /**
   * Printed for verb 10 noun 137 on all four per-noun paths and in each of the four full listings.
   */
  private MsgObj[] syntax4ConfigOHOME = 
    {
    getMsg(msgBndl_Prkf, "__265"), getMsg(msgBndl_Prkf, "__264"), 
    getMsg(msgBndl_Prkf, "_146", OptEnum.NAME), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 10 noun 149.
   */
  private MsgObj[] syntax4ConfigACFSApps = 
    {
    getMsg(msgBndl_Prkf, "__533"), getMsg(msgBndl_Prkf, "__534"), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 10 noun 133 and in print_srvctl_syntax.
   */
  private MsgObj[] syntax4ConfigKVM = 
    {
    getMsg(msgBndl_Prkf, "__591"), getMsg(msgBndl_Prkf, "__581"), 
    getMsg(msgBndl_Prkf, "__600", OptEnum.NAME), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 101 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4PredictDatabase = 
    {
    getMsg(msgBndl_Prko, "__839"), getMsg(msgBndl_Prko, "__221"), 
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 103 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4PredictService = 
    {
    getMsg(msgBndl_Prko, "__840"), getMsg(msgBndl_Prko, "__222"), 
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
    getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 106.
   */
  private MsgObj[] syntax4PredictASM = 
    {
    getMsg(msgBndl_Prko, "__841"), getMsg(msgBndl_Prko, "__223"), 
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * VERBOSE and HELP come from Prkz. Printed for verb 21 noun 111.
   */
  private MsgObj[] syntax4PredictVIP = 
    {
    getMsg(msgBndl_Prko, "__844"), getMsg(msgBndl_Prko, "__226"), 
    getMsg(msgBndl_Prko, "_156", OptEnum.VIP), 
    
    getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkz, "_006", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 115.
   */
  private MsgObj[] syntax4PredictDiskGroup = 
    {
    getMsg(msgBndl_Prko, "__842"), getMsg(msgBndl_Prko, "__224"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * VERBOSE and HELP come from Prkz "_001" and "_002". Printed for verb 21 noun 120.
   */
  private MsgObj[] syntax4PredictNetwork = 
    {
    getMsg(msgBndl_Prko, "__845"), getMsg(msgBndl_Prko, "__227"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    getMsg(msgBndl_Prkz, "_001", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkz, "_002", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 107 by printSyntax and printSyntaxDB.
   */
  private MsgObj[] syntax4PredictListener = 
    {
    getMsg(msgBndl_Prko, "__846"), getMsg(msgBndl_Prko, "__228"), 
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 108.
   */
  private MsgObj[] syntax4PredictSCAN = 
    {
    getMsg(msgBndl_Prko, "__847"), getMsg(msgBndl_Prko, "__229"), 
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 21 noun 109.
   */
  private MsgObj[] syntax4PredictSCANListener = 
    {
    getMsg(msgBndl_Prko, "__848"), getMsg(msgBndl_Prko, "__230"), 
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * VERBOSE and HELP read Prkf "_008" and "_006". Printed for verb 21 noun 114.
   */
  private MsgObj[] syntax4PredictFileSystem = 
    {
    getMsg(msgBndl_Prko, "__843"), getMsg(msgBndl_Prko, "__225"), 
    getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
    getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
    getMsg(msgBndl_Prkf, "_008", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkf, "_006", OptEnum.HELP) };
  
  /**
   * Three Prkf header lines with no options. All four verb-level print methods print them for verb
   * 10, after the config table.
   */
  private MsgObj[] syntax4Config = 
    {
    getMsg(msgBndl_Prkf, "__058"), getMsg(msgBndl_Prkf, "__059"), 
    getMsg(msgBndl_Prkf, "__060") };
  
  /**
   * "_791" carries no option and is aligned without an argument. Printed for verb 19 noun 118.
   */
  private MsgObj[] syntax4ImportGNS = 
    {
    getMsg(msgBndl_Prko, "__789"), getMsg(msgBndl_Prko, "__790"), 
    getMsg(msgBndl_Prko, "_791"), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 20 noun 118 and in print_srvctl_syntax.
   */
  private MsgObj[] syntax4ExportGNS = 
    {
    getMsg(msgBndl_Prko, "__793"), getMsg(msgBndl_Prko, "__794"), 
    getMsg(msgBndl_Prko, "_795"), 
    getMsg(msgBndl_Prko, "_294", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prkf, "_168", OptEnum.VERSION), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 20 noun 143.
   */
  private MsgObj[] syntax4ExportONSCluster = 
    {
    getMsg(msgBndl_Prkf, "__419"), getMsg(msgBndl_Prkf, "__409"), 
    getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
    getMsg(msgBndl_Prkf, "__422", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Printed for verb 20 noun 109.
   */
  private MsgObj[] syntax4ExportScanListener = 
    {
    getMsg(msgBndl_Prkf, "__429"), getMsg(msgBndl_Prkf, "__428"), 
    getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
    getMsg(msgBndl_Prkf, "__422", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Ends with VERBOSE and has no HELP line. Printed for verb 15 noun 118 by printSyntax and
   * printSyntaxSI.
   */
  private MsgObj[] syntax4UpdateGNS = 
    {
    getMsg(msgBndl_Prko, "__799"), getMsg(msgBndl_Prko, "__792"), 
    getMsg(msgBndl_Prko, "_796", OptEnum.ADVERTISE), 
    getMsg(msgBndl_Prko, "_800", OptEnum.ADDRESS), 
    getMsg(msgBndl_Prko, "_801", OptEnum.DELETE), 
    getMsg(msgBndl_Prko, "_802", OptEnum.CREATESRV), 
    getMsg(msgBndl_Prko, "_803", OptEnum.TARGET), 
    getMsg(msgBndl_Prko, "_804", OptEnum.PROTOCOL), 
    getMsg(msgBndl_Prko, "_805", OptEnum.DELETESRV), 
    getMsg(msgBndl_Prko, "_806", OptEnum.CREATETXT), 
    getMsg(msgBndl_Prko, "_807", OptEnum.DELETETXT), 
    getMsg(msgBndl_Prko, "_808", OptEnum.CREATEPTR), 
    
    getMsg(msgBndl_Prko, "_809", OptEnum.DELETEPTR), 
    
    getMsg(msgBndl_Prko, "_810", OptEnum.VALUE), 
    getMsg(msgBndl_Prko, "_811", OptEnum.WEIGHT), 
    getMsg(msgBndl_Prko, "_812", OptEnum.PRIORITY), 
    getMsg(msgBndl_Prko, "_816", OptEnum.ALIAS), 
    getMsg(msgBndl_Prko, "_817", OptEnum.NAME), 
    getMsg(msgBndl_Prko, "_852", OptEnum.DELETEALIAS), 
    getMsg(msgBndl_Prko, "_818", OptEnum.PORT), 
    getMsg(msgBndl_Prko, "_819", OptEnum.TIMETOLIVE), 
    getMsg(msgBndl_Prkf, "_021", OptEnum.INSTANCE), 
    getMsg(msgBndl_Prkf, "_020", OptEnum.NAMETTL), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE) };
  
  /**
   * Prints verb-level help for the cluster layout: a header line built from a Prko key with one
   * argument, then the matching OutputHelper table. A verb with no case, including 0, prints
   * nothing, not even a header.
   */
  void printSyntax(int verb)
  {
    Trace.out("Printing syntax for ..." + verb);
    // The "__308" text becomes argument 0 of the header messages, so every header except the one
    // for verb 5 carries the same inserted text.
    Object[] objargs = { msgBndl_Prko.getMessage("__308", false) };
    
    switch (verb)
    {
    case 1: 
      msg(msgBndl_Prko.getMessage("__232", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Enable);
      break;
    case 2: 
      msg(msgBndl_Prko.getMessage("__233", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Disable);
      break;
    case 3: 
      msg(msgBndl_Prko.getMessage("__234", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Start);
      break;
    case 4: 
      msg(msgBndl_Prko.getMessage("__235", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Stop);
      break;
    // The header for verb 5 is fetched without arguments.
    case 5: 
      msg(msgBndl_Prko.getMessage("__236", false));
      printSyntaxSet(m_outputHelper.syntax4Relocate);
      break;
    case 6: 
      msg(msgBndl_Prko.getMessage("__237", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Status);
      break;
    case 7: 
      msg(msgBndl_Prko.getMessage("__238", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Add);
      break;
    case 8: 
      msg(msgBndl_Prko.getMessage("__239", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Remove);
      break;
    case 9: 
      msg(msgBndl_Prko.getMessage("__240", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Modify);
      break;
    // Config help adds the three syntax4Config lines after the helper table; the loop prints them
    // the same way printSyntaxSet would.
    case 10: 
      msg(msgBndl_Prko.getMessage("__244", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4ConfigNew);
      for (int i = 0; i < syntax4Config.length; i++) {
        msg(syntax4Config[i].toString());
      }
      break;
    case 11: 
      msg(msgBndl_Prko.getMessage("__241", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4SetEnv);
      break;
    case 12: 
      msg(msgBndl_Prko.getMessage("__242", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4UnsetEnv);
      break;
    case 13: 
      msg(msgBndl_Prko.getMessage("__243", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4GetEnv);
      break;
    case 14: 
      msg(msgBndl_Prko.getMessage("__672", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Upgrade);
      break;
    case 15: 
      msg(msgBndl_Prko.getMessage("__661", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Update);
      break;
    case 16: 
      msg(msgBndl_Prko.getMessage("__665", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Convert);
      break;
    case 17: 
      msg(msgBndl_Prko.getMessage("__666", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Omotion);
      break;
    case 18: 
      msg(msgBndl_Prko.getMessage("__703", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Downgrade);
      break;
    case 19: 
      msg(msgBndl_Prko.getMessage("__797", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Import);
      break;
    case 20: 
      msg(msgBndl_Prko.getMessage("__798", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Export);
      break;
    case 21: 
      msg(msgBndl_Prko.getMessage("__838", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Predict);
      break;
    // The header for this verb reads Prkf rather than Prko. As the last case it needs no break.
    case 22: 
      msg(msgBndl_Prkf.getMessage("__635", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Transfer);
    }
  }
  
  /**
   * Database-home counterpart of printSyntax(int). Headers take Prkf "__629" as their argument,
   * and most tables are the database variants in OutputHelper. Verbs 0, 19 and 22 have no case
   * here, so nothing is printed for them.
   */
  void printSyntaxDB(int verb)
  {
    Trace.out("Printing syntax for ..." + verb);
    Object[] objargs = { msgBndl_Prkf.getMessage("__629", false) };
    
    switch (verb)
    {
    case 1: 
      msg(msgBndl_Prko.getMessage("__232", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBEnable);
      break;
    case 2: 
      msg(msgBndl_Prko.getMessage("__233", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBDisable);
      break;
    case 3: 
      msg(msgBndl_Prko.getMessage("__234", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStart);
      break;
    case 4: 
      msg(msgBndl_Prko.getMessage("__235", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStop);
      break;
    // As in printSyntax(int), the header for verb 5 takes no argument.
    case 5: 
      msg(msgBndl_Prko.getMessage("__236", false));
      printSyntaxSet(m_outputHelper.syntax4DBRelocate);
      break;
    case 6: 
      msg(msgBndl_Prko.getMessage("__237", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStatus);
      break;
    case 7: 
      msg(msgBndl_Prko.getMessage("__238", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBAdd);
      break;
    case 8: 
      msg(msgBndl_Prko.getMessage("__239", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBRemove);
      break;
    case 9: 
      msg(msgBndl_Prko.getMessage("__240", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBModify);
      break;
    // Adds the syntax4Config lines after the database config table.
    case 10: 
      msg(msgBndl_Prko.getMessage("__244", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBConfig);
      for (int i = 0; i < syntax4Config.length; i++) {
        msg(syntax4Config[i].toString());
      }
      break;
    case 11: 
      msg(msgBndl_Prko.getMessage("__241", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBSetEnv);
      break;
    case 12: 
      msg(msgBndl_Prko.getMessage("__242", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBUnsetEnv);
      break;
    case 13: 
      msg(msgBndl_Prko.getMessage("__243", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBGetEnv);
      break;
    case 14: 
      // Upgrade, convert, omotion, downgrade, export and predict use the same OutputHelper tables
      // as the cluster method.
      msg(msgBndl_Prko.getMessage("__672", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Upgrade);
      break;
    case 15: 
      msg(msgBndl_Prko.getMessage("__661", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBUpdate);
      break;
    case 16: 
      msg(msgBndl_Prko.getMessage("__665", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Convert);
      break;
    case 17: 
      msg(msgBndl_Prko.getMessage("__666", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Omotion);
      break;
    case 18: 
      msg(msgBndl_Prko.getMessage("__703", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Downgrade);
      break;
    case 20: 
      msg(msgBndl_Prko.getMessage("__798", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Export);
      break;
    case 21: 
      msg(msgBndl_Prko.getMessage("__838", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Predict);
    }
  }
  
  /**
   * Prints per-noun help for the cluster layout, first creating the shared instances when they are
   * missing.
   */
  static void syntax(int verb, int noun)
  {
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntax(verb, noun);
  }

  /*
   * Holds per-verb, per-noun syntax tables as arrays of MsgObj built through getMsg when an Output
   * is created. Each table lists usage lines first, then option lines tagged with an OptEnum, and
   * ends with a help entry tagged OptEnum.HELP. A new table must keep that shape to print like the
   * others.
   */
  // Prints the syntax set that belongs to the given verb code and noun code;
  // unknown combinations print nothing.
  void printSyntax(int verb, int noun)
  {
    // Per-noun dispatcher for the cluster layout. The outer switch picks the verb, the inner
    // switch the noun, and each case prints one table from OutputHelper or from this class. A noun
    // missing from a verb's inner switch, or a verb with no case, prints nothing. Verb 0 prints
    // the list table whatever the noun.
    Trace.out("Processing syntax verb: '" + verb + "' noun: '" + noun + "'");
    switch (verb)
    {
      case 0: // list
        printSyntaxSet(m_outputHelper.syntax4List);
        break;
      case 1: // enable
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4EnableInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4EnableService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4EnableNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4EnableASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4EnableListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4EnableSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4EnableSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4EnableVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4EnableFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4EnableGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4EnableCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4EnableVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4EnableGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4EnableGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4EnableIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4EnableHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4EnableEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4EnableMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4EnableKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
            break;  
          case 138:
            printSyntaxSet(m_outputHelper.syntax4EnableNetStorageSrv);
            break;          
          case 139:
            printSyntaxSet(m_outputHelper.syntax4EnableRHPPLsnr);
            break;
        
          case 142:
            printSyntaxSet(m_outputHelper.syntax4EnableCDP);
            break;
          case 115:
            printSyntaxSet(m_outputHelper.syntax4EnableDiskGroup);
            break;
            case 143:
              printSyntaxSet(m_outputHelper.syntax4EnableONSCluster);
              break;
          // The PDB tables for verbs 1 to 4 are declared in this class, not in OutputHelper.
          case 148:
            printSyntaxSet(syntax4EnablePDB);
            break;
        case 149:
          printSyntaxSet(m_outputHelper.syntax4EnableACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4EnableHTTPD);
          break;
        }
        break;
      case 2: // disable
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4DisableInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4DisableService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4DisableNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4DisableASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4DisableListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4DisableSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4DisableSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4DisableVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4DisableFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4DisableGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4DisableCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4DisableVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4DisableGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4DisableGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4DisableIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4DisableHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4DisableEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4DisableMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4DisableKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
            break;
          case 138:
             printSyntaxSet(m_outputHelper.syntax4DisableNetStorageSrv);
             break;          
          case 139:
            printSyntaxSet(m_outputHelper.syntax4DisableRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4DisableCDP);
            break;
          case 115:
            printSyntaxSet(m_outputHelper.syntax4DisableDiskGroup);
            break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4DisableONSCluster);
              break;
          case 148:
            printSyntaxSet(syntax4DisablePDB);
            break;
        case 149:
          printSyntaxSet(m_outputHelper.syntax4DisableACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4DisableHTTPD);
          break;
        }
        break;
      case 3: // start
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StartDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StartInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StartService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4StartNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4StartASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StartListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4StartSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4StartSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4StartVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4StartFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4StartGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4StartCVU);
            break;
          // Noun 122 under verb 3 prints this class's syntax4StartModel.
          case 122:
            printSyntaxSet(syntax4StartModel);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4StartVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4StartGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4StartGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StartIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4StartHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4StartEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4StartMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4StartKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StartOHOME);
            break;
          case 138:
              printSyntaxSet(m_outputHelper.syntax4StartNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(m_outputHelper.syntax4StartRHPPlsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4StartCDP);
            break;
          case 115:
                printSyntaxSet(m_outputHelper.syntax4StartDiskGroup);
                break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4StartONSCluster);
              break;
          case 131:
            printSyntaxSet(m_outputHelper.syntax4StartCHA);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StartHOME);
            break;
          // The start tables for ASM network and PDB are local; the other start tables come from
          // OutputHelper.
          case 147:
            printSyntaxSet(syntax4StartASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StartPDB);
            break;   
        case 149:
          printSyntaxSet(m_outputHelper.syntax4StartACFSApps);
          break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4StartHTTPD);
          break;
        }
        break;
      case 4: // stop
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StopDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StopInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StopService);
            break;
          case 104:
            printSyntaxSet(m_outputHelper.syntax4StopNodeapps);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4StopASM);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StopListener);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4StopSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4StopSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4StopVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4StopFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4StopGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4StopCVU);
            break;
          case 123:
            printSyntaxSet(m_outputHelper.syntax4StopVolume);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4StopGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4StopGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StopIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4StopHAVIP);
            break;
          case 128:
            printSyntaxSet(m_outputHelper.syntax4StopEXPORTFS);
            break;
          case 132:
            printSyntaxSet(m_outputHelper.syntax4StopMOUNTFS);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4StopKVM);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StopOHOME);
            break;  
          case 138:
              printSyntaxSet(m_outputHelper.syntax4StopNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(m_outputHelper.syntax4StopRHPPlsnr);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4StopCDP);
            break;
          case 115:
                printSyntaxSet(m_outputHelper.syntax4StopDiskGroup);
                break;
          case 143:
              printSyntaxSet(m_outputHelper.syntax4StopONSCluster);
              break;
          case 131:
            printSyntaxSet(m_outputHelper.syntax4StopCHA);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StopHOME);
            break;
          case 147:
            printSyntaxSet(syntax4StopASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StopPDB);
            break;
        case 149:
                    printSyntaxSet(m_outputHelper.syntax4StopACFSApps);
                    break;
        case 151:
          printSyntaxSet(m_outputHelper.syntax4StopHTTPD);
          break;
        }
        break;
      // Relocate prints OutputHelper tables for every noun it handles.
      case 5: // relocate
        switch (noun)
        {
          case 103:
            printSyntaxSet(m_outputHelper.syntax4RelocateService);
            break;
          case 106:
            printSyntaxSet(m_outputHelper.syntax4RelocateASM);
            break;
          case 108:
            printSyntaxSet(m_outputHelper.syntax4RelocateSCAN);
            break;
          case 109:
            printSyntaxSet(m_outputHelper.syntax4RelocateSCANListener);
            break;
          case 111:
            printSyntaxSet(m_outputHelper.syntax4RelocateVIP);
            break;
          case 114:
            printSyntaxSet(m_outputHelper.syntax4RelocateFileSystem);
            break;
          case 118:
            printSyntaxSet(m_outputHelper.syntax4RelocateGNS);
            break;
          case 121:
            printSyntaxSet(m_outputHelper.syntax4RelocateCVU);
            break;
          case 124:
            printSyntaxSet(m_outputHelper.syntax4RelocateGHS);
            break;
          case 125:
            printSyntaxSet(m_outputHelper.syntax4RelocateGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4RelocateIOServer);
            break;
          case 127:
            printSyntaxSet(m_outputHelper.syntax4RelocateHAVIP);
            break;
          case 133:
            printSyntaxSet(m_outputHelper.syntax4RelocateKVM);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4RelocateCDP);
            break;
          case 148:
            printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
            break;
            
        case 151:
          printSyntaxSet(m_outputHelper.syntax4RelocateHTTPD);
          break;
        }
        break;
      // For status, nouns 101, 102, 103 and 126 print OutputHelper tables; every other noun here
      // prints a table declared in this class.
      case 6: // status
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StatusInstance);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StatusService);
            break;
          case 104:
            printSyntaxSet(syntax4StatusNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4StatusASM);
            break;
          case 107:
            printSyntaxSet(syntax4StatusListener);
            break;
          case 108:
            printSyntaxSet(syntax4StatusSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4StatusSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4StatusVIP);
            break;
          case 114:
            printSyntaxSet(syntax4StatusFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4StatusGNS);
            break;
          case 119:
            printSyntaxSet(syntax4StatusServer);
            break;
          case 121:
            printSyntaxSet(syntax4StatusCVU);
            break;
          case 123:
            printSyntaxSet(syntax4StatusVolume);
            break;
          case 124:
            printSyntaxSet(syntax4StatusGHS);
            break;
          case 125:
            printSyntaxSet(syntax4StatusGHC);
            break;
          case 126:
            printSyntaxSet(m_outputHelper.syntax4StatusIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4StatusHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4StatusEXPORTFS);
            break;
          case 132:
            printSyntaxSet(syntax4StatusMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4StatusKVM);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;  
          case 138:
              printSyntaxSet(syntax4StatusNetStorageSrv);
              break;  
          case 139:
            printSyntaxSet(syntax4StatusRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4StatusCDP);
            break;
          case 115:
              printSyntaxSet(syntax4StatusDiskGroup);
              break;
          case 143:
              printSyntaxSet(syntax4StatusONSCluster);
              break;
            case 131:
              printSyntaxSet(syntax4StatusCHA);
              break;
          case 113:
            printSyntaxSet(syntax4StatusHOME);
            break;
          case 147:
            printSyntaxSet(syntax4StatusASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4StatusPDB);
            break;
        case 149:
                      printSyntaxSet(syntax4StatusACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4StatusHTTPD);
          break;
        }
        break;
      // Every add table is declared in this class.
      case 7: // add
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4AddDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4AddInstance);
            break;
          case 103:
            printSyntaxSet(syntax4AddService);
            break;
          case 104:
            printSyntaxSet(syntax4AddNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4AddASM);
            break;
          case 107:
            printSyntaxSet(syntax4AddListener);
            break;
          case 108:
            printSyntaxSet(syntax4AddSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4AddSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4AddVIP);
            break;
          case 114:
            printSyntaxSet(syntax4AddFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4AddGNS);
            break;
          case 120:
            printSyntaxSet(syntax4AddNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4AddCVU);
            break;
          case 122:
            printSyntaxSet(syntax4AddModel);
            break;
          case 123:
            printSyntaxSet(syntax4AddVolume);
            break;
          case 124:
            printSyntaxSet(syntax4AddGHS);
            break;
          case 125:
            printSyntaxSet(syntax4AddGHC);
            break;
          case 126:
            printSyntaxSet(syntax4AddIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4AddHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4AddEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4AddCHA);
            break;
          case 132:
            printSyntaxSet(syntax4AddMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4AddKVM);
            break;
          case 137:
            printSyntaxSet(syntax4AddOHOME);
            break;  
          case 138:
              printSyntaxSet(syntax4AddNetStorageSrv);
              break;         

          case 142:
            printSyntaxSet(syntax4AddCDP);
            break;
            
            
            case 143:
            printSyntaxSet(syntax4AddONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4AddASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4AddPDB);
            break;
          case 149:
                      printSyntaxSet(syntax4AddACFSApps);
                      break;
        case 151:
          // Trace output only; printing then proceeds as for the other nouns.
          Trace.out("Processing Add HTTPD");
          printSyntaxSet(syntax4AddHTTPD);
          break;
        }
        break;
      // Remove prints local tables only; noun 139 has no case.
      case 8: // remove
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4RemoveDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4RemoveInstance);
            break;
          case 103:
            printSyntaxSet(syntax4RemoveService);
            break;
          case 104:
            printSyntaxSet(syntax4RemoveNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4RemoveASM);
            break;
          case 107:
            printSyntaxSet(syntax4RemoveListener);
            break;
          case 108:
            printSyntaxSet(syntax4RemoveSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4RemoveSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4RemoveVIP);
            break;
          case 114:
            printSyntaxSet(syntax4RemoveFileSystem);
            break;
          case 115:
              printSyntaxSet(syntax4RemoveDiskGroup);
              break;
          case 118:
            printSyntaxSet(syntax4RemoveGNS);
            break;
          case 120:
            printSyntaxSet(syntax4RemoveNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4RemoveCVU);
            break;
          case 123:
            printSyntaxSet(syntax4RemoveVolume);
            break;
          case 124:
            printSyntaxSet(syntax4RemoveGHS);
            break;
          case 125:
            printSyntaxSet(syntax4RemoveGHC);
            break;
          case 126:
            printSyntaxSet(syntax4RemoveIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4RemoveHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4RemoveEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4RemoveCHA);
            break;
          case 132:
            printSyntaxSet(syntax4RemoveMOUNTFS);
            break;
          case 133:
            printSyntaxSet(syntax4RemoveKVM);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;      
          case 138:
                printSyntaxSet(syntax4RemoveNetStorageSrv);
                break;
          case 142:
            printSyntaxSet(syntax4RemoveCDP);
            break;
            
            case 143:
            printSyntaxSet(syntax4RemoveONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4RemoveASMNetwork);
            break;
          case 148:
            printSyntaxSet(syntax4RemovePDB);
            break;
          case 149:
                      printSyntaxSet(syntax4RemoveACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4RemoveHTTPD);
          break;
        }
        break;
      // Modify prints local tables only. Noun 123 has no case under this verb, although add,
      // remove and config offer it.
      case 9: // modify
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ModifyDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4ModifyInstance);
            break;
          case 103:
            printSyntaxSet(syntax4ModifyService);
            break;
          case 104:
            printSyntaxSet(syntax4ModifyNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4ModifyASM);
            break;
          case 107:
            printSyntaxSet(syntax4ModifyListener);
            break;
          case 108:
            printSyntaxSet(syntax4ModifySCAN);
            break;
          case 109:
            printSyntaxSet(syntax4ModifySCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4ModifyVIP);
            break;
          case 114:
            printSyntaxSet(syntax4ModifyFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4ModifyGNS);
            break;
          case 120:
            printSyntaxSet(syntax4ModifyNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4ModifyCVU);
            break;
          case 124:
            printSyntaxSet(syntax4ModifyGHS);
            break;
          case 125:
            printSyntaxSet(syntax4ModifyGHC);
            break;
          case 126:
            printSyntaxSet(syntax4ModifyIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4ModifyHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4ModifyEXPORTFS);
            break;
          case 132:
          printSyntaxSet(syntax4ModifyMOUNTFS);
            break;
          case 133:
          printSyntaxSet(syntax4ModifyKVM);
            break;
          case 137:
          printSyntaxSet(syntax4ModifyOHOME);
             break;
          case 139:
            printSyntaxSet(syntax4ModifyRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4ModifyCDP);
            break;
            
            
            case 143:
            printSyntaxSet(syntax4ModifyONSCluster);
            break;
          case 147:
            printSyntaxSet(syntax4ModifyASMNetwork);
            break;      
          case 148:
            printSyntaxSet(syntax4ModifyPDB);
            break;
        case 151:
          printSyntaxSet(syntax4ModifyHTTPD);
          break;
        }
        break;
      // Config prints local tables only; noun 146 prints the combined syntax4ConfigALL.
      case 10: // config
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConfigDatabase);
            break;
          case 103:
            printSyntaxSet(syntax4ConfigService);
            break;
          case 104:
            printSyntaxSet(syntax4ConfigNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4ConfigASM);
            break;
          case 107:
            printSyntaxSet(syntax4ConfigListener);
            break;
          case 108:
            printSyntaxSet(syntax4ConfigSCAN);
            break;
          case 109:
            printSyntaxSet(syntax4ConfigSCANListener);
            break;
          case 111:
            printSyntaxSet(syntax4ConfigVIP);
            break;
          case 114:
            printSyntaxSet(syntax4ConfigFileSystem);
            break;
          case 118:
            printSyntaxSet(syntax4ConfigGNS);
            break;
          case 120:
            printSyntaxSet(syntax4ConfigNetwork);
            break;
          case 121:
            printSyntaxSet(syntax4ConfigCVU);
            break;
          case 123:
            printSyntaxSet(syntax4ConfigVolume);
            break;
          case 124:
            printSyntaxSet(syntax4ConfigGHS);
            break;
          case 125:
            printSyntaxSet(syntax4ConfigGHC);
            break;
          case 126:
            printSyntaxSet(syntax4ConfigIOServer);
            break;
          case 127:
            printSyntaxSet(syntax4ConfigHAVIP);
            break;
          case 128:
            printSyntaxSet(syntax4ConfigEXPORTFS);
            break;
          case 131:
            printSyntaxSet(syntax4ConfigCHA);
            break;
          case 132:
            printSyntaxSet(syntax4ConfigMOUNTFS);
            break;
          case 133:
          printSyntaxSet(syntax4ConfigKVM);
            break;
          case 137:
          printSyntaxSet(syntax4ConfigOHOME);
            break;  
          case 138:
              printSyntaxSet(syntax4ConfigNetStorageSrv);
              break;    
          case 139:
            printSyntaxSet(syntax4ConfigRHPPLsnr);
            break;
          case 142:
            printSyntaxSet(syntax4ConfigCDP);
            break;
           case 143:
            printSyntaxSet(syntax4ConfigONSCluster);
            break;
            case 146:
              printSyntaxSet(syntax4ConfigALL);
              break;
            case 147:
            printSyntaxSet(syntax4ConfigASMNetwork);
            break;    
            case 148:
            printSyntaxSet(syntax4ConfigPDB);
            break;
        case 149:
                      printSyntaxSet(syntax4ConfigACFSApps);
                      break;
        case 151:
          printSyntaxSet(syntax4ConfigHTTPD);
          break;
        }
        break;
      // Verbs 11 to 13 cover only nouns 101, 104, 106, 107, 111 and 131.
      case 11: // setenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4SetenvNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4SetenvASM);
            break;
          case 107:
            printSyntaxSet(syntax4SetenvListener);
            break;
          case 111:
            printSyntaxSet(syntax4SetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4SetenvCHA);
            break;
        }
        break;
      case 12: // unsetenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UnsetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4UnsetenvNodeapps);
            break;
          case 106:
            printSyntaxSet(syntax4UnsetenvASM);
            break;
          case 107:
            printSyntaxSet(syntax4UnsetenvListener);
            break;
          case 111:
            printSyntaxSet(syntax4UnsetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4UnsetenvCHA);
            break;
        }
        break;
      case 13: // getenv
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4GetenvDatabase);
            break;
          case 104:
            printSyntaxSet(syntax4GetenvNodeapps);
           break;
          case 106:
            printSyntaxSet(syntax4GetenvASM);
            break;
          case 107:
           printSyntaxSet(syntax4GetenvListener);
           break;
          case 111:
            printSyntaxSet(syntax4GetenvVIP);
            break;
          case 131:
            printSyntaxSet(syntax4GetenvCHA);
            break;
        }
        break;
      case 14: // upgrade
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          case 122:
            printSyntaxSet(syntax4UpgradeModel);
            break;
        }
        break;
      // Update prints an OutputHelper table for noun 142 and local tables for the other nouns.
      case 15: // update
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpdateDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4UpdateInstance);
            break;
          case 107:
            printSyntaxSet(syntax4UpdateListener);
            break;
          case 109:
            printSyntaxSet(syntax4UpdateSCANListener);
            break;
          case 118:
            printSyntaxSet(syntax4UpdateGNS);
            break;
          case 126:
            printSyntaxSet(syntax4UpdateIOServer);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
            break;
        }
        break;
      case 16: // convert
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConvertDatabase);
            break;
        }
        break;
      case 17: // omotion
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4OmotionDatabase);
            break;
        }
        break;
      case 18: // downgrade
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
        }
        break;
      // Import offers only noun 118.
      case 19: // import
        switch (noun)
        {
          case 118:
            printSyntaxSet(syntax4ImportGNS);
            break;
        }
        break;
      // Export prints an OutputHelper table for noun 142 and local tables for 109, 118 and 143.
      case 20: // export
        switch (noun)
        {
          case 109:
            printSyntaxSet(syntax4ExportScanListener);
            break;
          case 118:
            printSyntaxSet(syntax4ExportGNS);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4ExportCDP);
          break;
            case 143:
            printSyntaxSet(syntax4ExportONSCluster);
            break;
        }
        break;
      // Predict covers ten nouns, all with local tables.
      case 21: // predict
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4PredictDatabase);
            break;
          case 103:
            printSyntaxSet(syntax4PredictService);
            break;
              case 106:
                printSyntaxSet(syntax4PredictASM);
                break;
              case 107:
                printSyntaxSet(syntax4PredictListener);
                break;
              case 108:
                printSyntaxSet(syntax4PredictSCAN);
                break;
              case 109:
                printSyntaxSet(syntax4PredictSCANListener);
                break;
              case 111:
                printSyntaxSet(syntax4PredictVIP);
                break;
              case 114:
                printSyntaxSet(syntax4PredictFileSystem);
                break;
              case 115:
                printSyntaxSet(syntax4PredictDiskGroup);
                break;
              case 120:
                printSyntaxSet(syntax4PredictNetwork);
                break;
        }
        break;
      // Transfer has only noun 102, printed from OutputHelper.
      case 22: // transfer
        switch (noun)
        {
          case 102:
            printSyntaxSet(m_outputHelper.syntax4TransferInstance);
            break;
        }
        break;
    }
  }

    /*
     ** CLASS Output supports all output functionality, including interpretation
     ** of messages based on language selections, substitution of variable bits
     ** of information, and most importantly, the syntax help for the commands
     ** supported by srvctl.
     **
     **/
    // SYNTAX USAGE ROUTINES

    static void syntaxSIDB(int verb)
    {

        // Creates the shared instances when they are missing, then prints verb-level help for the
        // single-instance database layout.
        if (m_output == null)
        {

        m_output = new Output();

        }

        if (m_outputHelper == null)
        {

        m_outputHelper = new OutputHelper();

        }

        m_output.printSyntaxSIDB(verb);

    }

    /**
     * Verb-level help for the single-instance layout.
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
    * Per-noun help for the single-instance layout.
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
    * Verb-level help for the database-home cluster layout.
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
    * Verb-level help for the single-instance layout; headers take Prko "__309" as their argument.
    * Verb 0 prints the list table without a header. Verbs 5, 16, 17 and 19 to 22 have no case and
    * print nothing.
    */
   void printSyntaxSI(int verb)
    {

        Trace.out("Printing SIHA syntax for verb: " + verb);

        Object[] objargs = {msgBndl_Prko.getMessage("__309", false)};

        switch (verb)
        {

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

        case 10 :
            msg(msgBndl_Prko.getMessage("__244", false, objargs));
            this.printSyntaxSet(m_outputHelper.syntax4SIConfig);
            // The three syntax4Config lines follow the single-instance config table, as on the
            // other layouts.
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

        // Update help here prints this class's syntax4SIUpdate rather than an OutputHelper table.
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
    * Verb-level help for the single-instance database layout. Headers take Prkf "__629", the same
    * argument printSyntaxDB uses. Verbs without a case print nothing.
    */
   void printSyntaxSIDB(int verb)
    {

        Trace.out("Printing SIHA DB syntax for verb: " + verb);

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
            // Stop help prints OutputHelper's syntax4SIStop, the same table printSyntaxSI prints
            // for verb 4.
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
    * Per-noun dispatcher for the single-instance layout. Pairs without a case print nothing. Some
    * nouns, such as 142 and 116, print tables shared with the cluster path.
    */
   void printSyntaxSI(int verb, int noun)
    {

        Trace.out("Printing SIHA syntax verb: " + verb + " noun: " + noun);

        switch (verb)
        {

        // Verb 0 prints the single-instance list table and ignores the noun.
        case 0 :
            this.printSyntaxSet(m_outputHelper.syntax4SIList);
            break;

        // Enable prints OutputHelper tables for CDP (142) and ONS (116) that the cluster path also
        // uses, a local table for PDB, and single-instance helper tables for the other nouns.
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

        // Start adds noun 113 to the nouns offered for enable.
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

        // Status mixes local cluster tables (CDP, ONS, OHOME), local single-instance tables, and
        // OutputHelper's database table.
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

        // Add prints only tables declared in this class.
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

        // Remove includes disk group (115) through the cluster table syntax4RemoveDiskGroup, and
        // OHOME through syntax4RemoveOHOME.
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

        // Config prints the cluster syntax4ConfigOHOME for noun 137.
        case 10 :

             switch (noun)
             {

             case 142 :
                 this.printSyntaxSet(syntax4ConfigCDP);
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

        // Setenv, unsetenv and getenv cover database, listener and ASM; the ASM tables are the
        // cluster ones.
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

        // Upgrade prints the same tables as the cluster path.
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



        // Update also offers GNS (118) through syntax4UpdateGNS.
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

  // verb and noun are the numeric command codes; each pair selects one syntax set to print
  void printSyntaxSIDB (int verb, int noun)
  {
    // Per-noun dispatcher for the single-instance database layout. Verb 0 goes through an inner
    // switch with only a default branch, so it prints the list table whatever the noun; unmatched
    // pairs print nothing.
    Trace.out ("Printing SIHA syntax verb: " + verb + " noun: " + noun);
    switch (verb)
    {
      case 0:
        switch (noun){
          default:
            printSyntaxSet(m_outputHelper.syntax4SIListDB);
            break;
        }
        break;
      // Enable offers database, listener, OHOME, PDB and service. PDB prints a local table; the
      // others print OutputHelper tables.
      case 1:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIEnablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIEnableService);
            break;
          default:
            break;
        }
        break;
      case 2:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIDisablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIDisableService);
            break;
          default:
            break;
        }
        break;
      case 3:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4SIStartHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIStartListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStartPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIStartService);
            break;
          default:
            break;
        }
        break;
      case 4:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4SIStopHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4SIStopListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4SIStopOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStopPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4SIStopService);
            break;
          default:
            break;
        }
        break;
      // Status prints OutputHelper's database table for noun 101 and local tables for the other
      // nouns.
      case 6:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
            break;
          case 113:
            printSyntaxSet(syntax4SIStatusHOME);
            break;
          case 107:
            printSyntaxSet(syntax4SIStatusListener);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIStatusPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIStatusService);
            break;
          default:
            break;
        }
        break;
      // Add also offers ASM (106) and ONS (116), which the other verbs here do not.
      case 7:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIAddDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIAddListener);
            break;
          case 106:
            printSyntaxSet(syntax4SIAddASM);
            break;
          case 137:
            printSyntaxSet(syntax4SIAddOHOME);
            break;
          case 116:
            printSyntaxSet(syntax4AddONS);
            break;
          case 148:
            printSyntaxSet(syntax4SIAddPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIAddService);
            break;
          default:
            break;
        }
        break;
      case 8:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIRemoveDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIRemoveListener);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIRemovePDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIRemoveService);
            break;
          default:
            break;
        }
        break;
      case 9:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIModifyDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIModifyListener);
            break;
          case 137:
            printSyntaxSet(syntax4SIModifyOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4SIModifyPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIModifyService);
            break;
          default:
            break;
        }
        break;
      case 10:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIConfigDatabase);
            break;
          case 137:
            printSyntaxSet(syntax4ConfigOHOME);
            break;
          case 107:
            printSyntaxSet(syntax4SIConfigListener);
            break;
          case 148:
            printSyntaxSet(syntax4SIConfigPDB);
            break;
          case 103:
            printSyntaxSet(syntax4SIConfigService);
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SISetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SISetenvListener);
            break;
          default:
            break;
        }
        break;
      case 12:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIUnsetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIUnsetenvListener);
            break;
          default:
            break;
        }
        break;
      case 13:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIGetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIGetenvListener);
            break;
          default:
            break;
        }
        break;
      case 14:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 18:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 15:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SIUpdateDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SIUpdateListener);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  static void syntaxDB(int verb, int noun)
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntaxDB(verb, noun);
  }

  static void syntaxSIDB(int verb, int noun)
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntaxSIDB(verb, noun);
  }

  void printSyntaxDB (int verb, int noun)
  {
    Trace.out ("Processing syntax verb: '" + verb + "' noun: '" + noun + "'");
    switch (verb)
    {
      case 0:
        switch (noun){
          default:
            printSyntaxSet(m_outputHelper.syntax4ListDB);
            break;
        }
        break;
      case 1:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4EnableInstance);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4EnableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4EnablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4EnableService);
            break;
          default:
            break;
        }
        break;
      case 2:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4DisableInstance);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4DisableListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4DisablePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4DisableService);
            break;
          default:
            break;
        }
        break;
      case 3:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StartDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StartInstance);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StartHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StartListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StartOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StartPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StartService);
            break;
          default:
            break;
        }
        break;
      case 4:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StopDatabase);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StopInstance);
            break;
          case 113:
            printSyntaxSet(m_outputHelper.syntax4StopHOME);
            break;
          case 107:
            printSyntaxSet(m_outputHelper.syntax4StopListener);
            break;
          case 137:
            printSyntaxSet(m_outputHelper.syntax4StopOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StopPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StopService);
            break;
          default:
            break;
        }
        break;
      case 5:
        switch (noun)
        {
          case 148:
            printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4RelocateService);
            break;
          default:
            break;
        }
        break;
      case 6:
        switch (noun)
        {
          case 101:
            printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
            break;
          case 113:
            printSyntaxSet(syntax4StatusHOME);
            break;
          case 102:
            printSyntaxSet(m_outputHelper.syntax4StatusInstance);
            break;
          case 107:
            printSyntaxSet(syntax4StatusListener);
            break;
          case 137:
            printSyntaxSet(syntax4StatusOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4StatusPDB);
            break;
          case 103:
            printSyntaxSet(m_outputHelper.syntax4StatusService);
            break;
          default:
            break;
        }
        break;
      case 7:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4AddDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4AddInstance);
            break;
          case 107:
            printSyntaxSet(syntax4AddListenerDB);
            break;
          case 137:
            printSyntaxSet(syntax4AddOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4AddPDB);
            break;
          case 103:
            printSyntaxSet(syntax4AddService);
            break;
          default:
            break;
        }
        break;
      case 8:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4RemoveDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4RemoveInstance);
            break;
          case 107:
            printSyntaxSet(syntax4RemoveListener);
            break;
          case 137:
            printSyntaxSet(syntax4RemoveOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4RemovePDB);
            break;
          case 103:
            printSyntaxSet(syntax4RemoveService);
            break;
          default:
            break;
        }
        break;
      case 9:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ModifyDatabase);
            break;
          case 102:
            printSyntaxSet(syntax4ModifyInstance);
            break;
          case 137:
            printSyntaxSet(syntax4ModifyOHOME);
            break;
          case 148:
            printSyntaxSet(syntax4ModifyPDB);
            break;
          case 107:
            printSyntaxSet(syntax4ModifyListenerDB);
            break;
          case 103:
            printSyntaxSet(syntax4ModifyService);
            break;
          default:
            break;
        }
        break;
      case 10:
        switch (noun)
        {
          case 146:
            printSyntaxSet(syntax4ConfigALL);
            break;
          case 101:
            printSyntaxSet(syntax4ConfigDatabase);
            break;
          case 137:
            printSyntaxSet(syntax4ConfigOHOME);
            break;
          case 107:
            printSyntaxSet(syntax4ConfigListener);
            break;
          case 148:
            printSyntaxSet(syntax4ConfigPDB);
            break;
          case 103:
            printSyntaxSet(syntax4ConfigService);
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4SetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4SetenvListener);
            break;
          default:
            break;
        }
        break;
      case 12:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UnsetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4UnsetenvListener);
            break;
          default:
            break;
        }
        break;
      case 13:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4GetenvDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4GetenvListener);
            break;
          default:
            break;
        }
        break;
      case 14:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpgradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 18:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4DowngradeDatabase);
            break;
          default:
            break;
        }
        break;
      case 15:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4UpdateDatabase);
            break;
          case 142:
            printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
            break;
          // Noun 107 under verb 15 prints syntax4UpdateListener on this path, while the SI path
          // prints syntax4SIUpdateListener for the same pair.
          case 107:
            printSyntaxSet(syntax4UpdateListener);
            break;
          default:
            break;
        }
        break;
      case 21:
        switch (noun)
        {
          case 103:
            printSyntaxSet(syntax4PredictService);
            break;
          case 101:
            printSyntaxSet(syntax4PredictDatabase);
            break;
          case 107:
            printSyntaxSet(syntax4PredictListener);
            break;
          default:
            break;
        }
        break;
      case 22:
        switch (noun)
        {
          case 102:
            printSyntaxSet(m_outputHelper.syntax4TransferInstance);
            break;
          default:
            break;
        }
        break;
      case 17:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4OmotionDatabase);
            break;
          default:
            break;
        }
        break;
      case 16:
        switch (noun)
        {
          case 101:
            printSyntaxSet(syntax4ConvertDatabase);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }
  static void srvctl_syntax()
  {
    if (m_output == null)
    {
      m_output = new Output();
    }
    if (m_outputHelper == null)
    {
      m_outputHelper = new OutputHelper();
    }

    m_output.print_srvctl_syntax();
  }

	/*
	 * Holds the usage text for srvctl commands as arrays of MsgObj, one array per verb and resource
	 * pair, each printed by printSyntaxSet. Every array is an instance field, so its getMsg calls run
	 * when an Output is constructed, in declaration order, before any constructor body.
	 */
	// Prints the syntax of every srvctl command, grouped by verb.
	void print_srvctl_syntax()
	{
		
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
		printSyntaxSet(syntax4ConfigRHPPLsnr);
		printSyntaxSet(syntax4ConfigONSCluster);
			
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

		printSyntaxSet(m_outputHelper.syntax4UpdateCDP);
		printSyntaxSet(syntax4UpdateDatabase);
		printSyntaxSet(syntax4UpdateInstance);
		printSyntaxSet(syntax4UpdateIOServer);
	}

	static void srvctl_syntaxSI() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntaxSI();
	}
	static void srvctl_syntaxSI_db() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntaxSI_db();
	}

	void print_srvctl_syntaxSI() {
		// for si
		printSyntaxSet(syntax4SIAddDatabase);
		printSyntaxSet(syntax4SIAddService);
		printSyntaxSet(syntax4SIAddASM);
		printSyntaxSet(syntax4SIAddListener);
		printSyntaxSet(syntax4AddONS); // add ons for si
		printSyntaxSet(syntax4SIAddOHOME);  

		printSyntaxSet(syntax4SIRemoveDatabase);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4SIRemoveASM);
		printSyntaxSet(syntax4SIRemoveListener);
		printSyntaxSet(syntax4RemoveDiskGroup);
		printSyntaxSet(syntax4RemoveONS);
		printSyntaxSet(syntax4RemoveOHOME);

		printSyntaxSet(syntax4SIModifyDatabase);
		printSyntaxSet(syntax4SIModifyService);
		printSyntaxSet(syntax4SIModifyListener);
		printSyntaxSet(syntax4SIModifyASM);
		printSyntaxSet(syntax4ModifyONS);  
		printSyntaxSet(syntax4SIModifyOHOME);  

		printSyntaxSet(syntax4SIConfigDatabase);
		printSyntaxSet(syntax4SIConfigService);
		printSyntaxSet(syntax4SIConfigASM);   
		printSyntaxSet(syntax4SIConfigListener);
		printSyntaxSet(syntax4ConfigONS);  
		printSyntaxSet(syntax4ConfigOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIEnableService);
		printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
		printSyntaxSet(m_outputHelper.syntax4SIEnableASM);
		printSyntaxSet(m_outputHelper.syntax4SIEnableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4EnableONS);
		printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIDisableService);
		printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
		printSyntaxSet(m_outputHelper.syntax4SIDisableASM);
		printSyntaxSet(m_outputHelper.syntax4SIDisableDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4DisableONS);
		printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStartService);
		printSyntaxSet(m_outputHelper.syntax4SIStartListener);
		printSyntaxSet(m_outputHelper.syntax4SIStartASM);
		printSyntaxSet(m_outputHelper.syntax4SIStartDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4StartONS);
		printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStopService);
		printSyntaxSet(m_outputHelper.syntax4SIStopListener);
		printSyntaxSet(m_outputHelper.syntax4SIStopDiskGroup);
		printSyntaxSet(m_outputHelper.syntax4SIStopASM);
		printSyntaxSet(m_outputHelper.syntax4StopONS);
		printSyntaxSet(m_outputHelper.syntax4SIStopOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
		printSyntaxSet(syntax4SIStatusService);
		printSyntaxSet(syntax4SIStatusListener);
		printSyntaxSet(syntax4SIStatusASM);
		printSyntaxSet(syntax4SIStatusDiskGroup); 
		printSyntaxSet(syntax4StatusONS);
		printSyntaxSet(syntax4StatusOHOME);

		printSyntaxSet(syntax4SISetenvDatabase);
		printSyntaxSet(syntax4SISetenvListener);
		printSyntaxSet(syntax4SetenvASM);

		printSyntaxSet(syntax4SIGetenvDatabase);
		printSyntaxSet(syntax4SIGetenvListener);
		printSyntaxSet(syntax4GetenvASM);

		printSyntaxSet(syntax4SIUnsetenvDatabase);
		printSyntaxSet(syntax4SIUnsetenvListener);
		printSyntaxSet(syntax4UnsetenvASM);   

		printSyntaxSet(syntax4DowngradeDatabase);
		printSyntaxSet(syntax4SIUpdateDatabase);

		printSyntaxSet(syntax4SIAddPDB); 
		printSyntaxSet(syntax4SIModifyPDB); 
		printSyntaxSet(syntax4SIStartPDB); 
		printSyntaxSet(syntax4SIStopPDB); 
		printSyntaxSet(syntax4SIStatusPDB); 
		printSyntaxSet(syntax4SIConfigPDB); 
		printSyntaxSet(syntax4SIEnablePDB); 
		printSyntaxSet(syntax4SIDisablePDB); 
	}

	void print_srvctl_syntaxSI_db() {
		// for si
		printSyntaxSet(syntax4SIAddDatabase);
		printSyntaxSet(syntax4SIAddService);
		printSyntaxSet(syntax4SIAddListener);
		printSyntaxSet(syntax4SIAddOHOME);  

		printSyntaxSet(syntax4SIRemoveDatabase);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4SIRemoveListener);
		printSyntaxSet(syntax4RemoveOHOME);

		printSyntaxSet(syntax4SIModifyDatabase);
		printSyntaxSet(syntax4SIModifyService);
		printSyntaxSet(syntax4SIModifyListener);
		printSyntaxSet(syntax4SIModifyOHOME);  

		printSyntaxSet(syntax4SIConfigDatabase);
		printSyntaxSet(syntax4SIConfigService);
		printSyntaxSet(syntax4SIConfigListener);
		printSyntaxSet(syntax4ConfigOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIEnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIEnableService);
		printSyntaxSet(m_outputHelper.syntax4SIEnableListener);
		printSyntaxSet(m_outputHelper.syntax4SIEnableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIDisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIDisableService);
		printSyntaxSet(m_outputHelper.syntax4SIDisableListener);
		printSyntaxSet(m_outputHelper.syntax4SIDisableOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStartDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStartService);
		printSyntaxSet(m_outputHelper.syntax4SIStartListener);
		printSyntaxSet(m_outputHelper.syntax4SIStartOHOME);

		printSyntaxSet(m_outputHelper.syntax4SIStopDatabase);
		printSyntaxSet(m_outputHelper.syntax4SIStopService);
		printSyntaxSet(m_outputHelper.syntax4SIStopListener);
		printSyntaxSet(m_outputHelper.syntax4SIStopOHOME); 

		printSyntaxSet(m_outputHelper.syntax4SIStatusDatabase);
		printSyntaxSet(syntax4SIStatusService);
		printSyntaxSet(syntax4SIStatusListener);
		printSyntaxSet(syntax4StatusOHOME);

		printSyntaxSet(syntax4SISetenvDatabase);
		printSyntaxSet(syntax4SISetenvListener);

		printSyntaxSet(syntax4SIGetenvDatabase);
		printSyntaxSet(syntax4SIGetenvListener);

		printSyntaxSet(syntax4SIUnsetenvDatabase);
		printSyntaxSet(syntax4SIUnsetenvListener);

		printSyntaxSet(syntax4DowngradeDatabase);
		printSyntaxSet(syntax4SIUpdateDatabase);

		printSyntaxSet(syntax4SIAddPDB); 
		printSyntaxSet(syntax4SIModifyPDB); 
		printSyntaxSet(syntax4SIStartPDB); 
		printSyntaxSet(syntax4SIStopPDB); 
		printSyntaxSet(syntax4SIStatusPDB); 
		printSyntaxSet(syntax4SIConfigPDB); 
		printSyntaxSet(syntax4SIEnablePDB); 
		printSyntaxSet(syntax4SIDisablePDB); 

	}

	static void srvctl_syntax_db() {
		if (m_output == null) {
			m_output = new Output();
		}
		if (m_outputHelper == null) {
			m_outputHelper = new OutputHelper();
		}
		m_output.print_srvctl_syntax_db();
	}

	void print_srvctl_syntax_db() {
		// for rac/rac one/rac pdb /rac pdb onenode
		printSyntaxSet(syntax4AddDatabase);
		printSyntaxSet(syntax4AddInstance);
		printSyntaxSet(syntax4AddService);
		printSyntaxSet(syntax4AddListener); 
		printSyntaxSet(syntax4AddOHOME);  
		printSyntaxSet(syntax4AddPDB);

		printSyntaxSet(syntax4RemoveDatabase);
		printSyntaxSet(syntax4RemoveInstance);
		printSyntaxSet(syntax4RemoveService);
		printSyntaxSet(syntax4RemoveListener); 
		printSyntaxSet(syntax4RemoveOHOME);
		printSyntaxSet(syntax4RemovePDB);

		printSyntaxSet(syntax4ModifyDatabase);
		printSyntaxSet(syntax4ModifyInstance);
		printSyntaxSet(syntax4ModifyService);
		printSyntaxSet(syntax4ModifyListenerDB); 
		printSyntaxSet(syntax4ModifyOHOME);  
		printSyntaxSet(syntax4ModifyPDB); 

		printSyntaxSet(syntax4ConfigDatabase);
		printSyntaxSet(syntax4ConfigService);
		printSyntaxSet(syntax4ConfigListener); 
		printSyntaxSet(syntax4ConfigOHOME); 
		printSyntaxSet(syntax4ConfigPDB); 

		printSyntaxSet(m_outputHelper.syntax4EnableDatabase);
		printSyntaxSet(m_outputHelper.syntax4EnableInstance);
		printSyntaxSet(m_outputHelper.syntax4EnableService);
		printSyntaxSet(m_outputHelper.syntax4EnableListener);
		printSyntaxSet(m_outputHelper.syntax4EnableOHOME);
		printSyntaxSet(syntax4EnablePDB);

		printSyntaxSet(m_outputHelper.syntax4DisableDatabase);
		printSyntaxSet(m_outputHelper.syntax4DisableInstance);
		printSyntaxSet(m_outputHelper.syntax4DisableService);
		printSyntaxSet(m_outputHelper.syntax4DisableListener);
		printSyntaxSet(m_outputHelper.syntax4DisableOHOME);
		printSyntaxSet(syntax4DisablePDB);

		printSyntaxSet(m_outputHelper.syntax4StartDatabase);
		printSyntaxSet(m_outputHelper.syntax4StartInstance);
		printSyntaxSet(m_outputHelper.syntax4StartService);
		printSyntaxSet(m_outputHelper.syntax4StartListener);
		printSyntaxSet(m_outputHelper.syntax4StartHOME);
		printSyntaxSet(m_outputHelper.syntax4StartOHOME);
		printSyntaxSet(syntax4StartPDB);

		printSyntaxSet(m_outputHelper.syntax4StopDatabase);
		printSyntaxSet(m_outputHelper.syntax4StopInstance);
		printSyntaxSet(m_outputHelper.syntax4StopService);
		printSyntaxSet(m_outputHelper.syntax4StopListener);
		printSyntaxSet(m_outputHelper.syntax4StopHOME); 
		printSyntaxSet(m_outputHelper.syntax4StopOHOME); 
		printSyntaxSet(syntax4StopPDB);

		printSyntaxSet(m_outputHelper.syntax4StatusDatabase);
		printSyntaxSet(m_outputHelper.syntax4StatusInstance);
		printSyntaxSet(m_outputHelper.syntax4StatusService);
		printSyntaxSet(syntax4StatusListener);
		printSyntaxSet(syntax4StatusHOME);
		printSyntaxSet(syntax4StatusOHOME); 
		printSyntaxSet(syntax4StatusPDB);

		printSyntaxSet(m_outputHelper.syntax4Omotion);
		printSyntaxSet(m_outputHelper.syntax4RelocateService);
		printSyntaxSet(m_outputHelper.syntax4RelocatePDB);
		printSyntaxSet(m_outputHelper.syntax4TransferInstance);

		printSyntaxSet(syntax4ConvertDatabase);    
		printSyntaxSet(syntax4OmotionDatabase);     
		printSyntaxSet(syntax4DowngradeDatabase);

		printSyntaxSet(syntax4SetenvDatabase);
		printSyntaxSet(syntax4SetenvListener);

		printSyntaxSet(syntax4GetenvDatabase);
		printSyntaxSet(syntax4GetenvListener);

		printSyntaxSet(syntax4UnsetenvDatabase);
		printSyntaxSet(syntax4UnsetenvListener);

		printSyntaxSet(syntax4UpdateDatabase);
		printSyntaxSet(syntax4UpdateInstance);
	}


	static synchronized void output2OEM(final int indx, final List<String> keys, final List<String> values) {
		output2OEM(indx, keys, values, false, null);
	}

	// overload output2oem method to output json format
	static synchronized void output2OEM(final int indx, final List<String> keys, final List<String> values, final boolean isJSONOutput, String outFile) {
		int len = keys.size();
		if (!isJSONOutput) {
			StringBuilder outputStr = new StringBuilder();
			outputStr.append("#@=result[" + indx + "]: ");
			for (int i = 0; i < len; i++) {
				outputStr.append(keys.get(i) + "={" + values.get(i) + "} ");
			}
			msg(outputStr.toString());
		} else {
			for (int i = 0; i < len; i++) {
				if (values.get(i) != null && values.get(i).contains(",")) {
					ArrayNode arrayNodeValues = jsonNode.arrayNode();    
					String[] mvalue = values.get(i).split(",");
					for (String item : mvalue)
						arrayNodeValues.add(item);
					jsonNode.putArray(keys.get(i)).addAll(arrayNodeValues);
				} else {
					jsonNode.put(keys.get(i),values.get(i));
				}
			}

			ObjectMapper mapper = new ObjectMapper();
			try {
				Object jsonObject = mapper.readValue(jsonNode.toString(), Object.class);
				String json = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(jsonObject);
				// output to stdout if no outFile is specified
				if (outFile == null)
					msg(json);
				else  // output to file
					msg2File(json, outFile);
			} catch(IOException e) {
				Trace.out("JSON prcocessing exception" + e.getMessage());
			} 
			// after we finish the json output, make a new object node
			jsonNode = JsonNodeFactory.instance.objectNode();
		}
	}

	// adds one object of the given keys/values to arrayNode
	// convert original keys/values array to json format
	// if there is "," delimiter in the element of the values
	// output a json array of this element
	static synchronized void output2JSONArray(final List<String> keys, final List<String> values) {
		// default construct arrayNode 
		output2JSONArray(true, keys, values);
	}
	
	static synchronized void output2JSONArray(final boolean useArrayNodes, final List<String> keys, final List<String> values) {
		int len = keys.size();
		// each attribute object
		ObjectNode innerNode = JsonNodeFactory.instance.objectNode();
		for (int i = 0; i < len; i++) {
			Trace.out("keys["+i+"]=" + keys.get(i) + ", values["+i+"]=" + values.get(i));
			// if need to convert to JSONArray
			if (useArrayNodes && values.get(i) != null && values.get(i).contains(",")) {
				ArrayNode arrayNodeValues = innerNode.arrayNode();    
				String[] mvalue = values.get(i).split(",");
				for (String item : mvalue)
					arrayNodeValues.add(item);
				innerNode.putArray(keys.get(i)).addAll(arrayNodeValues);
			} else { // ordinary 
				if (values.get(i) != null && values.get(i).equals("%OPTVAL_NA%")) {
					Trace.out("Skip " + keys.get(i) + " = " + values.get(i));
				} else
					innerNode.put(keys.get(i),values.get(i));
			}
		}
		arrayNode.add(innerNode);

	}

	/*
	 * wraps the attributes in an object named objectName
	 * ex:
	 * 		{
				"announcements" : { --> objectName/innerNode
					"0" : "prod", --> keys, values
					"1" : "qa",
					"2" : "dev",
					"aaa": "bbb"
				}    
			}
	 */

	static synchronized void output2JSONArray(final String objectName, final List<String> keys, final List<String> values) {
		int len = keys.size();
		// each attribute object
		ObjectNode innerNode = JsonNodeFactory.instance.objectNode();

		for (int i = 0; i < len; i++) {
			Trace.out("keys["+i+"]=" + keys.get(i) + ", values["+i+"]=" + values.get(i));
			// if need to convert to JSONArray
			if (values.get(i) != null && values.get(i).contains(",")) {
				ArrayNode arrayNodeValues = innerNode.arrayNode();    
				String[] mvalue = values.get(i).split(",");
				for (String item : mvalue)
					arrayNodeValues.add(item);
				innerNode.putArray(keys.get(i)).addAll(arrayNodeValues);
			} else { // ordinary 
				innerNode.put(keys.get(i),values.get(i));
			}
		}

		ObjectNode jsonNode = JsonNodeFactory.instance.objectNode();
		jsonNode.set(objectName, innerNode); 

		arrayNode.add(jsonNode);
	}
	
	
	// when we finish generate the json array,
	// print the arrayNode to file
	// if  fileName==null, print to standard out
	static synchronized void flushJsonArrayNode(String fileName) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Prints every object added to arrayNode since the last flush. Both jsonNode and
			// arrayNode are reset afterwards.
			Object jsonObject = mapper.readValue(arrayNode.toString(), Object.class);
			String json = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(jsonObject);
			// output to stdout if no outFile is specified
			if (fileName == null)
				msg(json);
			else  // output to file
				msg2File(json, fileName);
		} catch(IOException e) {
			Trace.out("JSON prcocessing exception" + e.getMessage());
		} 
		// after we finish the json output, make a new object node
		jsonNode = JsonNodeFactory.instance.objectNode();
		arrayNode = JsonNodeFactory.instance.arrayNode();
	}

	static void msg(String msgStr) {
		msg(msgStr, false);
	}
	static void msg(String msgStr, boolean considerLSEP) {
		if (considerLSEP && msgStr != null && msgStr.equals(LSEP)) {
			m_ps.print(msgStr);
			m_ps.flush();
		}
		if (msgStr != null && msgStr.trim().length() > 0) {
			m_ps.println(msgStr);
			m_ps.flush();
		}
	}

  /**
   * Print message to file.
   * msgStr - Message that gets written to a file.
   * fileName - Name of the file where msgStr needs to be written.
   */
  static void msg2File(String msgStr, String fileName)
  {
      // If file doesn't exists, then create it
      try
      {
        Path path = Paths.get(fileName);

        if(!Files.exists(path))
        {
          Files.createFile(path);
        }

        // On failure the message is written to standard output instead
        fileStream = new PrintStream (fileName);
        fileStream.print(msgStr);
        fileStream.flush();
        fileStream.close();
      }
      catch(FileNotFoundException fnfe)
      {
        Trace.out(" Hit FileNotFoundException " + fnfe.getMessage());
        fileStream = System.out;
        fileStream.print(msgStr);
        fileStream.flush();
      }
      catch(IOException ioe)
      {
        Trace.out("Hit IOException" + ioe.getMessage());
        fileStream = System.out;
          fileStream.print(msgStr);
          fileStream.flush();
      }
  }
   // Routines for configuration
  static void msg(String envKey, String envValue)
  {
    msg(envKey, envValue, "=");
  }
  static void msg(String envKey, String envValue, String separator)
  {
    if (!( (envKey == null)
          || (envKey.trim().length() <= 0)
          || (envValue == null)
          )
    )
    {
      m_ps.println(envKey + separator + envValue);
      m_ps.flush();
    }
  }

  static synchronized void version()
  {
    version(true,false);
  }
  
  /**
   * Print RAC software release version and/or patch version.
   */
  static synchronized void version(boolean bVersion, 
                                   boolean bFullVersion)
  {
    if (bVersion)
    {
      StringBuffer outputStr = new StringBuffer();
      outputStr.append(msgBndl_Prko.getMessage("2201", false));
      outputStr.append(Cluster.getVersionString());
      m_ps.println(outputStr.toString());
    }
    
    if (bFullVersion)
    {
      StringBuffer outputStr = new StringBuffer();
      outputStr.append(msgBndl_Prkf.getMessage("1414", false));
      try
      {
        outputStr.append(Cluster.getFullVersion().toString());
        m_ps.println(outputStr.toString());
      }
      catch (FullVersionException e)
      {
        m_ps.println(e.getMessage());
      }
    }
  }
  
  static synchronized void getVersionString()
  {
    getVersionString(true,false);
  }
  
  static synchronized void getVersionString(boolean bVersion, 
                                            boolean bFullVersion)
  {
    int indx = 0;
    ArrayList<String> keys = new ArrayList<String>(1);
    ArrayList<String> values = new ArrayList<String>(1);
    if (bVersion)
    {
      keys.add("version");
      values.add(Cluster.getVersionString());
    }
    if (bFullVersion)
    {
      try
      {
        String fullVersion = Cluster.getFullVersion().toString();
        keys.add("fullversion");
        values.add(fullVersion);
      }
      catch (FullVersionException e)
      {
        m_ps.println(e.getMessage());
      }
    }
    output2OEM(indx++, keys, values);
  }
  
  private MsgObj idFSTypesDef()
  {
    String fsTypes = getPlatformFSTypes();
    return getMsg(msgBndl_Prkf, "_001", OptEnum.FSTYPE, new String[]{fsTypes});
  }
  
  public MsgObj idAddFSsUsage()
  {
    String fsTypes = getPlatformFSTypes();
    return getMsg(msgBndl_Prko,  "__193", new String[] {fsTypes});
  }
  
  private String getPlatformFSTypes()
  {
    //already set, no need to compute
    if (m_supportedFSTypes != null)
    {
      return m_supportedFSTypes;
    }
    FSEnums.PlatformEnum platform;
    try
    {
      Trace.out("Platform name: " + DeterminePlatform.getOSName());
      platform = 
        DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()) ?
          FSEnums.PlatformEnum.WINDOWS : FSEnums.PlatformEnum.getMember(DeterminePlatform.getOSName());
    }
    catch (EnumConstantNotPresentException e)
    {
      Trace.out("Platform name not found, reverting to Linux by default.");
      //default: linux platform
      platform = FSEnums.PlatformEnum.LINUX;
    }
    
    List<FSEnums.FSTypeEnum> fstypeList = platform.supportedFSType();
    
    String fsTypes = (fstypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    
    for (FSEnums.FSTypeEnum fs : fstypeList)
    {
      fsTypes += (pipeStr + fs.getValue().toUpperCase());
      pipeStr = "|";
    }
    
    if (fstypeList.size() > 1)
    {
      fsTypes += "}";
    }
        
    Trace.out("Supported file system types: " + fsTypes);
    m_supportedFSTypes = fsTypes;
    return fsTypes;

}
  
  public String getSupportedExportTypes()
  {
    //already set, no need to compute
    if (m_supportedExportTypes != null)
    {
      return m_supportedExportTypes;
    }
    
    boolean isUnix = (new SystemFactory().CreateSystem().isUnixSystem());  	
    Platform platform = (isUnix) ? Platform.UNIX : Platform.WINDOWS;
    List<ExportType> exportTypeList = platform.supportedExportTypes();
    
    String expTypes = (exportTypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    
    for (ExportType type : exportTypeList)
    {
      expTypes += (pipeStr + type.getValue().toUpperCase());
      pipeStr = "|";
    }
    
    if (exportTypeList.size() > 1)
    {
      expTypes += "}";
    }
        
    Trace.out("Supported export types: " + expTypes);
    m_supportedExportTypes = expTypes;
    return expTypes;
  }

   }
