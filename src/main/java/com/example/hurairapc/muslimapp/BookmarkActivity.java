/*
 * Shows every stored bookmark as a tappable row of sura names, and tapping one starts the reader
 * activity at that sura. The bookmarks are read from the database once in onCreate and captured by
 * the adapter, so bookmarks added elsewhere appear only when this activity is created again.
 */
package com.example.hurairapc.muslimapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<BookmarkObj> bookmarks = new SQLiteDatabaseHandler(this).allBookmarks();

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, Color.GRAY, 1));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the row; the row
                // from simple_list_item_1 is itself a TextView, which is why binding casts
                // itemView.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final BookmarkObj bookmarkObj = bookmarks.get(position);
                ((TextView) holder.itemView).setText(bookmarkObj.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BookmarkActivity.this, start.class);
                        // The id holds the sura position as a string, e.g. "1", so it is parsed
                        // back to the int that start reads as its "sura" extra.
                        startActivity(intent.putExtra("sura", Integer.parseInt(bookmarkObj.getId())));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return bookmarks.size();
            }
        });
        setContentView(recyclerView);
    }
}
