package oracle.upgrade.autoupgrade.utils.ux;

import java.io.Serializable;

/**
 * Four values of a row of a table (a container, its stage, its progress and the node it runs on).
 */
public class Fourcord<A, B, C, D> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final A col0;
    private final B col1;
    private final C col2;
    private final D col3;

    private Fourcord(A col0, B col1, C col2, D col3) {
        this.col0 = col0;
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
    }

    public static <A, B, C, D> Fourcord<A, B, C, D> newInstance(A col0, B col1, C col2, D col3) {
        return new Fourcord<>(col0, col1, col2, col3);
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

    public D col3() {
        return col3;
    }
}
