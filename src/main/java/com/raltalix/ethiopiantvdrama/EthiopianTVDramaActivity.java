/*
 * Start screen: its callActivity passes the clicked button's text to DramaNameActivity in the
 * DRAMA extra.
 */
package com.raltalix.ethiopiantvdrama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class EthiopianTVDramaActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ethiopian_tv_drama);

    }

    /**
     * Public, with a single View parameter, as a layout onClick attribute needs. The view must be
     * a Button, or the cast throws.
     */
    public void callActivity(View view){
        Button btn=(Button)view;
        String text=btn.getText().toString();

        Intent intent =new Intent(this, DramaNameActivity.class);
        intent.putExtra("DRAMA",text);

        this.startActivity(intent);
    }
}
