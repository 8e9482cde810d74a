package oracle.commons.helpers;

/**
 * Base of the constant classes that stand where an enum would, but that other classes extend with
 * constants of their own (command-line options of each utility). A constant's name identifies it.
 */
public abstract class ConvertedEnum {

    /**
     * @return the constant's name, as an enum constant's would be
     */
    public abstract String name();

    @Override
    public String toString() {
        return name();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ConvertedEnum) o).name().equals(name());
    }

    @Override
    public int hashCode() {
        return name().hashCode();
    }
}
