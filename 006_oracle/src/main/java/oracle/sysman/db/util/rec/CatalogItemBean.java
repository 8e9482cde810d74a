/*
 * Supplies the localized text and review data for a three-step wizard that adds or edits a
 * recovery catalog. It builds on CatalogItemObject, which holds the entered values and the
 * operation code. The message bundle is loaded lazily by getMsgBundle and kept in a field; every
 * other text getter reads that field, so getMsgBundle must run before any of them. Titles are
 * chosen by comparing the inherited catalog operation with the add and edit constants. The review
 * summary is a list of name/value rows built from the inherited database, user and role/privilege
 * flags, and the constructor fixes the absolute destination URL.
 */
package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogItemObject;

public class CatalogItemBean extends CatalogItemObject
{
  private ResourceBundle catalogBundle;
  private String	 m_fullDestination;
  
  public CatalogItemBean(PageInfo pageInfo)
  {
    super(pageInfo);
    // Computed once at construction, so the stored URL reflects the context path of the request
    // that created the bean.
    setFullDestination(pageInfo);
  }

  public String getDestination() 
  {
    return "/console/database/rec/catalogItem";
  }
  
  public void setFullDestination(PageInfo pageInfo) 
  {
    String contextPath   = pageInfo.getServletRequest().getContextPath();
    // Example: a context path of /em yields /em/console/database/rec/catalogItem, while the root
    // context gives an empty prefix and just the fixed path.
    m_fullDestination = contextPath +  "/console/database/rec/catalogItem";
  }
  
  public String getFullDestination()
  {
    return m_fullDestination;
  }

  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    // Loaded on the first call and then reused; later calls ignore the pageInfo argument, so the
    // bean keeps whatever bundle the first request resolved.
    if (catalogBundle == null)
    {
      HttpServletRequest request  = pageInfo.getServletRequest();
      catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);          
    }
    
    return catalogBundle;
  }

  /**
   * Ignores its argument; getTrainLinks always builds the labels from the bundle instead.
   */
  public void setTrainLinks(Link[] links) {}

  public String[] getTrainLinks()
  {
    // Builds the step labels in wizard order (credentials, user, review); these three steps match
    // the value returned by getMaxPageSequence.
    Vector vect = new Vector();
    String linkName = null;
    
    linkName = catalogBundle.getString("ADD_CREDS_FUNC");
    vect.addElement(linkName);
    
    linkName = catalogBundle.getString("ADD_USER_FUNC");
    vect.addElement(linkName);
          
    linkName = catalogBundle.getString("ADD_REVIEW_FUNC"); 
    vect.addElement(linkName);
  
    String links[] = new String[vect.size()];
    vect.copyInto(links);
    
    return links;
  }

  public int getMaxPageSequence()
  {
    return 3;
  }

  public String getAddIntro()
  {
    return catalogBundle.getString("ADD_REVIEW_INTRO1");
  }
  
  public DataObjectList getAddSummary()
  {
    // Each row is a DictionaryData with name and value keys. The database and user rows are always
    // present, and the role and privilege rows are appended only when their flags are set, so the
    // list holds two to four rows, for example three when only getNeedRmanRole is true.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData option = new DictionaryData();
    option.put("name", catalogBundle.getString("ADD_REVIEW_DATABASE"));
    option.put("value", getRcDatabase());
    list.addItem(option);
    
    option = new DictionaryData();
    option.put("name", catalogBundle.getString("ADD_REVIEW_USER"));
    option.put("value", getRcUsername());
    list.addItem(option);
  
    if (getNeedRmanRole())
    {
      option = new DictionaryData();
      option.put("name", catalogBundle.getString("ADD_REVIEW_ADD_ROLE"));
      option.put("value", catalogBundle.getString("ROLE_RECOVERY_CATALOG_OWNER"));
      list.addItem(option);    
    }
    
    if (getNeedRmanPriv())
    {
      option = new DictionaryData();
      option.put("name", catalogBundle.getString("ADD_REVIEW_ADD_PRIV"));
      option.put("value", catalogBundle.getString("ROLE_RECOVERY_CATALOG_OWNER"));
      list.addItem(option);      
    }
  
    return list;
  }

  // catalog operation: 0 = add, 1 = edit
  public String getDatabaseTitle()
  {
    String title = "";
    // Yields an empty string when the operation is neither edit nor add; the credentials, user and
    // review title getters follow the same pattern.
    if(getCatalogOperation() == CATALOG_OPERATION_EDIT )
      title = catalogBundle.getString("EDIT_DATABASE_TITLE");
    else if(getCatalogOperation() == CATALOG_OPERATION_ADD )   
      title = catalogBundle.getString("ADD_DATABASE_TITLE");
    return title;
  }
  
  public String getDatabaseIntro()
  {
    String intro = "";
    
    // The first sentence differs between embedded database console mode and the other mode; the
    // second sentence is shared, joined by a single space.
    if(getEmbeddedDBConsoleMode()) 
      intro = catalogBundle.getString("ADD_DATABASE_INTRODB") + " " + catalogBundle.getString("ADD_DATABASE_INTRO2");
    else
      intro = catalogBundle.getString("ADD_DATABASE_INTROGC") + " " + catalogBundle.getString("ADD_DATABASE_INTRO2");
    
    return intro;
  }
  
  public  String getCredentialsTitle()
  {
     String title = "";
    if(getCatalogOperation() == CATALOG_OPERATION_EDIT )
      title = catalogBundle.getString("EDIT_CREDS_TITLE");
    else if(getCatalogOperation() == CATALOG_OPERATION_ADD )   
      title = catalogBundle.getString("ADD_CREDS_TITLE");
    return title;
  }  
  
  public  String getUserTitle()
  {
     String title = "";
  
    if(getCatalogOperation() == CATALOG_OPERATION_EDIT )
      title = catalogBundle.getString("EDIT_USER_TITLE");
    else if(getCatalogOperation() == CATALOG_OPERATION_ADD )   
      title = catalogBundle.getString("ADD_USER_TITLE");
    return title;
  }  

  public  String getReviewTitle()
  {
     String title = "";
    if(getCatalogOperation() == CATALOG_OPERATION_EDIT )
      title = catalogBundle.getString("EDIT_REVIEW_TITLE");
    else if(getCatalogOperation() == CATALOG_OPERATION_ADD )   
      title = catalogBundle.getString("ADD_REVIEW_TITLE");
    return title;
  }
  
}
