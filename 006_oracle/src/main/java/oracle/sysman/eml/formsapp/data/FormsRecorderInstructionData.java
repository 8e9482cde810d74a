package oracle.sysman.eml.formsapp.data;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.formsapp.FormsappConstants;
import oracle.sysman.eml.gensvc.test.forms.resources.FormsTestResource;
import oracle.sysman.resources.eml.formsapp.FormsappStr;
import oracle.sysman.util.chronos.CacheHelper;

import org.apache.log4j.Category;

/**
 * This class is a data holder for the Forms Recording instruction page.
 * <br>
 * Page: FormsRecorderInstruction<br>
 */

public class FormsRecorderInstructionData implements FormsappConstants
{
  // objects for javascript callback
  /** object contains name of javascript callback for Forms Server page data posting */
  public static final String    FORMS_DATA_POST_EVENT         = "formsDataPost";
  /** object contains name of javascript callback for saving current Forms Recording */
  public static final String    FORMS_SAVE_RECORDING_EVENT    = "formsSaveRecording";
  /** object contains name of javascript callback for canceling current Forms Recording */
  public static final String    FORMS_CANCEL_RECORDING_EVENT  = "formsCancelRecording";
  /** object contains name of javascript callback for recording Forms again */
  public static final String    FORMS_RECORD_AGAIN_EVENT      = "formsRecordAgain";
  /** object contains the data of the current Forms recording */
  public static final String    FORMS_RECORDER_DATA           = "formsRecorderData";

  // request parameters posted by the Forms recorder
  /** Parameter contains the data of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_RECORDING         = "FormsRecording";
  /** Parameter contains Forms server base URL, posted by Forms recorder */
  public static final String    PARAM_FORMS_SERVER_URL        = "FormsServerURL";
  /** Parameter contains Forms server host, posted by Forms recorder */
  public static final String    PARAM_FORMS_SERVER_HOST       = "FormsServerHost";
  /** Parameter contains Forms server port, posted by Forms recorder */
  public static final String    PARAM_FORMS_SERVER_PORT       = "FormsServerPort";
  /** Parameter contains username of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_USERNAME          = "FormsUsername";
  /** Parameter contains password of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_PASSWORD          = "FormsPassword";
  /** Parameter contains dbconnect string of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_DBCONNECT_STRING  = "FormsDBConnectString";
  /** Parameter contains connection type of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_CONNECTION_TYPE   = "ConnectionType";
  /** Parameter contains version of Forms recorder */
  public static final String    PARAM_FORMS_RECORDER_VERSION  = "RecorderVersion";
  /** Parameter contains the description of the current Forms recording, posted by Forms recorder */
  public static final String    PARAM_FORMS_RECORDING_DESCRIPTION  = "txnDesc";


  // keys of the Forms recording Hashtable
  /** object key for retrieving the data of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_RECORDING_KEY           = "FormsRecording";
  /** object key for retrieving the Forms server base URL from the Forms recording Hashtable */
  public static final String    FORMS_SERVER_URL_KEY          = "FormsServerURL";
  /** object key for retrieving the Forms server host from the Forms recording Hashtable */
  public static final String    FORMS_SERVER_HOST_KEY         = "FormsServerHost";
  /** object key for retrieving the Forms server port from the Forms recording Hashtable */
  public static final String    FORMS_SERVER_PORT_KEY         = "FormsServerPort";
  /** object key for retrieving the username of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_USERNAME_KEY            = "FormsUsername";
  /** object key for retrieving the password of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_PASSWORD_KEY            = "FormsPassword";
  /** object key for retrieving the dbconnect string of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_DBCONNECT_STRING_KEY    = "FormsDBConnectString";
  /** object key for retrieving the connection type of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_CONNECTION_TYPE_KEY     = "FormsConnectionType";
  /** object key for retrieving the recording type of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_RECORDING_TYPE_KEY      = "FormsRecordingType";
  /** object key for retrieving the recording description of the current Forms recording from the Forms recording Hashtable */
  public static final String    FORMS_RECORDING_DESCRIPTION_KEY  = "FormsRecordingDescription";

  // Category for logging
  private static final Category m_log                         = Category.getInstance("console.csm.target");

