package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The hyperlink combo of a dimension member parameter: its last entry opens the selection of members.
 */
public class HyperLinkDimensionMemberCombo extends HyperLinkCombo {
    public HyperLinkDimensionMemberCombo(ComboBoxModel model) {
        super(model);
    }
}
