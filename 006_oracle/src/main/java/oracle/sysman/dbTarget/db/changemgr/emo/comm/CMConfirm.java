/*
 * Builds the data for a yes/no confirmation page shown before deleting a change-management spec,
 * deleting one of its versions, or dropping a version's DDL. The constructor stores the request,
 * context and identifiers. initialize then reads locale, spec type, context type and target from
 * the request, and computes the "No" link, the "Yes" link and the localized prompt, in that order.
 * The getters return those precomputed values, and the two setters let a caller replace either
 * link afterwards.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;

public class CMConfirm
{
  public CMConfirm(HttpServletRequest request, ServletContext context, String guid, String specGuid, String name, String version, String action, String controllerUrl)
  {
    m_request = request;
    m_context = context;

    m_guid = guid;
    m_specGuid = specGuid;
    m_name = name;
    m_version = version;
    m_action = action;
    m_controllerUrl = controllerUrl;

    initialize();
  }


  /**
   * Request values are read first because both link builders pass m_target, m_targetType, m_ctx
   * and m_specType into every URL, and setMainText needs m_locale.
   */
  private void initialize()
  {
    // get locale
    m_locale = m_request.getLocale();
    String specType = CMUIUtils.getParameterValue(m_request, "specType");
    
    // A missing parameter keeps the field default: "BASELINES" for the spec type and "central" for
    // the context type.
    if (specType != null)
    {
      m_specType = specType;
    }

    String ctx = CMUIUtils.getParameterValue(m_request, "cmCtxType");
        
    if (ctx != null)
    {
      m_ctx = ctx;
    }
    
    String[] info = CMUIUtils.getTargetInfo(m_request);

    // Target info of any other shape leaves target and type null.
    if ((info != null) && (info.length == 2))
    {
      m_target = info[0];
      m_targetType = info[1];
    }

    m_iconSrc = m_request.getContextPath() + "/" + "images/confirmation.gif";
    
    initActNoDest();
    initActYesDest();
    setMainText();
  }

  private void initActNoDest()
  {
    // The controller URL is tested first, so a page reached from the spec list always cancels back
    // to it whatever the action. If no branch matches, the link stays null unless setActNoDest is
    // called.
    if ("/database/changemgr/specList".equals(m_controllerUrl))
    {
      // back to spec list
      m_actNoDest = CMLinkUtils.getSpecListURL(m_context, m_target, m_targetType, m_ctx, m_specType, null);
    }
    else if ("deleteVersion".equals(m_action))
    {
      //--> spec def, keep the target, type, specType and cmCtxType
      m_actNoDest = ParamUtil.appendParams(CMLinkUtils.getSpecDefURL(m_context, m_specGuid, m_guid, m_name),
          "target,type,specType,cmCtxType", m_request);
    }
    else if ("dropVersionDDL".equals(m_action))
    {
      //--> version ddl, keep the guid and version
      HashMap params = new HashMap(1, 1.0f);
      params.put("version", m_version);
      m_actNoDest = CMLinkUtils.getSpecDefURLOnActionConfirmed(m_context, m_target, m_targetType,
          m_ctx, m_specType, m_guid, m_specGuid, m_name,
          "showVersionDDL", params);
    }
  }

  private void initActYesDest()
  {
    // Every "Yes" destination carries the operated guid and name, so the page reached can tell
    // which spec was acted on.
    HashMap params = new HashMap(3, 1.0f);
    params.put("guidOperated", m_guid);
    params.put("nameOperated", m_name);
    
    if ("deleteSpec".equals(m_action))
    {
      //--> spec list, spec deleted
      m_actYesDest = CMLinkUtils.getSpecListURLOnActionConfirmed(m_context, m_target, m_targetType,
          m_ctx, m_specType, "deleteSpecConfirmed", params);
    }
    else
    {
      //--> spec def, version deleted
      params.put("versionOperated", m_version);
      
      // For an action other than the two below, confirmedAct stays null and is still passed to the
      // URL builder.
      String confirmedAct = null;
      
      if ("deleteVersion".equals(m_action))
      {
        confirmedAct = "deleteVersionConfirmed";
      }
      else if ("dropVersionDDL".equals(m_action))
      {
        confirmedAct = "dropVersionDDLConfirmed";
      }

      m_actYesDest = CMLinkUtils.getSpecDefURLOnActionConfirmed(m_context, m_target, m_targetType,
          m_ctx, m_specType, m_guid, m_specGuid, m_name,
          confirmedAct, params);
    }
  }

  private void setMainText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    
    String fmt = null;
    // Each of the three actions has its own message key; any other action leaves fmt null and the
    // prompt null.
    if ("deleteSpec".equals(m_action))
    {
      fmt = "CONFIRM_DELETE";
    }
    else if ("deleteVersion".equals(m_action))
    {
      fmt = "CONFIRM_DELETE_VERSION";
    }
    else if ("dropVersionDDL".equals(m_action))
    {
      fmt = "CONFIRM_DELETE_DDL";
    }
    
    if (fmt != null)
    {
      String typeStr = null;
      // Any spec type not reported as a baseline type is worded as a comparison.
      if (CMUIUtils.isBaselineType(m_specType))
      {
        typeStr = CMUIUtils.getDisplayString(rb, "BASELINE_LOWER");
      }
      else
      {
        //Comparison
        typeStr = CMUIUtils.getDisplayString(rb, "COMPARISON_LOWER");
      }
      
      String nameStr = m_name;
      // A null or empty version leaves the plain name, which is the case for deleteSpec prompts.
      if ( (m_version != null) && !m_version.equals(""))
      {
        nameStr = CMUIUtils.getNameWithVersion(nameStr, m_version);
      }
      
      Object[] o = new Object[2];
      o[0] = typeStr;
      o[1] = nameStr;
      // The pattern receives the lowercase kind word at index 0 and the name, possibly with its
      // version, at index 1.
      m_mainConfirmStr =  MessageFormat.format(CMUIUtils.getDisplayString(rb, fmt), new String[] {typeStr, nameStr});
    }
  }


  /**
   * setter for m_actNoDest.
   */
  public void setActNoDest(String dest)
  {
    m_actNoDest = dest;
  }

  /**
   * setter for m_actYesDest.
   */
  public void setActYesDest(String dest)
  {
    m_actYesDest = dest;
  }

  public String getConfirmationIcon()
  {
    return m_iconSrc;
  }
  
  public String getMainConfirmationStr()
  {
    return m_mainConfirmStr;
  }
  
  public String getActNoDest()
  {
    return m_actNoDest;
  }

  public String getActYesDest()
  {
    return m_actYesDest;
  }

  // private member fields
  private String m_guid;
  private String m_specGuid;
  private String m_name;
  private String m_version;
  private String m_action;
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private String m_controllerUrl;
  private String m_actNoDest;
  private String m_actYesDest;
  private String m_iconSrc;
  private String m_mainConfirmStr;
  private String m_target;
  private String m_targetType;
  private String m_ctx = "central";
  private String m_specType = "BASELINES";
  private Locale m_locale;
}