  // data objects container caching across subsequent requests
  class PageSettings
  {
    /**
     * Mirrors the instance fields below. getCachedPageSettings copies these fields out and
     * setCachedPageSettings copies them back, so a field added here must be added to both methods.
     */
    Hashtable         formsRecording;
    FormsTxnRecorderData    formsRecorder;
    String            returnUrl;
    int               id;
  }

  /**
   * These four fields are loaded by getCachedPageSettings, and the other methods expect that call
   * to have run first; formsRecording is null until then.
   */
  private Hashtable           formsRecording;
  private FormsTxnRecorderData     formsRecorder;
  private String              returnUrl;
  private int                 id;
  /**
   * hasError and errorMsg are not in PageSettings, so they are not cached and last only for the
   * current request.
   */
  private boolean                  hasError      = false;
  private String                   errorMsg      = null;
  private PageSettings        pageSettings;


  /**
   * Creates an empty data holder; cached data is loaded by getCachedPageSettings
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public FormsRecorderInstructionData(PageInfo pageInfo)
  {
  }

  /**
   * Get data values from user's Forms recording
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public void setFormsRecording(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String formsPostIdStr = request.getParameter("formsPostID");
    // formsPostID must be present and be a decimal int; otherwise the Integer constructor throws
    // NumberFormatException before anything is stored.
    Integer formsPostId = new Integer(formsPostIdStr);

    // The id is the random value given to FormsTxnRecorderData, so a posting made before the last
    // cleanRecordingData no longer matches.
    if (formsPostId.intValue() != this.id)
    {
      // any retries requiring data posting from Forms recorder must have an id corresponding
      // to the action buttons in the currently viewed page. If not, it means this posting
      // belongs to an aborted previous operation, so we just ignore and return
      return;
    }

    String formsRecorderVersion = request.getParameter(PARAM_FORMS_RECORDER_VERSION);

    // Only version "1.1" postings are stored; any other version returns with the table unchanged.
    // RecorderVersion must be posted, since equals is called on it.
    if (formsRecorderVersion.equals("1.1"))
    {
        // Each value is stored only when its parameter is posted, so a partial posting keeps the
        // values of earlier postings under the same id.
        String formsRecordingData    = request.getParameter(PARAM_FORMS_RECORDING);
        if (formsRecordingData != null)
        {
          this.formsRecording.put(FORMS_RECORDING_KEY, formsRecordingData);
        }

        String formsServerUrl        = request.getParameter(PARAM_FORMS_SERVER_URL);
        if (formsServerUrl != null)
        {
          this.formsRecording.put(FORMS_SERVER_URL_KEY, formsServerUrl);
        }

        String formsServerHost        = request.getParameter(PARAM_FORMS_SERVER_HOST);
        if (formsServerHost != null)
        {
          this.formsRecording.put(FORMS_SERVER_HOST_KEY, formsServerHost);
        }

        String formsServerPortStr     = request.getParameter(PARAM_FORMS_SERVER_PORT);
        if (formsServerPortStr != null)
        {
          try
          {
              // only store the port if it is numeric
              Integer.valueOf(formsServerPortStr);
              // The original string is stored, not the parsed value. "8080" is kept, "80a" or "
              // 80" is only logged, and a signed value such as "-1" passes.
              this.formsRecording.put(FORMS_SERVER_PORT_KEY, formsServerPortStr);
          }
          catch(NumberFormatException nfe)
          {
            m_log.error(nfe);
          }
        }

        String formsUsername         = request.getParameter(PARAM_FORMS_USERNAME);
        if (formsUsername != null)
        {
          this.formsRecording.put(FORMS_USERNAME_KEY, formsUsername);
        }

        String formsPassword         = request.getParameter(PARAM_FORMS_PASSWORD);
        if (formsPassword != null)
        {
          this.formsRecording.put(FORMS_PASSWORD_KEY, formsPassword);
        }

        String formsDBConnectString  = request.getParameter(PARAM_FORMS_DBCONNECT_STRING);
        if (formsDBConnectString != null)
        {
          this.formsRecording.put(FORMS_DBCONNECT_STRING_KEY, formsDBConnectString);
        }

        String formsConnectionType   = request.getParameter(PARAM_FORMS_CONNECTION_TYPE);
        if (formsConnectionType != null)
        {
          this.formsRecording.put(FORMS_CONNECTION_TYPE_KEY, formsConnectionType);
        }

        String formsRecordingDescription   = request.getParameter(PARAM_FORMS_RECORDING_DESCRIPTION);
        if (formsRecordingDescription != null)
        {
            //The RecordingDescription param passed here has the format:
            //version|MESSAGE_ID,param,...|MESSAGE_ID,param,...|MESSAGE_ID
            //The first element is the version, the rest are translated into messages
            String finalFormsRecordingDesc = processRecordingDescription(formsRecordingDescription, pageInfo);
            this.formsRecording.put(FORMS_RECORDING_DESCRIPTION_KEY, finalFormsRecordingDesc);
        }

        //Mark the recording as coming from the recorder
        String formsRecordingType      = "txnFromRecorder";
        // This is set on every 1.1 posting, even one that carries no other parameters.
        this.formsRecording.put(FORMS_RECORDING_TYPE_KEY, formsRecordingType);
    }
  }

  /**
   * Get return URL where we will redirect the user after finish recording
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public void setReturnUrl(PageInfo pageInfo)
  {
    HttpServletRequest request               = pageInfo.getServletRequest();
    String             returnUrlValue        = request.getParameter("returnUrl");
    // An absent parameter keeps the previously cached URL rather than clearing it.
    if (returnUrlValue != null)
    {
      this.returnUrl                         = returnUrlValue;
    }
  }

  /**
   * Get Forms recording data object
   *  @return Forms recording values as Hashtable object
   */
  public Hashtable getFormsRecording()
  {
    return formsRecording;
  }

