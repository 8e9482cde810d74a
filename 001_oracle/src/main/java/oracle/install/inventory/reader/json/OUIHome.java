package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.api.PatchInventory;
import oracle.install.inventory.api.PatchMetadata;
import oracle.install.inventory.api.PatchType;
import oracle.install.inventory.api.RemoteHomeInventory;

/**
 * The inventory of a home, read from the files of its inventory/ContentsXML: comps.xml
 * (products, components and patches) and oraclehomeproperties.xml (properties, platform,
 * cluster nodes); of another node's home, the local copies of its files.
 */
class OUIHome implements RemoteHomeInventory {

	private final File homeDir;
	private final OUIHomeInventory inventory;
	private final OUIHomeProperties properties;
	private final OUIPatchInventory patches;
	private String node;

	private OUIHome(File homeDir, File contentsDir) {
		this.homeDir = homeDir;
		OUIHomeInventory comps = OUIInventoryReader.read(new File(contentsDir, OUIInventoryReader.COMPS_XML), OUIHomeInventory.class);
		this.inventory = comps != null ? comps : new OUIHomeInventory();
		this.properties = OUIInventoryReader.read(new File(contentsDir, OUIInventoryReader.HOME_PROPERTIES_XML), OUIHomeProperties.class);
		this.patches = OUIInventoryReader.read(new File(contentsDir, OUIInventoryReader.COMPS_XML), OUIPatchInventory.compsClass);
	}

	static OUIHome read(File homeDir) {
		return read(homeDir, contentsDir(homeDir));
	}

	/**
	 * Reads the inventory files from contentsDir, a local copy of those of a home elsewhere.
	 */
	static OUIHome read(File homeDir, File contentsDir) {
		return new OUIHome(homeDir, contentsDir);
	}

	/**
	 * Reads the inventory files of the node's home from contentsDir, a local copy of them.
	 */
	static OUIHome read(File homeDir, File contentsDir, String node) {
		OUIHome home = new OUIHome(homeDir, contentsDir);
		home.node = node;
		return home;
	}

	/**
	 * @return the node of the home, null for a home of this host
	 */
	@Override
	public String getNode() { return node; }

	@Override
	public String getOracleBase() { return getOracleHomeProperty("ORACLE_BASE"); }

	@Override
	public String getArchitecture() { return properties != null ? properties.getAruDescription() : null; }

	@Override
	public int getAruId() { return properties != null ? properties.getAruId() : 0; }

	static File contentsDir(File homeDir) {
		return new File(new File(homeDir, "inventory"), OUIInventoryReader.CONTENTS_XML);
	}

	@Override
	public File getHomeDir() { return homeDir; }

	@Override
	public String getOracleHomeProperty(String name) {
		return properties != null ? properties.getPropertyValue(name) : null;
	}

	@Override
	public Component getProductComponent() {
		List<Component> products = getProductComponents();
		return products.isEmpty() ? null : products.get(0);
	}

	@Override
	public List<Component> getProductComponents() {
		List<Component> products = new ArrayList<Component>();
		if (inventory.getTopComponents() != null) {
			products.addAll(inventory.getTopComponents());
		}
		return products;
	}

	@Override
	public List<Component> getProductSubComponents(Component product) {
		return inventory.getProductSubComponents(product);
	}

	@Override
	public List<Component> getComponents() {
		List<Component> components = new ArrayList<Component>();
		if (inventory.getComponents() != null) {
			components.addAll(inventory.getComponents());
		}
		return components;
	}

	/**
	 * The version in the description of the latest system patch ("Database Release Update :
	 * 19.21.0.0.231017" gives 19.21.0.0.231017); null without one.
	 */
	@Override
	public String getProductUpgradeVersion() {
		if (patches == null) {
			return null;
		}
		Patch latest = patches.getLatestPatch(PatchType.SYSTEM);
		if (latest == null || latest.getDescription() == null) {
			return null;
		}
		String description = latest.getDescription();
		return description.substring(description.lastIndexOf(':') + 1).trim();
	}

	@Override
	public PatchInventory getPatchInventory() {
		if (patches == null) {
			return null;
		}
		return new PatchInventory() {
			@Override
			public List<Patch> getPatches() {
				return patches.getOneOffs() != null ? new ArrayList<Patch>(patches.getOneOffs()) : null;
			}

			/**
			 * The patch tool keeps each applied patch under the home's .patch_storage, in a
			 * directory named after the patch id and the time it was applied.
			 */
			@Override
			public void updateOPatchDetails() {
				Map<String, PatchMetadata> details = new HashMap<String, PatchMetadata>();
				File[] stored = new File(homeDir, ".patch_storage").listFiles(File::isDirectory);
				if (stored != null) {
					for (File dir : stored) {
						int end = dir.getName().indexOf('_');
						details.put(end > 0 ? dir.getName().substring(0, end) : dir.getName(), new PatchMetadata(dir));
					}
				}
				patches.updateOpatchDetails(details);
			}
		};
	}

	@Override
	public String toJSON(SimpleFilterProvider filter) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("oracleHome", homeDir.getAbsolutePath());
		json.put("properties", properties);
		json.put("inventory", inventory);
		json.put("patches", patches != null ? patches.getOneOffs() : null);
		return OUIInventoryReader.toJSON(json, filter);
	}
}
