/*
 * Lists and changes ASM volumes across the instances of a cluster, building on the single-instance
 * volume manager it extends. fetchVolumes reads one row per instance and volume from the gv$ views
 * and merges the rows by volume device into the volume list of the shared model. The enable,
 * disable and delete methods run statements through the base class on the local instance and
 * through USMInstanceRac on the remote node list, in an order fixed per method. Every method
 * records failures on the shared model as status type 3; fetchVolumes and fetchVolumeClusterStatus
 * keep errors there, while the bulk operations also rethrow SQLFatalErrorException.
 */
package oracle.sysman.assistants.usmca.backend;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaModelRac;
import oracle.sysman.assistants.usmca.model.UsmcaVolumeModel;
import oracle.sysman.assistants.usmca.model.UsmcaVolumeOptions;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.usmca.util.UsmcaUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Backend class for USM Volume  module of Rac instances
 */

public class USMVolumeManagerRac extends USMVolumeManager
{

  /**
   * Created in the constructor after the base constructor returns, and named after the runtime
   * class.
   */
  private UsmcaLogger m_logger;


  public USMVolumeManagerRac(USMInstance usmInstance)
  {
    super(usmInstance);
    m_logger = new UsmcaLogger(this.getClass().getName());
  }
  

  /**
   * Performs the initialization tasks
   * 
   */
  @Override
  protected void initialize()
  {

    // Adds nothing to the base initialization.
    super.initialize();

  }

  

