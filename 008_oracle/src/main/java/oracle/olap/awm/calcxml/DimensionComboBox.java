package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * The combo box of a template's dimension parameter: choosing a dimension fills the parameters
 * that depend on it.
 */
public class DimensionComboBox extends JComboBox {
    public DimensionComboBox(ComboBoxModel model) {
        super(model);
    }
}
