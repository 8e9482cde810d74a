package oracle.olap.awm.calcxml;

/**
 * A hyper label of a template that the template's qualify check box shows and hides.
 */
public class HyperLabelMenu extends HyperLabel {
    public HyperLabelMenu(CalcParam param, String text) {
        super(param, text);
    }
}
