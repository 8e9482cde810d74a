/*
 * Supplies the Brazilian Portuguese texts for the diff utility's message keys as a
 * ListResourceBundle, which a ResourceBundle lookup with a pt_BR locale resolves through
 * getContents.
 */
package oracle.sysman.eml.rsc.util.diff;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese error messages for the diff utility.
 *
 */
public class DiffMsg_pt_BR extends ListResourceBundle

{
    /**
     * Returns the shared static table itself, and ListResourceBundle reads it to build its key
     * lookup, so each row must be a {key, text} pair.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must match the ones looked up, because a key found neither here nor in a parent bundle
     * makes getString throw MissingResourceException.
     */
    static final Object[][] contents = {
                       {"CANNOT_READ_FILE1",	        "Não é possível ler o arquivo1:"      },
                       {"CANNOT_READ_FILE2",            "Não é possível ler o arquivo2:"      },
                       {"NOT_FOUND_FILE1",            "Arquivo1 Não Encontrado:"      },
                       {"NOT_FOUND_FILE2",            "Arquivo2 Não Encontrado:"      },
                       {"READ_ERROR_FILE1", "Erro de leitura no arquivo1: "},               
                       {"READ_ERROR_FILE2", "Erro de leitura no arquivo2: "},
                       {"NULL_POINTER_OBJECT1",         "Ponteiro Nulo no Objeto1:"},
                       {"NULL_POINTER_OBJECT2",         "Ponteiro Nulo no Objeto2:"},
                       {"EXCEPTION",         "Exceção: "}
                       };

}
