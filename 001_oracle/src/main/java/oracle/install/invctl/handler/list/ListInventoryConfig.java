/*
 * Holds the options of the inventory listing command (flags that choose which details to show,
 * plus an inventory location, a pointer file, a list of homes and a list of nodes) and checks them
 * before listing. validate needs at least one of location, pointer or homes. When nodes are given,
 * it pings each node through the cluster manager's remote operations and checks the paths only on
 * reachable nodes; otherwise it checks them once with a null node. validatePath may fill invLoc
 * from the pointer file, so getInvLoc after validate can return a derived value.
 */
package oracle.install.invctl.handler.list;

import java.io.File;
import java.util.List;

import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.InputUtil;
import oracle.install.invctl.handler.InvCtlConfig;
import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.RemoteOperations;
import oracle.install.inventory.util.InventoryUtil;

public class ListInventoryConfig extends InvCtlConfig {

	private boolean features = false;
	private boolean patches = false;
	private boolean all = false;
	private boolean bugsFixed = false;

	private File invLoc;
	private File invPtr;
	private List<File> homes;
	private List<String> nodes;

	public List<File> getHomes() {
		return homes;
	}

	public List<String> getNodes() {
		return nodes;
	}

	public File getInvLoc() {
		return invLoc;
	}

	public File getInvPtr() {
		return invPtr;
	}

	public boolean isFeatures() {
		return features;
	}

	public boolean isPatches() {
		return patches;
	}

	public boolean isAll() {
		return all;
	}

	public boolean isBugsFixed() {
		return bugsFixed;
	}

	@Override
	public boolean validate() throws ValidationException {
		// A missing input only records a message and does not stop validation. With all three
		// absent, the path checks below find nothing further to report.
		if (this.invLoc == null && this.invPtr == null
				&& InputUtil.isNullOrEmpty(this.homes)) {
			addValidationMessage("missing.mandatory.inputs");
		}

		if (this.nodes != null) {
			ClusterManager clusterManager = ClusterHandler
					.getDefaultClusterManager();
			// The manager and its remote operations must both exist. If either is missing, one
			// "cluster.manager.invalid" message is recorded and no node is checked.
			if (clusterManager != null
					&& clusterManager.getRemoteOperations() != null) {
				RemoteOperations ros = clusterManager.getRemoteOperations();
				for (String node : this.nodes) {
					// An unreachable node gets its own message and its paths are skipped. For
					// nodes [a, b] with b down, this gives one message for b and path checks only
					// on a.
					if (!ros.ping(node)) {
						addValidationMessage("cluster.node.invalid", node);
					} else {
						validatePath(node);
					}
				}
			} else {
				addValidationMessage("cluster.manager.invalid");
			}
		} else {
			validatePath(null);
		}

		return validationResult();
	}

	/**
	 * Runs once per reachable node, so the same bad home on two nodes produces two messages.
	 */
	private void validatePath(String node) {
		if (this.invLoc != null
				&& !InventoryUtil.isCentralInventory(node, this.invLoc)) {
			addValidationMessage("invalid.central.inventory",
					this.invLoc.getAbsoluteFile());
		}

		if (this.invPtr != null) {
			// The location is derived from the pointer only when none was given, and it is kept in
			// invLoc. On the next node's pass invLoc is no longer null, so the first branch checks
			// it and reports under "invalid.central.inventory" instead.
			if (this.invLoc == null) {
				this.invLoc = InventoryUtil.getCentralInventoryByPtr(this.invPtr);
				if (!InventoryUtil.isCentralInventory(node, this.invLoc)) {
					addValidationMessage("invalid.central.inventory.ptr",
							this.invPtr.getAbsoluteFile());
				}
			}
		}

		if (this.homes != null) {
			// Each home is checked on its own, giving one message per home that fails.
			for (File oh : this.homes) {
				if (!InventoryUtil.isOracleHome(node, oh)) {
					addValidationMessage("invalid.oracleHome",
							oh.getAbsoluteFile());
				}
			}
		}
	}

}
