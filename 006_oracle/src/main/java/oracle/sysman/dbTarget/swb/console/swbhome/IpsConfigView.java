/*
 * Renders the incident retention and packaging settings page in one of two modes, fixed by the
 * constructor flag. prepareDataForRendering reads the current settings from the IpsConfigModel it
 * registered as model bean and formats each number for the request locale. It fills two
 * SummarySections: plain label/value items in read-only mode, or edit items tagged with the
 * *_PARAM names in edit mode. The getters pass the sections, the edit URL, the return URL and the
 * mode flags to the swb/ipsConfig page.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IpsConfigView extends SwbPageViewBase
{

  private static Logger s_logger = Logger.getLogger(IpsConfigView.class);
  
  public static final String VIEW_BEAN       = "ipsConfigView";

  /**
   * These are the field names handed to addEditItem, one for each editable setting.
   */
  public static final String META_RETENTION_PARAM = "metaRetention";
  public static final String DATA_RETENTION_PARAM = "dataRetention";
  public static final String CUTOFF_AGE_PARAM     = "cutooffAge";
  public static final String LEAD_INC_PARAM       = "leadInc";
  public static final String TRAIL_INC_PARAM      = "trailInc";
  public static final String CORRTIME_PARAM       = "corrTime";
  public static final String CONTENTTIME_PARAM    = "contentTime";
  
  private String      m_editUrl               = null;
  private IpsConfigModel m_model              = null;

  private SummarySection m_retentionSettings  = null; 
  private SummarySection m_ipsSettings        = null;
  /**
   * The mode is set once in the constructor. It picks the page ID, the title key and whether the
   * settings are shown as values or as edit fields.
   */
  private boolean  m_readonly                 = true;
  private String m_configReturnUrl            = null;
  
  public IpsConfigView(boolean readonly)
  {
    // readonly true selects IPS_CONFIG with IPSCONFIG_TITLE. false selects EDIT_IPS_CONFIG with
    // IPSCONFIG_EDIT_TITLE.
    super((readonly) ? SwbUrlFactory.PageID.IPS_CONFIG : SwbUrlFactory.PageID.EDIT_IPS_CONFIG,
          VIEW_BEAN, (readonly) ? "IPSCONFIG_TITLE" : "IPSCONFIG_EDIT_TITLE");
      m_readonly = readonly;
      m_model = new IpsConfigModel();
    // The same instance is kept in m_model so prepareDataForRendering can read its settings.
    setModelBean(m_model);
  }

  public String getJSPPage()
  {
    return "swb/ipsConfig";
  }
  public String getPageTitle(PageInfo pageInfo)
  {
    return super.getPageTitle(pageInfo);
  }
  
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    rsc.getString("IPSCONFIG_DAYS_FORMAT");
    rsc.getString("IPSCONFIG_MINUTES_FORMAT");

    // The edit URL is built in both modes and carries a return URL back to this page.
    m_editUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.EDIT_IPS_CONFIG, null, null);
    
    IDiagSettings settings = m_model.getSettings();

    m_retentionSettings = new SummarySection();
    m_ipsSettings = new SummarySection();
    // The formatter follows the request locale, so a value of 1000 shows as "1,000" under an
    // English locale.
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());

    // Both branches add the same seven settings in the same order. Only the item kind differs.
    if(m_readonly)
    {
      String val = nf.format(settings.getIncMetaRetention());
      m_retentionSettings.addItem(rsc, "IPSCONFIG_RET_META", val);
      val = nf.format(settings.getIncDataRetention());
      m_retentionSettings.addItem(rsc, "IPSCONFIG_RET_DATA", val);
      
      val = nf.format(settings.getIPSCutOffAge());
      
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CUTOFF", val);
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_LEADINC", nf.format(settings.getIPSLeadingIncCount()));
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_TRAILINC", nf.format(settings.getIPSTrailingIncCount()));
      val = nf.format(settings.getIPSCutOffAge());
       
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CORRtIME", val);
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CONTENTTIME", nf.format(settings.getIPSPkgContainTimeProximity())); 
    }
    else
    {
      String val = nf.format(settings.getIncMetaRetention());
      m_retentionSettings.addEditItem(rsc, META_RETENTION_PARAM, "IPSCONFIG_RET_META", val, null);
      val = nf.format(settings.getIncDataRetention());
      m_retentionSettings.addEditItem(rsc, DATA_RETENTION_PARAM, "IPSCONFIG_RET_DATA", val, null);
           
      val = nf.format(settings.getIPSCutOffAge());
      m_ipsSettings.addEditItem(rsc, CUTOFF_AGE_PARAM, "IPSCONFIG_IPS_CUTOFF", val, null);
      val = nf.format(settings.getIPSLeadingIncCount());
      m_ipsSettings.addEditItem(rsc, LEAD_INC_PARAM, "IPSCONFIG_IPS_LEADINC", val, null);
      val = nf.format(settings.getIPSTrailingIncCount());
      m_ipsSettings.addEditItem(rsc, TRAIL_INC_PARAM, "IPSCONFIG_IPS_TRAILINC", val, null);
      val = nf.format(settings.getIPSCutOffAge());
      m_ipsSettings.addEditItem(rsc, CORRTIME_PARAM, "IPSCONFIG_IPS_CORRtIME",val , null);
      val = nf.format(settings.getIPSPkgContainTimeProximity());
      m_ipsSettings.addEditItem(rsc, CONTENTTIME_PARAM, "IPSCONFIG_IPS_CONTENTTIME", val, null);
    }

    pageInfo.getQueryParams();

    // This is the URL the page offers for leaving the configuration screen.
    m_configReturnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
    
    // The base class runs only after all of the fields are populated.
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * The two mode getters always return opposite values, so the page can test either one.
   */
  public Boolean getEditIpsConfig()
  {
    return !m_readonly;
  }

  public Boolean getViewIpsConfig()
  {
    return m_readonly;
  }

  public String getEditUrl()
  {
    return m_editUrl;
  }

  public SummarySection getRetentionSettings()
  {
    return m_retentionSettings;
  }

  public SummarySection getIpsSettings()
  {
    return m_ipsSettings;
  }

  public String getConfigReturnUrl()
  {
    return m_configReturnUrl;
  }
}
