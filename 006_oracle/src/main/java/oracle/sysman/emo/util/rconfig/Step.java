package oracle.sysman.emo.util.rconfig;

import com.sun.org.apache.xml.internal.utils.PrefixResolver;
import com.sun.org.apache.xml.internal.utils.PrefixResolverDefault;
import com.sun.org.apache.xpath.internal.XPathAPI;
import com.sun.org.apache.xpath.internal.objects.XObject;

import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base for one rconfig step. It writes the request XML for the step and reads the response.
 * Subclasses supply parseReturnValue, which runs only when the result code is 0 and the
 * ReturnValue type is not "exception".
 */
public abstract class Step
{
    // Status messages

    public static String SUCCESS = "Operation Succeeded";
    public static String FAILURE = "Operation Failed";
    public static String EXCEPTION = "Got Exception";
    public static String UNKNOWN_FAILURE = "Unknown Failure";
    public static String NO_RETURN_VALUE = "There is no return value for this step";

    protected String _sid = null;
    private String _asmSID = null;
    private Credentials _dbCreds = null;
    private Credentials _dbMonitoringCreds = null;
    private Credentials _asmCreds = null;
    protected String _oraclehome = null;
    protected List _hostItemlist;
    protected Vector _clusterHosts;
    protected boolean _isSuccess;
    protected PrefixResolver _prefixResolver = null;
    protected String _xpBase = null;
    protected String _requestName = null;
    private String _stepName = null;
    private String _error = null;
    private List _warnings = null;

    private boolean _isASM;
    private ResourceBundle _rconfigBundle;

    private String _addInstance = null;
    /**
     * Starts as 1 (not success) so a step is not treated as successful until a response with code
     * 0 has been parsed.
     */
    private int _resultCode = 1;
    private String _opOracleHome;

    private RconfigObject _rconfigObj;

    /* Abstract methods*/

    protected abstract void parseReturnValue(Document source)
            throws TransformerException;

    /**
     * Constructor, creates an object of type Step
     * @param requestName - name of the request containing this step
     * @param rconfigObj - object of type RconfigObject
     */
    public Step(String requestName, RconfigObject rconfigObj)
    {
        _rconfigObj = rconfigObj;
        // Strips the package prefix from the runtime class name, so the step element is named
        // after the concrete subclass. For example "oracle.sysman.emo.util.rconfig.ConvertToRAC"
        // becomes "ConvertToRAC".
        _stepName = this.getClass().getName().replaceFirst(
                this.getClass().getPackage().getName() + ".", "");
        _requestName = requestName;
        _sid = rconfigObj.getSID();
        _asmSID = rconfigObj.getASMSID();
        _oraclehome = rconfigObj.getOracleHome();
        _opOracleHome = rconfigObj.getOpOracleHome();
        _dbCreds = new Credentials(rconfigObj.getTargetUserName(), rconfigObj.getTargetPassword(), rconfigObj.getTargetRole(), rconfigObj.getOpOracleHome(), "rconfig.key", rconfigObj.getTargetOS());
        // Monitoring credentials are built only when the version is present and parses above 1.00.
        // The default "1.0" set by parseDocument yields none. A non-numeric version throws
        // NumberFormatException here.
        if (rconfigObj.getRconfigVersion() != null && Float.parseFloat(rconfigObj.getRconfigVersion()) > 1.00)
            _dbMonitoringCreds = new Credentials(rconfigObj.getTargetMonitoringUser(), rconfigObj.getTargetMonitoringPassword(), "normal", rconfigObj.getOpOracleHome(), "rconfig_dbmon.key", rconfigObj.getTargetOS());
        _clusterHosts = rconfigObj.getClusterHosts();
        _hostItemlist = rconfigObj.getSelectedHostList();
        _isASM = rconfigObj.getIsASMDatabase();
        _addInstance = rconfigObj.getNewInstanceName();
        // ASM credentials exist only for ASM databases; createChildren checks the same flag before
        // using them.
        if (_isASM)
        {
            _asmCreds = new Credentials(rconfigObj.getUserName(), rconfigObj.getPassword(), "sysdba", rconfigObj.getOpOracleHome(), "rconfig_asm.key", rconfigObj.getTargetOS());
        }
        _rconfigBundle = rconfigObj.getMsgBundle();
        // Both host lists must be non-null, since their sizes are read here.
        RConfigLogger.debug("initialized parameters to be sent: _sid=" + _sid +
                            "_orahome=" + _oraclehome + "_isASM=" + _isASM +
                            "_hostItemlist.length" + _hostItemlist.size() +
                            "_clusterHosts.length" + _clusterHosts.size());
    }

