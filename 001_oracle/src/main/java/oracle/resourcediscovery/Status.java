package oracle.resourcediscovery;

public enum Status {

    OK(0), ERROR(1), IN_USE(2);

    int value;

    Status(int value) {
        this.value = value;
    }

    /**
     * Returns true if the given value matches this enumerated value.
     * 
     * @param candidateValue
     * @return if match
     */
    public boolean equals(int candidateValue) {
        // Compares against the integer code, e.g. IN_USE.equals(2) is true. This overloads
        // Object.equals and does not override it.
        return this.value == candidateValue;
    }

}
