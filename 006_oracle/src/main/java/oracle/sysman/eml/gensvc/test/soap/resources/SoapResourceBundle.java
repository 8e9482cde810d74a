/*
 * Default-language text for the SOAP test screens and messages, keyed by the constant names
 * declared in SoapResourceBundleID. getContents returns the static table, which ListResourceBundle
 * reads to answer key lookups. Because this bundle has no locale suffix, it is the base that
 * locale-specific variants of this family fall back to.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * A <code>ListResourceBundle</code> class for SOAP Resources
 */
public class SoapResourceBundle extends ListResourceBundle
		implements
			SoapResourceBundleID {

	/**
	 * Returns a <code>Object[][]</code> containing the SOAP Resource Bundle
	 * contents
	 * 
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// into its lookup table on the first key request.
		return contents;
	}

	/**
	 * INVALID_PARAMS_MSG_TITLE and INVALID_PARAM_MSG_TITLE share the value
	 * "INVALID_PARAM_MSG_TITLE", so the single "Validation Error" row answers both. Some declared
	 * IDs, such as OPERATION_LABEL, LIMITATIONS1 to LIMITATIONS4 and INVALID_PARAM_MSG, have no
	 * row here. getString on them throws MissingResourceException unless a parent bundle supplies
	 * them. The WSDL_URL_ERROR text ends in "HTTP Error Code: " with a trailing space, and the
	 * 404, 500, 502 and 401 rows hold the matching reason phrases.
	 */
	static final Object[][] contents = {
			{SOAP_TEST_NAME, "SOAP"},
			{SOAP_PAYLOAD, "SOAP Payload"},
			{SOAP_ENDPOINT, "SOAP Endpoint"},
			{SOAP_OPERATION, "Operation"},
			{SOAP_PARAMETERS, "Input Parameters"},
			{SOAP_STATUS_DESC, "[SOAP] Status"},
			{SOAP_TIMING_DESC, "[SOAP] Response Time (ms)"},
			{SOAP_ACTION_URI, "SOAP Action URI"},
			{SOAP_FAILURE_STRING, "Failure String"},
			{SOAP_AUTH_REALM, "Realm"},
			{SOAP_AUTH_USERNAME, "Username"},
			{SOAP_AUTH_PASSWORD, "Password"},
			{SOAP_NUM_RETRIES, "Number of retries"},
			{SOAP_RETRY_INTERVAL, "Retry Interval"},
			{SOAP_BUILD_ERROR, "Error in building SOAP request."},
			{CREATE_CONFIRMATION,
					"SOAP request created successfully."},
			{EDIT_CONFIRMATION,
					"SOAP request edited successfully. Click OK to save the changes."},

			{SOAP_WSDL_URL, "WSDL URL"},
			{WSDL_INSTRUCTION, "Enter a valid WSDL URL."},
			{SOAP_REQUEST_PAGE_TITLE, "Build SOAP Request"},
			{OPERATIONS_INSTRUCTION,
					"Select one operation from the following list. These operations are supported and are exposed by the web service."},
			{COMPLEX_OP_MSG_TITLE, "Complex Operations"},
			{COMPLEX_OP_MSG_TEXT,
					"This service contains operations having Complex Input / Output parameters. Such operations are not supported. These operations are listed below"},
			{PARAMETERS_TITLE, "Input Parameters"},
			{PARAMS_INSTRUCTION,
					"Enter values for input parameters. The selected operation will be invoked using these parameters."},
			{NO_PARAMS_INSTRUCTION,
					"This operation does not take any input parameter"},
			{AUTHENTICATION_TITLE, "Basic Authentication Credentials"},
			{AUTHENTICATION_INSTRUCTION,
					"These credentials will be used to make a HTTP call on the selected Web Service operation."},
			{TEST_PARAMETERS, "Test Parameters"},
			{INVALID_PARAM_MSG_TITLE, "Validation Error"},
			{INVALID_PARAMS_MSG_TEXT,
					"Datatype mismatch for following parameters."},
			{CANCEL, "Cancel"},
			{OK, "OK"},
			{GO_TOOL_TIP, "Parse the WSDL"},
			{WSDL_TEXT_BOX_MSG_CREATE,
					"To create SOAP request enter WSDL, press GO and set operation details"},
			{WSDL_TEXT_BOX_MSG_EDIT,
					"To edit SOAP request enter WSDL, press GO and set operation details"},
			{COMPLEX_SERVICE_ERROR,
					"Could not create SOAP Request. "},
			{BLANK_WSDL_ERROR,
					"Enter the WSDL URL and click GO to proceed."},
			{INVALID_WSDL_ERROR,
					"WSDL Parsing failed. Enter correct WSDL URL and click GO to proceed."},
			{WSDL_URL_CONNECTION_TIMEOUT,
					"Connection Timeout. Could not connect to WSDL URL."},
			{WSDL_URL_ERROR,
					"Could not connect to WSDL URL. HTTP Error Code: "},

			{WSDL_URL_ERROR_404, "Not Found"},
			{WSDL_URL_ERROR_500, "Internal Server Error"},
			{WSDL_URL_ERROR_502, "Bad Gateway"},
			{WSDL_URL_ERROR_401,
					"Unauthorized. Authentication for WSDL URL is not supported."},
			{MALFORMED_URL,
					"Malformed WSDL URL. Enter correct WSDL URL and click GO to proceed."},
			{WSDL_URL_SSL_ERROR,
					"Could not connect to WSDL URL. Failed to negotiate desired level of security."},
			{WSDL_URL_CONNECTION_ERROR,
					"Could not connect to WSDL URL"},
			{XSD, "XSD"},
			{ENDPOINT_INSTRUCTION_TEXT,
					"Enter SOAP Endpoint. This will be used by the beacon to make a SOAP call"},
			{BLANK_ENDPOINT_MSG_TEXT, "SOAP Endpoint cannot be blank."},
			{BLANK_ENDPOINT_MSG_TITLE, "Blank Endpoint"},
			{PORT_TYPE, "Port Types"},
			{OPERATIONS, "Operations"},
			{JAVA_COMPILATION_FAILED,
					"Could not build a SOAP request. Client proxy creation failed."},
			{BINDING_NOT_SUPPORTED,
					"Could not build a SOAP request. Check protocol bindings in WSDL. We support only SOAP/HTTP bindings."}};
};
