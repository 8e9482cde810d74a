package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 * This class represents the HierarchyLevelMap object from 
 * a MDM engine map model hierarchy
 */
public class UHierarchyLevelMapDO extends UModelMapDO
{
  private UHierarchyMapDO m_hierarchyDO;
  private List<UAttributeProjectionMapDO> m_attrProjDOs;
  private boolean nonColumnMap;

  /** Constructs a UHierarchyLevelMapDO for the given MDM engine level-based hierarchy level
   * @param hierarchyDO the mapping node for the active hierarchy
   * @param object a MDM engine level-based hierarchy level */  
  public UHierarchyLevelMapDO(UHierarchyMapDO hierarchyDO, MdmObject object)
  {
    // Only the first two arguments are kept; the map structure is built entirely from the level's
    // HierarchyLevelMap, which may be null.
    super(object);
    m_hierarchyDO = hierarchyDO;
    getHierarchyLevel().getDimensionLevel();
    Expression keyExp = null;
    String keyCol = null;

    HierarchyLevelMap map = getHierarchyLevel().getHierarchyLevelMap();
    if (map != null)
      keyExp = map.getKeyExpression();
    
    // If key is not mapped, create an empty map
    if (keyExp == null)
      this.addDimensionMap(new UModelMapDO("Member"));
    
    // Handle key mapping.
    if (keyExp != null)
    {
      // A key mapped to anything other than a plain column flags the whole level as non-column
      // mapped. The member map is still built from that expression's syntax.
      if (!(keyExp instanceof ColumnExpression))
        nonColumnMap = true;
      // keyCol holds the key column's source query, not the column itself. The parent join below
      // uses it to find which side of the condition comes from the key's own source.
      if (keyExp instanceof ColumnExpression)
        keyCol = ((ColumnExpression)keyExp).getQuery().toSyntax();
      String keyColumnStr = keyExp.toSyntax();
        
      UModelMapDO memberColumnMap = new UModelMapDO("MemberColumn");
      memberColumnMap.setColumn(keyColumnStr);
      UModelMapDO memberMap = new UModelMapDO("Member");
      List cols = new ArrayList();
      cols.add(memberColumnMap);
      memberMap.setColumn(cols);
      
      addDimensionMap(memberMap);
    }
      
    // Handle parent mapping.
    Condition cond = null;
    if (map != null)
      cond = map.getJoinCondition();
    if (cond == null)
    {
      // If join condition is not mapped, create an empty map
      this.addDimensionParentMap(new UModelMapDO("Parent"));
    }
    else
    {
      // This defaults to the full condition text. It is narrowed to a single column only when the
      // condition is an "=" comparison and one side's column shares the key's source query.
      String joinColumStr = cond.toSyntax();
      if (cond instanceof ValueComparisonCondition)
      {
        ValueComparisonCondition vcc = (ValueComparisonCondition) cond;
        if (vcc.getOperator().equals("="))
        {
          TypedExpression lhs = vcc.getLhsArgument();
          TypedExpression rhs = vcc.getRhsArgument();
          if (lhs instanceof ColumnExpression)
          {
            String lcol = ((ColumnExpression)lhs).getQuery().toSyntax();
            if (keyCol != null && lcol.equals(keyCol))
              joinColumStr = lhs.toSyntax();
          }
          if (rhs instanceof ColumnExpression)
          {
            String rcol = ((ColumnExpression)rhs).getQuery().toSyntax();
            // This is checked after the left side, so if both sides share the key's source the
            // right-hand column wins.
            if (keyCol != null && rcol.equals(keyCol))
              joinColumStr = rhs.toSyntax();
          }
        }
      }
      if (joinColumStr != null)
      {
        UModelMapDO pMemberColumnMap = new UModelMapDO("ParentColumn");
        pMemberColumnMap.setColumn(joinColumStr);
        UModelMapDO pMemberMap = new UModelMapDO("Parent");
        List cols = new ArrayList();
        cols.add(pMemberColumnMap);
        pMemberMap.setColumn(cols);
        
        addDimensionParentMap(pMemberMap);
      }
    }
  }

