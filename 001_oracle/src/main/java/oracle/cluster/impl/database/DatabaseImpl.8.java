/*
 * Changes the cluster resource that registers a database by turning the caller's requested
 * settings into resource attribute values and writing them in one update. internalModifyDatabase
 * reads each optional setting from a DatabaseOptionalArgs, checks it against the resource's
 * current state, and collects the new values in one attribute list. After the update, it carries
 * the change over to dependent resources: PDBs and services get new management policies, role and
 * policy handling, and refreshed permissions. When the oracle home changes on a non-Unix system,
 * ACL entries are moved on the database and its services before the update. Every checked failure
 * leaves the method as a DatabaseException.
 */
package oracle.cluster.impl.database;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database backed by the cluster resource held in the inherited m_crsResource field. Every
 * modification here reads current values from that resource and writes new ones back to it.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{

  /**
   * Classifies the service user of a home on non-Unix systems. The old and new classifications
   * decide which ACL steps run when the oracle home changes.
   */
  private static enum NtUserTypeEnum
  {
    VIRTUALACCOUNT, BUILTINACCOUNT, LOWPRIVLOCALUSER, LOWPRIVDOMAINUSER
  };

  /**
   * Internal method for modifying DB resource.
   *
   * @param dbArgs
   *          , the properties of the database to be modified
   * @param oracleHome
   *          , oracle home to set, overriding the one in dbArgs
   * @param force
   *          , whether the resource update is forced
   * @param internal
   *          , whether the call is internal, which skips the primary server category check
   * @param doVersionCheck
   *          , whether we should do version compatibility check for oracle home or not
   * @exception DatabaseException
   */
  private void internalModifyDatabase(DatabaseOptionalArgs dbArgs,
                                      String oracleHome, boolean force,
                                      boolean internal,
                                      boolean doVersionCheck)
    throws DatabaseException
  {
    // Each checked exception from the steps below is caught at the end and becomes a
    // DatabaseException, mostly with DB_MODIFY_FAILED and the database name.
    try
    {
      // Compares the version recorded for this database with the running Version before anything
      // is read. When doVersionCheck is false, this check and the later check on a new home are
      // both skipped.
      if (doVersionCheck)
        Common.versionCheck(version(), new Version());

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Holds every attribute value to change. These values reach the database resource only
      // through the single update near the end, so a check that throws before then leaves them
      // unwritten. Steps that already ran, such as service ACL updates, are not undone.
      List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();
      // Loaded lazily by whichever later step first needs the service list, then reused by the
      // rest, so services() is called at most once on most paths.
      List<Service> myServices = null;
      // These flags record that the caller supplied a new PQ or RF pool list. They decide whether
      // the new or the old lists are merged into the primary pool list.
      boolean pqModified = false;
      boolean rfModified = false;
      ResourceAttribute acl = null;
      // The role is read before any change, so the far-sync checks on PQ pools and start options
      // look at the stored role, not at a role requested in dbArgs.
      DBRole databaseRole = getDBRole();

      // A null list means the caller left that setting alone. An empty non-null list for PQ or RF
      // pools still counts as a change and still writes the attribute.
      List<ServerGroup> sgpools = dbArgs.getServerGroupList();
      List<ServerGroup> pqpools = dbArgs.getPQPools();
      List<ServerGroup> rfPools = dbArgs.getRFPools();
      List<ServerGroup> orPools = dbArgs.getORPoolsList();
      // The current PQ and RF pools are needed to decide which pools stay in, or drop out of, the
      // merged primary list.
      List<ServerGroup> oldPqpools = getPQPools();
      List<ServerGroup> oldRFpools = getRFPools();
      List<ServerGroup> sgList = new ArrayList<ServerGroup>();

      if (pqpools != null)
      {
        // A far-sync database may not have PQ pools at all. The check runs before the size test,
        // so even an empty PQ list is refused for far sync.
        if(databaseRole == DBRole.FAR_SYNC)
        {
          Trace.out("Far sync database " + this.getUserAssignedName() +
                      "cannot be modified to have PQ pools");
          throw new DatabaseException( PrCdMsgID.FARSYNC_NO_PQPOOLS,
                                       this.getUserAssignedName(),
                                       getServerGroupString(pqpools, "," , true));
        }

        // Each requested PQ pool must pass Common.checkPQServerCategory, which throws on a pool
        // that fails. The same holds for RF pools through checkRFServerCategory.
        if (pqpools.size() > 0)
          for (ServerGroup pqg : pqpools)
            Common.checkPQServerCategory(pqg);

        // The attribute value uses a space separator. Traces and error messages use the
        // comma-separated form, built with true as the third argument.
        String pqpoolStr = getServerGroupString(pqpools, " " , false);

        Trace.out("Modify pqpools with new value: " + pqpoolStr);
        ral.add(cf.create(ResourceType.Database.SERVER_POOLS_PQ.name(),
                          pqpoolStr));
        pqModified = true;
      }

      if(rfPools != null)
      {
        if (rfPools.size() > 0)
          for (ServerGroup rfg : rfPools)
            Common.checkRFServerCategory(rfg);

        String rfPoolStr = getServerGroupString(rfPools, " " , false);
        Trace.out("Modifying rf pools with new value, " + rfPoolStr);
        ral.add(cf.create(ResourceType.Database.SERVER_POOLS_RF.name(),
                          rfPoolStr));
        rfModified = true;
      }


      // The pool list is rebuilt when primary pools are given or when the PQ or RF list changed.
      // Supplying an empty primary list with no PQ or RF change leaves pools untouched.
      if (((sgpools != null && sgpools.size() > 0)) || pqModified || rfModified)
      {
        // get server groups.
        // Note : Instead of completely relying on SGs passed by the caller,
        // add all the PQ, RF pools to the SG list to be on the safer side.
        if(sgpools == null)
        {
          // When only PQ or RF pools changed, the currently registered pools are reused. Setting
          // internal to true skips the primary-category check for pools already registered.
          sgpools = serverGroups();
          internal = true;
        }

        if (sgpools != null)
          for (ServerGroup sg : sgpools)
          {
            if (!internal)
              Common.checkPrimaryServerCategory(sg);

            // A pool that is an old or new PQ pool is kept only if it is still in the new PQ list
            // when PQ pools changed. Otherwise it is kept as is. Example: old PQ {a}, new PQ {b},
            // pools {x,a} gives sgList {x}, and b is added just below.
            if (oldPqpools != null && oldPqpools.contains(sg)
                || pqpools != null && pqpools.contains(sg))
              if (pqModified)
              {
                if (pqpools != null && pqpools.contains(sg))
                  sgList.add(sg);
              }
              else
                sgList.add(sg);
            else
              sgList.add(sg);
          }

        // The new PQ list is merged when PQ pools changed, otherwise the current one; pools
        // already present are not added twice.
        List<ServerGroup> addPQpools = null;
        if (pqModified)
          addPQpools = new ArrayList<ServerGroup>(pqpools);
        else
          addPQpools = new ArrayList<ServerGroup>(oldPqpools);

        if (addPQpools != null)
          for (ServerGroup pq : addPQpools)
            if (!sgList.contains(pq))
              sgList.add(pq);

        List<ServerGroup> addRFpools = null;
        List<ServerGroup> removeRFpools = null;
        Trace.out("RF modified: " + rfModified);
        // With a new RF list, every current RF pool absent from it is queued for removal. Example:
        // old RF {r1,r2}, new RF {r2} gives addRFpools {r2} and removeRFpools {r1}.
        if(rfModified)
        {
          Trace.out("RF pools list was modified");
          addRFpools = new ArrayList<ServerGroup>(rfPools);
          removeRFpools = new ArrayList<ServerGroup>();

          for(ServerGroup sv : oldRFpools)
          {
            Trace.out("Old pool " + sv.getUserAssignedName() + "...");
            if(!addRFpools.contains(sv))
            {
              removeRFpools.add(sv);
              Trace.out("is not in the old list, add to removeRFPools");
            }
          }
        }
        else
        {
          addRFpools = new ArrayList<ServerGroup>(oldRFpools);
        }

        if(addRFpools != null)
          for(ServerGroup rf : addRFpools)
          {
            if(!sgList.contains(rf))
            {
              Trace.out("SG list does not contain " + rf.getUserAssignedName());
              sgList.add(rf);
            }
          }

        // Removal runs after all additions, so a dropped RF pool leaves the merged list even when
        // the caller's primary list also named it.
        if(removeRFpools != null && !removeRFpools.isEmpty())
          for(ServerGroup rf : removeRFpools)
          {
            if(sgList.contains(rf))
            {
              sgList.remove(rf);
            }
          }

        String sgStr = getServerGroupString(sgList, "," , true);
        Trace.out("server pool list = " + sgStr);
        // A merged list of one pool must be a server pool, otherwise the update is refused. For a
        // server pool, modification is handed to modifyDatabase with that pool and force, and the
        // method then continues with the checks below.
        if (sgList.size() == 1)
        {
          //only support for server pool
          if (!(sgList.get(0).isServerPool()))
            throw new DatabaseException(PrCdMsgID.CANNOT_UPDATE_ADMINSP_OF_ADMIN_DB,
                                        getUserAssignedName(), sgStr);
          //go to serverpool level modification
          modifyDatabase(ServerFactoryImpl.getInstance().getServerPool(sgList.get(0).getName()), force);
        }

        // An admin-managed database refuses any pool-list change. This check comes after the
        // single-pool delegation above.
        if (isAdminManaged())
          throw new DatabaseException(PrCdMsgID.INVALID_DB_CENTRIC_CONFIG,
                                      getUserAssignedName(), sgStr);

        // With no services, the merged list is written directly. With services, every service's
        // server group must be in the merged list first.
        myServices = services();
        if (myServices.size() == 0)
          ral.add(cf.create(ResourceType.Database.SERVER_POOLS.name(),
                            getServerGroupString(sgList, " " , false)));
        else
        {
          boolean isSuperset = true;
          // The first service whose server group is not in sgList stops the whole modification.
          // Example: a service on pool p with sgList {x} fails, naming the database, the list, p
          // and the service.
          for (Service svc : myServices)
          {
            isSuperset &= sgList.contains(((ServiceImpl) svc).serverGroup());
            if (!isSuperset)
              throw new DatabaseException(PrCdMsgID.CANNOT_UPDATE_POOLS_OF_DB_WITH_SVCS,
                                          getUserAssignedName(), sgStr,
                                          ((ServiceImpl) svc).serverGroup(),
                                          svc.getUserAssignedName());
          }
          if (isSuperset)
            // sgList already holds the PQ and RF pools, so they are not removed.
            ral.add(cf.create(ResourceType.Database.SERVER_POOLS.name(),
                          getServerGroupString(sgList, " " , false)));
        }
      }

      // A blank or whitespace-only name skips validateName but is still written as given. A null
      // name leaves the attribute alone.
      String dbName = dbArgs.getDBName();
      if (dbName != null)
      {
        if (dbName.trim().length() > 0)
          // validate DB name
          validateName(dbName, false);

        Trace.out("Modifying db name with new value, " + dbName);
        ral.add(cf.create(ResourceType.Database.USR_ORA_DB_NAME.name(),
                          dbName));
      }

      // userSet records that the requested user change passed the privilege rules below. It later
      // decides whether an ACL attribute is built for that user.
      String oracleUser = dbArgs.getOracleUser();
      boolean userSet = false;
      Util utl = new Util();
      // Outside a cluster, only the CRS user may change the user; names are compared without
      // regard to case.
      if (!Cluster.isCluster())
      {
        if (oracleUser != null)
          if (!utl.getCurrentUser().equalsIgnoreCase(utl.getCRSUser()))
            throw new DatabaseException(PrCnMsgID.NOT_PRIV_USER,
                                        utl.getCurrentUser());
          else
            userSet = true;
      }
      else
      {
        if (oracleUser != null)
        {
          // Inside a cluster, changing the user is refused on non-Unix systems, and assertRoot
          // throws unless the caller is root.
          if (!new SystemFactory().CreateSystem().isUnixSystem())
            throw new DatabaseException(PrCdMsgID.MODIFY_USER_NOT_WIN);

          NodeAppsFactory.getInstance().assertRoot();

          userSet = true;
        }
      }

      DualInstState dualInstState = dbArgs.getDualInstState();
      Trace.out("dualInstState is " + dualInstState);
      // REVERT is accepted only while the stored state is TRANSFER; any other stored state fails
      // before the home is looked at.
      if (dualInstState == DualInstState.REVERT &&
          getDualInstState() != DualInstState.TRANSFER)
      {
        Trace.out("Database is not in transfer and can't be reverted...");
        throw new DatabaseException(PrCzMsgID.INVALID_REVERT_TRANSFER,
                                    getUserAssignedName());
      }

      // The oracleHome argument takes priority over the home in dbArgs. Either one being non-null
      // starts the home-change checks.
      String oh = null;
      if (oracleHome != null)
        oh = oracleHome;
      else
        oh = dbArgs.getDBHome();

      boolean ohReset = false;
      if (oh != null)
      {
        Trace.out("Modifying oracle home with new value =" + oh);
        String oldOH = m_crsResource.getAttribute(
          ResourceType.Database.ORACLE_HOME.name()).getValue();
        Trace.out("Old oracle home = " + oldOH);

        // For any dual-instance state other than NONE, moving to the same home is refused.
        // Canonical paths are compared, so a path with a '..' segment or a symbolic link to the
        // current home still counts as the same. getCanonicalPath can throw IOException, which
        // ends as DB_MODIFY_FAILED.
        if(dualInstState != null && dualInstState != DualInstState.NONE)
        {
          // we need to compare canonical paths
          File homedir = new File(oh);
          String homedirstr =  homedir.getCanonicalPath();
          Trace.out("Get canonical path for home %s: %s" , oh, homedirstr);

          File oldHomedir = new File(oldOH);
          String oldHomedirstr =  oldHomedir.getCanonicalPath();
          Trace.out("Get canonical path for old home %s: %s" , oldOH, oldHomedirstr);

          if(oldHomedirstr.equals(homedirstr))
          {
            throw new DatabaseException(PrCdMsgID.MODIFY_DB_SAME_HOME,
                                          getUserAssignedName(), oh);
          }
        }

        // Only a textual difference from the stored home triggers the user and ACL work and the
        // ORACLE_HOME and ORACLE_HOME_OLD writes. An identical string leaves ohReset false.
        if (!oh.equals(oldOH))
        {
          // Checks the version of the new home, not of the registered database.
          if (doVersionCheck)
            Common.versionCheck(oh, new Version());

          if (new SystemFactory().CreateSystem().isUnixSystem())
          {
            // On Unix, the new home's owning user is compared with the resource owner, or, outside
            // a cluster, with the resource's user list.
            String user = new Util().getOracleUser(oh, null);
            String oldUser = m_crsResource.getPermissions().getOwner();
            List<String> userList =  m_crsResource.getPermissions().getUsers();

            // Inside a cluster, when no new user is given, a home owned by someone other than the
            // current resource owner is refused. When a new user is given in a cluster, this check
            // does not apply.
            if ((oracleUser == null &&  !user.equals(oldUser) && Cluster.isCluster()) ||
                (!Cluster.isCluster() && !userList.contains(user)))
              // outside a cluster the user only has to be one of the resource's users
              throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH,
                                          oldUser,
                                          getUserAssignedName(), user, oh);

            // if current user is root, oracle user should be modified as well
            if (oracleUser == null)
            {
              // assertRoot throws SoftwareModuleException for a non-root caller; that case is only
              // traced. Reaching isRoot = true means the caller is root, and root may not switch
              // homes without naming a user.
              boolean isRoot = false;
              try
              {
                NodeAppsFactory.getInstance().assertRoot();
                isRoot = true;
              }
              catch (SoftwareModuleException e)
              {
                Trace.out("Current user is not root " + e.getMessage());
              }

              if (isRoot)
                throw new DatabaseException(PrCdMsgID.ROOT_NOT_ALLOWED,
                                            getUserAssignedName());
            }
          }
          else
          {
            // On non-Unix systems, the new home's service user is classified in a fixed order:
            // virtual account first, then built-in, then domain user, and a local low-privilege
            // user otherwise.
            WinSecurityFactory wsecFac = WinSecurityFactory.getInstance();
            HomeFactory hf = HomeFactory.getInstance();
            Version version = hf.getHome(oh).getVersion(oh);
            Home home = wsecFac.getHome(oh, version);
            Credentials newCred = home.getServiceUserFromHomePath();
            User newUser = wsecFac.getUser(newCred, version);
            NtUserTypeEnum newUserType;
            if (home.isServiceUserVirtualAccount())
              newUserType = NtUserTypeEnum.VIRTUALACCOUNT;
            else if (newUser.isBuiltinAccount())
              newUserType = NtUserTypeEnum.BUILTINACCOUNT;
            else if (newUser.isUserDomainUser())
              newUserType = NtUserTypeEnum.LOWPRIVDOMAINUSER;
            else
              newUserType = NtUserTypeEnum.LOWPRIVLOCALUSER;

            // The old home is resolved with the database's current version(), while the new home
            // above uses the version read from the new home itself.
            home = wsecFac.getHome(oldOH, version());
            Credentials oldCred = home.getServiceUserFromHomePath();
            User oldUser = wsecFac.getUser(oldCred, version());
            NtUserTypeEnum oldUserType;
            if (home.isServiceUserVirtualAccount())
              oldUserType = NtUserTypeEnum.VIRTUALACCOUNT;
            else if (oldUser.isBuiltinAccount())
              oldUserType = NtUserTypeEnum.BUILTINACCOUNT;
            else if (oldUser.isUserDomainUser())
              oldUserType = NtUserTypeEnum.LOWPRIVDOMAINUSER;
            else
              oldUserType = NtUserTypeEnum.LOWPRIVLOCALUSER;

            // remove old ACL entries
            if (myServices == null)
              myServices = services();

            // remove old acl entries on DB resource
            ntRemoveOldAclEntries(oh, oldOH, newCred, oldCred, newUserType,
                                  oldUserType, m_crsResource, version());

            // remove old acl entries on services
            if (myServices != null)
            {
              // The same old-entry removal runs on each service resource, so the services keep
              // ACLs consistent with the database.
              for (Service svc: myServices)
              {
                CRSResourceImpl svcResource = (CRSResourceImpl) svc.crsResource();
                ntRemoveOldAclEntries(oh, oldOH, newCred, oldCred, newUserType,
                                      oldUserType, svcResource, version());
              }
            }

            // A virtual or built-in new user gets grants on the database and its services. A
            // change between low-privilege users must keep identical credentials. Moving from
            // built-in to low-privilege also gets grants. Any other pairing, such as virtual to
            // low-privilege, only has the old entries removed.
            if (newUserType == NtUserTypeEnum.VIRTUALACCOUNT ||
                newUserType == NtUserTypeEnum.BUILTINACCOUNT)
            {
              // grant ACLs on the database and its services
              ntGrantAclsForTransparentHA(oh, m_crsResource, version());
              ntGrantAclsForServices(myServices, oh);
            }
            else if ((oldUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      oldUserType == NtUserTypeEnum.LOWPRIVLOCALUSER) &&
                     (newUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      newUserType == NtUserTypeEnum.LOWPRIVLOCALUSER) )
            {
              // Assert that old and new user credentials are the same.
              if (!newCred.equals(oldCred))
                throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH_WIN,
                                          oldOH, oh);
            }
            else if (oldUserType == NtUserTypeEnum.BUILTINACCOUNT &&
                     (newUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      newUserType == NtUserTypeEnum.LOWPRIVLOCALUSER))
            {
              // Reached only for a built-in old user and a low-privilege new user.
              Trace.out(
                "old user was builtin account and new user is LP local/domain user");

              // grant ACLs on the database and its services
              ntGrantAclsForTransparentHA(oh, m_crsResource, version());
              ntGrantAclsForServices(myServices, oh);

            }
          }

          // set ORACLE_HOME attribute & OLD_ORACLE_HOME
          Trace.out("Updating ORACLE_HOME and ORACLE_HOME_OLD attribute values");
          // ORACLE_HOME_OLD keeps the replaced value alongside the new ORACLE_HOME in the same
          // update.
          ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(), oh));
          ral.add(cf.create(ResourceType.Database.ORACLE_HOME_OLD.name(),
                            oldOH));
          ohReset = true;
        }
      }

      // The attribute list is passed on so that dual-instance attributes join the same single
      // update.
      if (dualInstState != null && dualInstState != DualInstState.NONE)
        internalModifyForDualInst(dualInstState, dbArgs, ral);

      // reset ACL attribute if needed
      if (oh != null && ohReset)
      {
        // set ACL attribute only if oracle user is specified
        if (new SystemFactory().CreateSystem().isUnixSystem())
        {
          // After a home change on Unix, the ACL is built from the new home and the requested
          // user. userSet guarantees the privilege checks above passed.
          if (oracleUser != null && userSet)
          {
            acl = createACLAttr(oh, version(), oracleUser);
            ral.add(acl);
          }
        }
      }
      else
      {
        // Without a home change, the ACL is built from the current home and the existing
        // permissions. On non-Unix systems, this branch also runs after a home change, because
        // ohReset is true but the Unix test fails.
        if (oracleUser != null && userSet)
        {
          acl = createACLAttr(getOracleHome(),
                              version(),
                              (ResourcePermissionsImpl) m_crsResource.getPermissions(),
                              oracleUser);
          ral.add(acl);
        }
      }

      //if we have ACL attribute need to update all the services associated
      if (acl != null)
      {
        // Services get the new ACL immediately through their own update calls, before the database
        // resource itself is written.
        if (myServices == null)
          myServices = services();

        for (Service svc : myServices)
          ((CRSResourceImpl) svc.crsResource()).update(acl);
      }

      String domain = dbArgs.getDBDomain();
      if (domain != null)
      {
        Trace.out("Modifying domain with new value, " + domain);
        ral.add(cf.create(ResourceType.Database.USR_ORA_DOMAIN.name(),
                          domain));
      }

      String dreason = dbArgs.getDisableReason();
      if (dreason != null)
      {
        Trace.out("Modifying disable reason with new value, " + dreason);
        ral.add(cf.create(ResourceType.Database.DISABLED_REASON.name(),
                          dreason));
      }

      String spfile = dbArgs.getSPFile();
      if (spfile != null)
      {
        Trace.out("Modifying spfile with new value, " + spfile);
        ral.add(cf.create(ResourceType.Database.SPFILE.name(), spfile));
      }

      String pwfile = dbArgs.getPWFile();
      if (pwfile != null)
      {
        if (pwfile.length() > 0 &&
            pwfile.startsWith(ResourceLiterals.PLUS.toString()))
        {
          // The disk group name runs from the second character to the first '/', or to the first
          // '\' when there is no '/'. For a one-character prefix followed by "DG1/orapw", the name
          // is "DG1". With neither separator, the value is refused.
          int slashIndex = (pwfile.indexOf("/") == -1)
                         ? pwfile.indexOf('\\')
                         : pwfile.indexOf("/");
          if(slashIndex == -1)
          {
            throw new DatabaseException(PrCdMsgID.INVALID_PWFILE, pwfile);
          }

          String dgName = pwfile.substring(1, slashIndex);
          ASMFactory af = ASMFactory.getInstance();
          DiskGroup pwFileDg = af.getDiskGroup(dgName);
          // The pull-up is set only when the disk group is found and ASMFactory is not in client
          // mode. The pwfile attribute is written either way.
          if (pwFileDg != null && !ASMFactory.isClientMode())
            pwFileDg.setASMPullUp();
        }

        Trace.out("Modifying pwfile with new value, " + pwfile);
        ral.add(cf.create(ResourceType.Database.PWFILE.name(), pwfile));
      }

      DBRole dbRole = dbArgs.getDBRole();
      if (dbRole != null)
      {
        // The far-sync role cannot be left or entered after creation: either the stored or the
        // requested role being FAR_SYNC fails.
        if(getDBRole() == DBRole.FAR_SYNC || dbRole == DBRole.FAR_SYNC)
        {
          Trace.out("The role of far sync can be specified only during database creation" +
                    "Once specified it cannot be modified again. " +
                    "Failed to modify" +
                    "role of the database " + this.getUserAssignedName());
          throw new DatabaseException(PrCdMsgID.MODIFY_ROLE_FARSYNC,
                                   this.getUserAssignedName());
        }

        Trace.out("Modifying dbrole with new value, " + dbRole.toString());
        ral.add(cf.create(ResourceType.Database.ROLE.name(),
                          dbRole.toString()));
      }

      StartOptions[] startOpts = dbArgs.getStartModes();
      if (startOpts != null)
      {
        String startStr = Utils.getEnumString(startOpts, " ");

        // The OPEN check is a substring test on the joined start modes, run only when the stored
        // role is far sync.
        if(databaseRole == DBRole.FAR_SYNC
             && startStr.contains(StartOptions.OPEN.toString()))
        {
          Trace.out("Database " + this.getUserAssignedName() +
                    " cannot be modified to" +
                    "include OPEN start option");
          throw new DatabaseException
            (PrCdMsgID.FARSYNC_CANNOT_OPEN, this.getUserAssignedName());
        }

        Trace.out("Modifying start options with new value, " + startStr);
        ral.add(cf.create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                          startStr));
      }

      StopOptions[] stopOpts = dbArgs.getStopModes();
      if (stopOpts != null)
      {
        String stopStr = Utils.getEnumString(stopOpts, " ");

        Trace.out("Modifying stop options with new value, " + stopStr);
        ral.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                          stopStr));
      }
      
      int startConcurrency = dbArgs.getStartConcurrency();
      // A negative value means unchanged. Zero is a real value and is written, as it is for stop
      // concurrency.
      if (startConcurrency >= 0)
      {
        Trace.out("Modifying start concurrency with new value, " + startConcurrency);
        ral.add(cf.create(ResourceType.ClusterResource.START_CONCURRENCY.name(),
                            String.valueOf(startConcurrency)));
      }
      
      int stopConcurrency = dbArgs.getStopConcurrency();
      if (stopConcurrency >= 0)
      {
        Trace.out("Modifying stop concurrency with new value, " + stopConcurrency);
        ral.add(cf.create(ResourceType.ClusterResource.STOP_CONCURRENCY.name(),
                            String.valueOf(stopConcurrency)));
      }

      DatabaseType dbType = databaseType();

      // add start/stop dependencies
      List<DiskGroup> dglist = dbArgs.getDiskGroupList();
      List<String> acfsPaths = dbArgs.getACFSPaths();
      String prefix = null;
      String firstPath = null;
      // A single path prefixed with "/+" or "/-" adds or removes one ACFS dependency instead of
      // replacing the list. Example: "/+/mnt/a" gives prefix "/+" and path "/mnt/a". A prefix on a
      // list of several paths is refused.
      if (acfsPaths != null && !acfsPaths.isEmpty())
      {
        firstPath = acfsPaths.get(0).trim();
        if (firstPath.startsWith("/+") || firstPath.startsWith("/-"))
        {
          if (acfsPaths.size() > 1)
          {
            Trace.out("Unable to add/remove a list of paths using prefixes");
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_REMOVE_APPEND_PATH, new Object[]{true});
          }
          
          prefix = firstPath.substring(0, 2);
          acfsPaths.set(0, firstPath.substring(2));
          Trace.out("Prefix: %s, Path: %s", prefix, acfsPaths);
        }
      }
      
      ManagementPolicy mgmtPolicy = dbArgs.getMgmtPolicy();

      // A change of home, policy or ACFS paths rebuilds the start and stop dependencies, so the
      // current disk groups are loaded when none were given.
      if ((oracleHome != null || mgmtPolicy != null || acfsPaths != null) &&
          dglist == null)
        dglist = diskGroups();

      if (dglist != null)
      {
        // create start/stop dependencies for DG
        List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);

        // oh is replaced by the current home whenever the oracleHome argument is null, even if
        // dbArgs supplied a home. The ACFS lookups below then use the stored home.
        if (oracleHome == null)
          oh = getOracleHome();

        ManagementPolicy policy;
        if (mgmtPolicy == null)
          policy = getMgmtPolicy();
        else
          policy = mgmtPolicy;
        Trace.out("policy = " + policy);

        List<AsmClusterFileSystem> acfsList = null;
        // There are three sources: the current filesystems when neither paths nor a home argument
        // is given; the validated new paths; or the current filesystems plus the one holding the
        // new home, the latter only inside a cluster.
        if (acfsPaths == null && oracleHome == null)
          acfsList = asmClusterFileSystems();
        else if (acfsPaths != null)
        {
          Trace.out("number of acfsPaths = " + acfsPaths.size());
          acfsList = validateACFSPaths(acfsPaths, oh);
        }
        else
        {
          acfsList = asmClusterFileSystems();

          AsmClusterFileSystem acfs = null;
          if (Cluster.isCluster())
            acfs = getACFS(oracleHome, oracleHome, true);

          if (acfs != null && !acfsList.contains(acfs))
          {
            Trace.out("Adding " + acfs.getName() + " to the ACFS list");
            acfsList.add(acfs);
          }
        }
        
        // Prefix mode discards the list built above and starts again from the current filesystems.
        // "/+" fails if the path is already a dependency, and any other prefix removes it, failing
        // if it is absent.
        if (prefix != null)
        {
          acfsList = asmClusterFileSystems();
          AsmClusterFileSystem cacfs = getACFS(oracleHome, acfsPaths.get(0), false);

          if (prefix.equals("/+"))
          {
            Trace.out("Adding " + acfsPaths.get(0) + " to dependencies");
            if (acfsList.contains(cacfs))
              throw new AsmClusterFileSystemException(PrCaMsgID.ACFSPATH_ALREADY_EXISTS, new Object[]{acfsPaths.get(0), this.getUserAssignedName()});
            else
              acfsList.add(cacfs);
          }
          else
          {
            Trace.out("Removing " + acfsPaths.get(0) + " from dependencies");
            if (!acfsList.contains(cacfs))
              throw new AsmClusterFileSystemException(PrCaMsgID.ACFSPATH_NOT_EXISTS, new Object[]{acfsPaths.get(0), this.getUserAssignedName()});
            else
              acfsList.remove(cacfs);
          }
        }
        Trace.out("acfsList: " + acfsList);
        // replace start/stop dependencies for DG and ACFS
        ral.addAll(Arrays.asList(createStartDepRTE(dgAttrList, acfsList,
                                                   policy, dbType,
                                                   isDBCentric())));
        ral.addAll(Arrays.asList(createStopDepRTE(dgAttrList, acfsList,
                                                  oracleHome)));
      }

      if(mgmtPolicy != null)
      {
        Trace.out("Modifying management policy with new value, " + mgmtPolicy);
        // setMgmtPolicy adds its attributes to ral, so the policy is written by the same update as
        // everything else.
        setMgmtPolicy(mgmtPolicy, ral);
      }

      if (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB)
      {
        String instName = dbArgs.getInstanceName();

        if (instName != null)
        {
          // A RACOneNode instance prefix must be alphanumeric. An accepted prefix gets "_1"
          // appended, so "db" is written as "db_1"; a SIDB name is written unchanged.
          if (dbType == DatabaseType.RACOneNode &&
              !instName.matches("[a-zA-Z0-9]*"))
            throw new DatabaseException(PrCdMsgID.INVALID_INSTANCE_PREFIX,
                                        instName);

          validateName(instName, true);

          if (dbType == DatabaseType.RACOneNode &&
              !instName.endsWith("_1"))
            instName = instName + "_1";

          ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME.name(),
                            instName));
        }
      }

      // a zero timeout leaves the online relocation timeout unchanged
      if (dbType == DatabaseType.RACOneNode)
      {
        int timeout = dbArgs.getOnlineRelocationTimeout();
        if (timeout != 0)
          ral.add(cf.create(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),
                            String.valueOf(timeout)));
      }

      // CSS_CRITICAL can only be set for admin-managed databases
      CRSResource.CSSCritical cssCritical = dbArgs.getCSSCriticalOption();
      // A null option leaves CSS_CRITICAL unchanged; a non-null option on a database that is not
      // admin-managed is refused.
      if(cssCritical != null)
      {
        if(!this.isAdminManaged())
        {
          throw new DatabaseException(PrCdMsgID.CSS_CRITICAL_NA, getUserAssignedName());
        }
        ral.add(cf.create(ResourceType.Database.CSS_CRITICAL.name(),
                          cssCritical.toString()));
      }

      Integer cpuCount = dbArgs.getCPUCount();
      // When pools are given, only the per-pool CPU attributes are written, one per pool, and the
      // plain WORKLOAD_CPU attribute is left alone.
      if (cpuCount != null && orPools != null)
      {
        // Per-pool workload attribute names have the pattern:
        // WORKLOAD_CPU@SERVERPOOL(<serverpool_name>)

        String genWorkLoadPattern =
          ResourceType.Database.WORKLOAD_CPU.name() +
          ResourceLiterals.AT.toString() +
          ResourceLiterals.SERVERPOOL.toString() +
          "(";
        for (ServerGroup or : orPools)
        {
          String genWorkLoadAttrName = genWorkLoadPattern +
                                       or.getName() + ")";
          ral.add(cf.create(genWorkLoadAttrName, cpuCount.toString()));
        }
      }
      else if (cpuCount != null)
      {
        ral.add(cf.create(ResourceType.Database.WORKLOAD_CPU.name(),
                          cpuCount.toString()));
      }

      Integer memTarget = dbArgs.getMemoryTarget();
      if (memTarget != null)
        ral.add(cf.create(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(),
                          memTarget.toString()));

      Integer maxMemory = dbArgs.getMaxMemory();
      if (maxMemory != null)
        ral.add(cf.create(ResourceType.Database.WORKLOAD_MEMORY_MAX.name(),
                          maxMemory.toString()));
      
      Network defaultNetwork = dbArgs.getDefaultNetwork();
      if (defaultNetwork != null)
      {
        // The attribute stores the network's number, not its name.
        ral.add(cf.create(ResourceType.Database.DEFAULT_NETNUM.name(), String.valueOf(defaultNetwork.getNumber())));
      }

      // With nothing collected, no update happens, and neither do any of the follow-up changes to
      // PDBs and services below.
      if (ral.size() > 0)
      {
        ManagementPolicy oldPolicy = null;

        // The old policy must be read before the update overwrites it; it drives the PDB and
        // service follow-up below.
        if(mgmtPolicy !=null)
          oldPolicy = getMgmtPolicy();
        m_crsResource.update(force, ral.toArray(new ResourceAttribute[ral.size()]));

        // set the attribute after the update has completed
        if(dualInstState == DualInstState.TRANSFER)
        {
          // The TRANSFER state is recorded only after the update succeeds, so a failed update
          // leaves the stored state unchanged.
          setDualInstState(dualInstState);
        }

        // with degree 2, update the degree of the PDB and service resources too
        if (getDegree() == 2)
        {
          // The degree literal is parsed once and applied to the transfer PDBs and then the
          // transfer services.
          int degree_id_2 = Integer.valueOf(ResourceLiterals.DEGREE_ID_2.toString());
          modifyDegreeForTransferPDBs(degree_id_2);
          modifyDegreeForTransferSvcs(degree_id_2);
        }

        if(dbRole != null)
        {
          if (myServices == null)
            myServices = services();

          // Each service adjusts itself to the database's new role.
          for (Service srv : myServices)
            ((ServiceImpl) srv).handleDbPdbChanges(this,null,ResourceType.Database.ROLE);
        }

        // management policy
        if(mgmtPolicy!= null)
        {
          if (myServices == null)
            myServices = services();

          // Under NORESTART, USERONLY or RANK, every service is switched to MANUAL.
          if (mgmtPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.USERONLY || mgmtPolicy == ManagementPolicy.RANK)
          {
            ServiceArgs svcArgs = new ServiceArgs();
            svcArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
            for (Service srv : myServices)
              ((ServiceImpl) srv).modify(svcArgs);
          }

          PDBArgs pdbArgs = new PDBArgs();
          List<PDB> allPdbs = pdbs();
          // The same pdbArgs object is reused by the blocks below. When more than one of them
          // runs, each PDB is modified more than once and the last setting is the one left.
          if (mgmtPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.USERONLY)
          {
            //If db policy is changed to NORESTART or USERONLY change PDB policy to manual
            pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
            for (PDB pdb : allPdbs)
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
          }
          if (mgmtPolicy == ManagementPolicy.RANK)
          {
            //If new db policy is RANK setting all pdbs to RESTART
            pdbArgs.setMgmtPolicy(ManagementPolicy.RESTART);
            for (PDB pdb : allPdbs)
            {
              Trace.out("setting RANK for pdb");
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
            }
          }
          /**
           * Previous policy is rank and new policy is changed from rank to automatic,
           * Changing PDB policy to automatic and for any other new policy change to manual.
           */
          if (oldPolicy == ManagementPolicy.RANK)
          {
            // Leaving RANK for AUTOMATIC makes the PDBs AUTOMATIC; leaving it for any other policy
            // makes them MANUAL.
            if (mgmtPolicy == ManagementPolicy.AUTOMATIC)
            {
              pdbArgs.setMgmtPolicy(ManagementPolicy.AUTOMATIC);
              Trace.out("Old db management policy is RANK. New db management policy is AUTOMATIC. Set pdb to have AUTOMATIC management policy");
            }
            else
            {
              pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
              Trace.out("Old db management policy is RANK. New db management policy is %s. Set pdb to have MANUAL management policy", mgmtPolicy.toString());
            }
            for (PDB pdb : allPdbs)
            {
              Trace.out("setting RANK for pdb");
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
            }
          }

          // need to fix the SRV resources if there is a policy changed from/to
          // NORESTART
          if (oldPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.NORESTART)
          {
            // Services are adjusted whenever NORESTART is the old or the new policy.
            for (Service srv : myServices)
              ((ServiceImpl) srv).handleDbPdbChanges(this,null,ResourceType.Database.MANAGEMENT_POLICY);
          }
        } // management policy

        // For a changed user, each service's permissions are read and written back as they are
        // through setPermissions.
        if (oracleUser != null)
        {
          if (myServices == null)
            myServices = services();

          for (Service srv : myServices)
          {
            CRSResource res = srv.crsResource();
            ResourcePermissions rp = res.getPermissions();
            res.setPermissions(rp);
          }
        }
      }
    }
    catch (CRSException e)
    {
      /**
       * Errors CRS-0215, CRS-2674 and CRS-5017 are forwarded as they are;
       * any other CRSException is wrapped.
       */
      String eMsg = e.getMessage();
      // The codes are matched as substrings of the message text; a match keeps the CRS error as
      // the direct cause, with no database-level message.
      if (eMsg.contains("CRS-0215:") ||
          eMsg.contains("CRS-2674:") ||
          eMsg.contains("CRS-5017:")
         )
      {
        throw new DatabaseException(e);
      }
      else
      {
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                    getUserAssignedName());
      }
    }
    catch (IOException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (NoVersionAvailableException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (ServerException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (ServiceException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (SoftwareModuleException e)
    {
      // a DatabaseException is rethrown unchanged
      if (e instanceof DatabaseException)
        throw (DatabaseException) e;
      else
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                    getUserAssignedName());
    }
    catch (UtilException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (WindowsSecurityException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
  }
}
