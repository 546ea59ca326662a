/*
 * Turns video description text into keywords, file names and pairs of search terms, and it parses,
 * orders and formats video records. Three methods share one pattern: they test the text against
 * fixed phrases with contains and return the result of the first phrase found, so branch order
 * decides the outcome when a text holds several phrases. getMillionViewsVideo builds VideoSearch
 * objects from semicolon-separated strings. sortByValue and sortByDateTime then put such a list
 * into an insertion-ordered map, sorted by view count or by publish time. The other methods format
 * a date, a view count and a coloured, bolded SpannableString, and no state is kept between calls.
 */
package com.raltalix.ethiopiantvdrama;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.api.client.util.DateTime;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declares no fields, so every instance behaves the same and the methods can be called in any
 * order, on one instance or on several.
 */
public class Utility {

    /**
     * Picks a keyword string for a description by testing fixed phrases in order with contains.
     * The first phrase found decides the result, and later branches are not tried. A description
     * that contains none of the phrases gets the default at the end. A null description throws
     * NullPointerException at the first contains call. Many results join alternatives with '|'.
     * Some put spaces around the bar, as in the "Tireta | " result, so the pieces are not trimmed
     * in the same way.
     */
    String getKeywords(final String videoDescription) {
        // This starting value is never returned, because every path through the chain below
        // assigns keywords before the return.
        String keywords = "";

        // Matching finds a substring anywhere in the text, and the first hit wins. When one tested
        // phrase contains another, whichever is tested first decides the result, so moving a
        // branch can change the keywords that existing descriptions receive.
        if (videoDescription.contains("\u1230\u1295\u1230\u1208\u1275"))
            keywords = "Senselet Drama|\u1230\u1295\u1230\u1208\u1275 \u121d\u12d5\u122b\u134d";
        else if (videoDescription.contains("\u1308\u1218\u1293"))
            keywords = "Gemena Drama|\u1308\u1218\u1293 \u12f5\u122b\u121b";
        else if (videoDescription.contains("\u1264\u1276\u127d"))
            keywords = "betoch comedy|betoch drama";
        else if (videoDescription.contains("\u12c8\u120b\u1348\u1295"))
            keywords = "Welafen Drama|\u12c8\u120b\u1348\u1295 \u121d\u12d5\u122b\u134d";
        else if (videoDescription.contains("\u12a0\u12e8\u122d \u1260\u12a0\u12e8\u122d"))
            keywords = "Ayer Bayer|\u12a0\u12e8\u122d \u1260\u12a0\u12e8\u122d";
        else if (videoDescription.contains("\u12a0\u121c\u1295"))
            keywords = "\u12a0\u121c\u1295|Amen Drama";
        else if (videoDescription.contains("\u12f3\u1293"))
            keywords = "Dana Drama";
        else if (videoDescription.contains("\u12cb\u12dc\u121b"))
            keywords = "Wazema Drama";
        else if (videoDescription.contains("\u121e\u130b\u127e\u1279"))
            keywords = "Mogachoch";
        else if (videoDescription.contains("\u1218\u1208\u12a8\u1275"))
            keywords = "\u1218\u1208\u12a8\u1275";
        else if (videoDescription.contains("\u12d8\u1218\u1295"))
            keywords = "\u12d8\u1218\u1295";
        else if (videoDescription.contains("\u1230\u12cd \u1208 \u1230\u12cd"))
            keywords = "Sew Le Sew";
        else if (videoDescription.contains("\u127d\u120e\u1275"))
            keywords = "CHELOT";
        else if (videoDescription.contains("\u123b\u121e"))
            keywords = "\u123b\u121e";
        else if (videoDescription.contains("\u12a0\u123b\u122b"))
            keywords = "Ashara";
        else if (videoDescription.contains("\u1245\u1265\u1265\u120d"))
            keywords = "Kebebel";
        else if (videoDescription.contains("\u12e8\u1270\u1240\u1260\u1228\u12cd"))
            keywords = "\u12e8\u1270\u1240\u1260\u1228\u12cd";
        else if (videoDescription.contains("\u1260\u1240\u1293\u1275 \u1218\u12ab\u12a8\u120d"))
            keywords = "\u1260\u1240\u1293\u1275 \u1218\u12ab\u12a8\u120d";
        else if (videoDescription.contains("\u12a0\u1208\u121d \u12d8\u1320\u129d"))
            keywords = "\u12a0\u1208\u121d \u12d8\u1320\u129d";
        else if (videoDescription.contains("\u130e\u1228\u1264\u1273\u121e\u1279"))
            keywords = "\u130e\u1228\u1264\u1273\u121e\u1279";
        else if (videoDescription.contains("\u12e8\u1264\u1275 \u1235\u122b"))
            keywords = "\u12e8\u1264\u1275 \u1235\u122b";
        else if (videoDescription.contains("\u134d\u1245\u122d \u12a5\u1235\u12a8 \u1218\u1243\u1265\u122d"))
            keywords = "fikir eske mekabir|\u134d\u1245\u122d \u12a5\u1235\u12a8 \u1218\u1243\u1265\u122d";
        else if (videoDescription.contains("\u12a6\u122e\u121b\u12ed"))
            keywords = "\u12a6\u122e\u121b\u12ed-music|Oromay";
        else if (videoDescription.contains("550 \u12f5\u122b\u121b"))
            keywords = "550 Drama";
        else if (videoDescription.contains("\u1240\u132d\u1295 \u134d\u1245\u122d"))
            keywords = "Qechen Fikir";
        else if (videoDescription.contains("\u12c8\u134c \u1246\u1218\u127d"))
            keywords = "\u12c8\u134c \u1246\u1218\u127d";
        else if (videoDescription.contains("\u121b\u121d\u123b"))
            keywords = "\u121b\u121d\u123b";
        else if (videoDescription.contains("\u12e8\u121b\u12d5\u1260\u120d \u12cb\u1293\u1270\u129e\u127d \u1260\u122c\u12f5\u12ee"))
            keywords = "Yemaebel wanategnoch Ethiopian Radio Drama";
        else if (videoDescription.contains("\u12a0\u120d\u130b \u1263\u120d\u130b"))
            keywords = "Alga balga";
        else if (videoDescription.contains("\u12e8\u129b \u12f5\u122b\u121b"))
            keywords = "\u12e8\u129b \u12f5\u122b\u121b";
        else if (videoDescription.contains("\u1325\u1241\u122d \u12f0\u121d"))
            keywords = "\u1325\u1241\u122d \u12f0\u121d|Tikur Dem";
        else if (videoDescription.contains("\u1291\u122e\u12a0\u127d\u1295"))
            keywords = "Nuroachen";
        else if (videoDescription.contains("\u1291\u122e \u1260\u12d8\u12f4"))
            keywords = "\u1291\u122e \u1260\u12d8\u12f4 \u12f5\u122b\u121b|Nuro Bezede Drama";
        else if (videoDescription.contains("\u12f0\u1295\u1265 \u136d"))
            keywords = "Denb 5|Demb -woon -Ettu -Xew | \u12f0\u1295\u1265 \u136d";
        else if (videoDescription.contains("\u12a5\u1295\u1245\u134d\u1275"))
            keywords = "Enkifat";
        else if (videoDescription.contains("\u12a8\u121c\u12f3\u120d\u12eb\u12cd..."))
            keywords = "Kemedalyaw|\u12a8\u121c\u12f3\u120d\u12eb\u12cd";
        else if (videoDescription.contains("\u12e8\u121b\u12d5\u1260\u120d \u12cb\u1293\u1270\u129e\u127d \u1260\u122c\u12f5\u12ee"))
            keywords = "Yemaebel wanategnoch Ethiopian Radio Drama";
        else if (videoDescription.contains("\u12e8\u12a0\u12ed\u12f3 \u12e8\u121b\u1290 \u12a5\u12cd\u1290\u1270\u129b \u12e8\u1205\u12ed\u12c8\u1275 \u1273\u122a\u12ad"))
            keywords = "\u12e8\u12a0\u12ed\u12f3 \u12e8\u121b\u1290 \u12a5\u12cd\u1290\u1270\u129b \u12e8\u1205\u12ed\u12c8\u1275 \u1273\u122a\u12ad";
        else if (videoDescription.contains("\u1233\u1264\u120b"))
            keywords = "\u1233\u1264\u120b";
        else if (videoDescription.contains("\u12a8\u1261\u1235\u12ab\u12c9 \u1260\u1235\u1270\u1300\u122d\u1263 \u12f5\u1295\u130d\u120d \u12c9\u1260\u1275"))
            keywords = "\u12a8\u1261\u1235\u12ab\u12c9 \u1260\u1235\u1270\u1300\u122d\u1263";
        else if (videoDescription.contains("\u1260\u1243 \u12a5\u1295\u1202\u12f5"))
            keywords = "\u1260\u1243 \u12a5\u1295\u1202\u12f5";
        else if (videoDescription.contains("\u12f4\u122d\u1276\u130b\u12f3"))
            keywords = "\u12f4\u122d\u1276\u130b\u12f3|Deretogada";
        else if (videoDescription.contains("\u1353\u1352\u12ee \u1275\u1228\u12ab"))
            keywords = "\u1353\u1352\u12ee \u1275\u1228\u12ab";
        else if (videoDescription.contains("\u12e8\u1210\u1260\u123b \u1300\u1265\u12f1 \u12a5\u12cd\u1290\u1270\u129b \u1273\u122a\u12ad \u1275\u1228\u12ab"))
            keywords = "\u12e8\u1210\u1260\u123b \u1300\u1265\u12f1 \u12a5\u12cd\u1290\u1270\u129b \u1273\u122a\u12ad \u1275\u1228\u12ab";
        else if (videoDescription.contains("\u12a0\u120d\u12ac\u121a\u1235\u1271"))
            keywords = "\u12a0\u120d\u12ac\u121a\u1235\u1271";
        else if (videoDescription.contains("\u12a0\u132b\u132d\u122d \u1275\u1228\u12ab\u12ce\u127d"))
            keywords = "\u12a0\u132b\u132d\u122d \u1275\u1228\u12ab\u12ce\u127d";
        else if (videoDescription.contains("\u12a0\u1295\u12f5 \u1208\u1293\u1271 \u1273\u122a\u12ab\u12ca \u120d\u1265 \u12c8\u1208\u12f5"))
            keywords = "\u12a0\u1295\u12f5 \u1208\u1293\u1271 \u1273\u122a\u12ab\u12ca \u120d\u1265 \u12c8\u1208\u12f5";
        else if (videoDescription.contains("\u120c\u120b \u12a0\u1295\u12f5 \u1240\u1295"))
            keywords = "\u120c\u120b \u12a0\u1295\u12f5 \u1240\u1295";
        else if (videoDescription.contains("\u12c8\u1295\u1300\u1208\u129b\u12c9 \u12f3\u129b"))
            keywords = "Wenjelegnaw Dagna|\u12c8\u1295\u1300\u1208\u129b\u12c9 \u12f3\u129b";
        else if (videoDescription.contains("\u12a5\u134e\u12ed\u1273"))
            keywords = "The Count of Monte Cristo a Novel Narrated by Fana Radio";
        else if (videoDescription.contains("\u1275\u122d\u1273"))
            keywords = "Tireta | \u1275\u122d\u1273";
        else if (videoDescription.contains("\u121d\u1295 \u120d\u1273\u12d8\u12dd?"))
            keywords = "Min Letazez |\u121d\u1295 \u120d\u1273\u12d8\u12dd? ";
        else if (videoDescription.contains("\u1265\u122b\u12d8\u122d\u120a \u1232\u1235\u1270\u122d\u120a"))
            keywords = "\u1265\u122b\u12d8\u122d\u120a \u1232\u1235\u1270\u122d\u120a | Brotherly Sisterly Ethiopian Comedy";
        else if (videoDescription.contains("\u12e8\u12f0\u1235\u1273 \u12f0\u1234\u1275"))
            keywords = "YeDesta Deset | \u12e8\u12f0\u1235\u1273 \u12f0\u1234\u1275";
        else if (videoDescription.contains("\u121a\u12db\u1295"))
            keywords = "MIZAN drama | \u121a\u12db\u1295 drama";
        else if (videoDescription.contains("\u1234\u1276\u1279"))
            keywords = "Setochu \u12f5\u122b\u121b | \u1234\u1276\u1279 \u12f5\u122b\u121b";
        else if (videoDescription.contains("\u12a8\u134d \u12a8\u134d"))
            keywords = "Kef Kef comdey | \u12a8\u134d \u12a8\u134d comdey";
        else if (videoDescription.contains("\u12e8\u120d\u1265 \u130c\u1325"))
            keywords = "Yelib Get | \u12e8\u120d\u1265 \u130c\u1325";
        else if (videoDescription.contains("\u12a8\u1270\u12d8\u130b\u12cd \u12f6\u1234"))
            keywords = "Ketezegaw Dose";
        else if (videoDescription.contains("\u12f0\u122d\u1236 \u1218\u120d\u1235"))
            keywords = "Derso Mels | \u12f0\u122d\u1236 \u1218\u120d\u1235";
        else if (videoDescription.contains("\u12e8\u12a5\u121b\u121b \u1264\u1275"))
            keywords = "YeEmama Bet | \u12e8\u12a5\u121b\u121b \u1264\u1275";
        else if (videoDescription.contains("\u12d3\u1208\u121c"))
            keywords = "aleme sitcom | \u12d3\u1208\u121c sitcom";
        else if (videoDescription.contains("\u12a0\u1295\u12f5 \u1208\u12a0\u121d\u1235\u1275"))
            keywords = "\u12a0\u1295\u12f5 \u1208\u12a0\u121d\u1235\u1275| ande le amest";
        else if (videoDescription.contains("\u12d8\u1320\u1290\u129b\u12cd \u123a\u1205"))
            keywords = "Zetenegnaw Shi| \u12d8\u1320\u1290\u129b\u12cd \u123a\u1205";
        else if (videoDescription.contains("\u1218\u12cd\u12f0\u12f5\u1295 \u134d\u1208\u130b"))
            keywords = "Mewdedin Filega|\u1218\u12cd\u12f0\u12f5\u1295 \u134d\u1208\u130b";
        else if (videoDescription.contains("\u121d\u120d\u1230\u1275"))
            keywords = "Milset|\u121d\u120d\u1230\u1275";
        else if (videoDescription.contains("\u1290\u1245\u12d5"))
            keywords = "Nek'e Ethiopian Sitcom|\u1290\u1245\u12d5";
        else if (videoDescription.contains("\u130e\u1306"))
            keywords = "gojo tigrigna drama|\u130e\u1306 \u12f5\u122b\u121b";
        else if (videoDescription.contains("\u1275\u1295\u123f \u1353\u122d\u120b\u121b"))
            keywords = "\u1275\u1295\u123f \u1353\u122d\u120b\u121b|Tinishwa Parlama";
        else if (videoDescription.contains("\u12e8\u123b\u121b \u12d5\u1295\u1263"))
            keywords = "\u12e8\u123b\u121b \u12d5\u1295\u1263|Yeshama Emba";
        else if (videoDescription.contains("\u12e8\u12a8\u122d\u121e\u1230\u12cd"))
            keywords = "Yekermosew|\u12e8\u12a8\u122d\u121e\u1230\u12cd";
        else if (videoDescription.contains("\u12e8\u1273\u1230\u1229 \u120d\u1266\u127d"))
            keywords = "Yetaseru Leboch|\u12e8\u1273\u1230\u1229 \u120d\u1266\u127d";
        else if (videoDescription.contains("Hiree"))
            keywords = "Hiree drama|Hiree";
        else if (videoDescription.contains("Amaasiloo"))
            keywords = "Diraamaa Amaasiloo|Amaasiloo";
        else if (videoDescription.contains("SAKAALLAA"))
            keywords = "SAKAALLAA-1|SAKAALLAA";
        else if (videoDescription.contains("\u1266\u1278\u122b"))
            keywords = "Bochera|\u1266\u1278\u122b";
        else if (videoDescription.contains("\u12c8\u130b \u12c8\u130b"))
            keywords = "Wega Wega|\u12c8\u130b \u12c8\u130b";
        else if (videoDescription.contains("\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273"))
            keywords = "\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273 \u1328\u12cb\u1273|\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273";
        else if (videoDescription.contains("50 \u1233\u1295\u1272\u121d"))
            keywords = "50 santim|50 \u1233\u1295\u1272\u121d";
        else if (videoDescription.contains("\u12a0\u123d\u1219\u1228\u129b\u12cd \u12f0\u1265\u1270\u122b"))
            keywords = "Asmuregnaw Debtera|\u12a0\u123d\u1219\u1228\u129b\u12cd \u12f0\u1265\u1270\u122b";
        else if (videoDescription.contains("\u12dc\u12f6+\u12f5\u122d\u1239"))
            keywords = "\u12dc\u12f6 + \u12f5\u122d\u1239|\u12dc\u12f6+\u12f5\u122d\u1239";
        else if (videoDescription.contains("\u12e8\u12f0\u12a8\u1219 \u12a0\u12f5\u12ad\u121e\u127d"))
            keywords = "Yedekemu Adkmoch|\u12e8\u12f0\u12a8\u1219 \u12a0\u12f5\u12ad\u121e\u127d";
        else if (videoDescription.contains("\u130b\u123d \u1326\u1234"))
            keywords = "Gash Tose|\u130b\u123d \u1326\u1234";
        else if (videoDescription.contains("\u1305\u1295\u1291"))
            keywords = "Jininu|\u1305\u1295\u1291";
        else if (videoDescription.contains("\u1348\u1273 \u123e\u12cd"))
            keywords = "Feta Show|\u1348\u1273 \u123e\u12cd";
        else if (videoDescription.contains("\u12f3\u12ed\u1235 \u1328\u12cb\u1273 \u123e\u12cd"))
            keywords = "Dice Game Tv Show|\u12f3\u12ed\u1235 \u1328\u12cb\u1273 \u123e\u12cd";
        else if (videoDescription.contains("\u12e8\u1264\u1270\u1230\u1265 \u1328\u12cb\u1273"))
            keywords = "Yebeteseb Chewata|\u12e8\u1264\u1270\u1230\u1265 \u1328\u12cb\u1273";
        else if (videoDescription.contains("\u1243\u1241 \u12e8\u1243\u120b\u1275\u1293 \u12e8\u1241\u1325\u122d \u1328\u12cb\u1273 \u123e\u12cd"))
            keywords = "Kaku tv show|\u1243\u1241 \u12e8\u1243\u120b\u1275\u1293 \u12e8\u1241\u1325\u122d \u1328\u12cb\u1273|kaku|qaqu ";
        else if (videoDescription.contains("\u12e8\u121b\u1208\u12f3 \u12ae\u12a8\u1266\u127d"))
            keywords = "yemaleda kokeboch|\u12e8\u121b\u1208\u12f3 \u12ae\u12a8\u1266\u127d";
        else if (videoDescription.contains("\u1245\u1295 \u120d\u1266\u127d"))
            keywords = "Qin Leboch Tv show|\u1245\u1295 \u120d\u1266\u127d";
        else if (videoDescription.contains("\u12a5\u1295\u1246\u1245\u120d\u123d"))
            keywords = "Enkokilish|\u12a5\u1295\u1246\u1245\u120d\u123d";
        else if (videoDescription.contains("\u12a5\u1295\u1270\u12cb\u12c8\u1243\u1208\u1295 \u12c8\u12ed"))
            keywords = "entewawekalen wey|\u12a5\u1295\u1270\u12cb\u12c8\u1243\u1208\u1295 \u12c8\u12ed";
        else if (videoDescription.contains("\u12d9\u122d \u1370 \u1328\u12cb\u1273"))
            keywords = "zur 8 game|\u12d9\u122d \u1370 \u1328\u12cb\u1273";
        else if (videoDescription.contains("\u12cd\u122d\u1235"))
            keywords = "\u12cd\u122d\u1235|Werse Drama";
        else if (videoDescription.contains("\u12a0\u1218\u120d"))
            keywords = "\u12a0\u1218\u120d \u12f5\u122b\u121b|AMEL Drama";
        else if (videoDescription.contains("\u12e8\u1233\u121d\u1295\u1271 \u12a5\u1302\u130d \u12a0\u1235\u1242\u129d \u12ae\u121c\u12f2 \u1240\u120d\u12f6\u127d"))
            keywords = "Abyssinia vine|\u12e8\u1233\u121d\u1295\u1271 \u12a5\u1302\u130d \u12a0\u1235\u1242\u129d";
        else if (videoDescription.contains("\u12e8\u1273\u1320\u1261 \u12aa\u1236\u127d"))
            keywords = "YETATEBU KISOCH|\u12e8\u1273\u1320\u1261 \u12aa\u1236\u127d";
        else if (videoDescription.contains("The 15 minute operation"))
            keywords = "The15 minute operation|15 minute operation";
        else {
            // Reached only when no phrase above occurs in the description. This includes an empty
            // description, because contains of a non-empty phrase on empty text is false.
            keywords = "Ethiopian Drama";
        }
        // Never null for a non-null description, because every path assigns a string literal.
        return keywords;
    }

