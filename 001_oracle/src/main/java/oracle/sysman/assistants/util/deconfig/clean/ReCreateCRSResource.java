/*
 * Re-registers a cluster database with the clusterware under an older version and Oracle home,
 * using values stored in the properties under keys that end with the database name. When the
 * property ORACLE_BINARY_OK is "true", it stops the database, records its HA services and global
 * name, and then deletes those services and the database resource. Otherwise it reads the
 * services, VIP address and global name back from objects stored in the properties. Both paths
 * then build a fresh ClusterDatabaseUtils for that global name and set its configuration version
 * from the old database version. They then create the resource in the old home, add one instance
 * per node and re-create the services.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

public class ReCreateCRSResource implements CleanAction
{
  /**
   * Returns false when a required property is missing, the database stays running or stays
   * registered, or instances or services cannot be added. It returns true in every other case,
   * including when no deconfiguration utilities exist for the name.
   */
  public boolean clean(Properties properties, String dbName)
  {
    DeconfigClusterDatabaseUtils dcfgUtil = DeconfigUtil.getDeconfigClusterDatabaseUtils(null, dbName);

    Trace.out("dcfgUtil " + dcfgUtil);

    if (dcfgUtil != null)
    {
      Trace.out("dcfgUtil.getVer() " + dcfgUtil.getVer());
    }
    // nothing to re-create when a version other than 11.2 is known
    if (dcfgUtil != null
        && !"11.2".equals(dcfgUtil.getVer())
        && dcfgUtil.getVer() != null
        && !"".equals(dcfgUtil.getVer().trim())
        )
    {
      // A null or blank version is treated like 11.2 and falls through. For example, "12.1"
      // returns here, while "", null and "11.2" continue. getVer() is null-checked before trim()
      // is called.
      return true;
    }

    Trace.out("after version checking");

    String oldDbVer = properties.getProperty("DBUA.OLD_DB_VERSION." + dbName);
    String hsts = properties.getProperty("NODE_LIST." + dbName);
    String insts = properties.getProperty("SID_LIST." + dbName);
    String oldOH = properties.getProperty("DBUA.OLD_OH." + dbName);

    // All four keys must be present. If any one is missing, the method returns before anything is
    // stopped or deleted.
    if (oldDbVer == null || hsts == null || insts == null || oldOH == null)
    {
      return false;
    }
    Trace.out("before dcfg null checking");
    // With no deconfiguration utilities, all remaining work is skipped and the method reaches the
    // final return true.
    if (dcfgUtil != null)
    {
      Trace.out("enter dcfg is not null");
      ClusterDatabaseUtils cdbUtils = dcfgUtil.getClusterDatabaseUtils();

      HAService[] haServices = null;
      VIPAddress dbCluVIPAddr = null;
      String gdbName = null;
      Trace.out("after get cdbUtils");

      HADatabaseUtils hadbUtil = null;
      try
      {
        // If construction fails, hadbUtil stays null. A TB database with ORACLE_BINARY_OK set
        // gives up here; every other case carries on.
        hadbUtil = new HADatabaseUtils(dbName);
      } catch (SoftwareModuleException e)
      {
        Trace.out(e);
        if (DeconfigUtil.isTBDB(dbName) && "true".equals(properties.getProperty("ORACLE_BINARY_OK")))
        {
          return false;
        }
      }

      // Only the exact, case-sensitive value "true" takes this branch. Any other value, or a
      // missing property, takes the else branch that reads stored objects.
      if ("true".equals(properties.getProperty("ORACLE_BINARY_OK")))
      {
        Trace.out("enter home existing case");
        if (DeconfigUtil.isTBDB(dbName))
        {
          if (!DeconfigUtil.stopTBDB(dbName))
          {
            return false;
          }
        }
        else if (cdbUtils != null)
        {
          try
          {
            Trace.out("Trying nice stop of database");
            // The stop escalates: first a normal stop, then "abort", then "none". Each failure is
            // only logged before the next attempt.
            cdbUtils.stop();
          } catch (DatabaseException e)
          {
            Trace.out("Exception while stopping DB nicely");
            Trace.out(e);
            try
            {
              cdbUtils.stop("abort");
            } catch (DatabaseException e1)
            {
              Trace.out("Exception while stopping DB using Shutdown abort");
              Trace.out(e1);
              try
              {
                cdbUtils.stop("none");
              } catch (DatabaseException e2)
              {
                Trace.out("None Option Stop failed for DB " + dbName);
                Trace.out(e2);
              }
            }
          }
          try
          {
            // This check runs after all stop attempts. A database that is still running fails the
            // action before anything is deleted. An error from the check itself is only logged and
            // does not stop the method.
            if (cdbUtils.isRunning())
            {
              Trace.out("CRS database resource did not stop isRunning returns true");
              return false;
            }
          } catch (DatabaseException e)
          {
            Trace.out("Check is Database running");
            Trace.out(e);
          }
        }

        if (DeconfigUtil.isTBDB(dbName))
        {
          try
          {
            // Services are read before they are deleted so the same list can be re-created on the
            // new resource later.
            haServices = hadbUtil.getServices();
            if (haServices != null && haServices.length > 0)
            {
              Trace.out("HA services found for the database");
              for (int i = 0; i < haServices.length; ++i)
              {
                Trace.out((i + 1) + ". " + haServices[i].getString());
              }
            }
          } catch (NotExistsException e)
          {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
          } catch (oracle.cluster.database.DatabaseException e)
          {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
          } catch (ServiceException e)
          {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
          }

        }
        else if (cdbUtils != null)
        {

          try
          {
            // Same as the TB branch: the service list is kept in haServices for re-creation after
            // the resource is rebuilt.
            haServices = cdbUtils.getHAServices();
            if (haServices != null && haServices.length > 0)
            {
              Trace.out("HA services found for the database");
              for (int i = 0; i < haServices.length; ++i)
              {
                Trace.out((i + 1) + ". " + haServices[i].getString());
              }
            }
          } catch (oracle.ops.mgmt.database.ServiceException e)
          {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
          }
        }

        if (DeconfigUtil.isTBDB(dbName))
        {
          try
          {
            // The global name is the database name plus its domain; for example "orcl" with domain
            // "dom" gives "orcl.dom". If the domain cannot be read, the bare name is used.
            gdbName = dbName + "." + hadbUtil.getDomainName();
          } catch (NotExistsException e)
          {
            Trace.out("Failed to get db domain name");
            Trace.out(e);
            gdbName = dbName;
          } catch (oracle.cluster.database.DatabaseException e)
          {
            Trace.out("Failed to get db domain name");
            Trace.out(e);
            gdbName = dbName;
          }
        }
        else
        {
          if (cdbUtils != null)
          {
            // Falls back to dbName when there is no cluster utility or it reports no unique name.
            gdbName = cdbUtils.getGDBUniqueName();
          }
          if (gdbName == null)
          {
            gdbName = dbName;
          }
        }

        if (DeconfigUtil.isTBDB(dbName))
        {
          try
          {
            // Services are removed before the database resource. A failure here is only logged;
            // resource deletion is still attempted.
            hadbUtil.deleteServices();
            Trace.out("Database TB HA services are deleted successfully");
          } catch (NotExistsException se)
          {
            Trace.out("Error deleting database TB HA services");
            Trace.out(se);
          } catch (oracle.cluster.database.DatabaseException se)
          {
            Trace.out("Error deleting database TB HA services");
            Trace.out(se);
          }
        }
        else
        {
          try
          {
            if (cdbUtils != null && cdbUtils.deleteHAServices())
            {
              Trace.out("Database HA services are deleted successfully");
            }
          } catch (oracle.ops.mgmt.database.ServiceException se)
          {
            Trace.out("Error deleting database HA services");
            Trace.out(se);
          }
        }

        // delete db resource
        if (DeconfigUtil.isTBDB(dbName))
        {
          try
          {
            // Deletion errors are only logged. Success is judged solely by the existence check
            // below.
            hadbUtil.delete();
          } catch (NotExistsException ce)
          {
            Trace.out("Error deleting database configuration");
            Trace.out(ce);
          } catch (SoftwareModuleException ce)
          {
            Trace.out("Error deleting database configuration");
            Trace.out(ce);
          } catch (AlreadyRunningException ce)
          {
            Trace.out("Error deleting database configuration");
            Trace.out(ce);
          }
          try
          {
            // A new HADatabaseUtils is built to query the state after deletion. Errors from this
            // constructor and from the check that follows are ignored.
            hadbUtil = new HADatabaseUtils(dbName);
          } catch (SoftwareModuleException e)
          {
          }

          try
          {
            if (hadbUtil.isDataBaseExist())
            {
              Trace.out("Error deleting database configuration, db exists after deletion");
              return false;
            }
          } catch (oracle.cluster.database.DatabaseException e)
          {
          }

        }
        else if (cdbUtils != null)
        {
          try
          {
            cdbUtils.delete();
          } catch (ConfigurationException ce)
          {
            Trace.out("Error deleting database configuration");
            Trace.out(ce);
          }

          // The resource must be gone after delete(). If it still exists, the method returns false
          // before any re-creation.
          if (cdbUtils.isExists())
          {
            Trace.out("Error deleting database configuration, db exists after deletion");
            return false;
          }
        }

      }
      else
      {
        Trace.out("enter homeless case");
        // No usable home: take the saved values from the properties.
        haServices = (HAService[]) (properties.get("HA_SERVICES"));
        dbCluVIPAddr = (VIPAddress) (properties.get("VIP_ADDRESS"));
        if (dbCluVIPAddr != null)
        {
          Trace.out("dbCluVIPAddress " + dbCluVIPAddr.getVIPName());
        }
        gdbName = (String) properties.get("G_DB_NAME");
        Trace.out("gdbName " + gdbName);
      }

      // The new object replaces the one tied to the deleted configuration and is bound to the
      // global name chosen above.
      cdbUtils = new ClusterDatabaseUtils(gdbName, ClusterUtils.getInstance());
      Trace.out("after cdbUtils again");

      if (oldDbVer.startsWith("9"))
      {
        Trace.out("Setting configuration version to 92");
        cdbUtils.setVersion(oracle.ops.mgmt.cluster.Version.get92Version());
      }
      else if (oldDbVer.startsWith("10.1"))
      {
        Trace.out("Setting configuration version to 10.1");
        cdbUtils.setVersion(oracle.ops.mgmt.cluster.Version.get101Version());
      }
      else if (oldDbVer.startsWith("10.2"))
      {
        Trace.out("Setting configuration version to 10.2");
        cdbUtils.setVersion(oracle.ops.mgmt.cluster.Version.get102Version());
      }
      else
      {
        Trace.out("Setting configuration version to 11.1");
        cdbUtils.setVersion(new oracle.ops.mgmt.cluster.Version());
      }

      // recreate DB resource
      try
      {
        // A create failure is only logged, and the method goes on to add instances.
        cdbUtils.create(oldOH, null, dbCluVIPAddr);
      } catch (ConfigurationException ce)
      {
        Trace.out("Error creating old database configuration");
        Trace.out(ce);
      }

      Trace.out("after create resource");
      // The two lists are paired by index: the SID at position i is added on the node at position
      // i.
      String[] nodeList = CleanConfig.toStringArray(hsts);
      String[] sidList = CleanConfig.toStringArray(insts);

      try
      {
        // The loop runs over the node list, so the SID list must have at least as many entries as
        // the node list.
        for (int i = 0; i < nodeList.length; i++)
        {
          cdbUtils.addInstance(sidList[i], nodeList[i]);
        }
      } catch (ConfigurationException ce)
      {
        Trace.out("Error adding instance to database configuration");
        Trace.out(ce);
        // The first failure stops the loop. Instances already added before it remain registered.
        return false;
      } catch (DatabaseException de)
      {
        Trace.out("Error adding instance to database configuration");
        Trace.out(de);
        return false;
      }

      Trace.out("after add instance");

      try
      {
        // Services are re-created only when a non-empty list was collected or stored.
        if (haServices != null && haServices.length > 0)
        {
        	cdbUtils.createHAServices(haServices);
        }
      } catch (ConfigurationException e)
      {
        Trace.out("Failed to add services for the database: " + gdbName);
        return false;
      } catch (oracle.ops.mgmt.database.ServiceException e)
      {
        Trace.out("Failed to add services for the database: " + gdbName);
        return false;
      }
      Trace.out("after create service");
    }

    // Reached after a full re-creation, and also when no deconfiguration utilities were found.
    return true;
  }
}
