/*
 * Models one installed one-off patch whose description, bug ids, component refs and superseded
 * refs come from binding, while OPatch metadata is attached afterwards by
 * OUIPatchInventory.updateOpatchDetails. Accessors turn bound lists into API types, equals defines
 * patch identity, and display renders a text summary.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.PatchMetadata;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonFilter("patchFilter") 
class OUIOneOffs extends OUIPatch implements oracle.install.inventory.api.Patch {

	@XmlElement(name = "DESC")
	private String description;

	@XmlElementWrapper(name = "BUG_LIST")
	@XmlElement(name = "BUG")
	private List<String> bugs;

	@XmlElementWrapper(name = "REF_LIST")
	@XmlElement(name = "REF")
	private List<PatchComponent> components; 
	
	@XmlElementWrapper(name = "SUPERSEDES")
	@XmlElement(name = "REF_ID")	
	private List<Supersede> supersedes;

	/**
	 * Package-private so the inventory can set it after binding; it stays null until then, or when
	 * no metadata exists for the patch id.
	 */
	PatchMetadata opatchProps;

	public PatchMetadata getOpatchProps() { return opatchProps; }

	@Override
	public List<String> getBugs() { return bugs; }

	/**
	 * Returns a fresh copy, empty when no refs were bound, so callers can change it without
	 * touching this patch.
	 */
	@Override
	public List<Component> getComponents() { return components == null ? new ArrayList<Component>(0) : new ArrayList<Component>(components); }

	@Override
	public String getDescription() { return description; }

	@Override
	public List<String> getSupersedes() {
		// Maps each supersede ref to its patch id; the list is empty when no SUPERSEDES list was
		// bound.
		List<String> retVal = new ArrayList<String>(0);
		if (supersedes != null) {
			retVal = new ArrayList<String>(supersedes.size());
			for (Supersede s : supersedes) {
				retVal.add(s.getPatchId());
			}
		}
		return retVal;
	}

	/*
	 * Patches with the same patch id and unique id are considered different if their bug lists
	 * differ in size.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof oracle.install.inventory.api.Patch) {
			oracle.install.inventory.api.Patch extObj = (oracle.install.inventory.api.Patch)obj;
			// Matches when patch ids are equal and non-null, unique ids are equal or both null,
			// and bug lists are both null or the same size; bug contents are not compared.
			if ((getPatchId() != null && getPatchId().equals(extObj.getPatchId()))
					&&
					((getUniqueId() == null && extObj.getUniqueId() == null) || 
							(getUniqueId() != null && getUniqueId().equals(extObj.getUniqueId())) ) && 
							((getBugs() == null && extObj.getBugs() == null) || 
									(getBugs() != null && extObj.getBugs() != null && getBugs().size() == extObj.getBugs().size()))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String display(boolean all) {
		StringBuffer sb = new StringBuffer("\n\tPatchId : " + getPatchId());
		if (getDescription() != null && !getDescription().isEmpty()) {
			sb.append(" - " + getDescription());
		}	
		if (all) {
			if (getOpatchProps() != null) {
				sb.append("\n\t\t" + getOpatchProps());
			}	
			sb.append("\n\tBugs fixed :");
			sb.append("\n\t\t");
			// Wraps bug ids nine per line: with 20 bugs, i reaches 9 before the tenth and the
			// nineteenth, giving lines of 9, 9 and 2.
			int bugPerLine = 9;
			int i = 0;
			if (getBugs() != null) {
				for (String bug : getBugs()) {
					if (i == bugPerLine) {
						sb.append("\n\t\t");
						i=0;
					}
					i++;
					sb.append(" " + bug);
				}
			}
		}
		sb.append("\n"); //end each entry with an enter
		return sb.toString();
	}

}