  /**
   * Get Forms TXN recorder launcher page data object
   *  @return Forms TXN recorder launcher page data object
   */
  public FormsTxnRecorderData getFormsRecorder()
  {
    return formsRecorder;
  }

  /**
   * Get return URL where we will redirect the user after finish recording
   *  @return Value of return URL
   */
  public String getReturnUrl()
  {
    return returnUrl;
  }

  /**
   * Set error message
   *  @param errMsg String error message that will be displayed after error
   */
  public void setError(String errMsg)
  {
    this.hasError = true;
    this.errorMsg = errMsg;
  }
  /**
   * Check if there is an error in Recording page
   *  @return "true" if there an error, "false" if there is no error
   */
  public Boolean getHasError()
  {
    return new Boolean(hasError);
  }

  /**
   * Get error message displayed after error
   *  @return Error message in String format
   */
  public String getErrorMsg()
  {
    return this.errorMsg;
  }

  /**
   * Extract cached data objects from a previous request
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public void getCachedPageSettings(PageInfo pageInfo)
  {
    Map     properties = pageInfo.getProperties();
    String  targetName = (String)properties.get("target");
    HttpServletRequest request = pageInfo.getServletRequest();

    // Cached per target. On a miss, a fresh state is built with an empty table and a new random
    // id.
    this.pageSettings = (PageSettings)CacheHelper.getCachedObject(
      pageInfo.getServletContext(), pageInfo.getServletRequest(), getCachedPageSettingsKey(targetName)
    );
    if (this.pageSettings == null)
    {
      this.pageSettings = new PageSettings();

      this.pageSettings.formsRecording = new Hashtable();
      final Random generator = new SecureRandom();
      // This id goes to FormsTxnRecorderData and must come back as formsPostID for
      // setFormsRecording to accept a posting. Any int is possible, including a negative one.
      this.pageSettings.id = generator.nextInt();
      this.pageSettings.formsRecorder = new FormsTxnRecorderData(request, this.pageSettings.id);
      this.pageSettings.returnUrl   = null;
    }

    // The instance fields share the cached Hashtable, so puts into formsRecording also change the
    // cached object until cleanRecordingData replaces it.
    this.formsRecording = pageSettings.formsRecording;
    this.formsRecorder = pageSettings.formsRecorder;
    this.returnUrl    = pageSettings.returnUrl;
    this.id = pageSettings.id;
  }

  /**
   * Cached data objects key constructor
   *  @param targetName Key name
   *  @return Key of cached data objects to be stored in caching mechanism
   */
  private String getCachedPageSettingsKey(String targetName)
  {
    // One entry per target. For target "db1" the key is
    // "oracle.sysman.eml.formsapp.data.FormsRecorderInstructionData$PageSettings:db1"; a missing
    // target gives the suffix "null".
    return PageSettings.class.getName() + ":" + targetName;
  }

