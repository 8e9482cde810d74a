package oracle.olap.awm.dataobject.dialog.olapi.dimensionmap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AutoMap;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UAbstractMappingPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelNode;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelPort;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UAttributeMapDO;
import oracle.olap.awm.dataobject.olapi.UAttributeProjectionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelMapDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyMapDO;
import oracle.olap.awm.dataobject.olapi.ULanguageMapDO;
import oracle.olap.awm.dataobject.olapi.ULevelMapDO;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Mapping panel for a dimension. It draws the logical-to-column mapping tree, keeps the
 * mapping-type combo box in step with the data object, and can auto-map levels and attributes onto
 * columns by name.
 */
public class UDimMappingPanel extends UAbstractMappingPanel  
{
  private JComboBox m_mappingComboBox;
  private JLabel    m_dataTypeLabel;
  /**
   * Combo box index of the last accepted selection. The listener restores it when a star schema
   * choice is refused.
   */
  private int       m_lastMappingType = STAR_SCHEMA_MAP;

  /**
   * These are combo box indexes. The data object's mapping type is the index plus one: 1 star, 2
   * snow flake, 3 degenerative.
   */
  private static final int STAR_SCHEMA_MAP = 0, 
                           SNOW_FLAKE_SCHEMA_MAP = 1,
                           DEGENERATIVE_SCHEMA_MAP = 2;

  public UDimMappingPanel(UModelPropertyViewer dialog)
  {
    super(dialog);
    jbInit();
  }


  public ValidationError validateFields(DataObject dataObject)
  {
    String errorKey = null;
    Component centeredOverComponent = null;
 
    ValidationError validationError = super.validateFields(dataObject);
    if (validationError != null)
    {
      return validationError;
    }

    
    // Make sure each hierarchy does not have full mapping for one level and no mapping 
    // on another level. 
    UDimensionMapDO udmdo = (UDimensionMapDO)dataObject;

    // A hierarchy fails when at least one level is mapped to a column and another level is not.
    // Hierarchies with all levels mapped, or none mapped, pass. Only the first dimension map of
    // each level is looked at.
    for (UHierarchyMapDO uhmdo : udmdo.getHierarchyDOs())
    {
      boolean hasColumnMapping = false, hasEmptyMapping = false;
      for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs())
      {
        List dimensionMappings = uhlmdo.getDimensionMaps();

        // Simple check for empty mapping. 
        if(dimensionMappings.size() == 0)
          hasEmptyMapping = true;

        if (dimensionMappings.size() != 0)
        {
          // Now check if the Dimension mapping is an empty mapping. 
          UModelMapDO ummdo = (UModelMapDO)dimensionMappings.get(0);
          if (ummdo.getColumn() == null || ummdo.getColumn().length() == 0)
          {
            hasEmptyMapping = true;
          }
          // Else it is mapped to a column, which is ok
          else
          {
            hasColumnMapping = true;
          }
        }
      }
      
      if (hasColumnMapping  && hasEmptyMapping)
      {
        errorKey = "PROPERTY_VIEWER.DIM.MAP.FULL.HIERARCHY";
        // Only the first failing hierarchy is reported.
        break;
      }
    }


