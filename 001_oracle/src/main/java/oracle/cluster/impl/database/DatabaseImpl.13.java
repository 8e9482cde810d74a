/*
 * Manages a database registered as a CRS resource, working through the inherited m_crsResource. It
 * reads the resource's start dependencies to find the disk groups and ACFS file systems the
 * database needs, and it rebuilds both its start and stop dependencies when the disk groups
 * change. It maps the space-separated server pool attributes onto ServerGroup objects through
 * factory singletons. It also controls removal, which takes out services and PDBs before the
 * resource itself. Errors from lower layers are rethrown as DatabaseException or
 * ServerGroupException with the database's user-assigned name as a message argument, so callers
 * see one exception family per method.
 */
package oracle.cluster.impl.database;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.SIDBType;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Relies on inherited state and helpers (m_crsResource, m_displayName, databaseType, isRunning,
 * modifyDatabase, getSIDBType); every attribute read below assumes m_crsResource is already bound
 * to this database's resource.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
  /**
   * Get the critical instance of the database from the instance list
   *
   * @param instList The instance list the critical instance would be looked up
   * @return DatabaseInstance object if found, null otherwise.
   * @throws DatabaseException
   */
  protected DatabaseInstance getCriticalInstance(List<DatabaseInstance> instList) throws DatabaseException
  {
    // Outside a cluster there is no standby group to check, so null is returned without looking at
    // instList.
    if(!Cluster.isCluster())
    {
      Trace.out("Oracle Restart env: no critical instance");
      return null;
    }

    try
    {
      // The group name is "DM" plus the upper-cased user-assigned name, so a database named "orcl"
      // is checked against group "DMORCL".
      String criticalStandbyGroupName = "DM" + getUserAssignedName().toUpperCase();
      ClusterUtil util = new ClusterUtil();

      Trace.out("Critical group name: " + criticalStandbyGroupName);

      // The first instance that checkInstance accepts is returned, so the order of instList
      // decides which instance wins; an empty list falls through to null.
      for (Iterator<DatabaseInstance> iterator = instList.iterator(); iterator.hasNext();)
      {
        DatabaseInstance inst = (DatabaseInstance) iterator.next();
        Trace.out("Checking instance: " + inst);
        if(util.checkInstance(criticalStandbyGroupName, inst.getUserAssignedName(), false))
        {
          Trace.out("Critical instance name=" + inst.getUserAssignedName());
          return inst;
        }
      }

      Trace.out("No critical instance found");
      return null;
    }
    catch (ClusterUtilException exp)
    {
      // A failed membership check aborts the whole scan instead of skipping that instance.
      throw new DatabaseException(PrCdMsgID.CRITICAL_INST_CHK_FAILED, exp, new Object[] {getUserAssignedName()});
    }
  }


  /**
   * Return the CRS resource of the database.
   *
   * @throws DatabaseException getting the CRS resource failed
   */
  public CRSResource crsResource()
    throws NotExistsException, DatabaseException
  {
    try
    {
      Trace.out("calling parent's crsResource" );
      // Only SoftwareModuleException from the superclass is rewrapped, so callers of this class
      // deal with DatabaseException instead.
      return super.crsResource();
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException ( e );
    }
  }

  /**
   * Remove the database from the cluster.
   * Unless forced or the database is RAC One Node, a running database
   * is not removed.
   *
   * @param force whether forcedly removing the application
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  public void remove(boolean force)
    throws AlreadyRunningException, DatabaseException
  {
    // removePDBs=false means PDBs are removed only when force is set (see internalRemove).
    internalRemove(force, false);
  }

  /**
   * Remove the database from the cluster and the PDBs in it (if any).
   * Unless forced or the database is RAC One Node, a running database
   * is not removed.
   *
   * @param force whether forcedly removing the application
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  public void removeWithPDBs(boolean force)
    throws AlreadyRunningException, DatabaseException
  {
    internalRemove(force, true);
  }

  /**
   * Remove the database from the cluster.
   * Unless forced or the database is RAC One Node, a running database
   * is not removed; otherwise its services are removed first.
   *
   * @param force whether forcedly removing the application
   * @param removePDBs whether the PDBs are removed as well
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  private void internalRemove(boolean force, boolean removePDBs)
    throws AlreadyRunningException, DatabaseException
  {
    try
    {
      // A non-forced removal of a database that is not RAC One Node refuses if it is running and
      // leaves services alone; with force, or for RAC One Node, services are removed first
      // whatever the running state. Example: force=false with RAC One Node removes services, skips
      // PDBs unless removePDBs, then calls super.remove(false).
      if (!force && !DatabaseType.RACOneNode.equals(databaseType()))
      {
        if (isRunning())
        {
          throw new DatabaseException(PrCzMsgID.DB_REMOVE_RUNNING_DB, m_displayName);
        }
      }
      else
      {
        Trace.out("Removing services...");
        removeServices(force);
      }
      // This runs before super.remove, so the database resource still exists while its PDBs are
      // removed.
      if (force || removePDBs) {
        removePdbs(force);
      }
      super.remove(force);
    }
    catch (SoftwareModuleException | AlreadyRunningException e)
    {
      Trace.out("Exception: " + e.getClass().getSimpleName());
      // An AlreadyRunningException raised by the inner calls is rewrapped here, so callers receive
      // it as a DatabaseException carrying REMOVE_DB_FAILED.
      throw new DatabaseException(PrCdMsgID.REMOVE_DB_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Return the list of the <i>DiskGroup</i> objects the database resource
   * has hard start dependencies on.
   *
   * @return list of <i>DiskGroup</i> objects
   * @throws DatabaseException  checking CRS resource attribute values failed
   * @see DiskGroup
   */
  public List<DiskGroup> diskGroups() throws DatabaseException
  {
    try
    {
      List<DiskGroup> dgList = null;
      // Only hard start dependencies are taken into account; other dependency kinds in the same
      // attribute are ignored.
      ResourceAttribute startDepAttr = m_crsResource.getAttribute (
        ResourceLiterals.START_DEPENDENCIES.name());
      Trace.out("start value = " + startDepAttr.getValue());

      // The disk group dependencies are hard ones, so
      // retrieve the disk groups from the CRS resource.
      String [] resNames = ResourceDependency.getResourceNames( startDepAttr,
        ResourceDependency.DepType.HARD_DEP);
      // With no hard dependencies the result is an empty list, never null.
      if (resNames.length == 0)
      {
        dgList = new ArrayList<DiskGroup>(0);
      }
      else
      {
        Trace.out("resNames length is " + resNames.length );
        ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();
        // might end up smaller than resNames.length, since entries other
        // than disk groups are skipped
        dgList = new ArrayList<DiskGroup>(resNames.length);
        // The returned disk groups keep the order in which their resources appear in the start
        // dependency attribute.
        for (String resourceName : resNames)
        {
          Trace.out("resourceName = " + resourceName);
          try
          {
            // only want disk group start dependencies, getUserAssignedName will throw
            // ASMException if this isn't a disk group dependency
            String dgName = null;
            try
            {
              // A resource that is not a disk group makes this throw ASMException and is skipped,
              // so the list can be empty even when hard dependencies exist.
              dgName = DiskGroupImpl.getUserAssignedName(resourceName);
            }
            catch (ASMException e)
            {
              continue;
            }
            Trace.out("disk group name = " + dgName);
            // A disk group that is named in the dependency but missing from ASM fails the whole
            // call with RES_LOOKUP_FAILED, naming that resource.
            dgList.add( asmFactory.getDiskGroup(dgName));
          }
          catch (NotExistsException ne)
          {
            throw new DatabaseException(
              PrCrMsgID.RES_LOOKUP_FAILED,
              ne, new Object[]{resourceName, getUserAssignedName()});
          }
        }
      }

      return dgList;
    }
    catch( CRSException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_DISKGROUP_FAILED, e, new Object[] {getUserAssignedName()});
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_DISKGROUP_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Set the list of the <i>DiskGroup</i> objects the database resource
   * depends on, rebuilding its start and stop dependencies.
   *
   * @param dgResList list of <i>DiskGroup</i> objects
   * @throws DatabaseException  setting CRS resource attributes failed
   * @see DiskGroup
   */
  public void setDiskGroups(List<DiskGroup> dgResList)
    throws DatabaseException
  {
    // Null is rejected, but an empty list is accepted and rebuilds the dependencies with no disk
    // groups.
    if ( dgResList == null )
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE , "dgResList", dgResList);

    try
    {
      // Nothing to update in ASM client mode.
      if (ASMFactory.isClientMode()) return;

      DatabaseType dbType = databaseType();

      List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dgResList);
      String oracleHome = getOracleHome();

      ManagementPolicy mgmtPolicy = getMgmtPolicy();

      // The ACFS hard dependencies are read back from the current start dependencies, so the
      // rebuilt attributes keep them next to the new disk groups.
      List<AsmClusterFileSystem> acfsList = asmClusterFileSystems();

      // create start/stop dependencies
      ResourceAttribute startDeps[] = createStartDepRTE(dgAttrList, acfsList, mgmtPolicy, dbType, isDBCentric());
      // The management policy, database type and DB-centric flag shape only the start
      // dependencies; the stop dependencies take the oracle home instead.
      ResourceAttribute stopDeps[] = createStopDepRTE(dgAttrList, acfsList, oracleHome);

      // Interleave the start/stop attributes so that the start/stop
      // attributes are close together.
      ResourceAttribute[] setResAttrs =
      {
        startDeps[0], startDeps[1], stopDeps[0], stopDeps[1]
      };
      // Both builders must return at least two attributes, because indexes 0 and 1 are read from
      // each; all four are written in a single update call.
      m_crsResource.update( setResAttrs);
    }
    catch( CRSException e )
    {
      // CRS and ASM failures are wrapped with no message id of their own, unlike the getters in
      // this class.
      throw new DatabaseException(e);
    }
    catch( ASMException e )
    {
      throw new DatabaseException(e);
    }
  }


  /**
   * Return the list of the <i>AsmClusterFileSystem</i> objects the database
   * resource has hard start dependencies on.
   *
   * @return list of <i>AsmClusterFileSystem</i> objects
   * @throws DatabaseException  checking CRS resource attribute values failed
   * @see AsmClusterFileSystem
   */
  public List<AsmClusterFileSystem> asmClusterFileSystems() throws DatabaseException
  {
    try
    {
      // Outside a cluster or in ASM client mode the start dependencies are never read and an empty
      // list is returned.
      if (Cluster.isCluster() && !ASMFactory.isClientMode())
      {
        List<AsmClusterFileSystem> acfsList = null ;
        ResourceAttribute startDepAttr = m_crsResource.getAttribute(
            ResourceLiterals.START_DEPENDENCIES.name());
        String[] resNames = ResourceDependency.getResourceNames( startDepAttr,
            ResourceDependency.DepType.HARD_DEP);
        if (resNames.length == 0)
        {
          acfsList = new ArrayList<AsmClusterFileSystem>(0);
          // no hard start dependencies, so skip the call to getAsmClusterFileSystems()
          return acfsList;
        }

        ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();
        acfsList = new ArrayList<AsmClusterFileSystem>(resNames.length);

        List <AsmClusterFileSystem> fslist = null;
        try
        {
          // All registered file systems are fetched once and each dependency is matched against
          // them; if none are registered, the result is an empty list even when dependencies name
          // ACFS resources.
          fslist = asmFactory.getAsmClusterFileSystems();
        }
        catch (NotExistsException e)
        {
          return new ArrayList<AsmClusterFileSystem>(0);
        }

        boolean exist = false;
        for (String resourceName : resNames)
        {
          Trace.out("resourceName = " + resourceName);
          String[] acfsInfos = null;

          try
          {
            // only want ACFS start dependencies, getUserAssignedNames() will throw
            // AsmClusterFileSystemException if this isn't an ACFS dependency
            acfsInfos = AsmClusterFileSystemImpl.getUserAssignedNames(resourceName);
          }
          catch (AsmClusterFileSystemException ae)
          {
            continue;
          }
          Trace.out("disk group = %s, volume name = %s", new Object[] {acfsInfos[0], acfsInfos[1]});
          exist = false;
          for (AsmClusterFileSystem fs: fslist)
          {
            // Only the first file system matching both the disk group and the volume name is added
            // for each dependency.
            if ((acfsInfos[0].equals(fs.getDiskGroup())) && (acfsInfos[1].equals(fs.getVolumeName())))
            {
              acfsList.add(fs);
              exist = true;
              break;
            }
          }
          // Unlike a disk group that isn't found, an ACFS dependency with no registered file
          // system fails the whole call with GET_ACFS_RES_FAILED.
          if (!exist)
          {
            throw new DatabaseException(PrCdMsgID.GET_ACFS_RES_FAILED, resourceName, getUserAssignedName());
          }
        }
        return acfsList;
      }
      else
      {
        return new ArrayList<AsmClusterFileSystem>(0);
      }

    }
    catch( CRSException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_ACFS_FAILED, e, new Object[] {getUserAssignedName()});
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_ACFS_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Look up the ACFS mounted at the mount point of the given path.
   * Failures to find the mount point are only fatal when the path
   * is not the oracle home.
   *
   * @return the ACFS, or null if the path has no mount point
   */
  AsmClusterFileSystem getACFS(String oracleHome, String acfsPath, boolean isOracleHome) throws DatabaseException
  {
    // The ACFS is found in two phases: OFSUtil maps the path to its mount point, and then the
    // mount point is looked up among the ACFS resources. Errors in the first phase are held in
    // dbExp and decided in the finally block.
    OFSUtil ofsutil = null;
    String mtpoint = null;
    DatabaseException dbExp = null;
    AsmClusterFileSystem acfs = null;

    try
    {
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      // On Unix the default OFSUtil is used; otherwise the tool is taken from the CRS home's bin
      // directory, so a CRS home of C:\grid gives C:\grid\bin.
      if (nativeSystem.isUnixSystem())
      {
        ofsutil = new OFSUtil();
      }
      else
      {
        // On Windows use the tool from the CRS bin directory.
        ofsutil = new OFSUtil(new Util().getCRSHome() + File.separator + "bin");
      }

      mtpoint = ofsutil.getMountpoint(acfsPath);
      Trace.out("Mountpoint: " + mtpoint);

      // A null mount point means the path is not on ACFS; this is an error only for paths other
      // than the oracle home.
      if ( mtpoint == null )
      {
        dbExp = new DatabaseException(PrCdMsgID.CREATE_STARTDEP_NOT_ACFS_FAILED,
            getUserAssignedName(), acfsPath);
      }
    }
    catch ( CmdToolUtilException e )
    {
      dbExp = new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
          new Object[] {getUserAssignedName(), acfsPath});
    }
    catch ( UtilException e )
    {
      dbExp = new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
          new Object[] {getUserAssignedName(), acfsPath});
    }
    finally
    {
      // For the oracle home, mount point errors are only traced and mtpoint stays null, so the
      // method returns null. For any other path the held exception is thrown here.
      if (dbExp != null)
      {
        if (!isOracleHome)
        {
          throw dbExp;
        }
        else
        {
          Trace.out("non fatal, exception encountered when getting mountpoint for oracle home");
        }
      }
    }

    // The second phase runs only when a mount point was found; if no ACFS resource has that mount
    // point, the error is DB_ACFS_NOT_EXIST_MNT, naming both the mount point and the path.
    if ( mtpoint != null )
    {
      try
      {
        Trace.out("About to query CRS for mountpoint: " + mtpoint );

        ASMFactoryImpl asmfactImpl = ASMFactoryImpl.getInstance();
        acfs = asmfactImpl.getAsmClusterFileSystemMtPnt(mtpoint);
        Trace.out("resourceName=" + acfs.getName());
      }
      catch ( AsmClusterFileSystemException e )
      {
        throw new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
            new Object[] {getUserAssignedName(), acfsPath});
      }
      catch ( NotExistsException e )
      {
        throw new DatabaseException(PrCdMsgID.DB_ACFS_NOT_EXIST_MNT, e,
            new Object[] {mtpoint, acfsPath});
      }
      catch ( SoftwareModuleException e )
      {
        throw new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
            new Object[] {getUserAssignedName(), acfsPath});
      }
    }
    return acfs;
  }

  /**
   * Collects the ACFS resources that the oracle home and the given paths live on. Each extra path
   * must be on ACFS, while the oracle home may be anywhere. Windows and non-cluster environments
   * give an empty list.
   */
  private List<AsmClusterFileSystem> validateACFSPaths(List<String> acfsPaths, String oracleHome) throws DatabaseException
  {
    List<AsmClusterFileSystem> acfsList = new ArrayList<AsmClusterFileSystem>(0);

    // No ACFS resources are collected on Windows.
    boolean isWindows = !(new SystemFactory()).CreateSystem().isUnixSystem();
    if ( isWindows ) return acfsList;

    if ( Cluster.isCluster() )
    {
      // The oracle home is passed both as the home and as the path, with isOracleHome=true, so a
      // home that is not on ACFS yields null instead of an error.
      AsmClusterFileSystem acfs = getACFS(oracleHome, oracleHome, true);
      if ( acfs != null )
      {
        Trace.out("oracle home is on ACFS, adding oracle home ACFS resource");
        acfsList.add(acfs);
      }

      if ( acfsPaths != null )
      {
        for (String acfsPath : acfsPaths)
        {
          Trace.out("acfsPath = " + acfsPath);
          // getACFS with isOracleHome=false throws for a path that is not on ACFS, so every extra
          // path must resolve to a file system.
          acfs = getACFS(oracleHome, acfsPath, false);
          // Skip ACFS already in the list, to avoid duplicate start dependencies.
          if (!acfsList.contains(acfs))
          {
            Trace.out ("adding acfs " + acfs.getName());
            acfsList.add (acfs);
          }
        }
      }
    }

    return acfsList;
  }

  /*
  Look up the NFS resource mounted at the given oracle home.
  Returns null if there is none.
  */
  private NFS validateNFSPath(String oracleHome) throws DatabaseException
  {
    NFS nfs = null;
    try
    {
      // Outside a cluster no lookup is made and null is returned, the same result as when no NFS
      // resource is found.
      if (Cluster.isCluster())
      {
        NFSFactory nfsFactory = NFSFactory.getInstance();
        Trace.out("Looking for NFS resource with oracle home " + oracleHome +
          " as mount point");
        // The oracle home itself is used as the mount point of the NFS resource.
        nfs = nfsFactory.getNFS(oracleHome);
      }
    }
    catch (NotExistsException nee)
    {
      Trace.out("NFS resource not found with mount path" + oracleHome);
      /*
      The oracle home is not on an NFS mount, so returning null,
      - callers would handle it.
      */
      return null;
    }
    catch (SoftwareModuleException sme)
    {
      Trace.out("Error while looking for NFS resources");
      throw new DatabaseException(sme);
    }

    return nfs;
  }


  /**
   * Get the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * <p>
   * The returned list may be empty, if no server pools are configured
   * for parallel query executions.
   *
   * @return list of <i>ServerGroup</i> objects
   * @see ServerGroup
   */
  public List<ServerGroup> getPQPools() throws ServerGroupException
  {
    String pqpools = null;
    try
    {
      // The attribute holds pool names separated by single spaces; for example "pq1 pq2" resolves
      // to two ServerGroup objects through getServerGrpList.
      pqpools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS_PQ.name()).getValue();
      String[] sgNameArr = pqpools.trim().split(Pattern.quote(String.valueOf(" ")));
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      List<ServerGroup> sgList = serverFac.getServerGrpList(pqpools, String.valueOf(" "));
      return sgList;
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_PQPOOLS_FAILED, e, new Object[]{pqpools, getUserAssignedName()});
    }
    catch (CRSException e)
    {
      // pqpools may still be null when reading the attribute fails, so only the database name is
      // passed as a message argument.
      throw new ServerGroupException(PrCdMsgID.GET_PQPOOLS_FAILED, e, new Object[]{getUserAssignedName()});
    }
  }

  /**
   * Set the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * @param pqPoolList list of server groups
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setPQPools(List<ServerGroup> pqPoolList) throws ServerGroupException
  {
    // Delegates with force=false.
    setPQPools(pqPoolList, false);
  }

  /**
   * Set the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * @param pqPoolList list of server groups
   * @param force whether to force the modification
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setPQPools(List<ServerGroup> pqPoolList, boolean force) throws ServerGroupException
  {
    // A fixed single-instance database cannot have PQ pools, so the request is refused before any
    // string is built.
    if (getSIDBType() == SIDBType.FIXED)
    {
      throw new ServerGroupException(PrCdMsgID.SIDB_FIXED_SET_SP_FAILED, getUserAssignedName());
    }

    // The pool string is built before the try block so the failure message can quote the requested
    // value.
    String pqpools = getServerGroupString(pqPoolList, String.valueOf(" "), false);
    try
    {
      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
      dbArgs.setPQPools(pqPoolList);

      // The change goes through modifyDatabase with optional args instead of writing the attribute
      // directly, as setRFServerPool does.
      modifyDatabase(dbArgs, force);
    }
    catch (DatabaseException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_PQPOOLS_FAILED, e, new Object[]{pqpools, getUserAssignedName()});
    }

  }

  /**
   * Get the list of server groups that the database cannot be running
   * concurrently with.
   *
   * <p>
   * The returned list may be empty, if no server pools are configured
   * for this purpose.
   *
   * @return list of <i>ServerGroup</i> objects
   * @see ServerGroup
   */
  public List<ServerGroup> getRFPools() throws ServerGroupException
  {
    String rfpools = null;
    try
    {
      // This reads the same space-separated format as the PQ pool attribute, but from
      // SERVER_POOLS_RF.
      rfpools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS_RF.name()).getValue();
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      List<ServerGroup> sgList = serverFac.getServerGrpList(rfpools, String.valueOf(" "));
      return sgList;
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_RFPOOLS_FAILED, e, new Object[]{rfpools, getUserAssignedName()});
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_RFPOOLS_FAILED, e, new Object[]{getUserAssignedName()});
    }
  }

  /**
   * Set the list of server groups that the database cannot be running
   * concurrently with.
   *
   * @param rfPoolList list of server groups
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setRFPools(List<ServerGroup> rfPoolList) throws ServerGroupException
  {
    // Delegates with force=false.
    setRFPools(rfPoolList, false);
  }

  /**
   * Set the list of server groups that the database cannot be running
   * concurrently with.
   *
   * @param rfPoolList list of server groups
   * @param force whether to force the modification
   * @throws ServerGroupException setting CRS resource attributes failed
   */
  public void setRFPools( List<ServerGroup> rfPoolList, boolean force ) throws ServerGroupException
  {
    // Unlike setPQPools, there is no check for a fixed single-instance database here.
    String rfpools = getServerGroupString(rfPoolList, String.valueOf(" "), false);
    try
    {
      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
      dbArgs.setRFPools(rfPoolList);

      modifyDatabase(dbArgs, force);
    }
    catch (DatabaseException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_RFPOOLS_FAILED, e,
        new Object[] {rfpools, getUserAssignedName()});
    }

  }

  /**
   * Update the RF server pools attribute of the database resource directly.
   *
   * @param rfPoolList list of server groups
   * @throws ServerGroupException updating the CRS resource failed
   */
  public void setRFServerPool( List<ServerGroup> rfPoolList
                            ) throws ServerGroupException
  {
    // Writes SERVER_POOLS_RF straight to the CRS resource, bypassing modifyDatabase and whatever
    // it does.
    List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();

    String rfpools = getServerGroupString(rfPoolList, String.valueOf(" "), false);
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Modify the rfpools attribute
      Trace.out("Modify rfpools with new value: " + rfpools);
      // The attribute value is the group names joined by single spaces, the same format that
      // getRFPools parses.
      ral.add(cf.create(ResourceType.Database.SERVER_POOLS_RF.name(), rfpools));

      // Update Resource Model object
      if (ral.size() > 0)
      {
        m_crsResource.update(false, ral.toArray(new ResourceAttribute[ral.size()]));
      }
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_RFPOOLS_FAILED, e,
        new Object[] {rfpools, getUserAssignedName()});
    }

  }

  /**
   * Get the server group on which the database should be running.
   *
   * @return <i>ServerGroup</i> in which the database should be running
   * @throws ServerGroupException the database is not hosted by a server
   *         pool or the lookup failed
   * @see ServerGroup
   */
  public ServerGroup serverGroup() throws ServerGroupException
  {
    try
    {
      // NotExistsException is turned into ServerGroupException so that public callers see one
      // exception type; internalServerGroup keeps the two apart for callers that need to tell them
      // apart.
      return internalServerGroup();
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  protected ServerGroup internalServerGroup() throws NotExistsException, ServerGroupException
  {
    // sgName starts as "" so the error messages have a value even if reading the attribute fails.
    String sgName = "";
    try
    {
      ResourceAttribute attr =
        m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name());
      sgName = attr.getValue().trim();
      Trace.out("server group name =" + sgName);
      // A blank attribute such as "  " trims to "" and raises DB_NOT_HOSTED_BY_SP. The catch below
      // rewraps it as a NotExistsException with SRVG_FAILURE and keeps the original as its cause.
      if (sgName.length() <= 0)
        throw new NotExistsException (PrCdMsgID.DB_NOT_HOSTED_BY_SP, getUserAssignedName());
      return ServerFactoryImpl.getInstance().getServerGroup(sgName);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (NotExistsException e)
    {
      throw new NotExistsException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (ServerGroupException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
  }

  /**
   * Get the list of server groups on which the database should be running.
   *
   * <p> The returned list is empty for a fixed single-instance database.
   *
   * @return list of <i>ServerGroup</i> objects in which the database
   *         should be running
   */
  public List<ServerGroup> serverGroups() throws ServerGroupException
  {
    String sgNameList = "";
    try
    {
      // A fixed single-instance database returns an empty list without reading the pool attribute.
      if (getSIDBType() == SIDBType.FIXED)
      {
        return new ArrayList<ServerGroup>();
      }

      String[] sgNameArr = serverPoolsHelper();
      // The names are joined back into a string only so that failure messages can quote them.
      sgNameList = oracle.ops.util.Utils.getString(sgNameArr, String.valueOf(" "));
      List<ServerGroup> sgList = new ArrayList<ServerGroup>(sgNameArr.length);
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      for (String sgName : sgNameArr)
      {
        // The database's own resource, cast to CRSEntity, is passed with each name, which ties the
        // lookup to this database.
        sgList.add(serverFac.getServerGroup(sgName, (CRSEntity) crsResource()));
      }
      return sgList;
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
    catch (DatabaseException e)
    {
      // A DatabaseException here can only come from crsResource() inside the loop.
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
  }

  protected String[] serverPoolsHelper() throws ServerGroupException
  {
    String sgNameList = "";
    try
    {
      ResourceAttribute attr =
        m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name());
      sgNameList = attr.getValue().trim();
      Trace.out("list of server pool names =" + sgNameList);
      // Pattern.quote makes the space a literal separator, so "sp1 sp2" splits into ["sp1",
      // "sp2"].
      return sgNameList.split(Pattern.quote(String.valueOf(" ")));
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
  }
}