  /**
   * Cache data objects for use in subsequent requests
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public void setCachedPageSettings(PageInfo pageInfo)
  {
    // Requires getCachedPageSettings earlier in the request, since pageSettings is null until
    // then.
    this.pageSettings.formsRecording = this.formsRecording;
    this.pageSettings.formsRecorder  = this.formsRecorder;
    this.pageSettings.returnUrl    = this.returnUrl;
    this.pageSettings.id           = this.id;

    Map    properties = pageInfo.getProperties();
    String targetName = (String)properties.get("target");
    CacheHelper.setCachedObject(
      pageInfo.getServletContext(), pageInfo.getServletRequest(), getCachedPageSettingsKey(targetName), pageSettings
    );
  }

  /**
   * Clean cached data objects
   *  @param pageInfo Encapsulates request objects from pSl
   */
  public void cleanCachedPageSettings(PageInfo pageInfo)
  {
    Map    properties = pageInfo.getProperties();
    String targetName = (String)properties.get("target");
    CacheHelper.cleanCache(
      pageInfo.getServletContext(), pageInfo.getServletRequest(), getCachedPageSettingsKey(targetName)
    );
  }

  /**
   * Starts a new recording with an empty table, a new random id and a new FormsTxnRecorderData.
   * returnUrl is kept, and nothing reaches the cache until setCachedPageSettings runs.
   */
  public void cleanRecordingData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    this.formsRecording = new Hashtable();
    final Random generator = new SecureRandom();
    // A new id makes postings from the previous recorder launch fail the formsPostID check.
    this.id = generator.nextInt();
    this.formsRecorder = new FormsTxnRecorderData(request, this.id);
  }

  /**
   * Builds the text description. For "2.0|MSG_A,x,y|MSG_B" the result is the FORMS_VERSION label,
   * " : 2.0", then MSG_A formatted with {"x","y"} and MSG_B with no arguments, one per line.
   */
  private String processRecordingDescription (String recordingDescription, PageInfo pageInfo)
  {
    if (recordingDescription == null)
    {
        return "";
    }

    // Recording description has the format:
    // version|MESSAGE_ID,param,...|MESSAGE_ID,param,...|MESSAGE_ID

    String finalRecordingDesc = "";
    // split drops trailing empty strings, so a description made only of pipes, such as "||",
    // yields no elements; an empty string yields one empty element.
    String[] steps = recordingDescription.split("\\|");
    if (steps.length == 0)
    {
        return "";
    }

    //the first part is version
    String version = steps[0].trim();

    ResourceBundle formsTestRsc =  NLSUtil.getBundle(FormsTestResource.class.getName(), pageInfo.getServletRequest());
    // Without the resource bundle the version line is left out, but step messages are still added.
    if (formsTestRsc != null)
    {
        finalRecordingDesc = formsTestRsc.getString("FORMS_VERSION") + " : ";
        finalRecordingDesc += version + "\n";
    }

    String message;
    for (int i = 1; i < steps.length; i ++)
    {
        // Parameters are split on commas and trimmed, so a value cannot itself contain a comma or
        // a pipe.
        String[] params = steps[i].split(",");
        String messageID = params[0].trim();

        if (params.length > 1)
        {
            Object[] messageParams = new Object[params.length - 1];
            for (int j = 1; j < params.length; j ++)
            {
                messageParams[j-1] = params[j].trim();
            }
            message = FormsappStr.getMessage(pageInfo, messageID, messageParams);
        }
        else
        {
            message = FormsappStr.getMessage(pageInfo, messageID);
        }

        // Steps whose message lookup returns null are dropped rather than shown as blank lines.
        if (message != null)
        {
            finalRecordingDesc += (message + "\n");
        }
    }

    return finalRecordingDesc;
  }
}
