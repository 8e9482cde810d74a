/*
 * Gathers what CRS operations report back: plain command output lines, attributes grouped by
 * entity, per-component or per-node outcomes (null for success, a CRSNativeException otherwise),
 * and per-node action messages placed into a CompositeActionResultImpl and passed to an
 * ActionListener. The constructors only record the inputs of an operation (entity name or names,
 * attribute names and values, override pairs, the filter reference and the entity type). The
 * private add and write methods fill the result maps as messages arrive. Progress text from
 * writeMsg builds up per node in m_resultMap, and addAdminActionMsg reads it when a SUCCESS
 * message comes, so a node's info lines must arrive before its status line to be kept.
 * addActionMsg and createActionResult use m_compActnRslt, and m_crdID2NodeName for numeric IDs,
 * which only the listener constructor sets.
 */
package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 *  Collects the results reported by CRS native methods
 *
 */

public class CRSNativeResult extends NativeResult 
{
    /**
     * Name of the single target entity; the String[] constructor fills in_entNames instead and
     * leaves this null.
     */
    private String      in_entName = null;
    private String[]    in_entNames   = null;
    private String[]    in_attName    = null;
    private String[]    in_attrValue  = null;
    private String[]    override_name = null;
    private String[]    override_value= null;
    /**
     * Stays the resource type unless the constructor taking an explicit entityType is used.
     */
    private int         in_type       = CRSEntity.Type.Resource.getValue();
    /**
     * Holds filter.getRef(), or 0 when no filter was given.
     */
    private long        in_filter;
    private boolean     m_getServerByCategory = false;
    private static      Object jniBlockObj = new Object();

    /**
     * Set only through setPartialResult and read through isPartialStatus.
     */
    private boolean     isPartial = false;
    private boolean     m_isOutputOff = false;
    private static String infostr = "INFO";
    private ProgressListener m_plsnr = null;
    private boolean     m_singleNode = false;
    /**
     * Cleared after the first progress line of a single-node action, so the separator and host
     * name are written once per instance.
     */
    private boolean     m_firstmsg = true;
    
    // Required to collect status information (conatined inside the progress messages)
    // before writing progress (or error)messages
    private Map<String, String> m_resultMap = new LinkedHashMap<String,String>();

    /**
     * Every line passed to addLine, blank or not, error or not, kept in arrival order.
     */
    private List<String>    out_cmdOutput = new LinkedList<String>();
    // <riName, <"name=value" attributes>>
    private Map<String, Map<String, String>> out_EntDescr  = new LinkedHashMap<String, Map<String, String>>();
    /**
     * Keys are component names, node names or IDs; a key mapped to null means that component
     * reported rc 0 with no earlier error.
     */
    private Map<Object, CRSNativeException> out_CompDescr = new LinkedHashMap<Object, CRSNativeException>();
    /**
     * For each node, a one-element list holding the progress text gathered before that node's
     * first SUCCESS message.
     */
    private Map<String, List<String>> out_CompOutput = new LinkedHashMap<String, List<String>>();
    private ActionListener m_alsnr = null;
    private CompositeActionResultImpl m_compActnRslt = null;
    /**
     * Maps numeric cardinality IDs to node names; it must be non-null whenever a numeric ID
     * reaches addActionMsg or createActionResult.
     */
    private Map<String, String> m_crdID2NodeName = null;