    if (errorKey != null)
    {
      return new ValidationError(errorKey, null, this, centeredOverComponent,
                                 null);
    }
    return null;
  }


  /**************************************************
   * Determines if fields should be enabled/disabled
   *
   **************************************************/
  public void enableFields()
  {
  }


  /**************************************************
   * Registers the fields to recieve events
   *
   **************************************************/
  public void registerFieldListeners()
  {
  }


  /*****************************************************************
   * Populates UI controls with values from specified data object. 
   ******************************************************************/
  public void initialiseFieldsFast(DataObject dataObject)
  {
    UDimensionMapDO udmdo = (UDimensionMapDO)dataObject;
    // Start with the star schema mapping type.
    udmdo.setMappingType(UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE);
    // The mapping type is set before the superclass populates the fields, so anything drawn during
    // that step sees the star schema type.
    super.initialiseFieldsFast(dataObject);
  }


  /**********************************************
   * Adds all dirty fields to their data objects.
   *
   **********************************************/
  public void populateDataObject(DataObject dataObject)
  {
    // The superclass writes its fields first; the parent maps are then rebuilt on top of that
    // state.
    super.populateDataObject(dataObject);
    UDimensionMapDO udmdo = (UDimensionMapDO)dataObject;

    udmdo.setUpdateMappings(true);

    // Rebuild the parent mappings of each hierarchy for the star schema mapping type. 
    if(udmdo.getMappingType() == UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE)
    {
      // In star schema mode parent maps are not edited by hand. Each level's parent map is a copy
      // of the member map of the nearest level above that has one, renamed to the parent label.
      for (UHierarchyMapDO uhmdo : udmdo.getHierarchyDOs())
      {
        boolean isTopHierarchyLevel = true;
        UModelMapDO previousUMMDO = null;
    
        for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs())
        {
          List dimensionParentMap = null;

          dimensionParentMap = uhlmdo.getDimensionParentMaps();

          // Clear the current parent maps; they are recreated below.
          if (dimensionParentMap != null)
            dimensionParentMap.clear();

          // Every level except the top one gets a parent map cloned from the member map of the level above.
          if (isTopHierarchyLevel == false)
          {
            UModelMapDO parentUMMDO = null;
            try
            {

              parentUMMDO = (UModelMapDO)previousUMMDO.clone();

              parentUMMDO.setName(ResourceUtils.getString("MODELER.MAPPING.PARENT"));
              uhlmdo.addDimensionParentMap(parentUMMDO); 
            }
            catch (CloneNotSupportedException cloneNotSupportedException)
            {
              Logger.logError("DimMappingPanel.populateDataObject", cloneNotSupportedException);
            }
          }

          isTopHierarchyLevel = false;
          List mappings = uhlmdo.getDimensionMaps();
          // A Hierarchy Level Map without a member mapping. 
          if (mappings.size() == 0)  
            continue;

          previousUMMDO = (UModelMapDO)mappings.get(0);
          
          // Clear the lookups of the attribute projections of this level.
          List<UAttributeProjectionMapDO> attributeProjectionDOs = uhlmdo.getAttributeProjectionDOs();
          for (UAttributeProjectionMapDO uapmdo : attributeProjectionDOs)
          {
            uapmdo.clearLookup();
          }
        }
      }
    }
  }


  /*************************************************************
   * The following routine obtains the map to be drawn for 
   * objects such as Levels, Hierarchies and attribute projections. 
   *
   *************************************************************/
  public void getMaps(UModelMapDO oldDataObject, UModelNode topLevelNode)
  {
    // The map type picks the combo index: 2 selects 1, 3 selects 2 when the combo has that entry
    // (else the selection stays), and any other value selects 0.
    int mapType = ((UDimensionMapDO)oldDataObject).getMapType();

    updateMappings();

    // Select the combo box entry matching the map type.
    int selectedIndex = 0;
    if (mapType == 2)
    {
      selectedIndex = 1;
    }

    if (mapType == 3)
    {
      selectedIndex = (DEGENERATIVE_SCHEMA_MAP < m_mappingComboBox.getItemCount()) ? 2 : m_mappingComboBox.getSelectedIndex();
    }
  
    // Now set the combo box value to show the correct mapping type.
    if (selectedIndex != m_mappingComboBox.getSelectedIndex())
    {
      // m_lastMappingType is updated together with the selection so a later refused star schema
      // choice goes back to this entry.
      disableEvents(true);
      m_mappingComboBox.setSelectedIndex(selectedIndex);
      m_lastMappingType = selectedIndex;
      disableEvents(false);
    }
  }
  

  /*****************************************
   * The following routine displays all 
   * logical and physical objects for the 
   * dimension. 
   *
   *****************************************/
  public void getDegenerativeMaps(UModelMapDO oldDataObject, UModelNode topLevelNode)
  {
    UDimensionMapDO dimension = (UDimensionMapDO)oldDataObject;

    // Get the maps for hierarchy levels. 
    getHierarchyLevelMaps(oldDataObject, topLevelNode, false);   

    // Now go through all attributes for the hierarchies. 
    UModelNode attributesNode = UModelNode.createUModelNode(topLevelNode, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.ATTRIBUTES"));
    topLevelNode.addPort(attributesNode);

    for (UHierarchyMapDO uhmdo: dimension.getHierarchyDOs())
    {
      UModelNode attributeNode = UModelNode.createUModelNode(attributesNode, uhmdo);
      attributesNode.addPort(attributeNode);
      for (UAttributeMapDO uamdo: dimension.getAttributeDOs())
      {
        UModelNode thisNode1 = UModelNode.createUModelNode(attributesNode, uamdo);
        attributeNode.addPort(thisNode1); // Just add to draw a link to expand.

        for (UHierarchyLevelMapDO uhlmdo: uhmdo.getHierarchyLevelDOs())
        {
          UModelPort modelPort;
          UModelMapDO modelMap;

          if (uhlmdo.getAttributeProjectionDOs().size() == 0)
            continue;

          // Get the hierarchy levels map and check its projections. 
          for (UAttributeProjectionMapDO uapmdo: uhlmdo.getAttributeProjectionDOs())
          {
            // The attributes are matched by reference, not by equals.
            if (uapmdo.getAttribute() == uamdo.getAttribute())
            {
              // If an attribute is multilingual, draw a line to each language for the selected level. 
              if (uapmdo.isMultiLingual() && allowAllMappings())
              {
                for (ULanguageMapDO ulmdo : (List<ULanguageMapDO>)uapmdo.getLanguages())
                {
                  String lookupValue = ulmdo.getName();
          
                  UModelNode thisNode2 = UModelNode.createUModelNode(thisNode1, uhlmdo);
                  thisNode1.addPort(thisNode2); // Just add to draw a link to expand.

                  // Create the member and value leaves for the language.
                  modelPort = UModelNode.createLeaf(thisNode2, ulmdo, ResourceUtils.getString("MODELER.MAPPING.MEMBER") + " (" + lookupValue + ")");
                  modelMap = ulmdo.getLookupMapDO();

                  // Now add the links for the languages. 
                  thisNode2.addPort(modelPort);

                  thisNode2.addPort(UModelNode.createLeaf(thisNode2, modelMap, ResourceUtils.getString("MODELER.MAPPING.VALUE") + " (" + lookupValue + ")"));
                }
              }
              else
              {
                UModelNode thisNode2 = UModelNode.createUModelNode(thisNode1, uhlmdo);
                thisNode1.addPort(thisNode2); // Just add to draw a link to expand.

                // Create the member and value leaves for the attribute.
                modelPort = UModelNode.createLeaf(thisNode2, uapmdo, ResourceUtils.getString("MODELER.MAPPING.MEMBER"));
                modelMap = uapmdo.getLookupMapDO();

                thisNode2.addPort(modelPort);

                thisNode2.addPort(UModelNode.createLeaf(thisNode2, modelMap, ResourceUtils.getString("MODELER.MAPPING.VALUE")));
              }
            }
          }
        }
      }
    }
  }


  /*****************************************
   * The following routine displays all 
   * logical and physical objects for the 
   * dimension. 
   *
   * @return - 2 if attribute projections of a hierarchy level are
   *           lookup mapped, 1 if a parent mapping differs from the 
   *           member mapping of the level above, else 0 
   *
   *****************************************/
  public int getHierarchyLevelMaps(UModelMapDO oldDataObject, UModelNode topLevelNode, boolean showAttributeProjections)
  {
    UModelNode hierarchyNode = null;
    UModelNode thisNode;
    int uniqueMapping = 0;

    UDimensionMapDO dimension = (UDimensionMapDO)oldDataObject;

    // The dimension key and the levels are drawn before the hierarchies, so their ports come first
    // under the top node.
    addDimension(topLevelNode, dimension);

    addLevels(topLevelNode, dimension);

    // Draw the hierarchies node, if there are any hierarchies. 
    if(dimension.getHierarchyDOs().size() > 0)
    {
      hierarchyNode = UModelNode.createUModelNode(topLevelNode, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.HIERARCHIES")); 
      topLevelNode.addPort(hierarchyNode);
    }

    // hierarchyNode is only null when there are no hierarchies, and then this loop body never
    // runs.
    for(UHierarchyMapDO uhmdo: dimension.getHierarchyDOs())
    {
      // Add Hierarchy Node. 
      thisNode = UModelNode.createUModelNode(hierarchyNode, uhmdo);
      hierarchyNode.addPort(thisNode); 

      // If we are mapping against a hierarchy we have no hierarchy levels. 
      // Add hierarchy mapping but not hierarchy level mapping. 
      if (uhmdo.isMappable())
      {
        // Do member, parent and attribute mapping directly to Hierarchy. 
        addMemberMap(thisNode, uhmdo);
        addParentMap(thisNode, uhmdo);
        addAttributeProjections(uhmdo, thisNode);
      }
      // Else Maping is against levels of a Hierarchy.
      else
      {
        boolean isFirstLevel = true; // First level of a hierarchy.
        List previousDimensionMaps = null;

        // Draw each of the levels under this. 
        for(UHierarchyLevelMapDO uhlmdo: uhmdo.getHierarchyLevelDOs())
        {
          UModelNode levelNode = UModelNode.createUModelNode(thisNode, uhlmdo);
          thisNode.addPort(levelNode);        // add link between them. 

          // Is the parent of this level the member of the level above? 
          List newDimensionParentMap = uhlmdo.getDimensionParentMaps();

          if (previousDimensionMaps != null && newDimensionParentMap != null && 
             (previousDimensionMaps.size() > 0) && (newDimensionParentMap.size() > 0))
          {
            UModelMapDO previousMember = (UModelMapDO)previousDimensionMaps.get(0);
            UModelMapDO newParent = (UModelMapDO)newDimensionParentMap.get(0);

            // The columns are compared case-insensitively. For example, "t.a" and "T.A" count as
            // the same column.
            if (uniqueMapping == 0 && (previousMember.getColumn() != null && newParent.getColumn() != null))
            {
              String parentColumn1 = previousMember.getColumn();
              parentColumn1 = parentColumn1.toUpperCase();
              String parentColumn2 = newParent.getColumn();
              parentColumn2 = parentColumn2.toUpperCase();

              if (!parentColumn1.equals(parentColumn2))
                uniqueMapping = 1; // The parent differs from the member above.
            }
          }

          List dimensionMaps = uhlmdo.getDimensionMaps();
          // This is saved before moving on so the next level can compare its parent map against
          // this level's member map.
          previousDimensionMaps = dimensionMaps;

          addMemberMap(levelNode, uhlmdo);

          // Parent mappings are drawn except for the star schema mapping type. 
          if (dimension.getMappingType() != UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE)
          {
            // Add Link to Parent Column if it is not the first level in the hierarchy.
            if (isFirstLevel == false)
              addParentMap(levelNode, uhlmdo);
            isFirstLevel = false;
          }
          
          // Add the attribute projections. 
          if (showAttributeProjections)
            addAttributeProjections(uhlmdo, levelNode);

          if (uhlmdo.isAttributeProjectionsLookupMapped())
          {
            uniqueMapping = 2;
          }
          
          if(uhlmdo.getAttributeProjectionDOs().size() == 0)
          {
            uhlmdo.getLevelDO();
          }
        }
      }
    }
    return uniqueMapping;
  }


  /**
   * Fills only empty mappings, and returns true if any map was changed. Each mapped column is
   * stored as OWNER.TABLE.COLUMN with the column upper-cased; for example, owner SH, table T and
   * column prod_id give "SH.T.PROD_ID". Mapped columns are removed from the caller's columnNames
   * so they are not reused.
   */
  public boolean autoMapToColumns(UModelMapDO logicalModelMap,
                  String ownerName, String tableName, ArrayList columnNames)
  {
    boolean modified = false;
    UDimensionMapDO dimension = (UDimensionMapDO)logicalModelMap;

    // Map the levels directly if the level mapping preference is set.
    boolean mapLevels = false;
    
    if (UDimensionMapDO.getPreference("awm.map.level"))
    {
      mapLevels = true;
    }

    // Map the members levels and thier attributes.
    if (mapLevels)
    {
      // The level pass removes columns from the caller's list. The hierarchy pass then starts from
      // this copy, taken before any removal, so levels and hierarchy levels can map the same
      // columns.
      ArrayList unmappedColumns = (ArrayList)columnNames.clone();

      // Map each level against the columns. 
      for(ULevelMapDO ulmdo: dimension.getLevelDOs())
      {
        // Column for which we are trying to search for. 
        String columnName;
  
        // THe actual level name. 
        String levelName = ulmdo.getName();

        List dimensionMaps = ulmdo.getDimensionMaps();

        // A level can hold members. Get the first one. 
        if (dimensionMaps.size() == 0)
          continue;
        
        UModelMapDO levelMember = (UModelMapDO)dimensionMaps.get(0);
        
        // There are empty mappings that pretends that it is part of a column. 
        if (levelMember.getColumn() != null && levelMember.getColumn().length() == 0)
          levelMember.clearColumns();

        if (levelMember.getColumn() == null) 
        {
          // MEMBERS
          ArrayList foundColumns = AutoMap.findMatchingInListWithSuffix(levelName, "_ID", columnNames);

          if (foundColumns.size() > 0)
          {
            // Get the first mathcing column. 
            columnName = (String)foundColumns.get(0);
            columnName = columnName.toUpperCase();

            levelMember.setColumn(ownerName + "." + tableName + "." + columnName);
            modified = true;

            // As we have mapped, delete this column from the list of unmapped  
            // columns. 
            columnNames.remove(columnName);
          }
        } 

        List attributeProjections = ulmdo.getAttributeProjectionDOs();

        if (attributeProjections.size() == 0)
          attributeProjections = ulmdo.getAttributeProjectionDOs();

        int descriptionCount = 0;
        String lastDescription = "";

        for(UAttributeProjectionMapDO uapmdo: (List<UAttributeProjectionMapDO>)attributeProjections)
        {
          String attributeName = ulmdo.getName();

          attributeName = attributeName + "." + uapmdo.getAttributeName();
          UModelMapDO mapDO = uapmdo;

          // Only the first language of a multilingual attribute is auto-mapped.
          if (uapmdo.isMultiLingual())
          {
            dimension.getWorkspaceDO().getAllLanguagesLookup();
            List languages = uapmdo.getLanguages();

            // If we have any languages to map against, map against the first one. 
            if (languages.size() > 0)
              mapDO = (UModelMapDO)languages.get(0);            
          }

          if (mapDO.getColumn() != null && mapDO.getColumn().length() == 0)
            mapDO.clearColumns();

        if (mapDO.getColumn()==null) 
          { 
            // ATTRIBUTE PROJECTIONS
            ArrayList foundColumns = AutoMap.findMatchingInList(attributeName, columnNames);

            if (foundColumns.size() > 0)
            {
              // Get the first mathcing column. 
              columnName = (String)foundColumns.get(0);
              columnName = columnName.toUpperCase();

              mapDO.setColumn(ownerName + "." + tableName + "." + columnName);
              modified = true;

              // As we have mapped, delete this column from the list of unmapped  
              // columns. 
              // If the Attribute is not a description, remove it from the list
              if (!UAttributeDO.IsDescriptionType(uapmdo.getAttribute()))
                columnNames.remove(columnName);
              else
              {
                // Description columns are not removed at once, so a second description attribute
                // can take the same column. On the second description both its column and the
                // previous one are removed. A third or later description removes nothing. The
                // equals check avoids removing a shared column twice.
                descriptionCount++;
                if (descriptionCount == 2)
                {
                  columnNames.remove(columnName);
                  if(lastDescription.equals(columnName) == false)
                    columnNames.remove(lastDescription);
                }
                lastDescription = columnName;
              }  
            }
          }
        }
      }

      // Now reset the columns as we have removed all mapped columns. 
      columnNames = unmappedColumns;
    }

    // Map each of the hierarchy levels and their attributes. 
    ArrayList backupColumns = (ArrayList)columnNames.clone();
    // Each hierarchy starts again from the full column list, so the same column can be mapped in
    // several hierarchies. Within one hierarchy, a mapped column is removed and is not reused.
    for(UHierarchyMapDO uhmdo: dimension.getHierarchyDOs())
    {
      // We must obtain all hierarchy columns each time we iterate through our data. 
      columnNames = (ArrayList)backupColumns.clone();

      // Now go through the hierarchy. 
      for(UHierarchyLevelMapDO uhlmdo: uhmdo.getHierarchyLevelDOs())
      {
        // Column for which we are trying to search for. 
        String columnName;
  
        // THe actual level name. 
        String levelName = uhlmdo.getLevelName();

        // The qualified level name, with a hierarchy prefix. 
        String hierarchyLevelName = uhlmdo.getHierarchyLevel().getLevelHierarchy().getName() + "_" + uhlmdo.getLevelName();

        List levelMaps = uhlmdo.getDimensionMaps();

        // A level can hold members. Get the first one. 
        if (levelMaps.size() == 0)
          continue;
        
        UModelMapDO levelMember = (UModelMapDO)levelMaps.get(0);

        // There are empty mappings that pretends that it is part of a column. 
        if (levelMember.getColumn() != null && levelMember.getColumn().length() == 0)
          levelMember.clearColumns();

        if (levelMember.getColumn() == null) 
        {
          // MEMBERS
          ArrayList hierachyLevelColumns = AutoMap.findMatchingInListWithSuffix(hierarchyLevelName, "_ID", columnNames);
          ArrayList searchColumns = AutoMap.findMatchingInListWithSuffix(levelName, "_ID", columnNames);

          ArrayList foundColumns = new ArrayList();

          // If a column with the hierarchy level name exists, we take that first. 
          // Otherwise we take the one with the level name. If none exists, we 
          // take all the matches, level name matches first. 
          if (hierachyLevelColumns.contains(hierarchyLevelName + "_ID"))
            foundColumns.add(hierarchyLevelName + "_ID");
          else
          {
            if (searchColumns.contains(levelName + "_ID"))
              foundColumns.add(levelName + "_ID");
            else
            {
              // No ID found. Too bad. 
              foundColumns.addAll(searchColumns);
              foundColumns.addAll(hierachyLevelColumns);
            }
          }

          if (foundColumns.size() > 0)
          {
            // Get the first mathcing column. 
            columnName = (String)foundColumns.get(0);
            columnName = columnName.toUpperCase();

            levelMember.setColumn(ownerName + "." + tableName + "." + columnName);
            modified = true;

            // As we have mapped, delete this column from the list of unmapped  
            // columns. 
            columnNames.remove(columnName);
          }
        } 

        List attributeProjections = uhlmdo.getAttributeProjectionDOs();

        // If the hierarchy level has no attribute projections, 
        // search at the level DO. 
        if (attributeProjections.size() == 0)
          attributeProjections = uhlmdo.getLevelDO().getAttributeProjectionDOs();

        int descriptionCount = 0;
        String lastDescription = "";

        for(UAttributeProjectionMapDO uapmdo: (List<UAttributeProjectionMapDO>)attributeProjections)
        {
          String attrName = uapmdo.getAttributeName();
          String levelAttrName = levelName + "." + attrName;
          String hierarchyLevelAttrName = hierarchyLevelName + "." + attrName;
          String levelColumnName;
          String hierarchyColumnName;
          UModelMapDO mapDO = uapmdo;

          if (uapmdo.isMultiLingual())
          {
            dimension.getWorkspaceDO().getAllLanguagesLookup();
            List languages = uapmdo.getLanguages();
            if (languages.size() > 0)
            {
              mapDO = (UModelMapDO)languages.get(0);            
            }
          }

          if (mapDO.getColumn() != null && mapDO.getColumn().length() == 0)
            mapDO.clearColumns();

          if (mapDO.getColumn() == null) 
          { 
            // Go down the path of trying trying to determine what is the best mapping for this field. 
            levelColumnName = levelName + "_" + attrName;
            hierarchyColumnName = hierarchyLevelName + "_" + attrName;
            ArrayList hierarchyLevelColumns = AutoMap.findMatchingInList(hierarchyLevelAttrName, columnNames);
            ArrayList searchColumns = AutoMap.findMatchingInList(levelAttrName, columnNames);

            ArrayList foundColumns = new ArrayList();

            // If a column with the hierarchy level name exists, we take that first. 
            // Otherwise we take the one with the level name. If none exists, we 
            // take all the matches. 
            if (hierarchyLevelColumns.contains(hierarchyColumnName))
              foundColumns.add(hierarchyColumnName);
            else
            {
              if (searchColumns.contains(levelColumnName))
                foundColumns.add(levelColumnName);
              else
              {
                // If the first column does uses the name of the level in the hierarchy, we use it. 
                if (hierarchyLevelColumns.size() > 0)
                {
                  String firstColumn = (String)hierarchyLevelColumns.get(0);
                  if (firstColumn.startsWith(hierarchyLevelName))
                    foundColumns.add(firstColumn);
                }

                // No ID found. Too bad. 
                foundColumns.addAll(searchColumns);
                foundColumns.addAll(hierarchyLevelColumns);
              }
            }

            if (foundColumns.size() > 0)
            {
              // Get the first mathcing column. 
              columnName = (String)foundColumns.get(0);
              columnName = columnName.toUpperCase();

              mapDO.setColumn(ownerName + "." + tableName + "." + columnName);
              modified = true;

              // As we have mapped, delete this column from the list of unmapped  
              // columns. 
              // If the Attribute is not a description, remove it from the list
              if (!UAttributeDO.IsDescriptionType(uapmdo.getAttribute()))
                columnNames.remove(columnName);
              else
              {
                descriptionCount++;
                if (descriptionCount == 2)
                {
                  columnNames.remove(columnName);
                  if(lastDescription.equals(columnName) == false)
                    columnNames.remove(lastDescription);
                }
                lastDescription = columnName;
              }  
            }
          }
        }
      }
    }

    return modified;
  }


  // A method called to update the mappings. 
  protected void updateMappings()
  {
    UDimensionMapDO dimension = (UDimensionMapDO)getModelDO();

    // All edges and top-level ports are removed before redrawing, so the tree is built from
    // scratch and nothing is drawn twice.
    deleteAllEdges();

	 // Remove all ports from the toplevelNode and readd them. 
	 while (getLogicalObjectTopNode().getPortCount() > 0)
	 {
	   getLogicalObjectTopNode().removePort(getLogicalObjectTopNode().getPort(0));
	 }
	
    // Star and snow flake schema mappings draw the hierarchy level maps.
    if (dimension.getMappingType() == UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE ||
        dimension.getMappingType() == UDimensionMapDO.SNOW_FLAKE_SCHEMA_MAPPING_TYPE)
    {
      // We need to rebuild the mappings here so that their parents are correct. 
      // Get the maps for hierarchy levels. 
      getHierarchyLevelMaps(getModelDO(), getLogicalObjectTopNode(), true);    
    }

    // Degenerative Mapping where all attributes for mapped to 
    // the hierarchy level directly. 
    else
    {
      getDegenerativeMaps(getModelDO(), getLogicalObjectTopNode());    
    }

    // The links are sorted and the model converted before the window is packed, so the pack sizes
    // the final tree.
    sortLinks();
    convertToHArrayTwoDModel();

    // Draw the Represenation. 
    getCanvas().getNodeWindow(getLogicalObjectTopNode()).pack();
  }


  protected void setUpToolBar(JToolBar optionsToolBar)
  {
    super.setUpToolBar(optionsToolBar);
            
    // Add a separator
    optionsToolBar.addSeparator();
          
    String label = ResourceUtils.getString("MODELER.DIMENSION.MAPPING.DATA.TYPE");

    // The mnemonic marker is stripped from the label text, and its position and key are applied
    // separately.
    m_dataTypeLabel = new JLabel(StringUtils.stripMnemonic(label));
    int mnemonicIndex = StringUtils.getMnemonicIndex(label);
    m_dataTypeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
    m_dataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));

    String[] mappingValues = {ResourceUtils.getString("MODELER.DIMENSION.MAPPING.STAR.SCHEMA"),
                              ResourceUtils.getString("MODELER.DIMENSION.MAPPING.SNOW.FLAKE.SCHEMA")
                             };
   
    m_mappingComboBox = new JComboBox(mappingValues);
    // The size is capped so the combo box does not stretch across the toolbar.
    m_mappingComboBox.setMaximumSize(new Dimension(200, 30));
    
    m_dataTypeLabel.setLabelFor(m_mappingComboBox);

    JPanel mappingPanel = new JPanel();
    
    mappingPanel.setLayout(new GridBagLayout());
    
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    mappingPanel.add(m_dataTypeLabel, gbc);

    gbc.gridx++;
    gbc.insets = new Insets(0,12,0,0);
    mappingPanel.add(m_mappingComboBox, gbc);
  
    gbc.gridx++;
    // Only the filler panel takes extra width, which keeps the label and combo box at the left.
    gbc.weightx = 1.0;

    // Filler panel taking up the remaining width. 
    mappingPanel.add(new JPanel(), gbc);
    
    optionsToolBar.add(mappingPanel);
    optionsToolBar.add(new JLabel(" "));
   
    // Each change in selection sets the data object's mapping type (index plus one) and redraws
    // the mappings.
    m_mappingComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        UDimensionMapDO dimension = (UDimensionMapDO)getModelDO();
        
        disableEvents(true);

        // The auto-map button stays disabled unless star schema is chosen.
        setAutoMapButtonEnabled(false);

        if (m_mappingComboBox.getSelectedIndex() == 2)
        {
          dimension.setMappingType(UDimensionMapDO.DEGENERATIVE_SCHEMA_MAPPING_TYPE);
        }

        if (m_mappingComboBox.getSelectedIndex() == 0)
        {
          // Star schema is only allowed when the map type is star schema; otherwise restore the
          // last selection.
          if (dimension.getMapType() != UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE)
          {
            m_mappingComboBox.setSelectedIndex(m_lastMappingType);
            return;
          }

          setAutoMapButtonEnabled(true);
          dimension.setMappingType(UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE);
        }

        if (m_mappingComboBox.getSelectedIndex() == 1)
        {
          dimension.setMappingType(UDimensionMapDO.SNOW_FLAKE_SCHEMA_MAPPING_TYPE);
        }

        m_lastMappingType = m_mappingComboBox.getSelectedIndex();

        // User has chosen what mapping he/she wants. Draw out the edges.  
        updateMappings();
        disableEvents(false);
      }
    });
  }
  
  // Sometimes we wish to enable/disable all mapping components. 
  public void setToolbarEnabled(boolean state)
  {
    super.setToolbarEnabled(state);
    m_dataTypeLabel.setEnabled(state);
    m_mappingComboBox.setEnabled(state);
  }

  /**
   * Draws the member leaf from the first dimension map. If there is none, it adds an unmapped
   * placeholder to the data object itself, so later draws find a member map there. The placeholder
   * gets no edge.
   */
  private void addMemberMap(UModelNode startNode, UModelMapDO oldDataObject)
  {
    List dimensionMaps = oldDataObject.getDimensionMaps();
    UModelPort thisLeaf = null;

    // If there is no member mapping, create an empty map. 
    if (dimensionMaps != null && dimensionMaps.size() > 0)
    {
      UModelMapDO map = (UModelMapDO)dimensionMaps.get(0);
      thisLeaf = UModelNode.createLeaf(startNode, 
                                      map,
                                      ResourceUtils.getString("MODELER.MAPPING.MEMBER"));
      addEdge((UModelMapDO)dimensionMaps.get(0), thisLeaf);
    }
    else
    {
      UModelMapDO unmappedMap = new UModelMapDO(ResourceUtils.getString("MODELER.MAPPING.MEMBER"));
      oldDataObject.addDimensionMap(unmappedMap);
      thisLeaf = UModelNode.createLeaf(startNode, unmappedMap);            
    }

    startNode.addPort(thisLeaf);
  }

  /**
   * Same as addMemberMap, but for the parent map. The placeholder it creates becomes the level's
   * first parent map.
   */
  private void addParentMap(UModelNode startNode, UModelMapDO oldDataObject)
  {
    List dimensionMaps = oldDataObject.getDimensionParentMaps();
    UModelPort thisLeaf = null;

    // If there is no parent mapping, create an empty map. 
    if (dimensionMaps != null && dimensionMaps.size() > 0)
    {
      thisLeaf = UModelNode.createLeaf(startNode, 
                                      (UModelMapDO)dimensionMaps.get(0),
                                      ResourceUtils.getString("MODELER.MAPPING.PARENT"));
      addEdge((UModelMapDO)dimensionMaps.get(0), thisLeaf);
    }
    else
    {
      UModelMapDO unmappedMap = new UModelMapDO(ResourceUtils.getString("MODELER.MAPPING.PARENT"));
      oldDataObject.addDimensionParentMap(unmappedMap);
      thisLeaf = UModelNode.createLeaf(startNode, unmappedMap);            
    }

    if (thisLeaf != null)
      startNode.addPort(thisLeaf);
  }

  private void addDimension(UModelNode topLevelNode, UDimensionMapDO dimension)
  {
    boolean addDimensionsMap = false;

    // Add Mapping for PK. 
    if (dimension.isNativeKeyUnique() && (dimension.getHierarchyDOs().size() == 0))
    {
      if (dimension.getLevelDOs().size() == 0)
      {
        addDimensionsMap = true;
      }
    }

    // Add details for the dimension key and attibutes. 
    if (addDimensionsMap)
    {
      // Add the member map for the dimension key. 
      addMemberMap(topLevelNode, dimension);
    
      // Draw the attribute projections for the member.
      addAttributeProjections(dimension, topLevelNode);
    }

  }


  /**
   * By default, only levels that belong to no hierarchy are drawn. All levels are drawn when the
   * preference is "Y" and some level inside a hierarchy is already mapped, or when the
   * UDimensionMapDO preference is set. The return value is true only in the first of these cases.
   */
  private boolean addLevels(UModelNode topLevelNode, UDimensionMapDO dimension)
  {
    UModelNode thisNode;
  
    boolean uniqueMapping = false;

    // Draw the level mapping. 
    List levelDOs = dimension.getLevelDOs();
    List levelDOsNotInHierarchy = dimension.getLevelDOsNotInHierarchy();

    List listToLook = levelDOsNotInHierarchy;

    boolean usersContinuePrevious = false;
    // Users wants to search in all levels. 
    String keepMapping = PreferencesManager.getInstance().getPreference("awm.map.level");

    // The comparison ignores case, so "y" also turns this on.
    if (keepMapping.equalsIgnoreCase("Y"))
      usersContinuePrevious = true;

    if (usersContinuePrevious)
    {
      // Use all levels if a level in a hierarchy is mapped. 
      for (ULevelMapDO ulmdo : (List<ULevelMapDO>)levelDOs)  
      {
        if (levelDOsNotInHierarchy.contains(ulmdo) == false)
        {
          // Is the level map mapped? 
          if (ulmdo.isMapped()) 
          {
            listToLook = levelDOs;
            uniqueMapping = true;
            break;
          }
        }
      }
    }

    // Give the user a chance to change the preferences. 
    if (UDimensionMapDO.getPreference("awm.map.level"))
      listToLook = levelDOs;

    // The levels node is only added when there is a level to show.
    if (listToLook.size() > 0)
    {
      UModelNode levelNodeTop = UModelNode.createUModelNode(topLevelNode, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.LEVELS"));
      topLevelNode.addPort(levelNodeTop);

      for (ULevelMapDO ulmdo : (List<ULevelMapDO>)listToLook)
      {
        thisNode = UModelNode.createUModelNode(levelNodeTop, ulmdo);
        levelNodeTop.addPort(thisNode); 
  
        // Add the Key Member to the level. 
        addMemberMap(thisNode, ulmdo);
   
        // Now add the Attibute Maps. 
        addAttributeProjections(ulmdo, thisNode);
      }
    }

    return uniqueMapping;
  }

  private void addAttributeProjections(UModelMapDO modelMap, UModelNode startNode)
  {

    // A multilingual projection gets one leaf per language. The language value is added to the
    // label only when there is more than one language, as in "attr (value)".
    List attributeProjections = modelMap.getAttributeProjectionDOs();
    UModelPort thisLeaf;

    for(UAttributeProjectionMapDO uapmdo: (List<UAttributeProjectionMapDO>)attributeProjections)
    {
      String attrName = uapmdo.getAttributeName();

      // For non multilingual type attributes.
      if (!uapmdo.isMultiLingual())
      {
        thisLeaf = UModelNode.createLeaf(startNode, uapmdo, attrName);
        startNode.addPort(thisLeaf); 
        addEdge(uapmdo, thisLeaf);
      }
      else
      {
        // Create a leaf for each of the languages of the attribute. 
        Lookup allLanguagesLookup = modelMap.getWorkspaceDO().getAllLanguagesLookup();

        List languages = uapmdo.getLanguages();
        for (UModelMapDO lang : (List<UModelMapDO>)languages)
        {
          String langValue = allLanguagesLookup.getValue(lang.getName());

          String langAttrName = attrName;
          
          // Now check to see if there is more than one of those fields. 
          if(uapmdo.getLanguages().size() > 1)
            langAttrName = attrName + " (" + langValue + ")";

          thisLeaf = UModelNode.createLeaf(startNode, lang, langAttrName);
          startNode.addPort(thisLeaf); 
          addEdge(lang, thisLeaf);
        }
      }
    }
  }


  /**
   * Returns an error message when one member map uses columns from the same table twice, otherwise
   * null. The check is done only for star schema. The list of tables is reset for each member map,
   * so the same table used by different levels is allowed.
   */
  public String verifyMappings()
  {
    UDimensionMapDO dimension = (UDimensionMapDO)getModelDO();
    ArrayList tableNames = new ArrayList();

    String errorMessage = null;
    
    // Only verify the mappings for the star schema mapping type. 
    if (dimension.getMappingType() != UDimensionMapDO.STAR_SCHEMA_MAPPING_TYPE)
      return null;

     // See if a member is mapped to more than one column of the same table. 
    loop1:
    for (UHierarchyMapDO uhmdo : dimension.getHierarchyDOs())
    {
      tableNames = new ArrayList();
      for (UHierarchyLevelMapDO uhlmdo : uhmdo.getHierarchyLevelDOs())
      {
        if (uhlmdo.getDimensionMaps() == null)
          continue;

        for(UModelMapDO ummdo : uhlmdo.getDimensionMaps())
        {
          tableNames = new ArrayList();

          for (UModelMapDO umapDO : (Set<UModelMapDO>)ummdo.getColumns())
          {
            String lNewTableName = umapDO.getColumn();

            if (lNewTableName == null || lNewTableName.length() == 0)
              continue;

            String tableName = UModelMapDO.extractQualifiedTableName(lNewTableName);
            if (tableNames.contains(tableName)) 
            {
              errorMessage = ResourceUtils.getString("MODELER.DIMENSION.MAPPING.MULTIPLE.KEY.ERROR");
              // The labelled break leaves every loop as soon as the first duplicate is found.
              break loop1;
            }
            tableNames.add(tableName);
          }
        }
      }
    }
  
    return errorMessage;
  }


  public boolean isNonColumnMapped(UModelMapDO mapDO)
  {
    UDimensionMapDO udmdo = (UDimensionMapDO)mapDO;
    return udmdo.isNonColumnMapped();
  }

  public boolean isMappable(UModelMapDO mapDO)
  {
    UDimensionMapDO udmdo = (UDimensionMapDO)mapDO;
    return udmdo.isMappable();
  }

  public String getUnmappableErrorMessage(UModelMapDO modelMapDO)
  {
    return ResourceUtils.getString("DIMENSION.UNMAPPABLE.ERROR.MSG", modelMapDO.getName());
  }

  /**
   * Returns false only when the "_aw.old.map" preference is "Y", ignoring case.
   */
  public boolean allowAllMappings()
  {
    PreferencesManager prefs = PreferencesManager.getInstance();
    String preference = prefs.getPreference("_aw.old.map");

    // The old mapping preference turns off showing all mappings. 
    if (preference.equalsIgnoreCase("Y"))
      return false;

    return true;
  }

  public void deleteAllMappings(UModelMapDO oldDataObject)
  {
    UDimensionMapDO modelDO = (UDimensionMapDO)oldDataObject;
    modelDO.deleteMappings();
  }
}
