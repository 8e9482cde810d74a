package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The hyperlink combo of a measure list parameter: its last entry opens the selection of more measures.
 */
public class HyperLinkMeasureCombo extends HyperLinkCombo {
    public HyperLinkMeasureCombo(ComboBoxModel model) {
        super(model);
    }
}
