/*
 * Declares the operations on a pluggable database resource: reading and setting its attributes,
 * reading and changing them all at once through PDBArgs, starting, stopping, enabling and
 * disabling it on all nodes or on given ones, and removing it. It also gives access to its
 * clusterware resource and services. Every method except enable and disable declares
 * DatabaseException; those two declare SoftwareModuleException instead.
 */
package oracle.cluster.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * A pluggable database of a container database, registered with the clusterware as a resource
 * of its own.
 */
public interface PDB extends SoftwareModule
{
  public boolean isFloating() throws DatabaseException;
  public String getContainer() throws DatabaseException;
  public Integer getDrainTimeout() throws DatabaseException;
  public Integer getMaxCpu() throws DatabaseException;
  /**
   * Cardinality can be read as text here or as the PDBCardinality type below, but setCardinality
   * accepts only the text form.
   */
  public String getCardinality() throws DatabaseException;
  public PDBCardinality getPDBCardinality() throws DatabaseException;
  public Integer getMinCPUUnit() throws DatabaseException;
  public StartOptions[] getStartOptions() throws DatabaseException;
  public StopOptions[] getStopOptions() throws DatabaseException;
  /**
   * The application root is set as a PDB object but can be read either as that object or by name
   * through appRootName.
   */
  public PDB getAppRoot() throws DatabaseException;
  public String appRootName() throws DatabaseException;
  public void setAppRoot(PDB AppRoot) throws DatabaseException;
  public void setDrainTimeout(Integer drainTimeout) throws DatabaseException;
  public void setPDBRank(Integer rank) throws DatabaseException;
  public Integer getPDBRank() throws DatabaseException;
  public void setPDBRole(PDBRole role) throws DatabaseException;
  public PDBRole getPDBRole() throws DatabaseException;
  public void setMaxCpu(Integer maxCpu) throws DatabaseException;
  public void setCardinality(String cardinality) throws DatabaseException;
  public void setMinCPUUnit(Integer minunit) throws DatabaseException;
  public void setStartOptions(StartOptions[] startOptions) throws DatabaseException;
  public void setStopOptions(StopOptions[] stopOptions) throws DatabaseException;
  /**
   * getArgs and modifyPDB exchange a whole PDBArgs, and stopPDB also takes its settings from a
   * PDBArgs.
   */
  public PDBArgs getArgs() throws DatabaseException;
  public void modifyPDB(PDBArgs pdbArgs) throws DatabaseException;
  public void remove(boolean force) throws DatabaseException, AlreadyRunningException;
  /**
   * Of the three startPDB overloads, only the two that take a node list also declare
   * InstanceException and NotSupportedException.
   */
  public void startPDB(StartOptions[] startupOptions) throws AlreadyRunningException, CompositeOperationException, DatabaseException;
  public void startPDB(List<Node> nodeList, StartOptions[] startupOptions) throws AlreadyRunningException, CompositeOperationException, InstanceException, NotSupportedException, DatabaseException;
  public void startPDB(List<Node> nodeList) throws AlreadyRunningException, CompositeOperationException, InstanceException, NotSupportedException, DatabaseException;
  public void stopPDB(PDBArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;
  /**
   * Only the stop that takes a node list declares InvalidArgsException.
   */
  public void stopPDB(List<Node> nodes, PDBArgs args) throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, DatabaseException;
  /**
   * enable and disable each take a node list and declare their own already-enabled or
   * already-disabled exception along with CompositeOperationException.
   */
  public void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;
  public void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;
  /**
   * NotExistsException is declared apart from DatabaseException, so callers can catch it on its
   * own.
   */
  public CRSResource crsResource() throws NotExistsException, DatabaseException;
  /**
   * Takes the same force flag and declares the same two exceptions as remove.
   */
  public void stopRemoveServices(boolean force) throws DatabaseException, AlreadyRunningException;
  public Map<String, List<String>> getServicesNodesMap() throws DatabaseException;
}
