// Stand-in for the SQLJ translator's disposable object: a thing that holds resources until the translation ends; the disposer to register it with (the translator is not in the first commit).
package sqlj.util;

public interface Disposable
{
    Disposer disposer = new Disposer();

    void dispose();
}
