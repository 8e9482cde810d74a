// Stand-in for the widget kit's window helpers under their newer package: those of oracle.ewt.util.
package oracle.bali.ewt.util;

public class WindowUtils extends oracle.ewt.util.WindowUtils
{
}
