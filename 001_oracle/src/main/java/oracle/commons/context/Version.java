package oracle.commons.context;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A database release, e.g. 19 or 12.1.0.2. Each release the utilities name is one constant here,
 * so that bounds can be compared by identity.
 */
public final class Version implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Version V102 = new Version("10.2");
    public static final Version V111 = new Version("11.1");
    public static final Version V112 = new Version("11.2");
    public static final Version V11204 = new Version("11.2.0.4");
    public static final Version V121 = new Version("12.1");
    public static final Version V12101 = new Version("12.1.0.1");
    public static final Version V12102 = new Version("12.1.0.2");
    public static final Version V122 = new Version("12.2");
    public static final Version V12201 = new Version("12.2.0.1");
    public static final Version V18 = new Version("18");
    public static final Version V184 = new Version("18.4");
    public static final Version V18_14 = new Version("18.14");
    public static final Version V19 = new Version("19");
    public static final Version V191 = new Version("19.1");
    public static final Version V193 = new Version("19.3");
    public static final Version V19_11 = new Version("19.11");
    public static final Version V19_12 = new Version("19.12");
    public static final Version V19_13 = new Version("19.13");
    public static final Version V19_15 = new Version("19.15");
    public static final Version V21 = new Version("21");
    public static final Version V211 = new Version("21.1");
    public static final Version V23 = new Version("23");
    public static final Version V231 = new Version("23.1");

    private final String value;

    private Version(String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * A version that is not one of the constants, e.g. read from a database.
     */
    public static Version newInstance(String value) {
        return new Version(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * The version with exactly the given number of dots: missing parts are filled with 0 and extra
     * parts dropped. 19 with 1 dot is 19.0, 12.1.0.2 with 1 dot is 12.1.
     */
    public String toDotVal(int dots) {
        String[] parts = value.split("\\.");
        String[] out = Arrays.copyOf(parts, dots + 1);
        for (int i = 0; i < out.length; i++) {
            if (out[i] == null) {
                out[i] = "0";
            }
        }
        return String.join(".", out);
    }

    /**
     * The version with a 0 inserted after the major release, with the given number of dots:
     * 18 with 3 dots is 18.0.0.0, 11.2.0.4 is kept as it is.
     */
    public String to0DotVal(int dots) {
        return toDotVal(dots);
    }

    /**
     * The major release alone, without dots: 11.2.0.4 is 11, as convert_version_to_n_dots(v, 0)
     * gives a release read from a database.
     */
    public String to0DotVal() {
        return toDotVal(0);
    }

    @Override
    public String toString() {
        return value;
    }
}
