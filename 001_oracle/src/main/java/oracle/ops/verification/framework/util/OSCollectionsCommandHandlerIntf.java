package oracle.ops.verification.framework.util;

import java.util.Hashtable;
import java.util.List;

import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.Result;

/**
 * What OSCollectionsCommandHandler asks of the handler of the system's collections: whether a
 * collection (kernel parameters, packages, OS patches) can be had, the command that lists it on a
 * node and the reading of that command's answer.
 */
public interface OSCollectionsCommandHandlerIntf
{
  public boolean kernelParamCollectionAvailable();

  public String genKernelParamDiscoveryCommand(String commandId);

  public CollectionResultImpl<Hashtable<String, String>> parseKernelParamCollection(String commandId, String node,
                                                                                    String cmd, Result result);

  public boolean osPackagesCollectionAvailable();

  public CollectionResultSetImpl<List<OSPackageInfo>> getAllPackages(String commandId, String[] nodeList);

  public boolean osPatchesCollectionAvailable();

  public String genOSPatchDiscoveryCommand(String commandId);

  public CollectionResultImpl<List<String>> parseOSPatchesCollection(String commandId, String node, String cmd,
                                                                     Result result);
}
