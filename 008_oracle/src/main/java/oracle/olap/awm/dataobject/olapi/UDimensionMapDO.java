/*
 * Wraps a primary dimension's metadata to build and save the column mappings of the dimension, its
 * levels and its hierarchies. The level, hierarchy and attribute-projection wrapper lists are
 * built lazily from the metadata and cached in fields. init clears these caches, and both
 * constructors and init call readMappings, which seeds a "Member" map for a dimension without
 * levels. update takes an edited instance and writes its values back into metadata maps in a fixed
 * order: the dimension key, then the levels, then the hierarchies, then the superclass. The
 * snowflake join logic in update depends on the mapping type that getMapType or setMappingType
 * stored earlier.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.GraphSort;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mapping.SolvedValueHierarchyMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;

public class UDimensionMapDO extends UModelMapDO
{
  /**
   * Star schema
   */
  public static final int STAR_SCHEMA_MAPPING_TYPE = 1;

  /**
   * Snow flake schema
   */
  public static final int SNOW_FLAKE_SCHEMA_MAPPING_TYPE = 2;

  /**
   * Degenerate schema
   */
  public static final int DEGENERATIVE_SCHEMA_MAPPING_TYPE = 3;

  /**
   * Lazy caches of wrappers: null means not built yet. init resets all three to null so the
   * getters rebuild them from the current metadata.
   */
  private List<ULevelMapDO> m_levelDOs;
  private List<UHierarchyMapDO> m_hierDOs;
  private List<UAttributeProjectionMapDO> m_attrProjDOs;
  /**
   * Changed only through setMappingType, which getMapType also calls. update reads this value to
   * decide whether to write join conditions.
   */
  private int m_mappingType = STAR_SCHEMA_MAPPING_TYPE;

  public UDimensionMapDO(WorkspaceDO wdo, MdmObject dim)
  {
    super(wdo, dim);
    // readMappings relies on getDimension, so it can only run after the superclass has stored the
    // metadata object.
    readMappings();
  }

  public UDimensionMapDO(UDimensionDO dimDO)
  {
    super(dimDO.getWorkspaceDO(), dimDO.getDimension());
    readMappings();
  }

  public MdmPrimaryDimension getDimension()
  {
    return (MdmPrimaryDimension) getMetadataObject();
  }

  /**
   * True only when the organization is an AW organization that adds no unique key prefix. Any
   * other organization type gives false.
   */
  public boolean isNativeKeyUnique()
  {
    PrimaryDimensionOrganization pdo = getDimension().getOrganization();
    if (pdo instanceof AWPrimaryDimensionOrganization)
    {
      return (!((AWPrimaryDimensionOrganization) pdo).getAddUniqueKeyPrefix());
    }
    else
    {
      return false;
    }
  }

  public boolean isValueHierarchyDefined()
  {
    for (UHierarchyMapDO hdo : getHierarchyDOs())
    {
      if (!hdo.isLevelHierarchy())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * For example, a dimension with one value hierarchy gives true, and so does one with a unique
   * key and no hierarchies or levels. A dimension with only level hierarchies gives false.
   */
  public boolean isMappableAtCube()
  {
    //any dimension object that has one or more value hierarchies is mappable.
    //a dimension object with a unique native key and no hierarchies or levels is mappable.
    boolean ret = false;
    if (isValueHierarchyDefined())
    {
      ret = true;
    }
    if (isNativeKeyUnique() && getHierarchyDOs().size() == 0 && getLevelDOs().size() == 0)
    {
      ret = true;
    }
    return ret;
  }

  /**
   * Returns at the first level or hierarchy level that reports a non-column mapping. Levels are
   * checked before hierarchy levels.
   */
  public boolean isNonColumnMapped()
  {
    // True if any level or hierarchy level is mapped to something other than a column.
    List<ULevelMapDO> levels = getLevelDOs();
    for (ULevelMapDO ldo : levels)
    {
      if (ldo.isNonColumnMapped())
      {
        return true;
      }
    }

    for (UHierarchyMapDO hdo : getHierarchyDOs())
    {
      for (UHierarchyLevelMapDO hldo : hdo.getHierarchyLevelDOs())
      {
        if (hldo.isNonColumnMapped())
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Orders levels by a topological sort over edges between consecutive levels of each hierarchy.
   * Always returns a new list holding every level DO once.
   */
  public List<ULevelMapDO> getSortedLevelDOs()
  {
    ArrayList<ULevelMapDO> ret = new ArrayList<ULevelMapDO>();
    //With more than 40 level DO's, return them in their original order without sorting.
    if (this.getLevelDOs().size() > 40)
    {
      ret.addAll(this.getLevelDOs());
      return ret;
    }
    //Enumerate level DO's and respect their original order.
    GraphSort s = new GraphSort();
    // m keeps names in the same order as the addVertex calls, so m.indexOf(name) gives that name's
    // vertex index for addEdge.
    ArrayList<String> m = new ArrayList<String>();
    for (ULevelMapDO ldo : this.getLevelDOs())
    {
      String n = ldo.getName();
      m.add(n);
      s.addVertex(n);
    }

    ArrayList<UHierarchyMapDO> edges = new ArrayList<UHierarchyMapDO>();

    // Non-default hierarchies are added first and the default one last, so its edges are added
    // after all others.
    UHierarchyMapDO levelHierarchy = null;
    for (UHierarchyMapDO hdo : this.getHierarchyDOs())
    {
      if (!hdo.isDefault())
      {
        edges.add(hdo);
      }
      else
      {
        levelHierarchy = hdo;
      }
    }

    if (levelHierarchy != null)
    {
      edges.add(levelHierarchy);
    }

    //Populate edges in the graph sort.
    for (UHierarchyMapDO hdo : edges)
    {
      // Links each level to the next one in the hierarchy. For levels A, B, C this adds the edges
      // A→B and B→C.
      String src = null;
      for (UHierarchyLevelMapDO hlmdo : hdo.getHierarchyLevelDOs())
      {
        String dest = hlmdo.getLevelName();
        if (src != null)
        {
          int x = m.indexOf(dest);
          int y = m.indexOf(src);
          s.addEdge(y, x);
        }
        src = dest;
      }
    }

    String rs[] = s.topologicalSort();

    // A null result from the sort is treated as failure, and the levels come back in their
    // original order.
    if (rs == null)
    {
      //The sort failed.
      //Just return all the levels without modifying their order.
      ret.addAll(this.getLevelDOs());
      return ret;
    }

    //Now convert these sorted names to their respective list.
    for (int ij = 0; ij < rs.length; ij++)
    {
      String name = rs[ij];
      for (ULevelMapDO ldo : this.getLevelDOs())
      {
        if (ldo.getName().equals(name))
        {
          ret.add(ldo);
          break;
        }
      }
    }

    //Insert missing level DO's.
    for (ULevelMapDO ldo : this.getLevelDOs())
    {
      if (!ret.contains(ldo))
      {
        ret.add(ldo);
      }
    }
    return ret;

  }

  /**
   * Built once. For each dimension attribute, it looks for an attribute map with the same
   * attribute object in the member list map. The column is copied only when that map's expression
   * is a column expression; otherwise the column stays unset.
   */
  @Override
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    if (m_attrProjDOs == null)
    {
      List<MdmAttribute> attrs = getDimension().getAttributes();
      m_attrProjDOs = new ArrayList<UAttributeProjectionMapDO>();
      for (MdmAttribute attr : attrs)
      {
        UAttributeProjectionMapDO apdo = new UAttributeProjectionMapDO(attr);
        m_attrProjDOs.add(apdo);

        // Check for column map of this attribute
        MemberListMap mlm = this.getDimension().getMemberListMap();
        List<AttributeMap> attrMaps = null;
        if (mlm != null)
        {
          attrMaps = mlm.getAttributeMaps();
        }

        if (attrMaps != null)
        {
          for (AttributeMap am : attrMaps)
          {
            if (attr == am.getAttribute())
            {
              Expression expr = am.getExpression();
              if (expr instanceof ColumnExpression)
              {
                apdo.setColumn(((ColumnExpression) expr).toSyntax());
              }
            }
          }
        }
      }
    }
    return m_attrProjDOs;
  }

  /**
   * Stays null when there is no dimension, and callers that call size() would then fail.
   */
  public List<ULevelMapDO> getLevelDOs()
  {
    if (m_levelDOs == null && this.getDimension() != null)
    {
      m_levelDOs = new ArrayList<ULevelMapDO>();
      List<MdmDimensionLevel> dls = getDimension().getDimensionLevels();
      for (MdmDimensionLevel dl : dls)
      {
        ULevelMapDO ldo = new ULevelMapDO(this, dl);
        m_levelDOs.add(ldo);
      }
    }
    return m_levelDOs;
  }

  public List<UHierarchyMapDO> getHierarchyDOs()
  {
    if (m_hierDOs == null)
    {
      List<MdmHierarchy> hiers = getDimension().getHierarchies();
      m_hierDOs = new ArrayList<UHierarchyMapDO>();
      for (MdmHierarchy hier : hiers)
      {
        UHierarchyMapDO hdo = new UHierarchyMapDO(this, hier);
        m_hierDOs.add(hdo);
      }
    }
    return m_hierDOs;
  }

  /**
   * Returns a new empty list on each call.
   */
  public List<UAttributeMapDO> getAttributeDOs()
  {
    return new ArrayList<UAttributeMapDO>();
  }

  /**
   * Star unless at least one hierarchy level map has a join condition. The break leaves only the
   * inner loop, but t stays snowflake. The result is also stored through setMappingType.
   */
  public int getMapType()
  {
    int t = STAR_SCHEMA_MAPPING_TYPE;
    //If there exists any hierarchy level map with a join condition,
    //a snow flake schema is derived.
    for (UHierarchyMapDO hdo : this.getHierarchyDOs())
    {
      for (UHierarchyLevelMapDO hldo : hdo.getHierarchyLevelDOs())
      {
        HierarchyLevelMap hlm = hldo.getHierarchyLevel().getHierarchyLevelMap();
        if (hlm != null && hlm.getJoinCondition() != null)
        {
          t = SNOW_FLAKE_SCHEMA_MAPPING_TYPE;
          break;
        }
      }
    }
    setMappingType(t);
    return t;
  }

  public int getMappingType()
  {
    return m_mappingType;
  }

  public void setMappingType(int t)
  {
    m_mappingType = t;
  }

  public void setUpdateMappings(boolean b)
  {
    //This method is intentionally left blank.
  }

  /**
   * For example, no levels and a non-unique key gives false; levels but no hierarchies gives
   * false. With a non-unique key, one hierarchy with no levels gives false.
   */
  public boolean isMappable()
  {
    // A dimension without levels is mappable only if its native key is unique.
    if (getLevelDOs().size() == 0 && !isNativeKeyUnique())
    {
      return false;
    }

    // Levels without any hierarchy cannot be mapped.
    if (getHierarchyDOs().size() == 0 && getLevelDOs().size() > 0)
    {
      return false;
    }

    // Unless the native key is unique, every hierarchy needs at least one level.
    if (!isNativeKeyUnique())
    {
      for (UHierarchyMapDO hdo : getHierarchyDOs())
      {
        if (hdo.getHierarchyLevelDOs().size() == 0)
        {
          return false;
        }
      }
    }

    return true;
  }

  public void deleteMappings()
  {
  }

  public List getLevelDOsNotInHierarchy()
  {
    return new ArrayList();
  }

  /**
   * Collects the dimension when it has neither hierarchies nor a member list map. It also collects
   * each value hierarchy without a solved map and each hierarchy level without a level map. A set,
   * so repeated objects appear once.
   */
  public Set<MdmObject> getUnmapped()
  {
    Set<MdmObject> mdmSet = new HashSet<MdmObject>();
    if (getHierarchyDOs().size() == 0 && getDimension().getMemberListMap() == null)
    {
      mdmSet.add(getDimension());
    }
    for (UHierarchyMapDO hdo : getHierarchyDOs())
    {
      //Value hierarchies. For a value hierarchy, a value hierarchy map must exist
      if (!hdo.isLevelHierarchy())
      {
        SolvedValueHierarchyMap svhm = hdo.getValueHierarchy().getSolvedHierarchyMap();
        if (svhm == null)
        {
          mdmSet.add(hdo.getHierarchy());
        }
      }
      for (UHierarchyLevelMapDO hldo : hdo.getHierarchyLevelDOs())
      {
        //Hierarchy level map must exist
        HierarchyLevelMap hlm = hldo.getHierarchyLevel().getHierarchyLevelMap();
        if (hlm == null)
        {
          mdmSet.add(hldo.getHierarchyLevel());
        }

      }
    }
    return mdmSet;
  }

  /**
   * Values are read from dataObj, which must be a UDimensionMapDO, and written into the metadata
   * objects it exposes.
   */
  @Override
  public void update(Connection conn, DataObject dataObj) throws SQLException
  {
    UDimensionMapDO udmdo = (UDimensionMapDO) dataObj;

    // Only a dimension without levels maps its own key. That key comes from this object's
    // dimension maps, not from udmdo's.
    if (udmdo.getLevelDOs().size() == 0)
    {
      // Set dimension's native key
      List<UModelMapDO> mapDOs = getDimensionMaps();
      if (mapDOs.size() > 0)
      {
        UModelMapDO mdo = mapDOs.get(0);
        String nameOrExpr = mdo.getColumn();
        // A non-empty column writes the key, but an empty column removes the whole member list
        // map. With no dimension maps at all, nothing changes.
        if (nameOrExpr != null && nameOrExpr.length() != 0)
        {
          MemberListMap mlm = getDimension().findOrCreateMemberListMap();
          Expression keyMap = getExpression(nameOrExpr);
          mlm.setKeyExpression(keyMap);
          // The query is taken from the key only when it is a column expression; other expressions
          // leave the query as it was.
          if (keyMap instanceof ColumnExpression)
          {
            ColumnExpression nativeMap = (ColumnExpression) keyMap;
            mlm.setQuery(nativeMap.getQuery());
          }

          // Set dimension's attribute maps
          for (UAttributeProjectionMapDO apdo : getAttributeProjectionDOs())
          {
            String attrexpr = apdo.getColumn();
            MdmBaseAttribute attr = (MdmBaseAttribute) apdo.getAttribute();
            if ((attrexpr != null) && (attrexpr.length() > 0))
            {
              AttributeMap amap = mlm.findOrCreateAttributeMap((MdmBaseAttribute) apdo.getAttribute());
              amap.setAttribute((MdmBaseAttribute) apdo.getAttribute());
              amap.setExpression(getExpression(attrexpr));
            }
            else
            {
              DeleteAttributeMap(mlm, attr);
            }
          }
        }
        else
        {
          if (getDimension().getMemberListMap() != null)
          {
            getDimension().setMemberListMap(null);
          }
        }
      }
    }

    // Three cases per level. A non-empty column writes the key and attributes. An empty column
    // clears only the key expression and keeps the attribute maps. No dimension maps at all
    // removes the level's member list map.
    for (ULevelMapDO ldo : udmdo.getLevelDOs())
    {
      List<UModelMapDO> mapDOs = ldo.getDimensionMaps();
      if (mapDOs.size() > 0)
      {
        UModelMapDO mdo = mapDOs.get(0);
        String nameOrExpr = mdo.getColumn();
        if (nameOrExpr != null && nameOrExpr.length() != 0)
        {
          MemberListMap mlm = ldo.getLevel().findOrCreateMemberListMap();
          Expression keyMap = getExpression(nameOrExpr);
          mlm.setKeyExpression(keyMap);
          if (keyMap instanceof ColumnExpression)
          {
            ColumnExpression nativeMap = (ColumnExpression) keyMap;
            mlm.setQuery(nativeMap.getQuery());
          }

          for (UAttributeProjectionMapDO apdo : ldo.getAttributeProjectionDOs())
          {
            String attrexpr = apdo.getColumn();
            MdmBaseAttribute attr = (MdmBaseAttribute) apdo.getAttribute();
            if ((attrexpr != null) && (attrexpr.length() > 0))
            {
              AttributeMap amap = mlm.findOrCreateAttributeMap(attr);
              amap.setAttribute((MdmBaseAttribute) apdo.getAttribute());
              amap.setExpression(getExpression(attrexpr));
            }
            else
            {
              DeleteAttributeMap(mlm, attr);
            }
          }
        }
        else //the level is not mapped
        {
          //Do not delete existing mappings, only clear the key expression.
          MemberListMap mlm = ldo.getLevel().getMemberListMap();
          if (mlm != null)
          {
            mlm.setKeyExpression(null);
          }
        }
      }
      else
      {
        ldo.getLevel().setMemberListMap(null);
      }
    }
    for (UHierarchyMapDO hdo : udmdo.getHierarchyDOs())
    {
      //Value hierarchies. For a value hierarchy, a value hierarchy map must exist
      if (!hdo.isLevelHierarchy())
      {
        generateValueHierarchyMap(hdo);
      }
      else
      {
        // Holds the previous level's key expression, so each level's parent expression can be
        // joined to the level before it. It stays null for the first level, which therefore never
        // gets a join condition.
        String srelexpr = null;
        for (UHierarchyLevelMapDO hldo : hdo.getHierarchyLevelDOs())
        {
          //Level hierarchy: map each level's key, join condition and attributes
          HierarchyLevelMap hlm = null;
          List<UModelMapDO> mapDOs = hldo.getDimensionMaps();
          // Requires each hierarchy level to have at least one dimension map, because get(0) is
          // called without a size check.
          String nameOrExpr = mapDOs.get(0).getColumn();
          if (nameOrExpr != null && nameOrExpr.length() != 0)
          {
            if (hlm == null)
            {
              hlm = hldo.getHierarchyLevel().findOrCreateHierarchyLevelMap();
            }
            hlm.setKeyExpression(getExpression(nameOrExpr));
            Expression expr = hlm.getKeyExpression();
            if (expr instanceof ColumnExpression)
            {
              hlm.setQuery(((ColumnExpression) expr).getQuery());
            }
          }
          else
          {
            // An empty key removes the existing hierarchy level map and resets hlm, so later steps
            // create a new one if needed.
            hlm = hldo.getHierarchyLevel().getHierarchyLevelMap();
            //If the hierarchy lm is not null and the level key map is null, we should delete this one.
            if (hlm != null)
            {
              hldo.getHierarchyLevel().setHierarchyLevelMap(null);
              hlm = null;
            }
          }

          //Snow flake schema support
          if (getMappingType() == SNOW_FLAKE_SCHEMA_MAPPING_TYPE)
          {
            mapDOs = hldo.getDimensionParentMaps();
            String parentExpr = mapDOs.get(0).getColumn();
            if (parentExpr != null && parentExpr.length() != 0)
            {
              // For example, if the previous level's key is "A.K" and this level's parent column
              // is "B.PK", the condition is built from getEQCondition("B.PK", "A.K"). When that
              // returns null, nothing is set.
              if (srelexpr != null && srelexpr.length() != 0)
              {
                Condition hlmsr = getEQCondition(parentExpr, srelexpr);
                if (hlmsr != null)
                {
                  if (hlm == null)
                  {
                    hldo.getHierarchyLevel().findOrCreateHierarchyLevelMap();
                  }
                  hlm = hldo.getHierarchyLevel().getHierarchyLevelMap();
                  hlm.setJoinCondition(hlmsr);
                }
              }
            }
            else
            {
              hlm = hldo.getHierarchyLevel().getHierarchyLevelMap();
              if (hlm != null)
              {
                hlm.setJoinCondition(null);
              }
            }
          }

          // The level map is found or created before each attribute is handled, whether or not a
          // key was written above.
          for (UAttributeProjectionMapDO apdo : hldo.getAttributeProjectionDOs())
          {
            String attrexpr = apdo.getColumn();
            MdmBaseAttribute attr = (MdmBaseAttribute) apdo.getAttribute();
            if (hlm == null)
            {
              hlm = hldo.getHierarchyLevel().findOrCreateHierarchyLevelMap();
            }
            if ((attrexpr != null) && (attrexpr.length() > 0))
            {
              AttributeMap amap = hlm.findOrCreateAttributeMap(attr);
              amap.setAttribute(attr);
              amap.setExpression(getExpression(attrexpr));
            }
            else
            {
              DeleteAttributeMap(hlm, attr);
            }
          }
          // Set even when the key was empty. The next level then sees an empty srelexpr and gets
          // no join.
          srelexpr = nameOrExpr;
        }
      }
    }
    // Runs after all level and hierarchy maps are written.
    super.update(conn, dataObj);
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    UDimensionMapDO udmdo = (UDimensionMapDO) super.clone();
    // ArrayList.clone makes a new list that holds the same wrapper objects, so the clone and the
    // original share their elements.
    udmdo.m_levelDOs = (List<ULevelMapDO>) ((ArrayList<ULevelMapDO>) m_levelDOs).clone();
    udmdo.m_hierDOs = (List<UHierarchyMapDO>) ((ArrayList<UHierarchyMapDO>) m_hierDOs).clone();
    udmdo.m_mappingType = m_mappingType;
    return udmdo;
  }

  /**
   * Drops the caches, so the next getter calls rebuild the wrappers from the metadata, then seeds
   * the dimension map again.
   */
  @Override
  public void init()
  {
    super.init();
    m_levelDOs = null;
    m_hierDOs = null;
    m_attrProjDOs = null;
    readMappings();
  }

  /**
   * Writes the key, the parent key and the attribute expressions into the value hierarchy's solved
   * map. The map is found or created only when a value is non-empty. Empty values leave existing
   * entries, including attribute maps, untouched.
   */
  private void generateValueHierarchyMap(UHierarchyMapDO hdo)
  {
    if (!hdo.isLevelHierarchy())
    {
      MdmValueHierarchy vh = hdo.getValueHierarchy();
      List<UModelMapDO> mapDOs = hdo.getDimensionMaps();
      if (mapDOs.size() > 0)
      {
        UModelMapDO mdo = mapDOs.get(0);
        String nameOrExpr = mdo.getColumn();
        if (nameOrExpr != null && nameOrExpr.length() != 0)
        {
          SolvedValueHierarchyMap svhm = vh.findOrCreateSolvedValueHierarchyMap();
          svhm.setKeyExpression(getExpression(nameOrExpr));
          if (svhm.getKeyExpression() instanceof ColumnExpression)
          {
            ColumnExpression nativeMap = (ColumnExpression) svhm.getKeyExpression();
            svhm.setQuery(nativeMap.getQuery());
          }
        }
      }
      mapDOs = hdo.getDimensionParentMaps();
      if (mapDOs.size() > 0)
      {
        UModelMapDO mdo = mapDOs.get(0);
        String nameOrExpr = mdo.getColumn();
        if (nameOrExpr != null && nameOrExpr.length() != 0)
        {
          SolvedValueHierarchyMap svhm = vh.findOrCreateSolvedValueHierarchyMap();
          svhm.setParentKeyExpression(getExpression(nameOrExpr));
        }
      }
      for (UAttributeProjectionMapDO apdo : hdo.getAttributeProjectionDOs())
      {
        String attrexpr = apdo.getColumn();
        if ((attrexpr != null) && (attrexpr.length() > 0))
        {
          SolvedValueHierarchyMap svhm = vh.findOrCreateSolvedValueHierarchyMap();
          AttributeMap amap = svhm.findOrCreateAttributeMap((MdmBaseAttribute) apdo.getAttribute());
          amap.setAttribute((MdmBaseAttribute) apdo.getAttribute());
          amap.setExpression(getExpression(attrexpr));
        }
      }
    }
  }

  /**
   * Runs only for a dimension without levels. With no key, it adds an empty "Member" map. With a
   * column key, it adds a "Member" map holding one nested "MemberColumn" map with the column
   * syntax. Any other key expression adds nothing.
   */
  private void readMappings()
  {
    MdmPrimaryDimension dim = getDimension();
    if (dim.getDimensionLevels().size() != 0)
    {
      return;
    }
    MemberListMap mlm = dim.getMemberListMap();
    Expression dim_key = null;
    if (mlm != null)
    {
      dim_key = mlm.getKeyExpression();
    }
    if (dim_key == null)
    {
      addDimensionMap(new UModelMapDO("Member"));
    }
    else if (dim_key instanceof ColumnExpression)
    {
      String colStr = ((ColumnExpression) dim_key).toSyntax();
      UModelMapDO dimColumn = new UModelMapDO("MemberColumn");
      dimColumn.setColumn(colStr);
      UModelMapDO dimMember = new UModelMapDO("Member");
      List<UModelMapDO> m = new ArrayList<UModelMapDO>();
      m.add(dimColumn);
      dimMember.setColumn(m);
      addDimensionMap(dimMember);
    }
  }

  /**
   * A null map is ignored. Every attribute map whose attribute equals attr is removed.
   */
  private static void DeleteAttributeMap(DimensionMap m, MdmBaseAttribute attr)
  {
    //get attribute maps
    if (m != null)
    {
      List<AttributeMap> ams = m.getAttributeMaps();
      //walk over and find attr, if found delete it.
      for (AttributeMap am : ams)
      {
        if (am.getAttribute().equals(attr))
        {
          m.removeAttributeMap(am);
        }
      }
    }
  }

}
