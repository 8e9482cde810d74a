/*
 * Binds inventory.xml's HOME entries to OUIOracleHome objects and keeps the directory the file
 * belongs to; read is the entry point. getHomes and toJSON work from that parsed state, while
 * getHomeInventory reads a home's files afresh on each call.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.OracleHome;

/**
 * The central inventory, read from ContentsXML/inventory.xml in its directory: the homes its
 * HOME_LIST registers, without those marked removed.
 */
@XmlRootElement(name = "INVENTORY")
class OUICentralInventory implements CentralInventory {

	@XmlElementWrapper(name = "HOME_LIST")
	@XmlElement(name = "HOME")
	private List<OUIOracleHome> homeList;

	private String inventoryDir;

	static OUICentralInventory read(String inventoryDir, File inventoryXml) {
		// The reader gives null for a missing file, so a new empty object is used and getHomes
		// then returns an empty list.
		OUICentralInventory inventory = OUIInventoryReader.read(inventoryXml, OUICentralInventory.class);
		if (inventory == null) {
			inventory = new OUICentralInventory();
		}
		// Set after parsing because the XML does not hold it; for a node's copy this is the node's
		// directory, not the temporary one.
		inventory.inventoryDir = inventoryDir;
		return inventory;
	}

	@Override
	public String getInventoryDir() { return inventoryDir; }

	@Override
	public List<OracleHome> getHomes() {
		List<OracleHome> homes = new ArrayList<OracleHome>();
		if (homeList != null) {
			for (OUIOracleHome home : homeList) {
				if (!home.isRemoved()) {
					homes.add(home);
				}
			}
		}
		return homes;
	}

	@Override
	public HomeInventory getHomeInventory(String location) {
		return OUIHome.read(new File(location));
	}

	@Override
	public String toJSON(SimpleFilterProvider filter) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("inventory", inventoryDir);
		// Goes through getHomes, so homes flagged removed are left out of the JSON as well.
		json.put("homes", getHomes());
		return OUIInventoryReader.toJSON(json, filter);
	}
}
