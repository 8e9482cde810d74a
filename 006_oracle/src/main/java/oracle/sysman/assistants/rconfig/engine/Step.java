/*
 * Describes one configuration step and runs it. An XML parser builds the step through the
 * startChild and endChild callbacks. Those callbacks record the source and target homes and create
 * the DBInstance or ASMInstance children. execute then finds the local node and calls the subclass
 * hooks checkNodeList and cleanup. Next it initializes whichever instances the request needs, runs
 * runStep and wraps the outcome in a Response. toXML and toText render that Response, and they
 * also render the subclass return value when the result is SUCCESS. Parsing must come before
 * execute, and execute must come before either rendering method.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.RConfigException;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.Log;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.OsUtilsBase;

import org.xml.sax.Attributes;

/**
 * This is the abstract class for creating and storing response objects, which are the results of operations.
 *
 */
abstract public class Step implements ConfigElement
{
    /**
     * Stays null until execute assigns it, and toXML and toText dereference it without a check, so
     * they must not be called before execute.
     */
    protected Response _response = null;
    protected String _localNode = null;
    protected OraHome _oldOrahome = null;
    protected OraHome _newOrahome = null;
    protected DBInstance _dbinstance = null;
    protected ASMInstance _asminstance = null;
    /**
     * Set true whenever startChild recognizes one of its elements; subclasses read and reset it
     * through isParsed and setParsed.
     */
    protected boolean _isParsed = false;
    protected LinkedList _executionDetails = null;

    protected String _requester = null;
    protected String[] _nodeList = null;
    protected ArrayList _nodes = null;
    // Step result options
    public static String SUCCESS = "Operation Succeeded";
    public static String FAILURE = "Operation Failed";
    public static String EXCEPTION = "Got Exception";
    public static String UNKNOWN_FAILURE = "Unknown Failure";
    public static String NO_RETURN_VALUE = "There is no return value for this step";
    protected String _requestName = null;

    /**
     * Log-location hint built at the start of execute and appended to every failure message from
     * execute, toXML and toText.
     */
    private String _strLog = "";
    
    protected Step(String requestName)
    {
        _requestName = requestName;
    }

    /**
     * Creates a child <code>ConfigElement</code> in the current step.
     * @param uri the uri of the element
     * @param localName the local name of the element
     * @param qName the qualified name of the element
     * @param attributes the attributes in the element ( like id, type ) in the element
     * @param chData any data, ex. rman backup piece etc
     * @return the newly created ConfigElement
     */
    public ConfigElement startChild( String uri, String localName,String qName, Attributes attributes, String chData )
    {
        // Home elements return this so that their closing tag comes back to endChild, where the
        // element text becomes an OraHome.
        if ( localName.equals( "SourceDBHome" ))
        {
            _isParsed = true;
            return this;
        }
        if ( localName.equals( "TargetDBHome" ))
        {
            _isParsed = true;
            return this;
        }
        if ( localName.equals( "SourceDBInfo" ))
        {
            _isParsed = true;
            // _oldOrahome holds whatever endChild has set so far, so a source home element must
            // close before SourceDBInfo opens, or the instance receives null; the first
            // attribute's value, trimmed, is passed along.
            _dbinstance = new DBInstance( 
                    attributes.getValue(0).trim(), _oldOrahome);
            return _dbinstance;
        }
        
        if ( localName.equals( "ASMInfo" )){
            _isParsed = true;
            // Created without values; execute later supplies the request name, possibly the home,
            // and the local node.
            _asminstance = new ASMInstance(null, null);
            return _asminstance;
        }
        
        if ( localName.equals( "SourceASMHome" ) ){
            _isParsed = true;
            return this;
        }
        if ( localName.equals( "TargetASMHome" ) )
        {
            _isParsed = true;
            return this;
        }
        // Unrecognized elements yield null and leave _isParsed unchanged.
        return null;
    }
    protected boolean isParsed()
    {
        return _isParsed;
    }
    
