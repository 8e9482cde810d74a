package oracle.upgrade.commons.lang;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Basic language support class which will return names from a Dictionary file.
 */
public class BasicLanguage implements Serializable {
    private static final long serialVersionUID = -4098102020182308187L;

    /**
     * Shared instance; stays null until the first getInstance() call creates it.
     */
    protected static BasicLanguage instance = null;
    protected final Map<String, String> nativeDictionary;
    protected final Map<String, String> englishDictionary = new HashMap<String, String>();
    protected final List<String> resourceFiles = new ArrayList<String>();
    protected final List<String> supportedLanguages = Arrays.asList("en", "es",
            "de", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW");
    protected String lang;

    /**
     * For English, nativeDictionary is the same map object as englishDictionary. Native lookups
     * then find the English entries, and populate() must not load English into it a second time.
     */
    public BasicLanguage(String lang, String country) {
        this.lang = getLang(lang, country);
        if (this.lang.equalsIgnoreCase("en")) {
            nativeDictionary = englishDictionary;
        } else {
            nativeDictionary = new HashMap<String, String>();
        }
    }

    /**
     * Takes a language and country and returns a valid String for it.
     */
    private String getLang(String lang, String country) {
        // A null language becomes "en". The country is read only for "zh".
        if (lang == null)
            return "en";
        // "pt" maps to "pt_BR" whatever the country. "zh" maps to "zh_TW" only for country "TW",
        // and to "zh_CN" otherwise. Any other code passes through unchanged, even an unsupported
        // one; populate() replaces those.
        switch (lang) {
        case "pt":
            return "pt_BR";
        case "zh":
            if (country == null)
                return "zh_CN";
            if (country.equals("TW")) {
                return "zh_TW";
            } else {
                return "zh_CN";
            }
        default:
            return lang;
        }
    }

    /**
     * Returns an instance for this class.
     * 
     * @return BasicLanguage
     */
    public static BasicLanguage getInstance() {
        // The system properties are read only once. Later changes to user.language or user.country
        // do not affect the cached instance.
        if (instance != null) {
            return instance;
        }
        instance = new BasicLanguage(System.getProperty("user.language"),
                System.getProperty("user.country"));
        return instance;
    }

    /**
     * Adds dictionary file resources paths.
     */
    public BasicLanguage addResource(String resource) {
        // Resources load in the order they are added. Adding the same resource twice makes
        // populate() fail on the first repeated key.
        resourceFiles.add(resource);
        return this;
    }

    /**
     * Populates the Dictionary from the files path.
     * 
     * @return BasicLanguage if successful.
     */
    public BasicLanguage populate() {
        // A language of "c" (any case) counts as undetermined. When the language falls back to
        // "en" here, nativeDictionary is still the separate empty map made by the constructor, so
        // every txt() call falls through to English.
        if (lang == null || lang.toLowerCase().equals("c")) {
            System.err.printf(
                    "Language [%s] cannot be determined, defaulting to English\n",
                    lang);
            lang = "en";
        } else if (!supportedLanguages.contains(lang)) {
            System.err.printf("Unsupported language [%s], defaulting to English\n",
                    lang);
            lang = "en";
        }
        // At least one addResource() call is required before populate().
        if (resourceFiles.size() == 0) {
            System.err.print("No dictionary file loaded!");
            throw new IllegalStateException("No dictionary file loaded!");
        }
        try {
            for (String resource : resourceFiles) {
                // The English file is loaded for every resource, whatever the language, so entxt()
                // and the txt() fallbacks always have data. A missing file throws inside the
                // reader and ends up as the generic RuntimeException below.
                final String enPath = resource + "_en.properties";
                try (InputStream is = getClass().getResourceAsStream(
                        enPath)) {
                    populateDictionary(new PropertyResourceBundle(
                            new InputStreamReader(is, StandardCharsets.UTF_8)),
                            englishDictionary);
                }
                // Skipping this step for English matters: nativeDictionary is the English map
                // then, and loading the same file again would raise the duplicate-key error.
                if (!lang.equalsIgnoreCase("en")) {
                    final String path = resource + "_" + lang + ".properties";
                    try (InputStream is = getClass().getResourceAsStream(
                            path)) {
                        populateDictionary(new PropertyResourceBundle(
                                new InputStreamReader(is, StandardCharsets.UTF_8)),
                                nativeDictionary);
                    }
                }
            }
            return this;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to load message files.");
        }
    }

    /**
     * Populates the given dictionary from a resource bundle; a key that is
     * already present is an error.
     */
    private void populateDictionary(ResourceBundle source,
            Map<String, String> dictionary) {
        // All resource files share one key space per dictionary. A key defined in two files stops
        // loading with an exception.
        for (Enumeration<String> keys = source.getKeys(); keys.hasMoreElements();) {
            String key = keys.nextElement();
            String oldValue = dictionary.put(key, source.getString(key));
            if (oldValue != null) {
                System.err.print("Overlapping Resource File (" + key
                        + "). Exiting...");
                throw new IllegalStateException("Overlapping Resource File ("
                        + key + "). Exiting...");
            }
        }
    }

    /**
     * Finds the key meaning for this locale taken from a localized Dictionary
     * file, if it fails returns the English dictionary result. If there is no
     * value in English then it returns the Key.
     * 
     * @param StringKey
     * @return Locale specific String for the given key if not found English for
     *         the given key.
     */
    public String txt(String StringKey) {
        if (nativeDictionary.containsKey(StringKey)) {
            return nativeDictionary.get(StringKey);
        }
        return entxt(StringKey);
    }

    /**
     * Finds the key meaning for this locale taken from a localized Dictionary
     * file, if it fails returns the English dictionary result. If there is no
     * value in English then it returns the Key. This version allows values to
     * be inserted the returned value.
     * 
     * Values are inserted referencing value positions like: {0}, to reference
     * the first variable value passed in the list. {1} to reference the second
     * variable value passed in the list, etc.
     * 
     * @param stringKey
     * @param values
     * @return Locale specific String for the given key if not found English for
     *         the given key with modifications to the values passed in.
     */
    public String txt(String stringKey, Object... values) {
        // Values pass through MessageFormat, so a single quote in the dictionary text acts as an
        // escape and must be doubled. For example, "{0} of {1}" with ("3", "5") gives "3 of 5".
        // The one-argument txt() returns the raw text without formatting, so the same entry can
        // render differently depending on which overload is called.
        if (nativeDictionary.containsKey(stringKey)) {
            return MessageFormat
                    .format(nativeDictionary.get(stringKey), values);
        }
        return entxt(stringKey, values);
    }

    /**
     * Finds the key meaning for the English dictionary, if the key is not
     * found, then it returns the Key.
     * 
     * @param StringKey
     * @return English result if found, or Key String is not.
     */
    public String entxt(String StringKey) {
        if (englishDictionary.containsKey(StringKey)) {
            return englishDictionary.get(StringKey);
        }
        // An unknown key is returned as is. It is never localized.
        return StringKey;
    }

    /**
     * Finds the key meaning for the English Dictionary. If the Key return is
     * found, it will replace the values in the key given the passed Objects.
     * 
     * Values are inserted referencing value positions like: {0}, to reference
     * the first variable value passed in the list. {1} to reference the second
     * variable value passed in the list, etc.
     * 
     * @param stringKey
     * @param values
     * @return the key value in English with values replaced into the string.
     */
    public String entxt(String stringKey, Object... values) {
        if (englishDictionary.containsKey(stringKey)) {
            return MessageFormat.format(englishDictionary.get(stringKey),
                    values);
        }
        // An unknown key is returned unformatted, and the values are ignored.
        return stringKey;
    }

    /**
     * These are the codes before mapping. getLang() turns "pt" and "zh" into "pt_BR", "zh_CN" or
     * "zh_TW".
     */
    public class SupportedLanguage {
        /** ENGLISH */
        public static final String LANG_EN = "en";
        /** SPANISH */
        public static final String LANG_ES = "es";
        /** GERMAN */
        public static final String LANG_DE = "de";
        /** FRENCH */
        public static final String LANG_FR = "fr";
        /** ITALIAN */
        public static final String LANG_IT = "it";
        /** JAPANESE */
        public static final String LANG_JA = "ja";
        /** KOREAN */
        public static final String LANG_KO = "ko";
        /** PORTUGUESE */
        public static final String LANG_PT = "pt";
        /** CHINESE */
        public static final String LANG_ZH = "zh";
    }

    public class SupportedCountry {
        /** Country Brazil */
        public static final String COUNTRY_BR = "BR";
        /** Country China */
        public static final String COUNTRY_CN = "CN";
        /** Country Taiwan */
        public static final String COUNTRY_TW = "TW";
    }
}
