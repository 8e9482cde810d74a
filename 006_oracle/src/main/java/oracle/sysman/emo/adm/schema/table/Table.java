package oracle.sysman.emo.adm.schema.table;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.db.rsc.xdb.XDBSchemaMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.w3c.dom.Node;

/**
 * A wrapper around all of the classes that make up the "Create Table" back end.
 */

public class Table extends SchemaObject implements TableConst
{

  /**
   * Table decomposition.
   */
  protected TableColumns m_columns = null;
  protected TableSegment m_seg = null;
  protected TableIOT m_iot = null;
  protected TableConstraints m_constraints = null;
  protected DataPartitions m_partitions = null;
  protected String EncryptionAlgo = null;
  protected String Seed = null;
  protected String jobName = null;
  protected String jobLink = null;
  protected String m_walletStatus = null;
  private TableSQLGenerator m_tableSQLGenerator = null;
  private DBTableInitializer m_tableInit = null;
  private ResourceBundle m_tableMsgs = null;
  private ResourceBundle m_dbMsgs = null;
  private ResourceBundle m_schemaMsgs = null;
  private ResourceBundle m_xdbSchemaMsgs = null;
  private EstimateSizeUI m_estimateSizeUIBean = null;
  private boolean m_tablespaceChanged = false;
  private int m_selectedTab = 0;
  private boolean m_bViewPartitions = false;
  private int m_selectedIndexADP = 0;
  private boolean m_bAsCluster = false;
  private short m_sourcePage = -1; // initialize to invalid value
  private String m_deleteOption = "0";
  private String m_deleteCascade = "on";
  private static final String TABLE_FORM = "tblForm";

  private Category cat = Category.getInstance("oracle.sysman.emo.adm.schema.table");
  private String m_showPartitions = "0";

  public Table()
  {
    super();
    // Both attribute sets must be TableAttributes; every cast in this class relies on it.
    setCurrentAttributes(new TableAttributes());
    setOriginalAttributes(new TableAttributes());
  }

  /**
   * Get an NLS string.
   *
   * @param msgID Message resource id
   * @return Message resource value
   */

  public String getNLSMsg(String msgID)
  {
    // The bundle is cached at first use, so a later locale change does not reach it.
    if (m_tableMsgs == null)
      m_tableMsgs = ResourceBundle.getBundle(TableMsg.class.getName(), getLocale());
    return m_tableMsgs.getString(msgID);
  }


  /**
   * Get an NLS string.
   *
   * @param msgID Message resource id
   * @param args  arguments for the message, if any
   * @return Message resource value
   */

  public String getNLSMsg(String msgID, Object[] args)
  {
    // Same cached bundle; args fill the message's numbered placeholders.
    if (m_tableMsgs == null)
      m_tableMsgs = ResourceBundle.getBundle(TableMsg.class.getName(), getLocale());
    MessageFormat msgFormat = new MessageFormat(m_tableMsgs.getString(msgID));
    return msgFormat.format(args);
  }

  public String getDbNLSMsg(String msgID)
  {
    if (m_dbMsgs == null)
      m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    return m_dbMsgs.getString(msgID);
  }

  public String getDbNLSMsg(String msgID, Object[] args)
  {
    if (m_dbMsgs == null)
      m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    MessageFormat msgFormat = new MessageFormat(m_dbMsgs.getString(msgID));
    return msgFormat.format(args);
  }

  public ResourceBundle getXDBSchemaMSGBundle()
  {
    if (m_xdbSchemaMsgs == null)
      m_xdbSchemaMsgs = ResourceBundle.getBundle(XDBSchemaMsg.class.getName(), getLocale());
    return m_xdbSchemaMsgs;
  }

  public String getSchemaMsg(String msgID)
  {
    if (m_schemaMsgs == null)
      m_schemaMsgs = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
    return m_schemaMsgs.getString(msgID);
  }

  /**
   * Initialize all aspects of the Table attributes. For Create,
   * this just means that column and constraint info is initialized.
   *
   * @exception AdminObjectException Error initializing
   */

  public void initializeAll() throws AdminObjectException
  {
    if (!isCreating())
    {
      // Order matters here. initialize() loads the attributes behind getOrganization() and
      // isPartitioned(), and the columns supply getDefineUsing(), so both must load before the
      // checks below.
      initialize();
      getTableColumns().initialize();
      getTableConstraints().initialize();
      getTableSegment().initialize();
      if (getDefineUsing() != 3) // not defined using XMLType
      {
        if (getOrganization() == 1) // IOT
          getTableIOT().initialize();
        if (isPartitioned())
        {
          // Set before the partitions load so they see the flag requesting that every subobject be
          // initialized.
          setInitializeAll(true);
          getDataPartitions().initialize();
        }
      }
    }
    else
    {
      getTableColumns().initialize();
      getTableConstraints().initialize();
    }
  }

  public String getSchemaObjectType()
  {
    if (getDefineUsing() == 3)
      return "XMLTABLE";
    else
      return super.getSchemaObjectType();
  }

  /**
   * Initialize all aspects of the Table attributes with the xml
   * This is only for edit table.
   *
   * @exception AdminObjectException Error initializing
   */

  public void initializeAll(Node xml, EMConnection repConn,
                            String blGuid, int blVersion) throws AdminObjectException