    protected void setParsed(boolean parse)
    {
        _isParsed = parse;
    }
    
    /**
     * Ends processing of child element.
     * @param uri the uri of the element
     * @param localName the local name of the element
     * @param name the qualified name of the element
     * @param chData any data, ex. rman backup piece etc
     */
    public void endChild( String uri, String localName, String name, String chData ) 
    {
        // A source home sets both homes, so the target defaults to the source and a later Target
        // element replaces only _newOrahome; e.g. SourceDBHome /a then TargetDBHome /b gives old
        // /a and new /b, while without the target both are /a, and a Target that closes before the
        // Source is overwritten.
        if (localName.equals( "SourceDBHome" ))
        {
            this._oldOrahome = new OraHome(chData);
            this._newOrahome = new OraHome(chData);
        }
        else if ( localName.equals( "TargetDBHome" ))
        {
            this._newOrahome = new OraHome(chData);
        }
        else if ( localName.equals( "SourceASMHome" ))
        {
            this._oldOrahome = new OraHome(chData);
            this._newOrahome = new OraHome(chData);
        }
        else if ( localName.equals( "TargetASMHome" ))
        {
            this._newOrahome = new OraHome(chData);
        }
    }

    public String toXML()
    {
        StringBuffer buf = new StringBuffer( 8192 );
        // The element name is the class name with the package prefix and its dot removed, e.g. a
        // subclass engine.Foo writes a Foo element.
        String stepName = getClass().getName().replaceFirst( getClass().getPackage().getName() + ".", "" );
        buf.append( "    " + XMLHelper.createStartNode( stepName ));
        buf.append( _response.toXML() );

        // A ReturnValue element appears only when runStep's result equals SUCCESS and
        // returnValueInXML returns non-null.
        if ( _response.getResult().equals( SUCCESS ))
        {
            try
            {
                String retVal = returnValueInXML();
                if ( retVal != null )
                {
                    buf.append( "      <ReturnValue type=\"object\">\n" );
                    buf.append( retVal );
                    buf.append( "     " + XMLHelper.createEndNode( "ReturnValue" ));
                }
            }
            catch ( Exception e )
            {
                // If returnValueInXML fails, the step element stays complete, with the exception
                // message and the log hint inside a ReturnValue of type exception.
                Trace.out(e);
                buf.append( "      <ReturnValue type=\"exception\">\n" );                  
                buf.append( "        " + e.getMessage() + _strLog + "\n" );
                buf.append( "      " + XMLHelper.createEndNode( "ReturnValue" ));
            }
        }

        buf.append( "    " + XMLHelper.createEndNode( stepName ));

        return buf.toString();
    }

    public String toText()
    {
        StringBuffer buf = new StringBuffer( 8192 );

        Trace.out("Inside toText()");

        // Builds the result, then ". ", then on success returnValueInText (empty by default); the
        // final trim removes the trailing space, giving e.g. "Operation Succeeded".
        buf.append( _response.getResult() + ". " );

        Trace.out("response.getResult()=" + _response.getResult());

        if (_response.getResult().equals( SUCCESS ) )
        {
            try
            {
                Trace.out("Calling returnValueInText");
                buf.append( returnValueInText() );
            }
            catch ( Exception e )
            {
                Trace.out(e);
                buf.append( e.getMessage() + _strLog + "\n");
            }
        }

        return buf.toString().trim();
    }