    private static final String SUCCESS_SIGNATURE = "SUCCESS";

    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String entName, String[] attrName, String[] attrValue,
            Filter filter, ActionListener alsnr,
            CompositeActionResultImpl car, 
            Map<String,String>crdID2NodeName) 
    {
        // Delegates to the four-argument constructor, so in_type keeps its resource default.
        this(entName, attrName, attrValue, filter);
        m_alsnr = alsnr;
        m_compActnRslt = car;
        m_crdID2NodeName = crdID2NodeName;
    }

    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String entName, String[] attrName, String[] attrValue,
                    Filter filter, int entityType)
    {
        in_entName = entName;
                in_attName = attrName;
                in_attrValue = attrValue;
                in_filter = (filter != null
                        ? filter.getRef()
                        : 0);
                in_type = entityType;
                // Traces the chosen type so the entity kind of each request can be seen in debug
                // output.
                Trace.out("Set in_type to " + in_type);
        }

    // Create method for all "get" operations (entName with attrName, attrValue, filter)
    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String entName, String[] attrName, String[] attrValue,
            Filter filter)
    {
        in_entName = entName;
        in_attName = attrName;
        in_attrValue = attrValue;
        in_filter = (filter != null
                        ? filter.getRef()
                        : 0);
    }

    // Create method for all operations (entName with attrName, attrValue)
    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String entName, String[] attrName, String[] attrValue)
    {
        this(entName, attrName, attrValue, (Filter) null);
    }

    // Create method for operations (entName[] with attrName, attrValue)
    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String[] entNames, String[] attrName, String[] attrValue) 
    {
        in_entNames = entNames;
                in_attName = attrName;
                in_attrValue = attrValue;
                // No filter can be passed with a list of entity names, so the reference is always
                // 0.
                in_filter = 0;
    }


    // Create method for modify operation (entName with attrName, attrValue, override_name, override_value)
    @SuppressWarnings("PMD.NullAssignment")
    CRSNativeResult(String entName, String[] attrName, String[] attrValue,
                   String[] overrideName, String[] overrideValue,
                    Filter filter) {

        in_entName = entName;
        in_attName = attrName;
        in_attrValue = attrValue;
        override_name = overrideName;
        override_value = overrideValue;
        in_filter = (filter != null
                        ? filter.getRef()
                        : 0);
    }

    // Create method for modify operation (entName with attrName, attrValue, override_name, override_value)
    CRSNativeResult(String entName, String[] attrName, String[] attrValue,
                   String[] overrideName, String[] overrideValue) {
        // A null filter reaches the six-argument constructor, which stores 0 in in_filter.
        this(entName, attrName, attrValue, overrideName, overrideValue, null);
    }

    /** Constructor - get operations without an entity name,
    * optionally getting servers by category
    */
    CRSNativeResult(String[] attrName, Filter filter, boolean serverByCategory)
    {
        // Entity name and attribute values are null; only attribute names and the filter describe
        // the query.
        this((String)null, attrName, (String[])null, filter);
        m_getServerByCategory = serverByCategory;
    }
    
    public CRSNativeResult()
    {
    }

    public CRSNativeResult(ProgressListener plsnr)
    {
        m_plsnr = plsnr;
    }

    /**
     * Constructor for progress listener
     * @param plsnr
     */
    public CRSNativeResult(ProgressListener plsnr, boolean singleNode)
    {
        m_plsnr = plsnr;
        m_singleNode = singleNode;
    }

    /**
     * Get the command output
     * @return
     */
    String [] getCmdOutput()
    {
        String[] out = new String[0];
        // toArray with a zero-length array returns a new array sized to the list, so an empty
        // output gives an empty array, never null.
        out = out_cmdOutput.toArray(out);

        return out;
    }

    /** Output will not be generated for the action */
    public void setOutputOff()
    {
        m_isOutputOff = true;
    }
    
    public Map<Object, CRSNativeException> getCompDescr()
    {
        // Returns the internal map itself, so changes the caller makes are seen by this object.
        return out_CompDescr;
    }


    public Map<String, List<String>> getCompOutput()
    {
        return out_CompOutput;
    }



    /*
     msg is like "<status>::<nodename>[::<message>]",
     where status is SUCCESS on success
    */

    private void addAdminActionMsg(String msg) {
        if(debugEnabled) {
            Trace.out("callback: %s", msg);
        }

        if ( msg.trim().length() > 0 ) {
            // For example "SUCCESS::node1" splits into status and node, and "FAILED::node2::disk
            // full" also carries a message.
            String [] msgArray = msg.split("::");
            if ( msgArray.length > 1 ) // incase last entry is blank
            {
                // Messages are grouped by the second field, which is expected to be the node name.
                String nodeName = msgArray[1];
                String line = "";

                // The line stays empty when writeMsg has gathered no progress text for this node.
                if (m_resultMap.get(nodeName) != null) {
                    line = m_resultMap.get(nodeName);
                }

                // if it is success, the output should be addeed, otherwise description
                if(msgArray[0].equals(SUCCESS_SIGNATURE))
                {
                    List<String> output = out_CompOutput.get(nodeName);
                    // Only the first SUCCESS for a node stores its text; later SUCCESS messages
                    // leave the stored list unchanged even if more text has gathered.
                    if ( output == null) {
                        List<String> outlist = new ArrayList<String>();
                        outlist.add(line);
                        out_CompOutput.put(nodeName, outlist);
                    }
                }
                else
                {
                    // Keeps the status and the optional message; "ERROR::n1" with no third field
                    // gives the detail "ERROR::".
                    line = msgArray[0] + "::" + (msgArray.length > 2 ? msgArray[2]: "");
                    CRSNativeException exc = out_CompDescr.get(nodeName);
                    // The first failure for a node creates the exception, and later ones add
                    // detail lines to it.
                    if ( exc == null) {
                        out_CompDescr.put(nodeName, new CRSNativeException(line));
                    }
                    else
                    {
                        exc.addDetailedMessage(line);
                    }
                } // end of msgArray[0] != SUCCESS
            } // end of msgArray.length > 1
        }

    }

    private CRSException getNoResourceInstanceAvailableException()
    {
        Trace.out("getNoResourceInstanceAvailableException");
        return new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_NO_RES_AVAIL);
    }

    /**
     * Gives null when the node is registered or cannot be resolved; a lookup failure comes back as
     * a CRSException instead of being thrown.
     */
    private CRSException createActionResult(String id, String nodeName, String degree, int status)
    {
        Trace.out("createActionResult: " + id + " " + nodeName + " " + degree + " " + String.valueOf(status));

        if ( null == nodeName ) {
            Trace.out("nodeName is null");
            return null;
        }

        boolean isNodeName = false;
        // A value that parses as an int, such as "3", is taken as a cardinality ID and looked up;
        // "node1", or a number too large for int, is used as the node name.
        try {
           new Integer(nodeName);
        } catch(NumberFormatException nfe){
           isNodeName = true;
        }

        String crdID = nodeName;
        if(!isNodeName) {
            nodeName = m_crdID2NodeName.get(nodeName);
        }

        if ( null == nodeName ) {
            Trace.out("Cannot find cardinality ID %s from the map", crdID);
            return null;
        }

        try {        

            ServerFactory sf = ServerFactory.getInstance();
            Node node = sf.getNode(nodeName, false);

            // Called only so that an empty result exists for the node; the returned object is not
            // needed here.
            m_compActnRslt.createActionResultImpl(node);

        }catch(ServerException | NodeException e) {            
           return new CRSException(e);
        }

        return null;
    }

    private void addActionMsg(int type, String id, String msg, String nodeName) throws CRSException
    {        
        Trace.out("callback: " + id + " " + String.valueOf(type) + " " + msg + " " + nodeName);

        // A null message is dropped, but a blank one is an error.
        if ( null == msg ) {
            Trace.out("Discard null msg");
            return;
        }

        if ( msg.trim().length() <= 0 ) {
            Trace.out("Throw CRSException since msg length is " + msg.trim().length());
            throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR);
        }

        boolean isNodeName = false;
        // Same ID test as in createActionResult; a null nodeName fails to parse, is treated as a
        // name, and the message is then dropped by the null check below.
        try {
           new Integer(nodeName);
        } catch(NumberFormatException nfe){
           isNodeName = true;
        }

        String crdID = nodeName;
        if(!isNodeName) {
            nodeName = m_crdID2NodeName.get(nodeName);
        }

        if (null == nodeName) {
            Trace.out("Cannot find cardinality ID " + crdID + " from the map");
            return;
        }
        //if msg begins with nodeName, go past that 
        if (msg.startsWith(nodeName + ":")) {
            // The limit of 2 splits only at the first colon, so "node1:CRS-1: failed" leaves
            // "CRS-1: failed" with its inner colon kept.
            String[] msgArray = msg.split(String.valueOf(':'), 2);
            if ( msgArray.length < 2 ) {
                Trace.out("Throw CRSException since msgArray length is " + msgArray.length );
                throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR);
            } 

            msg = msgArray[1];
        }

        // Matches output such as "#@result[0]: error = {disk full}" with a single-digit index;
        // extractError then reduces the message to "disk full", and a message without an error
        // field stays as it is.
        String regex = "#@result\\[\\d\\]: (.*=\\{.*\\}(\\s)*)+";
        if (msg.matches(regex)) {
	    String err = extractError(msg);
	    if ( err != null ) {
		msg = err;
	    }
	}    
        ActionMessage.Type msgType;
      
        
        // Codes 1, 2 and 3 map to error, warning and info; any other code aborts with a callback
        // error.
        switch ( type ) {
        case 1:
            msgType = ActionMessage.Type.ACTION_MESSAGE_ERROR;
            break;
        case 2:
            msgType = ActionMessage.Type.ACTION_MESSAGE_WARNING;
            break;
        case 3:
            msgType = ActionMessage.Type.ACTION_MESSAGE_INFO;
            break;
        default:
            Trace.out("WARNING: Unknown msg type: " + type);
            throw new CRSException(PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_CALLBACK_ERROR);
        }

        try {                
            ServerFactory sf = ServerFactory.getInstance();

            Node node = sf.getNode(nodeName, false);

            ActionMessage amsg = new ActionMessageImpl(msgType, msg);

            // addMessage creates the node's result if it is missing, then adds the message to it.
            m_compActnRslt.addMessage(node, amsg);
    
            // if ActionListener is registered then notify
            if ( m_alsnr != null ) {
                Trace.out("notifying action message of %s", nodeName);
                m_alsnr.notifyActionMessage(node, amsg);

                // on ACTION_MESSAGE_ERROR also notify the action result of the node
                if ( msgType == ActionMessage.Type.ACTION_MESSAGE_ERROR ) {
                    Trace.out("notifying action result of %s", nodeName);
                    m_alsnr.notifyActionResult(m_compActnRslt.getActionResult(node));
                }
        
            }    
        } catch(ServerException e) {            
           throw new CRSException(e);
        } catch(NodeException ne) {            
           throw new CRSException(ne);
        }
    }
    
    private void setPartialResult(boolean isPartial) {
        this.isPartial = isPartial;
    }
    
    /**
     * Write the progress message
     * @param msg progress message
     */      
    private void writeMsg(String msg) {
	// Messages containing "HLP_MASK" are still gathered per node, but their text is kept out of
	// trace output and is not written to the progress listener.
	boolean mask = false;
        if(msg.trim().length() > 0 && msg.contains("HLP_MASK")) {
            mask = true;             
        } else {
            Trace.out("Info msg: %s",msg);
        }
        if ( msg.trim().length() > 0 ) {                        
            String [] msgArray = msg.split("::");
            // Expects "INFO::<node>::<text>"; any "::" inside the text cuts it at the third field.
            if ( msgArray.length >= 3 && msgArray[0].equals(infostr)) // incase last entry is blank
            {                
                String nodeName = msgArray[1];
                //line.trim(): removing leading and trailing white spaces
                if (msgArray[2].trim().length() > 0)
                {
                    String line = msgArray[2].trim();
                    // removing trailing \n
                    if(line.endsWith("\\n")) {
                        line = line.substring(0 , line.length() - "\\n".length());
                    }
                    // accumulate status msg per node
                    String tmpStr = m_resultMap.get(nodeName);
                    if (tmpStr != null) {
                        // Pieces are joined with no separator, so "a" and then "b" give "ab" for
                        // that node.
                        line = tmpStr.concat(line);
                    }
                    m_resultMap.put(nodeName, line);
                    if(!mask) {
                         Trace.out("Result placed in map till now for " + nodeName + " : " + line);
                    }
                }

                // Written only when a listener exists, output has not been turned off, and the
                // message is not masked.
                if ( m_plsnr != null  && m_isOutputOff != true && !mask )
                {
                    if (msgArray[2].trim().length() > 0 ) 
                    {
                        // for a single node action, write a separator and
                        // the host name before the first message
                        if ( m_firstmsg && m_singleNode ) {
                            m_plsnr.write("========================================",false);                            
                            m_plsnr.writeHostName();
                            m_firstmsg = false;
                        }                       
                        // The second argument is false for single-node actions and true otherwise.
                        m_plsnr.write(msgArray[2].trim(), m_singleNode ? false: true);
                    }
                }
                else if(!mask)
                {
                    Trace.out("Progress listener not initialized: Following progress " +
                        "message not written:\n "+ msgArray[2]);
                }
                        
            } // end if ( msgArray.length >= 3 && msgArray[0].equals(infostr))
            else
            {
                // For masked messages only the prefix is traced, never the text.
                Trace.out("Incorrect msg format"+ (!mask ? msg : ""));
            }
        }
    }
    
    public boolean isPartialStatus(){
        return isPartial;	
    }

    /*
        Adds a line of command output; error lines are also
        recorded as exception details for the given id
    */
    
    private void addLine(boolean isError, String id, String line)
    {
        if(debugEnabled) {
            Trace.out("callback: " + id + " " + String.valueOf(isError) + " " + line);
        }
        // Stored before the error check, so error lines also appear in the command output.
        out_cmdOutput.add(line);
        // Blank error lines are kept as output but not recorded as exception details.
        if (isError
            && line.trim().length() > 0)
        {
            CRSNativeException exc = out_CompDescr.get(id);
            if ( exc == null) {
                out_CompDescr.put(id, new CRSNativeException(line));
            }
            else
            {
                exc.addDetailedMessage(line);
            }
        }    
    }

    /* Read entity output in case of 'get' operations */
    Map<String, Map<String, String>> getRIs()
    {
        return out_EntDescr;
    }
    
    /**
     * Groups attributes by entity in insertion order; a repeated attribute name replaces the
     * earlier value.
     */
    private void addRIAttr(String riName, String attrName, String attrValue)
    {
        Map<String, String> ri = out_EntDescr.get(riName);
        if (ri == null)
        {
            ri = new LinkedHashMap<String, String>();
            out_EntDescr.put(riName, ri);
        }
        ri.put(attrName, attrValue);
        if (debugEnabled) {
            Trace.out("<'" + riName + "', '" + attrName + "':'" + attrValue + "'>");
        }
    }

    /**
     * Static and only traces the message when CRS native debugging is on.
     */
    private static void clscrsCB(String msg)
    {
        if(debugEnabled)  {
            Trace.out(1, "clscrs message: '" + msg + "'");
        }
    }

    private void addComp(String comp, int rc, String message)
    {
        if (debugEnabled)
        {
            Trace.out("add comp: name " + comp + ", rc " + String.valueOf(rc) + ", msg " + message);
        }

        if ( rc == 0 ) {
            // Keeps an exception recorded earlier by addLine or addAdminActionMsg from being
            // replaced by a success marker.
            if(out_CompDescr.get(comp) != null)
                return; // Do not overwrite exception status

           out_CompDescr.put(comp, null);
        }
        else
        {
            CRSNativeException exc = out_CompDescr.get(comp);
            if ( exc == null) {
                out_CompDescr.put(comp, new CRSNativeException(comp, rc, message));
            }
            else
            {
                // Adds the return code and message to an exception that may so far hold only
                // detail lines.
                exc.setStatusAndMessage(rc, message);
            }
        }
    }


    /**
     * Create new exception
     * @param rc - return code
     * @param genericMessage - a generic/global message, first on list
     * @return new exception
     */
    private CRSNativeException createException(int rc, String genericMessage)
    {
        // This return code gives a not-registered exception without the collected component
        // details.
        if ( rc == -559038737 ) {
            if (debugEnabled) {
                Trace.out("entity not registered");
            }
            return new CRSNativeNotRegisteredException();
        }
       // For the active version error code throw an exception
       // to suggest the user to upgrade the cluster.
        if ( rc == -559035650){  
            if (debugEnabled) {
                Trace.out("active version exception");
            }
            // This code gives an active-version exception carrying only the generic message.
            return new CRSNativeActiveVersionException(genericMessage);
       }
        // create a generic exception
        CRSNativeException newExc = new CRSNativeException(null, rc, genericMessage);

        // add all exceptions created so far
        CRSNativeException allExceptions[] = new CRSNativeException [out_CompDescr.values().size()];
        // Components that succeeded map to null and are skipped below; details follow the order in
        // which components were first recorded.
        allExceptions = out_CompDescr.values().toArray(allExceptions);
        for (int i = 0; i < allExceptions.length; i++)
        {
            if(allExceptions[i] != null) {
                newExc.addDetailedMessage(allExceptions[i].toString());
            }
        }

       if (debugEnabled)
            Trace.out("New exception created:" + newExc.toString());
        
        return newExc;
    }

    /**
     * Read once when the class is loaded, so later changes to the trace setting do not affect this
     * class.
     */
    private static boolean debugEnabled = Trace.isCRSNativeDebug();

    private String extractError(String msg){
        // Needs whitespace on both sides of '=', so "error={x}" does not match and null is
        // returned.
        Pattern pattern = Pattern.compile("error\\s+\\=\\s+\\{");
	Matcher matcher = pattern.matcher(msg);
	String value = null;
	if (matcher.find()) {
	    int close = msg.indexOf("}", matcher.end());
	    // Takes the text from just after the opening brace up to the next closing brace.
	    value = msg.substring(matcher.end(), close);
        }
        return value;
    }
}
