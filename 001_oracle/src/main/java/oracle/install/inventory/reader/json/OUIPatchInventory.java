/*
 * Root of the one-off patch list: it attaches OPatch metadata to each patch and answers two
 * queries, the highest patch level for a component and the latest installed patch of a type.
 */
package oracle.install.inventory.reader.json;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.PatchMetadata;
import oracle.install.inventory.api.PatchType;

@XmlRootElement(name = "ONEOFF_LIST")
public class OUIPatchInventory {

	public static Class<? extends OUIPatchInventory> compsClass = OUICompsPatchInventory.class;
	
	@XmlElement(name = "ONEOFF")
	private List<OUIOneOffs> oneOffs;

	public List<OUIOneOffs> getOneOffs() { return oneOffs; }
	
	/**
	 * Update the opatch property information in the list of patches
	 * @param opatchInvs The opatch metadata keyed by patch id
	 */
	public void updateOpatchDetails(Map<String,PatchMetadata> opatchInvs) {
		if (getOneOffs() != null) {
			for (OUIOneOffs oneoff : getOneOffs()) {
				// Overwrites the metadata of every patch, so a patch with no entry in the map ends
				// up with null.
				oneoff.opatchProps = opatchInvs.get(oneoff.getPatchId());
			}
		}
	}

	public int getPatchLevel(Component component) {
		// Starts at 1 and keeps the highest level among patches whose refs match the component:
		// levels 2 and 3 give 3, and no match gives 1.
		int level = 1;
		if (getOneOffs() != null) {
			for (OUIOneOffs p : getOneOffs()) {
				int idx = p.getComponents().indexOf(component);
				if (idx >= 0) {
					PatchComponent pc = (PatchComponent) p.getComponents().get(idx);
					if (level < pc.getPatchLevel()) {
						level = pc.getPatchLevel();
					}
				}
			}
		}
		return level;
	}

	public oracle.install.inventory.api.Patch getLatestPatch(PatchType type) {
		OUIOneOffs latest = null;
		if (getOneOffs() != null) {
			for (OUIOneOffs patch : getOneOffs()) {
				if (type.equals(patch.getType())) {
					// Install times are compared as strings; a tie keeps the earlier patch, and
					// null is returned when no patch has the type.
					if (latest == null || latest.getInstalledTime().compareTo(patch.getInstalledTime()) < 0) {
						latest = patch;
					}
				}
			}
		}
		return latest;
	}

}
