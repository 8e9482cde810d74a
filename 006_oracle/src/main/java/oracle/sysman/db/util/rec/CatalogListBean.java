/*
 * Backs the recovery catalog list page by adding two things to the inherited CatalogListObject:
 * the page's relative destination and a lazily loaded catalog message bundle.
 */
package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogListObject;

public class CatalogListBean extends CatalogListObject
{ 
  private ResourceBundle catalogBundle;
  
  /** Constructor **/
  public CatalogListBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }
  
  public String getDestination()
  {
    return "/console/database/rec/catalogList";
  }

  /**
  * Return the resource bundle for catalog messages
  * @return ResourceBundle    key/value pairs for catalog messages
  **/
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    // Loaded once per bean; later calls return the cached bundle whichever request is passed.
    if (catalogBundle == null)
    {
      HttpServletRequest request  = pageInfo.getServletRequest();
      catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);          
    }
    
    return catalogBundle;
  }
}
