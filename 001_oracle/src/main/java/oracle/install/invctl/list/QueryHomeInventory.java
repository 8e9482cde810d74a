/*
 * Lists given homes, either per cluster node or locally, as text or as JSON. The constructor fills
 * nodeHomes with one home inventory per requested home, keyed by node name or by LOCAL_NODE.
 * displayHome builds one home's text from the config flags, and QueryCentralInventory also calls
 * it for each valid home. The flags combine this way: "all" replaces the features section with a
 * full component list and turns on patches; "patches" or "bugs fixed" turns on patches alone;
 * "all" or "bugs fixed" also asks each patch for its fuller details.
 */
package oracle.install.invctl.list;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.common.util.InputUtil;
import oracle.install.invctl.handler.list.ListInventoryConfig;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.api.PatchInventory;
import oracle.install.inventory.util.InventoryUtil;

public class QueryHomeInventory extends QueryInventory {

	/**
	 * Newline plus two tabs, the indent for listed products and components.
	 */
	private static final String PATCH_TAB = NEW_LINE + "\t\t";

	/**
	 * LinkedHashMap keeps node order in the output. A node named twice keeps only its later list,
	 * so it appears once.
	 */
	protected Map<String, List<HomeInventory>> nodeHomes =
			new LinkedHashMap<String, List<HomeInventory>>();

	/**
	 * homes must not be null because its size is read. A null or empty node list selects the local
	 * branch.
	 */
	public QueryHomeInventory(List<String> nodes, List<File> homes) {
		List<HomeInventory> homeInvs = null;
		if (!InputUtil.isNullOrEmpty(nodes)) {
			for (String node : nodes) {
				// Each node gets its own list of home inventories.
				homeInvs = new ArrayList<HomeInventory>(homes.size());
				for (File home : homes) {
					homeInvs.add(getInventoryManager().getRemoteHomeInventory(node, home.getAbsolutePath()));
				}
				nodeHomes.put(node, homeInvs);
			}
		} else {
			homeInvs = new ArrayList<HomeInventory>(homes.size());
			for (File home : homes) {
				homeInvs.add(getInventoryManager().getHomeInventory(home.getAbsolutePath()));
			}
			// queryResult compares against this key to leave the local entry without a node
			// header.
			nodeHomes.put(LOCAL_NODE, homeInvs);
		}
	}

	@Override
	String queryResultJson(ListInventoryConfig config) {
		List<String> jsons = new ArrayList<String>();
		for (String node : nodeHomes.keySet()) {
			for (HomeInventory hi : nodeHomes.get(node)) {
				// The filter is rebuilt for each home from the same config, so every home gets
				// identical filtering.
				jsons.add(hi.toJSON(getFilter(config)));
			}
		}
		return InventoryUtil.getMergedJson(jsons);
	}

	@Override
	String queryResult(ListInventoryConfig config) {
		StringBuilder sb = new StringBuilder("");
		for (String node : nodeHomes.keySet()) {
			// A node actually named "localhost" also gets no header.
			if (!LOCAL_NODE.equals(node)) {
				sb.append(i18n.getMessage("cluster.node.inventory.read",
						new Object[] { node }) + NEW_LINE + NEW_LINE);
			}
			for (HomeInventory hi : nodeHomes.get(node)) {
				sb.append(i18n.getMessage("oracle.home", new Object[] { hi.getHomeDir().getAbsolutePath() })
						+ NEW_LINE);
				sb.append(displayHome(hi, config));
			}
		}
		return sb.toString();
	}

	/**
	 * Construct output string for a home inventory
	 * 
	 * @param hi - Inventory Object to display
	 * @param config - List Inventory configuration
	 * @return the text listing of the home
	 */
	static String displayHome(HomeInventory hi, ListInventoryConfig config) {
		if (hi == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		// The ORACLE_BASE line appears only when that property is present.
		String base = hi.getOracleHomeProperty("ORACLE_BASE");
		if (base != null) {
			sb.append(NEW_LINE
					+ i18n.getMessage("oracle.base", new Object[] { base }));
		}

		// Display product
		Component product = hi.getProductComponent();
		sb.append(NEW_LINE
				+ i18n.getMessage("oracle.home.product", new Object[] { getDisplayName(product) }));
		// The upgrade line is skipped when the value is null or empty.
		String ru = hi.getProductUpgradeVersion();
		if (ru != null && !ru.isEmpty()) {
			sb.append(NEW_LINE + i18n
					.getMessage("oracle.home.product.upgrade", new Object[] { ru }));
		}
		// Display features
		boolean feature = !config.isAll() && config.isFeatures();
		if (feature) {
			sb.append(displayComponents(
					hi.getProductSubComponents(product),
					"oracle.home.features"));
		}
		// Display instance products
		for (Component prod : hi.getProductComponents()) {
			// Products other than the main one are listed indented under it, each with its own
			// features when feature is on.
			if (!prod.equals(hi.getProductComponent())) {
				sb.append(PATCH_TAB + getDisplayName(prod));
				if (feature) {
					sb.append(displayComponents(
							hi.getProductSubComponents(prod),
							"oracle.home.features"));
				}
			}
		}
		// Display Components
		if (config.isAll()) {
			sb.append(displayComponents(hi.getComponents(),
					"oracle.home.components"));
		}
		// Display Patches
		if (config.isAll() || config.isPatches() || config.isBugsFixed()) {
			sb.append(NEW_LINE);
			sb.append(displayPatch(hi.getPatchInventory(), config));
		}
		sb.append(NEW_LINE);
		return sb.toString();
	}

	/**
	 * Construct output string for Components
	 * 
	 * @param comps - Components to display
	 * @param key - message key of the section header
	 * @return the text listing of the components
	 */
	private static String displayComponents(List<Component> comps, String key) {
		// Each section starts with a blank line, then its header, then one indented line per
		// component.
		StringBuffer sb = new StringBuffer(NEW_LINE + NEW_LINE);
		sb.append(i18n.getMessage(key, new Object[0]));
		for (Component c : comps) {
			sb.append(PATCH_TAB + getDisplayName(c));
		}
		return sb.toString();
	}

	/**
	 * Display name D, name n and version v give "D [ n : v ] ", with a trailing space.
	 */
	private static String getDisplayName(Component c) {
		return c.getDisplayName() + " [ " + c.getName() + " : "
				+ c.getVersion() + " ] ";
	}

	/**
	 * Construct output string for the patches of a home
	 * 
	 * @param pi - Patch Inventory Object to display
	 * @param config - List Inventory configuration
	 * @return the text listing of the patches
	 */
	private static String displayPatch(PatchInventory pi,
			ListInventoryConfig config) {

		// Nothing is written when there is no patch inventory or no patch list.
		if (pi == null || pi.getPatches() == null) {
			return "";
		}

		// Fuller patch details are loaded only when they will be displayed.
		boolean showAll = config.isAll() || config.isBugsFixed();
		if (showAll) {
			pi.updateOPatchDetails();
		}

		StringBuffer sb = new StringBuffer(NEW_LINE);

		sb.append(i18n.getMessage("oracle.home.patches", new Object[0]));

		for (Patch p : pi.getPatches()) {
			sb.append(p.display(showAll));
		}

		return sb.toString();
	}

}
