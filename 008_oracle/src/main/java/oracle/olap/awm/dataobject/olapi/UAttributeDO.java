package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.SQLDataType;

/**
 * A UAttributeDO is a wrapper for a logical dimension attribute.
 */
public class UAttributeDO extends UModelDO {
  public enum Classification{
    USER, END_DATE, TIME_SPAN, DEFAULT_ORDER, MEMBER_LONG_DESCRIPTION, MEMBER_SHORT_DESCRIPTION, MEMBER_VISIBLE, UNIQUE_ATTRIBUTE};

  private UDimensionDO m_dimensionDO;
  private UDimensionDO m_parentDimensionDO;
  private Classification m_classification;
  private boolean m_multiLingual;
  private boolean m_index;
  private boolean m_defaultOrder;
  private ULevelDO m_uniqueLevelDO;
  private OracleSQLDataType m_dataType;
  
  /**
   * Constructs a new Universal dimension attribute.
   * 
   * @param wdo the workspace.
   * @param dimensionDO the parent dimension dataobject.
   * @param dimensionAttribute the logical dimension attribute object.
   */
  public UAttributeDO(WorkspaceDO wdo, UDimensionDO dimensionDO, MdmAttribute dimensionAttribute) {
    super(wdo, dimensionAttribute);
    m_parentDimensionDO = dimensionDO;
    // A null dimensionDO fails here, at construction, rather than on a later call.
    m_parentDimensionDO.getDimension();
    m_classification = Classification.USER;
    // Placeholder type that readMetadata replaces with the attribute's own SQL type text.
    m_dataType = new OracleSQLDataType("VARCHAR2");
  }

  public Classification getClassification() { return m_classification; }
  public void setClassification(Classification c) { m_classification = c; }

  public boolean isDescriptionType() { 
    return true; 
  }
  public boolean isDefaultOrder() { return m_defaultOrder; }
  public void setIsDefaultOrder(boolean isDefault) { m_defaultOrder = isDefault; }
  public boolean isMultiLingual() { return m_multiLingual; }
  public void setIsMultiLingual(boolean isMulti) { m_multiLingual = isMulti; }
  public boolean isIndex() { return m_index; }
  public void setIndex(boolean index) { m_index = index; }
  public String getDataType() { return m_dataType.getDataType(); }
  public void setDataType(String type) { m_dataType.setDataType(type); }  
  public void setDimensionDomain(Object obj) {}
  
  public MdmBaseAttribute getAttribute() {
    return (MdmBaseAttribute)getMetadataObject();
  }

  /**
   * Built on demand over the parent's dimension and kept apart from m_parentDimensionDO; its
   * selection state is what setVisiblity reads and writes. init() clears it so that it is rebuilt.
   */
  public UDimensionDO getDimensionDO() {
    if ( m_dimensionDO == null ) {
      m_dimensionDO = new UDimensionDO(getWorkspaceDO(), m_parentDimensionDO.getDimension());
    }
    return m_dimensionDO; 
  }
  public ULevelDO getUniqueLevelDO() { return m_uniqueLevelDO; }
  public void setUniqueLevelDO(ULevelDO luo) { m_uniqueLevelDO = luo; }
  
