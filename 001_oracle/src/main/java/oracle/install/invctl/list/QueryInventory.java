/*
 * Entry point for inventory listing. list stores the config's message resource in the static i18n
 * field, which the text helpers of both subclasses read, so list must run before any of them. It
 * then picks home listing when homes are given and central inventory listing otherwise, runs the
 * query as JSON or text, and wraps the text in a QueryInventoryResult titled with the
 * "list.inventory" message. getFilter builds Jackson property filters that drop fields according
 * to the config flags.
 */
package oracle.install.invctl.list;

import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.install.common.I18NResource;
import oracle.install.invctl.handler.list.ListInventoryConfig;
import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.InventoryManager;

public abstract class QueryInventory {

	// Generic constants
	protected static final String NEW_LINE = "\n";
	protected static final String LOCAL_NODE = "localhost";

	/**
	 * Shared by all instances and static helpers, and replaced on each call to list.
	 */
	static I18NResource i18n = null;

	List<String> messages = new ArrayList<String>();

	/**
	 * Lists the inventory.
	 * 
	 * @param config - Configuration for List Inventory
	 * @return Inventory result
	 */
	public static QueryInventoryResult list(ListInventoryConfig config) {

		i18n = config.getI18NResource();

		QueryInventory qi;
		// Homes take priority, so if both homes and invLoc are set only the homes are listed. A
		// non-null empty homes list gives empty output.
		if (config.getHomes() != null) {
			qi = new QueryHomeInventory(config.getNodes(), config.getHomes());
		} else {
			qi = new QueryCentralInventory(config.getNodes(), config.getInvLoc());
		}
		String result = qi.query(config);

		return new QueryInventoryResult(
				i18n.getMessage("list.inventory", new Object[0]),
				result);
	}

	private String query(ListInventoryConfig config) {
		if (config.isJsonOutput()) {
			return queryResultJson(config);
		}
		return queryResult(config);
	}

	abstract String queryResultJson(ListInventoryConfig config);

	abstract String queryResult(ListInventoryConfig config);

	/**
	 * Get SimpleFilterProvider based on configuration.
	 * 
	 * @param config - Inventory Configuration
	 * @return SimpleFilterProvider
	 */
	SimpleFilterProvider getFilter(ListInventoryConfig config)
	{
		SimpleFilterProvider filter = new SimpleFilterProvider();

		Set<String> productFilter = new HashSet<String>();
		Set<String> componentFilter = new HashSet<String>();
		Set<String> patchFilter = new HashSet<String>();

		// Without "all", component objects drop "components", and patches drop components,
		// uniqueId, installedTime, type and bugs. Product components drop subComponents unless
		// "features" is set, and bugs are kept when "bugs fixed" is set. With "all", only the
		// product subComponents are dropped.
		if (!config.isAll()) {
			componentFilter.add("components");
			if (config.isFeatures()) {
				// need sub-component to show features
			} else {
				productFilter.add("subComponents");
			}
			patchFilter.add("components");
			patchFilter.add("uniqueId");
			patchFilter.add("installedTime");
			patchFilter.add("type");
			if (config.isBugsFixed()) {
				// need bugs to show bugs fixed
			} else {
				patchFilter.add("bugs");
			}
		} else {
			productFilter.add("subComponents");
		}

		// These ids must match the filter names declared on the serialized classes.
		filter.addFilter("productComponentFilter",
				SimpleBeanPropertyFilter.serializeAllExcept(productFilter));
		filter.addFilter("componentFilter",
				SimpleBeanPropertyFilter.serializeAllExcept(componentFilter));
		filter.addFilter("patchFilter",
				SimpleBeanPropertyFilter.serializeAllExcept(patchFilter));

		return filter;
	}

	/**
	 * Subclass constructors use this to obtain local and remote inventory objects.
	 */
	static InventoryManager getInventoryManager()
	{
		return InventoryHandler.getDefaultInventoryManager();
	}

	static ClusterManager getClusterManager()
	{
		return ClusterHandler.getDefaultClusterManager();
	}

}
