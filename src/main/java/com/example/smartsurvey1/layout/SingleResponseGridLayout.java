/*
 * Builds a single-response grid on screen: a header row of option labels, then a scrolling list of
 * rows, one per attribute, each with an optional picture, an HTML label and a run of radio
 * buttons. The header and row layouts each come with fifteen option slots, and getView removes the
 * slots beyond the option count of the first attribute. getView must run before getListOfControl,
 * which returns the radio buttons grouped by row in column order. promtForOERespose opens a modal
 * box that loads and saves a typed answer for one row and grid value through GetData and SaveData,
 * using the interview and database adapter stored by the constructor.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the grid's inputs from the constructor and the radio buttons found while building, so a
 * caller can read the selections back through getListOfControl after getView has added the views
 * to the given container.
 */
public class SingleResponseGridLayout {

    /**
     * Taken from the activity's system service in the constructor and used to inflate both the
     * header layout and every row layout in getView.
     */
    LayoutInflater layoutInflater;
    /**
     * The hosting activity; it serves as the context for new views, for the image scaler and for
     * the dialogs built in promtForOERespose.
     */
    Activity mContext;
    /**
     * Container supplied by the caller. getView appends exactly two children to it: the header
     * view first, then the scroll view holding all rows.
     */
    LinearLayout linearLayout;
    /**
     * One entry per row, in the same order as listOfAttribute. Each entry is that row's list of
     * radio buttons. The field is null until getView runs, and getView replaces it on every call.
     */
    ArrayList<ArrayList> listlistOfControl;
    /**
     * The radio list of the row currently being built. It is reassigned at the start of each row,
     * so after getView it refers to the last row's list.
     */
    ArrayList listOfControl;
    /**
     * Each element becomes one grid row. Element 0 also sets the header labels and the number of
     * option columns kept in every row, so the list must not be empty when getView runs.
     */
    ArrayList<Attribute> listOfAttribute;
    /**
     * Resizes a row picture after its bitmap is set; built once in the constructor and shared by
     * all rows.
     */
    ScaleImage scaleImage;
    /**
     * Created empty in the constructor.
     */
    HashMap<Integer, EditText> listOfEditText;
    /**
     * Used by the open-ended dialog to show a message when OK is pressed with an empty answer.
     */
    Miscellaneous myMiscellaneousObj = new Miscellaneous();
    /**
     * Identifies the current interview; passed unchanged to GetData and SaveData when an
     * open-ended answer is read or written.
     */
    InterviewInfo interviewInfo;
    /**
     * Database handle passed to GetData and SaveData alongside interviewInfo.
     */
    MyDbAdapter ansDbAdapter;
    /**
     * Column count supplied by the caller and stored in the constructor.
     */
    Integer numberOfColumn;
    /**
     * Optional reduction to Config.IMAGE_DPI for row pictures. An empty string means no reduction;
     * any other value must parse as an integer, or Integer.parseInt throws while a picture row is
     * built.
     */
    String imageAdjustValue;
    EditText editTextTotal;


