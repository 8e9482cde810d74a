package oracle.ops.opsctl;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the usage syntax tables and the stream that command output is written to.
 */
class Output implements Constants
{
    // Message bundles the syntax tables read from
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    private static MessageBundle msgBndl_Prkz;

    private static final String LSEP = System.getProperty("line.separator");

    // This is the output stream we wish to write to
    private static PrintStream m_ps = System.out;
    private static PrintStream fileStream = null;


    // Instance of this class
    protected static Output m_output = null;
    protected static OutputHelper m_outputHelper = null;

    protected Output() {}


    /**
     * This is read by every MsgObj when it first formats, so all rows share one setting.
     */
    private static boolean m_compatible = false;

    /**
     * Existing singletons are replaced so their syntax tables are rebuilt. Messages already
     * formatted keep their cached text and would not reflect the new setting. A singleton still
     * null is left for later creation.
     */
    public static void setCompatible(boolean compatible)
    {
        m_compatible = compatible;
        if(m_output != null)
        {
            m_output = new Output();
        }
        if(m_outputHelper != null)
        {
            m_outputHelper = new OutputHelper();
        }
    }

    /**
     * A usage line holds either a literal string or a bundle key with an optional option and
     * arguments. The text is resolved only on the first toString call.
     */
    class MsgObj
    {

        MessageBundle m_msgBndl;
        String        m_key;
        OptEnum       m_opt   = null;
        String        m_msgStr = null;
        String        m_msgArg[] = null;

        /**
         * The option, if given, becomes the first message argument, ahead of the entries of args.
         */
        MsgObj(MessageBundle msgBndl, String key, OptEnum opt, String[] args)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_opt      = opt;
            m_msgArg   = args;
        }

