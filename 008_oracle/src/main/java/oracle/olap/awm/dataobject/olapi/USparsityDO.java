package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * The storage and partitioning advice for a cube, from the data its cube map reads.
 * <p>
 * The advisor reads the fact table that the cube's dimensions are mapped to: for each dimension,
 * the share of its cells that hold data, the rows of the table over the dimension's members times
 * the distinct combinations of the other dimensions' columns. The members are the distinct keys of
 * the table the dimension is mapped to (its member list map), else the distinct values of its
 * column in the fact table. A dimension
 * with fewer than half of its cells filled is advised sparse, the others dense. The partition
 * advised is a level of the time dimension (the level above its lowest one, or its only level),
 * else of the dimension with the most distinct values. The advice is written to the cube's
 * organization by create(), and committed.
 */
public class USparsityDO extends DataObject
{
  private static final double DENSE_FILL = 0.5;

  private final WorkspaceDO m_workspaceDO;
  private final MdmCube m_cube;
  private boolean m_partitionState;
  private boolean m_sparsityOutcome;
  private boolean m_sparsityCreateStatus;
  /** Each dimension (by name) with the share of its cells that hold data. */
  private final Map<String, Double> m_fill = new LinkedHashMap<String, Double>();
  /** Each dimension (by name) with the distinct values of its column. */
  private final Map<String, Long> m_values = new LinkedHashMap<String, Long>();
  private final List<String> m_sparseDimensions = new ArrayList<String>();
  private UHierarchyLevelDO m_partitionLevel;

  public USparsityDO(WorkspaceDO workspaceDO, MdmCube cube)
  {
    m_workspaceDO = workspaceDO;
    m_cube = cube;
    setDatabaseDO(workspaceDO.getDatabaseDO());
  }

  public String getName()
  {
    return m_cube.getName();
  }

  public MdmCube getCube()
  {
    return m_cube;
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
  }

  public Connection getConnection()
  {
    return m_workspaceDO.getConnection();
  }

  /** Whether a partition is to be advised too. */
  public void setPartitionState(boolean partition)
  {
    m_partitionState = partition;
  }

  public boolean getPartitionState()
  {
    return m_partitionState;
  }

  /** Whether the advisor ran and has advice. */
  public boolean getSparsityOutcome()
  {
    return m_sparsityOutcome;
  }

  public void setSparsityCreateStatus(boolean status)
  {
    m_sparsityCreateStatus = status;
  }

  public boolean getSparsityCreateStatus()
  {
    return m_sparsityCreateStatus;
  }

  /**
   * Reads the cube's fact table: the rows, and for each dimension the distinct values of its
   * column and the distinct combinations of the other dimensions' columns.
   */
  public void invokeAdvisor() throws SQLException
  {
    m_sparsityOutcome = false;
    m_fill.clear();
    m_values.clear();
    if (m_cube.getCubeMaps().isEmpty())
      throw new SQLException("The cube " + getName() + " is not mapped to a table.");
    CubeMap map = (CubeMap)m_cube.getCubeMaps().get(0);
    String table = null;
    Map<String, String> columns = new LinkedHashMap<String, String>();
    Map<String, String> keys = new LinkedHashMap<String, String>();
    for (Iterator it = map.getDimensionalityMaps().iterator(); it.hasNext();)
    {
      CubeDimensionalityMap dmap = (CubeDimensionalityMap)it.next();
      String expression = dmap.getExpression() == null ? "" : dmap.getExpression().toSyntax();
      int dot = expression.lastIndexOf('.');
      if (dot <= 0)
        throw new SQLException("The dimension " + dmap.getDimensionality().getDimension().getName()
                               + " of the cube " + getName() + " is not mapped to a column.");
      if (table != null && !table.equals(expression.substring(0, dot)))
        throw new SQLException("The dimensions of the cube " + getName() + " are mapped to more than one table.");
      table = expression.substring(0, dot);
      columns.put(dmap.getDimensionality().getDimension().getName(), expression.substring(dot + 1));
      if (dmap.getDimensionality().getDimension() instanceof MdmPrimaryDimension)
      {
        MemberListMap members = ((MdmPrimaryDimension)dmap.getDimensionality().getDimension()).getMemberListMap();
        String key = members == null || members.getKeyExpression() == null ? "" : members.getKeyExpression().toSyntax();
        if (key.lastIndexOf('.') > 0)
          keys.put(dmap.getDimensionality().getDimension().getName(), key);
      }
    }
    if (columns.isEmpty())
      throw new SQLException("The cube " + getName() + " has no mapped dimensions.");
    Statement stmt = getConnection().createStatement();
    try
    {
      long rows = count(stmt, "SELECT COUNT(*) FROM " + table);
      for (Map.Entry<String, String> dimension : columns.entrySet())
      {
        String key = keys.get(dimension.getKey());
        long values = key == null ? count(stmt, "SELECT COUNT(DISTINCT " + dimension.getValue() + ") FROM " + table)
          : count(stmt, "SELECT COUNT(DISTINCT " + key.substring(key.lastIndexOf('.') + 1) + ") FROM " + key.substring(0, key.lastIndexOf('.')));
        StringBuilder others = new StringBuilder();
        for (String column : columns.values())
        {
          if (!column.equals(dimension.getValue()))
            others.append(others.length() == 0 ? "" : ", ").append(column);
        }
        long combinations = others.length() == 0 ? 1
          : count(stmt, "SELECT COUNT(*) FROM (SELECT DISTINCT " + others + " FROM " + table + ")");
        m_values.put(dimension.getKey(), Long.valueOf(values));
        m_fill.put(dimension.getKey(), Double.valueOf(values * combinations == 0 ? 0 : (double)rows / (values * combinations)));
      }
    }
    finally
    {
      stmt.close();
    }
    m_sparsityOutcome = true;
  }

