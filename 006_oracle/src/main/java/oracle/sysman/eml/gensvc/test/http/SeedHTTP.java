package oracle.sysman.eml.gensvc.test.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.DefaultPromotion;
import oracle.sysman.emSDK.testMetadata.DefaultThreshold;
import oracle.sysman.emSDK.testMetadata.MetricProperty;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestMetric;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.util.jdk.Version;

/**
 * Seeds the HTTP test type through the given connection. insertTest writes the test metadata,
 * property groups, properties, promotion, thresholds and four metrics. addQueryDescriptor writes
 * the same metric properties once for each of those four metrics.
 */
public class SeedHTTP 
{
  /**
   * Insert the HTTP Test Metadata.
   *
   * Raw Metrics: http_raw
   * Txn Metrics: http_response
   * Group Metrics: http_uagroup
   * Step Metrics: http_page
   */
  public static void insertTest(OracleConnection conn) throws Exception
  {
    // i indexes groupList first and later propertyList; m indexes metricList and also supplies
    // each metric's order.
    int i=0, m=0;
    
    // 1. The TEST_TYPE object
    // -----------------------
    TestMetadata tm = new TestMetadata();
    tm.setTestType("HTTP");
    tm.setDisplayName("HTTP");
    tm.setDisplayID("HTTP");
    // The collection generator, resource bundle and validator classes are given by name as
    // strings. Renaming those classes is not caught when this file compiles.
    tm.setCollectionGenerator("oracle.sysman.eml.chronos.data.HTTPTxnCollGeneratorV2");
    tm.setResourceBundle("oracle.sysman.eml.gensvc.test.http.resources.HTTPTestResource");
    tm.setMinBeaconVersion("1.0");
    tm.setTestVersion("1.0");
    tm.setIsDeprecated(false);
    // The availability metric and column must name a metric in metricList (http_response) and one
    // of its columns (status).
    tm.setAvailMetric("http_response");
    tm.setAvailMetricColumn("status");
    // Placeholder values
    tm.setHelpID("PLACEHOLDER_HELP_ID");
    tm.setTipText("PLACEHOLDER_TIP_TEXT");
    tm.setTipTextNLSID("PLACEHOLDER_TIP_TEXT_ID");
    tm.setValidatorName("oracle.sysman.eml.gensvc.test.util.validation.HTTPTestValidator"); 
    // The representative metric and column (http_response.timing) are the same pair used as the
    // promotion source.
    tm.setQualifierValue("RepresentativeMetric", "http_response");
    tm.setQualifierValue("RepresentativeMetricColumn", "timing");
    
    // 2. The TEST_PROPERTY_GROUP objects
    // ---------------------------------
    List groupList = new ArrayList();
    // Groups are filled by index. On each group's last setter, i++ moves the index to the slot
    // that the next add() fills. A setter placed after that call would change the following group,
    // or throw IndexOutOfBoundsException after the third group. Positions 0, 1 and 2 equal the
    // display orders and the indexes used when properties are attached.
    groupList.add(new TestPropertyGroup());
    ((TestPropertyGroup)groupList.get(i)).setGroupName("HTTP REQUEST");
    ((TestPropertyGroup)groupList.get(i)).setDisplayOrder(0);
    ((TestPropertyGroup)groupList.get(i)).setDisplayName("HTTP Request");
    ((TestPropertyGroup)groupList.get(i)).setDisplayID("HTTP_REQUEST");      
    ((TestPropertyGroup)groupList.get(i)).setTipText("This is my request tip text");
    ((TestPropertyGroup)groupList.get(i++)).setTipTextNLSID("SOME_MORE_TIP_TEXT");
    groupList.add(new TestPropertyGroup());
    ((TestPropertyGroup)groupList.get(i)).setGroupName("BASIC_AUTH");
    ((TestPropertyGroup)groupList.get(i)).setDisplayOrder(1);
    ((TestPropertyGroup)groupList.get(i)).setDisplayName("HTTP Basic Authentication");
    ((TestPropertyGroup)groupList.get(i++)).setDisplayID("HTTP_BASIC_AUTH");      
    groupList.add(new TestPropertyGroup());
    ((TestPropertyGroup)groupList.get(i)).setGroupName("ADVANCED");
    ((TestPropertyGroup)groupList.get(i)).setDisplayOrder(2);
    ((TestPropertyGroup)groupList.get(i)).setDisplayName("Metric Collection");
    ((TestPropertyGroup)groupList.get(i++)).setDisplayID("HTTP_COLLECTION");      
        
    // 3. The TEST_PROPERTY objects
    // ----------------------------
    // HTTP_REQUEST GROUP
    // URL property for HTTP_REQUEST group
    i = 0;
    // Properties are addressed only by their position in this list, and i counts them again from
    // 0. The display-order block further down uses literal indexes 0 to 33 that follow this add
    // order exactly. Adding, removing or moving a property anywhere above shifts every later
    // index, so the wrong property gets the wrong group and display order. In the ADVANCED group
    // those orders do not follow list order: 9 and 10 come near the end, 12 and 13 come last, and
    // the values 1, 9 and 10 are never used.
    List propertyList = new ArrayList();
    propertyList.add(new TestProperty());
    // Index 0: url. It is attached to HTTP_REQUEST at display order 0.
    TestProperty p = (TestProperty) propertyList.get(i);
    p.setPropertyName("url");
    p.setDisplayName("URL");
    p.setDisplayID("HTTP_URL");
    // Type 1 is used alongside string defaults and string choices. Type 2 is used where an integer
    // default and bounds are set.
    p.setPropertyType(1);
    p.addLevel("STEP", false);
    p.setVariesPerBeacon(false);
    // Placeholder tip text values
    p.setTipText("PLACEHOLDER_TIP_TEXT");
    p.setTipTextNLSID("PLACEHOLDER_TIP_TEXT_ID");
    p.setValidatorName("oracle.sysman.eml.gensvc.test.util.validation.URLPropertyValidator");
    p.setQualifierValue("Widget", "TextBox");
    p.setQualifierValue("Height", new Integer(1));
    p.setQualifierValue("Width", new Integer(80));
    
    // HTTP Method property for HTTP_REQUEST group
    propertyList.add(new TestProperty());
    // add() just appended at position i+1, so the pre-increment reads the new entry. A
    // post-increment would fetch the previous property again and overwrite its settings.
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("http_method");
    p.setDisplayName("HTTP Method");
    p.setDisplayID("HTTP_METHOD");
    p.setPropertyType(1);
    // The default must equal one of the choice values added below ("G", "P", "H"). The display
    // names GET, POST and HEAD are not what gets stored.
    p.setDefaultValue("G");
    p.setHidden(false);
    p.setEncrypt(false);
    p.addLevel("STEP", false);
    p.setVariesPerBeacon(false);
    
    // GET Choice
    TestPropertyChoice pc = new TestPropertyChoice();
    pc.setChoiceValue("G");
    pc.setDisplayName("GET");
    pc.setDisplayID("HTTP_GET");    
    pc.setChoiceOrder(1);
    p.addChoice(pc);
    
    //POST Choice
    pc = new TestPropertyChoice();
    pc.setChoiceValue("P");
    pc.setDisplayName("POST");
    pc.setDisplayID("HTTP_POST");    
    pc.setChoiceOrder(2);
    p.addChoice(pc);
    
    //HEAD Choice
    pc = new TestPropertyChoice();
    pc.setChoiceValue("H");
    pc.setDisplayName("HEAD");
    pc.setDisplayID("HTTP_HEAD");    
    pc.setChoiceOrder(3);
    p.addChoice(pc);
    
    // HTTP Headers property for HTTP_REQUEST group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("headers");
    p.setDisplayName("HTTP Headers");
    p.setDisplayID("HTTP_HEADERS");
    p.setPropertyType(1);
    p.addLevel("STEP", true);
    p.addLevel("TXN",true);
    p.setQualifierValue("Height", new Integer(3));
    p.setQualifierValue("Width", new Integer(80));
    p.setVariesPerBeacon(false);
    
    // POST data property for HTTP_REQUEST group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("post_data");
    p.setDisplayName("POST Data");
    p.setDisplayID("HTTP_POST_DATA");
    p.setPropertyType(1);
    // POST data is stored encrypted but, unlike sensitive_values and authpwd, it is not marked as
    // a password.
    p.setEncrypt(true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);

   // Sensitive Values property for HTTP_REQUEST group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("sensitive_values");
    p.setDisplayName("Sensitive Values");
    p.setDisplayID("SENSITIVE_VALUES");
    p.setPropertyType(1);
    p.setEncrypt(true);
    // This is both encrypted and marked as a password, as authpwd is.
    p.setIsPassword(true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    // The qualifier value is the string "true", while Height and Width take Integer objects.
    // Qualifiers accept values of different types.
    p.setQualifierValue("NameValuePair","true");
    p.setValidatorName("oracle.sysman.eml.gensvc.test.util.validation.NameValuesValidator");
    
    //HTTP_BASIC_AUTH GROUP
    //Authentication Realm property for HTTP_BASIC_AUTH group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("authrealm");
    p.setDisplayName("Authentication Realm");
    p.setDisplayID("HTTP_REALM");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    
    //Authentication User property for HTTP_BASIC_AUTH group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("authuser");
    p.setDisplayName("User");
    p.setDisplayID("HTTP_USER");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
   
    //Authentication Password property for HTTP_BASIC_AUTH group
    propertyList.add(new TestProperty());
    p = (TestProperty) propertyList.get(++i);
    p.setPropertyName("authpwd");
    p.setDisplayName("Password");
    p.setDisplayID("HTTP_PASSWORD");
    p.setPropertyType(1);
    p.setEncrypt(true);
    p.setIsPassword(true);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);

    //ADVANCED GROUP
    // Request Mode property for ADVANCED group, 
    // INT choice with array of values
    propertyList.add(new TestProperty());
    // This has the same effect as get(++i) above: advance first, then read the entry just
    // appended.
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("req_mode");
    p.setDisplayName("Request Mode");
    p.setDisplayID("HTTP_REQUEST_MODE");
    // Type 2 goes with setDefaultIntValue here, as it does for the timeout, retry, thread and
    // download-size properties.
    p.setPropertyType(2);
    // The default 1 matches choice value "1", User Action. Choice values are given as strings "1"
    // to "6", even though this property uses the integer type 2 and an integer default.
    p.setDefaultIntValue(1);
    // This property is not sensitive
    p.setEncrypt(false);
    p.addLevel("STEP", false);
    p.setVariesPerBeacon(false);
    p.setHidden(false);
    
    // Choice: "User Action"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("1");
    pc.setDisplayName("User Action");
    pc.setDisplayID("HTTP_USER_ACTION");
    pc.setChoiceOrder(1);
    p.addChoice(pc);
    
    // Choice: "302 Redirect"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("2");
    pc.setDisplayName("302 Redirect");
    pc.setDisplayID("HTTP_REDIRECT");
    pc.setChoiceOrder(2);
    p.addChoice(pc);
    
    // Choice: "Meta 302 Redirect"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("3");
    pc.setDisplayName("Meta 302 Redirect");
    pc.setDisplayID("HTTP_META_REDIRECT");
    pc.setChoiceOrder(3);
    p.addChoice(pc);

    // Choice: "Javascript Redirect"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("4");
    pc.setDisplayName("Javascript Redirect");
    pc.setDisplayID("HTTP_SCRIPT_REDIRECT");
    pc.setChoiceOrder(4);
    p.addChoice(pc);
    
    // Choice: "Javascript Onload Submit"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("5");
    pc.setDisplayName("Javascript Onload Submit");
    pc.setDisplayID("HTTP_ONLOAD_SUBMIT");
    pc.setChoiceOrder(5);
    p.addChoice(pc);
    
    // Choice: "Frame"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("6");
    pc.setDisplayName("Frame");
    pc.setDisplayID("HTTP_FRAME");
    pc.setChoiceOrder(6);
    p.addChoice(pc);

    // Target Frame property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("target_frame");
    p.setDisplayName("Target Frame");
    p.setDisplayID("HTTP_TARGET_FRAME");
    p.setPropertyType(1);
    p.setEncrypt(false);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    p.setHidden(false);

    // Window Id property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("window_id");
    p.setDisplayName("Window Indentifier");
    p.setDisplayID("HTTP_WINDOW_ID");
    p.setPropertyType(1);
    p.setEncrypt(false);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    p.setHidden(false);
   
    
    // Hidden Input Hint property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("hidden_input_hint");
    p.setDisplayName("Hidden Input Hint");
    p.setDisplayID("HTTP_HIDDEN_INPUT_HINT");
    p.setPropertyType(1);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    p.setHidden(false);
    
    // Ignore Hidden Input Hint property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("ignore_input_hint");
    p.setDisplayName("Ignore Hidden Input Hint for");
    p.setDisplayID("HTTP_IGNORE_HIDDEN_INPUT_HINT");
    p.setPropertyType(1);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    p.setHidden(false);

        // Is Form Submit property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("is_form_submit");
    p.setDisplayName("Form Submit");
    p.setDisplayID("HTTP_FORM_SUBMIT");
    p.setPropertyType(1);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    
    // Choice: "Yes"
    pc = new TestPropertyChoice();
    // No default is set here, unlike useCache, which offers the same yes/no values.
    pc.setChoiceValue("yes");
    pc.setDisplayName("Yes");
    pc.setDisplayID("HTTP_YES");
    pc.setChoiceOrder(1);
    p.addChoice(pc);
    
    // Choice: "No"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("no");
    pc.setDisplayName("No");
    pc.setDisplayID("HTTP_NO");
    pc.setChoiceOrder(2);    
    p.addChoice(pc);
    
    // Transaction Timeout property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("timeout");
    p.setDisplayName("Transaction Timeout (ms)");
    p.setDisplayID("HTTP_TIMEOUT");
    p.setPropertyType(2);
    // The default of 300000 ms (5 minutes) lies inside the range 1 to 600000 ms (10 minutes) set
    // next. Keep the default inside these bounds when either one changes.
    p.setDefaultIntValue(300000);
    // Set the minimum and maximum values for int property
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(600000));
    p.addLevel("TXN", true);
    // This and the other timeout and retry properties may vary per beacon. The method, headers and
    // body may not.
    p.setVariesPerBeacon(true);

