// Stand-in for the SQLJ translator's disposer: disposes the objects registered with it when the translation ends (the translator is not in the first commit).
package sqlj.util;

import java.util.Vector;

public class Disposer
{
    private final Vector registered = new Vector();

    public synchronized void register(Disposable d)
    {
        registered.addElement(d);
    }

    public synchronized void disposeAll()
    {
        for (int i = registered.size() - 1; i >= 0; i--)
            ((Disposable) registered.elementAt(i)).dispose();
        registered.removeAllElements();
    }
}
