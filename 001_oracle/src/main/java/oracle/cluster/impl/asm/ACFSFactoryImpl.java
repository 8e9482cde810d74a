/*
 * Manages a group of cluster resources whose makeup depends on a mode. EXC mode covers the CCMB
 * and ACFSRM resources, and ACFSR mode covers those two plus ACFSRemote. Each public lifecycle
 * method (create, start, stop, remove, enable, disable) first resolves the mode through
 * getACFSAppsMode and then hands it to a private worker. The worker looks up every resource the
 * mode needs and aborts with NotExistsException before acting if any is missing. It then acts on
 * each resource in turn, collecting "already in that state" failures so that one does not skip the
 * rest, and reports them as one exception at the end. The remaining methods detect the cluster
 * mode and list, create or remove volumes and vaults through command-line helper utilities, using
 * the CRS home the singleton records when it is built.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ACFSAppsException;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSAppsUnsupportedException;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.EDVolume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ESCLIUtil;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.deployment.ACFSClusterMode;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceGroupImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * ACFSFactoryImpl.java 
 *
 */
public class ACFSFactoryImpl {
  /**
   * Created lazily by getInstance. If the constructor throws, this stays null and the next
   * getInstance call tries again.
   */
  private static ACFSFactoryImpl s_instance;
  /**
   * Static, yet assigned by the constructor, so it is shared by the class and filled once when the
   * singleton is built. getACFSClusterMode reads it to build OFSUtil, which works because the
   * private constructor has always run before any instance method can be called.
   */
  private static String m_crsHome;

  /**
   * Creates a new instance of this factory object.
   * @throws ACFSAppsException 
   */
  private ACFSFactoryImpl() throws ACFSAppsException {
      // A UtilException from looking up the CRS home is wrapped, so getInstance fails and no
      // instance is stored.
      try {
          m_crsHome = (new Util()).getCRSHome();
    } catch (UtilException ue) {
        throw new ACFSAppsException(ue);
    }
  }

  /**
   * Used to obtain a reference to this singleton object.
   * @return ACFSFactoryImpl instance handle  
   * @throws oracle.cluster.asm.ACFSAppsException 
   */
  public static synchronized ACFSFactoryImpl getInstance() 
          throws ACFSAppsException {

    // The method is synchronized, so two threads calling at the same time cannot both see null and
    // build two instances.
    if (s_instance == null) {
      s_instance = new ACFSFactoryImpl();
    }
    return s_instance;
  }

  // create operations
  /**
   * Creates the ACFSApps resources
   * @param acfsAppsMode - mode of the ACFSApps
   * @throws oracle.cluster.util.AlreadyExistsException if it is already created
   * @throws oracle.cluster.asm.ACFSAppsException  
   */
  public void createACFSApps(ACFSAppsMode acfsAppsMode) 
          throws AlreadyExistsException, ACFSAppsException {
    // Management of CCMB, ACFSRM, and ACFSRemote
    try {
      ASMFactory asm = ASMFactory.getInstance();
      // Collects AlreadyExistsException for each resource, so a resource that already exists does
      // not stop the others from being created. Every wanted resource is attempted before the
      // collector is checked.
      CompositeOperationException coe = new CompositeOperationException();
      // EXC and ACFSR must have CCMB and ACFSRM created
      if (acfsAppsMode.equals(ACFSAppsMode.EXC)
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Create CCMB
        try {
          // The flag is true in EXC mode and false in ACFSR mode. What the callee does with it is
          // up to ASMFactory.
          asm.createCCMB(acfsAppsMode.equals(ACFSAppsMode.EXC) ? true : false);
        } catch (AlreadyExistsException aee) {
          Trace.out("CCMB resource already exists");
          coe.addException(aee, true);
        }
        // Create ACFSRM
        try {
          // Receives the same mode flag as the CCMB creation above.
          asm.createACFSRM(acfsAppsMode.equals(ACFSAppsMode.EXC) ? true : false);
        } catch (AlreadyExistsException aee) {
          Trace.out("ACFSRM resource already exists");
          coe.addException(aee, true);
        }
      }
      // ACFSR must have ACFSRemote created
      if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Create ACFSRemote
        try {
          // This branch is entered only in ACFSR mode, so the flag passed here always evaluates to
          // false.
          asm.createACFSRemote(acfsAppsMode.equals(ACFSAppsMode.EXC) ? true : false);
        } catch (AlreadyExistsException aee) {
          Trace.out("ACFSRemote resource already exists");
          coe.addException(aee, true);
        }
      }
      // Reached only after every creation was tried. If any resource already existed, the call
      // ends here with one AlreadyExistsException carrying the combined message, and the ASM
      // dependency step below never runs. Example: in ACFSR mode with CCMB present but ACFSRM and
      // ACFSRemote absent, the last two are created and the exception then reports CCMB.
      if (!coe.getResultMap().isEmpty()) {
        throw new AlreadyExistsException(coe.getMessage());
      }
    } catch (SoftwareModuleException sme) {
      // Any other module failure undoes partial work. cleanACFSApps force-removes whichever of the
      // three resources it finds before the failure is rethrown as ACFSAppsException.
      Trace.out("Failed to create acfsapps :" + sme.getMessage());
      cleanACFSApps();
      throw new ACFSAppsException(sme);
    }

