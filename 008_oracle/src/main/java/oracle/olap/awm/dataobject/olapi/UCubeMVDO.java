/*
 * Holds a cube's materialized-view settings in memory, records whether any of them changed, and
 * copies them to and from the cube's analytic-workspace organization. getMVOptionAndProperties
 * reads the stored option and creation options into the fields and then clears the changed flag.
 * setMVOptionAndProperties derives an option string from the refresh-enable, rewrite and method
 * fields and writes it back with the creation options; resetMVOption does the same but then turns
 * the two READY options into their final names. getMVMetadata queries all_mviews for the cube's
 * view and returns name, value and show triples, while the force methods push complete-refresh
 * settings onto the cube's dimensions.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * The parent cube object supplies the MdmCube, its dimensions and the JDBC connection for every
 * lookup made here.
 */
public class UCubeMVDO implements UIMaterializedView {

  private UCubeDO m_UCubeDO = null;

  /**
   * Raised by any setter that actually changes a value; getMVOptionAndProperties lowers it after
   * loading, so the load itself does not count as an edit.
   */
  private boolean m_MVPropertiesChanged;
  /**
   * Null until getMVOptionAndProperties or setMVOptionAndProperties assigns it.
   */
  private String m_MVOption;
  private boolean m_MVRefreshEnable;
  private String m_MVMethod;
  private String m_MVMode;
  private String m_MVStart;
  private String m_MVNext;
  private String m_MVConstraints;
  private boolean m_MVParallel;
  private int m_MVParallelDegree;
  private boolean m_MVQueryRewriteEnable;

  /**
   * Reused across calls to getMVMetadata, which clears and refills it; set to null when refresh is
   * turned off.
   */
  public List<String[]> listMVMetadata = null;

  /**
   * Column indexes into each String[3] metadata row: name, value and a Y/N show flag.
   */
  public static int m_metadataName = 0;
  public static int m_metadataValue = 1;
  public static int m_metadataShow = 2;

  /**
   * Defaults match the fallbacks used when loading: method FORCE, mode DEMAND, constraints
   * TRUSTED, empty start and next expressions, switches off and the changed flag clear.
   */
  public UCubeMVDO(UCubeDO parent) {
    m_MVPropertiesChanged = false;
    m_MVOption = null;
    m_MVRefreshEnable = false;
    m_MVMethod = "FORCE";
    m_MVMode = "DEMAND";
    m_MVStart = "";
    m_MVNext = "";
    m_MVConstraints = "TRUSTED";
    m_MVParallel = false;
    m_MVParallelDegree = 0;
    m_MVQueryRewriteEnable = false;

    setUCubeDO(parent);
  }

  private void setUCubeDO(UCubeDO parent) {
    m_UCubeDO = parent;
  }

  private UCubeDO getUCubeDO() {
    return m_UCubeDO;
  }

  /**
   * This method returns the parent of this object
   *
   * @return parent
   */
  public DataObject getUPrimaryDO() {
    return (DataObject) getUCubeDO();
  }

  ////////////////////////////////////////////////////////////////////////////
  // MV Properties
  ////////////////////////////////////////////////////////////////////////////

  public void setMVQueryRewriteEnable(boolean bState) {
    // Each setter assigns and raises the changed flag only when the new value differs, so setting
    // the same value again leaves the flag as it was.
    if (bState != getMVQueryRewriteEnable()) {
      m_MVQueryRewriteEnable = bState;
      setMVPropertiesChanged(true);
    }
  }

  public boolean getMVQueryRewriteEnable() {
    return m_MVQueryRewriteEnable;
  }

  public void setMVRefreshEnable(boolean bState) {
    if (bState != getMVRefreshEnable()) {
      m_MVRefreshEnable = bState;
      setMVPropertiesChanged(true);
    }
  }

  public boolean getMVRefreshEnable() {
    return m_MVRefreshEnable;
  }