    /**
     * Parses records laid out as views;publishedDate;videoId;description;title;sixth-field into
     * VideoSearch objects and keeps their input order. A record that does not split into exactly
     * six fields is dropped without notice. A bad view count or date is not caught, so one such
     * record ends the whole call rather than being skipped. A null list throws
     * NullPointerException at size().
     */
    ArrayList<VideoSearch> getMillionViewsVideo(ArrayList<String> allItems) {
        ArrayList<VideoSearch> items = new ArrayList<>();
        // A null element of allItems throws NullPointerException at split.
        for (int i = 0; i < allItems.size(); i++) {

            // String.split drops trailing empty fields. So "12;date;id;desc;title;" yields five
            // parts and fails the length check below, while "12;date;id;desc;title;x" yields six.
            // A semicolon inside the description or title also changes the count, which drops the
            // record.
            String[] splittedAll = allItems.get(i).split(";");
            // Requiring exactly six fields means a record with extra or missing fields is skipped
            // rather than having its values shifted into the wrong setters.
            if (splittedAll.length == 6) {
                VideoSearch newVideoSearch = new VideoSearch();
                // True only when the view field has no characters, as in ";date;id;desc;title;x".
                // A field holding a space is not caught here and reaches the BigInteger
                // constructor, which throws on it.
                boolean checkEmpty = splittedAll[0].equals("") || splittedAll[0].isEmpty();
                if (!checkEmpty) {
                    // BigInteger accepts only an optional sign followed by decimal digits, so
                    // "1,234" or "12 " throws NumberFormatException out of this method.
                    newVideoSearch.setNoOfViews(new BigInteger(splittedAll[0]));
                } else {
                    // A missing count is stored as null. sortByValue orders it as zero, and
                    // getDecimalFormat shows it as "0".
                    newVideoSearch.setNoOfViews(null);
                }
                // parseRfc3339 reads RFC 3339 timestamp text and throws on text it cannot read.
                // That exception is not caught here.
                newVideoSearch.setPublishedDate(DateTime.parseRfc3339(splittedAll[1]));
                // The id, description and title are stored exactly as split, without trimming, so
                // spaces next to a semicolon stay in the values.
                newVideoSearch.setVideoID((splittedAll[2]));
                newVideoSearch.setVideoDescription((splittedAll[3]));
                newVideoSearch.setVideoTitle(splittedAll[4]);

                // Only records that passed the length check are added. The result can be shorter
                // than allItems and is empty when no record passes.
                items.add(newVideoSearch);
            }

        }
        // Always a new list for a non-null input, never null.
        return items;

    }

