/*
 * Turns the drama label from the DRAMA extra into a raw resource name and reads a list of strings
 * from that resource through GetYoutubeData. It then adds one white-text button per string to the
 * layout, sized by the screen's size class. Tapping a button opens DramaDetailActivity with the
 * button's text as the GET_DRAMA search keyword.
 */
package com.raltalix.ethiopiantvdrama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class DramaNameActivity extends Activity {
    private Utility utility =new Utility();
    private GetYoutubeData getYoutubeData =new GetYoutubeData();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drama_name);
        Intent intent=getIntent();
        Context context=getBaseContext();
        String text=intent.getStringExtra("DRAMA");
        LinearLayout linearLayout=findViewById(R.id.linear_lay_drama);
       TextView textView=findViewById(R.id.text_drama_title);
       textView.setText(text);
        String fileText=utility.getFileName(text);


       int textSize=getSizeName(context);
        // getIdentifier returns 0 when no raw resource has that name, and getRawId then receives
        // 0.
        int fileId = getResources().getIdentifier(utility.getFileName(text), "raw", getPackageName());
        int idButton= getResources().getIdentifier("button_back_1", "drawable", getPackageName());
        ArrayList<String> stringArrayList=getYoutubeData.getRawId(fileId,context);
        // Buttons appear in the order of the returned list.
        for( int i=0; i<stringArrayList.size(); i++)
        {
            Button btn = new Button(this);
            String textName=stringArrayList.get(i);

            btn.setText(textName);
            btn.setTextColor(Color.WHITE);
            btn.setBackgroundResource(idButton);
            btn.setTextSize(textSize);
            // add button to the layout
            linearLayout.addView(btn);
            btn.setOnClickListener(getOnClickResult(btn));
        }

    }
    /**
     * The text is read from the button itself at click time, so each listener is tied to its own
     * button.
     */
    View.OnClickListener getOnClickResult(final Button button)
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textKeywords=button.getText().toString();
                Intent dramaIntent=new Intent(DramaNameActivity.this,DramaDetailActivity.class);
               dramaIntent.putExtra("GET_DRAMA",textKeywords);
               startActivity(dramaIntent);
            }
        };
    }
    /**
     * Maps the screen size bucket to a text size, which setTextSize treats as sp: small gives 30,
     * normal 40, large 50, extra large 60, and undefined or any other value 45. For example, a
     * normal-size phone gets 40.
     */
    private static int getSizeName(Context context) {

        // The mask keeps only the size bits of screenLayout and drops the other layout flags.
        int density = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        switch(density)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return 30;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return 40;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return 50;

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return 60;

            default:
                return 45;
        }
    }
}
