package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Builds syntax4List, a list of message objects, in each instance's field initializer. Java runs
 * that initializer only after the Output constructor returns, so any state it reads (m_output,
 * idAddFSsUsage(), getSupportedExportTypes()) must be ready by the end of Output's construction.
 * Entries are stored in the order they are written, grouped by blank lines and section comments.
 * Inserting or removing an entry shifts the index of every entry after it. The idAddFSsUsage()
 * entry is built by a method call rather than a bundle lookup, so it has no bundle or key pair to
 * keep in step.
 */
class OutputHelper extends Output
{
   /**
    * Bundle for the most common key group, whose keys are "__" plus three digits, such as "__025".
    * All three bundle fields are static but are read by the instance initializer of syntax4List,
    * so they are read each time an object is constructed. A value assigned to any of them only
    * affects instances created afterwards. Objects built earlier keep the messages fetched at
    * their own construction.
    */
   private static MessageBundle msgBndl_Prko = null;
   /**
    * Uses the same "__" plus three-digit key format as msgBndl_Prko, and several key strings
    * appear under both, such as "__702", "__053", "__063" and "__106". For those entries the
    * bundle argument alone decides which message is returned. Moving a line from one bundle field
    * to the other keeps the key but fetches a different message, and nothing in the key string
    * shows the mistake.
    */
   private static MessageBundle msgBndl_Prkf = null;
   /**
    * Keys for this bundle are bare four-digit strings, such as "1041" or "5052", with no "__"
    * prefix, unlike the other two bundles. Entries "1049" and "1054" are the only ones here that
    * pass an argument: a one-element array holding m_output.getSupportedExportTypes(). That call
    * is evaluated once, while the object is constructed. If the list of supported types changes
    * later, existing instances still hold the string read at their construction. A new object must
    * be created to pick up the change.
    */
   private static MessageBundle msgBndl_Prkz = null;