    // Connection Timeout property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("connectionTimeout");
    p.setDisplayName("Connection Timeout (ms)");
    p.setDisplayID("HTTP_CONN_TIMEOUT");
    p.setPropertyType(2);
    // The default of 120000 ms (2 minutes) lies inside 1 to 300000 ms (5 minutes).
    p.setDefaultIntValue(120000);
    // Set the minimum and maximum values for int property
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(300000));
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(true);

    // Read Timeout property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("readTimeout");
    p.setDisplayName("Read Timeout (ms)");
    p.setDisplayID("HTTP_READ_TIMEOUT");
    p.setPropertyType(2);
    // Same default and range as the connection timeout: 120000 ms within 1 to 300000 ms.
    p.setDefaultIntValue(120000);
    // Set the minimum and maximum values for int property
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(300000));
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(true);

    // Number of Retries property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("retries");
    p.setDisplayName("Number of Retries on Failure");
    p.setDisplayID("HTTP_RETRIES");
    p.setPropertyType(2);
    // The default is 1. The minimum of 0 is the only lower bound below 1 in this test, so a value
    // of zero is accepted.
    p.setDefaultIntValue(1);
    // Set the minimum and maximum values for int property
    p.setMinimumValue(new Integer(0));
    p.setMaximumValue(new Integer(5));
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(true);

    // Time Between Retries property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("retryInterval");
    p.setDisplayName("Time Between Retries (ms)");
    p.setDisplayID("HTTP_RETRY_INTERVAL");
    p.setPropertyType(2);
    // The default of 5000 ms (5 seconds) lies within 1 to 300000 ms.
    p.setDefaultIntValue(5000);
    // Set the minimum and maximum values for int property
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(300000));
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(true);
    
    //  Data Storage Granularity property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("granularity");
    p.setDisplayName("Data Granularity");
    p.setDisplayID("HTTP_GRANULARITY");
    p.setPropertyType(1);
    // The default "transaction" must equal one of the three choice values added below.
    p.setDefaultValue("transaction");
    p.addLevel("TXN", false);
    p.setVariesPerBeacon(true);
    
    // Choice: "transaction"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("transaction");
    pc.setDisplayName("Transaction");
    pc.setDisplayID("HTTP_TRANSACTION");
    pc.setChoiceOrder(1);
    p.addChoice(pc);

    // Choice: "uagroup"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("uagroup");
    pc.setDisplayName("User-Action Group");
    pc.setDisplayID("HTTP_UAGROUP");
    pc.setChoiceOrder(2); 
    p.addChoice(pc);

    // Choice: "page"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("page");
    pc.setDisplayName("Page");
    pc.setDisplayID("HTTP_PAGE");
    pc.setChoiceOrder(3);  
    p.addChoice(pc);
       
    //  Character Set property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("charset");
    p.setDisplayName("CHARACTER SET");
    p.setDisplayID("HTTP_CHARSET");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setVariesPerBeacon(false);
    // This is hidden, but it is still attached to the ADVANCED group, at display order 11.
    p.setHidden(true);
    
    //  Use Cache property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("useCache");
    p.setDisplayName("Use Cache");
    p.setDisplayID("HTTP_USE_CACHE");
    p.setPropertyType(1);   
    // The default "yes" matches the first choice value. The display IDs HTTP_YES and HTTP_NO are
    // shared with other properties.
    p.setDefaultValue("yes");
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(false);
    
    // Choice: "Yes"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("yes");
    pc.setDisplayName("Yes");
    pc.setDisplayID("HTTP_YES");
    pc.setChoiceOrder(1);    
    p.addChoice(pc);
    
    // Choice: "no"
    pc = new TestPropertyChoice();
    pc.setChoiceValue("no");
    pc.setDisplayName("No");
    pc.setDisplayID("HTTP_NO");
    pc.setChoiceOrder(2);    
    p.addChoice(pc);
    
    //  Number of Simulated Threads property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("numThreads");
    p.setDisplayName("Number of Simulated Browser Threads");
    p.setDisplayID("HTTP_NUM_THREADS");
    p.setPropertyType(2);
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(100));
    // The bounds are set before the default here, the reverse of the other integer properties. The
    // default of 4 lies within 1 to 100.
    p.setDefaultIntValue(4);
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(true);

    //  Session Parameters property
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("session_parameters"); 
    p.setDisplayName("Session Parameters");
    p.setDisplayID("HTTP_SESSION_PARAMETERS");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(false);

    //  Accept-Language Header property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("AcceptLanguage");
    p.setDisplayName("Accept-Language Header");
    p.setDisplayID("HTTP_ACCEPT_LANGUAGE"); 
    p.setPropertyType(1);
    p.setDefaultValue("en");
    p.setVariesPerBeacon(true);
    p.addLevel("TXN", true);

    //  User Agent Header property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("UserAgent");
    p.setDisplayName("User-Agent Header");
    p.setDisplayID("HTTP_USER_AGENT"); 
    p.setPropertyType(1);
    p.setVariesPerBeacon(true);
    p.addLevel("TXN", true);

    //  Content Fetch property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("content");
    p.setDisplayName("Fetch Images and Javascript");
    p.setDisplayID("HTTP_CONTENT");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    // The default "0" must match a choice value; here that is the one shown as No.
    p.setDefaultValue("0");
    p.setVariesPerBeacon(false);
    // This is hidden, but it is still attached to the ADVANCED group, at display order 20.
    p.setHidden(true);
     
    pc = new TestPropertyChoice();
    pc.setChoiceValue("0");
    pc.setDisplayName("No");
    pc.setDisplayID("HTTP_NO");   
    pc.setChoiceOrder(1);
    p.addChoice(pc);

    pc = new TestPropertyChoice();
    pc.setChoiceValue("1");
    pc.setDisplayName("Yes");
    pc.setDisplayID("HTTP_YES");   
    pc.setChoiceOrder(2);
    p.addChoice(pc);
    
    //  Cert Verification property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("certValidationMode");
    p.setDisplayName("Authenticate SSL Certificates");
    p.setDisplayID("HTTP_CERTIFICATES");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    // Here the stored value "0" is shown as Yes and "1" as No, which is the reverse of the content
    // property above. So this default of "0" means Yes. The stored value is what the collector
    // gets, not the display name.
    p.setDefaultValue("0");
    p.setVariesPerBeacon(false);
     
    pc = new TestPropertyChoice();
    pc.setChoiceValue("0");
    pc.setDisplayName("Yes");
    pc.setDisplayID("HTTP_YES");   
    pc.setChoiceOrder(1);
    p.addChoice(pc);

    pc = new TestPropertyChoice();
    pc.setChoiceValue("1");
    pc.setDisplayName("No");
    pc.setDisplayID("HTTP_NO");   
    pc.setChoiceOrder(2);
    p.addChoice(pc);
    
    //  Validate Page Components property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("stringValidationMode");
    p.setDisplayName("Validate Page Components (.js, .css)");
    p.setDisplayID("HTTP_COMPONENTS");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    // Yes is stored as "2" and No as "1", so the default "1" selects No. The values are not shared
    // with the other Yes/No properties and cannot be copied between them.
    p.setDefaultValue("1");
    p.setVariesPerBeacon(false);
     
    pc = new TestPropertyChoice();
    pc.setChoiceValue("2");
    pc.setDisplayName("Yes");
    pc.setDisplayID("HTTP_YES");   
    pc.setChoiceOrder(1);
    p.addChoice(pc);

    pc = new TestPropertyChoice();
    pc.setChoiceValue("1");
    pc.setDisplayName("No");
    pc.setDisplayID("HTTP_NO");   
    pc.setChoiceOrder(2);
    p.addChoice(pc);

    //  Success String property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("SuccessString");
    p.setDisplayName("Success String");
    p.setDisplayID("HTTP_SUCCESS_STRING");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setQualifierValue("Height", new Integer(3));
    p.setQualifierValue("Width", new Integer(80));
    p.setVariesPerBeacon(false);

    //  Failure String property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("FailureString");
    p.setDisplayName("Failure String");
    p.setDisplayID("HTTP_FAILURE_STRING");
    p.setPropertyType(1);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);
    p.setQualifierValue("Height", new Integer(3));
    p.setQualifierValue("Width", new Integer(80));
    p.setVariesPerBeacon(false);

    // Regular Expression Variables property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("variables");
    p.setDisplayName("Regular Expression Variables");
    p.setDisplayID("HTTP_REGEX_VARIABLES");
    p.setPropertyType(1);
    p.setVariesPerBeacon(true);
    p.addLevel("TXN", true);
    p.addLevel("STEP", true);

    // Constant Variables property for ADVANCED group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("constants");
    p.setDisplayName("Constant Variables");
    p.setDisplayID("HTTP_CONST_VARIABLES");
    p.setPropertyType(1);
    p.setVariesPerBeacon(true);
    p.addLevel("TXN", true);
    
    //Max Download Buffer property for HTTP_COLLECTION group
    propertyList.add(new TestProperty());
    i++;
    p = (TestProperty) propertyList.get(i);
    p.setPropertyName("maxDownloadSize");
    p.setDisplayName("Maximum Download Buffer Size (bytes)");
    p.setDisplayID("HTTP_MAX_DOWNLOAD");
    p.setPropertyType(2);
    p.setMinimumValue(new Integer(1));
    p.setMaximumValue(new Integer(500000000));
    // The default of 100000000 bytes is a fifth of the 500000000 maximum. Both fit in an int,
    // whose limit is 2147483647.
    p.setDefaultIntValue(100000000);
    p.addLevel("TXN", true);
    p.setVariesPerBeacon(false);
    
    //
    // Assign the display orders and add the properties to their groups.
    // Indexes below refer to the positions in propertyList.
    //
    // HTTP_REQUEST GROUP
    // METRIC_PROP_GROUP_ORDER = 0
    // URL property
    ((TestProperty)propertyList.get(0)).setDisplayOrder(0);
    // Add prop 0 to List of props for HTTP_REQUEST GROUP
    ((TestPropertyGroup)groupList.get(0)).addProperty(((TestProperty)propertyList.get(0))); 
    // HTTP_METHOD property 
    ((TestProperty)propertyList.get(1)).setDisplayOrder(1);
    // Add prop 1 to List of props for HTTP_REQUEST GROUP
    ((TestPropertyGroup)groupList.get(0)).addProperty(((TestProperty)propertyList.get(1)));
    // HTTP_HEADERS property 
    ((TestProperty)propertyList.get(2)).setDisplayOrder(2);
    // Add prop 2 to List of props for HTTP_REQUEST GROUP
    ((TestPropertyGroup)groupList.get(0)).addProperty(((TestProperty)propertyList.get(2)));
    // HTTP_POST_DATA property
    ((TestProperty)propertyList.get(3)).setDisplayOrder(3);
    // Add prop 3 to List of props for HTTP_REQUEST GROUP
    ((TestPropertyGroup)groupList.get(0)).addProperty(((TestProperty)propertyList.get(3)));
    // Sensitive Values property
    ((TestProperty)propertyList.get(4)).setDisplayOrder(4);
    // Add prop 4 to List of props for HTTP_REQUEST GROUP
    ((TestPropertyGroup)groupList.get(0)).addProperty(((TestProperty)propertyList.get(4))); 
    
    // HTTP_BASIC_AUTH GROUP
    // METRIC_PROP_GROUP_ORDER = 1
    // REALM property
    ((TestProperty)propertyList.get(5)).setDisplayOrder(0);
    // Add prop 5 to List of props for HTTP_BASIC_AUTH GROUP
    ((TestPropertyGroup)groupList.get(1)).addProperty(((TestProperty)propertyList.get(5)));
    // HTTP_USER property 
    ((TestProperty)propertyList.get(6)).setDisplayOrder(1);
    // Add prop 6 to List of props for HTTP_BASIC_AUTH GROUP
    ((TestPropertyGroup)groupList.get(1)).addProperty(((TestProperty)propertyList.get(6)));
    // HTTP_PASSWORD property 
    ((TestProperty)propertyList.get(7)).setDisplayOrder(2);
    // Add prop 7 to List of props for HTTP_BASIC_AUTH GROUP
    ((TestPropertyGroup)groupList.get(1)).addProperty(((TestProperty)propertyList.get(7)));

    // HTTP_COLLECTION GROUP
    // METRIC_PROP_GROUP_ORDER = 2
    // REQ MODE property
    ((TestProperty)propertyList.get(8)).setDisplayOrder(0);
    // Add prop 8 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(8)));
    // Hidden Input Hint property 
    ((TestProperty)propertyList.get(11)).setDisplayOrder(2);
    // Add prop 11 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(11)));
    // TRANSACTION TIMEOUT property 
    ((TestProperty)propertyList.get(14)).setDisplayOrder(3);
    // Add prop 14 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(14)));
    // CONN TIMEOUT property 
    ((TestProperty)propertyList.get(15)).setDisplayOrder(4);
    // Add prop 15 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(15)));
    // READ TIMEOUT property 
    ((TestProperty)propertyList.get(16)).setDisplayOrder(5);
    // Add prop 16 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(16)));
    // NUM RETRIES property
    ((TestProperty)propertyList.get(17)).setDisplayOrder(6);
    // Add prop 17 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(17))); 
    // TIME BETWEEN RETRIES property
    ((TestProperty)propertyList.get(18)).setDisplayOrder(7);
    // Add prop 18 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(18))); 
    // DATA GRANULARITY property
    ((TestProperty)propertyList.get(19)).setDisplayOrder(8);
    // Add prop 19 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(19)));
    // CHARACTER SET property
    ((TestProperty)propertyList.get(20)).setDisplayOrder(11);
    // Add prop 20 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(20)));
    // USE CACHE property
    ((TestProperty)propertyList.get(21)).setDisplayOrder(12);
    // Add prop 21 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(21)));
    // NUM SIMULATED BROWSER THREADS property
    ((TestProperty)propertyList.get(22)).setDisplayOrder(13);
    // Add prop 22 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(22)));
    // SESSION PARAMETERS property
    ((TestProperty)propertyList.get(23)).setDisplayOrder(14);
    // Add prop 23 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(23)));
    // ACCEPT LANGUAGES HEADER property
    ((TestProperty)propertyList.get(24)).setDisplayOrder(15);
    // Add prop 24 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(24)));
    // USER AGENT HEADER property
    ((TestProperty)propertyList.get(25)).setDisplayOrder(16);
    // Add prop 25 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(25)));
    // SUCCESS STRING property
    ((TestProperty)propertyList.get(29)).setDisplayOrder(17);    
    // Add prop 29 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(29)));
    // FAILURE STRING property
    ((TestProperty)propertyList.get(30)).setDisplayOrder(18);
    // Add prop 30 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(30)));
    // Validate Page Components property
    ((TestProperty)propertyList.get(28)).setDisplayOrder(19);
    // Add prop 28 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(28)));
    // FETCH IMAGES AND JAVASCRIPT property
    ((TestProperty)propertyList.get(26)).setDisplayOrder(20);
    // Add prop 26 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(26)));
    // AUTHENTICATE SSL CERTIFICATES property
    ((TestProperty)propertyList.get(27)).setDisplayOrder(21);
    // Add prop 27 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(27)));
    // TARGET FRAME property
    ((TestProperty)propertyList.get(9)).setDisplayOrder(22);
    // Add prop 9 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(9)));
    // WINDOW IDENTIFIER property
    ((TestProperty)propertyList.get(10)).setDisplayOrder(23);    
    // Add prop 10 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(10)));
    //  REGULAR EXPRESSION VARIABLES property
    ((TestProperty)propertyList.get(31)).setDisplayOrder(24);
    // Add prop 31 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(31)));
    // CONSTANT VARIABLES property
    ((TestProperty)propertyList.get(32)).setDisplayOrder(25);
    // Add prop 32 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(32)));
    //Max Download Buffer property
    ((TestProperty)propertyList.get(33)).setDisplayOrder(26);
    // Add prop 33 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(33)));
    // Ignore Hidden Input Hint property
    ((TestProperty)propertyList.get(12)).setDisplayOrder(27);
    // Add prop 12 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(12)));
    // is_form_submit property
    ((TestProperty)propertyList.get(13)).setDisplayOrder(28);
    // Add prop 13 to List of props for HTTP_COLLECTION GROUP
    ((TestPropertyGroup)groupList.get(2)).addProperty(((TestProperty)propertyList.get(13)));

    // This promotes http_response.timing, the same column named as the representative metric
    // column. Critical 12000 is above warning 6000. perfThresh below repeats both numbers, so
    // change them together.
    DefaultPromotion perfPromo = new DefaultPromotion();
    perfPromo.setSrcMetric("http_response");
    perfPromo.setSrcMetricColumn("timing");
    perfPromo.setEvalFunc("EVAL_MIN_VALUE");
    perfPromo.setCritical((double)12000);
    perfPromo.setWarning((double)6000);
    perfPromo.setDestMetric("Performance");
    perfPromo.setDestMetricColumn("PerformanceValue");
    // The destination key holds the single column name "timing".
    String[] metrKey = { "timing" };
    perfPromo.setDestMetricKey( metrKey );
    perfPromo.setIsDefaultChart( true );

    List rules = new ArrayList();
    rules.add( perfPromo );

    // Critical and warning are both 0 and the operator is EQ. A status equal to 0 therefore meets
    // both levels at once. status is also the availability column set on the test type.
    DefaultThreshold statusThresh = new DefaultThreshold();
    statusThresh.setMetricName("http_response");
    statusThresh.setMetricColumn("status");
    statusThresh.setCritical(new Integer(0));
    statusThresh.setWarning(new Integer(0));
    statusThresh.setOperator("EQ");

    // No operator is set here, unlike statusThresh. The numbers are Doubles to match the
    // promotion's double values of 12000 and 6000.
    DefaultThreshold perfThresh = new DefaultThreshold();
    perfThresh.setMetricName("http_response");
    perfThresh.setMetricColumn("timing");
    perfThresh.setCritical(new Double(12000));
    perfThresh.setWarning(new Double(6000));
    
    // Both thresholds refer to http_response and its columns status and timing. Those must stay
    // among the columns added to that metric below.
    List threshs = new ArrayList();
    threshs.add( perfThresh );
    threshs.add( statusThresh );

    // List of test type metrics
    List metricList = new ArrayList();

    // m is both the list position and the order passed to setOrder, giving RAW 0, TXN 1, GROUP 2,
    // STEP 3. All four metrics declare the same 17 columns at the same positions 1 to 17. A column
    // added to one list and not the others makes the metrics differ.
    metricList.add(new TestMetric());
    TestMetric tmet = (TestMetric) metricList.get(m);
    
    tmet.setMetricName("http_raw");
    tmet.setOrder(m);
    tmet.setLevel("RAW");

    // Add the columns
    tmet.addMetricColumn("status", 1);
    tmet.addMetricColumn("timing", 2);
    tmet.addMetricColumn("dns_time", 3);
    tmet.addMetricColumn("connect_time", 4);
    tmet.addMetricColumn("redirect_time", 5);
    tmet.addMetricColumn("first_byte_time", 6);
    tmet.addMetricColumn("html_time", 7);
    tmet.addMetricColumn("content_time", 8);
    tmet.addMetricColumn("total_response_time", 9);
    tmet.addMetricColumn("rate", 10);
    tmet.addMetricColumn("max_response_time", 11);
    tmet.addMetricColumn("avg_response_time", 12);
    tmet.addMetricColumn("avg_connect_time", 13);
    tmet.addMetricColumn("avg_first_byte_time", 14);
    tmet.addMetricColumn("broken_count", 15);
    tmet.addMetricColumn("broken_details", 16);
    tmet.addMetricColumn("status_description", 17);
     
    metricList.add(new TestMetric());
    m++;
    tmet = (TestMetric) metricList.get(m);
    // This name is also used by the availability metric, the representative metric qualifier, the
    // promotion, both thresholds and every entry in addQueryDescriptor. Renaming it here alone
    // leaves those references pointing at no metric.
    tmet.setMetricName("http_response");
    tmet.setOrder(m);
    // Only the TXN-level metric is marked interactive.
    tmet.setIsInteractive(true);
    tmet.setLevel("TXN");

    // Add the columns
    tmet.addMetricColumn("status", 1);
    tmet.addMetricColumn("timing", 2);
    tmet.addMetricColumn("dns_time", 3);
    tmet.addMetricColumn("connect_time", 4);
    tmet.addMetricColumn("redirect_time", 5);
    tmet.addMetricColumn("first_byte_time", 6);
    tmet.addMetricColumn("html_time", 7);
    tmet.addMetricColumn("content_time", 8);
    tmet.addMetricColumn("total_response_time", 9);
    tmet.addMetricColumn("rate", 10);
    tmet.addMetricColumn("max_response_time", 11);
    tmet.addMetricColumn("avg_response_time", 12);
    tmet.addMetricColumn("avg_connect_time", 13);
    tmet.addMetricColumn("avg_first_byte_time", 14);
    tmet.addMetricColumn("broken_count", 15);
    tmet.addMetricColumn("broken_details", 16);
    tmet.addMetricColumn("status_description", 17);
         
    metricList.add(new TestMetric());
    m++;
    tmet = (TestMetric) metricList.get(m);
    
    tmet.setMetricName("http_uagroup");
    tmet.setOrder(m);
    tmet.setLevel("GROUP");
    
    // Add the columns
    tmet.addMetricColumn("status", 1);
    tmet.addMetricColumn("timing", 2);
    tmet.addMetricColumn("dns_time", 3);
    tmet.addMetricColumn("connect_time", 4);
    tmet.addMetricColumn("redirect_time", 5);
    tmet.addMetricColumn("first_byte_time", 6);
    tmet.addMetricColumn("html_time", 7);
    tmet.addMetricColumn("content_time", 8);
    tmet.addMetricColumn("total_response_time", 9);
    tmet.addMetricColumn("rate", 10);
    tmet.addMetricColumn("max_response_time", 11);
    tmet.addMetricColumn("avg_response_time", 12);
    tmet.addMetricColumn("avg_connect_time", 13);
    tmet.addMetricColumn("avg_first_byte_time", 14);
    tmet.addMetricColumn("broken_count", 15);
    tmet.addMetricColumn("broken_details", 16);
    tmet.addMetricColumn("status_description", 17);

    metricList.add(new TestMetric());
    m++;
    tmet = (TestMetric) metricList.get(m);
    
    tmet.setMetricName("http_page");
    tmet.setOrder(m);
    tmet.setLevel("STEP");
    
    // Add the columns
    tmet.addMetricColumn("status", 1);
    tmet.addMetricColumn("timing", 2);
    tmet.addMetricColumn("dns_time", 3);
    tmet.addMetricColumn("connect_time", 4);
    tmet.addMetricColumn("redirect_time", 5);
    tmet.addMetricColumn("first_byte_time", 6);
    tmet.addMetricColumn("html_time", 7);
    tmet.addMetricColumn("content_time", 8);
    tmet.addMetricColumn("total_response_time", 9);
    tmet.addMetricColumn("rate", 10);
    tmet.addMetricColumn("max_response_time", 11);
    tmet.addMetricColumn("avg_response_time", 12);
    tmet.addMetricColumn("avg_connect_time", 13);
    tmet.addMetricColumn("avg_first_byte_time", 14);
    tmet.addMetricColumn("broken_count", 15);
    tmet.addMetricColumn("broken_details", 16);
    tmet.addMetricColumn("status_description", 17);
         
    // Insert the metadata directly into the DB; the properties are
    // passed through their groups
    TestMetadataUtil.insertTest(tm, groupList, new ArrayList(), rules, 
      threshs, metricList, conn);
    // This runs only if insertTest returned normally. Any exception from the insert leaves this
    // method before the message is printed.
    System.out.println("HTTP Test Inserted Successfully");
  }
  
  
  /**
   * Add the HTTP Test Metric Properties
   */
  public static void addQueryDescriptor(OracleConnection conn) throws Exception
  {
    int i=0; 
    MetricProperty prop = null;
    
    List mpList = new ArrayList();
    
    // Every entry shares the target type oracle_beacon, type metadata version 3.0 and USER scope.
    // Only the property name, the optional flag and encryption differ.
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("TxnName");
    prop.setScope("USER");
    // TxnName, BeaconName and TxnDetails are the only required entries; everything after them is
    // optional.
    prop.setOptional(false);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("BeaconName");
    prop.setScope("USER");
    prop.setOptional(false);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("TxnDetails");
    prop.setScope("USER");
    prop.setOptional(false);
    // TxnDetails is the only metric property stored encrypted.
    prop.setEncrypt(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("UAGroupDetails");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    // authrealm, authuser and authpwd use the same names as the test properties defined in
    // insertTest.
    prop.setPropertyName("authrealm");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("authuser");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("authpwd");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
   
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("FailureString");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
   
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("SuccessString");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
   
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("outputMode");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
   
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("connectionTimeout");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
   
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("readTimeout");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);

    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("retryInterval");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("retries");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("timeout");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
        
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("numThreads");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);

    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("emVersion");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("granularity");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("session_parameters");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("AcceptLanguage");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
        
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("UserAgent");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
        
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("headers");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("certValidationMode");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);

    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("variables");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("constants");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("useCache");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("stringValidationMode");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    prop = new MetricProperty();
    prop.setTargetType("oracle_beacon");
    prop.setTypeMetaVer(new Version("3.0"));
    prop.setMetricName("http_response");
    prop.setPropertyName("maxDownloadSize");
    prop.setScope("USER");
    prop.setOptional(true);
    mpList.add(prop);
    
    // Insert the metric properties directly into the DB
    TestMetadataUtil.insertMetricProperties(mpList, conn);
    
    // Insert the group metric QueryDescriptors
    Iterator it = mpList.iterator();
    // The same MetricProperty objects are renamed in place and then inserted again. Each
    // insertMetricProperties call must therefore run before the next renaming loop. If a loop is
    // moved above its insert, the whole list is stored under the wrong metric name. The passes run
    // in the order http_response, http_uagroup, http_page, http_raw, and each pass carries the
    // same 28 entries.
    while( it.hasNext() ) {
      MetricProperty nxtProp = (MetricProperty) it.next();
      nxtProp.setMetricName("http_uagroup");
    }
    TestMetadataUtil.insertMetricProperties(mpList, conn);
    
    // Insert the step metric QueryDescriptors
    it = mpList.iterator();
    // Every entry is renamed, not only some. This keeps the whole list on one metric name when the
    // next insert runs.
    while( it.hasNext() ) {
      MetricProperty nxtProp = (MetricProperty) it.next();
      nxtProp.setMetricName("http_page");
    }
    TestMetadataUtil.insertMetricProperties(mpList, conn);
    
    // Insert the raw metric QueryDescriptors
    it = mpList.iterator();
    // This is the last rename. After the insert below, the objects in mpList carry http_raw, not
    // http_response.
    while( it.hasNext() ) {
      MetricProperty nxtProp = (MetricProperty) it.next();
      nxtProp.setMetricName("http_raw");
    }
    TestMetadataUtil.insertMetricProperties(mpList, conn);

    // This prints only after all four passes finished without throwing.
    System.out.println("Successfully Added HTTP Query Descriptors\n");
  }
}
