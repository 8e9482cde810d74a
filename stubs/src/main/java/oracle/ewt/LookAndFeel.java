// Stand-in for the widget kit's look and feel: the names of its colours, which are Swing's colour keys.
package oracle.ewt;

public class LookAndFeel
{
    public static final String INFO = "info";
    public static final String INFO_TEXT = "infoText";
}