  @Override
  @SuppressWarnings("unchecked")
  public void readMetadata() {
    // m_classification is not reset here, so each check below can only overwrite it. The order
    // sets the priority: unique key beats long description, which beats short description, which
    // beats time span and end date.
    MdmBaseAttribute attribute = getAttribute();
    MdmPrimaryDimension pd = m_parentDimensionDO.getDimension();
    if ( attribute != null ) {
      m_dataType = new OracleSQLDataType(attribute.getSQLDataType().getSQLText());
      setIsMultiLingual(attribute.isMultiLingual());
      PrimaryDimensionOrganization dimensionOrg = pd.getOrganization();
      if ( dimensionOrg instanceof AWPrimaryDimensionOrganization ) {
        m_index = ((AWPrimaryDimensionOrganization)dimensionOrg)
            .getAttributeOrganization(attribute).createAttributeIndex();
      }
      if ( pd instanceof MdmTimeDimension ) {
        MdmTimeDimension td = (MdmTimeDimension)pd;
        // Time attributes are matched by identity, while the description and key checks below use
        // equals.
        if ( td.getEndDateAttribute() == attribute ) {
          m_classification = Classification.END_DATE;
        }
        if ( td.getTimeSpanAttribute() == attribute ) {
          m_classification = Classification.TIME_SPAN;
        }
      }
      if ( attribute.equals(pd.getShortValueDescriptionAttribute()) ) {
        m_classification = Classification.MEMBER_SHORT_DESCRIPTION;
      }
      if ( attribute.equals(pd.getValueDescriptionAttribute()) ) {
        m_classification = Classification.MEMBER_LONG_DESCRIPTION;
      }
      //set the selected for all to true in the dimension do for these classifications
      if ( (m_classification == Classification.MEMBER_SHORT_DESCRIPTION) ||
           (m_classification == Classification.MEMBER_LONG_DESCRIPTION) ||
           (m_classification == Classification.END_DATE) ||
           (m_classification == Classification.TIME_SPAN) ) {
        // These classifications are visible everywhere, so every level and hierarchy starts out
        // selected.
        getDimensionDO().setSelectedAll(true);
      }
      //find the level that uses this attribute as a unique key
      for (ULevelDO ulevelDO : m_parentDimensionDO.getLevelDOs()) {
        for (MdmBaseAttribute ba : (List<MdmBaseAttribute>)ulevelDO.getLevel().getUniqueKeyAttributes()) {
          if (ba.equals(attribute)) {
            m_uniqueLevelDO = ulevelDO;
            m_classification = Classification.UNIQUE_ATTRIBUTE;
            // This break leaves only the inner loop. If several levels list the attribute as a
            // key, the last level in getLevelDOs order is kept.
            break;
          }
        }
      }
      //see if the attribute is visible in a level or hierarchy
      if ( m_classification == Classification.USER ) {
        //set the dimension do for this attribute
        m_dimensionDO = getDimensionDO();
        //initialize the dimension do levels and hierarchies selected state
        m_dimensionDO.setSelectedAll(false);
        //initialize the dimension do selected state for all. If the attribute is visible for all then we set everything selected
        if ( attribute.isVisibleForAll() ) {
          m_dimensionDO.setSelectedAll(true);
        } else {
          for (ULevelDO levelDO : m_dimensionDO.getLevelDOs()) {
            for (MdmAttribute a : (List<MdmAttribute>)levelDO.getLevel().getAttributes()) {
              if ( a.equals(attribute) ) {
                levelDO.setSelected(true);
              }
            }
          }
          for (UHierarchyDO hierarchyDO : m_dimensionDO.getHierarchyDOs()) {
            for (MdmAttribute a : (List<MdmAttribute>)hierarchyDO.getHierarchy().getAttributes()) {
              if ( a.equals(attribute) ) {
                hierarchyDO.setSelected(true);
              }
            }
            for (UHierarchyLevelDO hierarchyLevelDO : hierarchyDO.getHierarchyLevelDOs()) {
              for (MdmAttribute a : (List<MdmAttribute>)hierarchyLevelDO.getHierarchyLevel().getAttributes()) {
                if ( a.equals(attribute) ) {
                  hierarchyLevelDO.setSelected(true);
                }
              }
            }
          }
        }
      }
    } 
  }
  
  /**
   * This performs a code translation from the Classification enum to the attribute SQL type.
   * @param classification the classification name
   * @return the SQL data type
   */
  public static String GetDataTypeForClassification(String classification) {
    // valueOf throws IllegalArgumentException for a name outside the enum and NullPointerException
    // for null. For example, "END_DATE" gives the DATE type text and "USER" gives "VARCHAR2".
    Classification c =  Classification.valueOf(classification);
    if ( c == Classification.TIME_SPAN) {
      return (new SQLDataType(DataType.NUMBER)).toString();      
    }
    if ( c  == Classification.END_DATE) {
      return (new SQLDataType(DataType.DATE)).toString();      
    }
    return "VARCHAR2";
  }
  
