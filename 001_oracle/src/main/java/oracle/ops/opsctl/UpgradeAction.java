/*
 * Runs the upgrade verbs of the opsctl tool. One verb upgrades a single database through the
 * database factory. The other upgrades the cluster resource model by calling version-step methods
 * in order, oldest first. executeModel reads the installed version and the command-line source
 * version, destination version and phase, then stores them in the three version fields that the
 * step and validation methods read. Each step method runs only when the source is at or below the
 * step's start version and the destination is at or above its end version, so one run can chain
 * several steps. Inside each step, the FIRST and LAST phases do different work, and library
 * exceptions are wrapped in FrameworkException while most "not exists" or "already" conditions are
 * only traced.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.impl.server.ServerPoolImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Action that upgrades databases and the cluster resource model.
 */
public class UpgradeAction extends Action implements oracle.ops.mgmt.cluster.Constants
{

  /**
   * Placed after each collected error message, so several failed sub-upgrades appear on separate
   * lines of one FrameworkException message.
   */
  static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  static final String GSD_NAME = "ora.gsd";

  /** Regex of resource names whose SERVER_CATEGORY is left unchanged
   * in the first upgrade phase.
   */
  static final String NO_SET_RES = "(ora\\.registry\\.acfs|ora\\.gsd)";

  /** Resource type name prefix of ACFS replication resources, which are
    skipped when setting SERVER_CATEGORY in the first upgrade phase.
  */
  static final String REPL_TYPE_PREFIX = "ora.acfsrepl";

  /**
   * Parsed from the -s option in the versioned path of executeModel. It stays null in the RESTYPE
   * and PRETB modes, and the step and validation methods dereference it, so they must run only
   * after it is set.
   */
  private Version.VersionEnum m_sourceVersion;
  /**
   * Parsed from the -d option in executeModel, where -d means the destination version and not a
   * database name as in executeDatabase.
   */
  private Version.VersionEnum m_destVersion;
  /**
   * Derived from the installed Version in executeModel. The steps up to 19 and the pre-12c
   * setServerCategory call run only when the destination equals this value.
   */
  private Version.VersionEnum m_currentVersion;

