/*
 * Supplies the localized text for a catalog register, unregister or resync page. getMsgBundle
 * loads a resource bundle from the page's servlet request and caches it in a field. The header and
 * intro getters then pick keys from that bundle by the current catalog operation, so getMsgBundle
 * must run before either of them.
 */
package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogObject;

public class CatalogBean extends CatalogObject {
  /**
   * Stays null until the first getMsgBundle call.
   */
  private ResourceBundle catalogBundle;

  public CatalogBean(PageInfo pageInfo) {
    super(pageInfo);
  }

  public java.lang.String getDestination() {
    return "/console/database/rec/catalog";
  }

  public ResourceBundle getMsgBundle(PageInfo pageInfo) {
    // Only the first call's request picks the bundle, so later calls with another pageInfo get the
    // same cached bundle.
    if (catalogBundle == null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        catalogBundle =
          NLSUtil.getBundle(CatalogMsg.class.getName(), request);
      }

    return catalogBundle;
  }

  // Operation codes: 0 = register, 1 = unregister, 2 = resync
  public java.lang.String getFunctionHeader() {
    // Stays empty when the operation matches none of the three codes.
    String header = "";

    if (this.getCatalogOperation() == CATALOG_OPERATION_REGISTER)
      header = catalogBundle.getString("REGISTER");
    else if (this.getCatalogOperation() == CATALOG_OPERATION_UNREGISTER)
      header = catalogBundle.getString("UNREGISTER");
    else if (this.getCatalogOperation() == CATALOG_OPERATION_RESYNC)
      header = catalogBundle.getString("RESYNC");

    return header;
  }

  public String getFunctionIntro() {
    // Uses the same fallback as the header, so an unknown operation gives an empty intro.
    String intro = "";

    if (this.getCatalogOperation() == CATALOG_OPERATION_REGISTER)
      intro = catalogBundle.getString("REGISTER_INTRO");
    else if (this.getCatalogOperation() == CATALOG_OPERATION_UNREGISTER)
      intro = catalogBundle.getString("UNREGISTER_INTRO");
    else if (this.getCatalogOperation() == CATALOG_OPERATION_RESYNC)
      intro = catalogBundle.getString("RESYNC_INTRO");

    return intro;
  }
}