  /**
   * Fetch the existing Volumes from the instance.
   *
   * @throws SQLFatalErrorException
   *
   * @throws InterruptedException
   */
  @Override
  public UsmcaVolumeModel fetchVolumes() throws SQLFatalErrorException, InterruptedException
  {

    final String methodName = "fetchVolumes";
    m_logger.logEntry(methodName);
    // The model's own volume model is refreshed in place, and that same object is returned on
    // every path.
    UsmcaVolumeModel volModel = m_usmcaModel.getUsmcaVolumeModel();
    //Map usm Volume objects for remote nodes to local one.
    Hashtable volumes = new Hashtable();
    // The node count is used only to format the "ENABLED(n of m)" state. It is read before the
    // preliminary checks, so the node list is queried even when those checks fail.
    int nodes = ((USMInstanceRac)m_usmInstance).getNodeList().length;
    // If the checks fail, the model is returned with its previous volume list and no status
    // change.
    if(!m_usmInstance.doPreliminaryChecks())
    {
      return volModel;
    }

    //Initialize to empty list if the volume collection is null.
    if(volModel.getVolumes() == null)
    {
      volModel.setVolumes(new ArrayList());
    }
    else
    {
      //Empty volumes collection if it already exists. So that it will be refreshed
      volModel.getVolumes().clear();
    }

    try
    {
      // Each row joins eight fields with '|'. Nulls become the USMCA_NULL sentinel because
      // StringTokenizer skips empty tokens: an empty field would drop the count below eight and
      // the row would be skipped. Size is rounded to whole MB, with null read as 0. Because gv$
      // spans the instances, a volume appears once per instance.
      String fetchSql =
        "select inst.INSTANCE_NAME||'|'|| vol.VOLUME_NAME||'|'||vol.VOLUME_DEVICE||'|'||" +
        "dg.NAME||'|'||nvl(vol.STATE, 'USMCA_NULL')||'|'||nvl(vol.USAGE, " +
        "'USMCA_NULL')||'|'||nvl(vol.MOUNTPATH, 'USMCA_NULL')||'|'||round(nvl(vol.SIZE_MB,0)) " +
        "from gv$asm_volume vol, gv$asm_diskgroup dg, gv$instance inst " +
        "where vol.GROUP_NUMBER = dg.GROUP_NUMBER and inst.INST_ID=vol.INST_ID " +
        "and inst.INST_ID=dg.INST_ID order by NAME";

      m_logger.logInfo("Fetch SQL:"+fetchSql);
      String[] result = m_sqlEngine.executeQuery(fetchSql);
      
      
      if(result != null && result.length>0)
      {
        //Process the fetched result row by row
        //Each row contains the Volume details in the order,
        //InstanceName|VOLUME_NAME|VOLUME_DEVICE|DISKGROUPNAME|STATE|USAGE|MOUNTPATH|SIZE_MB
        UsmcaVolumeOptions volume = null;
        for(int i = 0; i<result.length; i++)
        {
          StringTokenizer tokens = new StringTokenizer( result[i], "|");
          // Rows that do not split into exactly eight tokens are ignored, for example when a value
          // itself contains '|'.
          if(tokens.countTokens() == 8)
          {
            volume = new UsmcaVolumeOptions();
            String instanceName = tokens.nextToken().trim();

            String volumeName = (tokens.nextToken()).trim();
            volume.setVolumeName(volumeName);

            String volumeDevice = (tokens.nextToken()).trim();
            volume.setVolumeDevice(volumeDevice);

            String diskGroup = (tokens.nextToken()).trim();
            volume.setDiskGroup(diskGroup);

            String state = (tokens.nextToken()).trim();
            if(state.equals("USMCA_NULL"))
            {
              // The sentinel is turned back into an empty string; usage and mount path below get
              // the same treatment.
              state = "";
            }
            volume.setState(state);
            
        		//Get local volume state also.
        		String[] bindings = new String[1];
        		bindings[0] = volumeName;
        		// v$asm_volume is queried once per fetched row, so a volume seen on three
        		// instances is queried three times. Only the first returned value is kept as the
        		// local state.
        		String sql = SQLEngine.doSQLSubstitution("select state from v$asm_volume where volume_name='%s'", bindings);
        		String[] localState = m_sqlEngine.executeQuery(sql);
        		if(localState != null && localState.length > 0)
        			volume.setLocalState(localState[0]);
           

            String usage = (tokens.nextToken()).trim();
            if(usage.equals("USMCA_NULL"))
            {
              usage = "";
            }
            volume.setUsage(usage);

            String mountPath = (tokens.nextToken()).trim();

            if(mountPath.equals("USMCA_NULL"))
            {
              mountPath = "";
            }
            volume.setMountPath(mountPath);

            // The rounded SIZE_MB text, e.g. "1024", is parsed here. A value that does not parse
            // lands in the generic catch below.
            Double size = new Double((tokens.nextToken()).trim());
            volume.setSize(size);

            // Unit is "M" because the query reports megabytes.
            String sizeUnit = "M";
            volume.setSizeUnit(sizeUnit);
            
            //add instance if volume is enabled
            if("ENABLED".equalsIgnoreCase(state))
            {
              volume.addInstance(instanceName);
            }
            // Rows are merged by volume device, and the first row seen for a device is the one
            // stored. A later ENABLED row overwrites the attributes of a stored entry that is not
            // ENABLED and adds its instance. Later rows that are not ENABLED are dropped. Example:
            // A reports DISABLED and then B reports ENABLED; the entry becomes ENABLED with
            // instance B only.
            UsmcaVolumeOptions existingVolume = (UsmcaVolumeOptions)volumes.get(volumeDevice);
            if(existingVolume != null)
            {
              if("ENABLED".equalsIgnoreCase(state))
              {
                //reset volume if the existing one is not ENABLED
                if(!"ENABLED".equalsIgnoreCase(existingVolume.getState()))
                  existingVolume.update(volumeDevice, diskGroup, usage, size, mountPath, sizeUnit, state);
                existingVolume.addInstance(instanceName);   
              }
            }
            else
               volumes.put(volumeDevice, volume);
            
          }
        }
      }
      // Hashtable values come back in no defined order, so the ORDER BY of the query does not
      // carry into this list.
      ArrayList finalList = new ArrayList(volumes.values());
      //Override for ENABLED status
      for(int i = 0; i<finalList.size(); i++)
      {
        UsmcaVolumeOptions volumeOptions = (UsmcaVolumeOptions)finalList.get(i);
        // Example: enabled on 2 instances with a 3-node list gives "ENABLED(2 of 3)". Later
        // readers of getState see this decorated text instead of the plain "ENABLED".
        if("ENABLED".equalsIgnoreCase(volumeOptions.getState()))
          volumeOptions.setState("ENABLED("+volumeOptions.getInstanceCount()+" of "+nodes+")");
      }
      // Replaces the list that was cleared or created above.
      volModel.setVolumes(finalList);
      String message = UsmcaResourceBundle.getString("VOLUME_RESOURCE_BUNDLE",
          "FETCH_VOLUMES_SUCCESS",
          new String[]{UsmcaLogger.LOG_FILE});
       
      m_logger.logInfo(message);
   
      m_usmcaModel.setStatus(message);
      // Status type 0 marks success; the catches below use 3 for errors.
      m_usmcaModel.setStatusType(0);

    }
    catch(SQLFatalErrorException ex)
    {
      // The SQL error text becomes the status and is not rethrown. The model keeps the list that
      // was emptied above, so callers see no volumes.
      m_logger.logException(methodName,ex.getMessage(),ex);
      m_usmcaModel.setStatus(ex.getMessage());
      m_usmcaModel.setStatusType(3);

    }
    catch(Exception ex)
    {
      // Any other exception, including an InterruptedException from the query, is caught here and
      // reported with a generic message. So this method never actually propagates the exceptions
      // it declares.
      String message = UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE",
          "GENERIC_EXCEPTION_MESSAGE",
          new String[]{UsmcaLogger.LOG_FILE});

      m_logger.logException(methodName,ex.getMessage(),ex);
      m_usmcaModel.setStatus(message);
      m_usmcaModel.setStatusType(3);

    }