    /**
     * Returns a map whose iteration order is ascending by view count, smallest first, so the
     * most-viewed item comes last. Each key and value is the same object found in allItems. Items
     * that HashMap treats as equal keys end up as one entry.
     */
    Map<VideoSearch, BigInteger> sortByValue(ArrayList<VideoSearch> allItems) {
        // A null list yields null rather than an empty map, so callers check for null before
        // iterating.
        if (allItems == null)
            return null;

        // The map is a HashMap keyed by VideoSearch. Items that are equal under VideoSearch.equals
        // and hashCode collapse into one entry holding the last count. If VideoSearch does not
        // override equals, each instance is its own key.
        HashMap<VideoSearch, BigInteger> unsortedMap =
                getVideoSearchAndViews(allItems);

        // The entries are copied into a list because a HashMap has no order that could be sorted
        // in place.
        List<Map.Entry<VideoSearch, BigInteger>> list =
                new LinkedList<Map.Entry<VideoSearch, BigInteger>>(unsortedMap.entrySet());
        // A null view count sorts as 0, the count that getDecimalFormat shows for it.
        // Sorting the list based on values compare method
        Collections.sort(
                list, new Comparator<Map.Entry<VideoSearch, BigInteger>>() {
                    // Sorts ascending by count. Collections.sort is stable, so equal counts keep
                    // their HashMap iteration order, which is unspecified. For example, counts 5,
                    // null and 3 come out as null (treated as 0), then 3, then 5.
                    public int compare(
                            Map.Entry<VideoSearch, BigInteger> o1,
                            Map.Entry<VideoSearch, BigInteger> o2) {
                        // BigInteger.compareTo compares numerically, so 10 sorts after 9 no matter
                        // how many digits either has.
                        return (o1.getValue() == null ? BigInteger.ZERO : o1.getValue())
                                .compareTo(o2.getValue() == null ? BigInteger.ZERO : o2.getValue());
                    }
                });

        // Put the sorted list in the sortedMap
        Map<VideoSearch, BigInteger> sortedMap =
                new LinkedHashMap<VideoSearch, BigInteger>();
        // A LinkedHashMap keeps insertion order, and putting the entries in sorted sequence is
        // what carries the ordering to callers. A plain HashMap here would lose it.
        for (Map.Entry<VideoSearch, BigInteger> a : list) {
            sortedMap.put(a.getKey(), a.getValue());
        }
        return sortedMap;
    }

