// Stand-in for the widget kit: how many items of a header may be selected at once (0 none, 1 one, else any).
package oracle.bali.ewt.header;

public class GeneralHeaderSelectionManager
{
    private final int m_mode;

    public GeneralHeaderSelectionManager(int mode)
    {
        m_mode = mode;
    }

    public int getMode()
    {
        return m_mode;
    }
}
