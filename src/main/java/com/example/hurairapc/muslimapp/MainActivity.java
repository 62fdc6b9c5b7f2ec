/*
 * Home screen whose six-tile grid starts other activities, opens a language dialog or opens an
 * external page. The translation file is held in the static CONSTANT.SIMPLEQURANTEXTNAME. onCreate
 * sets it from the device locale and onPositiveClick overwrites it with the dialog's pick, so
 * whichever of the two runs last decides the file. The dialog is opened through the static
 * languageDialogListener, which passes the current position in its arguments, and the picked index
 * returns through the AlertPositiveListener callback.
 */
package com.example.hurairapc.muslimapp;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import java.util.Locale;

public class MainActivity extends AppCompatActivity implements
        AlertDialogRadio.AlertPositiveListener {
    public static boolean ta;
    /**
     * Set to true after every grid tap, whichever tile was hit, and never reset in this class.
     */
    public static boolean gridTapped;
    GridView grid;
    /**
     * Starts at 0, which maps to eng.xml, on each new instance, so after the activity is recreated
     * the dialog receives 0 again rather than the earlier pick.
     */
    int position = 0;
    Context cont = this;
    /**
     * tileNames and imageId are parallel arrays, and grid positions in the click handler follow
     * their order.
     */
    String[] tileNames = {"Holy Quran", "Language Selector", "Like Us", "Tasbeeh Counter", "Kaaba Direction", "Bookmark"};
    int[] imageId = {R.drawable.quranicon, R.drawable.langselecticon, R.drawable.prayertimeicon, R.drawable.tasbeehicon, R.drawable.qiblaicon, R.drawable.bookmark};

    /**
     * Static so other code can open the same dialog. It is rebuilt in each onCreate and captures
     * the activity that created it, whose position and fragment manager it uses.
     */
    public static View.OnClickListener languageDialogListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        // Assigned before the grid listener so the tile-1 branch can call it; as an anonymous
        // class inside onCreate, getFragmentManager and position refer to this activity.
        languageDialogListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle args = new Bundle();
                args.putInt("position", position); // save the position to Bundle

                alertDialog.setArguments(args); // set arguments (save the bundle ) to alertDialog

                alertDialog.show(fm, "alert_dialog_radio");
            }
        };

        CustomGrid adapter = new CustomGrid(MainActivity.this, tileNames, imageId);
        grid = findViewById(R.id.gridView1);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                // Positions follow tileNames: 0 opens start, 1 runs the language dialog listener,
                // 2 the external page, 3 Tasbeeh, 4 kaba and 5 BookmarkActivity.
                if (pos == 0) {
                    Intent intent = new Intent(MainActivity.this, start.class);
                    startActivity(intent);
                } else if (pos == 1) {
                    languageDialogListener.onClick(view);
                } else if (pos == 2) {
                    // open the page in the Facebook app, or in the browser if the app is missing
                    try {
                        // If no installed app handles the fb: scheme, startActivity throws
                        // ActivityNotFoundException and the catch opens the https address instead.
                        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "100000000000000"));
                        startActivity(facebookIntent);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/Example-Page-" + "100000000000000")));
                    }
                } else if (pos == 3) {
                    Intent intent = new Intent(MainActivity.this, Tasbeeh.class);
                    startActivity(intent);

                } else if (pos == 4) {
                    Intent intent = new Intent(MainActivity.this, kaba.class);
                    startActivity(intent);
                } else if (pos == 5) {
                    Intent intent = new Intent(MainActivity.this, BookmarkActivity.class);
                    startActivity(intent);
                }

                gridTapped = true;

            }
        });
        // Registers the FontAwesome icon module with Iconify so views using its icon names can
        // draw them.
        Iconify.with(new FontAwesomeModule());

        // Only the three-letter codes listed below select their own file; any other locale falls
        // back to eng.xml. Chinese (zho) and Malay (msa) have their files under chi and mal.
        String language = Locale.getDefault().getISO3Language();

        // Runs on every onCreate, so a recreated activity (for example after rotation) replaces a
        // translation picked in the dialog with the locale default. A device set to French reports
        // fra, which is not listed, so eng.xml is used even though the dialog offers French.xml.
        // ara selects ara.xml, a file the dialog never offers.
        if (language.equals("ara") || language.equals("ben") || language.equals("zho") || language.equals("deu") || language.equals("eng") || language.equals("fas") || language.equals("hin") || language.equals("ind") || language.equals("msa") || language.equals("spa") || language.equals("tur") || language.equals("urd"))
            CONSTANT.SIMPLEQURANTEXTNAME = language.replace("zho", "chi").replace("msa", "mal") + ".xml";
        else CONSTANT.SIMPLEQURANTEXTNAME = "eng.xml";
    }

    /**
     * Maps the dialog's chosen index to a translation file name. Indices 0 to 10 give the same
     * three-letter names the locale check in onCreate produces. Any index outside 0 to 41 still
     * updates position but leaves the previous file name in place.
     */
    @Override
    public void onPositiveClick(int position) {
        // Stored so the next dialog opened from languageDialogListener preselects this choice.
        this.position = position;
        {
            if (this.position == 0) {
                CONSTANT.SIMPLEQURANTEXTNAME = "eng.xml";
            } else if (this.position == 1) {
                CONSTANT.SIMPLEQURANTEXTNAME = "urd.xml";
            } else if (this.position == 2) {
                CONSTANT.SIMPLEQURANTEXTNAME = "tur.xml";
            } else if (this.position == 3) {
                CONSTANT.SIMPLEQURANTEXTNAME = "fas.xml";
            } else if (this.position == 4) {
                CONSTANT.SIMPLEQURANTEXTNAME = "hin.xml";
            } else if (this.position == 5) {
                CONSTANT.SIMPLEQURANTEXTNAME = "ben.xml";
            } else if (this.position == 6) {
                CONSTANT.SIMPLEQURANTEXTNAME = "mal.xml";
            } else if (this.position == 7) {
                CONSTANT.SIMPLEQURANTEXTNAME = "ind.xml";
            } else if (this.position == 8) {
                CONSTANT.SIMPLEQURANTEXTNAME = "chi.xml";
            } else if (this.position == 9) {
                CONSTANT.SIMPLEQURANTEXTNAME = "spa.xml";
            } else if (this.position == 10) {
                CONSTANT.SIMPLEQURANTEXTNAME = "deu.xml";
            } else if (this.position == 11) {
                // From here the file name is the language name exactly as spelled in
                // Languages.code, e.g. position 19 gives French.xml.
                CONSTANT.SIMPLEQURANTEXTNAME = "Albanian.xml";
            } else if (this.position == 12) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Amazigh.xml";
            } else if (this.position == 13) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Amharic.xml";
            } else if (this.position == 14) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Azerbaijani.xml";
            } else if (this.position == 15) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Bosnian.xml";
            } else if (this.position == 16) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Bulgarian.xml";
            } else if (this.position == 17) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Czech.xml";
            } else if (this.position == 18) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Dutch.xml";
            } else if (this.position == 19) {
                CONSTANT.SIMPLEQURANTEXTNAME = "French.xml";
            } else if (this.position == 20) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Hausa.xml";
            } else if (this.position == 21) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Italian.xml";
            } else if (this.position == 22) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Japanese.xml";
            } else if (this.position == 23) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Korean.xml";
            } else if (this.position == 24) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Kurdish.xml";
            } else if (this.position == 25) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Malay.xml";
            } else if (this.position == 26) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Norwegian.xml";
            } else if (this.position == 27) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Pashto.xml";
            } else if (this.position == 28) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Polish.xml";
            } else if (this.position == 29) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Portuguese.xml";
            } else if (this.position == 30) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Romanian.xml";
            } else if (this.position == 31) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Russian.xml";
            } else if (this.position == 32) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Sindhi.xml";
            } else if (this.position == 33) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Somali.xml";
            } else if (this.position == 34) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Swahili.xml";
            } else if (this.position == 35) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Swedish.xml";
            } else if (this.position == 36) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Tajik.xml";
            } else if (this.position == 37) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Tamil.xml";
            } else if (this.position == 38) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Tatar.xml";
            } else if (this.position == 39) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Thai.xml";
            } else if (this.position == 40) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Uyghur.xml";
            } else if (this.position == 41) {
                CONSTANT.SIMPLEQURANTEXTNAME = "Uzbek.xml";
            }
        }
    }

    /**
     * Adds nothing to the superclass; the translation choice is not re-read or re-applied when the
     * screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
