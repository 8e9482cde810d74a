/*
 * Keeps the materialized-view settings for one dimension wrapper, copies them to and from the
 * dimension's AWPrimaryDimensionOrganization, and reads each hierarchy's view row from the
 * all_mviews catalog view. Each setter stores a value only when it differs from the current one,
 * and then it raises a shared changed flag. getMVOptionAndProperties loads the settings from the
 * organization and clears that flag at its end, while setMVOptionAndProperties writes them back.
 * getMVMetadata builds one view name per hierarchy and queries it through selectMVMetadata. It
 * then flattens the name, value and show rows into one result list that is reused between calls.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * Works over a UDimensionDO, whose dimension, hierarchies and connection supply everything that
 * the metadata and organization methods read.
 */
public class UDimensionMVDO
  implements UIMaterializedView
{
  private UDimensionDO m_UDimensionDO = null;
  /**
   * Changed flag. A setter raises it only when it actually changes a value, and it is cleared only
   * by an explicit setMVPropertiesChanged(false), as getMVOptionAndProperties does after loading.
   */
  private boolean m_MVPropertiesChanged = false;
  
  private String m_MVOption = null;
  
  private boolean m_MVRefreshEnable = false;
  /**
   * These defaults match the values that getMVOptionAndProperties coerces to: COMPLETE method,
   * DEMAND mode and TRUSTED constraints. An empty start or next makes setMVProperties skip that
   * expression.
   */
  private String m_MVMethod = "COMPLETE";
  private String m_MVMode = "DEMAND";
  private String m_MVStart = "";
  private String m_MVNext = "";
  private String m_MVConstraints = "TRUSTED";
  private boolean m_MVParallel = false;
  private int m_MVParallelDegree = 0;
  
  public UDimensionMVDO(UDimensionDO dimensionDO)
  {
    setUDimensionDO(dimensionDO);
  }
  
  private void setUDimensionDO(UDimensionDO dimensionDO)
  {
    this.m_UDimensionDO = dimensionDO;
  }
  
  private UDimensionDO getUDimensionDO()
  {
    return this.m_UDimensionDO;
  }
  
  public DataObject getUPrimaryDO()
  {
    return getUDimensionDO();
  }
  
  /**
   * Query rewrite is not stored: the setter ignores its argument and the getter always reports
   * false.
   */
  public void setMVQueryRewriteEnable(boolean enable) {}
  
  public boolean getMVQueryRewriteEnable()
  {
    return false;
  }
  
  public void setMVRefreshEnable(boolean refreshEnable)
  {
    if (refreshEnable != getMVRefreshEnable())
    {
      this.m_MVRefreshEnable = refreshEnable;
      setMVPropertiesChanged(true);
    }
  }
  
  public boolean getMVRefreshEnable()
  {
    return this.m_MVRefreshEnable;
  }
  
  public void setMVMethod(String method)
  {
    // Calls equals on the argument, so the method must be non-null; setMVStart, setMVNext,
    // setMVConstraints and setMVOption have the same precondition.
    if (!method.equals(getMVMethod()))
    {
      this.m_MVMethod = method;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVMethod()
  {
    return this.m_MVMethod;
  }
  
  public void setMVMode(String mode)
  {
    // Mode is the one string here that may be null. A null only marks a change when the current
    // mode is non-null.
    if (mode == null)
    {
      if (getMVMode() != null)
      {
        this.m_MVMode = mode;
        setMVPropertiesChanged(true);
      }
    }
    else if (!mode.equals(getMVMode()))
    {
      this.m_MVMode = mode;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVMode()
  {
    return this.m_MVMode;
  }
  
  public void setMVStart(String start)
  {
    if (!start.equals(getMVStart()))
    {
      this.m_MVStart = start;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVStart()
  {
    return this.m_MVStart;
  }
  
  public void setMVNext(String next)
  {
    if (!next.equals(getMVNext()))
    {
      this.m_MVNext = next;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVNext()
  {
    return this.m_MVNext;
  }
  
  public void setMVConstraints(String constraints)
  {
    if (!constraints.equals(getMVConstraints()))
    {
      this.m_MVConstraints = constraints;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVConstraints()
  {
    return this.m_MVConstraints;
  }
  
  public void setMVParallel(boolean parallel)
  {
    if (parallel != getMVParallel())
    {
      this.m_MVParallel = parallel;
      setMVPropertiesChanged(true);
    }
  }
  
  public boolean getMVParallel()
  {
    return this.m_MVParallel;
  }
  
  public void setMVParallelDegree(int parallelDegree)
  {
    if (parallelDegree != getMVParallelDegree())
    {
      this.m_MVParallelDegree = parallelDegree;
      setMVPropertiesChanged(true);
    }
  }
  
  public int getMVParallelDegree()
  {
    return this.m_MVParallelDegree;
  }
  
  public void setMVPropertiesChanged(boolean propertiesChanged)
  {
    this.m_MVPropertiesChanged = propertiesChanged;
  }
  
  public boolean getMVPropertiesChanged()
  {
    return this.m_MVPropertiesChanged;
  }
  
  private class ClassMVMetadata
  {
    /**
     * Each row holds a column name, a value and a show flag. selectMVMetadata fills rows 1 onward
     * by result-column position, not by matching names, so the names line up only if the query
     * returns its columns in this order. Every row is flagged Y, so getMVMetadata copies all of
     * them.
     */
    private String[][] m_MVMetadata = {
      { "HIERARCHY", "", "Y" }, { "OWNER", "", "Y" }, { "MVIEW_NAME", "", "Y" }, { "CONTAINER_NAME", "", "Y" }, { "QUERY", "", "Y" }, { "QUERY_LEN", "", "Y" }, { "UPDATABLE", "", "Y" }, { "UPDATE_LOG", "", "Y" }, { "MASTER_ROLLBACK_SEG", "", "Y" }, { "MASTER_LINK", "", "Y" }, { "REWRITE_ENABLED", "", "Y" }, { "REWRITE_CAPABILITY", "", "Y" }, { "REFRESH_MODE", "", "Y" }, { "REFRESH_METHOD", "", "Y" }, { "BUILD_MODE", "", "Y" }, { "FAST_REFRESHABLE", "", "Y" }, { "LAST_REFRESH_TYPE", "", "Y" }, 
      { "LAST_REFRESH_DATE", "", "Y" }, { "STALENESS", "", "Y" }, { "AFTER_FAST_REFRESH", "", "Y" }, { "UNKNOWN_PREBUILT", "", "Y" }, { "UNKNOWN_PLSQL_FUNC", "", "Y" }, { "UNKNOWN_EXTERNAL_TABLE", "", "Y" }, { "UNKNOWN_CONSIDER_FRESH", "", "Y" }, { "UNKNOWN_IMPORT", "", "Y" }, { "UNKNOWN_TRUSTED_FD", "", "Y" }, { "COMPILE_STATE", "", "Y" }, { "USE_NO_INDEX", "", "Y" }, { "STALE_SINCE", "", "Y" }, 
      { "NUM_PCT_TABLES", "", "Y" }, { "NUM_FRESH_PCT_REGIONS", "", "Y" }, { "NUM_STALE_PCT_REGIONS", "", "Y" } };
    
    private ClassMVMetadata() {}
  }
  
  /**
   * Indexes into each metadata row: the name is at 0, the value at 1 and the show flag at 2.
   * Callers can use them on the arrays held in listMVMetadata.
   */
  public static int m_metadataName = 0;
  public static int m_metadataRefreshValue = 1;
  public static int m_metadataShowRefreshValue = 2;
  /**
   * Shared result list. getMVMetadata reuses and clears it, and clearMVMetadata drops it when
   * refresh is turned off.
   */
  public List<String[]> listMVMetadata = null;
  
  private void clearMVMetadata()
  {
    this.listMVMetadata = null;
  }
  
  public List getMVMetadata()
  {
    // Clearing in place means a list that was returned earlier is emptied here too.
    if (this.listMVMetadata == null) {
      this.listMVMetadata = new ArrayList();
    } else {
      this.listMVMetadata.clear();
    }
    MdmPrimaryDimension dimension = this.m_UDimensionDO.getDimension();
    if (dimension != null)
    {
      String ownerName = dimension.getOwnerName();
      String dimensionName = this.m_UDimensionDO.getDimension().getName();
      List hierarchyDOs = this.m_UDimensionDO.getHierarchyDOs();
      Iterator iterator = hierarchyDOs.iterator();
      while (iterator.hasNext())
      {
        UHierarchyDO hierarchyDO = (UHierarchyDO)iterator.next();
        // MV name is CB$<dimension>_<hierarchy>, cut to fit the identifier length limit
        String prefix = "CB$" + dimensionName;
        String hierarchyName = hierarchyDO.getName();
        String mviewName = prefix + "_" + hierarchyName;
        // Example: dimension PRODUCT and hierarchy STANDARD give CB$PRODUCT_STANDARD, 18
        // characters, which is kept as is. Any name of 31 or more characters is cut to its first
        // 29.
        if (mviewName.length() > 30) {
          mviewName = mviewName.substring(0, 29);
        }
        // A hierarchy with no matching view, or a missing connection, yields null and adds nothing
        // to the list.
        ClassMVMetadata metadata = selectMVMetadata(ownerName, mviewName);
        if (metadata != null)
        {
          // Row 0 is left for the hierarchy name, because the query only writes rows from 1
          // upward.
          metadata.m_MVMetadata[0][1] = hierarchyName;
          
          int count = metadata.m_MVMetadata.length;
          // The rows added are the arrays held in metadata, not copies. Each hierarchy contributes
          // its own block of rows, in iteration order.
          for (int row = 0; row < count; row++) {
            if (metadata.m_MVMetadata[row][2].equals("Y")) {
              this.listMVMetadata.add(metadata.m_MVMetadata[row]);
            }
          }
        }
      }
    }
    return this.listMVMetadata;
  }
  
  // doubles single quotes so the value stays inside a SQL string literal
  private static String escapeLiteral(String value)
  {
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }
  
  private ClassMVMetadata selectMVMetadata(String owner, String mviewName)
  {
    ClassMVMetadata metadata = null;
    Connection connection = getUDimensionDO().getConnection();
    if (connection != null)
    {
      String varcharType = "VARCHAR2";
      String numberType = "NUMBER";
      String dateType = "DATE";
      String longType = "LONG";
      String nullValue = "null";
      String columnTypeName = null;
      SQLParam param = null;
      
      // Both owner and name pass through escapeLiteral, so an owner A'B appears in the query as
      // 'A''B'.
      String query = "select * from all_mviews where owner = '" + escapeLiteral(owner) + "' and mview_name = '" + escapeLiteral(mviewName) + "'";
      try
      {
        param = SQLWrapper.execute(connection, query);
        OracleResultSet resultSet = param.getResultSet();
        // If several rows match, each one overwrites the same metadata, so the last row wins. No
        // matching row leaves metadata null.
        while (resultSet.next())
        {
          if (metadata == null) {
            metadata = new ClassMVMetadata();
          }
          // Result column i goes to row i, so row 0 stays free for the hierarchy name. The table
          // has 32 rows, so only columns 1 through 31 fit. A wider result throws, and the catch
          // below logs it.
          for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++)
          {
            columnTypeName = resultSet.getMetaData().getColumnTypeName(i);
            // The type name is stored first, so a column of any type other than the four handled
            // below keeps its type name as its value.
            metadata.m_MVMetadata[i][1] = columnTypeName;
            if (columnTypeName.equals(varcharType)) {
              if (resultSet.getString(i) == null) {
                // SQL nulls are stored as the text null rather than a Java null, so every value is
                // a printable string.
                metadata.m_MVMetadata[i][1] = nullValue;
              } else {
                metadata.m_MVMetadata[i][1] = resultSet.getString(i);
              }
            }
            if (columnTypeName.equals(numberType)) {
              if (resultSet.getNUMBER(i) == null) {
                metadata.m_MVMetadata[i][1] = nullValue;
              } else {
                metadata.m_MVMetadata[i][1] = resultSet.getNUMBER(i).stringValue();
              }
            }
            if (columnTypeName.equals(dateType)) {
              if (resultSet.getDATE(i) == null) {
                metadata.m_MVMetadata[i][1] = nullValue;
              } else {
                metadata.m_MVMetadata[i][1] = resultSet.getDATE(i).stringValue();
              }
            }
            if (columnTypeName.equals(longType))
            {
              // LONG columns are read as a stream; control characters become spaces
              InputStream asciiStream = resultSet.getAsciiStream(i);
              int c = 0;
              int length = 0;
              String text = "";
              while ((c = asciiStream.read()) != -1)
              {
                // Example: a newline (10) or a tab (9) becomes a space (32), which keeps the query
                // text on one line.
                if (c < 32) {
                  c = 32;
                }
                text = text + (char)c;
                length++;
              }
              System.out.println(text);
              
              metadata.m_MVMetadata[i][1] = text;
              asciiStream.close();
            }
          }
        }
      }
      catch (Exception e)
      {
        // Any failure, such as a wider result or a stream error, is only logged. The partly filled
        // metadata, or null, is still returned.
        Logger.logError("Exception in UDimensionMVDO.selectMVMetadat", e);
      }
      finally
      {
        // The finally block closes the result set on success and on error alike. param stays null
        // if execute threw, so nothing is closed then.
        if (param != null) {
          param.closeResultSet();
        }
      }
    }
    return metadata;
  }
  
  /**
   * Returns null when the dimension is missing or when its organization is of another kind.
   * getMVOptionAndProperties checks for that null.
   */
  public AWPrimaryDimensionOrganization getAWPrimaryDimensionOrganization()
  {
    AWPrimaryDimensionOrganization awOrganization = null;
    PrimaryDimensionOrganization organization = null;
    MdmPrimaryDimension dimension = this.m_UDimensionDO.getDimension();
    if (dimension != null)
    {
      organization = dimension.getOrganization();
      if ((organization instanceof AWPrimaryDimensionOrganization)) {
        awOrganization = (AWPrimaryDimensionOrganization)organization;
      }
    }
    return awOrganization;
  }
  
  private void setMVOption(String option)
  {
    if (!option.equals(getMVOption()))
    {
      this.m_MVOption = option;
      setMVPropertiesChanged(true);
    }
  }
  
  public String getMVOption()
  {
    return this.m_MVOption;
  }
  
  /**
   * Does nothing. The option changes only through setMVOptionAndProperties and
   * getMVOptionAndProperties.
   */
  public void resetMVOption() {}
  
  /**
   * Writes the current settings into the organization. With refresh enabled, the option becomes
   * COMPLETE_REFRESH and the hierarchy rule becomes STAR_CONSISTENT; the creation options are
   * filled and unique-key attributes are created, so an AW organization must exist. With refresh
   * disabled, the option becomes NONE only locally and the metadata list is dropped.
   */
  public void setMVOptionAndProperties()
  {
    AWPrimaryDimensionOrganization organization = getAWPrimaryDimensionOrganization();
    if (getMVRefreshEnable())
    {
      setMVOption("COMPLETE_REFRESH");
      organization.setHierarchyConsistencyRule("STAR_CONSISTENT");
      
      // setMVOption must run first, so that getMVOption returns the new value passed here.
      organization.setMVOption(getMVOption());
      
      setMVProperties(organization);
      
      this.m_UDimensionDO.createUniqueKeyAttrs();
    }
    else
    {
      setMVOption("NONE");
      clearMVMetadata();
    }
  }
  
  private void setMVProperties(AWPrimaryDimensionOrganization organization)
  {
    MVCreationOptions options = organization.findOrCreateMVCreationOptions();
    options.setRefreshType(getMVMethod());
    options.setRefreshOnOption(getMVMode());
    // Start and next are sent only when non-empty, so empty strings leave the existing options
    // object's values untouched.
    if (getMVStart().length() != 0) {
      options.setRefreshStartWithExpression(getMVStart());
    }
    if (getMVNext().length() != 0) {
      options.setRefreshNextExpression(getMVNext());
    }
    options.setUsingConstraints(getMVConstraints());
  }
  
  /**
   * Loads the settings from the organization, then normalizes them. A refresh type other than
   * COMPLETE becomes COMPLETE, a non-null mode other than COMMIT or DEMAND becomes DEMAND, and
   * constraints other than TRUSTED or ENFORCED become TRUSTED. Example: type FAST with mode START
   * loads as COMPLETE and DEMAND.
   */
  public void getMVOptionAndProperties()
  {
    AWPrimaryDimensionOrganization organization = getAWPrimaryDimensionOrganization();
    if (organization != null)
    {
      String mvOption = organization.getMVOption();
      setMVOption(mvOption);
      if (mvOption.equals("NONE"))
      {
        setMVRefreshEnable(false);
      }
      else
      {
        MVCreationOptions options = organization.findOrCreateMVCreationOptions();
        
        setMVRefreshEnable(true);
        String refreshType = options.getRefreshType();
        // The raw value is stored first and may then be overwritten. Either step can raise the
        // changed flag, which is cleared at the end.
        setMVMethod(refreshType);
        String refreshOnOption = options.getRefreshOnOption();
        setMVMode(refreshOnOption);
        if (!refreshType.equals("COMPLETE")) {
          setMVMethod("COMPLETE");
        }
        if ((refreshOnOption != null) && (!refreshOnOption.equals("COMMIT")) && (!refreshOnOption.equals("DEMAND"))) {
          setMVMode("DEMAND");
        }
        setMVStart(options.getRefreshStartWithExpression());
        setMVNext(options.getRefreshNextExpression());
        
        String usingConstraints = options.getUsingConstraints();
        setMVConstraints(usingConstraints);
        if ((!usingConstraints.equals("TRUSTED")) && (!usingConstraints.equals("ENFORCED"))) {
          setMVConstraints("TRUSTED");
        }
      }
      // Clearing the flag last makes the loaded state count as unchanged, even though the setters
      // above raised it.
      setMVPropertiesChanged(false);
    }
  }
}
