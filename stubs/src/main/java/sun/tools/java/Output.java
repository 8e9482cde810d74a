// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): where the compiler's locator writes its messages.
package sun.tools.java;

public interface Output
{
    void output(String x);
}
