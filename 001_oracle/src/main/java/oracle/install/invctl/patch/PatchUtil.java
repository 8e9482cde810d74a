package oracle.install.invctl.patch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;

/**
 * Reads what the patch analysis needs from the inventory of a home.
 */
public class PatchUtil {

	public static HomeInventory getHomeInventory(File home) {
		return InventoryHandler.getDefaultInventoryManager().getHomeInventory(
				home.getAbsolutePath());
	}

	/**
	 * The names of the home's top level components (its products), in inventory order.
	 */
	public static List<String> getTopComps(File home) {
		List<String> names = new ArrayList<String>();
		for (Component product : getHomeInventory(home).getProductComponents()) {
			names.add(product.getName());
		}
		return names;
	}
}
