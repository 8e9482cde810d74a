/*
 * A top-level component carrying DEP_LIST references, which
 * OUIHomeInventory.getProductSubComponents resolves against the full component list by index
 * lookup.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@JsonFilter("productComponentFilter") 
class ProductComponent extends OUIComponent {
	
	@XmlElementWrapper(name = "DEP_LIST")
	@XmlElement(name = "DEP")	
	private List<ComponentRef> subComponents;
	
	public List<ComponentRef> getSubComponents() { return subComponents; }
	
}
