package oracle.sysman.assistants.emca.payload;

/**
 * An association of a target with another one in a target's registration payload: the other
 * target (name, type), the kind of association and whether the registered target is its source.
 */
public class EmAssociationInstance {

    protected String name;
    protected String typeName;
    protected String associationType;
    protected String isSource;

    public EmAssociationInstance() {
    }

    public EmAssociationInstance(final String name, final String typeName, final String associationType,
                                 final String isSource) {
        this.name = name;
        this.typeName = typeName;
        this.associationType = associationType;
        this.isSource = isSource;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public String getAssociationType() {
        return associationType;
    }

    public void setAssociationType(final String associationType) {
        this.associationType = associationType;
    }

    public String getIsSource() {
        return isSource;
    }

    public void setIsSource(final String isSource) {
        this.isSource = isSource;
    }
}