  /**
   * Check to see if the level projection is supported by looking at the level mapping preference.
   * It returns true if the preference is set. Otherwise it returns false.
   * @return the indicator
   */
  public static boolean IsLevelProjSupported() {
    // True only when the awm.map.level preference is set.
    if ( getPreference("awm.map.level") ) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns whether the attribute is a description type; always true.
   * @param attribute the attribute
   * @return boolean the indicator
   */
  static public boolean IsDescriptionType(MdmAttribute attribute) {
    return true;
  }

  /**
   * Return the data type size.
   * @return String size
   */
  public String getDataTypeSize() {
    return m_dataType.getDataTypeSize();
  }

  /**
   * Set the data type size.
   * @param size the size
   */
  public void setDataTypeSize(String size) {
    m_dataType.setDataTypeSize(size);
  }

  /**
   * Return the data type scale.
   * @return String scale
   */
  public String getDataTypeScale() {
    return m_dataType.getDataTypeScale();
  }

  /**
   * Set the data type scale.
   * @param scale the scale
   */
  public void setDataTypeScale(String scale) {
    m_dataType.setDataTypeScale(scale);
  }

  /**
   * Sets the OLAPI attribute visibility on the dimension, levels and hierarchies from the selection state.
   */
  public void setVisiblity() {
    //a selected dimension makes the attribute visible for all
    if ( m_dimensionDO.isSelected() ) {
      // Requires m_dimensionDO to be set already, by readMetadata or getDimensionDO.
      // updateMetadata guarantees this by calling getDimensionDO before it gets here.
      getAttribute().setIsVisibleForAll(true);
    } else {
      getAttribute().setIsVisibleForAll(false);
      for (ULevelDO levelDO : m_dimensionDO.getLevelDOs()) {
        if ( levelDO.isSelected() ) {
          // The contains check keeps the attribute from being added twice. Removal below runs even
          // when the attribute is not present.
          if ( !(levelDO.getLevel().getAttributes().contains(getAttribute())) ) {
            levelDO.getLevel().addAttribute(getAttribute());
          }
        } else {
          //delete the attribute from the level if it has been unselected
          levelDO.getLevel().removeAttribute(getAttribute());
        }
      }
      for (UHierarchyDO hierarchyDO : m_dimensionDO.getHierarchyDOs()) {
        if ( hierarchyDO.isSelected() ) {
          if ( !(hierarchyDO.getHierarchy().getAttributes().contains(getAttribute())) ) {
            hierarchyDO.getHierarchy().addAttribute(getAttribute());
          }
        } else {
          //delete the attribute from the hierarchy if it has been unselected
          hierarchyDO.getHierarchy().removeAttribute(getAttribute());
        }
        for (UHierarchyLevelDO hierarchyLevelDO : hierarchyDO.getHierarchyLevelDOs()) {
          if ( hierarchyLevelDO.isSelected() ) {
            if ( !(hierarchyLevelDO.getHierarchyLevel().getAttributes().contains(getAttribute())) ) {
              hierarchyLevelDO.getHierarchyLevel().addAttribute(getAttribute());
            }
          } else {
            //delete the attribute from the hierarchy level if it has been unselected
            hierarchyLevelDO.getHierarchyLevel().removeAttribute(getAttribute());
          }
        }
      }
    }
  }

  @Override
  public boolean isDuplicate() {
    // getDimensionDO builds the dimension object on demand when it is not yet set.
    return isDuplicate(getDimensionDO().getDimension().getAttributes());
  }
  /**
   * Creates the attribute on the dimension in the metadata.
   */
  @Override
  public void create(Connection connection) throws Exception {
    // Builds m_dimensionDO on demand when neither the constructor nor readMetadata set it.
    getDimensionDO();
    assert(m_dimensionDO != null);

      // findOrCreateBaseAttribute can create a new MdmAttribute, or return one
      // that already exists on the dimension
      MdmBaseAttribute attribute = m_dimensionDO.getDimension().findOrCreateBaseAttribute(this.getName());
      setMetadataObject(attribute);
      // Set from m_dataType first; END_DATE and TIME_SPAN then override it with DATE and NUMBER.
      attribute.setSQLDataType(new SQLDataType(m_dataType.toString()));
      MdmPrimaryDimension dimension = getDimensionDO().getDimension();
      // Needed because setClassification accepts null.
      if ( m_classification != null ) {
        //see if we need to do anything to the end date and time span
        if ( (m_classification == Classification.END_DATE) || (m_classification == Classification.TIME_SPAN) ) {
          if ( m_classification == Classification.END_DATE ) {
            attribute.setSQLDataType(new SQLDataType(DataType.DATE));
          }
          if ( m_classification == Classification.TIME_SPAN ) {
            attribute.setSQLDataType(new SQLDataType(DataType.NUMBER));
          }
          // On a dimension that is not a time dimension, only the data type changes and no time
          // role is assigned.
          if ( dimension instanceof MdmTimeDimension ) {
            MdmTimeDimension tdim = (MdmTimeDimension)dimension;
            if ( m_classification == Classification.END_DATE ) {
              tdim.setEndDateAttribute(attribute);
            }
            if ( m_classification == Classification.TIME_SPAN ) {
              tdim.setTimeSpanAttribute(attribute);
            }
          }
        }
        //set the description attributes on the dimension object
        if ( m_classification == Classification.MEMBER_LONG_DESCRIPTION ) {
          dimension.setValueDescriptionAttribute(attribute);
        }
        if ( m_classification == Classification.MEMBER_SHORT_DESCRIPTION ) {
          dimension.setShortValueDescriptionAttribute(attribute);
        }
      }
      // Applies flags, key and visibility while the metadata object is set, before the parent's
      // cached state is reset and the base create runs.
      updateMetadata();
      m_parentDimensionDO.reset();
      super.create(connection);
    
  }

  @Override
  @SuppressWarnings("unchecked")
  public void delete(Connection connection) throws SQLException {
    getDimensionDO();
    assert(m_dimensionDO != null);
    
    //first remove the attribute from all usages
      for (MdmDimensionLevel level: (List<MdmDimensionLevel>)m_dimensionDO.getDimension().getDimensionLevels()) {
        if ( level.getUniqueKeyAttributes().contains(getAttribute()) ) {
          level.removeUniqueKeyAttribute( getAttribute());
        }
      }
      for (MdmHierarchy hierarchy: (List<MdmHierarchy>)m_dimensionDO.getDimension().getHierarchies()) {
        // Hierarchies that are not level hierarchies have no hierarchy-level maps to clean.
        if ( hierarchy instanceof MdmLevelHierarchy ) {
          for (MdmHierarchyLevel level: (List<MdmHierarchyLevel>)((MdmLevelHierarchy)hierarchy).getHierarchyLevels()) {
            HierarchyLevelMap hierarchyLevelMap = level.getHierarchyLevelMap();
            for ( AttributeMap map : (List<AttributeMap>)hierarchyLevelMap.getAttributeMaps() ) {
              if ( map.getAttribute().equals(getAttribute()) ) {
                hierarchyLevelMap.removeAttributeMap(map);
                // Removes at most one map per hierarchy level, and stops iterating the list that
                // was just changed.
                break;
              }
            }
          }
        }
      }
      
      m_dimensionDO.getDimension().removeAttribute( getAttribute());
      m_parentDimensionDO.reset();

      super.delete(connection);
  }

  /**
   * Updates the metadata of the given attribute, then the data object itself.
   */
  @Override
  public void update(Connection connection, DataObject updatedDO) throws SQLException{
    //first update the metadata
      UAttributeDO uaDO = (UAttributeDO)updatedDO;
      // Writes the metadata from the edited object, not from this one.
      uaDO.updateMetadata();
      super.update(connection, updatedDO);
  }
  
  /**
   * Dump the dimension so that the values will be refreshed
   */
  @Override
  public void init() {
    super.init();
    // Forces getDimensionDO to rebuild the selection state from the current metadata.
    m_dimensionDO = null;
    readMetadata();
  }
  
  /**
   * Multi-lingual is only ever switched on here; a false flag does not clear it. The index flag
   * applies only to AW-organized dimensions.
   */
  private void updateMetadata() {
    //set the updated fields
      MdmBaseAttribute attribute = getAttribute();
      // Also initializes m_dimensionDO, which setVisiblity depends on.
      MdmPrimaryDimension dimension = getDimensionDO().getDimension();
      //multi lingual
      if ( isMultiLingual() ) {
        attribute.setMultiLingual(true);
      }
        //indexing
        PrimaryDimensionOrganization dimensionOrg = dimension.getOrganization();
        if ( dimensionOrg instanceof AWPrimaryDimensionOrganization ) {
          ((AWPrimaryDimensionOrganization)dimensionOrg)
            .getAttributeOrganization(attribute).setCreateAttributeIndex(
                isIndex());
        }

      // Key attributes are attached to their level as a unique key, and their visibility is left
      // alone. Without a level, nothing is attached.
      if ( m_classification == Classification.UNIQUE_ATTRIBUTE ) {
        ULevelDO uniqueLevelDO = getUniqueLevelDO();
        if ( uniqueLevelDO != null ) {
          uniqueLevelDO.getLevel().addUniqueKeyAttribute(attribute);
        }
      } else {
        setVisiblity();
      }
  }
}