  public void setMVMethod(String szMethod) {
    // The argument must not be null, since equals is invoked on it; the same holds for the start,
    // next, constraints and option setters.
    if (!szMethod.equals(getMVMethod())) {
      m_MVMethod = szMethod;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVMethod() {
    return m_MVMethod;
  }

  public void setMVMode(String szMode) {
    // This has to allow null as a valid value
    if (szMode == null) {
      // A null mode counts as a change only when the current mode is not already null;
      // getMVOptionAndProperties may pass a null mode from the creation options.
      if (getMVMode() != null) {
        m_MVMode = szMode;
        setMVPropertiesChanged(true);
      }
    } else if (!szMode.equals(getMVMode())) {
      m_MVMode = szMode;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVMode() {
    return m_MVMode;
  }

  public void setMVStart(String szStart) {
    // setMVProperties treats an empty start or next expression as unset and does not write it.
    if (!szStart.equals(getMVStart())) {
      m_MVStart = szStart;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVStart() {
    return m_MVStart;
  }

  public void setMVNext(String szNext) {
    if (!szNext.equals(getMVNext())) {
      m_MVNext = szNext;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVNext() {
    return m_MVNext;
  }

  public void setMVConstraints(String szConstraints) {
    if (!szConstraints.equals(getMVConstraints())) {
      m_MVConstraints = szConstraints;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVConstraints() {
    return m_MVConstraints;
  }

  public void setMVParallel(boolean bParallel) {
    if (bParallel != getMVParallel()) {
      m_MVParallel = bParallel;
      setMVPropertiesChanged(true);
    }
  }

  public boolean getMVParallel() {
    return m_MVParallel;
  }

  public void setMVParallelDegree(int nDegree) {
    if (nDegree != getMVParallelDegree()) {
      m_MVParallelDegree = nDegree;
      setMVPropertiesChanged(true);
    }
  }

  public int getMVParallelDegree() {
    return m_MVParallelDegree;
  }

  /**
   * Public so loading code can clear the flag; setting it alters no property.
   */
  public void setMVPropertiesChanged(boolean b) {
    m_MVPropertiesChanged = b;
  }

  public boolean getMVPropertiesChanged() {
    return m_MVPropertiesChanged;
  }

  ////////////////////////////////////////////////////////////////////////////
  // MV Metadata
  ////////////////////////////////////////////////////////////////////////////

  private class ClassMVMetadata {

    /**
     * selectMVMetadata writes result column i into row i-1 and overwrites only the value slot, so
     * row order must follow the column order of the query. Every row's show flag is Y, so
     * getMVMetadata returns them all.
     */
    private String[][] m_MVMetadata = {
      {"OWNER","",  "Y"},
      {"MVIEW_NAME","",  "Y"},
      {"CONTAINER_NAME","",  "Y"},
      {"QUERY","",  "Y"},
      {"QUERY_LEN","",  "Y"},
      {"UPDATABLE","",  "Y"},
      {"UPDATE_LOG","",  "Y"},
      {"MASTER_ROLLBACK_SEG","",  "Y"},
      {"MASTER_LINK","",  "Y"},
      {"REWRITE_ENABLED","", "Y"},
      {"REWRITE_CAPABILITY","",  "Y"},
      {"REFRESH_MODE","",  "Y"},
      {"REFRESH_METHOD","",  "Y"},
      {"BUILD_MODE","",  "Y"},
      {"FAST_REFRESHABLE","",  "Y"},
      {"LAST_REFRESH_TYPE","",  "Y"},
      {"LAST_REFRESH_DATE","",  "Y"},
      {"STALENESS","",  "Y"},
      {"AFTER_FAST_REFRESH","",  "Y"},
      {"UNKNOWN_PREBUILT","",  "Y"},
      {"UNKNOWN_PLSQL_FUNC","",  "Y"},
      {"UNKNOWN_EXTERNAL_TABLE","",  "Y"},
      {"UNKNOWN_CONSIDER_FRESH","",  "Y"},
      {"UNKNOWN_IMPORT","",  "Y"},
      {"UNKNOWN_TRUSTED_FD","",  "Y"},
      {"COMPILE_STATE","",  "Y"},
      {"USE_NO_INDEX","",  "Y"},
      {"STALE_SINCE","",  "Y"},
      {"NUM_PCT_TABLES","",  "Y"},
      {"NUM_FRESH_PCT_REGIONS","",  "Y"},
      {"NUM_STALE_PCT_REGIONS","",  "Y"},
    };
  }

  private ClassMVMetadata classMVMetadata = null;

  private void clearMVMetadata() {
    listMVMetadata = null;
  }

  public List getMVMetadata() {
    MdmCube mdmCube = null;
    ClassMVMetadata classMVMetadataTemp = null;
    String szOwner = "", szMVName = "";

    // Prepare the result list
    if (listMVMetadata == null) {
      listMVMetadata = new ArrayList();
    } else {
      listMVMetadata.clear();
    }

    // Get cube
    mdmCube = m_UCubeDO.getCube();
    if (mdmCube != null) {
      // owner
      szOwner = mdmCube.getOwnerName();
      // Get mview name
      szMVName = mdmCube.getName();
      // Prefix MV with CB$
      szMVName = "CB$" + szMVName;
      // Truncate name if its too long
      if (szMVName.length() > 30) {
        szMVName = szMVName.substring(0, 29);
      }
      // A null result (no connection, no matching view, or an error before any row) leaves the
      // list empty rather than null.
      classMVMetadataTemp = selectMVMetadata(szOwner, szMVName);
      if (classMVMetadataTemp != null) {
        for (int i = 0; i < classMVMetadataTemp.m_MVMetadata.length; i++) {
          // Check if the item should be shown
          if (classMVMetadataTemp.m_MVMetadata[i][2].equals("Y")) {
            listMVMetadata.add(classMVMetadataTemp.m_MVMetadata[i]);
          }
        }
      }
    }
    return listMVMetadata;
  }

  // Doubles single quotes so the value can be used inside a SQL string literal
  private static String quoteLiteral(String szValue) {
    if (szValue == null) {
      return null;
    }
    // For example O'NEIL becomes O''NEIL; a null value is returned as null and then concatenates
    // into the SQL as the text null.
    return szValue.replace("'", "''");
  }

  private ClassMVMetadata selectMVMetadata(String szOwner, String szMVName) {
    ClassMVMetadata classMVMetadata = null;
    SQLParam sqlparam = null;
    // Without a connection no query runs and the method returns null.
    if (getUCubeDO().getConnection() != null) {
      OracleResultSet rs = null;
      String szType;
      String szSQL;

      // Column type names to convert
      String szOwner1 = "VARCHAR2";
      // Each column's JDBC type name is compared with these four; a column of any other type keeps
      // the type name itself as its value.
      String szOwner2 = "NUMBER";
      String szOwner3 = "DATE";
      String szOwner4 = "LONG";
      String szNULL = "null";

      try {
        // Get the MV Metadata
        szSQL = "select * from all_mviews where " +
                "owner = '" + quoteLiteral(szOwner) + "' and " +
                "mview_name = '" + quoteLiteral(szMVName) + "'";
        sqlparam = SQLWrapper.execute(m_UCubeDO.getConnection(), szSQL);
        rs = sqlparam.getResultSet();
        // If several rows match, the same object is reused and later rows overwrite earlier
        // values; with no rows the method returns null.
        while (rs.next()) {
          if (classMVMetadata == null) {
            classMVMetadata = new ClassMVMetadata();
          }
          // Columns are 1-based while rows are 0-based; a result with more columns than the table
          // has rows raises an exception, which is logged, and the object filled so far is still
          // returned.
          for (int i = 1;
               i <= rs.getMetaData().getColumnCount();
               i++) {
            // Assign the value to the list
            if (classMVMetadata == null) {
              classMVMetadata = new ClassMVMetadata();
            }
            // Save the type
            szType = rs.getMetaData().getColumnTypeName(i);
            // Save value to metadata
            classMVMetadata.m_MVMetadata[i - 1][1] =
                szType;
            // Do conversion if needed
            if (szType.equals(szOwner1)) {
              // SQL NULL is stored as the text null rather than an empty string.
              if (rs.getString(i) == null) {
                classMVMetadata.m_MVMetadata[i - 1][1] = szNULL;
              } else {
                classMVMetadata.m_MVMetadata[i - 1][1] = rs.getString(
                    i);
              }
            }
            if (szType.equals(szOwner2)) {
              if (rs.getNUMBER(i) == null) {
                classMVMetadata.m_MVMetadata[i - 1][1] = szNULL;
              } else {
                // NUMBER and DATE values are stored in the driver's stringValue text form.
                classMVMetadata.m_MVMetadata[i - 1][1] = rs.getNUMBER(
                    i).stringValue();
              }
            }
            if (szType.equals(szOwner3)) {
              if (rs.getDATE(i) == null) {
                classMVMetadata.m_MVMetadata[i - 1][1] = szNULL;
              } else {
                classMVMetadata.m_MVMetadata[i - 1][1] = rs.getDATE(
                    i).stringValue();
              }
            }
            if (szType.equals(szOwner4)) {
              // Extract the LONG
              InputStream inStream = rs.getAsciiStream(i);
              String szLong = "";

              int iBytesReadCount = 0;
              int iBytesRead = 0;
              int iChar = 0;
              while ( (iChar = inStream.read()) != -1) {
                // Change control characters to a space
                if (iChar < 32) {
                  iChar = 32;
                }

                // Append the character
                szLong = szLong + (char) iChar;

                // increment byte read count
                iBytesReadCount++;
              }
              System.out.println(szLong);
              classMVMetadata.m_MVMetadata[i - 1][1] = szLong;
              inStream.close();
            }
          }
        }
      } catch (Exception e) {
        // Any SQL or stream failure is logged rather than thrown, so the caller receives whatever
        // was filled before it, or null.
        Logger.logError("Exception in UCubeMVDO.selectMVMetadata(",
                        e);
      } finally {
        // The result set is closed whether the read succeeded or failed.
        if (sqlparam != null) {
          sqlparam.closeResultSet();
          sqlparam = null;
        }
      }
    }
    return classMVMetadata;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Cube MV Metadata
  ////////////////////////////////////////////////////////////////////////////

  public AWCubeOrganization getAWCubeOrganization() {
    MdmCube mdmCube = null;
    AWCubeOrganization awCubeOrganization = null;

    // Get MdmCube for getting org
    mdmCube = m_UCubeDO.getCube();
    // Returns null when the parent has no cube; otherwise the cube's organization is cast to
    // AWCubeOrganization.
    if (mdmCube != null) {
      awCubeOrganization = (AWCubeOrganization) mdmCube.getOrganization();
    }
    return awCubeOrganization;
  }

  public void setMVOption(String szMVOption) {
    if (!szMVOption.equals(getMVOption())) {
      m_MVOption = szMVOption;
      setMVPropertiesChanged(true);
    }
  }

  public String getMVOption() {
    return m_MVOption;
  }

  public void resetMVOption() {
    // The option is recomputed and written first; then, for example, refresh on, rewrite off and
    // method FAST give FAST_REFRESH_READY, which becomes FAST_REFRESH and is written to the
    // organization a second time.
    setMVOptionAndProperties();
    // Turn the "ready" options into their final form
    if (getMVOption().equals("FAST_REFRESH_READY")) {
      setMVOption("FAST_REFRESH");
    } else if (getMVOption().equals("REWRITE_READY")) {
      setMVOption("REWRITE");
    }
    getAWCubeOrganization().setMVOption(getMVOption());
  }

  public void setMVOptionAndProperties() {
    AWCubeOrganization awCubeOrganization = null;

    awCubeOrganization = getAWCubeOrganization();
    // Refresh value of MV Enable Refresh property
    if (getMVRefreshEnable()) {
      // Turning refresh on also sets the organization's null storage to MV_READY.
      awCubeOrganization.setNullStorage("MV_READY");

      // if MV query rewrite
      if (getMVQueryRewriteEnable()) {
        if (getMVMethod().equals("COMPLETE")) {
          setMVOption("REWRITE");
        } else if (getMVMethod().equals("FAST")) {
          setMVOption("REWRITE_READY");
        } else if (getMVMethod().equals("FORCE")) {
          setMVOption("REWRITE");
        }
      } else {
        // else MV maintenance
        if (getMVRefreshEnable()) {
          if (getMVMethod().equals("COMPLETE")) {
            setMVOption("COMPLETE_REFRESH");
          } else if (getMVMethod().equals("FAST")) {
            setMVOption("FAST_REFRESH_READY");
          } else if (getMVMethod().equals("FORCE")) {
            setMVOption("COMPLETE_REFRESH");
          }
        }
      }
    } else {
      // Refresh value of MV option property
      setMVOption("NONE");

      // clear metadata
      clearMVMetadata();
    }

    awCubeOrganization.setMVOption(getMVOption());

    // Creation options are written in every case, after the option itself.
    setMVProperties(awCubeOrganization);
  }

  private void setMVProperties(AWCubeOrganization awCubeOrganization) {
    MVCreationOptions mvCreationOptions = null;

    // Set MV Option
    mvCreationOptions = awCubeOrganization.findOrCreateMVCreationOptions();
    mvCreationOptions.setRefreshType(getMVMethod());
    mvCreationOptions.setRefreshOnOption(getMVMode());
    String s = getMVStart();
    // Start and next expressions are written only when non-empty, so an empty field leaves
    // whatever expression the creation options already hold.
    if (s.length() != 0) {
      mvCreationOptions.setRefreshStartWithExpression(s);
    }
    s = getMVNext();
    if (s.length() != 0) {
      mvCreationOptions.setRefreshNextExpression(s);
    }
    mvCreationOptions.setUsingConstraints(getMVConstraints());
    mvCreationOptions.setEnableRewriteMV(getMVQueryRewriteEnable());
  }

  public void getMVOptionAndProperties() {
    AWCubeOrganization awCubeOrganization = null;
    String szMVOption;
    MVCreationOptions mvCreationOptions = null;
    String szMethod;
    String szMode;
    String szConstraints;

    // Set MV Option
    awCubeOrganization = getAWCubeOrganization();
    if (awCubeOrganization != null) {
      // Loaded values pass through the same setters, so they raise the changed flag until the
      // reset at the end.
      szMVOption = awCubeOrganization.getMVOption();
      setMVOption(szMVOption);

      // NONE turns both switches off and leaves method, mode, start, next and constraints as they
      // were.
      if (szMVOption.equals("NONE")) {
        // Set refresh enable properties
        setMVRefreshEnable(false);
        setMVQueryRewriteEnable(false);
      } else {
        // Set Refresh properties
        mvCreationOptions = awCubeOrganization.
            findOrCreateMVCreationOptions();

        // Refresh value of MV Enable Refresh property
        if (szMVOption.equals("REWRITE") || szMVOption.equals("REWRITE_READY")) {
          setMVRefreshEnable(true);
          setMVQueryRewriteEnable(true);
        } else {
          setMVRefreshEnable(true);
          setMVQueryRewriteEnable(false);
        }

        // Set properties
        szMethod = mvCreationOptions.getRefreshType();
        setMVMethod(szMethod);
        szMode = mvCreationOptions.getRefreshOnOption();
        setMVMode(szMode);

        // Set Validations of MV Method, Mode and Constraints
        if ((!szMethod.equals("COMPLETE")) &&
            (!szMethod.equals("FAST")) &&
            (!szMethod.equals("FORCE"))) {
          // A method other than COMPLETE, FAST or FORCE is replaced with FORCE.
          setMVMethod("FORCE");
        }
        // A null mode is kept as null; any other mode except COMMIT or DEMAND becomes DEMAND.
        if (szMode != null) {
          if ((!szMode.equals("COMMIT")) &&
              (!szMode.equals("DEMAND"))) {
            setMVMode("DEMAND");
          }
        }

        // The stored start and next expressions go through setters that call equals on their
        // argument, so they must not be null here.
        setMVStart(mvCreationOptions.getRefreshStartWithExpression());
        setMVNext(mvCreationOptions.getRefreshNextExpression());

        szConstraints = mvCreationOptions.getUsingConstraints();
        setMVConstraints(szConstraints);
        // Constraints other than TRUSTED or ENFORCED fall back to TRUSTED.
        if ((!szConstraints.equals("TRUSTED")) &&
            (!szConstraints.equals("ENFORCED"))) {
          setMVConstraints("TRUSTED");
        }
      }
      // Mask change to the properties after reading the values from metadata
      setMVPropertiesChanged(false);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Dimension MV Metadata
  ////////////////////////////////////////////////////////////////////////////

  public void forceAllDimensionMVs() {
    // Force all Dimension MVs
    List lDimensionPS = null;

    // Do this only if cube has an MV option set
    if (getMVRefreshEnable()) {
      // Skipped entirely when refresh is off, even with rewrite on, whereas forceDimensionMVs
      // called directly also accepts rewrite alone.
      lDimensionPS = m_UCubeDO.getDimensionDOs();
      Iterator iterator = lDimensionPS.iterator();
      while (iterator.hasNext()) {
        // Each element of the parent's dimension list is cast to UDimensionPreSummarizationDO.
        UDimensionPreSummarizationDO udimDO = (
            UDimensionPreSummarizationDO) iterator.next();
        forceDimensionMVs(udimDO);
      }
    }
  }

  public void forceDimensionMVs(UDimensionPreSummarizationDO udimDO) {
    AWPrimaryDimensionOrganization awDimensionOrganization = null;
    MdmPrimaryDimension mdmDimension = null;

    // Do this only if cube or dimension has an MV option set
    if ((getMVRefreshEnable()) || (getMVQueryRewriteEnable())) {
      // Change the dimension state
      mdmDimension = udimDO.getDimension();
      awDimensionOrganization = (AWPrimaryDimensionOrganization)
          mdmDimension.getOrganization();
      awDimensionOrganization.setMVOption(
          "COMPLETE_REFRESH");

      // Set consistency rule
      awDimensionOrganization.setHierarchyConsistencyRule("STAR_CONSISTENT");

      udimDO.createUniqueKeyAttrs();

      MdmHierarchy mdmHierarchy = null;
      // turn ragged and skip-level off
      List lHierarchies = mdmDimension.getHierarchies();
      for (Iterator ior = lHierarchies.iterator(); ior.hasNext(); ) {
        mdmHierarchy = (MdmHierarchy) ior.next();
        // Hierarchies that are not level hierarchies are left unchanged.
        if (mdmHierarchy instanceof MdmLevelHierarchy) {
          ( (MdmLevelHierarchy) mdmHierarchy).setIsRagged(false);
          ( (MdmLevelHierarchy) mdmHierarchy).setIsSkipLevel(false);
        }
      }
    }
  }

}