    /**
     * Checks if the step execution is successful
     * @return Boolean true if step execution is successful false otherwise
     */
    public boolean isSuccess()
    {
        return _isSuccess;
    }

    /**
     * Gets the error caused during step execution
     * @return String representing the corresponding error of the step execution
     */
    public String getError()
    {
        return _error;
    }

    /**
     * Gets the list of warnings associated with specific step execution
     * @return List - containing the warnings associated with specifi step execution
     */
    public List getWarnings()
    {
        return _warnings;
    }

    /**
     * Spit the xml for a specific step, creates xml string representation
     * @return String -  XML representing a step
     * @throws StepExecutionException
     */
    public String toXML() throws StepExecutionException
    {
        try
        {
            DocumentBuilderFactory dfactory =
                    DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dfactory.newDocumentBuilder();
            Document document = builder.newDocument();

           Element rconfig =
                    XMLHelper.createElement(document, "RConfig", null);
            // Every element gets the literal "n:" prefix from XMLHelper, so this declaration on
            // the root is what binds that prefix to the rconfig namespace.
            rconfig.setAttribute("xmlns:n", "http://www.oracle.com/rconfig");
            rconfig.setAttribute("xmlns:xsi",
                                 "http://www.w3.org/2001/XMLSchema-instance");
            rconfig.setAttribute("xsi:schemaLocation",
                                 "http://www.oracle.com/rconfig rconfig.xsd");
            Element request =
                    XMLHelper.createElement(document, _requestName, rconfig);
            // The nesting is RConfig, then the request element, then the step element.
            // parseDocument looks up the response along the same path.
            Element step = XMLHelper.createElement(document, _stepName, request);

            // Create children elements

            createChildren(document, step);

            TransformerFactory tfactory = TransformerFactory.newInstance();
            Transformer transformer = tfactory.newTransformer();
            DOMSource source = new DOMSource(document);
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            transformer.transform(source, result);
            // This is the same writer handed to the StreamResult, so its buffer now holds the
            // serialized document.
            writer = (StringWriter)result.getWriter();
            StringBuffer buf = writer.getBuffer();
            return buf.toString();
        }
        catch (ParserConfigurationException pe)
        {
            RConfigLogger.debug("Exception during creation of XML:", pe);
            throw new StepExecutionException(pe);
        }
        catch (TransformerConfigurationException pe)
        {
            RConfigLogger.debug("Exception during creation of XML:", pe);
            throw new StepExecutionException(pe);
        }
        catch (TransformerException pe)
        {
            RConfigLogger.debug("Exception during creation of XML:", pe);
            throw new StepExecutionException(pe);
        }
    }