    m_logger.logExit(methodName);
   
    return volModel;

  }

/**
 * Enable all the volumes defined by the model at local and remote node
 * @throws SQLFatalErrorException
 * @throws InterruptedException
 */
  public void enableVolumesRac() throws SQLFatalErrorException, InterruptedException
  {
    final String methodName = "enableVolumesRac";
    m_logger.logEntry(methodName);
    ArrayList volumes = m_usmcaModel.getUsmcaVolumeModel().getVolumes();    
    try
    {
      for(int i = 0; i<volumes.size(); i++)
      {
        UsmcaVolumeOptions volume = (UsmcaVolumeOptions)volumes.get(i);
        m_logger.logInfo("Enable volume Local "+volume.getVolumeName());
        // For each volume, the base class enables it locally and then the remote nodes follow. A
        // failure stops the loop, leaving earlier volumes enabled.
        super.enableVolume(volume);
        m_logger.logInfo("Enable volume remote nodes "+volume.getVolumeName());
        enableVolume(volume, ((UsmcaModelRac)m_usmcaModel).getRemoteNodeList()); 
      }
    }catch(SQLFatalErrorException ex)
    {
      m_logger.logException("enableVolumesRac",ex.getMessage(), ex);
      m_usmcaModel.setStatus(ex.getMessage());
      m_usmcaModel.setStatusType(3);
      // The error is rethrown after the status is recorded. InterruptedException is not caught and
      // passes straight through. Unlike deleteVolumes, no preliminary check runs first.
      throw ex;
    } 
    m_logger.logExit("enableVolumesRac");
  }
  
  /**
   * Disable all volumes defined by the model at remote and local node
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void disableVolumesRac() throws SQLFatalErrorException, InterruptedException
  {
    final String methodName = "disableVolumesRac";
    m_logger.logEntry(methodName);
    ArrayList volumes = m_usmcaModel.getUsmcaVolumeModel().getVolumes();
    try
    {
      for(int i = 0; i<volumes.size(); i++)
      {
        UsmcaVolumeOptions volume = (UsmcaVolumeOptions)volumes.get(i);
        m_logger.logInfo("Disable volume Local "+volume.getVolumeName());
        // Same order as enabling: the local disable through the base class comes first, then the
        // remote nodes.
        super.disableVolume(volume);
        m_logger.logInfo("Disable volume remote nodes "+volume.getVolumeName());
        disableVolume(volume, ((UsmcaModelRac)m_usmcaModel).getRemoteNodeList()); 
      }
    }catch(SQLFatalErrorException ex)
    {
      m_logger.logException("disableVolumesRac",ex.getMessage(), ex);
      m_usmcaModel.setStatus(ex.getMessage());
      m_usmcaModel.setStatusType(3);
      throw ex;
    }
    m_logger.logExit("disableVolumesRac");

  }

  /**
   * Delete Volumes defined by the model.
   * All volumes are disabled in the remote nodes and deleted in the local node.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  @Override
  public void deleteVolumes() throws SQLFatalErrorException, InterruptedException
  {
    final String methodName = "deleteVolumes";
    m_logger.logEntry(methodName);
    if(!m_usmInstance.doPreliminaryChecks())
    {
      return;
    }
    ArrayList volumes = m_usmcaModel.getUsmcaVolumeModel().getVolumes();
    
    try
    {
      for(int i = 0; i<volumes.size(); i++)
      {
        // Remote instances disable the volume first, and then the base class deletes it through
        // the local instance. A failure on any volume stops the loop and is rethrown, as in the
        // methods above.
        UsmcaVolumeOptions volume = (UsmcaVolumeOptions)volumes.get(i);
        //disable volume on all remote node
        disableVolume(volume, ((UsmcaModelRac)m_usmcaModel).getRemoteNodeList()); 
        //Delete  volume -local node
        super.deleteVolume(volume);
      }
    }catch(SQLFatalErrorException ex)
    {
      m_logger.logException("deleteVolumes",ex.getMessage(), ex);
      m_usmcaModel.setStatus(ex.getMessage());
      m_usmcaModel.setStatusType(3);
      throw ex;
    }
    m_logger.logExit("deleteVolumes");

  }
  
  /**
   * Enable the volume at the nodes passed in the arguments
   * @param volume
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  protected void enableVolume(UsmcaVolumeOptions volume, String[] nodeList) throws SQLFatalErrorException, InterruptedException
  {
    String volumeName = volume.getVolumeName();
    String diskGroupName = volume.getDiskGroup();
    String[] bindings = {diskGroupName, volumeName};
    // The disk group and then the volume name are filled into the template, e.g. "alter diskgroup
    // DATA enable volume VOL1". It runs only on the nodes passed in, never on the local instance.
    String sql = SQLEngine.doSQLSubstitution("alter diskgroup %s enable volume %s", bindings);
    m_logger.logInfo("SQL "+sql);
    ((USMInstanceRac)m_usmInstance).executeRemoteSQLNodes( sql,nodeList);
    
  }
  
  /**
   * Disable volume for the nodes passed in the argument
   * @param volume
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */

  protected void disableVolume(UsmcaVolumeOptions volume, String[] nodeList) throws SQLFatalErrorException, InterruptedException
  {
    String volumeName = volume.getVolumeName();
    String diskGroupName = volume.getDiskGroup();
    String[] bindings = {diskGroupName, volumeName};
    // Built like the enable statement above, and also sent only to the given nodes.
    String sql = SQLEngine.doSQLSubstitution("alter diskgroup %s disable volume %s", bindings);
    m_logger.logInfo("SQL "+sql);
    ((USMInstanceRac)m_usmInstance).executeRemoteSQLNodes( sql,nodeList);
    
  }
 
  /**
   * Disable all volumes at the local node and then at all remote nodes.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */

  public void disableAllVolumesRac() throws SQLFatalErrorException, InterruptedException
  {
    final String methodName = "disableAllVolumesRac";
    m_logger.logEntry(methodName);
    
    if(!m_usmInstance.doPreliminaryChecks())
    {
      return;
    }
    try
    {
      // One statement covers every disk group and volume. It runs locally first; if that throws,
      // the remote nodes are not attempted.
      String sql = "alter diskgroup all disable volume all";
      m_logger.logInfo("SQL:"+sql);
      m_sqlEngine.executeSql(sql);      
      ((USMInstanceRac)m_usmInstance).executeRemoteSQLNodes(sql,((UsmcaModelRac)m_usmcaModel).getRemoteNodeList());
    }
    catch(SQLFatalErrorException e)
    {
      m_logger.logException(methodName, e.getMessage(), e);
      m_usmcaModel.setStatus(e.getMessage());
      m_usmcaModel.setStatusType(3);
      throw e;
    }
    m_logger.logExit(methodName);
  }
  
  /**
   * Enable all volumes at the local node and then at all remote nodes.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void enableAllVolumesRac() throws SQLFatalErrorException, InterruptedException
  {
    final String methodName = "enableAllVolumesRac";
    m_logger.logEntry(methodName);
    if(!m_usmInstance.doPreliminaryChecks())
    {
      return;
    }
    try
    {
      // Same local-then-remote order as disableAllVolumesRac.
      String sql = "alter diskgroup all enable volume all";
      m_logger.logInfo("SQL:"+sql);
      m_sqlEngine.executeSql(sql);
      ((USMInstanceRac)m_usmInstance).executeRemoteSQLNodes(sql,((UsmcaModelRac)m_usmcaModel).getRemoteNodeList());
    }
    catch(SQLFatalErrorException e)
    {
      m_logger.logException(methodName, e.getMessage(), e);
      m_usmcaModel.setStatus(e.getMessage());
      m_usmcaModel.setStatusType(3);
      throw e;
    }

    m_logger.logExit(methodName);
    
  }
  
  /**
   * Fetch the state of the selected volume on all the
   * instances of the cluster
   */
  public void fetchVolumeClusterStatus()
  {
    final String methodName = "fetchVolumeClusterStatus";
    m_logger.logEntry(methodName);

    // The selected object of the cluster model must be a UsmcaVolumeOptions, or this cast fails.
    UsmcaVolumeOptions volume = (UsmcaVolumeOptions)((UsmcaModelRac)m_usmcaModel).getSelectedObject();

    String volumeName = null;
    String diskgroupName = null;
    diskgroupName = volume.getDiskGroup();
    volumeName	 = volume.getVolumeName();

    try
    {
    	// Returns one name|host|state row per instance for the selected volume in its disk group,
    	// with null state shown as USMCA_NULL.
    	String query =  SQLEngine.doSQLSubstitution("select inst.INSTANCE_NAME||'|'||inst.host_name||'|'||nvl(vol.STATE, 'USMCA_NULL') from gv$asm_volume vol, gv$asm_diskgroup dg, gv$instance inst where vol.GROUP_NUMBER = dg.GROUP_NUMBER and inst.INST_ID=vol.INST_ID and inst.INST_ID=dg.INST_ID and vol.VOLUME_NAME='%s' and dg.NAME='%s'", new String[] {
                    volumeName, diskgroupName});
    	m_logger.logInfo("Fetch SQL: "+query);
    	String[] result = m_sqlEngine.executeQuery(query);
      ((UsmcaModelRac)m_usmcaModel).setResultList(UsmcaUtil.processSQLResult(result, 3));
    }
    catch(SQLFatalErrorException e)
    {
    	m_logger.logException(methodName, e.getMessage(), e);
      String message = UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE",
      "CANNOT_CONNECT_TO_LOCAL_ASM");
      // Both failure kinds are reported with the same connection message plus the exception text.
      // Neither is rethrown, and the result list keeps its previous value.
      m_usmcaModel.setStatus(message+" : "+ e.getMessage());
      m_usmcaModel.setStatusType(3);
      
    }
    catch(InterruptedException e)
    {
    	m_logger.logException(methodName, e.getMessage(), e);
      String message = UsmcaResourceBundle.getString("GENERIC_RESOURCE_BUNDLE",
      "CANNOT_CONNECT_TO_LOCAL_ASM");
      m_usmcaModel.setStatus(message+" : "+ e.getMessage());
      m_usmcaModel.setStatusType(3);
    }
    m_logger.logExit(methodName);
  }


}
