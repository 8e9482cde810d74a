/*
 * Supplies the Portuguese text for ten code-generation error messages as a ListResourceBundle.
 * ResourceBundle lookups for a Portuguese locale resolve to this class through its _pt name
 * suffix. Each message id mN owns four keys: mN holds the short message with {0}-style slots, and
 * mN@args holds a String[] naming those slots. mN@cause and mN@action hold longer explanations of
 * the problem and the remedy. The only state is the static contents table, which getContents hands
 * to the ListResourceBundle machinery so it can build its key lookup.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit no-argument constructor that ResourceBundle.getBundle needs to create
 * the class by reflection when the Portuguese locale is requested.
 */
public class CodegenErrorsText_pt extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it the first time
   * a key is requested on an instance and builds its own map from the rows, so later lookups are
   * answered from that map.
   */
  public Object[][] getContents()
  {
    // No per-instance data is involved, so every instance of this bundle serves identical text.
    return contents;
  }
  
  final static Object[][] contents = {

      {"m1","n\u00E3o \u00E9 poss\u00EDvel que a classe seja criada como iterador: {0}"},
      {"m1@args", new String[] {"class name"} },
      {"m1@cause","A classe do iterador {0} utilizada nesta opera\u00E7\u00E3o de SQL n\u00E3o tinha o criador esperado. Indica que o iterador foi gerado por um conversor n\u00E3o standard."},
      {"m1@action","Converta novamente a declara\u00E7\u00E3o do iterador atrav\u00E9s da utiliza\u00E7\u00E3o de um conversor standard."},

      {"m2","a classe implementa sqlj.runtime.NamedIterator e sqlj.runtime.PositionedIterator: {0}"},
      {"m2@args", new String[] {"class name"} },
      {"m2@cause","N\u00E3o foi poss\u00EDvel determinar se a classe do iterador {0} utilizada nesta opera\u00E7\u00E3o de SQL \u00E9 um iterador nomeado ou um iterador posicional. Indica que o iterador foi gerado por um conversor n\u00E3o standard ou inclui uma interface err\u00F3nea na cl\u00E1usula <-code>implements</code>."},
      {"m2@action","Certifique-se de que a cl\u00E1usula <-code>implements</code> da declara\u00E7\u00E3o do iterador n\u00E3o cont\u00E9m uma das interfaces problem\u00E1ticas. Converta novamente a declara\u00E7\u00E3o do iterador atrav\u00E9s da utiliza\u00E7\u00E3o de um conversor standard."},

      {"m3","\u00E9 necess\u00E1rio que o iterador {0} implemente sqlj.runtime.NamedIterator ou sqlj.runtime.PositionedIterator"},
      {"m3@args", new String[] {"class name"} },
      {"m3@cause","A classe do iterador {0} utilizada nesta opera\u00E7\u00E3o de SQL n\u00E3o \u00E9 um iterador nomeado nem um iterador posicional. Indica que o iterador foi gerado por um conversor n\u00E3o standard."},
      {"m3@action","Converta novamente a declara\u00E7\u00E3o do iterador atrav\u00E9s da utiliza\u00E7\u00E3o de um conversor standard."},

      {"m4","\u00E9 necess\u00E1rio que o nome do ficheiro seja um identificador de java v\u00E1lido: {0}"},
      {"m4@args", new String[] {"filename"} },
      {"m4@cause","O nome do ficheiro \u00E9 um identificador de Java ilegal. O SQLJ cria defini\u00E7\u00F5es de classes e recursos adicionais com base no nome do ficheiro de entrada de dados, assim, \u00E9 necess\u00E1rio que seja poss\u00EDvel utilizador o nome como identificador de Java."},
      {"m4@action","Renomeie o ficheiro, para que seja poss\u00EDvel utiliz\u00E1-lo como identificador de Java."},

      {"m5","Incapaz de determinar o tipo do atributo da cl\u00E1usula WITH {0}: refer\u00EAncia circular."},
      {"m5@args", new String[] {"name"} },
      {"m5@cause","O valor do atributo da cl\u00E1usula WITH {0} faz refer\u00EAncia direta ou indireta a ele pr\u00F3prio. Nesses casos, n\u00E3o \u00E9 poss\u00EDvel determinar o tipo do atributo."},
      {"m5@action","Atualize o valor da cl\u00E1usula WITH, para que n\u00E3o fa\u00E7a refer\u00EAncia a ele pr\u00F3prio."},

      {"m6","Classe n\u00E3o encontrada: {0}. \u00C9 poss\u00EDvel que o problema se deva ao facto de o programa ou o SQLJ runtime referenciar javax.sql.DataSource."},
      {"m6@args", new String[] {"mesg"} },
      {"m6@cause","Provavelmente, est\u00E1 a utilizar o atributo \"dataSource\" da cl\u00E1usula WITH num contexto de liga\u00E7\u00E3o ou numa vers\u00E3o de SQLJ runtime, como, por exemplo runtime12ee.zip, a qual referencia de modo est\u00E1tico javax.sql.DataSource."},
      {"m6@action","Assegure-se de que os pacotes javax.sql.* e javax.naming.* est\u00E3o no CLASSPATH. \u00C9, tamb\u00E9m, poss\u00EDvel retirar o atributo \"dataSource\" da declara\u00E7\u00E3o do contexto de liga\u00E7\u00E3o e n\u00E3o utilizar runtime12ee.zip."},

      {"m7","tipo de iterador {0} n\u00E3o permitido em FETCH"},
      {"m7@args", new String[] {"mesg"} },
      {"m7@cause","Est\u00E1 a utilizar um iterador de conjunto de resultados numa instru\u00E7\u00E3o FETCH."},
      {"m7@action","Utilize apenas iteradores nomeados ou posicionais em FETCH"},

      {"m8","O gerador de c\u00F3digo \"{0}\" n\u00E3o est\u00E1 dispon\u00EDvel."},
      {"m8@args", new String[] {"mesg"} },
      {"m8@cause","N\u00E3o \u00E9 poss\u00EDvel encontrar o gerador de c\u00F3digo por omiss\u00E3o ou o gerador de c\u00F3digo especificado pela op\u00E7\u00E3o -codegen."},
      {"m8@action","Certifique-se de que a op\u00E7\u00E3o -codegen \u00E9 iso, oracle ou um nome de classe Java. \u00C9 necess\u00E1rio que a classe Java implemente sqlj.framework.codegen.CodeGenerator. "},

      {"m9","N\u00E3o \u00E9 poss\u00EDvel instanciar o gerador de c\u00F3digo \"{0}\" a partir da classe {1}: {2}."},
      {"m9@args", new String[] {"code generator name","Java class","message"} },
      {"m9@cause","N\u00E3o \u00E9 poss\u00EDvel instanciar o gerador de c\u00F3digo por omiss\u00E3o ou o gerador de c\u00F3digo especificado pela op\u00E7\u00E3o -codegen."},
      {"m9@action","Certifique-se de que a op\u00E7\u00E3o -codegen \u00E9 iso, oracle ou um nome de classe Java. A classe Java \u00E9 um gerador de c\u00F3digo especificado pelo utilizador, o qual implementa sqlj.framework.codegen.CodeGenerator. "},

      {"m10"," Erro fatal no carregamento de CodeGeneratorFactory {0}: {1}"},
      {"m10@args", new String[] {"Java class","message"} },
      {"m10@cause","N\u00E3o \u00E9 poss\u00EDvel carregar o gerador de c\u00F3digo por omiss\u00E3o ou o gerador de c\u00F3digo especificado pela op\u00E7\u00E3o -codegen."},
      {"m10@action","Certifique-se de que a op\u00E7\u00E3o -codegen \u00E9 iso, oracle ou um nome de classe Java. A classe Java \u00E9 um gerador de c\u00F3digo especificado pelo utilizador, o qual implementa sqlj.framework.codegen.CodeGenerator. "},

    };
}