    /**
     * Orders items by publish time, earliest first, using each published date's millisecond value,
     * so the newest item comes last. A null list returns null. An item with a null published date
     * throws NullPointerException while the map is built. Items that are equal keys collapse as in
     * sortByValue.
     */
    Map<VideoSearch, Long> sortByDateTime(ArrayList<VideoSearch> videoSearches) {
        // A null list yields null rather than an empty map.
        if (videoSearches == null)
            return null;

        // Unlike the view-count map, no value here is null, because each one is boxed from the
        // long that the date returns. That is why the comparator below has no null handling.
        HashMap<VideoSearch, Long> unsortedMap =
                getVideoSearchAndDateTime(videoSearches);

        List<Map.Entry<VideoSearch, Long>> list =
                new LinkedList<Map.Entry<VideoSearch, Long>>(unsortedMap.entrySet());
        // Sorts ascending by epoch milliseconds. The sort is stable, so items published in the
        // same millisecond keep their HashMap order, which is unspecified.
        Collections.sort(list, new Comparator<Map.Entry<VideoSearch, Long>>() {
            public int compare(
                    Map.Entry<VideoSearch, Long> o1,
                    Map.Entry<VideoSearch, Long> o2) {
                // Long.compareTo compares the two values directly without subtracting them, so
                // times far apart cannot overflow the result.
                return (o1.getValue())
                        .compareTo(o2.getValue());
            }
        });

        // Put the sorted list in the sortedMap
        Map<VideoSearch, Long> sortedMap =
                new LinkedHashMap<>();
        // Inserting into the LinkedHashMap in sorted sequence keeps oldest-first order for
        // callers.
        for (Map.Entry<VideoSearch, Long> a : list) {
            sortedMap.put(a.getKey(), a.getValue());
        }
        return sortedMap;
    }

    /**
     * Builds the item-to-count map that sortByValue sorts. Each pair is also put into a Hashtable,
     * which rejects null values, so a null count throws there. The catch prints the exception, and
     * the loop still stores the pair in the HashMap, which accepts null. Only the HashMap is
     * returned.
     */
    private HashMap<VideoSearch, BigInteger> getVideoSearchAndViews(
            ArrayList<VideoSearch> allItems) {

        // Accepts null values, which matters because getMillionViewsVideo stores null for a blank
        // count.
        HashMap<VideoSearch, BigInteger> vs
                = new HashMap<>();

        Hashtable<VideoSearch, BigInteger> vsT
                = new Hashtable<>();


        for (int i = 0; i < allItems.size(); i++) {

            // Read once and used for both puts, so both maps see the same count.
            BigInteger views = allItems.get(i).getNoOfViews();
            try {
                // Hashtable.put throws NullPointerException for a null count or a null item, and
                // the catch below absorbs it.
                vsT.put(allItems.get(i), views);
            } catch (NullPointerException e) {
                System.out.println(e.toString());
            }

            // Runs after the try whether or not the Hashtable put failed, so every item reaches
            // the result. A later equal key replaces an earlier one.
            vs.put(allItems.get(i), views);
        }
        return vs;
    }

    /**
     * Builds the item-to-time map that sortByDateTime sorts. Each item maps to its published date
     * in milliseconds since the epoch.
     */
    private HashMap<VideoSearch, Long> getVideoSearchAndDateTime(
            ArrayList<VideoSearch> allItems) {

        HashMap<VideoSearch, Long> videoDates
                = new HashMap<VideoSearch, Long>();

        Hashtable<VideoSearch, Long> hs
                = new Hashtable<VideoSearch, Long>();

        for (int i = 0; i < allItems.size(); i++) {

            // A null item or a null published date throws NullPointerException here. This line is
            // outside the try, so the exception ends the call.
            Long pDate = allItems.get(i).getPublishedDate().getValue();
            try {
                // Follows the same Hashtable pattern as getVideoSearchAndViews. pDate is boxed
                // from a primitive long, so its value is not null.
                hs.put(allItems.get(i), pDate);
            } catch (NullPointerException e) {
                System.out.println(e.toString());
            }

            // Each item is stored whatever the Hashtable put did. A later equal key replaces an
            // earlier one.
            videoDates.put(allItems.get(i), pDate);
        }
        return videoDates;
    }

    /**
     * Rewrites a DateTime as English text: a short day name, a short month name, then day, time
     * and year. It returns the rewritten text, or the starting value when parsing fails. A null
     * publishedDate throws NullPointerException, which the catch does not handle because it takes
     * only ParseException.
     */
    String changeToReadingDateFormat(DateTime publishedDate) {
        // Returned unchanged when the parse below fails.
        String url = "";
        try {
            // Matches the leading part of DateTime.toString, which writes RFC 3339 text.
            // SimpleDateFormat.parse(String) stops once the pattern is matched and ignores the
            // rest, so fractional seconds and the zone suffix are dropped. A date-only DateTime
            // prints without a 'T' part, does not match, and lands in the catch.
            String originalFormat = "yyyy-MM-dd'T'HH:mm:ss";
            // EE gives the short day name and MMM the short month name, both in English because of
            // Locale.ENGLISH. HH gives the hour on a 24-hour clock.
            String targetFormat = "EE MMM dd HH:mm:ss yyyy";
            Date date = null;
            // No time zone is set, so parsing uses the device default, and the formatting below
            // does too. The offset written in the string is not applied: the clock time is read
            // and written in the default zone.
            date = new SimpleDateFormat(originalFormat, Locale.ENGLISH).parse(publishedDate.toString());
            // Each call creates its own SimpleDateFormat objects, so no parser state is shared
            // between calls.
            url = new SimpleDateFormat(targetFormat, Locale.ENGLISH).format(date);

        } catch (ParseException e) {
            // Prints the error, and the method then returns the starting value of url.
            System.out.println(e.toString());
        }

        return url;
    }


