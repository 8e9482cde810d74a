/*
 * Builds the per-beacon property items that configure a SOAP test, and passes every other property
 * name to the base collection generator. getItemProperty answers authrealm, authuser and authpwd
 * from the matching soap_auth_* test properties. It answers TxnDetails from assembleConnectString,
 * which packs endpoint, headers, HTTP method, payload, failure string and credentials into one
 * encoded name-value string. Every value is resolved for the given beacon's ID. encode is a
 * separate helper that escapes '#', '|' and '%'.
 */
package oracle.sysman.eml.gensvc.test.soap;

import java.net.URLEncoder;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.testMetadata.CollectionDescriptor;
import oracle.sysman.emSDK.testMetadata.CollectionGeneratorException;
import oracle.sysman.emSDK.testMetadata.GenericCollectionGenerator;
import oracle.sysman.emSDK.testMetadata.MetricProperty;
import oracle.sysman.emSDK.testMetadata.TestBeacon;
import oracle.sysman.emSDK.testMetadata.TransactionDefinitionForPush;
import oracle.sysman.eml.gensvc.test.util.CollectionGeneratorUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class SoapCollectionGenerator extends GenericCollectionGenerator {
	/**
	 * Logs under the base generator's category name, so this class's messages share that logger's
	 * level and appenders.
	 */
	private static final Category m_log = Category.getInstance("emSDK.testMetadata.GenericCollectionGenerator");

	/**
	 * Each special character maps to a three-character escape. '%' needs one too: input "%00"
	 * becomes "%0200", which stays distinct from the "%00" that a '#' produces.
	 */
	private static final char HASH = '#';
	private static final String HASH_REPRES = "%00";
	private static final char PIPE = '|';
	private static final String PIPE_REPRES = "%01";
	private static final char PCT = '%';
	private static final String PCT_REPRES = "%02";

	/**
	 * Rejects any null argument, then fills an ItemProperty with the property's own name, the
	 * resolved value and the metric's encrypt flag. A SAXException from the setters is logged and
	 * rethrown as a CollectionGeneratorException that carries only the text "SAXException".
	 */
	@Override
	protected ItemProperty getItemProperty(TestBeacon beacon,
			TransactionDefinitionForPush test, CollectionDescriptor metrics,
			MetricProperty property) throws CollectionGeneratorException {
		m_log.debug("BEGIN getItemProperty");
		// inputs have to be not null
		if (beacon == null || test == null || metrics == null
				|| property == null)
			throw new CollectionGeneratorException(
					"Input to getItemProperty is null.");

		String beaconID = beacon.getId();
		String propertyName = property.getPropertyName();
		Object propertyValue = null;
		if ("authrealm".equals(propertyName)) {

			// A missing realm is sent as an empty string rather than left out, and the user name
			// and password below are handled the same way.
			propertyValue = test.getResolvedProperty(beaconID,
					"soap_auth_realm");
			ItemProperty prop = new ItemProperty();
			try {
				prop.setName(property.getPropertyName());
				prop.setValue(propertyValue != null ? propertyValue.toString()
						: "");
				prop.setEncrypted(property.getEncrypt());
				return prop;
			} catch (SAXException ex) {
				m_log.error("SAXException", ex);
				throw new CollectionGeneratorException("SAXException");
			}
		} else if ("authuser".equals(propertyName)) {
			propertyValue = test.getResolvedProperty(beaconID,
					"soap_auth_username");
			ItemProperty prop = new ItemProperty();
			try {
				prop.setName(property.getPropertyName());
				prop.setValue(propertyValue != null ? propertyValue.toString()
						: "");
				prop.setEncrypted(property.getEncrypt());
				return prop;
			} catch (SAXException ex) {
				m_log.error("SAXException", ex);
				throw new CollectionGeneratorException("SAXException");
			}
		} else if ("authpwd".equals(propertyName)) {
			propertyValue = test.getResolvedProperty(beaconID,
					"soap_auth_password");
			ItemProperty prop = new ItemProperty();
			try {
				prop.setName(property.getPropertyName());
				prop.setValue(propertyValue != null ? propertyValue.toString()
						: "");
				prop.setEncrypted(property.getEncrypt());
				return prop;
			} catch (SAXException ex) {
				m_log.error("SAXException", ex);
				throw new CollectionGeneratorException("SAXException");
			}
		} else if ("TxnDetails".equals(propertyName)) {
			// Unlike the credentials, a null TxnDetails is an error, which happens only when the
			// test has no soap_endpoint. The message names the metric, the test and the beacon.
			propertyValue = assembleConnectString(beaconID, test);
			if (propertyValue == null) {
				String error = "TxnDetails String is null in metric "
						+ property.getMetricName() + " in test "
						+ test.getName() + " at " + beacon.getName();
				throw new CollectionGeneratorException(error);
			}
			ItemProperty prop = new ItemProperty();
			try {
				prop.setName(property.getPropertyName());
				prop.setValue(propertyValue.toString());
				prop.setEncrypted(property.getEncrypt());
				// Carriage returns in the value are kept only when version30 compares lower than
				// the beacon's version. For other beacons the flag stays at its default.
				if (version30.compareTo(beacon.getVersion()) < 0) {
					prop.setPreserveCR(true);
				}
				return prop;
			} catch (SAXException ex) {
				m_log.error("SAXException", ex);
				throw new CollectionGeneratorException("SAXException");
			}
		} else {
			/* passing anything else to base class */
			return super.getItemProperty(beacon, test, metrics, property);
		}
	}

	/**
	 * Returns null only when the test has no soap_endpoint for this beacon. Otherwise it appends
	 * url, headers, http_method, optional post_data, failure_string, authuser, authpwd and
	 * authrealm, in that order, to a CollectionGeneratorUtil.Encoder and returns its text.
	 */
	private String assembleConnectString(String beaconID,
			TransactionDefinitionForPush test)
			throws CollectionGeneratorException {

		m_log.debug("assembleConnectString");

		CollectionGeneratorUtil.Encoder sb = new CollectionGeneratorUtil.Encoder();
		// 'url' <Endpoint>
		Object soap_endpoint = test.getResolvedProperty(beaconID, "soap_endpoint");
		Object soap_payload = test.getResolvedProperty(beaconID, "soap_payload");
		Object soap_action_uri = test.getResolvedProperty(beaconID, "soap_action_uri");
		try {

			if (soap_endpoint == null)
				return null;
			sb.appendNameValue("url", soap_endpoint.toString().trim());
			if (soap_action_uri!= null) {
				// Headers form one value separated by '#'. The action URI is URL-encoded as UTF-8
				// inside the quotes, so "urn:Get Quote" becomes "urn%3AGet+Quote". Without an
				// action URI, the SOAPAction header is sent as an empty quoted string.
				sb.appendNameValue(
						"headers",
						"Content-Type:text/xml; charset=utf-8#accept-language:en#SOAPAction:\"" + URLEncoder.encode(soap_action_uri.toString().trim(),"UTF-8") + "\"");
			} else {
				sb.appendNameValue(
				"headers",
				"Content-Type:text/xml; charset=utf-8#accept-language:en#SOAPAction:\"\"");
			}
			// A payload selects method "P" and posts its trimmed text. With no payload, only
			// method "G" is recorded.
			if (soap_payload != null) {
				sb.appendNameValue("http_method", "P");
				sb.appendNameValue("post_data", soap_payload.toString().trim());
			}
			else
			{
				sb.appendNameValue("http_method", "G");
			}
		} catch (Throwable t) {
			// Anything thrown while adding url, headers or method is printed, and assembly goes on
			// with the entries below.
			t.printStackTrace();
		}
		// Added after the try block, so it is present even when the steps above threw.
		sb.appendNameValue("failure_string", ":Fault>,<faultcode>");
		Object authuser = test.getResolvedProperty(beaconID, "soap_auth_username");
		// Null credentials become empty strings, so the authuser, authpwd and authrealm entries
		// are always appended.
		if (authuser==null)
			authuser="";
		sb.appendNameValue("authuser",authuser.toString());
		Object authpassword = test.getResolvedProperty(beaconID, "soap_auth_password");
		if (authpassword==null)
			authpassword="";
		sb.appendNameValue("authpwd",authpassword.toString());
		Object authrealm = test.getResolvedProperty(beaconID, "soap_auth_realm");
		if (authrealm==null)
			authrealm="";
		sb.appendNameValue("authrealm",authrealm.toString());
		// the assembled data holds the password, so it is not logged
		m_log.debug(" --- > Collection gen TxnData assembled");
		return sb.toString();
	}

	/**
	 * Escapes one character at a time, so "a#b|c%" becomes "a%00b%01c%02" and every other
	 * character is copied unchanged. Null input returns null.
	 */
	protected String encode(String srcStr) {
		if (srcStr == null) {
			return null;
		}

		StringBuffer result = new StringBuffer();

		StringCharacterIterator iter = new StringCharacterIterator(srcStr);
		for (char c = iter.first(); c != CharacterIterator.DONE; c = iter
				.next()) {
			if (c == HASH) {
				result.append(HASH_REPRES);
			} else if (c == PIPE) {
				result.append(PIPE_REPRES);
			} else if (c == PCT) {
				result.append(PCT_REPRES);
			} else {
				result.append(c);
			}
		}

		return result.toString();
	}
}
