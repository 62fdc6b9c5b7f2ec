/*
 * Serves two screens from one activity, chosen by the "sura" extra: without it, the sura names of
 * the current translation file are listed, a tap relaunches this activity for that sura and a long
 * press stores it as a bookmark; with it, that sura's ayas are shown beside the Arabic ones. Both
 * screens come from read, which parses an assets XML file into names and per-sura aya lists.
 */
package com.example.hurairapc.muslimapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

public class start extends AppCompatActivity {
    ListView list;
    /**
     * Filled by read in onCreate; the long-press handler looks names up here by list position.
     */
    ArrayList<String> suraNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);

        ArrayList<ArrayList<String>> translation = read(CONSTANT.SIMPLEQURANTEXTNAME, suraNames);

        // With a sura in the intent, its ayas are shown beside the Arabic; else the suras are listed.
        int sura = getIntent().getIntExtra("sura", -1);
        if (sura >= 0) {
            // The Arabic file is parsed in full for its ayas only, so its names go to a throwaway
            // list; its sura order must match the translation's, since both are indexed by the
            // same position.
            ArrayList<ArrayList<String>> arabic = read("ara.xml", new ArrayList<String>());
            list.setAdapter(new CustomListAdapter1(this, translation.get(sura), arabic.get(sura), sura));
            return;
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, suraNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                startActivity(new Intent(start.this, start.class).putExtra("sura", pos));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                BookmarkObj bookmarkObj = new BookmarkObj();
                bookmarkObj.setId(String.valueOf(pos));
                bookmarkObj.setName(suraNames.get(pos));
                bookmarkObj.setIsBookmark("true");
                new SQLiteDatabaseHandler(start.this).addBookmark(bookmarkObj);
                Toast.makeText(start.this, "Bookmarked " + suraNames.get(pos), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * Reads an assets file of the form quran/sura(name)/aya(text): adds each sura's name to names
     * and returns each sura's ayas.
     */
    ArrayList<ArrayList<String>> read(String file, ArrayList<String> names) {
        ArrayList<ArrayList<String>> suras = new ArrayList<>();
        try (InputStream in = getAssets().open(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Only start tags matter: an aya is added to the latest sura, so every aya must follow
            // its sura tag.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("sura")) {
                    names.add(parser.getAttributeValue(null, "name"));
                    suras.add(new ArrayList<String>());
                } else if (parser.getName().equals("aya")) {
                    suras.get(suras.size() - 1).add(parser.getAttributeValue(null, "text"));
                }
            }
        } catch (Exception e) {
            // Any I/O or parse error, such as a missing asset, is rethrown unchecked and so fails
            // onCreate.
            throw new RuntimeException(e);
        }
        return suras;
    }
}
