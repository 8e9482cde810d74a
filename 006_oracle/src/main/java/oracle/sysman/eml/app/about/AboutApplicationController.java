/*
 * Prepares request attributes for the about page and then hands off to the superclass's
 * prepareData. Labels come from a localized UI message bundle, chosen by deployment mode in the
 * order enterprise, embedded DB console, DB standalone, and otherwise the application-server case.
 * A second bundle then supplies the licensing text. getPageHeader takes its text from the
 * about-application link and also stores it on the request.
 */
package oracle.sysman.eml.app.about;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.license.LicenseMsg;

/**
 * <B>AboutApplicationController</B>
 *
 * This class prepares data to be displayed in about page
 */

public class AboutApplicationController extends PageHandler
{

  /**
   * Defines whether the product is production level
   */
  private static final Boolean PRODUCTION_LEVEL = Boolean.TRUE;


  /**
   * The method that prepares data every page.
   *
   * @param a_pageInfo The page info.
   * @exception ServletException Thrown by super class.
   * @exception IOException Thrown by super class.
   */
  @Override
  protected PageForward prepareData(PageInfo a_pageInfo)
    throws ServletException, IOException
  {
    ServletContext context = a_pageInfo.getServletContext();
    HttpServletRequest request = a_pageInfo.getServletRequest();

    ResourceBundle bundle = null;
    // The bundle is resolved with the request, and every UI label below up to the licensing
    // section is read from it.
    bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

   // We copy the EM2GO header icon if in EM2Go app.

    if (EMServletUtil.isEm2goApp(request))
    {
      // Prefixing the context path keeps the logo URL valid wherever the application is deployed.
      request.setAttribute("oraclelogo",request.getContextPath() +
                               "/images/em2go/pdaOracle.gif" );
    }

    request.setAttribute(
          "aboutApplication",
          new AboutApplication(a_pageInfo));


    request.setAttribute("accessLabel",     bundle.getString("ACCESS_MODE"));

    // Only the final else branch sets this to false, so all three DB-capable modes show database
    // licensing information.
    Boolean shouldRenderDbLicencingInfo = Boolean.TRUE;
    
    if (EMServletUtil.isEnterpriseMode(context))
    {
      request.setAttribute("productVersionText",AboutApplicationUtil.getProductReleaseVersion());
      request.setAttribute("productLabel",    bundle.getString("CORE_REL_LABEL"));
      request.setAttribute("dbLabel",         bundle.getString("SUPPORTED_DB_LABEL"));
      request.setAttribute("iasLabel",        bundle.getString("SUPPORTED_IAS_LABEL"));
      // "rendered" is set only in enterprise mode, and the other modes leave it unset.
      request.setAttribute("rendered",        Boolean.FALSE);
    }
    else if (EMServletUtil.isEmbeddedDBConsoleMode(context))
    {
      request.setAttribute("productVersionText",AboutApplicationUtil.getProductReleaseVersion());
      request.setAttribute("productLabel",    bundle.getString("ABOUT_DB_APPLICATION"));
      request.setAttribute("dbLabel",         bundle.getString("SUPPORTED_DB_LABEL"));
    }
    else if (EMServletUtil.isDBStandaloneMode(context))
    {
      request.setAttribute("productVersionText",AboutApplicationUtil.getProductReleaseVersion());
      request.setAttribute("productLabel",    bundle.getString("ABOUT_DB_APPLICATION"));
      request.setAttribute("dbLabel",         bundle.getString("SUPPORTED_DB_LABEL"));
    }
    else
    {
      // In this fallback mode no dbLabel is set, and iasLabel is used instead.
      shouldRenderDbLicencingInfo = Boolean.FALSE;
      request.setAttribute("productVersionText",AboutApplicationUtil.getProductReleaseVersion());
      request.setAttribute("productLabel",    bundle.getString("ABOUT_IAS_APPLICATION"));
      request.setAttribute("iasLabel",        bundle.getString("SUPPORTED_IAS_LABEL"));
    }
    
    
    request.setAttribute("renderDbLicenceInfo", shouldRenderDbLicencingInfo);

    //Always take this string from the resource bundle
    //irrespective of EM/EMDB mode and populate the corresponding values.
    String otnLabel = bundle.getString("OEM_ON_OTN1");
    // OEM_ON_OTN1 is a MessageFormat pattern, and its placeholder is filled with the
    // OTN_PRODUCT_LABEL text.
    request.setAttribute("otnText",
                         MessageFormat.format(otnLabel,bundle.getString("OTN_PRODUCT_LABEL")));
    request.setAttribute("otnUrlText", bundle.getString("OEM_ON_OTN_URL"));

    request.setAttribute("warningText",     bundle.getString("WARNING_MSG"));

    // The variable now points at the license bundle, so every key read after this comes from
    // LicenseMsg rather than SDKUIMsg.
    bundle = NLSUtil.getBundle(LicenseMsg.class.getName() , request);
    
    // Every non-enterprise mode, including the application-server fallback, takes the else branch
    // and gets LICENSING_DBINFO.
    if (EMServletUtil.isEnterpriseMode(context))
    {
      String productVer = AboutApplicationUtil.getProductVer();
      Object[] msg = {productVer};
      // The product version replaces placeholder {0} in the LICENSING_INFO pattern. For example, a
      // version v makes "... {0} ..." read "... v ...".
      productVer = java.text.MessageFormat.format(bundle.getString("LICENSING_INFO"),msg);
      request.setAttribute("productVersion",productVer);
    }
    else
    {
      request.setAttribute("productVersion",bundle.getString("LICENSING_DBINFO"));
    }
    
    
    // All attributes must already be set here, because the superclass decides where the page
    // forwards.
    return super.prepareData(a_pageInfo);
  }


  /**
   * Override method to return the information message as page header.
   *
   * @param a_pageInfo The page info.
   */
  @Override
  protected String getPageHeader(PageInfo a_pageInfo)
  {
    ServletContext context = a_pageInfo.getServletContext();
    HttpServletRequest request = a_pageInfo.getServletRequest();

    String header = LinkUtil.getAboutApplication(context, request).getText();

    // The header is also stored on the request, so the page can read it besides the returned
    // value.
    request.setAttribute("header", header);

    return header;
  }

}

/* EOF */
