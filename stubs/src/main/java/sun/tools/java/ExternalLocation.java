// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): a location as a source of a compilation.
package sun.tools.java;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

public class ExternalLocation implements ExternalEntity
{
    final ClassLocation location;
    final int kind;
    final QName name;

    public ExternalLocation(ClassLocation location, int kind, QName name)
    {
        this.location = location;
        this.kind = kind;
        this.name = name;
    }

    public String getPath()
    {
        return location.toString();
    }

    /** The text kept at the location (a source of the store), null when none is: it is then read from its path. */
    public String getText()
    {
        return location.bytes.size() == 0 ? null : new String(location.bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean isKind(int kind)
    {
        return this.kind == kind;
    }
}
