package oracle.olap.awm.calcxml;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;

/**
 * The hyperlink field of a template's number parameter: it shows, like a link, the number of the
 * field it edits.
 */
public class HyperLinkField2 extends HyperLinkField {
    public HyperLinkField2(NumberTextField field) {
        super(field);
    }
}