        MsgObj(MessageBundle msgBndl, String key, String args[])
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_msgArg   = args;
        }
        MsgObj(MessageBundle msgBndl, String key, OptEnum opt)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
            m_opt      = opt;
        }
        public MsgObj(MessageBundle msgBndl, String key)
        {
            m_msgBndl  = msgBndl;
            m_key      = key;
        }
        public MsgObj(String msgStr)
        {
            m_msgStr   = msgStr;
        }

        public String toString()
        {
            // Holds either a literal string or a result cached by an earlier call.
            if (m_msgStr != null)
            {
                return m_msgStr;
            }

            // args is null only when there is neither an option nor arguments. Both add calls
            // below are therefore reached only when the list exists.
            ArrayList<Object> args = (m_opt == null) && (m_msgArg == null) ? null : new ArrayList<Object>();
            StringBuilder msgBuf = new StringBuilder();
            String msg;

            if(m_opt != null)
            {
                // In compatible mode, an option with an alias is shown as "keyword(alias)". An
                // empty alias, or compatible mode off, shows the keyword alone.
                if((m_opt.getAlias().length() != 0) && m_compatible)
                {
                    args.add(m_opt.getKeyword()+"("+m_opt.getAlias()+")");
                }
                else
                {
                    args.add(m_opt.getKeyword());
                }
            }

            if( (m_msgArg != null) && (m_msgArg.length > 0) )
            {
                for(String input : m_msgArg)
                {
                    args.add(input);
                }
            }
            // The no-argument form of getMessage is used when there is nothing to substitute,
            // including a non-null but empty args array.
            msg  = ( (args == null) || (args.size() <= 0) ) ? m_msgBndl.getMessage(m_key, false) : m_msgBndl.getMessage(m_key, false, args.toArray());
            // Option lines ("_" keys) are split into option and description and aligned in columns
            if ( (m_key.charAt(0) == '_') && (m_key.charAt(1) != '_') )
            {
                int optIndex=-1;
                String optMsg, desMsg, msgStr=null;
                String beginSpaceStr="    ";
                String spaceStr="                               ";
                int spacelen = spaceStr.length();
                int msglen = msg.length();
                boolean found = false;

                // Leading spaces from the bundle text are dropped before splitting, since the row
                // is re-indented below.
                for(int i=0; i<msglen; i++)
                {
                   if(msg.charAt(i)!=' ')
                   {
                      msgStr = msg.substring(i);
                      break;
                   }
                }

                // The message is empty or all spaces, so the raw text is used unchanged.
                if(msgStr == null)
                {
                   msgStr=msg;
                }
                // Adding 1 moves from '>' onto the space that follows it.
                if( (optIndex=msgStr.indexOf("> ")) != -1)
                {
                    optIndex++;
                    found=true;
                }
                if(!found)
                {
                    // Adding 2 moves past '>' and the quote onto the following space.
                    if((optIndex=msgStr.indexOf(">\" ")) != -1)
                    {
                        optIndex+=2;
                        found=true;
                    }
                }
                if(!found)
                {
                    // The pattern ">[,...]\" " is 9 characters long, so adding 8 lands on its
                    // final space.
                    if((optIndex=msgStr.indexOf(">[,...]\" ")) != -1)
                    {
                        optIndex+=8;
                        found=true;
                    }
                }
                // This fallback splits at the first space when no closing '>' pattern is present.
                // Adding 0 keeps the index on that space.
                if(!found)
                {
                    if((optIndex=msgStr.indexOf(" ")) != -1)
                    {
                        optIndex+=0;
                        found=true;
                    }
                }
                // optIndex now points at the separator space, so optMsg keeps the closing '>' or
                // quote. For "-db <db_unique_name> Unique name", optIndex is 19 and optMsg is "-db
                // <db_unique_name>".
                optMsg = msgStr.substring(0, optIndex);
                // A do-while is used because optIndex starts on the separator space. This skips
                // that space and any extra spaces, so desMsg begins at the first word of the
                // description.
                do
                {
                    optIndex++;
                }while(msgStr.charAt(optIndex) == ' ');
                desMsg = msgStr.substring(optIndex);
                msgBuf.append(beginSpaceStr).append(optMsg);
                // Pads the option to 31 characters after the 4-space indent, so descriptions line
                // up at column 35. A 20-character option gets 11 pad spaces, and options of 31 or
                // more characters get a single space.
                int optlen = optMsg.length();
                if(optlen < spacelen)
                {
                    msgBuf.append(spaceStr, optlen, spacelen);
                }
                else
                {
                    msgBuf.append(" ");
                }
                msgBuf.append(desMsg);
                
                // The formatted text is cached in m_msgStr. Later calls return it at once and
                // never consult the bundle or m_compatible again.
                m_msgStr = msgBuf.toString();
            }
            else
            {
                m_msgStr = msg;
            }

            return(m_msgStr);
        }
    }

    
    private static boolean isWindows;
    private String m_supportedFSTypes = null;
    private String m_supportedExportTypes = null;
    
    
    /**
     * Only records the bundle and key; no lookup happens until the message is printed.
     */
    public MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt, String[] args)
    {
        return( new MsgObj(msgBndl, key, opt, args) );
    }
    public MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt)
    {
        return( new MsgObj(msgBndl, key, opt) );
    }

    public MsgObj getMsg(MessageBundle msgBndl, String key, String args[])
    {
        return( new MsgObj(msgBndl, key, args) );
    }

    public MsgObj getMsg(MessageBundle msgBndl, String key)
    {
        return( new MsgObj(msgBndl, key) );
    }

    public MsgObj getMsg(String msgStr)
    {
        return( new MsgObj(msgStr) );
    }

    /**
     * Replaces the shared stream, so all later output goes to the named file. An existing file is
     * truncated. An IOException is thrown when the file cannot be opened, and the current stream
     * is then left in place.
     */
    public static void setOutputFile(String filename) throws IOException
    {
       FileOutputStream outStream = new FileOutputStream(filename);
       m_ps = new PrintStream(outStream); 
    }

    /**
     * These tables are built when an Output is constructed and keep a reference to whatever each
     * bundle field holds at that moment. The bundles therefore have to be assigned before an
     * instance is created.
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

    private MsgObj syntax4StatusNodeapps[] = {
        getMsg(msgBndl_Prko,"__270"),
        getMsg(msgBndl_Prko,"__024"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusVIP[] = {
        getMsg(msgBndl_Prko,"__271"),
        getMsg(msgBndl_Prko,"__167"),
        getMsg(msgBndl_Prkz,"_007",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz,"_006",OptEnum.HELP) };

    private MsgObj syntax4StatusListener[] = {
        getMsg(msgBndl_Prko,"__622"),
        getMsg(msgBndl_Prko,"__108"),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4SIStatusListener[] = {
        getMsg(msgBndl_Prko,"__652"),
        getMsg(msgBndl_Prko,"__128"),
        getMsg(msgBndl_Prko,"_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusASM[] = {
        getMsg(msgBndl_Prko,"__523"),
        getMsg(msgBndl_Prko,"__064"),
        getMsg(msgBndl_Prkf,"_016",OptEnum.PROXY),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4SIStatusASM[] = {
        getMsg(msgBndl_Prko,"__535"),
        getMsg(msgBndl_Prko,"__155"),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusDiskGroup[] = {
        getMsg(msgBndl_Prko,"__563"),
        getMsg(msgBndl_Prko,"__212"),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4SIStatusDiskGroup[] = {
        getMsg(msgBndl_Prko,"__569"),
        getMsg(msgBndl_Prko,"__213"),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusSCAN[] = {
        getMsg(msgBndl_Prko,"__273"),
        getMsg(msgBndl_Prko,"__081"),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkz,"_016",OptEnum.ALL),        
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

    private MsgObj syntax4StatusCDP[] = {
        getMsg(msgBndl_Prkf,"__388"),
        getMsg(msgBndl_Prkf,"__387"),
        getMsg(msgBndl_Prkf,"__395",OptEnum.CDPNUMBER),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };     

    private MsgObj syntax4StatusSCANListener[] = {
        getMsg(msgBndl_Prko,"__274"),
        getMsg(msgBndl_Prko,"__091"),
        getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkf,"__420",OptEnum.CLIENTCLUSTER),        
        getMsg(msgBndl_Prkz,"_017",OptEnum.ALL),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };         

    private MsgObj syntax4StatusGHS[] = {
        getMsg(msgBndl_Prko,"__730"),
        getMsg(msgBndl_Prko,"__740"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusGHC[] = {
        getMsg(msgBndl_Prko,"__750"),
        getMsg(msgBndl_Prko,"__760"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusRHPPLsnr[] = {
        getMsg(msgBndl_Prkz,"_072"),
        getMsg(msgBndl_Prkz,"1141"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusEXPORTFS[] = {
        getMsg(msgBndl_Prkz,"1011"),
        getMsg(msgBndl_Prkz,"1055"),
        getMsg(msgBndl_Prko,"_288",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_289",OptEnum.ID),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusNetStorageSrv[] = {
        getMsg(msgBndl_Prkf,"__335"),
        getMsg(msgBndl_Prkf,"__327"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusHAVIP[] = {
        getMsg(msgBndl_Prkz,"1010"),
        getMsg(msgBndl_Prkz,"1046"),
        getMsg(msgBndl_Prko,"_289",OptEnum.ID),
        getMsg(msgBndl_Prkz,"_087",OptEnum.TRANSPORT),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusServer[] = {
        getMsg(msgBndl_Prko,"__653"),
        getMsg(msgBndl_Prko,"__103"),
        getMsg(msgBndl_Prko,"_217",OptEnum.SERVER_N),
        getMsg(msgBndl_Prko,"_134", OptEnum.DETAIL),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusFileSystem[] = {
        getMsg(msgBndl_Prko,"__446"),
        getMsg(msgBndl_Prko,"__196"),
        getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
        getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME_V),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),
        getMsg(msgBndl_Prkf,"_006",OptEnum.HELP) };

    private MsgObj syntax4StatusVolume[] = {
        getMsg(msgBndl_Prko,"__714"),
        getMsg(msgBndl_Prko,"__718"),
        getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
        getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),        
        getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_015",OptEnum.ALL),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusONS[] = {
        getMsg(msgBndl_Prko,"__351"),
        getMsg(msgBndl_Prko,"__333"),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusONSCluster[] = {
        getMsg(msgBndl_Prkf,"__417"),
        getMsg(msgBndl_Prkf,"__407"),
        getMsg(msgBndl_Prkf,"__420",OptEnum.CLIENTCLUSTER),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

    private MsgObj syntax4StatusHOME[] = {
        getMsg(msgBndl_Prko,"__593"),
        getMsg(msgBndl_Prko,"__185"),
        getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),   
        getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),  
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 

        
    private MsgObj syntax4SIStatusHOME[] = {
        getMsg(msgBndl_Prko,"__596"),
        getMsg(msgBndl_Prko,"__422"),
        getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),   
        getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE), 
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) }; 
 
    
    private MsgObj syntax4StatusGNS[] = {
        getMsg(msgBndl_Prko,"__437"),
        getMsg(msgBndl_Prko,"__366"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prkz,"_122",OptEnum.VERBOSE),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusCVU[] = {
        getMsg(msgBndl_Prko,"__690"),
        getMsg(msgBndl_Prko,"__678"),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusCHA[] = {
        getMsg(msgBndl_Prkf,"__095"),
        getMsg(msgBndl_Prkf,"__084"),
        getMsg(msgBndl_Prkf,"__110",OptEnum.NODE_N),        
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusMOUNTFS[] = {
        getMsg(msgBndl_Prkz,"1092"),
        getMsg(msgBndl_Prkz,"1101"),
        getMsg(msgBndl_Prkz,"_034",OptEnum.NAME_EXP),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };
        
    private MsgObj syntax4StatusCCMB[] = {
        getMsg(msgBndl_Prkf,"__227"),
        getMsg(msgBndl_Prkf,"__228"),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusOHOME[] = {
        getMsg(msgBndl_Prkf,"__271"),
        getMsg(msgBndl_Prkf,"__270"),
        getMsg(msgBndl_Prkf,"_146",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

    private MsgObj syntax4StatusKVM[] = {
        getMsg(msgBndl_Prkf,"__599"),
        getMsg(msgBndl_Prkf,"__589"),
        getMsg(msgBndl_Prkf,"__600",OptEnum.NAME),
        getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),      
        getMsg(msgBndl_Prko,"_054",OptEnum.HELP) };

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
    private static ArrayNode arrayNode;

   }
