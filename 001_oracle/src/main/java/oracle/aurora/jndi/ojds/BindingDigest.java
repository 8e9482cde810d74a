package oracle.aurora.jndi.ojds;

import javax.naming.NameClassPair;

/**
 * What a listing of a context gives for one binding: its name, the class of what is bound
 * and whether it is a link.
 */
public class BindingDigest extends NameClassPair
{
    static final long serialVersionUID = 1L;

    private final boolean link;

    public BindingDigest(String name, String className, boolean isRelative, boolean link)
    {
	super(name, className, isRelative);
	this.link = link;
    }

    public boolean isLink()
    {
	return link;
    }
}
