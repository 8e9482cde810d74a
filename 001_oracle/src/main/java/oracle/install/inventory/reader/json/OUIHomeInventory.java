package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.install.inventory.api.Component;

/**
 * Maps the home inventory file: TL_LIST holds the top-level product components and COMP_LIST holds
 * every component. Jackson serialization needs a filter provider that supplies "componentFilter".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(name = "PRD_LIST")
@JsonFilter("componentFilter") 
public class OUIHomeInventory {

	@XmlElementWrapper(name = "TL_LIST")
	@XmlElement(name = "COMP")
	private List<ProductComponent> topComponents;

	@XmlElementWrapper(name = "COMP_LIST")
	@XmlElement(name = "COMP")	
	private List<OUIComponent> components; 
	
	public List<ProductComponent> getTopComponents() { return topComponents; }

	public List<OUIComponent> getComponents() { return components; }
	
	/**
	 * Get the sub components for the specified component
	 * <br>if the specified component is not found the list will be empty
	 * @param component The component (from topcomponent list)
	 * @return A list of components
	 */
	public List<Component> getProductSubComponents(Component component) {
		if (topComponents != null) {
			for (ProductComponent c : topComponents) {
				// Matching uses equals, and only the first matching top-level component is used.
				if (c.equals(component)) {
					List<OUIComponent> subComps = getComponents();
					List<Component> retVal = new ArrayList<Component>(c.getSubComponents().size());
					for (ComponentRef sc : c.getSubComponents()) {
						// Each DEP_LIST reference is replaced by the full entry from COMP_LIST,
						// keeping DEP_LIST order.
						retVal.add(subComps.get(subComps.indexOf(sc)));
					}
					return retVal;
				}
			}
		}
		// Callers get an empty list, not null, when there is no top-level list or no match.
		return new ArrayList<Component>(0);
	}

}