    /**
     * Parses the document to get the response
     * @param source - document containing the XML representing a Response
     * @throws StepExecutionException
     */
    public void parseDocument(Document source) throws StepExecutionException
    {

        try
        {
            _prefixResolver =
                    new PrefixResolverDefault(source.getDocumentElement());
            // The response base is tried from the shallowest level down: the RConfig root, then
            // the request, then the step. The first level under which a Response is found is kept.
            // _xpBase also locates ReturnValue later, so it must be settled before that lookup.
            _xpBase = "/RConfig";

            // Get the version information and set the version in RconfigObject at the beginning

            String xpVersion = "/RConfig/@version";
            XObject xObj1 =
                XPathAPI.eval(source.getDocumentElement(), xpVersion,
                              _prefixResolver);

            String rconfigVersion = null;

            if (xObj1 != null)
                rconfigVersion = xObj1.str().trim();

            // A missing or blank version falls back to "1.0". The value is stored on the shared
            // RconfigObject, so Steps built from it afterwards read this version in their
            // constructor.
            if (rconfigVersion == null || rconfigVersion.trim().length() == 0)
                rconfigVersion = "1.0";
            _rconfigObj.setRconfigVersion(rconfigVersion);

            /* Check if the there is an error upfront parse, without getting the step name
             */
            String xpResponse = _xpBase + "/Response";

            XObject xObj =
                XPathAPI.eval(source.getDocumentElement(), xpResponse,
                              _prefixResolver);
            if (xObj != null && xObj.nodelist().getLength() > 0)
            {
                RConfigLogger.debug("Parsed error upfront before getting request name");
            }
            else
            {
               // No Response at the root, so the request level is tried next.
               _xpBase = "/RConfig/" + _requestName;
               xpResponse = _xpBase + "/Response";
               xObj =
                   XPathAPI.eval(source.getDocumentElement(), xpResponse, _prefixResolver);
               if (xObj != null && xObj.nodelist().getLength() > 0)
               {
                   RConfigLogger.debug("Parsed error upfront before getting step name");
               }
               else
               {
                   // Neither level had a Response, so the step level is assumed without checking.
                   _xpBase += "/" + _stepName;
                   xpResponse = _xpBase + "/Response";
               }
            }

            String xpResult = xpResponse + "/Result";
            xObj = XPathAPI.eval(source.getDocumentElement(), xpResult, _prefixResolver);

            String result = xObj.str().trim();
            RConfigLogger.debug("Parsed Result:" + result);

             String xpResultCode = xpResponse + "/Result/@code";
            xObj = XPathAPI.eval(source.getDocumentElement(), xpResultCode, _prefixResolver);
            // A missing or non-numeric code attribute throws NumberFormatException. Only
            // TransformerException is wrapped below, so this one propagates as is.
            _resultCode = Integer.parseInt(xObj.str().trim());
            RConfigLogger.debug("Parsed Result:" + _resultCode);
            // Only 0 means success; any other code takes the ErrorDetails branch.
            if (_resultCode == 0)
            {
                _isSuccess = true;

                // Parse Warnings

                String xpWarning = xpResponse + "/Warnings/Warning";

                // This query runs from the document node without the prefix resolver.
                NodeList nodes =
                    XPathAPI.selectNodeList(source, xpWarning);

                if (nodes == null)
                    return;

                // The warning list is created only on the success path. getWarnings returns null
                // after a failed response.
                _warnings = new LinkedList();
                RConfigLogger.debug("nodes.length=" + nodes.getLength());
                for (int i = 0; i < nodes.getLength(); i++)
                {
                    Element node = (Element) nodes.item(i); 

                    // Each Warning element must have a child node, because the first child's value
                    // is read directly.
                    String warning = node.getFirstChild().getNodeValue();
                    _warnings.add(warning);
                    RConfigLogger.debug("warning=" + warning);
                }
                RConfigLogger.debug("Parsed Warnings, no of warnings=" + _warnings.size());

                // Parse Return Value

                String xpReturnType =
                    _xpBase + "/ReturnValue/@type";
                xObj = XPathAPI.eval(source.getDocumentElement(), xpReturnType, _prefixResolver);
                // A return value typed "exception" (any case) turns an otherwise successful result
                // into a failure, with the bundle message prefixed to the returned text.
                if (xObj.str().equalsIgnoreCase("exception"))
                {
                    String xpReturn =
                        _xpBase + "/ReturnValue";
                    XObject retValue = XPathAPI.eval(source.getDocumentElement(), xpReturn, _prefixResolver);
                   _error =
                       _rconfigBundle.getString("ERROR_GETTING_RETURN_VALUE") + retValue.str();
                    _isSuccess = false;
                }
                else
                {
                    parseReturnValue(source);
                }
            }
            else
            {
                String xpError =
                    xpResponse + "/ErrorDetails";
                xObj = XPathAPI.eval(source.getDocumentElement(), xpError, _prefixResolver);
                _error = xObj.str();
                RConfigLogger.debug("Parsed ErrorDetails:" + _error);
                // Only an error text that contains both "XML-24534: (Error)" and "not expected"
                // gets the compatibility prefix. Other errors are kept unchanged.
                if (_error != null && _error.indexOf("XML-24534: (Error)") != -1 && _error.indexOf("not expected") != -1)
                {
                    String prefix = _rconfigBundle.getString("COMPATIBILITY_ERROR");
                    _error = prefix + _error;
                }
            }
        }
        catch (TransformerException te)
        {
            RConfigLogger.debug("Exception during xpath evaluation:", te);
            throw new StepExecutionException(te);
        }
        RConfigLogger.debug("Document successfully parsed");
    }