    /**
     * Formats a view count with digits grouped in threes, using the default locale's symbols. For
     * example, 1234567 becomes "1,234,567" where the grouping separator is a comma. A null count
     * becomes "0".
     */
    String getDecimalFormat(BigInteger noOfViews) {
        // The no-argument constructor takes its pattern and symbols from the default locale, so
        // the separator character follows the device's locale settings.
        DecimalFormat myFormatter = new DecimalFormat();
        myFormatter.setGroupingUsed(true);
        // Groups of three are set explicitly whatever the locale pattern says. DecimalFormat
        // formats a BigInteger exactly, including counts beyond the range of long.
        myFormatter.setGroupingSize(3);
        // The text shown for a null count, which matches the zero that sortByValue's comparator
        // uses for it.
        String output = "0";
        // use object to format it
        if (noOfViews != null)
            output = myFormatter.format(noOfViews);
        return output;
    }

    /**
     * Colours the whole text blue, then marks up to four label phrases red and bold. Each label is
     * found with indexOf, so only its first occurrence is marked. A null text throws before the
     * try is reached. Exceptions inside the try are printed, and the partly styled text is still
     * returned.
     */
    SpannableString getSpannableString(String discription) {
        // The spans are set on the same text that indexOf searches below, so the found positions
        // line up with the span's characters.
        SpannableString s = new SpannableString(discription);
        // Blue is added first over the whole range, so the red spans added later over some of the
        // same characters are the ones shown there.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, discription.length(), 0);
        try {

            // Empty text skips all four searches, since none of the phrases could be found in it.
            if (!discription.isEmpty()) {

                // Worked count: the searched phrase is 3 characters long and the span below covers
                // 5, so the 2 characters after the phrase are marked as well.
                int indexTitleHL = discription.indexOf("\u122d\u1205\u1230");
                highlight(s, indexTitleHL, 5);

                // The phrase is 4 characters long and the length passed is 6, so again the phrase
                // and the 2 characters after it are marked.
                int indexDescriptionHL = discription.indexOf("\u1218\u130d\u1208\u132b");
                highlight(s, indexDescriptionHL, 6);

                // The phrase is 9 characters long (6, a space, then 2) and the length passed is
                // 11, so it is marked together with the 2 following characters.
                int indexDateHL = discription.indexOf("\u12e8\u1273\u1270\u1218\u1260\u1275 \u1240\u1295");
                highlight(s, indexDateHL, 11);


                // The phrase is 10 characters long (3, a space, 2, a space, then 3) and the length
                // passed is 12, so it is marked together with the 2 following characters.
                int indexViewsHL = discription.indexOf("\u12eb\u12e8\u12c9 \u1230\u12cd \u1265\u12db\u1275");
                highlight(s, indexViewsHL, 12);

            }
        } catch (Exception e) {
            // Any exception is printed, and s is returned with whatever spans were set before it
            // occurred.
            System.out.println(e.toString());
        }
        return s;
    }

    /**
     * Marks length characters from start red and bold. An absent phrase (indexOf gives -1) is
     * passed over. setSpan throws when start + length runs past the end of the text; the catch in
     * getSpannableString then skips every later phrase.
     */
    private void highlight(SpannableString s, int start, int length) {
        if (start >= 0) {
            // setSpan's end index is exclusive, so start + length marks exactly length characters,
            // from index start through start + length - 1.
            s.setSpan(new ForegroundColorSpan(Color.RED), start, start + length, 0);
            s.setSpan(new StyleSpan(Typeface.BOLD), start, start + length, 0);
        }
    }

    /**
     * Chooses one of five fixed names from category phrases in the description, and the first
     * phrase found wins. Empty text gets "drama_name_tv". Non-empty text that matches no phrase
     * keeps the starting value. A null description throws NullPointerException at isEmpty.
     */
    String getFileName(String description) {
        String fileName = "";
        // Both tests reject only text with no characters. Text made only of spaces passes and goes
        // through the phrase checks.
        if (!description.isEmpty() && !(description.length() < 1)) {
            if (description.contains("\u12e8\u1272\u126a \u1270\u12a8\u1273\u1273\u12ed \u12f5\u122b\u121b\u12ce\u127d")) {
                fileName = "drama_name_tv";
            } else if (description.contains("\u12e8\u122c\u12f2\u12ec \u1270\u12a8\u1273\u1273\u12ed \u12f5\u122b\u121b\u12ce\u127d")) {
                fileName = "drama_name_radio";
            } else if (description.contains("\u12e8\u1218\u133d\u1210\u134d \u1275\u1228\u12ab\u12ce\u127d")) {
                fileName = "book_name";
            } else if (description.contains("\u12e8\u1325\u12eb\u1244 \u12a5\u1293 \u1218\u120d\u1235 \u12a5\u1293 \u12e8\u132b\u12c8\u1273 \u123e\u12ce")) {
                fileName = "game_name";
            } else if (description.contains("\u12a0\u132d\u132d\u122d \u12ae\u121c\u12f2\u12ce\u127d")) {
                fileName = "short_comedy";
            }
        } else {
            // Empty text gets the same name as the first phrase branch.
            fileName = "drama_name_tv";
        }

        // Non-empty text that matches no phrase returns the starting value, which differs from the
        // empty-text case above.
        return fileName;
    }