  {
    if (!isCreating())
    {
      initialize(xml, repConn, blGuid, blVersion);
      getTableColumns().initialize(xml);
      getTableConstraints().initialize(xml);
      getTableSegment().initialize(xml);
      if (getDefineUsing() != 3) // not defined using XMLType
      {
        if (getOrganization() == 1) // IOT
          getTableIOT().initialize(xml);
        if (isPartitioned())
        {
          setInitializeAll(true);
          getDataPartitions().initialize(xml);
        }
      }
    }
    else
    {
      // XML can only describe an existing table, so create mode rejects it.
      throw new AdminObjectException("Initialize with xml not supported for Create. ");
    }
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTableXmlInitializer.instance();
  }


  public void setViewPartitions(boolean value)
  {
    m_bViewPartitions = value;
  }

  /**
   * Get the properly formatted header, usually
   * in the form "Edit Table [schema.table]"
   *
   * @return Page header.
   */

  public String getHeader()
  {
    String header = "";
    Object[] args = { quoteName(getSchemaName()), quoteName(getTableName()) };
    // Create mode (0) needs no names. View mode (2) picks the partition or plain view header, and
    // every other mode uses the edit header.
    switch (getMode())
    {
    case 0: // create
      header = getNLSMsg("CREATE_HEADER");
      break;

    case 2: // view
      if (m_bViewPartitions)
        header = getNLSMsg("VIEW_PARTITION_HEADER", args);
      else
        header = getNLSMsg("VIEW_HEADER", args);
      break;

    default:
      header = getNLSMsg("EDIT_HEADER", args);
      break;
    }
    return header;
  }

  /**
   * Get the table segment info.
   *
   * @return TableSegment
   */

  public TableSegment getTableSegment()
  {
    if (m_seg == null)
    {
      m_seg = new TableSegment();
      m_seg.setup(this);
    }
    return m_seg;
  }

  /**
   * Get the table IOT info.
   *
   * @return TableIOT
   */

  public TableIOT getTableIOT()
  {
    if (m_iot == null)
    {
      m_iot = new TableIOT(this);
      m_iot.setup(this);
    }
    return m_iot;
  }

  /**
   * Get the table column data.
   *
   * @return TableColumns
   */

  public TableColumns getTableColumns()
  {
    if (m_columns == null)
    {
      m_columns = new TableColumns();
      m_columns.setup(this);
    }
    return m_columns;
  }

  /**
   * Get the table constraints data.
   *
   * @return TableConstraints
   */

  public TableConstraints getTableConstraints()
  {
    if (m_constraints == null)
    {
      m_constraints = new TableConstraints();
      m_constraints.setup(this);
    }
    return m_constraints;
  }

  public DataPartitions getDataPartitions()
  {
    if (m_partitions == null)
    {
      m_partitions = new DataPartitions(this);
      // The locale is set before setup so the partitions are built with it.
      m_partitions.setLocale(getLocale());
      m_partitions.setup(this);
    }
    return m_partitions;
  }

  public String getTableName()
  {
    return BeanUtils.prepForDisplay(this.getName());
  }

  /**
   * Rename the Table.
   *
   * @param tableName New table name
   */

  public void setTableName(String tableName)
  {
    setName(BeanUtils.prepForSQL(tableName));
  }

  /**
   * Does this table operate as an Index Organized Table?
   *
   * @return Is it an IOT?
   */

  public boolean isOrganizationIOT()
  {
    return (getOrganization() == 1);
  }

  public boolean isDisabledDefinedUsing()
  {
    boolean pageToggle = false;
    // Source pages -1 and 20, and any page other than 5, leave the toggle off. An IOT always
    // disables the choice.
    if (m_sourcePage == -1 || m_sourcePage == 20)
      pageToggle = false;
    else if (m_sourcePage == 5)
      pageToggle = true;
    return (isOrganizationIOT() || pageToggle);
  }

  /**
   * Get Table organization: IOT, Standard, Cluster or Partition.
   *
   * @return Table type
   */

  public int getOrganization()
  {
    return ((TableAttributes) getCurrentAttributes()).getOrganization();
  }

  /**
   * Set Table organization: IOT, Standard, Cluster or Partition.
   *
   * @param type Table type
   */

  public void setOrganization(int type)
  {
    ((TableAttributes) getCurrentAttributes()).setOrganization(type);
  }

  /**
   * Get encryption wallet status.
   *
   * @return encryption-wallet-status
   */

  public String getWalletStatus()
  {
    return m_walletStatus;
  }

  /**
   * Set encryption wallet status.
   *
   * @param type Wallet status
   */

  public void setWalletStatus(String type)
  {
    m_walletStatus = type;
  }


  /**
   * Get the header text for the organization.
   *
   * @return Header
   */

  public String getOrganizationHeader()
  {
    String header = "";
    int organization = ((TableAttributes) getCurrentAttributes()).getOrganization();
    // Loaded on every call rather than cached. Any organization other than standard (0), including
    // cluster (2), gets the IOT header.
    ResourceBundle rb = ResourceBundle.getBundle(TableMsg.class.getName(), getLocale());
    if (organization == 0) // standard
    {
      if (isTemporary())
      {
        header = rb.getString("STNDRD_TMP");
      }
      else
      {
        header = rb.getString("STNDRD_HEAP");
      }
    }
    else
    {
      header = rb.getString("IOT_FULL");
    }
    return header;
  }

  public String getEncryptionPageHeader()
  {
    return "Encryption Options for " + getTableName() + " Table :";
  }

  /**
   * Should the segments tab be visible?
   *
   * @return Show tab
   */

  public boolean getShowSegmentsTab()
  {
    return isVersionEqualOrHigher10() && !isTemporary() && !isCreating() && (getDefineUsing() != 3);
  }

