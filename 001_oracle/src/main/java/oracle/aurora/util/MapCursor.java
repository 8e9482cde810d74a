package oracle.aurora.util;

/** A cursor that hands out transform(x) for each element x of another cursor. */
public abstract class MapCursor implements Cursor {
  protected Cursor source;

  public MapCursor(Cursor source) {
    this.source = source;
  }

  public boolean next() {
    return source.next();
  }

  public Object get() {
    return transform(source.get());
  }

  public abstract Object transform(Object obj);
}