    public String execute(boolean bAsyncJob) throws RConfigException
    {
        // _newOrahome must have been set during parsing; this call sits before the try, so a
        // failure here propagates directly instead of becoming an EXCEPTION Response.
        String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(_newOrahome.getHome());
        // Built before any work so that every failure path below can append it.
        _strLog = "\nOperation Failed. Refer logs at " + Trace.getTraceFile();
        // Only these two requests also point to trace.log under cfgtoollogs/dbca in the base
        // directory of the new home.
        if (_requestName.equals("AddInstanceToRAC") || _requestName.equals("DeleteInstanceFromRAC"))
            _strLog = _strLog + "\n and "+oracleBase+ File.separator + "cfgtoollogs" + File.separator +"dbca"+File.separator +"trace.log";
        _strLog = _strLog + " for more details.\n";
        
        try
        {
            // The host name goes through Node.getNonQualifiedName, and the result is kept in
            // _localNode for the ASM instance and for subclasses.
            String localnodename = (InetAddress.getLocalHost()).getHostName();
            
            Trace.out( "InetAddress.getLocalHost=" + localnodename); 
            Node node = new Node(localnodename);
            _localNode = node.getNonQualifiedName();
            Trace.out( "Value of _localNode=" + _localNode);
            
            // Order: subclass validation first, then the cleanup hook, then instance setup, and
            // finally runStep; an exception at any point skips the rest.
            checkNodeList();
            
            cleanup();
            
            // Requests whose name contains "ASM" skip the database instance, so for them
            // _dbinstance need not exist.
            if (_requestName.indexOf("ASM") < 0)
            {
                // create database instance
                _dbinstance.initialize();      
            }
            
            if (_asminstance != null)
            {
                _asminstance.setRequestName(_requestName);
                // ASM requests run the ASM instance from the source home; other requests instead
                // also get createUtilASMInstanceRAC over _nodeList.
                if (_requestName.indexOf("ASM") != -1 )
                    _asminstance.setOraHome(_oldOrahome);
                
                // create ASM Instance object
                _asminstance.initialize(_localNode);

                if (_requestName.indexOf("ASM") < 0)
                    _asminstance.createUtilASMInstanceRAC(_nodeList);
            }
            
            List warnings = new LinkedList();
            // runStep may add to warnings; its returned string becomes the Response result that
            // toXML and toText compare with SUCCESS.
            String resultString = runStep( warnings );
            
            Trace.out(3, "STEP Result=" + resultString);
            _response = new Response( resultString, warnings, _executionDetails );
        }
        catch ( Exception e )
        {
            Trace.out(e);
            // For this request, when a startup backup file was recorded, the hint also names the
            // file to restore from.
            if (_requestName.equals("ConvertToClusteredASM") && (Log.getStartupBackupFile() != null))
                _strLog = _strLog + "You can recover original single instance ASM by replacing startup file from "+
                Log.getStartupBackupFile() +"\n";
            // Asynchronous callers get an RConfigException and no return value; synchronous
            // callers get an EXCEPTION Response with the message and hint, so EXCEPTION is
            // returned.
            if (bAsyncJob == true)
                throw new RConfigException(e.getMessage() + _strLog, e);
            else
                _response = new Response( EXCEPTION , e.getMessage()+_strLog , null, _executionDetails );
        }
        finally
        {
            // delete ASM instance irrespective of any error occured..
            if (_asminstance != null)
                _asminstance.done();
        }
        Trace.out("Returning result:" + _response.getResult());
        
        // The value returned is the result string of whichever Response was stored above.
        return _response.getResult();
    }

    /**
     * Called first in execute; throwing here aborts the step before any instance is initialized.
     */
    protected abstract void checkNodeList() throws InvalidConfigurationException;

    /**
     * Performs the step's work; the returned string becomes the Response result, and exceptions
     * are handled as described in execute.
     */
    protected abstract String runStep( List warnings ) throws Exception;
    
    /**
     * Returning null omits the ReturnValue element; throwing renders the message as an exception
     * value.
     */
    abstract protected String returnValueInXML() throws Exception;

    /**
     * Hook run after checkNodeList and before instance setup; it does nothing unless overridden.
     */
    void cleanup() throws InvalidConfigurationException
    {
    }

    protected String returnValueInText() throws Exception
    {
        return "";
    }

    public void setRequester( String requester )
    {
        _requester = requester;
    }
    
    public ASMInstance getASMInstance()
    {
        return _asminstance;
    }

} //  Step.java
