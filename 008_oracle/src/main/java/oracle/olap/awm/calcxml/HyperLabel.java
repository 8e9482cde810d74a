package oracle.olap.awm.calcxml;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * A label shown like a link, standing for the value of a calculation parameter: a click on it
 * tells its listeners the parameter and the label's text.
 */
public class HyperLabel extends JLabel {
    private CalcParam param;
    private List<HyperLabelActionListener> listeners = new ArrayList<HyperLabelActionListener>();

    public HyperLabel(String text) {
        this(null, text);
    }

    public HyperLabel(CalcParam param, String text) {
        super(text);
        this.param = param;
        setForeground(Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                for (HyperLabelActionListener l : new ArrayList<HyperLabelActionListener>(listeners)) {
                    l.actionPerformed(HyperLabel.this.param, getText());
                }
            }
        });
    }

    public void addActionListener(HyperLabelActionListener listener) {
        listeners.add(listener);
    }
}
