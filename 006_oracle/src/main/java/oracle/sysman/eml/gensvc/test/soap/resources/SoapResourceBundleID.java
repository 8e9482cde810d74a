package oracle.sysman.eml.gensvc.test.soap.resources;

/**
 * The resource ID's needed by SOAP related classes
 */
public interface SoapResourceBundleID {
	
	/**
	 *  Name of the SOAP Test
	 */
	public static final String SOAP_TEST_NAME = "SOAP_TEST_NAME";
	
	/**
	 *  SOAP Endpoint URL which the beacon invokes 
	 */
	public static final String SOAP_ENDPOINT = "SOAP_ENDPOINT";
	
	/**
	 *  SOAP Request payload which the beacon sends in the HTTP POST
	 */
	public static final String SOAP_PAYLOAD = "SOAP_PAYLOAD";
	
	/**
	 *  Status Metric Display Label
	 */
	public static final String SOAP_STATUS_DESC = "SOAP_STATUS_DESC";
	
	/**
	 *  Response Time Metric Display Label 
	 */
	public static final String SOAP_TIMING_DESC = "SOAP_TIMING_DESC";
	
	/**
	 *  Display label for the SOAP Action URI on the screen
	 */
	public static final String SOAP_ACTION_URI = "SOAP_ACTION_URI";
	
	/**
	 * Display label for the SOAP Operation in the service
	 */
	public static final String SOAP_OPERATION = "SOAP_OPERATION";
	
	/**
	 * Label for Input parameters table column
	 */
	public static final String SOAP_PARAMETERS = "SOAP_PARAMETERS";
	
	/**
	 * Display label for the WSDL URL
	 */
	public static final String SOAP_WSDL_URL = "SOAP_WSDL_URL";	

	/**
	 * Display label for the failure string
	 */
	public static final String SOAP_FAILURE_STRING = "SOAP_FAILURE_STRING";

	/**
	 * Display label for the authentication realm
	 */
	public static final String SOAP_AUTH_REALM = "SOAP_AUTH_REALM";

	/**
	 * Display label for the authentication user name
	 */
	public static final String SOAP_AUTH_USERNAME = "SOAP_AUTH_USERNAME";

	/**
	 * Display label for the authentication password
	 */
	public static final String SOAP_AUTH_PASSWORD = "SOAP_AUTH_PASSWORD";

	/**
	 * Display label for the number of retries
	 */
	public static final String SOAP_NUM_RETRIES = "SOAP_NUM_RETRIES";

	/**
	 * Display label for the retry interval
	 */
	public static final String SOAP_RETRY_INTERVAL = "SOAP_RETRY_INTERVAL";
	
	/**
	 * Generic String on the top on the WSDL and details area, indicating the fetched details
	 */
	public static final String TEST_PARAMETERS = "TEST_PARAMETERS";	
	
	/**
	 * Initial fill in message for the WSDL URL
	 */
	public static final String WSDL_INSTRUCTION = "WSDL_INSTRUCTION";
	
	/**
	 * Initial message asking to fill in the WSDL URL
	 */
	public static final String WSDL_TEXT_BOX_MSG_CREATE = "WSDL_TEXT_BOX_MSG_CREATE";
	
	/**
	 * Initial message asking to fill in WSDL URL on page load in edit mode
	 */
	public static final String WSDL_TEXT_BOX_MSG_EDIT = "WSDL_TEXT_BOX_MSG_EDIT";
	
	/**
	 * Label just above the Operations table grid
	 */
	public static final String OPERATION_LABEL = "OPERATION_LABEL";	
	
	/**
	 * Text Message saying successful SOAP test edition completion
	 */
	public static final String EDIT_CONFIRMATION = "EDIT_CONFIRMATION";	
	
	/**
	 * Text Message saying successful SOAP test creation completion
	 */
	public static final String CREATE_CONFIRMATION = "CREATE_CONFIRMATION";
	
	/**
	 * Tooltip message for the GO button
	 */
	public static final String GO_TOOL_TIP = "GO_TOOL_TIP";;	
	
	/**
	 * Column header of Saved Parameters table containing XSD of each parameter
	 */
	public static final String XSD = "XSD";
	
	/**
	 * Error message on blank WSDL_URL
	 */
	public static final String BLANK_WSDL_ERROR = "BLANK_WSDL_ERROR";
	
	/**
	 * Error message for invalid WSDL URL
	 */
	public static final String INVALID_WSDL_ERROR = "INVALID_WSDL_ERROR";	
	
	/**
	 * Error message containing the HTTP Error Code while connecting to WSDL URL 
	 */
	public static final String WSDL_URL_ERROR = "WSDL_URL_ERROR";			
	
	/**
	 * The Error message while trying to create SOAP Test from complex XSD Type 
	 */
	public static final String COMPLEX_SERVICE_ERROR = "COMPLEX_SERVICE_ERROR";	
	
	/**
	 * HTTP Response Error 404
	 */
	public static final String WSDL_URL_ERROR_404 = "WSDL_URL_ERROR_404";	
	
	/**
	 * HTTP Response Error 500
	 */
	public static final String WSDL_URL_ERROR_500 = "WSDL_URL_ERROR_500";	
	
	/**
	 * HTTP Response Error 502
	 */
	public static final String WSDL_URL_ERROR_502 = "WSDL_URL_ERROR_502";
	
	/**
	 * HTTP Response Error 401
	 */
	public static final String WSDL_URL_ERROR_401 = "WSDL_URL_ERROR_401";	
	
