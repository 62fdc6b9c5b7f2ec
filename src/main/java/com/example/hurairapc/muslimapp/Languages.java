/*
 * Display names of the 42 translation choices. Index i here matches the branch position == i in
 * MainActivity.onPositiveClick, so reordering one breaks the other.
 */
package com.example.hurairapc.muslimapp;

public class Languages
{
    static String[] code={"English","Urdu","Turkish","Persian","Hindi","Bangla","Malaysian","Indonesian","Chinese","Spanish","German","Albanian","Amazigh","Amharic","Azerbaijani","Bosnian","Bulgarian","Czech","Dutch","French","Hausa","Italian","Japanese","Korean","Kurdish","Malay","Norwegian","Pashto","Polish","Portuguese","Romanian","Russian","Sindhi","Somali","Swahili","Swedish","Tajik","Tamil","Tatar","Thai","Uyghur","Uzbek"};
}
