package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The hyperlink combo of a dimension parameter: choosing a dimension fills the parameters that depend on it.
 */
public class HyperLinkDimensionCombo extends HyperLinkCombo {
    public HyperLinkDimensionCombo(ComboBoxModel model) {
        super(model);
    }
}
