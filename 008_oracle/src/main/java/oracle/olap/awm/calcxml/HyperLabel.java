package oracle.olap.awm.calcxml;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * A label shown like a link, standing for the value of a calculation parameter.
 */
public class HyperLabel extends JLabel {
    private CalcParam param;

    public HyperLabel(String text) {
        this(null, text);
    }

    public HyperLabel(CalcParam param, String text) {
        super(text);
        this.param = param;
        setForeground(Color.BLUE);
    }
}
