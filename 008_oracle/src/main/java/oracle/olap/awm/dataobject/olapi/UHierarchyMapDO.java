package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.SolvedHierarchyMap;
import oracle.olapi.metadata.mapping.SolvedValueHierarchyMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;

/**
 * This class represents the HierarchyMap object from
 * a MDM engine map model.
 */
public class UHierarchyMapDO extends UModelMapDO
{
  private UDimensionMapDO m_dimensionMapDO;
  private List<UHierarchyLevelMapDO> m_hlaDOs;
  private List<UAttributeProjectionMapDO> m_attrProjDOs;

  /** Constructs a UHierarchyMapDO for the given MDM engine hierarchy
   * @param dimensionMapDO the mapping node for active dimension
   * @param object MDM engine hierarchy that is part of the active dimension */
  public UHierarchyMapDO(UDimensionMapDO dimensionMapDO, MdmObject object)
  {
    super(object);
    m_dimensionMapDO = dimensionMapDO;
    // Level-based hierarchies carry no mappings of their own. Their keys and parents are read per
    // level through getHierarchyLevelDOs.
    if (isMappable())
      readMappings();
  }

  /** Retrieve hierarchy from this UHierarchyMapDO
   * @return the MDM engine hierarchy */
  public MdmHierarchy getHierarchy()
  {
    return (MdmHierarchy)getMetadataObject();
  }

  public MdmValueHierarchy getValueHierarchy()
  {
    // This throws ClassCastException for any hierarchy that is not a value hierarchy, such as a
    // level hierarchy.
    return (MdmValueHierarchy)getMetadataObject();
  }

  /** Indicate whether this hierarchy is the default for the dimension
   * @return Boolean flag of default state */
  public boolean isDefault()
  {
    return getHierarchy().isDefaultHierarchy();
  }

  /** Retrieve a list of hierarchy level DO objects for the active hierarchy
   * @return a list of UHierarchyLevelMapDO objects */
  public List<UHierarchyLevelMapDO> getHierarchyLevelDOs()
  {
    // Built once and cached. A non-level hierarchy gets an empty list that stays empty.
    if (m_hlaDOs == null)
    {
      m_hlaDOs = new ArrayList<UHierarchyLevelMapDO>();
      if (getMetadataObject() instanceof MdmLevelHierarchy)
      {
        MdmLevelHierarchy hier = (MdmLevelHierarchy)getMetadataObject();
        Iterator iter = hier.getLevels().iterator();
        while (iter.hasNext())
        {
          MdmHierarchyLevel level = (MdmHierarchyLevel)iter.next();
          UHierarchyLevelMapDO uhlmdo = new UHierarchyLevelMapDO(this, level);
          m_hlaDOs.add(uhlmdo);
        }
      }
    }
    return(m_hlaDOs);
  }
  
  /** Indicate whether this hierarchy has its own mappings (not level based)
   * @return Boolean flag of mappable state */
  public boolean isMappable()
  {
    if (getMetadataObject() instanceof MdmLevelHierarchy)
      return false;
    else
      return true;
  }
  
  /** Indicate whether this hierarchy is level based
   * @return Boolean flag of level-based state */
  public boolean isLevelHierarchy()
  {
    if (getMetadataObject() instanceof MdmLevelHierarchy)
      return true;
    else
      return false;
  }