  private static long count(Statement stmt, String sql) throws SQLException
  {
    ResultSet rs = stmt.executeQuery(sql);
    try
    {
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      rs.close();
    }
  }

  /** Takes the advice: the dimensions with fewer than half of their cells filled are sparse. */
  public void updateSparsity()
  {
    m_sparseDimensions.clear();
    for (Map.Entry<String, Double> fill : m_fill.entrySet())
    {
      if (fill.getValue().doubleValue() < DENSE_FILL)
        m_sparseDimensions.add(fill.getKey());
    }
  }

  /** The share of the dimension's cells that hold data, as the advisor read it (0 to 1). */
  public double getFill(String dimension)
  {
    Double fill = m_fill.get(dimension);
    return fill == null ? 0 : fill.doubleValue();
  }

  /** The names of the dimensions advised sparse. */
  public List<String> getSparseDimensions()
  {
    return m_sparseDimensions;
  }

  /** Advises the partition: a level of the dimension with the most distinct values. */
  public void getSparsityPartition()
  {
    String most = null;
    for (Map.Entry<String, Long> values : m_values.entrySet())
    {
      if (most == null || values.getValue().longValue() > m_values.get(most).longValue())
        most = values.getKey();
    }
    m_partitionLevel = null;
    for (UDimensionPreSummarizationDO dimension : new UCubeDO(m_workspaceDO, m_cube).getDimensionDOs())
    {
      if (dimension.getName().equals(most))
        m_partitionLevel = levelAboveLowest(dimension);
    }
  }

  /** Advises a partition on the time dimension. */
  public void determineTimeLevelPartition() throws SQLException
  {
    m_partitionLevel = null;
    for (UDimensionPreSummarizationDO dimension : new UCubeDO(m_workspaceDO, m_cube).getDimensionDOs())
    {
      if (dimension.isTime())
        m_partitionLevel = levelAboveLowest(dimension);
    }
    if (m_partitionLevel == null)
      throw new SQLException("The cube " + getName() + " has no time dimension with levels to partition on.");
  }

  /** The level above the lowest of the dimension's first level hierarchy, or its only level. */
  private static UHierarchyLevelDO levelAboveLowest(UDimensionDO dimension)
  {
    for (UHierarchyDO hierarchy : dimension.getHierarchyDOs())
    {
      List<UHierarchyLevelDO> levels = hierarchy.getHierarchyLevelDOs();
      if (hierarchy.isLevelHierarchy() && !levels.isEmpty())
        return levels.get(Math.max(0, levels.size() - 2));
    }
    return null;
  }

  /** The level advised to partition on, or null. */
  public UHierarchyLevelDO getPartitionLevel()
  {
    return m_partitionLevel;
  }

  /**
   * Writes the advice taken to the cube's organization: with storageAdvice the sparse dimensions,
   * with partitionAdvice the partition level; then commits the metadata.
   */
  public void create(Connection connection, boolean storageAdvice, boolean partitionAdvice) throws SQLException
  {
    AWCubeOrganization organization = (AWCubeOrganization)m_cube.getOrganization();
    if (storageAdvice)
    {
      List<MdmDimensionality> sparse = new ArrayList<MdmDimensionality>();
      for (Iterator it = m_cube.getDimensionality().iterator(); it.hasNext();)
      {
        MdmDimensionality dimensionality = (MdmDimensionality)it.next();
        if (m_sparseDimensions.contains(dimensionality.getDimension().getName()))
          sparse.add(dimensionality);
      }
      organization.setProperty("SparseDimensions", sparse);
    }
    if (partitionAdvice && m_partitionLevel != null)
      organization.setPartitionLevel(m_partitionLevel.getHierarchyLevel());
    m_workspaceDO.commitOLAPI();
  }

  /** The cube with the advice written to it. */
  public MdmCube getNewMdmCube()
  {
    return m_cube;
  }
}
