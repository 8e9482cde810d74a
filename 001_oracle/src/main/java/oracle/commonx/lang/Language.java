package oracle.commonx.lang;

import oracle.upgrade.commons.lang.BasicLanguage;

/**
 * The utilities' message dictionary: the basic language support, shared by every class of one
 * process. Unknown keys come back as the key itself.
 */
public class Language extends BasicLanguage {
    private static final long serialVersionUID = 1L;

    private boolean populated = false;

    private Language(String lang, String country) {
        super(lang, country);
    }

    /**
     * @return the shared instance, created on first use from user.language and user.country
     */
    public static synchronized Language getInstance() {
        if (!(instance instanceof Language)) {
            instance = new Language(System.getProperty("user.language"),
                    System.getProperty("user.country"));
        }
        return (Language) instance;
    }

    @Override
    public Language addResource(String resource) {
        // Once populated, the dictionary is complete; adding the same file again would overlap.
        if (!populated && !resourceFiles.contains(resource)) {
            super.addResource(resource);
        }
        return this;
    }

    @Override
    public synchronized Language populate() {
        if (!populated) {
            super.populate();
            populated = true;
        }
        return this;
    }
}
