/*
 * Local requests parse the XML files in place; remote ones first copy the node's files into a
 * temporary directory through fetch, then parse that copy. A remote central inventory answers from
 * its parsed copy but sends getHomeInventory back to the same node.
 */
package oracle.install.inventory.reader.json;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.InventoryManager;
import oracle.install.inventory.api.RemoteCentralInventory;
import oracle.install.inventory.api.RemoteHomeInventory;
import oracle.install.inventory.api.RemoteOperations;

/**
 * Reads inventories from their XML files: those of this host in place, those of another node
 * from a local copy that the cluster's remote operations fetch.
 */
public class OUIInventoryManager implements InventoryManager {

	@Override
	public CentralInventory getCentralInventory(String inventoryDir) {
		return OUICentralInventory.read(inventoryDir, centralInventoryXml(inventoryDir));
	}

	@Override
	public RemoteCentralInventory getRemoteCentralInventory(final String node, String inventoryDir) {
		// When the node could not give the file, read finds none and the inventory has no homes.
		File copy = fetch(node, centralInventoryXml(inventoryDir));
		final OUICentralInventory inventory = OUICentralInventory.read(inventoryDir, copy);
		return new RemoteCentralInventory() {
			public String getNode() { return node; }
			public String getInventoryDir() { return inventory.getInventoryDir(); }
			public java.util.List<oracle.install.inventory.api.OracleHome> getHomes() { return inventory.getHomes(); }
			public HomeInventory getHomeInventory(String location) { return getRemoteHomeInventory(node, location); }
			public String toJSON(com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider filter) { return inventory.toJSON(filter); }
		};
	}

	@Override
	public HomeInventory getHomeInventory(String home) {
		return OUIHome.read(new File(home));
	}

	@Override
	public RemoteHomeInventory getRemoteHomeInventory(String node, String home) {
		File contentsDir = OUIHome.contentsDir(new File(home));
		// Both home files must sit in one directory, so comps.xml goes into a new temporary
		// directory and oraclehomeproperties.xml into that same one.
		File comps = fetch(node, new File(contentsDir, OUIInventoryReader.COMPS_XML));
		fetch(node, new File(contentsDir, OUIInventoryReader.HOME_PROPERTIES_XML), comps.getParentFile());
		// A file the node did not give reads as absent, so the home has no components, or no
		// properties and platform.
		return OUIHome.read(new File(home), comps.getParentFile(), node);
	}

	private static File centralInventoryXml(String inventoryDir) {
		return new File(new File(inventoryDir, OUIInventoryReader.CONTENTS_XML), OUIInventoryReader.INVENTORY_XML);
	}

	private static File fetch(String node, File file) {
		try {
			// The directory is registered for exit deletion before its files; exit deletion runs
			// in reverse order, so the files go first and the emptied directory can then be
			// removed.
			File dir = Files.createTempDirectory("inventory_" + node).toFile();
			dir.deleteOnExit();
			return fetch(node, file, dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the node's file into the directory.
	 *
	 * @return the copy, which does not exist when the node could not give the file
	 */
	private static File fetch(String node, File file, File dir) {
		ClusterManager cluster = ClusterHandler.getDefaultClusterManager();
		RemoteOperations remote = cluster != null ? cluster.getRemoteOperations() : null;
		// The copy's path is returned whatever copyFile answers, so callers learn of a failure
		// only by the file being absent.
		if (remote != null) {
			remote.copyFile(node, file.getAbsolutePath(), dir.getAbsolutePath());
		}
		File copy = new File(dir, file.getName());
		copy.deleteOnExit();
		return copy;
	}
}
