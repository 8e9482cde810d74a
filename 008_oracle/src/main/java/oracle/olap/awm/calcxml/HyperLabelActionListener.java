package oracle.olap.awm.calcxml;

/**
 * Told of a click on a hyper label: the calculation parameter the label stands for and its text.
 */
public interface HyperLabelActionListener {
    public void actionPerformed(Object param, String s);
}
