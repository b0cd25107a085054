/*
 * Renders one single-choice question into the supplied LinearLayout. An optional question image or
 * audio player goes first, then the answer options in rows of numberOfColumn cells. getView builds
 * the views and fills listOfControl with the option RadioButtons, in attribute order, and
 * listOfAudioControl with the audio widgets. The getters return those lists, so they must be
 * called after getView. Options with an image file are drawn as bordered cells with a logo-sized
 * picture, and rows that carry both a group name and comments become plain header text.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;

public class SingleResponseLayout {
    Activity mContext;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    RadioGroup radioGroup;
    private int mSelectedPosition = -1;
    private RadioButton mSelectedRB;
    /**
     * RadioButtons for options that have empty comments. Header rows and options with neither case
     * are not added, so a list index can differ from the attribute index.
     */
    ArrayList listOfControl;
    InterviewInfo interviewInfo;
    /**
     * Audio widgets of the question's MP3 file. It is created only when imagePath is non-empty, so
     * it stays null for questions without media.
     */
    ArrayList listOfAudioControl;
    Miscellaneous myMiscellaneousObj;
    /**
     * Cells per row, and the step by which the attribute index advances on each row pass.
     */
    Integer numberOfColumn;
    MyDbAdapter ansDbAdapter;
    String imagePath;
    ScaleImage scaleImage;
    /**
     * Optional number, as text, taken from Config.IMAGE_DPI before scaling; empty means no
     * adjustment.
     */
    String imageAdjustValue;
    ArrayList<Attribute> listOfAttribute;

    /**
     * imagePath and imageAdjustValue must be non-null, since getView calls equals on both.
     */
    public SingleResponseLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo, Integer _numberOfColumn, MyDbAdapter _ansDbAdapter, String _imagePath, String _imageAdjustValue) {
        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        radioGroup = new RadioGroup(context);
        interviewInfo = _interviewInfo;
        numberOfColumn = _numberOfColumn;
        ansDbAdapter = _ansDbAdapter;
        imagePath = _imagePath;
        scaleImage = new ScaleImage(mContext);
        imageAdjustValue = _imageAdjustValue;
    }

    public void getView() {       //This method will render single response question layout from list of attribute


        // Media is handled only when a path is given; an empty path skips straight to the options.
        if (!imagePath.equals("")) {
            listOfAudioControl = new ArrayList<Object>();
            String fileType; // getting the file type from the name of the file
            // The type is the last three characters upper-cased, so "a/song.mp3" gives "MP3". A
            // path of four characters or fewer is compared whole and not upper-cased.
            if (imagePath.length() > 4)
                fileType = imagePath.substring(imagePath.length() - 3).toUpperCase();
            else
                fileType = imagePath;

            View myView;
            // Any type other than MP3 is treated as an image file.
            if (!(fileType.equals("MP3"))) {          //If image exist for question, then the image will be rendered

                myView = layoutInflater.inflate(R.layout.layout_imageview, null);
                ImageView imageView = (ImageView) myView.findViewById(R.id.imageView2);
                File imgFile = new File(imagePath);
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);
                    // With an adjust value of "50", the scale passed is 50 less than
                    // Config.IMAGE_DPI. A non-numeric value throws NumberFormatException.
                    if (imageAdjustValue.equals(""))
                        scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                    else
                        scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI) - Integer.parseInt(imageAdjustValue));

                } else {
                    TextView imageName = (TextView) myView.findViewById(R.id.txt_image_name);
                    imageName.setText("Image Not found");
                }

            } else {

                // The player view is only built here; its widgets are handed out through
                // getListofAudioControl for the caller to wire up playback.
                myView = layoutInflater.inflate(R.layout.layout_audioplayerview, null);
                TextView textView;
                SeekBar seekBar;
                Button button;
                textView = (TextView) myView.findViewById(R.id.txtStartTime);
                TextView txtSongTime = (TextView) myView.findViewById(R.id.txtSongTime);
                seekBar = (SeekBar) myView.findViewById(R.id.sBar);
                button = (Button) myView.findViewById(R.id.btn_play_audio);

                // Callers rely on this order: start time, total time, seek bar, play button.
                listOfAudioControl.add(textView);
                listOfAudioControl.add(txtSongTime);
                listOfAudioControl.add(seekBar);
                listOfAudioControl.add(button);

            }

            linearLayout.addView(myView);
        }

        // Recreated on each call, so calling getView twice drops the earlier controls, though the
        // views themselves are added again.
        listOfControl = new ArrayList<Object>();
        RadioGroup radioGroup = new RadioGroup(mContext);

        // each pass builds one row; i advances by numberOfColumn inside the inner loop
        for (int i = 0; i <= listOfAttribute.size(); i++) {


            // One horizontal row with weight 1, so all rows share the parent's height equally.
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            layoutParms.weight = 1;
            ll.setLayoutParams(layoutParms);
            // Undoes the outer loop's i++ so the inner loop resumes at the next attribute. With 3
            // attributes and 2 columns, the first pass handles indexes 0 and 1 and leaves i at 2.
            // The outer loop raises i to 3 and it drops back to 2. The second pass handles index
            // 2, then i reaches 4 and the loop ends after two rows.
            if (i > 0)
                i--;

            boolean imageExist=false;
            // The first attribute decides the cell style for every option. The list must therefore
            // hold at least one attribute, or get(0) throws.
            if (!listOfAttribute.get(0).forceAndMsgOpt.equals(""))
                imageExist=true;

            // i is raised before use, so each cell reads attribute i - 1. Once i passes the list
            // size, the remaining cells of the last row stay empty.
            for (int j = 0; j < numberOfColumn; j++) {


                i++;
            if (i <= listOfAttribute.size()) {

                View myView;
                if (imageExist)
                {
                    myView = layoutInflater.inflate(R.layout.layout_sroptionswithborder, null);

                }
                else
                myView = layoutInflater.inflate(R.layout.layout_sroptions, null);

                LinearLayout l2 = (LinearLayout) myView.findViewById(R.id.linearLayout1);
                LinearLayout.LayoutParams linearParms = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT);

                linearParms.weight = 1;
                // Bordered image cells get an even 15 margin, while plain cells get only a 25 left
                // indent.
                if (imageExist)
                linearParms.setMargins(15,15,15,15);
                else
                    linearParms.setMargins(25,0,0,0);

                l2.setLayoutParams(linearParms);
                // Empty comments mark a selectable option. Non-empty comments together with a
                // group name mark a header row.
                if (listOfAttribute.get(i - 1).comments.equals("")) {
                    RadioButton radioButton = (RadioButton) myView.findViewById(R.id.radio_button1);
                    if (!listOfAttribute.get(i - 1).forceAndMsgOpt.equals("")) {
                        // forceAndMsgOpt holds the option's image file name, relative to the media
                        // directory.
                        File f = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(i - 1).forceAndMsgOpt);
                        Drawable d = Drawable.createFromPath(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(i - 1).forceAndMsgOpt);
                        if (d != null) {


                            // The drawable is assumed to be a BitmapDrawable.
                            // Drawable.createFromPath returns null when the file can't be decoded,
                            // which the check above skips.
                            Bitmap bitmapOrg = ((BitmapDrawable) d).getBitmap();
                            int width = bitmapOrg.getWidth();
                            int height = bitmapOrg.getHeight();
                            // The image is stretched to a square of Config.IMAGE_LOGO_DPI on each
                            // side. A 200x100 bitmap with a logo size of 100 gets scales of 0.5
                            // and 1.0, giving 100x100.
                            int newWidth = Integer.parseInt(Config.IMAGE_LOGO_DPI);
                            int newHeight = Integer.parseInt(Config.IMAGE_LOGO_DPI);

                            // calculate the scale
                            float scaleWidth = ((float) newWidth) / width;
                            float scaleHeight = ((float) newHeight) / height;

                            // createa matrix for the manipulation
                            Matrix matrix = new Matrix();
                            // resize the bit map
                            matrix.postScale(scaleWidth, scaleHeight);

                            // recreate the new Bitmap
                            Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
                                    width, height, matrix, true);
                            Drawable newdrawable = new BitmapDrawable(resizedBitmap);

                            // With a label, the picture sits above the text. With no label, it
                            // sits to the right of the button.
                            if (!listOfAttribute.get(i - 1).attributeLabel.trim().equals(""))
                                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, newdrawable, null, null);
                            else
                                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, newdrawable, null);
                            int left = 0;
                            int top = 10;

                            int right = 0;
                            int bottom = 0;
                            radioButton.setPadding(left, top, right, bottom);
                        }
                    }


                    // Labels are HTML. The platform parser is used from API 24 and HtmlCompat
                    // below it, with equivalent flags.
                    if (!listOfAttribute.get(i - 1).attributeLabel.trim().equals("")) {


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            radioButton.setText(Html.fromHtml(listOfAttribute.get(i - 1).attributeLabel.trim(), Html.FROM_HTML_MODE_COMPACT));
                        }
                        else {
                            radioButton.setText(HtmlCompat.fromHtml(listOfAttribute.get(i - 1).attributeLabel.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                        // Added even when the label is empty, so a picture-only option is still
                        // selectable.
                        listOfControl.add(radioButton);

                    }
                    else if (!listOfAttribute.get(i - 1).groupName.equals("") && !listOfAttribute.get(i - 1).comments.equals("")) {

                        // Header text is built in code at size 20 and takes the place of the
                        // inflated RadioButton in the same parent, so the cell keeps its layout.
                        TextView textView = new TextView(mContext);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml(listOfAttribute.get(i - 1).attributeLabel.trim(), Html.FROM_HTML_MODE_COMPACT));
                        }
                        else {
                            textView.setText(HtmlCompat.fromHtml(listOfAttribute.get(i - 1).attributeLabel.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                        textView.setTextSize(20);
                        textView.setPadding(0, 15, 0, 10);

                        RadioButton radioButton = (RadioButton) myView.findViewById(R.id.radio_button1);
                        ViewGroup optionParent = (ViewGroup) radioButton.getParent();
                        optionParent.removeView(radioButton);
                        optionParent.addView(textView);
                    }

                    // The cell goes into the row for every attribute, including one that matches
                    // neither case and keeps its unlabelled RadioButton.
                    ll.addView(myView);
                }
            }
            // The row is added after its cells, even when no cell was filled.
            linearLayout.addView(ll);


        }


    }


    /**
     * Null until getView has run.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }

    /**
     * Null when the question has no media path.
     */
    public ArrayList getListofAudioControl() {
        return listOfAudioControl;
    }

}
