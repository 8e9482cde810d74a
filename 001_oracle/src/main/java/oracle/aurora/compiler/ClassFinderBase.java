package oracle.aurora.compiler;

/**
 * Base of the class finders that hold nothing to release: close does nothing. The other queries
 * keep OjvmClassFinder's defaults unless a finder answers them.
 */
public abstract class ClassFinderBase implements OjvmClassFinder {

    public void close() {
    }
}