    /**
     * Initialize the request parameters into the xml
     * @param document - xml document containing a given request
     * @param step - node containing step information
     * @throws StepExecutionException
     */
    protected void createChildren(Document document, Element step) throws StepExecutionException
    {
        RConfigLogger.debug("Entering createChildren of Step.java");
        // Source and target homes are always written, as empty text when null, before the instance
        // and node entries.
        Element oracleHome = XMLHelper.createElement(document, "SourceDBHome", step);
        XMLHelper.createTextNode(document, _oraclehome, oracleHome);

        Element new_oracleHome = XMLHelper.createElement(document,"TargetDBHome", step);
        XMLHelper.createTextNode(document,_opOracleHome,new_oracleHome);
        // creates instance element
        createInstanceElement(document, "SourceDBInfo", _sid, _dbCreds,_dbMonitoringCreds, step);
        if (this._isASM)
        {
            RConfigLogger.debug("isASM is true ");
            // ASM entries carry only the sysdba credentials and never monitoring credentials.
            createInstanceElement(document, "ASMInfo", _asmSID, _asmCreds, null, step);
        }

        Element nodelist = XMLHelper.createElement(document, "NodeList", step);
        createNodeList(document, nodelist);
        RConfigLogger.debug("Leaving createChildren of Step.java");
    }


    /**
     * initialize all the nodes (hosts) to be set in xml
     * @param document - xml document to which node list is to be added
     * @param nodelist - node to which all nodes are to be added
     */
    protected void createNodeList(Document document, Element nodelist)
    {
        RConfigLogger.debug("HostItemList.size()=" + _hostItemlist.size());
        for (int i = 0; i < _hostItemlist.size(); i++)
        {
            RConfigLogger.debug("HostItemlist.get=" + _hostItemlist.get(i));
            HostListItem hlitem =
                (HostListItem)_hostItemlist.get(i);
            // Unselected hosts produce no Node element.
            if (!hlitem.getSelected())
            {
                RConfigLogger.debug("Not Selected:::" + hlitem.getName());
                continue;
            }
            else
            {
                RConfigLogger.debug("Selected:::" + hlitem.getName() + "::" +
                                    hlitem.getInstanceName());
            }
            Element node = XMLHelper.createElement(document, "Node", nodelist);
            node.setAttribute("name", hlitem.getName());

            // The instance attribute depends on the request name. For other requests a Node
            // carries only its name.
            if (_requestName.equals("DeleteInstanceFromRAC"))
            {
                // For deletion, the instance is written only when the host item knows it.
                if (hlitem.getInstanceName() != null)
                    node.setAttribute("instance", hlitem.getInstanceName());
            }
            else if (_requestName.equals("AddInstanceToRAC"))
            {
                // For addition, every selected node gets the same new instance name.
                node.setAttribute("instance", _addInstance);
            }
        }
        RConfigLogger.debug("Leaving createNodeList of Step.java");
    }