  /**
   * Constructor for the Action.
   */
  public UpgradeAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   *  For SIHA database, upgrade procedures are the same as RAC database.
   */
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    // Delegates directly, so a SIHA database takes the same -d unique name and -o home options and
    // raises the same wrapped errors as a RAC database.
    executeDatabase();
  }

  /**
   * Upgrades this database.
   */
  @Override
  public void executeDatabase() throws FrameworkException
  {
    /*
     * Get database name
     */
    String dbUniqueName = m_cmdline.getOptionVal('d');
    /*
     * Get oracle home
     */
    String ohome = m_cmdline.getOptionVal('o');
    // Each of the three caught exception types is rethrown with its message only, so the original
    // cause is not chained into the FrameworkException.
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      df.upgradeDatabase(dbUniqueName, ohome);
    }
    catch (AlreadyUpgradedException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Upgrades the system model.
   */
  @Override
  public void executeModel() throws FrameworkException
  {
    // Three mutually exclusive modes follow. The RESTYPE option creates types, groups and
    // categories at the current version. The PRETB option only checks the preTB database action
    // script. Otherwise the versioned step chain runs. A CRSException or ConfigurationException
    // from any mode becomes a FrameworkException carrying its message.
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // The installed software version string is mapped to an enum member, so the comparisons
      // below can order versions with compareTo instead of comparing strings.
      String currentVersionStr = new Version().toString();

      m_currentVersion = Version.VersionEnum.getEnumMember(currentVersionStr);

      if (m_cmdline.isOptionSet(OptEnum.RESTYPE))
      {
        // Publishes phase NONE with the current version as both source and destination, so factory
        // code sees no version change while the resource types are created in this mode.
        CRSFactoryImpl.setUpgradeInfo(UpgradePhase.NONE,
                              m_currentVersion.toVersion(), m_currentVersion.toVersion());
        // A SoftwareModuleException in this block is only traced, so the RESTYPE mode returns
        // normally even if a creation call fails partway through.
        try
        {
          /*
           * Cluster needs upgraded resoure group types
           */
          if (m_cmdline.isCluster())
          {
            // Resource group types, and later the ASM resource group, are created only for a
            // cluster; a SIHA run goes straight to the categories and resource types.
            Trace.out("Create resource group types ...");
            cf.createUpgradeResourceGroupTypes();
          }
          try
          {
            /*
             * Create HUB/LEAF category
             */
            Trace.out("Create hub/leaf category ...");
            // AlreadyExistsException is treated as success, so repeated RESTYPE runs against a
            // model that already has the categories do not fail.
            cf.createHubRimCategory();
          }
          catch (AlreadyExistsException e)
          {
            Trace.out("HUB and LEAF categories are already created. Not an error.");
          }
          /*
           * Create the resouce group used for ASM
           */
          if (m_cmdline.isCluster())
          {
            try
            {
              Trace.out("Create asm resource group ...");
              // The group count is the DEFAULT_ASMGROUP_COUNT literal parsed through its string
              // form; Integer.valueOf throws NumberFormatException if that text is not a decimal
              // integer.
              ASMFactory.getInstance().createASMGroup(Integer.valueOf(ResourceLiterals.DEFAULT_ASMGROUP_COUNT.toString()));
            }
            catch (AlreadyExistsException e)
            {
              Trace.out("Not an error. ASM group already exists.");
            }
          }

          Trace.out("Create and upgrade resource types ...");
          cf.createUpgradeResourceTypes();
        }
        catch (SoftwareModuleException e)
        {
          Trace.out("Get exception " + e.getMessage());
        }
      }
      else
      {
        // When the installed version is 19.x or later, every non-RESTYPE run (PRETB or versioned)
        // first tries to remove the RIM category. A CRSException here is only traced, so a
        // category that is already gone does not stop the upgrade.
        if (m_currentVersion.compareTo(Version.VersionEnum.V19000) >= 0)
        {
          try
          {
            Trace.out("Current ver is 19.x removing '" + ResourceLiterals.RIM_CATEGORY.toString() + "'");
            cf.removeCategory(ResourceLiterals.RIM_CATEGORY.toString());
          }
          catch (CRSException cre)
          {
            Trace.out("Cannot remove '" + ResourceLiterals.RIM_CATEGORY.toString() + "' due to: " + cre.getMessage());
          }
        }

        if (!m_cmdline.isOptionSet(OptEnum.PRETB))
        {
          // Versioned path. Without -p the phase stays FIRST, setUpgradeInfo is not called, and
          // the type validation and creation below are skipped, but the FIRST-phase work of every
          // matching step still runs.
          Trace.out("Upgrade phase is not specified.");

          UpgradePhase phase = UpgradePhase.FIRST;

          /*
           * Get the old and new cluster version
           */
          String sourceVersionStr = m_cmdline.getOptionVal('s');

          /**
           * For cluster, get destination version.
           */
          String destVersionStr = m_cmdline.getOptionVal('d');

          Trace.out("current version is " + currentVersionStr);
          Trace.out("source version is " + sourceVersionStr);
          Trace.out("dest version is " + destVersionStr);

          // Both strings go through the same enum lookup as the installed version, so the == and
          // compareTo tests below compare enum constants directly.
          m_sourceVersion = Version.VersionEnum.getEnumMember(sourceVersionStr);
          m_destVersion = Version.VersionEnum.getEnumMember(destVersionStr);
          /*
           * Execute any required pre PTOC changes.
           */
          if (m_cmdline.isOptionSet('p'))
          {
            // Declared outside the try so the EnumConstantNotPresentException handler can quote
            // the bad phase text in message 9066.
            String phaseStr = null;
            try
            {
              phaseStr = m_cmdline.getOptionVal('p');
              // The handler below expects getEnumMember to signal an unknown phase name with
              // EnumConstantNotPresentException.
              phase = UpgradePhase.getEnumMember(phaseStr);
              // Called before any factory work, so the factories learn the phase and the version
              // pair before the mode flags or types are touched.
              CRSFactoryImpl.setUpgradeInfo(phase, m_sourceVersion.toVersion(), m_destVersion.toVersion());
              /*
               * Need to update the resource types that will be needed.
               */
              if (phase == UpgradePhase.FIRST)
              {
                // For FIRST only: set the mode flags, validate the VIP type, upgrade the resource
                // types, then validate the temporary VIP resources. Validation runs before
                // createUpgradeResourceTypes, so a failed check surfaces as a FrameworkException
                // before any type is changed.
                cf.setUpgradeModeFlags();

                /*
                 * Do up-front typecheck validation before the update
                 */
                validateResourceTypes();

                cf.createUpgradeResourceTypes();

                /* Do post-upgrade type-check validation (e.g. OPC_NAT_ADDRESS).
                 */
                validateResourceTypesPostUpgrade();
              }
            }
            catch (EnumConstantNotPresentException e)
            {
              throw new FrameworkException(m_msgBndl.getMessage(
                  "9066", true, new Object[] { phaseStr }));
            }
            catch (SoftwareModuleException e)
            {
              throw new FrameworkException(e.getMessage());
            }

          }

          /*
           * As long as we upgrade to the current version, continue,
           * regardless of whether the new version is different from the old.
           */
          if (m_destVersion == m_currentVersion)
          {

            // Enum constants are singletons, so == is an exact version match. If the destination
            // differs from the installed version, every step up to 19 and the setServerCategory
            // call are skipped, and control falls to the 20-and-later gates.
            Trace.out("Upgrade to current version: " + m_destVersion.toString());

            // Worked example with source V11202 and destination V19000 equal to current. The 11201
            // gate fails because V11202 is above V11201. Every later gate up to 18-to-19 passes
            // because the source is at or below each start version and the destination is at or
            // above each end version.
            if (m_sourceVersion.compareTo(Version.VersionEnum.V11201) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V11202) >= 0)
                upgrade11201To11202(phase);

            if (m_sourceVersion.compareTo(Version.VersionEnum.V11202) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V11203) >= 0)
                upgrade11202To11203(phase);

            if (m_sourceVersion.compareTo(Version.VersionEnum.V11203) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V11204) >= 0)
                upgrade11203To11204(phase);

            if (m_sourceVersion.compareTo(Version.VersionEnum.V12101) < 0
                && m_destVersion.compareTo(Version.VersionEnum.V12101) >= 0)
            {
              // it initializes new HUB category suitable for 12c clusters
              if (phase == UpgradePhase.LAST)
                createHUBCategory();

              // In the LAST phase the HUB category is created before this step, because the step's
              // LAST phase calls setServerCategory, which assigns the HUB category to server pools
              // with empty SERVER_NAMES.
              upgrade11204To12101(phase);
            }

            if (m_sourceVersion.compareTo(Version.VersionEnum.V12101) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V12102) >= 0)
                upgrade12101To12102(phase);

            if (m_sourceVersion.compareTo(Version.VersionEnum.V12102) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V12201) >= 0)
            {
              upgrade12102To12201(phase);
            }

            Trace.out("Compare m_destVersion with 18.0.0.0 returns " + m_destVersion.compareTo(Version.VersionEnum.V18000));

            if (m_sourceVersion.compareTo(Version.VersionEnum.V12201) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V18000) >= 0)
            {
              Trace.out("Calling upgrade12201To18000(%s)", phase);
              upgrade12201To18000(phase);
            }

            if (m_sourceVersion.compareTo(Version.VersionEnum.V18000) <= 0
                && m_destVersion.compareTo(Version.VersionEnum.V19000) >= 0)
            {
              Trace.out("Calling upgrade18000To19000(%s)", phase);
              upgrade18000To19000(phase);
            }

            if (Version.isPre12c(m_sourceVersion.toVersion()) && phase == UpgradePhase.FIRST)
            {
              setServerCategory(phase);
            }
          }

          // The steps from 19 onward are outside the destination-equals-current test. For example,
          // source V19000 and destination V23000 run 19-to-20, 20-to-21 and 21-to-23 in that
          // order.
          if (m_sourceVersion.compareTo(Version.VersionEnum.V19000) <= 0
              && m_destVersion.compareTo(Version.VersionEnum.V20000) >= 0)
          {
            Trace.out("Calling upgrade19000To20000(%s)", phase);
            upgrade19000To20000(phase);
          }

          if (m_sourceVersion.compareTo(Version.VersionEnum.V20000) <= 0
              && m_destVersion.compareTo(Version.VersionEnum.V21000) >= 0)
          {
            Trace.out("Calling upgrade20000To21000(%s)", phase);
            upgrade20000To21000(phase);
          }
          if (m_sourceVersion.compareTo(Version.VersionEnum.V21000) <= 0
              && m_destVersion.compareTo(Version.VersionEnum.V23000) >= 0)
          {
            Trace.out("Calling upgrade21000To23000(%s)", phase);
            // Only a run whose destination is V23000 or later reaches this return. For example, a
            // destination of V21000 runs the 19-to-20 and 20-to-21 steps and then falls through to
            // message 3226.
            upgrade21000To23000(phase);

            boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
            if (phase == UpgradePhase.LAST &&
                !isUnixSystem &&
                m_sourceVersion.compareTo(Version.VersionEnum.V12101) < 0
                && m_destVersion.compareTo(Version.VersionEnum.V12101) >= 0 )
            {
              ntGrantAclsForTransparentHA();
            }
            return;
          }

          /*
           * The requested upgrade path is not supported.
           */
          Object[] args = { m_sourceVersion.toString(),
              m_destVersion.toString(), m_currentVersion.toString() };
          // Reports the source, destination and installed versions together, so the requested path
          // can be compared with what is installed.
          throw new FrameworkException(m_msgBndl.getMessage("3226", true, args));
        }
        else
        {
          try
          {
            // PRETB mode parses no versions and runs no steps. Only the preTB database action
            // script is checked, with its failures rethrown as FrameworkException messages.
            Trace.out("Check ACTION_SCRIPT for preTB database");
            DatabaseFactory df = DatabaseFactory.getInstance();
            df.upgradePreTBDatabaseActionScript();
          }
          catch (UpgradeException e)
          {
            throw new FrameworkException(e.getMessage());
          }
          catch (SoftwareModuleException e)
          {
            throw new FrameworkException(e.getMessage());
          }
        }
      }
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ConfigurationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Does work only in the FIRST phase, where it runs the ACFS first-phase upgrade. An
   * UpgradeException is collected and thrown after the try. ASMException and
   * SoftwareModuleException are wrapped with their cause, and the LAST branch does nothing.
   */
  void upgrade11202To11203(UpgradePhase phase) throws FrameworkException
  {
    StringBuilder errMsg = new StringBuilder();
    boolean status = true;

    try
    {
      ASMFactory af = ASMFactory.getInstance();

      if (phase == UpgradePhase.FIRST)
      {
        try
        {
          af.upgradeACFS11202To11203FirstPhase();
        }
        catch (UpgradeException e)
        {
          status = false;
          errMsg.append(e.getMessage());
        }
      }
      else if (phase == UpgradePhase.LAST)
      {
      }
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }

    // status turns false only when the ACFS upgrade raised UpgradeException, and then its message
    // becomes the FrameworkException text.
    if (!status)
    {
      throw new FrameworkException(errMsg.toString());
    }
  }

  /**
   * In FIRST, the ONS and SCAN VIP upgrades run in separate try blocks, so an ONS failure still
   * lets the SCAN VIP upgrade run. Both messages are joined with lineSep and thrown only after
   * both attempts. In LAST, only ONS is upgraded.
   */
  void upgrade11201To11202(UpgradePhase phase) throws FrameworkException
  {
    StringBuilder errMsg = new StringBuilder();
    boolean status = true;
    try
    {
      CRSFactory.getInstance();
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      ScanFactory sf = ScanFactory.getInstance();

      if (phase == UpgradePhase.FIRST)
      {
        try
        {
          naf.upgradeONS11201To11202FirstPhase();
        }
        catch (UpgradeException e)
        {
          status = false;
          errMsg.append(e.getMessage() + lineSep);
        }

        try
        {
          sf.upgradeScanVIP11201To11202FirstPhase();
        }
        catch (UpgradeException e)
        {
          status = false;
          errMsg.append(e.getMessage() + lineSep);
        }
      }
      else if (phase == UpgradePhase.LAST)
      {
        try
        {
          naf.upgradeONS11201To11202LastPhase();
        }
        catch (UpgradeException e)
        {
          status = false;
          errMsg.append(e.getMessage() + lineSep);
        }
      }
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }

    // A FrameworkException is thrown only when at least one sub-upgrade failed with
    // UpgradeException. Failures of any other kind have already left the method through the
    // catches above.
    if (!status)
    {
      throw new FrameworkException(errMsg.toString());
    }
  }

  private void upgrade11203To11204(UpgradePhase phase) throws FrameworkException
  {
  }

  private void upgrade11204To12101(UpgradePhase phase)
                                                             throws FrameworkException
  {
    // errMsg and status collect UpgradeException messages from the LAST-phase ACFS and VIP
    // upgrades, which are thrown together after both run.
    StringBuilder errMsg = new StringBuilder();
    boolean status = true;
    try
    {
      boolean isGNSExist = false;
      // In FIRST, this step removes GSD and, on a cluster, updates RAC One Node databases and
      // upgrades GNS. In LAST, it sets server categories and, on a cluster, upgrades ACFS and VIP
      // resources.
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      if (phase == UpgradePhase.FIRST)
      {
        GNS gns;

        Trace.out("Calling upgrade11203To12100 for first phase");
        String name = ResourceLiterals.NAME.toString();
        String type = "TYPE";

        CRSResource gsd;
        try
        {
          // delete GSD resource
          gsd = cf.get(cf.create(name, GSD_NAME));
          // cf.create builds a NAME attribute equal to the GSD name and cf.get looks up that
          // resource, which is then removed with the force flag. A cluster without GSD raises
          // NotExistsException, which is only traced.
          gsd.remove(true);
        }
        catch (NotExistsException nee)
        {
          Trace.out("GSD resource not found");
        }

        if (m_cmdline.isCluster())
        {
          try
          {
            Trace
                .out("Set RESTART_ATTEMTPS to 1 for all RACONENODE database");
            // Any failure of the RAC One Node update aborts the upgrade at once, because both
            // exception types are rethrown as FrameworkException.
            DatabaseFactory.getInstance().updateRacOneNodeDatabases();
          }
          catch (UpgradeException e)
          {
            throw new FrameworkException(e);
          }
          catch (SoftwareModuleException e)
          {
            throw new FrameworkException(e);
          }

          try
          {
            GNSFactory gfact = GNSFactory.getInstance();

            gns = gfact.getGNS();

            // The GNS upgrade is attempted only when the resource exists. A missing VIP or a
            // missing GNS configuration is traced and does not fail the step.
            isGNSExist = gns.isGNSResourceExist();

            if (isGNSExist)
            {
              gns.upgrade112To121();
            }
          }
          catch (VIPNotFoundException e)
          {
            Trace.out("VIP not found exception : " + e.getMessage());
          }
          catch (NotExistsException e)
          {
            Trace.out("GNS not configured is not an error ");
            Trace.out("GNS exception : " + e.getMessage());
          }
          catch (GNSException e)
          {
            status = false;
            errMsg.append(e.getMessage() + lineSep);
          }
          catch (SoftwareModuleException e)
          {
            throw new FrameworkException(e);
          }
        }
      }

      if (phase == UpgradePhase.LAST)
      {
        // setServerCategory runs for both SIHA and cluster in LAST. It runs before the ACFS and
        // VIP upgrades, so a failure here leaves them undone.
        setServerCategory(phase);
      }

    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }

    if (phase == UpgradePhase.LAST)
    {
      // The ACFS and VIP last-phase upgrades each catch their own UpgradeException, so both are
      // attempted before the combined message is thrown.
      if (m_cmdline.isCluster())
      {
        try
        {
          ASMFactory af = ASMFactory.getInstance();
          try
          {
            af.upgradeACFS11204To12101LastPhase();
          }
          catch (UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage());
          }

          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          try
          {
            naf.upgradeVIP11204To12101LastPhase();
          }
          catch (UpgradeException e)
          {
            status = false;
            errMsg.append(e.getMessage() + lineSep);
          }
        }
        catch (SoftwareModuleException e)
        {
          throw new FrameworkException(e);
        }
        if (!status)
        {
          throw new FrameworkException(errMsg.toString());
        }
      }
    }
  }

  /**
   * In LAST, this step upgrades volume and export file system resources for both SIHA and cluster.
   * In FIRST, it upgrades GNS on a cluster and then updates service attributes.
   */
  private void upgrade12101To12102(UpgradePhase phase)
      throws FrameworkException
  {
    try
    {
      if (phase == UpgradePhase.LAST)
      {
        ASMFactory af = ASMFactory.getInstance();
        HANFSFactory haf = HANFSFactory.getInstance();

        Trace.out("Upgrade Volume resource");
        // The volume upgrade runs first; an UpgradeException from it skips the export file system
        // upgrade and is wrapped with its cause.
        af.upgradeVolume12101To12102LastPhase();
        haf.upgradeExportFS12101To12102LastPhase();
      }
    }
    catch (UpgradeException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }

    // Here a GNSException stops the upgrade with its message, while a missing VIP or missing GNS
    // only traces.
    if (phase == UpgradePhase.FIRST)
    {
      // Cluster case
      if (m_cmdline.isCluster())
      {
        Trace.out("Calling upgrade121To122 for first phase");
        try
        {
          GNSFactory gfact = GNSFactory.getInstance();
          GNS gns = gfact.getGNS();
          boolean isGNSExist = gns.isGNSResourceExist();
          if (isGNSExist)
          {
            gns.upgrade121To122();
          }
        }
        catch (VIPNotFoundException ve)
        {
          Trace.out("VIP not found exception : " + ve.getMessage());
        }
        catch (NotExistsException ne)
        {
          Trace.out("GNS not configured, not an error ");
          Trace.out("GNS exception : " + ne.getMessage());
        }
        catch (GNSException ge)
        {
          StringBuilder errMsg = new StringBuilder();
          Trace.out("GNS exception : " + ge.getMessage());
          errMsg.append(ge.getMessage() + lineSep);
          throw new FrameworkException(errMsg.toString());
        }
        catch (SoftwareModuleException se)
        {
          Trace.out("Software exception : " + se.getMessage());
          throw new FrameworkException(se);
        }
      }

      Trace.out("Applying patch 18697602");
      try
      {
        // NotExistsException from the service attribute update is only traced. Any other
        // DatabaseException or SoftwareModuleException is traced and then wrapped.
        DatabaseFactory.getInstance().updateServiceAttrsForPatch18697602();
      }
      catch (NotExistsException nse)
      {
        Trace.out(nse);
      }
      catch (DatabaseException de)
      {
        Trace.out(de);
        throw new FrameworkException(de);
      }
      catch (SoftwareModuleException de)
      {
        Trace.out(de);
        throw new FrameworkException(de);
      }
    }
  }

  /**
   * Upgrade from 12102 to 122.
   */
  private void upgrade12102To12201(UpgradePhase phase)
      throws FrameworkException
  {
    // These locals are filled in the FIRST branch. In a LAST run that branch does not execute, so
    // the LAST branch fetches the proxy ASM and volumes again instead of reusing them.
    String asminstName = "";
    Node localNode = null;
    String localNodeName = null;
    ProxyASM proxyasm = null;
    List<Volume> volumeList = null;

    Trace.out("Calling upgrade12102To122 for phase: " + phase.toString());

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      NodeAppsFactory naf = NodeAppsFactory.getInstance();

      if (phase == UpgradePhase.FIRST)
      {
        // Is ACFS supported?
        boolean isACFSSupported = false;
        try
        {
          // If the CRS home check throws AsmClusterFileSystemException, isACFSSupported stays
          // false and no proxy ASM is created below.
          isACFSSupported = asmfact.isACFSSupported(new Util().getCRSHome());
        }
        catch (AsmClusterFileSystemException e)
        {
          Trace.out("Get AsmClusterFileSystemException: " + e.getMessage());
        }

        // The ASM factory is told the phase before any ASM call in this step, so the recreate and
        // proxy calls below run under FIRST.
        ASMFactory.setUpgradePhase(UpgradePhase.FIRST);

        if (m_cmdline.isCluster())
        {
          Trace.out("Calling upgrade121To122 for first phase");
          try
          {
            GNSFactory gfact = GNSFactory.getInstance();
            GNS gns = gfact.getGNS();
            boolean isGNSExist = gns.isGNSResourceExist();
            if (isGNSExist)
            {
              gns.upgrade121To122();
            }
          }
          catch (NotExistsException | VIPNotFoundException e)
          {
            Trace.out("Ignoring %s", e.getClass().getSimpleName());
          }
        }

        // For SIHA, ASM is recreated only when its presence is not LEGACY. It is restarted only if
        // it was running before recreation, which is why asmStarted is read first.
        if (!m_cmdline.isCluster())
        {
          try
          {
            Trace.out("Upgrade asm for SIHA");
            ASM asm = asmfact.getASM();
            boolean asmStarted = asm.isRunning();
            Trace.out("asm started is " + asmStarted);
            if (asm.getPresence() != ASMPresence.LEGACY)
            {
              ASMFactory.getInstance().recreateASM(m_sourceVersion,
                  m_destVersion);
              // The ASM handle is fetched again after recreation, so start is called on the object
              // returned for the recreated resource.
              asm = asmfact.getASM();

              if (asmStarted)
              {
                Trace.out("Start asm ...");
                asm.start();
              }
            }
          }
          catch (NotExistsException nee)
          {
            Trace.out("ASM not configured, not an error ");
          }
          catch (AlreadyRunningException e)
          {
            Trace.out("ASM already running, not an error ");
          }
        }
        else
        {
          // Upgrade GHS to RHPS
          try
          {
            Trace.out("Upgrading GHS to RHPS");
            GridHomeFactory ghFact = GridHomeFactory.getInstance();

            GridHomeServer ghs = ghFact.getGridHomeServer(Version.get12102Version());

            // Create RHPS server resource
            Trace.out("Creating RHPS");
            ghFact.createGridHomeServer(ghs.getStoragePath(),
                ghs.diskGroups(), new Version(), true);

            // Set RHPS attributes based on GHS resource
            Trace.out("Copying values from GHS");
            GridHomeServer rhps = ghFact.getGridHomeServer();
            rhps.setClientExists(ghs.isClientExists());
            rhps.setPort(ghs.port());

            // Disable RHPS resource
            Trace.out("Disabling RHPS");
            rhps.disable();
          }
          catch (AlreadyDisabledException | AlreadyExistsException
                | NotExistsException e)
          {
            // A NotExistsException from fetching the old server ends this block early, so on
            // clusters without that server no RHP server is created and the step continues.
            Trace.out("Ignoring %s for RHPS", e.getClass().getSimpleName());
          }
          catch (GridHomeServerException e)
          {
            Trace.out("GridHomeServerException: %s", e.getMessage());
            throw new FrameworkException(e.getMessage());
          }
          catch (SoftwareModuleException e)
          {
            Trace.out("SoftwareModuleException: %s", e.getMessage());
            throw new FrameworkException(e.getMessage());
          }

          // Upgrade GHC to RHPC
          try
          {
            Trace.out("Upgrading GHC to RHPC");
            GridHomeFactory ghFact = GridHomeFactory.getInstance();

            ghFact.upgradeClientFrom121();
          }
          catch (AlreadyExistsException e)
          {
            Trace.out("Ignoring %s for RHPC", e.getClass().getSimpleName());
          }
          catch (GridHomeServerException e)
          {
            Trace.out("GridHomeServerException: %s", e.getMessage());
            throw new FrameworkException(true, e.getMessage());
          }
          catch (SoftwareModuleException e)
          {
            Trace.out("SoftwareModuleException: %s", e.getMessage());
            throw new FrameworkException(e.getMessage());
          }

          try
          {
            // The local node is needed below when ASM listeners are created during the move to
            // flex ASM.
            localNodeName = Cluster.getLocalNode();
            Trace.out("Get localNodeName " + localNodeName);

            localNode = getNode(localNodeName);
          }
          catch (ClusterException e)
          {
            throw new FrameworkException(e);
          }

          try
          {
            ASM asm = asmfact.getASM();
            boolean asmStarted = asm.isRunning();
            Trace.out("asm started is " + asmStarted);

            // Presence is read before recreation because the REMOTE test below must see the
            // pre-upgrade configuration.
            ASMPresence asmPresence = asm.getPresence();
            ClusterASM casm = null;
            try
            {
              // casm stays null when cluster ASM is not registered, which turns off both proxy-ASM
              // branches further down.
              casm = asmfact.getClusterASM();
            }
            catch (NotExistsException ne)
            {
              Trace.out("NotExistsException for cluster ASM: " + ne.getMessage());
            }

            try
            {
              // recreate local ASM if there's at least one diskgroup and ASM is not remote
              if (asmfact.getDiskGroups().size() > 0 && asmPresence != ASMPresence.REMOTE)
              {
                // Recreation requires at least one disk group and a presence that is not REMOTE.
                // When no disk group exists, getDiskGroups raises NotExistsException, which the
                // outer catch traces as "Diskgroup does not exist".
                Trace.out("Did not find remote asm ...");

                ASMFactory.getInstance().recreateASM(m_sourceVersion,
                    m_destVersion);

                try
                {
                  naf.createASMListenersForUpgradeToFlex(localNode, m_sourceVersion.toVersion());
                }
                catch (AlreadyExistsException e)
                {
                  Trace.out("Ignoring %s", e.getClass().getSimpleName());
                }

                // casm is re-read after recreation, so the count test below sees the recreated
                // cluster ASM. A restart is attempted only if ASM was running before.
                casm = asmfact.getClusterASM();
                if (asmStarted)
                {
                  try
                  {
                    Trace.out("Start asm ...");
                    casm.start();
                  }
                  catch (AlreadyRunningException e)
                  {
                    Trace.out("Not an error. Get AlreadyRunningException " + e.getMessage());
                  }
                }
              }
            }
            catch (NotExistsException e)
            {
              Trace.out("Diskgroup does not exist");
            }

            /* Check whether proxy asm resource exists.
             */
            try
            {
              Trace.out("Check whether proxy asm exists or not");
              // proxyasm stays null when no proxy ASM is registered, which selects between the two
              // branches below.
              proxyasm = asmfact.getProxyASM();
            }
            catch (NotExistsException e)
            {
              Trace.out("Proxy asm does not exist");
            }

            /* Check whether volume resources exists.
             */
            try
            {
              Trace.out("Check whether volume resource exists or not");
              volumeList = asmfact.getVolumes();
              if (volumeList != null)
              {
                Trace.out("The number of volumes is " + volumeList.size());
              }
            }
            catch (NotExistsException e)
            {
              Trace.out("Volume does not exist");
            }

            // If both the proxy and cluster ASM exist and the cluster ASM count is -1, the proxy's
            // dependency on ASM is removed. Otherwise, given cluster ASM, ACFS support and at
            // least one volume, a proxy is created and disabled. For example, no proxy, cluster
            // ASM present, ACFS supported and two volumes takes the second branch.
            if (proxyasm != null && casm != null && casm.getCount() == -1)
            {
              // Remove the proxy ASM dependency on ASM
              asmfact.updateProxyASMDependencyOnASM(proxyasm, false);
            }
            else if (casm != null && isACFSSupported && volumeList != null
                        && volumeList.size() > 0)
            {
              // Create the proxy ASM resource and leave it disabled
              try
              {
                Trace.out("Creating proxy asm in first phase upgrade");
                // If the proxy already exists, AlreadyExistsException skips the fetch and the
                // disable as well. The LAST phase enables the proxy only when volumes are still
                // configured.
                asmfact.createProxyASM(m_currentVersion.toVersion());

                // Get the proxy asm
                proxyasm = asmfact.getProxyASM();

                // Disable it
                Trace.out("Disable proxyasm globally");
                proxyasm.disable();
              }
              catch (AlreadyDisabledException | AlreadyExistsException e)
              {
                Trace.out("Ignoring %s", e.getClass().getSimpleName());
              }
            }
          }
          catch (NotExistsException nee)
          {
            Trace.out("ASM not configured, not an error ");
          }

          // Upgrade database resources' actions
          DatabaseFactory dbFact = DatabaseFactory.getInstance();
          // Database action upgrades run on every cluster FIRST pass, even when ASM was absent and
          // the ASM block above was skipped.
          dbFact.upgradeDBActions12102To122FirstPhase();
        }
      }

      // The LAST-phase work of this step is cluster only; a SIHA LAST run does nothing here.
      if (phase == UpgradePhase.LAST && m_cmdline.isCluster())
      {
        // inform ASM factory about the current upgrade phase
        ASMFactory.setUpgradePhase(UpgradePhase.LAST);

        try
        {
          // Only pre-12c sources get a cluster ASM count of -1, the same value the FIRST phase
          // tests before removing the proxy dependency.
          if (Version.isPre12c(m_sourceVersion.toVersion()))
          {
            // Set the cluster ASM count to -1
            ClusterASM asm = asmfact.getClusterASM();
            asm.setCount(-1);
          }
        }
        catch (NotExistsException nee)
        {
          Trace.out("ClusterASM not configured, not an error");
        }

        NodeAppsFactory nafact = NodeAppsFactory.getInstance();
        try
        {
          Trace.out("Reconfiguring VIP resources");
          // VIP and SCAN VIP reconfiguration run in that order. An UpgradeException from either
          // stops the LAST phase, unlike the ASM listener, proxy and RHP errors below that are
          // ignored.
          nafact.upgradeVIP12101To122LastPhase();
        }
        catch (UpgradeException ue)
        {
          throw new FrameworkException(ue.getMessage());
        }

        ScanFactory sf = ScanFactory.getInstance();
        try
        {
          Trace.out("Reconfiguring SCAN VIP resources");
          sf.upgradeSCANVIP12101To122LastPhase();
        }
        catch (UpgradeException ue)
        {
          throw new FrameworkException(ue.getMessage());
        }

        try
        {
          // Each ASM listener gets its hard dependency updated and is then enabled.
          // AlreadyEnabledException is caught inside the loop, so one already-enabled listener
          // does not stop the rest.
          List<Listener> asmlisteners = nafact.getASMListeners();

          // Update the ASM listener's hard dependency.
          for (Listener lsnr : asmlisteners)
          {
            lsnr.updateDependency4ASMLsnr(true);

            /*
             * Enable the ASM listener resource.
             */
            try
            {
              lsnr.enable();
            }
            catch (AlreadyEnabledException e)
            {
              Trace.out("Not an error. Got AlreadyEnabledException " + e);
            }
          }
        }
        catch (NotExistsException nee)
        {
          Trace.out("Not an error, no ASM listener found.");
        }

        HANFSFactory hanfsf = HANFSFactory.getInstance();
        // HAVIP resources are upgraded before the ASM dependencies are updated. Exceptions from
        // either call propagate to the outer catches.
        hanfsf.upgradeHAVIP12101To122LastPhase();

        asmfact.updateDependency12102To12201LastPhase();

        try
        {
          // The proxy is enabled only when volumes exist at this point. A missing proxy or empty
          // volumes leave it as the FIRST phase left it.
          proxyasm = asmfact.getProxyASM();
          if (proxyasm != null)
          {
            Trace.out("ACFS is supported");

            // Get volume resources.
            try
            {
              Trace.out("Get volume resources again before enabling proxy");
              volumeList = asmfact.getVolumes();
            }
            catch (NotExistsException nee)
            {
              volumeList = null;
              Trace.out("Volumes are not configured, not an error");
            }

            if (volumeList != null && volumeList.size() > 0)
            {
              try
              {
                Trace.out("Enable proxyasm globally");
                proxyasm.enable();
              }
              catch (AlreadyEnabledException e)
              {
                Trace.out("Proxy asm is already enabled");
              }
            }
          }
        }
        catch (NotExistsException nee)
        {
          Trace.out("ProxyASM not configured");
        }

        try
        {
          Trace.out("Starting last phase of RHPS upgrade");
          GridHomeFactory ghFact = GridHomeFactory.getInstance();

          GridHomeServer ghs = ghFact.getGridHomeServer(Version.get12102Version());
          try
          {
            Trace.out("Removing GHS");
            ghs.removeResOnly();
          }
          catch (AlreadyRunningException e)
          {
            Trace.out("AlreadyRunningException: %s", e.getMessage());
            throw new FrameworkException(e.getMessage());
          }

          Trace.out("Enabling RHPS");
          GridHomeServer rhps = ghFact.getGridHomeServer();
          rhps.enable();
        }
        catch (GridHomeServerException e)
        {
          Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
          throw new FrameworkException(e.getMessage());
        }
        catch (AlreadyEnabledException | NotExistsException e)
        {
          Trace.out("Ignoring %s for RHPS", e.getClass().getSimpleName());
        }

        try
        {
          Trace.out("Starting last phase of RHPC upgrade");
          GridHomeFactory ghFact = GridHomeFactory.getInstance();

          GridHomeClient ghc = ghFact.getGridHomeClient(Version.get12102Version());
          try
          {
            Trace.out("Removing GHC");
            ghc.removeResOnly();
          }
          catch (AlreadyRunningException e)
          {
            Trace.out("AlreadyRunningException: %s", e.getMessage());
            throw new FrameworkException(e.getMessage());
          }

          Trace.out("Enabling RHPC");
          GridHomeClient rhpc = ghFact.getGridHomeClient();
          rhpc.enable();
        }
        catch (GridHomeClientException e)
        {
          Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
          throw new FrameworkException(e.getMessage());
        }
        catch (AlreadyEnabledException | NotExistsException e)
        {
          Trace.out("Ignoring %s for RHPC", e.getClass().getSimpleName());
        }

      }
    }
    catch (GNSException ge)
    {
      // Any GNSException raised by the FIRST-phase GNS upgrade lands here and becomes a
      // FrameworkException whose text ends with lineSep.
      StringBuilder errMsg = new StringBuilder();
      Trace.out("GNS exception : " + ge.getMessage());
      errMsg.append(ge.getMessage() + lineSep);
      throw new FrameworkException(errMsg.toString());
    }
    catch (UtilException se)
    {
      Trace.out("Util exception : " + se.getMessage());
      throw new FrameworkException(se);
    }
    catch (SoftwareModuleException se)
    {
      Trace.out("Software exception : " + se.getMessage());
      throw new FrameworkException(se);
    }
  }

  /**
   * Upgrade from 12201 to 18000.
   */
  private void upgrade12201To18000(UpgradePhase phase)
      throws FrameworkException
  {
    // The same work runs in every phase. If an RHP server is registered, its transfer port range
    // is checked and set; if none exists, the step does nothing.
    try
    {
      GridHomeFactory ghFact = GridHomeFactory.getInstance();

      GridHomeServer rhps = null;
      try
      {
        rhps = ghFact.getGridHomeServer();
        rhps.checkSetTransferPortRange();
      }
      catch (NotExistsException e)
      {
        Trace.out("rhp server does not exist. Not an error");
      }
    }
    catch (GridHomeServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

  /**
   * Upgrade from 18000 to 19000.
   * The ora.asmgroup resource group is created in the last phase.
   */
  private void upgrade18000To19000(UpgradePhase phase)
      throws FrameworkException
  {
    // In FIRST, this step removes the RIM category. In either phase it sets TGIP_KIND on listeners
    // and adjusts the ASM group on clusters that use it. At the end it upgrades GNS on a cluster
    // in either phase.
    ClusterASM casm = null;

    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      if (phase == UpgradePhase.FIRST)
      {
        try
        {
          Trace.out("Destination ver is 19.x removing '" + ResourceLiterals.RIM_CATEGORY.toString() + "'");
          cf.removeCategory(ResourceLiterals.RIM_CATEGORY.toString());
        }
        catch (CRSException cre)
        {
          Trace.out("Cannot remove '" + ResourceLiterals.RIM_CATEGORY.toString() + "' due to: " + cre.getMessage());
        }
      }

      // Set TGIP_KIND on listeners that do not run from the CRS home
      NodeAppsFactory naf = NodeAppsFactory.getInstance();

      Trace.out("getting listeners");
      try
      {
        List<Listener> lsnrList = naf.getListeners();
        // for each listener
        for (Listener lsnr : lsnrList)
        {
          String oracleHome = lsnr.getOracleHome();
          // A listener is updated only when its Oracle home is not null and not the literal
          // "%CRS_HOME%"; it gets TGIP_KIND set to ONLINE. A ListenerException from any listener
          // ends the loop for the rest and is only traced.
          if (oracleHome != null && !oracleHome.equals("%CRS_HOME%"))
          {
            CRSFactoryImpl cf_i = CRSFactoryImpl.getInstance();
            ResourceAttribute tgip_kind_attr = cf_i.create(ResourceType.LocalResource.TGIP_KIND.name(),
                ResourceLiterals.ONLINE.toString());
            CRSResourceImpl res = (CRSResourceImpl)lsnr.crsResource();
            res.update(tgip_kind_attr);
          }
        }
      }
      catch (NotExistsException nee)
      {
        Trace.out("Not an error, no listener found.");
      }
      catch (ListenerException lse)
      {
        Trace.out(lse.getMessage());
      }

      // Every early return in this try, including the no-diskgroup and no-cluster-ASM returns
      // below, also skips the GNS upgrade that follows the try.
      if (!m_cmdline.isCluster() || Cluster.useASMGrp() == false)  // SIHA case
        return;

      ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
      try
      {
         // test to see if there's at least one diskgroup
         if (asmfact.getDiskGroups().size() == 0)
         {
            Trace.out("No diskgroup. Don't create ora.asmgroup");
            return;
         }
      }
      catch (NotExistsException nee)
      {
         Trace.out("Got NotExistsException: " + nee.getMessage());
         Trace.out("No diskgroup. Not an error. Don't create ora.asmgroup");
         return;
      }

      try
      {
        // The cluster ASM is needed for its count, which sizes the ASM group in the LAST phase.
        casm = asmfact.getClusterASM();
      }
      catch (NotExistsException nee)
      {
        Trace.out("Cluster ASM is not registered. Not an error.");
        return;
      }
      if (phase == UpgradePhase.FIRST)
      {
        // The resource group is unset from disk groups only for sources at 12c or later; pre-12c
        // sources skip that and go straight to the ACFS first-phase upgrade.
        if (!Version.isPre12c(m_sourceVersion.toVersion()))
        {
          asmfact.unsetResourceGroupForDG();
        }
        Trace.out("Calling upgrade ACFS18000To19000FirstPhase");
        asmfact.upgradeACFS18000To19000FirstPhase();
      }
      else if (phase == UpgradePhase.LAST)
      {
        Trace.out("Create resource group types ...");
        CRSFactoryImpl.getInstance().createUpgradeResourceGroupTypes();
        // The ASM group is sized from the cluster ASM count; for example, a count of 3 calls
        // createASMGroup(3). Resources are moved into the group even when it already existed.
        int count = casm.getCount();
        try
        {
          asmfact.createASMGroup(count);
        }
        catch (AlreadyExistsException aee)
        {
          Trace.out("Not an error. ASM group already exists.");
        }
        asmfact.moveResourcesIntoASMGroup();
      }
    }
    catch (CRSException | ASMException ce)
    {
      Trace.out("Get CRSException " + ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("Get exception " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }

    if (m_cmdline.isCluster())
    {
      try
      {
        // The GNS 18.0 to 19.2 upgrade runs whenever the GNS resource exists, in either phase.
        // Only a GNSException or SoftwareModuleException fails the step.
        boolean isGNSExist = false;
        GNSFactory gfact = GNSFactory.getInstance();
        GNS gns;
        gns = gfact.getGNS();
        isGNSExist = gns.isGNSResourceExist();
        if (isGNSExist)
        {
          Trace.out("Calling upgrade180To192 for first phase");
          gns.upgrade180To192();
        }
        else
        {
          Trace.out("GNS resource does not exist, nothing to do.");
        }
      }
      catch (VIPNotFoundException ve)
      {
        Trace.out("VIP not found exception");
        Trace.out(ve);
      }
      catch (NotExistsException ne)
      {
        Trace.out("GNS not configured, not an error ");
        Trace.out(ne);
      }
      catch (GNSException ge)
      {
        StringBuilder errMsg = new StringBuilder();
        Trace.out(ge);
        errMsg.append(ge.getMessage() + lineSep);
        throw new FrameworkException(errMsg.toString());
      }
      catch (SoftwareModuleException se)
      {
        Trace.out(se);
        throw new FrameworkException(se);
      }
    }
  }

  /**
   * Upgrade from 19000 to 20000.
   * In the first phase, the resources depending on ASM are stopped and
   * removed when no diskgroup exists.
   */
  private void upgrade19000To20000(UpgradePhase phase)
      throws FrameworkException
  {
    // Does work only in FIRST. If ASM is registered but getDiskGroups raises NotExistsException,
    // ASM-dependent resources are stopped and removed. A disk group list that is returned, of any
    // size, leaves them in place.
    int dgNum = 0;
    ASM asm = null;

    if (phase == UpgradePhase.FIRST)
    {
      try
      {
        ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
        try
        {
          asm = asmfact.getASM();

          // count the diskgroups
          try
          {
            dgNum = asmfact.getDiskGroups().size();
          }
          catch (NotExistsException nee)
          {
            Trace.out("Diskgroup does not exist");

            // Stop the ASM dependent resources.
            asmfact.stopRemoveResourcesWithASM();
          }
        }
        catch (NotExistsException ne)
        {
          Trace.out("ASM does not exist. Not an error.");
        }
      }
      catch (ASMException ce)
      {
        Trace.out("Get exception " + ce.getMessage());
        ce.printStackTrace();
        throw new FrameworkException(ce.getMessage());
      }
      catch (SoftwareModuleException e)
      {
        Trace.out("Get exception " + e.getMessage());
        throw new FrameworkException(e.getMessage());
      }
    }
  }

  /**
   * Upgrade from 20000 to 21000.
   * 
   *  1. The first phase fails if VM resources exist.
   *
   *  2. The last phase clears the listeners of the ASM group.
   *
   */
  private void upgrade20000To21000(UpgradePhase phase)
      throws FrameworkException
  {
    // In FIRST, any resource whose TYPE equals the VM type makes the step throw UpgradeException
    // carrying the list of found resources. In LAST, the ASM group's listener list is replaced
    // with an empty list.
    try
    {
      if (phase == UpgradePhase.FIRST)
      {
        // check that no VM resource exists
        try
        {
          CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
          List<ResourceAttribute> resList = crsFactory.searchResources(crsFactory.create(
                                                             ResourceLiterals.TYPE.name(), ResourceLiterals.VM_TYPE.toString()));
          if (resList.size() != 0)
          {
            Trace.out("Found VM resource of '" + ResourceLiterals.TYPE.name() + "' : '"
                                               + ResourceLiterals.VM_TYPE.toString() + "'");
            throw new UpgradeException(PrCaMsgID.VM_RES_EXISTS,
                                       new Object[] {resList.toString()});
          }
        }
        catch (CRSException crse)
        {
          Trace.out("CRSEXCEPTION: " + crse.getMessage());
          throw new FrameworkException(crse.getMessage());
        }
      }

      // Clear the listeners of the ASM group
      if (phase == UpgradePhase.LAST && Cluster.useASMGrp())
      {
        ASMFactory af = ASMFactory.getInstance();
        // A missing ASM group raises NotExistsException, which the outer catch traces without
        // failing the step.
        af.getASMGroup().setListeners(new ArrayList<>());
      }
    }
    catch (NotExistsException nee)
    {
      Trace.out("ASMGroup does not exist ....");
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("Get exception " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
  }

  private void upgrade21000To23000(UpgradePhase phase)
                                                          throws FrameworkException
  {
    try
    {
      if (phase == UpgradePhase.FIRST)
      {
        // qosmserver resource and type are removed
        Trace.out("Remove qosmserver resource if registered");
        // In FIRST, the qosmserver resources and their type are removed. In LAST, SCAN, listener,
        // database and ACFS resources are upgraded, and RHP server or client environment settings
        // are moved on a cluster.
        String qosmTypeName = "ora.qosmserver.type";
        List<ResourceAttribute> qosmResList = new ArrayList<ResourceAttribute>();
        try
        {
          CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
          ResourceAttribute qosmTypeNameAttr = cf.create(ResourceLiterals.NAME.name(), qosmTypeName);
          CRSResourceTypeEntity  qosmType = cf.getResourceTypeEntity(qosmTypeNameAttr);
          Trace.out("Got qosmType " + qosmType);
          // Work happens only when the type is registered. Each resource of that type is
          // force-removed, and the type is then force-unregistered even if removing a resource
          // failed, since those failures are only traced.
          if (qosmType.isRegistered())
          {
            try
            {
              qosmResList = cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), qosmTypeName));
              for (ResourceAttribute qosmResAttr : qosmResList)
              {
                CRSResourceImpl sCrsRes=(CRSResourceImpl)CRSFactoryImpl.getInstance()
                                                                       .get(qosmResAttr);
                sCrsRes.remove(true);
              }
            }
              catch  (CRSException | NotExistsException e)
            {
              Trace.out("Expected exception: " +  e.getMessage());
            }
            Trace.out("Deleting qosm type " + qosmTypeName);
            qosmType.unregister(true);
          }
        }
        catch (CRSException e)
        {
          // A CRSException from the type lookup or unregister is only traced, so the FIRST phase
          // of this step never fails on qosmserver cleanup.
          Trace.out("Got exception " + e.getMessage());
        }
      }

      if (phase == UpgradePhase.LAST)
      {
        Trace.out("Upgrading SCAN resources");
        ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
        // The SCAN, listener, database and ACFS upgrades run in that order with no local catch, so
        // the first exception skips the remaining ones.
        sf.upgradeSCAN21To23LastPhase();

        Trace.out("Upgrading Listener dependencies");
        NodeAppsFactoryImpl naf = NodeAppsFactoryImpl.getInstance();
        naf.upgradeListener21to23LastPhase();

        Trace.out("Update Databases dependencies in EDV");
        DatabaseFactory dbf  = DatabaseFactory.getInstance();
        dbf.upgradeDBDepsEDV21To23LastPhase();

        Trace.out("Upgrading ACFS resources");
        ASMFactory asmf = ASMFactory.getInstance();
        asmf.upgradeACFS21To23LastPhase();

          // move fpps/fppc attrs to rhp service object
        if(m_cmdline.isCluster())
        {
          try
          {
            // Tried first for the RHP server. When it does not exist, NotExistsException moves the
            // work to the RHP client in the catch below.
            GridHomeServer ghs = GridHomeFactory.getInstance().getGridHomeServer();
            Trace.out("Removing FPPS's MGMTDB dependency");
            ghs.removeMGMTDBDep();

            Trace.out("Updating USR_ORA_ENV");
            // Each of four keys, when present, is copied to its own attribute and removed from the
            // map, and the remaining map is written back. For example, {RHPS_VIPNAME=v1,
            // SSH_PORT=22, X=y} calls setRHPSVip("v1") and setSSHPort("22"), then setEnv({X=y}).
            Map<String, String> envMap = ghs.getEnv();
            if(envMap != null)
            {
              String rhpsVip = envMap.get("RHPS_VIPNAME");
              if(rhpsVip != null)
              {
                Trace.out("setting RHPS vip to : " + rhpsVip);
                ghs.setRHPSVip(rhpsVip);
                envMap.remove("RHPS_VIPNAME");
              }

              String rhpsMinHeap = envMap.get("MIN_HEAP_SIZE");
              if(rhpsMinHeap != null)
              {
                Trace.out("setting RHPS min heap size to : " + rhpsMinHeap);
                ghs.setRHPSMinHeap(rhpsMinHeap);
                envMap.remove("MIN_HEAP_SIZE");
              }

              String rhpsMaxHeap = envMap.get("MAX_HEAP_SIZE");
              if(rhpsMaxHeap != null)
              {
                Trace.out("setting RHPS max heap to : " + rhpsMaxHeap);
                ghs.setRHPSMaxHeap(rhpsMaxHeap);
                envMap.remove("MAX_HEAP_SIZE");
              }

              String sshPort = envMap.get("SSH_PORT");
              if(sshPort != null)
              {
                Trace.out("setting SSH port to : " + sshPort);
                ghs.setSSHPort(sshPort);
                envMap.remove("SSH_PORT");
              }

              ghs.setEnv(envMap);
            }

            // The start dependency on the FPP database is added only when the RHP server is
            // neither local nor marked as an RHPS upgrade.
            if(!ghs.isLocalRHPS() && !ghs.isRHPSUpgrade())
            {
              Trace.out("Add start deps on FPPDB for non-local");
              ghs.addFPPDBStartDep();
            }
          }
          catch (NotExistsException e)
          {
            Trace.out("FPPS doesn't exist. Not an error.");
            try
            {
              // For a client, the VIP name and port are joined with a colon and both keys are
              // dropped from the environment. For example, RHPS_VIPNAME=v1 and RHPS_PORT=8896
              // become "v1:8896".
              GridHomeClient ghc = GridHomeFactory.getInstance().getGridHomeClient();
              Map<String, String> envMap = ghc.getEnv();

              String rhpsVip = envMap.get("RHPS_VIPNAME");
              if(rhpsVip != null)
              {
                envMap.remove("RHPS_VIPNAME");

                String rhpsPort = envMap.get("RHPS_PORT");
                envMap.remove("RHPS_PORT");
                
                ghc.setRHPSVip(rhpsVip + ":" + rhpsPort);
                ghc.setEnv(envMap);
              }

            }
            catch (NotExistsException ex)
            {
              Trace.out("FPPC doesn't exist. Not an error.");
            }
          }
        }
      }
    }
    catch (GridHomeServerException e)
    {
      Trace.out("GridHomeServerException: %s", e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("Got exception " + e.getClass().getName() + ": " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Grants ACLs for transparent HA to ASM, ACFS, volumes, diskgroups,
   * GNS, node applications and SCAN resources.
   * 
   * @throws FrameworkException
   */
  private void ntGrantAclsForTransparentHA() throws FrameworkException
  {
    // asm resource
    try
    {
      // Grants ACLs one category at a time, and most category failures are only traced or ignored,
      // so later categories are still attempted. If ASM itself is not registered,
      // NotExistsException from getASM skips the file system, volume and disk group grants too.
      Trace.out("granting acls for ASM");
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = asmfact.getASM();
      asm.ntGrantAclsForTransparentHA();

      // fs
      Trace.out("granting acls for ACFS");
      try
      {
        List<AsmBaseFileSystem> baseFSList = asmfact.getFileSystems();
        for (AsmBaseFileSystem baseFS : baseFSList)
        {
          // Only file systems that are AsmClusterFileSystem instances get a grant; other
          // AsmBaseFileSystem kinds are skipped.
          if (baseFS instanceof AsmClusterFileSystem)
          {
            AsmClusterFileSystem acfs = (AsmClusterFileSystem)baseFS;
            acfs.ntGrantAclsForTransparentHA();
          }
        }
      }
      catch (NotExistsException nee)
      {
      }
      catch (AsmClusterFileSystemException ce)
      {
        Trace.out(ce.getMessage());
      }

      // volume
      Trace.out("granting acls for VOLUME");
      try
      {
        List<Volume> volumeList = asmfact.getVolumes();
        for (Volume volume : volumeList)
          volume.ntGrantAclsForTransparentHA();
      }
      catch (VolumeException ve)
      {
        Trace.out(ve.getMessage());
      }
      catch (NotExistsException nee) {}

      // dg
      Trace.out("granting acls for ASM dg's");
      try
      {
        List<DiskGroup> diskGrpList = asmfact.getDiskGroups();
        for (DiskGroup dg : diskGrpList)
        {
          dg.ntGrantAclsForTransparentHA();
        }
      }
      catch (NotExistsException nee)
      {
      }
      catch (ASMException ce)
      {
        Trace.out(ce.getMessage());
      }

    }
    catch (NotExistsException ne)
    {
    }
    catch (ASMException ce)
    {
      Trace.out(ce.getMessage());
    }
    catch (SoftwareModuleException se)
    {
      throw new FrameworkException(se.getMessage());
    }

    // GNS and GNS-VIP are handled only on a cluster. A failure on GNS skips the GNS-VIP grant
    // because both calls share one try.
    if (m_cmdline.isCluster())
    {
      GNSFactory gnsFact;
      GNS gns;
      // GNS resource
      Trace.out("grant acls to GNS");
      try
      {
        gnsFact = GNSFactory.getInstance();
        gns = gnsFact.getGNS();
        gns.ntGrantAclsForTransparentHA();

        Trace.out("grant acls for GNS-VIP");
        GNSVIP gnsVIP = gnsFact.getGNSVIP();
        gnsVIP.ntGrantAclsForTransparentHA();
      }
      catch (NotExistsException nee)
      {
      }
      catch (VIPNotFoundException vnfe)
      {
        Trace.out(vnfe.getMessage());
      }
      catch (GNSVIPException gvipe)
      {
        Trace.out(gvipe.getMessage());
      }
      catch (GNSException gne)
      {
        Trace.out(gne.getMessage());
      }
      catch (SoftwareModuleException se)
      {
        throw new FrameworkException(se.getMessage());
      }
    }

    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();

      Trace.out("getting listeners");
      try
      {
        // The listener, VIP, network and ONS grants each have their own try, so a failure in one
        // still lets the next run. Only a SoftwareModuleException from the factory aborts the
        // method.
        List<Listener> lsnrList = naf.getListeners();
        for (Listener lsnr : lsnrList)
        {
          lsnr.ntGrantAclsForTransparentHA();
        }
      }
      catch (NotExistsException nee)
      {
      }
      catch (ListenerException lse)
      {
        Trace.out(lse.getMessage());
      }

      Trace.out("getting VIP");
      try
      {
        List<VIP> vipList = naf.getVIPs(1);
        for (VIP vip : vipList)
        {
          vip.ntGrantAclsForTransparentHA();
        }
      }
      catch (VIPException ve)
      {
        Trace.out(ve.getMessage());
      }

      Trace.out("getting network");
      try
      {
        List<Network> nwList = naf.getNetworks();
        for (Network nw : nwList)
        {
          nw.ntGrantAclsForTransparentHA();
        }
      }
      catch (NotExistsException nee)
      {
      }
      catch (NetworkException ne)
      {
        Trace.out(ne.getMessage());
      }

      Trace.out("getting ONS");
      try
      {
        ONS ons = naf.getONS();
        ons.ntGrantAclsForTransparentHA();
      }
      catch (ONSException nee)
      {
        Trace.out(nee.getMessage());
      }
      catch (NotExistsException nee) {}
    }
    catch (SoftwareModuleException se)
    {
      throw new FrameworkException(se.getMessage());
    }

    try
    {
      Trace.out("getting scan vips");
      // SCAN VIPs and SCAN listeners are handled in separate try blocks, with missing resources
      // ignored and resource errors traced.
      ScanFactory sf = ScanFactory.getInstance();
      try
      {
        List<ScanVIP> svipList = sf.getScanVIPs();
        for (ScanVIP svip : svipList)
          svip.ntGrantAclsForTransparentHA();
      }
      catch (NotExistsException nnee)
      {
      }
      catch (ScanVIPException sve)
      {
        Trace.out(sve.getMessage());
      }

      Trace.out("getting scan listener");
      try
      {
        List<ScanListener> scnLsnrList = sf.getScanListeners();
        for (ScanListener scnLsnr : scnLsnrList)
          scnLsnr.ntGrantAclsForTransparentHA();
      }
      catch (NotExistsException nnee)
      {
      }
      catch (ScanListenerException sle)
      {
        Trace.out(sle.getMessage());
      }
    }
    catch (SoftwareModuleException se)
    {
      throw new FrameworkException(se.getMessage());
    }
  }

  private void createHUBCategory() throws FrameworkException
  {
    try
    {
      CRSFactoryImpl.getInstance().createHubRimCategory();
    }
    catch (AlreadyExistsException aee)
    {
      Trace.out("HUB category was already created. Not an error.");
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());
    }
  }

  /**
   * Sets the server category.
   */
  private void setServerCategory(UpgradePhase phase)
      throws FrameworkException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // FIRST clears SERVER_CATEGORY on old-style resources. LAST fills empty categories from the
      // resource type defaults and then sets categories on server pools.
      if (phase == UpgradePhase.FIRST)
      {
        // The list of oldImpl resources based on name and type
        String name = ResourceLiterals.NAME.toString();
        String type = "TYPE";
        String serverCategory = ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString();
        Filter filter1 = cf.getFilter(Filter.Comparator.STARTS_WITH, name, "ora.");
        Filter filter2 = cf.getFilter(Filter.Comparator.STARTS_WITH, type, "ora.");
        Filter filter3 = cf.getFilter(Filter.Comparator.NOT_EQ, serverCategory, "");
        // The filter combines three conditions: NAME starts with "ora.", TYPE starts with "ora.",
        // and SERVER_CATEGORY is not the empty value. Only NAME and TYPE are fetched for each
        // match.
        Filter resFilter = cf.getFilter(Filter.Operator.AND, filter1, filter2);
        resFilter = cf.getFilter(Filter.Operator.AND, resFilter, filter3);

        Map<String, Map<String, String>> resMap;
        resMap = cf.searchEntities(CRSEntity.Type.Resource, false, resFilter, new String[]
          {ResourceLiterals.NAME.name(), ResourceLiterals.TYPE.name()});
        // for each oldImpl resource
        ResourceAttribute attr = cf.create(ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString(), "");
        // One empty-valued attribute is reused for every update. String.matches needs a whole-name
        // match, so "ora.gsd" is skipped but a name that only starts with it is not. The
        // replication test uses contains, so the prefix may appear anywhere in the type.
        for (Map.Entry<String, Map<String, String>> entry : resMap.entrySet())
        {
          Map<String, String> attrMap = entry.getValue();
          ResourceAttribute nameAttr = new ResourceAttribute(ResourceLiterals.NAME.name(),
              attrMap.get(ResourceLiterals.NAME.name()));
          ResourceAttribute typeAttr = new ResourceAttribute(ResourceLiterals.TYPE.name(),
              attrMap.get(ResourceLiterals.TYPE.name()));
          // Skip GSD, the ACFS registry and ACFS replication resources
          if(!nameAttr.getValue().matches(NO_SET_RES)
              && !typeAttr.getValue().contains(REPL_TYPE_PREFIX))
          {
            Trace.out("Setting SERVER_CATEGORY for resource:" + nameAttr.getValue());
            CRSResourceImpl res = (CRSResourceImpl)cf.get(nameAttr);
            res.update(attr, true);
          }
          else
          {
            Trace.out("Skipping resource:" + nameAttr.getValue());
          }
        }
      }
      else if (phase == UpgradePhase.LAST)
      {

        // Set the category for resources
        Trace.out("Updated SERVER_CATEGORY attribute value");

        String[] attrNames = {ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString()};
        String[] attrValues = {""};
        // Selects the resources whose SERVER_CATEGORY equals the empty value, including the ones
        // the FIRST phase cleared.
        List<ResourceAttribute> resList = cf.searchResources_matchAny(attrNames, attrValues);

        // This will get the list of resource Types.
        Class[] resTypeArr = ResourceType.class.getClasses();

        // Class.getClasses returns the public member classes of ResourceType. Each of these is
        // checked below for the default category of a resource's type.
        for (ResourceAttribute nameAttr : resList)
        {
          CRSResourceImpl res = (CRSResourceImpl)cf.get(nameAttr);

          ResourceAttribute typeattr = res.getAttribute(ResourceLiterals.TYPE.name());

          Trace.out("For Resource " + res.getName() + " : " + typeattr.getName() + "=" + typeattr.getValue());

          // Read SERVER_POOLS and HOSTING_MEMBERS attributes
          ResourceAttribute spattr = null;
          ResourceAttribute hmattr = null;

          try
          {
            spattr = res.getAttribute(ResourceLiterals.SERVER_POOLS.name());
            Trace.out("For Resource " + res.getName() + " : " + spattr.getName() + "=" + spattr.getValue());
          }
          catch (CRSException ce)
          {
            // The value is not defined in the object
            Trace.out("For Resource " + res.getName() + " SERVER_POOLS Attribute doesn't exist");
          }

          try
          {
            hmattr = res.getAttribute(ResourceLiterals.HOSTING_MEMBERS.name());
            Trace.out("For Resource " + res.getName() + " : " + hmattr.getName() + "=" + hmattr.getValue());
          }
          catch (CRSException ce)
          {
            // The value is not defined in the object
            Trace.out("For Resource " + res.getName() + " HOSTING_MEMBERS Attribute doesn't exist");
          }

          // && binds tighter than ||, so a resource is skipped when HOSTING_MEMBERS is non-blank,
          // or when SERVER_POOLS is non-blank and not STAR. For example, HOSTING_MEMBERS blank
          // with SERVER_POOLS "*" is updated, while SERVER_POOLS "poolA" is skipped.
          if (hmattr != null && hmattr.getValue().trim().length() != 0 ||
              spattr != null && spattr.getValue().trim().length() != 0
              && !spattr.getValue().equals(ResourceLiterals.STAR.toString()))
          {
            // Skip resources that already have hosting members or
            // server pools.
            continue;
          }
          // create a new Resource Attribute with name as NAME and value as
          // resourceType value
          ResourceAttribute nameattr = new ResourceAttribute(ResourceType.LocalResource.NAME.name(), typeattr.getValue());
          // Scans the nested type classes from last to first. The first class whose attribute list
          // contains NAME equal to the resource's type supplies SERVER_CATEGORY. Both outcomes
          // break, so only that one class is consulted; if it has no category, the resource is
          // left empty.
          for (int i = resTypeArr.length - 1; i >= 0; i--)
          {
            // will get a list of attributes for each resource type
            // from the resource types.
            List<ResourceAttribute> attrList1 = ResourceType.getAttributes(resTypeArr[i]);

            // if list of resource type attributes contains the resource
            // Attribute
            if (attrList1.contains(nameattr))
            {
              Trace.out("resTypeArr[%d] is %s", i, resTypeArr[i]);
              // now get the Server Category value.
              ResourceAttribute srvrcatattr = ResourceType.getAttribute(resTypeArr[i],
                                                      ResourceLiterals.SERVER_CATEGORY_ATTR_NAME.toString());
              if (srvrcatattr == null)
              {
                Trace.out("SERVER_CATEGORY is not set in %s", resTypeArr[i]);
                break;
              }

              // Update Server Category value for the resource.
              res.update(srvrcatattr, true);
              break;
            }
          }
        }

        /**
         * Need to change category attribute for ServerPool and generic server category
         * if SERVER_NAMES attribute for the same is empty.
         * */

        ServerFactory svf = ServerFactory.getInstance();
        List<ServerPool> spList = svf.getServerPools();
        // One argument object carrying the HUB category is shared by every pool modified below.
        ServerPoolArgs spArgs = new ServerPoolArgs();
        spArgs.setCategory(ResourceLiterals.HUB_CATEGORY.toString());
        for (ServerPool sp : spList)
        {
          // Pools whose string form is "Free" or "Generic" are left unchanged.
          if(!((ServerPoolImpl)sp).toString().equals("Free") && !((ServerPoolImpl)sp).toString().equals("Generic"))
          {
            ResourceAttribute snattr = ((ServerPoolImpl)sp).crsEntity().getAttribute(ResourceLiterals.SERVER_NAMES.name());
            Trace.out("For ServerPool " + sp.getName() + " : " + snattr.getName() + "=" + snattr.getValue());
            // If SERVER_NAMES is empty for a ServerPool, SERVER_CATEGORY
            // attribute is updated to the hub category
            if(snattr.getValue().trim().length()==0)
              ((ServerPoolImpl)sp).modify(false,spArgs);
            else
            {
              // Without a category, update the generic server category
              // of the pool from its server names.
              boolean isServerPoolExists =svf.getServerGroup(sp.getName()).isServerPool();
              // For a pool with servers, a category is built only when the group is a server pool
              // and its SERVER_CATEGORY value is null. The server names are mapped to node names,
              // and the category named pool name plus the GEN_CATEGORY literal is modified with an
              // expression matching those nodes.
              if (isServerPoolExists) {

                ResourceAttribute sCate = ((ServerPoolImpl)sp).crsEntity().getAttribute(ResourceType.ServerPool.SERVER_CATEGORY.name());
                ResourceAttribute sPool = ((ServerPoolImpl)sp).crsEntity().getAttribute(ResourceType.ServerPool.NAME.name());
                if (sCate.getValue() == null) {
                    Server[] serverArray = getServerArray(snattr.getValue(), false);
                    String[] serverNames = new String[serverArray.length];
                    try {
                        for (int i=0; i<serverArray.length; i++) {
                            serverNames[i] = serverArray[i].node().getName();
                        }
                        String category =  sPool.getValue() + ResourceLiterals.GEN_CATEGORY.toString();
                        Filter expression = Utils.generateServerCategoryExpression(serverNames);

                        ServerFactory servFactory = ServerFactory.getInstance();
                        ServerCategory serverCategory = servFactory.getServerCategory(category);
                        serverCategory.modifyCategory(category, expression, false);
                    } catch (ServerException | NodeException e) {
                        throw new FrameworkException(e);
                    }
                }
              }
            }
          }
        }
      }
    }
    catch (CRSException ce)
    {
      // A CRSException keeps its cause when wrapped, whereas NotExistsException and
      // ServerException pass only their message.
      throw new FrameworkException(ce);
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ServerException se)
    {
      throw new FrameworkException(se.getMessage());
    }
  }

  /* Validates the VIP resource type (OPC_NAT_ADDRESS) before the
   * resource types are upgraded from 12.1.0.2 or earlier to 12.2.0.1
   * or later.
   */
  private void validateResourceTypes() throws UpgradeException
  {
    try
    {
      if (m_sourceVersion.compareTo(Version.VersionEnum.V12102) <= 0
            && m_destVersion.compareTo(Version.VersionEnum.V12201) >= 0)
      {
        Trace.out("About to validate OPC_NAT_ADDRESS.");
        NodeAppsFactory naf = NodeAppsFactory.getInstance();
        naf.prepareVIPType12101To122FirstPhase();
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new UpgradeException(sme);
    }
  }

  /* Validates the temporary VIP resources (OPC_NAT_ADDRESS) after the
   * resource types are upgraded from 12.1.0.2 or earlier to 12.2.0.1
   * or later.
   */
  private void validateResourceTypesPostUpgrade() throws UpgradeException
  {
    // Uses the same version gate as validateResourceTypes, but is called after
    // createUpgradeResourceTypes, so it checks the temporary VIP resources against the upgraded
    // type.
    try
    {
      if (m_sourceVersion.compareTo(Version.VersionEnum.V12102) <= 0
            && m_destVersion.compareTo(Version.VersionEnum.V12201) >= 0)
      {
        Trace.out("About to validate temporary resources with OPC_NAT_ADDRESS.");
        NodeAppsFactory naf = NodeAppsFactory.getInstance();
        naf.assertVIPType12101To122FirstPhase();
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new UpgradeException(sme);
    }
  }
}
