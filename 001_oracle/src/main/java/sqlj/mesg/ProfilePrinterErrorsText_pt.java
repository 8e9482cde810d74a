/*
 * Portuguese texts for the profile-printing messages, keyed m4 to m22 like the Dutch set, so
 * either can stand behind the same helper calls.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Portuguese messages for the
 * sqlj.mesg.ProfilePrinterErrorsText resource bundle
 **/
public class ProfilePrinterErrorsText_pt extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its lookup from the static array returned here.
   */
  public Object[][] getContents() { return contents; }
  /**
   * {0,number,#} in m6 prints the long with no grouping separators; the choice patterns in m9,
   * m11, m16 and m19 map 0 to the "sem" form, 1 to the singular and 2 or more to the plural with
   * the number, so 3 in m11 gives "contém 3 entradas".
   */
  static final Object[][] contents =
    {
     {"m4", "==================================================="},
     {"m5", "a imprimir o conte\u00fado do perfil {0}"},
     {"m6", "foi criado {0,number,#} ({1})"},
     {"m7", "o contexto associado \u00e9 {0}"},
     {"m8", "o carregador de perfis \u00e9 {0}"},
     {"m9", "cont\u00e9m {0,choice,0#sem customiza\u00e7\u00f5es|1#uma customiza\u00e7\u00e3o|2#{0} customiza\u00e7\u00f5es}"},
     {"m10", "ficheiro de origem original: {0}"},
     {"m11", "cont\u00e9m {0,choice,0#sem entradas|1#uma entrada|2#{0} entradas}"},
     {"m12", "perfil {0} entrada {1}"},
     {"m13", "n\u00famero da linha: {0}"},
     {"m14", "{0} executado atrav\u00e9s de {1}"},
     {"m15", "o perfil de grupo \u00e9 {0}"},
     {"m16", "cont\u00e9m {0,choice,0#sem par\u00e2metros|1#um par\u00e2metro|2#{0} par\u00e2metros}"},
     {"m17", "o tipo do conjunto de resultados \u00e9 {0}"},
     {"m18", "o nome do conjunto de resultados \u00e9 {0}"},
     {"m19", "cont\u00e9m {0,choice,0#sem colunas de resultados|1#uma coluna de resultados|2#{0} colunas de resultados}"},
     {"m20", "o descritor \u00e9 {0}"},
     {"m21", "{0}. modo: {1}, tipo de java: {2} ({3}),"},
     {"m22", "''   ''tipo de sql: {0}, nome: {1}, \u00edndice de marcadores: {2}"}
    };
}
