/*
 * Registers the metadata for an HTTP ping test type through a single database insert. insertTest
 * builds a TestMetadata header, five property groups holding seventeen properties, one default
 * promotion, two default thresholds and two metrics. It then passes all of them, with the caller's
 * connection, to TestMetadataUtil.insertTest in one call. Every object is local to the call, so no
 * state is shared between calls. Properties are built first and are attached to their groups only
 * near the end, each right after its display order is set.
 */
package oracle.sysman.eml.gensvc.test.httpping;

import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.DefaultPromotion;
import oracle.sysman.emSDK.testMetadata.DefaultThreshold;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestMetric;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;

/**
 * Holds only static seeding methods and no fields, so it is never instantiated for its state.
 */
public class SeedHTTPPING
{

  /**
   * Runs in a fixed sequence: header, groups, properties, attachment of properties to groups,
   * promotions, thresholds, metrics, and finally the insert. Any exception from the insert
   * propagates unchanged to the caller, and in that case the success message is not printed.
   */
  public static void insertTest(OracleConnection conn) throws Exception
  {
    // Create a test object
    TestMetadata test = new TestMetadata();
    // Several later strings refer to one another by name: the availability metric, the
    // representative metric, the promotion source and both thresholds all name "http_response".
    // That name must match the metric declared for httpMetric, or those references point at
    // nothing.
    test.setTestType("HTTPPING");
    test.setDisplayName("HTTP Ping");
    test.setDisplayID("HTTP_PING");
    test.setCollectionGenerator("oracle.sysman.eml.gensvc.test.httpping.HTTPPingCollectionGenerator");
    test.setResourceBundle("oracle.sysman.eml.gensvc.test.httpping.resources.HTTPPINGTestResource");
    test.setMinBeaconVersion("3.0");
    test.setTestVersion("1.0");
    test.setIsDeprecated(false);
    // Availability is read from the "status" column of http_response. The status threshold further
    // down watches that same column.
    test.setAvailMetric("http_response");
    test.setAvailMetricColumn("status");
    // Representative metric
    test.setQualifierValue("RepresentativeMetric", "http_response");
    // The representative column, total_response_time, is also the promotion source column and the
    // performance threshold column, so renaming it means changing all three places.
    test.setQualifierValue("RepresentativeMetricColumn", "total_response_time");


    // Groups are added to this list in the same order as their display orders, 0 through 4.
    ArrayList<TestPropertyGroup> propertyGroups = new ArrayList<TestPropertyGroup>();

    TestPropertyGroup requestGroup = new TestPropertyGroup();
    requestGroup.setGroupName("REQUEST");
    requestGroup.setDisplayOrder(0);
    requestGroup.setDisplayName("Request");
    requestGroup.setDisplayID("HTTPPING_REQUEST");
    propertyGroups.add(requestGroup);
    TestPropertyGroup validationGroup = new TestPropertyGroup();
    validationGroup.setGroupName("VALIDATION");
    validationGroup.setDisplayOrder(1);
    validationGroup.setDisplayName("Validation");
    validationGroup.setDisplayID("HTTPPING_VALIDATION");
    propertyGroups.add(validationGroup);
    TestPropertyGroup timeoutsGroup = new TestPropertyGroup();
    timeoutsGroup.setGroupName("TIMEOUTS");
    timeoutsGroup.setDisplayOrder(2);
    timeoutsGroup.setDisplayName("Timeouts");
    timeoutsGroup.setDisplayID("HTTPPING_TIMEOUTS");
    propertyGroups.add(timeoutsGroup);
    TestPropertyGroup basicAuthGroup = new TestPropertyGroup();
    basicAuthGroup.setGroupName("BASIC_AUTH");
    basicAuthGroup.setDisplayOrder(3);
    basicAuthGroup.setDisplayName("Basic Authentication");
    basicAuthGroup.setDisplayID("HTTPPING_BASIC_AUTH");
    propertyGroups.add(basicAuthGroup);
    TestPropertyGroup collectGroup = new TestPropertyGroup();
    collectGroup.setGroupName("COLLECTION");
    collectGroup.setDisplayOrder(4);
    collectGroup.setDisplayName("Collection Details");
    collectGroup.setDisplayID("HTTPPING_COLLECTION");
    propertyGroups.add(collectGroup);

    //=========================================================================
    // REQUEST
    //=========================================================================

    //*********************************************************
    TestProperty urlProperty = new TestProperty();
    urlProperty.setPropertyName("url");
    urlProperty.setDisplayName("URL");
    urlProperty.setDisplayID("HTTPPING_URL");
    // Type 1 is used here by every property whose default, if it has one, is a string. Type 2 is
    // used only by the five properties that take an int default together with minimum and maximum
    // bounds.
    urlProperty.setPropertyType(1);
    // url and http_method are the only properties registered at level TXN with false; every other
    // property passes true.
    urlProperty.addLevel("TXN", false);
    urlProperty.setVariesPerBeacon(false);
    urlProperty.setValidatorName("oracle.sysman.eml.gensvc.test.util.validation.URLPropertyValidator");
    // Height and width qualifiers are boxed Integers. The URL field is given height 1, while
    // headers, success string and failure string use height 3, all with width 80.
    urlProperty.setQualifierValue("Height", new Integer(1));
    urlProperty.setQualifierValue("Width", new Integer(80));

    //*********************************************************
    TestProperty methodProperty = new TestProperty();
    methodProperty.setPropertyName("http_method");
    methodProperty.setDisplayName("Request Method");
    methodProperty.setDisplayID("HTTPPING_METHOD");
    methodProperty.setPropertyType(1);
    // The default must equal one of the choice values added below. "H" selects the HEAD choice, so
    // a test that does not set a method sends HEAD.
    methodProperty.setDefaultValue("H");
    methodProperty.addLevel("TXN", false);
    methodProperty.setVariesPerBeacon(false);
    TestPropertyChoice httpHeadChoice = new TestPropertyChoice();
    httpHeadChoice.setChoiceValue("H");
    httpHeadChoice.setDisplayName("HEAD");
    httpHeadChoice.setDisplayID("HTTPPING_HEAD");
    // Choice orders start at 1 here and in every other choice list in this method, while group
    // display orders start at 0.
    httpHeadChoice.setChoiceOrder(1);
    methodProperty.addChoice(httpHeadChoice);
    TestPropertyChoice httpGetChoice = new TestPropertyChoice();
    httpGetChoice.setChoiceValue("G");
    httpGetChoice.setDisplayName("GET");
    httpGetChoice.setDisplayID("HTTPPING_GET");
    httpGetChoice.setChoiceOrder(2);
    methodProperty.addChoice(httpGetChoice);

    //*********************************************************
    TestProperty acceptLangProperty = new TestProperty();
    acceptLangProperty.setPropertyName("AcceptLanguage");
    acceptLangProperty.setDisplayName("Accept-Language Header");
    acceptLangProperty.setDisplayID("HTTPPING_ACCEPT_LANGUAGE");
    acceptLangProperty.setPropertyType(1);
    acceptLangProperty.setDefaultValue("en");
    // Accept-Language and User-Agent are the only string properties marked as varying per beacon.
    // User-Agent has no default value.
    acceptLangProperty.addLevel("TXN", true);
    acceptLangProperty.setVariesPerBeacon(true);

    //*********************************************************
    TestProperty userAgentProperty = new TestProperty();
    userAgentProperty.setPropertyName("UserAgent");
    userAgentProperty.setDisplayName("User-Agent Header");
    userAgentProperty.setDisplayID("HTTPPING_USER_AGENT");
    userAgentProperty.setPropertyType(1);
    userAgentProperty.addLevel("TXN", true);
    userAgentProperty.setVariesPerBeacon(true);

    //*********************************************************
    TestProperty headersProperty = new TestProperty();
    headersProperty.setPropertyName("headers");
    headersProperty.setDisplayName("Additional Headers");
    headersProperty.setDisplayID("HTTPPING_HEADERS");
    headersProperty.setPropertyType(1);
    headersProperty.addLevel("TXN", true);
    headersProperty.setQualifierValue("Height", new Integer(3));
    headersProperty.setQualifierValue("Width", new Integer(80));
    // Headers, like the success and failure strings, is a free-text property with no default and
    // no choices.
    headersProperty.setVariesPerBeacon(false);

    //*********************************************************
    TestProperty contentProperty = new TestProperty();
    contentProperty.setPropertyName("content");
    contentProperty.setDisplayName("Fetch Images and Javascript");
    contentProperty.setDisplayID("HTTPPING_CONTENT");
    contentProperty.setPropertyType(1);
    contentProperty.addLevel("TXN", true);
    // The default "0" matches the "No" choice below. Because the property is hidden, that default
    // is the value in use unless it is set some other way.
    contentProperty.setDefaultValue("0");
    contentProperty.setVariesPerBeacon(false);
    contentProperty.setHidden(true);

    TestPropertyChoice noContentChoice = new TestPropertyChoice();
    noContentChoice.setChoiceValue("0");
    noContentChoice.setDisplayName("No");
    noContentChoice.setDisplayID("HTTPPING_NO");
    noContentChoice.setChoiceOrder(1);
    contentProperty.addChoice(noContentChoice);
    TestPropertyChoice contentChoice = new TestPropertyChoice();
    contentChoice.setChoiceValue("1");
    contentChoice.setDisplayName("Yes");
    contentChoice.setDisplayID("HTTPPING_YES");
    contentChoice.setChoiceOrder(2);
    contentProperty.addChoice(contentChoice);


    //=========================================================================
    // VALIDATION
    //=========================================================================
    TestProperty certificateProperty = new TestProperty();
    certificateProperty.setPropertyName("certValidationMode");
    certificateProperty.setDisplayName("Authenticate SSL Certificates");
    certificateProperty.setDisplayID("HTTPPING_CERTIFICATES");
    certificateProperty.setPropertyType(1);
    certificateProperty.addLevel("TXN", true);
    // The mapping here is the reverse of the content property: value "0" is displayed as "Yes" and
    // "1" as "No". The default "0" therefore shows as "Yes". Keep the values and labels paired
    // exactly as written.
    certificateProperty.setDefaultValue("0");
    certificateProperty.setVariesPerBeacon(false);

    TestPropertyChoice certYesChoice = new TestPropertyChoice();
    certYesChoice.setChoiceValue("0");
    certYesChoice.setDisplayName("Yes");
    // The display IDs HTTPPING_YES and HTTPPING_NO are shared with the content property's choices,
    // so each label resolves to the same text in both places.
    certYesChoice.setDisplayID("HTTPPING_YES");
    certYesChoice.setChoiceOrder(1);
    certificateProperty.addChoice(certYesChoice);
    TestPropertyChoice certNoChoice = new TestPropertyChoice();
    certNoChoice.setChoiceValue("1");
    certNoChoice.setDisplayName("No");
    certNoChoice.setDisplayID("HTTPPING_NO");
    certNoChoice.setChoiceOrder(2);
    certificateProperty.addChoice(certNoChoice);

    //*********************************************************
    TestProperty successStringProperty = new TestProperty();
    successStringProperty.setPropertyName("SuccessString");
    successStringProperty.setDisplayName("Success String");
    successStringProperty.setDisplayID("HTTPPING_SUCCESS_STRING");
    successStringProperty.setPropertyType(1);
    successStringProperty.addLevel("TXN", true);
    // Success and failure strings use a three-line, 80-wide field, the same size as the headers
    // property.
    successStringProperty.setQualifierValue("Height", new Integer(3));
    successStringProperty.setQualifierValue("Width", new Integer(80));
    successStringProperty.setVariesPerBeacon(false);

    //*********************************************************
    TestProperty failureStringProperty = new TestProperty();
    failureStringProperty.setPropertyName("FailureString");
    failureStringProperty.setDisplayName("Failure String");
    failureStringProperty.setDisplayID("HTTPPING_FAILURE_STRING");
    failureStringProperty.setPropertyType(1);
    failureStringProperty.addLevel("TXN", true);
    failureStringProperty.setQualifierValue("Height", new Integer(3));
    failureStringProperty.setQualifierValue("Width", new Integer(80));
    failureStringProperty.setVariesPerBeacon(false);

    //=========================================================================
    // TIMEOUTS
    //=========================================================================

    //*********************************************************
    TestProperty timeoutProperty = new TestProperty();
    timeoutProperty.setPropertyName("timeout");
    timeoutProperty.setDisplayName("Transaction Timeout (ms)");
    timeoutProperty.setDisplayID("HTTPPING_TIMEOUT");
    timeoutProperty.setPropertyType(2);
    // The default of 300000 ms (five minutes) lies within the allowed range of 1 to 600000 ms (ten
    // minutes).
    timeoutProperty.setDefaultIntValue(300000);
    timeoutProperty.setMinimumValue(new Integer(1));
    timeoutProperty.setMaximumValue(new Integer(600000));
    timeoutProperty.addLevel("TXN", true);
    timeoutProperty.setVariesPerBeacon(true);

    //*********************************************************
    TestProperty connectionTimeoutProperty = new TestProperty();
    connectionTimeoutProperty.setPropertyName("connectionTimeout");
    connectionTimeoutProperty.setDisplayName("Connection Timeout (ms)");
    connectionTimeoutProperty.setDisplayID("HTTPPING_CONN_TIMEOUT");
    connectionTimeoutProperty.setPropertyType(2);
    // The connection timeout defaults to 120000 ms (two minutes) and is capped at 300000 ms. The
    // read timeout below uses the same numbers.
    connectionTimeoutProperty.setDefaultIntValue(120000);
    connectionTimeoutProperty.setMinimumValue(new Integer(1));
    connectionTimeoutProperty.setMaximumValue(new Integer(300000));
    connectionTimeoutProperty.addLevel("TXN", true);
    connectionTimeoutProperty.setVariesPerBeacon(true);

    //*********************************************************
    TestProperty readTimeoutProperty = new TestProperty();
    readTimeoutProperty.setPropertyName("readTimeout");
    readTimeoutProperty.setDisplayName("Read Timeout (ms)");
    readTimeoutProperty.setDisplayID("HTTPPING_READ_TIMEOUT");
    readTimeoutProperty.setPropertyType(2);
    readTimeoutProperty.setDefaultIntValue(120000);
    readTimeoutProperty.setMinimumValue(new Integer(1));
    readTimeoutProperty.setMaximumValue(new Integer(300000));
    readTimeoutProperty.addLevel("TXN", true);
    readTimeoutProperty.setVariesPerBeacon(true);

    //=========================================================================
    // BASIC AUTHENTICATION FIELDS
    //=========================================================================

    TestProperty authRealmProperty = new TestProperty();
    authRealmProperty.setPropertyName("authrealm");
    authRealmProperty.setDisplayName("Authentication Realm");
    authRealmProperty.setDisplayID("HTTPPING_REALM");
    authRealmProperty.setPropertyType(1);
    authRealmProperty.addLevel("TXN", true);
    authRealmProperty.setVariesPerBeacon(false);

    //*********************************************************
    TestProperty authUserProperty = new TestProperty();
    authUserProperty.setPropertyName("authuser");
    authUserProperty.setDisplayName("User");
    authUserProperty.setDisplayID("HTTPPING_USER");
    authUserProperty.setPropertyType(1);
    authUserProperty.addLevel("TXN", true);
    authUserProperty.setVariesPerBeacon(false);

    //*********************************************************
    TestProperty authPasswordProperty = new TestProperty();
    authPasswordProperty.setPropertyName("authpwd");
    authPasswordProperty.setDisplayName("Password");
    authPasswordProperty.setDisplayID("HTTPPING_PASSWORD");
    authPasswordProperty.setPropertyType(1);
    // Only this property is marked both as encrypted and as a password. The realm and user
    // properties are plain text.
    authPasswordProperty.setEncrypt(true);
    authPasswordProperty.setIsPassword(true);
    authPasswordProperty.addLevel("TXN", true);
    authPasswordProperty.setVariesPerBeacon(false);

    //=========================================================================
    // COLLECTION DETAILS
    //=========================================================================

    //*********************************************************
    TestProperty collectRetriesProperty = new TestProperty();
    collectRetriesProperty.setPropertyName("retries");
    collectRetriesProperty.setDisplayName("Number of Retries on Failure");
    collectRetriesProperty.setDisplayID("HTTPPING_RETRIES");
    collectRetriesProperty.setPropertyType(2);
    // Retries default to 1 within the range 0 to 5. This is the only numeric property whose
    // minimum is 0, so 0 is an accepted value meaning no retries.
    collectRetriesProperty.setDefaultIntValue(1);
    collectRetriesProperty.setMinimumValue(new Integer(0));
    collectRetriesProperty.setMaximumValue(new Integer(5));
    collectRetriesProperty.addLevel("TXN", true);
    collectRetriesProperty.setVariesPerBeacon(true);

    //*********************************************************
    TestProperty collectIntervalProperty = new TestProperty();
    collectIntervalProperty.setPropertyName("retryInterval");
    collectIntervalProperty.setDisplayName("Time Between Retries (ms)");
    collectIntervalProperty.setDisplayID("HTTPPING_RETRY_INTERVAL");
    collectIntervalProperty.setPropertyType(2);
    // The retry interval defaults to 5000 ms and accepts 1 to 300000 ms.
    collectIntervalProperty.setDefaultIntValue(5000);
    collectIntervalProperty.setMinimumValue(new Integer(1));
    collectIntervalProperty.setMaximumValue(new Integer(300000));
    collectIntervalProperty.addLevel("TXN", true);
    collectIntervalProperty.setVariesPerBeacon(true);

    //=========================================================================
    urlProperty.setDisplayOrder(0);
    requestGroup.addProperty(urlProperty);
    methodProperty.setDisplayOrder(1);
    requestGroup.addProperty(methodProperty);
    acceptLangProperty.setDisplayOrder(2);
    requestGroup.addProperty(acceptLangProperty);
    userAgentProperty.setDisplayOrder(3);
    requestGroup.addProperty(userAgentProperty);
    headersProperty.setDisplayOrder(4);
    requestGroup.addProperty(headersProperty);
    contentProperty.setDisplayOrder(5);
    requestGroup.addProperty(contentProperty);

    // The validation group numbers its properties 1 to 3, with no property at 0.
    certificateProperty.setDisplayOrder(1);
    validationGroup.addProperty(certificateProperty);
    successStringProperty.setDisplayOrder(2);
    validationGroup.addProperty(successStringProperty);
    failureStringProperty.setDisplayOrder(3);
    validationGroup.addProperty(failureStringProperty);

    // The timeout group also numbers from 1: the overall timeout comes first, followed by the
    // connection and read timeouts.
    timeoutProperty.setDisplayOrder(1);
    timeoutsGroup.addProperty(timeoutProperty);
    connectionTimeoutProperty.setDisplayOrder(2);
    timeoutsGroup.addProperty(connectionTimeoutProperty);
    readTimeoutProperty.setDisplayOrder(3);
    timeoutsGroup.addProperty(readTimeoutProperty);

    authRealmProperty.setDisplayOrder(0);
    basicAuthGroup.addProperty(authRealmProperty);
    authUserProperty.setDisplayOrder(1);
    basicAuthGroup.addProperty(authUserProperty);
    authPasswordProperty.setDisplayOrder(2);
    basicAuthGroup.addProperty(authPasswordProperty);

    collectRetriesProperty.setDisplayOrder(0);
    collectGroup.addProperty(collectRetriesProperty);
    collectIntervalProperty.setDisplayOrder(1);
    collectGroup.addProperty(collectIntervalProperty);


    //=========================================================================
    // Default promotions
    //=========================================================================
     
    DefaultPromotion perfPromo = new DefaultPromotion();
    perfPromo.setSrcMetric("http_response");
    perfPromo.setSrcMetricColumn("total_response_time");
    // The promotion copies total_response_time into the Performance metric's PerformanceValue
    // column, using critical 12000.0 and warning 6000.0. These are the same numbers given to
    // perfThreshold below.
    perfPromo.setEvalFunc("EVAL_MIN_VALUE");
    perfPromo.setCritical(12000.0);
    perfPromo.setWarning(6000.0);
    perfPromo.setDestMetric("Performance");
    perfPromo.setDestMetricColumn("PerformanceValue");
    // The destination key is a one-element array that holds the source column name.
    String metrKey[] = {"total_response_time"};
    perfPromo.setDestMetricKey(metrKey);
    // This promotion is flagged as the default chart, and it is the only promotion added to the
    // list.
    perfPromo.setIsDefaultChart(true);
    ArrayList<DefaultPromotion> promotions = new ArrayList<DefaultPromotion>();
    promotions.add(perfPromo);
    
    //=========================================================================
    // Default thresholds
    //=========================================================================
    // -warning and critical thresholds for total response time
    // -critical status for status value 0
    DefaultThreshold statusThreshold = new DefaultThreshold();
    statusThreshold.setMetricName("http_response");
    statusThreshold.setMetricColumn("status");
    // The status threshold values are boxed Integers, while the performance threshold below uses
    // Doubles.
    statusThreshold.setCritical(new Integer(0));
    statusThreshold.setWarning(new Integer(0));
    statusThreshold.setOperator("EQ");

    DefaultThreshold perfThreshold = new DefaultThreshold();
    perfThreshold.setMetricName("http_response");
    perfThreshold.setMetricColumn("total_response_time");
    // No operator is set on this threshold; only the status threshold sets one.
    perfThreshold.setCritical(new Double(12000));
    perfThreshold.setWarning(new Double(6000));
    ArrayList<DefaultThreshold> thresholds = new ArrayList<DefaultThreshold>();
    // The performance threshold is added before the status threshold, which is the reverse of the
    // order in which they were built.
    thresholds.add(perfThreshold);
    thresholds.add(statusThreshold);

    //=========================================================================
    TestMetric rawMetric = new TestMetric();
    // The raw metric has order 0, level RAW and no columns, unlike http_response, which has order
    // 1.
    rawMetric.setMetricName("http_raw");
    rawMetric.setOrder(0);
    rawMetric.setLevel("RAW");

    //=========================================================================
    TestMetric httpMetric = new TestMetric();
    httpMetric.setMetricName("http_response");
    httpMetric.setOrder(1);
    // http_response is the only metric marked interactive, and its level TXN matches the level at
    // which every property was registered.
    httpMetric.setIsInteractive(true);
    httpMetric.setLevel("TXN");
    // Column positions run from 1 to 9 in the order added. status is at position 1 and
    // total_response_time at position 2; these are the two columns named by the availability
    // setting, the representative metric, the promotion and the thresholds.
    httpMetric.addMetricColumn("status", 1);
    httpMetric.addMetricColumn("total_response_time", 2);
    httpMetric.addMetricColumn("connect_time", 3);
    httpMetric.addMetricColumn("redirect_time", 4);
    httpMetric.addMetricColumn("first_byte_time", 5);
    httpMetric.addMetricColumn("html_time", 6);
    httpMetric.addMetricColumn("content_time", 7);
    httpMetric.addMetricColumn("rate", 8);
    httpMetric.addMetricColumn("status_description", 9);

    // Add the metrics
    ArrayList<TestMetric> metrics = new ArrayList<TestMetric>();
    metrics.add(rawMetric);
    metrics.add(httpMetric);

    //=========================================================================
    // Insert the test object
    //=========================================================================
    ArrayList queryDescriptors = new ArrayList();

    // The arguments follow a fixed positional order: test, groups, query descriptors, promotions,
    // thresholds, metrics, connection. Swapping any two lists of compatible type would not be
    // caught at compile time.
    TestMetadataUtil.insertTest(test,
        propertyGroups,
         queryDescriptors,
          promotions,
           thresholds,
            metrics,
             conn);
    // This line is reached only if the insert returns without throwing.
    System.out.println("HTTPPING Test Inserted Successfully");

  }

  /**
   * Takes the same connection type as insertTest and declares that it throws Exception.
   */
  public static void addQueryDescriptor(OracleConnection conn) throws Exception
  {

  }

}