	/**
	 * Connection Timeout while connecting to WSDL URL 
	 */
	public static final String WSDL_URL_CONNECTION_TIMEOUT = "WSDL_URL_CONNECTION_TIMEOUT";
	
	/**
	 * Message on Malformed WSDL URL 
	 */
	public static final String MALFORMED_URL = "MALFORMED_URL";
	
	/**
	 * Message on failure to negotiate SSL protocol while connecting to WSDL URL
	 */
	public static final String WSDL_URL_SSL_ERROR = "WSDL_URL_SSL_ERROR";
	
	/**
	 * Generic message on could not connect to WSDL URL 
	 */
	public static final String WSDL_URL_CONNECTION_ERROR = "WSDL_URL_CONNECTION_ERROR";

	/**
	 * Limitation messages
	 */
	public static final String LIMITATIONS1 = "LIMITATIONS1";
	/**
	 * As with the rest of this interface, each constant's value equals its own name and is used as
	 * a resource key.
	 */
	public static final String LIMITATIONS2 = "LIMITATIONS2";
	public static final String LIMITATIONS3 = "LIMITATIONS3";
	public static final String LIMITATIONS4 = "LIMITATIONS4";

	/**
	 * Its string value is the key used in SoapResourceBundle, so changing the value here changes
	 * what a lookup finds. Constant names and keys need not match: INVALID_PARAMS_MSG_TITLE and
	 * INVALID_PARAM_MSG_TITLE hold the same string and therefore name one entry.
	 */
	public static final String SOAP_BUILD_ERROR = "SOAP_BUILD_ERROR";
	
	/**
	 * Title for the SOAP Request building dialog box 
	 */
	public static final String SOAP_REQUEST_PAGE_TITLE = "SOAP_REQUEST_PAGE_TITLE";

	/**
	 * Instruction prompting the user select one operation from the supported operations
	 */
	public static final String OPERATIONS_INSTRUCTION = "OPERATIONS_INSTRUCTION";

	/**
	 * A Message informing user that a Complex Operation is not supported
	 */
	public static final String COMPLEX_OP_MSG_TITLE = "COMPLEX_OP_MSG_TITLE";
	
	/**
	 * A Message informing user that a Complex Operation is not supported
	 */
	public static final String COMPLEX_OP_MSG_TEXT = "COMPLEX_OP_MSG_TEXT";
	
	/**
	 * Title for the table containing list of input parameters for the operation
	 */
	public static final String PARAMETERS_TITLE = "PARAMETERS_TITLE";
	
	/**
	 * Message prompting the user that this operation does not take any input parameters
	 */
	public static final String NO_PARAMS_INSTRUCTION = "NO_PARAMS_INSTRUCTION";
	
	/**
	 * Instruction prompting the user to enter values for input parameters of the given operation
	 */
	public static final String PARAMS_INSTRUCTION = "PARAMS_INSTRUCTION";
	
	/**
	 * Title for the Basic Authentication for WSDL URL
	 */
	public static final String AUTHENTICATION_TITLE = "AUTHENTICATION_TITLE";
	
	/**
	 * Resource ID for the message telling the functionality of Basic Authentication for WSDL
	 */
	public static final String AUTHENTICATION_INSTRUCTION = "AUTHENTICATION_INSTRUCTION";
	
	/**
	 * Resource ID for the Error box title on mismatched parameters
	 */
	public static final String INVALID_PARAMS_MSG_TITLE = "INVALID_PARAM_MSG_TITLE";
	
	/**
	 * Resource ID for the message that some Mismatched Parameter was detected
	 */
	public static final String INVALID_PARAMS_MSG_TEXT = "INVALID_PARAMS_MSG_TEXT";

	/**
	 * Display label for Cancel Button
	 */
	public static final String CANCEL = "CANCEL";	
	
	/**
	 * Display label for OK Button
	 */
	public static final String OK = "OK";	
	
	/**
	 * Error box title on mismatched parameters
	 */
	public static final String INVALID_PARAM_MSG_TITLE = "INVALID_PARAM_MSG_TITLE";
		
	/**
	 * Resource ID for the message that some Mismatched Parameter was detected 
	 */
	public static final String INVALID_PARAM_MSG = "INVALID_PARAM_MSG";

	/**
	 * Title of the error message that SOAP Endpoint cannot be blank
	 */
	public static final String BLANK_ENDPOINT_MSG_TITLE = "BLANK_ENDPOINT_MSG_TITLE";
	
	/**
	 * Error message that SOAP Endpoint cannot be blank
	 */
	public static final String BLANK_ENDPOINT_MSG_TEXT = "BLANK_ENDPOINT_MSG_TEXT";
	
	/**
	 * Message informing user to enter SOAP Endpoint
	 */
	public static final String ENDPOINT_INSTRUCTION_TEXT = "ENDPOINT_INSTRUCTION_TEXT";
	
	/**
	 * Error message on failing to build the SOAP Request 
	 */
	public static final String JAVA_COMPILATION_FAILED = "JAVA_COMPILATION_FAILED";
	
	/**
	 * Error message on not supporting the Protocols in the bindings
	 */
	public static final String BINDING_NOT_SUPPORTED = "BINDING_NOT_SUPPORTED";	
	
	/**
	 * Label for the Port Types Header
	 */
	public static final String PORT_TYPE = "PORT_TYPE";	
	
	/**
	 * Common Label for the Operations Header
	 */
	public static final String OPERATIONS = "OPERATIONS";	
}