  /** Retrieve the hierarchy level of this UHierarchyLevelMapDO
   * @return the MDM engine level-based hierarchy level */  
  public MdmHierarchyLevel getHierarchyLevel()
  {
    return (MdmHierarchyLevel)getMetadataObject();
  }
  
  /** Retrieve DimensionLevel name from the hierarchy level
   * @return name of the MDM engine level object */  
  public String getLevelName()
  {
    return getHierarchyLevel().getDimensionLevel().getName();
  }
  
  /** Retrieve name of the hierarchy level, which is the name of its level
   * @return name of the MDM engine level object */  
  public String getName()
  {
    return getLevelName();
  }
  
  /** Retrieve DimensionLevel from the hierarchy level
   * @return DO of the MDM engine level object */  
  public ULevelMapDO getLevelDO()
  {
    // A new ULevelMapDO is built on every call, so callers should not rely on getting the same
    // instance back.
    return(new ULevelMapDO(m_hierarchyDO.getDimensionDO(), getHierarchyLevel().getDimensionLevel()));
  }

  /** Return true if non-column mapping is found
   * @return boolean flag of non-column mapping */  
  public boolean isNonColumnMapped()
  {
    // This can turn true later, because getAttributeProjectionDOs also sets the flag for
    // non-column attribute mappings.
    return(nonColumnMap);
  }

  /** Indicate whether there exists attribute valued based on the lookup mapped attribute.
   * @return always false */
  public boolean isAttributeProjectionsLookupMapped()
  {
    // For now return false.
    return(false);
  }

  /** This return list of attribute projection DOs for this hierarchy level.
   * @return a list of UAttributeProjectionMapDO object */
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    // The result is built once and cached. Later changes to the level's metadata are not reflected
    // until a new instance is created.
    if (m_attrProjDOs == null)
    {
      UDimensionMapDO dimDO = m_hierarchyDO.getDimensionDO();
      MdmPrimaryDimension dimMDO = dimDO.getDimension();
      // The order is fixed: value description, short description, then end date and time span for
      // time dimensions, then shared dimension attributes, the level's own attributes, and finally
      // any unique key attributes not yet present.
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
      // These are appended without the contains check used for the other groups.
      allAttrs.addAll(getHierarchyLevel().getAttributes());
      Iterator iterKeys = getHierarchyLevel().getDimensionLevel().getUniqueKeyAttributes().iterator();
      while (iterKeys.hasNext())
      {
        MdmBaseAttribute attrMDO = (MdmBaseAttribute)iterKeys.next();
        if (allAttrs.contains(attrMDO))
          continue;
        allAttrs.add(attrMDO);
      }
      
      m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
      Iterator attrMapIter = allAttrs.iterator();
      while (attrMapIter.hasNext())
      {
        MdmAttribute attrMDO = (MdmAttribute)attrMapIter.next();
        UAttributeProjectionMapDO attrProjDO = new UAttributeProjectionMapDO(attrMDO);
        m_attrProjDOs.add(attrProjDO);
        
        List attrMaps = null;
        HierarchyLevelMap pvHierMap = this.getHierarchyLevel().getHierarchyLevelMap();
        if (attrMaps == null && pvHierMap != null)
          attrMaps = pvHierMap.getAttributeMaps();
        if (attrMaps != null)
        {
          List<AttributeMap> aMaps = attrMaps;
          // Attributes are matched by identity. If several maps name the same attribute, the last
          // one's expression sets the column.
          for (AttributeMap aMap : aMaps)
            if (attrMDO == aMap.getAttribute())
            {
              Expression expression = aMap.getExpression();
              if (expression != null && !(expression instanceof ColumnExpression))
                nonColumnMap = true;
              if (expression != null)
              {
                String exp = expression.toSyntax();
                attrProjDO.setColumn(exp);
              }
            }
        }
      }
    }
    return(m_attrProjDOs);
  }
}
