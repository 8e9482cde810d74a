package oracle.install.inventory.reader.json;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The patches as the home inventory file (comps.xml) lists them, in its ONEOFF_LIST.
 */
@XmlRootElement(name = "PRD_LIST")
public class OUICompsPatchInventory extends OUIPatchInventory {

	@XmlElementWrapper(name = "ONEOFF_LIST")
	@XmlElement(name = "ONEOFF")
	private List<OUIOneOffs> compsOneOffs;

	@Override
	public List<OUIOneOffs> getOneOffs() { return compsOneOffs; }
}
