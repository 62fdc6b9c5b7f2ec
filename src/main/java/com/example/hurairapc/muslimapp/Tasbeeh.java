/*
 * Counter screen where each forward tap plays a seven-frame animation and a sound and adds one to
 * the count, and reset sets the count back to zero. The count is held both in the count field and
 * in countText. onDestroy writes the label's text to preferences and onCreate reads it back, so
 * the count survives leaving the screen and activity recreation such as rotation.
 */
package com.example.hurairapc.muslimapp;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Tasbeeh extends AppCompatActivity {
    ImageView tasbeehImage;

    Button forwardButton;
    Button resetButton;
    TextView countText;
    MediaPlayer mForwardPlayer;
    MediaPlayer mBackwardPlayer;

    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tasbeh);


        tasbeehImage = findViewById(R.id.im);
        forwardButton = findViewById(R.id.button);
        resetButton = findViewById(R.id.button3);
        countText = findViewById(R.id.textView3);
        mForwardPlayer = MediaPlayer.create(this, R.raw.tasbeehforward);
        mBackwardPlayer = MediaPlayer.create(this, R.raw.backward);


        // The count is stored as the displayed text under key "count" in prefs "vh" and counting
        // goes on from it. On first launch the default is "", so the label starts empty.
        SharedPreferences prefs = getSharedPreferences("vh", MODE_PRIVATE);
        String restoredText = prefs.getString("count", "");
        countText.setText(restoredText);
        // Only label text written by this class is saved, either "0" or String.valueOf(count), so
        // parseInt receives digits.
        count = restoredText.isEmpty() ? 0 : Integer.parseInt(restoredText);


        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new one-shot drawable is built on each tap; its seven 30 ms frames play once
                // in 210 ms and it stops on the last frame.
                AnimationDrawable ad = new AnimationDrawable();
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh1), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh2), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh3), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh4), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh5), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh6), 30);
                ad.addFrame(getResources().getDrawable(R.drawable.tasbeeh7), 30);

                ad.setOneShot(true);
                ad.start();

                tasbeehImage.setImageDrawable(ad);
                mForwardPlayer.start();
                // count and the label change together, e.g. 41 becomes 42, because onDestroy saves
                // the label rather than the field.
                count++;


                countText.setText(String.valueOf(count));


            }


        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countText.setText("0");

                count = 0;

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving reads countText, which holds the same number as count because every change
        // updates both. The players are released last and must not be started afterwards.
        SharedPreferences pref = getSharedPreferences("vh", MODE_PRIVATE);
        pref.edit().putString("count", countText.getText().toString()).apply();
        mForwardPlayer.release();
        mBackwardPlayer.release();


    }

}