    /**
     * Returns a four-slot array in which slots 0 and 1 hold two search terms for the first phrase
     * found in items. Slots 2 and 3 are never assigned and stay null. Empty text returns null.
     * Non-empty text with no match returns an array of four nulls rather than null. Null items
     * throws NullPointerException at isEmpty.
     */
    String[] getSearchingWords(String items) {
        String[] searchingWords = null;
        // Both tests reject only text with no characters, so text made only of spaces still gets
        // an array.
        if (!items.isEmpty() && !(items.length() < 1)) {
            // Allocated before any phrase is tested, so text that matches nothing still returns
            // this array with every slot null.
            searchingWords = new String[4];

            // The first three phrases are tested in a different order from getKeywords. A text
            // containing more than one of them can therefore get search terms here for a different
            // title than the keywords returned there.
            if (items.contains("\u1308\u1218\u1293")) {
                searchingWords[0] = "Gemena Drama";
                searchingWords[1] = "Gemena";
            } else if (items.contains("\u1264\u1276\u127d")) {
                searchingWords[0] = "Betoch";
                searchingWords[1] = "Betoch Comedy";
            } else if (items.contains("\u1230\u1295\u1230\u1208\u1275")) {
                searchingWords[0] = "Senselet Drama";
                searchingWords[1] = "\u1230\u1295\u1230\u1208\u1275";
            } else if (items.contains("\u12c8\u120b\u1348\u1295")) {
                searchingWords[0] = "Welafen Drama";
                searchingWords[1] = "Welafen";
            } else if (items.contains("\u12a0\u12e8\u122d \u1260\u12a0\u12e8\u122d")) {
                searchingWords[0] = "Ayer Bayer Drama";
                searchingWords[1] = "Ayer Bayer";
            } else if (items.contains("\u12a0\u121c\u1295")) {
                searchingWords[0] = "Amen Drama";
                searchingWords[1] = "\u12a0\u121c\u1295";
            } else if (items.contains("\u12f3\u1293")) {
                searchingWords[0] = "Dana Drama";
                searchingWords[1] = "\u12f3\u1293";
            } else if (items.contains("\u12cb\u12dc\u121b")) {
                searchingWords[0] = "Wazema Drama";
                searchingWords[1] = "\u12cb\u12dc\u121b";
            } else if (items.contains("\u121e\u130b\u127e\u1279")) {
                searchingWords[0] = "Mogachoch Drama";
                searchingWords[1] = "Mogachoch";
            } else if (items.contains("\u1218\u1208\u12a8\u1275")) {
                searchingWords[0] = "Meleket Drama";
                searchingWords[1] = "\u1218\u1208\u12a8\u1275";
            } else if (items.contains("\u12d8\u1218\u1295")) {
                searchingWords[0] = "(\u12d8\u1218\u1295) ZEMEN";
                searchingWords[1] = "\u12d8\u1218\u1295";
            } else if (items.contains("\u1230\u12cd \u1208 \u1230\u12cd")) {
                searchingWords[0] = "Sew Le Sew";
                searchingWords[1] = "\u1230\u12cd \u1208 \u1230\u12cd";
            } else if (items.contains("\u127d\u120e\u1275")) {
                searchingWords[0] = "Chelot";
                searchingWords[1] = "\u127d\u120e\u1275";
            } else if (items.contains("\u123b\u121e")) {
                searchingWords[0] = "Shamo Drama";
                searchingWords[1] = "\u123b\u121e";
            } else if (items.contains("\u12a0\u123b\u122b")) {
                searchingWords[0] = "Ashara Drama";
                searchingWords[1] = "\u12a0\u123b\u122b";
            } else if (items.contains("\u1245\u1265\u1265\u120d")) {
                searchingWords[0] = "Kebebel";
                searchingWords[1] = "\u1245\u1265\u1265\u120d";
            } else if (items.contains("\u12e8\u1270\u1240\u1260\u1228\u12cd")) {
                searchingWords[0] = "Yetekeberew";
                searchingWords[1] = "\u12e8\u1270\u1240\u1260\u1228\u12cd";
            } else if (items.contains("\u1260\u1240\u1293\u1275 \u1218\u12ab\u12a8\u120d")) {
                searchingWords[0] = "bekenat mekakel";
                searchingWords[1] = "\u1260\u1240\u1293\u1275 \u1218\u12ab\u12a8\u120d";
            } else if (items.contains("\u12a0\u1208\u121d \u12d8\u1320\u129d")) {
                searchingWords[0] = "alem zetegn";
                searchingWords[1] = "\u12a0\u1208\u121d \u12d8\u1320\u129d";
            } else if (items.contains("\u130e\u1228\u1264\u1273\u121e\u1279")) {
                searchingWords[0] = "Gorebetamochu Drama";
                searchingWords[1] = "\u130e\u1228\u1264\u1273\u121e\u1279";
            } else if (items.contains("\u12e8\u1264\u1275 \u1235\u122b")) {
                searchingWords[0] = "Yebet Sira Drama";
                searchingWords[1] = "\u12e8\u1264\u1275 \u1235\u122b";
            } else if (items.contains("\u12e8\u121b\u12d5\u1260\u120d \u12cb\u1293\u1270\u129e\u127d")) {
                searchingWords[0] = "Yemaebel wanategnoch";
                searchingWords[1] = "\u12e8\u121b\u12d5\u1260\u120d \u12cb\u1293\u1270\u129e\u127d";
            } else if (items.contains("\u1291\u122e\u12a0\u127d\u1295")) {
                searchingWords[0] = "Nuroachen";
                searchingWords[1] = "\u1291\u122e\u12a0\u127d\u1295";
            } else if (items.contains("\u1291\u122e \u1260\u12d8\u12f4")) {
                // Here slot 0 holds the escaped phrase and slot 1 the Latin-letter form. Other
                // branches use the reverse order, so the script in each slot is not fixed.
                searchingWords[0] = "\u1291\u122e \u1260\u12d8\u12f4 \u12f5\u122b\u121b";
                searchingWords[1] = "Nuro Bezede Drama";
            } else if (items.contains("\u12f0\u1295\u1265 \u136d")) {
                searchingWords[0] = "Denb";
                searchingWords[1] = "Demb";
            } else if (items.contains("\u12a5\u1295\u1245\u134d\u1275")) {
                searchingWords[0] = "Enkifat";
                searchingWords[1] = "\u12a5\u1295\u1245\u134d\u1275";
            } else if (items.contains("\u12a8\u121c\u12f3\u120d\u12eb\u12cd...")) {
                // The tested text ends with three literal periods, so this branch matches only
                // when they follow the phrase. The stored term in slot 1 leaves them out.
                searchingWords[0] = "Kemedalyaw";
                searchingWords[1] = "\u12a8\u121c\u12f3\u120d\u12eb\u12cd";
            } else if (items.contains("550 \u12f5\u122b\u121b")) {
                searchingWords[0] = "550 drama";
                searchingWords[1] = "550 drama part";
            } else if (items.contains("\u1240\u132d\u1295 \u134d\u1245\u122d")) {
                searchingWords[0] = "Qechen Fikir";
                searchingWords[1] = "Qechen fikir";
            } else if (items.contains("\u12c8\u134c \u1246\u1218\u127d")) {
                searchingWords[0] = "\u12c8\u134c \u1246\u1218\u127d \u1270\u12a8\u1273\u1273\u12ed";
                searchingWords[1] = "New Wefe Komech";
            } else if (items.contains("\u121b\u121d\u123b")) {
                // Both slots can hold the same string, as they do here, so running both searches
                // repeats one query.
                searchingWords[0] = "\u121b\u121d\u123b";
                searchingWords[1] = "\u121b\u121d\u123b";
            } else if (items.contains("\u12a0\u120d\u130b \u1263\u120d\u130b")) {
                searchingWords[0] = "Alga balga";
                searchingWords[1] = "\u12a0\u120d\u130b \u1263\u120d\u130b";
            } else if (items.contains("\u134d\u1245\u122d \u12a5\u1235\u12a8 \u1218\u1243\u1265\u122d")) {
                searchingWords[0] = "\u134d\u1245\u122d \u12a5\u1235\u12a8 \u1218\u1243\u1265\u122d";
                searchingWords[1] = "fikir eske mekabir";
            } else if (items.contains("\u12a6\u122e\u121b\u12ed")) {
                searchingWords[0] = "\u12a6\u122e\u121b\u12ed";
                searchingWords[1] = "Oromay";
            } else if (items.contains("\u12e8\u121b\u12d5\u1260\u120d \u12cb\u1293\u1270\u129e\u127d \u1260\u122c\u12f5\u12ee")) {
                searchingWords[0] = "Yemaebel wanategnoch Ethiopian radio drama";
                searchingWords[1] = "Yemaebel wanategnoch Ethiopian Radio Drama";
            } else if (items.contains("\u12e8\u129b \u12f5\u122b\u121b")) {
                searchingWords[0] = "\u12e8\u129b \u12f5\u122b\u121b";
                searchingWords[1] = "Drama";
            } else if (items.contains("\u1325\u1241\u122d \u12f0\u121d")) {
                searchingWords[0] = "\u1325\u1241\u122d \u12f0\u121d";
                searchingWords[1] = "Revenge";
            } else if (items.contains("\u12e8\u12a0\u12ed\u12f3 \u12e8\u121b\u1290 \u12a5\u12cd\u1290\u1270\u129b \u12e8\u1205\u12ed\u12c8\u1275 \u1273\u122a\u12ad")) {
                searchingWords[0] = "\u12e8\u12a0\u12ed\u12f3 \u12e8\u121b\u1290 \u12a5\u12cd\u1290\u1270\u129b";
                searchingWords[1] = "\u12e8\u1205\u12ed\u12c8\u1275 \u1273\u122a\u12ad";
            } else if (items.contains("\u1233\u1264\u120b")) {
                searchingWords[0] = "\u1233\u1264\u120b";
                searchingWords[1] = "Sabela";
            } else if (items.contains("\u12a8\u1261\u1235\u12ab\u12c9 \u1260\u1235\u1270\u1300\u122d\u1263 \u12f5\u1295\u130d\u120d \u12c9\u1260\u1275")) {
                searchingWords[0] = "\u12a8\u1261\u1235\u12ab\u12c9 \u1260\u1235\u1270\u1300\u122d\u1263 \u12f5\u1295\u130d\u120d \u12c9\u1260\u1275";
                searchingWords[1] = "\u12a8\u1261\u1235\u12ab\u12c9 \u1260\u1235\u1270\u1300\u122d\u1263";
            } else if (items.contains("\u1260\u1243 \u12a5\u1295\u1202\u12f5")) {
                searchingWords[0] = "\u1260\u1243 \u12a5\u1295\u1202\u12f5";
                searchingWords[1] = "\u1260\u1243 \u12a5\u1295\u1202\u12f5";
            } else if (items.contains("\u12f4\u122d\u1276\u130b\u12f3")) {
                searchingWords[0] = "\u12f4\u122d\u1276\u130b\u12f3";
                searchingWords[1] = "Deretogada";
            } else if (items.contains("\u1353\u1352\u12ee \u1275\u1228\u12ab")) {
                searchingWords[0] = "\u1353\u1352\u12ee \u1275\u1228\u12ab";
                searchingWords[1] = "Papillon Henri Charriere";
            } else if (items.contains("\u12e8\u1210\u1260\u123b \u1300\u1265\u12f1 \u12a5\u12cd\u1290\u1270\u129b \u1273\u122a\u12ad \u1275\u1228\u12ab")) {
                searchingWords[0] = "\u12e8\u1210\u1260\u123b \u1300\u1265\u12f1";
                searchingWords[1] = "Yehabesha Jebdu";
            } else if (items.contains("\u12a0\u120d\u12ac\u121a\u1235\u1271")) {
                searchingWords[0] = "\u12a0\u120d\u12ac\u121a\u1235\u1271";
                searchingWords[1] = "\u12a0\u120d\u12ac\u121a\u1235\u1271";
            } else if (items.contains("\u12a0\u132b\u132d\u122d \u1275\u1228\u12ab\u12ce\u127d")) {
                searchingWords[0] = "\u12a0\u132b\u132d\u122d \u1275\u1228\u12ab\u12ce\u127d";
                searchingWords[1] = "\u12a0\u132b\u132d\u122d \u1275\u1228\u12ab\u12ce\u127d";
            } else if (items.contains("\u12a0\u1295\u12f5 \u1208\u1293\u1271 \u1273\u122a\u12ab\u12ca \u120d\u1265 \u12c8\u1208\u12f5")) {
                searchingWords[0] = "\u12a0\u1295\u12f5 \u1208\u1293\u1271 \u1273\u122a\u12ab\u12ca \u120d\u1265 \u12c8\u1208\u12f5";
                searchingWords[1] = "\u12a0\u1295\u12f5 \u1208\u1293\u1271 \u1273\u122a\u12ab\u12ca \u120d\u1265 \u12c8\u1208\u12f5";
            } else if (items.contains("\u120c\u120b \u12a0\u1295\u12f5 \u1240\u1295")) {
                searchingWords[0] = "\u120c\u120b \u12a0\u1295\u12f5 \u1240\u1295";
                searchingWords[1] = "\u120c\u120b \u12a0\u1295\u12f5 \u1240\u1295";
            } else if (items.contains("\u12c8\u1295\u1300\u1208\u129b\u12c9 \u12f3\u129b")) {
                searchingWords[0] = "Wenjelegnaw Dagna";
                searchingWords[1] = "\u12c8\u1295\u1300\u1208\u129b\u12c9 \u12f3\u129b";
            } else if (items.contains("\u12a5\u134e\u12ed\u1273")) {
                searchingWords[0] = "The Count of Monte Cristo a Novel Narrated by Fana Radio";
                searchingWords[1] = "The Count of Monte Cristo a Novel Narrated by Fana Radio";
            } else if (items.contains("\u1275\u122d\u1273")) {
                searchingWords[0] = "Tireta";
                searchingWords[1] = "\u1275\u122d\u1273";
            } else if (items.contains("\u121d\u1295 \u120d\u1273\u12d8\u12dd?")) {
                searchingWords[0] = "Min Letazez";
                searchingWords[1] = "\u121d\u1295 \u120d\u1273\u12d8\u12dd?";
            } else if (items.contains("\u1265\u122b\u12d8\u122d\u120a \u1232\u1235\u1270\u122d\u120a")) {
                searchingWords[0] = "\u1265\u122b\u12d8\u122d\u120a \u1232\u1235\u1270\u122d\u120a";
                searchingWords[1] = "Brotherly Sisterly";
            } else if (items.contains("\u12e8\u12f0\u1235\u1273 \u12f0\u1234\u1275")) {
                searchingWords[0] = "\u12e8\u12f0\u1235\u1273 \u12f0\u1234\u1275";
                searchingWords[1] = "YeDesta Deset";
            } else if (items.contains("\u121a\u12db\u1295")) {
                searchingWords[0] = "\u121a\u12db\u1295";
                searchingWords[1] = "MIZAN";
            } else if (items.contains("\u1234\u1276\u1279")) {
                searchingWords[0] = "\u1234\u1276\u1279";
                searchingWords[1] = "Setochu";
            } else if (items.contains("\u12a8\u134d \u12a8\u134d")) {
                searchingWords[0] = "\u12a8\u134d \u12a8\u134d";
                searchingWords[1] = "Kef Kef Comedy";
            } else if (items.contains("\u12e8\u120d\u1265 \u130c\u1325")) {
                searchingWords[0] = "\u12e8\u120d\u1265 \u130c\u1325";
                searchingWords[1] = "Yelib Get";
            } else if (items.contains("\u12a8\u1270\u12d8\u130b\u12cd \u12f6\u1234")) {
                searchingWords[0] = "\u12a8\u1270\u12d8\u130b\u12cd \u12f6\u1234";
                searchingWords[1] = "Ketezegaw Dose";
            } else if (items.contains("\u12f0\u122d\u1236 \u1218\u120d\u1235")) {
                searchingWords[0] = "\u12f0\u122d\u1236 \u1218\u120d\u1235";
                searchingWords[1] = "Derso Mels";
            } else if (items.contains("\u12e8\u12a5\u121b\u121b \u1264\u1275")) {
                searchingWords[0] = "\u12e8\u12a5\u121b\u121b \u1264\u1275";
                searchingWords[1] = "YeEmama Bet";
            } else if (items.contains("\u12d3\u1208\u121c")) {
                searchingWords[0] = "\u12d3\u1208\u121c";
                searchingWords[1] = "aleme";
            } else if (items.contains("\u12a0\u1295\u12f5 \u1208\u12a0\u121d\u1235\u1275")) {
                searchingWords[0] = "\u12a0\u1295\u12f5 \u1208\u12a0\u121d\u1235\u1275";
                searchingWords[1] = "ande le amest";
            } else if (items.contains("\u12d8\u1320\u1290\u129b\u12cd \u123a\u1205")) {
                searchingWords[0] = "\u12d8\u1320\u1290\u129b\u12cd \u123a\u1205";
                searchingWords[1] = "Zetenegnaw Shi";
            } else if (items.contains("\u1218\u12cd\u12f0\u12f5\u1295 \u134d\u1208\u130b")) {
                searchingWords[0] = "\u1218\u12cd\u12f0\u12f5\u1295 \u134d\u1208\u130b";
                searchingWords[1] = "Mewdeden Felega";
            } else if (items.contains("\u121d\u120d\u1230\u1275")) {
                searchingWords[0] = "\u121d\u120d\u1230\u1275 \u12f5\u122b\u121b ";
                searchingWords[1] = "Milset Drama";
            } else if (items.contains("\u1290\u1245\u12d5")) {
                searchingWords[0] = "\u1290\u1245\u12d5";
                searchingWords[1] = "Nek'e";
            } else if (items.contains("\u130e\u1306")) {
                searchingWords[0] = "\u130e\u1306";
                searchingWords[1] = "Gojo";
            } else if (items.contains("\u12e8\u123b\u121b \u12d5\u1295\u1263")) {
                searchingWords[0] = "\u12e8\u123b\u121b \u12d5\u1295\u1263";
                searchingWords[1] = "Yeshama Emba";
            } else if (items.contains("\u12e8\u1273\u1230\u1229 \u120d\u1266\u127d")) {
                searchingWords[0] = "\u12e8\u1273\u1230\u1229 \u120d\u1266\u127d";
                searchingWords[1] = "Yetaseru Leboch";
            } else if (items.contains("\u12e8\u12a8\u122d\u121e\u1230\u12cd")) {
                searchingWords[0] = "\u12e8\u12a8\u122d\u121e\u1230\u12cd";
                searchingWords[1] = "Yekermosew";
            } else if (items.contains("Hiree")) {
                searchingWords[0] = "Hiree drama";
                searchingWords[1] = "Hiree drama";
            } else if (items.contains("Amaasiloo")) {
                searchingWords[0] = "Diraamaa Amaasiloo";
                searchingWords[1] = "Diraamaa Amaasiloo";
            } else if (items.contains("SAKAALLAA")) {
                searchingWords[0] = "SAKAALLAA";
                searchingWords[1] = "SAKAALLAA";
            } else if (items.contains("\u1266\u1278\u122b")) {
                searchingWords[0] = "\u1266\u1278\u122b";
                searchingWords[1] = "Bochera";
            } else if (items.contains("\u12c8\u130b \u12c8\u130b")) {
                searchingWords[0] = "\u12c8\u130b \u12c8\u130b";
                searchingWords[1] = "Wega Wega";
            } else if (items.contains("\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273")) {
                searchingWords[0] = "\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273";
                searchingWords[1] = "\u12e8\u1240\u1260\u1321 \u12a5\u1208\u1273 \u1328\u12cb\u1273";
            } else if (items.contains("50 \u1233\u1295\u1272\u121d")) {
                searchingWords[0] = "50 \u1233\u1295\u1272\u121d";
                searchingWords[1] = "50 santim";
            } else if (items.contains("\u12a0\u123d\u1219\u1228\u129b\u12cd \u12f0\u1265\u1270\u122b")) {
                searchingWords[0] = "\u12a0\u123d\u1219\u1228\u129b\u12cd \u12f0\u1265\u1270\u122b";
                searchingWords[1] = "Asmuregnaw Debtera";
            } else if (items.contains("\u12dc\u12f6+\u12f5\u122d\u1239")) {
                searchingWords[0] = "\u12dc\u12f6+\u12f5\u122d\u1239";
                // Slot 1 keeps only the part of the slot-0 phrase that comes before the '+'.
                searchingWords[1] = "\u12dc\u12f6";
            } else if (items.contains("\u12e8\u12f0\u12a8\u1219 \u12a0\u12f5\u12ad\u121e\u127d")) {
                searchingWords[0] = "\u12e8\u12f0\u12a8\u1219 \u12a0\u12f5\u12ad\u121e\u127d";
                searchingWords[1] = "Yedekemu Adkmoch";
            } else if (items.contains("\u130b\u123d \u1326\u1234")) {
                searchingWords[0] = "\u130b\u123d \u1326\u1234";
                searchingWords[1] = "Gash Tose";
            } else if (items.contains("\u1305\u1295\u1291")) {
                searchingWords[0] = "\u1305\u1295\u1291";
                searchingWords[1] = "Jininu";
            } else if (items.contains("\u1275\u1295\u123f \u1353\u122d\u120b\u121b")) {
                searchingWords[0] = "\u1275\u1295\u123f \u1353\u122d\u120b\u121b";
                searchingWords[1] = "Tinishwa Parlama";
            } else if (items.contains("\u1348\u1273 \u123e\u12cd")) {
                searchingWords[0] = "\u1348\u1273 \u123e\u12cd";
                searchingWords[1] = "Feta Show";
            } else if (items.contains("\u12f3\u12ed\u1235 \u1328\u12cb\u1273 \u123e\u12cd")) {
                searchingWords[0] = "\u12f3\u12ed\u1235 \u1328\u12cb\u1273 \u123e\u12cd";
                searchingWords[1] = "Dice Game Tv Show";
            } else if (items.contains("\u12a5\u1295\u1246\u1245\u120d\u123d")) {
                searchingWords[0] = "\u12a5\u1295\u1246\u1245\u120d\u123d \u12a8\u12a0\u1260\u1260";
                searchingWords[1] = "Enkokilish";
            } else if (items.contains("\u12e8\u1264\u1270\u1230\u1265 \u1328\u12cb\u1273")) {
                searchingWords[0] = "\u12e8\u1264\u1270\u1230\u1265 \u1328\u12cb\u1273";
                searchingWords[1] = "Yebeteseb Chewata";
            } else if (items.contains("\u1243\u1241 \u12e8\u1243\u120b\u1275\u1293 \u12e8\u1241\u1325\u122d \u1328\u12cb\u1273 \u123e\u12cd")) {
                searchingWords[0] = "\u1243\u1241 \u12e8\u1243\u120b\u1275\u1293";
                // Slot 1 holds two spellings joined by " / " in one string, not two separate
                // entries.
                searchingWords[1] = "kaku / qaqu";
            } else if (items.contains("\u1245\u1295 \u120d\u1266\u127d")) {
                searchingWords[0] = "\u1245\u1295 \u120d\u1266\u127d";
                searchingWords[1] = "Qin Leboch Tv show";
            } else if (items.contains("\u12a5\u1295\u1270\u12cb\u12c8\u1243\u1208\u1295 \u12c8\u12ed")) {
                searchingWords[0] = "\u12a5\u1295\u1270\u12cb\u12c8\u1243\u1208\u1295 \u12c8\u12ed";
                searchingWords[1] = "entewawekalen wey";
            } else if (items.contains("\u12e8\u121b\u1208\u12f3 \u12ae\u12a8\u1266\u127d")) {
                searchingWords[0] = "\u12e8\u121b\u1208\u12f3 \u12ae\u12a8\u1266\u127d";
                searchingWords[1] = "yemaleda kokeboch";
            } else if (items.contains("\u12d9\u122d \u1370 \u1328\u12cb\u1273")) {
                searchingWords[0] = "\u12d9\u122d \u1370";
                searchingWords[1] = "zur 8 game";
            } else if (items.contains("\u12cd\u122d\u1235")) {
                searchingWords[0] = "\u12cd\u122d\u1235";
                searchingWords[1] = "Werse";
            } else if (items.contains("\u12a0\u1218\u120d")) {
                searchingWords[0] = "\u12a0\u1218\u120d";
                searchingWords[1] = "AMEL";
            } else if (items.contains("\u12e8\u1233\u121d\u1295\u1271 \u12a5\u1302\u130d \u12a0\u1235\u1242\u129d \u12ae\u121c\u12f2 \u1240\u120d\u12f6\u127d")) {
                searchingWords[0] = "Abyssinia vine";
                searchingWords[1] = "\u12e8\u1233\u121d\u1295\u1271 \u12a5\u1302\u130d \u12a0\u1235\u1242\u129d";
            } else if (items.contains("\u12e8\u1273\u1320\u1261 \u12aa\u1236\u127d")) {
                searchingWords[0] = "YETATEBU KISOCH";
                searchingWords[1] = "\u12e8\u1273\u1320\u1261 \u12aa\u1236\u127d";
            } else if (items.contains("The 15 minute operation")) {
                searchingWords[0] = "The 15 minute operation";
                // Slot 1 drops the leading "The 15", which leaves a shorter term that matches more
                // titles.
                searchingWords[1] = "minute operation";
            }

        }

        // Null only for empty input. Otherwise this is always a length-4 array, which may have
        // every slot null.
        return searchingWords;
    }

    private void getDrama(String comingItems) {
        Hashtable<String, String[]> hs
                = new Hashtable<String, String[]>();

    }
}
