/*
 * Declares the operations on a group of kernel virtual machines run as one clusterware resource.
 * Callers can read the resource, its running state, warnings, timeouts, placement and per-machine
 * details, change the group through KVMArgs, and start or relocate the whole group, one machine,
 * or on one node. Because it extends Relocatable, SoftwareModule and Comparable<KVM>, a group can
 * be handled, and sorted, like other cluster modules.
 */
package oracle.cluster.vm;

import java.util.HashMap;
import java.util.List;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * A group of kernel virtual machines that the clusterware keeps running (its resource
 * ora.NAME.kvm): the machines, their placement, timeouts and state.
 */
public interface KVM extends Relocatable, SoftwareModule, Comparable<KVM>
{
  public CRSResource crsResource() throws NotExistsException, KVMException;

  public boolean isRunning() throws KVMException;

  /**
   * Warnings are returned as a list of exception objects instead of being thrown.
   */
  public List<KVMWarningException> getWarnings();

  public boolean isWarningExists();

  public String[] getKVM() throws KVMException;

  public String getStartTimeout() throws KVMException;

  public String getStopTimeout() throws KVMException;

  public String getCheckInterval() throws KVMException;

  /**
   * A caller must catch KVMWarningException apart from KVMException, and must also handle the
   * already-present, already-absent and already-exists conditions that a change can raise.
   */
  public void modify(KVMArgs args) throws KVMException, KVMWarningException, AlreadyPresentException, AlreadyNotPresentException, AlreadyExistsException;

  public String[] getNodes() throws KVMException, NotExistsException, NotConfiguredException;

  /**
   * This form names the destination node, while the one-argument form below takes only the
   * machine; both may throw NotRunningException as well as RelocateException.
   */
  public void relocate(String kvm, Node dest) throws RelocateException, NotRunningException;

  public void relocate(String kvm) throws RelocateException, NotRunningException;

  /**
   * start has four forms: the whole group, one machine on a given node, one machine, or the group
   * on a given node, and each may throw AlreadyRunningException.
   */
  public void start() throws KVMException, AlreadyRunningException;

  public void start(String kvm, Node node) throws KVMException, AlreadyRunningException;

  public void start(String kvm) throws KVMException, AlreadyRunningException;

  public void start(Node node) throws KVMException, AlreadyRunningException;

  /**
   * Gives a status string for each machine, keyed by its KVMDetail; the getKVMDetail forms below
   * give the details as a list or for one named machine.
   */
  public HashMap<KVMDetail, String> getStatus() throws KVMException;

  public List<KVMDetail> getKVMDetail() throws KVMException;

  public KVMDetail getKVMDetail(String kvm) throws KVMException;

  public String getKVMUniqueName();

  public int getCardinality();

  public String getDescription();

  public String getDBVM() throws KVMException;

  public String getXmlPath() throws KVMException;

  public String getAcfsPaths() throws KVMException;

  public String getPlacement() throws KVMException;

  public String getFailover() throws KVMException;

  public String getAutoStart() throws KVMException;
}