  /** This return list of attribute projection DOs for this hierarchy.
   * @return a list of UAttributeProjectionMapDO object */
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    if (m_attrProjDOs == null)
    {
      UDimensionMapDO dimDO = m_dimensionMapDO;
      MdmPrimaryDimension dimMDO = dimDO.getDimension();
      MdmHierarchy hierarchy = getHierarchy();
      // A non-value hierarchy gets a new empty list that is not cached, so the type check repeats
      // on each call.
      if (!((Object)hierarchy instanceof MdmValueHierarchy))
        return(new ArrayList<UAttributeProjectionMapDO>());
      MdmValueHierarchy vhier = (MdmValueHierarchy)(Object)hierarchy;
      
      List<MdmAttribute> allAttrs = new ArrayList<MdmAttribute>();
      if (!allAttrs.contains(dimMDO.getValueDescriptionAttribute()))
        allAttrs.add(dimMDO.getValueDescriptionAttribute());
      if (!allAttrs.contains(dimMDO.getShortValueDescriptionAttribute()))
        allAttrs.add(dimMDO.getShortValueDescriptionAttribute());
      if (dimMDO instanceof MdmTimeDimension)
      {
        MdmTimeDimension tDimMDO = (MdmTimeDimension)dimMDO;
        if (!allAttrs.contains(tDimMDO.getEndDateAttribute()))
          allAttrs.add(tDimMDO.getEndDateAttribute());
        if (!allAttrs.contains(tDimMDO.getTimeSpanAttribute()))
          allAttrs.add(tDimMDO.getTimeSpanAttribute());
      }
      Iterator iter = dimDO.getDimension().getAttributes().iterator();
      while (iter.hasNext())
      {
        MdmAttribute attrMDO = (MdmAttribute)iter.next();
        
        // Only include shared attributes in the attribute projection mappings.
        if (attrMDO.isVisibleForAll() && !allAttrs.contains(attrMDO))
          allAttrs.add(attrMDO);
      }
      // Unlike the level version, unique key attributes are not added, and these hierarchy
      // attributes are appended without a duplicate check.
      allAttrs.addAll(getHierarchy().getAttributes());
      
      m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
      Iterator attrMapIter = allAttrs.iterator();
      while (attrMapIter.hasNext())
      {
        MdmAttribute attrMDO = (MdmAttribute)attrMapIter.next();
        UAttributeProjectionMapDO attrProjDO = new UAttributeProjectionMapDO(attrMDO);
        m_attrProjDOs.add(attrProjDO);
      
        List<AttributeMap> attrMaps = null;
        SolvedHierarchyMap shm = vhier.getSolvedHierarchyMap();
        if (shm != null)
          attrMaps = shm.getAttributeMaps();
        if (attrMaps != null)
        {
          List<AttributeMap> aMaps = attrMaps;
          for (AttributeMap aMap : aMaps)
            if (attrMDO == aMap.getAttribute())
            {
              Expression expression = aMap.getExpression();
              // Only plain column mappings set a column. Any other expression leaves it unset and,
              // unlike the level version, does not set a non-column flag.
              if (expression instanceof ColumnExpression)
              {
                String exp = ((ColumnExpression)expression).toSyntax();
                attrProjDO.setColumn(exp);
              }
            }
        }
      }
    }
    return(m_attrProjDOs);
  }

  /**
   * Only value hierarchies are read. Any other non-level hierarchy gets neither a member map nor a
   * parent map.
   */
  private void readMappings()
  {
    MdmHierarchy hier = getHierarchy();
    if (!((Object)hier instanceof MdmValueHierarchy))
      return;
    MdmValueHierarchy vhier = (MdmValueHierarchy)(Object)hier;
    SolvedValueHierarchyMap shm = vhier.getSolvedHierarchyMap();
    Expression keyCol = null;
    if (shm != null)
      keyCol = shm.getKeyExpression();
    
    // If key is not mapped, create an empty map
    if (keyCol == null)
      addDimensionMap(new UModelMapDO("Member"));
    else
    // Handle key column mapping
    {
      // A key mapped to a non-column expression adds no member map at all, not even an empty one.
      if (keyCol instanceof ColumnExpression)
      {
        String keyColumnStr = ((ColumnExpression)keyCol).toSyntax();
        
        UModelMapDO memberColumnMap = new UModelMapDO("MemberColumn");
        memberColumnMap.setColumn(keyColumnStr);
        UModelMapDO memberMap = new UModelMapDO("Member");
        List cols = new ArrayList();
        cols.add(memberColumnMap);
        memberMap.setColumn(cols);
        
        addDimensionMap(memberMap);
      }
    }
      
    // keyCol is reused for the parent key. It stays null when there is no solved map, so the empty
    // parent map is added below.
    if (shm != null)
      keyCol = shm.getParentKeyExpression();
    
    // If parent key is not mapped, create an empty map
    if (keyCol == null)
      addDimensionParentMap(new UModelMapDO("Member"));
    else
    // Handle parent key column mapping
    {
      // As with the key, a parent key mapped to a non-column expression adds no parent map.
      if (keyCol instanceof ColumnExpression)
      {
        String keyColumnStr = ((ColumnExpression)keyCol).toSyntax();
        
        UModelMapDO memberColumnMap = new UModelMapDO("MemberColumn");
        memberColumnMap.setColumn(keyColumnStr);
        UModelMapDO memberMap = new UModelMapDO("Member");
        List cols = new ArrayList();
        cols.add(memberColumnMap);
        memberMap.setColumn(cols);
        
        addDimensionParentMap(memberMap);
      }
    }
  }

  public UDimensionMapDO getDimensionDO()
  {
    return m_dimensionMapDO;
  }
}
