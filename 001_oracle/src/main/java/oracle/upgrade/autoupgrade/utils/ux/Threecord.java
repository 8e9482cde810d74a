package oracle.upgrade.autoupgrade.utils.ux;

import java.io.Serializable;

/**
 * Three values of a row of a table (a check, its severity and its fixup; a container, its stage
 * and its progress).
 */
public class Threecord<A, B, C> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final A col0;
    private final B col1;
    private final C col2;

    private Threecord(A col0, B col1, C col2) {
        this.col0 = col0;
        this.col1 = col1;
        this.col2 = col2;
    }

    public static <A, B, C> Threecord<A, B, C> newInstance(A col0, B col1, C col2) {
        return new Threecord<>(col0, col1, col2);
    }

    public A col0() {
        return col0;
    }

    public B col1() {
        return col1;
    }

    public C col2() {
        return col2;
    }

    /**
     * @return the third value as a percentage, e.g. "45 %"
     */
    public String col2Percentage() {
        return col2 + " %";
    }
}
