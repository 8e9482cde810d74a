/*
 * Wraps one CRS server category resource, named by a NAME attribute, and reads or writes its
 * attributes through the CRS factory. The constructor checks the name, derives a display name and
 * looks up the category entity. create registers a new category and replaces that entity, and
 * updateExpression rewrites the registered category's attributes. Attribute reads go through
 * getValue, which turns an empty active CSS role into HUB for generic categories. modifyCategory
 * and removeCategory act on the category named in their argument, which need not be this one.
 */
package oracle.cluster.impl.server;

import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.NodeRole;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.ManageableEntityImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSServerCategoryEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

public class ServerCategoryImpl extends ManageableEntityImpl implements ServerCategory
{
  /** Name value under which CRS repositary holds this category resource */
  protected ResourceAttribute m_nameAttr;
  
  /**
   * Looked up in the constructor and replaced by create; crsEntity checks that it is registered
   * before any update.
   */
  protected CRSServerCategoryEntity m_crsServerCategory;  
  
  /**
   * Accepts only the NAME attribute, and only with a value that is neither null nor blank. Any
   * CRSException raised during the category lookup is wrapped in a ServerCategoryException.
   */
  ServerCategoryImpl(ResourceAttribute nameAttr) throws ServerCategoryException  
  {    
    try {
      if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ServerCategory.NAME.name()))
      {
        throw new ServerCategoryException(PrCrMsgID.RES_ATTR_NAME_INVALID);
      }
      String value = nameAttr.getValue();
      if (value == null || value.trim().length() == 0)
      {
        throw new ServerCategoryException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                           ResourceType.ServerCategory.NAME.name(), ("'" + value + "'"));
      }
      m_nameAttr = nameAttr;
      m_name = nameAttr.getValue();
      // names starting with "ora." are displayed by their second segment
      String valueArr[] = m_name.split(Pattern.quote(String.valueOf('.')));
      // For example, "ora.alpha.beta" splits into three segments and displays as "alpha", while
      // "mycat" does not start with "ora." and displays unchanged.
      if(valueArr.length > 1 && m_name.startsWith("ora."))
      {
        m_displayName = valueArr[1];
      }
      else
      {
        m_displayName = m_name;
      }
      Trace.out("m_name = "+ m_name +", m_displayName = "+ m_displayName);

      m_crsServerCategory = CRSFactoryImpl.getInstance().getServerCategory(m_name);
    }
    catch (CRSException e) {
      throw new ServerCategoryException(e);  
    }
  }    

  /**
   * Creates this serverCategory
   * @param activecssrole active css role for the servers selected for this category
   * @param expression this carries the expression based on which the servers will be selected for this category.
   * @throws AlreadyExistsException
   * @throws ServerCategoryException 
   */
  void create(String activecssrole, Filter expression) throws AlreadyExistsException, ServerCategoryException
  {    
    try {      
      // The new entity replaces the one looked up at construction. An existing category is
      // reported as SC_ALREADY_EXISTS with the user-assigned name, and any other CRS failure as
      // SC_CREATE_FAILED.
      m_crsServerCategory = CRSFactoryImpl.getInstance().createCategory(m_nameAttr.getValue(),
                                                           activecssrole, expression);                                                               
    }
    catch(AlreadyExistsException e){
      throw new AlreadyExistsException(PrCsMsgID.SC_ALREADY_EXISTS, e, getUserAssignedName());
    }
    catch (CRSException e) {
      throw new ServerCategoryException(PrCsMsgID.SC_CREATE_FAILED, e, m_nameAttr.getValue());    
    }
  }    
  
  /**
   * Modifies the given serverCategory
   * @param category name of the category to modify
   * @param expression this carries the expression based on which the servers will be selected for this category.
   * @param forceFlag whether to force the update
   * @throws ServerCategoryException 
   */
  @Override
  public void modifyCategory(String category, Filter expression, boolean forceFlag) throws ServerCategoryException
  {    
    // Updates the category named by the argument, whichever category this object wraps, and wraps
    // a CRS failure as SC_UPDATE_FAILED.
    try {
      CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();
      crsFactoryImpl.updateCategory(category, expression, forceFlag);
    }
    catch (CRSException e) {
      throw new ServerCategoryException(PrCsMsgID.SC_UPDATE_FAILED, e, category);
    }
  }
  
  /**
   * Removes the given serverCategory
   * @param category name of the category to remove
   * @throws ServerCategoryException 
   */
  @Override
  public void removeCategory(String category) throws ServerCategoryException
  {    
    // Removes the category named by the argument, not necessarily this one, and wraps a CRS
    // failure as SC_DELETE_FAILED.
    try {
      CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();
      crsFactoryImpl.removeCategory(category);
    }
    catch (CRSException e) {
      throw new ServerCategoryException(PrCsMsgID.SC_DELETE_FAILED, e, category);
    }
  }
    
  // updates this category with an already compiled filter expression
  public void updateExpression(Filter expression) throws ServerCategoryException
  {
    try {
      // Starts from the full attribute list of the ServerCategory type and fills in only
      // EXPRESSION, NAME and ACTIVE_CSS_ROLE. The role is read back through activeCSSRole, so the
      // current setting, or the HUB default from getValue, is kept.
      List<ResourceAttribute> attrListCategory = ResourceType.getAttributes(ResourceType.ServerCategory.class);
      for(ResourceAttribute attrServerCategory : attrListCategory)
      {
        if(attrServerCategory.getName().equalsIgnoreCase(ResourceType.ServerCategory.EXPRESSION.name()))
        {
          attrServerCategory.setValue(expression.toString());
        }
        if(attrServerCategory.getName().equalsIgnoreCase(ResourceType.ServerCategory.NAME.name()))
        {
          attrServerCategory.setValue(m_name);
        }
        if(attrServerCategory.getName().equalsIgnoreCase(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name()))
        {
          attrServerCategory.setValue(this.activeCSSRole().getRoleStr());
        }
      }
      // crsEntity throws NotExistsException unless the category is registered, so only an existing
      // category can be updated; that exception is rewrapped as a ServerCategoryException.
      crsEntity().update(attrListCategory, expression, false);
    } catch (NotExistsException notExist) {
      throw new ServerCategoryException(notExist);
    } catch (CRSException e) {
      throw new ServerCategoryException(e);
    }
  }
  
  @Override
  public NodeRole activeCSSRole() throws ServerCategoryException
  {    
    // The stored role string is converted with NodeRole.getEnumMember after getValue has applied
    // any HUB default.
    return NodeRole.getEnumMember(getValue(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name()));
  }

  @Override
  public String expression() throws ServerCategoryException
  {    
    return getValue(ResourceType.ServerCategory.EXPRESSION.name());
  }
  
  protected String getValue(String attrName)throws ServerCategoryException
  {    
    try {
      String categoryName = toString();
      ResourceAttribute attr = m_crsServerCategory.getAttribute(attrName);
      String attrValue = attr.getValue();
      // Only the part of the GEN_CATEGORY literal before its first dot is compared with the end of
      // the category's toString.
      String matchStr = ResourceLiterals.GEN_CATEGORY.toString();
      matchStr = matchStr.substring(0, matchStr.indexOf("."));
      Trace.out("attrName: " + attrName + "'");
      Trace.out("categoryName: '" + categoryName +
                "' matchStr: '" + matchStr + "' attrName: '" + attr.getName()+
                "' Value: '" + attr.getValue() + "'");
      // When the category matches, the attribute is ACTIVE_CSS_ROLE and its value is empty, the
      // HUB role string is written into the attribute object itself, so this read and later reads
      // of that attribute return HUB. The comparison of attribute names here is case-sensitive.
      if (categoryName.endsWith(matchStr) && attrValue.isEmpty()
       && attr.getName().contentEquals(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name()))
      {
        attr.setValue(NodeRole.HUB.getRoleStr());
      }
      Trace.out("Returning attrValue: '" + attr.getValue() + "'" );
      return attr.getValue(); 
    }
    catch (CRSException e) {
      // A failed CRS lookup reports both the attribute name and the category name.
      throw new ServerCategoryException(PrCsMsgID.SC_GET_FAILED, e, attrName, getName());
    }    
  }
  
  public CRSEntity crsEntity() throws NotExistsException, ServerCategoryException
  {    
    try
    {
      // A missing entity and an unregistered one are both reported as SC_NOT_EXISTS, naming the
      // entity if there is one and this object's name otherwise. A CRSException from the
      // registration check becomes RES_LOOKUP_FAILED.
      if (m_crsServerCategory == null || !m_crsServerCategory.isRegistered())
      {
        throw new NotExistsException(PrCsMsgID.SC_NOT_EXISTS, 
          (m_crsServerCategory != null) ? m_crsServerCategory.entityName(): getName());
      }
      return m_crsServerCategory;
    }
    catch (CRSException e)
    {
      throw new ServerCategoryException(PrCrMsgID.RES_LOOKUP_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
    }
  }
}