   // Syntax message list
   public MsgObj[] syntax4List = {
      m_output.getMsg(msgBndl_Prkf, "__502"),
      m_output.getMsg(msgBndl_Prkf, "__500"),

      m_output.getMsg(msgBndl_Prko, "__025"),        //__025
      m_output.getMsg(msgBndl_Prko, "__048"),        //__048
      m_output.getMsg(msgBndl_Prko, "__012"),        //__012
      m_output.getMsg(msgBndl_Prko, "__016"),        //__016
      m_output.getMsg(msgBndl_Prko, "__021"),        //__021
      m_output.getMsg(msgBndl_Prko, "__006"),        //__006
      m_output.getMsg(msgBndl_Prko, "__009"),        //__009
      m_output.getMsg(msgBndl_Prko, "__053"),        //__053
      m_output.getMsg(msgBndl_Prko, "__030"),        //__030
      m_output.getMsg(msgBndl_Prko, "__044"),        //__044
      m_output.getMsg(msgBndl_Prko, "__036"),        //__036
      m_output.getMsg(msgBndl_Prko, "__040"),        //__040
      m_output.getMsg(msgBndl_Prko, "__221"),        //__221
      m_output.getMsg(msgBndl_Prko, "__663"),        //__663
      m_output.getMsg(msgBndl_Prko, "__662"),        //__662
      m_output.getMsg(msgBndl_Prko, "__664"),        //__664
      m_output.getMsg(msgBndl_Prko, "__706"),        //__706
      m_output.getMsg(msgBndl_Prko, "__704"),        //__704
      m_output.getMsg(msgBndl_Prko, "__660"),        //__660

      m_output.getMsg(msgBndl_Prko, "__026"),        //__026
      m_output.getMsg(msgBndl_Prko, "__013"),        //__013
      m_output.getMsg(msgBndl_Prko, "__017"),        //__017
      m_output.getMsg(msgBndl_Prko, "__022"),        //__022
      m_output.getMsg(msgBndl_Prko, "__007"),        //__007
      m_output.getMsg(msgBndl_Prko, "__010"),        //__010
      m_output.getMsg(msgBndl_Prko, "__035"),        //__035
      m_output.getMsg(msgBndl_Prko, "__031"),        //__031
      m_output.getMsg(msgBndl_Prkf, "__118"),        //__118
      m_output.getMsg(msgBndl_Prkf, "__634"),        //__634

      m_output.getMsg(msgBndl_Prko, "__027"),        //__027
      m_output.getMsg(msgBndl_Prko, "__057"),        //__057
      m_output.getMsg(msgBndl_Prko, "__050"),        //__050
      m_output.getMsg(msgBndl_Prko, "__008"),        //__008
      m_output.getMsg(msgBndl_Prko, "__011"),        //__011
      m_output.getMsg(msgBndl_Prko, "__023"),        //__023
      m_output.getMsg(msgBndl_Prko, "__222"),        //__222
      m_output.getMsg(msgBndl_Prko, "__069"),        //__069

      m_output.getMsg(msgBndl_Prko, "__020"),        //__020
      m_output.getMsg(msgBndl_Prko, "__032"),        //__032
      m_output.getMsg(msgBndl_Prko, "__014"),        //__014
      m_output.getMsg(msgBndl_Prko, "__018"),        //__018
      m_output.getMsg(msgBndl_Prkf, "__061"),        //__061
      m_output.getMsg(msgBndl_Prko, "__051"),        // _051
      m_output.getMsg(msgBndl_Prkf, "__062"),        //__062
      m_output.getMsg(msgBndl_Prko, "__015"),        //__015
      m_output.getMsg(msgBndl_Prko, "__019"),        //__019

      m_output.getMsg(msgBndl_Prko, "__024"),        //__024
      m_output.getMsg(msgBndl_Prko, "__148"),        // 148
      m_output.getMsg(msgBndl_Prko, "__149"),        // 149

      m_output.getMsg(msgBndl_Prko, "__033"),        // 033
      m_output.getMsg(msgBndl_Prko, "__047"),        // 047
      m_output.getMsg(msgBndl_Prko, "__039"),        // 039
      m_output.getMsg(msgBndl_Prko, "__043"),        // 043
      m_output.getMsg(msgBndl_Prkf, "__063"),        // 063
      m_output.getMsg(msgBndl_Prkf, "__064"),        // 064
      m_output.getMsg(msgBndl_Prko, "__163"),        // 163
      m_output.getMsg(msgBndl_Prko, "__169"),        // 169
      m_output.getMsg(msgBndl_Prko, "__168"),        // 168
      m_output.getMsg(msgBndl_Prko, "__164"),        // 164
      m_output.getMsg(msgBndl_Prko, "__170"),        // 170
      m_output.getMsg(msgBndl_Prko, "__165"),        // 165
      m_output.getMsg(msgBndl_Prko, "__166"),        // 166
      m_output.getMsg(msgBndl_Prko, "__096"),        // 096
      m_output.getMsg(msgBndl_Prko, "__167"),        // 167
      m_output.getMsg(msgBndl_Prko, "__171"),        // 171
      m_output.getMsg(msgBndl_Prko, "__172"),        // 172
      m_output.getMsg(msgBndl_Prko, "__226"),        // 226
      m_output.getMsg(msgBndl_Prko, "__699"),        // 699
      m_output.getMsg(msgBndl_Prko, "__702"),        // 702
      m_output.getMsg(msgBndl_Prko, "__701"),        // 701
      m_output.getMsg(msgBndl_Prko, "__700"),        // 700
      m_output.getMsg(msgBndl_Prko, "__227"),        // 227

      m_output.getMsg(msgBndl_Prko, "__058"),        // 058
      m_output.getMsg(msgBndl_Prko, "__062"),        // 062
      m_output.getMsg(msgBndl_Prko, "__063"),        // 063
      m_output.getMsg(msgBndl_Prko, "__060"),        // 060

      m_output.getMsg(msgBndl_Prko, "__064"),        // 064
      m_output.getMsg(msgBndl_Prko, "__065"),        // 065
      m_output.getMsg(msgBndl_Prko, "__066"),        // 066
      m_output.getMsg(msgBndl_Prko, "__067"),        // 067
      m_output.getMsg(msgBndl_Prko, "__059"),        // 059
      m_output.getMsg(msgBndl_Prkf, "__055"),        // 055
      // Server pool stuff
      m_output.getMsg(msgBndl_Prko, "__159"),        // 159
      m_output.getMsg(msgBndl_Prko, "__160"),        // 160
      m_output.getMsg(msgBndl_Prko, "__161"),        // 161
      // Configure FUS stuff
      m_output.getMsg(msgBndl_Prko, "__223"),        // 223
      m_output.getMsg(msgBndl_Prko, "__763"),        // 763
      m_output.getMsg(msgBndl_Prko, "__766"),        // 766
      m_output.getMsg(msgBndl_Prko, "__767"),        // 767
      m_output.getMsg(msgBndl_Prko, "__765"),        // 765
      m_output.getMsg(msgBndl_Prko, "__768"),        // 768
      m_output.getMsg(msgBndl_Prko, "__769"),        // 769
      m_output.getMsg(msgBndl_Prko, "__770"),        // 770
      m_output.getMsg(msgBndl_Prko, "__771"),        // 771
      m_output.getMsg(msgBndl_Prko, "__764"),        // 764
      m_output.getMsg(msgBndl_Prkf, "__053"),        // 053
      m_output.getMsg(msgBndl_Prko, "__210"),        // 210
      // Add OCR
      m_output.getMsg(msgBndl_Prko, "__214"),        // 214
      m_output.getMsg(msgBndl_Prko, "__212"),        // 212
      m_output.getMsg(msgBndl_Prko, "__216"),        // 216
      m_output.getMsg(msgBndl_Prko, "__218"),        // 218
      m_output.getMsg(msgBndl_Prko, "__220"),        // 220
      m_output.getMsg(msgBndl_Prko, "__224"),        // 224
      // Database creation
      m_output.getMsg(msgBndl_Prko, "__074"),        // 074
      m_output.getMsg(msgBndl_Prko, "__070"),        // 070
      m_output.getMsg(msgBndl_Prko, "__071"),        // 071
      m_output.getMsg(msgBndl_Prko, "__072"),        // 072
      m_output.getMsg(msgBndl_Prko, "__108"),        // 108
      // Disk management
      m_output.getMsg(msgBndl_Prko, "__106"),        // 106
      m_output.getMsg(msgBndl_Prko, "__107"),        // 107
      m_output.getMsg(msgBndl_Prko, "__073"),        // 073
      m_output.getMsg(msgBndl_Prko, "__075"),        // 075
      m_output.getMsg(msgBndl_Prko, "__109"),        // 109
      m_output.getMsg(msgBndl_Prko, "__110"),        // 110
      m_output.getMsg(msgBndl_Prko, "__111"),        // 111
      m_output.getMsg(msgBndl_Prko, "__228"),        // 228
      // config Cluster
      m_output.getMsg(msgBndl_Prko, "__076"),        // 076
      m_output.getMsg(msgBndl_Prko, "__077"),        // 077
      m_output.getMsg(msgBndl_Prko, "__078"),        // 078
      m_output.getMsg(msgBndl_Prko, "__079"),        // 079
      m_output.getMsg(msgBndl_Prko, "__080"),        // 080
      m_output.getMsg(msgBndl_Prko, "__081"),        // 081
      m_output.getMsg(msgBndl_Prko, "__082"),        // 082
      m_output.getMsg(msgBndl_Prko, "__083"),        // 083
      m_output.getMsg(msgBndl_Prko, "__084"),        // 084
      m_output.getMsg(msgBndl_Prko, "__085"),        // 085
      m_output.getMsg(msgBndl_Prko, "__229"),        // 229
      m_output.getMsg(msgBndl_Prko, "__086"),        // 086
      m_output.getMsg(msgBndl_Prko, "__087"),        // 087
      m_output.getMsg(msgBndl_Prko, "__088"),        // 088
      m_output.getMsg(msgBndl_Prko, "__089"),        // 089
      m_output.getMsg(msgBndl_Prko, "__090"),        // 090
      m_output.getMsg(msgBndl_Prko, "__091"),        // 091
      m_output.getMsg(msgBndl_Prko, "__092"),        // 092
      m_output.getMsg(msgBndl_Prko, "__093"),        // 093
      m_output.getMsg(msgBndl_Prko, "__094"),        // 094
      m_output.getMsg(msgBndl_Prko, "__659"),        // 659
      m_output.getMsg(msgBndl_Prko, "__095"),        // 095
      m_output.getMsg(msgBndl_Prko, "__230"),        // 230

      m_output.getMsg(msgBndl_Prkf, "__428"),        // 428
      m_output.getMsg(msgBndl_Prkf, "__375"),        // 375
      m_output.getMsg(msgBndl_Prkf, "__389"),        // 389
      m_output.getMsg(msgBndl_Prkf, "__391"),        // 391
      m_output.getMsg(msgBndl_Prkf, "__383"),        // 383
      m_output.getMsg(msgBndl_Prkf, "__385"),        // 385
      m_output.getMsg(msgBndl_Prkf, "__379"),        // 379
      m_output.getMsg(msgBndl_Prkf, "__393"),        // 393
      m_output.getMsg(msgBndl_Prkf, "__377"),        // 377
      m_output.getMsg(msgBndl_Prkf, "__381"),        // 381
      m_output.getMsg(msgBndl_Prkf, "__702"),        // 702
      m_output.getMsg(msgBndl_Prkf, "__710"),        // 710
      m_output.getMsg(msgBndl_Prkf, "__387"),        // 387
      m_output.getMsg(msgBndl_Prko, "__103"),        // 103

      m_output.getMsg(msgBndl_Prko, "__733"),        // 733
      m_output.getMsg(msgBndl_Prko, "__735"),        // 735
      m_output.getMsg(msgBndl_Prko, "__738"),        // 738
      m_output.getMsg(msgBndl_Prko, "__739"),        // 739
      m_output.getMsg(msgBndl_Prko, "__734"),        // 734
      m_output.getMsg(msgBndl_Prko, "__740"),        // 740
      m_output.getMsg(msgBndl_Prko, "__736"),        // 736
      m_output.getMsg(msgBndl_Prko, "__737"),        // 737
      m_output.getMsg(msgBndl_Prko, "__742"),        // 742
      m_output.getMsg(msgBndl_Prko, "__741"),        // 741
      // Plugin DB creation 
      m_output.getMsg(msgBndl_Prkf, "__067"),        // 067
   
      // BR export/restore messages
      m_output.getMsg(msgBndl_Prkz, "1041"),         // 1041
      m_output.getMsg(msgBndl_Prkz, "1044"),         // 1044
      m_output.getMsg(msgBndl_Prkz, "1045"),         // 1045
      m_output.getMsg(msgBndl_Prkz, "1040"),         // 1040
      m_output.getMsg(msgBndl_Prkz, "1046"),         // 1046
      m_output.getMsg(msgBndl_Prkz, "1042"),         // 1042
      m_output.getMsg(msgBndl_Prkz, "1043"),         // 1043
      m_output.getMsg(msgBndl_Prkf, "__068"),        // 068

      m_output.getMsg(msgBndl_Prkz, "1047"),         // 1047
      m_output.getMsg(msgBndl_Prkz, "1049", 
         new String [] { m_output.getSupportedExportTypes() } ),  // 1049
      m_output.getMsg(msgBndl_Prkz, "1050"),         // 1050
      m_output.getMsg(msgBndl_Prkz, "1053"),         // 1053
      m_output.getMsg(msgBndl_Prkz, "1054",
         new String [] { m_output.getSupportedExportTypes() } ),  // 1054
      m_output.getMsg(msgBndl_Prkz, "1055"),         // 1055
 
      m_output.getMsg(msgBndl_Prkz, "1051"),         // 1051
      m_output.getMsg(msgBndl_Prkz, "1052"),         // 1052
      m_output.getMsg(msgBndl_Prkz, "1057"),         // 1057
      m_output.getMsg(msgBndl_Prkz, "1056"),         // 1056

      m_output.getMsg(msgBndl_Prko, "__753"),        // 753
      m_output.getMsg(msgBndl_Prko, "__755"),        // 755
      m_output.getMsg(msgBndl_Prko, "__758"),        // 758
      m_output.getMsg(msgBndl_Prko, "__759"),        // 759
      m_output.getMsg(msgBndl_Prko, "__754"),        // 754
      m_output.getMsg(msgBndl_Prko, "__760"),        // 760
      m_output.getMsg(msgBndl_Prko, "__756"),        // 756
      m_output.getMsg(msgBndl_Prko, "__757"),        // 757
      m_output.getMsg(msgBndl_Prko, "__762"),        // 762
      m_output.getMsg(msgBndl_Prko, "__761"),        // 761

      m_output.getMsg(msgBndl_Prko, "__183"),        // 183
      m_output.getMsg(msgBndl_Prko, "__184"),        // 184
      m_output.getMsg(msgBndl_Prko, "__185"),        // 185
      idAddFSsUsage(),
      m_output.getMsg(msgBndl_Prko, "__194"),        // 194
      m_output.getMsg(msgBndl_Prko, "__195"),        // 195
      m_output.getMsg(msgBndl_Prko, "__197"),        // 197
      m_output.getMsg(msgBndl_Prkf, "__106"),        // 106
      m_output.getMsg(msgBndl_Prko, "__196"),        // 196
      m_output.getMsg(msgBndl_Prko, "__200"),        // 200
      m_output.getMsg(msgBndl_Prko, "__201"),        // 201
      m_output.getMsg(msgBndl_Prko, "__198"),        // 198
      m_output.getMsg(msgBndl_Prko, "__199"),        // 199
      m_output.getMsg(msgBndl_Prko, "__225"),        // 225

      m_output.getMsg(msgBndl_Prko, "__716"),        // 716
      m_output.getMsg(msgBndl_Prko, "__717"),        // 717
      m_output.getMsg(msgBndl_Prko, "__719"),        // 719
      m_output.getMsg(msgBndl_Prko, "__718"),        // 718
      m_output.getMsg(msgBndl_Prko, "__721"),        // 721
      m_output.getMsg(msgBndl_Prko, "__722"),        // 722

      m_output.getMsg(msgBndl_Prko, "__363"),        // 363
      m_output.getMsg(msgBndl_Prko, "__364"),        // 364
      m_output.getMsg(msgBndl_Prko, "__369"),        // 369
      m_output.getMsg(msgBndl_Prko, "__366"),        // 366
      m_output.getMsg(msgBndl_Prko, "__361"),        // 361
      m_output.getMsg(msgBndl_Prko, "__362"),        // 362
      m_output.getMsg(msgBndl_Prko, "__365"),        // 365
      m_output.getMsg(msgBndl_Prkf, "__066"),        // 066
      m_output.getMsg(msgBndl_Prkf, "__065"),        // 065
      m_output.getMsg(msgBndl_Prko, "__367"),        // 367

      m_output.getMsg(msgBndl_Prko, "__790"),        // 790
      m_output.getMsg(msgBndl_Prko, "__794"),        // 794
      m_output.getMsg(msgBndl_Prko, "__792"),        // 792
      m_output.getMsg(msgBndl_Prko, "__679"),        // 679
      m_output.getMsg(msgBndl_Prko, "__675"),        // 675
      m_output.getMsg(msgBndl_Prko, "__676"),        // 676
      m_output.getMsg(msgBndl_Prko, "__677"),        // 677
      m_output.getMsg(msgBndl_Prko, "__684"),        // 684
      m_output.getMsg(msgBndl_Prko, "__678"),        // 678
      m_output.getMsg(msgBndl_Prko, "__681"),        // 681
      m_output.getMsg(msgBndl_Prko, "__682"),        // 682
      m_output.getMsg(msgBndl_Prko, "__683"),        // 683
      m_output.getMsg(msgBndl_Prko, "__680"),        // 680
      m_output.getMsg(msgBndl_Prkf, "__076"),        // 076
      m_output.getMsg(msgBndl_Prkf, "__079"),        // 079
      m_output.getMsg(msgBndl_Prkf, "__077"),        // 077
      m_output.getMsg(msgBndl_Prkf, "__078"),        // 078
      m_output.getMsg(msgBndl_Prkf, "__084"),        // 084
      m_output.getMsg(msgBndl_Prkf, "__080"),        // 080
      m_output.getMsg(msgBndl_Prkf, "__083"),        // 083
      m_output.getMsg(msgBndl_Prkf, "__081"),        // 081
      m_output.getMsg(msgBndl_Prkf, "__082"),        // 082
      m_output.getMsg(msgBndl_Prkz, "1095"),         // 1095
      m_output.getMsg(msgBndl_Prkz, "1098"),         // 1098
      m_output.getMsg(msgBndl_Prkz, "1099"),         // 1099
      m_output.getMsg(msgBndl_Prkz, "1100"),         // 1100
      m_output.getMsg(msgBndl_Prkz, "1101"),         // 1101
      m_output.getMsg(msgBndl_Prkz, "1102"),         // 1102
      m_output.getMsg(msgBndl_Prkz, "1103"),         // 1103
      m_output.getMsg(msgBndl_Prkz, "1096"),         // 1096
      m_output.getMsg(msgBndl_Prkz, "1097"),         // 1097
   
      // convert standalone
      m_output.getMsg(msgBndl_Prkf, "__515"),        // 515
      m_output.getMsg(msgBndl_Prkf, "__534"),        // 534
      m_output.getMsg(msgBndl_Prkf, "__519"),        // 519
      m_output.getMsg(msgBndl_Prkf, "__522"),        // 522
      m_output.getMsg(msgBndl_Prkf, "__536"),        // 536
      m_output.getMsg(msgBndl_Prkf, "__528"),        // 528
      m_output.getMsg(msgBndl_Prkf, "__530"),        // 530
      m_output.getMsg(msgBndl_Prkf, "__526"),        // 526

      m_output.getMsg(msgBndl_Prkf, "__258"),        // 258
      m_output.getMsg(msgBndl_Prkf, "__264"),        // 264
      m_output.getMsg(msgBndl_Prkf, "__274"),        // 274
      m_output.getMsg(msgBndl_Prkf, "__272"),        // 272
      m_output.getMsg(msgBndl_Prkf, "__260"),        // 260
      m_output.getMsg(msgBndl_Prkf, "__262"),        // 262
      m_output.getMsg(msgBndl_Prkf, "__266"),        // 266
      m_output.getMsg(msgBndl_Prkf, "__268"),        // 268
      m_output.getMsg(msgBndl_Prkf, "__270"),        // 270

      // db backup to nfs mount point and restore from nfs
      m_output.getMsg(msgBndl_Prkz, "1134"),         // 1134
      m_output.getMsg(msgBndl_Prkz, "1136"),         // 1136
      m_output.getMsg(msgBndl_Prkz, "1137"),         // 1137
      m_output.getMsg(msgBndl_Prkz, "1139"),         // 1139
      m_output.getMsg(msgBndl_Prkz, "1142"),         // 1142
      m_output.getMsg(msgBndl_Prkz, "1140"),         // 1140
      m_output.getMsg(msgBndl_Prkz, "1141"),         // 1141
      // callout upgrade asm
      m_output.getMsg(msgBndl_Prkf, "__400"),        // 400
      m_output.getMsg(msgBndl_Prkf, "__401"),        // 401
      m_output.getMsg(msgBndl_Prkf, "__403"),        // 403
      m_output.getMsg(msgBndl_Prkf, "__402"),        // 402
      m_output.getMsg(msgBndl_Prkf, "__404"),        // 404
      m_output.getMsg(msgBndl_Prkf, "__405"),        // 405
      m_output.getMsg(msgBndl_Prkf, "__406"),        // 406
      m_output.getMsg(msgBndl_Prkf, "__408"),        // 408
      m_output.getMsg(msgBndl_Prkf, "__407"),        // 407
      m_output.getMsg(msgBndl_Prkf, "__409"),        // 409
      // callout crs/tfa installasion:
      m_output.getMsg(msgBndl_Prkf, "__321"),        // 321
      m_output.getMsg(msgBndl_Prkf, "__322"),        // 322
      m_output.getMsg(msgBndl_Prkf, "__326"),        // 326
      m_output.getMsg(msgBndl_Prkf, "__328"),        // 328
      m_output.getMsg(msgBndl_Prkf, "__327"),        // 327
      m_output.getMsg(msgBndl_Prkf, "__323"),        // 323
      m_output.getMsg(msgBndl_Prkf, "__324"),        // 324
      m_output.getMsg(msgBndl_Prkf, "__325"),        // 325
      // change pdb placement
      m_output.getMsg(msgBndl_Prkz, "5052"),         // 5052
      m_output.getMsg(msgBndl_Prkz, "5017"),         // 5017
      m_output.getMsg(msgBndl_Prkz, "5012"),         // 5012
      m_output.getMsg(msgBndl_Prkz, "5013"),         // 5013
      m_output.getMsg(msgBndl_Prkz, "5056"),         // 5056
      m_output.getMsg(msgBndl_Prkz, "5054"),         // 5054
      m_output.getMsg(msgBndl_Prkz, "5005"),         // 5005
      m_output.getMsg(msgBndl_Prkz, "5008"),         // 5008
      m_output.getMsg(msgBndl_Prkz, "5058"),         // 5058
      m_output.getMsg(msgBndl_Prkz, "5009"),         // 5009
      m_output.getMsg(msgBndl_Prkf, "__503"),        // 503
      m_output.getMsg(msgBndl_Prkz, "1231"),         // 1231
      m_output.getMsg(msgBndl_Prkf, "__505"),        // 505
      m_output.getMsg(msgBndl_Prkz, "1224"),         // 1224
      m_output.getMsg(msgBndl_Prkz, "1228"),         // 1228
      m_output.getMsg(msgBndl_Prkz, "1220"),         // 1220
      m_output.getMsg(msgBndl_Prkz, "1223"),         // 1223
      m_output.getMsg(msgBndl_Prkf, "__580"),        // 580
      m_output.getMsg(msgBndl_Prkf, "__581"),        // 581
      m_output.getMsg(msgBndl_Prkf, "__582"),        // 582
      m_output.getMsg(msgBndl_Prkf, "__583"),        // 583
      m_output.getMsg(msgBndl_Prkf, "__584"),        // 584
      m_output.getMsg(msgBndl_Prkf, "__585"),        // 585
      m_output.getMsg(msgBndl_Prkf, "__586"),        // 586
      m_output.getMsg(msgBndl_Prkf, "__587"),        // 587
      m_output.getMsg(msgBndl_Prkf, "__588"),        // 588
      m_output.getMsg(msgBndl_Prkf, "__589"),        // 589
      m_output.getMsg(msgBndl_Prkf, "__547"),        // 547
      m_output.getMsg(msgBndl_Prkf, "__561"),        // 561
      m_output.getMsg(msgBndl_Prkf, "__563"),        // 563
      m_output.getMsg(msgBndl_Prkf, "__555"),        // 555
      m_output.getMsg(msgBndl_Prkf, "__557"),        // 557
      m_output.getMsg(msgBndl_Prkf, "__551"),        // 551
      m_output.getMsg(msgBndl_Prkf, "__565"),        // 565
      m_output.getMsg(msgBndl_Prkf, "__549"),        // 549
      m_output.getMsg(msgBndl_Prkf, "__553"),        // 553
      m_output.getMsg(msgBndl_Prkf, "__559"),        // 559

   };

}
