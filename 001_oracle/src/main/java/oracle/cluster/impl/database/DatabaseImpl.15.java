/*
 * Builds the START_DEPENDENCIES attribute of a database cluster resource from its diskgroups, ACFS
 * file systems, optional NFS mount, management policy and database type. createStartDep puts the
 * dependency list together directly, choosing weak, hard, pullup and dispersion entries branch by
 * branch. createStartDepRTE instead turns the same inputs into named arguments and true/false
 * conditions and has the CRS template engine evaluate a fixed template against them. In both paths
 * the cluster's ASM mode decides how diskgroup dependencies are written, and CRS, ASM, home and
 * engine exceptions reach callers wrapped in DatabaseException.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.CCMB;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.gns.GNSImpl;
import oracle.cluster.impl.nodeapps.ONSImpl;
import oracle.cluster.nfs.NFS;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.trace.Trace;

/**
 * Subclasses must set m_nameAttr before calling createStartDepRTE, because its value is passed to
 * the template engine. createStartDep instead reads m_name only when it builds an error.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database {

  /**
   * Read by createStartDepRTE through getValue(), so a null here fails with a NullPointerException
   * when the template is evaluated.
   */
  protected ResourceAttribute m_nameAttr;   // Resource NAME attribute

  //
  // Utility to process parameters for creation of START DEPENDENCIES attribute
  //
  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType) throws DatabaseException {
    // Uses no NFS mount and treats the database as DB-centric, so no dispersion dependency is ever
    // produced.
    return createStartDep(dgAttrList, acfsList, null, mgmtPolicy, dbType, true);
  }

  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    // Same as the full form with nfs set to null.
    return createStartDep(dgAttrList, acfsList, null, mgmtPolicy, dbType, isDBCentric);
  }

  /**
   * The result depends on three choices: whether there are diskgroups outside ASM client mode,
   * whether the database is RAC/RACOneNode or single instance, and whether automatic restart
   * policies add diskgroup pullups. Every CRSException or ASMException is rethrown as a
   * DatabaseException.
   */
  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();  
      // Create different resource dependencies
      ResourceAttribute lsnrTypeAttr = crsFactory.create(ResourceType.Listener.NAME.name(),
        ResourceType.Listener.NAME.toString());
      // Each weak dependency is built on every call, but single instance databases use only
      // weakDep1 (listener type) and weakDep3 (ONS, uniform). The SCAN listener and GNS entries,
      // both with the global modifier, are added only for RAC and RACOneNode.
      ResourceDependency weakDep1 = crsFactory.createResourceDependency(lsnrTypeAttr, ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
      ResourceAttribute scanlsnrTypeAttr = crsFactory.create(ResourceType.ScanListener.NAME.name(),
        ResourceType.ScanListener.NAME.toString());
      ResourceDependency weakDep2 = crsFactory.createResourceDependency(scanlsnrTypeAttr, ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.TYPE_MODIFIER_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
      ResourceDependency weakDep3 = crsFactory.createResourceDependency(crsFactory.create(
        ResourceType.ONS.NAME.name(), ONSImpl.getResourceName()), ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP);
      ResourceDependency weakDep4 = crsFactory.createResourceDependency(crsFactory.create(
        ResourceType.GNS.NAME.name(), GNSImpl.getResourceName()), ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
      // Only RACOneNode databases that are not DB-centric get a dispersion dependency on the
      // database resource type. In every other case both values stay null and the later branches
      // check the same condition before using them.
      ResourceAttribute dbTypeAttr = (dbType == DatabaseType.RACOneNode && !isDBCentric) ?
        crsFactory.create(ResourceType.Database.NAME.name(), ResourceType.Database.NAME.toString()) : null;
      Trace.out("Check for DBCentric and racone");
      ResourceDependency dbTypeDisperseDep = (dbType == DatabaseType.RACOneNode && !isDBCentric) ?
        crsFactory.createResourceDependency(dbTypeAttr, ResourceDependency.DepType.DISPERSION_DEP,
          ResourceDependency.DepModifier.TYPE_MODIFIER_DEP) : null;
      ResourceDependency ofsHardDep = null;
      ResourceDependency acfsPullup = null;
      // ACFS dependencies are skipped entirely when ASMFactory reports client mode, even if file
      // systems were passed in.
      if (acfsList != null && acfsList.size() > 0 && !ASMFactory.isClientMode()) {
        StringBuilder acfsSB = null;
        // The names are joined with commas into one value: file systems "a1" and "a2" give
        // "a1,a2", and that single attribute backs both the hard and the pullup dependency.
        for (AsmClusterFileSystem acfs : acfsList) {
          if (acfsSB != null) {
            acfsSB.append("," + acfs.getName());
          } else {
            acfsSB = new StringBuilder(acfs.getName());
          }
        }
        ofsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(), acfsSB
          .toString()), ResourceDependency.DepType.HARD_DEP);
        Trace.out("ofsHardDep = " + ResourceDependency.toString(ofsHardDep));
        acfsPullup = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(), acfsSB
          .toString()), ResourceDependency.DepType.PULLUP_DEP);
        Trace.out("ACFS pullDep = " + ResourceDependency.toString(acfsPullup));
      }
      ResourceDependency nfsPullup = null;
      // An NFS mount replaces any ACFS hard dependency held in ofsHardDep, while acfsPullup is
      // kept. With both ACFS and NFS given, the result holds an NFS hard dependency plus both
      // pullups.
      if (nfs != null) {
        ofsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(), nfs.getName()), ResourceDependency.DepType.HARD_DEP);
        Trace.out("ofsHardDep = " + ResourceDependency.toString(ofsHardDep));
        nfsPullup = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(), nfs.getName()), ResourceDependency.DepType.PULLUP_DEP);
        Trace.out("NFS pullDep = " + ResourceDependency.toString(nfsPullup));
      }
      // The diskgroup branch is entered only for a non-empty list outside client mode. Otherwise
      // control falls through to the no-diskgroup branch at the end.
      if (dgAttrList != null && dgAttrList.size() > 0 && !ASMFactory.isClientMode()) {
        StringBuilder diskgroupSB = null;
        // Diskgroup values are comma-joined as well. "DATA" and "FRA" give "DATA,FRA", which is
        // used by the local-style branches and by the error messages.
        for (ResourceAttribute ra : dgAttrList) {
          if (diskgroupSB != null) {
            diskgroupSB.append("," + ra.getValue());
          } else {
            diskgroupSB = new StringBuilder(ra.getValue());
          }
        }

        boolean isCluster = Cluster.isCluster();
        ASMMode asmm;
        try
        {
          // Outside a cluster the mode stays null, matches none of the named modes, and so reaches
          // the final else branch, which writes one combined hard dependency.
          asmm = isCluster ?  ASMFactoryImpl.getInstance().getASMMode() : null;
        } catch (ASMException ae)
        {
          throw new DatabaseException(ae);
        } catch (SoftwareModuleException se)
        {
          throw new DatabaseException(se);
        }
        List<ResourceDependency> hardDep = new ArrayList<ResourceDependency>();
        // With ASM mode NONE, diskgroup dependencies are refused outright, and the error names the
        // diskgroups and m_name.
        if (asmm == ASMMode.NONE)
        {
          Trace.out("Diskgroup - " + diskgroupSB.toString() +", m_name=" + m_name);
          throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG, diskgroupSB.toString(), m_name);
        } else if (asmm == ASMMode.REMOTE)
        {
          // In REMOTE mode each diskgroup gets its own hard dependency with global and uniform
          // modifiers. "DATA,FRA" therefore becomes two entries, not one combined entry.
          for (ResourceAttribute ra : dgAttrList) {
            hardDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), ra
              .getValue()), ResourceDependency.DepType.HARD_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP,
              ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP)); 
          }
        } else if (asmm == ASMMode.CLIENT)
        {
          // In CLIENT mode hardDep stays empty, so only the weak and file system entries follow.
          Trace.out("No DG res dependency on ASM Client cluster");
        } else
        {
          hardDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), diskgroupSB
          .toString()), ResourceDependency.DepType.HARD_DEP)); 
        }
        List<ResourceDependency> startDep = new ArrayList<ResourceDependency>();
        startDep.addAll(hardDep);
        // MANUAL, NORESTART and USERONLY policies get hard diskgroup dependencies only. Every
        // other policy also gets pullup dependencies, so the database starts when its diskgroups
        // come online.
        if (mgmtPolicy != ManagementPolicy.MANUAL && mgmtPolicy != ManagementPolicy.NORESTART && mgmtPolicy != ManagementPolicy.USERONLY) {
          List<ResourceDependency> pullDep = new ArrayList<ResourceDependency>();
          if (asmm == ASMMode.NONE)
          {
            throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG, diskgroupSB);
          } else if (asmm == ASMMode.REMOTE)
          {
            // Remote pullups carry the global modifier only, unlike the remote hard dependencies,
            // which also carry the uniform one.
            for (ResourceAttribute ra : dgAttrList) {
              pullDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), ra
                .getValue()), ResourceDependency.DepType.PULLUP_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP)); 
            }
          } else if (asmm == ASMMode.CLIENT)
          {
            Trace.out("No DG res dependency on ASM Client cluster");
          } else
          {
            pullDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), diskgroupSB
            .toString()), ResourceDependency.DepType.PULLUP_DEP)); 
          }
          // The order of entries is hard diskgroup dependencies, then pullups, then weak
          // dependencies, then dispersion, then file system entries.
          startDep.addAll(pullDep);
          if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode) {
            // A database that is neither RAC nor RACOneNode is treated as single instance and gets
            // only the listener and ONS weak dependencies.
            startDep.addAll(Arrays.asList(weakDep1, weakDep3));
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for single instance database = "
                + ResourceDependency.toString(startDep));
            } else {
              // acfsPullup or nfsPullup may still be null here, for example when only NFS or only
              // ACFS was given. Both are passed on to ResourceDependency.toString as they are.
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for single instance database with ofs = "
                + ResourceDependency.toString(startDep));
            }
          } else {
            // Cluster databases get all four weak dependencies, and a non-DB-centric RACOneNode
            // database also gets the dispersion entry after them.
            startDep.addAll(Arrays.asList(weakDep1, weakDep2, weakDep3, weakDep4));
            if (dbType == DatabaseType.RACOneNode && (!isDBCentric)) {
              startDep.add(dbTypeDisperseDep);
            }
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for cluster database = "
               + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for cluster database with ofs = "
                + ResourceDependency.toString(startDep));
            }
          }
          return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
            ResourceDependency.toString(startDep));
        } else {
          // The manual-policy branch repeats the ordering above without any diskgroup pullups.
          if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode) {
            startDep.addAll(Arrays.asList(weakDep1, weakDep3));
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for single instance database with manual policy = "
                + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for single instance database with ofs with manual policy = "
                + ResourceDependency.toString(startDep));
            }
          } else {
            startDep.addAll(Arrays.asList(weakDep1, weakDep2, weakDep3, weakDep4));
            if (dbType == DatabaseType.RACOneNode && (!isDBCentric)) {
              startDep.add(dbTypeDisperseDep);
            }
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for either RAC or RACOneNode database with manual policy = "
                + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for either RAC or RACOneNode database with ofs with manual policy = "
                + ResourceDependency.toString(startDep));
            }
          }
          return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
            ResourceDependency.toString(startDep));
        }
      } else {
        // Reached with no diskgroups, in client mode, or with an empty list. Here the dependency
        // string holds only weak, dispersion and file system entries.
        if (dbType == DatabaseType.RAC || dbType == DatabaseType.RACOneNode) {
          if (ofsHardDep == null) {
            Trace.out("start dependencies with no diskgroup for cluster database = "
              + ResourceDependency.toString(weakDep1, weakDep2, weakDep3, weakDep4));
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
              (dbType == DatabaseType.RACOneNode && (!isDBCentric)) ? ResourceDependency.toString(dbTypeDisperseDep,
                weakDep1, weakDep2, weakDep3, weakDep4) : ResourceDependency.toString(weakDep1, weakDep2, weakDep3, weakDep4));
          } else {
            Trace.out("start dependencies with no diskgroup for cluster database with ofs = "
              + ResourceDependency.toString(ofsHardDep, weakDep1, weakDep2, weakDep3, weakDep4));
            // With a file system dependency the hard entry comes first, then dispersion if any,
            // then the weak entries, then both pullups.
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), (dbType == DatabaseType.RACOneNode && (!isDBCentric)) ? ResourceDependency
              .toString(ofsHardDep, dbTypeDisperseDep, weakDep1, weakDep2, weakDep3, weakDep4, acfsPullup, nfsPullup)
              : ResourceDependency.toString(ofsHardDep, weakDep1, weakDep2, weakDep3, weakDep4, acfsPullup, nfsPullup));
          }
        } else {
          if (ofsHardDep == null) {
            Trace.out("start dependencies with no diskgroup for single instance database = "
              + ResourceDependency.toString(weakDep1, weakDep3));
            // A plain single instance database with no storage dependencies gets just the listener
            // type and ONS weak dependencies.
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), ResourceDependency.toString(weakDep1, weakDep3));
          } else {
            Trace.out("start dependencies with no diskgroup for single instance database with ofs = "
              + ResourceDependency.toString(ofsHardDep, weakDep1, weakDep3, acfsPullup, nfsPullup));
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), ResourceDependency.toString(
              ofsHardDep, weakDep1, weakDep3, acfsPullup, nfsPullup));
          }
        }
      }
    } catch (CRSException e) {
      throw new DatabaseException(e);
    } catch(ASMException e) {
      throw new DatabaseException(e);
    }
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType) throws DatabaseException {
    // Defaults to no NFS mount and a DB-centric database.
    return createStartDepRTE(dgAttrList, acfsList, null, mgmtPolicy, dbType, true);
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    return createStartDepRTE(dgAttrList, acfsList, null, mgmtPolicy, dbType, isDBCentric);
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    // Passes a null Oracle home, so OHResExist is False and the oraclehome argument is empty.
    return createStartDepRTE(dgAttrList, acfsList, nfs, mgmtPolicy, dbType, null, isDBCentric);
  }

  /**
   * No dependency list is built here. The method turns its inputs into argument and condition maps
   * for the template engine and returns three attributes: the evaluated dependency value, the
   * engine's internal hint, and an empty template value.
   */
  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, String oracleHome, boolean isDBCentric) throws DatabaseException {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();  

      Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
      Map<String, String> condMap = new HashMap<String, String>();

      boolean isCluster = Cluster.isCluster();
      ASMMode asmm;
      try
      {
        // Unlike createStartDep, a non-cluster host maps to ASMMode.NONE rather than null, so the
        // toString call on asmm below never sees null.
        asmm = isCluster ?  ASMFactoryImpl.getInstance().getASMMode() : ASMMode.NONE;
      } catch (ASMException ae)
      {
        throw new DatabaseException(ae);
      } catch (SoftwareModuleException se)
      {
        throw new DatabaseException(se);
      }
      // Client mode is decided from the ASM mode here, not from ASMFactory.isClientMode, and it is
      // always false outside a cluster.
      boolean isClientMode = isCluster ? (asmm == ASMMode.CLIENT) : false;
      Trace.out("asm mode = " + asmm.toString());

      StringBuilder acfsSB = null;
      if (null != acfsList) {
        for (AsmClusterFileSystem acfs : acfsList) {
          if (acfsSB != null) {
            acfsSB.append("," + acfs.getName());
          } else {
            acfsSB = new StringBuilder(acfs.getName());
          }
        }
      }
      // No file systems or no NFS mount become empty strings, so every argument value passed to
      // the engine is non-null.
      String acfsString = (null != acfsSB ? acfsSB.toString() : "");
      String nfsString = (null != nfs ? nfs.getName() : "");

      /* acfs_and_nfs rte arg */
      String acfs_and_nfs = "";
      // Example: ACFS "a1,a2" with NFS "n1" outside client mode gives "a1,a2,n1". In client mode
      // the ACFS names are dropped and only "n1" is kept.
      if (!isClientMode && (null != acfsList)) {
        acfs_and_nfs += acfsString;
      }
      if (!acfs_and_nfs.equals("")) {
        acfs_and_nfs += ",";
      }
      acfs_and_nfs += nfsString;

      /* acfs_or_nfs rte arg */
      String acfs_or_nfs = "";
      // When both are given the NFS name wins. In client mode only NFS can appear.
      if (!isClientMode && (null != acfsList)) {
        acfs_or_nfs = acfsString;
      }
      if (null != nfs) {
        acfs_or_nfs = nfsString;
      }
  
      StringBuilder diskgroupSB = null;
      if (null != dgAttrList) {
        for (ResourceAttribute ra : dgAttrList) {
          if (diskgroupSB != null) {
            diskgroupSB.append("," + ra.getValue());
          } else {
            diskgroupSB = new StringBuilder(ra.getValue());
          }
        }
      }
      // In ASM client mode the diskgroup argument is empty even when diskgroups were passed.
      String dg = ((null != diskgroupSB) && (asmm != ASMMode.CLIENT)) ? diskgroupSB.toString() : "";
      String ohResName="";
      boolean isHomeResourceRegistered= false;
      Trace.out("Oracle home: "+ (oracleHome== null?"null": oracleHome));

      // The oraclehome argument and OHResExist condition are filled only when a home resource is
      // found for the path. NotExistsException leaves them empty and False, while other home
      // errors abort the call.
      if (null != oracleHome) {
        try {
          Trace.out("Checking for Oracle home resource existance for path "+ oracleHome);
          OracleHome oh = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
          ohResName = oh.getName();
          isHomeResourceRegistered= true;
        } catch (NotExistsException nee) {
          Trace.out("No Oracle home resource for ORACLE_HOME "+ oracleHome + ", do not create dependencies");
        } catch (HomeException he) {
          throw new DatabaseException(he);
        }
      }

      // The CCMB dependency is used only when an ACFSRM and a CCMB both exist and ASM runs on EDV.
      // A missing module leaves ccmbDep empty and isEDV false rather than failing.
      boolean isEDV=false;
      String ccmbDep= "";
      try {
        ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
        boolean isASMonEDV= asmfact.getASM().isOnEDV();
        ACFSRM acfsrm =  asmfact.getACFSRM();
        CCMB ccmb= asmfact.getCCMB();
        if ((null != acfsrm)&&(null != ccmb)&&(isASMonEDV)) {
          isEDV= true;
          ccmbDep= ccmb.getName();
        }
      } catch (SoftwareModuleException sme) {
        Trace.out("Exception caught: " + sme.getMessage());
        throw new DatabaseException(sme);
      } catch (NotExistsException e) {
        Trace.out(e.getMessage()+": "+"Do not create CCMB dependencies ...");
      }

      /* rte args */
      String s;
      try {
        // Res arguments hold one resource name, and ResList arguments hold the comma-joined lists
        // built above. An empty value is passed as is to the engine.
        argMap.put("ccmb", new RTEArg("ccmb", RTEArg.RTEArgType.Res, ccmbDep));
        argMap.put("acfs_and_nfs", new RTEArg("acfs_and_nfs", RTEArg.RTEArgType.ResList, acfs_and_nfs));
        argMap.put("acfs_or_nfs", new RTEArg("acfs_or_nfs", RTEArg.RTEArgType.ResList, acfs_or_nfs));
        argMap.put("oraclehome", new RTEArg("oraclehome", RTEArg.RTEArgType.Res, ohResName));
        argMap.put("dg", new RTEArg("dg", RTEArg.RTEArgType.ResList, dg));
        s = isEDV ? "True" : "False";
      } catch (RTENativeException e) {
        throw new DatabaseException(e);
      }

      /* rte conditions */
      condMap.put("isEDV", s);
      // The conditions map booleans to "True"/"False" and enums to their toString values, and the
      // template branches on these strings.
      condMap.put("ASMClientMode", isClientMode ? "True" : "False");
      if (isCluster)
        condMap.put("ASMmode", asmm.toString());
      else
        condMap.put("ASMmode", ASMMode.NONE.toString());

      // dbType and mgmtPolicy are dereferenced here, so a null for either raises a
      // NullPointerException rather than a DatabaseException.
      condMap.put("DATABASE_TYPE", dbType.toString());
      condMap.put("DB_CENTRIC", isDBCentric ? "True" : "False");
      condMap.put("MANAGEMENT_POLICY", mgmtPolicy.toString());
      condMap.put("OHResExist", isHomeResourceRegistered ? "True" : "False");

      /*
       * Pass this template through RTE engine, and get back an attribute array
       */
      try {
        String template =
                      ResourceType.Database.START_DEPENDENCIES_TEMPLATE.toString();
        // The template comes from the Database resource type, and the resource name from
        // m_nameAttr. Any CRS failure during evaluation or attribute creation is wrapped in a
        // DatabaseException.
        RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(
                                     template, argMap, null, condMap, m_nameAttr.getValue());
        String dep = result.getAttrValue();
        String depHint = result.getAttrValueHint();
        // START_DEPENDENCIES_TEMPLATE is returned with an empty value next to the evaluated
        // dependency and its hint.
        return new ResourceAttribute[]
                 {crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), dep),
                  crsFactory.create(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name(), depHint),
                  crsFactory.create(ResourceLiterals.START_DEPENDENCIES_TEMPLATE.name(), "")};
      } catch (CRSException e) {
        throw new DatabaseException(e);
      }
    } catch (CRSException e) {
      throw new DatabaseException(e);
    }
  }
}
