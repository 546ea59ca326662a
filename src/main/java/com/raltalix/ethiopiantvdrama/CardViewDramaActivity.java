/*
 * Activity that only shows the card layout, the same layout DramaAdapter inflates for each list
 * row.
 */
package com.raltalix.ethiopiantvdrama;

import android.app.Activity;
import android.os.Bundle;

public class CardViewDramaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_view_drama);
    }
}