    /**
     * initialize all the fields of give instance
     * @param document - xml document to which instance information is to be added
     * @param instanceType - type of instance database/asm
     * @param strSID - System identifier of instance
     * @param sysCreds - system credentials of instance
     * @param monitoringCreds - monitoring credentials of instance
     * @param step - step to which instance information has to be added
     * @return Element - instance representative in xml element
     * @throws StepExecutionException
     */
    protected Element createInstanceElement(Document document,
                                            String instanceType,
                                            String strSID,
                                            Credentials sysCreds, 
                                            Credentials monitoringCreds,
                                            Element step) throws StepExecutionException
    {
        try
        {
            Element instance = XMLHelper.createElement(document, instanceType, step);
            instance.setAttribute("SID", strSID);

            // Add SYS Credentials

            addCreds(document, instance, sysCreds);
            // The monitoring credentials follow the SYS credentials as a second Credentials
            // element under the same instance.
            if (monitoringCreds != null)                 
            {
                // Add DBMonitoring Credentials

                addCreds(document, instance, monitoringCreds);
            }
            return instance;
        }
        catch (Exception e)
        {                  
            throw new StepExecutionException(e);
        }
    }

    /**
     * Add credential information to document
     * @param document - document to which credential information is to be added
     * @param instance - instance corresponding to which credential information is to be set
     * @param creds - crendentials to be stored
     * @throws StepExecutionException
     */
    private void addCreds(Document document, Element instance, Credentials creds) throws StepExecutionException
    {
        try
        {
            Element cred = XMLHelper.createElement(document, "Credentials", instance);
            Element user = XMLHelper.createElement(document, "User", cred);
            XMLHelper.createTextNode(document, creds.getUser(), user);
            Element password = XMLHelper.createElement(document, "Password", cred);

            // Only a mask or null is logged, never the password value.
            RConfigLogger.debug("getEncryptedPassword=" + (creds.getEncryptedPassword() != null ? "****" : null));
            password.setAttribute("encrypted", "false");
            XMLHelper.createTextNode(document, creds.getEncryptedPassword(), password);
            Element passKeyFile = XMLHelper.createElement(document, "PasswordKeyFile", cred);
            XMLHelper.createTextNode(document, creds.getRemoteKeyFile(), passKeyFile);
            Element role = XMLHelper.createElement(document, "Role", cred);
            XMLHelper.createTextNode(document, creds.getRole(), role);
        }
        catch (Exception e)
        {  
            throw new StepExecutionException(e);
        }
    }

    protected static class XMLHelper
    {
        
        /**
         * creates an element from document and adds it to parent
         * @param document - generating the child
         * @param name - element name 
         * @param parent - element to which the child is to be added
         * @return - child created
         */
        public static Element createElement(Document document, String name, Element parent)
        {
            // Uses createElement rather than createElementNS, so "n:" is part of the element name.
            // It matches xmlns:n only because toXML declares that on the root.
            Element element = document.createElement("n:" + name);
            // A null parent makes the element the document root. Only one root can be appended per
            // document.
            if (parent == null)
                document.appendChild(element);
            else
                parent.appendChild(element);
            return element;
        }
        
        /**
         * Creates a text node with given value and appends to parent
         * @param document - containing the child node
         * @param value - child text to be set
         * @param parent - element to which the text node is to be appended
         * @return - created text node
         */
        public static Node createTextNode(Document document, String value, Element parent)
        {
            // Null becomes an empty string, so the element always gets a text child.
            Node textNode = document.createTextNode(replaceNullValue(value));
            parent.appendChild(textNode);
            return textNode;
        }

        public static String replaceNullValue(String value)
        {
            if (value == null)
                return "";
            else
                return value;
        }
    }

    /**
     * returns the database credentials
     * @return credentials of database
     */
    public Credentials getDBCredentials()
    {
        return _dbCreds;
    }

    /**
     * returns the ASM credentials
     * @return credentials of ASM
     */
    public Credentials getASMCredentials()
    {
        return _asmCreds;
    }

    /**
     * returns the monitoring credentials of database
     * @return credientials of monitorgin
     */
    public Credentials getDbMonitoringCredentials()
    {
        return _dbMonitoringCreds;
    }

    /**
     * update the exection SID
     * @param sid - identifier to be set
     */
    public void setExecutionSID(String sid)
    {
        // Changes the SID written into SourceDBInfo by later toXML calls. The ASM SID is not
        // affected.
        _sid = sid;
    }

    /*Getter methods*/
    public String getRequestName()
    {
        return _requestName;
    }
}
