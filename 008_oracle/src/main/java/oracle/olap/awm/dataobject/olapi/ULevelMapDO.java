/*
 * Builds the UI map of one dimension level in two steps. The constructor turns the level's member
 * list key expression into a "Member" map that holds a single "MemberColumn" map.
 * getAttributeProjectionDOs then gathers, on first call, the attributes the level can map and
 * pairs each one with the expression from its attribute map. Both steps set nonColumnMap when an
 * expression is not a plain column, so isNonColumnMapped covers attributes only after the
 * projections have been built.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;

/**
 * The map of a dimension level's members (its MemberListMap): the column of their keys and the
 * columns of their attributes, as UHierarchyLevelMapDO shows a hierarchy level's.
 */
public class ULevelMapDO extends UModelMapDO
{
  private UDimensionMapDO m_dimensionDO;
  private List<UAttributeProjectionMapDO> m_attrProjDOs;
  /**
   * Set when the key or any attribute expression is not a ColumnExpression; nothing in this class
   * resets it to false.
   */
  private boolean nonColumnMap;

  public ULevelMapDO(UDimensionMapDO dimensionDO, MdmDimensionLevel level)
  {
    super(level);
    m_dimensionDO = dimensionDO;
    MemberListMap map = level.getMemberListMap();
    Expression keyExp = map == null ? null : map.getKeyExpression();
    // With no member list map or no key expression, a bare "Member" map is added and the
    // constructor returns before any column is set.
    if (keyExp == null)
    {
      addDimensionMap(new UModelMapDO("Member"));
      return;
    }
    if (!(keyExp instanceof ColumnExpression))
      nonColumnMap = true;
    UModelMapDO memberColumnMap = new UModelMapDO("MemberColumn");
    // The key is stored as its syntax text even when it is an expression rather than a column;
    // that case has already set nonColumnMap above.
    memberColumnMap.setColumn(keyExp.toSyntax());
    UModelMapDO memberMap = new UModelMapDO("Member");
    List cols = new ArrayList();
    cols.add(memberColumnMap);
    // The member map's column is a list of child maps, not a string, so the key column sits one
    // level below "Member".
    memberMap.setColumn(cols);
    addDimensionMap(memberMap);
  }

  public MdmDimensionLevel getLevel()
  {
    return (MdmDimensionLevel)getMetadataObject();
  }

  public String getName()
  {
    return getLevel().getName();
  }

  /** Whether the level's member map is mapped to a column. */
  public boolean isMapped()
  {
    List maps = getDimensionMaps();
    return maps.size() > 0 && ((UModelMapDO)maps.get(0)).getColumn() != null
           && ((UModelMapDO)maps.get(0)).getColumn().length() > 0;
  }

  public boolean isNonColumnMapped()
  {
    return nonColumnMap;
  }

  /**
   * The level's attribute maps: the dimension's description attributes (and, of a time
   * dimension, its end date and time span), its other shared attributes and the level's unique
   * keys, each with the column of the level's map.
   */
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    // Built once and cached: later changes to the dimension's attributes or to the level's maps
    // are not seen by later calls.
    if (m_attrProjDOs == null)
    {
      MdmPrimaryDimension dimMDO = m_dimensionDO.getDimension();
      // The order of adding sets the order of the result: value description, short description,
      // time end date and time span, shared visible attributes, then unique keys. The contains
      // checks keep each attribute once.
      List<MdmAttribute> allAttrs = new ArrayList<MdmAttribute>();
      if (dimMDO.getValueDescriptionAttribute() != null)
        allAttrs.add(dimMDO.getValueDescriptionAttribute());
      if (dimMDO.getShortValueDescriptionAttribute() != null && !allAttrs.contains(dimMDO.getShortValueDescriptionAttribute()))
        allAttrs.add(dimMDO.getShortValueDescriptionAttribute());
      if (dimMDO instanceof MdmTimeDimension)
      {
        MdmTimeDimension tDimMDO = (MdmTimeDimension)dimMDO;
        if (tDimMDO.getEndDateAttribute() != null && !allAttrs.contains(tDimMDO.getEndDateAttribute()))
          allAttrs.add(tDimMDO.getEndDateAttribute());
        if (tDimMDO.getTimeSpanAttribute() != null && !allAttrs.contains(tDimMDO.getTimeSpanAttribute()))
          allAttrs.add(tDimMDO.getTimeSpanAttribute());
      }
      for (Iterator it = dimMDO.getAttributes().iterator(); it.hasNext();)
      {
        MdmAttribute attrMDO = (MdmAttribute)it.next();
        // Only attributes visible for all levels are taken from the dimension's list; any other
        // attribute appears only if it is a unique key of this level.
        if (attrMDO.isVisibleForAll() && !allAttrs.contains(attrMDO))
          allAttrs.add(attrMDO);
      }
      for (Iterator it = getLevel().getUniqueKeyAttributes().iterator(); it.hasNext();)
      {
        MdmBaseAttribute attrMDO = (MdmBaseAttribute)it.next();
        if (!allAttrs.contains(attrMDO))
          allAttrs.add(attrMDO);
      }
      m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
      MemberListMap map = getLevel().getMemberListMap();
      for (MdmAttribute attrMDO : allAttrs)
      {
        UAttributeProjectionMapDO attrProjDO = new UAttributeProjectionMapDO(attrMDO);
        m_attrProjDOs.add(attrProjDO);
        // A level without a member list map still gets one projection per attribute, each with no
        // column.
        if (map == null)
          continue;
        for (Iterator it = map.getAttributeMaps().iterator(); it.hasNext();)
        {
          AttributeMap aMap = (AttributeMap)it.next();
          // Attributes are matched by identity. If two attribute maps name the same attribute, the
          // later map's expression overwrites the earlier one as the column.
          if (aMap.getAttribute() != attrMDO)
            continue;
          Expression expression = aMap.getExpression();
          if (expression != null && !(expression instanceof ColumnExpression))
            nonColumnMap = true;
          if (expression != null)
            attrProjDO.setColumn(expression.toSyntax());
        }
      }
    }
    return m_attrProjDOs;
  }
}
