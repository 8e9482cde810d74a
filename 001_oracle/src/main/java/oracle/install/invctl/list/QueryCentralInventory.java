/*
 * Lists a central inventory, either locally or as read from each given cluster node, as text or as
 * JSON. The constructor builds one inventory object per node, all at the same absolute invLoc
 * path, or a single local one, and both query methods walk that list in order. JSON output
 * collects each inventory's JSON followed by the JSON of each of its homes, then merges them with
 * InventoryUtil.getMergedJson. Text output writes a header per remote node, the inventory
 * directory and a separator, then every home with validity marks and, for valid homes, details
 * from QueryHomeInventory.displayHome.
 */
package oracle.install.invctl.list;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.common.util.InputUtil;
import oracle.install.invctl.handler.list.ListInventoryConfig;
import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.OracleHome;
import oracle.install.inventory.api.RemoteCentralInventory;
import oracle.install.inventory.util.InventoryUtil;

public class QueryCentralInventory extends QueryInventory {

	/**
	 * One entry per node in the given order, or a single local entry.
	 */
	protected List<CentralInventory> cis =
			new ArrayList<CentralInventory>();

	/**
	 * invLoc must not be null. Its path is made absolute first, so a relative path resolves
	 * against the working directory.
	 */
	public QueryCentralInventory(List<String> nodes, File invLoc) {
		if (!InputUtil.isNullOrEmpty(nodes)) {
			for (String node : nodes) {
				cis.add(getInventoryManager().getRemoteCentralInventory(node, invLoc.getAbsolutePath()));
			}
		} else {
			cis.add(getInventoryManager().getCentralInventory(invLoc.getAbsolutePath()));
		}
	}

	@Override
	String queryResultJson(ListInventoryConfig config) {
		// The filter is built once and shared by every toJSON call below.
		SimpleFilterProvider filter = getFilter(config);
		List<String> jsons = new ArrayList<String>();
		for (CentralInventory ci : cis) {
			jsons.add(ci.toJSON(filter));
			// Each inventory is followed by its homes, so two nodes with two homes each yield six
			// JSON strings.
			for (OracleHome home : ci.getHomes()) {
				jsons.add(ci.getHomeInventory(home.getLocation())
						.toJSON(filter));
			}
		}
		return InventoryUtil.getMergedJson(jsons);
	}

	@Override
	String queryResult(ListInventoryConfig config) {
		StringBuilder sb = new StringBuilder("");
		for (CentralInventory ci : cis) {
			// for remote inventory, add header information
			if (ci instanceof RemoteCentralInventory) {
				sb.append(NEW_LINE
						+ i18n.getMessage("cluster.node.inventory.read",
								new Object[] { ((RemoteCentralInventory) ci).getNode() })
						+ NEW_LINE);
			}
			// central inventory output
			sb.append(i18n.getMessage("central.inventory",
					new Object[] { ci.getInventoryDir() }));
			sb.append(NEW_LINE + NEW_LINE + "----------------------------------------------------------------" + NEW_LINE);
			sb.append(displayCentralInventory(ci, config));
		}
		return sb.toString();
	}

	/**
	 * Construct output string for a central inventory
	 * 
	 * @param ci - Inventory Object to display
	 * @param config - List Inventory configuration
	 * @return the text listing of the inventory
	 */
	private static String displayCentralInventory(CentralInventory ci,
			ListInventoryConfig config) {

		// A null inventory contributes an empty string.
		if (ci == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();

		sb.append(NEW_LINE);

		for (OracleHome home : ci.getHomes()) {
			// Home Location
			sb.append(NEW_LINE
					+ i18n.getMessage("oracle.home", new Object[] { home.getLocation() }));
			// test home location
			File homeDir = new File(home.getLocation());
			// The home's recorded location is tested with InventoryUtil.isOracleHome. A failing
			// home is marked invalid and, further down, its details are skipped.
			boolean found = InventoryUtil.isOracleHome(homeDir);
			if (!found) {
				sb.append(" ("
						+ i18n.getMessage("oracle.home.invalid", new Object[0])
						+ ")");
			}
			// Home Name
			sb.append(NEW_LINE
					+ i18n.getMessage("oracle.home.name", new Object[] { home.getName() }));

			if (home.isCRS()) {
				sb.append(NEW_LINE
						+ i18n.getMessage("oracle.crs.home", new Object[0]));
			}
			// Only homes that passed get details. The others end with a blank line.
			if (found) {
				sb.append(QueryHomeInventory.displayHome(
						ci.getHomeInventory(home.getLocation()), config));
			} else {
				sb.append(NEW_LINE);
			}
		}
		return sb.toString();
	}

}