  /**
   * Should the cluster columns tab be visible?
   *
   * @return Show tab
   */

  public boolean getShowClusterColumnsTab()
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return current.getIsClusterTable();
  }

  /**
   * Is the Table temporary: either session or transaction.
   *
   * @return Temporary type
   */

  public int getTempType()
  {
    return ((TableAttributes) getCurrentAttributes()).getTempType();
  }

  /**
   * Update the temporary type.
   *
   * @param type New Type
   */

  public void setTempType(int type)
  {
    ((TableAttributes) getCurrentAttributes()).setTempType(type);
  }

  /**
   * Get the NLS text for the temporary type.
   *
   * @return Table type header.
   */

  public String getTempTypeText()
  {
    // Temp types other than 1 and 2 give an empty string.
    if (getTempType() == 1) // session
      return getNLSMsg("SESSION");
    else if (getTempType() == 2) // transaction
      return getNLSMsg("TRANSACTION");
    else
      return "";
  }


  /**
   * Is Table Organization Cluster
   *
   * @return Whether organization type is CLUSTER
   */
  public boolean isClusterTable()
  {
    return (getOrganization() == 2);
  }

  /**
   * Is Table Organization IOT
   *
   * @return Whether organization type is IOT
   */
  public boolean isIOT()
  {
    return (getOrganization() == 1);
  }

  /**
   * Is Table Organization Standard(HEAP)
   *
   * @return Whether organization type is STANDARD
   */

  public boolean isStandardOrg()
  {
    return (getOrganization() == 0);
  }

  /**
   * Should the tablespace be shown at the attributes level or not,
   * that is, do we display the NO_SEGMENTS option?
   *
   * @return Should it be disabled
   */

  public boolean getDisableTablespace()
  {
    return isEditing() || isTemporary();
  }

  /**
   * Is the Table temporary: either session or transaction.
   *
   * @return Is temporary
   */

  public boolean isTemporary()
  {
    // Any nonzero temp type counts as temporary.
    return (getTempType() != 0);
  }


  /**
   * Is Table an object table?
   *
   * @return Is Object?
   */

  public boolean isObjectTable()
  {
    return (getTableColumns().getDefinedUsing() == 2);
  }

  /**
   * Check to see if we have one or more columns with a LOB data type.
   *
   * @return Whether columns have a LOB data type.
   */

  public boolean hasLOBColumns()
  {
    return getTableColumns().hasLOBColumns();
  }

  /**
   * Check to see if we have more than one columns with a LOB data type.
   * @return Whether we have more than one columns with a LOB data type.
   */

  public boolean hasMultiLOBs()
  {
    return getTableColumns().hasMultiLOBs();
  }

  /**
   * Get the LOB info for a single LOB column.
   *
   * @param lobCol Column to retrieve
   * @return LobSegmentAttributes
   */

  public LobSegmentAttributes getColumnLOBAttrs(String lobCol)
  {
    return getTableColumns().getColumnLOBAttrs(lobCol);
  }

  /**
   * Table defined using: object, PK or columns.
   *
   * @return Type
   */

  public int getDefineUsing()
  {
    return getTableColumns().getDefinedUsing();
  }

  /**
   * Define the table using object, PK or column.
   *
   * @param defUsing Definition type
   */

  public void setDefineUsing(int defUsing)
  {
    getTableColumns().setDefinedUsing(defUsing);
  }

  /**
   * Is Table defined using column.
   *
   * @return Is defined by columns.
   */

  public boolean isDefineUsingColumns()
  {
    return (getDefineUsing() == 0);
  }

  /**
   * Get the tablespace. If the user selected "Default", the
   * localized default option text is returned.
   *
   * @return Tablespace name.
   */

  public String getTablespace()
  {
    String ts = getTableSegment().getTablespace();
    // "<Default>" is the stored value; callers see the localized default text instead.
    return "<Default>".equals(ts) ? getDbNLSMsg("DEFAULT_OPT") : ts;
  }

  /**
   * Set the tablespace. When it differs from the current tablespace,
   * the storage is flagged for reinitialization.
   *
   * @param tablespace Tablespace name
   * @exception AdminObjectException Error setting the tablespace
   */

  public void setTablespace(String tablespace) throws AdminObjectException
  {
    // Compares against the display value, in which the default tablespace shows as localized text.
    if (!getTablespace().equals(tablespace))
    {
      m_tablespaceChanged = true;
      // A real tablespace change marks storage for reinitialization and lets the size estimate
      // pick up the new name.
      getTableSegment().storageNeedsInit();

      // Maps the localized default text back to the stored "<Default>" value.
      if (getDbNLSMsg("DEFAULT_OPT").equals(tablespace))
        getTableSegment().setTablespace("<Default>");
      else
        getTableSegment().setTablespace(tablespace);
    }
  }

  /**
   * Get the original (and maybe unchanged) tablespace.
   * If the user selected "Default, we want to use the
   * "real" value, not the cached "<Default>" value.
   *
   * @return Tablespace name.
   */

  public String getRealTablespace()
  {
    return getTableSegment().getRealTablespace();
  }

  /**
   * Get the DBMS Job related to this Table creation/Edit
   *
   * @return DBMS Job related to this Table.
   */
  public String getJobName()
  {
    // Precedence: a name from getUniqJobName(), then a non-blank inherited job name, then the job
    // type joined to a non-blank unique id (for example TABLE_42), and finally a generated task
    // id.
    if (jobName != null)
      return jobName;
    else if (this.m_jobName != null && this.m_jobName.trim().length() != 0)
      return m_jobName;
    else if (this.m_jobUniqueId != null && this.m_jobUniqueId.trim().length() != 0)
      return getJobType() + "_" + m_jobUniqueId;
    else
      return generateTaskId();
  }

  /**
   * Get the job type (used in some jobs)
   *
   * @return JobType
   */
  public String getJobType()
  {
    return "TABLE";
  }

  /**
   * Stores the jobLink of the job Page that was created after
   * submitting a job
   */
  public void setJobLink(String link)
  {
    this.jobLink = link;
  }

  /**
   * Returns jobLink of the job Page that was created after
   * submitting a job
   */
  public String getJobLink()
  {
    return this.jobLink;
  }

  /**
   * Sets the schema name. If the default tablespace is selected and
   * the schema changes, the storage is flagged for reinitialization.
   */

  public void setSchemaName(String schemaName)
  {
    // Reads the raw segment value, not the display text. The default tablespace can vary by
    // schema, so only that case marks storage for reinitialization.
    if (getTableSegment().getTablespace().equals("<Default>") && !getSchemaName().equals(schemaName))
    {
      getTableSegment().storageNeedsInit();
    }

    super.setSchemaName(schemaName);
  }

  /**
   * Get the cache status: true if yes, false otherwise.
   *
   * @return Does it support caching?
   */

  public boolean isCache()
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return current.getCache();
  }

  /**
   * Update the cache status.
   *
   * @param isCached Does it support caching?
   */

  public void setCache(boolean isCached)
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    current.setCache(isCached);
  }

  /**
   * Get whether parallel is selected.
   *
   * @return Is parallel supported.
   */

  public boolean isParallel()
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return current.getParallel();
  }

  /**
   * Update the parallel status.
   *
   * @param bParallel Is parallel supported
   */

  public void setParallel(boolean bParallel)
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    current.setParallel(bParallel);
  }

  /**
   * Is degree of parallel set to DEFAULT?
   *
   * @return Is degree default
   */

  public boolean isDefaultDegree()
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return current.getDefaultDegree();
  }

  /**
   * Update the degree parallel value, whether default or not
   *
   * @param bDefaultDegree Is degree default
   */

  public void setDefaultDegree(boolean bDefaultDegree)
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    current.setDefaultDegree(bDefaultDegree);
  }

  /**
   * Get the row movement option.
   *
   * @return Row movement: 0 == default, 1 == enable, 2 == disable
   */

  public byte getRowMovement()
  {
    return ((TableAttributes) getCurrentAttributes()).getRowMovement();

  }

  /**
   * Update the row movement status.
   *
   * @param rowMovement Is row Movement allowed?
   * 0 == default, 1 == enable, 2 == disable
   */

  public void setRowMovement(byte rowMovement)
  {
    ((TableAttributes) getCurrentAttributes()).setRowMovement(rowMovement);

  }

  public String getRowMovementOption()
  {
    String option = "";
    // An unknown value gives an empty string.
    switch (getRowMovement())
    {
      case 0: // default
        option = getDbNLSMsg("DEFAULT_OPT");
        break;
      case 1: // enable
        option = getDbNLSMsg("YES");
        break;
      case 2: // disable
        option = getDbNLSMsg("NO");
        break;
      default:
        break;
    }
    return option;
  }

  public boolean isRowMovementDisabled()
  {
    boolean rowMovementDisabled = false;
    // Only editing can disable row movement. On 9.2 and later it is disabled just for a
    // non-partitioned IOT; before 9.2 it is disabled for every non-partitioned table.
    if (isEditing())
    {
      if (isVersionEqualOrHigher92())
        rowMovementDisabled = isIOT() && !isPartitioned();
      else
        rowMovementDisabled = !isPartitioned();
    }
    return rowMovementDisabled;
  }

  /**
   * Get the degree parallel value.
   *
   * @return Number of threads for parallel.
   */

  public String getDegree()
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return (BeanUtils.suppressValues(current.getDegree()));
  }

  /**
   * Update the degree parallel value.
   *
   * @param degree Degree of parallel to use
   */

  public void setDegree(String degree) throws NumberFormatException
  {
    TableAttributes current = (TableAttributes) getCurrentAttributes();
    current.setDegree(BeanUtils.suppressValues(degree));
  }

  /**
   * Get the Monitoring status.
   *
   * @return Whether Monitoring is enabled
   */

  public boolean isMonitoring()
  {

    TableAttributes current = (TableAttributes) getCurrentAttributes();
    return current.getMonitoring();

  }

  /**
   * Update the MONITORING status.
   *
   * @param bMonitoring Is monitoring enabled
   */

  public void setMonitoring(boolean bMonitoring)
  {
    // Outside that version range the request is ignored without an error.
    if (isMonitoringAvailable())
    {
      TableAttributes current = (TableAttributes) getCurrentAttributes();
      current.setMonitoring(bMonitoring);
    }

  }

  public boolean isMonitoringAvailable()
  {
    // True only from 8.1 up to, but not including, 10.0. This also holds for XML-initialized
    // tables, since the 10.0 check reports false for them.
    return isVersionEqualOrHigher81() && !isVersionEqualOrHigher10();
  }

  /**
   * Get the SQL generator associated with this object.
   *
   * @return SQL generator
   */

  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;
    if (m_tableSQLGenerator == null)
      m_tableSQLGenerator = new TableSQLGenerator();
    return m_tableSQLGenerator;
  }

  /**
   * If we are creating the Table object, figure out if it should
   * be partitioned.  Otherwise, return whether it is partitioned.
   *
   * @return Is Partitioned.
   */

  public boolean isPartitioned()
  {
    // While creating, the value is derived rather than stored: every non-temporary table defined
    // using columns (0) counts as partitioned.
    if (isCreating())
      return (!isTemporary() && (getTableColumns().getDefinedUsing() == 0));
    return ((TableAttributes) getCurrentAttributes()).isPartitioned();
  }

  public boolean getPartitioned()
  {
    return isPartitioned();
  }


  /**
   * Set the "Hide Partitions" value.
   *
   * @param flag New value
   */

  public void setHidePartitions(boolean flag)
  {
    ((TableAttributes) getCurrentAttributes()).setHidePartitions(flag);
  }

  /**
   * Hide partitions in the table view?
   */

  public boolean hidePartitions()
  {
    return ((TableAttributes) getCurrentAttributes()).getHidePartitions();
  }

  /**
   * Get one of the partitions. If it is not initialized, do so now.
   *
   * @param partName Name of partition
   * @return OneDataPartitionAttributes.
   */

  public OneDataPartitionAttributes getPartition(String partName)
  {
    return getDataPartitions().getPartition(partName);
  }

  /**
   * Get one of the subpartitions. If it is not initialized, do so now.
   *
   * @param subName  Name of subpartition
   * @param partName Name of partition
   * @return OneDataPartitionAttributes.
   */

  public OneDataPartitionAttributes getSubpartition(String subName, String partName)
  {
    return getDataPartitions().getSubpartition(subName, partName);
  }

  /**
   * Flag to always initialize all subobjects.
   *
   * @param flag New value
   */
  public void setInitializeAll(boolean flag)
  {
    ((TableAttributes) getCurrentAttributes()).setInitializeAll(flag);
  }

  public boolean getInitializeAll()
  {
    return ((TableAttributes) getCurrentAttributes()).getInitializeAll();
  }


  /**
   * Get the initializer associated with this object; only database
   * initialization is supported, otherwise null is returned.
   *
   * @return EMObjectInitializer
   */

  public EMObjectInitializer getInitializer()
  {
    int iniType = getInitializationType();
    // Only database initialization (type 0) yields an initializer; otherwise null is returned.
    // initializeWalletInfo() casts this result, so it needs type 0.
    if (iniType == 0)
      return getTableInitializer();
    else
      return null;
  }

  /**
   * Get the DB Initializer associated with this object.
   *
   * @return DBTableInitializer
   */

  public DBTableInitializer getTableInitializer()
  {
    if (m_tableInit == null)
      m_tableInit = new DBTableInitializer();
    return m_tableInit;
  }

  /**
   * Get the SQL text for viewing.
   *
   * @return SQL text
   */

  public String getSQLText()
  {
    return getSQLText(255);

  }

  /**
   * Get the SQL used to create or edit this table.
   *
   * @param sqlFlag   Flag passed to the SQL generator
   * @return SQL text
   */

  public String getSQLText(int sqlFlag)
  {
    String sql = "";
    ((TableSQLGenerator) getSQLGenerator()).setSQLFlag(sqlFlag);
    Vector SQLs;
    if (isCreating())
      SQLs = getCreateSQLs();
    else
      SQLs = getEditSQLs();
    // Each statement ends with a newline; a null list yields an empty string.
    if (SQLs != null)
    {
      for (int i = 0; i < SQLs.size(); i++)
      {
        sql += (String) SQLs.elementAt(i) + "\n";
      }
    }
    return sql;
  }


  /**
   * Overwritten version of the base validate to check for the following:
   * 1) Making sure the table has a name.
   * 2) Validating the columns.
   * 3) Making sure the key is given and the same when confirming it.
   *
   * @param errors Hashtable of all possible errors.
   */

  public void validate(Hashtable errors)
  {
	  if (getTableName() == null || getTableName().trim().length() == 0)
      errors.put("tableName", getNLSMsg("NAME_ERR"));

	  getTableColumns().validate(errors);

    //Check the key for equality:

    String orgKey = "";
    // m_columns is read directly; the getTableColumns() call above guarantees it exists.
    String conKey = "";
    String emptyKey = "";
    orgKey = m_columns.getSeed().trim();
    conKey = m_columns.getConfirmSeed().trim();


    // Key checks apply only when key selection is "1". Both key errors, like the name error, use
    // the "tableName" slot, so a later put replaces an earlier one. Blank keys match each other
    // and fall through to the next check.
    if (m_columns.getKeySelect().equals("1") && !orgKey.equals(conKey))
      errors.put("tableName", getNLSMsg("KEY_ERR"));

    if ((m_columns.getKeySelect().equals("1")) && (orgKey.equals(emptyKey)) && (conKey.equals(emptyKey)))
      errors.put("tableName", getNLSMsg("KEY_NOT_SPECIFIED_ERR"));

  }


  /**
   * Check the following:
   * 1) In create mode, if index organized table is selected, then there is
   * primary key defined for the table.
   *
   * @param errors Hashtable of all possible errors.
   */
  public void validateIOT(Hashtable errors)
  {
    if ((getMode() == 0) && (isOrganizationIOT()))
    {
      if (getTableConstraints().getPrimaryKey() == null)
      {
        errors.put("primaryKey", getNLSMsg("IOT_REQUIRES_PK_CREATE"));
      }
    }
  }

  /**
   * Get the name of the cluster to which a table belongs
   *
   * @return clustername
   */
  public String getClusterName()
  {

    TableAttributes cur = (TableAttributes) this.getCurrentAttributes();
    return BeanUtils.prepForDisplay(cur.m_clusterName);
  }

  /**
   * Get the cluster name qualified with its schema, if any
   *
   * @return schema.clustername
   */

  public String getClusterSchemaObjectName()
  {
    String schema = this.getClusterSchemaName();
    // A null or empty schema gives the bare cluster name.
    if (schema == null || schema.equals(""))
      return this.getClusterName();
    else
      return this.getClusterSchemaName() + "." + this.getClusterName();
  }

  /**
   * Get the name of the schema to which the cluster belongs
   *
   * @return owner
   */

  public String getClusterSchemaName()
  {

    TableAttributes cur = (TableAttributes) this.getCurrentAttributes();
    return BeanUtils.prepForDisplay(cur.m_clusterSchemaName);
  }

  public String getDestination()
  {
    return resolveURLPrefix("");
  }

  public String getSchemaDestination()
  {
    StringBuffer dest = new StringBuffer();
    dest = dest.append("javascript:launchLov('").append(getDestination()).append("?event=selectSchema")
               .append("&pageName=/database/schema/table/generalPage',700,500)");

    return dest.toString();
  }

  public String getTablespaceDestination()
  {
    StringBuffer dest = new StringBuffer();

    dest = dest.append("javascript:launchLov('").append(getDestination()).append("?event=selectTablespace")
               .append("&pageName=/database/schema/table/generalPage',700,500)");

    return dest.toString();
  }

  public String getSearchSchemaDestination()
  {
    StringBuffer dest = new StringBuffer();

    dest = dest.append("javascript:launchLov('").append(getDestination()).append("?event=selectSearchSchema")
               .append("&pageName=/database/schema/table/abstTypePage',700,500)");

    return dest.toString();
  }

  /**
   * Is there a version of the underlying DB which is 8i or higher?
   *
   * @return 8i+?
   */
  public boolean isVersionEqualOrHigher81()
  {
    // When built from XML, the 8.1 and 9.0 checks report true while the 9.2, 10, 10.2 and 11
    // checks report false. XML-initialized tables therefore follow the pre-9.2 paths.
    return isXmlInitialized() ? true : getEMConnection().isVersionEqualOrHigher("8.1");
  }

  /**
   * Is there a version of the underlying DB which is 9i or higher?
   *
   * @return 9i+?
   */
  public boolean isVersionEqualOrHigher90()
  {
    return isXmlInitialized() ? true : getEMConnection().isVersionEqualOrHigher("9.0");
  }


  /**
   * Is there a version of the underlying DB which is 9.2 or higher?
   *
   * @return 9.2+?
   */
  public boolean isVersionEqualOrHigher92()
  {
    return isXmlInitialized() ? false : getEMConnection().isVersionEqualOrHigher("9.2");
  }


  /**
   * Is there a version of the underlying DB which is 10g or higher?
   *
   * @return 10g+?
   */
  public boolean isVersionEqualOrHigher10()
  {
    return isXmlInitialized() ? false : getEMConnection().isVersionEqualOrHigher("10.0");
  }

  /**
   * Is there a version of the underlying DB which is 10.2 or higher?
   *
   * @return 10.2+?
   */
  public boolean isVersionEqualOrHigher102()
  {
    return isXmlInitialized() ? false : getEMConnection().isVersionEqualOrHigher("10.2");
  }

  /**
   * Is there a version of the underlying DB which is 11g or higher?
   *
   * @return 11g+?
   */
  public boolean isVersionEqualOrHigher11()
  {
    return isXmlInitialized() ? false : getEMConnection().isVersionEqualOrHigher("11.0");
  }

  public boolean isEncryptionButtonEnabled()
  {
    // Shown in create or edit mode on 10.2 or later, but never in view mode (2).
    if ((isVersionEqualOrHigher102()) &&
        ((isCreating() || isEditing())) && getMode() != 2)
      return true;
    return false;

  }

  public boolean isSaltEnabled()
  {
    if (isVersionEqualOrHigher102())
    {
      // m_columns is read directly, so getTableColumns() must have been called before this method.
      int colIndex = m_columns.getSelectedCol();
      TableColumnDataSource ds = m_columns.getColumnDS();
      // column 6: encrypt flag, column 9: salt flag
      return ((Boolean) ds.getDataAt(colIndex, 6)).booleanValue() && (!((Boolean) ds.getDataAt(
        colIndex, 9)).booleanValue());
    }
    return false;
  }

  public String getEncryptAlgo()
  {
    String Algo = null;
    TableColumns tableColumns = this.getTableColumns();
    int colCount = tableColumns.getNumberColumns();
    TableColumnsAttributes curr = tableColumns.getCurrentAttributes();
    for (int i = 0; i < colCount; i++)
    {
      OneTableColumnAttributes currCol = curr.getColumnAt(i);
      // Returns the algorithm of the first column whose getAllowEncrypted() is false, or null if
      // there is none or no columns.
      if (!currCol.getAllowEncrypted())
      {
        Algo = currCol.getAlgo();
        break;
      }
    }
    return Algo;
  }

  public boolean isVersion102Algo()
  {
    int flag = 0;
    // True only on 10.2 or later when at least one column has getAllowEncrypted() false.
    if (isVersionEqualOrHigher102())
    {
      TableColumns tableColumns = this.getTableColumns();
      int colCount = tableColumns.getNumberColumns();
      TableColumnsAttributes curr = tableColumns.getCurrentAttributes();
      for (int i = 0; i < colCount; i++)
      {
        OneTableColumnAttributes currCol = curr.getColumnAt(i);
        if (!currCol.getAllowEncrypted())
        {
          flag = 1;
          break;
        }
      }
    }
    if (flag == 0)
      return false;
    return true;
  }

  /**
   * Is the table being created on a 10g or higher database?
   */
  public boolean isCreatingAndVersionHigher10()
  {
    return (isCreating() && isVersionEqualOrHigher10());
  }


  public String resolveURLPrefix(String url)
  {
    return super.resolveURLPrefix("/table" + url);
  }

  public String getFormName()
  {
    return TABLE_FORM;
  }


  public int getSelectedTab()
  {
    return m_selectedTab;
  }

  public void setSelectedTab(int selected)
  {
    m_selectedTab = selected;
  }


  public boolean getAsCluster()
  {
    return m_bAsCluster;
  }

  public void setAsCluster(boolean asCluster)
  {
    m_bAsCluster = asCluster;
  }


  /* Reset the schema object UI data source */
  public void resetSchemaObjectDataSource()
  {
    this.m_schemaObjectUIDS = null;
  }

  /* Data source listing the abstract data types matching the search schema and name */
  public SchemaObjectUIDataSource getSchemaObjectUIDataSourceAbstractDT()
  {
    // Built once and reused until resetSchemaObjectDataSource() clears it. The search schema and
    // name are bound as LIKE patterns.
    if (m_schemaObjectUIDS == null)
    {
      m_schemaObjectDS = this.getSchemaObjectDataSource();
      m_schemaObjectUIDS = new SchemaObjectUIDataSource(
        getSchemaObjectDS("SELECT owner, type_name FROM sys.dba_types WHERE owner like ? and type_name like ? ORDER BY type_name",
                          this.getSearchSchemaName(), this.getSearchObjectName(), "OBJECT_NAME"));
    }

    return m_schemaObjectUIDS;
  }

  public int getSelectedIndexADP()
  {
    return m_selectedIndexADP;
  }

  public void setSelectedIndexADP(int index)
  {
    m_selectedIndexADP = index;
  }

  /* Set the delete option selected by the user */
  public void setDeleteOption(String option)
  {
    m_deleteOption = option;
  }

  /* Get the delete option selected by the user */
  public String getDeleteOption()
  {
    return m_deleteOption;
  }

  /* Set the delete cascade choice of the user */
  public void setDeleteCascade(String cascade)
  {
    m_deleteCascade = cascade;
  }

  /* Get the delete cascade choice of the user */
  public String getDeleteCascade()
  {
    return m_deleteCascade;
  }

  public EstimateSizeUI getEstimateSizeUIBean()
  {
    if (m_estimateSizeUIBean == null)
    {
      m_estimateSizeUIBean = new EstimateSizeUI(this, this.getTableSegment(), this.getEMConnection(), this.getLocale());
    }
    else
    {
      // Later calls push the tablespace name only after a change. A change made before the bean
      // exists stays flagged until the next call.
      if (m_tablespaceChanged)
      {
        m_estimateSizeUIBean.setTablespaceName(this.getTablespace());
      }
      m_tablespaceChanged = false;
    }

    return m_estimateSizeUIBean;
  }

  public AnalyzeStatisticsAttributes getStats()
  {
    AnalyzeStatisticsAttributes stats = ((TableAttributes) getCurrentAttributes()).getTableStatsAttr();
    if (stats == null)
    {
      stats = new AnalyzeStatisticsAttributes();
      ((TableAttributes) getCurrentAttributes()).setTableStatsAttr(stats);
    }
    return stats;
  }

  public String getDisplayStat(String statVal)
  {
    String val = statVal;
    // A statistic of "-1" is shown as not available.
    if ("-1".equals(val))
      val = getSchemaMsg("N_A");

    return val;
  }

  public String getLastAnalyzed()
  {
    String date = getSchemaMsg("NEVER_ANALYZED");
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.getLocale());
    if (getStats().getLastAnalyzed() != null)
    {
      // If formatting fails, the "never analyzed" text is kept.
      try
      {
        date = df.format(getStats().getLastAnalyzed().getTime());
      }
      catch (Exception e)
      { }
    }
    return date;
  }

  public String getEmptyBlocks()
  {
    return getDisplayStat(getStats().getEmptyBlocks());
  }

  public String getAvgSpace()
  {
    return getDisplayStat(getStats().getAvgSpace());
  }

  public String getNumRows()
  {
    return getDisplayStat(getStats().getNumRows());
  }

  public String getSampleSize()
  {
    return getDisplayStat(getStats().getSampleSize());
  }

  public String getAvgRowLen()
  {
    return getDisplayStat(getStats().getAvgRowLen());
  }

  public String getChainCnt()
  {
    return getDisplayStat(getStats().getChainCnt());
  }

  public String getAvgSpaceFreelistBlocks()
  {
    return getDisplayStat(getStats().getAvgSpaceFreelistBlocks());
  }

  public String getNumFreelistBlocks()
  {
    return getDisplayStat(getStats().getNumFreelistBlocks());
  }

  public boolean getShowOptionsTab()
  {
    return getTableColumns().getDefinedUsing() != 3;
  }

  public boolean getShowConstraintsTab()
  {
    return getTableColumns().getDefinedUsing() != 3;
  }

  public static void main(String[] args)
  {
  }

  public short getSourcePage()
  {
    return m_sourcePage;
  }

  public void setSourcePage(short sourcePage)
  {
    m_sourcePage = sourcePage;
  }

  // Is an XMLType table being edited?
  public boolean isXmlTypeTableEditing()
  {
    return (isEditing() && (getDefineUsing() == 3));
  }

  public boolean getShowStatsTab()
  {
    return !isCreating() && (getDefineUsing() != 3);
  }

  public void executeDDL(String sql) throws SQLException
  {
    super.executeDDL(sql);
    TableColumns tableCols = getTableColumns();
    if (tableCols.hasSpatialColumns())
      getEMConnection().commit();
  }

  /**
   * Generate a unique scheduler job name for editing this table.
   *
   * @return Job name, or null if none could be generated
   */
  public String getUniqJobName() throws SQLException
  {
    // Resets the cached name first, so a failed call leaves null and getJobName() falls back to
    // its other sources.
    jobName = null;
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String GET_UNIQUE_JOB_NAME = "BEGIN ? := DBMS_SCHEDULER.GENERATE_JOB_NAME ( ?); END; ";
    String sSql = GET_UNIQUE_JOB_NAME;
    try
    {
      if (getEMConnection() != null)
      {
        callableStmt = (OracleCallableStatement) getEMConnection().prepareCall(sSql);
        callableStmt.registerOutParameter(1, Types.VARCHAR);
        String partialIndexName = null;
        String partialTableName = null;
        // Shorten long schema and table names for the job name prefix
        if (getSchemaName().length() > 8)
          partialIndexName = getSchemaName().substring(0, 4);
        else
          partialIndexName = getSchemaName();
        if (getTableName().length() > 8)
          partialTableName = getTableName().substring(0, 4);
        else
          partialTableName = getTableName();
        partialIndexName = partialIndexName + "_" + partialTableName;
        // The scheduler adds its own unique suffix to this prefix.
        String jobNamePrefix = "EDIT_" + partialIndexName + "_";
        callableStmt.setString(2, jobNamePrefix);
        // A failure of the scheduler call is swallowed, and the method then returns null rather
        // than throwing.
        try
        {
          callableStmt.execute();
          jobName = callableStmt.getString(1);
        }
        catch (SQLException e)
        { }
      }
    }
    finally
    {
      // Closed on every path, including when no connection exists and nothing was prepared.
      JDBCUtil.close(callableStmt);
    }
    return jobName;
  }

  public Vector jobActionSQL()
  {
    TableSQLGenerator tblSQLGen = (TableSQLGenerator) getSQLGenerator();
    return tblSQLGen.getEditSQLs(this);
  }

  /**
   * Check whether the encryption settings of the columns changed.
   *
   * @return 1 if changed, 0 otherwise
   */
  public int getEncryptChanged(OneTableColumnAttributes cur, OneTableColumnAttributes ori, int i)
  {
    // Compares only the positions both lists share: with 5 original and 3 current columns, just
    // columns 0 to 2 are checked. The cur, ori and i arguments are not read; the column lists come
    // from the table's own columns.
    TableColumns tableColumns = this.getTableColumns();
    TableColumnsAttributes currTab = tableColumns.getCurrentAttributes();
    TableColumnsAttributes origTab = tableColumns.getOriginalAttributes();
    String Algo = null;
    int orgcount = origTab.getColumnCount();
    int curcount = currTab.getColumnCount();
    int colCount;
    if (orgcount < curcount)
      colCount = orgcount;
    else
      colCount = curcount;
    int encryVal = 0;
    int encryptFlag = 0;
    for (int k = 0; k < colCount; k++)
    {
      OneTableColumnAttributes currColA = currTab.getColumnAt(k);
      OneTableColumnAttributes origColA = origTab.getColumnAt(k);
      boolean curEncryVal = currColA.getAllowEncrypted();
      boolean oriEncryVal = origColA.getAllowEncrypted();
      // "Encrypted" below means a column whose getAllowEncrypted() returns false; the code tests
      // the flag that way throughout.
      if (!curEncryVal)
        encryptFlag = 1;
      // Holds the algorithm of the last original encrypted column seen before the loop ends or
      // breaks.
      if (!oriEncryVal)
        Algo = origColA.getAlgo();
      // A column whose encryption flag flipped counts as a change at once.
      if (curEncryVal != oriEncryVal)
      {
        encryVal = 1;
        break;
      }
      // For a column encrypted in the current state, a salt change also counts as a change.
      if (!curEncryVal && currColA.getColSalt() != origColA.getColSalt())
      {
        encryVal = 1;
        break;
      }
    }
    // Returns 0 only when no column changed and either no original column was encrypted or the
    // table's current algorithm equals the algorithm found in the original columns. Otherwise it
    // returns 1.
    if (encryVal != 1 && (Algo == null || currTab.getEncryptionAlgo().equals(Algo)))
      return 0;
    return 1;
  }

  // Load the encryption wallet status
  public void initializeWalletInfo() throws AdminObjectException
  {
    DBTableInitializer tableInit = (DBTableInitializer) getInitializer();
    tableInit.initializeWalletInfo(this, getEMConnection());
  }

  public String getShowPartitions()
  {
    return m_showPartitions;
  }

  public void setShowPartitions(String showPartitions)
  {
    this.m_showPartitions = showPartitions;
  }


}