    /**
     * Stores the caller's inputs and prepares the inflater and image scaler. No views are created
     * here; nothing appears on screen until getView is called.
     */
    public SingleResponseGridLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo
                                    , Integer _numberOfColumn, MyDbAdapter _ansDbAdapter, String _imageAdjustValue)
    {
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        this.linearLayout = _linearLayout;
        // getSystemService returns Object, so the cast is needed to obtain the inflater that
        // getView uses for both layouts.
        this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<>();
        interviewInfo = _interviewInfo;
        ansDbAdapter = _ansDbAdapter;

        // Built with the activity so it can work out screen sizes when rows are scaled later.
        scaleImage = new ScaleImage(mContext);

        numberOfColumn = _numberOfColumn;
        imageAdjustValue = _imageAdjustValue;
    }

    /**
     * Builds the whole grid into linearLayout. Order matters: the header is trimmed, then
     * labelled, then added; after that each row is inflated, trimmed to the same column count,
     * filled and added to a vertical layout inside a ScrollView. The radio buttons of each row are
     * collected into listlistOfControl along the way. Calling it twice appends a second header and
     * scroll view to the same container.
     */
    public void getView(){

        // A fresh outer list each call, so getListOfControl only ever returns buttons from the
        // latest build.
        listlistOfControl = new ArrayList<>();

        // Inflated with a null parent, so it is not attached until addView at the end of the
        // header section; the removals below act on a detached view.
        View table_header = layoutInflater.inflate(R.layout.layout_sr_grid_table_header, null);

        // Read from the first attribute only. This one count decides which header labels and which
        // row cells are removed for every row. With 15 or more, and also with 0, no branch below
        // matches and every slot is kept.
        Integer numberOfGridAttribute = listOfAttribute.get(0).gridAttributes.size();

        // Remove the header columns beyond the number of grid attributes
        if (numberOfGridAttribute == 1){
            // With one option, option2 through option15 are removed. Each higher count removes one
            // fewer, always from option(n+1) up to option15: for n = 4, option5..option15 go and
            // option1..option4 remain.
            TextView textview3 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option2);
            ((ViewGroup)textview3.getParent()).removeView(textview3);

            TextView textview4 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option3);
            ((ViewGroup)textview4.getParent()).removeView(textview4);

            TextView textview5 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option4);
            ((ViewGroup)textview5.getParent()).removeView(textview5);

            TextView textview6 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option5);
            ((ViewGroup)textview6.getParent()).removeView(textview6);

            TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
            ((ViewGroup)textview7.getParent()).removeView(textview7);

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);

        }
        else if (numberOfGridAttribute == 2){

            // With two options, option3 through option15 are removed, leaving the first two header
            // labels.
            TextView textview4 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option3);
            ((ViewGroup)textview4.getParent()).removeView(textview4);

            TextView textview5 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option4);
            ((ViewGroup)textview5.getParent()).removeView(textview5);

            TextView textview6 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option5);
            ((ViewGroup)textview6.getParent()).removeView(textview6);

            TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
            ((ViewGroup)textview7.getParent()).removeView(textview7);

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 3){

            TextView textview5 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option4);
            ((ViewGroup)textview5.getParent()).removeView(textview5);

            TextView textview6 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option5);
            ((ViewGroup)textview6.getParent()).removeView(textview6);

            TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
            ((ViewGroup)textview7.getParent()).removeView(textview7);

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 4){

            // For n = 4: eleven header views, option5..option15, are detached here.
            TextView textview6 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option5);
            ((ViewGroup)textview6.getParent()).removeView(textview6);

            TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
            ((ViewGroup)textview7.getParent()).removeView(textview7);

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 5){

            TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
            ((ViewGroup)textview7.getParent()).removeView(textview7);

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 6){

            TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
            ((ViewGroup)textview8.getParent()).removeView(textview8);

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 7){

            TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
            ((ViewGroup)textview9.getParent()).removeView(textview9);

            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 8){

            // For n = 8: option9..option15, seven views, are removed.
            TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
            ((ViewGroup)textview10.getParent()).removeView(textview10);

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 9){

            TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
            ((ViewGroup)textview11.getParent()).removeView(textview11);

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 10){

            TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
            ((ViewGroup)textview12.getParent()).removeView(textview12);

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 11){

            TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
            ((ViewGroup)textview13.getParent()).removeView(textview13);

            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 12){

            // For n = 12 only the last three header slots are removed.
            TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
            ((ViewGroup)textview14.getParent()).removeView(textview14);

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }
        else if (numberOfGridAttribute == 13){

            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
            ((ViewGroup)textview15.getParent()).removeView(textview15);

            TextView textview16 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview16.getParent()).removeView(textview16);
        }

        else if (numberOfGridAttribute == 14){

            // With fourteen options only the last header slot is removed; the local is named
            // textview15 but holds the option15 view.
            TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
            ((ViewGroup)textview15.getParent()).removeView(textview15);
        }




        // Writes each option label into its header slot by position: index i goes to option(i+1).
        // Indexes from 15 upward match no branch, so labels beyond the fifteenth are skipped. The
        // slots written here are exactly the ones left by the removals above.
        for (int i=0; i < listOfAttribute.get(0).gridAttributes.size();i++){

            if (i==0){
                // The first option label always goes in option1, which no branch above removes.
                TextView textview1 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option1);
                textview1.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==1){
                TextView textview2 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option2);
                textview2.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==2){
                TextView textview3 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option3);
                textview3.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==3){
                TextView textview4 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option4);
                textview4.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==4){
                TextView textview5 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option5);
                textview5.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==5){
                TextView textview6 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option6);
                textview6.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==6){
                TextView textview7 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option7);
                textview7.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==7){
                TextView textview8 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option8);
                textview8.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==8){
                TextView textview9 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option9);
                textview9.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==9){
                TextView textview10 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option10);
                textview10.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==10){
                TextView textview11 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option11);
                textview11.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==11){
                TextView textview12 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option12);
                textview12.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==12){
                TextView textview13 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option13);
                textview13.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==13){
                TextView textview14 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option14);
                textview14.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else if(i==14){
                // The last slot with a matching view; any sixteenth or later label has nowhere to
                // go.
                TextView textview15 = (TextView)table_header.findViewById(R.id.txt_sr_grid_option15);
                textview15.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }


        }

        // Adding the header directly to linearLayout, outside the scroll view, keeps it fixed
        // above the rows while they scroll.
        linearLayout.addView(table_header);



        // Fills the container's remaining width and height, so only the rows scroll and the header
        // stays in place.
        ScrollView scroll = new ScrollView(mContext);
        LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scroll.setLayoutParams(linLayoutParam);

        // A ScrollView accepts a single direct child, so every row is stacked inside this vertical
        // layout, which is then placed in the scroll view.
        LinearLayout subscrollLayout = new LinearLayout(mContext);
        subscrollLayout.setOrientation(LinearLayout.VERTICAL);

        // One inflated row per attribute, in list order; the row index here is also the index of
        // its entry in listlistOfControl.
        for (int position = 0; position < listOfAttribute.size(); position++){

            // A new list for each row, so rows never share a button list.
            listOfControl = new ArrayList();
            // Inflated detached, like the header; it is added to subscrollLayout only after its
            // cells are trimmed and filled.
            View table_control = layoutInflater.inflate(R.layout.layout_sr_grid_table_control, null);

            // forceAndMsgOpt is read here as a picture file name inside
            // Config.FILE_DIRECTORY_MEDIA. An empty value means the row has no picture, and the
            // image view is removed entirely.
            if (!listOfAttribute.get(position).forceAndMsgOpt.equals("")){
                ImageView imageView = (ImageView) table_control.findViewById(R.id.gridImageView);

                // Plain string concatenation, so the media directory constant must end with a path
                // separator for the file name to resolve inside it.
                File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(position).forceAndMsgOpt);

                // If the named file is missing, the image view stays in the row but no bitmap is
                // set and no scaling happens.
                if (imgFile.exists()) {
                    // The whole file is decoded at full size; scaling below only changes how the
                    // ImageView is sized on screen.
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);

                    // Empty adjust value: scale to Config.IMAGE_DPI as is.
                    if (imageAdjustValue.equals("")) {
                        scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                    }
                    else{
                        // Reduced size: for example, if IMAGE_DPI parses to 300 and
                        // imageAdjustValue is "50", the image is scaled with 250.
                        scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI) - Integer.parseInt(imageAdjustValue));
                    }
                }


            }
            else{
                // Removing the view, instead of leaving it empty, lets the row take no space for a
                // picture.
                ImageView imageView = (ImageView) table_control.findViewById(R.id.gridImageView);
                ((ViewGroup)imageView.getParent()).removeView(imageView);
            }

            // An empty label leaves the label view with whatever text the row layout gives it.
            if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                TextView textViewAttributeLabel = (TextView) table_control.findViewById(R.id.txt_sr_grid_attribute_label);

                // The two-argument Html.fromHtml exists only from API 24 (N); older devices use
                // the support library's HtmlCompat with the legacy mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    textViewAttributeLabel.setText(Html.fromHtml(listOfAttribute.get(position).attributeLabel, Html.FROM_HTML_MODE_COMPACT));
                } else {

                    // Labels may contain HTML markup; both paths render tags such as bold or line
                    // breaks instead of showing them as text.
                    textViewAttributeLabel.setText(HtmlCompat.fromHtml(listOfAttribute.get(position).attributeLabel, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            }

            // Remove the radio cells beyond the number of grid attributes
            if(numberOfGridAttribute==1){

                // Row cells follow the header count plus one: with one option, Col3 through Col16
                // are removed, leaving Col1 and Col2. In general Col(n+2) up to Col16 go, so for n
                // = 4 Col6..Col16 are removed and Col1..Col5 remain.
                RelativeLayout cell_radio3 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol3Row2);
                ((ViewGroup)cell_radio3.getParent()).removeView(cell_radio3);

                RelativeLayout cell_radio4 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol4Row2);
                ((ViewGroup)cell_radio4.getParent()).removeView(cell_radio4);

                RelativeLayout cell_radio5 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol5Row2);
                ((ViewGroup)cell_radio5.getParent()).removeView(cell_radio5);

                RelativeLayout cell_radio6 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol6Row2);
                ((ViewGroup)cell_radio6.getParent()).removeView(cell_radio6);

                RelativeLayout cell_radio7 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol7Row2);
                ((ViewGroup)cell_radio7.getParent()).removeView(cell_radio7);

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }
            else if(numberOfGridAttribute==2){

                // With two options, Col4..Col16 are removed and three cells stay in the row.
                RelativeLayout cell_radio4 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol4Row2);
                ((ViewGroup)cell_radio4.getParent()).removeView(cell_radio4);

                RelativeLayout cell_radio5 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol5Row2);
                ((ViewGroup)cell_radio5.getParent()).removeView(cell_radio5);

                RelativeLayout cell_radio6 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol6Row2);
                ((ViewGroup)cell_radio6.getParent()).removeView(cell_radio6);

                RelativeLayout cell_radio7 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol7Row2);
                ((ViewGroup)cell_radio7.getParent()).removeView(cell_radio7);

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }
            else if(numberOfGridAttribute==3){

                RelativeLayout cell_radio5 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol5Row2);
                ((ViewGroup)cell_radio5.getParent()).removeView(cell_radio5);

                RelativeLayout cell_radio6 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol6Row2);
                ((ViewGroup)cell_radio6.getParent()).removeView(cell_radio6);

                RelativeLayout cell_radio7 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol7Row2);
                ((ViewGroup)cell_radio7.getParent()).removeView(cell_radio7);

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==4){

                // For n = 4, eleven cells, Col6 through Col16, are detached from this row.
                RelativeLayout cell_radio6 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol6Row2);
                ((ViewGroup)cell_radio6.getParent()).removeView(cell_radio6);

                RelativeLayout cell_radio7 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol7Row2);
                ((ViewGroup)cell_radio7.getParent()).removeView(cell_radio7);

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==5){

                RelativeLayout cell_radio7 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol7Row2);
                ((ViewGroup)cell_radio7.getParent()).removeView(cell_radio7);

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==6){

                RelativeLayout cell_radio8 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol8Row2);
                ((ViewGroup)cell_radio8.getParent()).removeView(cell_radio8);

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==7){

                RelativeLayout cell_radio9 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol9Row2);
                ((ViewGroup)cell_radio9.getParent()).removeView(cell_radio9);

                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==8){

                // For n = 8, Col10..Col16 are removed, leaving nine cells.
                RelativeLayout cell_radio10 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol10Row2);
                ((ViewGroup)cell_radio10.getParent()).removeView(cell_radio10);

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==9){

                RelativeLayout cell_radio11 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol11Row2);
                ((ViewGroup)cell_radio11.getParent()).removeView(cell_radio11);

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==10){

                RelativeLayout cell_radio12 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol12Row2);
                ((ViewGroup)cell_radio12.getParent()).removeView(cell_radio12);

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==11){

                RelativeLayout cell_radio13 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol13Row2);
                ((ViewGroup)cell_radio13.getParent()).removeView(cell_radio13);

                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }


            else if(numberOfGridAttribute==12){

                // For n = 12, only Col14..Col16 are removed.
                RelativeLayout cell_radio14 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol14Row2);
                ((ViewGroup)cell_radio14.getParent()).removeView(cell_radio14);

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }


            else if(numberOfGridAttribute==13){

                RelativeLayout cell_radio15 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol15Row2);
                ((ViewGroup)cell_radio15.getParent()).removeView(cell_radio15);

                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }

            else if(numberOfGridAttribute==14){

                // With fourteen options only Col16 is removed. At 15 or more no branch runs and
                // all sixteen cells stay.
                RelativeLayout cell_radio16 = (RelativeLayout) table_control.findViewById(R.id.txt_srtableCol16Row2);
                ((ViewGroup)cell_radio16.getParent()).removeView(cell_radio16);
            }




            // The loop bound is this row's own option count, while the cell removals above used
            // row 0's count. A radio inside a removed cell is no longer reachable from
            // table_control, so the lookup returns null, and the two counts need to match for
            // every row.
            for (int i=0; i < listOfAttribute.get(position).gridAttributes.size();i++){

                // Starts as null, so an index of 15 or more, which has no matching branch, adds
                // null to the row's list instead of a button.
                RadioButton radioButton=null;

                if (i==0){
                    // Option index i maps to sr_grid_radio(i+1). The list position of each button
                    // therefore equals its option index in gridAttributes, and callers rely on
                    // this to map a checked button back to an option.
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio1);
                }
                else if (i==1){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio2);
                }
                else if (i==2){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio3);
                }
                else if (i==3){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio4);
                }
                else if (i==4){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio5);
                }

                else if (i==5){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio6);
                }
                else if (i==6){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio7);
                }
                else if (i==7){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio8);
                }
                else if (i==8){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio9);
                }


                else if (i==9){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio10);
                }
                else if (i==10){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio11);
                }
                else if (i==11){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio12);
                }
                else if (i==12){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio13);
                }

                else if (i==13){
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio14);
                }
                else if (i==14){
                    // Last mapped button; the row layout offers no radio beyond the fifteenth.
                    radioButton = (RadioButton) table_control.findViewById(R.id.sr_grid_radio15);
                }


                // One entry per option, nulls included, so the list size always equals this row's
                // gridAttributes size.
                listOfControl.add(radioButton);

            }

            // Added before the row view, keeping the outer list index equal to the row position in
            // listOfAttribute.
            listlistOfControl.add(listOfControl);
            // The row is attached only now, after its image, label and cells are settled.
            subscrollLayout.addView(table_control);
        }

        // Rows are added to the scroll view only after all are built.
        scroll.addView(subscrollLayout);
        // Second and last child added to the caller's container, below the fixed header.
        linearLayout.addView(scroll);



    }

    /**
     * Returns the per-row radio lists from the latest getView call, or null if getView has not
     * run. The lists are the live field, so changes made by a caller affect this object too.
     */
    public ArrayList<ArrayList> getListOfControl() {
        return listlistOfControl;
    }

    /**
     * Shows a modal box for a typed answer tied to one grid row (attributeOrder) and one option
     * value (gridAttribValue). Any answer already stored for that pair is loaded first; OK saves
     * the trimmed text only when it is not empty, and Cancel saves nothing. The call returns at
     * once; saving happens later in the button listener.
     */
    protected void promtForOERespose(String attributeOrder, String gridAttribValue) {

        // Uses the activity context so the inflated dialog body picks up the activity's theme.
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_openended, null);

        // The builder must get the custom view before create() runs below.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(promptsView);

        // The OK listener runs after this method returns, so it reads these final copies of the
        // parameters.
        final String myAttribOrder = attributeOrder;
        final String myGridAttribValue = gridAttribValue;

        TextView view = promptsView.findViewById(R.id.textViewForDialog);

        // Final so the OK listener can read the typed text when the button is pressed.
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);

        // A plain rectangle drawn as a gray outline 3 pixels wide gives the input a visible
        // border; STROKE style keeps the inside unfilled.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());

        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);

        // Replaces the field's default background, which also drops any underline the theme would
        // draw.
        editTextOE.setBackground(shape);

        GetData getData = new GetData();
        // Looks up the stored answer for this interview, row and option value. The list is
        // expected to be empty when nothing has been saved yet.
        ArrayList<String> lstFieldData = getData.getOEDataForGrid(interviewInfo,attributeOrder,gridAttribValue,ansDbAdapter);

        // Only the first stored value is shown; an empty result leaves the field blank for a new
        // answer.
        if (lstFieldData.size()!=0){
            editTextOE.setText(lstFieldData.get(0));
        }

        // Not cancelable, so the back key and taps outside the box do not close it; only the OK
        // and Cancel buttons do.
        alertDialogBuilder.setCancelable(false).
                setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Trimming means an answer of only spaces counts as empty and is
                                // not saved.
                                String openResp = editTextOE.getText().toString().trim();

                                // Empty input shows a message and writes nothing. The dialog still
                                // closes after the click, so the prompt has to be opened again to
                                // enter an answer.
                                if (openResp.length()==0){
                                    myMiscellaneousObj.showAlert(mContext,"You didn't take any response");

                                }
                                else {

                                    // A new SaveData per save. The same interview, row, option
                                    // value and adapter used for loading are used here, so a later
                                    // prompt for the same pair can read this answer back.
                                    SaveData saveData = new SaveData();
                                    saveData.saveOEDataForGrid(interviewInfo, myAttribOrder,myGridAttribValue, openResp,ansDbAdapter);

                                }

                            }

                        });

        // Cancel leaves any stored answer unchanged, including one shown in the field when the box
        // opened.
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the box without reading the field, so edits made before Cancel
                        // are discarded.
                        dialog.cancel();

                    }

                });
        // Built only after both buttons and the view are set, then shown at once on the activity's
        // window.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

}