    // Management dependencies with ASM
    try {
      // Runs only when the first block finished without throwing, so the ASM group and resource
      // are changed only once all wanted resources were newly created.
      Trace.out("About to update ASM dependencies ...");
      ASMFactoryImpl asmf = ASMFactoryImpl.getInstance();
      ASMGroupImpl asmgroup = asmf.getASMGroup();
      ASMImpl asm = (ASMImpl) asmf.getASM();
      // START_DEPENDENCIES
      asmgroup.updateStartDepsForEDV();
      Trace.out("ASM START_DEPENDENCIES updated ...");

      // AUTO_START
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();      
      // A single-attribute list that sets AUTO_START to NEVER. The same list is applied first to
      // the ASM resource group and then to the ASM resource.
      List<ResourceAttribute> attrList = new java.util.ArrayList<ResourceAttribute>();
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(), 
              CRSResource.AutoStart.NEVER.toString()));
      CRSResourceGroupImpl crsResourcegroup = asmgroup.crsResourceGroup();
      crsResourcegroup.update(attrList);
      CRSResourceImpl crsResource = (CRSResourceImpl) asm.crsResource();
      crsResource.update(attrList);
      Trace.out("ASM AUTO_START attribute updated ...");
    } catch (NotExistsException nee) {
      Trace.out("Exception : " + nee.getMessage());
    } catch (SoftwareModuleException se) {
      // These failures do propagate, but the resources created in the first block stay in place,
      // because cleanACFSApps is called only for failures in that block.
      Trace.out("Exception: " + se.getMessage());
      throw new ACFSAppsException(se);
    } catch (CRSException ce) {
      Trace.out("Exception: " + ce.getMessage());
      throw new ACFSAppsException(ce);
    }

  }// end createACFSApps()

  // start operations
  /**
   * Starts the whole resource of ACFSApps on all servers
   * in the cluster.
   * @throws oracle.cluster.util.AlreadyRunningException if it is already started. 
   * @throws oracle.cluster.util.NotExistsException if it does not exist. 
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void startACFSApps() throws AlreadyRunningException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // Passing null as the node list tells the worker to use the no-argument start on each
    // resource, which covers every server.
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    startACFSapps(acfsAppsMode, (List<Node>) null);
  }// end startACFSApps()

  /**
   * Starts the whole resource of ACFSApps on the specified servers 
   * in the cluster.
   * @param nodeList - list of nodes to start the ACFSApps
   * @throws oracle.cluster.util.AlreadyRunningException if it is already started. 
   * @throws oracle.cluster.util.NotExistsException if it does not exist. 
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void startACFSApps(List<Node> nodeList) 
          throws AlreadyRunningException, NotExistsException, ACFSAppsException, 
          ACFSAppsUnsupportedException {
    // Rejects null and empty lists. This keeps null reserved for the all-servers meaning and keeps
    // an empty list from reaching the per-resource start calls.
    if (nodeList == null || nodeList.isEmpty())
      throw new ACFSAppsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              "startACFSApps-error_1");
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    startACFSapps(acfsAppsMode, nodeList);
  }// end startACFSApps()

  /**
   * Works in two phases: it looks up every resource the mode needs, then starts each one. A mode
   * other than EXC or ACFSR makes the method do nothing.
   */
  private void startACFSapps(ACFSAppsMode acfsAppsMode, List<Node> nodeList)
          throws AlreadyRunningException, NotExistsException, ACFSAppsException {

    try {
      ASMFactory asm = ASMFactory.getInstance();
      CompositeOperationException coe = new CompositeOperationException();
      // Null selects the no-argument start calls. Any non-null list selects the node-list calls.
      boolean isNodeList = nodeList == null ? false : true;
      CCMB ccmb = null;
      ACFSRM acfsrm = null;
      ACFSRemote acfsremote = null;

      if (acfsAppsMode.equals(ACFSAppsMode.EXC) 
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Obtain CCMB, ACFSRM, ACFSRemote objects 
        try {
          // Lookups record NotExistsException rather than stopping, so the thrown message can name
          // every missing resource at once.
          ccmb = asm.getCCMB();
        } catch (NotExistsException nee) {
          Trace.out("CCMB exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        try {
          acfsrm = asm.getACFSRM();
        } catch (NotExistsException nee) {
          Trace.out("ACFSRM exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            acfsremote = asm.getACFSRemote();
          } catch (NotExistsException nee) {
            Trace.out("ACFSRemote exception: " + nee.getMessage());
            coe.addException(nee, false);
          }
        }
        // Throws before anything is started, so an incomplete setup is never partly started.
        // Example: in ACFSR mode with only ACFSRemote missing, neither CCMB nor ACFSRM is started.
        // Because the collector is still empty past this point, the later check sees only
        // start-phase entries.
        if (!coe.getResultMap().isEmpty()) {
          throw (new NotExistsException(coe.getMessage()));
        }
        // Starts run in the order CCMB, ACFSRM, then ACFSRemote. An already running resource is
        // recorded and the next one is still started. Any other exception from a start call ends
        // the method at once, leaving the later resources unstarted.
        try {
          // Start CCMB
          if (isNodeList)
            ccmb.start(nodeList);
          else
            ccmb.start();
        } catch (AlreadyRunningException are) {
          Trace.out("CCMB exception: " + are.getMessage());
          coe.addException(are, true);
        }
        try {
          if (isNodeList)
            acfsrm.start(nodeList);
          else
            acfsrm.start();
        } catch (AlreadyRunningException are) {
          Trace.out("ACFSRM exception: " + are.getMessage());
          coe.addException(are, true);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            if (isNodeList)
              acfsremote.start(nodeList);
            else
              acfsremote.start();
          } catch (AlreadyRunningException are) {
            Trace.out("ACFSRemote exception: " + are.getMessage());
            coe.addException(are, true);
          }
        }
        // An AlreadyRunningException here does not mean nothing happened. Example: if only ACFSRM
        // was already running, CCMB and ACFSRemote are still started, and the caller then receives
        // the exception naming ACFSRM.
        if (!coe.getResultMap().isEmpty()) {
          throw (new AlreadyRunningException(coe.getMessage()));
        }

      } // acfsr or exc
    } catch (SoftwareModuleException sme) {
      throw new ACFSAppsException(sme);
    } catch (CompositeOperationException coe) {
      throw new ACFSAppsException(coe);
    }
  }// end startACFSApps()

  // stop operations
  /**
   * Stops the ACFS resources on all server in the cluster
   * @param force - force to stop the resources
   * @throws oracle.cluster.util.AlreadyStoppedException if already stopped
   * @throws oracle.cluster.util.NotExistsException if it does not exist.   
   * @throws oracle.cluster.asm.ACFSAppsException   
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void stopACFSApps(boolean force) 
          throws AlreadyStoppedException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // A null node list means every server, as in startACFSApps. The force flag is handed unchanged
    // to each resource's stop call.
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    stopACFSApps(acfsAppsMode, null, force);
  }// end stopACFSApps()

  /**
   * Stops the ACFS resources on the specified servers in the cluster
   * @param nodeList - a list of nodes where to stop the ACFSApps
   * @param force - force to stop the resources
   * @throws oracle.cluster.util.AlreadyStoppedException if already stopped
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException   
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void stopACFSApps(List<Node> nodeList, boolean force) 
          throws AlreadyStoppedException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // Same guard as the node-list start. Null stays reserved for all servers, and an empty list is
    // refused.
    if (nodeList == null || nodeList.isEmpty())
      throw new ACFSAppsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              "stopACFSApps-error_1");
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    stopACFSApps(acfsAppsMode, nodeList, force);
  }// end stopACFSApps()    

  /**
   * Follows the start worker's pattern: all lookups come first, with NotExistsException thrown
   * before anything is stopped, and then the stop calls run.
   */
  private void stopACFSApps(ACFSAppsMode acfsAppsMode, List<Node> nodeList, boolean force) 
          throws AlreadyStoppedException, NotExistsException, ACFSAppsException {

    try {
      ASMFactory asm = ASMFactory.getInstance();
      CompositeOperationException coe = new CompositeOperationException();
      boolean isNodeList = nodeList == null ? false : true;
      CCMB ccmb = null;
      ACFSRM acfsrm = null;
      ACFSRemote acfsremote = null;

      if (acfsAppsMode.equals(ACFSAppsMode.EXC) 
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Obtain CCMB, ACFSRM, ACFSRemote objects 
        try {
          ccmb = asm.getCCMB();
        } catch (NotExistsException nee) {
          Trace.out("CCMB exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        try {
          acfsrm = asm.getACFSRM();
        } catch (NotExistsException nee) {
          Trace.out("ACFSRM exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            acfsremote = asm.getACFSRemote();
          } catch (NotExistsException nee) {
            Trace.out("ACFSRemote exception: " + nee.getMessage());
            coe.addException(nee, false);
          }
        }
        if (!coe.getResultMap().isEmpty()) {
          throw (new NotExistsException(coe.getMessage()));
        }
        // Stops run in the same order as starts (CCMB, ACFSRM, ACFSRemote) rather than the
        // reverse. Each resource is still stopped when an earlier one was already stopped.
        try {
          // Stop CCMB
          if (isNodeList)
            ccmb.stop(nodeList, force);
          else
            ccmb.stop(force);
        } catch (AlreadyStoppedException are) {
          Trace.out("CCMB exception: " + are.getMessage());
          coe.addException(are, true);
        }
        // Stop ACFSRM
        try {
          if (isNodeList)
            acfsrm.stop(nodeList, force);
          else
            acfsrm.stop(force);
        } catch (AlreadyStoppedException are) {
          Trace.out("ACFSRM exception: " + are.getMessage());
          coe.addException(are, true);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) { // Stop ACFSRemote
          try {
            if (isNodeList)
              acfsremote.stop(nodeList, force);
            else
              acfsremote.stop(force);
          } catch (AlreadyStoppedException are) {
            Trace.out("ACFSRemote exception: " + are.getMessage());
            coe.addException(are, true);
          }
        }
        // May follow successful stops of other resources. It reports only the resources that were
        // already stopped, not the ones this call stopped.
        if (!coe.getResultMap().isEmpty()) {
          throw (new AlreadyStoppedException(coe.getMessage()));
        }

      }// acfsr or exc
    } catch (SoftwareModuleException sme) {
      throw new ACFSAppsException(sme);
    } catch (CompositeOperationException coe) {
      throw new ACFSAppsException(coe);
    }
  }// end stopACFSApps() 

  // remove operations
  /**
   * Removes all the ACFS resources on all server in the cluster.
   * @param force - force the removal
   * @throws oracle.cluster.util.AlreadyRunningException
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void removeACFSApps(boolean force) 
          throws NotExistsException, AlreadyRunningException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // There is no node-list form, so removal always applies cluster-wide. The force flag goes
    // unchanged to each resource's remove call.
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    removeACFSApps(acfsAppsMode, force);
  }// end removeACFSApps()    

  /**
   * Same lookup-then-act pattern as the other workers, with no node list. Only
   * SoftwareModuleException is wrapped here.
   */
  private void removeACFSApps(ACFSAppsMode acfsAppsMode, boolean force)
          throws NotExistsException, AlreadyRunningException, ACFSAppsException {
    try {
      ASMFactory asm = ASMFactory.getInstance();
      CompositeOperationException coe = new CompositeOperationException();
      CCMB ccmb = null;
      ACFSRM acfsrm = null;
      ACFSRemote acfsremote = null;

      if (acfsAppsMode.equals(ACFSAppsMode.EXC) 
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Obtain CCMB, ACFSRM, ACFSRemote objects 
        try {
          ccmb = asm.getCCMB();
        } catch (NotExistsException nee) {
          Trace.out("CCMB exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        try {
          acfsrm = asm.getACFSRM();
        } catch (NotExistsException nee) {
          Trace.out("ACFSRM exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            acfsremote = asm.getACFSRemote();
          } catch (NotExistsException nee) {
            Trace.out("ACFSRemote exception: " + nee.getMessage());
            coe.addException(nee, false);
          }
        }
        if (!coe.getResultMap().isEmpty()) {
          throw (new NotExistsException(coe.getMessage()));
        }
        // Removals run in the order CCMB, ACFSRM, ACFSRemote. An AlreadyRunningException from one
        // resource is recorded and the next is still removed, so the call can end with some
        // resources gone and others left.
        try {
          // Remove CCMB
          ccmb.remove(force);
        } catch (AlreadyRunningException are) {
          Trace.out("CCMB exception: " + are.getMessage());
          coe.addException(are, true);
        }
        // Remove ACFSRM
        try {
          acfsrm.remove(force);
        } catch (AlreadyRunningException are) {
          Trace.out("ACFSRM exception: " + are.getMessage());
          coe.addException(are, true);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          // Remove ACFSRemote
          try {
            acfsremote.remove(force);
          } catch (AlreadyRunningException are) {
            Trace.out("ACFSRemote exception: " + are.getMessage());
            coe.addException(are, true);
          }
        }
        // Reports every resource whose removal raised AlreadyRunningException. The resources not
        // listed were removed by this call.
        if (!coe.getResultMap().isEmpty()) {
          throw (new AlreadyRunningException(coe.getMessage()));
        }

      }// acfsr or exc
    } catch (SoftwareModuleException sme) {
      throw new ACFSAppsException(sme);
    }
  }// end removeACFSApps()    

  // enable operations
  /**
   * Enables all the ACFS resources on all server in the cluster
   * @throws oracle.cluster.util.AlreadyEnabledException if already enabled
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void enableACFSApps() throws AlreadyEnabledException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // A null node list means every server, so each resource's no-argument enable is used.
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    enableACFSApps(acfsAppsMode, null);
  }// end enableACFSApps()  

  /**
   * Enables the specified resources on the servers
   * @param nodeList - a list of server where the resource to be enabled
   * @throws oracle.cluster.util.AlreadyEnabledException if already enabled
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void enableACFSApps(List<Node> nodeList) 
          throws AlreadyEnabledException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // Same guard as the other node-list overloads. It rejects null and empty lists before the mode
    // is even resolved.
    if (nodeList == null || nodeList.isEmpty())
      throw new ACFSAppsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              "enableACFSApps-error_1");
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    enableACFSApps(acfsAppsMode, nodeList);
  }// end enableACFSApps()  

  /**
   * Lookups come first and throw NotExistsException if any resource is missing, so nothing is
   * enabled in that case. After that, enables run in the order CCMB, ACFSRM, ACFSRemote.
   */
  private void enableACFSApps(ACFSAppsMode acfsAppsMode, List<Node> nodeList) 
          throws AlreadyEnabledException, NotExistsException, ACFSAppsException {

    try {
      ASMFactory asm = ASMFactory.getInstance();
      CompositeOperationException coe = new CompositeOperationException();
      boolean isNodeList = nodeList == null ? false : true;
      CCMB ccmb = null;
      ACFSRM acfsrm = null;
      ACFSRemote acfsremote = null;

      if (acfsAppsMode.equals(ACFSAppsMode.EXC) 
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Obtain CCMB, ACFSRM, ACFSRemote objects 
        try {
          ccmb = asm.getCCMB();
        } catch (NotExistsException nee) {
          Trace.out("CCMB exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        try {
          acfsrm = asm.getACFSRM();
        } catch (NotExistsException nee) {
          Trace.out("ACFSRM exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            acfsremote = asm.getACFSRemote();
          } catch (NotExistsException nee) {
            Trace.out("ACFSRemote exception: " + nee.getMessage());
            coe.addException(nee, false);
          }
        }
        if (!coe.getResultMap().isEmpty()) {
          throw (new NotExistsException(coe.getMessage()));
        }
        // An already enabled resource is recorded and the next resource is still enabled.
        try {
          // Enable CCMB
          if (isNodeList)
            ccmb.enable(nodeList);
          else
            ccmb.enable();
        } catch (AlreadyEnabledException aee) {
          Trace.out("CCMB exception: " + aee.getMessage());
          coe.addException(aee, true);
        }
        try {
          // Enable ACFSRM
          if (isNodeList)
            acfsrm.enable(nodeList);
          else
            acfsrm.enable();
        } catch (AlreadyEnabledException aee) {
          Trace.out("ACFSRM exception: " + aee.getMessage());
          coe.addException(aee, true);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            if (isNodeList)
              acfsremote.enable(nodeList);
            else
              acfsremote.enable();
          } catch (AlreadyEnabledException aee) {
            Trace.out("ACFSRemote exception: " + aee.getMessage());
            coe.addException(aee, true);
          }
        }
        // Thrown after all enables were tried. It lists only the resources that were already
        // enabled, while the others may have been enabled by this call.
        if (!coe.getResultMap().isEmpty()) {
          throw (new AlreadyEnabledException(coe.getMessage()));
        }

      }// acfsr or exc
    } catch (SoftwareModuleException sme) {
      throw new ACFSAppsException(sme);
    } catch (CompositeOperationException coe) {
      throw new ACFSAppsException(coe);
    }
  }// end enableACFSApps()  

  // disable operations
  /**
   * Disables all the ACFS resources on all server in the cluster
   * @throws oracle.cluster.util.AlreadyDisabledException if already disabled
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void disableACFSApps() 
          throws AlreadyDisabledException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // A null node list means every server, so each resource's no-argument disable is used.
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    disableACFSApps(acfsAppsMode, null);
  }// end disableACFSApps()  

  /**
   * Disables the specified resources on the servers
   * @param nodeList - a list of server where the resource to be disabled
   * @throws oracle.cluster.util.AlreadyDisabledException if already disabled
   * @throws oracle.cluster.util.NotExistsException if it does not exist.
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public void disableACFSApps(List<Node> nodeList) 
          throws AlreadyDisabledException, NotExistsException, 
          ACFSAppsException, ACFSAppsUnsupportedException {
    // Rejects null and empty lists so that an empty list is never read as a request for all
    // servers.
    if (nodeList == null || nodeList.isEmpty())
      throw new ACFSAppsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              "disableACFSApps-error_1");
    ACFSAppsMode acfsAppsMode = getACFSAppsMode();
    disableACFSApps(acfsAppsMode, nodeList);
  }// end disableACFSApps()  

  /**
   * Same two-phase pattern as enable: every resource is looked up before any is disabled, and a
   * missing one aborts the whole call.
   */
  private void disableACFSApps(ACFSAppsMode acfsAppsMode, List<Node> nodeList) 
          throws AlreadyDisabledException, NotExistsException, ACFSAppsException {

    try {
      ASMFactory asm = ASMFactory.getInstance();
      CompositeOperationException coe = new CompositeOperationException();
      boolean isNodeList = nodeList == null ? false : true;
      CCMB ccmb = null;
      ACFSRM acfsrm = null;
      ACFSRemote acfsremote = null;

      if (acfsAppsMode.equals(ACFSAppsMode.EXC) 
              || acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
        // Obtain CCMB, ACFSRM, ACFSRemote objects 
        try {
          ccmb = asm.getCCMB();
        } catch (NotExistsException nee) {
          Trace.out("CCMB exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        try {
          acfsrm = asm.getACFSRM();
        } catch (NotExistsException nee) {
          Trace.out("ACFSRM exception: " + nee.getMessage());
          coe.addException(nee, false);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) {
          try {
            acfsremote = asm.getACFSRemote();
          } catch (NotExistsException nee) {
            Trace.out("ACFSRemote exception: " + nee.getMessage());
            coe.addException(nee, false);
          }
        }
        if (!coe.getResultMap().isEmpty()) {
          throw (new NotExistsException(coe.getMessage()));
        }
        // Disables run in the order CCMB, ACFSRM, ACFSRemote, the same order as enable. An already
        // disabled resource does not stop the remaining disables.
        try {
          // Disable CCMB
          if (isNodeList)
            ccmb.disable(nodeList);
          else
            ccmb.disable();
        } catch (AlreadyDisabledException ade) {
          Trace.out("CCMB exception: " + ade.getMessage());
          coe.addException(ade, true);
        }
        // Disable ACFSRM
        try {
          if (isNodeList)
            acfsrm.disable(nodeList);
          else
            acfsrm.disable();
        } catch (AlreadyDisabledException ade) {
          Trace.out("ACFSRM exception: " + ade.getMessage());
          coe.addException(ade, true);
        }
        if (acfsAppsMode.equals(ACFSAppsMode.ACFSR)) { // Disable ACFSRemote
          try {
            if (isNodeList)
              acfsremote.disable(nodeList);
            else
              acfsremote.disable();
          } catch (AlreadyDisabledException ade) {
            Trace.out("ACFSRemote exception: " + ade.getMessage());
            coe.addException(ade, true);
          }
        }
        // Thrown only after every disable was tried, naming just the resources that were already
        // disabled.
        if (!coe.getResultMap().isEmpty()) {
          throw (new AlreadyDisabledException(coe.getMessage()));
        }

      }// acfsr or exc
    } catch (SoftwareModuleException sme) {
      throw new ACFSAppsException(sme);
    } catch (CompositeOperationException coe) {
      throw new ACFSAppsException(coe);
    }
  }// end disableACFSApps() 

  /**
   * Returns if the Exascale is hosted on the system
   * @return - true if Exascale is hosted on the system
   *           false otherwise
   */

  public boolean isExascaleSystem() { 
      // A new ClusterwareInfo is built on every call and nothing is cached, so each
      // getACFSAppsMode call checks again.
      return (new ClusterwareInfo()).isExascaleSystem();
  }
  
  /**
   * Returns ACFSAppsMode
   * @return ACFSAppsMode
   * @throws oracle.cluster.asm.ACFSAppsException 
   * @throws oracle.cluster.asm.ACFSAppsUnsupportedException if ACFSApps is not supported
   */
  public ACFSAppsMode getACFSAppsMode() 
          throws ACFSAppsUnsupportedException, ACFSAppsException {
    // In a development environment, two environment variables can force the mode. TEST_EXC_ENV
    // wins when both are "true" in any letter case, and any other value falls through to the real
    // detection below.
    if (Utils.isDevelopmentEnv()) {
      String test_exc_env = System.getenv("TEST_EXC_ENV");
      String test_acfsr_env = System.getenv("TEST_ACFSR_ENV");
      if (test_exc_env != null && test_exc_env.equalsIgnoreCase("true")) {
        return ACFSAppsMode.EXC;
      } else if (test_acfsr_env != null && test_acfsr_env.equalsIgnoreCase("true")) {
        return ACFSAppsMode.ACFSR;
      }
    }
    try {
      // Exascale is checked before client mode, so a system that is both gets EXC. Any other
      // system is unsupported, and every public lifecycle method lets that exception out before
      // touching a resource.
      if (isExascaleSystem()) {
        return ACFSAppsMode.EXC;
      } else if (ASMFactory.isClientMode()) {
          return ACFSAppsMode.ACFSR;
      } else {
          throw new ACFSAppsUnsupportedException(PrCaMsgID.ACFSAPPS_UNSUPPORTED);
      }
    } catch (ASMException ae) {
        // ASMException from the client-mode check is wrapped, so callers see only the ACFSApps
        // exception types.
        throw new ACFSAppsException(ae);
    }
  }// end getACFSAppsMode()  

  public ACFSClusterMode getACFSClusterMode() 
          throws ACFSAppsException {
    // Uses the same override scheme as getACFSAppsMode: TEST_EDV_ENV takes precedence over
    // TEST_ADVM_ENV, and neither set to "true" means real detection.
    if (Utils.isDevelopmentEnv()) {
      String test_edv_env = System.getenv("TEST_EDV_ENV");
      String test_advm_env = System.getenv("TEST_ADVM_ENV");
      if (test_edv_env != null && test_edv_env.equalsIgnoreCase("true")) {
        return ACFSClusterMode.EDV;
      } else if (test_advm_env != null && test_advm_env.equalsIgnoreCase("true")) {
        return ACFSClusterMode.ADVM;
      }
    }
    try {
        // Builds a new OFSUtil from the CRS home captured when the singleton was constructed. The
        // mode it returns is traced and passed back unchanged.
        OFSUtil ofs = new OFSUtil(m_crsHome);
        ACFSClusterMode acfsClusterMode = ofs.getACFSClusterMode();
        Trace.out("ACFSClusterMode: " + acfsClusterMode);
        return acfsClusterMode;
    } catch (CmdToolUtilException ce) {
        Trace.out("Failed to get ACFSClusterMode: " + ce.getMessage());
        throw new ACFSAppsException(ce);
    }
  }// end getACFSClusterMode()  

  public EDVolume createEDVolume(String volName, String vault, Integer sizeMB) 
    throws ACFSAppsException,  AlreadyExistsException, InvalidArgsException {
        // The null checks come before the range check and short-circuit, so a null size is
        // rejected before it would be unboxed. Example: sizeMB 0 or -5 is rejected, and 1 is the
        // smallest accepted size.
        if (volName == null || volName.isEmpty() 
                || vault == null || vault.isEmpty()
                || sizeMB == null || sizeMB < 1) {
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              new Object[]{"creatVol-error_1"});
        }
       
        try {
            // The volume object is built first and then created with the size. It is returned only
            // if create succeeds; a VolumeException is traced and wrapped.
            EDVolume edvVolume = new EDVolumeImpl(volName, vault);
            edvVolume.create(sizeMB);
            return edvVolume;
        }  catch (VolumeException ve) {
            Trace.out("Failed to create volume: " + ve.getMessage());
            throw new ACFSAppsException(ve);
        }
  }// end createEDVolume()  
  
  public List<EDVolume> getEDVolumes() 
    throws ACFSAppsException {       
        try {
            // A new ESCLIUtil is built on every call, and the list it returns is handed back to
            // the caller as is.
            ESCLIUtil escli = new ESCLIUtil();
            return escli.getVolumes();
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to get volumes: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end getEDVolumes()  

  public EDVolume getEDVolume(String volName, String vault) 
    throws InvalidArgsException, NotExistsException, ACFSAppsException{ 
      // Both the volume name and the vault must be non-empty before any command runs. Each failed
      // check raises the same message key.
      if (volName == null || volName.isEmpty() || vault == null || vault.isEmpty()) {
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
          new Object[]{"getVol-error_1"});
        }
        try {
            ESCLIUtil escli = new ESCLIUtil();
            return escli.getVolume(volName, vault);
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to get volume: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end getEDVolume()  

  public EDVolume getEDVolume(String device) 
    throws InvalidArgsException, NotExistsException, ACFSAppsException{
      // Looks a volume up by device rather than by name and vault, with its own message key for an
      // empty argument.
      if (device == null || device.isEmpty()) {
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
          new Object[]{"getVol-error_2"});
        }
        try {
            ESCLIUtil escli = new ESCLIUtil();
            return escli.getVolume(device);
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to get volume: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end getEDVolume()  

  public List<String> getVaults() 
    throws ACFSAppsException {

        try {
            // Returns the vault names as the utility reports them. Failures are traced and wrapped
            // like the other queries.
            ESCLIUtil escli = new ESCLIUtil();
            return escli.getVaultNames();
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to get the vaults: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end getVaults()  

  public void createVault(String vault) 
    throws AlreadyExistsException, InvalidArgsException, ACFSAppsException {
        // The vault name is checked for null and empty before the utility is built, so an invalid
        // name never reaches the command.
        if (vault == null || vault.isEmpty()) {
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
              new Object[]{"createVault-error_1"});
        }
        
        try {
            ESCLIUtil escli = new ESCLIUtil();
            escli.createVault(vault);
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to create the vault: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end createVault()  
  
  public void removeVault(String vault)
    throws NotExistsException,InvalidArgsException, ACFSAppsException {       
        // Applies the same name check as createVault. CmdToolUtilException from the removal is
        // wrapped as ACFSAppsException.
        if (vault == null || vault.isEmpty()) {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
            new Object[]{"removeVault-error_1"});
        }
        
        try {
            ESCLIUtil escli = new ESCLIUtil();
            escli.removeVault(vault);
        }  catch (CmdToolUtilException ce) {
            Trace.out("Failed to remove the vault: " + ce.getMessage());
            throw new ACFSAppsException(ce);
        }
  }// end removeVault()  

  /**
   * Best-effort undo called from createACFSApps when creation fails. Regardless of mode, it
   * force-removes CCMB, ACFSRemote and ACFSRM in that order, so in EXC mode, where ACFSRemote is
   * never created here, a missing ACFSRemote is only traced. Each removal has its own catch so one
   * failure does not skip the rest. A SoftwareModuleException ends the cleanup early and is
   * traced, never rethrown, so the caller's original failure is the one reported.
   */
  private void cleanACFSApps(){
    Trace.out("ACFSApps cleaning up ...");
    try {
      ASMFactory asm = ASMFactory.getInstance();
      // CCMB
      try {
        asm.getCCMB().remove(true);
      } catch (NotExistsException | AlreadyRunningException e) {
        Trace.out("Exception ignored cleanACFSapps :" + e.getMessage());
      }
      // acfsremote
      try {
        asm.getACFSRemote().remove(true);
      } catch (NotExistsException | AlreadyRunningException e) {
        Trace.out("Exception ignored cleanACFSapps :" + e.getMessage());
      }
      // ACFSRM
      try {
        asm.getACFSRM().remove(true);
      } catch (NotExistsException | AlreadyRunningException e) {
        Trace.out("Exception ignored cleanACFSapps :" + e.getMessage());
      }
    } catch (SoftwareModuleException e) {
      Trace.out("Exception ignored cleanACFSapps :" + e.getMessage());
    }
  }// end cleanACFSApps()  
}// end class ACFSFactoryImpl
